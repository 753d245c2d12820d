package com.garvolor.sdk.android.models;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The scanned images, handed back to the caller under "images" when a scan is submitted.
 */
@Keep
public class Images implements Serializable {
}
