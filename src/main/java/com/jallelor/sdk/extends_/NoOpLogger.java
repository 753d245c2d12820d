/*
 * Implements every Logger2 method with an empty body, so all messages, tags and throwables passed
 * to it are discarded and nothing is written anywhere.
 */
package com.jallelor.sdk.extends_;

/**
 * An implementation of {@link Logger2} which doesn't do anything.
 */
public class NoOpLogger implements Logger2 {
    @Override
    public void debug(String tag, String str) {

    }

    @Override
    public void verbose(String tag, String str) {

    }

    @Override
    public void info(String tag, String str) {

    }

    @Override
    public void warning(String tag, String str) {

    }

    @Override
    public void error(String tag, String str) {

    }

    @Override
    public void debug(String tag, String str, Throwable t) {

    }

    @Override
    public void error(String tag, String str, Throwable t) {

    }
}
