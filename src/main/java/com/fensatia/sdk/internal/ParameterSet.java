/*
 * Defines five fixed parameter sets with ids 5 to 9 and block counts 5, 10, 15, 20 and 25. Every
 * set uses 32-byte blocks and the default selector, and fromId looks a set up by its id.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public final class ParameterSet {
    public static final ParameterSet LARGE;
    public static final ParameterSet MEDIUM;
    public static final ParameterSet SMALL;
    public static final ParameterSet TINY;
    public static final ParameterSet XLARGE;
    private static Map<java.lang.Object, ParameterSet> byId;
    final int blockCount;
    final int blockSize;
    final int id;
    final Selector selector;

    static {
        Selector selector = Selectors.DEFAULT;
        TINY = new ParameterSet(5, 5, selector);
        SMALL = new ParameterSet(6, 10, selector);
        MEDIUM = new ParameterSet(7, 15, selector);
        LARGE = new ParameterSet(8, 20, selector);
        ParameterSet parameterSet = new ParameterSet(9, 25, selector);
        XLARGE = parameterSet;
        // The keys are boxed Integers, matching the autoboxed int that fromId passes to get.
        byId = new HashMap<java.lang.Object, ParameterSet>() {
            {
                ParameterSet tiny = ParameterSet.TINY;
                put(ParameterSet.idOf(tiny), tiny);
                ParameterSet small = ParameterSet.SMALL;
                put(ParameterSet.idOf(small), small);
                ParameterSet medium = ParameterSet.MEDIUM;
                put(ParameterSet.idOf(medium), medium);
                ParameterSet large = ParameterSet.LARGE;
                put(ParameterSet.idOf(large), large);
                ParameterSet xlarge = ParameterSet.XLARGE;
                put(ParameterSet.idOf(xlarge), xlarge);
            }
        };
    }

    public static int idOf(ParameterSet parameterSet) {
        return parameterSet.id;
    }

    public static ParameterSet fromId(int i) {
        // Returns null for any id outside 5 to 9.
        return byId.get(i);
    }

    private ParameterSet(int id, int blockCount, Selector selector) {
        this.id = id;
        // The block size is fixed at 32 for every set; for example LARGE spans 20 × 32 = 640
        // bytes.
        this.blockSize = 32;
        this.blockCount = blockCount;
        this.selector = selector;
    }
}
