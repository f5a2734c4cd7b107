// Stand-in for androidx.fragment's FragmentTransaction (androidx.fragment:fragment): only the members this app calls.
package androidx.fragment.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Queues the fragments' frames on a framework FragmentTransaction. */
public class FragmentTransaction {
    final android.app.FragmentTransaction mTransaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        mTransaction = transaction;
    }

    @NonNull
    public FragmentTransaction add(@NonNull Fragment fragment, @Nullable String tag) {
        mTransaction.add(fragment.mFrame, tag);
        return this;
    }

    @NonNull
    public FragmentTransaction add(int containerViewId, @NonNull Fragment fragment) {
        mTransaction.add(containerViewId, fragment.mFrame);
        return this;
    }

    @NonNull
    public FragmentTransaction add(int containerViewId, @NonNull Fragment fragment, @Nullable String tag) {
        mTransaction.add(containerViewId, fragment.mFrame, tag);
        return this;
    }

    @NonNull
    public FragmentTransaction replace(int containerViewId, @NonNull Fragment fragment) {
        mTransaction.replace(containerViewId, fragment.mFrame);
        return this;
    }

    @NonNull
    public FragmentTransaction remove(@NonNull Fragment fragment) {
        mTransaction.remove(fragment.mFrame);
        return this;
    }

    @NonNull
    public FragmentTransaction show(@NonNull Fragment fragment) {
        mTransaction.show(fragment.mFrame);
        return this;
    }

    @NonNull
    public FragmentTransaction hide(@NonNull Fragment fragment) {
        mTransaction.hide(fragment.mFrame);
        return this;
    }

    @NonNull
    public FragmentTransaction attach(@NonNull Fragment fragment) {
        mTransaction.attach(fragment.mFrame);
        return this;
    }

    @NonNull
    public FragmentTransaction detach(@NonNull Fragment fragment) {
        mTransaction.detach(fragment.mFrame);
        return this;
    }

    @NonNull
    public FragmentTransaction addToBackStack(@Nullable String name) {
        mTransaction.addToBackStack(name);
        return this;
    }

    public int commit() {
        return mTransaction.commit();
    }

    public int commitAllowingStateLoss() {
        return mTransaction.commitAllowingStateLoss();
    }

    public void commitNowAllowingStateLoss() {
        mTransaction.commitNowAllowingStateLoss();
    }
}
