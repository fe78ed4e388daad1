/*
 * Displays a centred hint line. The bean's text field itself holds JSON, which is parsed again
 * into a HintMessageBean whose own text is shown.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.selsavel.tools.utils.JsonHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.HintMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class HintMessageHolder extends MessageBaseHolder {

    protected TextView chatHint;

    public HintMessageHolder(View itemView) {
        super(itemView);
        chatHint = itemView.findViewById(R.id.item_chat_hint);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_hint;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        if (msg instanceof HintMessageBean) {
            String json = ((HintMessageBean) msg).getText();
            // The stored text is parsed as a second HintMessageBean, so it has to be a JSON object
            // with its own text field, and that inner text is what the user sees.
            HintMessageBean bean = JsonHelper.jsonToBean(json, HintMessageBean.class);
            String hint = bean.getText();
            chatHint.setText(hint);
        }
    }

}
