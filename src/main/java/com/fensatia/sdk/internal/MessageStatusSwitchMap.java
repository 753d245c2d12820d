/*
 * Builds an array once, when the class initializes, that maps each SmartMessageStatus.Operation
 * constant to a fixed case number from 1 to 8, looked up by ordinal.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.internal.SmartMessageStatus.Operation;

final class MessageStatusSwitchMap {

    /**
     * Indexed by Operation ordinal. For example, the slot at VISIT.ordinal() holds 5, and any
     * constant not assigned below stays 0.
     */
    static final int[] messageStatusOrdinals;

    static {
        MessageStatusSwitchMap.seed = 1;
        MessageStatusSwitchMap.tally = 0;
        // Sized from Operation.values() at initialization, so its length matches the enum present
        // at runtime.
        messageStatusOrdinals = new int[Operation.values().length];
        try {
            // Each assignment has its own try. A constant reported absent by NoSuchFieldError then
            // leaves only its own slot at 0 instead of failing initialization of the whole class.
            MessageStatusSwitchMap.messageStatusOrdinals[Operation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
            MessageStatusSwitchMap.tally = (MessageStatusSwitchMap.seed + 111) % 128;
        } catch (NoSuchFieldError unsafe) {
        }
        try {
            MessageStatusSwitchMap.messageStatusOrdinals[Operation.IS_INITIALIZED.ordinal()] = 2;
        } catch (NoSuchFieldError unsafe2) {
        }
        try {
            MessageStatusSwitchMap.messageStatusOrdinals[Operation.MAKE_IMMUTABLE.ordinal()] = 3;
        } catch (NoSuchFieldError unsafe3) {
        }
        try {
            MessageStatusSwitchMap.messageStatusOrdinals[Operation.NEW_BUILDER.ordinal()] = 4;
        } catch (NoSuchFieldError unsafe4) {
        }
        try {
            MessageStatusSwitchMap.messageStatusOrdinals[Operation.VISIT.ordinal()] = 5;
            MessageStatusSwitchMap.tally = (MessageStatusSwitchMap.seed + 53) % 128;
        } catch (NoSuchFieldError unsafe5) {
        }
        try {
            MessageStatusSwitchMap.messageStatusOrdinals[Operation.MERGE_FROM_STREAM.ordinal()] = 6;
        } catch (NoSuchFieldError unsafe6) {
        }
        try {
            MessageStatusSwitchMap.messageStatusOrdinals[Operation.GET_DEFAULT_INSTANCE.ordinal()] = 7;
        } catch (NoSuchFieldError unsafe7) {
        }
        try {
            MessageStatusSwitchMap.messageStatusOrdinals[Operation.GET_PARSER.ordinal()] = 8;
        } catch (NoSuchFieldError unsafe8) {
        }
    }

    private static int seed;

    private static int tally;
}
