package com.miririo.weixiaobao.me.bean;

/**
 * One lottery prize, an element of awardRecordInfoList from award/get_award_record_list.do, or
 * awardRecordInfo from award/get_award_record_detail.do.
 */
public class AwardRecordInfo {

    private String awardRecordId;//中奖记录ID
    /**
     * "1" marks a goods prize.
     */
    private String awardType;
    private String awardName;//奖品名称
    private String goodsName;//商品名称
    private String showIcon;//商品图片
    private String goodsCount;//数量
    private String standardValue;//规格
    private String cashPrice;//现金价
    private String jifenPrice;//积分价
    private String deliveryPrice;//运费
    /**
     * "1" 待选地址, "2" 待发货, "3" 已发货, anything else 已完成.
     */
    private String orderStatus;
    private String createTime;//中奖时间
    private String receiver;//收货人
    private String phone;//联系电话
    private String address;//收货地址

    public String getAwardRecordId() {
        return awardRecordId;
    }

    public String getAwardType() {
        return awardType;
    }

    public String getAwardName() {
        return awardName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getShowIcon() {
        return showIcon;
    }

    public String getGoodsCount() {
        return goodsCount;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public String getCashPrice() {
        return cashPrice;
    }

    public String getJifenPrice() {
        return jifenPrice;
    }

    public String getDeliveryPrice() {
        return deliveryPrice;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
