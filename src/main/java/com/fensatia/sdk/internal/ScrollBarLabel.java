/*
 * Model holding one public label string on top of BaseModel.
 */
package com.fensatia.sdk.internal;

public final class ScrollBarLabel extends BaseModel {
    public java.lang.String label;
}
