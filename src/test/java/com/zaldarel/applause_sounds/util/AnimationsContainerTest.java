/*
 * Runs the shared AnimationsContainer's frame animation on MainActivity's picture and advances the
 * main looper in 70 ms ticks, matching the delay passed to createAnim. completions counts
 * completion-listener calls. With it the tests show that the listener fires exactly once, whether
 * a single pass ends or a loop is stopped, and that the picture then stays on its last frame.
 */
package com.zaldarel.applause_sounds.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.zaldarel.applause_sounds.MainActivity;
import com.zaldarel.applause_sounds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimationsContainerTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private ImageView picture;
    private int completions;

    @Before
    public void showPicture() {
        picture = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.animalImg);
        looper.idle();
    }

    private AnimationsContainer.FramesSequenceAnimation startAnim(boolean isLoop) {
        AnimationsContainer.FramesSequenceAnimation anim =
                AnimationsContainer.getInstance().createAnim(picture, 70, 0, isLoop);
        anim.setCompletionListener(() -> completions++);
        anim.start();
        // Draining right after start() applies anything already posted, so tick counts begin from
        // a settled state.
        looper.idle();
        return anim;
    }

    private int shownFrame() {
        return shadowOf(picture.getDrawable()).getCreatedFromResId();
    }

    private void ticks(int count) {
        // Each tick advances the clock by one 70 ms frame delay.
        looper.idleFor(Duration.ofMillis(70L * count));
    }

    @Test
    public void onePassShowsEveryFrameThenCompletesOnce() {
        startAnim(false);
        // Seven ticks into a single pass the picture shows layer1 with no completion yet; the
        // eighth tick completes it, and ten more neither call the listener again nor change the
        // frame.
        ticks(7);
        assertEquals(R.drawable.layer1, shownFrame());
        assertEquals(0, completions);

        ticks(1);
        assertEquals(1, completions);
        ticks(10);
        assertEquals(1, completions);
        assertEquals(R.drawable.layer1, shownFrame());
    }

    @Test
    public void stoppedLoopCompletesOnNextTickAndShowsNoMoreFrames() {
        AnimationsContainer.FramesSequenceAnimation anim = startAnim(true);
        // Nine ticks into a loop the picture shows layer7. stop() does not complete at once; the
        // next tick does, and the frame then stays put.
        ticks(9);
        assertEquals(R.drawable.layer7, shownFrame());

        anim.stop();
        assertEquals(0, completions);
        ticks(1);
        assertEquals(1, completions);
        ticks(10);
        assertEquals(1, completions);
        assertEquals(R.drawable.layer7, shownFrame());
    }
}
