/*
 * Wraps one int task execution status, public and set once.
 */
package com.sellevo.signedblock.body.task;

public class SelectionStateBody {
    public SelectionStateBody(int mTaskExeStatus){
        this.mTaskExeStatus = mTaskExeStatus;
    }

    public int mTaskExeStatus;
}
