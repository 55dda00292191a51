/*
 * Starts one screen of this package under Robolectric and prints its title. It then walks the
 * content view depth-first, printing each TextView's id name and text.
 */
package com.dravono.details_activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the screen named by -Dscreen as the host does and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // The screen property must name an Activity subclass in this package; setup() carries it
        // through create, start and resume.
        Activity activity = Robolectric.buildActivity(Class.forName("com.dravono.details_activity."
                + System.getProperty("screen")).asSubclass(Activity.class)).setup().get();
        System.out.println("title: " + activity.getTitle());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            // A TextView without a resolvable id makes getResourceEntryName throw.
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
