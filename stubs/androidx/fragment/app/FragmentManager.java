// Stand-in for androidx.fragment's FragmentManager (androidx.fragment:fragment): only the members this app calls.
package androidx.fragment.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** Works through the framework FragmentManager that holds the fragments' frames. */
public class FragmentManager {
    final android.app.FragmentManager mManager;

    FragmentManager(android.app.FragmentManager manager) {
        mManager = manager;
    }

    @NonNull
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(mManager.beginTransaction());
    }

    @Nullable
    public Fragment findFragmentByTag(@Nullable String tag) {
        return Fragment.ownerOf(mManager.findFragmentByTag(tag));
    }

    /** The fragments added to this manager, in the order they were added. */
    @NonNull
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (android.app.Fragment frame : mManager.getFragments()) {
            Fragment fragment = Fragment.ownerOf(frame);
            if (fragment != null) {
                fragments.add(fragment);
            }
        }
        return fragments;
    }

}
