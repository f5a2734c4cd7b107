/*
 * Declares private fields for a person on a task with no accessors, so code outside the class can
 * reach them only by reflection.
 */
package com.sellevo.signedblock.bean.result;

public class ChildTaskPersonInfoResult {

    private String departId;
    private String departName;
    private Integer taskLeader;
    private String taskId;
    private String userHeadImg;
    private String userId;
    private String userName;
    private Object userTaskFiles;
    private Object userTaskFilesList;

}
