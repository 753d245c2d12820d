package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must return non-null values from every getter, per the NotNull annotations.
 */
public interface Identity {

    /**
     * Gets the id.
     *
     * @return the id
     */
    @NotNull
    public java.lang.String getId();

    /**
     * Gets the name.
     *
     * @return the name
     */
    @NotNull
    java.lang.String getName();

    /**
     * Gets the session.
     *
     * @return the session
     */
    @NotNull
    public Session getSession();

}
