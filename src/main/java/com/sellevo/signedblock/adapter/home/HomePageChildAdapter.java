/*
 * Binds the home page's function shortcuts. Each entry of one section's resource list becomes a
 * grid cell showing the entry's name and an icon chosen by its mark string. The parent adapter
 * supplies the list through setChildList, which swaps the reference and redraws every cell.
 * Tapping a cell stores the mark in SPUtils under "home_function_module_key" and posts a
 * MsgEventBean of type 84 on the default EventBus carrying that mark, so whichever subscriber
 * handles type 84 decides what happens next.
 */
package com.sellevo.signedblock.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.bean.HomeListResult;
import com.sellevo.signedblock.bean.common.MessageBean;
import com.sellevo.signedblock.bean.event.MsgEventBean;
import com.sellevo.signedblock.view_holder.ViewHolderContent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页子布局
 */
public class HomePageChildAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference as passed to setChildList; null is allowed and means an empty grid.
     */
    private List<HomeListResult.DataDTO.ResourcesListDTO> listData;

    private final Context mContext;

    public HomePageChildAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Swaps the whole list and calls notifyDataSetChanged, so every visible cell is rebound with
     * no per-item diff; HomePageParentAdapter calls this once for each bind of a section row.
     */
    public void setChildList(List<HomeListResult.DataDTO.ResourcesListDTO> list) {
        listData = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All cells share one layout and ViewHolderContent, so viewType is ignored and
        // onBindViewHolder casts the holder without checking.
        return new ViewHolderContent(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_page_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HomeListResult.DataDTO.ResourcesListDTO itemData = listData.get(position);
        ViewHolderContent viewHolder = (ViewHolderContent) holder;

        // The generic icon is set first, so a mark that matches none of the branches below still
        // gets a set image rather than whatever a recycled cell last showed.
        viewHolder.mInwardItemIv.setImageResource(R.mipmap.icon_leave_request);
        viewHolder.mInwardItemTv.setText(itemData.getName());

        // Icons are picked by exact, case-sensitive match on the mark, and getMark() must not be
        // null since equals is called on it. Mark numbers and drawable numbers do not always line
        // up: work_oa8 shows home_page_oa_btn9, work_oa10 shows home_page_oa_btn8, and both
        // work_oa9 and work_oa11 show home_page_oa_btn10.
        if (itemData.getMark().equals("government_wjsf")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_send_receive_btn1);
        } else if (itemData.getMark().equals("government_task")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_send_receive_btn2);
        } else if (itemData.getMark().equals("contract_sign1")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_sign_btn1);
        } else if (itemData.getMark().equals("contract_sign2")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_btn4);
        } else if (itemData.getMark().equals("contract_sign3")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_btn5);
        } else if (itemData.getMark().equals("contract_sign4")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_sign_btn2);
        } else if (itemData.getMark().equals("seal_control1")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_btn1);
        } else if (itemData.getMark().equals("seal_control2")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_btn2);
        } else if (itemData.getMark().equals("seal_control3")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_btn3);
        } else if (itemData.getMark().equals("seal_control4")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_btn4);
        } else if (itemData.getMark().equals("seal_control5")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_btn5);
        } else if (itemData.getMark().equals("seal_control6")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_btn6);
        } else if (itemData.getMark().equals("seal_control7")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_btn7);
        } else if (itemData.getMark().equals("seal_control_sync1")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_sync_btn1);
        } else if (itemData.getMark().equals("seal_control_sync2")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_sync_btn2);
        } else if (itemData.getMark().equals("seal_control_sync3")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_sync_btn3);
        } else if (itemData.getMark().equals("seal_control_sync4")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_sync_btn4);
        } else if (itemData.getMark().equals("seal_control_sync5")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_sync_btn5);
        } else if (itemData.getMark().equals("seal_control_sync6")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_seal_control_sync_btn6);
            // seal_control_sync6 is the only mark that also makes the extra label mInwardItemTv0
            // visible.
            viewHolder.mInwardItemTv0.setVisibility(View.VISIBLE);
        } else if (itemData.getMark().equals("work_oa1")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_oa_btn1);
        } else if (itemData.getMark().equals("work_oa2")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_oa_btn2);
        } else if (itemData.getMark().equals("work_oa3")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_oa_btn3);
        } else if (itemData.getMark().equals("work_oa4")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_oa_btn4);
        } else if (itemData.getMark().equals("work_oa5")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_oa_btn5);
        } else if (itemData.getMark().equals("work_oa6")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_oa_btn6);
        } else if (itemData.getMark().equals("work_oa7")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_oa_btn7);
        } else if (itemData.getMark().equals("work_oa8")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_oa_btn9);
        } else if (itemData.getMark().equals("work_oa9")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_oa_btn10);
        } else if (itemData.getMark().equals("work_oa10")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_oa_btn8);
        } else if (itemData.getMark().equals("work_oa11")) {
            viewHolder.mInwardItemIv.setImageResource(R.mipmap.home_page_oa_btn10);
        }


        // The lambda captures this bind's itemData, so a tap reports the mark of the item the cell
        // currently shows.
        viewHolder.mInwardItemRl.setOnClickListener(v -> {
            //保存当前选择的页签的key值
            SPUtils.getInstance().put("home_function_module_key", itemData.getMark());
            // The mark is saved to SPUtils before the event is built and posted, so it is already
            // stored when posting starts. For example, tapping a seal_control3 cell stores
            // "seal_control3" and posts type 84 with a MessageBean whose id is "seal_control3".
            MsgEventBean event = new MsgEventBean();
            event.type = 84;
            MessageBean messageBean = new MessageBean();
            messageBean.setId( itemData.getMark());
            event.obj = messageBean;
            EventBus.getDefault().post(event);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setChildList is called or after it receives null, so the grid draws no
        // cells instead of failing on the null list.
        return listData == null ? 0 : listData.size();
    }

    public void setOnItemClickListener(InwardOnClickItemListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Callback taking the tapped view and its position.
     */
    public interface InwardOnClickItemListener {
        void inwardItemOnClick(View view, int pos);
    }

    private InwardOnClickItemListener mOnItemClickListener;
}
