package com.telranix.android;

/**
 * Holds the value that CollectorUtils.getVersion reports.
 */
public class Constants {

  /**
   * Version of the native collector.
   */
  public static final String NATIVE_COLLECTOR_VERSION = "8.0.1";
}
