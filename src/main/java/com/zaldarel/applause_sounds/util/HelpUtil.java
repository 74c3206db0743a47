/*
 * Supplies the app's fixed sound catalogue and a helper that formats a picked time for display.
 * getSounds() builds the 31 Sound entries once, keeps them in a static field and returns that same
 * list on every later call. getRandomIndex() reads the cached list, so it depends on getSounds()
 * having run first. getTimerDialogTime() stands apart and turns a 24-hour hour and minute into
 * 12-hour text with a two-digit hour and an am or pm suffix.
 */
package com.zaldarel.applause_sounds.util;

import com.zaldarel.applause_sounds.R;
import com.zaldarel.applause_sounds.Sound;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HelpUtil {
    /**
     * Stays null until getSounds() runs, then caches the list.
     */
    private static List<Sound> soundList = null;


    /**
     * Requires getSounds() to have run first. Returns a uniform index in [0, size-1]; with
     * 31 sounds, nextInt(31) gives 0..30.
     */
    public static int getRandomIndex() {
        // A new Random is created on each call.
        return new Random().nextInt(soundList.size());
    }

    public static List<Sound> getSounds() {
        // Only the first call builds the list; later calls return the same instance, so a change a
        // caller makes to it is seen by every other caller.
        if (soundList == null) {
            List<Sound> sounds = new ArrayList<>();

            // Display names run from Applause 1 to Applause 31 in list order. The raw resources go
            // from app_10 to app_35 for the first 26 entries and from app_5 to app_9 for the last
            // five, so a name's number does not match its resource number.
            Sound sound1 = new Sound();
            sound1.setSoundName("Applause 1");
            sound1.setSound(R.raw.app_10);

            Sound sound2 = new Sound();
            sound2.setSoundName("Applause 2");
            sound2.setSound(R.raw.app_11);

            Sound sound3 = new Sound();
            sound3.setSoundName("Applause 3");
            sound3.setSound(R.raw.app_12);

            Sound sound4 = new Sound();
            sound4.setSoundName("Applause 4");
            sound4.setSound(R.raw.app_13);

            Sound s7 = new Sound();
            s7.setSoundName("Applause 5");
            s7.setSound(R.raw.app_14);


            Sound s8 = new Sound();
            s8.setSoundName("Applause 6");
            s8.setSound(R.raw.app_15);

            Sound s9 = new Sound();
            s9.setSoundName("Applause 7");
            s9.setSound(R.raw.app_16);

            Sound s10 = new Sound();
            s10.setSoundName("Applause 8");
            s10.setSound(R.raw.app_17);

            Sound s11 = new Sound();
            s11.setSoundName("Applause 9");
            s11.setSound(R.raw.app_18);

            Sound s12 = new Sound();
            s12.setSoundName("Applause 10");
            s12.setSound(R.raw.app_19);

            Sound s13 = new Sound();
            s13.setSoundName("Applause 11");
            s13.setSound(R.raw.app_20);

            Sound s14 = new Sound();
            s14.setSoundName("Applause 12");
            s14.setSound(R.raw.app_21);

            Sound s15 = new Sound();
            s15.setSoundName("Applause 13");
            s15.setSound(R.raw.app_22);


            Sound s16 = new Sound();
            s16.setSoundName("Applause 14");
            s16.setSound(R.raw.app_23);

            Sound s17 = new Sound();
            s17.setSoundName("Applause 15");
            s17.setSound(R.raw.app_24);

            Sound s18 = new Sound();
            s18.setSoundName("Applause 16");
            s18.setSound(R.raw.app_25);

            Sound s19 = new Sound();
            s19.setSoundName("Applause 17");
            s19.setSound(R.raw.app_26);


            Sound s20 = new Sound();
            s20.setSoundName("Applause 18");
            s20.setSound(R.raw.app_27);


            Sound s21 = new Sound();
            s21.setSoundName("Applause 19");
            s21.setSound(R.raw.app_28);


            Sound s22 = new Sound();
            s22.setSoundName("Applause 20");
            s22.setSound(R.raw.app_29);


            Sound s23 = new Sound();
            s23.setSoundName("Applause 21");
            s23.setSound(R.raw.app_30);


            Sound s24 = new Sound();
            s24.setSoundName("Applause 22");
            s24.setSound(R.raw.app_31);


            Sound s25 = new Sound();
            s25.setSoundName("Applause 23");
            s25.setSound(R.raw.app_32);


            Sound s26 = new Sound();
            s26.setSoundName("Applause 24");
            s26.setSound(R.raw.app_33);

            Sound s27 = new Sound();
            s27.setSoundName("Applause 25");
            s27.setSound(R.raw.app_34);

            Sound s28 = new Sound();
            s28.setSoundName("Applause 26");
            s28.setSound(R.raw.app_35);

            Sound s29 = new Sound();
            s29.setSoundName("Applause 27");
            s29.setSound(R.raw.app_5);

            Sound s30 = new Sound();
            s30.setSoundName("Applause 28");
            s30.setSound(R.raw.app_6);
            Sound s31 = new Sound();
            s31.setSoundName("Applause 29");
            s31.setSound(R.raw.app_7);
            Sound s32 = new Sound();
            s32.setSoundName("Applause 30");
            s32.setSound(R.raw.app_8);
            Sound s33 = new Sound();
            s33.setSoundName("Applause 31");
            s33.setSound(R.raw.app_9);


            // Add order fixes the list index: Applause 1 is index 0 and Applause 31 is index 30,
            // the range that getRandomIndex() draws from.
            sounds.add(sound1);
            sounds.add(sound2);
            sounds.add(sound3);
            sounds.add(sound4);
            sounds.add(s7);
            sounds.add(s8);
            sounds.add(s9);
            sounds.add(s10);
            sounds.add(s11);
            sounds.add(s12);
            sounds.add(s13);
            sounds.add(s14);
            sounds.add(s15);
            sounds.add(s16);
            sounds.add(s17);
            sounds.add(s18);
            sounds.add(s19);
            sounds.add(s20);
            sounds.add(s21);
            sounds.add(s22);
            sounds.add(s23);
            sounds.add(s24);
            sounds.add(s25);
            sounds.add(s26);
            sounds.add(s27);
            sounds.add(s28);
            sounds.add(s29);
            sounds.add(s30);
            sounds.add(s31);
            sounds.add(s32);
            sounds.add(s33);
            soundList = sounds;
        }
        return soundList;


    }

    /**
     * Returns 12-hour text with no space before the suffix; for example, (13, 7) gives 01:07pm and
     * (0, 5) gives 12:05am.
     */
    public static String getTimerDialogTime(int hourOfDay, int minute) {
        String time;
        String hour;
        String mm_precede = "";
        if (hourOfDay >= 12) {
            time = "pm";
            // Noon keeps 12 and takes pm. Hours 13 to 23 drop by 12 and get a leading zero below
            // 10, so 23 gives 11 and 13 gives 01.
            if (hourOfDay != 12) {
                int pmHour = hourOfDay - 12;

                if (pmHour < 10) {
                    hour = "0" + pmHour;
                } else {
                    hour = "" + pmHour;
                }

            } else {
                hour = "" + hourOfDay;
            }
        } else {
            time = "am";
            // Midnight shows as 12am, and other morning hours below 10 get a leading zero, so 9
            // gives 09.
            if (hourOfDay == 0) {
                hour = "12";
            } else if (hourOfDay < 10) {
                hour = "0" + hourOfDay;
            } else {
                hour = "" + hourOfDay;
            }

        }

        // Single-digit minutes get a leading zero, so (23, 0) yields 11:00pm. Inputs are not range
        // checked: a minute of 75 is printed as 75.
        if (minute < 10) {
            mm_precede = "0";
        }
        if (mm_precede.equals("0")) {
            time = hour + ":" + mm_precede + minute + time;
        } else {
            time = hour + ":" + minute + time;
        }

        return time;
    }
}
