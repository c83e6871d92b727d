/*
 * Fragment for the second main tab that only supplies its layout, fra_main_two; its click,
 * event-binding and view-setup hooks have empty bodies, and it extends the raw BaseFragment type.
 */
package com.veltevan.newa.ui.mime.main.fra;

import android.view.View;

import com.viterbi.common.base.BaseFragment;
import com.veltevan.newa.R;

public class TwoMainFragment extends BaseFragment {

    public TwoMainFragment() {
    }

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
