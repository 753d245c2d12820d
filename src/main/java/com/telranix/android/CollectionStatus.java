/*
 * Collects integer failure codes as decimal strings, in the order first added and without
 * duplicates. The constants name the failures that collectors and parameters report.
 */
package com.telranix.android;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

class CollectionStatus {

  public static final int WI_FI_MAC_FAILED = 101;
  public static final int ANDROID_ID_FAILED = 102;
  public static final int SIM_SN_FAILED = 103;
  public static final int ROOT_CHECK_FAILED = 104;
  public static final int JSC_TIMEOUT = 105;
  public static final int JSC_EXCEPTION = 106;
  public static final int JSC_INTERRUPTED = 107;
  public static final int JSC_ERROR = 108;
  public static final int ANDROID_WID_FAILED = 109;
  public static final int NATIVE_PARAMETER_COLLECTION_FAILED = 110;
  public static final int WRITE_TO_STORAGE_FAILED = 111;
  public static final int CUSTOMER_APP_VERSION_FAILED = 112;

  /**
   * A LinkedHashSet keeps first-insertion order and ignores repeats, so adding 102 twice leaves a
   * single "102".
   */
  private final Set<String> statusCodes = new LinkedHashSet<String>();

  public CollectionStatus() {}

  public void addStatusCode(int statusCode) {
    statusCodes.add(Integer.toString(statusCode));
  }

  public void addAll(Collection<String> statusCodes) {
    this.statusCodes.addAll(statusCodes);
  }

  /**
   * Returns the field itself, so a caller that changes the returned collection changes this
   * status.
   */
  public Collection<String> getStatusCodes() {
    return statusCodes;
  }
}
