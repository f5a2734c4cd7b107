package com.sellevo.signedblock.activity.asset;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellevo.signedblock.R;

public class WithdrawalWayActivity_ViewBinding implements Unbinder {
    private WithdrawalWayActivity target;

    private View view_iv_back;

    private View view_tv_bank_bind;

    private View view_rl_all_alipay;

    private View view_tv_alipay_bind;

    private View view_rl_all_bank;

    private View view_rl_all_wechat;

    private View view_tv_wechat_bind;

    public WithdrawalWayActivity_ViewBinding(final WithdrawalWayActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view_iv_back = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.rl_all_bank, "field 'rlAllBank' and method 'onClick'");
        target.rlAllBank = Utils.castView(view, R.id.rl_all_bank, "field 'rlAllBank'", RelativeLayout.class);
        view_rl_all_bank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bank_bind, "field 'tvBankBind' and method 'onClick'");
        target.tvBankBind = Utils.castView(view, R.id.tv_bank_bind, "field 'tvBankBind'", TextView.class);
        view_tv_bank_bind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_all_alipay, "field 'rlAllAlipay' and method 'onClick'");
        target.rlAllAlipay = Utils.castView(view, R.id.rl_all_alipay, "field 'rlAllAlipay'", RelativeLayout.class);
        view_rl_all_alipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        target.tvAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name, "field 'tvAlipayName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_alipay_bind, "field 'tvAlipayBind' and method 'onClick'");
        target.tvAlipayBind = Utils.castView(view, R.id.tv_alipay_bind, "field 'tvAlipayBind'", TextView.class);
        view_tv_alipay_bind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivMoreDefinite = Utils.findRequiredViewAsType(source, R.id.iv_more_definite, "field 'ivMoreDefinite'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_all_wechat, "field 'rlAllWechat' and method 'onClick'");
        target.rlAllWechat = Utils.castView(view, R.id.rl_all_wechat, "field 'rlAllWechat'", RelativeLayout.class);
        view_rl_all_wechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_wechat_bind, "field 'tvWechatBind' and method 'onClick'");
        target.tvWechatBind = Utils.castView(view, R.id.tv_wechat_bind, "field 'tvWechatBind'", TextView.class);
        view_tv_wechat_bind = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawalWayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.commonToolbar = null;
        target.rlAllBank = null;
        target.tvBankName = null;
        target.tvBankBind = null;
        target.ivMore = null;
        target.rlAllAlipay = null;
        target.ivAlipay = null;
        target.tvAlipayName = null;
        target.tvAlipayBind = null;
        target.ivMoreDefinite = null;
        target.rlAllWechat = null;
        target.ivWechat = null;
        target.tvWechatName = null;
        target.tvWechatBind = null;

        view_iv_back.setOnClickListener(null);
        view_iv_back = null;

        view_tv_bank_bind.setOnClickListener(null);
        view_tv_bank_bind = null;

        view_rl_all_alipay.setOnClickListener(null);
        view_rl_all_alipay = null;

        view_tv_alipay_bind.setOnClickListener(null);
        view_tv_alipay_bind = null;

        view_rl_all_bank.setOnClickListener(null);
        view_rl_all_bank = null;

        view_rl_all_wechat.setOnClickListener(null);
        view_rl_all_wechat = null;

        view_tv_wechat_bind.setOnClickListener(null);
        view_tv_wechat_bind = null;
    }
}
