package com.lanbenia.im.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The sample fields above describe each GourpDataBean in the list, not this wrapper.
 */
public class GetGroupResponse implements Serializable {

    /**
     * id : 256
     * group_name : 软件测试
     * information : 软件测试
     * owner : 1脉客
     * yunxin_id : 52617934294017
     * cateid : 0
     * classify_id : 0
     * city : 0
     * people_num : 0
     * is_join : 0
     * joinmode : 0
     * addtime : 1503369634
     * room_id : 0
     * tags : []
     * play_alive : 0
     * alive_peoplenum : 0
     */

    public List<GourpDataBean> data;

}
