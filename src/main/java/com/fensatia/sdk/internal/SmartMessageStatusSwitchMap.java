/*
 * Maps the ordinal of each SmartMessageStatus.MessageOperation constant to a fixed case number
 * from 1 to 8, for use by a switch over that enum. The static initializer fills the table once.
 * Each entry is set in its own try block, so a constant missing at runtime raises NoSuchFieldError
 * and only leaves that slot at 0 instead of failing class loading.
 */
package com.fensatia.sdk.internal;

final class SmartMessageStatusSwitchMap {

   /**
    * Sized by values().length so ordinals index it directly. Slots left unset keep the default 0,
    * which matches no case.
    */
   static final int[] $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$MessageOperation = new int[SmartMessageStatus.MessageOperation.values().length];
   private static int counter = 1;
   private static int offset = 0;

   static {
      try {
         // NEW_MUTABLE_INSTANCE maps to 1 whatever its ordinal is, so switch code keeps working if
         // the enum constants are reordered.
         $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$MessageOperation[SmartMessageStatus.MessageOperation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$MessageOperation[SmartMessageStatus.MessageOperation.IS_INITIALIZED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$MessageOperation[SmartMessageStatus.MessageOperation.MAKE_IMMUTABLE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$MessageOperation[SmartMessageStatus.MessageOperation.NEW_BUILDER.ordinal()] = 4;
         counter = (offset + 103) % 128;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$MessageOperation[SmartMessageStatus.MessageOperation.VISIT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$MessageOperation[SmartMessageStatus.MessageOperation.MERGE_FROM_STREAM.ordinal()] = 6;
         offset = (counter + 65) % 128;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$MessageOperation[SmartMessageStatus.MessageOperation.GET_DEFAULT_INSTANCE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
         ;
      }

      try {
         $SwitchMap$com$fensatia$sdk$internal$SmartMessageStatus$MessageOperation[SmartMessageStatus.MessageOperation.GET_PARSER.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
         ;
      }

   }
}
