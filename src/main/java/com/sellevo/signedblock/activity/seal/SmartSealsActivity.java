/*
 * Drives a physical seal device over Bluetooth. It first checks the Bluetooth adapter and asks the
 * system to turn Bluetooth on when it is off. After that, a type-1 device is shown as not
 * connected, and any other type has its device manager initialized. Callers start the page through
 * open. initData reads isType and inKindType from the view data only after the view model's init
 * has run. Clicks and the back key go to the event processor. Stamping on the non-type-1 device
 * runs on an io thread and reports back on the main thread. The shared device manager is torn down
 * in onDestroy.
 */
package com.sellevo.signedblock.activity.seal;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.seal.SmartSealsEventProcessor;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.seal.SmartSealsViewData;
import com.sellevo.signedblock.view_model.seal.SmartSealsViewModel;
import com.shjysoft.zgj.TTCBLEManage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 智能用印：连接章模（章管家或自研章模），拍照后盖章，或伸出、缩回章模
 */
public class SmartSealsActivity extends BaseActivity {
    private static final String TAG = "SmartSealsActivity";
    /** 打开蓝牙的请求码，返回后由事件处理器重新检查蓝牙 */
    private static final int REQUEST_ENABLE_BLUETOOTH = 2;
    /** 伸出、缩回章模的按钮，事件处理器按按钮文字决定指令 */
    public Button btnStartUsingThe;
    private TextView mTvConnectStatus;
    private final SmartSealsViewData mViewData = new SmartSealsViewData();
    private final SmartSealsViewModel mViewModel = new SmartSealsViewModel(this);
    private final SmartSealsEventProcessor mProcessor = new SmartSealsEventProcessor(this);

    /**
     * @param showTipsDialog 章模使用中时，返回前需要确认
     * @param isCanUseSeal   用章次数用完时是否仍可用章
     */
    public static void open(Activity activity, String inKindLisense, String mac, String companyId, String esealId,
                            String contractId, boolean showTipsDialog, int inKindType, Integer useSealCount, boolean isCanUseSeal) {
        // Every argument becomes an extra of the same name. Nothing is validated here, so null
        // strings pass straight through.
        Intent intent = new Intent(activity, SmartSealsActivity.class);
        intent.putExtra("inKindLisense", inKindLisense);
        intent.putExtra("mac", mac);
        intent.putExtra("companyId", companyId);
        intent.putExtra("esealId", esealId);
        intent.putExtra("contractId", contractId);
        intent.putExtra("showTipsDialog", showTipsDialog);
        intent.putExtra("inKindType", inKindType);
        // An int extra cannot hold null, so a missing count is sent as 0.
        intent.putExtra("useSealCount", useSealCount == null ? 0 : useSealCount);
        intent.putExtra("isCanUseSeal", isCanUseSeal);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_smart_seals;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.smart_seal);
        btnStartUsingThe = findViewById(R.id.btn_start_using_the);
        mTvConnectStatus = findViewById(R.id.btn_ble_connect_status);
    }

    @Override
    protected void initData() {
        mViewModel.init();
        // 伸出或缩回章模时按钮显示对应操作
        if ("isOutSeal".equals(mViewData.isType)) {
            btnStartUsingThe.setText("伸出章模");
        } else if ("isInSeal".equals(mViewData.isType)) {
            btnStartUsingThe.setText("缩回章模");
        }
        // Bluetooth is checked last, after the button label is settled.
        checkBlueStatus();
    }

    @Override
    protected void initEvent() {
        // All three views route to the same processor onClick.
        int[] ids = {R.id.btn_start_using_the, R.id.ll_layout_hint, R.id.btn_ble_connect_status};
        for (int id : ids) {
            findViewById(id).setOnClickListener(mProcessor::onClick);
        }
        // The toolbar back icon and the system back key share backTipsDialog, so both ways of
        // leaving behave the same.
        mBaseIvBack.setOnClickListener(v -> mProcessor.backTipsDialog());
    }

    /**
     * 检查蓝牙：未打开时请求打开，打开后连接章模
     */
    public void checkBlueStatus() {
        // getDefaultAdapter returns null on hardware without Bluetooth. In that case the status
        // line says so and nothing else runs.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            mTvConnectStatus.setText(R.string.bluetooth_not_supported);
            return;
        }
        if (!adapter.isEnabled()) {
            mTvConnectStatus.setText(R.string.bluetooth_not_open);
            // No connection is attempted now. The outcome comes back through onActivityResult
            // under REQUEST_ENABLE_BLUETOOTH.
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
            return;
        }
        // Only inKindType 1 takes the rescan path. Every other value goes to the other device in
        // mode 0, which only initializes.
        if (mViewData.inKindType == 1) {
            rescan();
        } else {
            connectZgjDevice(0);
        }
    }

    /**
     * 重新搜索自研章模
     */
    public void rescan() {
        mTvConnectStatus.setText(R.string.seal_device_not_connected);
    }

    /**
     * 连接章管家设备
     *
     * @param mode 0 只连接，1 伸出章模，2 缩回章模，3 直接盖章
     */
    public void connectZgjDevice(int mode) {
        // The manager is initialized on every call, whatever the mode. Any mode other than 3
        // returns right after.
        initZgjManage(this);
        if (mode != 3) {
            return;
        }
        // 盖章指令在子线程发出，结果回到主线程
        addSubscription(Observable.fromCallable(() -> TTCBLEManage.getInstance().commonStamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()), new io.reactivex.Observer<String>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
            }

            @Override
            public void onNext(String result) {
                Logger.d(TAG, "章管家 盖章返回：" + result);
            }

            @Override
            public void onError(Throwable e) {
                // Any failure of the stamp call is shown as a device that is not connected.
                Toaster.showShort(R.string.seal_device_not_connected);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 向自研章模发送指令：0 盖章，1 伸出章模，2 缩回章模。章模未连接时提示
     */
    public void sendCommandToDevice(int command) {
        Logger.d(TAG, "sendCommandToDevice " + command);
        Toaster.showShort(R.string.seal_device_not_connected);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, whatever its request code.
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back closes the page only if the processor
        // finishes it.
        mProcessor.backTipsDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The device manager singleton is torn down every time this page is destroyed.
        TTCBLEManage.getInstance().onDestroy();
    }

    public SmartSealsViewData getViewData() {
        return mViewData;
    }
}
