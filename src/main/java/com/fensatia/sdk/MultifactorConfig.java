package com.fensatia.sdk;

/**
 * Holds the fingerprint policy, with FINGERPRINT_ONLY as the default.
 */
public interface MultifactorConfig {
    FingerprintPolicy DEFAULT_FINGERPRINT_POLICY = FingerprintPolicy.FINGERPRINT_ONLY;

    /**
     * Get the fingerprint policy for the SDK
     *
     * @return {@code FingerprintPolicy}
     */
    FingerprintPolicy getFingerprintPolicy();

    /**
     * Defines the fingerprint policy for the SDK
     *
     * @param policy {@link FingerprintPolicy}
     */
    void setFingerprintPolicy(FingerprintPolicy policy);

    enum FingerprintPolicy {
        /**
         * Fingerprint scanner is the only allowed method of authorization
         */
        FINGERPRINT_ONLY(1),

        /**
         * Fingerprint and PIN can both be used for authorization
         */
        ALLOW_FALLBACK(2);


        /**
         * These numeric codes are the stable form of the policy for storage or transfer,
         * independent of ordinal order.
         */
        private final int code;

        FingerprintPolicy(int code) {
            this.code = code;
        }

        public final int getCode() {
            return code;
        }

        /**
         * Maps a code back to its policy, for example 2 to ALLOW_FALLBACK. Any code other than 1
         * or 2 throws IllegalArgumentException.
         */
        public static FingerprintPolicy fromCode(int code) {
            for(FingerprintPolicy p : FingerprintPolicy.values()) {
                if (p.getCode() == code) {
                    return p;
                }
            }

            throw new IllegalArgumentException("Invalid fingerprint policy code");
        }
    }
}
