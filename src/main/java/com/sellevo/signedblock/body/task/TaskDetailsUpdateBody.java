/*
 * Pairs a task id with a new start time, kept as an unparsed String.
 */
package com.sellevo.signedblock.body.task;

/**
 * Description: 详情
 */
public class TaskDetailsUpdateBody {

    public TaskDetailsUpdateBody(String id,String startTime){
        this.id = id;
        this.startTime = startTime;
    }

    private String id ;
    private String startTime ;

}
