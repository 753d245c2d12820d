package com.fensatia.sdk.internal;

/**
 * Processes signature input. The update overloads take a whole array or an array plus a starting
 * offset.
 */
public interface SignatureProcessor {
    void update(byte[] input, int offset);

    boolean update(byte[] input);

    /**
     * Can fail with either a processor error or a state error, so callers must handle both.
     */
    byte[] digest() throws ProcessorException, ProcessorStateException;

    void process(boolean isAuthenticatedFiles,
                 ProcessorCallback callback);
}
