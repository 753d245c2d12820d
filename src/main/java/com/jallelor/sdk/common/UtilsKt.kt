/*
 * Extensions that check for an instant app, describe an exception and format numbers.
 */
package com.jallelor.sdk.common

import android.content.Context
import com.jallelor.sdk.core.exception.JalleLorException

fun Context.isInstantApp() = packageManager.isInstantApp

fun JalleLorException.describe(): String =
    "Exception: ${javaClass.simpleName} $reason"

/**
 * Uses the default locale, so 3.14159 gives "3.14", or "3,14" in a locale that uses a decimal
 * comma.
 */
fun Double.formatTwoDecimals() = "%.2f".format(this)
