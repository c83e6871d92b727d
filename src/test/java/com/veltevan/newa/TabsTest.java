/*
 * Tests the main tabs, each hosted alone in a plain FragmentActivity, and the VIP page. The checks
 * are which rows start pages and with which extras, that some controls do nothing, and which toast
 * the pay button shows for each paid state.
 */
package com.veltevan.newa;

import static com.veltevan.newa.TestSupport.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.veltevan.newa.common.App;
import com.veltevan.newa.ui.mime.main.fra.*;
import com.veltevan.newa.ui.mime.vip.VipActivity;
import com.viterbi.basecore.BillingStandIn;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * commitNow attaches the fragment's views before the test clicks them through the host.
     */
    private static FragmentActivity host(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    @Test
    public void myTabRowsOpenPagesAndSwitchDoesNothing() {
        FragmentActivity host = host(MyMainFragment.newInstance());
        boolean personal = VTBEventMgr.getInstance().isPersonalType();
        // On this tab the switch leaves the personal flag as it was and starts nothing.
        click(host, R.id.st_gxh);
        assertEquals(personal, VTBEventMgr.getInstance().isPersonalType());
        assertNull(shadowOf(host).getNextStartedActivity());
        click(host, R.id.ll_mine_yinsi);
        Intent privacy = shadowOf(host).getNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));
        click(host, R.id.ll_vip);
        TestSupport.follow(host, VipActivity.class);
    }

    @Test
    public void oneTabImageOpensAgreementTextDoesNothing() {
        FragmentActivity host = host(OneMainFragment.newInstance());
        // The text starts nothing; only the image opens the agreement page.
        click(host, R.id.textView);
        assertNull(shadowOf(host).getNextStartedActivity());
        click(host, R.id.imageView);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("agreement", page.getStringExtra("type"));
        assertEquals("Example Studio", page.getStringExtra("replayCompanyName"));
        assertEquals("可甜专属相机", page.getStringExtra("replayAppName"));
    }

    @Test
    public void twoTabShowsItsLayout() {
        Fragment tab = TwoMainFragment.newInstance();
        host(tab);
        // The tab's root view is a TextView that is attached to the window.
        assertTrue(tab.getView().isAttachedToWindow());
        assertEquals("敬请期待", ((TextView) tab.getView()).getText().toString());
    }

    @Test
    public void vipPageShowsPriceAndTellsPaymentResult() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertEquals("¥18.00", ((TextView) vip.findViewById(R.id.tv_price)).getText().toString());
        click(vip, R.id.tv_pay);
        assertEquals("未支付，VIP未开通", ShadowToast.getTextOfLatestToast());
        // The paid state set through setPaidForTest is reset in finally, so later tests start
        // unpaid.
        BillingStandIn.setPaidForTest(true);
        try {
            click(vip, R.id.tv_pay);
            assertEquals("VIP已开通", ShadowToast.getTextOfLatestToast());
        } finally {
            BillingStandIn.setPaidForTest(false);
        }
    }
}
