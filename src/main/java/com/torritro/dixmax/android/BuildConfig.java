package com.torritro.dixmax.android;

public final class BuildConfig {
}
