// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.session.fragment;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.business.team.model.NimUserIInfoBean;
import com.netease.nim.uikit.common.http.event.EventInterface;

/**
 * Chat message list. The app registers the user-info hook it calls.
 */
public class MessageFragment extends Fragment {
    static EventInterface.IdEvent<NimUserIInfoBean> userInfoEvent;

    public static void getUserInfoEvent(EventInterface.IdEvent<NimUserIInfoBean> event) {
        userInfoEvent = event;
    }
}
