/*
 * Drives MainActivity under Robolectric through its views, default preferences, dialogs and a
 * shadowed MediaPlayer. Each test builds a fresh activity with start(), which also drains the main
 * looper, then clicks, touches or presses back and reads the outcome through shadows. The @Before
 * hook registers media info for the first sound and captures each MediaPlayer the activity creates
 * into shared fields, so playback tests inspect the newest player.
 */
package com.zaldarel.applause_sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.adview.AppLovinAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The key is the android.resource URI of R.raw.app_10 in the app package, and
     * ShadowMediaPlayer looks up media info by this key.
     */
    private static final DataSource FIRST_SOUND = DataSource.toDataSource(
            "android.resource://com.zaldarel.applause_sounds/" + R.raw.app_10);

    private MediaPlayer player;
    private ShadowMediaPlayer playerShadow;

    @Before
    public void tellHostAboutFirstSound() {
        // MediaInfo(300, 0) gives the clip a 300 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(FIRST_SOUND, new ShadowMediaPlayer.MediaInfo(300, 0));
        // Runs for each new player, so player and playerShadow always point at the latest one.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> {
            player = created;
            playerShadow = shadow;
        });
    }

    /**
     * setup() runs the lifecycle through resume; the idle afterwards lets work the activity
     * posted, such as the banner's error callback, finish before any assertion.
     */
    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static String soundText(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.soundText)).getText().toString();
    }

    /**
     * Frames are compared by the resource id their drawable was created from.
     */
    private static int shownFrame(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensOnFirstSoundWithIdlePicture() {
        MainActivity activity = start().get();

        assertEquals("Applause 1", soundText(activity));
        // layer8 is the resting frame; the playback tests check that the picture returns to it.
        assertEquals(R.drawable.layer8, shownFrame(activity.findViewById(R.id.animalImg)));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
    }

    @Test
    public void privacyPolicyShowsOnFirstStartOnly() {
        MainActivity activity = start().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        assertTrue(dialog.isShowing());
        assertEquals("Privacy Policy", shadowOf(dialog).getTitle().toString());
        WebView page = (WebView) shadowOf(dialog).getView();
        assertEquals(activity.getString(R.string.privacy_url), shadowOf(page).getLastLoadedUrl());

        // The second launch in the same test sees preferences the first one wrote and shows no new
        // dialog, so the latest dialog is still the first one.
        start();
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void arrowsStepThroughSoundsWithWrapAroundAndTheChoicePersists() {
        MainActivity activity = start().get();
        View left = activity.findViewById(R.id.leftArrow);
        View right = activity.findViewById(R.id.rightArrow);

        // The list has 31 sounds. Right moves 0 to 1 and stores 1 as LAST_POS, two lefts go 1, 0,
        // 30 (shown as Applause 31), right wraps 30 to 0, and the last right leaves 1, which a
        // fresh launch restores.
        right.performClick();
        assertEquals("Applause 2", soundText(activity));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("LAST_POS", -1));
        left.performClick();
        left.performClick();
        assertEquals("Applause 31", soundText(activity));
        right.performClick();
        assertEquals("Applause 1", soundText(activity));
        right.performClick();

        assertEquals("Applause 2", soundText(start().get()));
    }

    @Test
    public void holdingThePicturePlaysTheChosenSoundInALoopUntilReleased() {
        MainActivity activity = start().get();
        ImageView picture = activity.findViewById(R.id.animalImg);

        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // One 70 ms idle lets the work posted by the press run, including a first animation step
        // away from the resting frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));

        assertEquals(FIRST_SOUND, playerShadow.getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        assertNotEquals(R.drawable.layer8, shownFrame(picture));

        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

        // END is the state after release(), so lifting the finger frees the player instead of only
        // pausing it.
        assertEquals(ShadowMediaPlayer.State.END, playerShadow.getState());
        assertEquals(R.drawable.layer8, shownFrame(picture));

        // CANCEL must end playback the same way UP does; by now the shared fields hold the player
        // this second press created.
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));

        assertEquals(ShadowMediaPlayer.State.END, playerShadow.getState());
    }

    @Test
    public void leavingTheScreenWhileHoldingStopsPlaying() {
        ActivityController<MainActivity> controller = start();
        ImageView picture = controller.get().findViewById(R.id.animalImg);
        picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(70));

        // Pausing with the finger still down must release the player and reset the picture; 140 ms
        // covers two 70 ms ticks, so any pending frame step has run first.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(140));

        assertEquals(ShadowMediaPlayer.State.END, playerShadow.getState());
        assertEquals(R.drawable.layer8, shownFrame(picture));
    }

    @Test
    public void moreAppsOpensTheStorePage() {
        MainActivity activity = start().get();

        activity.findViewById(R.id.moreAppsBtn).performClick();

        // The link must go out as ACTION_VIEW data so that any app that handles it can open it.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://www.amazon.com/gp/mas/dl/android?p=com.appsmachine.animalsounds&showAll=1",
                store.getDataString());
    }

    @Test
    public void exitPromptStaysOnNoAndClosesOnYes() {
        MainActivity activity = start().get();

        activity.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit the app?", shadowOf(prompt).getMessage().toString());
        assertEquals(activity.getString(R.string.app_name), shadowOf(prompt).getTitle().toString());
        // An AlertDialog button dismisses through a posted message, so the looper is idled before
        // isShowing is checked.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing turns true as soon as finish() is called, so the activity need not be
        // destroyed for this check.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerFallsBackToAppLovinAfterFacebookError() {
        // During start() the Facebook banner's load posts an error, and the activity then puts an
        // AppLovin view in its place as the only child.
        ViewGroup banner = start().get().findViewById(R.id.addbanner);

        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AppLovinAdView);
    }
}
