/*
 * Picks a log wrapper by profile number: 263 or above gets ModernLogWrapper and 262 or below gets
 * LegacyLogWrapper. Either one is initialized before it is returned.
 */
package com.fensatia.sdk.internal;

public final class LogWrapperFactory {
    public static LogWrapper create(int securityProfile, CryptoMessageProvider cryptoMessageProvider, TransportMessageProvider transportMessageProvider, byte[] logPrefix) {
        LogWrapper logWrapper;
        if (securityProfile >= 263) {
            logWrapper = new ModernLogWrapper(cryptoMessageProvider, transportMessageProvider, logPrefix);
        } else {
            logWrapper = new LegacyLogWrapper(cryptoMessageProvider, transportMessageProvider, logPrefix);
        }
        logWrapper.initialize();
        return logWrapper;
    }
}
