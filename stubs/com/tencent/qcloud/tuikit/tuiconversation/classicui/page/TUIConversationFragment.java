// Stand-in for the modified TUIKit TUIConversationFragment (tuiconversation, not served), built in code:
// an ad container on top (getChatAdContainer), a refresh head (initRefreshHeadView: a pull-down line that
// reloads) and the logged-in user's conversations, pinned first, newest first; kept up to date by the
// IM's conversation listener. A tap opens the chat, a long press pins or unpins.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationBaseHolder;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationCommonHolder;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment {
    private FrameLayout chatAdContainer;
    private TextView refreshHead;
    private RecyclerView conversationList;
    private final List<ConversationInfo> data = new ArrayList<>();
    private final RecyclerView.Adapter<ConversationBaseHolder> adapter = new RecyclerView.Adapter<ConversationBaseHolder>() {
        @NonNull
        @Override
        public ConversationBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ConversationCommonHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationBaseHolder holder, int position) {
            ConversationInfo info = data.get(position);
            holder.layoutViews(info, position);
            holder.itemView.setOnClickListener(v -> TUIConversationUtils.startChatActivity(info.getConversation()));
            // A long press toggles the pin at once, unlike TUIKit's conversation list, which opens
            // a menu of actions on a long press.
            holder.itemView.setOnLongClickListener(v -> {
                V2TIMManager.getConversationManager().pinConversation(info.getConversationId(), !info.isTop(), null);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    };
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            loadConversations();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        chatAdContainer = new FrameLayout(requireContext());
        root.addView(chatAdContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshHead = new TextView(requireContext());
        refreshHead.setGravity(Gravity.CENTER);
        refreshHead.setTextColor(Color.GRAY);
        refreshHead.setVisibility(View.GONE);
        root.addView(refreshHead, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        conversationList = new RecyclerView(requireContext());
        conversationList.setLayoutManager(new LinearLayoutManager(requireContext()));
        conversationList.setAdapter(adapter);
        root.addView(conversationList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        V2TIMManager.getConversationManager().addConversationListener(listener);
        initChildView();
        return root;
    }

    /** For subclasses: called once the views exist. */
    public void initChildView() {
    }

    public FrameLayout getChatAdContainer() {
        return chatAdContainer;
    }

    /** Shows the refresh head; tapping it reloads the list. */
    public void initRefreshHeadView() {
        if (refreshHead == null) return;
        refreshHead.setText("下拉刷新");
        refreshHead.setVisibility(View.VISIBLE);
        refreshHead.setOnClickListener(v -> loadConversations());
        loadConversations();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConversations();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }

    public void loadConversations() {
        // All conversations are fetched in one call here, unlike TUIKit, which loads the list page
        // by page.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        data.clear();
                        for (V2TIMConversation c : result.getConversationList()) data.add(new ConversationInfo(c));
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        data.clear();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public List<ConversationInfo> getConversationData() {
        return data;
    }
}
