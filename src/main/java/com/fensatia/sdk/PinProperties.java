package com.fensatia.sdk;

/**
 * This describes the App Pin
 *
 */
public interface PinProperties {
    /**
     * The fixed length of an App Pin
     *
     * @return the fixed app pin length
     */
    int getLength();
}
