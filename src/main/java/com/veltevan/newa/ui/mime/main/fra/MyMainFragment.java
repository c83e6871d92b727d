/*
 * Fragment form of the personal-center page. Clicks are sent to onClickCallback, which opens the
 * VIP, agreement, privacy, feedback or about screen by view id. Unlike MyActivity, it adds a VIP
 * entry and builds intents from the fragment's context and activity rather than from mContext.
 */
package com.veltevan.newa.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.veltevan.newa.R;
import com.veltevan.newa.common.App;
import com.veltevan.newa.databinding.FraMainMyBinding;
import com.veltevan.newa.ui.mime.vip.VipActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    /**
     * A public no-argument constructor is needed for the framework to recreate the fragment;
     * newInstance adds no arguments on top of it.
     */
    public MyMainFragment() {}

    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent;
        // A click on any id not listed falls through the switch and opens nothing.
        switch (v.getId()) {
            case R.id.ll_vip:
                // The VIP row uses its own intent variable and opens VipActivity with no extras.
                Intent intent1 = new Intent(getActivity(), VipActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_mine_tiaokuan:
                // The agreement and privacy rows share the common activity and differ by the type
                // extra; privacy alone also gets the app channel.
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "可甜专属相机");
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "可甜专属相机");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
        }
    }

    @Override public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override public void initView() {
        // On the huawei channel the llGxh row is hidden.
        if (App.viterbi_app_channel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
