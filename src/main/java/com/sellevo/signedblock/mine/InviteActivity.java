/*
 * Invite screen: it shows a share image loaded from a fixed URL, the invite code from the launch
 * intent, and a QR dialog behind the top-right icon. Tapping the image or the invite button shares
 * the intent's share text through a chooser limited to apps matching SHARE_APPS_LIST, and the copy
 * label puts the code on the clipboard. Launch data lives only in the extras set by open: the code
 * is read once in initView, the share text on each invite.
 */
package com.sellevo.signedblock.mine;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.hjq.toast.Toaster;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.base.BaseApplication;
import com.sellevo.signedblock.dialog.DownloadQrDialog;
import com.sellevo.signedblock.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InviteActivity extends BaseActivity {
    // 可用于分享的应用：包名与Activity类名
    public static final String[][] SHARE_APPS_LIST =
            new String[][]{
                    {"com.android.mms", ""},
                    {
                            "com.tencent.mobileqq",
                            "com.tencent.mobileqq.activity.JumpActivity"
                    },
                    {
                            "com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareImgUI"
                    }
            };
    @BindView(R.id.iv_invite)
    ImageView mInviteBackground;
    @BindView(R.id.tv_invite_code)
    TextView mInviteCode;
    /**
     * Read from the intent in initView and reused by the copy action.
     */
    private String inviteCode;

    public static void open(Context context, String imageBackground, String inviteCode, String shareContent) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra("imageBackground", imageBackground);
        intent.putExtra("inviteCode", inviteCode);
        intent.putExtra("shareContent", shareContent);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(getString(R.string.invite_friend));
        mBaseIvMore.setImageResource(R.mipmap.qr_code);
        inviteCode = getIntent().getStringExtra("inviteCode");
        // The image URL is logged only in debug builds.
        if (BaseApplication.DEBUG) {
            Log.d("devlog", "返回的背景图url是：" + "http://download.app.example/upload/share.jpg");
        }
        Glide.with(this).load("http://download.app.example/upload/share.jpg").into(mInviteBackground);
        ViewUtils.setText(mInviteCode, inviteCode);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mBaseIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBaseIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQrCode();
            }
        });
    }

    @OnClick({R.id.iv_invite, R.id.btn_invite, R.id.tv_copy})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_invite:
            case R.id.btn_invite:
                invite();
                break;
            case R.id.tv_copy:
                // The clip holds the cached code under the label inviteCode.
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("inviteCode", inviteCode);
                manager.setPrimaryClip(clipData);
                Toaster.showShort(getString(R.string.invite_code_copy_to_clipboard));
                break;
        }

    }

    private void showQrCode() {
        new DownloadQrDialog(this).showDialog();
    }

    /**
     * Reads the share text on every tap; a missing extra gives a toast instead of a share.
     */
    private void invite() {
        String shareContent = getIntent().getStringExtra("shareContent");
        if (shareContent != null) {

            // At least one of the two messaging packages checked here must be installed; otherwise
            // the user is told to install one and nothing is shared.
            boolean qq = AppUtils.isAppInstalled("com.tencent.mobileqq");  //QQ
            boolean wx = AppUtils.isAppInstalled("com.tencent.mm");  //微信

            LogUtils.d("0942  " + qq + " 微信" + wx);
            if (!qq && !wx) {
                Toaster.showShort(getString(R.string.please_install_wechat_or_qq));
                return;
            }

            filterShareWay(shareContent);
        } else {
            Toaster.showShort(getString(R.string.the_share_copy_is_empty));
        }
    }

    /** 过滤可用来分享文字的app，只保留SHARE_APPS_LIST中的应用 */
    private void filterShareWay(String shareContent) {
        Intent itShare = new Intent(android.content.Intent.ACTION_SEND);
        itShare.setType("text/plain"); // 分享发送的数据类型
        PackageManager pm = getPackageManager(); // 得到包管理器
        // Lists every activity that accepts a text/plain send, which the loop then narrows to the
        // allowed apps.
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(itShare, 0); // 得到可以分享的app的列表
        if (!resolveInfoList.isEmpty()) {
            List<Intent> targetSharedIntents = new ArrayList<>();
            ResolveInfo resInfo;
            // Each allowed match gets its own explicit intent carrying the text, with package and
            // class set so the chooser launches exactly that activity.
            for (Iterator<ResolveInfo> it = resolveInfoList.iterator(); it.hasNext(); ) {
                resInfo = it.next();
                ActivityInfo info = resInfo.activityInfo; // 获得分享的app信息
                if (!isInFilterList(info.packageName, info.name)) {
                    continue;
                }
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareContent); // 分享的文字
                intent.setPackage(info.packageName);
                intent.setClassName(info.packageName, info.name);
                targetSharedIntents.add(intent);
            }

            // If no installed app matches a row, for example when its share activity has another
            // class name, the tap does nothing.
            if (targetSharedIntents.size() == 0) {
                return;
            }
            // The first intent becomes the chooser's target and the rest go in as initial intents,
            // so with three matches the chooser lists all three.
            Intent chooserIntent = Intent.createChooser(targetSharedIntents.remove(0), getString(R.string.share_to));
            if (chooserIntent == null) {
                return;
            }
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetSharedIntents.toArray(new Parcelable[]{}));
            // ActivityNotFoundException is caught and ignored, so a failed launch shows nothing.
            try {
                startActivity(chooserIntent);
            } catch (ActivityNotFoundException ex) {

            }
        }
    }

    /**
     * Matching uses contains on both names, so a row accepts any package and class names that
     * include its two strings. For example, an activity whose package and class contain the second
     * row's strings matches, while the same package with a different share class fails every row
     * and is dropped.
     */
    private boolean isInFilterList(String packageName, String className) {
        // An activity with a null package or class name is never offered as a share target.
        if (packageName == null || className == null) {
            return false;
        }

        for (int i = 0; i < SHARE_APPS_LIST.length; i++) {
            if (packageName.contains(SHARE_APPS_LIST[i][0]) &&
                    className.contains(SHARE_APPS_LIST[i][1])) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invite;
    }
}
