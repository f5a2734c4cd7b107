// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.team.model;

import java.io.Serializable;

public class NimGroupBean implements Serializable {
    public int id;
    public String headimgurl;
    public String group_image;
    public String group_name;
    public int play_alive;
    public int room_id;
    public int alive_peoplenum;
}
