/*
 * A ContentSource and NamedResource whose content can also be opened as an InputStream.
 */
package com.fensatia.sdk.internal;

import java.io.InputStream;

public interface InputStreamSource extends ContentSource, NamedResource {

    InputStream openStream();

}
