// Stand-in for the AlertView library (com.bigkoo.alertview): dismiss-listener type.
package com.bigkoo.alertview;

/**
 * Dismiss-listener type accepted by AlertView.setOnDismissListener; the app only ever passes null.
 */
public interface OnDismissListener {
}
