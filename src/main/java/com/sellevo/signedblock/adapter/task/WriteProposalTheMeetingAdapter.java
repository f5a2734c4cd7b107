/*
 * Makes each meeting suggestion row editable. It shows the meeting title and two edit fields whose
 * typed text is written straight back into the bound item's suggestion title and remark. Each
 * field keeps its current TextWatcher in its view tag, so when the row is rebound the old watcher
 * is removed before any new text is set. Delete clicks go to the listener installed with
 * setDeleteDataListener, which receives the row position. The row at position 0 hides its delete
 * icon.
 */
package com.sellevo.signedblock.adapter.task;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.task.TheMeetingToSeeListBean;

import java.util.List;

//编辑提议适配器
public class WriteProposalTheMeetingAdapter extends BaseQuickAdapter<TheMeetingToSeeListBean, BaseViewHolder> {

    public WriteProposalTheMeetingAdapter(List<TheMeetingToSeeListBean> bankCardList) {
        super(R.layout.item_write_proposal_the_meeting, bankCardList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final TheMeetingToSeeListBean item) {

        baseViewHolder.setText(R.id.tv_label_name, item.getMeetingTitle());

        final  EditText mTopicEt = baseViewHolder.getView(R.id.et_meeting_topic);

        final  EditText mRemarksEt = baseViewHolder.getView(R.id.et_topic_notes);

        final  ImageView mDeleteIv = baseViewHolder.getView(R.id.iv_delete);

        // The layout position is captured at bind time and later passed to the delete listener. It
        // reflects where the row sat when it was last bound.
        final int position = baseViewHolder.getLayoutPosition();

        if(position==0){
            mDeleteIv.setVisibility(View.GONE);
        }else{
            mDeleteIv.setVisibility(View.VISIBLE);
        }

        // Removing the previous watcher first matters because setText notifies watchers. A watcher
        // left over from an earlier bind would copy this item's text into the item the view held
        // before.
        if (mTopicEt.getTag() instanceof TextWatcher) {
            mTopicEt.removeTextChangedListener((TextWatcher) mTopicEt.getTag());
        }

        if (mRemarksEt.getTag() instanceof TextWatcher) {
            mRemarksEt.removeTextChangedListener((TextWatcher)mRemarksEt.getTag());
        }

        TextWatcher topicTextWatcher =new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing a field stores an empty string in the item.
                if(TextUtils.isEmpty(s)){
                    item.setSuggestTitle("");
                }else{
                    item.setSuggestTitle(s.toString());
                }

            }
        };

        TextWatcher remarksTextWatcher =new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s)){
                    item.setSuggestRemark("");
                }else{
                    item.setSuggestRemark(s.toString());
                }

            }
        };

        // Text is filled in before the new watchers are attached, so loading the saved values does
        // not call the item's setters.
        mTopicEt.setText(item.getSuggestTitle());
        mRemarksEt.setText(item.getSuggestRemark());

        mTopicEt.addTextChangedListener(topicTextWatcher);
        mTopicEt.setTag(topicTextWatcher);

        mRemarksEt.addTextChangedListener(remarksTextWatcher);
        mRemarksEt.setTag(remarksTextWatcher);

        // The listener field is read only when the icon is clicked, so setDeleteDataListener has
        // to run before any delete icon is tapped.
        mDeleteIv.setOnClickListener(v -> deleteDataListener.onDeleteDataListener(position));
    }

    public interface deleteDataListener {

        void onDeleteDataListener(int position);
    }
    /**
     * This field shares its name with the interface type and stays null until
     * setDeleteDataListener assigns it.
     */
    WriteProposalTheMeetingAdapter.deleteDataListener deleteDataListener;

    public void setDeleteDataListener(WriteProposalTheMeetingAdapter.deleteDataListener deleteDataListener) {
        this.deleteDataListener = deleteDataListener;
    }
}
