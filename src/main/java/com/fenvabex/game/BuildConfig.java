package com.fenvabex.game;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenvabex.incrediblecandy.xyx233";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "x233_channel";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
  public static final Long BUILD_TIME = 1647420319165L;
  public static final String APP_SCREEN_ORIENTATION = "landscape";
}
