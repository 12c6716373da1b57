/*
 * Builds a full-screen confirmation popup from pop_refund_order, with a message and two button
 * labels taken from the constructor arguments. Both buttons report to one caller-supplied
 * listener, which must tell them apart by view id. A touch released above the pop_layout panel
 * dismisses the popup.
 */
package com.miririo.weixiaobao.homepage.common;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.miririo.weixiaobao.R;

public class RefundOrderDialog extends PopupWindow{
	private View view;
	private TextView btnYes,tvContent,btnNo;
	private String btnNoContentNow;
	private String btnYesContentNow;
	private String contentNow;
	

	/**
	 * A button click does not close the popup by itself, so itemsOnClick has to call dismiss() if
	 * the popup should close.
	 */
	public RefundOrderDialog(Activity mContext, String btnNoContent,
			String btnYesContent,String contentNow, 
			View.OnClickListener itemsOnClick) {

		this.btnNoContentNow=btnNoContent;
		this.btnYesContentNow=btnYesContent;
		this.contentNow=contentNow;
		
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.pop_refund_order,null);
		btnNo = (TextView) view.findViewById(R.id.btn_no);
		btnYes = (TextView) view.findViewById(R.id.btn_yes);
		tvContent = (TextView) view.findViewById(R.id.tv_content);
		
		btnNo.setText(btnNoContentNow);
		btnYes.setText(btnYesContentNow);
		tvContent.setText(contentNow);

		btnNo.setOnClickListener(itemsOnClick);
		btnYes.setOnClickListener(itemsOnClick);

		// 设置弹出窗体的View
		this.setContentView(view);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.bg_dialog_tt));
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);

		// view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出
		view.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				// getTop() is the panel's offset inside the root view, and event.getY() uses the
				// same root coordinates, so y < height means the finger lifted in the dimmed area
				// above the panel.
				int height = view.findViewById(R.id.pop_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returning true consumes every touch that reaches the root view, so only an
				// ACTION_UP above the panel has any effect.
				return true;
			}
		});

	}
}
