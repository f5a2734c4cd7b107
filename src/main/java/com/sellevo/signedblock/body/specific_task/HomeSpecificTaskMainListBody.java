/*
 * Holds the query for the home page's claimed or unclaimed task list, filtered by company, user,
 * task type and name, and paged.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务-首页-特定任务已认领|未认领list
 */
public class HomeSpecificTaskMainListBody {
        /**
         * selectType is an int here, while HomeSpecificTaskBody uses a String selType; pageNo
         * comes before pageSize.
         */
        public HomeSpecificTaskMainListBody(String companyId, String userId, String taskType, String taskName,
                                            int selectType, int pageNo, int pageSize) {
                this.companyId = companyId;
                this.userId = userId;
                this.taskType = taskType;
                this.taskName = taskName;
                this.selectType = selectType;
                this.pageNo = pageNo;
                this.pageSize = pageSize;
        }

        private String companyId ;
        private String userId ;
        private String taskType ;
        private String taskName ;
        private int selectType ;
        private int pageNo ;
        private int pageSize ;
}
