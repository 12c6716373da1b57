/*
 * Holds shared String codes for lesson types, each with a display label beside it. It also holds
 * the "1" values used as the yes-flags for studied, commented, liked and forced-study states.
 */
package com.miririo.weixiaobao.common.constants;

/**
 * 常量类
 */
public class Constants {

    //标签模型：1:文章，2:漫画，3:视频
    public static String LESSON_TYPE_ARTICLE = "1";
    public static String LESSON_TYPE_ARTICLE_DISPLAY = "文章";

    public static String LESSON_TYPE_CARTOON = "2";
    public static String LESSON_TYPE_CARTOON_DISPLAY = "漫画";

    public static String LESSON_TYPE_VIDEO = "3";
    public static String LESSON_TYPE_VIDEO_DISPLAY = "视频";

    /**
     * This label has no matching type code in this class.
     */
    public static String LESSON_TYPE_TEST_DISPLAY = "测试题";




    //是否学习: 0->未学习, 1->已学习
    public static String LESSON_IS_STUDY = "1";

    //是否留言: 1->留言 , 0->没留言
    public static String LESSON_IS_COMMENT = "1";

    //是否点赞: 1->赞 , 0->没赞
    public static String LESSON_IS_AGREE = "1";

    //是否强制学习: 1-> 强制 , 2-> 不强制
    public static String LESSON_IS_MUST_STUDY = "1";

}
