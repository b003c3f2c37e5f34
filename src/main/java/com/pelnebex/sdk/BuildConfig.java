package com.pelnebex.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelnebex.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jabeh_abzar";
  public static final int VERSION_CODE = 1001;
  public static final String VERSION_NAME = "1.0.01";
  // Fields from build type: release
  public static final boolean DEBUG_MODE = false;
  public static final String BASE_URL = "https://ads.example/v1/app";
}
