/*
 * Gathers the session's UI options with its renderer, camera, claim, orientation, crop, GPA and LA
 * view state, events, actions, progress and debug report into one object that implements
 * ViewContract. Every member is supplied through the constructor, and the class adds no behaviour
 * of its own.
 */
package com.jallelor.sdk.session

import android.graphics.SurfaceTexture
import android.util.Size
import com.jallelor.sdk.camera.CameraInfo
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.claim.ClaimResponse
import com.jallelor.sdk.util.RendererFps
import com.jallelor.sdk.view.CropRect
import com.jallelor.sdk.view.GpaFlashEffect
import com.jallelor.sdk.view.GpaViewAction
import com.jallelor.sdk.view.GpaViewEvent
import com.jallelor.sdk.view.GpaViewState
import com.jallelor.sdk.view.LaProcessProgress
import com.jallelor.sdk.view.LaViewAction
import com.jallelor.sdk.view.LaViewState
import com.jallelor.sdk.view.ViewAction
import com.jallelor.sdk.view.ViewContract
import com.jallelor.sdk.view.ViewEvent

/**
 * Each of the twenty-one parameters is a read-only val overriding an interface property, and none
 * has a default, so the builder must supply all of them. The references cannot be reassigned, so
 * any later change must come from the objects passed in.
 */
class SessionViewState(
    override val sessionOptionsUI: NetworkSettings.SessionOptions,
    override val rendererTexture: i7.s_2<SurfaceTexture>,
    override val cameraInfo: i7.G_2<CameraInfo>,
    override val cameraPreviewSize: i7.G_2<Size>,
    override val rendererHeight: i7.s_2<Int>,
    override val claimResponse: i7.G_2<ClaimResponse>,
    override val displayOrientation: i7.t_2<Orientation>,
    override val relativeOrientation: i7.t_2<Orientation>,
    override val rendererFPS: i7.t_2<RendererFps>,
    override val rendererDisplay: i7.t_2<Size>,
    override val cropRectLA: i7.x_2<CropRect>,
    override val gpaViewState: i7.G_2<GpaViewState>,
    override val laViewState: i7.G_2<LaViewState>,
    override val gpaViewEvents: i7.s_2<GpaViewEvent>,
    override val gpaViewActions: i7.x_2<GpaViewAction>,
    override val gpaViewFlashWithColor: i7.x_2<GpaFlashEffect>,
    override val laViewActions: i7.x_2<LaViewAction>,
    override val laProcessProgress: i7.x_2<LaProcessProgress>,
    override val viewActions: i7.x_2<ViewAction>,
    override val viewEvents: i7.s_2<ViewEvent>,
    override val debugReport: i7.G_2<String>
) : ViewContract
