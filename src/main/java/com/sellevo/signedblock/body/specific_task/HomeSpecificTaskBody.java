/*
 * Holds the query for the home page's specific-task list: feed, company, executor and a String
 * selection type, plus page number and size.
 */
package com.sellevo.signedblock.body.specific_task;

/**
 * Description: 特定任务-首页-特定任务list
 */
public class HomeSpecificTaskBody {
        /**
         * The argument order puts pageNo before pageSize, the reverse of sibling bodies such as
         * InstructionApplyForListBody.
         */
        public HomeSpecificTaskBody(String feedId,String companyId, String exeUserId, String selType, int pageNo, int pageSize) {
                this.feedId = feedId;
                this.companyId = companyId;
                this.exeUserId = exeUserId;
                this.selType = selType;
                this.pageNo = pageNo;
                this.pageSize = pageSize;
        }

        private String feedId ;
        private String companyId ;
        private String exeUserId ;
        private String selType ;
        private int pageNo ;
        private int pageSize ;
}
