package com.gartenor.meetion;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gartenor.meetion";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 10402;
  public static final String VERSION_NAME = "1.4.2";
  public static final String BASE_URL = "https://api.service.example:8089";
}
