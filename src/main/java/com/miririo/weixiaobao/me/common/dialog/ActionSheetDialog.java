/*
 * A builder for a bottom menu. builder() inflates the layout and creates the Dialog, addSheetItem
 * collects items in sheetItems, and show() turns each item into a TextView in the container before
 * opening the dialog. builder() must be called first, because setCanceledOnTouchOutside, the
 * cancel button and show all use the dialog and container it creates. Every add method returns
 * this so calls can be chained.
 */
package com.miririo.weixiaobao.me.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miririo.weixiaobao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：    底部弹出的选择菜单
 * Items are listed in the order they were added, above a 取消 button. Tapping an item closes the
 * sheet and reports its 1-based position and its text.
 */
public class ActionSheetDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout llSheetItems;
    private List<SheetItem> sheetItems = new ArrayList<>();

    public enum SheetItemColor {
        /**
         * Hex colour strings. They are parsed with Color.parseColor only when show() builds the
         * views.
         */
        Blue("#037BFF"), Gray("#8F8F8F");

        private String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public enum SheetItemSize {
        /**
         * Values are sp, because show passes them to TextView.setTextSize(float).
         */
        Size13(13), Size20(20);

        private int size;

        SheetItemSize(int size) {
            this.size = size;
        }
    }

    /**
     * which is the 1-based position in the order items were added. The first item reports 1.
     */
    public interface OnSheetItemClickListener {
        void onClick(int which, String name);
    }

    /**
     * Holds one item's settings until show() builds its view.
     */
    private static class SheetItem {
        String name;
        SheetItemColor color;
        SheetItemSize size;
        OnSheetItemClickListener itemClickListener;
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the sheet at the bottom of the screen, as wide as the screen.
     */
    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_action_sheet, null);
        llSheetItems = (LinearLayout) view.findViewById(R.id.ll_sheet_items);
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button closes the sheet without calling any item listener.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content is exactly as wide as the screen, for example 1080 px, and only as tall as
        // its items.
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Combined with the full width, this docks the window to the bottom edge.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        return this;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }

    /**
     * Adds one item. A null size gives the default 18 sp.
     */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, SheetItemSize size,
                                          OnSheetItemClickListener listener) {
        SheetItem item = new SheetItem();
        item.name = text;
        // The colour must be non-null, because show reads item.color.color without a check.
        item.color = color;
        item.size = size;
        item.itemClickListener = listener;
        sheetItems.add(item);
        return this;
    }

    public void show() {
        // The row height is 48 dp in pixels. With density 3.0 it comes to 144 px.
        int height = (int) (48 * context.getResources().getDisplayMetrics().density);
        // The gap is half the density, truncated, but at least 1 px. Density 1.5 gives 0, which is
        // raised to 1. Density 3.0 gives 1, and 4.0 gives 2.
        int line = Math.max(1, (int) (context.getResources().getDisplayMetrics().density / 2));
        for (int i = 0; i < sheetItems.size(); i++) {
            // Final copies for the click listener. Adding 1 turns the 0-based loop index into the
            // 1-based position that listeners receive.
            final int which = i + 1;
            final SheetItem item = sheetItems.get(i);
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.WHITE);
            textView.setTextColor(Color.parseColor(item.color.color));
            textView.setTextSize(item.size == null ? 18 : item.size.size);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed. The tap still closes the sheet.
                    if (item.itemClickListener != null) {
                        item.itemClickListener.onClick(which, item.name);
                    }
                    dialog.dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
            // The grey background of the list shows between the items as a thin line.
            params.topMargin = i == 0 ? 0 : line;
            llSheetItems.addView(textView, params);
        }
        dialog.show();
    }
}
