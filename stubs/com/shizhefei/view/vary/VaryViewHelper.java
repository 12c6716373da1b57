// Stand-in for the MVCHelper library's VaryViewHelper (com.shizhefei.view.vary): swaps a view for another in its parent.
package com.shizhefei.view.vary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows another view in the place of the given one (same parent, index and layout params), and
 * puts the given one back on restoreView.
 */
public class VaryViewHelper {

    private final View view;
    private View currentView;
    private ViewGroup parent;
    private ViewGroup.LayoutParams params;

    public VaryViewHelper(View view) {
        this.view = view;
        this.currentView = view;
    }

    public Context getContext() {
        return view.getContext();
    }

    public View inflate(int layoutId) {
        return LayoutInflater.from(view.getContext()).inflate(layoutId, null);
    }

    public void showLayout(View layout) {
        if (layout == currentView) {
            return;
        }
        if (parent == null) {
            parent = (ViewGroup) view.getParent();
            params = view.getLayoutParams();
        }
        int index = parent.indexOfChild(currentView);
        parent.removeViewAt(index);
        if (layout != view) {
            // Keeps the place of the original for siblings laid out relative to its id.
            layout.setId(view.getId());
        }
        parent.addView(layout, index, params);
        currentView = layout;
    }

    public void restoreView() {
        showLayout(view);
    }
}
