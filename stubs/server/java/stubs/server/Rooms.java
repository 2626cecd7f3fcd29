/*
 * Part of the stand-in for the app's own server (see AppServer): rooms and their settings,
 * entering and leaving, managers, blacklists and mutes, mic seats with their gift values, PK,
 * blind dating, favourites, searches and the home page lists built from the open rooms.
 * What the real server hands to the IM server for the room's members (seat states, room settings,
 * managers, the black list) it hands here to the IM stand-in in the same process (LocalIm): the chat room's info
 * extension and a notification, which the app's chat room observers read.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import static stubs.server.AppServer.*;
import static stubs.server.Users.user;

final class Rooms {
    private Rooms() { }

    /** Room tags: id, name. */
    static final Object[][] TAGS = {{1, "热门"}, {2, "交友"}, {3, "电台"}, {4, "唱歌"}, {5, "游戏"}};
    static final String[] SETTINGS = {"title", "roomDesc", "introduction", "roomPwd", "roomTag", "avatar", "backPic",
            "richGroup", "welcomeContent"};
    static final String[] SWITCHES = {"hasAnimationEffect", "boxMsgClose", "closeQuicklyReply", "giftRecordSwitch",
            "roomRedPacketClose", "notAcceptPkInvitationSwitch"};
    static final Object[][] MEDALS = {{1, "青铜守护", 7, 520}, {2, "白银守护", 30, 1314}, {3, "黄金守护", 90, 5200}};
    static final Map<Long, Map<String, Object>> DATING = new LinkedHashMap<>();
    static final List<Map<String, Object>> MEDALS_BOUGHT = new ArrayList<>();
    static final List<Map<String, Object>> HEADLINES = new ArrayList<>();

    /** Quick phrases offered in a room: gender (0 any), key, word. */
    static final Object[][] PHRASES = {{0, "hi", "大家好"}, {0, "welcome", "欢迎欢迎"}, {0, "mic", "求上麦"}, {0, "gift", "谢谢礼物"}, {0, "bye", "先走啦"}};
    /** roomUid -> seat -> {seat locked, mic closed}. */
    static final Map<Long, Map<Integer, int[]>> SEATS = new LinkedHashMap<>();

    static void reset() { DATING.clear(); MEDALS_BOUGHT.clear(); HEADLINES.clear(); SEATS.clear(); }

    static int[] seat(long roomUid, int position) {
        return SEATS.computeIfAbsent(roomUid, k -> new TreeMap<>()).computeIfAbsent(position, k -> new int[2]);
    }

    static Map<String, Object> micInfo(long roomUid, int position) {
        return m("position", position, "micLock", seat(roomUid, position)[0] == 1, "micMute", seat(roomUid, position)[1] == 1);
    }

    /** Tells the room's chat room (IM) of a seat's new state: the seats read on entering and a notice of the one changed (type 2). */
    static void pushSeat(long roomUid, int position) {
        Map<String, String> queue = new LinkedHashMap<>();
        for (int p = -1; p <= 7; p++) queue.put(String.valueOf(p), GSON.toJson(micInfo(roomUid, p)));
        com.netease.nimlib.sdk.LocalIm.serverRoomUpdate(String.valueOf(room(roomUid).get("roomId")), "micQueue", GSON.toJson(queue),
                m("type", 2, "micInfo", GSON.toJson(micInfo(roomUid, position))));
    }

    /** A blind date's stage as the room shows it (3 choosing lovers, 4 showing the pairs, 0 none), told to the room. */
    static void datingState(long roomUid, int state) {
        if (state != 0) dating(roomUid).put("state", state);
        room(roomUid).put("datingState", state);
        pushRoom(roomUid);
    }

    /** The room's black list: the IM server's, which the app's room managers mark through the IM SDK. */
    static Set<Long> black(long roomUid) {
        Set<Long> out = new java.util.HashSet<>();
        for (String a : com.netease.nimlib.sdk.LocalIm.blackList(String.valueOf(room(roomUid).get("roomId")), null, false)) out.add(Long.parseLong(a));
        return out;
    }

    /** Tells the room's chat room (IM) of its new settings: read on entering and sent as a notice (type 1). */
    static void pushRoom(long roomUid) {
        String info = GSON.toJson(view(roomUid, 0));
        com.netease.nimlib.sdk.LocalIm.serverRoomUpdate(String.valueOf(room(roomUid).get("roomId")), "roomInfo", info, m("type", 1, "roomInfo", info));
    }

    /** Gift value per uid given (by = from) or received (by = to) in a room (0: any) since a time. */
    static Map<Long, Long> sums(long roomUid, long since, boolean byReceiver, long onlyTo) {
        Map<Long, Long> out = new LinkedHashMap<>();
        for (Sent x : SENT)
            if ((roomUid == 0 || x.room == roomUid) && x.time >= since && (onlyTo == 0 || x.to == onlyTo))
                out.merge(byReceiver ? x.to : x.from, x.value, Long::sum);
        return out;
    }

    static Map<String, Object> contributions(long roomUid, long since, boolean byReceiver, Req r) {
        List<Map<String, Object>> rows = page(Money.ranking(sums(roomUid, since, byReceiver, 0), r.uid()), r);
        for (Map<String, Object> x : rows) x.put("sumGold", x.get("amount"));
        return m("rankings", rows);
    }

    static Map<String, Object> room(long roomUid) {
        Map<String, Object> r = ROOMS.get(roomUid);
        if (r == null) throw fail(404, "房间不存在");
        return r;
    }

    static long roomValue(long roomUid) { return SENT.stream().filter(s -> s.room == roomUid).mapToLong(s -> s.value).sum(); }

    static int role(long roomUid, long uid) {
        if (roomUid == uid) return 3;   // the app's room roles: 1 super manager, 2 manager, 3 owner
        return ROLES.containsKey(roomUid) ? ROLES.get(roomUid).getOrDefault(uid, 0) : 0;
    }

    static void requireManager(long roomUid, long uid) {
        room(roomUid);
        if (role(roomUid, uid) == 0) throw fail(403, "没有权限");
    }

    /** The room as the app reads it, with live counts worked out for the viewer. */
    static Map<String, Object> view(long roomUid, long viewer) {
        Map<String, Object> r = new LinkedHashMap<>(room(roomUid));
        Map<String, Object> owner = user(roomUid);
        r.put("nick", owner.get("nick"));
        r.put("gender", owner.get("gender"));
        r.put("erbanNo", owner.get("erbanNo"));
        if (String.valueOf(r.get("avatar")).isEmpty()) r.put("avatar", owner.get("avatar"));
        r.put("onlineNum", set(MEMBERS, roomUid).size());
        long value = roomValue(roomUid);
        r.put("totalHistoryRoomSerial", value);
        r.put("heat", value + 10L * set(MEMBERS, roomUid).size());
        r.put("favoriteCount", FAV_ROOMS.values().stream().filter(s -> s.contains(roomUid)).count());
        r.put("isFavorite", set(FAV_ROOMS, viewer).contains(roomUid));
        r.put("isKickedRoom", black(roomUid).contains(viewer));
        r.put("showGiftValue", MIC_VALUE_ON.contains(roomUid));
        r.put("micUserAvatars", MICS.getOrDefault(roomUid, new TreeMap<>()).values().stream()
                .filter(USERS::containsKey).map(u -> user(u).get("avatar")).collect(Collectors.toList()));
        r.put("role", role(roomUid, viewer));
        r.put("roomPKStatus", ROOM_PK.containsKey(roomUid) ? 1 : 0);
        r.put("userAvatar", owner.get("avatar"));
        r.put("roomUid", roomUid);
        r.put("userGuestCard", m("uid", viewer, "amount", 0L));   // no guest card held: entering reads it
        return r;
    }

    static List<Map<String, Object>> open(long viewer) {
        List<Map<String, Object>> all = new ArrayList<>(ROOMS.values());
        Collections.reverse(all);   // among rooms of equal heat, the newest first
        return all.stream().filter(x -> Boolean.TRUE.equals(x.get("valid")))
                .map(x -> view(num(x.get("uid")), viewer))
                .sorted(Comparator.comparingLong(x -> -num(x.get("heat")))).collect(Collectors.toList());
    }

    static List<Map<String, Object>> banners() {
        List<Map<String, Object>> out = new ArrayList<>();
        int i = 0;
        for (Map<String, Object> x : ROOMS.values())
            if (Boolean.TRUE.equals(x.get("valid")) && i < 3)
                out.add(m("bannerId", String.valueOf(++i), "bannerName", x.get("title"), "bannerPic", x.get("avatar"),
                        "skipType", "2", "skipUri", String.valueOf(x.get("uid")), "seqNo", String.valueOf(i)));
        return out;
    }

    static void leave(long uid) {
        Long room = WHERE.remove(uid);
        if (room == null) return;
        set(MEMBERS, room).remove(uid);
        TreeMap<Integer, Long> mics = MICS.get(room);
        if (mics != null) mics.values().removeIf(u -> u == uid);
    }

    static Map<String, Object> enter(long uid, long roomUid) {
        Map<String, Object> r = room(roomUid);
        if (!Boolean.TRUE.equals(r.get("valid"))) throw fail(1501, "房间已关闭");
        if (black(roomUid).contains(uid)) throw fail(1502, "你已被移出该房间");
        if (!Long.valueOf(roomUid).equals(WHERE.get(uid))) leave(uid);
        WHERE.put(uid, roomUid);
        set(MEMBERS, roomUid).add(uid);
        Users.visit(uid, roomUid, roomUid);
        return view(roomUid, uid);
    }

    static void apply(Map<String, Object> room, Req r) {
        for (String k : SETTINGS) if (r.p.containsKey(k)) room.put(k, r.s(k));
        for (String k : SWITCHES) if (r.has(k)) room.put(k, r.b(k));
        if (r.has("tagId")) {
            int tag = r.i("tagId", 0);
            room.put("tagId", tag);
            for (Object[] t : TAGS) if ((Integer) t[0] == tag) room.put("roomTag", t[1]);
        }
        if (r.has("audioQuality")) room.put("audioQuality", r.i("audioQuality", 1));
        if (r.has("type")) room.put("type", r.i("type", 3));
    }

    static Map<String, Object> update(Req r, boolean byAdmin) {
        long uid = r.me();
        long roomUid = byAdmin ? r.l("roomUid") : uid;
        if (byAdmin) requireManager(roomUid, uid);
        Map<String, Object> room = room(roomUid);
        apply(room, r);
        pushRoom(roomUid);
        return view(roomUid, uid);
    }

    static Map<String, Object> giftValues(long roomUid) {
        List<Map<String, Object>> vos = new ArrayList<>();
        Map<Long, Long> values = MIC_VALUES.computeIfAbsent(roomUid, k -> new LinkedHashMap<>());
        for (Map.Entry<Integer, Long> e : MICS.computeIfAbsent(roomUid, k -> new TreeMap<>()).entrySet())
            vos.add(m("uid", e.getValue(), "position", e.getKey(), "giftValue", values.getOrDefault(e.getValue(), 0L)));
        return m("currentTime", now(), "giftValueVos", vos);
    }

    static List<Map<String, Object>> tags(boolean home) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] t : TAGS)
            out.add(home ? m("id", String.valueOf(t[0]), "name", t[1], "seq", String.valueOf(t[0]), "type", "1", "status", true,
                    "isTag", true, "istop", true, "showAtHome", true) : m("id", t[0], "name", t[1], "pict", "", "seq", t[0]));
        return out;
    }

    static List<Map<String, Object>> byTag(Req r) {
        int tag = r.i("tagId", 0);
        return page(open(r.uid()).stream().filter(x -> tag == 0 || tag == 1 || num(x.get("tagId")) == tag).collect(Collectors.toList()), r);
    }

    /** Senders in a room since the time given, biggest first: uid -> value. */
    static List<Map.Entry<Long, Long>> senders(long roomUid, long since) {
        Map<Long, Long> sums = new LinkedHashMap<>();
        for (Sent s : SENT) if (s.room == roomUid && s.time >= since) sums.merge(s.from, s.value, Long::sum);
        return sums.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).collect(Collectors.toList());
    }

    static Map<String, Object> pk(String id) {
        Map<String, Object> pk = PKS.get(id);
        if (pk == null) throw fail(404, "PK不存在");
        return pk;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> teams(Map<String, Object> pk) { return (List<Map<String, Object>>) pk.get("teams"); }

    /**
     * Team scores come from the gifts their members received in the room since the PK began; a
     * cross-room team (one with its own roomUid) scores what its whole room received.
     */
    static Map<String, Object> scored(Map<String, Object> pk) {
        long begin = num(pk.get("beginTime"));
        Map<Long, Long> all = new LinkedHashMap<>();
        for (Map<String, Object> t : teams(pk)) {
            @SuppressWarnings("unchecked") List<Long> members = (List<Long>) t.get("memberUids");
            long room = t.containsKey("roomUid") ? num(t.get("roomUid")) : num(pk.get("roomUid"));
            List<Sent> got = begin == 0 ? new ArrayList<>() : SENT.stream().filter(s -> s.room == room && s.time >= begin
                    && (num(pk.get("endTime")) == 0 || s.time <= num(pk.get("endTime"))) && (t.containsKey("roomUid") || members.contains(s.to))).collect(Collectors.toList());
            t.put("score", got.stream().mapToLong(s -> s.value).sum());
            t.put("lastSendTime", got.stream().mapToLong(s -> s.time).max().orElse(0));
            Map<Long, Long> by = new LinkedHashMap<>(), to = new LinkedHashMap<>();
            for (Sent s : got) { by.merge(s.from, s.value, Long::sum); to.merge(s.to, s.value, Long::sum); all.merge(s.from, s.value, Long::sum); }
            t.put("senders", pkUsers(by, t.get("teamId")));
            t.put("receivers", pkUsers(to, t.get("teamId")));
            List<Map<String, Object>> views = Users.views(members, 0);
            for (Map<String, Object> v : views) { v.put("score", to.getOrDefault(num(v.get("uid")), 0L)); v.put("teamId", t.get("teamId")); }
            t.put("members", views);
            t.put("teamMembers", views);   // RoomPkInfo.PkTeamsBean's name for them
            t.put("pkType", pk.get("pkType"));
            t.put("operUid", String.valueOf(pk.get("operUid")));
        }
        pk.put("contributors", pkUsers(all, null));
        pk.put("timestamp", now());
        return pk;
    }

    static List<Map<String, Object>> pkUsers(Map<Long, Long> values, Object teamId) {
        return values.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).filter(e -> USERS.containsKey(e.getKey()))
                .map(e -> m("uid", e.getKey(), "nick", user(e.getKey()).get("nick"), "avatar", user(e.getKey()).get("avatar"),
                        "erbanNo", user(e.getKey()).get("erbanNo"), "score", e.getValue(), "teamId", teamId)).collect(Collectors.toList());
    }

    static Map<String, Object> pkView(Map<String, Object> pk) {
        scored(pk);
        if (num(pk.get("status")) == 2 && num(pk.get("endTime")) <= now()) settle(pk);
        if (num(pk.get("status")) == 2) pk.put("pkRemainTime", Math.max(0, num(pk.get("endTime")) - now()));
        return pk;
    }

    /**
     * Ends a running PK: the team with the best score wins, of equal ones the first to reach it;
     * without any gift it is drawn. Its rooms are told (621).
     */
    static void settle(Map<String, Object> pk) {
        if (num(pk.get("status")) == 3) return;
        pk.put("status", 3);
        pk.put("pkStatus", 2);
        if (num(pk.get("endTime")) == 0 || num(pk.get("endTime")) > now()) pk.put("endTime", now());
        scored(pk);
        long best = teams(pk).stream().mapToLong(t -> num(t.get("score"))).max().orElse(0);
        List<Object> winners = teams(pk).stream().filter(t -> best == 0 || num(t.get("score")) == best)
                .sorted(Comparator.comparingLong(t -> num(t.get("lastSendTime")))).limit(best == 0 ? teams(pk).size() : 1)
                .map(t -> t.get("teamId")).collect(Collectors.toList());
        for (Map<String, Object> t : teams(pk)) t.put("isWinner", winners.contains(t.get("teamId")) ? 1 : 0);
        pk.put("winners", winners);
        pk.put("winScore", String.valueOf(best));
        pk.put("drawn", winners.size() == teams(pk).size());
        pk.put("winner", winners.size() == 1 ? winners.get(0) : "0");
        for (long roomUid : pkRooms(pk)) ROOM_PK.remove(roomUid);
        pushPk(pk, 621);
    }

    /** Statuses as the app reads them: 1 getting ready, 2 running, 3 over. */
    static Map<String, Object> newPk(long roomUid, long uid, int type, long durationSec, String topic, List<List<Long>> teamMembers) {
        room(roomUid);
        if (ROOM_PK.containsKey(roomUid) && num(PKS.get(ROOM_PK.get(roomUid)).get("status")) < 3) throw fail(1601, "房间正在PK");
        String id = id();
        List<Map<String, Object>> teams = new ArrayList<>();
        for (int i = 0; i < teamMembers.size(); i++)
            teams.add(m("teamId", String.valueOf(i + 1), "pkId", id, "memberUids", new ArrayList<>(teamMembers.get(i)), "score", 0L, "isWinner", 0));
        Map<String, Object> pk = m("pkId", id, "roomUid", roomUid, "setupUid", uid, "operUid", uid, "pkType", type,
                "topic", topic, "pkTopic", topic, "duration", durationSec, "createTime", now(), "beginTime", 0L, "endTime", 0L,
                "status", 1, "pkStatus", 0, "teams", teams);
        pk.put("pkTeams", teams);
        PKS.put(id, pk);
        ROOM_PK.put(roomUid, id);
        return pk;
    }

    /** Starts the PK, tells its rooms (620) and ends it when its time is up. */
    static void begin(Map<String, Object> pk) {
        pk.put("status", 2);
        pk.put("pkStatus", 1);
        pk.put("beginTime", now());
        pk.put("endTime", now() + 1000 * Math.max(1, num(pk.get("duration"))));
        pushPk(pk, 620);
        later(num(pk.get("endTime")) - now(), () -> { if (PKS.get(String.valueOf(pk.get("pkId"))) == pk && num(pk.get("status")) == 2) settle(pk); });
    }

    /** The rooms a PK runs in: its own, and for a cross-room PK each team's. */
    static Set<Long> pkRooms(Map<String, Object> pk) {
        Set<Long> rooms = new java.util.LinkedHashSet<>();
        rooms.add(num(pk.get("roomUid")));
        for (Map<String, Object> t : teams(pk)) if (t.containsKey("roomUid")) rooms.add(num(t.get("roomUid")));
        return rooms;
    }

    /** A PK's state as the app's PK message (family 62) sent to its rooms' chat rooms; the app counts its duration in minutes. */
    static void pushPk(Map<String, Object> pk, int second) {
        Map<String, Object> data = v3(scored(pk));
        for (long roomUid : pkRooms(pk)) roomMessage(roomUid, 62, second, m("pkDataBean", data));
    }

    /** A PK as the app's gift PK (PkDataBean) reads it: its duration in minutes. */
    static Map<String, Object> v3(Map<String, Object> pk) {
        Map<String, Object> data = new LinkedHashMap<>(pk);
        data.put("duration", num(pk.get("duration")) / 60);
        data.remove("pkTeams");
        return data;
    }

    /** A gift given in a room with a running PK changes its scores: the rooms are told (622). */
    static void pkGift(long roomUid) {
        String id = ROOM_PK.get(roomUid);
        if (id != null && PKS.containsKey(id) && num(PKS.get(id).get("status")) == 2) pushPk(PKS.get(id), 622);
    }

    /** A custom message of the app (family first, kind second) sent by the server to everyone in the room's chat room. */
    static void roomMessage(long roomUid, int first, int second, Map<String, Object> data) {
        com.netease.nimlib.sdk.LocalIm.serverRoomCustom(String.valueOf(room(roomUid).get("roomId")), GSON.toJson(m("first", first, "second", second, "data", data)));
    }

    /** An invite not yet answered, in its minute. */
    static boolean pending(Map<String, Object> inv) {
        return num(inv.get("status")) == 2 && num(inv.get("createTime")) + 60000 > now();
    }

    /** Tells the invited room of an invite, new or answered (its status), as the app's message of family 63. */
    static void tellInvite(Map<String, Object> inv) {
        Map<String, Object> data = new LinkedHashMap<>(inv);
        data.put("now", now());
        roomMessage(num(inv.get("targetRoomUid")), 63, 631, data);
    }

    static Map<String, Object> dating(long roomUid) {
        return DATING.computeIfAbsent(roomUid, k -> m("signups", new ArrayList<Long>(), "choices", new LinkedHashMap<Long, long[]>(), "state", 0));
    }

    @SuppressWarnings("unchecked")
    static void routes() {
        // ---- open, read, update, close
        on("room/open", r -> {
            long uid = r.me();
            Map<String, Object> room = ROOMS.get(uid);
            if (room == null) {
                Map<String, Object> u = user(uid);
                room = m("uid", uid, "roomId", 90000000L + (++seq), "title", String.valueOf(u.get("nick")) + "的房间", "type", 3,
                        "avatar", u.get("avatar"), "roomDesc", "", "introduction", "", "backPic", "", "roomPwd", "", "tagId", 2,
                        "roomTag", "交友", "audioQuality", 1, "hasAnimationEffect", true, "isCloseScreen", false, "leaveMode", false,
                        "giftRecordSwitch", true, "boxMsgClose", false, "roomRedPacketClose", false, "closeQuicklyReply", false,
                        "notAcceptPkInvitationSwitch", false, "isPermitRoom", 2, "officeUser", 0, "operatorStatus", 1,
                        "welcomeContent", "", "hasWelcomeRobot", 0, "welcomeRobotName", "", "enableDating", 0, "datingState", 0,
                        "cleanScreenTime", 0L, "isCloseServerRedPacketNotice", false, "richGroup", "", "createTime", now());
                ROOMS.put(uid, room);
            }
            room.put("valid", true);
            apply(room, r);
            return view(uid, uid);
        });
        on("room/get room/detail", r -> {
            long roomUid = r.has("roomUid") ? r.l("roomUid") : r.uid();
            return ROOMS.containsKey(roomUid) ? view(roomUid, r.uid()) : null;
        });
        on("userroom/get", r -> WHERE.containsKey(r.uid()) ? view(WHERE.get(r.uid()), r.uid()) : null);
        on("room/update", r -> update(r, false));
        on("room/updateByAdmin", r -> update(r, true));
        on("room/close", r -> {
            long uid = r.me();
            Map<String, Object> room = room(uid);
            room.put("valid", false);
            for (long u : new ArrayList<>(set(MEMBERS, uid))) leave(u);
            MICS.remove(uid);
            return "ok";
        });
        on("room/passwd/check", r -> {
            if (!String.valueOf(room(r.l("roomUid")).get("roomPwd")).equals(r.s("roomPwd"))) throw fail(1503, "密码错误");
            return "ok";
        });
        on("room/cleanScreen", r -> {
            long roomUid = ROOMS.values().stream().filter(x -> num(x.get("roomId")) == r.l("roomId")).map(x -> num(x.get("uid"))).findFirst().orElse(r.l("roomId"));
            requireManager(roomUid, r.uid());
            room(roomUid).put("cleanScreenTime", now());
            return view(roomUid, r.uid());
        });
        on("room/setCloseScreen", r -> {
            long roomUid = ROOMS.values().stream().filter(x -> num(x.get("roomId")) == r.l("roomId")).map(x -> num(x.get("uid"))).findFirst().orElse(r.l("roomId"));
            requireManager(roomUid, r.uid());
            room(roomUid).put("isCloseScreen", r.b("isCloseScreen"));
            return view(roomUid, r.uid());
        });
        on("room/leave/mode/open", r -> { room(r.l("roomUid")).put("leaveMode", true); return "ok"; });
        on("room/leave/mode/close", r -> { room(r.l("roomUid")).put("leaveMode", false); return "ok"; });
        on("room/isClose/redPacketNotice", r -> { room(r.l("roomUid")).put("isCloseServerRedPacketNotice", r.b("flag")); return "ok"; });
        on("room/dating/enable", r -> { room(r.l("roomUid")).put("enableDating", r.i("flag", 0)); return "ok"; });
        on("room/dating/robot", r -> {
            requireManager(r.l("roomUid"), r.uid());
            Map<String, Object> room = room(r.l("roomUid"));
            room.put("hasWelcomeRobot", r.i("flag", 0));
            room.put("welcomeContent", r.s("welcomeContent"));
            room.put("welcomeRobotName", r.s("welcomeRobotName"));
            return "ok";
        });
        on("room/dating/isVip", r -> m("isVip", false, "vip", false));
        on("room/tag/all", r -> tags(false));
        on("room/tag/v2/top", r -> tags(true));
        on("room/calculateHotValue", r -> {
            long v = r.l("value");
            return v >= 10000 ? String.format("%.1fw", v / 10000.0) : String.valueOf(v);
        });
        on("room/mic/list", r -> { List<String> out = new ArrayList<>(); for (int i = 0; i <= 8; i++) out.add(String.valueOf(i)); return out; });
        on("basicusers/record", r -> ROOMS.containsKey(r.l("roomUid")) ? view(r.l("roomUid"), r.uid()) : "ok");
        on("room/mic/lockpos room/mic/lockmic", r -> {
            long roomUid = r.l("roomUid");
            requireManager(roomUid, r.me());
            seat(roomUid, r.i("position", 0))[r.path.endsWith("lockpos") ? 0 : 1] = r.i("state", 0) == 1 ? 1 : 0;
            pushSeat(roomUid, r.i("position", 0));
            return "ok";
        });
        on("room/mic/queue/update", r -> {
            long roomUid = r.l("roomUid"), oper = r.l("operUid");
            room(roomUid);
            if (r.l("initiateUid") != oper) requireManager(roomUid, r.l("initiateUid"));
            TreeMap<Integer, Long> mics = MICS.computeIfAbsent(roomUid, k -> new TreeMap<>());
            mics.values().removeIf(u -> u == oper);
            if ("1".equals(r.s("updateType"))) {
                int free = 1;
                while (mics.containsKey(free) || seat(roomUid, free)[0] == 1) free++;
                if (free > 8) throw fail(1703, "麦位已满");
                mics.put(free, oper);
            }
            return "ok";
        });
        on("room/commonLanguage", r -> java.util.Arrays.stream(PHRASES).map(x -> m("gender", x[0], "key", x[1], "word", x[2])).collect(Collectors.toList()));
        on("room/user/list", r -> {
            long roomUid = ROOMS.values().stream().filter(x -> num(x.get("roomId")) == r.l("roomId")).map(x -> num(x.get("uid")))
                    .findFirst().orElseThrow(() -> fail(404, "房间不存在"));
            Map<Long, Long> wealth = new LinkedHashMap<>();
            for (long u : set(MEMBERS, roomUid)) wealth.put(u, Users.sentValue(u));
            return m("rankings", page(Money.ranking(wealth, r.uid()), r));
        });

        // ---- contribution (gifts given) and charm (gifts received) rankings
        on("roomctrb/queryByType roomctrb/charmList", r -> contributions(r.l("roomUid"), Money.since(r.i("type", 3)), r.path.endsWith("charmList"), r));
        on("roomctrb/summary", r -> {
            Long room = WHERE.getOrDefault(r.uid(), ROOMS.containsKey(r.uid()) ? r.uid() : null);
            return room == null ? m("rankings", new ArrayList<>()) : contributions(room, 0, false, r);
        });
        on("roomctrb/rankings", r -> {
            long room = WHERE.getOrDefault(r.uid(), r.uid());
            room(room);
            return m("rankings", page(Money.ranking(sums(room, Money.since(r.i("subType", 3)), r.i("type", 1) == 2, 0), r.uid()), r));
        });
        on("roomctrb/loveRankings", r -> m("rankings", page(Money.ranking(sums(WHERE.getOrDefault(r.l("uid"), 0L), 0, false, r.l("uid")), r.l("uid")), r)));
        on("roomctrb/pkRankings", r -> {
            Map<Long, Long> score = new LinkedHashMap<>();
            for (Map<String, Object> pk : PKS.values()) {
                long begin = num(pk.get("beginTime")), end = num(pk.get("endTime"));
                if (begin == 0) continue;
                for (Map<String, Object> t : teams(pk)) {
                    @SuppressWarnings("unchecked") List<Long> team = (List<Long>) t.get("memberUids");
                    for (Sent x : SENT)
                        if (x.room == num(pk.get("roomUid")) && x.time >= begin && (end == 0 || x.time <= end) && team.contains(x.to))
                            score.merge(x.to, x.value, Long::sum);
                }
            }
            List<Map<String, Object>> rows = Money.ranking(score, r.uid());
            for (Map<String, Object> x : rows) {
                x.put("score", x.get("amount"));
                x.put("seqNo", Integer.parseInt(String.valueOf(x.get("ranking"))));
            }
            Map<String, Object> me = rows.stream().filter(x -> num(x.get("uid")) == r.uid()).findFirst().orElse(null);
            return m("me", me, "rankVoList", page(rows, r));
        });
        on("room/noticeAfterOperation", r -> r.has("duration")
                ? m("roomUid", r.l("roomUid"), "targetUid", r.l("targetUid"), "type", r.i("type", 0), "duration", r.l("duration")) : "ok");
        on("room/personal/push", r -> {
            Map<String, Object> room = room(r.l("roomUid"));
            HEADLINES.add(0, m("id", id(), "type", 1, "busId", String.valueOf(r.l("roomUid")), "roomUid", r.l("roomUid"),
                    "name", room.get("title"), "content", r.s("text"), "avatar", room.get("avatar"), "createTime", now()));
            return "ok";
        });
        on("headlines/list", r -> HEADLINES);
        on("room/getRegisterAccessRoomUid user/recommend/room", r -> {
            List<Map<String, Object>> rooms = open(r.uid());
            if (r.path.equals("user/recommend/room")) return rooms.isEmpty() ? null : rooms.get(0);
            return rooms.isEmpty() ? "" : String.valueOf(rooms.get(0).get("uid"));
        });
        on("guild/promote/skip", r -> {
            List<Map<String, Object>> rooms = open(r.uid());
            if (rooms.isEmpty()) return null;
            Map<String, Object> x = rooms.get(0);
            return m("uid", x.get("uid"), "roomId", x.get("roomId"), "title", x.get("title"), "avatar", x.get("avatar"), "onlineNum", x.get("onlineNum"));
        });

        // ---- in and out
        on("userroom/in", r -> {
            Map<String, Object> v = enter(r.me(), r.l("roomUid"));
            v.put("gameStarted", false);
            v.put("favor", v.get("isFavorite"));
            v.put("roomInfo", new LinkedHashMap<>(v));
            // The room's red packets the caller can still grab.
            v.put("redPacketList", RED.values().stream().filter(p -> p.room == r.l("roomUid") && !p.parts.isEmpty() && !p.grabbed.containsKey(r.uid()))
                    .map(p -> m("redPacketId", p.id, "sender", Users.view(p.sender, r.uid()), "text", p.text, "type", p.type, "roomUid", p.room))
                    .collect(Collectors.toList()));
            return v;
        });
        on("userroom/inV2", r -> enter(r.me(), r.l("roomUid")));
        on("userroom/out userroom/outV2", r -> { leave(r.uid()); return "ok"; });
        on("userroom/kick", r -> {
            long roomUid = r.l("roomUid"), target = r.l("micUid");
            requireManager(roomUid, r.uid());
            if (role(roomUid, target) == 3) throw fail(403, "不能踢出房主");
            if (Long.valueOf(roomUid).equals(WHERE.get(target))) leave(target);
            return "ok";
        });
        on("room/user/get", r -> {
            Map<String, Object> u = Users.view(r.l("targetUid"), r.uid());
            long roomUid = r.l("roomUid");
            u.put("role", role(roomUid, r.l("targetUid")));
            u.put("isMute", set(MUTED, roomUid).contains(r.l("targetUid")));
            u.put("inBlackList", black(roomUid).contains(r.l("targetUid")));
            return u;
        });
        on("visit/room/list", r -> {
            long roomUid = r.l("roomUid");
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = VISITS.size() - 1; i >= 0; i--) {
                long[] v = VISITS.get(i);
                if (v[3] != roomUid || v[1] != roomUid || !USERS.containsKey(v[0])) continue;
                Map<String, Object> x = Users.view(v[0], r.uid());
                x.put("visitedTime", v[2]);
                out.add(x);
            }
            return page(out, r);
        });

        // ---- managers, blacklist, mutes
        on("room/admin", r -> {
            long roomUid = r.l("roomUid");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : ROLES.getOrDefault(roomUid, new LinkedHashMap<>()).entrySet()) {
                if (!USERS.containsKey(e.getKey())) continue;
                Map<String, Object> x = Users.view(e.getKey(), r.uid());
                x.put("role", e.getValue());
                out.add(x);
            }
            return page(out, r);
        });
        on("room/admin/set", r -> {
            long roomUid = r.l("roomUid");
            if (r.uid() != roomUid) throw fail(403, "只有房主可以设置管理员");
            for (long t : ids(r.s("targetUid"))) {
                user(t);
                ROLES.computeIfAbsent(roomUid, k -> new LinkedHashMap<>()).put(t, r.i("role", 2));
                com.netease.nimlib.sdk.LocalIm.serverMarkManager(String.valueOf(room(roomUid).get("roomId")), String.valueOf(t), true);
            }
            return "ok";
        });
        on("room/admin/release", r -> {
            long roomUid = r.l("roomUid");
            if (r.uid() != roomUid && r.uid() != r.l("targetUid")) throw fail(403, "没有权限");
            ROLES.getOrDefault(roomUid, new LinkedHashMap<>()).remove(r.l("targetUid"));
            com.netease.nimlib.sdk.LocalIm.serverMarkManager(String.valueOf(room(roomUid).get("roomId")), String.valueOf(r.l("targetUid")), false);
            return "ok";
        });
        on("room/admin/setBlacklist", r -> {
            long roomUid = r.l("roomUid"), target = r.l("targetUid");
            requireManager(roomUid, r.uid());
            if (r.b("blacklist")) {
                if (role(roomUid, target) == 3) throw fail(403, "不能拉黑房主");
                com.netease.nimlib.sdk.LocalIm.blackList(String.valueOf(room(roomUid).get("roomId")), String.valueOf(target), true);
                if (Long.valueOf(roomUid).equals(WHERE.get(target))) leave(target);
            } else com.netease.nimlib.sdk.LocalIm.blackList(String.valueOf(room(roomUid).get("roomId")), String.valueOf(target), false);
            return "ok";
        });
        on("room/admin/setMute", r -> {
            long roomUid = r.l("roomUid");
            requireManager(roomUid, r.uid());
            if (r.b("mute")) set(MUTED, roomUid).add(r.l("targetUid")); else set(MUTED, roomUid).remove(r.l("targetUid"));
            return "ok";
        });
        on("room/queryMembersByRole", r -> {
            long roomUid = r.l("roomUid");
            Set<Long> uids = new java.util.LinkedHashSet<>();
            if (r.b("creator")) uids.add(roomUid);
            if (r.b("manager")) uids.addAll(ROLES.getOrDefault(roomUid, new LinkedHashMap<>()).keySet());
            if (r.b("blacklist")) uids.addAll(black(roomUid));
            if (r.b("mute")) uids.addAll(set(MUTED, roomUid));
            List<Map<String, Object>> out = new ArrayList<>();
            for (long u : uids) {
                if (!USERS.containsKey(u)) continue;
                Map<String, Object> x = user(u);
                String type = black(roomUid).contains(u) ? "LIMITED" : role(roomUid, u) == 3 ? "CREATOR"
                        : role(roomUid, u) != 0 ? "MANAGER" : "NORMAL";
                out.add(m("accid", String.valueOf(u), "nick", x.get("nick"), "avator", x.get("avatar"), "type", type,
                        "roomid", room(roomUid).get("roomId"), "onlineStat", set(MEMBERS, roomUid).contains(u), "level", 0));
            }
            return out;
        });

        // ---- mic seats and their gift values
        on("room/gift/value/get room/gift/value/mic/get", r -> giftValues(r.l("roomUid")));
        on("room/gift/value/open", r -> { room(r.l("roomUid")); MIC_VALUE_ON.add(r.l("roomUid")); return giftValues(r.l("roomUid")); });
        on("room/gift/value/close", r -> {
            MIC_VALUE_ON.remove(r.l("roomUid"));
            MIC_VALUES.remove(r.l("roomUid"));
            return giftValues(r.l("roomUid"));
        });
        on("room/gift/value/up/mic", r -> {
            long roomUid = r.l("roomUid"), micUid = r.l("micUid");
            room(roomUid);
            TreeMap<Integer, Long> mics = MICS.computeIfAbsent(roomUid, k -> new TreeMap<>());
            Long taken = mics.get(r.i("position", 0));
            if (taken != null && taken != micUid) throw fail(1701, "麦位已有人");
            if (seat(roomUid, r.i("position", 0))[0] == 1 && role(roomUid, micUid) == 0) throw fail(1702, "麦位已锁");
            mics.values().removeIf(u -> u == micUid);
            mics.put(r.i("position", 0), micUid);
            return giftValues(roomUid);
        });
        on("room/gift/value/down/mic", r -> {
            long roomUid = r.l("roomUid"), micUid = r.l("micUid");
            MICS.computeIfAbsent(roomUid, k -> new TreeMap<>()).values().removeIf(u -> u == micUid);
            MIC_VALUES.computeIfAbsent(roomUid, k -> new LinkedHashMap<>()).remove(micUid);
            return giftValues(roomUid);
        });
        on("room/gift/value/jump/mic", r -> {
            long roomUid = r.l("roomUid"), micUid = r.l("micUid");
            TreeMap<Integer, Long> mics = MICS.computeIfAbsent(roomUid, k -> new TreeMap<>());
            if (mics.containsKey(r.i("newPosition", 0))) throw fail(1701, "麦位已有人");
            mics.values().removeIf(u -> u == micUid);
            mics.put(r.i("newPosition", 0), micUid);
            return giftValues(roomUid);
        });
        on("room/gift/value/clean", r -> {
            requireManager(r.l("roomUid"), r.uid() != 0 ? r.uid() : r.l("roomUid"));
            MIC_VALUES.computeIfAbsent(r.l("roomUid"), k -> new LinkedHashMap<>()).remove(r.l("micUid"));
            return giftValues(r.l("roomUid"));
        });
        on("room/mic/countdown/start", r -> {
            requireManager(r.l("roomUid"), r.uid());
            dating(r.l("roomUid")).put("countdown" + r.i("position", 0), now() + 1000L * r.i("seconds", 0));
            return "ok";
        });
        on("room/mic/countdown/stop", r -> { dating(r.l("roomUid")).remove("countdown" + r.i("position", 0)); return "ok"; });

        // ---- favourites and search
        on("user/favorite/room/add", r -> { room(r.l("roomUid")); set(FAV_ROOMS, r.me()).add(r.l("roomUid")); return "ok"; });
        on("user/favorite/room/remove", r -> { set(FAV_ROOMS, r.me()).remove(r.l("roomUid")); return "ok"; });
        on("user/favorite/room/list", r -> {
            long uid = r.uid();
            return page(set(FAV_ROOMS, uid).stream().filter(ROOMS::containsKey).map(x -> view(x, uid))
                    .filter(x -> !r.has("isPermitRoom") || num(x.get("isPermitRoom")) == r.l("isPermitRoom") || r.l("isPermitRoom") <= 0)
                    .collect(Collectors.toList()), r);
        });
        on("search/room search/v2/room", r -> {
            String key = r.s("key");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> x : ROOMS.values()) {
                Map<String, Object> v = view(num(x.get("uid")), r.l("pub_uid"));
                if (key.isEmpty() || !String.valueOf(v.get("title")).contains(key) && !String.valueOf(v.get("erbanNo")).equals(key)
                        && !String.valueOf(v.get("nick")).contains(key)) continue;
                v.put("roomTitle", v.get("title"));
                v.put("roomAvatar", v.get("avatar"));
                v.put("olineNum", v.get("onlineNum"));
                out.add(v);
            }
            return page(out, r);
        });

        // ---- home lists
        on("home/v2/hotindex", r -> {
            List<Map<String, Object>> rooms = page(open(r.uid()), r);
            return m("listRoom", rooms, "hotRooms", rooms, "banners", banners(), "tags", tags(true));
        });
        on("home/v2/tagindex home/fun/tag/list home/fun/tag/hot home/fun/recommend home/fun/roomsV2 home/v2/list", Rooms::byTag);
        on("home/fun/rooms", r -> m("tops", open(r.uid()).stream().limit(3).collect(Collectors.toList()), "heatRooms", byTag(r)));
        on("home/fun/view", r -> m("banners", banners(), "rooms", byTag(r), "tags", tags(true)));
        on("home/fun/category", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] t : TAGS) {
                Map<String, Object> first = open(r.uid()).stream().filter(x -> num(x.get("tagId")) == (Integer) t[0]).findFirst().orElse(null);
                out.add(m("name", t[1], "picUrl", "", "gifUrl", "", "roomUid", first == null ? "" : String.valueOf(first.get("uid"))));
            }
            return out;
        });
        on("home/v2/recommend", r -> byTag(r));
        on("home/v2/roomRecommend", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : tags(true)) {
                List<Map<String, Object>> rooms = open(r.uid()).stream().filter(x -> String.valueOf(x.get("tagId")).equals(t.get("id"))).collect(Collectors.toList());
                if (!rooms.isEmpty()) out.add(m("roomTag", t, "rooms", rooms, "users", Users.views(rooms.stream().map(x -> num(x.get("uid"))).collect(Collectors.toList()), r.uid())));
            }
            return out;
        });
        on("home/v2/userRecommend", r -> m("moduleName", "推荐", "list", page(Users.views(new ArrayList<>(USERS.keySet()), r.uid()), r)));
        on("room/quick/entry", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] t : TAGS) {
                List<Map<String, Object>> rooms = open(r.uid()).stream().filter(x -> num(x.get("tagId")) == (Integer) t[0]).collect(Collectors.toList());
                out.add(m("name", t[1], "backgroundPic", "", "jumpType", 1, "jumpParameter", rooms.isEmpty() ? "" : String.valueOf(rooms.get(0).get("uid")),
                        "playingOnlineNum", rooms.stream().mapToLong(x -> num(x.get("onlineNum"))).sum(),
                        "roomUidsAvatar", rooms.stream().map(x -> m("roomUid", x.get("uid"), "avatar", x.get("avatar"))).collect(Collectors.toList())));
            }
            return out;
        });
        on("banner/1 banner/list", r -> banners());
        on("home/personal/view", r -> m("focus", Users.views(new ArrayList<>(set(FOLLOWS, r.uid())), r.uid()), "banner", banners()));
        on("more", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] t : TAGS) out.add(m("tagId", t[0], "tagName", t[1], "select", false,
                    "list", open(r.uid()).stream().filter(x -> num(x.get("tagId")) == (Integer) t[0]).collect(Collectors.toList())));
            return out;
        });
        on("public/chatroom/getMsg", r -> PUBLIC_MSGS);

        // ---- room rankings and guardians
        on("room/top/sender room/richest", r -> {
            List<Map.Entry<Long, Long>> s = senders(r.l("roomUid"), 0);
            return s.isEmpty() ? null : Users.view(s.get(0).getKey(), r.uid());
        });
        on("room/hourRank", r -> {
            long since = now() - now() % 3600000L;
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (Sent s : SENT) if (s.time >= since && s.room != 0 && ROOMS.containsKey(s.room)) sums.merge(s.room, s.value, Long::sum);
            List<Map<String, Object>> rankings = new ArrayList<>();
            long[] prev = {-1};
            sums.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
                Map<String, Object> room = ROOMS.get(e.getKey());
                rankings.add(m("ranking", rankings.size() + 1, "uid", e.getKey(), "roomUid", e.getKey(), "roomTitle", room.get("title"), "roomAvatar", room.get("avatar"),
                        "amount", e.getValue(), "gapAmount", prev[0] < 0 ? 0 : prev[0] - e.getValue()));
                prev[0] = e.getValue();
            });
            long roomUid = r.l("roomUid");
            Map<String, Object> me = rankings.stream().filter(x -> num(x.get("roomUid")) == roomUid).findFirst().orElse(null);
            if (me == null && ROOMS.containsKey(roomUid)) me = m("ranking", -1, "roomUid", roomUid, "roomTitle", ROOMS.get(roomUid).get("title"),
                    "roomAvatar", ROOMS.get(roomUid).get("avatar"), "amount", 0, "gapAmount", prev[0] < 0 ? 0 : prev[0]);
            return m("me", me, "rankings", rankings, "timeLeft", since + 3600000L - now());   // ms, as the rank counts it down
        });
        on("room/hourRankImg", r -> m("imgUrl", "", "hourRankImg", "", "tips", "每小时按房间收到的礼物价值排名"));
        on("room/radio/guardianMedal", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object[] x : MEDALS) out.add(m("id", x[0], "name", x[1], "days", x[2], "goldPrice", x[3], "level", x[0]));
            return out;
        });
        on("room/radio/guardianMedal/buy", r -> {
            long uid = r.me();
            Object[] medal = null;
            for (Object[] x : MEDALS) if ((Integer) x[0] == r.i("guardianMedalId", 0)) medal = x;
            if (medal == null) throw fail(404, "勋章不存在");
            user(r.l("guardianUid"));
            Money.spend(uid, (Integer) medal[3], "购买守护勋章", r.l("guardianUid"));
            MEDALS_BOUGHT.add(m("id", ++seq, "uid", uid, "guardianUid", r.l("guardianUid"), "guardianMedalId", medal[0],
                    "guardianMedalLevel", medal[0], "status", 1, "comeFrom", 1, "goldNum", medal[3], "createTime", String.valueOf(now()),
                    "buyTime", String.valueOf(now()), "expireTime", String.valueOf(now() + 86400000L * (Integer) medal[2])));
            return "ok";
        });
        on("room/radio/guardianMedal/mine", r -> MEDALS_BOUGHT.stream().filter(x -> num(x.get("uid")) == r.uid()).collect(Collectors.toList()));
        on("room/radio/guardianMedal/*", r -> {
            long guardian = r.l("_last");
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (Map<String, Object> x : MEDALS_BOUGHT) if (num(x.get("guardianUid")) == guardian) sums.merge(num(x.get("uid")), num(x.get("goldNum")), Long::sum);
            List<Map<String, Object>> ranks = new ArrayList<>();
            sums.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
                Map<String, Object> u = Users.view(e.getKey(), r.uid());
                u.put("amount", e.getValue());
                u.put("ranking", ranks.size() + 1);
                ranks.add(u);
            });
            Map<String, Object> mine = ranks.stream().filter(x -> num(x.get("uid")) == r.uid()).findFirst().orElse(null);
            return m("mine", mine, "ranks", page(ranks, r));
        });

        // ---- PK: voting PK (room/pk), team PK (room/pk/v2), gift PK (room/pk/v3)
        on("room/pk/begin", r -> {
            long roomUid = r.l("roomUid");
            requireManager(roomUid, r.uid());
            List<List<Long>> teamMembers = new ArrayList<>();
            for (String team : r.s("teams").split("[|;]")) teamMembers.add(ids(team));
            Map<String, Object> pk = newPk(roomUid, r.uid(), r.i("pkType", 1), r.l("duration"), r.s("pkTopic"), teamMembers);
            pk.put("pkModel", r.i("pkModel", 1));
            pk.put("voteCount", r.i("voteCount", 1));
            pk.put("votes", new LinkedHashMap<String, Integer>());
            begin(pk);
            return pkView(pk);
        });
        on("room/pk/getRuning", r -> ROOM_PK.containsKey(r.l("roomUid")) ? pkView(pk(ROOM_PK.get(r.l("roomUid")))) : null);
        on("room/pk/close", r -> {
            requireManager(r.l("roomUid"), r.uid());
            String id = ROOM_PK.get(r.l("roomUid"));
            if (id != null) settle(pk(id));
            return "ok";
        });
        on("room/pk/vote", r -> {
            Map<String, Object> pk = pk(r.has("pkId") ? r.s("pkId") : ROOM_PK.getOrDefault(r.l("roomUid"), ""));
            if (num(pk.get("status")) != 2) throw fail(1602, "PK已结束");
            Map<String, Integer> votes = (Map<String, Integer>) pk.computeIfAbsent("votes", k -> new LinkedHashMap<String, Integer>());
            String voter = String.valueOf(r.uid());
            int used = votes.getOrDefault(voter, 0), n = Math.max(1, r.i("voteNum", 1));
            if (used + n > num(pk.get("voteCount"))) throw fail(1603, "票数已用完");
            votes.put(voter, used + n);
            Map<String, Integer> tally = (Map<String, Integer>) pk.computeIfAbsent("tally", k -> new LinkedHashMap<String, Integer>());
            tally.merge(String.valueOf(r.l("targetUid")), n, Integer::sum);
            return m("uid", r.l("targetUid"), "pkVal", tally.get(String.valueOf(r.l("targetUid"))));
        });
        on("room/pk/v2/setup", r -> {
            long roomUid = r.l("roomUid");
            requireManager(roomUid, r.uid());
            Map<String, Object> pk = newPk(roomUid, r.uid(), r.i("pkType", 1), r.l("duration"), "", java.util.Arrays.asList(new ArrayList<>(), new ArrayList<>()));
            pk.put("participationLimit", r.i("participationLimit", 0));
            pk.put("punishment", r.s("punishment"));
            pk.put("winningCondition", r.i("winningCondition", 0));
            return pkView(pk);
        });
        on("room/pk/v2/join", r -> {
            Map<String, Object> pk = pk(r.s("pkId"));
            long uid = r.me();
            if (num(pk.get("status")) != 1) throw fail(1602, "PK已开始");
            for (Map<String, Object> t : teams(pk)) ((List<Long>) t.get("memberUids")).remove(uid);
            Map<String, Object> team = teams(pk).stream().filter(t -> String.valueOf(t.get("teamId")).equals(r.s("teamId"))).findFirst()
                    .orElseThrow(() -> fail(404, "队伍不存在"));
            List<Long> members = (List<Long>) team.get("memberUids");
            if (num(pk.get("participationLimit")) > 0 && members.size() >= num(pk.get("participationLimit"))) throw fail(1604, "队伍已满");
            members.add(uid);
            return "ok";
        });
        on("room/pk/v2/kickOut", r -> {
            Map<String, Object> pk = pk(r.s("pkId"));
            requireManager(num(pk.get("roomUid")), r.uid());
            for (Map<String, Object> t : teams(pk)) ((List<Long>) t.get("memberUids")).remove(r.l("targetUid"));
            return "ok";
        });
        on("room/pk/v2/begin room/pk/v3/beginInRoom", r -> {
            Map<String, Object> pk;
            if (r.path.endsWith("beginInRoom") && !r.has("pkId")) {
                List<List<Long>> teams = new ArrayList<>();
                // the app sends the teams as JSON: [{"teamId":"0","memberUids":["1","2"]}, ...]
                for (Map<String, Object> t : (List<Map<String, Object>>) GSON.fromJson(r.s("teamParamList"), List.class))
                    teams.add(ids(String.valueOf(t.get("memberUids"))));
                requireManager(r.l("roomUid"), r.uid());
                if (teams.size() < 2 || teams.stream().anyMatch(List::isEmpty)) throw fail(1605, "请至少选择2个玩家");
                pk = newPk(r.l("roomUid"), r.uid(), r.i("pkType", 1), r.l("duration") * 60, r.s("pkTopic"), teams);   // minutes
            } else pk = pk(r.s("pkId"));
            requireManager(num(pk.get("roomUid")), r.uid());
            if (teams(pk).stream().anyMatch(t -> ((List<Long>) t.get("memberUids")).isEmpty())) throw fail(1605, "队伍人数不足");
            begin(pk);
            return r.path.endsWith("beginInRoom") ? pkView(pk) : (Object) Boolean.TRUE;
        });
        on("room/pk/v2/settle room/pk/v3/settle", r -> { settle(pk(r.s("pkId"))); return "ok"; });
        on("room/pk/v2/cancel", r -> {
            Map<String, Object> pk = pk(r.s("pkId"));
            requireManager(num(pk.get("roomUid")), r.uid());
            PKS.remove(r.s("pkId"));
            ROOM_PK.remove(num(pk.get("roomUid")));
            return "ok";
        });
        on("room/pk/v2/last room/pk/v3/lastPKRecord", r -> {
            Map<String, Object> last = null;
            for (Map<String, Object> pk : PKS.values()) if (pkRooms(pk).contains(r.l("roomUid"))) last = pk;
            return last == null ? null : r.path.endsWith("lastPKRecord") ? v3(pkView(last)) : pkView(last);
        });
        on("room/pk/v3/rank", r -> {
            Map<Long, Long> wins = new LinkedHashMap<>();
            for (Map<String, Object> pk : PKS.values()) {
                if (num(pk.get("status")) != 3) continue;
                for (Map<String, Object> t : teams(pk)) if (num(t.get("isWinner")) == 1)
                    for (long u : (List<Long>) t.get("memberUids")) wins.merge(r.i("rankType", 1) == 0 ? num(pk.get("roomUid")) : u, 1L, Long::sum);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            wins.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).filter(e -> USERS.containsKey(e.getKey())).forEach(e -> {
                Map<String, Object> u = Users.view(e.getKey(), r.uid());
                u.put("score", e.getValue());
                u.put("gameCount", e.getValue());
                u.put("seqNo", list.size() + 1);
                if (ROOMS.containsKey(e.getKey())) { u.put("roomTitle", ROOMS.get(e.getKey()).get("title")); u.put("roomAvatar", ROOMS.get(e.getKey()).get("avatar")); }
                list.add(u);
            });
            return m("me", list.stream().filter(x -> num(x.get("uid")) == r.uid()).findFirst().orElse(null), "rankVoList", list);
        });

        // ---- cross-room PK: a room publishes an open PK (no target) or invites one room. An invite waits a
        // minute (status 2) until it is taken (1, with its password if it has one), refused (0) or withdrawn (3); the
        // invited room is told (family 63).
        on("roomPKInvitation/publish", r -> {
            long roomUid = r.l("roomUid"), target = r.has("targetRoomUid") ? r.l("targetRoomUid") : 0;
            requireManager(roomUid, r.uid());
            Map<String, Object> mine = INVITES.values().stream().filter(x -> pending(x) && num(x.get("roomUid")) == roomUid).findFirst().orElse(null);
            if (mine != null) throw fail(140006, "本房间已发布跨房PK").with(mine.get("invitationId"));
            if (target != 0 && Boolean.TRUE.equals(room(target).get("notAcceptPkInvitationSwitch"))) throw fail(1606, "对方不接受PK邀请");
            if (ROOM_PK.containsKey(roomUid) || ROOM_PK.containsKey(target)) throw fail(1601, "房间正在PK");
            Map<String, Object> room = view(roomUid, 0);
            String id = id();
            Map<String, Object> inv = m("invitationId", id, "uid", roomUid, "roomUid", roomUid, "roomNo", String.valueOf(room.get("erbanNo")),
                    "roomTitle", room.get("title"), "roomAvatar", room.get("avatar"), "targetRoomUid", String.valueOf(target),
                    "duration", r.s("duration"), "topic", r.s("topic"), "pwd", r.s("pwd"), "status", 2, "createTime", now());
            INVITES.put(id, inv);
            if (target != 0) tellInvite(inv);
            return id;
        });
        on("roomPKInvitation/invitationIng", r -> m("now", now(), "list", INVITES.values().stream()
                .filter(x -> pending(x) && num(x.get("targetRoomUid")) == r.l("roomUid"))
                .map(x -> { Map<String, Object> v = new LinkedHashMap<>(x); v.put("now", now()); return v; }).collect(Collectors.toList())));
        on("roomPKInvitation/handle", r -> {
            Map<String, Object> inv = INVITES.get(r.s("invitationId"));
            if (inv == null) throw fail(404, "邀请不存在");
            if (!pending(inv)) throw fail(140009, "邀请已失效");
            int type = r.i("type", 1);
            long from = num(inv.get("roomUid")), to = r.l("roomUid");
            if (type == 1) {
                if (!r.s("pwd").equals(inv.get("pwd"))) throw fail(140010, "参与密码错误");
                if (to == from) throw fail(1607, "不能与自己房间PK");
                if (ROOM_PK.containsKey(to)) throw fail(1601, "房间正在PK");
                Map<String, Object> pk = newPk(from, r.uid(), 3, 60 * num(inv.get("duration")), String.valueOf(inv.get("topic")),
                        java.util.Arrays.asList(java.util.Collections.singletonList(from), java.util.Collections.singletonList(to)));
                teams(pk).get(0).put("roomUid", from);
                teams(pk).get(1).put("roomUid", to);
                ROOM_PK.put(to, String.valueOf(pk.get("pkId")));
                inv.put("status", 1);
                begin(pk);
            } else inv.put("status", type);
            if (num(inv.get("targetRoomUid")) != 0) tellInvite(inv);
            return "ok";
        });
        on("roomPKInvitation/display", r -> {
            long roomUid = r.l("roomUid");
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> me = null;
            for (Map<String, Object> x : open(r.uid())) {
                Map<String, Object> item = m("uid", x.get("uid"), "roomUid", String.valueOf(x.get("uid")), "roomTitle", x.get("title"),
                        "roomAvatar", x.get("avatar"), "roomNo", String.valueOf(x.get("erbanNo")), "inPk", ROOM_PK.containsKey(num(x.get("uid"))), "status", 0);
                INVITES.values().stream().filter(v -> pending(v) && num(v.get("roomUid")) == num(x.get("uid")) && num(v.get("targetRoomUid")) == 0)
                        .findFirst().ifPresent(v -> { item.putAll(v); item.put("status", 1); });
                if (num(x.get("uid")) == roomUid) me = num(item.get("status")) == 1 ? item : null;
                // searching by room number finds any open room; the list without it shows the open PKs published
                else if (r.has("roomNo") ? item.get("roomNo").equals(r.s("roomNo")) : num(item.get("status")) == 1) list.add(item);
            }
            return m("list", list, "me", me);
        });

        // ---- blind dating
        on("room/dating/signup", r -> {
            List<Long> signups = (List<Long>) dating(r.l("roomUid")).get("signups");
            long who = r.has("targetUid") ? r.l("targetUid") : r.me();
            user(who);
            if (!r.has("targetUid") && r.i("flag", 1) == 0) signups.remove(who); else if (!signups.contains(who)) signups.add(who);
            return "ok";
        });
        on("room/dating/signup/comfirmation", r -> {
            requireManager(r.l("roomUid"), r.uid());
            ((List<Long>) dating(r.l("roomUid")).get("signups")).removeAll(ids(r.s("uids")));
            return "ok";
        });
        on("room/dating/signup/set", r -> Users.views((List<Long>) dating(r.l("roomUid")).get("signups"), r.uid()));
        on("room/dating/choose/lover/start", r -> { requireManager(r.l("roomUid"), r.uid()); datingState(r.l("roomUid"), 3); return "ok"; });
        on("room/dating/choose/lover", r -> {
            Map<String, Object> d = dating(r.l("roomUid"));
            if (num(d.get("state")) != 3) throw fail(1801, "未开始选择");
            Map<Long, long[]> choices = (Map<Long, long[]>) d.get("choices");
            long uid = r.me();
            if (!r.has("loverUid")) return choices.containsKey(uid) ? String.valueOf(choices.get(uid)[0]) : "";
            choices.put(uid, new long[]{r.l("loverUid"), r.l("myMicPosition"), r.l("loverMicPosition")});
            return "ok";
        });
        on("room/dating/show/lover", r -> {
            long roomUid = r.l("roomUid");
            Map<Long, long[]> choices = (Map<Long, long[]>) dating(roomUid).get("choices");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Long, long[]> e : choices.entrySet()) {
                long[] mine = e.getValue(), theirs = choices.get(mine[0]);
                if (e.getKey() < mine[0] && theirs != null && theirs[0] == e.getKey())
                    out.add(m("myUid", e.getKey(), "loverUid", mine[0], "myMicPosition", mine[1], "loverMicPosition", mine[2]));
            }
            datingState(roomUid, 4);
            return out;
        });
        on("room/dating/end", r -> { DATING.remove(r.l("roomUid")); datingState(r.l("roomUid"), 0); return "ok"; });
    }
}
