/*
 * Builds a State by passing two stored integers and the bytes from a DataSource to
 * StateFactory.create. getState wraps createState and turns an IOException into a PinProperties
 * exception that carries only the message.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public class StateCreator implements StateProvider {
    final int first;
    final int second;
    final DataSource source;

    public StateCreator(int first, int second, DataSource src) {
        this.first = first;
        this.second = second;
        this.source = src;
    }

    @Override
    public State createState() throws IOException {
        DataSource in = source;
        return StateFactory.create(first, second, in.getData());
    }

    @Override
    public final State getState() {
        try {
            return createState();
        } catch (IOException e) {
            throw new PinProperties(e.getMessage());
        }
    }
}
