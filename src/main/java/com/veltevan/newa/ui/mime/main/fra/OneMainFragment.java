/*
 * Fragment for the first main tab: clicks on imageView open the common agreement screen, with the
 * agreement type and the names shown on it passed in a bundle through skipAct. The fragment itself
 * is the click listener for both imageView and textView, so both reach onClickCallback, which acts
 * only on imageView.
 */
package com.veltevan.newa.ui.mime.main.fra;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.veltevan.newa.R;
import com.veltevan.newa.databinding.FraMainOneBinding;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public OneMainFragment() { }

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.imageView){
            Bundle bundle = new Bundle();
            bundle.putString("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            bundle.putString("replayCompanyName","Example Studio");
            bundle.putString("replayAppName","可甜专属相机");
            skipAct(UserPrivacyOrAgreementActivity.class, bundle);
        }
    }

    @Override public void bindEvent() {
        // Passing this requires the base fragment to be a View.OnClickListener.
        binding.imageView.setOnClickListener(this);
    }

    /**
     * Registered when the fragment is constructed, since fragments must register for results
     * before they are created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    @Override public void initView() {
        // Clicks on textView arrive at onClickCallback too but match no branch.
        binding.textView.setOnClickListener(this);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
