/*
 * Fetches the survey available to the user and submits the user's answer to a survey. Both methods
 * fix the channel to the mobile channel id and merge caller-saved headers with the input's
 * headers. Both then start the call through executeTask with a dedicated callback built from this
 * model. The available-survey request also includes the segment id of the session's selected user
 * profile. Each constructor sets only one of the two listeners and leaves the other null.
 */
package app.network.models;

import com.obledor.android.core.features.constants.ChannelEnum;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.userEngagementHub.AvailableSurveyInput;
import com.obledor.android.core.model.input.userEngagementHub.SetSurveyResponseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.userEngagementHub.RequestAvailableSurvey;
import com.obledor.android.core.model.network.request.userEngagementHub.RequestSetSurveyResponse;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseAvailableSurvey;
import com.obledor.android.core.model.network.response.userEngagementHub.ResponseSetSurvey;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class SurveyModel extends BaseModel {

    public AvailableSurveyListener availableSurveyListener;
    public SetSurveyResponseListener setSurveyResponseListener;

    public SurveyModel(AvailableSurveyListener listener) {
        this.availableSurveyListener = listener;
    }

    /**
     * The caller's saved headers are merged with the input's headers before the request is sent.
     */
    public void getAvailableSurvey(HashMap<String, String> savedExtraHeaders, AvailableSurveyInput surveyInput) {
        BaseModelInterface<ResponseAvailableSurvey> baseModelInterface = new AvailableSurveyCallback(this);

        // The channel comes from ChannelEnum rather than the input. The segment id is read from
        // the session at call time, so a user profile must already be selected, or the call to
        // getSegmentId throws.
        RequestAvailableSurvey request = new RequestAvailableSurvey(surveyInput.getExtendedProperties(),
                ChannelEnum.MOBILE.getChannelId(),
                surveyInput.getBasedOn(),
                SessionInformation.getSingleton().getUserProfileSelected().getSegmentId(),
                surveyInput.getTrx(),
                surveyInput.getResultType(),
                surveyInput.getAllAvailableSurveys());

        HashMap<String, String> mergedCustomHeaders = BaseModel.mergeMaps(savedExtraHeaders, surveyInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(mergedCustomHeaders, false,
                (stubInterface ->
                {
                    Call<ResponseAvailableSurvey> call = stubInterface.getAvailableSurvey(request);
                    executeTask(surveyInput.getComponentTag(), call, baseModelInterface);
                }));
    }

    /**
     * Sends the user's response, comment, no-response flag, resolution and app version for the
     * given survey id. It uses the same mobile channel and header merging as getAvailableSurvey.
     */
    public void setSurveyResponse(HashMap<String, String> savedExtraHeaders, SetSurveyResponseInput surveyResponseInput) {
        BaseModelInterface<ResponseSetSurvey> baseModelInterface = new SetSurveyResponseCallback(this);

        RequestSetSurveyResponse request = new RequestSetSurveyResponse(surveyResponseInput.getExtendedProperties(),
                surveyResponseInput.getSurveyId(),
                ChannelEnum.MOBILE.getChannelId(),
                surveyResponseInput.getTrx(),
                surveyResponseInput.getResultType(),
                surveyResponseInput.getUserResponse(),
                surveyResponseInput.getUserComment(),
                surveyResponseInput.getNoResponse(),
                surveyResponseInput.getResolution(),
                surveyResponseInput.getAppVersion());

        HashMap<String, String> mergedCustomHeaders = BaseModel.mergeMaps(savedExtraHeaders, surveyResponseInput.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(mergedCustomHeaders, false,
                (stubInterface ->
                {
                    Call<ResponseSetSurvey> call = stubInterface.setSurveyResponse(request);
                    executeTask(surveyResponseInput.getComponentTag(), call, baseModelInterface);
                }));
    }

    /**
     * Sets only setSurveyResponseListener; availableSurveyListener stays null with this
     * constructor.
     */
    public SurveyModel(SetSurveyResponseListener setSurveyResponseListener) {
        this.setSurveyResponseListener = setSurveyResponseListener;
    }

    /**
     * Success receives the full Retrofit Response for the available-survey request.
     */
    public interface AvailableSurveyListener {
        void onGetAvailableSurveySuccess(Response<ResponseAvailableSurvey> response);

        void onGetAvailableSurveyFailed(String error, ErrorObj errorObj);
    }

    /**
     * Success and failure for submitting an answer, reported with the same Response and error pair
     * pattern.
     */
    public interface SetSurveyResponseListener {
        void onSetSurveyResponseSuccess(Response<ResponseSetSurvey> response);

        void onSetSurveyResponseFailed(String error, ErrorObj errorObj);
    }
}
