// Stand-in for the UMeng share SDK (com.umeng.socialize): the share board; sharing is an outside service that is not rebuilt.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One share: the platforms offered, the content and the listener. No share platform is reached,
 * so opening the board ends as a share the user cancelled on the first offered platform.
 */
public class ShareAction {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA[] displayList;
    private UMShareListener listener;
    private final Runnable reportCancel = new Runnable() {
        @Override
        public void run() {
            listener.onCancel(displayList[0]);
        }
    };

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    /**
     * The content to share; no platform is reached, so it goes nowhere.
     */
    public ShareAction setContentList(ShareContent... contents) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Opens the share board; the share is reported as cancelled on the main thread.
     */
    public void open() {
        handler.post(reportCancel);
    }

    /**
     * Closes the share board; a report not yet made is dropped.
     */
    public void close() {
        handler.removeCallbacks(reportCancel);
    }
}
