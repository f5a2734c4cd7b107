// Stand-in for androidx.fragment's Fragment (androidx.fragment:fragment): only the members this app calls or overrides.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Runs on the framework's own fragment machinery: every Fragment owns a framework fragment (its
 * frame) that the framework FragmentManager adds, attaches, shows and inflates, and that hands each
 * lifecycle call on to this Fragment.
 */
public class Fragment {
    final Frame mFrame = new Frame(this);
    private boolean mUserVisibleHint = true;
    private FragmentManager mChildFragmentManager;

    public Fragment() {
    }

    static Fragment ownerOf(android.app.Fragment frame) {
        return frame instanceof Frame ? ((Frame) frame).owner : null;
    }

    /** The activity this fragment is attached to, or null before attach and after detach. */
    @Nullable
    public final FragmentActivity getActivity() {
        Activity activity = mFrame.getActivity();
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    @Nullable
    public Context getContext() {
        return mFrame.getContext();
    }

    @NonNull
    public final LayoutInflater getLayoutInflater() {
        return mFrame.getLayoutInflater();
    }

    @NonNull
    public final Resources getResources() {
        return mFrame.getResources();
    }

    @NonNull
    public final CharSequence getText(int resId) {
        return mFrame.getText(resId);
    }

    @NonNull
    public final String getString(int resId) {
        return mFrame.getString(resId);
    }

    @NonNull
    public final String getString(int resId, Object... formatArgs) {
        return mFrame.getString(resId, formatArgs);
    }

    public void setArguments(@Nullable Bundle args) {
        mFrame.setArguments(args);
    }

    @Nullable
    public final Bundle getArguments() {
        return mFrame.getArguments();
    }

    @Nullable
    public final String getTag() {
        return mFrame.getTag();
    }

    @Nullable
    public View getView() {
        return mFrame.getView();
    }

    public final boolean isAdded() {
        return mFrame.isAdded();
    }

    public final boolean isHidden() {
        return mFrame.isHidden();
    }

    public final boolean isDetached() {
        return mFrame.isDetached();
    }

    @Nullable
    public final FragmentManager getFragmentManager() {
        android.app.FragmentManager manager = mFrame.getFragmentManager();
        // A new wrapper is made on every call, so two calls give objects that are not ==, unlike
        // androidx, whose Fragment returns the same FragmentManager each time.
        return manager == null ? null : new FragmentManager(manager);
    }

    @NonNull
    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(mFrame.getChildFragmentManager());
        }
        return mChildFragmentManager;
    }

    @Nullable
    public final Fragment getParentFragment() {
        return ownerOf(mFrame.getParentFragment());
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is only stored; androidx also uses a false hint to hold back starting the
        // fragment, which this stub never does.
        mUserVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    public void setMenuVisibility(boolean menuVisible) {
        mFrame.setMenuVisibility(menuVisible);
    }

    public void startActivity(Intent intent) {
        mFrame.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mFrame.startActivityForResult(intent, requestCode);
    }

    // ---- lifecycle, called by the frame ----

    public void onAttach(@NonNull Context context) {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onConfigurationChanged(@NonNull Configuration newConfig) {
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
    }

    /**
     * The framework fragment behind a Fragment. A DialogFragment frame, so that the same class also
     * carries DialogFragment's dialog; for a plain Fragment the dialog part is switched off.
     */
    public static class Frame extends android.app.DialogFragment {
        final Fragment owner;

        Frame(Fragment owner) {
            this.owner = owner;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            owner.onAttach(context);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (!(owner instanceof DialogFragment)) {
                setShowsDialog(false);
            }
            owner.onCreate(savedInstanceState);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return ((DialogFragment) owner).onCreateDialog(savedInstanceState);
        }

        Dialog createDefaultDialog(Bundle savedInstanceState) {
            return super.onCreateDialog(savedInstanceState);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return owner.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            owner.onViewCreated(view, savedInstanceState);
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            owner.onActivityCreated(savedInstanceState);
        }

        @Override
        public void onStart() {
            super.onStart();
            owner.onStart();
        }

        @Override
        public void onResume() {
            super.onResume();
            owner.onResume();
        }

        @Override
        public void onPause() {
            super.onPause();
            owner.onPause();
        }

        @Override
        public void onStop() {
            super.onStop();
            owner.onStop();
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            owner.onDestroyView();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            owner.onDestroy();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            owner.onHiddenChanged(hidden);
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            super.onConfigurationChanged(newConfig);
            owner.onConfigurationChanged(newConfig);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            owner.onActivityResult(requestCode, resultCode, data);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            owner.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
