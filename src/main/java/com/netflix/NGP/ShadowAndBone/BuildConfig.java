package com.netflix.NGP.ShadowAndBone;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.netflix.NGP.ShadowAndBone";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.2";
  public static final int VERSION_CODE = 211288613;
}
