// Stand-in for the app's backend: account/, recharge/ and the user/ endpoints on balances, points, sign-in and coupons.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Fail;
import backend.BackendServer.Handler;
import backend.State.Ledger;
import backend.State.Recharge;
import backend.State.User;
import backend.State.WithdrawAccount;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.put;
import static backend.BackendServer.where;

/** Balances and points: every movement goes through State.move, which writes the ledger row. */
final class Money {

    /** change_type → {source kind, target kind, ledger name}; see State.Ledger for the kinds. */
    private static final Map<String, String[]> CHANGES = Map.of(
            "1", new String[]{"1", "3", "现金转消费"},
            "2", new String[]{"3", "4", "消费转分享"},
            "3", new String[]{"2", "3", "返现转消费"},
            "4", new String[]{"1", "4", "现金转分享"},
            "5", new String[]{"0", "4", "余额转分享"});

    private Money() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("user/get_user_jifen_detail_list_new.do", Money::ledger);
        routes.put("user/get_user_reward_jifen_detail_list.do", Money::bonus);
        routes.put("user/jifen_change.do", Money::change);
        routes.put("user/to_user_sign.do", Money::sign);
        routes.put("user/get_user_coupon_list.do", Money::coupons);
        routes.put("user/user_card_recharge.do", Money::cardRecharge);
        routes.put("account/get_withdraw_account_list.do", Money::accounts);
        routes.put("account/update_user_account_info.do", Money::completeAccount);
        routes.put("account/add_withdraw_account.do", r -> saveAccount(r, true));
        routes.put("account/udpate_withdraw_account.do", r -> saveAccount(r, false));
        routes.put("account/get_withdraw_info.do", Money::withdrawInfo);
        routes.put("account/to_apply_withdraw.do", Money::withdraw);
        routes.put("account/apply_withdraw.do", Money::withdrawWithPassword);
        routes.put("account/to_apply_transfer.do", Money::transfer);
        routes.put("account/get_account_info.do", Money::accountInfo);
        routes.put("account/get_account_detail_list.do", r -> put(ok(), "accountDetailList", page(rows(r.st, r.user(), "0", false), r)));
        routes.put("recharge/to_cash_recharge.do", Money::cashRecharge);
        routes.put("recharge/to_shengpay.do", Money::shengPay);
        routes.put("recharge/to_recharge_order.do", Money::spend);
        routes.put("recharge/pay_success.do", Money::rechargeSuccess);
    }

    /** LD rows of one balance (or the reward rows), newest first. */
    private static List<Map<String, Object>> rows(State st, User u, String kind, boolean reward) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = st.ledger.size() - 1; i >= 0; i--) {
            Ledger l = st.ledger.get(i);
            if (l.userId.equals(u.userId) && (reward ? l.reward : l.kind.equals(kind))) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("typeName", l.typeName);
                m.put("createTime", l.createTime);
                m.put("jifenType", l.jifenType);
                m.put("detailJifen", "0".equals(l.kind) ? State.money(l.amount) : State.points(l.amount));
                list.add(m);
            }
        }
        return list;
    }

    private static Object ledger(Req r) {
        User u = r.user();
        String kind = r.get("jifen_type");
        String yesterday = State.day(-1);
        double profit = 0;
        for (Ledger l : r.st.ledger) {
            if (l.userId.equals(u.userId) && "5".equals(l.kind) && "1".equals(l.jifenType) && l.createTime.startsWith(yesterday)) {
                profit += l.amount;
            }
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", u.userId);
        info.put("leftMoney", State.money(u.leftMoney));
        info.put("useJifen", State.points(u.useJifen));
        info.put("frozenJifen", State.points(u.frozenJifen));
        info.put("otherJifen", State.points(u.otherJifen));
        info.put("shareJifen", State.points(u.shareJifen));
        info.put("stockRights", State.points(u.stockRights));
        info.put("yesterdayProfit", State.points(profit));
        info.put("userJifenDetailList", page(rows(r.st, u, kind, false), r));
        return put(ok(), "userJifenInfo", info);
    }

    /** The partner rewards of today ("1"), this month ("2") or this year ("3"). */
    private static Object bonus(Req r) {
        String type = r.get("date_type");
        String period = State.day(0).substring(0, "1".equals(type) ? 10 : "2".equals(type) ? 7 : 4);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows(r.st, r.user(), "", true)) {
            if (((String) row.get("createTime")).startsWith(period)) {
                list.add(row);
            }
        }
        return put(ok(), "userJifenDetailList", page(list, r));
    }

    private static Object change(Req r) {
        User u = r.user();
        String[] c = CHANGES.get(r.get("change_type"));
        if (c == null) {
            throw new Fail("转换类型不正确");
        }
        double n = r.num("change_jifen");
        if (n <= 0 || n != Math.rint(n)) {
            throw new Fail("请输入正整数");
        }
        if (r.st.balance(u, c[0]) < n) {
            throw new Fail("可转换数量不足");
        }
        r.st.move(u, c[0], -n, c[2], false);
        r.st.move(u, c[1], n, c[2], false);
        return ok();
    }

    /** The first call of a day credits the sign-in points to the share points. */
    private static Object sign(Req r) {
        User u = r.user();
        String today = State.day(0);
        Map<String, Object> m = ok();
        m.put("signJifenCount", State.points(r.st.seed.signJifen));
        if (today.equals(u.lastSignDay)) {
            m.put("isSignSuccess", "0");
        } else {
            u.lastSignDay = today;
            r.st.move(u, "4", r.st.seed.signJifen, "每日签到", false);
            m.put("isSignSuccess", "1");
        }
        return m;
    }

    /** Coupons: "1" unused and valid, "2" used, "3" expired. */
    private static Object coupons(Req r) {
        User u = r.user();
        String today = State.day(0);
        String type = r.get("user_coupon_type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.Coupon c : r.st.coupons) {
            boolean expired = c.validityEndTime.compareTo(today) < 0;
            String status = c.used ? "2" : expired ? "3" : "1";
            if (c.userId.equals(u.userId) && status.equals(type)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("couponId", c.couponId);
                m.put("couponName", c.couponName);
                m.put("couponPrice", State.points(c.couponPrice));
                m.put("userAmount", State.points(c.userAmount));
                m.put("validityEndTime", c.validityEndTime);
                list.add(m);
            }
        }
        return put(ok(), "userCouponInfoList", page(list, r));
    }

    private static Object cardRecharge(Req r) {
        User u = r.user();
        for (State.RechargeCard card : r.st.seed.rechargeCards) {
            if (card.rechargeNo.equals(r.get("recharge_no")) && card.rechargePassword.equals(r.get("recharge_password"))) {
                if (card.usedBy != null) {
                    throw new Fail("该充值卡已使用");
                }
                card.usedBy = u.userId;
                r.st.move(u, "0", card.amount, "充值卡充值", false);
                r.st.message(u.userId, "充值成功", "充值卡充值" + State.money(card.amount) + "元已到账", "1", "");
                return ok();
            }
        }
        throw new Fail("充值卡号或密码错误");
    }

    // ---- withdraw accounts and withdrawals ----------------------------------------------------

    private static List<WithdrawAccount> accountsOf(State st, String userId) {
        return where(st.withdrawAccounts.values(), a -> a.userId.equals(userId));
    }

    private static WithdrawAccount accountOfType(State st, String userId, String type) {
        for (WithdrawAccount a : accountsOf(st, userId)) {
            if (a.accountType.equals(type)) {
                return a;
            }
        }
        return null;
    }

    private static Object accounts(Req r) {
        return put(ok(), "withdrawAccountList", accountsOf(r.st, r.user().userId));
    }

    /** add creates the account of that type (or refreshes the one there); update needs it to exist. */
    private static Object saveAccount(Req r, boolean add) {
        User u = r.user();
        String type = r.get("account_type");
        if (!type.matches("[1-4]")) {
            throw new Fail("账号类型不正确");
        }
        if (r.get("account_content").isEmpty()) {
            throw new Fail("请输入账号");
        }
        WithdrawAccount a = accountOfType(r.st, u.userId, type);
        if (a == null && !add) {
            throw new Fail("账号不存在");
        }
        if (a == null) {
            a = new WithdrawAccount();
            a.accountId = r.st.nextId();
            a.userId = u.userId;
            a.accountType = type;
            r.st.withdrawAccounts.put(a.accountId, a);
        }
        a.accountContent = r.get("account_content");
        a.userName = r.dec("user_name");
        a.bankName = r.dec("bank_name");
        return put(ok(), "accountId", a.accountId);
    }

    /** Saves the account screen: name, and pay password and ID card unless sent empty. */
    private static Object completeAccount(Req r) {
        User u = r.user();
        if (r.dec("user_name").isEmpty()) {
            throw new Fail("请输入姓名");
        }
        if (!r.get("pay_password").isEmpty()) {
            Accounts.setPayPassword(u, r.get("pay_password"));
        }
        if (!r.get("id_card").isEmpty()) {
            if (r.get("id_card").length() != 18) {
                throw new Fail("身份证必须输入完整");
            }
            u.idCard = r.get("id_card");
        }
        if (u.payPassword.isEmpty()) {
            throw new Fail("请设置二级密码");
        }
        if (u.idCard.isEmpty()) {
            throw new Fail("请设置身份证号");
        }
        u.userName = r.dec("user_name");
        u.isExistAccount = "1";
        u.isSetPayPassword = "1";
        u.isSetIdCard = "1";
        return ok();
    }

    private static Object withdrawInfo(Req r) {
        User u = r.user();
        WithdrawAccount bank = accountOfType(r.st, u.userId, "3");
        double withdrawn = 0;
        for (State.Withdrawal w : r.st.withdrawals) {
            withdrawn += w.userId.equals(u.userId) ? w.amount : 0;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("leftMoney", State.money(u.leftMoney));
        m.put("withdrawMoney", State.money(withdrawn));
        m.put("daySurplusWithdrawMoney", State.money(10000));
        m.put("isWithdrawAccount", bank == null ? "0" : "1");
        if (bank != null) {
            m.put("withdrawAccount", bank);
        }
        m.put("rechargeQrCodeImage", BackendServer.image("recharge_qrcode"));
        m.put("rechargeAccount", r.st.seed.rechargeAccount);
        return put(ok(), "withdrawInfoModel", m);
    }

    private static void applyWithdraw(State st, User u, WithdrawAccount a, double amount) {
        if (amount <= 0) {
            throw new Fail("请输入提现金额");
        }
        if (u.leftMoney < amount) {
            throw new Fail("余额不足");
        }
        State.Withdrawal w = new State.Withdrawal();
        w.userId = u.userId;
        w.amount = State.round(amount);
        st.withdrawals.add(w);
        st.move(u, "0", -amount, "提现申请", false);
        st.message(u.userId, "提现申请已提交", "提现" + State.money(amount) + "元至" + a.bankName + " " + a.accountContent, "1", "");
    }

    private static Object withdraw(Req r) {
        User u = r.user();
        WithdrawAccount a = r.st.withdrawAccounts.get(r.get("account_id"));
        if (a == null || !a.userId.equals(u.userId)) {
            throw new Fail("请选择提现账号");
        }
        applyWithdraw(r.st, u, a, r.num("withdraw_money"));
        return ok();
    }

    private static Object withdrawWithPassword(Req r) {
        User u = r.user();
        if (!u.payPassword.equals(r.get("pay_password"))) {
            throw new Fail("二级密码错误");
        }
        double amount = r.num("withdraw_money");
        if (amount % 100 != 0) {
            throw new Fail("提现金额必须是100的整数倍");
        }
        WithdrawAccount a = accountOfType(r.st, u.userId, "3");
        if (a == null && !accountsOf(r.st, u.userId).isEmpty()) {
            a = accountsOf(r.st, u.userId).get(0);
        }
        if (a == null) {
            throw new Fail("请先添加提现账号");
        }
        applyWithdraw(r.st, u, a, amount);
        return ok();
    }

    private static Object transfer(Req r) {
        User u = r.user();
        User to = r.userOf("transfer_user_id");
        double amount = r.num("transfer_money");
        if (amount <= 0 || amount % 100 != 0) {
            throw new Fail("转账金额必须是100的整数倍");
        }
        if (to == u) {
            throw new Fail("不能转账给自己");
        }
        if (u.leftMoney < amount) {
            throw new Fail("余额不足");
        }
        r.st.move(u, "0", -amount, "转账给" + to.userName, false);
        r.st.move(to, "0", amount, u.userName + "转入", false);
        r.st.message(to.userId, "收到转账", u.userName + "向您转账" + State.money(amount) + "元", "1", "");
        return ok();
    }

    private static Object accountInfo(Req r) {
        User u = r.user();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("useMoney", State.money(u.leftMoney));
        m.put("leftMoney", State.money(u.leftMoney));
        return put(ok(), "accountInfo", m);
    }

    // ---- recharge -------------------------------------------------------------------------

    private static Object cashRecharge(Req r) {
        User u = r.user();
        double amount = r.num("recharge_price");
        if (amount <= 0) {
            throw new Fail("请输入充值金额");
        }
        Recharge rc = new Recharge();
        rc.orderSn = "RC" + r.st.nextId();
        rc.userId = u.userId;
        rc.amount = State.round(amount);
        r.st.recharges.put(rc.orderSn, rc);
        return Orders.payInfo(rc.orderSn, "余额充值", rc.amount, 0);
    }

    static void rechargePaid(State st, Recharge rc) {
        if ("1".equals(rc.status)) {
            rc.status = "2";
            st.move(st.users.get(rc.userId), "0", rc.amount, "在线充值", false);
            st.message(rc.userId, "充值成功", "在线充值" + State.money(rc.amount) + "元已到账", "1", "");
        }
    }

    /** The ShengPay page for a top-up; pays it only when a test set shengPayStatus "01". */
    private static Object shengPay(Req r) {
        String sn = r.get("recharge_order_id");
        Recharge rc = r.st.recharges.get(sn);
        String status = Orders.shengPayStatus(r.st, rc != null, rc != null && "1".equals(rc.status),
                () -> rechargePaid(r.st, rc));
        return Orders.payPage(sn, "余额充值", rc == null ? 0 : rc.amount, status);
    }

    private static Object rechargeSuccess(Req r) {
        Recharge rc = r.st.recharges.get(r.get("recharge_order_id"));
        if (rc == null) {
            throw new Fail("充值订单不存在");
        }
        rechargePaid(r.st, rc);
        return ok();
    }

    /**
     * 消费: spends balance (and the share points the grade asks for); the amount comes back as
     * frozen cash-back points, and the spend counts for stock rights and the partner reward.
     */
    private static Object spend(Req r) {
        User u = r.user();
        if (!"3".equals(r.get("cash_pay_type"))) {
            throw new Fail("请使用余额支付");
        }
        double amount = r.num("recharge_price");
        double share = r.num("customer_share_jifen");
        if (amount <= 0) {
            throw new Fail("请输入消费金额");
        }
        if (amount > 5000) {
            throw new Fail("单笔充值金额不能超过5000");
        }
        if (u.leftMoney < amount) {
            throw new Fail("余额不足");
        }
        if (u.shareJifen < share) {
            throw new Fail("分享积分不足");
        }
        r.st.move(u, "0", -amount, "消费", false);
        if (share > 0) {
            r.st.move(u, "4", -share, "消费使用分享积分", false);
        }
        r.st.move(u, "2", amount, "消费返现", false);
        r.st.spent(u, amount);
        return ok();
    }
}
