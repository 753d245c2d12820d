/*
 * Declares a callback target that takes typed callback objects through overloaded apply, bind,
 * dispatch, handle and prepare methods, plus argument-free lifecycle calls such as start, stop,
 * reset and release. Several overloads declare checked reflection exceptions, so implementations
 * may reach their work reflectively, and callers of those overloads must handle or pass on the
 * exceptions.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public interface AccessibilityCallbacks extends CallbackTarget {
    void apply(Info info);

    void apply(EmCert cert);

    void apply(CallbackService service) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void apply(CallbackRecord record);

    void apply(CallbackTimestamp timestamp);

    void apply(CallbackPolicy policy);

    void apply(CallbackSetting setting);

    void bind(CallbackBinding binding);

    void bind(CallbackError error) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void clear();

    /**
     * Only this overload also declares CallbackException, on top of the reflection exceptions.
     */
    void dispatch(CallbackSelection selection) throws CallbackException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void dispatch(CallbackFilter filter);

    void flush();

    void handle();

    void handle(CallbackRequest request) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void handle(CallbackResponse response) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void handle(CallbackUpdate update);

    void handle(CallbackNotice notice);

    void prepare();

    void prepare(CallbackCommand command);

    void prepare(CallbackReport report);

    void release();

    void reset();

    void start();

    void stop();
}
