/*
 * Holds a single task execution status.
 */
package com.sellevo.signedblock.view_data.task;

public class SelectionStateViewData {
    /**
     * Primitive int, so it starts at 0, never null.
     */
    public int mTaskExeStatus;

}
