/*
 * Wraps the id of the task whose details are requested.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务-任务详情
 */
public class SpecificTaskListDetailBody {
    public SpecificTaskListDetailBody(String id) {
        this.id = id;
    }

    private String id ;//id
}
