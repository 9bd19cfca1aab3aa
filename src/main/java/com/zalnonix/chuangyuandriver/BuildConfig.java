package com.zalnonix.chuangyuandriver;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalnonix.chuangyuandriver";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 201;
  public static final String VERSION_NAME = "1.0.2";
  public static final String API_HOST = "https://driver-api.example/";
  public static final String API_HOST_LINE = "https://driver-api.example/";
  public static final String API_HOST_PRE = "https://driver-api.example/";
  public static final String API_H5_HOST = "https://driver-api.example/operate/h5/";
  public static final String API_H5_HOST_LINE = "https://driver-api.example/operate/h5/";
  public static final String API_H5_HOST_PRE = "https://driver-api.example/operate/h5/";
}
