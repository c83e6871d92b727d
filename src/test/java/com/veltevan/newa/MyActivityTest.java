/*
 * Tests MyActivity, reached from the main screen's iv_my. Each row opens its page: agreement,
 * privacy, about and feedback. The st_gxh switch flips the personal flag in VTBEventMgr, and the
 * "huawei" channel hides that row.
 */
package com.veltevan.newa;

import static com.veltevan.newa.TestSupport.click;
import static com.veltevan.newa.TestSupport.follow;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.veltevan.newa.common.App;
import com.veltevan.newa.ui.mime.main.MainActivity;
import com.veltevan.newa.ui.mime.main.MyActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.baseUi.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    /**
     * Clicks a legal row and checks the page it starts, including the company and app names passed
     * as extras; returns that intent for further checks.
     */
    private static Intent legal(Activity my, int row, String type) {
        click(my, row);
        Intent page = shadowOf(my).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(type, page.getStringExtra("type"));
        assertEquals("Example Studio", page.getStringExtra("replayCompanyName"));
        assertEquals("可甜专属相机", page.getStringExtra("replayAppName"));
        return page;
    }

    @Test
    public void rowsOpenTheirPagesAndSwitchReachesEvents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.iv_my);
        MyActivity my = follow(main, MyActivity.class);
        assertEquals("个人中心", ((TextView) my.findViewById(R.id.tv_title)).getText().toString());
        // The agreement page gets no channelType, while the privacy page gets the app channel.
        assertNull(legal(my, R.id.ll_mine_tiaokuan, "agreement").getStringExtra("channelType"));
        assertEquals(App.viterbi_app_channel, legal(my, R.id.ll_mine_yinsi, "privacy").getStringExtra("channelType"));
        click(my, R.id.ll_mine_about_us);
        follow(my, AboutActivity.class);
        click(my, R.id.ll_mine_message);
        follow(my, FeedbackActivity.class);

        assertEquals(View.VISIBLE, my.findViewById(R.id.ll_gxh).getVisibility());
        // The switch is clicked twice, so the flag ends where it began and later tests see it
        // unchanged.
        boolean before = VTBEventMgr.getInstance().isPersonalType();
        click(my, R.id.st_gxh);
        assertEquals(!before, VTBEventMgr.getInstance().isPersonalType());
        click(my, R.id.st_gxh);
        assertEquals(before, VTBEventMgr.getInstance().isPersonalType());
    }

    @Test
    public void huaweiChannelHidesSwitchRow() {
        String channel = App.viterbi_app_channel;
        // The channel is a static field, so the test restores it in finally even if the assertion
        // fails.
        App.viterbi_app_channel = "huawei";
        try {
            Activity my = Robolectric.buildActivity(MyActivity.class).setup().get();
            assertEquals(View.GONE, my.findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            App.viterbi_app_channel = channel;
        }
    }
}
