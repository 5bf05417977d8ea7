package com.soldezo;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.soldezo.constitution.ghana";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "ghana";

  public static final int VERSION_CODE = 53;

  public static final String VERSION_NAME = "3.2.4";

  public static final boolean DEBUG = false;
}
