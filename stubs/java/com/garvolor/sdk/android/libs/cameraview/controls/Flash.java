package com.garvolor.sdk.android.libs.cameraview.controls;

/**
 * Stand-in for the bundled camera view library's flash modes (the library is not in the tree).
 */
public enum Flash {
    OFF,
    ON,
    AUTO,
    TORCH
}
