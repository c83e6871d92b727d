// Stand-in for the maker's common library com.viterbi.common (not served by any reachable registry):
// a BaseActivity whose layout includes view_toolbar (back control, title, optional right image).
package com.viterbi.common.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VDB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VDB, P> {

    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        findViewById(R.id.tv_title_back).setOnClickListener(v -> finish());
    }

    // The include may carry its own id, so the root is reached through the title's parent.
    public View getToolBar() {
        return (View) findViewById(R.id.tv_title).getParent();
    }

    protected void showRightImage() {
        getRightImageRight().setVisibility(View.VISIBLE);
    }

    public ImageView getRightImageRight() {
        return findViewById(R.id.iv_title_right);
    }

    protected void setRightImageOnClickListener() {
        getRightImageRight().setOnClickListener(this);
    }
}
