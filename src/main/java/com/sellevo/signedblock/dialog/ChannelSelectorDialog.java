/*
 * Builds a bottom sheet in which the user sorts saved contract channels between a "my" group and a
 * "more" group with ChannelView. initView reads the saved ContractChannelBean list from
 * MainSPUtils, splits it by isSelected into groups held in the data map, and hands that map to
 * ChannelView through MyAdapter, which styles each item by its group. Listener callbacks record
 * added channels in mAddList, and a tap on a channel posts an EventBus event with its sign type
 * and closes the sheet. On cancel or dismiss, dialogCloseed saves the new split back to
 * MainSPUtils and posts a second event, but only if ChannelView reports a change.
 */
package com.sellevo.signedblock.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.contract.ContractChannelBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.Logger;
import com.sellevo.signedblock.utils.MainSPUtils;
import com.sellevo.signedblock.view.channel.Channel;
import com.sellevo.signedblock.view.channel.ChannelView;
import com.sellevo.signedblock.view.channel.ViewHolder;
import com.sellevo.signedblock.view.channel.adapter.BaseStyleAdapter;
import com.sellevo.signedblock.view.channel.adapter.ChannelListenerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：频道选择的dialog
 */

public class ChannelSelectorDialog extends BaseDialog implements View.OnClickListener {

  private Context mContext;
  private ChannelView mChannelView;

  /**
   * Maps each group title to its channels; LinkedHashMap keeps the order in which initView puts
   * the groups, and MyAdapter hands ChannelView this same map, not a copy.
   */
  private LinkedHashMap<String, List<Channel>>
      data = new LinkedHashMap<>();
  /**
   * Sign type given at construction; it is the event value on close when no channel remains in
   * mAddList.
   */
  private int mCurrentShowType;
  private String TAG = "ChannelSelectorDialog";
  /**
   * Beans added to the my group while this sheet is open, in add order; deleteMyChannel removes
   * them again, so the last element is the latest addition still present.
   */
  private List<ContractChannelBean> mAddList = new ArrayList<>();
  private BottomSheetDialog mDialog;

  /**
   * Everything is built here, so showDialog only has to show the ready sheet.
   */
  public ChannelSelectorDialog(Context context, int currentShowType) {
    this.mContext = context;
    this.mCurrentShowType = currentShowType;
    initDialog();
  }

  private void initDialog() {
    // initView must run first because it returns the content view and sets mChannelView, which the
    // close handler reads.
    View contentView = initView();
    mDialog = new BottomSheetDialog(mContext, R.style.BottomSheetDialog);
    mDialog.setContentView(contentView);
    try {
      // After setContentView the layout sits inside the sheet's container, and making that
      // container transparent lets the layout's own background show; a null or non-ViewGroup
      // parent throws, which is caught and logged so the default background stays.
      ViewGroup parent = (ViewGroup) contentView.getParent();
      parent.setBackgroundResource(android.R.color.transparent);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Cancel and dismiss both route here, so a save happens however the sheet closes.
    mDialog.setOnCancelListener(dialog -> dialogCloseed());
    mDialog.setOnDismissListener(dialog -> dialogCloseed());
  }

  /**
   * Saves the full list in display order: my channels first with selected set to true, then every
   * other group flattened with selected set to false, so the next initView rebuilds the same split
   * and order. Example: my [A, B] and more [C] are saved as A(selected), B(selected), C(not
   * selected).
   */
  private void dialogCloseed() {
    if (mChannelView == null) {
      return;
    }
    // Without a reported change nothing is written or posted, so merely opening and closing the
    // sheet leaves the stored list untouched.
    if (mChannelView.isChange()) {
      List<ContractChannelBean> addall = new ArrayList<>();
      List<Channel> myChannel = mChannelView.getMyChannel();
      if (myChannel != null && myChannel.size() > 0) {
        for (int i = 0; i < myChannel.size(); i++) {
          Channel channel = myChannel.get(i);
          Object obj = channel.obj;
          if (obj instanceof ContractChannelBean) {
            ContractChannelBean contractChannelBean = (ContractChannelBean) obj;
            contractChannelBean.setSelected(true);
            addall.add(contractChannelBean);
          }
        }
      }

      // Each inner list is one non-my group; null or empty groups add nothing.
      List<List<Channel>> otherChannel = mChannelView.getOtherChannel();
      if (otherChannel != null && otherChannel.size() > 0) {
        for (int i = 0; i < otherChannel.size(); i++) {
          List<Channel> channels = otherChannel.get(i);
          if (channels != null && channels.size() > 0) {
            for (int j = 0; j < channels.size(); j++) {
              Channel channel = channels.get(j);
              Object obj = channel.obj;
              if (obj instanceof ContractChannelBean) {
                ContractChannelBean contractChannelBean = (ContractChannelBean) obj;
                contractChannelBean.setSelected(false);
                addall.add(contractChannelBean);
              }
            }
          }
        }
      }
      // If no channel carries a ContractChannelBean, nothing is saved and no event is posted.
      if (addall.size() > 0) {
        MainSPUtils.getInstance().saveContractChannelList(addall);
        // The event carries the constructor's sign type unless channels were added; then it takes
        // the last added one's type. Example: add X (type 3), then Y (type 5), and 5 is posted;
        // delete Y first and mAddList is [X], so 3 is posted.
        int contractSignType = mCurrentShowType;
        if (mAddList.size() > 0) {
          ContractChannelBean contractChannelBean = mAddList.get(mAddList.size() - 1);
          contractSignType = contractChannelBean.getContractSignType();
        }
        EventBus.getDefault().post(new MsgEventBean(12, contractSignType));
      }

    }
  }

  /**
   * Inflates the layout, wires the close icon, sets ChannelView text sizes in dip units and
   * colors, then builds the groups and listeners.
   */
  private View initView() {
    View contentView = View.inflate(mContext, R.layout.dialog_channel_selector, null);
    contentView.findViewById(R.id.channel_selector_iv_close).setOnClickListener(this);
    mChannelView = contentView.findViewById(R.id.channel_selector_cv);
    mChannelView.setPlatesTitleSize(TypedValue.COMPLEX_UNIT_DIP, 17);
    mChannelView.setPlatesTitleColor(mContext.getResources().getColor(R.color.c_162733));
    mChannelView.setOtherSubTitleTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    mChannelView.setOtherSubTitleTextColor(mContext.getResources().getColor(R.color.c_7e7f80));
    mChannelView.setSubTitleTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    mChannelView.setSubTitleTextColor(mContext.getResources().getColor(R.color.c_7e7f80));

    mChannelView.setTipEditTextColor(mContext.getResources().getColor(R.color.c_199efe));
    mChannelView.setTipEditTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    mChannelView.setTipEditBackground(R.drawable.shape_stroke_round_199efe);
    // The 46 by 26 dp size of the edit tip is converted to pixels before it is passed on.
    mChannelView.setTipEditSize(DensityUtils.dip2px(mContext, 46), DensityUtils.dip2px(mContext, 26));
    mChannelView.setTipFinishTextColor(mContext.getResources().getColor(R.color.c_199efe));
    mChannelView.setTipFinishTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    mChannelView.setTipFinishBackground(R.drawable.shape_stroke_round_199efe);
    mChannelView.setOtherSubTitleName(mContext.getString(R.string.click_add_my_list));
    mChannelView.setSubTitleName(mContext.getString(R.string.click_enter_contract_classify));


    List<Channel> myList = new ArrayList<>();
    List<Channel> moreList = new ArrayList<>();

    // Each saved bean becomes a Channel carrying the bean as obj, so the callbacks below can get
    // the bean back from the Channel.
    List<ContractChannelBean> contractChannelList = MainSPUtils.getInstance().getContractChannelList();
    for (int i = 0; i < contractChannelList.size(); i++) {
      ContractChannelBean contractChannelBean = contractChannelList.get(i);
      Channel channel = new Channel(contractChannelBean.convertName(mContext), 2, contractChannelBean);
      // Selected beans go to group 0 and take their lock flag from isDisableMove; the rest go to
      // group 1 with the flag left unset.
      if (contractChannelBean.isSelected()) {
        channel.disableChangeChannel = contractChannelBean.isDisableMove();
        channel.mGroupPosition = 0;
        myList.add(channel);
      } else {
        channel.mGroupPosition = 1;
        moreList.add(channel);
      }
    }

    data.put(mContext.getString(R.string.my_list), myList);
    data.put("test", null);
//        更多
    data.put(mContext.getString(R.string.more_list), moreList);
    mChannelView.setStyleAdapter(new MyAdapter());

    mChannelView.setOnChannelListener(new ChannelListenerAdapter() {
      @Override
      public void channelItemClick(int position, Channel channel) {
        Logger.i(TAG, position + ".." + channel);
        // A tap posts the channel's sign type with event code 11 and closes the sheet, which also
        // runs dialogCloseed through the dismiss listener.
        ContractChannelBean contractChannelBean = (ContractChannelBean) channel.obj;
        EventBus.getDefault().post(new MsgEventBean(11, contractChannelBean.getContractSignType()));

        dismiss();
      }


      @Override
      public void channelEditStateItemClick(int position, Channel channel) {
        Logger.i(TAG, "EditState:" + position + ".." + channel);
      }


      @Override
      public void addMyChannel(int position, Channel channel) {
        Object obj = channel.obj;
        if (obj instanceof ContractChannelBean) {
          ContractChannelBean contractChannelBean = (ContractChannelBean) obj;
          // Records the bean so that dialogCloseed can take the sign type of the latest addition.
          mAddList.add(contractChannelBean);
        }

      }

      @Override
      public void deleteMyChannel(int position, Channel channel) {
        Object obj = channel.obj;
        if (obj instanceof ContractChannelBean) {
          ContractChannelBean contractChannelBean = (ContractChannelBean) obj;
          // List.remove drops only the first element equal to the bean, leaving any later
          // duplicate in place.
          mAddList.remove(contractChannelBean);
        }
      }

      @Override
      public void channelEditFinish(List<Channel> myChannels) {
        Logger.i(TAG, myChannels.toString());
        Logger.i(TAG, mChannelView.isChange() + "");

        Logger.i(TAG, mChannelView.getOtherChannel().toString());
        // Leaving edit mode restores the prompt subtitle that channelEditStart replaced.
        mChannelView.setSubTitleName(mContext.getString(R.string.click_enter_contract_classify));
      }

      @Override
      public void channelEditStart() {
        Logger.i(TAG, "channelEditStart");

        // In edit mode the subtitle switches to the drag hint until channelEditFinish restores it.
        mChannelView.setSubTitleName(mContext.getString(R.string.drag_order));

      }

    });
    return contentView;
  }

  @Override
  public void showDialog() {
    if (mDialog != null) {
      mDialog.show();
    }
  }

  @Override
  public void dismiss() {
    if (mDialog != null) {
      mDialog.dismiss();
    }
  }

  @Override
  public void onClick(View v) {
    // Only the close icon registers this listener, so every click here closes the sheet.
    dismiss();
  }

  /**
   * Keeps the Channel with its views so setEditStyle can read the lock flag; tv and tvMyChannel
   * show the same name, and the style methods decide which one is visible.
   */
  private class MyViewHolder extends ViewHolder {
    public Channel mChannel;
    public TextView tv;
    public ImageView iv;
    public TextView tvMyChannel;
    public View mIvPlus;
    public View mLLMain;

    public MyViewHolder(View itemView, Channel channel) {
      super(itemView);
      mChannel = channel;
      tv = (TextView) itemView.findViewById(R.id.tv_channel);
      iv = (ImageView) itemView.findViewById(R.id.iv_delete);
      mIvPlus = itemView.findViewById(R.id.channel_iv_plus);
      mLLMain = itemView.findViewById(R.id.custom_channel_ll_main);
      tvMyChannel = (TextView) itemView.findViewById(R.id.tv_my_channel);
    }
  }

  /**
   * 自定义视图部分
   */
  private class MyAdapter extends BaseStyleAdapter<MyViewHolder> {

    @Override
    public MyViewHolder createStyleView(ViewGroup parent, Channel channel) {
      // With a null parent the root's layout attributes from the XML are not applied.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_custom_channel, null);
      MyViewHolder myViewHolder = new MyViewHolder(view, channel);
      myViewHolder.tv.setText(channel.getChannelName());
      myViewHolder.tvMyChannel.setText(channel.getChannelName());

      // Group 0 gets the my style; any other group number gets the other style.
      if (channel.mGroupPosition != 0) {
        setOtherChannelStyle(myViewHolder);
      } else {
        setMyChannelStyle(myViewHolder);
      }
      return myViewHolder;
    }


    @Override
    public LinkedHashMap<String, List<Channel>> getChannelData() {
      return data;
    }

    @Override
    public void setMyChannelStyle(MyViewHolder holder) {
      super.setMyChannelStyle(holder);
      holder.tvMyChannel.setVisibility(View.VISIBLE);
      // INVISIBLE rather than GONE keeps the hidden views' space, so items in both groups keep the
      // same size.
      holder.mIvPlus.setVisibility(View.INVISIBLE);
      holder.tv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setOtherChannelStyle(MyViewHolder holder) {
      super.setOtherChannelStyle(holder);
      holder.tvMyChannel.setVisibility(View.INVISIBLE);
      holder.mIvPlus.setVisibility(View.VISIBLE);
      holder.tv.setVisibility(View.VISIBLE);
    }


    @Override
    public void setNormalStyle(MyViewHolder holder) {
      // Outside edit mode the delete icon is hidden for every channel.
      holder.iv.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setFixedStyle(MyViewHolder holder) {
    }

    @Override
    public void setEditStyle(MyViewHolder holder) {

      Channel channel = holder.mChannel;
      // In edit mode the delete icon shows unless the channel is locked, which only my-group
      // channels can be.
      holder.iv.setVisibility(channel.disableChangeChannel ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void setFocusedStyle(MyViewHolder holder) {
      holder.tv.setBackgroundResource(R.drawable.bg_channel_custom_focused);
    }
  }
}
