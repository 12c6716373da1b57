package com.miririo.weixiaobao.me.bean;

import java.util.List;

/**
 * The user's courses, userCourseModel from course/get_class_course_list.do.
 */
public class UserCourseModel {

    private List<UserCoursePush> userCoursePushList;//课程列表

    public List<UserCoursePush> getUserCoursePushList() {
        return userCoursePushList;
    }
}
