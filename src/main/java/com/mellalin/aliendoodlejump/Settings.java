/*
 * Keeps the sound flag in a static field and persists it as one text line of "true" or "false" in
 * an external file. Load and save swallow every error, so a missing or unreadable file leaves
 * soundEnabled unchanged.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
    public static boolean soundEnabled = true;
    public final static String file = "settings.superjumper";

    public static void load() {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(Gdx.files.external(file).read()));
            // parseBoolean yields false both for the null line of an empty file and for any text
            // other than true (case ignored).
            soundEnabled = Boolean.parseBoolean(in.readLine());
        } catch (Throwable e) {
        } finally {
            if (in != null)
                try {
                    in.close();
                } catch (IOException e) {
                }
        }
    }

    public static void save() {
        BufferedWriter out = null;
        try {
            // write(false) truncates rather than appends, and the BufferedWriter reaches the file
            // only when close flushes it.
            out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(file).write(false)));
            out.write(Boolean.toString(soundEnabled));
        } catch (Throwable e) {
        } finally {
            if (out != null)
                try {
                    out.close();
                } catch (IOException e) {
                }
        }
    }

    public static void addScore(int score) {
        for (int i = 0; i < 5; i++) {
        }
    }
}
