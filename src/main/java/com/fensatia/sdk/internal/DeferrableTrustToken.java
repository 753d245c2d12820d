/*
 * Holds a trust token and its scope, both copied from TrustTokenDetails when the object is built,
 * and exposes them through the TrustToken interface. toString prints both values, including the
 * raw token.
 */
package com.fensatia.sdk.internal;

final class DeferrableTrustToken implements com.fensatia.sdk.TrustToken {
    public DeferrableTrustToken(final TrustTokenDetails details) {
        this.token = details.token;
        this.scope = details.scope;
    }

    private java.lang.String token;
    private java.lang.String scope;

    @Override
    public final java.lang.String getScope() {
        return this.scope;
    }

    @Override
    public final java.lang.String getToken() {
        return this.token;
    }

    @Override
    public final java.lang.String toString() {
        return "TrustToken{token='" + this.token + '\'' +
                ", scope='" + this.scope + '\'' +
                '}';
    }
}
