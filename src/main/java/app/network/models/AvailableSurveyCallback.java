/*
 * Passes the result of the available-survey request on to the survey listener held by a
 * SurveyModel. On success it hands over the Retrofit response unchanged. On failure it passes the
 * message and error object through.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseAvailableSurvey;

import retrofit2.Call;
import retrofit2.Response;

public final class AvailableSurveyCallback implements BaseModel.BaseModelInterface<ResponseAvailableSurvey> {
    public final SurveyModel model;

    public AvailableSurveyCallback(SurveyModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseAvailableSurvey> call, Response<ResponseAvailableSurvey> response) {
        // availableSurveyListener is read from the model when the result arrives, so it must be
        // set before the task finishes.
        model.availableSurveyListener.onGetAvailableSurveySuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj error) {
        model.availableSurveyListener.onGetAvailableSurveyFailed(message, error);
    }
}
