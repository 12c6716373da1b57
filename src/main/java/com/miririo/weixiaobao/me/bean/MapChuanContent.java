package com.miririo.weixiaobao.me.bean;

/**
 * The region picked in the address editor: province, city and district names.
 */
public class MapChuanContent {

    private String province;//省
    private String city;//市
    private String district;//区

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
