/*
 * Groups a user's learning points: learned, in-progress, historical and today's totals as strings,
 * two course fields, and two separate lists of UserClassJifen entries. Each field is set and read
 * on its own with no derived values, so a total is never recomputed from its list.
 */
package com.miririo.weixiaobao.me.bean;

import java.io.Serializable;
import java.util.List;

/***
 * @Description: 用户积分信息Model
 */
public class UserJifenModel implements Serializable{
	private static final long serialVersionUID = 1L;
	// 已学总积分
		private String learnedTotalJifen;
	// 在学总积分
		private String learningTotalJifen;
	// 历史总积分
	private String historyTotalJifen;
	// 今日总积分
	private String todayTotalJifen;
	// 学习课程
	private String learnCourse;
	// 研讨课程
	private String yantaoCourse;
	// 班级积分信息
	private List<UserClassJifen> learnedClassJifen;
		/**
		 * Kept apart from learnedClassJifen, with its own setter, so replacing one list leaves the
		 * other untouched, and either may be null while the other is filled.
		 */
		private List<UserClassJifen> learningClassJifen;
	public String getLearnedTotalJifen() {
		return learnedTotalJifen;
	}
	public void setLearnedTotalJifen(String learnedTotalJifen) {
		this.learnedTotalJifen = learnedTotalJifen;
	}
	/**
	 * Returns the stored list itself, not a copy, so a caller's edits change this model's content.
	 */
	public List<UserClassJifen> getLearnedClassJifen() {
		return learnedClassJifen;
	}
	public void setLearnedClassJifen(List<UserClassJifen> learnedClassJifen) {
		this.learnedClassJifen = learnedClassJifen;
	}
	public String getHistoryTotalJifen() {
		return historyTotalJifen;
	}
	public void setHistoryTotalJifen(String historyTotalJifen) {
		this.historyTotalJifen = historyTotalJifen;
	}
	public String getTodayTotalJifen() {
		return todayTotalJifen;
	}
	public void setTodayTotalJifen(String todayTotalJifen) {
		this.todayTotalJifen = todayTotalJifen;
	}
	public String getLearnCourse() {
		return learnCourse;
	}
	public void setLearnCourse(String learnCourse) {
		this.learnCourse = learnCourse;
	}
	public String getYantaoCourse() {
		return yantaoCourse;
	}
	public void setYantaoCourse(String yantaoCourse) {
		this.yantaoCourse = yantaoCourse;
	}
	public String getLearningTotalJifen() {
		return learningTotalJifen;
	}
	public void setLearningTotalJifen(String learningTotalJifen) {
		this.learningTotalJifen = learningTotalJifen;
	}
	public List<UserClassJifen> getLearningClassJifen() {
		return learningClassJifen;
	}
	public void setLearningClassJifen(List<UserClassJifen> learningClassJifen) {
		this.learningClassJifen = learningClassJifen;
	}

	
}
