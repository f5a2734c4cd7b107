/*
 * Edits settings for an authorization: one switch marks it as never expiring, another allows
 * download, and a text field shows the expiry time and receives clicks. It opens through one of
 * two entry points, one with id lists and one with an AuthHistoryResult. refreshAllView reshapes
 * the screen from mViewData.jumpPage and fills it from the history record if one is present.
 * initData hands loading to the view model, the event processor handles button and expiry clicks,
 * and refreshAllView and updateTime redraw the views from mViewData. The switch listeners write 1
 * or 0 into mViewData.
 */
package com.sellevo.signedblock.activity.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.result.AuthHistoryResult;
import com.sellevo.signedblock.event_processor.auth.AuthSettingEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.auth.AuthSettingViewData;
import com.sellevo.signedblock.view_model.auth.AuthSettingViewModel;

import java.util.ArrayList;

public class AuthSettingActivity extends BaseActivity {


    @BindView(R.id.btn_now_back)
    Button btnNowBack;
    @BindView(R.id.btn_update)
    Button btnUpdate;
    @BindView(R.id.tv_auth_time)
    TextView tvAuthTime;
    @BindView(R.id.tv_auth_object)
    TextView tvAuthObject;
    @BindView(R.id.ll_auth_time_or_auth_object)
    LinearLayout llAuthTimeOrAuthObject;
    @BindView(R.id.switch_button_auth_forever)
    SwitchButton switchButtonAuthForever;
    @BindView(R.id.switch_button_allow_download)
    SwitchButton switchButtonAllowDownload;
    @BindView(R.id.tv_auth_expires)
    TextView tvAuthExpires;

    private AuthSettingViewModel mViewModel = new AuthSettingViewModel(this);
    private AuthSettingEventProcessor mProcessor = new AuthSettingEventProcessor(this);
    private AuthSettingViewData mViewData = new AuthSettingViewData();

    /**
     * This entry point carries the ids to act on, a target type and the target user ids as extras,
     * together with companyId and jumpPage.
     */
    public static void open(Activity activity,
                            int type,
                            String companyId,
                            ArrayList<String> idList,
                            int toType,
                            ArrayList<String> toUserIdList,
                            int jumpPage) {
        Intent intent = new Intent(activity, AuthSettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("companyId", companyId);
        intent.putStringArrayListExtra("idList",idList);
        intent.putExtra("toType", toType);
        intent.putStringArrayListExtra("toUserIdList", toUserIdList);
        intent.putExtra("jumpPage", jumpPage);
        activity.startActivity(intent);
    }

    /**
     * This entry point carries an existing AuthHistoryResult and two display names instead of id
     * lists, and uses the same companyId and jumpPage keys.
     */
    public static void open(Activity activity,
                            String createByName,
                            String signName,
                            String companyId,
                            AuthHistoryResult authHistoryResult,
                            int jumpPage) {
        Intent intent = new Intent(activity, AuthSettingActivity.class);
        intent.putExtra("createByName", createByName);
        intent.putExtra("signName", signName);
        intent.putExtra("companyId", companyId);
        // Intent.putExtra accepts only Serializable or Parcelable objects, so AuthHistoryResult
        // must be one of them.
        intent.putExtra("authHistoryResult", authHistoryResult);
        intent.putExtra("jumpPage", jumpPage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.file_auth_modify));

    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        switchButtonAuthForever.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // When checked (never expires), the expiry field is greyed out and made
                // unclickable, and authForever becomes 1. When unchecked, the field becomes usable
                // again and shows the placeholder, but mViewData.authExpiresTime is left as it
                // was.
                if (isChecked) {
                    tvAuthExpires.setClickable(false);
                    tvAuthExpires.setTextColor(getColor(R.color.c_a9aaad));
                    mViewData.authForever = 1 ;
                    tvAuthExpires.setText(getString(R.string.cannot_be_selected_again));
                }else{
                    tvAuthExpires.setClickable(true);
                    tvAuthExpires.setTextColor(getColor(R.color.c_333333));
                    mViewData.authForever = 0 ;
                    tvAuthExpires.setText(getString(R.string.please_sel));
                }
            }
        });

        switchButtonAllowDownload.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Mirrors the switch into mViewData.allowDownload as 1 when on and 0 when off.
                if (isChecked) {
                    mViewData.allowDownload = 1 ;
                }else{
                    mViewData.allowDownload = 0 ;
                }
            }
        });
    }

    /**
     * The update button, the expiry field and the back button share this handler, and the
     * processor receives the clicked view.
     */
    @OnClick({R.id.btn_update,R.id.tv_auth_expires,R.id.btn_now_back})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public AuthSettingViewModel getViewModel() {
        return mViewModel;
    }

    public AuthSettingEventProcessor getProcessor() {
        return mProcessor;
    }

    public AuthSettingViewData getViewData() {
        return mViewData;
    }
    public void refreshAllView(){
        // jumpPage 0 shows the auth label and hides the back button and the time/object row; any
        // other value, such as 1, shows the update label, the back button and the row.
        if (mViewData.jumpPage == 0) {
            btnUpdate.setText(getString(R.string.auth));
            btnNowBack.setVisibility(View.GONE);
            llAuthTimeOrAuthObject.setVisibility(View.GONE);
        }else{
            btnUpdate.setText(getString(R.string.update));
            btnNowBack.setVisibility(View.VISIBLE);
            llAuthTimeOrAuthObject.setVisibility(View.VISIBLE);
        }
        // History fields are copied into the views only when a record is present; otherwise the
        // switches and the expiry text keep their current state.
        if(!CommonUtils.isEmpty(mViewData.authHistoryResult)){
            tvAuthTime.setText(mViewData.authHistoryResult.getCreateTime());
            tvAuthObject.setText(mViewData.authHistoryResult.getToRealName());
            // Only the value 1 turns a switch on; 0 or any other value turns it off.
            if(mViewData.authHistoryResult.getIsDown()==1){
                switchButtonAllowDownload.setChecked(true);
            }else{
                switchButtonAllowDownload.setChecked(false);
            }
            if(mViewData.authHistoryResult.getIsEnd()==1){
                switchButtonAuthForever.setChecked(true);
            } else{
                switchButtonAuthForever.setChecked(false);
            }
            // authForever and the expiry field are also set directly here, so they are correct
            // whether or not setChecked above notified the listener.
            if(mViewData.authHistoryResult.getIsEnd()==1){
                mViewData.authForever = 1;
                tvAuthExpires.setText(R.string.cannot_be_selected_again);
                tvAuthExpires.setTextColor(getColor(R.color.c_a9aaad));
                tvAuthExpires.setClickable(false);
            }else{
                mViewData.authForever = 0;
                // A stored expiry time is shown if one exists, otherwise the placeholder;
                // clickability and colour are not reset in this branch.
                if(!CommonUtils.isEmpty(mViewData.authExpiresTime)){
                    tvAuthExpires.setText(mViewData.authExpiresTime);
                }else{
                    tvAuthExpires.setText(R.string.please_sel);
                }

            }
        }


    }

    /**
     * Redraws only the expiry text from mViewData.authExpiresTime: a non-empty value is shown,
     * otherwise the placeholder, so it should be called after that field changes.
     */
    public void updateTime(){
        if(!CommonUtils.isEmpty(mViewData.authExpiresTime)){
            tvAuthExpires.setText(mViewData.authExpiresTime);
        }else{
            tvAuthExpires.setText(R.string.please_sel);
        }

    }
    @Override
    protected int getLayout() {
        return R.layout.activity_auth_setting;
    }
}
