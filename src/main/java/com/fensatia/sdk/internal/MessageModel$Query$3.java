package com.fensatia.sdk.internal;

/**
 * ClassBindings binding for MessageModel.Query, with no members of its own.
 */
final class MessageModel$Query$3 implements ClassBindings.Binding<MessageModel.Query> {
    public MessageModel$Query$3() {
    }
}
