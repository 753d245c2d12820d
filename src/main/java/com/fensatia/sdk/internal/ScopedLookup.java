/*
 * Answers each lookup by building a new ScopedQuery from the token and the stored factory and
 * cipher, then running it with the id. No query object is reused between calls.
 */
package com.fensatia.sdk.internal;

final class ScopedLookup implements Lookups.Lookup {
    private final RecordCipher cipher;
    private final RecordStoreFactory factory;
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;

    public ScopedLookup(
            RecordStoreFactory factory,
            RecordCipher cipher
    ) {
        this.factory = factory;
        this.cipher = cipher;
    }

    @Override
    public LookupResponse lookup(final String stringId, final String token) {
        LookupResponse response = new ScopedQuery(token, this.factory, this.cipher).run(stringId);
        secondaryCounter = (primaryCounter + 61) % 128;
        return response;
    }
}
