/*
 * Shows a local PDF for a sign-in record and lets the user send it by email. init takes the file
 * URL and local path from the intent, opens the local file with YQLPdfRenderer and hands the
 * renderer to the activity. clickDumpEmail builds the email dialog from the URL. finish and
 * backHome both close the activity and release the renderer, and backHome also opens MainActivity.
 */
package com.sellevo.signedblock.view_model.signin_and_signup;

import android.content.Intent;
import android.text.TextUtils;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.signin.SignInDumpEmailActivity;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.YQLPdfRenderer;
import com.sellevo.signedblock.view_data.signin_and_signup.SignInDumpEmailViewData;

import java.io.File;

public class SignInDumpEmailViewModel {
    private SignInDumpEmailActivity mActivity;
    private YQLPdfRenderer mYqlPdfRenderer;

    public SignInDumpEmailViewModel(SignInDumpEmailActivity activity) {
        mActivity = activity;
    }

    public void init() {
        SignInDumpEmailViewData viewData = mActivity.getViewData();

        Intent intent = mActivity.getIntent();
        // fileUrl is used only later, for the email dialog; filePath is required for display.
        viewData.mFileUrl = intent.getStringExtra("fileUrl");
        viewData.mFilePath = intent.getStringExtra("filePath");

        // Without a local path there is nothing to render, so the screen closes before any
        // renderer exists.
        if (TextUtils.isEmpty(viewData.mFilePath)) {
            finish();
            return;
        }

        mYqlPdfRenderer = new YQLPdfRenderer(mActivity);
        mYqlPdfRenderer.setItemResId(R.layout.item_pdf_fill);
        mYqlPdfRenderer.open(new File(viewData.mFilePath));
        mActivity.initCompleted(mYqlPdfRenderer);

    }

    public void finish() {
        mActivity.finish();
        // The null check covers the case where init returned early and no renderer was created.
        if (null != mYqlPdfRenderer) {
            mYqlPdfRenderer.closeRenderer();
        }
    }

    public void backHome() {
        mActivity.finish();
        if (null != mYqlPdfRenderer) {
            mYqlPdfRenderer.closeRenderer();
        }
        MainActivity.open(mActivity);
    }

    public void clickDumpEmail() {
        SignInDumpEmailViewData viewData = mActivity.getViewData();

        // The dialog gets file entries built from the stored URL and a name list built from a
        // fixed label. After a successful send it opens MainActivity without finishing this
        // screen.
        DumpEmailDialog dialog = new DumpEmailDialog(mActivity,
                DataUtil.getFilePathBeanList(viewData.mFileUrl),
                DataUtil.getContractNameList("区块链签到"),
                new DumpEmailDialog.DumpEmailSuccessListener() {
                    @Override
                    public void onSuccess(String url) {
                        MainActivity.open(mActivity);
                    }
                });
        dialog.showDialog();
    }
}
