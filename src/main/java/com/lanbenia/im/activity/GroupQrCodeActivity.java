/*
 * Shows a team's QR card: its name with member count, its avatar, a server-side group id, and a QR
 * image whose payload is a JSON object of teamId, verifyType and jumpPage. loadTeamInfo takes the
 * team from the NimUIKit team cache or fetches it, and separately requests the server group id
 * through TokenManager. updateTeamInfo loads the team icon as a bitmap and embeds a rounded copy
 * in the QR. The QR bitmap is kept in a field so the save dialog opened by the right button can
 * write it. Save results arrive as SAVE_PIC events and become toasts through a Handler.
 */
package com.lanbenia.im.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.imageloader.GlideLoader;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.NetError;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.Toaster;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nimlib.sdk.team.model.Team;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.entity.BaseResult;
import com.lanbenia.im.entity.GroupIdEntity;
import com.lanbenia.im.event.Event;
import com.lanbenia.im.net.API;
import com.lanbenia.im.net.ApiResponse;
import com.lanbenia.im.net.TokenManager;
import com.lanbenia.im.net.request.IMService;
import com.lanbenia.im.utils.BitmapUtil;
import com.lanbenia.im.utils.ZXingUtils;
import com.lanbenia.im.widget.MineQrcodeBottomDialog;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupQrCodeActivity extends BaseActivity {
    @BindView(R.id.iv_mine_qrcode)
    ImageView iv_mine_qrcode;

    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.iv_head_img_vip)
    ImageView iv_head_img_vip;
    @BindView(R.id.head_img)
    ImageView head_img;
    @BindView(R.id.tv_mine_setup_anme)
    TextView tv_mine_setup_anme;
    @BindView(R.id.tv_mine_setup_account)
    TextView tv_mine_setup_account;
    @BindView(R.id.title)
    TextView title;
    /**
     * The team (yunxin) id from the intent. The QR payload carries it, since the scanner joins and
     * opens the group by yunxin id; the server's group id from each_yunxin_id is only shown.
     */
    String teamId;
    private String groupName;
    /**
     * Read from the intent, 0 when absent, and written into the QR payload unchanged.
     */
    private int verifyType;

    @Override
    public void initData(Bundle savedInstanceState) {
        teamId = getIntent().getStringExtra("group_id");
        groupName = getIntent().getStringExtra("group_name");
        verifyType = getIntent().getIntExtra("verifyType", 0);
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("保存");
        rightBtn.setTextColor(getColor(R.color.blue));

        loadTeamInfo();

    }

    @Override
    protected String title() {
        // Only a vipTeam value of 1 gives the VIP title; any other value, or no extra, gives the
        // regular one.
        if (getIntent().getIntExtra("vipTeam", 0) == 1)
        {
            return "VIP群二维码";
        }
        return "群聊二维码";
    }

    private void loadTeamInfo() {
        // The loading indicator is dismissed only by the group-id request callbacks, not by the
        // team lookup.
        showLoading();
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        // A cached team is shown at once; otherwise fetchTeamById shows it on success, and a
        // failed fetch leaves the name, avatar and QR empty.
        if (team != null) {
            updateTeamInfo(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(teamId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    }
                }
            });
        }

        // Runs whatever the team lookup returns; the token and temp code from TokenManager are
        // sent with teamId and groupName.
        TokenManager.request("apicloud/Group/each_yunxin_id", "V1.", (token, tempCode) -> API.assembleComponent(
                API.prepare(IMService.class)
                        .eachYunxinId("v1", tempCode, token, teamId,"", groupName),
                new ApiResponse<BaseResult<GroupIdEntity>>() {
                    @Override
                    protected void onSuccess(BaseResult<GroupIdEntity> result) {
                        tv_mine_setup_account.setText("群聊ID: " + result.data.getData().getId());
                        dismissLoading();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }
                }));

    }

    private void updateTeamInfo(Team team) {
        if (team != null) {
            tv_mine_setup_anme.setText(team.getName() + "(" + team.getMemberCount() + "人)");
            ILoader.Options options = ILoader.Options.defaultOptions();
            options.loadErrorResId = R.mipmap.ic_avatar_default;
            new GlideLoader().loadCorner(team.getIcon(), head_img, 10, options);
            // A second load of the same icon yields the Bitmap for the QR centre. If the icon
            // cannot be loaded, onResourceReady never runs and no QR is shown.
            Glide.with(this).asBitmap().load(team.getIcon()).centerCrop().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap btmp, Transition<? super Bitmap> transition) {

                    Bitmap bitmap1 = BitmapUtil.getRoundBitmapByShader(btmp, 200, 200, 15, 10);
                    JSONObject json = new JSONObject();
                    try {
                        json.put("teamId", teamId);
                        json.put("verifyType", verifyType);
                        json.put("jumpPage", "pttq_group");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String groupQContent = json.toString();
                    LogUtil.d("groupQContent", groupQContent);
                    // The QR is square, using the distance_257 dimension for both sides, and the
                    // rounded icon is passed in as its centre image; the result is kept in the
                    // bitmap field for saving.
                    bitmap = ZXingUtils.createQRImage(GroupQrCodeActivity.this, groupQContent, getResources().getDimensionPixelSize(R.dimen.distance_257), getResources().getDimensionPixelSize(R.dimen.distance_257), true, bitmap1);
                    if (bitmap != null) {
                        iv_mine_qrcode.setScaleType(ImageView.ScaleType.FIT_XY);
                        iv_mine_qrcode.setImageBitmap(bitmap);
                    }
                }
            });

            // A member limit of 2000 or more shows the VIP badge after the name and the VIP
            // overlay on the avatar.
            if (team.getMemberLimit()>=2000)
            {
                Drawable distance = getResources().getDrawable(R.mipmap.ic_group_vip);
                distance.setBounds(0, 0, distance.getMinimumWidth(), distance.getMinimumHeight());
                tv_mine_setup_anme.setCompoundDrawables(null, null, distance, null);
                iv_head_img_vip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_qrcode;
    }

    /**
     * Null until onResourceReady builds the QR, so a save before then does nothing.
     */
    private Bitmap bitmap;

    @OnClick(R.id.right_btn)
    public void right_btn(View view) {
        // The dialog's save callback writes the current QR bitmap through BitmapUtil.saveMyBitmap.
        MineQrcodeBottomDialog mineQrcodeBottomDialog = new MineQrcodeBottomDialog();
        mineQrcodeBottomDialog.setOnClickListener(new MineQrcodeBottomDialog.OnClickListener() {
            @Override
            public void onSave() {
                if (bitmap != null) {
                    BitmapUtil.saveMyBitmap(context, bitmap);
                }
            }
        });
        mineQrcodeBottomDialog.BottomDialog(context);
    }

    @Override
    protected boolean onBindEvent() {
        return true;
    }

    /**
     * No presenter is used; this screen calls NimUIKit and the API directly.
     */
    @Override
    public Object newP() {
        return null;
    }

    /**
     * Codes 1 and 2 give the success and failure toasts; any other code is ignored.
     */
    Handler mH = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Toaster.showShort("保存成功");
            } else if (msg.what == 2) {
                Toaster.showShort("保存二维码失败");
            }
        }
    };

    @Subscribe
    public void refreshData(Event event) {
        // A SAVE_PIC event that carries a message object counts as success, and one without it
        // counts as failure. The toast is posted through mH.
        if (event == Event.SAVE_PIC) {
            if (event.getMessage() != null && event.getMessage().obj != null) {
                event.getMessage().obj.toString();
                mH.sendEmptyMessage(1);
            } else {
                mH.sendEmptyMessage(2);
            }
        }
    }

}
