/*
 * Shows a captured photo and, when the stamp button is pressed, sends a stamp command to the seal
 * device through the TTCBLEManage singleton. initData registers a logging listener on that
 * singleton, and clicks go through the event processor. clickToUseSeal checks the remaining quota,
 * runs the command and parses its JSON reply. On status "1" it uploads the photo through the view
 * model. mViewData holds the photo path and quota, and onDestroy unsubscribes and tears the device
 * manager down.
 */
package com.sellevo.signedblock.activity.seal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.shjysoft.zgj.TTCBLEManage;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.zgj.BaseBean;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.seal.ClickUseSealEventProcessor;
import com.sellevo.signedblock.utils.ImageLoader;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.StatusBarUtil;
import com.sellevo.signedblock.view_data.seal.ClickUseSealViewData;
import com.sellevo.signedblock.view_model.seal.ClickUseSealViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ClickUseSealActivity extends BaseActivity {

    private static final String TAG = "ClickUseSealActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_finished)
    ImageView ivFinished;
    /**
     * The view model and processor receive this activity, and all three objects are created at
     * field initialisation, before onCreate runs, and are exposed through the getters below.
     */
    private ClickUseSealViewModel mViewModel = new ClickUseSealViewModel(this);
    private ClickUseSealEventProcessor mProcessor = new ClickUseSealEventProcessor(this);
    private ClickUseSealViewData mViewData = new ClickUseSealViewData();

    @BindView(R.id.btn_click_to_use_seal)
    Button btnClickToUseSeal;

    @Override
    protected int getLayout() {
        return R.layout.activity_click_use_seal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        ImmersionBar.with(this).titleBar(toolbar).init();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        mTitle.setText("智能用印");
        initZgjManage(mActivity);
    }

    public ClickUseSealViewModel getViewModel() {
        return mViewModel;
    }

    public ClickUseSealEventProcessor getProcessor() {
        return mProcessor;
    }

    public ClickUseSealViewData getViewData() {
        return mViewData;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mViewModel.init();

        // The listener goes on the process-wide manager instance. Its callbacks only log the
        // bracket, disconnect and instruction replies the manager reports.
        TTCBLEManage.getInstance().setInstructionListen(new TTCBLEManage.InstructionListen() {
            @Override
            public void bracketCallBack(String data) {
                Logger.d(TAG, "章管家=========== bracketCallBack：支架应答 ");
                Logger.d(TAG, "章管家=========== bracketCallBack 返回日志： " + data);
            }

            @Override
            public void bluetoothDisconnect(String data) {
                Logger.d(TAG, "章管家=========== bluetoothDisconnect " +data);
            }

            @Override
            public void instructionCallBack(String data) {
                Logger.d(TAG, "章管家=========== instructionCallBack：支架应答 ");
                Logger.d(TAG, "章管家=========== instructionCallBack：返回日志 " + data);
            }
        });
    }

    public void refreshAllView() {
        // Without a photo path there is nothing to show or stamp, so the screen closes. Otherwise
        // the stamp button is enabled and the image is loaded.
        if (TextUtils.isEmpty(mViewData.takePicturePath)) {
            finish();
            return;
        }

        btnClickToUseSeal.setEnabled(true);

        ImageLoader.loadImage(ivFinished, mViewData.takePicturePath);
    }

    @OnClick({R.id.iv_back, R.id.btn_click_to_use_seal})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public void clickToUseSeal(){
        // Stamping is refused only when no uses remain and isCanUseSeal is also false. For
        // example, a count of 0 with isCanUseSeal true still proceeds, and so does a count of 3
        // with it false.
        if (mViewData.useSealCount == 0 && !mViewData.isCanUseSeal) {
            Toaster.showShort(mActivity.getString(R.string.use_seal_count_use_up_please_apply));
            return;
        }

        // The command result arrives in onNext. onComplete follows every successful emission
        // and starts the upload only when the status was "1".
        addSubscription(Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(final ObservableEmitter<String> emitter){
                // 发送盖章控制指令
                emitter.onNext(TTCBLEManage.getInstance().commonStamp());
                emitter.onComplete();
            }
        }), new Observer<String>(){
            // Each click builds a new Observer, so this flag starts false for every attempt and
            // carries the result from onNext over to onComplete.
            private boolean stamped;

            @Override
            public void onSubscribe(Disposable d){
            }

            @Override
            public void onNext(String sendStr){
                // The reply is parsed as JSON into BaseBean, and its status string decides
                // success.
                BaseBean bean = JSON.parseObject(sendStr, BaseBean.class);
                String status = bean.getStatus();
                // TextUtils.equals treats a null status as different from "1", so a missing status
                // counts as failure and disables the button.
                stamped = TextUtils.equals(status, "1");
                if (stamped) {
                    btnClickToUseSeal.setEnabled(true);
                    Logger.d(TAG, "章管家=========== 已连接");
                } else {
                    Logger.d(TAG, "章管家=========== 连接失败");
                    btnClickToUseSeal.setEnabled(false);
                }
                Logger.d(TAG, "章管家=========== 返回日志：next" +sendStr);
            }

            @Override
            public void onError(Throwable e){
                // An error ends the stream without onComplete, so nothing is uploaded.
                e.printStackTrace();
                Logger.d(TAG, "章管家=========== onError" + e);
            }

            @Override
            public void onComplete(){
                Logger.d(TAG, "章管家=========== onComplete");
                if (!stamped) {
                    return;
                }
                toast("盖章成功");

                // The stamped photo is uploaded as a single-entry list of local paths.
                List<String> localPicPath = new ArrayList<>();
                localPicPath.add(mViewData.takePicturePath);
                getViewModel().uploadMultiFile((ClickUseSealActivity) mActivity, localPicPath, true);
            }
        });
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        onUnsubscribe();
        // Any exception from tearing down the device manager is printed and swallowed, so activity
        // destruction still completes.
        if(TTCBLEManage.getInstance() != null) {
            try {
                TTCBLEManage.getInstance().onDestroy();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }


}
