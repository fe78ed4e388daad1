// Stand-in for TUIKit's ChatMessageBuilder (tuichat, not served), with the app's extra build* forms:
// custom messages carry their JSON payload as bytes, and the game, red packet and image-swap forms start
// their cloud custom data (GameMessageStatusInfo's schema: isPlaying, isShowHintBtn, packet, changeImage).
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {
    private static JsonObject status() {
        JsonObject o = new JsonObject();
        JsonObject feature = new JsonObject();
        feature.addProperty("needTyping", TUIChatConfigs.getConfigs().getGeneralConfig().isEnableMessageTyping() ? 1 : 0);
        feature.addProperty("version", 1);
        o.add("messageFeature", feature);
        return o;
    }

    /** A custom message; its games and hint buttons start not yet played or pressed. */
    private static V2TIMMessage custom(String data, String description, byte[] extension, JsonObject status) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(
                data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8), description, extension);
        status.addProperty("isPlaying", "0");
        status.addProperty("isShowHintBtn", "0");
        m.setCloudCustomData(status.toString());
        return m;
    }

    public static TUIMessageBean buildTextMessage(String message) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createTextMessage(message);
        m.setCloudCustomData(status().toString());
        return ChatMessageParser.parseMessage(m);
    }

    public static TUIMessageBean buildImageMessage(String path) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(path));
    }

    /** desc first, then longitude and latitude, as the SDK takes them. */
    public static TUIMessageBean buildLocationMessage(String desc, double longitude, double latitude) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createLocationMessage(desc, longitude, latitude));
    }

    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(custom(data, description, extension, status()));
    }

    /** The bare message, for sending through V2TIMMessageManager. */
    public static V2TIMMessage buildCustomMessage(String data, String description) {
        return custom(data, description, null, status());
    }

    /** packetSize is the number of packets; nobody has taken one yet. */
    public static TUIMessageBean buildRedPacketMessage(String data, int packetSize, String description, byte[] extension) {
        JsonObject s = status();
        JsonObject packet = new JsonObject();
        packet.addProperty("packetSize", packetSize);
        packet.addProperty("receiveSize", 0);
        packet.add("list", new JsonArray());
        s.add("packet", packet);
        return ChatMessageParser.parseMessage(custom(data, description, extension, s));
    }

    public static TUIMessageBean buildAdventureGameMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(custom(data, description, extension, status()));
    }

    public static TUIMessageBean buildTruthMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(custom(data, description, extension, status()));
    }

    /** isShow "1": the image shows to the receiver at once (an answer to a swap); "0": blurred until answered. */
    public static TUIMessageBean buildChangeImageGameMessage(String data, String isShow, String description, byte[] extension) {
        JsonObject s = status();
        JsonObject change = new JsonObject();
        change.addProperty("isShow", isShow);
        change.addProperty("messageId", "");
        s.add("changeImage", change);
        return ChatMessageParser.parseMessage(custom(data, description, extension, s));
    }

    public static TUIMessageBean buildChangeImageGameMessage(String data, String description, byte[] extension) {
        return buildChangeImageGameMessage(data, "0", description, extension);
    }
}
