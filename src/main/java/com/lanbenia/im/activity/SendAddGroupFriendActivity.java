/*
 * Screen for sending either a group join request or a friend request with a verification message;
 * the "type" intent extra picks which, with 1 meaning group. Like the friend-only screen, it
 * prefills the message from the cached user name and forces the keyboard open. The throttled "发送"
 * button runs submit, which calls addGroup, addFriend or addFriendNew on the presenter. On success
 * it closes the matching AddGroupActivity or AddFriendActivity through ActivityManager, then
 * closes itself.
 */
package com.lanbenia.im.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.hjq.toast.Toaster;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.entity.UserInfo;
import com.lanbenia.im.entity.UserInfoEntity;
import com.lanbenia.im.presenter.AddGroupFriendsPresenter;
import com.lanbenia.im.utils.ActivityManager;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.utils.GsonUtils;
import com.lanbenia.im.view.AddGroupFriendsView;

public class SendAddGroupFriendActivity extends BaseActivity<AddGroupFriendsPresenter> implements AddGroupFriendsView {
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    private EditText et_content;
    private SearchEntity mSearchEntity;
    private int type;
    private String yunxin_id;
    @Override
    public void initData(Bundle savedInstanceState) {
        mSearchEntity = (SearchEntity) getIntent().getSerializableExtra("SearchEntity");
        // A missing extra gives 0, which takes the friend path in submit.
        type=getIntent().getIntExtra("type",0);
        yunxin_id=getIntent().getStringExtra("yunxin_id");
        if (UserInfo.get().getUserInfo() != null) {
            UserInfoEntity userInfoEntity = GsonUtils.fromJson(DiskCache.getInstance(getAppContext()).get(UserInfo.get().getUserInfo().token), UserInfoEntity.class);
            if (userInfoEntity != null && userInfoEntity.data != null) {
                et_content.setText("我是"+userInfoEntity.data.user_name);
            }
        }

        et_content.setFocusable(true);
        et_content.setFocusableInTouchMode(true);
        et_content.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_send_addgroupfriend;
    }


    @Override
    protected int bgColor() {
        return R.drawable.tn_button_shape9;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }

                submit();
            }
        });
    }


    private void submit() {
        String content = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toaster.showShort("请填写验证信息");
            return;
        }
        // For example, type 1 with no SearchEntity extra and yunxin_id "g1" calls addGroup("g1",
        // content); when a search result is present, its yunxin id wins over the extra.
        if (type==1){
            if (mSearchEntity!=null){
                getP().addGroup(mSearchEntity.getYunxin_id(), content);
            }else{
                getP().addGroup(yunxin_id, content);
            }
        }else{
            // The friend path reads mSearchEntity with no null check, so it needs the SearchEntity
            // extra. The "mark" extra is read at send time: when CheckTools.isEmpty reports it
            // empty, the request goes out without a mark; otherwise addFriendNew carries the mark.
            String mark = getIntent().getStringExtra("mark");
            if (CheckTools.isEmpty(mark)){
                getP().addFriend(String.valueOf(mSearchEntity.getId()), content);
            }else{
                getP().addFriendNew(String.valueOf(mSearchEntity.getId()), content,mark);
            }

        }

    }

    @Override
    public void sendAddFriendOnSuccess() {
        Toaster.showShort("发起成功！等待对方同意");
        // The screen that gets closed follows the same type test as submit, so a group request
        // closes AddGroupActivity and any other type closes AddFriendActivity.
        if (type==1){
            ActivityManager.getActivityManager().finishActivity(AddGroupActivity.class);
        }else{
            ActivityManager.getActivityManager().finishActivity(AddFriendActivity.class);
        }

        finish();
    }

    @Override
    public void joinGroupOnSuccess() {

    }
}
