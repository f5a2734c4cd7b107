/*
 * Lists family albums with pull-to-refresh, load-more and item child clicks. It also has an
 * empty-state layout, a family chooser, an invitation-code field and a bottom-sheet comment bar.
 * fetchData starts loading through the view model. refreshAllView then switches between the empty
 * layout and the list, depending on whether mViewData.mDatas is empty, and redraws the rows.
 * Clicks on the chooser, the arrow and the comment switch go to the processor, and a matching
 * activity result writes the returned name into the chooser text.
 */
package com.sellevo.signedblock.activity.photo_album;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.photo_album.FamilyPhotoAlbumListAdapter;
import com.sellevo.signedblock.event_processor.photo_album.FamilyPhotoAlbumListEventProcessor;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view.CustomLoadmoreView;
import com.sellevo.signedblock.view.LazyFragment;
import com.sellevo.signedblock.view_data.photo_album.FamilyPhotoAlbumListViewData;
import com.sellevo.signedblock.view_model.photo_album.FamilyPhotoAlbumListViewModel;

import me.pandazhang.commentbottombarlib.ZBottomSheetPictureBar;

public class FamilyAlbumListFragment extends LazyFragment {

    @BindView(R.id.sr_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_show_empty_layout)
    LinearLayout llShowEmptyLayout;
    @BindView(R.id.tv_choose_your_family)
    TextView tvChooseYourFamily;
    @BindView(R.id.et_input_invitation_code)
    EditText etInputInvitationCode;
    @BindView(R.id.img_invitation_code_arrow)
    ImageView imgInvitationCodeArrow;

    private FamilyPhotoAlbumListAdapter mAdapter;
    private FamilyPhotoAlbumListViewModel mViewModel = new FamilyPhotoAlbumListViewModel(this);
    private FamilyPhotoAlbumListEventProcessor mProcessor = new FamilyPhotoAlbumListEventProcessor(this);
    private FamilyPhotoAlbumListViewData mViewData = new FamilyPhotoAlbumListViewData();
    /**
     * Created on the first showCommentDialog call and reused after that.
     */
    private ZBottomSheetPictureBar commentZBSP;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // 软键盘弹出时平移窗口，不调整布局大小
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mRefreshLayout.setColorSchemeColors(Color.BLUE, Color.RED, Color.BLUE);

        mAdapter = new FamilyPhotoAlbumListAdapter(mViewData.mDatas);
        CustomLoadmoreView mLoadmoreView = new CustomLoadmoreView();
        mAdapter.setLoadMoreView(mLoadmoreView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.bindToRecyclerView(mRecyclerView);
        // Called here because the listeners need the adapter that was just built. It is this
        // class's own protected method.
        initEvent();
    }

    /**
     * Each call shows the sheet with a hint and registers the commit listener again. On commit,
     * the listener hides the keyboard, closes the sheet and clears the field.
     */
    public void showCommentDialog() {
        if (commentZBSP == null) {
            commentZBSP = ZBottomSheetPictureBar.delegation(mFragment.getActivity());
        }
        commentZBSP.show(mFragment.getString(R.string.input_your_content));
        commentZBSP.setOnSeetBarOnClickListener(new ZBottomSheetPictureBar.OnSheetBarOnClickListener() {
            @Override
            public void onCommitClick(EditText editText) {
                commentZBSP.hideSoftInput(mContext, editText);
                commentZBSP.dismiss();
                editText.setText("");
            }
        });
    }

    @OnTextChanged(R.id.et_input_invitation_code)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The arrow shows only while the field has text. For example, typing "a" shows it, and
        // deleting back to empty hides it and resets the hint.
        if (s.length() > 0) {
            imgInvitationCodeArrow.setVisibility(View.VISIBLE);
        } else {
            imgInvitationCodeArrow.setVisibility(View.GONE);
            etInputInvitationCode.setHint(getString(R.string.enter_the_family_album_invitation_code));
        }
    }

    @OnClick({R.id.tv_choose_your_family, R.id.img_invitation_code_arrow, R.id.ll_switch_comment})
    @Override
    public void onClick(View view) {
        mProcessor.onClick(view);
    }

    public void refreshAllView() {
        // An empty list hides the whole refresh layout, so pull-to-refresh is unavailable until
        // refreshAllView runs again with data.
        if (CommonUtils.isEmpty(mViewData.mDatas)) {
            llShowEmptyLayout.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            llShowEmptyLayout.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
        }

        // Rows are redrawn in both cases.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void fetchData() {
        mViewModel.init();
    }

    protected void initEvent() {
        mRefreshLayout.setOnRefreshListener(mProcessor);
        mAdapter.setOnLoadMoreListener(mProcessor, mRecyclerView);
        mAdapter.setOnItemChildClickListener(mProcessor);
    }

    public FamilyPhotoAlbumListAdapter getAdapter() {
        return mAdapter;
    }

    public FamilyPhotoAlbumListViewModel getViewModel() {
        return mViewModel;
    }

    public FamilyPhotoAlbumListEventProcessor getProcessor() {
        return mProcessor;
    }

    public FamilyPhotoAlbumListViewData getViewData() {
        return mViewData;
    }

    /**
     * Shows or hides the pull-to-refresh spinner, for code that holds this fragment.
     */
    public void setRefreshing(boolean isRefreshing) {
        mRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the request code is 11 and an Intent came back. Any other
        // result is ignored.
        if (requestCode == 11 && data != null) {
            // 选择所属的家庭
            String name = data.getStringExtra("name");
            tvChooseYourFamily.setText(name);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_family_photo_album_list;
    }
}
