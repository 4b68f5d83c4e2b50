/*
 * Eagerly created singleton holding one Context for the whole process; getAppContext returns null
 * until setAppContext runs, and a later call replaces the stored context.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * Process-wide holder of the application context. The host hands it over at start through
 * setAppContext, before GameSdkConfig reads or writes what it keeps in avf.
 */
public class SdkCoreData {

  private static final SdkCoreData INSTANCE = new SdkCoreData();

  private Context appContext;

  public static SdkCoreData getInstance() {
    return INSTANCE;
  }

  public Context getAppContext() {
    return appContext;
  }

  public void setAppContext(Context context) {
    appContext = context;
  }

}
