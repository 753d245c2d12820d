/*
 * Declares Config as a Configurable subtype that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface Config extends Configurable {}
