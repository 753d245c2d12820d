/*
 * Holds three BigInteger values a, b and p together with a SeedInfo. Equality and hashing use the
 * three numbers only.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

public class CurveParameters implements CurveSpec
{
    public BigInteger p;
    public BigInteger a;
    public BigInteger b;
    public SeedInfo seed;
    
    /**
     * The arguments come in the order a, b, p, which differs from the order the fields are
     * declared in.
     */
    public CurveParameters(final BigInteger a, final BigInteger b, final BigInteger p, final SeedInfo seed) {
        this.p = p;
        this.a = a;
        this.b = b;
        this.seed = seed;
    }
    
    @Override
    public boolean equals(final java.lang.Object o) {
        if (!(o instanceof CurveParameters)) {
            return false;
        }
        final CurveParameters curveParameters = (CurveParameters)o;
        // seed is ignored, so instances that differ only in seed are equal. hashCode likewise XORs
        // only a, b and p, which keeps the two methods consistent.
        return curveParameters.a.equals(this.a) && curveParameters.b.equals(this.b) && curveParameters.p.equals(this.p);
    }
    
    @Override
    public int hashCode() {
        return this.a.hashCode() ^ this.b.hashCode() ^ this.p.hashCode();
    }
}
