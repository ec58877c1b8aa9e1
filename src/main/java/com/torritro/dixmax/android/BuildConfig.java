package com.torritro.dixmax.android;

public final class BuildConfig {
    public static final String VERSION_NAME = "3.2.3";
}
