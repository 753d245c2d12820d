/*
 * Source whose createState builds a fresh Body each call from the inherited count and blockSize
 * plus the sticky flag set at construction.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

final class StickyStream extends SizedSource {

    private final boolean sticky;

    public StickyStream(int count, int blockSize, boolean sticky, BlockWriter bsw) {
        super(count, blockSize, bsw);
        this.sticky = sticky;
    }

    @Override
    public Body createState() throws IOException {
        return BodyFactory.create(count, blockSize, sticky);
    }

}
