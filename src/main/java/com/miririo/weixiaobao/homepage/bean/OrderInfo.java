package com.miririo.weixiaobao.homepage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One order, an element of orderList from order/get_order_list.do, or orderInfo from
 * order/get_order_detail.do. Every scalar is text.
 */
public class OrderInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderId;//订单ID
    /**
     * "1" unpaid, "2" awaiting shipment, "3" shipped, "4" done, "5" closed, "6" cancelled, "7" refunded.
     */
    private String orderStatus;
    private String createTime;//下单时间
    private String orderGoodsCount;//商品件数
    /**
     * "1": paid in points, so jifenConvertCount is shown; anything else: cash.
     */
    private String payType;
    private String jifenConvertCount;//积分合计
    private String goodsPrice;//商品金额
    private String orderPrice;//订单总额
    private List<OrderGoodsInfo> orderGoodsList;//订单商品
    /**
     * Payment time, "yyyy-MM-dd HH:mm:ss".
     */
    private String payTime;
    /**
     * "1" or "4": no open refund request.
     */
    private String refundStatus;
    private String receiver;//收货人
    private String address;//收货地址
    private String phone;//联系电话
    private String couponPrice;//优惠金额
    private String deliveryPrice;//运费
    /**
     * "2" hides the address and logistics lines.
     */
    private String orderType;
    private String logisticsName;//物流公司
    private String logisticsNumber;//物流单号
    /**
     * "1" WeChat, "2" Alipay, "3" balance, "4" ShengPay, "5" balance and ShengPay.
     */
    private String cashPayType;
    private String leftPayMoney;//余额支付金额

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderGoodsCount() {
        return orderGoodsCount;
    }

    public String getPayType() {
        return payType;
    }

    public String getJifenConvertCount() {
        return jifenConvertCount;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public List<OrderGoodsInfo> getOrderGoodsList() {
        return orderGoodsList;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNumber() {
        return logisticsNumber;
    }

    public String getCashPayType() {
        return cashPayType;
    }

    public String getLeftPayMoney() {
        return leftPayMoney;
    }
}
