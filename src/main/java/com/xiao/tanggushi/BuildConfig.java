package com.xiao.tanggushi;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
