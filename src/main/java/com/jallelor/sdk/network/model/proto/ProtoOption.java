/*
 * Protobuf lite enum with one real value, NONE numbered 0, plus UNRECOGNIZED as a marker for
 * numbers it does not know.
 */
package com.jallelor.sdk.network.model.proto;

import com.google.protobuf.Internal;

public enum ProtoOption implements Internal.EnumLite {
    NONE(0),
    UNRECOGNIZED(-1)
    ;

    private final int number;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a placeholder, so asking for its number throws instead of
        // returning it.
        if (this != UNRECOGNIZED) {
            return number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    // The value map is created but not kept.
    static {
        new Internal.EnumLiteMap<ProtoOption>() {
            @Override
            public ProtoOption findValueByNumber(int number) {
                return ProtoOption.forNumber(number);
            }
        };
    }

        public static ProtoOption forNumber(int value) {
        // Only 0 resolves; any other value, -1 included, yields null rather than UNRECOGNIZED.
        switch (value) {
            case 0: return NONE;
            default: return null;
        }
    }

    private ProtoOption(int value) {
        this.number = value;
    }

}
