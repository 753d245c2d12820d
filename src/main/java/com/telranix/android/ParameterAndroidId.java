/*
 * Supplies the Android ID as parameter 89. It reads the ID from persistent storage first,
 * otherwise from system settings, and then stores it under a fixed key.
 */
package com.telranix.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

class ParameterAndroidId extends PersistentNativeParameter {

  private static final String ANDROID_ID_KEY = "xwijr";
  private int errorStatus;

  public ParameterAndroidId(Context context, PersistentStorage persistentStorage) {
    super(context, persistentStorage);
    this.errorStatus = 0;
  }

  @Override
  public int index() {
    return 89;
  }

  @Override
  @SuppressLint("HardwareIds")
  public String get() {
    // A stored value takes precedence, so the settings lookup runs only when storage has nothing
    // under the key.
    String androidId = readFromStorage(ANDROID_ID_KEY);

    if (androidId == null) {
      try {
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        writeToStorage(ANDROID_ID_KEY, androidId);
      } catch (Exception ignored) {
        // On failure, get returns null. errorStatus is never reset, so the error is still reported
        // on later calls.
        errorStatus = CollectionStatus.ANDROID_ID_FAILED;
      }
    }

    return androidId;
  }

  @Override
  public Integer error() {
    // Zero means no failure and is reported as null; otherwise the recorded code is returned, e.g.
    // 102.
    return errorStatus != 0 ? errorStatus : null;
  }
}
