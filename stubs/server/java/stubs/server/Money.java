/*
 * Part of the stand-in for the app's own server (see AppServer): gifts and backpacks, purses and
 * bills, recharge orders (always left unpaid), bank cards, payment passwords, red packets,
 * transfers, the draw games (boxes, turntable, ingots, online-time boxes) and the wealth and charm
 * rankings worked out from the gifts sent.
 */
package stubs.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.server.AppServer.*;
import static stubs.server.Users.purse;
import static stubs.server.Users.user;
import static stubs.server.Users.view;

final class Money {
    private Money() { }

    /** Gift catalogue: id, name, gold price, draw weight. */
    static final Object[][] GIFTS = {
            {1, "棒棒糖", 1, 400}, {2, "玫瑰", 10, 300}, {3, "爱心", 52, 150}, {4, "啤酒", 99, 80},
            {5, "跑车", 188, 40}, {6, "告白气球", 520, 20}, {7, "城堡", 1314, 8}, {8, "火箭", 5200, 2}};
    /** Recharge products: id, gold, price in yuan. */
    static final Object[][] PRODUCTS = {{1, 60, 6}, {2, 300, 30}, {3, 980, 98}, {4, 2980, 298}};
    static final int KEY_PRICE = 20, INGOT_PRICE = 50;
    static final int[] ONLINE_BOX_SECONDS = {60, 300, 900, 1800};
    static final Map<String, Long> CHECKINS = new LinkedHashMap<>();   // online box: uid:seq -> claimed state/time
    /** Withdrawal products: id, diamonds taken, yuan paid out. */
    static final int[][] CASH_PRODS = {{1, 1000, 10}, {2, 5000, 50}, {3, 10000, 100}};
    static final List<Map<String, Object>> WITHDRAWS = new ArrayList<>();

    static Object[] gift(int id) {
        for (Object[] g : GIFTS) if ((Integer) g[0] == id) return g;
        throw fail(404, "礼物不存在");
    }

    static Map<String, Object> giftInfo(Object[] g) {
        return m("giftId", g[0], "id", g[0], "giftName", g[1], "goldPrice", g[2], "giftType", 1, "giftUrl", "",
                "hasEffect", (Integer) g[2] >= 520, "seqNo", g[0], "nobleGift", false, "hasLatest", false,
                "hasTimeLimit", false, "activityGift", false, "weeklyRanking", false, "currency", "1");
    }

    static void bill(long uid, int currency, int queryType, int type, double amount, String desc, String giftName, int giftNum, long src) {
        BILLS.add(m("id", ++seq, "uid", uid, "currency", currency, "queryType", queryType, "type", type, "billType", amount < 0 ? 2 : 1,
                "amount", amount, "typeDesc", desc, "showStr", desc, "giftName", giftName, "giftNum", giftNum, "num", giftNum,
                "srcUid", src, "targetUid", src, "targetErbanNo", USERS.containsKey(src) ? user(src).get("erbanNo") : 0,
                "createTime", now(), "recordTime", now(),
                "goldNum", currency == 1 ? amount : 0, "diamondNum", currency == 2 ? amount : 0, "gemNum", 0));
    }

    /** Takes gold from a purse, refusing when it holds too little. */
    static void spend(long uid, double gold, String desc, long target) {
        Purse p = purse(uid);
        if (gold <= 0) throw fail(400, "金额不正确");
        if (p.gold < gold) throw fail(2103, "余额不足");
        p.gold -= gold;
        bill(uid, 1, 1, 3, -gold, desc, "", 0, target);
    }

    static void backpackTake(long uid, int giftId, int n) {
        Map<Integer, Integer> bag = BACKPACK.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        if (bag.getOrDefault(giftId, 0) < n) throw fail(2104, "背包礼物不足");
        bag.merge(giftId, -n, Integer::sum);
        if (bag.get(giftId) == 0) bag.remove(giftId);
    }

    /** One gift to one receiver: moves the value, records it for rankings, bills and mic values. */
    static Map<String, Object> give(long from, long to, long roomUid, int giftId, int n, int sendType) {
        Object[] g = gift(giftId);
        long value = (long) (Integer) g[2] * n;
        Purse p = purse(to);
        p.diamond += value;
        SENT.add(new Sent(from, to, roomUid, giftId, n, value));
        if (roomUid != 0) Rooms.pkGift(roomUid);
        bill(to, 2, 2, sendType == 2 ? 2 : sendType == 4 ? 3 : 1, value, "收到礼物", (String) g[1], n, from);
        if (roomUid != 0 && MIC_VALUE_ON.contains(roomUid) && MICS.containsKey(roomUid) && MICS.get(roomUid).containsValue(to))
            MIC_VALUES.computeIfAbsent(roomUid, k -> new LinkedHashMap<>()).merge(to, value, Long::sum);
        Map<String, Object> s = user(from), t = user(to);
        return m("uid", from, "nick", s.get("nick"), "avatar", s.get("avatar"), "targetUid", to, "targetNick", t.get("nick"),
                "targetAvatar", t.get("avatar"), "giftId", giftId, "giftNum", n, "giftName", g[1], "giftUrl", "", "goldPrice", g[2],
                "gift", giftInfo(g), "roomUid", roomUid, "currentTime", now(), "totalCoin", value,
                "giftValueVos", roomUid != 0 ? Rooms.giftValues(roomUid).get("giftValueVos") : new ArrayList<>());
    }

    static List<Map<String, Object>> send(Req r, List<Long> targets, int giftId, int n, long roomUid, int sendType) {
        long uid = r.me();
        if (targets.isEmpty()) throw fail(400, "请选择收礼人");
        if (n <= 0) throw fail(400, "数量不正确");
        for (long t : targets) user(t);
        Object[] g = gift(giftId);
        long total = (long) (Integer) g[2] * n * targets.size();
        if (r.i("giftSource", 1) == 2) backpackTake(uid, giftId, n * targets.size());
        else spend(uid, total, "送出礼物", targets.get(0));
        List<Map<String, Object>> out = new ArrayList<>();
        for (long t : targets) out.add(give(uid, t, roomUid, giftId, n, sendType));
        for (Map<String, Object> x : out) { x.put("personCount", targets.size()); x.put("targetUids", targets); }
        return out;
    }

    static Map<String, Object> giftWall(long uid) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object[] g : GIFTS) {
            int count = SENT.stream().filter(s -> s.to == uid && s.giftId == (Integer) g[0]).mapToInt(s -> s.num).sum();
            items.add(m("uid", uid, "giftId", g[0], "giftName", g[1], "picUrl", "", "reciveCount", count, "isLightUp", count > 0, "isTimeLimit", false));
        }
        long kinds = items.stream().filter(x -> Boolean.TRUE.equals(x.get("isLightUp"))).count();
        return m("giftKind", kinds, "giftNum", items.stream().mapToLong(x -> num(x.get("reciveCount"))).sum(), "itemVos", items);
    }

    static List<Map<String, Object>> backpack(long uid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : BACKPACK.computeIfAbsent(uid, k -> new LinkedHashMap<>()).entrySet()) {
            Map<String, Object> g = giftInfo(gift(e.getKey()));
            g.put("count", e.getValue());
            g.put("giftNum", e.getValue());
            out.add(g);
        }
        return out;
    }

    static Map<String, Object> wallet(long uid) {
        Purse p = purse(uid);
        Map<String, Object> u = user(uid);
        return m("uid", uid, "nick", u.get("nick"), "goldNum", p.gold, "diamondNum", p.diamond, "diamond", p.diamond,
                "redDiamondNum", p.diamond, "redDiamond", p.diamond, "gemNum", 0, "chargeGoldNum", p.gold, "status", 1, "role", 0);
    }

    static void checkPayPwd(long uid, String pwd) {
        Purse p = purse(uid);
        if (p.payPwd == null) throw fail(2301, "请先设置支付密码");
        if (!p.payPwd.equals(pwd)) throw fail(2302, "支付密码错误");
    }

    // ---- draws: every prize is a catalogue gift put into the winner's backpack
    static List<Map<String, Object>> prizes(String kind) {
        int total = 0;
        for (Object[] g : GIFTS) total += (Integer) g[3];
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] g : GIFTS)
            out.add(m("prizeId", g[0], "prizeName", g[1], "prizeImgUrl", "", "prizeLevel", (Integer) g[0] > 5 ? 3 : (Integer) g[0] > 3 ? 2 : 1,
                    "platformValue", g[2], "prizeType", 1, "prizeTypeDesc", "礼物", "prizeNum", 1, "referenceId", g[0], "referenceValue", g[2],
                    "showRate", String.format(Locale.US, "%.2f%%", 100.0 * (Integer) g[3] / total), "kind", kind));
        return out;
    }

    static int keys(String kind, long uid) { return KEYS.getOrDefault(kind + ":" + uid, 0); }

    static void addKeys(String kind, long uid, int n) { KEYS.merge(kind + ":" + uid, n, Integer::sum); }

    static List<Map<String, Object>> draw(String kind, long uid, int times, long roomUid) {
        if (times <= 0) throw fail(400, "次数不正确");
        if (keys(kind, uid) < times) throw fail(2105, "钥匙不够");   // the box screens look for 不够 to offer buying keys
        addKeys(kind, uid, -times);
        int total = 0;
        for (Object[] g : GIFTS) total += (Integer) g[3];
        Map<Integer, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < times; i++) {
            int roll = RANDOM.nextInt(total);
            for (Object[] g : GIFTS) if ((roll -= (Integer) g[3]) < 0) { won.merge((Integer) g[0], 1, Integer::sum); break; }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Object> u = user(uid);
        for (Map.Entry<Integer, Integer> e : won.entrySet()) {
            Object[] g = gift(e.getKey());
            BACKPACK.computeIfAbsent(uid, k -> new LinkedHashMap<>()).merge(e.getKey(), e.getValue(), Integer::sum);
            Map<String, Object> p = new LinkedHashMap<>(prizes(kind).get(e.getKey() - 1));
            p.put("prizeNum", e.getValue());
            p.put("uid", uid);
            p.put("userNick", u.get("nick"));
            p.put("nickName", u.get("nick"));
            p.put("userAvatar", u.get("avatar"));
            p.put("roomUid", roomUid);
            p.put("createTime", now());
            p.put("totalPlatformValue", (long) (Integer) g[2] * e.getValue());
            DRAWS.add(p);
            out.add(p);
        }
        return out;
    }

    static List<Map<String, Object>> draws(String kind, Req r, boolean mine) {
        List<Map<String, Object>> out = DRAWS.stream().filter(d -> kind.equals(d.get("kind")) && (!mine || num(d.get("uid")) == r.uid()))
                .collect(Collectors.toList());
        Collections.reverse(out);
        if (r.i("sortType", 0) == 1) out.sort((a, b) -> Long.compare(num(b.get("totalPlatformValue")), num(a.get("totalPlatformValue"))));
        return page(out, r);
    }

    static Map<String, Object> keyInfo(String kind, long uid) {
        return m("keyNum", keys(kind, uid), "keyPrice", KEY_PRICE, "goldNum", purse(uid).gold, "diamondBoxOpen", 1, "luckBoxOpen", 1);
    }

    static Map<String, Object> openResult(String kind, Req r) {
        long uid = r.me();
        List<Map<String, Object>> won = draw(kind, uid, r.i("keyNum", 1), r.l("roomUid"));
        return m("prizeItemList", won, "remainKeyNum", keys(kind, uid), "goldNum", purse(uid).gold,
                "spendGold", 0, "boxAvailableNum", keys(kind, uid));   // the keys were paid for when bought
    }

    /** Ranking rows from sums per uid, biggest first, each with its gap to the row above. */
    static List<Map<String, Object>> ranking(Map<Long, Long> sums, long viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        long[] prev = {-1};
        sums.entrySet().stream().filter(e -> USERS.containsKey(e.getKey()))
                .sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(e -> {
                    Map<String, Object> u = view(e.getKey(), viewer);
                    u.put("amount", e.getValue());
                    u.put("ranking", String.valueOf(out.size() + 1));
                    u.put("champion", out.isEmpty());
                    u.put("gapAmount", prev[0] < 0 ? 0 : prev[0] - e.getValue());
                    prev[0] = e.getValue();
                    out.add(u);
                });
        return out;
    }

    static long since(int subType) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        if (subType == 2) c.set(java.util.Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
        else if (subType == 8) c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        else if (subType != 1) return 0;
        return c.getTimeInMillis();
    }

    static RedPacket red(String id) {
        RedPacket p = RED.get(id);
        if (p == null) throw fail(404, "红包不存在");
        return p;
    }

    static Map<String, Object> redView(RedPacket p) {
        Map<String, Object> s = user(p.sender);
        return m("id", p.id, "redPacketId", p.id, "uid", p.sender, "nick", s.get("nick"), "avatar", s.get("avatar"), "roomUid", p.room,
                "type", p.type, "amount", p.amount, "count", p.count, "text", p.text, "createTime", p.time,
                "remainCount", p.parts.size(), "receiveCount", p.count - p.parts.size(), "sender", p.sender, "roomuid", String.valueOf(p.room), "remainAmount", p.parts.stream().mapToLong(Long::longValue).sum(),
                "originAmount", p.amount, "typeName", p.room != 0 ? "房间红包" : "红包", "status", p.parts.isEmpty() ? "已领完" : "未领完");
    }

    /** Makes a recharge order, which stays unpaid: no payment channel is reachable from here. */
    static Map<String, Object> order(Req r) {
        long uid = r.me();
        Object[] prod = null;
        for (Object[] p : PRODUCTS) if (String.valueOf(p[0]).equals(r.s("chargeProdId"))) prod = p;
        if (prod == null) throw fail(404, "充值商品不存在");
        String orderNo = "C" + now() + (++seq);
        ORDERS.put(orderNo, m("orderNo", orderNo, "uid", uid, "chargeProdId", prod[0], "gold", prod[1], "money", prod[2],
                "payChannel", r.s("payChannel"), "status", "UNPAID", "createTime", now()));
        return ORDERS.get(orderNo);
    }

    static void routes() {
        // ---- gifts
        on("gift/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object[] g : GIFTS) list.add(giftInfo(g));
            return m("gift", list, "defaultSelectIndex", 0);
        });
        on("gift/invalidGifts", r -> new ArrayList<>());
        on("gift/send", r -> send(r, ids(r.s("targetUids")), r.i("giftId", 0), r.i("giftNum", 1), r.l("roomUid"), r.i("sendType", 3)));
        on("moments/send/gift", r -> {
            Map<String, Object> moment = Social.moment(r.s("momentId"));
            Map<String, Object> out = send(r, Collections.singletonList(num(moment.get("uid"))), r.i("giftId", 0), r.i("giftNum", 1), 0, 4).get(0);
            moment.put("giftVal", num(moment.get("giftVal")) + num(out.get("totalCoin")));
            Social.notice(num(moment.get("uid")), r.uid(), 4, "送了" + out.get("giftName"), r.s("momentId"), null);
            return out;
        });
        on("gift/sendBackpackAllIn", r -> {
            long uid = r.me(), to = r.l("targetUid");
            user(to);
            List<Map<String, Object>> sent = new ArrayList<>();
            for (Map<String, Object> g : backpack(uid)) {
                int id = (int) num(g.get("giftId")), n = (int) num(g.get("count"));
                backpackTake(uid, id, n);
                give(uid, to, r.l("roomUid"), id, n, 3);
                sent.add(g);
            }
            if (sent.isEmpty()) throw fail(2104, "背包是空的");
            Map<String, Object> s = user(uid), t = user(to);
            return m("uid", uid, "nick", s.get("nick"), "avatar", s.get("avatar"), "targetUid", to, "targetNick", t.get("nick"),
                    "targetAvatar", t.get("avatar"), "currentTime", now(),
                    "giftInfoVos", sent.stream().map(g -> {   // read as GiftInfo (OneKeyAllSendInfo) and as {giftId, giftNum, gift} (AllSendBackPackBean)
                        Map<String, Object> vo = new LinkedHashMap<>(g);
                        vo.put("gift", g);
                        return vo;
                    }).collect(Collectors.toList()),
                    "giftValueVos", r.l("roomUid") != 0 ? Rooms.giftValues(r.l("roomUid")).get("giftValueVos") : new ArrayList<>());
        });
        on("gift/sendRoomVipCard", r -> { throw fail(2104, "没有可用的房间贵宾卡"); });
        on("backpack/userRoomVipCardList", r -> new ArrayList<>());
        on("backpack/listUserBackpackV2", r -> {
            List<Map<String, Object>> bag = backpack(r.uid());
            return m("userBackpackVos", bag, "allGoldPrice", bag.stream().mapToLong(g -> num(g.get("goldPrice")) * num(g.get("count"))).sum());
        });
        on("giftwall/user/list", r -> giftWall(r.uid()));
        on("giftwall/get", r -> {
            @SuppressWarnings("unchecked") List<Map<String, Object>> items = (List<Map<String, Object>>) giftWall(r.uid()).get("itemVos");
            if (r.i("orderType", 0) == 1) items.sort((a, b) -> Long.compare(num(b.get("reciveCount")), num(a.get("reciveCount"))));
            return items;
        });
        on("gift/record/*", r -> {
            long roomUid = r.l("_last");
            List<Map<String, Object>> all = new ArrayList<>();
            for (int i = SENT.size() - 1; i >= 0; i--) {
                Sent s = SENT.get(i);
                if (s.room != roomUid || !USERS.containsKey(s.from)) continue;
                Map<String, Object> from = user(s.from);
                all.add(m("createTime", s.time, "giftIcon", "", "giftName", gift(s.giftId)[1], "num", s.num,
                        "receiverName", USERS.containsKey(s.to) ? user(s.to).get("nick") : "", "sendDesc", "",
                        "sender", m("uid", s.from, "nick", from.get("nick"), "avatar", from.get("avatar"), "gender", from.get("gender"),
                                "erbanNo", from.get("erbanNo"), "userLevelVo", Users.levels(s.from))));
            }
            List<Map<String, Object>> list = page(all, r);
            int pages = (all.size() + r.pageSize() - 1) / r.pageSize();
            return m("pageNum", r.pageNum(), "pageSize", r.pageSize(), "size", list.size(), "total", all.size(), "pages", pages,
                    "list", list, "isFirstPage", r.pageNum() == 1, "isLastPage", r.pageNum() >= pages, "hasNextPage", r.pageNum() < pages,
                    "hasPreviousPage", r.pageNum() > 1, "nextPage", r.pageNum() < pages ? r.pageNum() + 1 : 0);
        });

        // ---- purse, bills, orders, cards
        on("purse/query", r -> wallet(r.me()));
        on("billrecord/get", r -> {
            long uid = r.uid();
            int queryType = r.i("queryType", 1), type = r.i("type", 0);
            List<Map<String, Object>> mine = BILLS.stream().filter(b -> num(b.get("uid")) == uid && num(b.get("queryType")) == queryType
                    && (type == 0 || num(b.get("type")) == type)).collect(Collectors.toList());
            Collections.reverse(mine);
            Map<String, Map<String, Object>> days = new LinkedHashMap<>();
            for (Map<String, Object> b : page(mine, r)) {
                String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(num(b.get("createTime")));
                Map<String, Object> group = days.computeIfAbsent(day, k -> m("totalBill", 0.0, "billSearchVos", new ArrayList<Map<String, Object>>()));
                group.put("totalBill", (Double) group.get("totalBill") + ((Number) b.get("amount")).doubleValue());
                @SuppressWarnings("unchecked") List<Map<String, Object>> vos = (List<Map<String, Object>>) group.get("billSearchVos");
                vos.add(b);
            }
            List<Map<String, Object>> billList = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : days.entrySet()) billList.add(m(e.getKey(), e.getValue()));
            double rmb = mine.stream().mapToDouble(b -> ((Number) b.get("amount")).doubleValue()).sum() / 10;
            return m("billList", billList, "totalRmb", rmb);
        });
        on("billrecord/v2/get", r -> {
            long uid = r.uid();
            List<Map<String, Object>> mine = BILLS.stream().filter(b -> num(b.get("uid")) == uid
                    && (!r.has("currency") || num(b.get("currency")) == r.l("currency"))
                    && (!r.has("billType") || r.l("billType") == 0 || num(b.get("billType")) == r.l("billType"))).collect(Collectors.toList());
            Collections.reverse(mine);
            // billType 1 lists income, 2 spending; the app signs each amount by the list it shows it in.
            return page(mine, r).stream().map(b -> { Map<String, Object> x = new LinkedHashMap<>(b); x.put("amount", Math.abs(((Number) b.get("amount")).doubleValue())); return x; })
                    .collect(Collectors.toList());
        });
        on("withDraw/record", r -> {
            List<Map<String, Object>> mine = WITHDRAWS.stream().filter(w -> num(w.get("uid")) == r.uid()).collect(Collectors.toList());
            Collections.reverse(mine);
            return m("list", page(mine, r), "totalWithdrawNum", String.valueOf(mine.stream().mapToLong(w -> num(w.get("yuan"))).sum()), "wx", "");
        });
        on("billrecord/getWithdraw", r -> {
            long until = r.l("date") == 0 ? Long.MAX_VALUE : r.l("date") + 24L * 3600 * 1000;
            List<Map<String, Object>> mine = WITHDRAWS.stream().filter(w -> num(w.get("uid")) == r.uid() && num(w.get("createTime")) < until)
                    .collect(Collectors.toList());
            Collections.reverse(mine);
            Map<String, List<Map<String, Object>>> days = new LinkedHashMap<>();
            for (Map<String, Object> w : page(mine, r))
                days.computeIfAbsent(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(num(w.get("createTime"))), k -> new ArrayList<>()).add(w);
            List<Map<String, Object>> billList = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : days.entrySet()) billList.add(m(e.getKey(), e.getValue()));
            return m("billList", billList);
        });
        on("withDraw/exchange", r -> {
            Map<String, Object> u = user(r.me());
            return m("diamondNum", purse(r.uid()).diamond, "alipayAccount", u.getOrDefault("alipayAccount", ""),
                    "alipayAccountName", u.getOrDefault("alipayAccountName", ""), "isNotBoundPhone", !Boolean.TRUE.equals(u.get("isBindPhone")));
        });
        on("withDraw/findList", r -> java.util.Arrays.stream(CASH_PRODS).map(c -> m("cashProdId", c[0], "cashProdName", c[2] + "元",
                "diamondNum", c[1], "isSelected", c[0] == 1)).collect(Collectors.toList()));
        on("withDraw/bound", r -> {
            Map<String, Object> u = user(r.me());
            if (!r.has("alipayAccount") || !r.has("alipayAccountName")) throw fail(400, "请填写完整信息");
            Users.checkCode(String.valueOf(u.get("phone")), r.s("code"));
            u.put("alipayAccount", r.s("alipayAccount"));
            u.put("alipayAccountName", r.s("alipayAccountName"));
            return "ok";
        });
        on("withDraw/withDrawCash", r -> {
            long uid = r.me();
            Map<String, Object> u = user(uid);
            if (!Boolean.TRUE.equals(u.get("isCertified"))) throw fail(10108, "请先完成实名认证");
            if (String.valueOf(u.getOrDefault("alipayAccount", "")).isEmpty()) throw fail(2601, "请先绑定提现账号");
            int[] prod = java.util.Arrays.stream(CASH_PRODS).filter(c -> c[0] == r.i("cashProdId", 0)).findFirst().orElseThrow(() -> fail(404, "提现档位不存在"));
            checkPayPwd(uid, r.s("paymentPwd"));
            Purse p = purse(uid);
            if (p.diamond < prod[1]) throw fail(2103, "钻石不足");
            p.diamond -= prod[1];
            bill(uid, 2, 2, 5, -prod[1], "提现", "", 0, 0);
            WITHDRAWS.add(m("id", ++seq, "uid", uid, "diamondNum", prod[1], "yuan", prod[2], "money", prod[2], "statusStr", "审核中",
                    "account", u.get("alipayAccount"), "createTime", now()));
            return m("diamondNum", p.diamond);
        });
        on("purse/exchangeGold", r -> {
            long uid = r.me();
            double n = r.d("num");
            Purse p = purse(uid);
            if (n <= 0) throw fail(400, "数量不正确");
            if (r.i("type", 2) != 2 || p.diamond < n) throw fail(2103, r.i("type", 2) == 2 ? "钻石不足" : "余额不足");
            p.diamond -= n;
            long gold = (long) (n * Social.EXCHANGE_GOLD_RATE);
            p.gold += gold;
            bill(uid, 2, 2, 6, -n, "兑换金币", "", 0, 0);
            bill(uid, 1, 1, 6, gold, "钻石兑换", "", 0, 0);
            return "ok";
        });
        on("purse/verifyCode", r -> {
            Map<String, Object> u = user(r.me());
            if (!r.s("phone").equals(u.get("phone"))) throw fail(1003, "手机号与绑定的不一致");
            Users.checkCode(r.s("phone"), r.s("code"));
            return "ok";
        });
        on("charge/pay/apply", r -> {
            Map<String, Object> o = order(r);
            if (r.s("payChannel").startsWith("wx")) return m("orderId", o.get("orderNo"), "appPayRequest", "{}", "appId", "", "partnerId", "",
                    "prepayId", o.get("orderNo"), "packageValue", "Sign=WXPay", "nonceStr", id(), "timestamp", String.valueOf(now() / 1000), "sign", "");
            if (r.has("clientIp") || r.s("payChannel").toLowerCase(Locale.US).contains("ali")) return "orderNo=" + o.get("orderNo") + "&money=" + o.get("money");
            return m("orderNo", o.get("orderNo"), "cardInfos", BANK_CARDS.getOrDefault(r.uid(), new ArrayList<>()));
        });
        on("charge/channel/list", r -> java.util.Arrays.asList(m("name", "支付宝", "type", 1, "channel", "alipay"),
                m("name", "微信", "type", 2, "channel", "wx"), m("name", "银行卡", "type", 3, "channel", "union")));
        on("chargeprod/list", r -> {
            List<Map<String, Object>> prods = new ArrayList<>();
            for (Object[] p : PRODUCTS)
                prods.add(m("chargeProdId", p[0], "prodName", p[1] + "金币", "prodDesc", p[2] + "元", "money", p[2], "giftGoldNum", p[1], "isSelected", prods.isEmpty()));
            return m("chargeProdVos", prods, "bannerUrl", "", "skipUrl", "");
        });
        on("charge/pay/url", r -> {
            return new Raw("text/plain; charset=utf-8", "http://" + r.s("_host") + "/act/pay/?orderNo=" + order(r).get("orderNo"));
        });
        on("chargeRecord/query", r -> {
            Map<String, Object> o = ORDERS.get(r.s("orderNo"));
            if (o == null) throw fail(404, "订单不存在");
            throw fail(2401, "订单未支付");
        });
        on("payment/fastpay/signPay", r -> {
            if (!ORDERS.containsKey(r.s("orderNo"))) throw fail(404, "订单不存在");
            checkPayPwd(r.me(), r.s("paymentPwd"));
            throw fail(2402, "支付未完成");
        });
        on("payment/bankCardSign/sign", r -> {
            long uid = r.me();
            List<Map<String, Object>> cards = BANK_CARDS.computeIfAbsent(uid, k -> new ArrayList<>());
            if (cards.size() >= 3) throw fail(2403, "最多绑定3张银行卡");
            String no = r.s("bankCardNo");
            if (no.length() < 12) throw fail(400, "银行卡号不正确");
            Users.checkCode(r.s("bankMobile"), r.s("smsCode"));
            cards.add(m("recordId", ++seq, "bankCardNo", "**** " + no.substring(no.length() - 4), "bankMobile", r.s("bankMobile"),
                    "payChannel", r.s("payChannel"), "bankName", "银行卡", "isDefault", cards.isEmpty()));
            return "ok";
        });
        on("payment/bankCardSign/list", r -> m("list", BANK_CARDS.getOrDefault(r.uid(), new ArrayList<>()), "maxBindNum", 3));
        on("payment/bankCardSign/release", r -> {
            checkPayPwd(r.me(), r.s("paymentPwd"));
            if (!BANK_CARDS.getOrDefault(r.uid(), new ArrayList<>()).removeIf(c -> num(c.get("recordId")) == r.l("recordId"))) throw fail(404, "银行卡不存在");
            return "ok";
        });
        on("payment/bankCardSign/setDefault", r -> {
            for (Map<String, Object> c : BANK_CARDS.getOrDefault(r.me(), new ArrayList<>())) c.put("isDefault", num(c.get("recordId")) == r.l("recordId"));
            return "ok";
        });
        on("purse/payment/passwd/reset", r -> {
            if (!r.s("newPasswd").matches("\\d{6}") && r.s("newPasswd").length() < 6) throw fail(400, "支付密码格式不正确");
            purse(r.me()).payPwd = r.s("newPasswd");
            user(r.uid()).put("isBindPaymentPwd", true);
            return "ok";
        });
        on("purse/payment/passwd/modify", r -> {
            checkPayPwd(r.me(), r.s("oldPasswd"));
            purse(r.uid()).payPwd = r.s("newPasswd");
            return "ok";
        });
        on("purse/payment/passwd/check", r -> { checkPayPwd(r.me(), r.s("passwd")); return "ok"; });
        on("user/chargeValuePackImg", r -> m("package_one", "", "package_two", "", "package_three", ""));

        // ---- red packets and transfers
        on("redpacket/send", r -> {
            long uid = r.me();
            long amount = r.l("amount");
            int count = r.i("count", 1), type = r.i("type", 1);
            if (count < 1 || amount < count) throw fail(2201, "红包金额不能少于个数");
            if (r.l("roomUid") != 0) Rooms.room(r.l("roomUid"));
            spend(uid, amount, "发红包", 0);
            RedPacket p = new RedPacket();
            p.id = id(); p.sender = uid; p.room = r.l("roomUid"); p.type = type; p.count = count; p.amount = amount;
            p.text = r.s("text"); p.time = now();
            long left = amount;
            for (int i = count; i > 0; i--) {
                long part = i == 1 ? left : type == 2 ? amount / count : 1 + (long) (RANDOM.nextDouble() * Math.max(0, 2 * left / i - 1));
                part = Math.min(part, left - (i - 1));
                p.parts.add(part);
                left -= part;
            }
            RED.put(p.id, p);
            return p.id;
        });
        on("redpacket/grab", r -> {
            long uid = r.me();
            RedPacket p = red(r.s("redPacketId"));
            if (p.grabbed.containsKey(uid)) throw fail(2202, "你已经抢过这个红包");
            if (p.parts.isEmpty()) throw fail(2203, "红包已抢完");
            long got = p.parts.remove(0);
            p.grabbed.put(uid, got);
            p.grabTimes.put(uid, now());
            purse(uid).diamond += got;
            bill(uid, 2, 2, 5, got, "红包收入", "", 0, p.sender);
            return (int) got;
        });
        on("redpacket/detail", r -> {
            RedPacket p = red(r.s("redPacketId"));
            long best = p.parts.isEmpty() ? p.grabbed.values().stream().mapToLong(Long::longValue).max().orElse(-1) : -1;
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map.Entry<Long, Long> e : p.grabbed.entrySet()) {
                items.add(m("receiver", view(e.getKey(), r.uid()), "receiveAmount", e.getValue(), "createTime", p.grabTimes.get(e.getKey()),
                        "luckiest", e.getValue() == best));
            }
            return m("redPacket", redView(p), "recordItemList", page(items, r));
        });
        on("redpacket/record/send", r -> {
            List<Map<String, Object>> list = RED.values().stream().filter(p -> p.sender == r.uid()).map(Money::redView).collect(Collectors.toList());
            return m("totalSendAmount", list.stream().mapToLong(x -> num(x.get("amount"))).sum(), "totalSendCount", list.size(), "list", page(list, r),
                    "sendRecordList", page(list, r));
        });
        on("redpacket/record/receive", r -> {
            long uid = r.uid();
            List<Map<String, Object>> list = new ArrayList<>();
            int luckiest = 0;
            for (RedPacket p : RED.values()) {
                if (!p.grabbed.containsKey(uid)) continue;
                Map<String, Object> x = redView(p);
                x.put("receiveAmount", p.grabbed.get(uid));
                boolean best = p.parts.isEmpty() && p.grabbed.get(uid) == p.grabbed.values().stream().mapToLong(Long::longValue).max().orElse(0);
                if (best) luckiest++;
                list.add(x);
            }
            return m("totalReceiveAmount", list.stream().mapToLong(x -> num(x.get("receiveAmount"))).sum(), "totalReceiveCount", list.size(),
                    "totalLuckiestCount", luckiest, "list", page(list, r), "receiveRecordList", page(list, r));
        });
        on("user/transfer/payRatio", r -> 0.0);   // the fee share of a transfer: none is charged below
        on("user/transfer/start", r -> {
            long uid = r.me(), to = r.l("targetUid");
            user(to);
            if (uid == to) throw fail(400, "不能转给自己");
            checkPayPwd(uid, r.s("passwd"));
            long amount = r.l("amount");
            spend(uid, amount, "转账", to);
            purse(to).gold += amount;
            bill(to, 1, 1, 1, amount, "收到转账", "", 0, uid);
            String id = id();
            TRANSFERS.put(id, m("id", id, "transferRecordId", id, "uid", uid, "targetUid", to, "amount", amount, "payType", r.i("payType", 1),
                    "name", user(uid).get("nick"), "describeName", "转账", "sendTime", now(), "claimStatus", 1));
            return id;
        });
        on("user/transfer/query", r -> {
            Map<String, Object> t = TRANSFERS.get(r.s("transferRecordId"));
            if (t == null) throw fail(404, "转账记录不存在");
            return t;
        });
        on("usershare/save", r -> m("uid", r.uid(), "shareType", r.i("shareType", 0), "getRedPacket", false));
        on("works/share", r -> "ok");

        // ---- rankings from the gifts sent
        on("allrank/listV2", r -> {
            long from = since(r.i("subType", 1));
            boolean charm = r.i("type", 1) == 1;   // the app asks 2 for wealth (givers), 1 for charm (receivers)
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (Sent s : SENT) if (s.time >= from) sums.merge(charm ? s.to : s.from, s.value, Long::sum);
            List<Map<String, Object>> rows = ranking(sums, r.uid());
            Map<String, Object> me = rows.stream().filter(x -> num(x.get("uid")) == r.uid()).findFirst()
                    .orElse(USERS.containsKey(r.uid()) ? view(r.uid(), r.uid()) : null);
            return m("me", me, "rankings", rows);
        });

        // ---- gold and diamond boxes
        for (String kind : new String[]{"box", "box/diamond"}) {
            on(kind + "/userkey", r -> keyInfo(kind, r.uid()));
            on(kind.equals("box") ? "box/buykey" : "box/diamond/buykey", r -> {
                long uid = r.me();
                int n = r.i("keyNum", 1);
                spend(uid, (double) KEY_PRICE * n, "购买钥匙", 0);
                addKeys(kind, uid, n);
                return keyInfo(kind, uid);
            });
            on(kind.equals("box") ? "box/drawV3" : "box/diamond/draw", r -> openResult(kind, r));
            on(kind + "/drawrecord", r -> draws(kind, r, true));
            on(kind.equals("box") ? "box/prizesV2" : "box/diamond/prizes", r -> prizes(kind));
        }
        on("box/platformDrawRank", r -> draws("box", r, false));
        on("box/queryBoxNoticeRecord", r -> DRAWS.stream().filter(d -> num(d.get("prizeLevel")) >= 2)
                .map(d -> m("nick", d.get("userNick"), "prizeName", d.get("prizeName"), "prizeNum", d.get("prizeNum"), "createTime", d.get("createTime")))
                .collect(Collectors.toList()));
        on("box/rankings", r -> {
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (Map<String, Object> d : DRAWS) if (String.valueOf(d.get("kind")).startsWith("box")) sums.merge(num(d.get("uid")), num(d.get("totalPlatformValue")), Long::sum);
            List<Map<String, Object>> rows = ranking(sums, r.uid());
            return m("me", rows.stream().filter(x -> num(x.get("uid")) == r.uid()).findFirst().orElse(null), "rankVos", page(rows, r));
        });
        on("box/open/status", r -> m("opening", true, "startTime", "00:00", "endTime", "23:59"));
        on("box/act box/crit/act", r -> m("open", false, "type", r.i("type", 0)));
        on("box/crit/act/pushmsg", r -> "ok");
        on("box/backgroundConfig", r -> m("backgroundUrl", "", "boxUrl", ""));
        on("box/configimgurl", r -> m("ruleUrl", "", "diamondRuleUrl", "", "backgroundUrl", "", "newYearRuleUrl", ""));

        // ---- turntable
        on("turntable/prizeList", r -> prizes("tt"));
        on("turntable/remainTimes", r -> String.valueOf(keys("tt", r.uid())));
        on("turntable/switch", r -> m("open", true, "turnTableSwitch", true));
        on("turntable/buySuperStar", r -> {
            long uid = r.me();
            int n = r.i("keyNum", 1);
            spend(uid, (double) KEY_PRICE * n, "购买转盘次数", 0);
            addKeys("tt", uid, n);
            return m("keyNum", String.valueOf(keys("tt", uid)), "goldNum", (float) purse(uid).gold);
        });
        on("turntable/turn", r -> {
            if (keys("tt", r.me()) < r.i("keyNum", 1)) throw fail(11000, "参与转盘活动的道具不足");   // the wheel offers buying stars on 11000
            Map<String, Object> res = openResult("tt", r);
            res.put("isActivateSkill", false);
            return res;
        });
        on("turntable/todayPrizeRecord", r -> {
            long from = since(1);
            return page(draws("tt", r, true).stream().filter(d -> num(d.get("createTime")) >= from).collect(Collectors.toList()), r);
        });
        on("turntable/lastFifteenDaysPrize", r -> {
            long from = now() - 15 * 86400000L;
            return DRAWS.stream().filter(d -> "tt".equals(d.get("kind")) && num(d.get("uid")) == r.uid() && num(d.get("createTime")) >= from).collect(Collectors.toList());
        });
        on("turntable/weekRank", r -> {
            long from = since(2);
            Map<Long, Long> sums = new LinkedHashMap<>();
            for (Map<String, Object> d : DRAWS) if ("tt".equals(d.get("kind")) && num(d.get("createTime")) >= from) sums.merge(num(d.get("uid")), num(d.get("totalPlatformValue")), Long::sum);
            List<Map<String, Object>> rows = ranking(sums, r.uid());
            for (Map<String, Object> x : rows) {
                x.put("rankNum", Integer.parseInt(String.valueOf(x.get("ranking"))));
                List<Map<String, Object>> top = new ArrayList<>();   // the wheel's three dearest prizes, with how many the user won
                for (int id = GIFTS.length; id > GIFTS.length - 3; id--) {
                    Map<String, Object> p = new LinkedHashMap<>(prizes("tt").get(id - 1));
                    int gid = id;
                    p.put("count", DRAWS.stream().filter(d -> "tt".equals(d.get("kind")) && num(d.get("uid")) == num(x.get("uid"))
                            && num(d.get("prizeId")) == gid && num(d.get("createTime")) >= from).mapToLong(d -> num(d.get("prizeNum"))).sum());
                    top.add(p);
                }
                x.put("prizeInfos", top);
            }
            return m("me", rows.stream().filter(x -> num(x.get("uid")) == r.uid()).findFirst().orElse(null), "list", rows);
        });
        on("turntable/drawNotice", r -> m("obtainMsg", DRAWS.stream().filter(d -> "tt".equals(d.get("kind")))
                .map(d -> m("nickName", d.get("userNick"), "prizeName", d.get("prizeName"), "prizeNum", d.get("prizeNum"), "type", 1))
                .collect(Collectors.toList())));
        on("turntable/skillList", r -> new ArrayList<>());
        on("turntable/superStarPackage", r -> m("keyNum", keys("tt", r.uid()), "keyPrice", KEY_PRICE, "giftName", "超级星礼包", "giftPicUrl", "",
                "prizeName", "", "prizeNum", 0));
        on("turntable/treasureBox/status", r -> m("activateSkill", false, "skillSwitch", false, "treasureBoxSwitch", false));
        on("userTreasureBox/info", r -> m("keyNum", "0", "userTreasurePoints", "0", "expiredTime", 0L, "treasureItemVos", new ArrayList<>()));
        on("userTreasureBox/exchangePrize", r -> { throw fail(2106, "积分不足"); });

        // ---- ingots
        on("treasureBox/price", r -> String.valueOf(INGOT_PRICE));
        on("treasureBox/prizes", r -> prizes("ingot"));
        on("treasureBox/winFun/open", r -> {
            long uid = r.me();
            int n = r.i("num", 1);
            Purse p = purse(uid);
            if (n <= 0 || p.diamond < INGOT_PRICE * n) throw fail(2103, "元宝不足");
            p.diamond -= INGOT_PRICE * n;
            bill(uid, 2, 2, 3, -INGOT_PRICE * n, "开元宝", "", 0, 0);
            addKeys("ingot", uid, n);
            List<Map<String, Object>> won = draw("ingot", uid, n, 0);
            return m("boxType", 1, "openBoxTime", now(), "remainKeyNum", keys("ingot", uid), "prizeItemVoList", won, "drawLotteryRecords", won);
        });
        on("treasureBox/open/record", r -> draws("ingot", r, true));

        // ---- online-time boxes: one box per threshold, claimable once the caller has been online that long today;
        // currentOnlineTimeSecond is the time still to wait, which the app counts down
        on("treasureBox", r -> {
            long uid = r.me();
            long online = (now() - Math.max(since(1), num(user(uid).get("createTime")))) / 1000;
            List<Map<String, Object>> boxes = new ArrayList<>();
            int unclaimed = 0;
            for (int i = 0; i < ONLINE_BOX_SECONDS.length; i++) {
                String key = uid + ":" + (i + 1) + ":" + since(1);
                int status = CHECKINS.containsKey(key) ? 2 : online >= ONLINE_BOX_SECONDS[i] ? 1 : 0;
                if (status == 1) unclaimed++;
                Object[] g = GIFTS[i];
                boxes.add(m("id", i + 1, "seqNo", i + 1, "uid", uid, "prizeId", g[0], "prizeName", g[1], "prizeType", 1, "prizeImgUrl", "",
                        "prizeNum", 1, "realNum", 1, "onlineTimeSecond", ONLINE_BOX_SECONDS[i], "currentOnlineTimeSecond", Math.max(0, ONLINE_BOX_SECONDS[i] - online), "status", status));
            }
            return m("unclaimedNum", unclaimed, "boxes", boxes);
        });
        on("treasureBox/checkin", r -> "ok");
        on("treasureBox/claim", r -> {
            long uid = r.me();
            int s = r.i("seqNo", 0);
            if (s < 1 || s > ONLINE_BOX_SECONDS.length) throw fail(404, "宝箱不存在");
            String key = uid + ":" + s + ":" + since(1);
            long online = (now() - Math.max(since(1), num(user(uid).get("createTime")))) / 1000;
            if (CHECKINS.containsKey(key)) throw fail(2107, "已领取");
            if (online < ONLINE_BOX_SECONDS[s - 1]) throw fail(2108, "在线时长不足");
            CHECKINS.put(key, now());
            BACKPACK.computeIfAbsent(uid, k -> new LinkedHashMap<>()).merge((Integer) GIFTS[s - 1][0], 1, Integer::sum);
            return String.valueOf(GIFTS[s - 1][1]);
        });
    }
}
