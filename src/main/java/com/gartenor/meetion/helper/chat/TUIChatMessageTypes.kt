/*
 * Registers nine custom chat message types with TUIChatService. Each pairs a key string with the
 * bean class that holds the message and the holder class that draws it. register makes one
 * addCustomMessageType call per type and keeps no state of its own.
 */
package com.gartenor.meetion.helper.chat

import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.message.AdventureGameMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.AdventureMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChangeImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.CityMeetMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GameHintMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GiftMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.HintMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.RedPacketMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TruthMessageBean
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.AdventureGameMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.AdventureMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ChangeImageMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.CityMeetMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.GameHintMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.GiftMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.HintMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.RedPacketMessageHolder
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TruthMessageHolder

/**
 * 自定义消息注册：消息 JSON 里的 businessID 对应的消息 bean 与显示它的 holder
 */
object TUIChatMessageTypes {
    fun register() {
        // Each call binds one key to a bean class and a holder class, passed as Class objects
        // rather than instances.
        TUIChatService.addCustomMessageType("red_packet", RedPacketMessageBean::class.java, RedPacketMessageHolder::class.java)
        TUIChatService.addCustomMessageType("game_truth", TruthMessageBean::class.java, TruthMessageHolder::class.java)
        // ADVENTURE_POINT and game_adventure are separate keys, each with its own bean and holder
        // (AdventureGameMessageBean versus AdventureMessageBean).
        TUIChatService.addCustomMessageType("ADVENTURE_POINT", AdventureGameMessageBean::class.java, AdventureGameMessageHolder::class.java)
        TUIChatService.addCustomMessageType("game_adventure", AdventureMessageBean::class.java, AdventureMessageHolder::class.java)
        TUIChatService.addCustomMessageType("change_image", ChangeImageMessageBean::class.java, ChangeImageMessageHolder::class.java)
        TUIChatService.addCustomMessageType("game_hint", GameHintMessageBean::class.java, GameHintMessageHolder::class.java)
        // This key is upper case with underscores, unlike the lower-case keys around it, and is
        // used exactly as written.
        TUIChatService.addCustomMessageType("BUSINESS_ID_CUSTOM_HINT", HintMessageBean::class.java, HintMessageHolder::class.java)
        TUIChatService.addCustomMessageType("chat_gift", GiftMessageBean::class.java, GiftMessageHolder::class.java)
        // A new message type needs one more call here with its key, bean and holder.
        TUIChatService.addCustomMessageType("city_meet", CityMeetMessageBean::class.java, CityMeetMessageHolder::class.java)
    }
}
