/*
 * Plain mutable holder for a name, its aliases, a description and examples.
 */
package com.fensatia.sdk.internal;

public final class CodeInfo {
    public String name;
    public String[] aliases;
    public String description;
    public String[] examples;
}
