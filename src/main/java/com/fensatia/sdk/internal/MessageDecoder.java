/*
 * Base parser that builds a ProtoMessage from ByteData through parsePartial. It rejects the result
 * if parsing ended on an end-group tag or if required fields are missing. On either failure the
 * partly built message is attached to the thrown ProtoParseException as unfinishedMessage.
 */
package com.fensatia.sdk.internal;

public abstract class MessageDecoder<MessageType extends ProtoMessage> implements MessageParser {

    private MessageType parseMessage(ByteData messageInitializer, MultifactorConfig extensionRegistryLite) throws ProtoParseException {
        ProtoInput codedInputBuilder = messageInitializer.newInput();
        ProtoMessage parsedMessage = (ProtoMessage) parsePartial(codedInputBuilder, extensionRegistryLite);
        try {
            // A non-zero lastTag after parsing is treated as an unmatched end-group tag.
            if (codedInputBuilder.lastTag != 0) {
                throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
            }
            return (MessageType) parsedMessage;
        } catch (ProtoParseException untrustworthyMessage) {
            untrustworthyMessage.unfinishedMessage = parsedMessage;
            throw untrustworthyMessage;
        }
    }

    @Override
    public final java.lang.Object parse(ByteData messageInitializer, MultifactorConfig extensionRegistryLite) throws ProtoParseException {
        MessageType parsedMessage = parseMessage(messageInitializer, extensionRegistryLite);
        // A null result is returned as is; a non-null one only if isInitialized reports it
        // complete.
        if (parsedMessage == null || parsedMessage.isInitialized()) {
            return parsedMessage;
        }

        // Both branches build the same exception type, and only its message is carried into the
        // ProtoParseException.
        Throwable inFlightException = parsedMessage instanceof BaseProtoMessage
                ? new MissingFieldsException()
                : new MissingFieldsException();
        ProtoParseException untrustworthyMessage = new ProtoParseException(inFlightException.getMessage());
        untrustworthyMessage.unfinishedMessage = parsedMessage;
        throw untrustworthyMessage;
    }

    private static final MultifactorConfig getDefaultInstance = MultifactorConfig.empty();
}
