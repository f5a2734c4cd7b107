// Stand-in for the NetEase IM SDK (com.netease.nimlib, vendor-hosted): only the members this app calls.
package com.netease.nimlib.sdk.team;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

public interface TeamService {
    InvocationFuture<List<Team>> queryTeamList();

    InvocationFuture<Team> searchTeam(String teamId);
}
