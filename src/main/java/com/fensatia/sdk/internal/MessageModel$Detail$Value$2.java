package com.fensatia.sdk.internal;

/**
 * ClassBindings binding for MessageModel.Detail.Value, with no members of its own.
 */
final class MessageModel$Detail$Value$2 implements ClassBindings.Binding<MessageModel.Detail.Value> {
    public MessageModel$Detail$Value$2() {
    }
}
