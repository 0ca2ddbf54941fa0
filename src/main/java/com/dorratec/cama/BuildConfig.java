package com.dorratec.cama;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorratec.cama";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "yyb";
  public static final int VERSION_CODE = 454;
  public static final String VERSION_NAME = "1.5.10";
  public static final String AI_FACE_MODEL_PATH = "model/ai_face_processor.bundle";
  public static final String ASSETS_DIR = "app_assets";
  public static final boolean FEATURE_ENABLED = false;
  public static final String BEAUTY_BUNDLE_PATH = "graphics/face_beautification.bundle";
  public static final String PURCHASE_API_URL = "https://api.vendor.example/route/purchase/v1/";
  public static final String WATERMARK_DIR = "watermark";
  public static final String[] ASSET_DIRS = {"watermark"};
}
