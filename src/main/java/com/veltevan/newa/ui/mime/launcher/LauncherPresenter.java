package com.veltevan.newa.ui.mime.launcher;

/**
 * Launcher presenter: once the privacy terms are accepted, startup needs nothing more here, so it
 * hands straight on to the main screen.
 */
public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        // No permission work is done here; the view is sent on to the main screen at once.
        view.toMain();
    }
}
