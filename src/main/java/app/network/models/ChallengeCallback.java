/*
 * Turns the result of a challenge request into calls on the ChallengeModel's listener. Transport
 * failures are passed straight through. A response counts as a success only when it has a body
 * whose result reports success; any other response is reported as a failure with an error object
 * built here.
 */
package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.biometric.ResponseChallenge;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Handles the result of a {@link ChallengeModel#requestChallenge(ChallengeInput)} request
 */
public final class ChallengeCallback implements BaseModel.BaseModelInterface<ResponseChallenge> {

    public final ChallengeModel challengeModel;

    public ChallengeCallback(ChallengeModel challengeModel) {
        this.challengeModel = challengeModel;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        challengeModel.listener.onChallengeFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseChallenge> call, Response<ResponseChallenge> response) {
        // body() is checked for null first, so a response with an empty body goes to the failure
        // branch instead of being dereferenced.
        if (response.body() != null && response.body().getResult().getIsSuccess()) {
            challengeModel.listener.onChallengeSuccess(response);
        } else {
            //Create a new ErrorObj, as the body of the response didn't match what was intended (isSuccess :true)
            ErrorObj errorObjectInvalidData = new ErrorObj("19", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            // The error object's own message is passed as the message argument, so both arguments
            // carry the same text.
            challengeModel.listener.onChallengeFailed(errorObjectInvalidData.getMessage(), errorObjectInvalidData);
        }
    }
}
