/*
 * Shows the photo-album circle feed for one selected family or government group, switching between
 * a feed list and an empty-state layout. The selected group id lives in the shared
 * FamilyCommentCircleViewData; it is set from a sticky EventBus message or from a picker result,
 * and FamilyCommentViewModel.refreshData(1) then reloads the feed, whose result reaches
 * refreshAllView. Pull-to-refresh, load-more and the bound clicks go to
 * FamilyCommentEventProcessor. CirclePresenter, handed to the adapter, reports like, comment and
 * delete changes through the update2 methods, which edit the adapter's list in place. EventBus
 * registration made in initView is undone in onDestroy.
 */
package com.sellevo.signedblock.activity.photo_album.comment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.photo_album.IssueTheDynamicActivity;
import com.sellevo.signedblock.activity.photo_album.comment.adapter.CircleAdapter;
import com.sellevo.signedblock.activity.photo_album.comment.bean.CircleItem;
import com.sellevo.signedblock.activity.photo_album.comment.bean.CommentItem;
import com.sellevo.signedblock.activity.photo_album.comment.bean.FavortItem;
import com.sellevo.signedblock.activity.photo_album.comment.mvp.contract.CircleContract;
import com.sellevo.signedblock.activity.photo_album.comment.mvp.presenter.CirclePresenter;
import com.sellevo.signedblock.activity.photo_album.comment.viewmodel.FamilyCommentViewModel;
import com.sellevo.signedblock.activity.photo_album.comment.widgets.DivItemDecoration;
import com.sellevo.signedblock.bean.common.Constant;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.event_processor.photo_album.FamilyCommentEventProcessor;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.photo_album.FamilyCommentCircleViewData;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendCircleMainFragment extends LazyFragment implements CircleContract.View {
    protected static final String TAG = "FriendCircleMainFragment";
    @BindView(R.id.rl_et_input_invitation_code)
    RelativeLayout rlEtInputInvitationCode;
    @BindView(R.id.cl_choose_your_family_layout)
    ConstraintLayout cl_choose_your_family_layout;
    @BindView(R.id.cl_choose_your_family_layout2)
    ConstraintLayout cl_choose_your_family_layout2;
    @BindView(R.id.img_arrow_right)
    ImageView img_arrow_right;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.srl_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_body_layout)
    RelativeLayout rlBodyLayout;
    @BindView(R.id.ll_show_empty_layout)
    NestedScrollView llShowEmptyLayout;
    @BindView(R.id.img_invitation_code_arrow)
    ImageView imgInvitationCodeArrow;
    @BindView(R.id.et_input_invitation_code)
    EditText etInputInvitationCode;
    @BindView(R.id.tv_choose_your_family)
    TextView tvChooseYourFamily;//选择你的家族-圈子1
    @BindView(R.id.tv_choose_your_family2)
    TextView tvChooseYourFamily2;//选择你的家族-圈子2
    @BindView(R.id.btn_to_create_family_album)
    Button btnToCreateFamilyAlbum;

    private FamilyCommentCircleViewData mViewData = new FamilyCommentCircleViewData();
    private CircleAdapter circleAdapter;
    private LinearLayoutManager layoutManager;
    private CirclePresenter presenter;
    /**
     * Read from the arguments in onCreate; 1 selects the government wording for the header, and
     * any other value selects the family wording.
     */
    private int government;
    /**
     * Currently selected group; null until the sticky default-family event or a picker result
     * arrives, and always mirrored into mViewData.familyId, which refreshAllView checks.
     */
    private String familyId;
    private String familyName;
    /**
     * Built with this fragment at construction, before any view is bound; getViewData, getAdapter,
     * getViewModel and getProcessor expose the fragment's state to them.
     */
    private FamilyCommentEventProcessor mProcessor = new FamilyCommentEventProcessor(this);
    private FamilyCommentViewModel mViewModel = new FamilyCommentViewModel(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No null check on the arguments, so the fragment must be made through newInstance or
        // given a Bundle; a Bundle without the "government" key yields 0.
        government = getArguments().getInt("government");
        mViewData.government = government;
    }

    @Override
    protected int getLayout() {
        return R.layout.friend_circle_activity_main;
    }

    @Override
    protected void initView(View contentView, Bundle savedInstanceState) {
        // A sticky MsgEventBean already posted is delivered during registration, and
        // onMessageEvent writes to the bound text views, so this must run after the views are
        // bound.
        EventBus.getDefault().register(this);
        // Applies to the host activity's whole window, which is resized when the soft keyboard
        // opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Must be created before initView, because the adapter receives this presenter there.
        presenter = new CirclePresenter(this);

        initView();

        initEvent();
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        //添加自定义分割线
        DivItemDecoration divItemDecoration = new DivItemDecoration(2, true);
        recyclerView.addItemDecoration(divItemDecoration);
        // The adapter is built on mViewData.mDatas, and the update2 methods later mutate that data
        // through circleAdapter.getData().
        circleAdapter = new CircleAdapter(mViewData.mDatas, mContext);
        circleAdapter.setLoadMoreView(new CustomLoadmoreView());
        circleAdapter.setCirclePresenter(presenter);
        recyclerView.setAdapter(circleAdapter);

        // Starts the header in the theme-coloured style with white icon and text; refreshAllView
        // reapplies the same style when a non-empty feed arrives.
        setViewColorOrDrawable(tvChooseYourFamily, R.mipmap.choose_your_family_white, R.color.white);
        img_arrow_right.setImageDrawable(getResources().getDrawable(R.mipmap.img_arrow_right_white));
        cl_choose_your_family_layout.setBackgroundColor(mFragment.getResources().getColor(R.color.theme_color));

        if (government == 1) {
            tvChooseYourFamily2.setText(getString(R.string.choose_your_government));
        } else {
            tvChooseYourFamily2.setText(getString(R.string.choose_your_family));
        }

    }

    public static FriendCircleMainFragment newInstance(int government) {
        FriendCircleMainFragment frectry = new FriendCircleMainFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("government", government);
        frectry.setArguments(bundle);
        return frectry;
    }

    /**
     * Depends on circleAdapter and recyclerView from initView, so it has to be called after it.
     */
    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        circleAdapter.setOnLoadMoreListener(mProcessor, recyclerView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide image loads are paused for any non-idle state (dragging or settling) and
                // resumed once the list stops, so images are fetched only when scrolling ends.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        Glide.with(FriendCircleMainFragment.this).resumeRequests();
                        Logger.d(TAG, "resumeRequests");
                        break;
                    default:
                        Glide.with(FriendCircleMainFragment.this).pauseRequests();
                        Logger.d(TAG, "pauseRequests");
                        break;
                }
            }
        });
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with a result Intent is handled; the "name" and "familyId" extras
        // become the current group, the id is broadcast, the feed reloads from page 1, and both
        // header labels show the new name.
        if (requestCode == 11 && data != null) {
            familyName = data.getStringExtra("name");
            tvChooseYourFamily.setText(familyName);
            familyId = data.getStringExtra("familyId");
            mViewData.familyId = familyId;
            postFamilyId(mViewData.familyId);
            mViewModel.refreshData(1);
            tvChooseYourFamily2.setText(familyName);
        }
    }

    //发送圈子id
    private void postFamilyId(String familyId) {
        MsgEventBean msgEventBean = new MsgEventBean();
        msgEventBean.type = 44;
        MessageBean messageBean = new MessageBean();
        msgEventBean.obj = messageBean;
        messageBean.setFamilyId(familyId);
        EventBus.getDefault().post(msgEventBean);
    }

    @Override
    public void showLoading(String reason) {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showError(String msg) {

    }

    /**
     * Sticky, so the last default-family event posted before registration is delivered as soon as
     * initView registers; runs on the main thread because it updates views. A family count above
     * zero selects that family and reloads page 1; zero or less shows the empty layout and leaves
     * familyId unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgEventBean msgEventBean) {
        if (msgEventBean.type == Constant.CODE_DEFAULT_FAMILY_NAME) {//开始进入默认的圈子
            MessageBean messageBean = (MessageBean) msgEventBean.obj;
            if (messageBean.getFamilyNum() > 0) {//存在圈子
                familyId = messageBean.getFamilyId();
                familyName = messageBean.getFamilyName();
                tvChooseYourFamily.setText(familyName);
                tvChooseYourFamily2.setText(familyName);
                mViewData.familyId = familyId;
                mViewModel.refreshData(1);
            } else {
                llShowEmptyLayout.setVisibility(View.VISIBLE);
                rlBodyLayout.setVisibility(View.GONE);
            }

            Logger.d(TAG, "CODE_DEFAULT_FAMILY_NAME familyId" + familyId);
            Logger.d(TAG, "CODE_DEFAULT_FAMILY_NAME familyName" + familyName);
        }
    }

    /**
     * A null or empty list shows the empty layout. If a group is selected, the button becomes a
     * first-post shortcut to IssueTheDynamicActivity with government, familyId and familyName.
     * This replaces the button's bound click listener, so onClick stops receiving that button's
     * clicks. The lambda reads the fields at click time, so a later group change is picked up.
     * With no group the empty layout keeps its default content. A non-empty list restores the
     * header style and shows the feed body.
     */
    public void refreshAllView(List<CircleItem> mDatas) {
        if (CommonUtils.isEmpty(mDatas)) {
            llShowEmptyLayout.setVisibility(View.VISIBLE);
            rlBodyLayout.setVisibility(View.GONE);
            if (mViewData.familyId != null) {
                btnToCreateFamilyAlbum.setText("去发第一条动态");
                rlEtInputInvitationCode.setVisibility(View.GONE);
                cl_choose_your_family_layout2.setVisibility(View.VISIBLE);

                btnToCreateFamilyAlbum.setOnClickListener(view -> ActivityStartManager.startActivity(mContext, IssueTheDynamicActivity.class,
                        "government", government, "familyId", familyId, "familyName", familyName));
            }
        } else {
            setViewColorOrDrawable(tvChooseYourFamily, R.mipmap.choose_your_family_white, R.color.white);
            img_arrow_right.setImageDrawable(getResources().getDrawable(R.mipmap.img_arrow_right_white));
            cl_choose_your_family_layout.setBackgroundColor(mFragment.getResources().getColor(R.color.theme_color));
            llShowEmptyLayout.setVisibility(View.GONE);
            rlBodyLayout.setVisibility(View.VISIBLE);
            //显示圈子名字
            cl_choose_your_family_layout2.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.et_input_invitation_code)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty field hides the submit arrow and restores the invitation-code hint; any text
        // shows the arrow.
        if (s.length() > 0) {
            imgInvitationCodeArrow.setVisibility(View.VISIBLE);
        } else {
            imgInvitationCodeArrow.setVisibility(View.GONE);
            etInputInvitationCode.setHint(getString(R.string.enter_the_family_album_invitation_code));
        }
    }

    @OnClick({R.id.cl_choose_your_family_layout, R.id.cl_choose_your_family_layout2, R.id.img_invitation_code_arrow,
            R.id.btn_to_create_family_album})
    @Override
    public void onClick(View v) {
        // All four bound ids go through the processor, including the create button until
        // refreshAllView swaps in its own listener.
        mProcessor.onClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, using whatever familyId mViewData holds
        // at that point.
        mViewModel.refreshData(1);
    }

    public FamilyCommentCircleViewData getViewData() {
        return mViewData;
    }

    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    /**
     * Puts the drawable at the start (left) of the text at its intrinsic size, with no top, right
     * or bottom drawable, and sets the text colour from a colour resource.
     */
    private void setViewColorOrDrawable(TextView textView, int resId, int colorRes) {
        Drawable drawable = getResources().getDrawable(resId);
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setTextColor(getResources().getColor(colorRes));
    }

    @Override
    public void update2DeleteCircle(String dynamicId) {
        // Removes only the first item whose dynamicId matches; no match leaves the list and
        // adapter untouched. dynamicId must be non-null because equals is called on it.
        List<CircleItem> datas = circleAdapter.getData();
        for (int i = 0; i < datas.size(); i++) {
            if (dynamicId.equals(datas.get(i).getDynamicId())) {
                datas.remove(i);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void update2AddFavorite(int circlePosition, FavortItem addItem) {
        // A null item is ignored; circlePosition must be a valid index into the adapter's data or
        // get throws.
        if (addItem != null) {
            circleAdapter.getData().get(circlePosition).getLikes().add(addItem);
            circleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void update2DeleteFavort(int circlePosition, String likesId) {
        // likesId is compared with each like's userId from the front, and only the first match is
        // removed; likesId must be non-null.
        List<FavortItem> favortItems = circleAdapter.getData().get(circlePosition).getLikes();
        for (int i = 0; i < favortItems.size(); i++) {
            if (likesId.equals(favortItems.get(i).getUserId())) {
                favortItems.remove(i);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void update2AddComment(int circlePosition, CommentItem addItem) {
        if (addItem != null) {
            circleAdapter.getData().get(circlePosition).getComments().add(addItem);
            circleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void update2DeleteComment(int circlePosition, String commentsId) {
        // commentsId is compared with each comment's userId, and only the last match is removed:
        // the adapter deletes the last comment when it is the user's own.
        List<CommentItem> commentItems = circleAdapter.getData().get(circlePosition).getComments();
        for (int i = commentItems.size() - 1; i >= 0; i--) {
            if (commentsId.equals(commentItems.get(i).getUserId())) {
                commentItems.remove(i);
                circleAdapter.notifyDataSetChanged();
                return;
            }
        }
    }

    public CircleAdapter getAdapter() {
        return circleAdapter;
    }

    public FamilyCommentViewModel getViewModel() {
        return mViewModel;
    }
    public FamilyCommentEventProcessor getProcessor() {
        return mProcessor;
    }

    @Override
    public void onDestroy() {
        // The presenter is recycled and the EventBus subscription dropped before the fragment is
        // torn down, so no event reaches this instance after destruction.
        if (presenter != null) presenter.recycle();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
