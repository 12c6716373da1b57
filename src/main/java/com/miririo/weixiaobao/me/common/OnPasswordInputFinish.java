/*
 * A single callback with no arguments; it passes no entered value to implementers.
 */
package com.miririo.weixiaobao.me.common;

/***
 * @Description: 交易密码控件接口
 */
public interface OnPasswordInputFinish {
	public void inputFinish();
}
