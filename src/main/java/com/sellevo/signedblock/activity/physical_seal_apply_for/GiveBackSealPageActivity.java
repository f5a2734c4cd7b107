/*
 * Result page for giving back or taking out a physical seal from a seal cabinet. The view model,
 * created with this activity, fills mViewData, and the public refresh methods redraw the text,
 * image and button from it. The finish button either closes the page or shows a confirm dialog
 * built from the shared msg field. Confirming in take-out mode opens the lock for cabinet types 0
 * and 1; for type 2 it runs face identification first and then opens the cabinet. The face image
 * comes back through onActivityResult and is encoded to Base64 before the cabinet is opened.
 */
package com.sellevo.signedblock.activity.physical_seal_apply_for;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.MainActivity;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.dialog.IosStyleDialog;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.PreferenceUtil;
import com.sellevo.signedblock.view_data.physical_seal_apply_for.GiveBackSealPageViewData;
import com.sellevo.signedblock.view_model.physical_seal_apply_for.GiveBackSealPageViewModel;

import java.io.ByteArrayOutputStream;

/**
 * 还印结果页面
 */
public class GiveBackSealPageActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.img_give_back)
    ImageView imgGiveBack;
    @BindView(R.id.btn_finished)
    Button btnFinished;
    /**
     * Both objects are created as field initializers, so they exist before initView, initData or
     * any callback runs.
     */
    private GiveBackSealPageViewModel mViewModel = new GiveBackSealPageViewModel(this);
    private GiveBackSealPageViewData mViewData = new GiveBackSealPageViewData();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This page has no back arrow; leaving it goes through the button or onBackPressed.
        mBaseIvBack.setVisibility(View.GONE);
        PreferenceUtil.init(this);
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        btnFinished.setOnClickListener(v->{

            // isGiveBackSeal is false until refreshAllView sees approvalStatus 10, so a tap before
            // data arrives always gets a take-out prompt.
            if (isGiveBackSeal){
                msg="确定归还吗";
            }else {
                // Only cabinet type 2 has a face step: with the lock already open the prompt says
                // the request was sent, otherwise it asks for face verification before take-out.
                if(mViewData.sealCabinetType==2){
                    //申请已发送到章柜,请及时到章柜操作处理
                    if (mViewData.cabinetFaceStatusBean.getOpenLockStatus() == 1){
                        msg="申请已发送到章柜,请及时到章柜操作处理";
                    }else {
                        msg="确定取出吗?取出请先进行人脸操作后方可操作！";
                    }
                }else {
                    msg="确定取出吗";
                }
            }
            // When face and lock are both done (status 1 each), the page closes without the
            // dialog, so the msg built above is shown only in the other cases.
            if (mViewData.cabinetFaceStatusBean.getFaceStatus()==1 && mViewData.cabinetFaceStatusBean.getOpenLockStatus()==1){
                finish();
            }else {
                showDialog();
            }
        });
    }

    /**
     * Written by the click handler just before showDialog reads it, so the dialog text always
     * matches the latest tap.
     */
    private String msg;
    /**
     * 刷新章柜状态
     */
    public void refreshSealCabinetFaceStatusView(){
        // Changes only the hint and button text and leaves the image alone; any other state keeps
        // whatever refreshAllView drew.
        if (mViewData.sealCabinetType==2 && mViewData.cabinetFaceStatusBean.getOpenLockStatus()==1){
            btnFinished.setText("返回");
            tvContent.setText("申请已发送到章柜,请及时到章柜操作处理");
        }
    }

    public void refreshAllView(){
        // Only status 10 switches to return mode, and nothing in this class sets the flag back to
        // false.
        if (mViewData.approvalStatus==10){
            isGiveBackSeal = true;
        }
        // A type 2 cabinet with the lock open overrides both modes and shows the take-out image
        // with the "request sent" hint.
        if (mViewData.sealCabinetType==2 && mViewData.cabinetFaceStatusBean.getOpenLockStatus()==1){
            imgGiveBack.setBackground(getDrawable(R.mipmap.take_out));
            btnFinished.setText("返回");
            tvContent.setText("申请已发送到章柜,请及时到章柜操作处理");
        }else {
            //归还时显示归还提示，否则显示取出提示
            if (isGiveBackSeal){
                // With cabinetPosition "A3" the hint reads the return prompt, a line break, then
                // "章柜>>A3".
                tvContent.setText("请将实物印章归还至\n章柜>>"+mViewData.cabinetPosition);
                imgGiveBack.setBackground(getDrawable(R.mipmap.give_back));
            }else {
                tvContent.setText("实物印章将从\n章柜>>"+mViewData.cabinetPosition+"取出");
                imgGiveBack.setBackground(getDrawable(R.mipmap.take_out));
            }
        }
    }

    private boolean isGiveBackSeal;
    private void showDialog(){
        new IosStyleDialog(mActivity)
                .builder()
                .setTitle("")
                .setMsg(msg)
                .setPositiveButton(mActivity.getString(R.string.affirm), v1 -> {
                    // The confirm callback acts only in take-out mode; in return mode it makes no
                    // call.
                    if (!isGiveBackSeal) {
                        if (mViewData.sealCabinetType==0 || mViewData.sealCabinetType==1) {
                            //先上传取件地址,打开锁
                            getViewModel().uploadTakeSealAddress(this, null);
                            getViewModel().openLock();
                        } else if (mViewData.sealCabinetType==2) {
                            // Type 2 steps through face check, then lock opening, then closing, so
                            // each confirm moves one stage further.
                            if(mViewData.cabinetFaceStatusBean.getFaceStatus()==1){
                                if(mViewData.cabinetFaceStatusBean.getOpenLockStatus()==1){
                                    finish();
                                }else {
                                    //打开锁
                                    mViewModel.openSealCabinet();
                                }
                            }else {
                                // The face image that leads on to openSealCabinet is handled in
                                // onActivityResult under request code 0.
                                mViewModel.faceIdentify();
                            }
                        }
                    }
                }).setNegativeButton(mActivity.getString(R.string.cancel), v1 -> {
                }).show();
    }
    public GiveBackSealPageViewModel getViewModel() {
        return mViewModel;
    }

    public GiveBackSealPageViewData getViewData() {
        return mViewData;
    }

    @Override
    public void onBackPressed() {
        // Back always closes the page directly, bypassing the confirm dialog.
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_give_back_seal_page;
    }

    /**
     * 返回首页
     */
    public void backHome(){
        // Opens the main screen but does not finish this page itself.
        MainActivity.open(mActivity);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, as after a cancelled screen, is ignored and the cabinet stays shut.
        if (data!=null) {
            //人脸识别完成逻辑
            if (requestCode==0) {
                LogUtils.d("人脸识别picPath");
                String picPath = data.getStringExtra("picOneUrl");
                // An empty image path also stops here, so openSealCabinet is never called without
                // a face image.
                if (CommonUtils.isEmpty(picPath)) {
                    return;
                }
                try {
                    //图片地址 转换成 图片
                    Bitmap bitmap = BitmapFactory.decodeFile(picPath);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality value 100 has no effect on the output bytes.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] bytes = baos.toByteArray();
                    // Base64.DEFAULT wraps the output with line breaks, so the string length is a
                    // little more than four thirds of the byte count.
                    String imagePathToBase64 = Base64.encodeToString(bytes, Base64.DEFAULT);
                    LogUtils.d("imagePathToBase64 length=" + imagePathToBase64.length());

                    //打开章柜
                    mViewData.faceBase64=imagePathToBase64;
                    // faceBase64 is set first, then the same openSealCabinet call that the dialog
                    // uses once the face step has passed.
                    mViewModel.openSealCabinet();
                } catch (Exception e) {
                    // Any failure while decoding, compressing or opening is rethrown unchecked
                    // rather than handled here.
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
