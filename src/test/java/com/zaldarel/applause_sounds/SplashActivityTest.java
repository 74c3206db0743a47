/*
 * Checks that back on a splash that has only been created finishes it, so a wait for an ad cannot
 * trap the user.
 */
package com.zaldarel.applause_sounds;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void backWhileWaitingForAnAdClosesSplash() {
        // Only create() runs, which stops the splash before any later lifecycle step.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        assertFalse(splash.isFinishing());

        splash.onBackPressed();

        assertTrue(splash.isFinishing());
    }
}
