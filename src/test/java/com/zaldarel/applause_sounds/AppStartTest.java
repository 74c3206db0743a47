/*
 * Follows the real launch path: it asks the package manager for the launcher intent, builds
 * whichever activity that intent names, and drains the main looper so posted callbacks run. It
 * then checks that the splash handed off to MainActivity and finished, and builds MainActivity
 * from the captured intent. The main screen's text and the dialog state are printed, not asserted.
 */
package com.zaldarel.applause_sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The app's start, with Robolectric as the Android host: the launcher's part. It starts what the
 * manifest's launcher intent names, lets the ad stand-ins answer, follows the screen that opens,
 * and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the launcher from the manifest instead of naming a class keeps the test right
        // if the launcher activity changes; getLaunchIntentForPackage returns null for a package
        // with no launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        // Messages posted during setup, such as the Facebook error report, only run when the
        // looper is idled, and any hand-off that depends on them happens here.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building MainActivity from the captured intent, not a fresh one, passes on anything the
        // splash put in it.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Main screen: " + ((TextView) main.findViewById(R.id.soundText)).getText()
                + "; privacy dialog " + (dialog != null && dialog.isShowing() ? "up" : "not up"));
    }
}
