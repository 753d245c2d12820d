/*
 * Wires up one verification session from a shared state holder, the caller's token, streaming URL
 * and options. Most components are `by lazy`, so each is built on first access; reading
 * sessionConfig pulls in transientSession, which in turn builds the camera feed, encoder, config
 * source, camera settings, connection, launcher and sampler. The eager properties and the init
 * block run in declaration order during construction. The init block forces captureConfig to be
 * built at once by registering it with SessionManager. SessionFlow receives this instance and
 * later reads appContext, sessionOptions, connectingState, deviceProfile and flowSettings from it.
 */
package com.jallelor.sdk.static_

import android.graphics.SurfaceTexture
import com.jallelor.sdk.JalleLorState
import com.jallelor.sdk.catch_.AppComponent
import com.jallelor.sdk.core.InternalOptions
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.common.PerformanceTelemetry
import com.jallelor.sdk.common.SessionManager
import com.jallelor.sdk.if_.CameraFeed
import com.jallelor.sdk.if_.CameraSettings
import com.jallelor.sdk.if_.ConfigSource
import com.jallelor.sdk.if_.Encoder
import com.jallelor.sdk.if_.Launcher
import com.jallelor.sdk.if_.Sampler
import com.jallelor.sdk.if_.SessionStateHolder
import com.jallelor.sdk.if_.Settings
import com.jallelor.sdk.if_.StateListener
import com.jallelor.sdk.if_.Verifier
import com.jallelor.sdk.api.DeviceProfile
import com.jallelor.sdk.api.DeviceProfiles
import com.jallelor.sdk.session.CameraConfig
import com.jallelor.sdk.session.CameraFeedScope
import com.jallelor.sdk.session.CodeFilter
import com.jallelor.sdk.session.CoreSession
import com.jallelor.sdk.session.CoreSettings
import com.jallelor.sdk.session.EncoderPipeline
import com.jallelor.sdk.session.JalleLorOptions
import com.jallelor.sdk.session.PublicConfig
import com.jallelor.sdk.session.SamplingController
import com.jallelor.sdk.session.SessionConfig
import com.jallelor.sdk.session.SessionStore
import com.jallelor.sdk.session.SessionViewState
import com.jallelor.sdk.session.StateMonitor
import com.jallelor.sdk.prompt.ActivityLauncher
import com.jallelor.sdk.session3.VerificationSession
import com.jallelor.sdk.try_.SessionConnection
import i7.I_2
import i7.e_2

/**
 * Internal class providing the components of a session
 */
internal class SessionComponent(private val appComponent: AppComponent, private val streamingUrl: String, private val token: String, val sessionOptions: JalleLorOptions, private val internalOptions: InternalOptions) {

    /**
     * Read from appComponent on first access and then cached for the lifetime of this component.
     */
    val appContext by lazy { appComponent.context }

    /**
     * Delegates to appComponent on every call; coreSession and transientSession each call it once
     * while being built, so they receive the results of two separate calls, and an
     * UnexpectedErrorException propagates out of whichever lazy property triggered it.
     */
    @Throws(UnexpectedErrorException::class)
    fun createSession() = appComponent.createSession()

    /**
     * Single holder, seeded with JalleLorState.Connecting, through which the components below and
     * those built in SessionFlow exchange their flows.
     */
    val connectingState: SessionStateHolder by lazy { SessionStore(I_2.a(JalleLorState.Connecting)) }
    /**
     * Fetched once from the DeviceProfiles singleton and shared by sessionToken, coreSession and
     * the frame controller in SessionFlow.
     */
    val deviceProfile: DeviceProfile by lazy { DeviceProfiles.getInstance().getDeviceProfile() }

    /**
     * First access also builds transientSession and everything it depends on, and it reads
     * connectingState.currentState at that moment rather than at construction.
     */
    val sessionConfig by lazy { SessionConfig(
        token,
        e_2.b(connectingState.currentState),
        transientSession
    ) }
    /**
     * Captures surfaceTexture when the lazy first runs, so a later assignment to that field does
     * not reach a launcher that has already been built.
     */
    private val sessionDetails: Launcher by lazy { ActivityLauncher(appContext, sessionOptions, surfaceTexture) }
    /**
     * Read only by transientSession, so the camera feed is built when the verifier is first built.
     */
    private val sessionToken: CameraFeed by lazy { CameraFeedScope(
        appContext,
        connectingState.faceFlow(),
        connectingState.frameFlow(),
        e_2.a(connectingState.cameraStateFlow()),
        connectingState.previewFlow(),
        connectingState.lightingFlow(),
        connectingState.progressFlow(),
        connectingState.orientationFlow(),
        e_2.a(connectingState.claimFlow()),
        connectingState.exposureFlow(),
        sessionOptions.cameraOptions(),
        deviceProfile
    ) }
    /**
     * Like sessionToken, this encoder is read only by transientSession and is built together with
     * it.
     */
    private val authState: Encoder by lazy { EncoderPipeline(
        appContext,
        e_2.b(connectingState.faceFlow()),
        e_2.b(connectingState.frameFlow()),
        e_2.b(connectingState.poseFlow()),
        connectingState.qualityFlow(),
        e_2.a(connectingState.errorFlow()),
        connectingState.encoderFlow(),
        connectingState.recordingFlow(),
        connectingState.uploadFlow()
    ) }
    /**
     * Built eagerly with this instance while construction is still running; this works because
     * SessionFlow's constructor only stores the reference and defers every use of it to lazy
     * properties and later calls.
     */
    private val sessionFlow = SessionFlow(this)

    /**
     * Receives sessionFlow, which is eager and declared above, so it is always initialized by the
     * time this lazy runs.
     */
    private val coreConfig: ConfigSource by lazy { PublicConfig(
        appContext,
        sessionFlow,
        sessionOptions.uiOptions(),
        e_2.b(connectingState.cameraFlow()),
        e_2.b(connectingState.faceFlow()),
        e_2.a(connectingState.lightingFlow()),
        connectingState.uiEventFlow()
    ) }
    /**
     * Eager because flowSettings, on the next line, wraps it during construction.
     */
    private val coreSettings: Settings = CoreSettings(
        appContext,
        connectingState.streamEventFlow(),
        connectingState.connectionFlow(),
        CodeFilter(setOf(1, 10, 4, 9, 11)),
        connectingState.networkFlow()
    )
    /**
     * The same sampler instance goes to transientSession and to every LivenessSession built in
     * SessionFlow; it must stay below coreSettings, which it reads at construction.
     */
    val flowSettings: Sampler = SamplingController(coreSettings, e_2.a(connectingState.streamEventFlow()), connectingState.networkFlow())
    /**
     * Eager and handed to cameraConfig, so that one telemetry instance exists before any camera
     * settings are created.
     */
    private val sessionDetailsHolder = PerformanceTelemetry(
        e_2.b(connectingState.progressFlow()),
        e_2.b(connectingState.statusFlow()),
        e_2.b(connectingState.uploadFlow()),
        e_2.b(connectingState.messageFlow())
    )

    /**
     * Read only by transientSession; this is where streamingUrl and the network options are used.
     */
    private val cameraConfig: CameraSettings by lazy { CameraConfig(
        appContext,
        streamingUrl,
        token,
        sessionOptions.networkOptions(),
        e_2.a(connectingState.feedbackFlow()),
        connectingState.flashFlow(),
        connectingState.colourFlow(),
        sessionDetailsHolder
    ) }
    /**
     * Calls createSession() when first built; if that throws, the lazy stays uninitialized and the
     * next access runs the whole initializer again.
     */
    private val coreSession: SessionConnection by lazy { CoreSession(
        token,
        sessionOptions,
        deviceProfile,
        e_2.b(connectingState.connectionFlow()),
        createSession(),
        internalOptions
    ) }
    /**
     * First access builds every lazy it takes, and a failure in any of them leaves this one
     * unbuilt, so a later access tries again from scratch.
     */
    private val transientSession: Verifier by lazy { VerificationSession(
        appContext,
        connectingState,
        token,
        sessionToken,
        authState,
        createSession(),
        coreConfig,
        cameraConfig,
        coreSession,
        sessionDetails,
        flowSettings
    ) }
    /**
     * Although declared lazy, it is built during construction because the init block reads it.
     */
    private val captureConfig: StateListener by lazy { SessionViewState(
        sessionOptions.uiOptions(),
        connectingState.claimFlow(),
        e_2.b(connectingState.faceFlow()),
        e_2.b(connectingState.frameFlow()),
        connectingState.tokenFlow(),
        e_2.b(connectingState.cameraFlow()),
        connectingState.distanceFlow(),
        connectingState.positionFlow(),
        connectingState.statusFlow(),
        connectingState.promptFlow(),
        connectingState.overlayFlow(),
        e_2.b(connectingState.captureFlow()),
        e_2.b(connectingState.motionFlow()),
        connectingState.sampleFlow(),
        e_2.a(connectingState.resultFlow()),
        e_2.a(connectingState.validationFlow()),
        e_2.a(connectingState.timeoutFlow()),
        e_2.a(connectingState.cancelFlow()),
        e_2.a(connectingState.completionFlow()),
        connectingState.telemetryFlow(),
        e_2.b(connectingState.eventFlow())
    ) }


    /**
     * Starts as null; sessionDetails reads it only once, when that lazy is first built.
     */
    private var surfaceTexture: SurfaceTexture? = null
    /**
     * Runs after all the eager initializers above it, including surfaceTexture; an exception
     * thrown here stops construction of the component.
     */
    init {
        // The monitor is created here and not stored
        StateMonitor(
            appContext,
            e_2.b(connectingState.faceFlow()),
            e_2.b(connectingState.frameFlow()),
            e_2.b(connectingState.qualityFlow()),
            e_2.b(connectingState.orientationFlow()),
            e_2.b(connectingState.progressFlow()),
            e_2.b(connectingState.statusFlow()),
            e_2.b(connectingState.uploadFlow()),
            e_2.b(connectingState.messageFlow()),
            e_2.b(connectingState.promptFlow()),
            e_2.b(connectingState.activityFlow()),
            e_2.a(connectingState.scanFlow()),
            e_2.a(connectingState.instructionFlow()),
            connectingState.eventFlow()
        )
        // Reading captureConfig here builds it immediately and registers it with SessionManager
        // each time a SessionComponent is constructed.
        SessionManager.setListener(captureConfig)
    }
}
