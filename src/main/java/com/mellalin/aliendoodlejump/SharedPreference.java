/*
 * Wraps one libGDX Preferences store named "LowestLevel" that holds a height level, an attempt
 * count and a sound flag. Each setter flushes at once, and the getters return 0 or false for keys
 * never written.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class SharedPreference {
    Preferences pref = Gdx.app.getPreferences("LowestLevel");

    /**
     * The Integer argument is unboxed by putInteger, so passing null throws NullPointerException.
     */
    public void setLowestLevel(Integer height) {
        pref.putInteger("height", height);
        pref.flush();
    }

    public Integer getLowestLevel() {
        return pref.getInteger("height");
    }

    public void setAttempts(Integer attempts) {
        pref.putInteger("attempts", attempts);
        pref.flush();
    }

    public Integer getAttempts() {
        return pref.getInteger("attempts");
    }

    public void setSoundEnabled(boolean enabled) {
        pref.putBoolean("enabled", enabled);
        pref.flush();
    }

    public boolean getSoundEnabled() {
        return pref.getBoolean("enabled");
    }
}
