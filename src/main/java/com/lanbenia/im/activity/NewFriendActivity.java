/*
 * Shows pending friend requests and group join requests in two separate lists and lets the user
 * approve them. initData builds one adapter per list over the activity's own lists, then asks the
 * presenter for the requests. The reply arrives in setApplicatListData, which refills those lists
 * and refreshes the adapters. Tapping an approvable row's button hands that request to the
 * presenter, and passFriend posts a tip message into the P2P session with a given account. The
 * title bar's right button opens AddGroupFriendActivity.
 */
package com.lanbenia.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lanbenia.im.R;
import com.lanbenia.im.R2;
import com.lanbenia.im.adapter.BaseNormalRecyclerViewAdapter;
import com.lanbenia.im.base.BaseListActivity;
import com.lanbenia.im.entity.ApplicatListResponse;
import com.lanbenia.im.entity.ApplyInfoBean;
import com.lanbenia.im.entity.FriendEntity;
import com.lanbenia.im.presenter.IMPresenter;
import com.lanbenia.im.utils.Image;
import com.lanbenia.im.view.IMView;
import com.lanbenia.im.widget.BaseRecyclerView;
import com.lanbenia.im.widget.VH;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewFriendActivity extends BaseListActivity<FriendEntity, IMPresenter> implements IMView<FriendEntity> {
    @BindView(R2.id.rv_group)
    BaseRecyclerView rv_group;
    @BindView(R2.id.rv_friends)
    BaseRecyclerView rv_friends;
    @BindView(R2.id.ll_group)
    LinearLayout ll_group;
    @BindView(R2.id.ll_friends)
    LinearLayout ll_friends;
    /**
     * Adapter for the friend-request rows; it is built in initData over entityListFriends and is
     * null until then.
     */
    private BaseNormalRecyclerViewAdapter<ApplyInfoBean> adapterFriends;
    private BaseNormalRecyclerViewAdapter<ApplyInfoBean>  adapterGroup;
    /**
     * Backing lists owned by the activity; each is passed to its adapter once and later changed in
     * place, so its adapter must be notified after every change.
     */
    private List<ApplyInfoBean> entityListGroup = new ArrayList<>();
    private List<ApplyInfoBean> entityListFriends=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_new_friend;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_new_friend;
    }

    /**
     * Rows are drawn by the two dedicated adapters, so the inherited item hooks do nothing here.
     */
    @Override
    protected void bindView(VH holder, int position, FriendEntity model) {

    }

    @Override
    protected void clickItem(View view, int position, FriendEntity model) {

    }

    @Override
    public void setData(List<FriendEntity> data) {
        // Clears before filling so a reload replaces the inherited list's rows rather than
        // appending to them.
        cleanData();
        fillData(data);
    }

    @Override
    public void setApplicatListData(ApplicatListResponse.ApplicatListBean data) {
          // Each section is replaced only when its list is non-null and non-empty; a null or empty
          // list leaves that section's current rows as they are.
          if (data!=null){
              if (data.friend_apply!=null&&data.friend_apply.size()>0){
                  entityListFriends.clear();
                  entityListFriends.addAll(data.friend_apply);
                  adapterFriends.notifyDataSetChanged();

              }

              if (data.group_apply!=null&&data.group_apply.size()>0){
                  entityListGroup.clear();
                  entityListGroup.addAll(data.group_apply);
                  adapterGroup.notifyDataSetChanged();
              }
          }
    }

    @Override
    protected String title() {
        // Title reads "New friends".
        return "新朋友";
    }

    @Override
    public IMPresenter newP() {
        return new IMPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Right button labelled "Add"; taps that isDoubleClick(1000) reports as repeats are
        // dropped before navigating.
        setRightBtn("添加", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickUtil.isDoubleClick(1000))return;
                Router.newIntent(getAppContext()).to(AddGroupFriendActivity.class).launch();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
         // Both adapters must exist before applyListNew, because the reply path calls
         // notifyDataSetChanged on them.
         adapterGroup=configRecyclerView2(rv_group,entityListGroup);
         adapterFriends=configRecyclerView(rv_friends,entityListFriends);
         getP().applyListNew();
    }
    /**
     * Friend-request list: each row shows the requester's name, note and avatar, and the button's
     * look follows model.type.
     */
    private BaseNormalRecyclerViewAdapter<ApplyInfoBean> configRecyclerView(BaseRecyclerView recyclerView, final List<ApplyInfoBean> data) {
        BaseNormalRecyclerViewAdapter<ApplyInfoBean> adapter = new BaseNormalRecyclerViewAdapter<ApplyInfoBean>(getAppContext(), data) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_apply_add;
            }

            @Override
            protected void bind(VH holder, int position, ApplyInfoBean model) {
                holder.setText(R.id.item_name,model.user_name);
                holder.setText(R.id.item_desc,model.meno);
                Image.load((ImageView) holder.getView(R.id.item_img),model.headimgurl);
                // type 3 shows "Agree" and is the only state whose button acts; 2 shows
                // "Rejected"; 1 shows "Added" with the added background and tc3 color. Any other
                // value sets no text, background or color here.
                if (model.type == 3) {
                    holder.setText(R.id.apply_assent, "同意");
                    holder.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_add_friends);
                    holder.setTextColorRes(R.id.apply_assent, R.color.tc29);
                } else if (model.type == 2) {
                    holder.setText(R.id.apply_assent, "已拒绝");
                    holder.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_add_friends);
                    holder.setTextColorRes(R.id.apply_assent, R.color.tc29);
                } else if (model.type ==1) {
                    holder.setText(R.id.apply_assent, "已添加");
                    holder.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_added);
                    holder.setTextColorRes(R.id.apply_assent, R.color.tc3);
                }
                // Approval passes the request's aid as a string plus the requester's
                // easemob_username; rows in other states ignore the tap.
                holder.setOnClickListener(R.id.apply_assent, v -> {
                    if (DoubleClickUtil.isDoubleClick(1000))return;
                    if(model.type==3){
                      getP().passFriendNew(String.valueOf(model.aid), model.easemob_username);
                    }

                });
            }
        };
        // Auto-measure lets the RecyclerView size itself from its laid-out rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAppContext());
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Group-request list: same row layout as the friend list, but the state comes from
     * model.status and the texts carry group details.
     */
    private BaseNormalRecyclerViewAdapter<ApplyInfoBean> configRecyclerView2(BaseRecyclerView recyclerView, final List<ApplyInfoBean> data) {
        BaseNormalRecyclerViewAdapter<ApplyInfoBean> adapter = new BaseNormalRecyclerViewAdapter<ApplyInfoBean>(getAppContext(), data) {
            @Override
            protected int getLayoutRes() {
                return R.layout.item_apply_add;
            }

            @Override
            protected void bind(VH holder, int position, ApplyInfoBean model) {
                // For example user_name "Ann" and meno "hi" show "Ann:hi"; the description reads
                // group_name followed by "ID:" and group_id.
                holder.setText(R.id.item_name,model.user_name+":"+model.meno);
                holder.setText(R.id.item_desc,model.group_name+"ID:"+model.group_id);
                Image.load((ImageView) holder.getView(R.id.item_img),model.headimgurl);
                // status 0 is the pending state ("Agree"), 2 is "Rejected" and 1 is "Added"; the
                // pending code here is 0, unlike the friend list's 3.
                if (model.status == 0) {
                    holder.setText(R.id.apply_assent, "同意");
                    holder.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_add_friends);
                    holder.setTextColorRes(R.id.apply_assent, R.color.tc29);
                } else if (model.status == 2) {
                    holder.setText(R.id.apply_assent, "已拒绝");
                    holder.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_add_friends);
                    holder.setTextColorRes(R.id.apply_assent, R.color.tc29);
                } else if (model.status ==1) {
                    holder.setText(R.id.apply_assent, "已添加");
                    holder.setBackgroundRes(R.id.apply_assent, R.mipmap.btn_bg_added);
                    holder.setTextColorRes(R.id.apply_assent, R.color.tc3);
                }
                holder.setOnClickListener(R.id.apply_assent, v -> {
                    if (DoubleClickUtil.isDoubleClick(1000))return;
                    if(model.status==0){
                        // A join is approved with the request's own id rather than aid, together
                        // with its group_id.
                        getP().passJoinGroupNew(String.valueOf(model.id), model.group_id);
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAppContext());
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * Builds a tip message for the P2P session with account, carrying "We are now friends" in its
     * remote extension, and hands it to the NIM message service.
     */
    @Override
    public void passFriend(String account) {
        Map<String, Object> content = new HashMap<>(1);
        content.put("content","我们已经成为好友");
        IMMessage passMessage = MessageBuilder.createTipMessage(account, SessionTypeEnum.P2P);
        passMessage.setRemoteExtension(content);
        CustomMessageConfig config = new CustomMessageConfig();
        // Lets the tip message count toward the session's unread total.
        config.enableUnreadCount = true;
        passMessage.setConfig(config);
        passMessage.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).sendMessage(passMessage, true);
    }
}
