/*
 * Lets the user choose how an uploaded contract file is kept: sent to the cloud, exported through
 * an email dialog, or both. initData reads the file URL and contract name from the launching
 * Intent. Tapping a row flips one of two int flags, mAgreement or mAgreement2, and swaps its icon.
 * The next button reads both flags to choose a destination: cloud alone opens the submit status
 * page with code 20, export alone opens the email dialog and then the main screen, and both open
 * the dialog and then the status page with code 22.
 */
package com.sellevo.signedblock.activity.paperless;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.activity.SubmitStatusPageActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.dialog.DumpEmailDialog;
import com.sellevo.signedblock.utils.DataUtil;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;

public class FileUploadSuccessSaveWayActivity extends BaseActivity {

    private static final String TAG = "FileUploadSuccessSaveWayActivity";
    /**
     * Bound to the select_file_tv id and given to ImmersionBar as its title bar, so that bar is
     * placed below the status bar.
     */
    @BindView(R.id.select_file_tv)
    Toolbar toolbar;

    @BindView(R.id.img_clound_way)
    ImageView imgCloundWay;
    @BindView(R.id.img_export_file)
    ImageView imgExportFile;

    /**
     * Selection flags where 1 means checked. The cloud option starts checked and export starts
     * unchecked, so pressing next straight away takes the cloud-only path.
     */
    private int mAgreement = 1;
    private int mAgreement2 = 0;
    /**
     * These empty defaults are overwritten in initData, and getStringExtra yields null when the
     * extra is missing.
     */
    private String contractFileUrl = "";
    private String contractName = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(R.string.txt_definition_file);
        // The layout supplies its own title bar, so the base toolbar is hidden.
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        contractFileUrl=intent.getStringExtra("contractFileUrl");
        contractName=intent.getStringExtra("contractName");
    }

    /**
     * img_clound_way shares the cloud row's case, so tapping the icon itself toggles the cloud
     * choice.
     */
    @OnClick({R.id.rl_clound_way,R.id.rl_export_file,R.id.iv_back,R.id.btn_next,R.id.img_clound_way})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                btnNext();
                break;
            case R.id.rl_clound_way:
            case R.id.img_clound_way:
                confirmAgreement();
                break;
            case R.id.rl_export_file:
                confirmAgreement2();
                break;
            default:
                break;
        }
    }

    private void btnNext(){
        // The three branches exclude one another and cover three of the four flag combinations;
        // when both flags are 0 the press does nothing.
        if(mAgreement==1&&mAgreement2!=1){
            //  上传云端
            Logger.d(TAG,"check_way one");

            Intent intent = new Intent(mActivity, SubmitStatusPageActivity.class);
            // 20 marks the cloud-only choice and 22 below marks cloud plus export; the status page
            // is told the choice only through this extra.
            intent.putExtra("code", 20);
            mActivity.startActivity(intent);

        }else if(mAgreement2==1&&mAgreement!=1){
            //导出本地
            Logger.d(TAG,"check_way two");

            // The dialog gets lists built from the single URL and name strings. Its callback
            // ignores the email it receives and only opens the main screen.
            new DumpEmailDialog(mActivity, DataUtil.getFilePathBeanList(contractFileUrl),
                    DataUtil.getContractNameList(contractName),
                    email ->
                            MainActivity.open(FileUploadSuccessSaveWayActivity.this.mActivity)).showDialog();
        }else if(mAgreement==1&&mAgreement2==1){
            //上传云端，且导出本地
            Logger.d(TAG,"check_way three");
            // The status page opens only when the dialog invokes its callback, so the cloud step
            // waits for the export step.
            new DumpEmailDialog(mActivity, DataUtil.getFilePathBeanList(contractFileUrl),
                    DataUtil.getContractNameList(contractName),
                    email -> {
                        Intent intent = new Intent(mActivity, SubmitStatusPageActivity.class);
                        intent.putExtra("code", 22);
                        mActivity.startActivity(intent);

                    }).showDialog();
        }
    }


    /**
     * Toggles the cloud flag between 1 and 0 and sets the matching icon, so the image always shows
     * the value btnNext will read.
     */
    private void confirmAgreement() {
        if (mAgreement == 1) {
            imgCloundWay.setImageResource(R.mipmap.sel_save_way_uncheck);
            mAgreement = 0;
        } else {
            imgCloundWay.setImageResource(R.mipmap.sel_save_way_check);
            mAgreement = 1;
        }
    }
    /**
     * Works like confirmAgreement but starts from 0, matching the export flag's unchecked default.
     */
    private void confirmAgreement2() {
        if (mAgreement2 == 0) {
            imgExportFile.setImageResource(R.mipmap.sel_save_way_check);
            mAgreement2 = 1;
        } else {
            imgExportFile.setImageResource(R.mipmap.sel_save_way_uncheck);
            mAgreement2 = 0;
        }
    }

    @Override
    protected int getLayout() { return R.layout.activity_file_take_evidence_upload_success_saveway; }
}
