/*
 * Starts the cpuSystem, Storage and cpuCamera screens under Robolectric and checks the text in
 * their views. Before each start, the test plants fake build fields, memory info, file-system
 * stats, storage state or camera picture sizes in the shadows. The last test counts launcher
 * entries in the manifest.
 */
package com.dravono.details_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Build;
import android.os.Environment;
import android.widget.TextView;

import com.dravono.cpumax.R;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.NumberFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Runs the screen through create, start and resume, so its views hold their text before any
     * assertion reads them.
     */
    private static Activity start(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void systemShowsTheBuild() {
        ShadowBuild.setVersionRelease("15");
        ReflectionHelpers.setStaticField(Build.class, "BOOTLOADER", "boot-1.2");
        ShadowBuild.setId("AP3A.241005.015");
        Activity activity = start(cpuSystem.class);
        assertEquals("15", text(activity, R.id.android_version));
        // The API level is left unset here, so the expected 35 follows the SDK level the runner
        // emulates.
        assertEquals("35", text(activity, R.id.android_api));
        assertEquals("boot-1.2", text(activity, R.id.bootloader));
        assertEquals("AP3A.241005.015", text(activity, R.id.buildid));
    }

    @Test
    public void storageShowsRamAndStorage() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 6442450944 minus 2147483648 leaves 4294967296 bytes, which the used_ram assertion
        // expects as 4,096 MB.
        memory.availMem = 2147483648L;
        memory.totalMem = 6442450944L;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setMemoryInfo(memory);
        // The stats are block count, free blocks and available blocks. The assertions imply 4096
        // bytes a block, so 16777216 blocks make 65,536 MB and 2097152 make 8,192 MB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16777216, 0, 2097152);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 8388608, 0, 262144);
        Activity activity = start(Storage.class);
        // Reads the host's own /proc/meminfo, takes its first line as MemTotal and turns kB into
        // whole MB as Functions does; 16384000 kB gives 16,000 MB.
        String memTotalKb = Files.readAllLines(Paths.get("/proc/meminfo")).get(0).replaceAll("\\D", "");
        assertEquals(NumberFormat.getNumberInstance().format(Long.parseLong(memTotalKb) / 1024) + " MB",
                text(activity, R.id.total_ram));
        assertEquals("4,096 MB", text(activity, R.id.used_ram));
        assertEquals("65,536 MB", text(activity, R.id.total_internal));
        assertEquals("8,192 MB", text(activity, R.id.available_internal));
        assertEquals("32,768 MB", text(activity, R.id.total_external));
        assertEquals("1,024 MB", text(activity, R.id.available_external));
    }

    @Test
    public void storageWithoutExternalShowsUnavailable() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Activity activity = start(Storage.class);
        assertEquals("Unavailable", text(activity, R.id.total_external));
        assertEquals("Unavailable", text(activity, R.id.available_external));
    }

    @Test
    public void cameraShowsTheLargestPictureOfEachCamera() {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        // 4000x3000 is 12,000,000 pixels, the largest size listed, and reads as 12 MP.
        Camera.open(0).getParameters().set("picture-size-values", "4000x3000,1920x1080,640x480");
        // Both sizes come to 11,943,936 pixels, and the expected 11 MP shows that megapixels round
        // down.
        Camera.open(1).getParameters().set("picture-size-values", "4608x2592,3456x3456");
        Activity activity = start(cpuCamera.class);
        assertEquals("12 MP", text(activity, R.id.back_Camera));
        assertEquals("11 MP", text(activity, R.id.font_camera));
    }

    @Test
    public void cameraWithOnlyABackCameraLeavesTheFrontEmpty() {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        Activity activity = start(cpuCamera.class);
        // Camera 0 gets no picture sizes here, and with no camera 1 the front field is expected to
        // stay empty.
        assertEquals("0 MP", text(activity, R.id.back_Camera));
        assertEquals("", text(activity, R.id.font_camera));
    }

    @Test
    public void manifestOffersEachScreenToTheLauncher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.dravono.cpumax");
        // Exactly three activities in the package may answer a main intent with the launcher
        // category.
        assertEquals(3, RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).size());
    }
}
