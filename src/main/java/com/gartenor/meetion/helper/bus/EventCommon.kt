/*
 * Defines the string keys that identify events, grouped by feature area into nested objects: View,
 * Login, Channel, Chat and so on. The file holds only compile-time constants, with no logic or
 * mutable state. Any sender and receiver agree on an event only through the exact string value,
 * never through the Kotlin name. Because `const val` values are inlined into the code that uses
 * them, changing a value takes effect only in code that is recompiled.
 */
package com.gartenor.meetion.helper.bus

/**
 * The outer class has no members of its own. Nested objects do not capture an outer instance, so
 * each key is reached as, for example, EventCommon.Login.APP_LOGOUT, without creating an
 * EventCommon.
 */
class EventCommon {

    object View {
        /**
         * These View values are lowercase, unlike most other groups. Matching is by exact string,
         * so "app_to_back" and "APP_TO_BACK" would be two different keys.
         */
        const val APP_TO_BACK = "app_to_back"
        const val APP_TO_FRONT = "app_to_front"
        /**
         * This key shares the prefix "app_to_front" with APP_TO_FRONT. A receiver that tests with
         * startsWith instead of equality would match both keys.
         */
        const val APP_TO_FRONT_AD = "app_to_front_ad"
    }

    object Conversation {
        /**
         * Each key in this file has its own distinct string value, so these two ad keys cannot
         * collide with any other group's key.
         */
        const val CONVERSATION_TOP_AD = "CONVERSATION_TOP_AD"
        const val DOWNLOAD_APP_AD = "DOWNLOAD_APP_AD"
    }

    object Splash {
        /**
         * Success and error are separate keys. A receiver that needs to handle both outcomes must
         * match both values.
         */
        const val CSJ_INIT_SUCCESS = "CSJ_INIT_SUCCESS"
        const val CSJ_INIT_ERROR = "CSJ_INIT_ERROR"
    }

    object Point {
        const val REFRESH_POINT = "REFRESH_POINT"
        const val GET_POINT_VIDEO_TYPE = "GET_POINT_VIDEO_TYPE"
    }

    object Dynamic {
        const val REFRESH_DYNAMIC_LIST = "REFRESH_DYNAMIC_LIST"
        /**
         * The mine dynamic list has separate refresh, load-more and finish keys. These are
         * distinct from REFRESH_DYNAMIC_LIST above, so posting that key does not match any of
         * these three.
         */
        const val REFRESH_MINE_DYNAMIC_LIST = "REFRESH_MINE_DYNAMIC_LIST"
        const val LOAD_MORE_MINE_DYNAMIC_LIST = "LOAD_MORE_MINE_DYNAMIC_LIST"
        const val FINISH_MINE_DYNAMIC_LIST = "FINISH_MINE_DYNAMIC_LIST"
        const val REFRESH_MINE_VISITOR_LIST = "REFRESH_MINE_VISITOR_LIST"
        const val LOAD_MORE_MINE_VISITOR_LIST = "LOAD_MORE_MINE_VISITOR_LIST"
        const val ISSUE_DYNAMIC_SELECT_ADDRESS = "ISSUE_DYNAMIC_SELECT_ADDRESS"
        const val REFRESH_PIAZZA_SEX = "REFRESH_PIAZZA_SEX"
        const val REFRESH_CURRENT_DYNAMIC = "REFRESH_CURRENT_DYNAMIC"
        const val REMOVE_CURRENT_DYNAMIC = "REMOVE_CURRENT_DYNAMIC"
    }

    object Gift {
        const val SEND_GIFT_SUCCESS = "SEND_GIFT_SUCCESS"
        const val SELECT_GIFT_POSITION = "SELECT_GIFT_POSITION"
        const val REFRESH_PROFILE_GOLD = "REFRESH_PROFILE_GOLD"
    }

    object Box {
        const val MANAGER_BOX = "MANAGER_BOX"
        const val REFRESH_BOX_COMMENT_POINT = "REFRESH_BOX_COMMENT_POINT"
        const val REFRESH_BOX_DETAIL = "REFRESH_BOX_DETAIL"
    }

    object Login {
        /**
         * For this group, the Chinese trailing comments describe the meaning of each key, while
         * the string value is what gets matched.
         */
        const val REFRESH_LOGIN = "REFRESH_LOGIN"                           // 刷新登录状态
        const val SWITCH_LOGIN_ACCOUNT = "SWITCH_LOGIN_ACCOUNT"             // 切换登录账号
        const val APP_DESTROY_ACCOUNT = "APP_DESTROY_ACCOUNT"               // APP 清除账号数据
        const val APP_LOGOUT = "APP_LOGOUT"                                 // APP 退出登录
        const val TIM_USER_SIG_EXPIRED = "TIM_USER_SIG_EXPIRED"             // TUIKit userSig 过期
        const val LOGIN_OTHER_WAY = "LOGIN_OTHER_WAY"                       // 切换其他方式登录

        // 微信授权登录所需变量
        const val TIM_KICKED_OFFLINE = "TIM_KICKED_OFFLINE"                 // TUIKit 被踢下线
        /**
         * The WeChat keys below share the "WECHAT_" prefix. OPENID1 and OPENID2 are two distinct
         * keys that differ only in their final digit.
         */
        const val WECHAT_LOGIN_CODE = "WECHAT_LOGIN_CODE"                   // 微信登录 code
        const val WECHAT_LOGIN_INFO = "WECHAT_LOGIN_INFO"                   // 微信登录信息
        const val WECHAT_AUTO_AUTH = "WECHAT_AUTO_AUTH"                     // 微信自动授权
        const val WECHAT_VERIFY_WECHAT_OPENID1 = "WECHAT_VERIFY_WECHAT_OPENID1"     // 微信 openid 验证 1
        const val WECHAT_VERIFY_WECHAT_OPENID2 = "WECHAT_VERIFY_WECHAT_OPENID2"     // 微信 openid 验证 2
        const val WECHAT_BIND_WECHAT_OPENID = "WECHAT_BIND_WECHAT_OPENID"           // 绑定微信
        const val WECHAT_WITHDRAW_WECHAT_OPENID = "WECHAT_WITHDRAW_WECHAT_OPENID"   // 解绑微信
    }

    object Meetion {
        const val REFRESH_MEETION_LIST = "REFRESH_MEETION_LIST"
        const val REMOVE_MEETION_ITEM = "REMOVE_MEETION_ITEM"
    }

    object Mine {
        const val REFRESH_MINE_FOLLOW = "REFRESH_MINE_FOLLOW"                           // 刷新关注列表
        const val SEARCH_USER_FANS_OR_FOLLOW = "SEARCH_USER_FANS_OR_FOLLOW"             // 刷新搜索粉丝或关注
        const val GET_CURRENT_USER_DETAIL_INFO = "GET_CURRENT_USER_DETAIL_INFO"         // 获取当前用户详情信息
    }

    object RedPacket {
        const val RED_PACKET_REFRESH = "RED_PACKET_REFRESH"                             // 红包刷新

        const val RED_PACKET_QUESTION = "RED_PACKET_QUESTION"                           // 红包页抽問題
    }

    object Pay {
        const val PAY_FOR_DIAMOND = "PAY_FOR_DIAMOND"
        const val PAY_FOR_VIP = "PAY_FOR_VIP"
        const val UPDATE_ALIPAY_ACCOUNT = "UPDATE_ALIPAY_ACCOUNT"
    }

    object User {
        /**
         * REFRESH_GET_USERINFO and REFRESH_USERINFO further down are different strings, so an
         * event posted under one key is not matched by a check for the other.
         */
        const val REFRESH_GET_USERINFO = "REFRESH_GET_USERINFO"
        const val REFRESH_TASK_INFO = "REFRESH_TASK_INFO"
        const val EDIT_USERINFO = "EDIT_USERINFO"
        const val EDIT_USERINFO_JOB = "EDIT_USERINFO_JOB"
        const val SELECT_USER_BIRTHDAY = "SELECT_USER_BIRTHDAY"
        const val EDIT_USER_SEX_INFO ="EDIT_USER_SEX_INFO"
        /**
         * This value is EDIT_USER_SEX_INFO plus a "_DISMISS" suffix, so it is a separate key and
         * not a variant of the previous one.
         */
        const val EDIT_USER_SEX_INFO_DISMISS = "EDIT_USER_SEX_INFO_DISMISS"
        const val REFRESH_USERINFO = "REFRESH_USERINFO"
    }

    object Task {
        const val TO_CURRENT_VIEW = "TO_CURRENT_VIEW"
    }

    object Agreement {
        const val AGREEMENT_TYPE = "AGREEMENT_TYPE"
    }

    // 频道事件通知
    object Channel {
        /**
         * Channel keys mix lowercase values like this one with uppercase values such as
         * UPDATE_CHANNEL_INFO. The case of each value must be kept exactly as written.
         */
        const val REFRESH_CHANNEL_LIST = "refresh_channel_list"

        const val UPDATE_CHANNEL_INFO = "UPDATE_CHANNEL_INFO"                           // - 更新频道信息

        const val ADD_CHANNEL_NOTICE_SUCCESS = "add_channel_notice_success"             // - 添加公告成功
        const val REFRESH_CHANNEL_NOTICE = "REFRESH_CHANNEL_NOTICE"                     // - 频道公告刷新

        const val CHANNEL_DEL_GROUP_MANAGER = "channel_del_group_manager"               // - 删除管理者
        /**
         * The value here ends in "_user" while the constant name does not. Searching for this
         * key's value requires the string "channel_manager_add_manager_user", not the constant
         * name.
         */
        const val CHANNEL_MANAGER_ADD_MANAGER = "channel_manager_add_manager_user"      // - 管理者添加管理者
        const val CHANNEL_MANAGER_ADD_GROUP_USER = "channel_manager_add_group_user"     // - 管理者添加成员

        const val CHANNEL_DEL_GROUP_WITH_USER = "channel_del_group_with_user"           // - 删除频道

        /**
         * GET_CHANNEL_USER is uppercase and GET_CHANNEL_USER_LIST's value is the lowercase
         * "get_channel_user_list", so the two keys differ in both suffix and case.
         */
        const val GET_CHANNEL_USER = "GET_CHANNEL_USER"
        const val GET_CHANNEL_USER_LIST = "get_channel_user_list"                       // - 获取用户列表
        const val REFRESH_GROUP_USER_INFO = "REFRESH_GROUP_USER_INFO"                   // - 刷新频道用户信息
    }


    // 婚姻事件
    object Marry {
        const val UPDATE_MARRY = "UPDATE_MARRY"                 // 更新婚姻状态
        const val UPDATE_LOVE_BOOK = "UPDATE_LOVE_BOOK"
        const val DELETE_MARRY = "DELETE_MARRY"                 // 删除婚姻状态
    }

    object SayHello {
        const val UPDATE_SAY_HELLO_WAY ="UPDATE_SAY_HELLO_WAY"
    }

    // 聊天事件通知
    object Chat {
        /**
         * The value is lowercase while the sibling keys below it are uppercase.
         */
        const val GET_BLACK_LIST_SUCCESS = "get_black_list_success"                         // - 刷新黑名单列表
        const val SHOW_GIFT_DIALOG = "SHOW_GIFT_DIALOG"                                     // - 显示赠送礼物弹窗
        const val SHOW_GIFT_ANIM = "SHOW_GIFT_ANIM"                                         // - 显示礼物动画

        const val CHAT_SEND_MESSAGE = "CHAT_SEND_MESSAGE"                                   // - 聊天界面发送消息
        const val CHAT_PAY_DIAMOND = "CHAT_PAY_DIAMOND"                                     // - 聊天界面支付钻石
        const val CHAT_UNREAD_MESSAGE_NUMBER = "CHAT_UNREAD_MESSAGE_NUMBER"                 // - 聊天界面未读消息数量
        const val CHAT_SEND_LOCATION_MESSAGE = "CHAT_SEND_LOCATION_MESSAGE"

        const val CALL_PHONE_DIALOG = "CALL_PHONE_DIALOG"                                   // - 聊天展示呼叫弹窗

        const val GAME_CHANGE_IMAGE_MESSAGE = "GAME_CHANGE_IMAGE_MESSAGE"

        const val TO_CHAT_HOME = "TO_CHAT_HOME"                                             // - 到聊天首页

        /**
         * The adventure and truth game keys each have variant suffixes (_AGAIN, _INVITE, _WIN).
         * Each variant is a separate string and needs its own match.
         */
        const val SEND_GAME_ADVENTURE_MESSAGE = "SEND_GAME_ADVENTURE_MESSAGE"           // - 大冒险
        const val SEND_GAME_ADVENTURE_MESSAGE_AGAIN = "SEND_GAME_ADVENTURE_MESSAGE_AGAIN"

        const val SEND_GAME_TRUTH_MESSAGE = "SEND_GAME_TRUTH_MESSAGE"                 // - 真心话
        const val SEND_GAME_TRUTH_MESSAGE_INVITE = "SEND_GAME_TRUTH_MESSAGE_INVITE"
        const val SEND_GAME_TRUTH_MESSAGE_WIN = "SEND_GAME_TRUTH_MESSAGE_WIN"


    }

    object Friend {
        /**
         * This Friend key is lowercase, following the style of Chat.GET_BLACK_LIST_SUCCESS.
         */
        const val GET_GROUP_LIST_SUCCESS = "get_group_list_success"                     // - 获取群组列表成功
    }

}
