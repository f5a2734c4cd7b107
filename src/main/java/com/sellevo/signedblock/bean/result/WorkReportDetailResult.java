/*
 * Pairs one WorkReportDetailChildResult with a list of WorkReportDetailChildFileResult entries;
 * the getters return the stored objects themselves, so changes made through them alter this
 * instance's state.
 */
package com.sellevo.signedblock.bean.result;

import java.util.List;

public class WorkReportDetailResult {
	private WorkReportDetailChildResult result;
	private List<WorkReportDetailChildFileResult> taskFiles;

	public WorkReportDetailChildResult getResult() {
		return result;
	}

	public void setResult(WorkReportDetailChildResult result) {
		this.result = result;
	}

	public List<WorkReportDetailChildFileResult> getTaskFiles() {
		return taskFiles;
	}

	public void setTaskFiles(List<WorkReportDetailChildFileResult> taskFiles) {
		this.taskFiles = taskFiles;
	}
	

}
