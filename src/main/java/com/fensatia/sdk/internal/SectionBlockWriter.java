/*
 * Writes its sections as one block through Output.writeSections and predicts how many bytes that
 * block takes.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class SectionBlockWriter extends SectionWriter {

    public SectionBlockWriter() {}

    public SectionBlockWriter(Section[] sections) {
        super(false, sections);
    }

    public SectionBlockWriter(Visibility visibility) {
        super(visibility);
    }

    @Override
    public final void writeTo(Output out, boolean allowVisibilityFlags) throws IOException {
        out.writeSections(allowVisibilityFlags, 49, sections);
    }

    @Override
    public final int computeSize(boolean allowVisibilityFlags) throws IOException {
        // The size is three fixed bytes, plus one when flags are allowed, plus each section's size
        // with flags on. For example, sections of 5 and 7 bytes with flags allowed give 3 + 1 + 12
        // = 16.
        int size = 3;
        if(allowVisibilityFlags) {
            size++;
        }
        int len = sections.length;
        for(int i = 0; i < len; i++) {
            size += sections[i].getSection().computeSize(true);
        }

        return size;
    }
}
