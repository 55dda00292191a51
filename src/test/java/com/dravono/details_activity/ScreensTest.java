package com.dravono.details_activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Build;
import android.widget.TextView;

import com.dravono.cpumax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void systemShowsTheBuild() {
        ShadowBuild.setVersionRelease("15");
        ReflectionHelpers.setStaticField(Build.class, "BOOTLOADER", "boot-1.2");
        ShadowBuild.setId("AP3A.241005.015");
        Activity activity = Robolectric.buildActivity(cpuSystem.class).setup().get();
        assertEquals("15", text(activity, R.id.android_version));
        assertEquals("35", text(activity, R.id.android_api));
        assertEquals("boot-1.2", text(activity, R.id.bootloader));
        assertEquals("AP3A.241005.015", text(activity, R.id.buildid));
    }
}
