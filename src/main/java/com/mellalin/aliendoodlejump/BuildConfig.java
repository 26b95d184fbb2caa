package com.mellalin.aliendoodlejump;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
