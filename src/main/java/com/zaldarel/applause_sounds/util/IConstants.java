/*
 * Holds shared constants: string keys for loop, random, selection and timer settings, a group of
 * store flags, integer identifiers tied to alarms, and two display strings. Because every field is
 * static final, the primitive and string values are compile-time constants that the compiler
 * copies into the code that uses them.
 */
package com.zaldarel.applause_sounds.util;

public class IConstants {

    public static final String ISLOOP= "ISLOOP";
    public static final String ISRANDOM= "ISRANDOM";

    public static final String LOOP_TIMES= "LOOP_TIMES";
    public static final String SELECTED_SOUNDS= "SELECTED_SOUNDS";

    public static final String TIMER_ALARM="TIMER_ALARM";
    public static final String TIMER_TIME="TIMER_TIME";
    public static final String ALARM_SECONDS="ALARM_SECONDS";
    public static final String TIMER_SETTIME = "TIMER_SETTIME";

    /**
     * Exactly one of these five flags is true. As compile-time constants, any branch on them is
     * fixed when the app is built.
     */
    public static final boolean FROM_GOOGLE  = false;
    public static final boolean FROM_AMAZON  = true;
    public static final boolean FROM_SAMSUNG  = false;
    public static final boolean FROM_LG  = false;
    public static final boolean FROM_OPERA  = false;

    public static final String OPERA_URL  = "http://www.handster.com/catalog.php?vendor_id=YOUR_VENDOR_ID";


    public static final String ISTIMERSTART="ISTIMERSTART";
    public static final int EXTRA_ALARM=8565;
    public static final int ALARM_ID=564456445;

    public static final String TURN_ON =  "Turn Random On";
    public static final String TURN_OFF = "Turn Random Off";


}
