/*
 * Part of the stand-in for the app's own server (see AppServer): moments with comments, likes and
 * notices, topics, families, and the start-up and rule data the app reads.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static stubs.server.AppServer.*;
import static stubs.server.Users.user;
import static stubs.server.Users.view;

final class Social {
    private Social() { }

    static final Pattern TOPIC = Pattern.compile("#([^#\\s]+)#");
    static final Map<String, Map<String, Integer>> TOPIC_VOTES = new LinkedHashMap<>();
    static final Map<String, Long> READ_AT = new LinkedHashMap<>();     // uid:kind -> last read time
    static final Set<String> FAMILY_CHECKINS = new java.util.HashSet<>();
    static final double EXCHANGE_GOLD_RATE = 1.0;
    static final String[] RULES = {"box", "turntable", "ingot", "family", "redpacket"};
    /** Family experience that a member's daily check-in brings. */
    static final int CHECKIN_EXPERIENCE = 10;

    static final Map<String, Map<String, Object>> NEW_TOPICS = new LinkedHashMap<>();   // text -> creator, desc, time
    static final Map<Long, Set<Long>> TEAM_MUTED = new LinkedHashMap<>();               // familyId -> muted uids
    /** Tags a moment may be published under (moments/orderTags). */
    static final String[] ORDER_TAGS = {"陪玩", "聊天", "唱歌", "游戏", "连麦"};

    /** The public chat hall: the uid its room goes by and its chat room's id (client/init). */
    static long hallUid, hallRoomId;

    static void reset() {
        TOPIC_VOTES.clear(); READ_AT.clear(); FAMILY_CHECKINS.clear(); NEW_TOPICS.clear(); TEAM_MUTED.clear();
        hallUid = ++seq;
        hallRoomId = 90000000L + (++seq);
    }

    static Map<String, Object> moment(String id) {
        Map<String, Object> x = MOMENTS.get(id);
        if (x == null || num(x.get("status")) == 0) throw fail(206, "动态已删除");
        return x;
    }

    static Map<String, Object> comment(String id) {
        Map<String, Object> c = COMMENTS.get(id);
        if (c == null || num(c.get("status")) == 0) throw fail(206, "评论已删除");
        return c;
    }

    static Set<Long> likes(String id) { return LIKES.computeIfAbsent(id, k -> new java.util.LinkedHashSet<>()); }

    static boolean visible(Map<String, Object> x, long viewer) {
        long owner = num(x.get("uid")), p = num(x.get("privacy"));   // 3 all, 2 followers, 1 friends, 0 the owner only
        return num(x.get("status")) != 0 && (p == 3 || owner == viewer
                || p > 0 && Users.follows(viewer, owner) && (p == 2 || Users.follows(owner, viewer)));
    }

    static Map<String, Object> commentView(Map<String, Object> c, long viewer, boolean children) {
        Map<String, Object> v = new LinkedHashMap<>(c);
        String id = String.valueOf(c.get("id"));
        v.put("thumbsup", likes(id).size());
        v.put("isThumbsup", likes(id).contains(viewer) ? 1 : 0);
        v.put("me", view(num(c.get("uid")), viewer));
        if (num(c.get("targetUid")) != 0 && USERS.containsKey(num(c.get("targetUid")))) v.put("target", view(num(c.get("targetUid")), viewer));
        List<Map<String, Object>> kids = COMMENTS.values().stream().filter(k -> id.equals(k.get("belongTo")) && num(k.get("status")) != 0)
                .collect(Collectors.toList());
        v.put("childrenCount", kids.size());
        v.put("childIdList", kids.stream().map(k -> k.get("id")).collect(Collectors.toList()));
        if (children) v.put("childrenVo", kids.stream().limit(2).map(k -> commentView(k, viewer, false)).collect(Collectors.toList()));
        return v;
    }

    static Map<String, Object> momentView(Map<String, Object> x, long viewer) {
        Map<String, Object> v = new LinkedHashMap<>(x);
        String id = String.valueOf(x.get("id"));
        v.put("me", view(num(x.get("uid")), viewer));
        v.put("thumbsup", likes(id).size());
        v.put("isThumbsup", likes(id).contains(viewer) ? 1 : 0);
        v.put("thumbupUsers", likes(id).stream().filter(USERS::containsKey).limit(10)
                .map(u -> m("uid", u, "nick", user(u).get("nick"), "avatar", user(u).get("avatar"), "erbanNo", user(u).get("erbanNo"))).collect(Collectors.toList()));
        List<Map<String, Object>> roots = COMMENTS.values().stream().filter(c -> id.equals(c.get("momentId")) && num(c.get("status")) != 0)
                .collect(Collectors.toList());
        v.put("commentCount", roots.size());
        v.put("commentUsers", roots.stream().filter(c -> "".equals(c.get("belongTo"))).limit(3).map(c -> commentView(c, viewer, false)).collect(Collectors.toList()));
        v.put("isMyCircle", num(x.get("uid")) == viewer);
        List<String> topicIds = new ArrayList<>();   // a topic's id is its text here (topic/get)
        for (Matcher t = TOPIC.matcher(String.valueOf(x.get("text"))); t.find(); ) topicIds.add(t.group(1));
        String topicText = String.valueOf(x.getOrDefault("topicText", ""));
        if (!topicText.isEmpty() && !topicIds.contains(topicText)) topicIds.add(topicText);
        v.put("topicEntityIds", topicIds);
        return v;
    }

    /** A notice for the owner of what was liked or commented on. */
    static void notice(long to, long from, int type, String content, String momentId, Map<String, Object> comment) {
        if (to == from || !USERS.containsKey(to)) return;
        Map<String, Object> s = user(from);
        RECORDS.add(m("recordId", id(), "receUid", to, "type", type, "responseType", type, "content", content, "createTime", now(),
                "status", 1, "momentId", momentId, "commentEntity", comment,
                "sendUser", m("uid", from, "nick", s.get("nick"), "avatar", s.get("avatar"), "gender", s.get("gender"), "erbanNo", s.get("erbanNo"))));
    }

    static long unread(long uid, int type) {
        long since = READ_AT.getOrDefault(uid + ":" + type, 0L);
        return RECORDS.stream().filter(x -> num(x.get("receUid")) == uid && num(x.get("type")) == type && num(x.get("createTime")) > since).count();
    }

    static Map<String, Object> thumbs(String id, long uid, boolean like, long owner, String momentId) {
        if (like) { if (likes(id).add(uid)) notice(owner, uid, 1, "赞了你", momentId, id.equals(momentId) ? null : COMMENTS.get(id)); } else likes(id).remove(uid);
        return m("id", id, "thumbsup", likes(id).size(), "isThumbsup", likes(id).contains(uid) ? 1 : 0, "flag", like ? 1 : 0);
    }

    static Map<String, Object> momentSummary(long uid) {
        List<Map<String, Object>> mine = MOMENTS.values().stream().filter(x -> num(x.get("uid")) == uid && num(x.get("status")) != 0).collect(Collectors.toList());
        List<String> urls = new ArrayList<>();
        for (Map<String, Object> x : mine) {
            @SuppressWarnings("unchecked") List<String> a = (List<String>) x.get("attachmentsUrl");
            if (!a.isEmpty() && urls.size() < 4) urls.add(a.get(0));
        }
        return m("uid", uid, "momentsCount", mine.size(), "momentUrls", urls);
    }

    static List<Map<String, Object>> topics() {
        Map<String, List<Map<String, Object>>> by = new LinkedHashMap<>();
        for (Map<String, Object> x : MOMENTS.values()) {
            if (num(x.get("status")) == 0 || num(x.get("privacy")) != 3) continue;
            Set<String> names = new java.util.LinkedHashSet<>();
            Matcher mt = TOPIC.matcher(String.valueOf(x.get("text")));
            while (mt.find()) names.add(mt.group(1));
            if (!String.valueOf(x.getOrDefault("topicText", "")).isEmpty()) names.add(String.valueOf(x.get("topicText")));
            for (String n : names) by.computeIfAbsent(n, k -> new ArrayList<>()).add(x);
        }
        for (String t : NEW_TOPICS.keySet()) by.putIfAbsent(t, new ArrayList<>());
        List<Map<String, Object>> out = new ArrayList<>();
        by.entrySet().stream().sorted((a, b) -> b.getValue().size() - a.getValue().size()).forEach(e -> out.add(m(
                "id", e.getKey(), "text", e.getKey(), "momentCount", e.getValue().size(), "rankNo", out.size() + 1, "seq", out.size() + 1,
                "type", 1, "isNew", NEW_TOPICS.containsKey(e.getKey()), "categories", "0", "comment", NEW_TOPICS.containsKey(e.getKey()) ? NEW_TOPICS.get(e.getKey()).get("desc") : "",
                "createAt", NEW_TOPICS.containsKey(e.getKey()) ? String.valueOf(NEW_TOPICS.get(e.getKey()).get("createAt")) : "", "moments", e.getValue().stream().limit(3).map(x -> {
                    @SuppressWarnings("unchecked") List<String> a = (List<String>) x.get("attachmentsUrl");
                    return m("id", x.get("id"), "firstPic", a.isEmpty() ? "" : a.get(0));
                }).collect(Collectors.toList()),
                "notes", TOPIC_VOTES.getOrDefault(e.getKey(), Collections.emptyMap()).entrySet().stream()
                        .map(v -> m("index", Integer.parseInt(v.getKey()), "supportCount", v.getValue())).collect(Collectors.toList()))));
        return out;
    }

    // ---- families
    static Map<String, Object> family(long id) {
        Map<String, Object> f = FAMILIES.get(id);
        if (f == null) throw fail(404, "家族不存在");
        return f;
    }

    static List<Long> members(long familyId) {
        return FAMILY_OF.entrySet().stream().filter(e -> e.getValue()[0] == familyId).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    static long position(long uid, long familyId) {
        long[] f = FAMILY_OF.get(uid);
        return f == null || f[0] != familyId ? 0 : f[1];
    }

    static void requireFamilyManager(long uid, long familyId) {
        long p = position(uid, familyId);
        if (p != 1 && p != 2) throw fail(403, "没有权限");
    }

    static Map<String, Object> memberView(long uid) {
        long[] f = FAMILY_OF.get(uid);
        Map<String, Object> u = user(uid);
        Map<String, Object> lv = Users.levels(uid);
        return m("id", uid, "uid", uid, "familyId", f[0], "familyPosition", f[1], "createTime", f[2], "usedDedication", f[3],
                "isInFamily", true, "remainingDedication", (long) Users.purse(uid).gold, "nick", u.get("nick"), "avatar", u.get("avatar"), "erbanNo", u.get("erbanNo"),
                "gener", u.get("gender"), "isPermitRoom", ROOMS.containsKey(uid) ? 1 : 0,
                "charmLevelSeq", lv.get("charmLevelSeq"), "wealthLevelSeq", lv.get("wealthLevelSeq"));
    }

    static Map<String, Object> familyBrief(long id) {
        Map<String, Object> f = family(id);
        return m("familyId", id, "familyName", f.get("familyName"), "icon", f.get("icon"), "familyIcon", f.get("icon"),
                "leaderUid", f.get("leaderUid"), "currentMemberCount", members(id).size(), "memberCount", members(id).size(),
                "top3", members(id).stream().sorted((a, b) -> Long.compare(FAMILY_OF.get(b)[3], FAMILY_OF.get(a)[3])).limit(3)
                        .map(u -> String.valueOf(user(u).get("avatar"))).collect(Collectors.toList()));
    }

    static Map<String, Object> familyView(long id, long viewer) {
        Map<String, Object> v = new LinkedHashMap<>(family(id));
        List<Long> members = members(id);
        v.put("currentMemberCount", members.size());
        v.put("familyMemberVos", members.stream().map(Social::memberView).collect(Collectors.toList()));
        v.put("managerUids", members.stream().filter(u -> FAMILY_OF.get(u)[1] == 2).map(String::valueOf).collect(Collectors.toList()));
        long exp = num(v.get("familyExperience"));
        int level = (int) Users.level(exp) + 1;
        v.put("familyLevel", m("levelExperience", m("levelSeq", level, "amount", 100L * (level - 1) * (level - 1), "memberLimit", 50 * level,
                "levelName", "Lv" + level, "backgroundUrl", "", "rankUrl", "", "headdressUrl", ""), "nextLevelExperience", m("levelSeq", level + 1, "amount", 100L * level * level, "memberLimit", 50 * (level + 1),
                "levelName", "Lv" + (level + 1))));
        if (USERS.containsKey(num(v.get("leaderUid")))) {
            Map<String, Object> leader = view(num(v.get("leaderUid")), viewer);
            leader.put("emotion", java.util.Arrays.asList(Users.EMOTIONS).indexOf(leader.get("emotion")));   // MyFamilyInfo.LeaderBean counts it
            v.put("leader", leader);
        }
        String today = id + ":" + Money.since(1);
        List<Long> signed = members.stream().filter(u -> FAMILY_CHECKINS.contains(today + ":" + u)).collect(Collectors.toList());
        v.put("signInCount", signed.size());
        v.put("signInAvatars", signed.stream().map(u -> user(u).get("avatar")).collect(Collectors.toList()));
        v.put("checkin", FAMILY_CHECKINS.contains(today + ":" + viewer));
        v.put("checkinAmount", CHECKIN_EXPERIENCE);
        v.put("todayNewMemberCount", members.stream().filter(u -> FAMILY_OF.get(u)[2] >= Money.since(1)).count());
        v.put("dedicationAmount", members.stream().mapToLong(u -> FAMILY_OF.get(u)[3]).sum());
        if (position(viewer, id) != 0) v.put("mine", memberView(viewer));
        List<Long> top = members.stream().sorted((a, b) -> Long.compare(FAMILY_OF.get(b)[3], FAMILY_OF.get(a)[3])).limit(3).collect(Collectors.toList());
        v.put("top3", top.stream().map(u -> String.valueOf(user(u).get("avatar"))).toArray(String[]::new));
        v.put("dedicationMemberAvatars", top.stream().map(u -> user(u).get("avatar")).collect(Collectors.toList()));
        return v;
    }

    /** Family position as FamilyMemberInfo's field note counts it: 100 leader, 1 manager, 0 member. */
    static int level(long uid, long familyId) { long p = position(uid, familyId); return p == 1 ? 100 : p == 2 ? 1 : 0; }

    static Map<String, Object> familyMember(long uid) {
        Map<String, Object> u = user(uid);
        return m("uid", uid, "erbanNo", u.get("erbanNo"), "gender", u.get("gender"), "icon", u.get("avatar"), "name", u.get("nick"),
                "money", 0, "position", level(uid, FAMILY_OF.get(uid)[0]), "userLevelVo", Users.levels(uid));
    }

    /** The family in the FamilyInfo shape; the member lists only when members is set. */
    static Map<String, Object> familyInfo(long id, long viewer, boolean members) {
        Map<String, Object> f = family(id);
        List<Long> all = members(id);
        Map<String, Object> v = m("familyId", String.valueOf(id), "familyName", f.get("familyName"), "familyIcon", f.get("icon"),
                "background", "", "tid", f.get("tid"), "verifyType", f.get("verifyType"), "memberCount", all.size(),
                "position", level(viewer, id), "enterStatus", position(viewer, id) != 0 ? 1 : FAMILY_APPLIES.stream().anyMatch(a ->
                        num(a.get("uid")) == viewer && num(a.get("familyId")) == id && num(a.get("status")) == 0) ? 2 : 0,
                "familyMoney", 0, "moneyName", "家族币", "openMoney", false, "openGame", false, "gameRate", 0, "redPacketRate", 0,
                "games", new ArrayList<>(), "groups", java.util.Collections.singletonList(m("id", id, "tid", f.get("tid"), "name", f.get("familyName"),
                        "icon", f.get("icon"), "uid", f.get("leaderUid"), "memberCount", all.size(), "createTime", f.get("createTime"),
                        "managerCount", all.stream().filter(u -> FAMILY_OF.get(u)[1] == 2).count(),
                        "disabledCount", TEAM_MUTED.getOrDefault(id, Collections.emptySet()).size(), "isVerify", num(f.get("verifyType")) == 1, "isExists", true)));
        if (members) {
            v.put("leader", familyMember(num(f.get("leaderUid"))));
            v.put("members", all.stream().map(Social::familyMember).collect(Collectors.toList()));
        }
        return v;
    }

    /** The family behind a team: by its server id (the family id) or its IM id (tid). */
    static long team(Req r) {
        long id = r.has("teamId") ? r.l("teamId") : FAMILIES.values().stream().filter(f -> r.s("tid").equals(f.get("tid")))
                .map(f -> num(f.get("familyId"))).findFirst().orElse(0L);
        family(id);
        return id;
    }

    static Map<String, Object> teamInfo(long id, long viewer) {
        Map<String, Object> f = family(id);
        List<Long> all = members(id);
        return m("id", String.valueOf(id), "tid", f.get("tid"), "name", f.get("familyName"), "icon", f.get("icon"),
                "role", position(viewer, id), "memberCount", all.size(), "managerCount", all.stream().filter(u -> FAMILY_OF.get(u)[1] == 2).count(),
                "disabledCount", TEAM_MUTED.getOrDefault(id, Collections.emptySet()).size());
    }

    static Map<String, Object> teamMember(long uid, long id) {
        Map<String, Object> u = user(uid);
        return m("uid", uid, "erbanNo", u.get("erbanNo"), "nick", u.get("nick"), "teamNick", u.get("nick"), "avatar", u.get("avatar"),
                "gender", u.get("gender"), "role", position(uid, id), "disable", TEAM_MUTED.getOrDefault(id, Collections.emptySet()).contains(uid),
                "userLevelVo", Users.levels(uid));
    }

    /** Checks that the caller outranks the target in team id (leader 1 over managers 2 over members 3). */
    static long outrank(Req r, long id) {
        long target = r.l("targetUid");
        long mine = position(r.me(), id), theirs = position(target, id);
        if (theirs == 0) throw fail(1905, "不是群成员");
        if (mine == 0 || mine == 3 || mine >= theirs) throw fail(403, "没有权限");
        return target;
    }

    /** Gives the IM each family's team with its members, as the app's server does through the IM's server API. */
    static void imTeams() {
        for (Map<String, Object> f : FAMILIES.values()) {
            long id = num(f.get("familyId"));
            com.netease.nimlib.sdk.team.TeamService.putTeam(String.valueOf(f.get("tid")), String.valueOf(f.get("familyName")),
                    String.valueOf(f.get("leaderUid")), members(id).stream().map(String::valueOf).collect(Collectors.toList()));
        }
    }

    static void join(long uid, long familyId) {
        if (FAMILY_OF.containsKey(uid)) throw fail(1901, "已加入家族");
        FAMILY_OF.put(uid, new long[]{familyId, 3, now(), 0});
    }

    /** Gift value received in the rooms of a family's members between two times. */
    static List<Sent> familySent(long familyId, long from, long to) {
        List<Long> rooms = members(familyId);
        return SENT.stream().filter(s -> rooms.contains(s.room) && s.time >= from && (to == 0 || s.time < to)).collect(Collectors.toList());
    }

    /** A time the app sends as epoch milliseconds or as "yyyy-MM-dd HH:mm:ss" text. */
    static long time(Req r, String k, long def) {
        if (!r.has(k)) return def;
        try {
            long t = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).parse(r.s(k)).getTime();
            return k.startsWith("end") ? t + 999 : t;   // a text end bound takes in the whole of its second
        } catch (java.text.ParseException notText) {
            return r.l(k);
        }
    }

    @SuppressWarnings("unchecked")
    static void routes() {
        // ---- moments
        on("moments/publish", r -> {
            long uid = r.me();
            if (!r.has("text") && !r.has("attachments") && !r.has("video")) throw fail(400, "内容不能为空");
            String id = id();
            List<String> urls = new ArrayList<>();
            for (String a : r.s("attachments").split(",")) if (!a.trim().isEmpty()) urls.add(a.trim());
            MOMENTS.put(id, m("id", id, "uid", uid, "text", r.s("text"), "attachmentsUrl", urls, "video", r.s("video"),
                    "videoCover", r.s("videoCover"), "sound", r.s("sound"), "location", r.s("location"), "createAt", now(),
                    "privacy", r.i("privacy", 3), "status", 1, "legality", 1, "visits", 0, "giftVal", 0L,
                    "topicText", r.s("topicText").replace("#", "").trim(), "orderTag", r.s("orderTag"), "soundDuration", r.i("soundDuration", 0)));
            return id;
        });
        on("moments/list", r -> {
            long viewer = r.uid();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> x : MOMENTS.values()) {
                if (!visible(x, viewer)) continue;
                if (r.has("targetUid") && r.l("targetUid") != 0 && num(x.get("uid")) != r.l("targetUid")) continue;
                if (r.i("tagType", 0) == 1 && !Users.follows(viewer, num(x.get("uid")))) continue;
                if (r.has("topicText") && !String.valueOf(x.get("text")).contains("#" + r.s("topicText") + "#") && !r.s("topicText").equals(x.get("topicText"))) continue;
                all.add(0, x);
            }
            if (r.i("tagType", 0) == 2) all.sort((a, b) -> likes(String.valueOf(b.get("id"))).size() - likes(String.valueOf(a.get("id"))).size());
            return m("list", page(all, r).stream().map(x -> momentView(x, viewer)).collect(Collectors.toList()), "total", all.size());
        });
        on("moments/list/id", r -> {
            Map<String, Object> x = moment(r.s("id"));
            if (!visible(x, r.uid())) throw fail(206, "动态已设为私密");
            x.put("visits", num(x.get("visits")) + 1);
            return momentView(x, r.uid());
        });
        on("moments/del", r -> {
            Map<String, Object> x = moment(r.s("id"));
            if (num(x.get("uid")) != r.uid()) throw fail(403, "只能删除自己的动态");
            x.put("status", 0);
            return "ok";
        });
        on("moments/privacy", r -> {
            Map<String, Object> x = moment(r.s("id"));
            if (num(x.get("uid")) != r.uid()) throw fail(403, "没有权限");
            x.put("privacy", r.i("privacy", 0));
            return "ok";
        });
        on("moments/thumbsup moments/crazy/thumbsup", r -> {
            Map<String, Object> x = moment(r.s("parent"));
            return thumbs(r.s("parent"), r.me(), r.path.contains("crazy") || r.i("flag", 1) == 1, num(x.get("uid")), r.s("parent"));
        });
        on("comment/thumbsup comment/crazy/thumbsup", r -> {
            Map<String, Object> c = comment(r.s("parent"));
            return thumbs(r.s("parent"), r.me(), r.path.contains("crazy") || r.i("flag", 1) == 1, num(c.get("uid")), String.valueOf(c.get("momentId")));
        });
        on("moments/comment", r -> {
            long uid = r.me();
            // id names what is answered: the moment, or for a reply the comment (belongTo then names the moment).
            Map<String, Object> parent = COMMENTS.get(r.s("id"));
            boolean root = parent == null;
            String momentId = root ? r.s("id") : String.valueOf(comment(r.s("id")).get("momentId"));
            Map<String, Object> x = moment(momentId);
            if (!r.has("text") && !r.has("attachments")) throw fail(400, "评论不能为空");
            String id = id();
            List<String> urls = new ArrayList<>();
            for (String a : r.s("attachments").split(",")) if (!a.trim().isEmpty()) urls.add(a.trim());
            Map<String, Object> c = m("id", id, "momentId", momentId, "uid", uid, "text", r.s("text"), "attachmentsUrl", urls,
                    "atUsers", ids(r.s("atUsers")).stream().map(String::valueOf).collect(Collectors.toList()), "targetUid", r.l("targetUid"),
                    "belongTo", root ? "" : "".equals(parent.get("belongTo")) ? r.s("id") : parent.get("belongTo"), "createAt", now(), "status", 1, "visits", 0);
            COMMENTS.put(id, c);
            notice(num(x.get("uid")), uid, 2, r.s("text"), momentId, c);
            if (r.l("targetUid") != num(x.get("uid"))) notice(r.l("targetUid"), uid, 2, r.s("text"), momentId, c);
            for (long at : ids(r.s("atUsers"))) notice(at, uid, 3, r.s("text"), momentId, c);
            Map<String, Object> v = commentView(c, uid, false);
            v.put("commentCount", COMMENTS.values().stream().filter(k -> momentId.equals(k.get("momentId")) && num(k.get("status")) != 0).count());
            return v;
        });
        on("moments/comment/count", r -> String.valueOf(COMMENTS.values().stream()
                .filter(c -> r.s("id").equals(c.get("momentId")) && num(c.get("status")) != 0).count()));
        on("comment/list", r -> {
            long viewer = r.uid();
            boolean root = !r.has("isRoot") || r.b("isRoot");
            List<Map<String, Object>> all = COMMENTS.values().stream().filter(c -> num(c.get("status")) != 0
                    && (root ? r.s("id").equals(c.get("momentId")) && "".equals(c.get("belongTo")) : r.s("id").equals(c.get("belongTo"))))
                    .collect(Collectors.toList());
            if (root && !r.has("isRoot") && all.isEmpty() && COMMENTS.containsKey(r.s("id"))) all = new ArrayList<>();
            if (r.i("sortType", 0) == 1) all.sort((a, b) -> likes(String.valueOf(b.get("id"))).size() - likes(String.valueOf(a.get("id"))).size());
            else if (r.i("sort", 1) != -1) Collections.reverse(all);   // sort 1 newest first, -1 oldest first
            return page(all, r).stream().map(c -> commentView(c, viewer, true)).collect(Collectors.toList());
        });
        on("moments/myMoments", r -> {
            Map<String, Object> s = momentSummary(r.has("targetUid") ? r.l("targetUid") : r.uid());
            s.put("momentsCount", String.valueOf(s.get("momentsCount")));
            return s;
        });
        on("momentRec/counter", r -> {
            long uid = r.uid();
            return m("uid", uid, "thumbsCount", unread(uid, 1), "commentATCount", unread(uid, 2) + unread(uid, 3),
                    "visitorCounter", VISITS.stream().filter(v -> v[1] == uid && v[3] == 0 && v[2] > READ_AT.getOrDefault(uid + ":visit", 0L)).count(),
                    "beFriendUnReadCount", 0, "familyMemberApplyCount", FAMILY_APPLIES.stream().filter(a -> num(a.get("status")) == 0
                            && FAMILY_OF.containsKey(uid) && num(a.get("familyId")) == FAMILY_OF.get(uid)[0] && FAMILY_OF.get(uid)[1] != 3).count(),
                    "isReadFollow", true);
        });
        on("momentRec/getRecord", r -> {
            long uid = r.uid();
            int asked = r.i("type", -1);   // as the record screen sends it: -1 all, 0 likes, 1 comments and mentions
            int type = asked == 0 ? 1 : asked == 1 ? 2 : 0;
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> x : RECORDS) {
                if (num(x.get("receUid")) != uid || type != 0 && num(x.get("type")) != type && !(type == 2 && num(x.get("type")) == 3)) continue;
                Map<String, Object> v = new LinkedHashMap<>(x);
                if (MOMENTS.containsKey(String.valueOf(x.get("momentId")))) v.put("momentEntityVo", momentView(MOMENTS.get(String.valueOf(x.get("momentId"))), uid));
                if (num(x.get("type")) == 1) v.put("thumbsUsers", likes(String.valueOf(x.get("commentEntity") != null
                        ? ((Map<String, Object>) x.get("commentEntity")).get("id") : x.get("momentId"))).stream().filter(USERS::containsKey)   // likers shown on a like notice
                        .map(u -> m("uid", u, "nick", user(u).get("nick"), "avatar", user(u).get("avatar"), "gender", user(u).get("gender"), "erbanNo", user(u).get("erbanNo")))
                        .collect(Collectors.toList()));
                all.add(0, v);
            }
            READ_AT.put(uid + ":" + type, now());
            if (type == 2) READ_AT.put(uid + ":3", now());
            return page(all, r);
        });
        on("message/unreadCount", r -> {
            long uid = r.uid();
            return m("thumbsCount", unread(uid, 1), "thumbsupCount", unread(uid, 1), "commentCount", unread(uid, 2), "atCount", unread(uid, 3),
                    "giftCount", unread(uid, 4),
                    "totalCount", unread(uid, 1) + unread(uid, 2) + unread(uid, 3));
        });
        on("message/clean/unread", r -> {
            long uid = r.uid();
            for (int t = 1; t <= 4; t++) if (r.i("cleanType", 0) == 0 || r.i("cleanType", 0) == t) READ_AT.put(uid + ":" + t, now());
            if (r.i("cleanType", 0) == 0) READ_AT.put(uid + ":visit", now());
            return "ok";
        });
        on("topic/hot", r -> topics());
        on("topic/search", r -> page(topics().stream().filter(t -> String.valueOf(t.get("text")).contains(r.s("keyword"))).collect(Collectors.toList()), r));
        on("topic/create", r -> {
            long uid = r.me();
            String text = r.s("text").replace("#", "").trim();
            if (text.isEmpty()) throw fail(400, "请输入话题");
            if (topics().stream().anyMatch(t -> text.equals(t.get("text")))) throw fail(2701, "话题已存在");
            NEW_TOPICS.put(text, m("uid", uid, "desc", r.s("desc"), "createAt", now()));
            return text;
        });
        on("moments/orderTags", r -> java.util.Arrays.stream(ORDER_TAGS).map(t -> m("name", t)).collect(Collectors.toList()));
        on("works/msg/list", r -> {
            long uid = r.uid();
            int kind = r.i("type", 1) == 2 ? 3 : r.i("type", 1) == 3 ? 2 : 1;   // app: 1 likes, 2 mentions, 3 comments
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> x : RECORDS) {
                if (num(x.get("receUid")) != uid || num(x.get("type")) != kind) continue;
                Map<String, Object> from = (Map<String, Object>) x.get("sendUser");
                Map<String, Object> mo = MOMENTS.get(String.valueOf(x.get("momentId")));
                List<String> pics = mo == null ? Collections.emptyList() : (List<String>) mo.get("attachmentsUrl");
                all.add(0, m("worksId", x.get("momentId"), "sourceUid", from.get("uid"), "sourceNick", from.get("nick"), "sourceAvatar", from.get("avatar"),
                        "content", x.get("content"), "createTime", x.get("createTime"), "refType", x.get("commentEntity") == null ? 1 : 2,
                        "cover", mo == null ? "" : !String.valueOf(mo.get("videoCover")).isEmpty() ? mo.get("videoCover") : pics.isEmpty() ? "" : pics.get(0),
                        "refIsDeleted", mo == null || num(mo.get("status")) == 0
                                || x.get("commentEntity") != null && num(((Map<String, Object>) x.get("commentEntity")).get("status")) == 0));
            }
            READ_AT.put(uid + ":" + kind, now());
            return page(all, r);
        });
        on("topic/get", r -> topics().stream().filter(t -> t.get("id").equals(r.s("id"))).findFirst().orElseThrow(() -> fail(404, "话题不存在")));
        on("topic/voteOnly", r -> {
            r.me();
            TOPIC_VOTES.computeIfAbsent(r.s("topicText"), k -> new LinkedHashMap<>()).merge(String.valueOf(r.i("index", 0)), 1, Integer::sum);
            return "ok";
        });

        // ---- families
        on("family/mine", r -> FAMILY_OF.containsKey(r.uid()) ? familyInfo(FAMILY_OF.get(r.uid())[0], r.uid(), true) : null);
        on("family/simple", r -> familyInfo(r.l("familyId"), r.uid(), false));

        // ---- teams: each family's group chat, its members being the family's
        on("team/detail", r -> teamInfo(team(r), r.uid()));
        on("team/list", r -> FAMILY_OF.containsKey(r.uid()) ? Collections.singletonList(teamInfo(FAMILY_OF.get(r.uid())[0], r.uid())) : new ArrayList<>());
        on("team/member/list", r -> {
            long id = team(r);
            List<Long> all = members(id);
            all.sort((a, b) -> Long.compare(FAMILY_OF.get(a)[1], FAMILY_OF.get(b)[1]));
            return m("count", all.size(), "memberList", page(all, r).stream().map(u -> teamMember(u, id)).collect(Collectors.toList()));
        });
        on("team/member/search", r -> {
            long id = team(r);
            return members(id).stream().filter(u -> String.valueOf(user(u).get("nick")).contains(r.s("key"))
                    || String.valueOf(user(u).get("erbanNo")).contains(r.s("key"))).map(u -> teamMember(u, id)).collect(Collectors.toList());
        });
        on("team/member/add", r -> {
            long id = team(r);
            requireFamilyManager(r.me(), id);
            List<Long> uids = ids(r.s("uids"));
            for (long u : uids) { user(u); if (FAMILY_OF.containsKey(u) && FAMILY_OF.get(u)[0] != id) throw fail(1901, user(u).get("nick") + " 已加入其他家族"); }
            for (long u : uids) if (!FAMILY_OF.containsKey(u)) join(u, id);
            return "ok";
        });
        on("team/member/remove", r -> {
            long id = team(r);
            FAMILY_OF.remove(outrank(r, id));
            return "ok";
        });
        on("team/member/mute", r -> {
            long id = team(r), target = outrank(r, id);
            if (r.b("mute")) TEAM_MUTED.computeIfAbsent(id, k -> new java.util.LinkedHashSet<>()).add(target);
            else TEAM_MUTED.getOrDefault(id, new java.util.HashSet<>()).remove(target);
            return "ok";
        });
        on("team/member/manager", r -> {
            long id = team(r), target = r.l("targetUid");
            if (position(r.me(), id) != 1) throw fail(403, "只有族长可以设置管理员");
            if (position(target, id) == 0) throw fail(1905, "不是群成员");
            if (position(target, id) != 1) FAMILY_OF.get(target)[1] = r.b("isManager") ? 2 : 3;
            return "ok";
        });
        on("team/quit", r -> {
            long id = team(r), uid = r.me();
            if (position(uid, id) == 0) throw fail(1905, "不是群成员");
            if (position(uid, id) == 1) throw fail(403, "族长不能退出，请解散");
            FAMILY_OF.remove(uid);
            return "ok";
        });
        on("team/dismiss", r -> {
            long id = team(r);
            if (position(r.me(), id) != 1) throw fail(403, "只有族长可以解散");
            for (long u : members(id)) FAMILY_OF.remove(u);
            FAMILIES.remove(id);
            TEAM_MUTED.remove(id);
            return "ok";
        });
        on("family/applyRecord/permission", r -> !FAMILY_OF.containsKey(r.uid()));
        on("family/apply/status", r -> FAMILY_OF.containsKey(r.uid()) && FAMILY_OF.get(r.uid())[1] == 1 ? "2" : "0");
        on("family/applyRecord/apply", r -> {
            long uid = r.me();
            if (FAMILY_OF.containsKey(uid)) throw fail(1901, "已加入家族");
            if (!r.has("name")) throw fail(400, "请输入家族名称");
            if (FAMILIES.values().stream().anyMatch(f -> r.s("name").equals(f.get("familyName")))) throw fail(1902, "家族名称已存在");
            long id = ++seq;
            FAMILIES.put(id, m("familyId", id, "familyName", r.s("name"), "icon", r.s("icon"), "familyIntro", r.s("reason"),
                    "familyAnnouncement", "", "leaderUid", uid, "tid", String.valueOf(6000000000L + id), "familyStatus", 1, "verifyType", 1, "familyExperience", 0L,
                    "createTime", now(), "peopleNum", r.i("peopleNum", 0)));
            FAMILY_OF.put(uid, new long[]{id, 1, now(), 0});
            return String.valueOf(id);
        });
        on("family/list", r -> FAMILIES.values().stream().filter(f -> !r.has("content") || String.valueOf(f.get("familyName")).contains(r.s("content"))
                || String.valueOf(f.get("familyId")).equals(r.s("content"))).map(f -> familyView(num(f.get("familyId")), r.uid())).collect(Collectors.toList()));
        on("family/my", r -> FAMILY_OF.containsKey(r.uid()) ? familyView(FAMILY_OF.get(r.uid())[0], r.uid()) : null);
        on("family/allMembers", r -> members(r.l("familyId")).stream().map(Social::memberView)
                .filter(x -> !r.has("key") || String.valueOf(x.get("nick")).contains(r.s("key")) || String.valueOf(x.get("erbanNo")).equals(r.s("key")))
                .collect(Collectors.toList()));
        on("familyMemberManage/apply", r -> {
            long uid = r.me(), id = r.l("familyId");
            Map<String, Object> f = family(id);
            if (FAMILY_OF.containsKey(uid)) throw fail(1901, "已加入家族");
            if (num(f.get("verifyType")) == 0) { join(uid, id); throw fail(71011, "加入家族成功"); }   // the app opens its own family on this code
            if (FAMILY_APPLIES.stream().anyMatch(a -> num(a.get("uid")) == uid && num(a.get("status")) == 0)) throw fail(1903, "已申请，等待审核");
            FAMILY_APPLIES.add(m("id", ++seq, "uid", uid, "familyId", id, "applyType", 1, "content", r.s("content"), "status", 0, "createTime", now()));
            return "applied";
        });
        on("familyMemberManage/applyList", r -> {
            requireFamilyManager(r.uid(), r.l("familyId"));
            return FAMILY_APPLIES.stream().filter(a -> num(a.get("familyId")) == r.l("familyId") && num(a.get("status")) == 0
                    && (!r.has("applyType") || num(a.get("applyType")) == r.l("applyType"))).map(a -> {
                Map<String, Object> v = new LinkedHashMap<>(a);
                Map<String, Object> u = user(num(a.get("uid")));
                v.put("nick", u.get("nick"));
                v.put("avatar", u.get("avatar"));
                v.put("erbanNo", u.get("erbanNo"));
                return v;
            }).collect(Collectors.toList());
        });
        on("familyMemberManage/approve", r -> {
            Map<String, Object> a = FAMILY_APPLIES.stream().filter(x -> num(x.get("id")) == r.l("recordId")).findFirst().orElseThrow(() -> fail(404, "申请不存在"));
            requireFamilyManager(r.uid(), num(a.get("familyId")));
            if (num(a.get("status")) != 0) throw fail(1904, "已处理");
            boolean agree = r.i("type", 1) == 1;
            a.put("status", agree ? 1 : 2);
            if (agree && num(a.get("applyType")) == 1) join(num(a.get("uid")), num(a.get("familyId")));
            if (agree && num(a.get("applyType")) == 2) FAMILY_OF.remove(num(a.get("uid")));
            return "ok";
        });
        on("familyMemberManage/quit", r -> {
            long uid = r.me();
            long[] f = FAMILY_OF.get(uid);
            if (f == null) throw fail(1905, "未加入家族");
            if (f[1] == 1) throw fail(1906, "族长不能退出家族");
            FAMILY_OF.remove(uid);
            return "ok";
        });
        on("familyMemberManage/kick", r -> {
            long[] f = FAMILY_OF.get(r.l("targetUid"));
            if (f == null) throw fail(1905, "未加入家族");
            requireFamilyManager(r.uid(), f[0]);
            if (f[1] <= position(r.uid(), f[0])) throw fail(403, "没有权限");
            FAMILY_OF.remove(r.l("targetUid"));
            return "ok";
        });
        on("familyMemberManage/manager", r -> {
            long[] f = FAMILY_OF.get(r.l("familyMemberId"));
            if (f == null) throw fail(1905, "未加入家族");
            if (position(r.uid(), f[0]) != 1) throw fail(403, "只有族长可以设置管理员");
            if (f[1] != 1) f[1] = r.i("type", 1) == 1 ? 2 : 3;
            return "ok";
        });
        on("familyManage/verifyJoin", r -> {
            requireFamilyManager(r.uid(), r.l("familyId"));
            family(r.l("familyId")).put("verifyType", r.i("verifyType", 1));
            return "ok";
        });
        on("familyManage/publishNotice", r -> {
            requireFamilyManager(r.uid(), r.l("familyId"));
            family(r.l("familyId")).put("familyAnnouncement", r.s("content"));
            return "ok";
        });
        on("family/unchecked/apply", r -> {
            requireFamilyManager(r.uid(), r.l("familyId"));
            Map<String, Object> f = family(r.l("familyId"));
            String[] keys = {"", "familyName", "icon", "familyIntro"};
            int t = r.i("infoType", 0);
            if (t < 1 || t >= keys.length) throw fail(400, "infoType");
            f.put(keys[t], r.s("content"));
            return "ok";
        });
        on("family/unchecked/auditInfo", r -> {
            Map<String, Object> f = family(r.l("familyId"));
            return m("name", f.get("familyName"), "icon", f.get("icon"), "comment", f.get("familyIntro"),
                    "nameAuditStatus", 1, "iconAuditStatus", 1, "commentAuditStatus", 1);
        });
        on("family/dedicate", r -> {
            long uid = r.me();
            long[] f = FAMILY_OF.get(uid);
            if (f == null) throw fail(1905, "未加入家族");
            Money.spend(uid, r.i("amount", 0), "家族捐赠", 0);
            f[3] += r.i("amount", 0);
            Map<String, Object> fam = family(f[0]);
            fam.put("familyExperience", num(fam.get("familyExperience")) + r.i("amount", 0));
            Map<String, Object> v = familyView(f[0], uid);
            return m("dedicationAmount", v.get("dedicationAmount"), "dedicationMemberAvatars", v.get("dedicationMemberAvatars"), "remainingDedication", (long) Users.purse(uid).gold);
        });
        on("family/checkin", r -> {
            long uid = r.me();
            long[] f = FAMILY_OF.get(uid);
            if (f == null) throw fail(1905, "未加入家族");
            if (!FAMILY_CHECKINS.add(f[0] + ":" + Money.since(1) + ":" + uid)) throw fail(1907, "今天已签到");
            Map<String, Object> fam = family(f[0]);
            fam.put("familyExperience", num(fam.get("familyExperience")) + CHECKIN_EXPERIENCE);
            Map<String, Object> v = familyView(f[0], uid);
            return m("signInCount", v.get("signInCount"), "signInAvatars", v.get("signInAvatars"));
        });
        on("family/rooms", r -> members(r.l("familyId")).stream().filter(ROOMS::containsKey).map(u -> Rooms.view(u, r.uid())).collect(Collectors.toList()));
        on("family/serial/getFamilySerialVo", r -> {
            long[] f = FAMILY_OF.get(r.uid());
            if (f == null) throw fail(1905, "未加入家族");
            long day = Money.since(1), week = Money.since(2), month = Money.since(8);
            java.util.function.BiFunction<Long, Long, Long> sum = (a, b) -> familySent(f[0], a, b).stream().mapToLong(s -> s.value).sum();
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(month);
            c.add(java.util.Calendar.MONTH, -1);
            List<Object> weekData = new ArrayList<>();
            for (long d = week; d <= day; d += 86400000L) weekData.add(m("date", d, "value", sum.apply(d, d + 86400000L)));
            return m("todayScore", sum.apply(day, 0L), "yesterdayScore", sum.apply(day - 86400000L, day), "thisMonthScore", sum.apply(month, 0L),
                    "lastMonthScore", sum.apply(c.getTimeInMillis(), month), "thisWeekSerialData", weekData,
                    "memberUntreatedCount", FAMILY_APPLIES.stream().filter(a -> num(a.get("familyId")) == f[0] && num(a.get("status")) == 0 && num(a.get("applyType")) == 1).count(),
                    "memberQuitUntreatedCount", FAMILY_APPLIES.stream().filter(a -> num(a.get("familyId")) == f[0] && num(a.get("status")) == 0 && num(a.get("applyType")) == 2).count());
        });
        on("family/serial/getEverydayFamilySerial", r -> {
            long from = time(r, "startTime", Money.since(8)), to = time(r, "endTime", now() + 1);
            Map<String, long[]> days = new java.util.TreeMap<>(Collections.reverseOrder());
            for (Sent s : familySent(r.l("familyId"), from, to)) {
                long[] d = days.computeIfAbsent(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(s.time), k -> new long[2]);
                d[0] += s.value;
                d[1]++;
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, long[]> e : days.entrySet()) list.add(m("dateStr", e.getKey(), "totalValue", e.getValue()[0], "serialCount", e.getValue()[1]));
            return m("allValue", list.stream().mapToLong(x -> num(x.get("totalValue"))).sum(), "totalSerialCount", list.stream().mapToLong(x -> num(x.get("serialCount"))).sum(), "list", list);
        });
        on("family/serial/getEveryRoomSerial", r -> {
            long from = time(r, "startTime", Money.since(8)), to = time(r, "endTime", now() + 1);
            Map<Long, Long> rooms = new LinkedHashMap<>();
            for (Sent s : familySent(r.l("familyId"), from, to)) rooms.merge(s.room, s.value, Long::sum);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<Long, Long> e : rooms.entrySet())
                out.add(m("roomUid", e.getKey(), "erbanNo", user(e.getKey()).get("erbanNo"), "totalValue", e.getValue(), "isPermitRoom", 1, "hasPrettyErbanNo", false));
            return page(out, r);
        });
        on("family/serial/getRoomSerial", r -> {
            long from = time(r, "startTime", Money.since(8)), to = time(r, "endTime", now() + 1);
            List<Map<String, Object>> list = familySent(r.l("familyId"), from, to).stream().filter(s -> !r.has("roomUid") || s.room == r.l("roomUid"))
                    .map(s -> m("createTime", s.time, "familyId", r.l("familyId"), "roomUid", s.room, "sendUid", s.from, "receiveUid", s.to,
                            "giftDisplay", Money.gift(s.giftId)[1] + "x" + s.num, "totalValue", s.value, "serialType", 1, "isPermitRoom", 1))
                    .collect(Collectors.toList());
            Collections.reverse(list);
            return m("allValue", list.stream().mapToLong(x -> num(x.get("totalValue"))).sum(), "list", page(list, r));
        });

        // ---- start-up data, rules, logs
        on("client/init", r -> m("publicChatRoomUid", String.valueOf(hallUid), "publicChatRoomId", hallRoomId, "exchangeGoldRate", EXCHANGE_GOLD_RATE, "exchangeRate", 1.0,
                "certificationType", 0, "turnTableSwitch", true, "showMoment", true, "momentsCertificationSwitch", false,
                "verifyPhoneBind", false, "webHostName", "", "publicChatRoomLevelNo", 0, "openBoxSwitch", true, "openBoxSwitchLevelNo", 0,
                "wxZfSwitch", false, "aliZfSwitch", true, "miniAppZfSwitch", false, "fastZfSwitch", true, "roomRandomRange", "1,10"));
        on("rule", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String k : RULES) out.add(m("key", k, "name", k, "value", "规则: " + k, "desc", "规则: " + k));
            return out;
        });
        on("rule/*", r -> {
            for (String k : RULES) if (k.equals(r.s("_last"))) return "规则: " + k;
            throw fail(404, "规则不存在");
        });
        on("feedback", r -> {
            r.me();
            if (!r.has("feedbackDesc")) throw fail(400, "请填写反馈内容");
            FEEDBACK.add(m("uid", r.uid(), "feedbackDesc", r.s("feedbackDesc"), "contact", r.s("contact"), "createTime", now()));
            return "ok";
        });
        on("aliyun/log/gettoken", r -> m("accessKeyId", "", "accessKeySecret", "", "securityToken", "", "expiration", ""));
        on("activity/query", r -> new ArrayList<>());
    }
}
