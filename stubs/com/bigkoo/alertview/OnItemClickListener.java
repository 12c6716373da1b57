// Stand-in for the AlertView library (com.bigkoo.alertview): button-tap callback.
package com.bigkoo.alertview;

/**
 * Told which button of an AlertView was tapped: 0.. for the destructive buttons,
 * AlertView.CANCELPOSITION for the cancel button.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
