/*
 * Maps each protobuf lite MethodToInvoke constant, by its ordinal, to a fixed code from 1 to 7.
 * The table is filled once, in the static initializer when the class is first loaded, and is only
 * read afterwards.
 */
package com.jallelor.sdk.network.model.proto;

import com.google.protobuf.GeneratedMessageLite;

class ProtoMethodSwitchMap {

         /**
          * Sized from the enum's runtime constant count, so every ordinal is a valid index; any
          * slot not assigned below stays 0.
          */
         static final int[] methodOrdinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];

         static {
            // Each assignment sits in its own try, so a constant absent from the protobuf library
            // at runtime throws NoSuchFieldError that is swallowed, leaving that slot 0 while
            // later codes still get set.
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
