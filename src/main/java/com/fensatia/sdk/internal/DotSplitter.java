/*
 * Splits a string on dots one part at a time, keeping the read position between calls.
 */
package com.fensatia.sdk.internal;

public final class DotSplitter {
    private String text;
    public int position;

    public DotSplitter(String str) {
        this.text = str;
        this.position = 0;
    }

    // returns the next dot-separated part, or null once all parts were read
    public final String nextPart() {
        int i = this.position;
        if (i == -1) {
            return null;
        }
        // 46 is the character code of '.'.
        int indexOf = this.text.indexOf(46, i);
        if (indexOf == -1) {
            String substring = this.text.substring(i);
            // -1 marks that all parts were read; for "a." the calls give "a", then "", then null.
            this.position = -1;
            return substring;
        }
        String substring2 = this.text.substring(i, indexOf);
        this.position = indexOf + 1;
        return substring2;
    }
}
