/*
 * Converts protobuf lite MethodToInvoke constants, indexed by ordinal, into the fixed codes 1 to
 * 7. The array is populated once in the static initializer as the class loads and is then only
 * read.
 */
package com.jallelor.sdk.network.model.proto;

import com.google.protobuf.GeneratedMessageLite;

class ProtoMethodSwitchMap4 {

         /**
          * One entry per constant of the enum as loaded, so every ordinal indexes safely; entries
          * never assigned keep the default 0.
          */
         static final int[] methodOrdinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];

         static {
            // Wrapping each store in its own try lets a NoSuchFieldError for a constant the loaded
            // protobuf library lacks be ignored, so the other codes are still written and that
            // slot remains 0.
            try {
                 methodOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
             } catch (NoSuchFieldError e) {
             }
             try {
                 methodOrdinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
             } catch (NoSuchFieldError e2) {
             }
             try {
                 methodOrdinals[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
             } catch (NoSuchFieldError e3) {
             }
             try {
                 methodOrdinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
             } catch (NoSuchFieldError e4) {
             }
             try {
                 methodOrdinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
             } catch (NoSuchFieldError e5) {
             }
             try {
                 methodOrdinals[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
            } catch (NoSuchFieldError e6) {
             }
             try {
                 methodOrdinals[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
             } catch (NoSuchFieldError e7) {
             }
         }
     }
