/*
 * Wraps a set of integer sensor types as one comparable value.
 */
package com.jallelor.sdk.session

internal data class SensorTypes(val types: Set<Int>)
