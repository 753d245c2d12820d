/*
 * Lookup table filled once at class initialization that translates each
 * SmartMessageStatus.Operation constant's ordinal into a fixed case number from 1 to 8. Because it
 * goes by ordinal, the numbers do not depend on the enum's declaration order. Each assignment is
 * guarded on its own. If a constant is absent at run time, the NoSuchFieldError is swallowed, that
 * slot stays 0, and the other constants are still mapped.
 */
package com.fensatia.sdk.internal;

final class MessageModel$2 {
    static final int[] $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$Operation;
    private static int tick;
    private static int counter;

    static {
        tick = 1;
        // Sized to the current number of constants, so every ordinal is a valid index; any slot
        // left unmapped reads 0.
        $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$Operation = new int[SmartMessageStatus.Operation.values().length];
        try {
            $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$Operation[SmartMessageStatus.Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // The labelled block lets a missing IS_INITIALIZED skip the tick update and still go on to
        // map the next constant.
        l1: {
            try {
                $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$Operation[SmartMessageStatus.Operation.IS_INITIALIZED.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break l1;
            }
            tick = (counter + 3) % 128;
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$Operation[SmartMessageStatus.Operation.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$Operation[SmartMessageStatus.Operation.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$Operation[SmartMessageStatus.Operation.VISIT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$Operation[SmartMessageStatus.Operation.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$Operation[SmartMessageStatus.Operation.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        // Same pattern for GET_PARSER: the counter update runs only when the constant exists.
        l2: {
            try {
                $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$Operation[SmartMessageStatus.Operation.GET_PARSER.ordinal()] = 8;
            } catch (NoSuchFieldError e) {
                break l2;
            }
            counter = (tick + 31) % 128;
        }
    }
}
