/*
 * Part of the stand-in for the app's own server (see AppServer): the decoration store (headwears,
 * cars, room backgrounds) with buying, giving, wearing and expiry, nameplates with their text,
 * room magic, recommendation cards, and uploaded files kept in memory and served back under files/.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.server.AppServer.*;

final class Shop {
    private Shop() { }

    static final long DAY = 24L * 3600 * 1000;
    /** Catalogues per kind (headwear, car, bg): id, name, gold price, days (0: free, never expires). */
    static final Map<String, Object[][]> STORE = new LinkedHashMap<>();
    static {
        STORE.put("headwear", new Object[][]{{1, "萌兔耳朵", 100, 7}, {2, "皇冠", 520, 7}, {3, "天使光环", 1314, 30}});
        STORE.put("car", new Object[][]{{1, "小黄车", 200, 7}, {2, "跑车", 888, 7}, {3, "豪华游艇", 3000, 30}});
        STORE.put("bg", new Object[][]{{1, "星空", 0, 0}, {2, "海边", 300, 7}, {3, "城堡", 1000, 30}});
    }
    /** Magic catalogue: id, seat it is thrown from. */
    static final int[][] MAGIC = {{1, 0}, {2, 0}, {3, 0}};
    static final int RECOMMEND_PLACES = 5;
    /** kind:uid -> decoration id -> expiry time (Long.MAX_VALUE for a free one). */
    static final Map<String, Map<Long, Long>> OWNED = new LinkedHashMap<>();
    static final Map<String, Long> USING = new LinkedHashMap<>();        // headwear:uid / car:uid -> id
    static final Map<String, Integer> CAME_FROM = new LinkedHashMap<>(); // kind:uid:id -> 1 bought, 2 given
    static final Map<Long, List<Map<String, Object>>> CARDS = new LinkedHashMap<>();
    static final Map<Long, List<Map<String, Object>>> PLATES = new LinkedHashMap<>();
    static final int PLATE_TEXT_COUNT = 6;
    static final Map<String, Map<String, Object>> FILES = new LinkedHashMap<>();

    static void reset() { OWNED.clear(); USING.clear(); CAME_FROM.clear(); CARDS.clear(); FILES.clear(); PLATES.clear(); }

    static Object[] item(String kind, long id) {
        for (Object[] x : STORE.get(kind)) if ((Integer) x[0] == id) return x;
        throw fail(6202, "该装扮已下架");
    }

    static Map<Long, Long> owned(String kind, long uid) { return OWNED.computeIfAbsent(kind + ":" + uid, k -> new LinkedHashMap<>()); }

    /** Days left of uid's decoration, -1 when expired or not held. */
    static long daysLeft(String kind, long uid, long id) {
        Long until = owned(kind, uid).get(id);
        if (until == null || until <= now()) return -1;
        return until == Long.MAX_VALUE ? 9999 : (until - now() + DAY - 1) / DAY;
    }

    /** Pays for one period of the decoration and adds it to the days uid holds. */
    static void grant(String kind, long payer, long to, long id) {
        Object[] x = item(kind, id);
        Users.user(to);
        if ((Integer) x[2] > 0) Money.spend(payer, (Integer) x[2], (payer == to ? "购买" : "赠送") + x[1], to);
        Map<Long, Long> mine = owned(kind, to);
        long from = Math.max(now(), mine.getOrDefault(id, 0L));
        mine.put(id, (Integer) x[3] == 0 ? Long.MAX_VALUE : from + (Integer) x[3] * DAY);
        CAME_FROM.put(kind + ":" + to + ":" + id, payer == to ? 1 : 2);
    }

    static Map<String, Object> headwear(long id, long uid) {
        Object[] x = item("headwear", id);
        long left = daysLeft("headwear", uid, id);
        boolean held = owned("headwear", uid).containsKey(id);
        return m("headwearId", id, "headwearName", x[1], "name", x[1], "pic", "", "effect", "", "timeInterval", 0, "days", x[3],
                "price", x[2], "renewPrice", x[2], "status", !held ? 0 : left >= 0 ? 1 : 2, "used", left >= 0 && Long.valueOf(id).equals(USING.get("headwear:" + uid)),
                "comeFrom", CAME_FROM.getOrDefault("headwear:" + uid + ":" + id, 0), "expireTime", held ? owned("headwear", uid).get(id) : 0L,
                "expireDays", Math.max(0, left));
    }

    static Map<String, Object> car(long id, long uid) {
        Object[] x = item("car", id);
        long left = daysLeft("car", uid, id);
        return m("carId", id, "name", x[1], "pic", "", "effect", "", "days", x[3], "price", x[2], "renewPrice", x[2],
                "status", owned("car", uid).containsKey(id) ? 3 : 0, "remainingDay", left,
                "using", left >= 0 && Long.valueOf(id).equals(USING.get("car:" + uid)));
    }

    static Map<String, Object> bg(long id, long roomUid) {
        Object[] x = item("bg", id);
        Object on = ROOMS.containsKey(roomUid) ? ROOMS.get(roomUid).get("background") : null;
        return m("id", id, "name", x[1], "pic", "", "icon", "", "effect", "", "days", x[3], "price", x[2], "renewPrice", x[2],
                "labelType", 0, "isFree", (Integer) x[2] == 0, "status", daysLeft("bg", roomUid, id) >= 0 || (Integer) x[2] == 0 ? 1 : 0,
                "used", on instanceof Map && num(((Map<?, ?>) on).get("id")) == id);
    }

    /** The headwear and car uid has on, for the user info. */
    static void wear(long uid, Map<String, Object> u) {
        Long h = USING.get("headwear:" + uid), c = USING.get("car:" + uid);
        if (h != null && daysLeft("headwear", uid, h) >= 0) u.put("userHeadwear", headwear(h, uid));
        if (c != null && daysLeft("car", uid, c) >= 0) u.put("carInfo", car(c, uid));
        plates(uid).stream().filter(p -> Boolean.TRUE.equals(p.get("used"))).findFirst().ifPresent(p -> {
            u.put("userNamePlate", m("nameplatePic", p.get("nameplatePic"), "textDesc", p.get("textDesc")));
            u.put("nameplateUrl", p.get("nameplatePic"));
            u.put("nameplateText", p.get("textDesc"));
        });
    }

    /**
     * Each account holds one plain nameplate to write its own text on, as it gets welcome gold (Users.create). It never runs
     * out: its remainTime, the ms left as the app reads it (negative while some are left), always holds ten years.
     */
    static List<Map<String, Object>> plates(long uid) {
        return PLATES.computeIfAbsent(uid, k -> new ArrayList<>(java.util.Collections.singletonList(m("id", 1, "nameplatePic", "",
                "textDesc", "", "auditStatus", 1, "textCount", PLATE_TEXT_COUNT, "remainTime", -3650 * DAY, "used", false))));
    }

    static Map<String, Object> plate(long uid, long id) {
        return plates(uid).stream().filter(p -> num(p.get("id")) == id).findFirst().orElseThrow(() -> fail(404, "铭牌不存在"));
    }

    static List<Map<String, Object>> cards(long uid) {
        return CARDS.computeIfAbsent(uid, k -> {
            // Each account gets one welcome card valid for a week, as it gets welcome gold (Users.create).
            long made = num(Users.user(uid).get("createTime"));
            List<Map<String, Object>> l = new ArrayList<>();
            l.add(m("cardName", "首页推荐卡", "count", 1, "days", 7, "validStartTime", made, "validEndTime", made + 7 * DAY,
                    "useStartTime", 0L, "useEndTime", 0L, "status", 1));
            return l;
        });
    }

    static int status(Map<String, Object> card) {
        if (num(card.get("useStartTime")) != 0) return num(card.get("useEndTime")) <= now() ? 3 : 2;
        return num(card.get("validEndTime")) <= now() ? 4 : 1;
    }

    /** The bytes of the "file" part of a multipart body, with its file name. */
    static Object[] filePart(Req r) {
        String type = r.s("_type");
        int b = type.indexOf("boundary=");
        if (b < 0) throw fail(400, "请上传文件");
        byte[] sep = ("--" + type.substring(b + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        String all = new String(r.body, StandardCharsets.ISO_8859_1);
        String bound = new String(sep, StandardCharsets.ISO_8859_1);
        for (int at = all.indexOf(bound); at >= 0; ) {
            int next = all.indexOf("\r\n" + bound, at + bound.length());
            if (next < 0) break;
            int head = all.indexOf("\r\n\r\n", at);
            String headers = all.substring(at, Math.max(at, head));
            if (head > 0 && head < next && headers.contains("name=\"file\"")) {
                int fn = headers.indexOf("filename=\"");
                String name = fn < 0 ? "file" : headers.substring(fn + 10, headers.indexOf('"', fn + 10));
                return new Object[]{name, all.substring(head + 4, next).getBytes(StandardCharsets.ISO_8859_1)};
            }
            at = next + 2;
        }
        throw fail(400, "请上传文件");
    }

    static void routes() {
        // ---- the store: headwear/list, giftCar/list and the user's own lists
        on("headwear/list", r -> page(java.util.Arrays.stream(STORE.get("headwear")).map(x -> headwear((Integer) x[0], r.uid())).collect(Collectors.toList()), r));
        on("giftCar/list", r -> page(java.util.Arrays.stream(STORE.get("car")).map(x -> car((Integer) x[0], r.uid())).collect(Collectors.toList()), r));
        on("headwear/user/list", r -> {
            List<Map<String, Object>> list = owned("headwear", r.uid()).keySet().stream().map(id -> headwear(id, r.uid())).collect(Collectors.toList());
            // the list starts with the "wear none" entry (id 0, which headwear/use takes as taking it off)
            if (!list.isEmpty()) list.add(0, m("headwearId", 0, "headwearName", "不戴头饰", "status", 1, "comeFrom", 1,
                    "used", list.stream().noneMatch(h -> Boolean.TRUE.equals(h.get("used")))));
            return list;
        });
        on("giftCar/user/list", r -> page(owned("car", r.uid()).keySet().stream().map(id -> car(id, r.uid())).collect(Collectors.toList()), r));
        on("headwear/buy", r -> { long uid = r.me(); grant("headwear", uid, uid, r.l("headwearId")); return "购买成功"; });
        on("giftCar/purse", r -> { long uid = r.me(); grant("car", uid, uid, r.l("carId")); return "购买成功"; });
        on("headwear/give", r -> { grant("headwear", r.me(), r.l("targetUid"), r.l("headwearId")); return "赠送成功"; });
        on("giftCar/give", r -> { grant("car", r.me(), r.l("targetUid"), r.l("carId")); return "赠送成功"; });
        on("background/buy", r -> { long uid = r.me(); grant("bg", uid, uid, r.l("bgId")); return "购买成功"; });
        on("nameplate/user/list", r -> plates(r.uid()).stream().filter(p -> !r.has("auditStatus") || num(p.get("auditStatus")) == r.l("auditStatus"))
                .collect(Collectors.toList()));
        on("nameplate/use", r -> {
            long uid = r.me();
            if (r.l("id") != 0 && num(plate(uid, r.l("id")).get("auditStatus")) != 1) throw fail(6204, "铭牌文字未通过审核");
            for (Map<String, Object> p : plates(uid)) p.put("used", num(p.get("id")) == r.l("id"));
            return r.l("id") == 0 ? "已取下铭牌" : "佩戴成功";
        });
        on("nameplate/edit", r -> {
            Map<String, Object> p = plate(r.me(), r.l("id"));
            String text = r.s("textDesc").trim();
            if (text.isEmpty()) throw fail(400, "请输入铭牌文字");
            // The audit here checks the length only: a text within textCount passes at once.
            if (text.length() > num(p.get("textCount"))) throw fail(6205, "铭牌文字最多" + p.get("textCount") + "个字");
            p.put("textDesc", text);
            p.put("auditStatus", 1);
            return "提交成功";
        });
        on("background/give", r -> { grant("bg", r.me(), r.l("targetUid"), r.l("bgId")); return "赠送成功"; });
        on("headwear/use", r -> {
            long uid = r.me(), id = r.l("headwearId");
            if (id == 0) USING.remove("headwear:" + uid);
            else if (daysLeft("headwear", uid, id) < 0) throw fail(6203, "头饰已过期");
            else USING.put("headwear:" + uid, id);
            return "ok";
        });

        // ---- room backgrounds: free ones and those the room owner holds
        on("room/background/list", r -> {
            long roomUid = r.l("roomUid");
            return java.util.Arrays.stream(STORE.get("bg")).filter(x -> (Integer) x[2] == 0 || daysLeft("bg", roomUid, (Integer) x[0]) >= 0)
                    .map(x -> bg((Integer) x[0], roomUid)).collect(Collectors.toList());
        });
        on("room/background/use", r -> {
            long roomUid = r.l("roomUid"), id = r.l("bgId");
            Rooms.requireManager(roomUid, r.me());
            Map<String, Object> b = bg(id, roomUid);
            if (num(b.get("status")) != 1) throw fail(6203, "该背景未拥有或已过期");
            b.put("used", true);
            ROOMS.get(roomUid).put("background", b);
            return "已使用" + b.get("name");
        });
        on("room/background/cancel", r -> {
            long roomUid = r.l("roomUid");
            Rooms.requireManager(roomUid, r.me());
            ROOMS.get(roomUid).remove("background");
            return "已取消背景";
        });

        on("magic/v1/list", r -> java.util.Arrays.stream(MAGIC).map(x -> m("magicId", x[0], "icon", "", "pathAnim", "", "explodeAnim", "",
                "position", x[1])).collect(Collectors.toList()));

        // ---- recommendation cards: a card books one of RECOMMEND_PLACES places of an hour
        on("recommend/backpack", r -> {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> c : cards(r.uid())) {
                c.put("status", status(c));
                if (num(c.get("status")) == r.i("type", 1)) mine.add(c);
            }
            return page(mine, r);
        });
        on("recommend/stock", r -> RECOMMEND_PLACES - (int) CARDS.values().stream().flatMap(List::stream)
                .filter(c -> num(c.get("useStartTime")) == r.l("startTime")).count());
        on("recommend/apply", r -> {
            long uid = r.me(), start = r.l("startTime");
            if (start < now() - 3600 * 1000L) throw fail(400, "时间已过");
            Map<String, Object> card = cards(uid).stream().filter(c -> status(c) == 1 && num(c.get("validStartTime")) == r.l("validStartTime")
                    && num(c.get("validEndTime")) == r.l("validEndTime")).findFirst().orElseThrow(() -> fail(404, "没有可用的推荐卡"));
            if (start > num(card.get("validEndTime"))) throw fail(400, "推荐卡在该时段已过期");
            if (CARDS.values().stream().flatMap(List::stream).filter(c -> num(c.get("useStartTime")) == start).count() >= RECOMMEND_PLACES)
                throw fail(2501, "该时段推荐位已满");
            card.put("useStartTime", start);
            card.put("useEndTime", start + 3600 * 1000L);
            card.put("status", status(card));
            return "ok";
        });

        // ---- uploaded files
        on("file/upload", r -> {
            Object[] f = filePart(r);
            String name = (String) f[0], id = id();
            String ext = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : "";
            FILES.put(id, m("name", name, "bytes", f[1]));
            return "http://" + r.s("_host") + "/files/" + id + ext;
        });
        on("files/*", r -> {
            Map<String, Object> f = FILES.get(r.s("_last").replaceAll("\\..*", ""));
            if (f == null) throw fail(404, "文件不存在");
            String n = String.valueOf(f.get("name")).toLowerCase(java.util.Locale.US);
            String type = n.endsWith(".png") ? "image/png" : n.matches(".*\\.jpe?g") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4"
                    : n.endsWith(".aac") || n.endsWith(".mp3") ? "audio/mpeg" : "application/octet-stream";
            return new Raw(type, (byte[]) f.get("bytes"));
        });
    }
}
