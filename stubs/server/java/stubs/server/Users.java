/*
 * Part of the stand-in for the app's own server (see AppServer): sign-in, tickets, accounts,
 * user info, photos, labels, follows, friends, visits and search.
 */
package stubs.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubs.server.AppServer.*;

/**
 * Handles accounts and profiles in memory: routes() registers each path with on(), and the
 * handlers read and change the maps shared through AppServer, such as USERS, PHONES, TOKENS,
 * FOLLOWS and VISITS. Sign-in goes through signIn, which finds or makes an account by phone or by
 * a third-party key stored in PHONES, checks a texted code or a password, and then account issues
 * a random token that oauth/ticket trades for a ticket. Profiles go out through view, which copies
 * the stored user map, adds counts, levels worked out from the values in SENT, relations to the
 * viewer, and room and family details, then removes the password and drops the phone for anyone
 * but the owner. Follows are kept one way in FOLLOWS, so friends, fans and focusStatus are worked
 * out on each read, and the follow routes pass each change to the IM through imFriends. An account
 * whose logOffTime has passed is removed by close at its next sign-in, which clears it from rooms,
 * follows and the lookup maps.
 */
final class Users {
    private Users() { }

    /** Gold a new account starts with, since recharge orders are never paid here. */
    static final int WELCOME_GOLD = 1000;
    static final String[] EMOTIONS = {"", "热恋中", "有基友", "有闺蜜", "单身汪", "暗恋"};
    /** Label catalogue: id, type (1 hobby, 2 person, 3 likes, as the app asks for them), name, group id, group name. */
    static final Object[][] LABELS = {
            {1, 2, "阳光", 201, "性格"}, {2, 2, "温柔", 201, "性格"}, {3, 2, "幽默", 201, "性格"}, {4, 2, "安静", 201, "性格"},
            {5, 2, "文艺", 202, "风格"}, {6, 2, "二次元", 202, "风格"}, {7, 2, "简约", 202, "风格"},
            {8, 2, "学生", 203, "身份"}, {9, 2, "上班族", 203, "身份"}, {10, 2, "自由职业", 203, "身份"},
            {11, 1, "唱歌", 101, "娱乐"}, {12, 1, "游戏", 101, "娱乐"}, {13, 1, "电影", 101, "娱乐"},
            {14, 1, "旅行", 102, "出行"}, {15, 1, "摄影", 102, "出行"}, {16, 1, "露营", 102, "出行"},
            {17, 1, "跑步", 103, "运动"}, {18, 1, "篮球", 103, "运动"}, {19, 1, "游泳", 103, "运动"},
            {21, 3, "音乐", 301, "兴趣"}, {22, 3, "美食", 301, "兴趣"}, {23, 3, "运动", 301, "兴趣"}, {24, 3, "读书", 301, "兴趣"},
            {25, 3, "开朗", 302, "性格"}, {26, 3, "体贴", 302, "性格"}, {27, 3, "有趣", 302, "性格"},
            {28, 3, "同龄", 303, "年龄"}, {29, 3, "年长", 303, "年龄"}, {30, 3, "年轻", 303, "年龄"}};

    static Map<String, Object> user(long uid) {
        Map<String, Object> u = USERS.get(uid);
        if (u == null) throw fail(404, "用户不存在");
        return u;
    }

    static Purse purse(long uid) { return PURSES.computeIfAbsent(uid, k -> new Purse()); }

    /** Makes an account; a phone (may be null for third-party sign-in) is kept for sign-in. */
    static long create(String phone) {
        long uid = ++seq;
        USERS.put(uid, m("uid", uid, "erbanNo", 500000 + uid, "phone", phone == null ? "" : phone,
                "nick", "", "avatar", "", "gender", 0, "birth", 0L, "birthStr", "", "signture", "", "userDesc", "",
                "region", "", "emotion", "", "userVoice", "", "voiceDura", 0, "createTime", now(),
                "isBindPhone", phone != null, "isBindPasswd", false, "isBindPaymentPwd", false, "isCertified", false,
                "hasPrettyErbanNo", false, "unfreezeTransfer", true, "securityMode", 0, "isFollowInRoom", 1,
                "newUser", true, "defUser", 1, "orderGrabStatus", 0, "privatePhoto", new ArrayList<Map<String, Object>>(),
                "personLabelIds", "", "hobbyLabelIds", "", "likesLabelIds", "", "shareCode", Long.toString(uid, 36).toUpperCase()));
        if (phone != null) PHONES.put(phone, uid);
        purse(uid).gold = WELCOME_GOLD;
        Money.bill(uid, 1, 1, 4, WELCOME_GOLD, "新人礼包", "", 0, 0);
        return uid;
    }

    static long level(long amount) { return (long) Math.sqrt(amount / 100.0); }

    static long sentValue(long uid) { return SENT.stream().filter(s -> s.from == uid).mapToLong(s -> s.value).sum(); }

    static long receivedValue(long uid) { return SENT.stream().filter(s -> s.to == uid).mapToLong(s -> s.value).sum(); }

    static Map<String, Object> levels(long uid) {
        long wealth = sentValue(uid), charm = receivedValue(uid);
        return m("wealthAmount", wealth, "wealthLevelSeq", level(wealth), "charmAmount", charm, "charmLevelSeq", level(charm),
                "experAmount", wealth + charm, "experLevelSeq", level(wealth + charm));
    }

    static List<Long> fans(long uid) {
        return FOLLOWS.entrySet().stream().filter(e -> e.getValue().contains(uid)).map(Map.Entry::getKey).collect(Collectors.toList());
    }

    static boolean follows(long a, long b) { return FOLLOWS.containsKey(a) && FOLLOWS.get(a).contains(b); }

    /** Tells the IM whether a and b are friends now (each follows the other), as the app's server does through the IM's server API. */
    static void imFriends(long a, long b) { com.netease.nimlib.sdk.LocalIm.serverFriends(String.valueOf(a), String.valueOf(b), follows(a, b) && follows(b, a)); }

    /** Gives the IM the user's nick and avatar, as the app's server does when they change. */
    static void imUser(long uid) { com.netease.nimlib.sdk.LocalIm.serverUser(String.valueOf(uid), String.valueOf(user(uid).get("nick")), String.valueOf(user(uid).get("avatar"))); }

    /** The user's black list as the IM server keeps it: the server puts users on it, the app takes them off through the SDK. */
    static Set<String> blackList(long uid) { return com.netease.nimlib.sdk.LocalIm.setOf(com.netease.nimlib.sdk.LocalIm.blackLists, String.valueOf(uid)); }

    /** The user as the app reads it, with counts and relations worked out for the viewer. */
    static Map<String, Object> view(long uid, long viewer) {
        Map<String, Object> u = new LinkedHashMap<>(user(uid));
        List<Long> fans = fans(uid);
        u.put("fansNum", fans.size());
        u.put("followNum", set(FOLLOWS, uid).size());
        u.put("friendNum", set(FOLLOWS, uid).stream().filter(f -> follows(f, uid)).count());
        u.put("userLevelVo", levels(uid));
        boolean like = follows(viewer, uid);
        u.put("isLike", like ? 1 : 0);
        u.put("focusStatus", like ? 1 : 0);
        u.put("specialLike", SPECIAL.containsKey(viewer) && SPECIAL.get(viewer).contains(uid));
        String remark = REMARKS.containsKey(viewer) ? REMARKS.get(viewer).get(uid) : null;
        if (remark != null) u.put("remark", remark);
        Purse p = purse(uid);
        if (viewer == uid) { u.put("goldNum", p.gold); u.put("redDiamondNum", p.diamond); } else u.remove("phone");
        Long room = WHERE.get(uid);
        u.put("online", room != null ? 1 : 0);
        u.put("onlineType", room != null ? 1 : 0);
        if (room != null && ROOMS.containsKey(room)) {
            Map<String, Object> r = ROOMS.get(room);
            u.put("userInRoom", m("uid", room, "roomUid", room, "roomId", r.get("roomId"), "title", r.get("title"),
                    "avatar", r.get("avatar"), "roomTag", r.get("roomTag"), "isPermitRoom", r.get("isPermitRoom")));
        }
        if (ROOMS.containsKey(uid)) u.put("anchorRoomUid", uid);
        long[] fam = FAMILY_OF.get(uid);
        if (fam != null) {
            u.put("familyInfo", Social.familyBrief(fam[0]));
            u.put("familyMember", m("uid", uid, "familyId", fam[0], "familyPosition", fam[1], "createTime", fam[2], "isInFamily", true));
        }
        u.put("personLabels", labels(uid, 2));
        u.put("likesUserLabels", labels(uid, 3));
        Shop.wear(uid, u);
        for (String flag : new String[]{"BindPhone", "BindPasswd", "BindPaymentPwd", "Certified"}) {
            u.put(Character.toLowerCase(flag.charAt(0)) + flag.substring(1), u.get("is" + flag));
        }
        if (room != null) u.put("roomUid", room);
        u.remove("password");
        return u;
    }

    static List<Map<String, Object>> views(List<Long> uids, long viewer) {
        return uids.stream().filter(USERS::containsKey).map(x -> view(x, viewer)).collect(Collectors.toList());
    }

    /** The users of a follow or fans list, with focusStatus as those lists read it: 2 where each follows the other, 1 where one does. */
    static List<Map<String, Object>> related(List<Long> uids, long viewer) {
        List<Map<String, Object>> all = views(uids, viewer);
        for (Map<String, Object> x : all) x.put("focusStatus", follows(viewer, num(x.get("uid"))) && follows(num(x.get("uid")), viewer) ? 2 : 1);
        return all;
    }

    /** Where a user's chosen labels of a type are kept. */
    static String labelKey(int type) { return type == 1 ? "hobbyLabelIds" : type == 2 ? "personLabelIds" : "likesLabelIds"; }

    static List<Map<String, Object>> labels(long uid, int type) {
        List<Long> chosen = ids(String.valueOf(user(uid).get(labelKey(type))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] l : LABELS)
            if (chosen.contains(((Integer) l[0]).longValue()))
                out.add(m("id", l[0], "type", l[1], "name", l[2], "parentId", 0, "seqNo", l[0], "isSelect", true));
        return out;
    }

    static Map<String, Object> account(long uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, uid);
        return m("uid", uid, "access_token", token, "token_type", "bearer", "refresh_token", token + "r",
                "expires_in", 30L * 24 * 3600, "scope", "read write", "netEaseToken", Long.toHexString(uid * 2654435761L));
    }

    static long signIn(Req r) {
        String phone = r.has("phone") ? r.s("phone") : r.s("username");
        if (r.has("openid") || r.has("unionid")) {
            String key = "third:" + r.s("type") + ":" + (r.has("unionid") ? r.s("unionid") : r.s("openid"));
            Long uid = PHONES.get(key);
            if (uid == null) { uid = create(null); PHONES.put(key, uid); }
            return uid;
        }
        if (phone.trim().isEmpty()) throw fail(400, "请输入手机号");
        Long uid = PHONES.get(phone);
        if (uid != null && now() >= num(user(uid).getOrDefault("logOffTime", Long.MAX_VALUE))) { close(uid); uid = null; }
        boolean byPassword = "password".equals(r.s("grant_type"));
        if ("verify_code".equals(r.s("grant_type"))) checkCode(phone, r.s("code"));
        if (uid == null) {
            uid = create(phone);
            if (byPassword || r.has("password")) setPassword(uid, r.s("password"));
        } else if (byPassword) {
            Object pwd = user(uid).get("password");
            if (pwd == null) throw fail(1005, "该账号未设置密码，请使用验证码登录");
            if (!pwd.equals(r.s("password"))) throw fail(1004, "密码错误");
        }
        user(uid).remove("logOffTime");
        return uid;
    }

    static void setPassword(long uid, String pwd) {
        Map<String, Object> u = user(uid);
        u.put("password", pwd);
        u.put("isBindPasswd", true);
    }

    /** Minutes a texted code stays good. */
    static final int CODE_MINUTES = 5;

    /** Texts a new six-digit code to the phone; it replaces any code sent before. */
    static void sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw fail(400, "请输入正确的手机号");
        CODES.put(phone, new Object[]{String.format(Locale.US, "%06d", RANDOM.nextInt(1000000)), now()});
    }

    /** Uses up the code last texted to the phone, refusing any other, a used one or one past its time. */
    static void checkCode(String phone, String code) {
        if (code.trim().isEmpty()) throw fail(400, "请输入验证码");
        Object[] sent = CODES.get(phone);
        if (sent == null || !sent[0].equals(code.trim())) throw fail(1101, "验证码错误");
        CODES.remove(phone);
        if (now() - (Long) sent[1] > CODE_MINUTES * 60_000L) throw fail(1102, "验证码已过期，请重新获取");
    }

    static void put(Map<String, Object> u, Req r, String field, String key) { if (r.has(field)) u.put(key, r.s(field)); }

    static void setBirth(Map<String, Object> u, String birth) {
        if (birth.matches("\\d{9,}")) {
            u.put("birth", Long.parseLong(birth));
            u.put("birthStr", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Long.parseLong(birth)));
            return;
        }
        try {
            u.put("birth", new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birth).getTime());
            u.put("birthStr", birth);
        } catch (ParseException e) {
            throw fail(400, "生日格式不正确");
        }
    }

    static List<Map<String, Object>> photos(long uid) {
        @SuppressWarnings("unchecked") List<Map<String, Object>> list = (List<Map<String, Object>>) user(uid).get("privatePhoto");
        return list;
    }

    static Map<String, Object> addPhoto(long uid, String url, int type, int seqNo, String cover) {
        List<Map<String, Object>> list = photos(uid);
        int s = seqNo > 0 ? seqNo : list.stream().mapToInt(p -> (int) num(p.get("seqNo"))).max().orElse(0) + 1;
        list.removeIf(p -> num(p.get("seqNo")) == s);
        Map<String, Object> ph = m("pid", ++seq, "seqNo", s, "photoUrl", url, "photoType", type, "auditType", 1,
                "videoCover", cover, "createTime", now());
        list.add(ph);
        list.sort(Comparator.comparingLong(p -> num(p.get("seqNo"))));
        return ph;
    }

    static void visit(long visitor, long target, long room) {
        if (visitor == 0 || visitor == target) return;
        VISITS.removeIf(v -> v[0] == visitor && v[1] == target && v[3] == room);
        VISITS.add(new long[]{visitor, target, now(), room});
    }

    /** Days from a closing request to the closing; signing in before then withdraws the request. */
    static final int LOG_OFF_DAYS = 7;

    /** Closes an account whose closing time has come. */
    static void close(long uid) {
        Rooms.leave(uid);
        for (long u : new ArrayList<>(set(MEMBERS, uid))) Rooms.leave(u);
        ROOMS.remove(uid);
        List<Long> followed = new ArrayList<>(set(FOLLOWS, uid));
        FOLLOWS.remove(uid);
        FOLLOWS.values().forEach(f -> f.remove(uid));
        followed.forEach(f -> imFriends(uid, f));
        FAV_ROOMS.values().forEach(f -> f.remove(uid));
        FAMILY_OF.remove(uid);
        MOMENTS.values().stream().filter(x -> num(x.get("uid")) == uid).forEach(x -> x.put("status", 0));
        COMMENTS.values().stream().filter(x -> num(x.get("uid")) == uid).forEach(x -> x.put("status", 0));
        USERS.remove(uid);
        PHONES.values().removeIf(v -> v == uid);
        TOKENS.values().removeIf(v -> v == uid);
        TICKETS.values().removeIf(v -> v == uid);
    }

    static void routes() {
        // ---- sign-in and tickets
        on("oauth/token", r -> account(signIn(r)));
        on("oauth/ticket", r -> {
            Long uid = TOKENS.get(r.s("access_token"));
            if (uid == null) throw fail(111, "token invalid");
            String ticket = UUID.randomUUID().toString().replace("-", "");
            TICKETS.put(ticket, uid);
            return m("uid", uid, "issue_type", r.s("issue_type"),
                    "tickets", java.util.Collections.singletonList(m("ticket", ticket, "type", "pt", "expires_in", 3600L * 24)));
        });
        on("user/signup", r -> {
            if (PHONES.containsKey(r.s("phone"))) throw fail(1001, "该手机号已注册");
            checkCode(r.s("phone"), r.s("smsCode"));
            return account(signIn(r));
        });
        on("acc/verification/code sms/getCode withDraw/phoneCode payment/bankCardSign/getSmsCode", r -> {
            // withDraw/phoneCode names the phone only inside its sealed params: the code goes to the account's bound phone.
            sendCode(r.has("mobile") ? r.s("mobile") : r.has("phone") ? r.s("phone") : r.has("bankMobile") ? r.s("bankMobile")
                    : String.valueOf(user(r.uid()).get("phone")));
            return "sent";
        });
        on("acc/flash/click/mobile/query", r -> m("mobile", "", "phone", ""));
        on("fans/islike", r -> follows(r.uid(), r.l("isLikeUid")));
        on("user/isBindPhone", r -> {
            Map<String, Object> u = user(r.uid());
            if (!Boolean.TRUE.equals(u.get("isBindPhone"))) throw fail(1404, "未绑定手机号");
            return u.get("phone");
        });
        on("withDraw/phone", r -> {
            Map<String, Object> u = user(r.uid());
            Long other = PHONES.get(r.s("phone"));
            if (other != null && other != r.uid()) throw fail(1002, "该手机号已被绑定");
            checkCode(r.s("phone"), r.s("code"));
            PHONES.remove(String.valueOf(u.get("phone")));
            u.put("phone", r.s("phone"));
            u.put("isBindPhone", true);
            PHONES.put(r.s("phone"), r.uid());
            return "ok";
        });
        on("user/pwd/reset", r -> {
            checkCode(r.s("phone"), r.s("smsCode"));
            if (!PHONES.containsKey(r.s("phone"))) throw fail(404, "该手机号未注册");
            setPassword(PHONES.get(r.s("phone")), r.s("newPwd"));
            return "ok";
        });
        on("user/pwd/set", r -> { setPassword(r.me(), r.s("newPwd")); return "ok"; });
        on("user/pwd/modify", r -> {
            if (!r.s("pwd").equals(user(r.me()).get("password"))) throw fail(1004, "原密码错误");
            setPassword(r.uid(), r.s("newPwd"));
            return "ok";
        });
        on("user/cancel user/logOff", r -> {
            long uid = r.me();
            if (FAMILY_OF.containsKey(uid) && FAMILY_OF.get(uid)[1] == 1) throw fail(1906, "请先转让或解散家族");
            checkCode(String.valueOf(user(uid).get("phone")), r.has("verifyCode") ? r.s("verifyCode") : r.s("code"));
            long at = now() + LOG_OFF_DAYS * 24L * 3600 * 1000;
            user(uid).put("logOffTime", at);
            return r.path.equals("user/cancel") ? "ok" : m("uid", uid, "success", true, "logOffTime", String.valueOf(at), "offset", LOG_OFF_DAYS + "天");
        });
        on("user/logOffCondition", r -> {
            Purse p = purse(r.me());
            return m("lessBalance", p.gold < 1 && p.diamond < 1, "safe", true, "unblocked", true);
        });
        // Read as plain text (String services take the body as it is): no install channel, so no invite code.
        on("oceanEngine/activate", r -> new Raw("text/plain; charset=utf-8", "ok"));
        on("user/v2/getChannel", r -> new Raw("text/plain; charset=utf-8", ""));

        // ---- user info
        on("user/get", r -> view(r.uid(), r.l("pub_uid")));
        on("user/list", r -> views(ids(r.s("uids")), r.l("pub_uid")));
        on("user/detail", r -> {
            long target = r.has("targetUid") ? r.l("targetUid") : r.uid();
            Map<String, Object> d = view(target, r.uid());
            d.put("hobbyLabelList", labels(target, 1));
            d.put("personLabelList", labels(target, 2));
            d.put("favoriteRoomNum", set(FAV_ROOMS, target).size());
            d.put("thumbsUpNum", MOMENTS.values().stream().filter(x -> num(x.get("uid")) == target)
                    .mapToLong(x -> LIKES.getOrDefault(String.valueOf(x.get("id")), java.util.Collections.emptySet()).size()).sum());
            d.put("privateChat", true);
            d.put("giftWallVo", Money.giftWall(target));
            d.put("userDetailMomentVo", Social.momentSummary(target));
            d.put("userDetailMedalVo", m("medalCount", 0, "userMedalVos", new ArrayList<>()));
            // selfRoom: the user's own room; anchorRoom: the room the user is in now (AnchorRoom shape).
            Long in = WHERE.get(target);
            for (Object[] k : new Object[][]{{"selfRoom", ROOMS.containsKey(target) ? target : null}, {"anchorRoom", in}}) {
                if (k[1] == null || !ROOMS.containsKey((Long) k[1])) continue;
                Map<String, Object> room = Rooms.view((Long) k[1], r.uid());
                room.put("roomTitle", room.get("title"));
                room.put("roomAvatar", room.get("avatar"));
                room.put("olineNum", room.get("onlineNum"));
                d.put((String) k[0], room);
            }
            visit(r.uid(), target, 0);
            return d;
        });
        on("user/mine", r -> {
            long uid = r.me();
            Map<String, Object> d = view(uid, uid);
            d.put("userPurse", Money.wallet(uid));
            d.put("momentCount", MOMENTS.values().stream().filter(x -> num(x.get("uid")) == uid).count());
            d.put("totalVisitCount", VISITS.stream().filter(v -> v[1] == uid && v[3] == 0).count());
            d.put("banners", Rooms.banners());
            return d;
        });
        on("user/v2/update", r -> {
            long uid = r.me();
            Map<String, Object> u = user(uid);
            put(u, r, "nick", "nick");
            put(u, r, "avatar", "avatar");
            put(u, r, "signture", "signture");
            put(u, r, "userVoice", "userVoice");
            put(u, r, "region", "region");
            if (r.p.containsKey("userDesc")) u.put("userDesc", r.s("userDesc"));
            if (r.has("voiceDura")) u.put("voiceDura", r.i("voiceDura", 0));
            if (r.has("gender")) u.put("gender", r.i("gender", 0));
            if (r.has("birth")) setBirth(u, r.s("birth"));
            int e = r.i("emotion", -1);
            if (e >= 0 && e < EMOTIONS.length) u.put("emotion", EMOTIONS[e]);
            if (r.has("shareCode") || r.has("shareUid")) u.put("inviterUid", r.has("shareUid") ? r.l("shareUid")
                    : USERS.values().stream().filter(x -> r.s("shareCode").equals(x.get("shareCode"))).map(x -> x.get("uid")).findFirst().orElse(0L));
            u.put("newUser", false);
            imUser(uid);
            return view(uid, uid);
        });
        on("user/v2/uploadVoice", r -> {
            Map<String, Object> u = user(r.me());
            u.put("userVoice", r.s("userVoice"));
            u.put("voiceDura", r.i("voiceDura", 0));
            return "ok";
        });
        on("user/v2/canSetGender", r -> num(user(r.me()).get("gender")) == 0 ? "true" : "false");
        on("user/v2/setGender", r -> {
            Map<String, Object> u = user(r.me());
            if (num(u.get("gender")) != 0) throw fail(1003, "性别只能设置一次");
            u.put("gender", r.i("gender", 0));
            return "ok";
        });
        on("user/get/random/nick", r -> {
            String[] a = {"快乐的", "安静的", "勇敢的", "可爱的"}, b = r.i("gender", 1) == 2 ? new String[]{"小鹿", "猫咪", "月亮"} : new String[]{"星星", "老虎", "大树"};
            return m("randomNick", a[RANDOM.nextInt(a.length)] + b[RANDOM.nextInt(b.length)] + RANDOM.nextInt(1000));
        });
        on("user/v2/pending/content", r -> {
            long uid = r.me();
            Map<String, Object> u = user(uid);
            switch (r.i("contentType", 0)) {
                case 1: addPhoto(uid, r.s("content"), 0, r.i("seq", 0), ""); break;
                case 2: addPhoto(uid, r.s("content"), 1, r.i("seq", 0), r.s("videoCover")); break;
                case 3: u.put("avatar", r.s("content")); break;
                case 4: u.put("nick", r.s("content")); break;
                case 5: u.put("userDesc", r.s("content")); break;
                default: throw fail(400, "contentType");
            }
            imUser(uid);
            return "ok";
        });
        on("photo/v2/upload", r -> {
            long uid = r.me();
            for (String url : r.s("photoStr").split(",")) if (!url.trim().isEmpty()) addPhoto(uid, url.trim(), 0, 0, "");
            return "ok";
        });
        on("photo/delPhoto", r -> {
            if (!photos(r.me()).removeIf(p -> num(p.get("pid")) == r.l("pid"))) throw fail(404, "照片不存在");
            return "ok";
        });
        on("user/v2/editedPhotoAndVideo user/v2/passedPhotoAndVideo", r -> photos(r.has("uid") ? r.l("uid") : r.uid()));
        on("user/label/list", r -> {
            long uid = r.uid();
            int type = r.i("labelType", 1);
            List<Long> chosen = ids(String.valueOf(user(uid).get(labelKey(type))));
            // The app lists label groups, each holding its labels as chlidUserLabelVo, and asks for a choice in each group.
            Map<Integer, Map<String, Object>> groups = new LinkedHashMap<>();
            for (Object[] l : LABELS)
                if ((Integer) l[1] == type) {
                    Map<String, Object> group = groups.computeIfAbsent((Integer) l[3], g -> m("id", g, "type", type, "name", l[4], "parentId", 0,
                            "seqNo", g, "maxSelectCount", 3, "selectCount", 0L, "isSelect", false, "chlidUserLabelVo", new ArrayList<Map<String, Object>>()));
                    boolean select = chosen.contains(((Integer) l[0]).longValue());
                    @SuppressWarnings("unchecked") List<Map<String, Object>> children = (List<Map<String, Object>>) group.get("chlidUserLabelVo");
                    children.add(m("id", l[0], "type", l[1], "name", l[2], "parentId", l[3], "seqNo", l[0], "maxSelectCount", 3, "isSelect", select));
                    if (select) group.put("selectCount", (Long) group.get("selectCount") + 1);
                }
            Map<String, Object> u = user(uid);
            return m("userLabels", new ArrayList<>(groups.values()), "personLabelIds", u.get("personLabelIds"), "hobbyLabelIds", u.get("hobbyLabelIds"),
                    "likesLabelIds", u.get("likesLabelIds"));
        });
        on("user/label/save", r -> {
            int type = r.i("labelType", 1);
            List<Long> chosen = ids(r.s("labelIds"));
            for (long id : chosen) {
                boolean ok = false;
                for (Object[] l : LABELS) ok |= ((Integer) l[0]).longValue() == id && (Integer) l[1] == type;
                if (!ok) throw fail(400, "标签不存在: " + id);
            }
            user(r.me()).put(labelKey(type), chosen.stream().map(String::valueOf).collect(Collectors.joining(",")));
            return "ok";
        });
        on("user/isFollowInRoom", r -> { user(r.me()).put("isFollowInRoom", r.i("isFollow", 1)); return "ok"; });
        on("user/v2/switchOrderGrabStatus", r -> {
            Map<String, Object> u = user(r.me());
            u.put("orderGrabStatus", r.i("status", 0));
            if (r.p.containsKey("quicklyReplyWords")) u.put("quicklyReplyWords", r.s("quicklyReplyWords"));
            return "ok";
        });
        on("user/shareCode", r -> user(r.me()).get("shareCode"));
        on("user/privateChat", r -> {
            user(r.l("targetUid"));
            if (blackList(r.uid()).contains(String.valueOf(r.l("targetUid")))) throw fail(130002, "你已拉黑对方");
            if (blackList(r.l("targetUid")).contains(String.valueOf(r.uid()))) throw fail(130003, "对方已将你拉黑");
            return "ok";
        });
        on("user/isMute", r -> MUTED.values().stream().anyMatch(s -> s.contains(r.uid())));
        on("user/adolescent/open", r -> {
            Map<String, Object> u = user(r.me());
            u.put("securityMode", 1);
            u.put("securityPwd", r.s("securityPwd"));
            return "ok";
        });
        on("user/adolescent/close", r -> {
            Map<String, Object> u = user(r.me());
            if (!r.s("securityPwd").equals(u.get("securityPwd"))) throw fail(1005, "密码错误");
            u.put("securityMode", 0);
            return "ok";
        });
        on("user/security/reset", r -> { user(r.me()).put("securityPwd", r.s("securityPwd")); return "ok"; });
        on("certification/get", r -> {
            Map<String, Object> u = user(r.me());
            return m("uid", r.uid(), "isCertified", u.get("isCertified"), "realName", u.getOrDefault("realName", ""));
        });
        on("certification/token", r -> {
            Map<String, Object> u = user(r.me());
            u.put("realName", r.s("username"));
            return m("uid", r.uid(), "token", UUID.randomUUID().toString(), "isCertified", u.get("isCertified"));
        });
        on("certification/notify", r -> {
            user(r.me()).put("isCertified", "1".equals(r.s("statusCode")) || "200".equals(r.s("statusCode")));
            return "ok";
        });
        on("user/medal/query", r -> m("medalCount", 0, "userMedalVos", new ArrayList<>()));

        // ---- follows, friends, visits
        on("user/focus/add", r -> {
            long uid = r.me(), liked = r.l("likedUid");
            user(liked);
            if (uid == liked) throw fail(1006, "不能关注自己");
            set(FOLLOWS, uid).add(liked);
            imFriends(uid, liked);
            return "ok";
        });
        on("user/focus/batchAdd", r -> {
            long uid = r.me();
            for (long t : ids(r.s("targetUids"))) if (t != uid && USERS.containsKey(t)) { set(FOLLOWS, uid).add(t); imFriends(uid, t); }
            return "ok";
        });
        on("user/focus/remove", r -> { set(FOLLOWS, r.me()).remove(r.l("likedUid")); imFriends(r.uid(), r.l("likedUid")); return "ok"; });
        on("user/focus/list", r -> page(related(new ArrayList<>(set(FOLLOWS, r.uid())), r.uid()), r));
        on("user/focus/doing", r -> {
            List<Map<String, Object>> all = views(new ArrayList<>(set(FOLLOWS, r.uid())), r.uid());
            if (r.i("sortType", 0) == 1) all.sort(Comparator.comparingLong(x -> -num(x.get("online"))));
            return page(all, r);
        });
        on("user/fans/list", r -> page(related(fans(r.uid()), r.uid()), r));
        on("user/friend/list", r -> {
            long uid = r.uid();
            List<Long> friends = set(FOLLOWS, uid).stream().filter(f -> follows(f, uid)).collect(Collectors.toList());
            List<Map<String, Object>> all = views(friends, uid);
            if (r.has("searchKey")) all.removeIf(x -> !String.valueOf(x.get("nick")).contains(r.s("searchKey"))
                    && !String.valueOf(x.get("erbanNo")).equals(r.s("searchKey")));
            return page(all, r);
        });
        on("user/relation", r -> {
            long a = r.uid(), b = r.l("targetUid");
            boolean focus = follows(a, b), fan = follows(b, a);
            return m("uid", a, "targetUid", b, "focus", focus, "fans", fan, "friend", focus && fan,
                    "relation", focus && fan ? 3 : focus ? 1 : fan ? 2 : 0, "status", focus && fan ? 1 : 3);
        });
        on("user/v2/specialLike", r -> {
            Set<Long> s = set(SPECIAL, r.me());
            if (r.b("switchKey")) s.add(r.l("targetUid")); else s.remove(r.l("targetUid"));
            return "ok";
        });
        on("user/v2/specialLikeList", r -> new ArrayList<>(set(SPECIAL, r.uid())));
        on("user/v2/remark", r -> {
            REMARKS.computeIfAbsent(r.me(), k -> new LinkedHashMap<>()).put(r.l("targetUid"), r.s("constant"));
            return "ok";
        });
        on("user/v2/pullBack", r -> {
            if (r.b("switchKey")) { blackList(r.me()).add(String.valueOf(r.l("targetUid"))); set(FOLLOWS, r.uid()).remove(r.l("targetUid")); imFriends(r.uid(), r.l("targetUid")); }
            else blackList(r.me()).remove(String.valueOf(r.l("targetUid")));
            return "ok";
        });
        on("user/v2/userDisplayVos", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (long t : ids(r.s("targetUids"))) if (USERS.containsKey(t)) out.put(String.valueOf(t), view(t, r.uid()));
            return out;
        });
        on("visit/user/doVisit", r -> { user(r.l("targetUid")); visit(r.uid(), r.l("targetUid"), 0); return "ok"; });
        on("visit/user/list", r -> {
            long uid = r.uid();
            boolean toMe = r.i("type", 2) == 2;   // 2: who visited me, 1: whom I visited
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = VISITS.size() - 1; i >= 0; i--) {
                long[] v = VISITS.get(i);
                boolean mine = toMe ? v[1] == uid : v[0] == uid;
                if (v[3] != 0 || !mine || !USERS.containsKey(toMe ? v[0] : v[1])) continue;
                Map<String, Object> x = view(toMe ? v[0] : v[1], uid);
                x.put("visitedTime", v[2]);
                out.add(x);
            }
            return page(out, r);
        });
        on("visit/clean", r -> {
            long uid = r.uid();
            VISITS.removeIf(v -> v[3] == 0 && (r.i("type", 2) == 2 ? v[1] == uid : v[0] == uid));
            return "ok";
        });
        on("search/user search/v2/user", r -> {
            String key = r.s("key");
            List<Map<String, Object>> all = USERS.values().stream()
                    .filter(u -> String.valueOf(u.get("nick")).contains(key) && !key.isEmpty() || String.valueOf(u.get("erbanNo")).equals(key))
                    .sorted(Comparator.comparing(u -> !String.valueOf(u.get("erbanNo")).equals(key)))
                    .map(u -> view(num(u.get("uid")), r.l("pub_uid"))).collect(Collectors.toList());
            if (r.path.equals("search/user")) {
                if (all.isEmpty()) throw fail(404, "用户不存在");
                return all.get(0);
            }
            return page(all, r);
        });
        on("user/list/new", r -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> u : USERS.values())
                if (!r.has("gender") || r.i("gender", 0) == 0 || num(u.get("gender")) == r.i("gender", 0)) {
                    Map<String, Object> x = view(num(u.get("uid")), r.uid());
                    x.put("active", WHERE.containsKey(num(u.get("uid"))));
                    all.add(0, x);
                }
            return page(all, r);
        });
        on("home/recom/user/list home/v2/nextRound", r -> {
            long uid = r.uid();
            List<Map<String, Object>> all = USERS.keySet().stream().filter(x -> x != uid && !follows(uid, x))
                    .sorted(Comparator.comparingLong(x -> -receivedValue(x))).map(x -> view(x, uid)).collect(Collectors.toList());
            return page(all, r);
        });
    }
}
