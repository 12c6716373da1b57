/*
 * Bottom popup for picking one of three spec options and a quantity, which dims the host Activity
 * while it is shown. The quantity is kept as text in the num view: each plus or minus tap, or each
 * repeat from a long press, parses it into count, changes it by one and copies the result into
 * selectNum. Picking a spec resets the quantity to zero and hides the red badge layout, which is
 * shown after any change that leaves the quantity above zero.
 */
package com.miririo.weixiaobao.homepage.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miririo.weixiaobao.R;
import com.miririo.weixiaobao.common.util.DataUtil;
import com.miririo.weixiaobao.homepage.moudle.ShopGoodsParamModel;

public class PopupWindowBottm extends PopupWindow {
	private View mMenuView;
	private Context context;
	/**
	 * Screen height in pixels, read once in the constructor and used only to size the popup.
	 */
	private int height = 0;
	private TextView guige1, guige2, guige3, num, yuan, jiao, selectNum;
	private LongClickButton jian, jia;
	/**
	 * Last value parsed from num; between actions the text in num, not this field, holds the
	 * quantity.
	 */
	private int count = 0;
	private ImageView cut, goodimage;
	private RelativeLayout redRel;

	@SuppressWarnings("deprecation")
	public PopupWindowBottm(final Activity context, View.OnClickListener itemsOnClick, ShopGoodsParamModel shopGoodsParamModel) {
		super(context);
		this.context = context;
		WindowManager manage = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = manage.getDefaultDisplay();
		height = display.getHeight();

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.popupwindow_bottom, null);

		guige1 = (TextView) mMenuView.findViewById(R.id.guige1);
		guige2 = (TextView) mMenuView.findViewById(R.id.guige2);
		guige3 = (TextView) mMenuView.findViewById(R.id.guige3);

		num = (TextView) mMenuView.findViewById(R.id.detail_bug_number);
		yuan = (TextView) mMenuView.findViewById(R.id.tv_pup_detail_jiaqian_yuan);
		jiao = (TextView) mMenuView.findViewById(R.id.tv_pup_detail_jiaqian_jiao);
		redRel = (RelativeLayout) mMenuView.findViewById(R.id.rel_goods_down_red);

		selectNum = (TextView) mMenuView.findViewById(R.id.tv_goods_down_num);
		// Captured before any spec is picked, so the unpicked buttons can get back the layout's
		// original text colours.
		final ColorStateList normalColor = guige1.getTextColors();
		// The picked spec gets the selected background and colour and the other two are reset; all
		// three listeners follow this pattern and set the quantity back to 0.
		guige1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				num.setText("0");
				redRel.setVisibility(View.GONE);

				guige1.setBackgroundResource(R.drawable.btn_selected);
				guige1.setTextColor(context.getResources().getColor(R.color.yanse));
				guige2.setBackgroundResource(R.drawable.circle_logo_text);
				guige3.setBackgroundResource(R.drawable.circle_logo_text);
				guige2.setTextColor(normalColor);
				guige3.setTextColor(normalColor);

			}
		});
		guige2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				num.setText("0");
				redRel.setVisibility(View.GONE);

				guige2.setTextColor(context.getResources().getColor(R.color.yanse));
				guige2.setBackgroundResource(R.drawable.btn_selected);
				guige1.setBackgroundResource(R.drawable.circle_logo_text);
				guige3.setBackgroundResource(R.drawable.circle_logo_text);
				guige1.setTextColor(normalColor);
				guige3.setTextColor(normalColor);
			}
		});
		guige3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				num.setText("0");
				redRel.setVisibility(View.GONE);

				guige3.setTextColor(context.getResources().getColor(R.color.yanse));
				guige3.setBackgroundResource(R.drawable.btn_selected);
				guige2.setBackgroundResource(R.drawable.circle_logo_text);
				guige1.setBackgroundResource(R.drawable.circle_logo_text);
				guige2.setTextColor(normalColor);
				guige1.setTextColor(normalColor);
			}
		});

		jian = (LongClickButton) mMenuView.findViewById(R.id.jian);
		jia = (LongClickButton) mMenuView.findViewById(R.id.jia);

		jian.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
			@Override
			public void repeatAction() {
				// Decrements stop at 0: with num at 1 it becomes 0 and the badge is hidden; with
				// num at 0 nothing changes, but selectNum is still refreshed.
				count = Integer.parseInt(num.getText().toString());
				if (count != 0) {
					redRel.setVisibility(View.VISIBLE);

					// Both branches subtract one; only counts up to 10 need the zero check, since
					// a count above 10 can't reach 0 in one step.
					if (count <= 10) {
						num.setText(String.valueOf(count - 1));
						if (count - 1 == 0) {
							redRel.setVisibility(View.GONE);

						}
					} else {
						num.setText(String.valueOf(count - 1));
					}
				}

				selectNum.setText(num.getText().toString());

			}
		}, 50);
		jia.setLongClickRepeatListener(new LongClickButton.LongClickRepeatListener() {
			@Override
			public void repeatAction() {
				// Increments have no upper bound and both branches add one, e.g. 10 becomes 11;
				// the badge is shown first.
				count = Integer.parseInt(num.getText().toString());
				redRel.setVisibility(View.VISIBLE);
				if (count >= 10) {
					num.setText(String.valueOf(count + 1));
				} else {
					num.setText(String.valueOf(count + 1));
				}

				selectNum.setText(num.getText().toString());

			}
		}, 50);

		// A single tap repeats the long-press logic, except that selectNum is only refreshed when
		// the quantity was above 0.
		jian.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				count = Integer.parseInt(num.getText().toString());
				if (count != 0) {
					redRel.setVisibility(View.VISIBLE);
					if (count <= 10) {
						num.setText(String.valueOf(count - 1));
						if (count - 1 == 0) {
							redRel.setVisibility(View.GONE);

						}
					} else {
						num.setText(String.valueOf(count - 1));
					}
					selectNum.setText(num.getText().toString());
				}
			}
		});
		jia.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				count = Integer.parseInt(num.getText().toString());
				redRel.setVisibility(View.VISIBLE);
				if (count >= 10) {
					num.setText(String.valueOf(count + 1));
				} else {
					num.setText(String.valueOf(count + 1));
				}

				selectNum.setText(num.getText().toString());
			}
		});

		this.setContentView(mMenuView);
		this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
		// Height is the screen height minus the value DataUtil.dip2px returns for 370.
		this.setHeight(height - DataUtil.dip2px(context, 370));
		this.setFocusable(true);
		this.setAnimationStyle(R.style.AnimBottom);
		// Fully transparent background, so only the inflated layout shows.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		this.setBackgroundDrawable(dw);
		// 点击弹窗内容区域上方时关闭
		mMenuView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// This local height is the top edge of pop_window, not the field: with that top at
				// 200 px, an ACTION_UP at y 150 dismisses and one at 250 does not. Returning true
				// consumes every touch on the root view.
				int height = mMenuView.findViewById(R.id.pop_window).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		// Makes the host Activity window 30% opaque, and FLAG_DIM_BEHIND applies a dimAmount of
		// 0.5 while the popup is open.
		lp.alpha = 0.3f;
		lp.dimAmount = 0.5f;
		context.getWindow().setAttributes(lp);
		context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

	}
}
