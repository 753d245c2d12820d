/*
 * Describes a cryptographic algorithm through string getters for its naming, parameters and
 * origin, plus a single support flag.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public interface AlgorithmInfo
{
    java.lang.String getName();
    
    java.lang.String getAlias();
    
    /**
     * getSignature and getIdentifier declare reflection exceptions, so callers must handle failed
     * reflective lookup or invocation.
     */
    java.lang.String getSignature() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    
    java.lang.String getDescription();
    
    java.lang.String getFamily();
    
    java.lang.String getCanonicalName();
    
    java.lang.String getMinSize();
    
    java.lang.String getMode();
    
    java.lang.String getPadding();
    
    java.lang.String getIdentifier() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    
    java.lang.String getProvider();
    
    java.lang.String getOid();
    
    java.lang.String getVersion();
    
    /**
     * This is the only member that is not a string. Size values such as getMinSize come back as
     * text.
     */
    boolean isSupported();
}
