/*
 * Assembles a ServiceChain from a fixed list of stages: the authentication steps nested as one
 * ChainStep, then an EmptyStep, then a ServiceStep. Every build call constructs new step objects
 * and a new ChainContext, so separately built chains share only the injected dependencies.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.SecureData

internal class ServiceChainFactory(private val env: Environment,
                                   private val dataStore: DataStore,
                                   private val secureData: SecureData,
                                   private val notifier: Notifier,
                                   private val auth: Auth) {
    private fun authSteps(): MutableList<Step> {
        return mutableListOf(
            FirstStep(env, dataStore, notifier),
            SecondStep(env, auth)
        )
    }

    private fun serviceSteps(): MutableList<Stage> {
        return mutableListOf(
            ChainStep(authSteps()),
            EmptyStep(),
            ServiceStep(secureData, env, dataStore)
        )
    }

    fun build(): ServiceChain {
        val steps = serviceSteps()
        return ServiceChain(ChainContext(), steps)
    }
}
