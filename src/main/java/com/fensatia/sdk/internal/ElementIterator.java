/*
 * A raw-typed Iterator subtype that adds no methods of its own.
 */
package com.fensatia.sdk.internal;

import java.util.Iterator;

public interface ElementIterator extends Iterator {}
