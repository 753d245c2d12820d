/*
 * Contract for deciding whether a URL string, a request candidate or a host name is accepted; only
 * the candidate check may fail with reflection exceptions.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;

public interface UrlChecker {
    boolean accepts(@NotNull java.lang.String str);

    boolean acceptsRequest(@NotNull UrlCandidate candidate) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    boolean acceptsHost(@NotNull java.lang.String str);
}
