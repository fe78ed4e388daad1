// Stand-in for TUIKit's ConversationIconView (tuiconversation, not served): the conversation's face image.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class ConversationIconView extends AppCompatImageView {
    public ConversationIconView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setConversation(ConversationInfo info) {
        String url = info == null ? null : info.getIconUrl();
        setImageDrawable(null);
        if (url != null && !url.isEmpty()) {
            GlideEngine.loadImage(this, url, 6);
        } else {
            // With no face URL, a flat colour fills the view, unlike TUIKit, which builds a group
            // face from members' avatars.
            setBackgroundColor(info != null && info.isGroup() ? 0xFF8FB3E8 : 0xFFDDDDDD);
        }
    }
}
