/*
 * Declares two ways to build a message of the chosen type, from a request factory or from a
 * response factory, each with a multifactor configuration.
 */
package com.fensatia.sdk.internal;

public interface MessageBuilder<MessageType> {
    MessageType fromRequest(RequestMessageFactory messageFactory,
                            MultifactorConfig configuration) throws MessageException;

    MessageType fromResponse(ResponseMessageFactory messageFactory,
                             MultifactorConfig configuration) throws MessageException;
}
