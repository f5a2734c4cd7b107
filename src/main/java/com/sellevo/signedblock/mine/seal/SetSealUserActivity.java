/*
 * Shows and edits the users attached to one seal, identified by the "esealId" intent extra.
 * initData builds the adapter over mDatas and loads the list. Tapping a row deletes that user, and
 * the add button validates a phone number and adds one. Each request takes the same path: the body
 * is encrypted on a background thread, the call is made back on the UI thread, and on success
 * mDatas is changed and the adapter notified.
 */
package com.sellevo.signedblock.mine.seal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.common.ReturnUserBean;
import com.sellevo.signedblock.bean.common.SetUserBean;
import com.sellevo.signedblock.bean.setting.DeleteUserBody;
import com.sellevo.signedblock.body.AddUserBody;
import com.sellevo.signedblock.body.GlobalBody;
import com.sellevo.signedblock.body.UserBody;
import com.sellevo.signedblock.network.RxCallback;
import com.sellevo.signedblock.network.RxManager;
import com.sellevo.signedblock.network.RxUtil;
import com.sellevo.signedblock.network.ThreadPoolManager;
import com.sellevo.signedblock.utils.CustomEncryptUtil;

import java.util.ArrayList;
import java.util.List;

public class SetSealUserActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_set_seal_user)
    RecyclerView mRecyclerView;

    @BindView(R.id.et_set_seal_user_phone_number)
    EditText mPhoneNumber;
    SetSealUserAdapter mAdapter;

    /**
     * Passed to the adapter as its data in initData; the callbacks below change this list and then
     * call the adapter's notify methods, so the two must stay in step.
     */
    List<SetUserBean> mDatas = new ArrayList<>();

    /**
     * Each request reads this id back from the intent, so a launch without the extra makes every
     * request carry a null id.
     */
    public static void open(Context context, String esealId) {
        Intent intent = new Intent(context, SetSealUserActivity.class);
        intent.putExtra("esealId", esealId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText("设置用章人");
    }

    @Override
    protected void initData() {
        mAdapter = new SetSealUserAdapter(R.layout.item_set_seal_user, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // getList appends to mDatas rather than replacing it, so it runs once here, after the
        // adapter exists to be notified.
        getList();
    }

    private void getList() {
        String esealId = getIntent().getStringExtra("esealId");
        // Encryption of the request body is kept off the UI thread; only its result is handed
        // back.
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            UserBody userBody = new UserBody("1.0", esealId, 1);
            GlobalBody<UserBody> body = CustomEncryptUtil.customEncrypt(userBody);

            Utils.runOnUiThread(() -> {
                // The subscription is made on the UI thread, and it is skipped if the activity was
                // destroyed while the body was being encrypted, since the callbacks touch views
                // and the adapter.
                if (mActivity == null) return;
                if (mActivity.isDestroyed()) return;

                RxManager.getMethod().getUser(body).compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<List<SetUserBean>>(this) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(List<SetUserBean> setUserBeans, String msg) {
                                // Adds the returned users after any rows already present and
                                // redraws the whole list.
                                mDatas.addAll(setUserBeans);
                                mAdapter.notifyDataSetChanged();
                            }
                        });
            });

        });

    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
        //删除用章人
        String esealId = getIntent().getStringExtra("esealId");
        // The row object is captured now, not just its position, because rows may be added or
        // removed before the delete request returns.
        final SetUserBean item = mDatas.get(position);
        String userName = item.getUserName();
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            DeleteUserBody userBody = new DeleteUserBody("1.0", esealId, userName, 0);
            GlobalBody<DeleteUserBody> body = CustomEncryptUtil.customEncrypt(userBody);
            Utils.runOnUiThread(() -> {

                if (mActivity == null) return;
                if (mActivity.isDestroyed()) return;

                RxManager.getMethod().deleteUser(body).compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<Object>(this) {

                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(Object o, String msg) {
                                // Finds the captured row again instead of using the tapped
                                // position. For example, if row 2 is tapped and row 0 is removed
                                // before success arrives, the item is now at index 1. If it is
                                // already gone, indexOf gives -1 and nothing is removed.
                                int index = mDatas.indexOf(item);
                                if (index >= 0) mAdapter.remove(index);
                            }
                        });
            });
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_seal_user;
    }


    @OnClick({R.id.tv_set_seal_user_add})
    public void click(View view) {
        // Only the add button is routed to this method.
        switch (view.getId()) {
            case R.id.tv_set_seal_user_add:
                addNumber();
                break;
        }
    }

    private void addNumber() {
        // The number is trimmed before the exact mobile-number check; if the check fails, a toast
        // is shown and no request is sent.
        String number = mPhoneNumber.getText().toString().trim();
        if (!RegexUtils.isMobileExact(number)) {
            ToastUtils.showShort("手机号码不符合规范");
            return;
        }
        String esealId = getIntent().getStringExtra("esealId");
        ThreadPoolManager.getInstance().getSingleThreadPool().execute(() -> {
            AddUserBody userBody = new AddUserBody("1.0", esealId, number, 0);
            GlobalBody<AddUserBody> body = CustomEncryptUtil.customEncrypt(userBody);
            Utils.runOnUiThread(() -> {
                if (mActivity == null) return;
                if (mActivity.isDestroyed()) return;
                RxManager.getMethod().addUser(body).compose(RxUtil.schedulers(this))
                        .subscribe(new RxCallback<ReturnUserBean>(this) {
                            @Override
                            public void onStart() {
                                super.onStart();
                                setShowProgress(true);
                            }

                            @Override
                            public void onSuccess(ReturnUserBean returnUserBean, String msg) {
                                // Builds the new row from the returned names instead of reloading
                                // the list.
                                String realName = returnUserBean.getRealName();
                                String userName = returnUserBean.getUserName();
                                SetUserBean setUserBean = new SetUserBean();
                                setUserBean.setUserName(userName);
                                setUserBean.setRealName(realName);
                                mDatas.add(setUserBean);
                                // The row was appended at the end, so only that position is
                                // notified. With 3 rows, the new one is at index 3.
                                mAdapter.notifyItemInserted(mDatas.size() - 1);
                                LogUtils.d("1551  添加用章人成功");
                            }
                        });
            });
        });

    }
}
