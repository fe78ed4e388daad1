// Stand-in for TUIKit's MessageAdapter (tuichat, not served): the chat's message list; each custom
// message goes to the holder registered for its bean (TUIChatService), every other to TextMessageHolder.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
    private final List<TUIMessageBean> data = new ArrayList<>();
    private final List<Class<? extends MessageBaseHolder>> types = new ArrayList<>();

    public void setDataSource(List<TUIMessageBean> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public List<TUIMessageBean> getDataSource() {
        return data;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MessageBaseHolder> cls = TUIChatService.getMessageHolderClass(data.get(position).getClass());
        if (cls == null) return 0;
        int i = types.indexOf(cls);
        if (i < 0) {
            types.add(cls);
            i = types.size() - 1;
        }
        return i + 1;
    }

    @NonNull
    @Override
    public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType > 0) {
            Class<? extends MessageBaseHolder> cls = types.get(viewType - 1);
            try {
                View itemView = MessageContentHolder.class.isAssignableFrom(cls)
                        ? MessageContentHolder.newRowView(parent.getContext()) : MessageBaseHolder.newRowView(parent.getContext());
                return cls.getConstructor(View.class).newInstance(itemView);
            } catch (ReflectiveOperationException | RuntimeException e) {
                TUIChatLog.e("MessageAdapter", "cannot make " + cls + ": " + e);
            }
        }
        return new TextMessageHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
        try {
            holder.layoutViews(data.get(position), position);
        } catch (RuntimeException e) {
            TUIChatLog.e("MessageAdapter", "cannot show message " + position + ": " + e);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
