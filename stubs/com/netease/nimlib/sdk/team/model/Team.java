// Stand-in for the NetEase IM SDK (com.netease.nimlib, vendor-hosted): only the members this app calls.
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface Team extends Serializable {
    String getId();

    String getName();

    String getIcon();

    String getIntroduce();

    String getCreator();

    int getMemberCount();

    int getMemberLimit();

    boolean isMyTeam();
}
