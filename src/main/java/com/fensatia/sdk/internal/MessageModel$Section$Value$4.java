package com.fensatia.sdk.internal;

/**
 * ClassBindings binding for MessageModel.Section.Value, with no members of its own.
 */
final class MessageModel$Section$Value$4 implements ClassBindings.Binding<MessageModel.Section.Value> {
    public MessageModel$Section$Value$4() {
    }
}
