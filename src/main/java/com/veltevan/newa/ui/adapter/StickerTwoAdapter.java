/*
 * Turns the names listed under one asset folder into full asset paths and shows each path as a
 * padded image cell loaded through Universal Image Loader. addStickerImages replaces the whole
 * list and refreshes the view. Each bind reattaches the click handler, so a recycled cell reports
 * the path it now shows.
 */
package com.veltevan.newa.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.veltevan.newa.ui.mime.sticker.StickerActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stickers of one asset folder; a tap hands the sticker's asset path to the activity.
 */
public class StickerTwoAdapter extends RecyclerView.Adapter<StickerTwoAdapter.Holder> {
    private final StickerActivity activity;
    private final List<String> paths = new ArrayList<>();

    public StickerTwoAdapter(StickerActivity activity) {
        this.activity = activity;
    }

    public void addStickerImages(String folderPath) {
        // The old folder's paths go first; a folder that can't be listed leaves the list empty
        // instead of failing.
        paths.clear();
        for (String name : StickerTypeTwoAdapter.listAssets(activity, folderPath)) {
            paths.add(folderPath + "/" + name);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        int pad = StickerTypeTwoAdapter.dp(parent, 8);
        image.setPadding(pad, pad, pad, pad);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Cells are 72dp wide and as tall as the list, with 8dp of padding on every side.
        image.setLayoutParams(new RecyclerView.LayoutParams(StickerTypeTwoAdapter.dp(parent, 72),
                ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String path = paths.get(position);
        holder.image.setContentDescription(path);
        ImageLoader.getInstance().displayImage("assets://" + path, holder.image);
        holder.image.setOnClickListener(v -> activity.selectedStickerItem(path));
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
