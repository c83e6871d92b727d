// Stand-in for the album picker library com.huantansheng.easyphotos (not served by any reachable registry): the album screen, built in code. Lists the images under Pictures and DCIM newest first; each cell's
// content description is the file path. Tapping selects; once the requested count is reached the callback gets them.
package com.huantansheng.easyphotos.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EasyPhotosActivity extends FragmentActivity {
    private static int count;
    private static ImageEngine engine;
    private static SelectCallback callback;

    private final List<File> files = new ArrayList<>();
    private final ArrayList<Photo> selected = new ArrayList<>();

    public static void start(Context context, int count, ImageEngine engine, SelectCallback callback) {
        EasyPhotosActivity.count = count;
        EasyPhotosActivity.engine = engine;
        EasyPhotosActivity.callback = callback;
        Intent intent = new Intent(context, EasyPhotosActivity.class);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                SelectCallback cb = takeCallback();
                if (cb != null) cb.onCancel();
                finish();
            }
        });
        if (files.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            empty.setGravity(Gravity.CENTER);
            setContentView(empty);
            return;
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        int cell = getResources().getDisplayMetrics().widthPixels / 3;
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return files.size();
            }

            @Override
            public Object getItem(int position) {
                return files.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView iv = convertView != null ? (ImageView) convertView : new ImageView(EasyPhotosActivity.this);
                iv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                String path = files.get(position).getPath();
                iv.setContentDescription(path);
                iv.setAlpha(isSelected(path) ? 0.5f : 1f);
                engine.loadPhoto(EasyPhotosActivity.this, path, iv);
                return iv;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = files.get(position).getPath();
            if (!selected.removeIf(p -> p.path.equals(path))) selected.add(new Photo(path));
            view.setAlpha(isSelected(path) ? 0.5f : 1f);
            if (selected.size() >= count) {
                SelectCallback cb = takeCallback();
                if (cb != null) cb.onResult(new ArrayList<>(selected), false);
                finish();
            }
        });
        setContentView(grid);
    }

    // The callback answers once: the first answer takes it.
    private static SelectCallback takeCallback() {
        SelectCallback cb = callback;
        callback = null;
        return cb;
    }

    private boolean isSelected(String path) {
        for (Photo p : selected) if (p.path.equals(path)) return true;
        return false;
    }

    private void scan(File dir) {
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File f : list) {
            String name = f.getName().toLowerCase(Locale.ROOT);
            if (f.isDirectory()) scan(f);
            else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) files.add(f);
        }
    }
}
