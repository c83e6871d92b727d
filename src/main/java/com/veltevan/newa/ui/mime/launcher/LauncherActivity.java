/*
 * Runs app startup: a short countdown starts when the screen is created, and when it completes the
 * stored privacy consent decides between showing the consent dialog and calling
 * presenter.initWithPermissions directly. Accepting the dialog initializes the third-party SDKs,
 * calls the same presenter method and stores consent; declining exits the app. toMain, the View
 * callback, initializes VTBCore and, once that finishes, runs the splash event and then opens
 * MainActivity.
 */
package com.veltevan.newa.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.basecore.VTBCore;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.veltevan.newa.R;
import com.veltevan.newa.common.App;
import com.veltevan.newa.databinding.ActivityLauncherBinding;
import com.veltevan.newa.ui.mime.main.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding,
        LauncherContract.Presenter> implements LauncherContract.View {
    /**
     * Held so onDestroy can stop the countdown.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));
        // interval emits 0, 1, 2 at zero, one and two seconds; map turns them into 2, 1, 0 and
        // take(3) completes after the third, so permissionsCheck runs about two seconds after
        // creation, on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).map(new Function<Long,Integer>(){
            @Override
            public Integer apply(Long increaseTime) throws Exception {
                return (int)(2 - increaseTime);
            }
        }).take(3)
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    @Override
                    public void onNext(Integer time) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Leaving before the countdown ends stops it, so no dialog opens on a closed screen.
        countdown.dispose();
        super.onDestroy();
    }

    private void start() {
        // The splash event renders into binding.container; only after it finishes is MainActivity
        // opened and the launcher finished so Back does not return to it.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext , MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void permissionsCheck() {
        // Without a stored agreement the dialog is shown; otherwise startup continues without
        // asking.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.initWithPermissions();
        }
    }

    /**
     * 隐私协议弹窗
     */
    private void showPermissionsDialog() {
        PermissionsDialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                //初始化sdk
                App.getInstance().initThirdSdk();
                presenter.initWithPermissions();
                // Consent is stored only on acceptance, so declining or leaving without choosing
                // shows the dialog again on the next launch.
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                // Both links open the same screen, chosen by the "type" extra, with the company
                // and app names to display.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "样例工作室");
                intent.putExtra("replayAppName", "可甜专属相机");
                intent.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "样例工作室");
                intent.putExtra("replayAppName", "可甜专属相机");
                startActivity(intent);
            }
        });
        dialog.show();
    }

    @Override
    public void toMain() {
        // VTBCore is initialized with the app channel, and the splash starts only from its
        // completion callback.
        VTBCore.init(this, App.viterbi_app_channel, new VTBCore.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * No view setup or click handling is needed here; startup is driven entirely from onCreate.
     */
    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
