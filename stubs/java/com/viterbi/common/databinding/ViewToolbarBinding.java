// Stand-in for the maker's common library com.viterbi.common (not served by any reachable registry):
// the binding of layout view_toolbar, hand-written in the shape the data binding compiler makes.
package com.viterbi.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewToolbarBinding extends ViewDataBinding {
    public final TextView tvTitleBack;
    public final TextView tvTitle;
    public final ImageView ivTitleRight;

    protected ViewToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView tvTitleBack, TextView tvTitle, ImageView ivTitleRight) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitleBack = tvTitleBack;
        this.tvTitle = tvTitle;
        this.ivTitleRight = ivTitleRight;
    }
}
