// Stand-in for the app's tag list of the modified chat kit (tuichat, not served): one rounded chip per tag.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ChatTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> tags;

    public ChatTagAdapter(List<String> tags) {
        this.tags = tags;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        int pad = MessageBaseHolder.dp(parent.getContext(), 8);
        chip.setPadding(pad, pad / 2, pad, pad / 2);
        chip.setTextSize(12);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(pad * 2);
        bg.setColor(0xFFF2F2F2);
        chip.setBackground(bg);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, pad, pad);
        chip.setLayoutParams(lp);
        return new RecyclerView.ViewHolder(chip) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(tags.get(position));
    }

    @Override
    public int getItemCount() {
        return tags == null ? 0 : tags.size();
    }
}
