// Stand-in part of RxPermissions (com.github.tbruyelle:rxpermissions 0.10.x): the headless fragment that receives the answer.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;

import io.reactivex.ObservableEmitter;

/**
 * Asks Activity.requestPermissions through a framework fragment and emits whether all were granted.
 */
@SuppressWarnings("deprecation")
public final class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 0x2E4D;

    private String[] mPermissions;
    private ObservableEmitter<Boolean> mEmitter;
    private boolean mRequested;

    static void request(Activity activity, String[] permissions, ObservableEmitter<Boolean> emitter) {
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fragment.mPermissions = permissions;
        fragment.mEmitter = emitter;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mRequested) {
            mRequested = true;
            requestPermissions(mPermissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Activity activity = getActivity();
        // grantResults is ignored here and the answer is read again from the activity, with a
        // detached fragment giving false; the library reads each result from grantResults.
        boolean granted = activity != null && RxPermissions.allGranted(activity, mPermissions);
        if (!mEmitter.isDisposed()) {
            mEmitter.onNext(granted);
            mEmitter.onComplete();
        }
        if (activity != null) {
            activity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
