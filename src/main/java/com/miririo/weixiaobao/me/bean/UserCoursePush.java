package com.miririo.weixiaobao.me.bean;

/**
 * One course, an element of UserCourseModel.userCoursePushList. Nothing reads its values.
 */
public class UserCoursePush {

}
