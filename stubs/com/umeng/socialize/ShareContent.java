// Stand-in for the UMeng share SDK (com.umeng.socialize): what is shared.
package com.umeng.socialize;

import com.umeng.socialize.media.UMImage;

/**
 * Title, text, link and image of one share.
 */
public class ShareContent {
    public String mTitle;
    public String mText;
    public String mTargetUrl;
    public UMImage mMedia;
}
