/*
 * Plain holder of public mutable fields with no behavior; the strings and the timestamp start as
 * null, the two booleans as false.
 */
package com.fensatia.sdk.internal;

public final class EntryMetadata {

    public java.lang.String alias;
    public java.lang.String name;
    public java.lang.String description;
    public java.lang.String hint;
    public java.lang.String path;
    public java.lang.String pushMessage;
    /**
     * Boxed, so an unset timestamp stays null rather than reading as 0.
     */
    public Long timestamp;
    public boolean enabled;
    public boolean verified;
    public java.lang.String subtitle;
    public java.lang.String title;
    public java.lang.String footer;
    public java.lang.String url;
    public java.lang.String text;
    public java.lang.String header;
    public java.lang.String label;

}
