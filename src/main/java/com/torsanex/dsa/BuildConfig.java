package com.torsanex.dsa;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean LIVE_BACKEND = true;

  public static final String APPLICATION_ID = "com.torsanex.dsa";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 51;

  public static final String VERSION_NAME = "1.3.1-rc13";
}
