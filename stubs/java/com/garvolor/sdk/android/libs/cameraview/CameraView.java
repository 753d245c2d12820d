package com.garvolor.sdk.android.libs.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.garvolor.sdk.android.libs.cameraview.controls.Flash;

import java.util.ArrayList;
import java.util.List;

import camera.CameraCallback;

/**
 * Stand-in for the camera preview view of the camera library that the scan SDK bundles. The
 * library and a camera are not to be had where the app runs: the view shows no preview, keeps its
 * listeners and flash mode, and takes no picture.
 */
public class CameraView extends FrameLayout {

    private final List<CameraCallback> listeners = new ArrayList<>();
    private Flash flash = Flash.OFF;
    private LifecycleOwner lifecycleOwner;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public void addCameraListener(CameraCallback listener) {
        listeners.add(listener);
    }

    public Flash getFlash() {
        return flash;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    /**
     * Without a camera no picture is taken.
     */
    public void takePicture() {
    }
}
