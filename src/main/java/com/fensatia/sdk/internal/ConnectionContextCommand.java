/*
 * Command that carries a connection context and builds its request by handing that context to the
 * config's request factory. The class object itself serves as its tag.
 */
package com.fensatia.sdk.internal;

class ConnectionContextCommand extends BaseCommand {
    /**
     * A single static value, so every instance of this command type reports the same tag.
     */
    static final Object TAG = ConnectionContextCommand.class;
    private ConnectionContext connectionContext;
    private RequestFactory outlineColor;
    private static int counter = 1;
    private static int index = (1 + 105) % 128;

    public ConnectionContextCommand(CommandConfig config, ConnectionContext connectionContext) {
        super(config.getSession());
        this.outlineColor = config.getRequestFactory();
        this.connectionContext = connectionContext;
    }

    @Override
    public final Object getTag() {
        int i = counter + 121;
        int next = i % 128;
        index = next;
        Object tag;
        if (i % 2 != 0) {
            tag = TAG;
            int unused = 15 / 0;
        } else {
            tag = TAG;
        }
        next += 47;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return tag;
    }

    @Override
    public final Object buildRequest() {
        index = (counter + 11) % 128;
        // The factory builds the request when this method is called, not when the command is
        // created, using the context that was given to the constructor.
        Object request = this.outlineColor.create(this.connectionContext);
        int i = counter + 41;
        index = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return request;
    }
}
