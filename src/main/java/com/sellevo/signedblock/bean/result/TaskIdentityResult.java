/*
 * Holds three int management flags with plain accessors.
 */
package com.sellevo.signedblock.bean.result;

public class TaskIdentityResult {
	/**
	 * 工作请示管理权限标识
	 */
	private int adviceManage;
	/**
	 * 工作巡查管理权限标识
	 */
	private int checkManage;
	
	/**
	 * Each flag is a primitive int and defaults to 0 when never set, so an absent value cannot be
	 * told apart from an explicit 0.
	 */
	private int leaderManage;

	public int getLeaderManage() {
		return leaderManage;
	}

	public void setLeaderManage(int leaderManage) {
		this.leaderManage = leaderManage;
	}

	public int getAdviceManage() {
		return adviceManage;
	}

	public void setAdviceManage(int adviceManage) {
		this.adviceManage = adviceManage;
	}

	public int getCheckManage() {
		return checkManage;
	}

	public void setCheckManage(int checkManage) {
		this.checkManage = checkManage;
	}
}
