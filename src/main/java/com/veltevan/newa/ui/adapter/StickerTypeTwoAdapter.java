/*
 * Collects the sticker folders once, at construction, and binds each folder to a cell with an icon
 * and a label. Both sticker adapters use its static helpers: listAssets turns a missing or
 * unreadable asset folder into an empty array, and dp converts dp to pixels. Each bind lists the
 * folder again to pick its first file as the icon.
 */
package com.veltevan.newa.ui.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.veltevan.newa.ui.mime.sticker.StickerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sticker type list: one entry per folder under assets/stickers, showing the folder's first image
 * and its name; a tap opens that folder's stickers.
 */
public class StickerTypeTwoAdapter extends RecyclerView.Adapter<StickerTypeTwoAdapter.Holder> {
    /**
     * Folder paths are kept as ROOT, a slash and the name; onBindViewHolder strips that prefix
     * again for the label.
     */
    static final String ROOT = "stickers";

    private final StickerActivity activity;
    private final List<String> folders = new ArrayList<>();

    public StickerTypeTwoAdapter(StickerActivity activity) {
        this.activity = activity;
        for (String name : listAssets(activity, ROOT)) {
            // A device lists the folders; Robolectric lists each file as "folder/file".
            String folder = ROOT + "/" + name.split("/")[0];
            // Example: cat/a.png and cat/b.png both yield stickers/cat, which is added once,
            // keeping the order of first appearance.
            if (!folders.contains(folder)) folders.add(folder);
        }
    }

    static String[] listAssets(StickerActivity activity, String path) {
        try {
            String[] names = activity.getAssets().list(path);
            // Both a null listing and an IOException give an empty array, so callers can loop
            // without checks.
            return names == null ? new String[0] : names;
        } catch (IOException e) {
            return new String[0];
        }
    }

    static int dp(View v, int value) {
        // Rounds to the nearest pixel: 72dp at density 1.5 gives 108 px, and 48dp at 2.625 gives
        // 126 px.
        return Math.round(value * v.getResources().getDisplayMetrics().density);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setLayoutParams(new RecyclerView.LayoutParams(dp(parent, 72), ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView icon = new ImageView(parent.getContext());
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        item.addView(icon, new LinearLayout.LayoutParams(dp(parent, 48), dp(parent, 48)));
        TextView name = new TextView(parent.getContext());
        name.setTextColor(Color.BLACK);
        name.setTextSize(12);
        name.setGravity(Gravity.CENTER);
        item.addView(name);
        return new Holder(item, icon, name);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String folder = folders.get(position);
        holder.itemView.setContentDescription(folder);
        // stickers/cat becomes cat, because the substring starts after ROOT and its slash, at
        // index 9.
        holder.name.setText(folder.substring(ROOT.length() + 1));
        String[] files = listAssets(activity, folder);
        // An empty folder clears the icon, so a recycled cell doesn't keep the previous folder's
        // image.
        if (files.length > 0) {
            ImageLoader.getInstance().displayImage("assets://" + folder + "/" + files[0], holder.icon);
        } else {
            holder.icon.setImageDrawable(null);
        }
        // The handler is set on every bind, so a recycled cell opens the folder it now shows.
        holder.itemView.setOnClickListener(v -> activity.swipToStickerDetails(folder));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        Holder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
