package com.miririo.weixiaobao.classify.common;

/**
 * 选项菜单的监听, called by {@link SelectOptionHelper}.
 */
public interface OnOptionClick {

    /**
     * 选中了第position个选项
     */
    void onPopupMenuClick(int position);

    /**
     * 菜单关闭. isComplete is true when it closed through 确定, isReset when it closed through 重置.
     */
    void onPopupDismiss(boolean isComplete, boolean isReset);
}
