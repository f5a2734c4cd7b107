/*
 * Reads a PDF path from the launching intent into the activity's view data, opens it with a
 * YQLPdfRenderer and passes the renderer to the activity. With no path the screen finishes at
 * once. finish() ends the activity and then closes the renderer if one was created.
 */
package com.sellevo.signedblock.view_model.test;

import android.text.TextUtils;

import com.sellevo.signedblock.activity.signin.test.SignInSaveActivity;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.view_data.contract.CompletedContractViewData;

import java.io.File;

public class CompletedContractViewModel2 {
    private SignInSaveActivity mActivity;
    private YQLPdfRenderer mYqlPdfRenderer;

    public CompletedContractViewModel2(SignInSaveActivity activity) {
        mActivity = activity;
    }

    public void init() {
        CompletedContractViewData viewData = mActivity.getViewData();

        viewData.mFilePath = mActivity.getIntent().getStringExtra("filePath");

        // An absent or empty "filePath" extra ends the screen before any renderer exists, so
        // mYqlPdfRenderer stays null on this path.
        if (TextUtils.isEmpty(viewData.mFilePath)) {
            finish();
            return;
        }

        mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        mYqlPdfRenderer.open(new File(viewData.mFilePath));
        mActivity.initCompleted(mYqlPdfRenderer);
    }

    public void finish() {
        mActivity.finish();
        // The null check covers finish being reached from the empty-path branch of init, or before
        // init has run.
        if (mYqlPdfRenderer != null) {
            mYqlPdfRenderer.closeRenderer();
        }
    }
}
