// Stand-in for the app's backend: its in-memory state, seeded from seed.json; tests reach it through BackendServer.state().
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the stand-in server knows. Fields are public so that a test can read them and play
 * the parts no app call performs (shipping an order, deciding a refund, releasing a version).
 * Requests are served while holding this object's lock; tests that change it should do the same
 * or use the synchronized methods below.
 */
public class State {

    /** The parsed seed.json. */
    public static class Seed {
        public List<GoodsType> goodsTypes;
        public List<Shop> shops;
        public List<Goods> goods;
        public List<Advert> adverts;
        public List<String> hotSearches;
        public List<RechargeCard> rechargeCards;
        public List<Prize> prizes;
        public Prize newUserCoupon;
        public double signJifen, drawCost, rewardRate, stockRightsPer, removeJifen;
        public String rechargeAccount, latestVersion;
    }

    public static class GoodsType { public String goodsType, typeName; }

    public static class Shop { public String shopId, shopName; }

    public static class Goods {
        public String goodsId, shopId, goodsName, goodsType, note, status, createTime;
        public List<String> saleTypes;
        public int images, sellCount;
        public List<Standard> standards;
    }

    public static class Standard {
        public String goodsStandardId, standardValue;
        public double cashPrice, jifenPrice;
        public int inventory;
    }

    public static class Advert { public String advertId, advertType, advertParam, title; }

    public static class RechargeCard {
        public String rechargeNo, rechargePassword;
        public double amount;
        public String usedBy;
    }

    /** A lottery prize (awardType "1" goods, "2" share points, "3" coupon) or the new-user coupon. */
    public static class Prize {
        public String awardType, awardName, goodsId, goodsStandardId, couponName;
        public double jifen, couponPrice, userAmount;
        public int validDays;
    }

    public static class User {
        public String userId, mobile, password, payPassword = "", userName, userImage, idCard = "";
        public String parentId = "", parentArea = "", loginIdentifier = "", tokenId = "";
        public String isExistAccount = "0", isSetPayPassword = "0", isSetIdCard = "0", userGrade = "0";
        public String showStockRightsFlg = "1", showStockRightsProtocolFlg = "1";
        public double leftMoney, useJifen, frozenJifen, otherJifen, shareJifen, stockRights, totalSpend;
        public String lastSignDay = "", createTime;
    }

    public static class Address {
        public String addressId, userId, name, mobile, province, city, area, address, defaultFlg;
    }

    public static class CartRow {
        public String shopCartId, userId, goodsId, goodsStandardId;
        public int buyCount;
    }

    public static class Order {
        public String orderId, userId, shopId, orderStatus = "1", refundStatus = "1", payType, cashPayType;
        public String orderType = "1", createTime, payTime = "", receiver, phone, address;
        public String logisticsName = "", logisticsNumber = "", paySn;
        public double goodsPrice, deliveryPrice, orderPrice, jifenConvertCount, leftPayMoney, cashPayMoney;
        public List<OrderGoods> goods = new ArrayList<>();
    }

    public static class OrderGoods {
        public String goodsId, goodsStandardId, goodsName, showIcon, standardValue, refundStatus = "1";
        public double cashPrice, jifenPrice;
        public int goodsCount;
    }

    /** A pending or paid balance top-up made by recharge/to_cash_recharge.do. */
    public static class Recharge {
        public String orderSn, userId, status = "1";
        public double amount;
    }

    public static class WithdrawAccount {
        public String accountId, userId, accountType, accountContent, bankName, userName;
    }

    public static class Withdrawal {
        public String userId;
        public double amount;
    }

    /**
     * One movement of a balance. kind: "0" leftMoney, "1" useJifen, "2" frozenJifen, "3" otherJifen,
     * "4" shareJifen, "5" stockRights; jifenType "1" credit, "2" debit; reward marks partner rewards.
     */
    public static class Ledger {
        public String userId, kind, typeName, jifenType, createTime;
        public double amount;
        public boolean reward;
    }

    public static class Coupon {
        public String couponId, userId, couponName;
        public double couponPrice, userAmount;
        public String validityEndTime;
        public boolean used;
    }

    public static class Message {
        public String messageId, messageTitle, messageType, messageContent, sendUserId = "0", receiveUserId;
        public String orderId = "", unixTime, createTime;
    }

    public static class Award {
        public String awardRecordId, userId, awardType, awardName, goodsName = "", showIcon = "";
        public String standardValue = "", orderStatus, receiver = "", phone = "", address = "", createTime;
        public double cashPrice, jifenPrice, deliveryPrice;
        public int goodsCount = 1;
    }

    public final Seed seed;
    public final Map<String, Goods> goods = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Address> addresses = new LinkedHashMap<>();
    public final Map<String, CartRow> cart = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** orderSn of one to_immediate_order call → the ids of the orders it made. */
    public final Map<String, List<String>> payments = new HashMap<>();
    public final Map<String, Recharge> recharges = new LinkedHashMap<>();
    public final Map<String, WithdrawAccount> withdrawAccounts = new LinkedHashMap<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    public final List<Ledger> ledger = new ArrayList<>();
    public final List<Coupon> coupons = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final Map<String, Award> awards = new LinkedHashMap<>();
    /** (mobile + "|" + type) → the last SMS code sent. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Mobiles whose forget-password code was checked and that may reset the password once. */
    public final Map<String, Long> verifiedMobiles = new HashMap<>();
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final List<Map<String, String>> comments = new ArrayList<>();
    /** Uploaded images by id. */
    public final Map<String, byte[]> uploads = new HashMap<>();
    /** The latest app version that system/get_system_update.do reports. */
    public String latestVersion;
    /**
     * What the ShengPay page reports: "00" unpaid (the default; ShengPay is billing), "01" paid
     * (a test may set this; the page then performs the payment), "02" failed, "03" expired.
     */
    public volatile String shengPayStatus = "00";

    private int seq = 100000;
    private final SecureRandom random = new SecureRandom();

    State(Seed seed) {
        this.seed = seed;
        for (Goods g : seed.goods) {
            goods.put(g.goodsId, g);
        }
        latestVersion = seed.latestVersion;
    }

    /** A fresh state from seed.json on the class path. */
    static State load() {
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            return new State(new Gson().fromJson(in, Seed.class));
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    /** Publishes a new app version, as a release would; the update check then offers it. */
    public synchronized void release(int versionInt) {
        latestVersion = String.valueOf(versionInt);
    }

    /** Ships a paid order ("2" → "3"), as the shop would. */
    public synchronized void shipOrder(String orderId, String logisticsName, String logisticsNumber) {
        Order o = orders.get(orderId);
        if (o == null || !"2".equals(o.orderStatus)) {
            throw new IllegalStateException("order " + orderId + " is not awaiting shipment");
        }
        o.orderStatus = "3";
        o.logisticsName = logisticsName;
        o.logisticsNumber = logisticsNumber;
        message(o.userId, "订单已发货", "您的订单" + orderId + "已发货，物流：" + logisticsName + " " + logisticsNumber, "2", orderId);
    }

    /** Decides an open refund request: accepted returns the payment and sets "7", refused keeps the order. */
    public synchronized void decideRefund(String orderId, boolean accept) {
        Order o = orders.get(orderId);
        if (o == null || "1".equals(o.refundStatus) || "4".equals(o.refundStatus)) {
            throw new IllegalStateException("order " + orderId + " has no open refund request");
        }
        o.refundStatus = "4";
        for (OrderGoods og : o.goods) {
            og.refundStatus = accept ? "4" : "3";
        }
        if (accept) {
            o.orderStatus = "7";
            returnPayment(o, "订单退款");
            message(o.userId, "退单成功", "订单" + orderId + "已退单，款项已退回", "2", orderId);
        } else {
            message(o.userId, "退单被拒绝", "订单" + orderId + "的退单申请未通过", "2", orderId);
        }
    }

    /** Releases frozen cash-back points into usable (cash) points, as the server's daily job would. */
    public synchronized void releaseFrozen(String userId, double points) {
        User u = users.get(userId);
        if (u.frozenJifen < points) {
            throw new IllegalStateException("user " + userId + " has only " + u.frozenJifen + " frozen points");
        }
        move(u, "2", -points, "冻结积分释放", false);
        move(u, "1", points, "冻结积分释放", false);
    }

    // ---- shared helpers -------------------------------------------------------------------

    String nextId() {
        return String.valueOf(++seq);
    }

    String newIdentifier() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String newSmsCode() {
        return String.valueOf(1000 + random.nextInt(9000));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The date (yyyy-MM-dd) that is days from today. */
    static String day(int days) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
    }

    /** Money as text with two decimals. */
    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** Points as text, without decimals when whole. */
    static String points(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** Makes a user as registration does, with a welcome message and the new-user coupon. */
    User createUser(String mobile, String password, String name, String parentId) {
        User u = new User();
        u.userId = nextId();
        u.mobile = mobile;
        u.password = password;
        u.userName = name == null || name.isEmpty() ? "用户" + mobile.substring(Math.max(0, mobile.length() - 4)) : name;
        u.userImage = BackendServer.image("user");
        u.createTime = now();
        u.loginIdentifier = newIdentifier();
        if (parentId != null && !parentId.isEmpty()) {
            u.parentId = parentId;
            int left = 0;
            int right = 0;
            for (User c : children(parentId)) {
                if ("1".equals(c.parentArea)) {
                    left++;
                } else {
                    right++;
                }
            }
            u.parentArea = left <= right ? "1" : "2";
        }
        users.put(u.userId, u);
        message(u.userId, "注册成功", "欢迎加入微小宝，新人优惠券已放入您的账户", "1", "");
        Prize c = seed.newUserCoupon;
        addCoupon(u.userId, c.couponName, c.couponPrice, c.userAmount, c.validDays);
        return u;
    }

    List<User> children(String userId) {
        return BackendServer.where(users.values(), u -> userId.equals(u.parentId));
    }

    void addCoupon(String userId, String name, double price, double userAmount, int validDays) {
        Coupon c = new Coupon();
        c.couponId = nextId();
        c.userId = userId;
        c.couponName = name;
        c.couponPrice = price;
        c.userAmount = userAmount;
        c.validityEndTime = day(validDays);
        coupons.add(c);
    }

    void message(String userId, String title, String content, String type, String orderId) {
        Message m = new Message();
        m.messageId = nextId();
        m.messageTitle = title;
        m.messageContent = content;
        m.messageType = type;
        m.receiveUserId = userId;
        m.orderId = orderId;
        m.unixTime = String.valueOf(System.currentTimeMillis());
        m.createTime = now();
        messages.add(m);
    }

    /** Adds amount (negative to take) to one balance of the user and writes the ledger row. */
    void move(User u, String kind, double amount, String typeName, boolean reward) {
        amount = round(amount);
        switch (kind) {
            case "0": u.leftMoney = round(u.leftMoney + amount); break;
            case "1": u.useJifen = round(u.useJifen + amount); break;
            case "2": u.frozenJifen = round(u.frozenJifen + amount); break;
            case "3": u.otherJifen = round(u.otherJifen + amount); break;
            case "4": u.shareJifen = round(u.shareJifen + amount); break;
            default: u.stockRights = round(u.stockRights + amount); break;
        }
        Ledger l = new Ledger();
        l.userId = u.userId;
        l.kind = kind;
        l.typeName = typeName;
        l.jifenType = amount >= 0 ? "1" : "2";
        l.amount = Math.abs(amount);
        l.createTime = now();
        l.reward = reward;
        ledger.add(l);
    }

    double balance(User u, String kind) {
        switch (kind) {
            case "0": return u.leftMoney;
            case "1": return u.useJifen;
            case "2": return u.frozenJifen;
            case "3": return u.otherJifen;
            case "4": return u.shareJifen;
            default: return u.stockRights;
        }
    }

    /**
     * What a real spend brings: the partner who invited the spender gets the reward rate of it as
     * balance (a bonus row), and the spender gains stock rights per stockRightsPer yuan.
     */
    void spent(User u, double cash) {
        if (cash <= 0) {
            return;
        }
        u.totalSpend = round(u.totalSpend + cash);
        double rights = Math.floor(cash / seed.stockRightsPer);
        if (rights > 0) {
            move(u, "5", rights, "消费赠送股权", false);
        }
        User parent = users.get(u.parentId);
        if (parent != null) {
            move(parent, "0", cash * seed.rewardRate, "伙伴" + u.userName + "消费奖励", true);
        }
    }

    /** Pays an unpaid order; the balance part of a balance + ShengPay order is taken now. */
    void payOrder(Order o, String cashPayType) {
        User u = users.get(o.userId);
        if (o.leftPayMoney > 0) {
            if (u.leftMoney < o.leftPayMoney) {
                throw new BackendServer.Fail("余额不足");
            }
            move(u, "0", -o.leftPayMoney, "订单支付", false);
        }
        o.orderStatus = "2";
        o.payTime = now();
        o.cashPayType = cashPayType;
        for (OrderGoods og : o.goods) {
            Goods g = goods.get(og.goodsId);
            if (g != null) {
                g.sellCount += og.goodsCount;
            }
        }
        message(o.userId, "订单支付成功", "您的订单" + o.orderId + "已支付，等待商家发货", "2", o.orderId);
        spent(u, o.orderPrice);
    }

    /** Gives back what an order took (points at creation, cash once paid) and its stock. */
    void returnPayment(Order o, String typeName) {
        User u = users.get(o.userId);
        if (o.jifenConvertCount > 0) {
            move(u, "3", o.jifenConvertCount, typeName, false);
        }
        if (!o.payTime.isEmpty()) {
            move(u, "0", o.orderPrice, typeName, false);
        }
        for (OrderGoods og : o.goods) {
            Standard s = standard(og.goodsId, og.goodsStandardId);
            if (s != null) {
                s.inventory += og.goodsCount;
            }
        }
    }

    Standard standard(String goodsId, String standardId) {
        Goods g = goods.get(goodsId);
        if (g != null) {
            for (Standard s : g.standards) {
                if (s.goodsStandardId.equals(standardId)) {
                    return s;
                }
            }
        }
        return null;
    }

    Shop shop(String shopId) {
        for (Shop s : seed.shops) {
            if (s.shopId.equals(shopId)) {
                return s;
            }
        }
        return null;
    }
}
