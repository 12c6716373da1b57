/*
 * Bundles one test record: push ID, status, course name and total attempts as strings, plus nested
 * question and user-test objects stored by reference.
 */
package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;

/***
 * @Description: 用户测试信息Model
 */
public class UserTestInfoModel implements Serializable{
	private static final long serialVersionUID = 1L;
	//推送ID
	private String pushID;
	//用户测试状态
	private String testStatus;
	//用户学习课程名称
	private String courseName;
	//总测试次数
	private String totalCount;
	//测试题目信息
	private TestQuestionInfo testQuestionInfo;
	//用户测试信息
	private UserTestInfo userTestInfo;
	public String getPushID() {
		return pushID;
	}
	public void setPushID(String pushID) {
		this.pushID = pushID;
	}
	public String getTestStatus() {
		return testStatus;
	}
	public void setTestStatus(String testStatus) {
		this.testStatus = testStatus;
	}
	public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	/**
	 * The count is kept as text and is null until set, so it can be parsed only after a null
	 * check.
	 */
	public String getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}
	/**
	 * Returns the held object, not a copy, so changes made through it alter this model;
	 * getUserTestInfo behaves the same way.
	 */
	public TestQuestionInfo getTestQuestionInfo() {
		return testQuestionInfo;
	}
	public void setTestQuestionInfo(TestQuestionInfo testQuestionInfo) {
		this.testQuestionInfo = testQuestionInfo;
	}
	public UserTestInfo getUserTestInfo() {
		return userTestInfo;
	}
	public void setUserTestInfo(UserTestInfo userTestInfo) {
		this.userTestInfo = userTestInfo;
	}
	
}
