/*
 * Pairs the launcher's toMain screen callback with the presenter's initWithPermissions startup
 * entry point.
 */
package com.veltevan.newa.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
