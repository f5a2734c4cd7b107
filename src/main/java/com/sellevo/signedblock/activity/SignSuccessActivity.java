/*
 * Shows the success screen after a submission and sends the user to MainActivity when they tap
 * finish or press back. The heading depends on the "styleType" extra, read once in initView. open
 * with only a context sets no extras, so that case behaves like style 0.
 */
package com.sellevo.signedblock.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.utils.StatusBarUtil;

public class SignSuccessActivity extends BaseActivity {

    @BindView(R.id.sign_success_tv_name)
    TextView mTvName;

    public static void open(Context context, String id, String sealingBodyId, int styleType) {
        Intent intent = new Intent(context, SignSuccessActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("sealingBodyId", sealingBodyId);
        intent.putExtra("styleType", styleType);
        context.startActivity(intent);
    }


    public static void open(Context context) {
        Intent intent = new Intent(context, SignSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sign_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseToolbar.setVisibility(View.GONE);
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
        initStyle();
    }


    private void initStyle() {
        // A missing extra defaults to 0. Example: open(ctx, id, body, 1) shows approval_completed,
        // while a style of 2 or more leaves the heading text unchanged.
        int styleType = getIntent().getIntExtra("styleType", 0);

        switch (styleType) {
            case 0:
                mTvName.setText(R.string.commit_success);
                break;
            case 1:
                mTvName.setText(R.string.approval_completed);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.tv_sign_finish)
    public void click(View view) {

        switch (view.getId()) {
            case R.id.tv_sign_finish:
                back();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        MainActivity.open(mActivity);
    }
}
