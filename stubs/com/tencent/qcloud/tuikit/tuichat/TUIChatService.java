// Stand-in for TUIKit's TUIChatService (tuichat, not served): the kit's context and the table of custom
// messages (businessID in the message JSON -> bean class and holder class) that the app registers.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageBaseHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TUIChatService {
    private static final Map<String, Class<? extends TUIMessageBean>> BEANS = new LinkedHashMap<>();
    private static final Map<Class<? extends TUIMessageBean>, Class<? extends MessageBaseHolder>> HOLDERS = new LinkedHashMap<>();

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }

    public static void addCustomMessageType(String businessID, Class<? extends TUIMessageBean> beanClass,
                                            Class<? extends MessageBaseHolder> holderClass) {
        BEANS.put(businessID, beanClass);
        HOLDERS.put(beanClass, holderClass);
    }

    public static Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return BEANS.get(businessID);
    }

    public static Class<? extends MessageBaseHolder> getMessageHolderClass(Class<? extends TUIMessageBean> beanClass) {
        return HOLDERS.get(beanClass);
    }

    public static List<Class<? extends MessageBaseHolder>> getMessageHolderClasses() {
        return new ArrayList<>(new java.util.LinkedHashSet<>(HOLDERS.values()));
    }
}
