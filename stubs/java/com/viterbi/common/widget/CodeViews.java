// Part of the stand-in for the maker's common library com.viterbi.common (not served by any reachable
// registry): small builders for the screens and dialogs the stand-in makes in code.
package com.viterbi.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CodeViews {
    private CodeViews() {
    }

    public static int dp(Context c, int v) {
        return Math.round(v * c.getResources().getDisplayMetrics().density);
    }

    public static LinearLayout column(Context c, int paddingDp) {
        LinearLayout col = new LinearLayout(c);
        col.setOrientation(LinearLayout.VERTICAL);
        col.setBackgroundColor(Color.WHITE);
        int p = dp(c, paddingDp);
        col.setPadding(p, p, p, p);
        return col;
    }

    public static TextView text(Context c, CharSequence s, int sp, int color) {
        TextView tv = new TextView(c);
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    // A clickable word; its tag is the word itself so tests can find it with findViewWithTag.
    public static TextView button(Context c, String word, View.OnClickListener l) {
        TextView tv = text(c, word, 16, 0xFF1E88E5);
        tv.setTag(word);
        tv.setGravity(Gravity.CENTER);
        int p = dp(c, 10);
        tv.setPadding(p, p, p, p);
        tv.setOnClickListener(l);
        return tv;
    }

    // Two equal buttons; each closes the dialog, then runs its action.
    public static LinearLayout choices(Dialog d, String no, Runnable onNo, String yes, Runnable onYes) {
        LinearLayout row = new LinearLayout(d.getContext());
        row.addView(button(d.getContext(), no, v -> {
            d.dismiss();
            onNo.run();
        }), new LinearLayout.LayoutParams(0, -2, 1));
        row.addView(button(d.getContext(), yes, v -> {
            d.dismiss();
            onYes.run();
        }), new LinearLayout.LayoutParams(0, -2, 1));
        return row;
    }

    // Sets a white page with a bar (返回 + title) as the activity's content and returns it.
    public static LinearLayout page(Activity a, String title) {
        LinearLayout col = column(a, 0);
        LinearLayout bar = new LinearLayout(a);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button(a, "返回", v -> a.finish()));
        bar.addView(text(a, title, 17, 0xFF333333));
        col.addView(bar);
        a.setContentView(col);
        return col;
    }
}
