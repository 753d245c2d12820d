/*
 * Marker interface that adds no members to BaseElement.
 */
package com.fensatia.sdk.internal;

public interface EncodableElement extends BaseElement {

}
