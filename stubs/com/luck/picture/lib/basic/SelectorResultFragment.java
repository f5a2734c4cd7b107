// Stand-in part of PictureSelector (io.github.lucksiege:pictureselector v3): receives the picker's result for forResult(listener).
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

/**
 * A headless framework fragment that starts the picker intent and turns its result into LocalMedia.
 */
@SuppressWarnings("deprecation")
public final class SelectorResultFragment extends Fragment {

    private static final int REQUEST_CODE = 0x2B1C;

    private Intent mIntent;
    private File mOutput;
    private String mMimeType;
    private OnResultCallbackListener<LocalMedia> mListener;
    private boolean mStarted;

    static void start(Activity activity, Intent intent, File output, String mimeType,
                      OnResultCallbackListener<LocalMedia> listener) {
        SelectorResultFragment fragment = new SelectorResultFragment();
        fragment.mIntent = intent;
        fragment.mOutput = output;
        fragment.mMimeType = mimeType;
        fragment.mListener = listener;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mStarted) {
            return;
        }
        mStarted = true;
        try {
            // Unlike the library, which opens its own album or camera screen, the pick runs in
            // whatever app handles the intent; if none does, the listener gets onCancel.
            startActivityForResult(mIntent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            finish(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        ArrayList<LocalMedia> result = null;
        if (resultCode == Activity.RESULT_OK) {
            if (mOutput != null && mOutput.length() > 0) {
                result = new ArrayList<>();
                result.add(PictureSelector.media(Uri.fromFile(mOutput),
                        mMimeType.startsWith("video") ? "video/mp4" : "image/jpeg"));
            } else {
                result = PictureSelector.obtainSelectorList(data);
            }
        }
        finish(result);
    }

    private void finish(ArrayList<LocalMedia> result) {
        if (mListener != null) {
            if (result == null || result.isEmpty()) {
                mListener.onCancel();
            } else {
                mListener.onResult(result);
            }
        }
        if (getActivity() != null) {
            getActivity().getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
