// Stand-in for the Tencent IM REST API (v4/..., not reachable here): answers, on loopback, the admin calls
// the app makes (sendmsg as a peer, query_online_status, portrait get/set, setnospeaking, getappinfo and
// the group calls create_group, add_group_member, ban_group_member, group_msg_recall) from the same
// in-process IMStore the SDK stand-in uses. The backend stand-in answers its /v4/ paths with answer().
package com.tencent.imsdk.v2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IMRestDispatcher {
    private final IMStore store = IMStore.get();

    /** The JSON reply to one REST call (path "/v4/...", JSON body). */
    public static String answer(String path, String body) {
        IMRestDispatcher d = new IMRestDispatcher();
        JsonObject in;
        try {
            JsonElement e = JsonParser.parseString(body == null ? "" : body);
            in = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new Gson().toJson(fail(90001, "invalid JSON body"));
        }
        JsonObject out;
        switch (path.replaceFirst("^/+", "")) {
            case "v4/openim/sendmsg": out = d.sendmsg(in); break;
            case "v4/openim/query_online_status": out = d.onlineStatus(in); break;
            case "v4/profile/portrait_get": out = d.portraitGet(in); break;
            case "v4/profile/portrait_set": out = d.portraitSet(in); break;
            case "v4/openconfigsvr/setnospeaking": out = d.setNoSpeaking(in); break;
            case "v4/openconfigsvr/getappinfo": out = d.appInfo(); break;
            case "v4/group_open_http_svc/create_group": out = d.createGroup(in); break;
            case "v4/group_open_http_svc/add_group_member": out = d.addGroupMember(in); break;
            case "v4/group_open_http_svc/ban_group_member": out = d.banGroupMember(in); break;
            case "v4/group_open_http_svc/group_msg_recall": out = d.recall(in); break;
            default: out = fail(80002, "unknown api " + path);
        }
        return new Gson().toJson(out);
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("ActionStatus", "OK");
        o.addProperty("ErrorInfo", "");
        o.addProperty("ErrorCode", 0);
        return o;
    }

    private static JsonObject fail(int code, String info) {
        JsonObject o = new JsonObject();
        o.addProperty("ActionStatus", "FAIL");
        o.addProperty("ErrorInfo", info);
        o.addProperty("ErrorCode", code);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String key, long def) {
        try {
            String s = str(o, key);
            return s == null ? def : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static List<String> strings(JsonObject o, String key, String memberKey) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) return out;
        for (JsonElement i : e.getAsJsonArray()) {
            if (i.isJsonObject()) {
                String s = str(i.getAsJsonObject(), memberKey);
                if (s != null) out.add(s);
            } else if (i.isJsonPrimitive()) {
                out.add(i.getAsString());
            }
        }
        return out;
    }

    /** The first element of MsgBody becomes the message; sent from From_Account as if by that user. */
    private JsonObject sendmsg(JsonObject in) {
        // From_Account is required here, whereas the real sendmsg sends the message as the app
        // admin when it is left out.
        String from = str(in, "From_Account"), to = str(in, "To_Account");
        JsonArray body = in.has("MsgBody") && in.get("MsgBody").isJsonArray() ? in.getAsJsonArray("MsgBody") : new JsonArray();
        if (from == null || to == null || body.size() == 0) return fail(90001, "From_Account, To_Account and MsgBody are needed");
        JsonObject elem = body.get(0).getAsJsonObject();
        JsonObject c = elem.has("MsgContent") ? elem.getAsJsonObject("MsgContent") : new JsonObject();
        V2TIMMessageManager mm = V2TIMManager.getMessageManager();
        V2TIMMessage m;
        // Only text, custom, image and location elements are built; the real API also accepts
        // other element types, such as face or sound, which are refused here.
        switch (String.valueOf(str(elem, "MsgType"))) {
            case "TIMTextElem": m = mm.createTextMessage(str(c, "Text")); break;
            case "TIMCustomElem": {
                String data = str(c, "Data"), ext = str(c, "Ext");
                m = mm.createCustomMessage(data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8), str(c, "Desc"),
                        ext == null ? null : ext.getBytes(StandardCharsets.UTF_8));
                break;
            }
            case "TIMImageElem": {
                List<String> urls = strings(c, "ImageInfoArray", "URL");
                m = mm.createImageMessage(urls.isEmpty() ? "" : urls.get(0));
                break;
            }
            case "TIMLocationElem":
                m = mm.createLocationMessage(str(c, "Desc"), c.has("Longitude") ? c.get("Longitude").getAsDouble() : 0,
                        c.has("Latitude") ? c.get("Latitude").getAsDouble() : 0);
                break;
            default: return fail(90005, "unsupported MsgType");
        }
        m.cloudCustomData = str(in, "CloudCustomData");
        int code = store.send(m, from, to, null, false);
        if (code != 0) return fail(code, "send failed");
        JsonObject o = ok();
        o.addProperty("MsgTime", m.timestamp);
        o.addProperty("MsgKey", m.msgID);
        return o;
    }

    private JsonObject onlineStatus(JsonObject in) {
        JsonObject o = ok();
        JsonArray list = new JsonArray();
        for (String id : strings(in, "To_Account", null)) {
            JsonObject r = new JsonObject();
            r.addProperty("To_Account", id);
            // Only Online or Offline is reported, never the PushOnline state the real API can
            // return.
            r.addProperty("Status", store.isOnline(id) ? "Online" : "Offline");
            list.add(r);
        }
        o.add("QueryResult", list);
        o.add("ErrorList", new JsonArray());
        return o;
    }

    private static final String CUSTOM = "Tag_Profile_Custom_";

    private JsonObject portraitGet(JsonObject in) {
        List<String> tags = strings(in, "TagList", null);
        JsonArray items = new JsonArray();
        for (String id : strings(in, "To_Account", null)) {
            JsonObject item = new JsonObject();
            item.addProperty("To_Account", id);
            JsonArray profile = new JsonArray();
            if (store.hasUser(id)) {
                V2TIMUserFullInfo p = store.profile(id);
                for (String tag : tags) {
                    JsonObject t = new JsonObject();
                    t.addProperty("Tag", tag);
                    switch (tag) {
                        case "Tag_Profile_IM_Nick": t.addProperty("Value", p.nickName); break;
                        case "Tag_Profile_IM_Image": t.addProperty("Value", p.faceUrl); break;
                        case "Tag_Profile_IM_SelfSignature": t.addProperty("Value", p.selfSignature); break;
                        case "Tag_Profile_IM_Gender": t.addProperty("Value", p.gender == 1 ? "Gender_Type_Male"
                                : p.gender == 2 ? "Gender_Type_Female" : "Gender_Type_Unknown"); break;
                        case "Tag_Profile_IM_BirthDay": t.addProperty("Value", p.birthday); break;
                        case "Tag_Profile_IM_Level": t.addProperty("Value", p.level); break;
                        default:
                            byte[] v = tag.startsWith(CUSTOM) ? p.customInfo.get(tag.substring(CUSTOM.length())) : null;
                            if (v == null) continue;
                            t.addProperty("Value", new String(v, StandardCharsets.UTF_8));
                    }
                    profile.add(t);
                }
                item.addProperty("ResultCode", 0);
                item.addProperty("ResultInfo", "");
            } else {
                item.addProperty("ResultCode", 40006);
                item.addProperty("ResultInfo", "no such account");
            }
            item.add("ProfileItem", profile);
            items.add(item);
        }
        JsonObject o = ok();
        o.add("UserProfileItem", items);
        return o;
    }

    private JsonObject portraitSet(JsonObject in) {
        String id = str(in, "From_Account");
        if (id == null) return fail(40001, "From_Account is needed");
        V2TIMUserFullInfo p = new V2TIMUserFullInfo();
        HashMap<String, byte[]> custom = new HashMap<>();
        JsonElement items = in.get("ProfileItem");
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                String tag = String.valueOf(str(t, "Tag")), v = str(t, "Value");
                switch (tag) {
                    case "Tag_Profile_IM_Nick": p.setNickname(v); break;
                    case "Tag_Profile_IM_Image": p.setFaceUrl(v); break;
                    case "Tag_Profile_IM_SelfSignature": p.setSelfSignature(v); break;
                    case "Tag_Profile_IM_Gender": p.setGender("Gender_Type_Male".equals(v) ? 1 : "Gender_Type_Female".equals(v) ? 2 : 0); break;
                    case "Tag_Profile_IM_BirthDay": p.setBirthday(num(t, "Value", 0)); break;
                    case "Tag_Profile_IM_Level": p.setLevel((int) num(t, "Value", 0)); break;
                    default:
                        if (!tag.startsWith(CUSTOM)) return fail(40003, "unknown tag " + tag);
                        custom.put(tag.substring(CUSTOM.length()), v == null ? new byte[0] : v.getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        if (!custom.isEmpty()) p.setCustomInfo(custom);
        store.setProfile(id, p);
        return ok();
    }

    private JsonObject setNoSpeaking(JsonObject in) {
        String id = str(in, "Set_Account");
        if (id == null) return fail(90001, "Set_Account is needed");
        store.setNoSpeaking(id, num(in, "C2CmsgNospeakingTime", -1), num(in, "GroupmsgNospeakingTime", -1));
        return ok();
    }

    private JsonObject appInfo() {
        JsonObject o = ok();
        JsonObject r = new JsonObject();
        // Only LoginUserNum is given, as 0 or 1 depending on whether a user is logged in here,
        // whereas the real getappinfo reports the app's daily statistics.
        r.addProperty("LoginUserNum", store.loginUser() == null ? "0" : "1");
        JsonArray list = new JsonArray();
        list.add(r);
        o.add("Result", list);
        return o;
    }

    private JsonObject createGroup(JsonObject in) {
        String opt = String.valueOf(str(in, "ApplyJoinOption"));
        int addOpt = "FreeAccess".equals(opt) ? V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY
                : "DisableApply".equals(opt) ? V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID : V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH;
        String id = store.createGroup(str(in, "GroupId"), str(in, "Owner_Account"), str(in, "Type"), str(in, "Name"),
                str(in, "Introduction"), str(in, "FaceUrl"), addOpt);
        if (id == null) return fail(10021, "group ID in use");
        List<String> members = strings(in, "MemberList", "Member_Account");
        if (!members.isEmpty()) store.addMembers(id, members);
        JsonObject o = ok();
        o.addProperty("GroupId", id);
        return o;
    }

    private JsonObject addGroupMember(JsonObject in) {
        List<V2TIMGroupMemberOperationResult> r = store.addMembers(String.valueOf(str(in, "GroupId")),
                strings(in, "MemberList", "Member_Account"));
        if (r == null) return fail(IMStore.ERR_NO_GROUP, "group not found");
        JsonObject o = ok();
        JsonArray list = new JsonArray();
        for (V2TIMGroupMemberOperationResult i : r) {
            JsonObject m = new JsonObject();
            m.addProperty("Member_Account", i.getMemberID());
            m.addProperty("Result", i.getResult());
            list.add(m);
        }
        o.add("MemberList", list);
        return o;
    }

    private JsonObject banGroupMember(JsonObject in) {
        boolean done = store.banMembers(String.valueOf(str(in, "GroupId")), strings(in, "Members_Account", null),
                num(in, "Duration", 0));
        return done ? ok() : fail(IMStore.ERR_NO_GROUP, "group not found");
    }

    private JsonObject recall(JsonObject in) {
        String gid = String.valueOf(str(in, "GroupId"));
        Map<String, Boolean> done = new HashMap<>();
        for (String seq : strings(in, "MsgSeqList", "MsgSeq")) {
            done.put(seq, store.recallGroupMessage(gid, Long.parseLong(seq)));
        }
        // One message that cannot be recalled fails the whole call, whereas the real
        // group_msg_recall returns a result for each sequence.
        return done.containsValue(false) || done.isEmpty() ? fail(10012, "message not found") : ok();
    }
}
