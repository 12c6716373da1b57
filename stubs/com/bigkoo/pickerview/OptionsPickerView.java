// Stand-in for the Android-PickerView library (com.bigkoo.pickerview): a three-level linked picker dialog.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with three linked picker columns and a 确定 button: the second column lists the items
 * of the first column's choice and the third those of the second's; 确定 reports the three chosen
 * indexes and closes the dialog.
 */
public class OptionsPickerView<T> {

    private final Dialog dialog;
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private final NumberPicker picker3;
    private ArrayList<T> options1Items;
    private ArrayList<List<T>> options2Items;
    private ArrayList<List<List<T>>> options3Items;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        TextView submit = new TextView(context);
        submit.setText("确定");
        submit.setTextColor(Color.parseColor("#007AFF"));
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        submit.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        submit.setPadding(padding, padding / 2, padding, padding / 2);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        content.addView(submit, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        picker1 = column(columns);
        picker2 = column(columns);
        picker3 = column(columns);
        content.addView(columns, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(picker2, itemsOfColumn2());
                fill(picker3, itemsOfColumn3());
            }
        });
        picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(picker3, itemsOfColumn3());
            }
        });
        dialog.setContentView(content);
    }

    private static NumberPicker column(LinearLayout columns) {
        NumberPicker picker = new NumberPicker(columns.getContext());
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    /**
     * Sets the items of the three columns. The second and third lists are indexed by the choices
     * of the columns before them: the columns are linked (the app always asks for linkage).
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<List<T>> options2Items,
                          ArrayList<List<List<T>>> options3Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(picker1, options1Items);
        fill(picker2, itemsOfColumn2());
        fill(picker3, itemsOfColumn3());
    }

    /**
     * Whether each column wraps around from its last item to its first.
     */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        picker1.setWrapSelectorWheel(cyclic1);
        picker2.setWrapSelectorWheel(cyclic2);
        picker3.setWrapSelectorWheel(cyclic3);
    }

    /**
     * Whether a tap outside the dialog or the back key closes it without a choice.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    /**
     * Chooses the given items, column by column, so each linked column is filled before its
     * item is set.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        picker1.setValue(option1);
        fill(picker2, itemsOfColumn2());
        picker2.setValue(option2);
        fill(picker3, itemsOfColumn3());
        picker3.setValue(option3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Reports the chosen indexes, when every column has something to choose, and closes.
     */
    private void submit() {
        if (!options1Items.isEmpty()
                && !itemsOfColumn2().isEmpty() && !itemsOfColumn3().isEmpty()) {
            optionsSelectListener.onOptionsSelect(picker1.getValue(), picker2.getValue(),
                    picker3.getValue());
        }
        dialog.dismiss();
    }

    private List<T> itemsOfColumn2() {
        int index = picker1.getValue();
        return index < options2Items.size() ? options2Items.get(index) : new ArrayList<T>();
    }

    private List<T> itemsOfColumn3() {
        int index1 = picker1.getValue();
        int index2 = picker2.getValue();
        if (index1 >= options3Items.size() || index2 >= options3Items.get(index1).size()) {
            return new ArrayList<>();
        }
        return options3Items.get(index1).get(index2);
    }

    /**
     * Shows items in picker with its first item chosen; an empty column shows one blank row.
     */
    private static <E> void fill(NumberPicker picker, List<E> items) {
        String[] values = new String[Math.max(items.size(), 1)];
        values[0] = "";
        for (int i = 0; i < items.size(); i++) {
            values[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        picker.setValue(0);
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}
