/*
 * Binds one card per company, with the company name, an arrow icon and a nested list of that
 * company's seals. Each bind builds a fresh SealImageAdapter for the nested list. When the company
 * has no seals and getSealAdmin() is 1, a footer leads through one or two choice dialogs to
 * NewSealActivity. Tapping a seal opens SealDetailsActivity. mJumpPage, fixed in the constructor,
 * decides whether the add dialog offers two options or one and is passed to the child adapter.
 */
package com.sellevo.signedblock.mine.seal;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lihang.ShadowLayout;
import com.sellevo.signedblock.R;
import com.sellevo.signedblock.activity.seal.NewSealActivity;
import com.sellevo.signedblock.activity.seal.SealDetailsActivity;
import com.sellevo.signedblock.bean.common.SealListBean;
import com.sellevo.signedblock.dialog.BaseLineDialog;
import com.sellevo.signedblock.utils.ActivityStartManager;
import com.sellevo.signedblock.utils.CommonUtils;

import java.util.List;

public class SealAdapter extends BaseQuickAdapter<SealListBean, BaseViewHolder> {

    /**
     * 0 gives the add dialog two options; any other value gives it only the second of them.
     */
    private int mJumpPage = 0;

    public SealAdapter(List<SealListBean> data, int jumpPage) {
        super(R.layout.item_seal, data);
        this.mJumpPage = jumpPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, SealListBean item) {
        helper.setText(R.id.tv_seal_company_name, item.getCompanyName());
        RecyclerView recyclerView = helper.getView(R.id.rv_content);
        ShadowLayout cardView = helper.getView(R.id.item_seal_sl_root);
        ImageView ivFlag = helper.getView(R.id.item_seal_iv_flag);
        // The nested list is made visible on every bind, and the arrow icon follows
        // item.isExpand().
        recyclerView.setVisibility(View.VISIBLE);
        cardView.setShadowColor(mContext.getResources().getColor(R.color.item_seal_shadow_color));
        ivFlag.setImageResource(item.isExpand() ? R.mipmap.gray_bottom_arrow : R.mipmap.seal_item_fewer);

        initSealChilAdapter(item, recyclerView);
    }

    private void initSealChilAdapter(SealListBean item, RecyclerView recyclerView) {
        // Building a new child adapter on every bind keeps a recycled card from showing another
        // company's seals or footer.
        SealImageAdapter sealImageAdapter = new SealImageAdapter(R.layout.item_enterprise_seal_image, item.getESealList(), item.getCompanyId(), item.getSealAdmin(), mJumpPage);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(sealImageAdapter);
        // The add footer appears only when the seal list is empty and getSealAdmin() is 1.
        if (CommonUtils.isEmpty(item.getESealList()) && item.getSealAdmin() == 1) {
            View view = View.inflate(mContext, R.layout.footer_view_add_seal, null);
            sealImageAdapter.addFooterView(view);
            view.findViewById(R.id.ll_add_seal).setOnClickListener(v -> {
                String[] strings = {"\u7535\u5b50\u5370\u7ae0", "\u5b9e\u7269\u5370\u7ae0"};
                // With only one option, position 0 maps to sealType 1 below.
                if (mJumpPage != 0) {
                    strings = new String[]{"\u5b9e\u7269\u5370\u7ae0"};
                }
                BaseLineDialog baseLineDialog = new BaseLineDialog(mContext, R.layout.dialog_base_line_layout, R.layout.item_base_item);
                baseLineDialog.setTitle("\u63d0\u793a\uff1a\u7269\u7535\u4e00\u4f53\u5370\u7ae0\u9700\u5148\u521b\u5efa\u7535\u5b50\u5370\u7ae0\u518d\u7ed1\u5b9a\u5b9e\u7269\u5370\u7ae0", 12f, R.color.color_969799)
                        .setTextColor(strings, 16f, R.color.color_323233)
                        .setGravity(Gravity.BOTTOM)
                        .setCanceledOnTouchOutside(false)
                        .setOnSelectListener((position, text) -> {
                            //sealType: 0电子印章，1实物印章
                            int sealType = (mJumpPage == 0 && position == 0) ? 0 : 1;
                            // sealType is 0 only when two options are shown and the first is
                            // picked. For example, mJumpPage 0 with position 1 gives 1, and
                            // mJumpPage 5 with position 0 also gives 1. Type 1 first asks the user
                            // to pick from R.array.seal_list.
                            if (sealType == 1) {
                                String[] strings2 = mContext.getResources().getStringArray(R.array.seal_list);
                                BaseLineDialog BaseLineDialog = new BaseLineDialog(mContext, R.layout.dialog_base_line_layout, R.layout.item_base_item);
                                BaseLineDialog.setTitle("\u8bf7\u9009\u62e9\u60a8\u7684\u5370\u7ae0\u4f9b\u8d27\u5546", 12f, R.color.color_969799)
                                        .setTextColor(strings2, 16f, R.color.color_323233)
                                        .setGravity(Gravity.BOTTOM)
                                        .setCanceledOnTouchOutside(false)
                                        .setOnSelectListener((position2, text2) -> {
                                            // The first entry maps to inKindType 1 and every other
                                            // entry to 0. The activity always gets sealType 1 and
                                            // jumpPage 82 here.
                                            int inKindType = position2 == 0 ? 1 : 0;
                                            ActivityStartManager.startActivity(mContext, NewSealActivity.class, "inKindType", inKindType, "sealType", 1, "companyId", item.getCompanyId(), "jumpPage", 82);
                                        })
                                        .showDialog();
                            } else {
                                ActivityStartManager.startActivity(mContext, NewSealActivity.class, "sealType", sealType, "companyId", item.getCompanyId(), "jumpPage", 82);
                            }
                        })
                        .showDialog();
            });
        }

        // position indexes item.getESealList(), which is the same list the child adapter shows.
        sealImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //二级页面--章详情界面
                if (!CommonUtils.isEmpty(item.getESealList())) {
                    ActivityStartManager.startActivity(mContext, SealDetailsActivity.class, "sealId", item.getESealList().get(position).getEsealId(), "companyId", item.getCompanyId(), "sealType", item.getESealList().get(position).getType(), "sealAdmin", item.getSealAdmin(), "jumpPage", 82);
                }
            }
        });
    }

}
