/*
 * Checks two static helpers: the 12-hour time label and the random sound index.
 */
package com.zaldarel.applause_sounds.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HelpUtilTest {
    @Test
    public void timerTimeIsTwelveHourWithZeroPadding() {
        // Hour 0 gives 12am, hour 12 gives 12pm and hour 15 gives 03pm, with both fields padded to
        // two digits.
        assertEquals("12:05am", HelpUtil.getTimerDialogTime(0, 5));
        assertEquals("12:30pm", HelpUtil.getTimerDialogTime(12, 30));
        assertEquals("03:07pm", HelpUtil.getTimerDialogTime(15, 7));
    }

    @Test
    public void randomIndexStaysWithinTheSounds() {
        int size = HelpUtil.getSounds().size();
        assertEquals(31, size);
        // A thousand draws check the bounds against the 31-entry list but cannot show that every
        // index is reachable.
        for (int i = 0; i < 1000; i++) {
            int index = HelpUtil.getRandomIndex();
            assertTrue(index >= 0 && index < size);
        }
    }
}
