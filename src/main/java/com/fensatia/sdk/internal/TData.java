/*
 * Declares certificate operations: parsing and identifying certificates, signing data, and
 * matching, describing and indexing Selectors.
 */
package com.fensatia.sdk.internal;

public interface TData {
    CertificateEntry[] parseEntries(java.lang.String certificate);

    boolean matches(Selector selector, Selector selectionToPrint);

    SignResult sign(CertificateIdentifier certificateIdentifier, java.lang.String data);

    CertificateIdentifier identify(java.lang.String certificate);

    java.lang.String describe(Selector selector);

    int resolveIndex(Selector selector);
}
