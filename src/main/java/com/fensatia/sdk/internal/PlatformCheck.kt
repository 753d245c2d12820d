/*
 * Reports whether the os.name system property equals qnx, ignoring case.
 */
package com.fensatia.sdk.internal

class PlatformCheck {
    companion object {
        @JvmStatic
        fun isQnx(): Boolean = System.getProperty("os.name").equals("qnx", ignoreCase = true)
    }
}
