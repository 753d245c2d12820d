/*
 * Builds sets and sequences from an EncodableVector, returning a shared empty instance when the
 * vector's count is zero or less.
 */
package com.fensatia.sdk.internal;

/** Shared empty instances and factories for sequences and sets built from a vector. */
final class
    RepeatedFieldFactory {
        static final CachedSizeArray emptyArray = new CachedSizeArray();
        static final ElementSet emptyBytes = new ElementSet();

        public RepeatedFieldFactory() {}

        public static ElementSet bytesOf(EncodableVector util) {
            if (util.count <= 0) {
                return RepeatedFieldFactory.emptyBytes;
            } else {
                return new ElementSet(util);
            }
        }

        /**
         * Every empty call returns the same CachedSizeArray object rather than a new one.
         */
        public static CachedSizeArray arrayOf(EncodableVector util) {
            if (util.count <= 0) {
                return RepeatedFieldFactory.emptyArray;
            } else {
                return new CachedSizeArray(util);
            }
        }
}
