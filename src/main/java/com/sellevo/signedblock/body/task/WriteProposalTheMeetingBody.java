/*
 * Sends a list of meeting suggestion beans; the constructor stores the list reference as given
 * rather than copying it, so later changes to that list show here.
 */
package com.sellevo.signedblock.body.task;

import com.sellevo.signedblock.bean.task.TheMeetingToSeeListBean;

import java.util.List;

/**
 * Description: 会议 写建议
 */
public class WriteProposalTheMeetingBody {

    public WriteProposalTheMeetingBody(List<TheMeetingToSeeListBean> suggestList){
        this.suggestList = suggestList;
    }


    public List<TheMeetingToSeeListBean> suggestList ;


}
