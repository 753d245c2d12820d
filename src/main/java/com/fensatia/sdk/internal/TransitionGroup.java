/*
 * A subtype of CallToActionService that adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface TransitionGroup extends CallToActionService
{
}
