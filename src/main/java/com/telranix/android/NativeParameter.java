package com.telranix.android;

/**
 * One payload field collected on the device: the index it fills, its value, and the failure code
 * to report for it (null when it was collected).
 */
interface NativeParameter {

    int index();

    String get();

    Integer error();
}
