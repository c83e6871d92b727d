/*
 * Runs the camera screen against two camera2 devices registered with Robolectric's camera manager,
 * one back lens and one front. The first test goes from the main screen to the camera screen and
 * waits for the back lens to open and the preview to fill. It then checks the torch icon across
 * presses and a lens switch. The second test refuses every permission the camera screen asks for
 * and checks that its buttons then change nothing and create no pictures folder.
 */
package com.veltevan.newa;

import static android.hardware.camera2.CameraCharacteristics.*;
import static com.veltevan.newa.TestSupport.click;
import static com.veltevan.newa.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.camera.core.*;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.veltevan.newa.ui.mime.camera.CameraActivity;
import com.veltevan.newa.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    /**
     * Set in the first test once the camera screen exists; open reads it.
     */
    private ProcessCameraProvider provider;

    /**
     * Gives a lens only what the assertions need: facing, a LIMITED hardware level, a flash, a
     * 90-degree sensor and a 320x240 output in each of three formats.
     */
    private static CameraCharacteristics lens(int facing) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = shadowOf(c);
        s.set(LENS_FACING, facing);
        s.set(INFO_SUPPORTED_HARDWARE_LEVEL, INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        s.set(FLASH_INFO_AVAILABLE, true);
        s.set(SENSOR_ORIENTATION, 90);
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        for (int hal = 0x21; hal <= 0x23; hal++) { // jpeg, private, yuv
            map.addOutputSize(hal, new Size(320, 240));
        }
        s.set(SCALER_STREAM_CONFIGURATION_MAP, map.build());
        return c;
    }

    private boolean open(CameraSelector lens) {
        // The state LiveData may hold no value yet, and equals then returns false instead of
        // throwing.
        return CameraState.create(CameraState.Type.OPEN)
                .equals(provider.getCameraInfo(lens).getCameraState().getValue());
    }

    private static int icon(ImageView torch) {
        // Compares icons by the resource they were created from, not by drawable instance.
        return shadowOf(torch.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bindsBackLensTogglesTorchSwitchesLens() throws Exception {
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // Ids 0 and 1 register the back and front lens before any activity starts.
        shadowOf(manager).addCamera("0", lens(LENS_FACING_BACK));
        shadowOf(manager).addCamera("1", lens(LENS_FACING_FRONT));
        TestSupport.grantPermissions();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.iv_camrea);
        CameraActivity camera = TestSupport.follow(main, CameraActivity.class);
        ViewGroup preview = camera.findViewById(R.id.surface_preview);
        ImageView torch = camera.findViewById(R.id.iv_flashlamp);
        provider = ProcessCameraProvider.getInstance(camera).get();
        waitFor(() -> open(CameraSelector.DEFAULT_BACK_CAMERA) && preview.getChildCount() > 0);

        click(camera, R.id.iv_flashlamp);
        assertEquals(R.mipmap.aa_yhk_kai, icon(torch));
        click(camera, R.id.iv_flashlamp);
        assertEquals(R.mipmap.aa_yhk_zd, icon(torch));
        // The third press isn't checked; the assertion after the switch shows the icon reads
        // aa_yhk_zd at that point.
        click(camera, R.id.iv_flashlamp);

        click(camera, R.id.iv_switch);
        assertEquals(R.mipmap.aa_yhk_zd, icon(torch));
        // Both conditions together mean the back lens has closed and the front one has opened.
        waitFor(() -> open(CameraSelector.DEFAULT_FRONT_CAMERA) && !open(CameraSelector.DEFAULT_BACK_CAMERA));
        click(camera, R.id.iv_flashlamp);
        assertEquals(R.mipmap.aa_yhk_zd, icon(torch));
    }

    @Test
    public void deniedPermissionLeavesTheButtonsIdle() {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The request the activity made during setup is answered with PERMISSION_DENIED for each
        // permission it named.
        ShadowActivity.PermissionsRequest asked = shadowOf(camera).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        click(camera, R.id.iv_flashlamp);
        click(camera, R.id.iv_switch);
        click(camera, R.id.iv_kuaimen);
        assertEquals(R.mipmap.aa_yhk_zd, icon(camera.findViewById(R.id.iv_flashlamp)));
        // No pictures folder of that name appears, so the shutter press saved nothing.
        assertFalse(TestSupport.pictures("dearxy").exists());
    }
}
