/*
 * Maps the server's negative-sign position code to the prefix and suffix strings placed around a
 * negative amount, with Undefined for codes that match no other entry.
 */
package com.obledor.android.core.utils;

public enum NegativePattern {

    PrefixAndSuffixNeg("(", ")", "0"),
    PrefixNegWithoutSpace("-", null, "1"),
    PrefixNegWithSpace("- ", null, "2"),
    SuffixNegWithoutSpace(null, "-", "3"),
    SuffixNegWithSpace(null, " -", "4"),
    Undefined(null, null, "");

    String prefix;
    String suffix;
    String serverPattern;

    private NegativePattern(String prefix, String suffix, String serverPattern) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.serverPattern = serverPattern;
    }

    /**
     * Linear lookup by exact string match. "3" gives SuffixNegWithoutSpace, while null or an
     * unknown code such as "9" gives Undefined.
     */
    public static NegativePattern getNegativeValueOf(String negSignPos) {
        NegativePattern[] values = values();
        for (NegativePattern value : values) {
            if (value.serverPattern.equals(negSignPos)) {
                return value;
            }
        }
        return Undefined;
    }
}
