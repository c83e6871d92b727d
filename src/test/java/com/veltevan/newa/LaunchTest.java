/*
 * Tests LauncherActivity's first-start agreement dialog: its agreement and privacy links, agree
 * and disagree. It also checks that a later start skips the dialog, and that backing out before
 * the countdown leaves no dialog behind. Dialogs are found through ShadowDialog and pressed by the
 * tag words used in clickInDialog.
 */
package com.veltevan.newa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.veltevan.newa.common.App;
import com.veltevan.newa.ui.mime.launcher.LauncherActivity;
import com.veltevan.newa.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Returns once the launcher has either shown a dialog or finished by itself, which is what
     * happens after the agreement was accepted.
     */
    private Activity launch() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null || launcher.isFinishing());
        return launcher;
    }

    @Test
    public void agreeOpensMainAndSecondStartSkipsTheDialog() throws Exception {
        Activity launcher = launch();
        // The link words in the dialog open UserPrivacyOrAgreementActivity, with type "agreement"
        // or "privacy". Only the privacy page also carries the app channel.
        TestSupport.clickInDialog("用户协议");
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("agreement", agreement.getStringExtra("type"));
        TestSupport.clickInDialog("隐私政策");
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));

        // Agreeing starts the third-party SDKs, finishes the launcher and starts MainActivity.
        TestSupport.clickInDialog("同意");
        assertTrue(App.getInstance().isThirdSdkStarted());
        assertTrue(launcher.isFinishing());
        TestSupport.follow(launcher, MainActivity.class);

        // The dialog record is cleared so the next check sees only what the second launch shows.
        ShadowDialog.reset();
        Activity second = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(second.isFinishing());
        TestSupport.follow(second, MainActivity.class);
    }

    @Test
    public void disagreeClosesEveryScreen() throws Exception {
        // A second screen is opened so the test can show that disagreeing finishes screens other
        // than the launcher.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        Activity launcher = launch();
        TestSupport.clickInDialog("不同意");
        assertTrue(launcher.isFinishing());
        assertTrue(other.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void backBeforeTheCountdownEndsShowsNoDialog() throws Exception {
        ActivityController<LauncherActivity> c = Robolectric.buildActivity(LauncherActivity.class).setup();
        c.get().onBackPressed();
        assertTrue(c.get().isFinishing());
        // The launcher is destroyed before the countdown ends, and its expiry must then show
        // nothing.
        c.pause().stop().destroy();
        long end = System.currentTimeMillis() + 3000; // a second past the countdown
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
