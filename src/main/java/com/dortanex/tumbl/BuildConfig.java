package com.dortanex.tumbl;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
