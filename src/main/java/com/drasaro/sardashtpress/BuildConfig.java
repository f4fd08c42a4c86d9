package com.drasaro.sardashtpress;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
