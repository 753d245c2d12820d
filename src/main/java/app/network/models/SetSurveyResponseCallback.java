/*
 * Relays the result of a set-survey-response request to the setSurveyResponseListener of the given
 * SurveyModel: the whole Retrofit response on success, and the error code with its ErrorObj on
 * failure.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseSetSurvey;

import retrofit2.Call;
import retrofit2.Response;

public final class SetSurveyResponseCallback implements BaseModel.BaseModelInterface<ResponseSetSurvey> {

  public final SurveyModel surveyModel;

  public SetSurveyResponseCallback(SurveyModel model) {
    surveyModel = model;
  }

  @Override
  public void onTaskFailed(String errorCode, ErrorObj error) {
    // The listener is read from the model when the result arrives.
    surveyModel.setSurveyResponseListener.onSetSurveyResponseFailed(errorCode, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseSetSurvey> call,
      Response<ResponseSetSurvey> response) {
    surveyModel.setSurveyResponseListener.onSetSurveyResponseSuccess(response);
  }
}
