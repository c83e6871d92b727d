/*
 * Checks the main screen's routing. Three tools each lead, through the EasyPhotos album, to their
 * editor with the picked photo's path in "path". A denied permission or a cancelled album starts
 * nothing further.
 */
package com.veltevan.newa;

import static com.veltevan.newa.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.veltevan.newa.ui.mime.crop.CroppingActivity;
import com.veltevan.newa.ui.mime.filter.FilterActivity;
import com.veltevan.newa.ui.mime.main.MainActivity;
import com.veltevan.newa.ui.mime.sticker.StickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainRouteTest {
    @Test
    public void toolsOpenTheirEditorWithThePickedPhoto() throws Exception {
        String picked = savePng(quadrants(40, 40), pictures("a.png")).getPath();
        // A second photo sits in the album, so the pick has to find the cell by its path.
        savePng(quadrants(40, 40), pictures("b.png"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        grantPermissions();
        // tools[i] must open editors[i]; the two arrays are paired by index.
        int[] tools = {R.id.tv_03, R.id.iv_02, R.id.tv_01};
        Class<?>[] editors = {CroppingActivity.class, FilterActivity.class, StickerActivity.class};
        for (int i = 0; i < tools.length; i++) {
            click(main, tools[i]);
            pickInAlbum(main, picked);
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(editors[i].getName(), intent.getComponent().getClassName());
            assertEquals(picked, intent.getStringExtra("path"));
        }
    }

    @Test
    public void deniedPermissionOrCancelledAlbumDoesNothing() throws Exception {
        savePng(quadrants(40, 40), pictures("a.png"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_03);
        // Without granted permissions, the tool click first starts the system permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Every requested permission is answered as denied, one result per name.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertNull(shadowOf(main).getNextStartedActivity());

        grantPermissions();
        click(main, R.id.tv_03);
        EasyPhotosActivity album = follow(main, EasyPhotosActivity.class);
        // Leaving the album with back finishes it and must not start any editor.
        album.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(album.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
