/*
 * A serializable record of one delivery route: its machines, machine count, creation time,
 * description, manager, company, name and id, with each scalar stored as a string. The no-argument
 * constructor serves setter-based or reflective filling, and the full constructor sets every field
 * at once.
 */
package com.miririo.weixiaobao.cart.bean;

import java.io.Serializable;
import java.util.List;

public class RouteInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<MachineInfo> machineInfoList;
    /**
     * The count is a separate string and is never derived from machineInfoList, so it can differ
     * from the list's size.
     */
    private String machineCount;
    private String createTime;
    private String routeDesc;
    private String routeManager;
    private String companyId;
    private String routeName;
    private String routeId;

    public RouteInfo() {
    }

    /**
     * Arguments must follow the field order shown, since six of them are Strings that the compiler
     * cannot tell apart.
     */
    public RouteInfo(List<MachineInfo> machineInfoList, String machineCount, String createTime, String routeDesc, String routeManager, String companyId, String routeName, String routeId) {
        // The list reference is stored as given, so later changes the caller makes to that list
        // are visible through this route.
        this.machineInfoList = machineInfoList;
        this.machineCount = machineCount;
        this.createTime = createTime;
        this.routeDesc = routeDesc;
        this.routeManager = routeManager;
        this.companyId = companyId;
        this.routeName = routeName;
        this.routeId = routeId;
    }

    /**
     * Returns the stored list itself, so edits made through it change this route's machines.
     */
    public List<MachineInfo> getMachineInfoList() {
        return machineInfoList;
    }

    public void setMachineInfoList(List<MachineInfo> machineInfoList) {
        this.machineInfoList = machineInfoList;
    }

    public String getMachineCount() {
        return machineCount;
    }

    public void setMachineCount(String machineCount) {
        this.machineCount = machineCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRouteDesc() {
        return routeDesc;
    }

    public void setRouteDesc(String routeDesc) {
        this.routeDesc = routeDesc;
    }

    public String getRouteManager() {
        return routeManager;
    }

    public void setRouteManager(String routeManager) {
        this.routeManager = routeManager;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }
}
