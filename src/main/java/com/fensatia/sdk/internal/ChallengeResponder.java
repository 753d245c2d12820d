/*
 * Extends a challenge with ways to answer it, report fraud or acknowledge it.
 */
package com.fensatia.sdk.internal;

public interface ChallengeResponder extends Challenge {
    Object respond();

    Object respondWithInput(ResponseInput input);

    Object respondWithSelection(ChoiceSelection selection);

    Object respondWithContext(ConnectionContext context);

    Object reportFraud();

	Object acknowledge();

}
