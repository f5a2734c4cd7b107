/*
 * Wraps the private id of the task to delete.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description: 详情
 */
public class TaskDetailsDelBody {

    public TaskDetailsDelBody(String id){
        this.id = id;
    }

    private String id ;

}
