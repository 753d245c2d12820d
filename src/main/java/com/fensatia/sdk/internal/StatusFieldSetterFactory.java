/*
 * Setter for StatusField entries whose only member is an empty public constructor.
 */
package com.fensatia.sdk.internal;

final class StatusFieldSetterFactory implements FieldAccessors.Setter<StatusMessage.Entry.StatusField> {

   public StatusFieldSetterFactory() {}
}
