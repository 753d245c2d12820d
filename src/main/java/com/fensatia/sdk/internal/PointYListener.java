/*
 * Callback that receives a non-null PointYValue through setY.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface PointYListener {
    void setY(@NotNull PointYValue y);
}
