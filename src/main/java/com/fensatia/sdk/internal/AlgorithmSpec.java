/*
 * A mutable data holder for an algorithm's description, key size, OID and parameter set, with
 * public fields and no behaviour.
 */
package com.fensatia.sdk.internal;

public final class AlgorithmSpec
{
    public java.lang.String name;
    public java.lang.String description;
    public java.lang.String provider;
    public java.lang.String type;
    public long keySize;
    public java.lang.String oid;
    public ParameterSet parameters;
}
