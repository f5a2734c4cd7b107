/*
 * Lists sub-agents with avatar, name, mobile and formatted total consumption. A look-detail link
 * is visible only when the agent's auth list of companies is not empty. Tapping the link builds a
 * fresh popup through showCompanyPop, which lists those company names with an inline
 * BaseRecyclerAdapter. Tapping a company name or the confirm button closes the popup. Tapping the
 * row itself starts SubAgencyDetailActivity with the agent's user id and the formatted
 * consumption.
 */
package com.sellevo.signedblock.adapter.agency;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.agency.SubAgencyDetailActivity;
import com.sellevo.signedblock.base.BaseRecyclerAdapter;
import com.sellevo.signedblock.base.BaseRecyclerHolder;
import com.sellevo.signedblock.bean.result.agency.AgencyCompanyResult;
import com.sellevo.signedblock.bean.result.agency.AgencyResult;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;
import com.sellevo.signedblock.utils.DensityUtils;
import com.sellevo.signedblock.utils.FormatUtils;
import com.sellevo.signedblock.utils.YqlUtils;

import java.util.List;

public class SubAgencyAdapter extends BaseQuickAdapter<AgencyResult, BaseViewHolder> {
    public SubAgencyAdapter(List<AgencyResult> data) {
        super(R.layout.item_sub_agency, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AgencyResult item) {
        ImageView ivIcon = helper.getView(R.id.item_sub_agency_iv_icon);
        // Final so the anonymous click listener below can change its visibility.
        final TextView tvLookDetail = helper.getView(R.id.tv_look_detail);

        Glide.with(mContext).load(YqlUtils.getRealUrl(item.getAgentPic()))
                .placeholder(R.mipmap.default_head).error(R.mipmap.default_head).into(ivIcon);

        helper.setText(R.id.item_sub_agency_tv_name, item.getRealName());
        helper.setText(R.id.item_sub_agency_tv_number, item.getUserMobile());
        helper.setText(R.id.item_sub_agency_tv_consumption_value, FormatUtils.formatMoney(item.getTotalConsumption()));

        // Visibility is decided on every bind because rows are recycled between agents with and
        // without companies.
        showLookDetailView(item, tvLookDetail);
        tvLookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler checks the list again when tapped. If it is empty by then, the link
                // hides and no popup opens.
                if (CommonUtils.isEmpty(item.getAuthList())) {
                    tvLookDetail.setVisibility(View.GONE);

                } else {
                    showCompanyPop((Activity) mContext, tvLookDetail, item);
                    tvLookDetail.setVisibility(View.VISIBLE);
                }


            }
        });

        helper.getView(R.id.cl_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are passed as alternating key and value arguments. Consumption goes as
                // the already formatted money string, not the raw number.
                ActivityStartManager.startActivity(mContext, SubAgencyDetailActivity.class,
                        "otherUserId", item.getUserId(),
                        "totalConsumption", FormatUtils.formatMoney(item.getTotalConsumption())
                );
            }
        });

    }

    /**
     * Applies the same emptiness rule as the click handler, but at bind time.
     */
    private void showLookDetailView(AgencyResult item, TextView tvLookDetail) {
        if (CommonUtils.isEmpty(item.getAuthList())) {
            tvLookDetail.setVisibility(View.GONE);

        } else {
            tvLookDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * contex is used to inflate the content and build the popup. The inline adapter and the layout
     * manager use mContext instead.
     */
    public void showCompanyPop(Activity contex, TextView tvLookDetail, AgencyResult agencyResult) {
        View contentView = LayoutInflater.from(contex).inflate(R.layout.pop_recyclerview_company, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tv_sure = contentView.findViewById(R.id.tv_sure);
        tvTitle.setText(agencyResult.getRealName());
        // The popup is 321dp wide converted to pixels, as tall as its content, and dims the rest
        // of the window to alpha 0.7. It is final so the row listeners inside the inline adapter
        // can dismiss it.
        final CustomPopWindow finalMListPopWindow = new CustomPopWindow.PopupWindowBuilder(contex)
                .setView(contentView)
                .size(DensityUtils.dip2px(321), WindowManager.LayoutParams.WRAP_CONTENT)//显示大小
                .setOutsideTouchable(true)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .create()
                .showAtLocation(tvLookDetail, Gravity.CENTER, 0, 0)
                .showAsDropDown(tvLookDetail, 0, 0);
        // The list binds straight to the agent's auth list, one row per company, showing its name.
        BaseRecyclerAdapter<AgencyCompanyResult> mAdapter = new BaseRecyclerAdapter<AgencyCompanyResult>(mContext, agencyResult.getAuthList(), R.layout.item_company_pop) {
            @Override
            public void convert(BaseRecyclerHolder holder, final AgencyCompanyResult item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_name, item.getCompanyName());
                holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalMListPopWindow.dissmiss();
                    }
                });
                // The confirm button sits in the popup content, not the row, but its listener is
                // assigned while rows bind. Every assignment installs the same dismiss.
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finalMListPopWindow.dissmiss();
                    }
                });
            }
        };
        // A one-column grid laid out vertically behaves as a plain vertical list.
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }
}
