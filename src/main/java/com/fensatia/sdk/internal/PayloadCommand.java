/*
 * Handler command that carries a payload and starts itself when it is constructed. Its request is
 * the converter's conversion of that payload, and its tag is the class object. On an error it
 * first passes the handler to CommandHandler.dispatch and then falls back to the superclass error
 * handling.
 */
package com.fensatia.sdk.internal;

class PayloadCommand extends HandlerCommand {
    private CommandPayload payload;
    private static int counter = 1;
    private static int index = (1 + 53) % 128;
    static final Object TAG = PayloadCommand.class;

    public PayloadCommand(CommandHandler handler, CommandPayload payload) {
        super(handler);
        this.payload = payload;
        // Called only after payload is assigned, so the command is started inside its own
        // constructor with the payload already set.
        start();
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        try {
            index = (counter + 31) % 128;
            Object[] hashArgs = new Object[1];
            Object[] args = new Object[1];
            hashArgs[0] = args[0] = handler;
            Class[] parameterTypes = {Object.class};
            // Passes the handler in a one-element array, together with the handler's identity hash
            // obtained through System.identityHashCode.
            CommandHandler.dispatch(args, -5122752, 5122757, ((Integer) System.class.getMethod("identityHashCode", parameterTypes).invoke(null, hashArgs)).intValue());
            super.onError(error);
            counter = (index + 41) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object getTag() {
        int i = index;
        Object tag = TAG;
        counter = (i + 97) % 128;
        return tag;
    }

    @Override
    public final Object buildRequest() {
        int i = counter + 87;
        index = i % 128;
        if (i % 2 != 0) {
            converter.convert(this.payload);
            throw null;
        }
        Object request = converter.convert(this.payload);
        int next = counter + 45;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return request;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
