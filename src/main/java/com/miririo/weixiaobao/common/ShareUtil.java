/*
 * Wraps a Umeng ShareAction that offers QQ and QZone as targets. setParam stores the content, and
 * showChoose builds and opens the picker. A single listener shows a toast on success, failure or
 * cancel. setParam must come before showChoose, because the content is read at the moment the
 * action is built.
 */
package com.miririo.weixiaobao.common;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

/**
 * 分享管理类
 */
public class ShareUtil {
    Context context;
    Activity activity;
    private ShareAction shareAction;
    /**
     * Read only when showChoose builds a new ShareAction, so setting it afterwards affects only
     * the next picker.
     */
    private ShareContent shareInfo;

    //友盟分享
    final SHARE_MEDIA[] displaylist = new SHARE_MEDIA[]
            {
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
            };

    public ShareUtil(Activity context){
        this.activity=context;
        this.context=context;
    }

    /**
     * 设置分享参数
     * @param shareInfo
     */
    public void setParam(ShareContent shareInfo){
        this.shareInfo=shareInfo;
    }

    /**
     * 显示分享选择器
     */
    public void showChoose(){
        // The content is passed twice, once for each of the two entries in displaylist, so both
        // platforms get the same ShareContent.
        shareAction = new ShareAction(activity).setDisplayList(displaylist)
                .setContentList(shareInfo,shareInfo)
                .setCallback(umShareListener);
        shareAction.open();
    }

    /**** 分享后回调 *****/
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            Toast.makeText(activity, " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // shareAction is set by the time this runs, because the listener is attached only
            // inside showChoose.
            shareAction.close();
            Toast.makeText(activity, " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
