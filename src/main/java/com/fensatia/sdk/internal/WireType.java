/*
 * Defines four fixed WireType instances, each holding a tag, size, code, shift, mask and group. A
 * static map lets of(int) find an instance by its tag. The constructor is private, so these four
 * are the only instances.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public final class WireType {

    public static final WireType ONE = new WireType(
            1,
            1,
            265,
            7,
            8516,
            WireDefaults.GROUP);

    public static final WireType TWO = new WireType(
            2,
            2,
            133,
            6,
            4292,
            WireDefaults.GROUP);

    public static final WireType THREE = new WireType(
            3,
            4,
            67,
            4,
            2180,
            WireDefaults.GROUP);

    public static final WireType FOUR = new WireType(
            4,
            8,
            34,
            0,
            1124,
            WireDefaults.GROUP);

    // Lookup of each instance by its tag.
    private static final Map<java.lang.Object, WireType> BY_KEY = new HashMap<java.lang.Object, WireType>() {{
        // The constants are declared above this map, so they exist when these puts run. Declaring
        // the map first would make tagOf throw NullPointerException during class initialization.
        put(tagOf(ONE), ONE);
        put(tagOf(TWO), TWO);
        put(tagOf(THREE), THREE);
        put(tagOf(FOUR), FOUR);
    }};

    private final int shift;
    private final int mask;
    final int tag;
    final int flags;
    final int size;
    final int code;
    final WireGroup group;

    private WireType(int tag, int size, int code, int shift, int mask, WireGroup group) {

        this.tag = tag;

        // flags ignores the constructor arguments and is 32 for every instance, since 2 << 4 is
        // 32.
        this.flags = 1 * (2 << 4);

        this.size = size;
        this.code = code;
        this.shift = shift;
        this.mask = mask;
        this.group = group;
    }

    public static int tagOf(WireType wire) {
        return wire.tag;
    }

    public static WireType of(int tag) {
        // The int is boxed to Integer to match the keys; any tag other than 1 to 4 returns null.
        return BY_KEY.get(tag);
    }
}
