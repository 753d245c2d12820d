/*
 * Holds the step being processed and the step chosen for it, and turns that pair into a claim
 * response that matches the chosen step's claim type. processSteps stores both values and rebuilds
 * the response between calls to mutex.b and mutex.c, and getStepResult returns the latest result
 * afterwards. The face detector, frame controller and blur processor are each created lazily once
 * and reused by every response built later. All flows come from the SessionComponent's shared
 * state holder.
 */
package com.jallelor.sdk.static_

import com.jallelor.sdk.case_.ClaimType
import com.jallelor.sdk.case_.SessionApi
import com.jallelor.sdk.if_.ClaimResponse
import com.jallelor.sdk.if_.FaceDetector
import com.jallelor.sdk.if_.FrameController
import com.jallelor.sdk.new_.CameraInfo
import com.jallelor.sdk.session.BlurFrameProcessor
import com.jallelor.sdk.session.FaceDetectionScope
import com.jallelor.sdk.session.LivenessSession
import com.jallelor.sdk.session.PresenceSession
import com.jallelor.sdk.session.SessionController
import i7.e_2
import o7.a_2
import o7.c_2

internal class SessionFlow(private val di: SessionComponent) {

    /**
     * Created through c_2.b and used only in processSteps, around the store-and-rebuild sequence.
     */
    private val mutex: a_2 = c_2.b(false, 1, null)
    private var currentStep: CameraInfo? = null
    fun getComponent(): SessionComponent = di
    /**
     * Writes without the mutex calls; processSteps overwrites this field before building a
     * response, so a value set only here never reaches updateStep.
     */
    fun setCurrentStep(runner: CameraInfo?) {
        this.currentStep = runner
    }
    private var selectedStep: SessionApi? = null
    fun getSelectedStep() = selectedStep
    fun setSelectedStep(flow: SessionApi?) {
        this.selectedStep = flow
    }

    /**
     * Shared by both claim types: every LIVENESS and GENUINE_PRESENCE_ASSURANCE response receives
     * this same instance.
     */
    private val livenessConfig: FaceDetector by lazy { FaceDetectionScope(
        di.appContext,
        di.sessionOptions.cameraOptions(),
        di.connectingState.activityFlow(),
        di.connectingState.messageFlow()
    ) }
    /**
     * Used only by GENUINE_PRESENCE_ASSURANCE responses, so it is built on the first step of that
     * type.
     */
    private val presenceConfig: FrameController by lazy { SessionController(
        di.appContext,
        e_2.b(di.connectingState.cameraFlow()),
        di.connectingState.cameraStateFlow(),
        e_2.b(di.connectingState.orientationFlow()),
        e_2.a(di.connectingState.exposureFlow()),
        di.deviceProfile
    ) }
    /**
     * Used only by LIVENESS responses.
     */
    private val gestureConfig by lazy { BlurFrameProcessor(di.connectingState.gestureFlow()) }
    /**
     * Stays null until updateStep runs with both steps non-null; after that it holds the most
     * recently built response.
     */
    private var claimResponse: ClaimResponse? = null
    fun getStepResult() = claimResponse

    /**
     * If either argument is null, both are still stored, but claimResponse keeps the previous
     * response unchanged.
     */
    suspend fun processSteps(
        flow: CameraInfo?,
        selectedFlow: SessionApi?
    ) {
        mutex.b(null)
        try {
            setCurrentStep(flow)
            setSelectedStep(selectedFlow)
            updateStep()
        } finally {
            // Placed in finally so that mutex.c runs even when updateStep throws while
            // constructing a session.
            mutex.c(null)
        }
    }

    /**
     * Builds the claim response for the current step from the selected step's claim type
     */
    private fun updateStep() {
        // Copying the var into a local lets the compiler smart-cast it to non-null for the branch
        // below.
        val step = currentStep
        if (step != null) {
            val selected = getSelectedStep()
            if (selected != null) {
                // The when has no else branch, so it must cover every ClaimType value. Each call
                // builds a fresh session, so two LIVENESS steps in a row yield two LivenessSession
                // objects that share livenessConfig and gestureConfig.
                claimResponse = when (selected.claimType()) {
                    ClaimType.LIVENESS -> LivenessSession(
                        di.appContext,
                        step,
                        selected,
                        livenessConfig,
                        di.connectingState.overlayFlow(),
                        di.connectingState.previewFlow(),
                        e_2.b(di.connectingState.frameFlow()),
                        di.connectingState.motionFlow(),
                        di.connectingState.timeoutFlow(),
                        di.connectingState.cancelFlow(),
                        e_2.b(di.connectingState.promptFlow()),
                        e_2.a(di.connectingState.gestureFlow()),
                        e_2.b(di.connectingState.distanceFlow()),
                        e_2.b(di.connectingState.positionFlow()),
                        di.connectingState.uiEventFlow(),
                        di.connectingState.errorFlow(),
                        di.connectingState.feedbackFlow(),
                        di.connectingState.colourFlow(),
                        di.connectingState.livenessFlow(),
                        di.connectingState.instructionFlow(),
                        di.flowSettings,
                        gestureConfig
                    )
                    // Unlike LIVENESS, this response also receives sessionOptions and takes both
                    // presenceConfig and livenessConfig.
                    ClaimType.GENUINE_PRESENCE_ASSURANCE -> PresenceSession(
                        di.appContext,
                        di.sessionOptions,
                        step,
                        selected,
                        presenceConfig,
                        livenessConfig,
                        di.connectingState.feedbackFlow(),
                        di.connectingState.captureFlow(),
                        e_2.a(di.connectingState.sampleFlow()),
                        di.connectingState.resultFlow(),
                        di.connectingState.validationFlow(),
                        e_2.b(di.connectingState.progressFlow()),
                        e_2.b(di.connectingState.statusFlow()),
                        di.connectingState.cameraStateFlow(),
                        di.connectingState.colourFlow(),
                        e_2.b(di.connectingState.distanceFlow()),
                        di.connectingState.uiEventFlow(),
                        di.connectingState.errorFlow(),
                        di.connectingState.feedbackFlow(),
                        di.connectingState.livenessFlow(),
                        di.connectingState.scanFlow(),
                        di.connectingState.instructionFlow()
                    )
                }
            }
        }
    }



}
