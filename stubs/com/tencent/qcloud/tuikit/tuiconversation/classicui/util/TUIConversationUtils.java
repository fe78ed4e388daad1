// Stand-in for the modified TUIKit TUIConversationUtils (tuiconversation, not served): opens the C2C or
// group chat page of a V2TIMConversation.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUIConstants;
import com.tencent.qcloud.tuicore.TUICore;

public class TUIConversationUtils {
    public static void startChatActivity(V2TIMConversation conversation) {
        if (conversation == null) return;
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        Bundle bundle = new Bundle();
        bundle.putString(TUIConstants.TUIChat.CHAT_ID, group ? conversation.getGroupID() : conversation.getUserID());
        bundle.putString(TUIConstants.TUIChat.CHAT_NAME, conversation.getShowName());
        bundle.putInt(TUIConstants.TUIChat.CHAT_TYPE, group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        TUICore.startActivity(group ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }
}
