/*
 * Shows a form for starting a business talk, with a name field, a content field and a participant
 * list whose rows can be removed. The activity builds one view model, one event processor and one
 * view data object and exposes them through getters. The participant lists in the view data are
 * the state these parts share. Clicks and activity results are passed straight on to the
 * processor, and the adapter draws the view data's participant list directly.
 */
package com.sellevo.signedblock.activity.business_negotiation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.business_negotiation.InitiateBusinessTalkAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.event_processor.business_negotiation.InitiateBusinessTalkEventProcessor;
import com.sellevo.signedblock.utils.AdapterUtils;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.view_data.business_negotiation.InitiateBusinessTalkViewData;
import com.sellevo.signedblock.view_model.business_negotiation.InitiateBusinessTalkViewModel;

public class InitiateBusinessTalkActivity extends BaseActivity {
    private String TAG = "InitiateBusinessTalkActivity";
    private InitiateBusinessTalkViewModel mViewModel = new InitiateBusinessTalkViewModel(this);
    private InitiateBusinessTalkEventProcessor mProcessor = new InitiateBusinessTalkEventProcessor(this);
    private InitiateBusinessTalkViewData mViewData = new InitiateBusinessTalkViewData();
    /**
     * Public request code for the contact-selection request; its result comes back through
     * onActivityResult below.
     */
    public static final int REQUEST_CODE_CONTACT_SELECT = 102;
    @BindView(R.id.et_business_talk_name)
    EditText etBusinessTalkName;
    @BindView(R.id.et_business_talk_content)
    EditText etBusinessTalkContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private InitiateBusinessTalkAdapter initiateBusinessTalkAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_initiate_business_talk;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBaseTvTitle.setText(R.string.initiate_business_talk);
        initRecyclerView();
    }

    /**
     * The adapter is built over the view data's participant list, the same list the remove
     * listener below edits before it calls notifyDataSetChanged.
     */
    private void initRecyclerView() {
        //初始化适配器
        initiateBusinessTalkAdapter = new InitiateBusinessTalkAdapter(getViewData().mGroupParticipantList);
        //线性布局
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        recyclerView.setAdapter(initiateBusinessTalkAdapter);
        //RecyclerView尺寸不随内容变化,提高性能
        recyclerView.setHasFixedSize(true);
        setRvItemAnimator(recyclerView);
        //设置无数据
        if (CommonUtils.isEmpty(getViewData().mGroupParticipantList)) {
            AdapterUtils.setEmptyViewListLayoutNew(mActivity, initiateBusinessTalkAdapter, 1, R.string.no_peoples, R.mipmap.empty_list);
        }
        // Each row's remove control carries its position as a tag under R.id.position. The same
        // index is removed from both the participant list and the participant id list, so the two
        // lists must stay aligned entry for entry. For example, tag 2 drops the third participant
        // and the third id.
        initiateBusinessTalkAdapter.setOnClickListenerRemove(v -> {
                    int position = (int) v.getTag(R.id.position);
                    if (!CommonUtils.isEmpty(getViewData().mGroupParticipantList)) {
                        getViewData().mGroupParticipantList.remove(position);
                        getViewData().mParticipantIdList.remove(position);
                    }
                    // Redrawing every row also refreshes the position tags, because the rows after
                    // the removed one have shifted down by one.
                    initiateBusinessTalkAdapter.notifyDataSetChanged();
                }
        );
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Returns the participant adapter, which is null until initView has built it.
     */
    public InitiateBusinessTalkAdapter getFileAdapter() {
        return initiateBusinessTalkAdapter;
    }

    public void refreshAllView() {

    }

    /**
     * The add-people text and the create-group-chat button share this handler, which passes the
     * clicked view on to the processor.
     */
    @OnClick({R.id.tv_add_people, R.id.btn_create_group_chat})
    public void click(View view) {
        mProcessor.onClick(view);
    }

    public InitiateBusinessTalkViewModel getViewModel() {
        return mViewModel;
    }


    public InitiateBusinessTalkEventProcessor getProcessor() {
        return mProcessor;
    }

    public InitiateBusinessTalkViewData getViewData() {
        return mViewData;
    }

    /**
     * The superclass runs first, then every result, whatever its request code, is forwarded to the
     * processor.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mProcessor.onActivityResult(requestCode, resultCode, data);
    }
}
