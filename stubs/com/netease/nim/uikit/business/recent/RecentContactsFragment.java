// Stand-in for the NetEase IM UIKit module (com.netease.nim.uikit, customized source module): only the members this app calls.
package com.netease.nim.uikit.business.recent;

import androidx.fragment.app.Fragment;

public class RecentContactsFragment extends Fragment {
    /**
     * Tag bit of a pinned (sticky) recent contact.
     */
    public static final long RECENT_TAG_STICKY = 0x0000000000000001;
}
