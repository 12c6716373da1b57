package com.miririo.weixiaobao.me.bean;

/**
 * One coupon, an element of userCouponInfoList from user/get_user_coupon_list.do.
 */
public class CouponInfo {

    private String couponPrice;//优惠金额
    private String couponName;//优惠券名称
    private String userAmount;//满多少可用
    private String validityEndTime;//有效期至

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getUserAmount() {
        return userAmount;
    }

    public String getValidityEndTime() {
        return validityEndTime;
    }
}
