/*
 * Declares an empty class whose only member is an unnamed companion object.
 */
package com.jallelor.sdk.session3

class Bootstrap {
    companion object
}
