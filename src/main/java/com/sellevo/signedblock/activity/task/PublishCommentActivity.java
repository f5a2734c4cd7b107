/*
 * Collects a star rating, a set of comment tags and text for publishing a comment. initData starts
 * the view model. initEvent copies every rating change into the view data. viewTab, when called,
 * renders the view data's tag list into a flow layout and stores the ids of the selected tags as
 * labelIds. Taps on the publish button and on the add-tag text go to the event processor. The view
 * model and processor are built with this activity and can read the rating bar and text box
 * through their public fields and getViewData.
 */
package com.sellevo.signedblock.activity.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.adapter.task.PublishCommentTabListAdapter;
import com.sellevo.signedblock.base.BaseActivity;
import com.sellevo.signedblock.bean.task.PublishCommentTaglistBean;
import com.sellevo.signedblock.event_processor.task.PublishCommentEventProcessor;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.view_data.task.PublishCommentViewData;
import com.sellevo.signedblock.view_model.task.PublishCommentViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * @description 发布评论
 */
public class PublishCommentActivity extends BaseActivity {
    @BindView(R.id.mSimpleRatingBar)
    public SimpleRatingBar mSimpleRatingBar;
    @BindView(R.id.tagLayout)
    TagFlowLayout mTagLayout;
    private PublishCommentTabListAdapter mAdapter;
    @BindView(R.id.et_publish_comment)
    public EditText etPublishComment;
    @BindView(R.id.btn_publish_comment)
    Button btnPublishComment;
    @BindView(R.id.tv_add_comment_tag)
    TextView tvAddCommentTag;
    /**
     * Created before views are bound, so the rating bar, tag layout and text box are null when
     * these constructors run.
     */
    private PublishCommentViewModel mViewModel = new PublishCommentViewModel(this);
    private PublishCommentEventProcessor mProcessor = new PublishCommentEventProcessor(this);
    private PublishCommentViewData mViewData = new PublishCommentViewData();

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceData) {
        mBaseTvTitle.setText(mActivity.getString(R.string.publish_comment));
    }

    @Override
    protected void initData() {
        mViewModel.init();
    }

    @Override
    protected void initEvent() {
        mSimpleRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // fromUser is not checked, so changes made from code are stored in starNum as well
                // as the user's.
                mViewData.starNum = rating;
            }
        });
    }

    /**
     * Builds a fresh list holding only the name and id of each tag in mViewData.mDatas, so the
     * flow layout works on its own copies. Calling it again replaces the adapter and the listener.
     */
    public void viewTab() {
        List<PublishCommentTaglistBean> list = new ArrayList<>();
        List<String> listString = new ArrayList<>();
        for (PublishCommentTaglistBean bean : mViewData.mDatas) {
            PublishCommentTaglistBean bean1 = new PublishCommentTaglistBean();
            bean1.setLabelName(bean.getLabelName());
            bean1.setId(bean.getId());
            list.add(bean1);
        }
        mTagLayout.setAdapter(new TagAdapter<PublishCommentTaglistBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, PublishCommentTaglistBean tab) {
                // Each tag is inflated with attachToRoot false, because the flow layout adds the
                // returned view itself.
                TextView tv = (TextView) LayoutInflater.from(PublishCommentActivity.this).inflate(R.layout.item_comment_tag, mTagLayout, false);
                tv.setText(tab.getLabelName());
                return tv;
            }
        });

        // The callback receives the full set of selected positions, which index into the copied
        // list built above.
        mTagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // The list is cleared on every call because the whole selection arrives each time,
                // not just the change. For example, selecting positions 0 and 2 yields the ids of
                // list.get(0) and list.get(2). labelIds ends up pointing at this same list object,
                // which the next selection clears and refills.
                listString.clear();

                for (Integer set : selectPosSet) {
                    System.out.println(set);
                    listString.add(list.get(set).getId());
                }

                Logger.d("adadadada", "dada" + listString.toString());
                mViewData.labelIds = listString;
            }
        });
    }

    @OnClick({R.id.btn_publish_comment, R.id.tv_add_comment_tag})
    public void click(View view) {
        // Both the publish button and the add-tag text land here, and the processor tells them
        // apart by view id.
        mProcessor.onClick(view);
    }

    public PublishCommentTabListAdapter getAdapter() {
        return mAdapter;
    }

    public PublishCommentViewModel getViewModel() {
        return mViewModel;
    }

    public PublishCommentEventProcessor getProcessor() {
        return mProcessor;
    }

    public PublishCommentViewData getViewData() {
        return mViewData;
    }

}
