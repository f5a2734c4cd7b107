/*
 * Screen for sending a friend request, with a verification message, to the user whose id arrives
 * in the "userId" intent extra. initView looks up the message field and adds a "发送" toolbar
 * button. initData then prefills that field and forces the keyboard open, so it relies on
 * et_content already being set by initView. Pressing the button sends the trimmed text through the
 * presenter's addFriend. The success callback shows a toast and closes the screen.
 */
package com.lanbenia.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.presenter.AddGroupFriendsPresenter;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.view.AddGroupFriendsView;

public class SendAddFriendActivity extends BaseActivity<AddGroupFriendsPresenter> implements AddGroupFriendsView {
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    private EditText et_content;
    private String userId;
    @Override
    public void initData(Bundle savedInstanceState) {
       // If the extra is absent, userId stays null, and submit then passes the string "null"
       // through String.valueOf.
       userId=getIntent().getStringExtra("userId");
        if (UserInfo.get().getUserInfo() != null) {
            // The logged-in user's profile is cached in DiskCache as JSON under the current login
            // token; it is parsed here only to read the user name.
            UserInfoEntity userInfoEntity = GsonUtils.fromJson(DiskCache.getInstance(getAppContext()).get(UserInfo.get().getUserInfo().token), UserInfoEntity.class);
            if (userInfoEntity != null && userInfoEntity.data != null) {
                // The prefill happens only when both the entity and its data parse; otherwise the
                // field starts empty and the user must type a message before sending.
                et_content.setText("我是"+userInfoEntity.data.user_name);
            }
        }

        et_content.setFocusable(true);
        et_content.setFocusableInTouchMode(true);
        et_content.requestFocus();
        // Keeps the keyboard shown whenever this window takes focus, together with the focus
        // request on et_content above.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_send_addgroupfriend;
    }


    public void showSoftInput() {
        InputMethodManager imk = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imk.showSoftInput(et_content, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(vStatusBar)
                .init();
        setToolBarTitle("");
    }

    @Override
    public AddGroupFriendsPresenter newP() {
        return new AddGroupFriendsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        et_content = (EditText) findViewById(R.id.et_content);
        setRightBtn("发送", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of the previous one are dropped, so one request is not sent
                // twice.
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }

                submit();
            }
        });
    }


    private void submit() {
        String content = et_content.getText().toString().trim();
        // Text made only of spaces trims to empty, so it shows the "请填写验证信息" toast and sends
        // nothing.
        if (TextUtils.isEmpty(content)) {
            Toaster.showShort("请填写验证信息");
            return;
        }
        getP().addFriend(String.valueOf(userId), content);
    }

    @Override
    public void sendAddFriendOnSuccess() {
        Toaster.showShort("发起成功！等待对方同意");
        finish();
    }

    /**
     * Required by AddGroupFriendsView; this screen only sends friend requests.
     */
    @Override
    public void joinGroupOnSuccess() {

    }
}
