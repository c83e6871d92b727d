// Stand-in for the maker's common library com.viterbi.common (not served by any reachable registry):
// shows the app's name and version.
package com.viterbi.common.baseUi;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.viterbi.common.widget.CodeViews;

public class AboutActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        String version;
        try {
            version = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        LinearLayout page = CodeViews.page(this, "关于我们");
        TextView name = CodeViews.text(this, getApplicationInfo().loadLabel(pm), 20, 0xFF333333);
        TextView ver = CodeViews.text(this, "版本 " + version, 14, 0xFF666666);
        for (TextView tv : new TextView[]{name, ver}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, CodeViews.dp(this, 16), 0, 0);
            page.addView(tv, new LinearLayout.LayoutParams(-1, -2));
        }
    }
}
