/*
 * Final subclass of PointerIconBase that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public final class PointerIcon extends PointerIconBase {
}
