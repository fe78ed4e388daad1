/*
 * Renders a red-packet card and starts the open flow. On each bind it reads the packet record from
 * the message's cloudCustomData. It dims the card and shows a status when every share is taken or
 * the logged-in user is already a receiver. It then fills the title and text from the red type and
 * sets the diamond amount. Tapping the open button adds the current user to the record, writes the
 * record back into the local message's cloudCustomData and starts a container activity with the
 * message, the packet ID and the chat source.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsavel.tools.utils.ClickHelper;
import com.selsavel.tools.utils.JsonHelper;
import com.selsavel.tools.utils.LoggerHelper;
import com.selsavel.tools.utils.StringHelper;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.GameMessageStatusInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.RedPacketMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.util.ArrayList;
import java.util.List;

public class RedPacketMessageHolder extends MessageContentHolder{

    public static final String TAG = "RedPacketMessageHolder";

    private RelativeLayout itemPacketGroup;
    private TextView itemDiamond;
    private TextView itemTitle;
    private TextView itemContent;
    private TextView itemStatus;
    private ImageView itemOpen;

    public RedPacketMessageHolder(View itemView) {
        super(itemView);
        itemPacketGroup = itemView.findViewById(R.id.item_packet_group);
        itemDiamond = itemView.findViewById(R.id.item_diamond);
        itemTitle = itemView.findViewById(R.id.item_title);
        itemContent = itemView.findViewById(R.id.item_content);
        itemStatus = itemView.findViewById(R.id.item_packet_status);
        itemOpen = itemView.findViewById(R.id.item_open);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_red_packet;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgArea.setPadding(0, 0, 0, 0);
        msgArea.setBackground(null);
        if (msg instanceof RedPacketMessageBean) {
            RedPacketMessageBean redPacketMessageBean = (RedPacketMessageBean) msg;
            // cloudCustomData is read once per bind and captured by the open listener, so a tap
            // works from the value seen at bind time.
            V2TIMMessage v2TIMMessage = msg.getV2TIMMessage();
            String cloudCustomData = v2TIMMessage.getCloudCustomData();
            LoggerHelper.INSTANCE.getLogger("").json(cloudCustomData);
            boolean isGroup = msg.isGroup();

            // With no cloudCustomData or no packet record, the card shows full alpha and no
            // status text.
            itemPacketGroup.setAlpha(1f);
            itemStatus.setText("");
            if (StringHelper.INSTANCE.isNotEmpty(cloudCustomData)) {
                GameMessageStatusInfo gameMessageStatusInfo = JsonHelper.fromJson(cloudCustomData, GameMessageStatusInfo.class);
                // 获取redPacket
                if (gameMessageStatusInfo != null && gameMessageStatusInfo.getPacket() != null) {
                    GameMessageStatusInfo.RedPacket redPacket = gameMessageStatusInfo.getPacket();
                    int packetSize = redPacket.getPacketSize();
                    int receiveSize = redPacket.getReceiveSize();
                    // Example: packetSize 3 with receiveSize 3 gives the fully claimed state,
                    // shown as "已领完" in groups and "已领取" in one-to-one chats. With receiveSize 1,
                    // the receiver list decides instead. Because the test is >=, packetSize 0 with
                    // receiveSize 0 also counts as claimed.
                    if (receiveSize >= packetSize) {
                        // 红包已领完
                        itemPacketGroup.setAlpha(0.5f);
                        itemStatus.setText(isGroup ? "已领完" : "已领取");
                    } else if (redPacket.getList() != null
                            && redPacket.getList().contains(TUILogin.getLoginUser())) {
                        // 已经领过了
                        itemPacketGroup.setAlpha(0.5f);
                        itemStatus.setText("已领取");
                    } else {
                        itemPacketGroup.setAlpha(1f);
                        itemStatus.setText("");
                    }
                }
            }

            itemContent.setText(redPacketMessageBean.getRedProblem());
            String type = redPacketMessageBean.getRedType();
            // Types "1", "2" and "3" choose fixed titles and keep the question from getRedProblem.
            // Any other type, including empty or null, shows a generic title and overwrites the
            // content with a fixed greeting.
            if (StringHelper.INSTANCE.isNotEmpty(type) && type.equals("1")) {
                itemTitle.setText("我想了解你一下");
            } else if (StringHelper.INSTANCE.isNotEmpty(type) && type.equals("2")) {
                itemTitle.setText("我猜你一定很好看");
            } else if (StringHelper.INSTANCE.isNotEmpty(type) && type.equals("3")) {
                itemTitle.setText("我想听你说");
            } else {
                itemTitle.setText("只属于你");
                itemContent.setText("恭喜发财，大吉大利");
            }
            itemDiamond.setText(redPacketMessageBean.getRedDiamonds());

            itemOpen.setOnClickListener(v -> {
                // 防止重复点击
                if (ClickHelper.isFastClick()) {
                    return;
                }
                initEditCloudData(v2TIMMessage);
                // With empty or unparsable cloudCustomData, a tap builds no record and opens no
                // screen.
                if (StringHelper.INSTANCE.isNotEmpty(cloudCustomData)) {
                    Gson gson = new Gson();
                    GameMessageStatusInfo gameMessageStatusInfo = JsonHelper.fromJson(cloudCustomData, GameMessageStatusInfo.class);
                    if (gameMessageStatusInfo != null) {
                        if (gameMessageStatusInfo.getPacket() != null) {
                            GameMessageStatusInfo.RedPacket redPacket = gameMessageStatusInfo.getPacket();
                            List<String> receiveList = redPacket.getList();
                            // A missing receiver list is created and attached to the packet, so
                            // the user added below ends up in the serialized JSON.
                            if (receiveList == null) {
                                receiveList = new ArrayList<>();
                                redPacket.setList(receiveList);
                            }
                            // Both branches add the current user at most once, and receiveSize
                            // then follows the list length: one earlier receiver plus this user
                            // gives receiveSize 2, and a repeat tap leaves it at 2.
                            if (receiveList.size() == 0) {
                                receiveList.add(TUILogin.getLoginUser());
                            } else {
                                // 防止重复添加
                                if (!receiveList.contains(TUILogin.getLoginUser())) {
                                    receiveList.add(TUILogin.getLoginUser());
                                }
                            }
                            redPacket.setReceiveSize(receiveList.size());
                        } else {
                            // With no packet record yet, a new one holds only the current user, so
                            // receiveSize becomes 1 and packetSize stays as the new RedPacket sets
                            // it.
                            GameMessageStatusInfo.RedPacket redPacket = new GameMessageStatusInfo.RedPacket();
                            List<String> receiveList = new ArrayList<>();
                            receiveList.add(TUILogin.getLoginUser());
                            redPacket.setList(receiveList);
                            gameMessageStatusInfo.setPacket(redPacket);
                            redPacket.setReceiveSize(receiveList.size());
                        }
                        // Serialized with a plain Gson instance, and the result replaces
                        // cloudCustomData only on this local message object, which is then passed
                        // on.
                        String toJson = gson.toJson(gameMessageStatusInfo);
                        LoggerHelper.INSTANCE.getLogger("").json(toJson);
                        v2TIMMessage.setCloudCustomData(toJson);
                        Bundle bundle = new Bundle();
                        // putSerializable hands the updated message, cloudCustomData included, to
                        // the opened screen, and packetFrom marks groups as "3" and one-to-one
                        // chats as "2".
                        bundle.putSerializable("message", v2TIMMessage);
                        bundle.putString("packetId", redPacketMessageBean.getId());
                        bundle.putString("packetFrom", isGroup ? "3" : "2");
                        TUICore.startContainerActivity(
                                "com.gartenor.meetion.ui.view.friend.packet.OpenRedPacketFragment", bundle);
                    }
                }
            });
            // An empty listener makes the card clickable with no action, so taps on the card
            // itself are consumed and only the open button starts the flow.
            itemPacketGroup.setOnClickListener(v -> {});
        }
    }

    private void initEditCloudData(V2TIMMessage v2TIMMessage) {
    }

}
