package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;

/**
 * One delivery address, an element of userAddressInfos from user/get_user_address_list.do, or
 * userAddressInfo from user/get_user_default_address.do. It is passed in the Bundle extra "address".
 */
public class AddressInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Numeric text, read with Integer.valueOf.
     */
    private String addressId;
    private String name;//收货人
    private String mobile;//手机号
    private String province;//省
    private String city;//市
    private String area;//区
    private String address;//详细地址
    /**
     * "1" marks the default address.
     */
    private String defaultFlg;
    /**
     * "1" marks the chosen row. Set by the app, not by the server.
     */
    private String isChoose;
    /**
     * "1" when the editor adds an address, "0" when it edits one. Set by the app.
     */
    private String fromType;

    public String getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getDefaultFlg() {
        return defaultFlg;
    }

    public String getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(String isChoose) {
        this.isChoose = isChoose;
    }

    public String getFromType() {
        return fromType;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }
}
