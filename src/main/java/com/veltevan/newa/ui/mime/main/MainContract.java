/*
 * Ties the main screen's presenter and view types to the base presenter and view contracts, adding
 * no methods.
 */
package com.veltevan.newa.ui.mime.main;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface MainContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {
    }
}
