/*
 * Shows one group's profile, identified by the "GroupId" int extra, and offers to open its chat or
 * join it. initData asks GroupHotPresenter for the group using the cached coordinates, and the
 * presenter answers through groupInfoData. That method fills the views and stores the category,
 * join mode, chat id and name that the click listeners set up in initView read later. A successful
 * join reported to joinGroupOnSuccess opens the group chat and closes this screen. getGroupData is
 * left empty because this screen shares the list screen's view interface but never requests a
 * list.
 */
package com.lanbenia.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.DiskCache;
import cn.droidlover.xdroidmvp.router.Router;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.Toaster;
import com.netease.nim.uikit.common.util.DoubleClickUtil;
import com.lanbenia.im.BaseActivity;
import com.lanbenia.im.R;
import com.lanbenia.im.entity.GourpDataBean;
import com.lanbenia.im.entity.SearchEntity;
import com.lanbenia.im.presenter.GroupHotPresenter;
import com.lanbenia.im.utils.CheckTools;
import com.lanbenia.im.utils.Image;
import com.lanbenia.im.utils.TalkUtil;
import com.lanbenia.im.view.GroupHotView;
import com.lanbenia.im.widget.CirclePercentView;

import java.util.List;

public class GroupInfoActivity extends BaseActivity<GroupHotPresenter> implements GroupHotView{
    @BindView(R.id.v_status_bar)
    View vStatusBar;
    private int mGroupId;
    /**
     * cateid, add_way, yunxinId and groupName are written only in groupInfoData; the listeners
     * read whatever values they hold at tap time.
     */
    private int cateid;
    private ImageView iv_group_img;
    private TextView tv_group_name;
    private TextView tv_groupid;
    private TextView tv_group_introduction;
    private TextView tv_group_keywords1;
    private TextView tv_group_keywords2;
    private TextView tv_group_keywords3;
    private TextView tv_qrcode_arrow;
    private RelativeLayout rl_setup_qrcode;
    private TextView tv_city;
    private TextView tv_city_distance;
    private TextView tv_group_membernum;
    private CirclePercentView percent_progresshz;
    private TextView tv_percent_progresshz;
    private FrameLayout ll_percent_progresshz;
    private CirclePercentView percent_progresssh;
    private TextView tv_percent_progresssh;
    private FrameLayout ll_percent_progresssh;
    private TextView btn_submit;
    private LinearLayout ll_group_lables;
    /**
     * True when the loaded group reports is_join 1. The submit button's listener uses it to choose
     * between opening the chat and joining.
     */
    private boolean isJoin = false;
    private String yunxinId;
    private int add_way;
    private String groupName;
    private CirclePercentView percent_progress80;
    private TextView tv_percent_progress80;
    private FrameLayout ll_percent_progress80;
    private CirclePercentView percent_progress70;
    private TextView tv_percent_progress70;
    private FrameLayout ll_percent_progress70;
    private CirclePercentView percent_progress60;
    private TextView tv_percent_progress60;
    private FrameLayout ll_percent_progress60;

    @Override
    public int getLayoutId() {
        return R.layout.layout_group_info;
    }

    @Override
    protected boolean onBindEvent() {
        return true;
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
        setToolBarTitle("圈子资料");
    }

    @Override
    public GroupHotPresenter newP() {
        return new GroupHotPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Only vStatusBar is bound by annotation, so every other view is looked up here by ID.
        iv_group_img = findViewById(R.id.iv_group_img);
        tv_group_name = findViewById(R.id.tv_group_name);
        tv_groupid = findViewById(R.id.tv_groupid);
        tv_group_introduction = findViewById(R.id.tv_group_introduction);
        tv_group_keywords1 = findViewById(R.id.tv_group_keywords1);
        tv_group_keywords2 = findViewById(R.id.tv_group_keywords2);
        tv_group_keywords3 = findViewById(R.id.tv_group_keywords3);
        tv_qrcode_arrow = findViewById(R.id.tv_qrcode_arrow);
        rl_setup_qrcode = findViewById(R.id.rl_setup_qrcode);
        tv_city = findViewById(R.id.tv_city);
        tv_city_distance = findViewById(R.id.tv_city_distance);
        tv_group_membernum =findViewById(R.id.tv_group_membernum);
        percent_progress80 = findViewById(R.id.percent_progress80);
        tv_percent_progress80 = findViewById(R.id.tv_percent_progress80);
        ll_percent_progress80 = findViewById(R.id.ll_percent_progress80);

        percent_progress70 = findViewById(R.id.percent_progress70);
        tv_percent_progress70 = findViewById(R.id.tv_percent_progress70);
        ll_percent_progress70 = findViewById(R.id.ll_percent_progress70);

        percent_progress60 = findViewById(R.id.percent_progress60);
        tv_percent_progress60 = findViewById(R.id.tv_percent_progress60);
        ll_percent_progress60 = findViewById(R.id.ll_percent_progress60);

        percent_progresshz = findViewById(R.id.percent_progresshz);
        tv_percent_progresshz = findViewById(R.id.tv_percent_progresshz);
        ll_percent_progresshz = findViewById(R.id.ll_percent_progresshz);

        percent_progresssh = findViewById(R.id.percent_progresssh);
        tv_percent_progresssh = findViewById(R.id.tv_percent_progresssh);
        ll_percent_progresssh = findViewById(R.id.ll_percent_progresssh);


        btn_submit = findViewById(R.id.btn_submit);
        ll_group_lables = findViewById(R.id.ll_group_lables);

        rl_setup_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Category 3 passes the chat id under "group_id" with vipTeam 0; other categories
                // send only the name, with vipTeam 1.
                if (cateid ==3){
                    //群二维码
                    Router.newIntent(context).to(GroupQrCodeActivity.class).putString("group_name",groupName).putString("group_id",yunxinId).putInt("vipTeam",0).launch();
                }else {
                    Router.newIntent(context).to(GroupQrCodeActivity.class).putString("group_name",groupName).putInt("vipTeam",1).launch();
                }
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }
                // Opens the chat only when a chat id has been loaded; otherwise the tap does
                // nothing.
                if (isJoin){
                    //已经加入群
                    if (yunxinId != null){
                        TalkUtil.talkGroup(getAppContext(), yunxinId,null);
                    }
                }else {
                    //加群方式 0 直接加入 1 审核后加入 2 不允许加入
                    if (add_way == 0){
                        //审核方式，直接加入
                        getP().joinGroup(yunxinId);
                        finish();
                    }else if (add_way == 1){

                        //审核方式，审核后加入
                        SearchEntity entity = new SearchEntity();
                        entity.setYunxin_id(yunxinId);
                        // Join mode 1 sends the user to the request screen with a SearchEntity
                        // holding only the chat id, plus type 1. Join mode values other than 0, 1
                        // and 2 leave the tap without effect.
                        Router.newIntent(getAppContext()).to(SendAddGroupFriendActivity.class)
                                .putSerializable("SearchEntity", entity)
                                .putInt("type", 1)
                                .launch();
                    }else if (add_way == 2){
                        //审核方式，不允许加入群
                        Toaster.showShort("该群不允许任何人申请加入");
                    }
                }
            }
        });

        tv_group_membernum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DoubleClickUtil.isDoubleClick(1000)) {
                    return;
                }

                //群成员列表
                Intent intent = new Intent(GroupInfoActivity.this,GroupMembersActivity.class);
                // The member list is keyed by the chat id, not by mGroupId.
                intent.putExtra("group_id",yunxinId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra yields group id 0, which is still sent to the presenter. The coordinates
        // come from the same disk cache keys the group list reads.
        mGroupId = this.getIntent().getIntExtra("GroupId", 0);
        getP().getGroupInfo(mGroupId,DiskCache.getInstance(context).get("lat"),DiskCache.getInstance(context).get("lng"));
    }

    @Override
    public void getGroupData(List<GourpDataBean> list) {

    }

    @Override
    public void groupInfoData(GourpDataBean bean) {
        // A null result is ignored, leaving every view as laid out.
        if (bean !=null){
            cateid = bean.cateid;
            add_way = bean.joinmode;
            yunxinId = bean.yunxin_id;
            // Category 3 groups get no icon beside the name and a hidden label row; other
            // categories get a visible label row.
            if (cateid ==3){
                tv_group_name.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                ll_group_lables.setVisibility(View.GONE);
            }else {
                ll_group_lables.setVisibility(View.VISIBLE);
            }
            Image.load(iv_group_img,bean.group_image);
            tv_group_name.setText(bean.group_name);//圈子名字
            groupName = bean.group_name;
            tv_groupid.setText("圈子ID："+bean.id); //圈子ID
            // An empty introduction is replaced by a fixed placeholder text after the same prefix.
            if (CheckTools.isEmpty(bean.information)){
                tv_group_introduction.setText("群介绍："+"群主很懒，还没有群介绍哦～");//圈子介绍
            }else {
                tv_group_introduction.setText("群介绍："+bean.information);//圈子介绍
            }
            // Up to three tags are shown. For example, one tag shows keywords1 and hides keywords2
            // and keywords3.
            if (bean.tags != null && bean.tags.size() > 0){
                tv_group_keywords1.setText(bean.tags.get(0).tagname);
                tv_group_keywords1.setVisibility(View.VISIBLE);

                if (bean.tags.size() > 1){
                    tv_group_keywords2.setText(bean.tags.get(1).tagname);
                    tv_group_keywords2.setVisibility(View.VISIBLE);
                }else {
                    tv_group_keywords2.setVisibility(View.GONE);
                }
                if (bean.tags.size() > 2){
                    tv_group_keywords3.setText(bean.tags.get(2).tagname);
                    tv_group_keywords3.setVisibility(View.VISIBLE);
                }else {
                    tv_group_keywords3.setVisibility(View.GONE);
                }
            }else {
                tv_group_keywords1.setVisibility(View.GONE);
                tv_group_keywords2.setVisibility(View.GONE);
                tv_group_keywords3.setVisibility(View.GONE);
            }


            tv_city_distance.setText(bean.distance_text);
            tv_group_membernum.setText(String.valueOf(bean.people_num));
            // The button is made visible only once data arrives. Its text and isJoin follow
            // is_join: 1 means already a member, and any other value means not.
            btn_submit.setVisibility(View.VISIBLE);
            if (bean.is_join == 1){
                isJoin = true;
                btn_submit.setText("进入群聊");
            }else {
                btn_submit.setText("申请加入");
                isJoin = false;
            }
        }

    }

    @Override
    public void joinGroupOnSuccess() {
        //加群成功后跳到加群聊天界面
        TalkUtil.talkGroup(getAppContext(), yunxinId);
        // Finishes after the chat is opened, so this profile is removed from the back stack.
        finish();
    }
}
