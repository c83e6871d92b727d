/*
 * Sets the price text from billing once the view is built. A press on the pay button calls
 * billing's pay and shows a toast whose message depends on the result.
 */
package com.veltevan.newa.ui.mime.vip;

import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.BillingStandIn;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.veltevan.newa.R;
import com.veltevan.newa.databinding.ActivityVipPayBinding;

/**
 * VIP page: shows the price and asks billing to pay for it.
 */
public class VipActivity extends BaseActivity<ActivityVipPayBinding, BasePresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_vip_pay);
    }

    @Override
    public void initView() {
        // The yuan sign is put before whatever vipPrice returns.
        binding.tvPrice.setText("¥" + BillingStandIn.vipPrice());
    }

    @Override
    public void bindEvent() {
        binding.tvPay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only tv_pay is handled; any other view id is ignored.
        if (v.getId() == R.id.tv_pay) {
            ToastUtils.showShort(BillingStandIn.pay() ? "VIP已开通" : "未支付，VIP未开通");
        }
    }
}
