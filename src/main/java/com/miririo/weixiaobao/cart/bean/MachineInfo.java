/*
 * A serializable record of one machine in which every value is a string: identifiers, route and
 * position, out-of-stock counts, status flags and creation time. It carries no logic, since each
 * getter returns one field and each setter replaces one field with no parsing or checks.
 */
package com.miririo.weixiaobao.cart.bean;

import java.io.Serializable;

public class MachineInfo implements Serializable {

	/**
	 * A fixed id means serialization does not compute one from the class shape, which would change
	 * when members are added.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * The out-of-stock counts are strings, so callers must parse them before doing arithmetic, and
     * null or non-numeric text is not rejected here.
     */
    private String yinliaoOutStockCount;
    private String companyId;
    private String shipinOutStockCount;
    /**
     * The total is stored on its own and is never computed from the drink, food and other counts,
     * so the values can disagree.
     */
    private String totalOutStockCount;
    /**
     * Each identifier is kept as text, and nothing here checks that it is present or unique.
     */
    private String machineSn;
    private String machineGroup;
    private String qitaOutStockCount;
    private String machineName;
    private String positionId;
    /**
     * The four is-prefixed flags are strings, not booleans, so their values depend entirely on
     * whatever the source supplies.
     */
    private String isDuanwang;
    private String isQuebi;
    private String isGuzhang;
    private String isQuehuo;
    private String machineType;
    /**
     * routeId and routeName are set separately, so nothing keeps them consistent with a RouteInfo.
     */
    private String routeId;
    private String usedStatus;
    private String routeName;
    private String positionName;
    private String templeId;
    /**
     * The creation time stays unparsed text, and no format is enforced.
     */
    private String createTime;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIsDuanwang() {
        return isDuanwang;
    }

    public void setIsDuanwang(String isDuanwang) {
        this.isDuanwang = isDuanwang;
    }

    public String getIsGuzhang() {
        return isGuzhang;
    }

    public void setIsGuzhang(String isGuzhang) {
        this.isGuzhang = isGuzhang;
    }

    public String getIsQuebi() {
        return isQuebi;
    }

    public void setIsQuebi(String isQuebi) {
        this.isQuebi = isQuebi;
    }

    public String getIsQuehuo() {
        return isQuehuo;
    }

    public void setIsQuehuo(String isQuehuo) {
        this.isQuehuo = isQuehuo;
    }

    public String getMachineGroup() {
        return machineGroup;
    }

    public void setMachineGroup(String machineGroup) {
        this.machineGroup = machineGroup;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineSn() {
        return machineSn;
    }

    public void setMachineSn(String machineSn) {
        this.machineSn = machineSn;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getQitaOutStockCount() {
        return qitaOutStockCount;
    }

    public void setQitaOutStockCount(String qitaOutStockCount) {
        this.qitaOutStockCount = qitaOutStockCount;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getShipinOutStockCount() {
        return shipinOutStockCount;
    }

    public void setShipinOutStockCount(String shipinOutStockCount) {
        this.shipinOutStockCount = shipinOutStockCount;
    }

    /**
     * A static method that returns the class constant, whatever the instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getTempleId() {
        return templeId;
    }

    public void setTempleId(String templeId) {
        this.templeId = templeId;
    }

    public String getTotalOutStockCount() {
        return totalOutStockCount;
    }

    public void setTotalOutStockCount(String totalOutStockCount) {
        this.totalOutStockCount = totalOutStockCount;
    }

    public String getUsedStatus() {
        return usedStatus;
    }

    public void setUsedStatus(String usedStatus) {
        this.usedStatus = usedStatus;
    }

    public String getYinliaoOutStockCount() {
        return yinliaoOutStockCount;
    }

    public void setYinliaoOutStockCount(String yinliaoOutStockCount) {
        this.yinliaoOutStockCount = yinliaoOutStockCount;
    }
}
