/*
 * Pairs optional visual and audible prompt text, and either may be null.
 */
package com.jallelor.sdk.prompt

internal data class PromptMessage(val visual: String?, val audible: String?)
