package com.zaldarel.applause_sounds;

/**
 * One entry of the sound list: the name shown on screen and the raw resource that plays.
 */
public class Sound {
    private String soundName;
    private int sound;

    public String getSoundName() {
        return soundName;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }

    /**
     * @return the raw resource id, e.g. R.raw.app_10
     */
    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    /**
     * The sound's name, as the main screen shows it.
     */
    @Override
    public String toString() {
        return soundName;
    }
}
