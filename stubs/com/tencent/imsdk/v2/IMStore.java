// Stand-in for the Tencent IM service behind the SDK (not served): one in-process store shared by every
// "device" of the process (log in as A, send, log in as B, read). Users, profiles, C2C and group
// conversations with unread counts, messages (text, image, location, custom bytes, cloud custom data),
// friends, blacklist, groups with members, roles, mute and join applications. The SDK managers and the
// IM REST stand-in (IMRestDispatcher) both work on it. Callbacks and listeners run on the main looper.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps every user, profile, conversation, message, friend list, blacklist and group of the
 * process in one singleton guarded by its own monitor, so data written while one user is logged in
 * is there when another logs in. Mutating methods change state under the lock, collect the
 * affected owner and conversation IDs, and then call fire outside the lock. fire snapshots those
 * conversations and posts the callbacks to the main looper, and it does so only if the owner is
 * still the logged-in user when the callback runs. Each user's Conv holds an unread count and an
 * order key, which is the global seq of its last message. All messages sit in one
 * insertion-ordered map and are filtered per reader by visible, which also hides any message whose
 * seq is at or below the one recorded when the conversation was deleted. Group rights compare rank
 * values: owner 3, admin 2, anyone else 1.
 */
public final class IMStore {
    static final int ERR_INVALID = 6017, ERR_NOT_LOGIN = 6014, ERR_NOT_FOUND = 6004;
    static final int ERR_BLOCKED = 20007, ERR_C2C_MUTED = 20012;
    static final int ERR_NO_PERMISSION = 10004, ERR_FORBID = 10007, ERR_NO_GROUP = 10010;
    static final int ERR_ALREADY_MEMBER = 10013, ERR_FULL = 10014, ERR_GROUP_MUTED = 10017;
    static final int MAX_MEMBERS = 2000;

    private static final IMStore INSTANCE = new IMStore();

    public static IMStore get() {
        return INSTANCE;
    }

    static final class User {
        final String id;
        String nick = "", face = "", sign = "";
        int gender, level;
        long birthday;
        final HashMap<String, byte[]> custom = new HashMap<>();
        final Map<String, Conv> convs = new LinkedHashMap<>();
        final Map<String, Long> clearedSeq = new HashMap<>();
        final Map<String, String[]> friends = new LinkedHashMap<>(); // id -> {remark, group}
        final Set<String> black = new LinkedHashSet<>();
        long c2cMuteUntil, groupMuteUntil;

        User(String id) {
            this.id = id;
        }
    }

    static final class Conv {
        final String id, peer;
        final int type;
        int unread, recvOpt;
        boolean pinned;
        long order;
        String lastMsgID;

        Conv(String id, int type, String peer) {
            this.id = id;
            this.type = type;
            this.peer = peer;
        }
    }

    static final class Member {
        int role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER;
        long joinTime, muteUntil;
        String nameCard = "";
    }

    static final class Group {
        final String id;
        String type = "Public", name = "", intro = "", notification = "", face = "", owner;
        long createTime;
        int addOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH;
        final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
        final Map<String, Long> bannedUntil = new HashMap<>();
        final List<V2TIMGroupApplication> apps = new ArrayList<>();

        Group(String id) {
            this.id = id;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, V2TIMMessage> messages = new LinkedHashMap<>();
    private final Set<String> unreadApplicationsRead = new HashSet<>();
    private final List<V2TIMAdvancedMsgListener> msgListeners = new ArrayList<>();
    private final List<V2TIMConversationListener> convListeners = new ArrayList<>();
    private String loginUser;
    private final Set<String> online = new HashSet<>(); // logged in and not logged out, each on their own phone
    private long seq;
    private Handler main;

    private IMStore() {
    }

    // ---- plumbing ----

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    void post(Runnable r) {
        if (main == null) main = new Handler(Looper.getMainLooper());
        main.post(r);
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) {
            u = new User(id);
            users.put(id, u);
        }
        return u;
    }

    synchronized void addMsgListener(V2TIMAdvancedMsgListener l) {
        msgListeners.add(l);
    }

    synchronized void removeMsgListener(V2TIMAdvancedMsgListener l) {
        msgListeners.remove(l);
    }

    synchronized void addConvListener(V2TIMConversationListener l) {
        convListeners.add(l);
    }

    synchronized void removeConvListener(V2TIMConversationListener l) {
        convListeners.remove(l);
    }

    /** Tells the logged-in user's listeners that these conversations changed (and the message, if new). */
    private void fire(String owner, List<String> convIDs, V2TIMMessage received, V2TIMMessage modified) {
        final List<V2TIMConversation> changed = new ArrayList<>();
        final List<V2TIMAdvancedMsgListener> ml;
        final List<V2TIMConversationListener> cl;
        synchronized (this) {
            if (owner == null || !owner.equals(loginUser)) return;
            User u = user(owner);
            for (String id : convIDs) {
                Conv c = u.convs.get(id);
                if (c != null) changed.add(snap(u, c));
            }
            ml = new ArrayList<>(msgListeners);
            cl = new ArrayList<>(convListeners);
        }
        post(() -> {
            if (!owner.equals(loginUser())) return;
            for (V2TIMAdvancedMsgListener l : ml) {
                if (received != null) l.onRecvNewMessage(received);
                if (modified != null) l.onRecvMessageModified(modified);
            }
            if (!changed.isEmpty()) for (V2TIMConversationListener l : cl) l.onConversationChanged(changed);
        });
    }

    private void fireConv(String convID) {
        fire(loginUser(), Collections.singletonList(convID), null, null);
    }

    // ---- login and profiles ----

    public synchronized String loginUser() {
        return loginUser;
    }

    /**
     * Any non-empty sig is accepted without checking it, whereas the Tencent SDK has the service
     * verify the UserSig and fails the login when it is invalid.
     */
    synchronized int login(String uid, String sig) {
        if (uid == null || uid.isEmpty() || sig == null || sig.isEmpty()) return ERR_INVALID;
        user(uid);
        loginUser = uid;
        online.add(uid);
        return 0;
    }

    synchronized void logout() {
        online.remove(loginUser);
        loginUser = null;
    }

    public synchronized boolean isOnline(String uid) {
        return online.contains(uid);
    }

    public synchronized boolean hasUser(String uid) {
        return users.containsKey(uid);
    }

    synchronized String nickOf(String uid) {
        return uid == null ? null : user(uid).nick;
    }

    synchronized String faceOf(String uid) {
        return uid == null ? null : user(uid).face;
    }

    public synchronized V2TIMUserFullInfo profile(String uid) {
        User u = user(uid);
        V2TIMUserFullInfo i = new V2TIMUserFullInfo();
        i.userID = u.id;
        i.nickName = u.nick;
        i.faceUrl = u.face;
        i.selfSignature = u.sign;
        i.gender = u.gender;
        i.birthday = u.birthday;
        i.level = u.level;
        i.customInfo = new HashMap<>(u.custom);
        return i;
    }

    /** Writes the fields the caller set (V2TIMUserFullInfo remembers which). */
    public synchronized void setProfile(String uid, V2TIMUserFullInfo i) {
        User u = user(uid);
        if ((i.modified & 1) != 0) u.nick = nz(i.nickName);
        if ((i.modified & 2) != 0) u.face = nz(i.faceUrl);
        if ((i.modified & 4) != 0) u.sign = nz(i.selfSignature);
        if ((i.modified & 8) != 0) u.gender = i.gender;
        if ((i.modified & 16) != 0) u.birthday = i.birthday;
        if ((i.modified & 32) != 0) u.level = i.level;
        if ((i.modified & 64) != 0) u.custom.putAll(i.customInfo);
    }

    /** REST setnospeaking: seconds from now, 0 lifts it; a negative value leaves that side alone. */
    public synchronized void setNoSpeaking(String uid, long c2cSeconds, long groupSeconds) {
        User u = user(uid);
        if (c2cSeconds >= 0) u.c2cMuteUntil = c2cSeconds == 0 ? 0 : now() + c2cSeconds;
        if (groupSeconds >= 0) u.groupMuteUntil = groupSeconds == 0 ? 0 : now() + groupSeconds;
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    // ---- messages ----

    /** Sends m from sender to a user or a group; returns 0 or an error code. Sets m's sender, time and seq. */
    public int send(V2TIMMessage m, String sender, String receiver, String groupID, boolean onlineUserOnly) {
        List<String[]> touched = new ArrayList<>(); // {owner, convID, received?}
        V2TIMMessage stored;
        synchronized (this) {
            if (sender == null) return ERR_NOT_LOGIN;
            User from = user(sender);
            long t = now();
            if (groupID != null && !groupID.isEmpty()) {
                Group g = groups.get(groupID);
                if (g == null) return ERR_NO_GROUP;
                Member me = g.members.get(sender);
                if (me == null) return ERR_FORBID;
                if (me.muteUntil > t || from.groupMuteUntil > t) return ERR_GROUP_MUTED;
                m.groupID = groupID;
                m.receiver = null;
            } else {
                if (receiver == null || receiver.isEmpty()) return ERR_INVALID;
                if (user(receiver).black.contains(sender)) return ERR_BLOCKED;
                if (from.c2cMuteUntil > t) return ERR_C2C_MUTED;
                m.receiver = receiver;
                m.groupID = null;
            }
            m.sender = sender;
            m.timestamp = t;
            m.seq = ++seq;
            m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            stored = m.copy();
            // With onlineUserOnly set, the call returns success before the message is stored,
            // touched or fired, so no receiver gets it, online or not; the Tencent SDK delivers
            // such messages to receivers who are online and only leaves them out of storage and
            // unread counts.
            if (onlineUserOnly) return 0;
            messages.put(m.msgID, stored);
            if (m.groupID != null) {
                for (String uid : groups.get(m.groupID).members.keySet()) {
                    touch(uid, "group_" + m.groupID, V2TIMConversation.V2TIM_GROUP, m.groupID, stored, !uid.equals(sender));
                    touched.add(new String[]{uid, "group_" + m.groupID});
                }
            } else {
                touch(sender, "c2c_" + receiver, V2TIMConversation.V2TIM_C2C, receiver, stored, false);
                touched.add(new String[]{sender, "c2c_" + receiver});
                if (!receiver.equals(sender)) {
                    touch(receiver, "c2c_" + sender, V2TIMConversation.V2TIM_C2C, sender, stored, true);
                    touched.add(new String[]{receiver, "c2c_" + sender});
                }
            }
        }
        for (String[] o : touched) {
            fire(o[0], Collections.singletonList(o[1]), o[0].equals(sender) ? null : stored.copy(), null);
        }
        return 0;
    }

    private void touch(String owner, String convID, int type, String peer, V2TIMMessage m, boolean unread) {
        User u = user(owner);
        Conv c = u.convs.get(convID);
        if (c == null) {
            c = new Conv(convID, type, peer);
            u.convs.put(convID, c);
        }
        c.lastMsgID = m.msgID;
        c.order = m.seq;
        if (unread) c.unread++;
    }

    private boolean visible(User u, String convID, V2TIMMessage m) {
        Long cleared = u.clearedSeq.get(convID);
        if (cleared != null && m.seq <= cleared) return false;
        if (convID.startsWith("group_")) return convID.substring(6).equals(m.groupID);
        String peer = convID.substring(4);
        return m.groupID == null && ((u.id.equals(m.sender) && peer.equals(m.receiver))
                || (peer.equals(m.sender) && u.id.equals(m.receiver)));
    }

    /** The logged-in user's messages in a conversation, newest first, older than lastMsg. */
    synchronized List<V2TIMMessage> history(String convID, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> out = new ArrayList<>();
        if (loginUser == null) return out;
        User u = user(loginUser);
        List<V2TIMMessage> all = new ArrayList<>(messages.values());
        for (int i = all.size() - 1; i >= 0 && out.size() < count; i--) {
            V2TIMMessage m = all.get(i);
            if (lastMsg != null && m.seq >= lastMsg.seq) continue;
            if (visible(u, convID, m)) out.add(m.copy());
        }
        return out;
    }

    /** Writes m's cloud custom data into the stored message; returns the stored copy or null. */
    V2TIMMessage modify(V2TIMMessage m) {
        V2TIMMessage stored;
        List<String[]> owners = new ArrayList<>();
        synchronized (this) {
            stored = messages.get(m.msgID);
            if (stored == null) return null;
            stored.cloudCustomData = m.cloudCustomData;
            if (stored.groupID != null) {
                for (String uid : groups.containsKey(stored.groupID)
                        ? groups.get(stored.groupID).members.keySet() : Collections.<String>emptySet()) {
                    owners.add(new String[]{uid, "group_" + stored.groupID});
                }
            } else {
                owners.add(new String[]{stored.sender, "c2c_" + stored.receiver});
                owners.add(new String[]{stored.receiver, "c2c_" + stored.sender});
            }
        }
        for (String[] o : owners) fire(o[0], Collections.singletonList(o[1]), null, stored.copy());
        return stored.copy();
    }

    /** REST group_msg_recall: removes a group message by its seq. */
    public boolean recallGroupMessage(String groupID, long msgSeq) {
        String found = null;
        synchronized (this) {
            for (V2TIMMessage m : messages.values()) {
                if (groupID.equals(m.groupID) && m.seq == msgSeq) found = m.msgID;
            }
            if (found == null) return false;
            messages.remove(found);
        }
        Group g;
        synchronized (this) {
            g = groups.get(groupID);
        }
        if (g != null) for (String uid : g.members.keySet()) fire(uid, Collections.singletonList("group_" + groupID), null, null);
        return true;
    }

    // ---- conversations ----

    private V2TIMConversation snap(User owner, Conv c) {
        V2TIMConversation v = new V2TIMConversation();
        v.conversationID = c.id;
        v.type = c.type;
        v.unreadCount = c.unread;
        v.pinned = c.pinned;
        v.recvOpt = c.recvOpt;
        v.orderKey = c.order;
        V2TIMMessage last = c.lastMsgID == null ? null : messages.get(c.lastMsgID);
        v.lastMessage = last == null ? null : last.copy();
        if (c.type == V2TIMConversation.V2TIM_GROUP) {
            v.groupID = c.peer;
            Group g = groups.get(c.peer);
            v.showName = g == null || g.name.isEmpty() ? c.peer : g.name;
            v.faceUrl = g == null ? "" : g.face;
        } else {
            v.userID = c.peer;
            User p = user(c.peer);
            String[] f = owner.friends.get(c.peer);
            v.showName = f != null && !f[0].isEmpty() ? f[0] : p.nick.isEmpty() ? p.id : p.nick;
            v.faceUrl = p.face;
        }
        return v;
    }

    /** The conversation with that ID; one with no messages yet is made up (and listed after its first message). */
    synchronized V2TIMConversation conversation(String convID) {
        if (loginUser == null || convID == null) return null;
        User u = user(loginUser);
        Conv c = u.convs.get(convID);
        if (c == null) {
            if (convID.startsWith("c2c_") && convID.length() > 4) {
                c = new Conv(convID, V2TIMConversation.V2TIM_C2C, convID.substring(4));
            } else if (convID.startsWith("group_") && convID.length() > 6) {
                c = new Conv(convID, V2TIMConversation.V2TIM_GROUP, convID.substring(6));
            } else {
                return null;
            }
        }
        return snap(u, c);
    }

    /** Pinned first, then by last message, newest first. */
    synchronized List<V2TIMConversation> conversations() {
        List<V2TIMConversation> out = new ArrayList<>();
        if (loginUser == null) return out;
        User u = user(loginUser);
        for (Conv c : u.convs.values()) out.add(snap(u, c));
        Collections.sort(out, (a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.orderKey, a.orderKey));
        return out;
    }

    /** Clears the unread count of one conversation, or of all with "". */
    void clearUnread(String convID) {
        List<String> ids = new ArrayList<>();
        synchronized (this) {
            if (loginUser == null) return;
            for (Conv c : user(loginUser).convs.values()) {
                if ((convID == null || convID.isEmpty() || c.id.equals(convID)) && c.unread > 0) {
                    c.unread = 0;
                    ids.add(c.id);
                }
            }
        }
        if (!ids.isEmpty()) fire(loginUser(), ids, null, null);
    }

    synchronized long totalUnread() {
        long n = 0;
        if (loginUser != null) for (Conv c : user(loginUser).convs.values()) n += c.unread;
        return n;
    }

    boolean pin(String convID, boolean pinned) {
        synchronized (this) {
            Conv c = loginUser == null ? null : user(loginUser).convs.get(convID);
            if (c == null) return false;
            c.pinned = pinned;
        }
        fireConv(convID);
        return true;
    }

    synchronized boolean delete(String convID) {
        if (loginUser == null) return false;
        User u = user(loginUser);
        Conv c = u.convs.remove(convID);
        if (c == null) return false;
        u.clearedSeq.put(convID, seq);
        return true;
    }

    void setRecvOpt(String convID, int opt) {
        synchronized (this) {
            if (loginUser == null) return;
            Conv c = user(loginUser).convs.get(convID);
            if (c == null) return;
            c.recvOpt = opt;
        }
        fireConv(convID);
    }

    // ---- friends and blacklist ----

    synchronized int addFriend(V2TIMFriendAddApplication a) {
        if (loginUser == null) return ERR_NOT_LOGIN;
        if (a.userID == null || a.userID.isEmpty() || a.userID.equals(loginUser)) return ERR_INVALID;
        User me = user(loginUser), other = user(a.userID);
        if (other.black.contains(loginUser)) return 30525;
        // The friend is written at once whatever the other user's add setting, whereas the Tencent
        // service turns a request to a user who requires verification into a pending friend
        // application.
        me.friends.put(a.userID, new String[]{nz(a.friendRemark), a.friendGroup});
        if (a.addType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH && !other.friends.containsKey(loginUser)) {
            other.friends.put(loginUser, new String[]{"", null});
        }
        return 0;
    }

    synchronized boolean setFriendRemark(String uid, String remark) {
        String[] f = loginUser == null ? null : user(loginUser).friends.get(uid);
        if (f == null) return false;
        f[0] = nz(remark);
        return true;
    }

    synchronized int checkFriend(String uid) {
        if (loginUser == null) return 0;
        boolean mine = user(loginUser).friends.containsKey(uid), theirs = user(uid).friends.containsKey(loginUser);
        return mine && theirs ? 3 : mine ? 1 : theirs ? 2 : 0;
    }

    synchronized void deleteFriend(String uid, int type) {
        if (loginUser == null) return;
        user(loginUser).friends.remove(uid);
        if (type == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH) user(uid).friends.remove(loginUser);
    }

    private V2TIMFriendInfo friendInfo(String uid, String remark) {
        V2TIMFriendInfo f = new V2TIMFriendInfo();
        f.userID = uid;
        f.friendRemark = remark;
        f.userProfile = profile(uid);
        return f;
    }

    synchronized List<V2TIMFriendInfo> friendList() {
        List<V2TIMFriendInfo> out = new ArrayList<>();
        if (loginUser != null) {
            for (Map.Entry<String, String[]> e : user(loginUser).friends.entrySet()) out.add(friendInfo(e.getKey(), e.getValue()[0]));
        }
        return out;
    }

    synchronized List<V2TIMFriendGroup> friendGroups() {
        Map<String, List<String>> byName = new LinkedHashMap<>();
        if (loginUser != null) {
            for (Map.Entry<String, String[]> e : user(loginUser).friends.entrySet()) {
                String g = e.getValue()[1];
                if (g == null || g.isEmpty()) continue;
                if (!byName.containsKey(g)) byName.put(g, new ArrayList<>());
                byName.get(g).add(e.getKey());
            }
        }
        List<V2TIMFriendGroup> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : byName.entrySet()) out.add(new V2TIMFriendGroup(e.getKey(), e.getValue()));
        return out;
    }

    synchronized List<V2TIMFriendInfo> blackList() {
        List<V2TIMFriendInfo> out = new ArrayList<>();
        if (loginUser != null) for (String uid : user(loginUser).black) out.add(friendInfo(uid, ""));
        return out;
    }

    synchronized boolean setBlack(String uid, boolean black) {
        if (loginUser == null || uid == null || uid.isEmpty()) return false;
        User me = user(loginUser);
        if (black) {
            me.black.add(uid);
            me.friends.remove(uid);
        } else {
            me.black.remove(uid);
        }
        return true;
    }

    // ---- groups ----

    private static int rank(int role) {
        return role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER ? 3
                : role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN ? 2 : 1;
    }

    private V2TIMGroupInfo groupInfo(Group g) {
        V2TIMGroupInfo i = new V2TIMGroupInfo();
        i.groupID = g.id;
        i.groupType = g.type;
        i.groupName = g.name;
        i.introduction = g.intro;
        i.notification = g.notification;
        i.faceUrl = g.face;
        i.owner = g.owner;
        i.createTime = g.createTime;
        i.memberCount = g.members.size();
        i.groupAddOpt = g.addOpt;
        Member me = loginUser == null ? null : g.members.get(loginUser);
        i.joinTime = me == null ? 0 : me.joinTime;
        i.role = me == null ? 0 : me.role;
        return i;
    }

    private V2TIMGroupMemberFullInfo memberInfo(String uid, Member m) {
        V2TIMGroupMemberFullInfo i = new V2TIMGroupMemberFullInfo();
        User u = user(uid);
        i.userID = uid;
        i.nickName = u.nick;
        i.faceUrl = u.face;
        String[] f = loginUser == null ? null : user(loginUser).friends.get(uid);
        i.friendRemark = f == null ? "" : f[0];
        i.nameCard = m.nameCard;
        i.role = m.role;
        i.muteUntil = m.muteUntil > now() ? m.muteUntil : 0;
        i.joinTime = m.joinTime;
        return i;
    }

    /** REST create_group (the backend makes the app's groups): the owner is the first member. */
    public synchronized String createGroup(String groupID, String owner, String type, String name, String intro,
                                           String face, int addOpt) {
        if (groupID == null || groupID.isEmpty()) groupID = "@TGS#" + (++seq);
        if (groups.containsKey(groupID)) return null;
        Group g = new Group(groupID);
        g.owner = owner;
        if (type != null) g.type = type;
        g.name = nz(name);
        g.intro = nz(intro);
        g.face = nz(face);
        g.addOpt = addOpt;
        g.createTime = now();
        groups.put(groupID, g);
        if (owner != null && !owner.isEmpty()) {
            Member m = new Member();
            m.role = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER;
            m.joinTime = g.createTime;
            g.members.put(owner, m);
            user(owner);
        }
        return groupID;
    }

    /** REST add_group_member: 1 added, 2 already a member, 0 failed. Null when there is no such group. */
    public synchronized List<V2TIMGroupMemberOperationResult> addMembers(String groupID, List<String> uids) {
        Group g = groups.get(groupID);
        if (g == null) return null;
        List<V2TIMGroupMemberOperationResult> out = new ArrayList<>();
        for (String uid : uids) {
            int r;
            if (g.members.containsKey(uid)) r = 2;
            else if (g.members.size() >= MAX_MEMBERS) r = 0;
            else {
                addMember(g, uid);
                r = 1;
            }
            out.add(new V2TIMGroupMemberOperationResult(uid, r));
        }
        return out;
    }

    private void addMember(Group g, String uid) {
        Member m = new Member();
        m.joinTime = now();
        g.members.put(uid, m);
        user(uid);
        g.bannedUntil.remove(uid);
    }

    /** REST ban_group_member: removes the members and keeps them out for duration seconds. */
    public synchronized boolean banMembers(String groupID, List<String> uids, long duration) {
        Group g = groups.get(groupID);
        if (g == null) return false;
        for (String uid : uids) {
            if (uid.equals(g.owner)) continue;
            g.members.remove(uid);
            g.bannedUntil.put(uid, now() + duration);
        }
        return true;
    }

    synchronized List<V2TIMGroupInfo> joinedGroups() {
        List<V2TIMGroupInfo> out = new ArrayList<>();
        if (loginUser == null) return out;
        for (Group g : groups.values()) if (g.members.containsKey(loginUser)) out.add(groupInfo(g));
        return out;
    }

    synchronized List<V2TIMGroupInfoResult> groupsInfo(List<String> ids) {
        List<V2TIMGroupInfoResult> out = new ArrayList<>();
        for (String id : ids) {
            Group g = groups.get(id);
            out.add(g == null ? new V2TIMGroupInfoResult(ERR_NO_GROUP, "group not found", null)
                    : new V2TIMGroupInfoResult(0, "", groupInfo(g)));
        }
        return out;
    }

    /** A page of members by filter (0 all, 1 owner, 2 admins, 4 common), 100 at a time; null when no group. */
    synchronized V2TIMGroupMemberInfoResult members(String groupID, int filter, long nextSeq) {
        Group g = groups.get(groupID);
        if (g == null) return null;
        List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
        for (Map.Entry<String, Member> e : g.members.entrySet()) {
            int r = rank(e.getValue().role);
            if (filter == 0 || (filter & (r == 3 ? 1 : r == 2 ? 2 : 4)) != 0) all.add(memberInfo(e.getKey(), e.getValue()));
        }
        int from = (int) Math.min(nextSeq, all.size()), to = Math.min(from + 100, all.size());
        return new V2TIMGroupMemberInfoResult(to < all.size() ? to : 0, new ArrayList<>(all.subList(from, to)));
    }

    synchronized List<V2TIMGroupMemberFullInfo> membersInfo(String groupID, List<String> uids) {
        Group g = groups.get(groupID);
        List<V2TIMGroupMemberFullInfo> out = new ArrayList<>();
        if (g == null) return null;
        for (String uid : uids) {
            Member m = g.members.get(uid);
            if (m != null) out.add(memberInfo(uid, m));
        }
        return out;
    }

    /** 0, or an error code: only the owner sets roles; the owner's own role can't be changed. */
    synchronized int setRole(String groupID, String uid, int role) {
        Group g = groups.get(groupID);
        if (g == null) return ERR_NO_GROUP;
        Member me = loginUser == null ? null : g.members.get(loginUser), m = g.members.get(uid);
        if (m == null) return ERR_INVALID;
        if (me == null || rank(me.role) < 3 || rank(m.role) == 3 || rank(role) == 3) return ERR_NO_PERMISSION;
        m.role = role;
        return 0;
    }

    /** Kicks members the logged-in user outranks; null when there is no group or no right. */
    synchronized List<V2TIMGroupMemberOperationResult> kick(String groupID, List<String> uids) {
        Group g = groups.get(groupID);
        Member me = g == null || loginUser == null ? null : g.members.get(loginUser);
        if (me == null || rank(me.role) < 2) return null;
        List<V2TIMGroupMemberOperationResult> out = new ArrayList<>();
        for (String uid : uids) {
            Member m = g.members.get(uid);
            if (m == null) out.add(new V2TIMGroupMemberOperationResult(uid, 2));
            else if (rank(m.role) >= rank(me.role)) out.add(new V2TIMGroupMemberOperationResult(uid, 0));
            else {
                g.members.remove(uid);
                out.add(new V2TIMGroupMemberOperationResult(uid, 1));
            }
        }
        return out;
    }

    /** Mutes a member for seconds (0 lifts it); the logged-in user must outrank them. */
    synchronized int mute(String groupID, String uid, int seconds) {
        Group g = groups.get(groupID);
        if (g == null) return ERR_NO_GROUP;
        Member me = loginUser == null ? null : g.members.get(loginUser), m = g.members.get(uid);
        if (m == null) return ERR_INVALID;
        if (me == null || rank(me.role) <= rank(m.role)) return ERR_NO_PERMISSION;
        m.muteUntil = seconds <= 0 ? 0 : now() + seconds;
        return 0;
    }

    /** Joins at once in a free-access group, else files an application; 0 or an error code. */
    synchronized int join(String groupID, String message) {
        if (loginUser == null) return ERR_NOT_LOGIN;
        Group g = groups.get(groupID);
        if (g == null) return ERR_NO_GROUP;
        if (g.members.containsKey(loginUser)) return ERR_ALREADY_MEMBER;
        Long banned = g.bannedUntil.get(loginUser);
        if (g.addOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID || (banned != null && banned > now())) return ERR_FORBID;
        if (g.members.size() >= MAX_MEMBERS) return ERR_FULL;
        if (g.addOpt == V2TIMGroupInfo.V2TIM_GROUP_ADD_ANY) {
            addMember(g, loginUser);
            return 0;
        }
        for (V2TIMGroupApplication a : g.apps) {
            if (a.fromUser.equals(loginUser) && a.handleStatus == 0) {
                a.requestMsg = nz(message);
                a.addTime = System.currentTimeMillis(); // milliseconds, as the app reads it
                return 0;
            }
        }
        User me = user(loginUser);
        V2TIMGroupApplication a = new V2TIMGroupApplication();
        a.groupID = groupID;
        a.fromUser = loginUser;
        a.fromUserNickName = me.nick;
        a.fromUserFaceUrl = me.face;
        a.requestMsg = nz(message);
        a.addTime = System.currentTimeMillis(); // milliseconds, as the app reads it
        g.apps.add(a);
        return 0;
    }

    private boolean manages(Group g, String uid) {
        Member m = uid == null ? null : g.members.get(uid);
        return m != null && rank(m.role) >= 2;
    }

    /** Applications to the groups the logged-in user owns or administers, with the unread count. */
    synchronized V2TIMGroupApplicationResult applications() {
        List<V2TIMGroupApplication> out = new ArrayList<>();
        int unread = 0;
        for (Group g : groups.values()) {
            if (!manages(g, loginUser)) continue;
            for (V2TIMGroupApplication a : g.apps) {
                V2TIMGroupApplication c = a.copy();
                if (c.handleStatus != 0 && !loginUser.equals(a.handler)) c.handleStatus = 1;
                out.add(c);
                if (a.handleStatus == 0 && !unreadApplicationsRead.contains(loginUser + "|" + key(a))) unread++;
            }
        }
        return new V2TIMGroupApplicationResult(unread, out);
    }

    private static String key(V2TIMGroupApplication a) {
        return a.groupID + "|" + a.fromUser + "|" + a.addTime;
    }

    synchronized void applicationsRead() {
        for (Group g : groups.values()) {
            if (manages(g, loginUser)) for (V2TIMGroupApplication a : g.apps) unreadApplicationsRead.add(loginUser + "|" + key(a));
        }
    }

    /** Accepts or refuses a pending application; 0 or an error code. */
    synchronized int handle(V2TIMGroupApplication app, boolean accept, String reason) {
        Group g = app == null ? null : groups.get(app.groupID);
        if (g == null) return ERR_NO_GROUP;
        if (!manages(g, loginUser)) return ERR_NO_PERMISSION;
        for (V2TIMGroupApplication a : g.apps) {
            if (a.fromUser.equals(app.fromUser) && a.handleStatus == 0) {
                if (accept && !g.members.containsKey(a.fromUser)) {
                    if (g.members.size() >= MAX_MEMBERS) return ERR_FULL;
                    addMember(g, a.fromUser);
                }
                a.handleStatus = V2TIMGroupApplication.V2TIM_GROUP_APPLICATION_HANDLE_STATUS_HANDLED_BY_SELF;
                a.handleResult = accept ? 1 : 0;
                a.handledMsg = nz(reason);
                a.handler = loginUser;
                return 0;
            }
        }
        return ERR_INVALID;
    }
}
