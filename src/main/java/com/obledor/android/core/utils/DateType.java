/*
 * Length styles for display formats, ordered from Short to Full.
 */
package com.obledor.android.core.utils;

public enum DateType {
    Short,
    Medium,
    Long,
    Full

}
