/*
 * Wraps the public id of the task whose details are requested.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description: 详情
 */
public class TaskDetailsBody {

    public TaskDetailsBody(String id){
        this.id = id;
    }

    public String id ;

}
