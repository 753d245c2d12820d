/*
 * Declares a string-keyed PIN service lookup: fetch returns a ServiceResult, prefetch returns
 * nothing.
 */
package com.fensatia.sdk.internal;

public interface PinServiceLoader {
    ServiceResult fetch(java.lang.String text)
            throws ServiceException, ServiceLookupException, ServiceStateException;
    
    void prefetch(java.lang.String text) throws ServiceException, ServiceStateException;
}
