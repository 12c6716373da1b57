// Stand-in for the app's backend: the order/ endpoints and the ShengPay page for orders.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Fail;
import backend.BackendServer.Handler;
import backend.BackendServer.Raw;
import backend.State.CartRow;
import backend.State.Order;
import backend.State.OrderGoods;
import backend.State.Standard;
import backend.State.User;

import static backend.BackendServer.ok;
import static backend.BackendServer.page;
import static backend.BackendServer.put;
import static backend.BackendServer.where;

/** Orders made from cart rows, paid from the balance or left for ShengPay, and their later steps. */
final class Orders {

    private Orders() {
    }

    static void register(Map<String, Handler> routes) {
        routes.put("order/to_immediate_order.do", Orders::create);
        routes.put("order/to_shengpay.do", Orders::shengPay);
        routes.put("order/get_order_list.do", Orders::list);
        routes.put("order/get_order_detail.do", r -> put(ok(), "orderInfo", json(r.st, order(r))));
        routes.put("order/cancel_order.do", r -> cancel(r, true));
        routes.put("order/to_cancel_order.do", r -> cancel(r, false));
        routes.put("order/to_apply_refund.do", Orders::applyRefund);
        routes.put("order/confirm_receipt.do", Orders::confirm);
        routes.put("order/pay_order_success.do", Orders::paySuccess);
        routes.put("order/pay_order.do", Orders::payFromBalance);
        routes.put("order/to_pay_order.do", Orders::toPay);
    }

    private static Order order(Req r) {
        Order o = r.st.orders.get(r.get("order_id"));
        if (o == null) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    /** O: one order with its goods. */
    static Map<String, Object> json(State st, Order o) {
        List<Map<String, Object>> goods = new ArrayList<>();
        int count = 0;
        for (OrderGoods og : o.goods) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("goodsId", og.goodsId);
            m.put("showIcon", og.showIcon);
            m.put("goodsName", og.goodsName);
            m.put("goodsCount", String.valueOf(og.goodsCount));
            m.put("cashPrice", State.money(og.cashPrice));
            m.put("jifenPrice", State.points(og.jifenPrice));
            m.put("standardValue", og.standardValue);
            m.put("goodsStandard", og.standardValue);
            m.put("refundStatus", og.refundStatus);
            goods.add(m);
            count += og.goodsCount;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", o.orderId);
        m.put("orderStatus", o.orderStatus);
        m.put("refundStatus", o.refundStatus);
        m.put("payType", o.payType);
        m.put("cashPayType", o.cashPayType);
        m.put("orderType", o.orderType);
        m.put("createTime", o.createTime);
        m.put("payTime", o.payTime);
        m.put("orderGoodsCount", String.valueOf(count));
        m.put("goodsPrice", State.money(o.goodsPrice));
        m.put("deliveryPrice", State.money(o.deliveryPrice));
        m.put("couponPrice", "0.00");
        m.put("orderPrice", State.money(o.orderPrice));
        m.put("jifenConvertCount", State.points(o.jifenConvertCount));
        m.put("leftPayMoney", State.money(o.leftPayMoney));
        m.put("shopId", o.shopId);
        m.put("shopName", st.shop(o.shopId).shopName);
        m.put("receiver", o.receiver);
        m.put("phone", o.phone);
        m.put("address", o.address);
        m.put("logisticsName", o.logisticsName);
        m.put("logisticsNumber", o.logisticsNumber);
        m.put("orderGoodsList", goods);
        return m;
    }

    /** PI: what a payment page needs, at the top level of the reply. */
    static Map<String, Object> payInfo(String sn, String title, double money, double delivery) {
        Map<String, Object> m = ok();
        m.put("orderSn", sn);
        m.put("payShowTitle", title);
        m.put("orderMoney", State.money(money));
        m.put("deliveryPrice", State.money(delivery));
        m.put("orderTimeOut", "30m");
        m.put("payBackURLAli", BackendServer.base + "order/pay_order_success.do");
        m.put("payBackURLWeixin", BackendServer.base + "order/pay_order_success.do");
        return m;
    }

    /**
     * One order per goods_infos segment "shopId,cartId_cartId_,freight,sum,total;". Points are taken
     * at once; pay_type 3 takes the balance at once, 4 and 5 wait for the ShengPay page.
     */
    private static Object create(Req r) {
        User u = r.user();
        String settle = r.get("settle_type");
        String payType = r.get("pay_type");
        if (!"3".equals(payType) && !"4".equals(payType) && !"5".equals(payType)) {
            throw new Fail("请选择支付类型");
        }
        if (r.dec("receiver").isEmpty() || r.dec("address").isEmpty()) {
            throw new Fail("请选择收货地址");
        }
        List<Order> made = new ArrayList<>();
        List<CartRow> used = new ArrayList<>();
        double cash = 0;
        double jifen = 0;
        double delivery = 0;
        for (String segment : r.get("goods_infos").split(";")) {
            if (!segment.trim().isEmpty()) {
                Order o = draft(r.st, u, segment, "2".equals(settle), used);
                made.add(o);
                cash += o.orderPrice;
                jifen += o.jifenConvertCount;
                delivery += o.deliveryPrice;
            }
        }
        if (made.isEmpty()) {
            throw new Fail("选择需要选购的商品");
        }
        if (jifen > u.otherJifen) {
            throw new Fail("积分不足");
        }
        if ("3".equals(payType) && u.leftMoney < cash) {
            throw new Fail("余额不足");
        }
        double balancePart = "3".equals(payType) ? cash : "5".equals(payType) ? Math.min(r.num("left_pay_money"), cash) : 0;
        String sn = "SN" + r.st.nextId();
        List<String> ids = new ArrayList<>();
        for (Order o : made) {
            o.orderId = r.st.nextId();
            o.paySn = sn;
            o.createTime = State.now();
            o.payType = "2".equals(settle) ? "1" : "2";
            o.cashPayType = payType;
            o.receiver = r.dec("receiver");
            o.address = r.dec("address");
            o.phone = r.get("phone");
            o.leftPayMoney = State.round(Math.min(balancePart, o.orderPrice));
            o.cashPayMoney = State.round(o.orderPrice - o.leftPayMoney);
            balancePart -= o.leftPayMoney;
            for (OrderGoods og : o.goods) {
                r.st.standard(og.goodsId, og.goodsStandardId).inventory -= og.goodsCount;
            }
            if (o.jifenConvertCount > 0) {
                r.st.move(u, "3", -o.jifenConvertCount, "积分兑换商品", false);
            }
            r.st.orders.put(o.orderId, o);
            ids.add(o.orderId);
            if ("3".equals(payType)) {
                r.st.payOrder(o, "3");
            }
        }
        for (CartRow c : used) {
            r.st.cart.remove(c.shopCartId);
        }
        r.st.payments.put(sn, ids);
        return payInfo(sn, "微小宝商城订单", cash, delivery);
    }

    /**
     * The unsaved order of one goods_infos segment (with its points price when points); its cart
     * rows are added to used.
     */
    private static Order draft(State st, User u, String segment, boolean points, List<CartRow> used) {
        String[] f = segment.split(",");
        Order o = new Order();
        o.userId = u.userId;
        o.shopId = f[0];
        o.deliveryPrice = Double.parseDouble(f[2]);
        for (String cartId : f[1].split("_")) {
            if (cartId.isEmpty()) {
                continue;
            }
            CartRow c = st.cart.get(cartId);
            if (c == null || !c.userId.equals(u.userId)) {
                throw new Fail("购物车已变化，请刷新");
            }
            State.Goods g = st.goods.get(c.goodsId);
            Standard s = st.standard(c.goodsId, c.goodsStandardId);
            if (!"0".equals(g.status)) {
                throw new Fail(g.goodsName + "已下架");
            }
            if (s.inventory < c.buyCount) {
                throw new Fail(g.goodsName + "库存不足");
            }
            OrderGoods og = new OrderGoods();
            og.goodsId = g.goodsId;
            og.goodsStandardId = s.goodsStandardId;
            og.goodsName = g.goodsName;
            og.showIcon = Goods.showIcon(g);
            og.standardValue = s.standardValue;
            og.cashPrice = s.cashPrice;
            og.jifenPrice = s.jifenPrice;
            og.goodsCount = c.buyCount;
            o.goods.add(og);
            o.goodsPrice += s.cashPrice * c.buyCount;
            o.jifenConvertCount += points ? s.jifenPrice * c.buyCount : 0;
            used.add(c);
        }
        if (o.goods.isEmpty()) {
            throw new Fail("选择需要选购的商品");
        }
        o.goodsPrice = State.round(o.goodsPrice);
        o.orderPrice = State.round(o.goodsPrice + o.deliveryPrice);
        return o;
    }

    /** The orders one ShengPay page pays: those of an orderSn, or the one order of an orderId. */
    private static List<Order> ordersOf(State st, String id) {
        List<Order> list = new ArrayList<>();
        if (st.payments.containsKey(id)) {
            for (String orderId : st.payments.get(id)) {
                list.add(st.orders.get(orderId));
            }
        } else if (st.orders.containsKey(id)) {
            list.add(st.orders.get(id));
        }
        return list;
    }

    /** The ShengPay page for the orders of an orderSn or orderId; it shows their ShengPay part. */
    private static Object shengPay(Req r) {
        String id = r.get("order_id");
        List<Order> list = ordersOf(r.st, id);
        List<Order> unpaid = where(list, o -> "1".equals(o.orderStatus));
        double amount = 0;
        for (Order o : unpaid) {
            amount += o.cashPayMoney;
        }
        String status = shengPayStatus(r.st, !list.isEmpty(), !unpaid.isEmpty(), () -> {
            for (Order o : unpaid) {
                r.st.payOrder(o, o.cashPayType);
            }
        });
        return payPage(id, "订单支付", amount, status);
    }

    /**
     * What a ShengPay page reports: "10" when nothing is found, "01" when all is paid already, else
     * the state's shengPayStatus. ShengPay is billing, so that is "00" (unpaid) unless a test set
     * "01"; then pay runs here.
     */
    static String shengPayStatus(State st, boolean found, boolean unpaid, Runnable pay) {
        String status = st.shengPayStatus;
        if (!found) {
            return "10";
        }
        if (!unpaid) {
            return "01";
        }
        if ("01".equals(status)) {
            pay.run();
        }
        return status;
    }

    /** The payment page: shows the amount and hands SP back through jsObj.HtmlcallJava. */
    static Raw payPage(String orderNo, String title, double amount, String status) {
        String json = "{\"orderNo\":\"" + orderNo + "\",\"transStatus\":\"" + status + "\"}";
        String text = "01".equals(status) ? "支付成功" : "00".equals(status) ? "等待付款" : "支付失败";
        return Raw.html("<h3>盛付通 · " + title + "</h3><p>单号：" + orderNo + "</p><p>金额：" + State.money(amount)
                + "元</p><p>" + text + "</p><script>window.jsObj.HtmlcallJava('" + json + "');</script>");
    }

    private static Object list(Req r) {
        String userId = r.user().userId;
        String status = r.get("order_status");
        List<Order> mine = where(r.st.orders.values(), o -> o.userId.equals(userId) && ("0".equals(status) || o.orderStatus.equals(status)));
        Collections.reverse(mine);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : page(mine, r)) {
            list.add(json(r.st, o));
        }
        return put(ok(), "orderList", list);
    }

    /** cancel_order also takes a paid, unshipped order: that becomes a refund request. */
    private static Object cancel(Req r, boolean paidToo) {
        Order o = order(r);
        if ("1".equals(o.orderStatus)) {
            o.orderStatus = "6";
            r.st.returnPayment(o, "取消订单退回");
            return ok();
        }
        if (paidToo && "2".equals(o.orderStatus)) {
            return applyRefund(r);
        }
        throw new Fail("该订单不能取消");
    }

    private static Object applyRefund(Req r) {
        Order o = order(r);
        if (!"2".equals(o.orderStatus) || !("1".equals(o.refundStatus) || "4".equals(o.refundStatus))) {
            throw new Fail("该订单不能申请退单");
        }
        o.refundStatus = "2";
        for (OrderGoods og : o.goods) {
            og.refundStatus = "2";
        }
        return ok();
    }

    private static Object confirm(Req r) {
        Order o = order(r);
        if (!"3".equals(o.orderStatus)) {
            throw new Fail("该订单不能确认收货");
        }
        o.orderStatus = "4";
        return ok();
    }

    /** The WeChat/Alipay result callback: marks the orders (or top-up) of order_sn paid. */
    private static Object paySuccess(Req r) {
        String sn = r.get("order_sn");
        if (r.st.recharges.containsKey(sn)) {
            Money.rechargePaid(r.st, r.st.recharges.get(sn));
            return ok();
        }
        List<Order> list = ordersOf(r.st, sn);
        if (list.isEmpty()) {
            throw new Fail("订单不存在");
        }
        for (Order o : list) {
            if ("1".equals(o.orderStatus)) {
                r.st.payOrder(o, "1".equals(r.get("pay_type")) ? "1" : "2");
            }
        }
        return ok();
    }

    /** Pays the unpaid orders of order_sn wholly from the balance. */
    private static Object payFromBalance(Req r) {
        User u = r.user();
        List<Order> unpaid = where(ordersOf(r.st, r.get("order_sn")), o -> "1".equals(o.orderStatus) && o.userId.equals(u.userId));
        double total = 0;
        for (Order o : unpaid) {
            total += o.orderPrice;
        }
        if (total == 0) {
            throw new Fail("没有待支付的订单");
        }
        if (u.leftMoney < total) {
            throw new Fail("余额不足");
        }
        for (Order o : unpaid) {
            o.leftPayMoney = o.orderPrice;
            r.st.payOrder(o, "3");
        }
        return ok();
    }

    /** A new payment serial for one unpaid order. */
    private static Object toPay(Req r) {
        Order o = order(r);
        if (!"1".equals(o.orderStatus)) {
            throw new Fail("该订单不需要支付");
        }
        String sn = "SN" + r.st.nextId();
        r.st.payments.put(sn, new ArrayList<>(List.of(o.orderId)));
        return payInfo(sn, "微小宝商城订单", o.orderPrice - o.leftPayMoney, o.deliveryPrice);
    }
}
