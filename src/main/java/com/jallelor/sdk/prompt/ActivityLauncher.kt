/*
 * Starts a full-screen assurance activity from the given context as a new task, picking the
 * activity class from the configured camera orientation. A liveness request that comes with a
 * surface texture throws before any activity is chosen. In every other case the assurance type has
 * no effect on which activity starts.
 */
package com.jallelor.sdk.prompt

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import com.jallelor.sdk.assurance.AssuranceType
import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.flow.AssuranceStarter
import com.jallelor.sdk.impl.ui.FullLandscapeActivity
import com.jallelor.sdk.impl.ui.FullPortraitActivity
import com.jallelor.sdk.impl.ui.FullReverseLandscapeActivity
import com.jallelor.sdk.impl.ui.FullReversePortraitActivity
import com.jallelor.sdk.session.NetworkSettings
import com.jallelor.sdk.utils.BaseCoroutineScope

internal class ActivityLauncher(private val context: Context,
                                private val options: NetworkSettings,
                                private val surfaceTexture: SurfaceTexture?
) : BaseCoroutineScope(), AssuranceStarter {

    override fun launch(assuranceType: AssuranceType) {
        // Liveness with a supplied surface texture throws NotImplementedError, while liveness
        // without a texture, or any other type, goes on to a normal launch.
        if (assuranceType == AssuranceType.LIVENESS && surfaceTexture != null) {
            throw NotImplementedError()
        }
        val clazz = when (options.config().orientation()) {
            Orientation.PORTRAIT -> FullPortraitActivity::class.java
            Orientation.LANDSCAPE -> FullLandscapeActivity::class.java
            Orientation.REVERSE_PORTRAIT -> FullReversePortraitActivity::class.java
            Orientation.REVERSE_LANDSCAPE -> FullReverseLandscapeActivity::class.java
        }
        val intent = Intent(context, clazz).apply {
            // NEW_TASK lets startActivity succeed when the context is not an Activity, such as an
            // application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
