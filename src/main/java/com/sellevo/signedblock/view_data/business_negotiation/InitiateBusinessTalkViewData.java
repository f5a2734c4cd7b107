/*
 * Public-field state for starting a business talk: participant beans and participant ids in two
 * separate lists, the talk name and content, an added-data string, a group image and two token
 * strings.
 */
package com.sellevo.signedblock.view_data.business_negotiation;

import com.sellevo.signedblock.bean.common.UserImgNameBean;

import java.util.ArrayList;
import java.util.List;

public class InitiateBusinessTalkViewData {
    public List<UserImgNameBean> mGroupParticipantList = new ArrayList<>();
    public List<String> mParticipantIdList=new ArrayList<>();
    public String token;
    public String businessTalkName;
    public String businessTalkContent;
    public String addData;
    public String groupImage;
    public String apiToken;
}
