package com.obledor.android.core.features.views.generic;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.generic.ChallengeOutput;

/**
 * Callback for the challenge credentials request, giving the response or the failure.
 */
public interface ChallengeCredentialsView extends BaseView {
    /**
     * Failure path: receives the error message and the ErrorObj, passed here as erroObj.
     */
    void onChallengeFailed(String errorMessage, ErrorObj erroObj);
    /**
     * Success path: receives the parsed challenge output.
     */
    void onChallengeSuccess(ChallengeOutput challengeOutput);
}
