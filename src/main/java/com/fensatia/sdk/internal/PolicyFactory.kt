/*
 * Converts a Policy into a PolicyToken. The token holds a JSON header naming the algorithm, the
 * encoded payload, the version and timestamp, and both section lists flattened into name-keyed
 * maps of key-value pairs.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.internal.PolicyData.Policy
import com.fensatia.sdk.internal.PolicyData.Policy.Algorithm
import com.fensatia.sdk.internal.PolicyData.Policy.Section
import com.fensatia.sdk.internal.PolicyData.Policy.Section.Entry
import org.json.JSONObject

class PolicyFactory {
    companion object {
        fun create(policy: Policy): PolicyToken {
            val algorithm = policy.algorithm()
            return PolicyToken(
                headerJson(algorithm),
                Encoding.encode(policy.payload()),
                policy.version(),
                policy.timestamp(),
                toNestedMap(policy.primarySections()),
                toNestedMap(policy.secondarySections())
            )
        }

        private fun headerJson(alg: Algorithm): String {
            // The header JSON has a single alg key.
            return JSONObject().apply { put("alg", alg.algorithmName()) }.toString()
        }

        private fun toNestedMap(list: List<Section>): Map<String, Map<String, String>> {
            // Duplicate section names or entry keys keep the last one, so sections A{k=1} and
            // A{k=2} give {A={k=2}}.
            return list.associate { it.name() to toMap(it.entries()) }
        }

        private fun toMap(list: List<Entry>): Map<String, String> {
            return list.associate { it.key() to it.value() }
        }
    }
}
