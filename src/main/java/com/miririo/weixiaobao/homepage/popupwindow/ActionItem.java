/*
 * Holds the title of one popup action, taken either as given text or from a string resource id
 * through the context.
 */
package com.miririo.weixiaobao.homepage.popupwindow;

import android.content.Context;

public class ActionItem{
	public CharSequence mTitle;
	
	public ActionItem(CharSequence title) {
		mTitle = title;
	}

	public ActionItem(Context context, int titleId) {
		mTitle = context.getResources().getText(titleId);
	}

	public ActionItem(Context context, CharSequence title) {
		mTitle = title;
	}
}
