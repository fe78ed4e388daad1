// Stand-in for TUIKit's ChatMessageParser (tuichat, not served): a V2TIMMessage to its bean; a custom
// message becomes the bean registered for the businessID in its JSON (TUIChatService).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ChatMessageParser {
    public static String businessID(V2TIMMessage message) {
        if (message.getCustomElem() == null) return null;
        try {
            JsonElement e = JsonParser.parseString(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
            JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("businessID") : null;
            return id == null || !id.isJsonPrimitive() ? null : id.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) return null;
        TUIMessageBean bean;
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT: bean = new TextMessageBean(); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE: bean = new ImageMessageBean(); break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION: bean = new LocationMessageBean(); break;
            default: bean = customBean(businessID(message));
        }
        bean.setCommonAttribute(message);
        try {
            bean.onProcessMessage(message);
        } catch (RuntimeException e) {
            TUIChatLog.e("ChatMessageParser", "onProcessMessage: " + e);
        }
        return bean;
    }

    private static TUIMessageBean customBean(String businessID) {
        Class<? extends TUIMessageBean> cls = businessID == null ? null : TUIChatService.getMessageBeanClass(businessID);
        if (cls != null) {
            try {
                return cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                TUIChatLog.e("ChatMessageParser", "cannot make " + cls + ": " + e);
            }
        }
        return new CustomMessageBean();
    }

    /** Oldest first, from the SDK's newest-first history. */
    public static List<TUIMessageBean> parseMessageList(List<V2TIMMessage> newestFirst) {
        List<TUIMessageBean> out = new ArrayList<>();
        if (newestFirst != null) for (int i = newestFirst.size() - 1; i >= 0; i--) out.add(parseMessage(newestFirst.get(i)));
        return out;
    }
}
