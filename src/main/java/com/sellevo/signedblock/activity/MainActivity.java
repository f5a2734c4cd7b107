package com.sellevo.signedblock.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.Utils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.MessageListBean;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.QueryMsgListBody;
import com.sellevo.signedblock.fragment.ContractFragment;
import com.sellevo.signedblock.fragment.HomeCommunicateFragment;
import com.sellevo.signedblock.fragment.HomeFragment;
import com.sellevo.signedblock.fragment.MessageFragment;
import com.sellevo.signedblock.fragment.MultitaskingCenterFragment;
import com.sellevo.signedblock.mine.MineFragment;
import com.sellevo.signedblock.mine.set_pwd.ModifySignPasswordActivityNext;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

/**
 * 首页：底部标签切换工作台、合同、沟通、消息、任务、我的
 */
public class MainActivity extends BaseActivity {

    private static MainActivity sInstance;

    private final Fragment[] mFragments = {new HomeFragment(), new ContractFragment(), new HomeCommunicateFragment(),
            new MessageFragment(), new MultitaskingCenterFragment(), new MineFragment()};
    private final int[] mTabIds = {R.id.main_tv_tab_home, R.id.main_tv_tab_contract, R.id.main_tv_tab_communicate,
            R.id.main_tv_tab_message, R.id.main_tv_tab_task, R.id.main_tv_tab_mine};
    private TextView mTvMsgCount;
    private float mTouchRawX;
    private float mTouchRawY;

    public static void open(Activity activity) {
        open(activity, null);
    }

    public static void open(Activity activity, String otherAppIntoTag) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("otherAppIntoTag", otherAppIntoTag);
        activity.startActivity(intent);
    }

    public static MainActivity getInstance() {
        return sInstance;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        sInstance = this;
        mBaseToolbar.setVisibility(View.GONE);
        mTvMsgCount = findViewById(R.id.main_tv_msg_count);
        for (int i = 0; i < mTabIds.length; i++) {
            int index = i;
            findViewById(mTabIds[i]).setOnClickListener(v -> switchTab(index));
        }
        switchTab(0);
        if (getIntent().getIntExtra("isSignPassword", 0) == 2) {
            ActivityStartManager.startActivity(this, ModifySignPasswordActivityNext.class, "type", "sign", "check_pwd_code", 0, "backCode", 0);
        }
    }

    @Override
    protected void initData() {
        refreshUnreadMsgCount();
    }

    @Override
    protected void initEvent() {
    }

    /**
     * 显示第 index 个标签页，其余隐藏
     */
    private void switchTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            Fragment fragment = mFragments[i];
            if (i == index) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.main_fl_container, fragment);
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            findViewById(mTabIds[i]).setSelected(i == index);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 未读消息角标
     */
    public void setMsgCount(int count) {
        mTvMsgCount.setText(count > 99 ? "99+" : String.valueOf(count));
        mTvMsgCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 重新查询未读消息数
     */
    public void refreshUnreadMsgCount() {
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            GlobalBody body = CustomEncryptUtil.customEncrypt(new QueryMsgListBody("1.0", 0, 1, 1));
            Utils.runOnUiThread(() -> {
                if (isDestroyed()) {
                    return;
                }
                RxManager.getMethod().queryMsgList(body).compose(RxUtil.schedulers(this)).subscribe(new RxCallback<MessageListBean>(this) {
                    @Override
                    public void onSuccess(MessageListBean data, String msg) {
                        setMsgCount(data == null ? 0 : data.messageCount);
                    }
                });
            });
        });
    }

    /**
     * 记录最后一次触摸的屏幕坐标，消息长按菜单在此处弹出
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mTouchRawX = ev.getRawX();
        mTouchRawY = ev.getRawY();
        return super.dispatchTouchEvent(ev);
    }

    public float getTouchRawX() {
        return mTouchRawX;
    }

    public float getTouchRawY() {
        return mTouchRawY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sInstance == this) {
            sInstance = null;
        }
    }
}
