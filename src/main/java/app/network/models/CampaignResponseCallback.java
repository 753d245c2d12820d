/*
 * Turns the result of a campaign-response request into calls on the CampaignResponseModel's
 * listener. Unlike the other callbacks here, it unwraps the body on success and treats a success
 * with no body as a failure.
 */
package app.network.models;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.campaigns.ResponseCampaignResponse;

import retrofit2.Call;
import retrofit2.Response;

public final class CampaignResponseCallback
    implements BaseModel.BaseModelInterface<ResponseCampaignResponse> {

  public final CampaignResponseModel campaignModel;

  public CampaignResponseCallback(CampaignResponseModel campaignModel) {
    this.campaignModel = campaignModel;
  }

  @Override
  public void onTaskSuccess(Call<ResponseCampaignResponse> call,
      Response<ResponseCampaignResponse> response) {

    if (response.body() != null) {
      // The listener gets the body itself, not the Retrofit Response wrapper.
      campaignModel.listener.onSetCampaignResponseSuccess(response.body());
    } else {
      // A null body becomes an ErrorObj with code "11" and the generic server error text from the
      // app resources, and that same text is passed as the message argument.
      ErrorObj error = new ErrorObj("11", null,
          AppResources.getResources2().getString(R.string.error_generic_server_error_message), null,
          false);
      campaignModel.listener.onSetCampaignResponseFailed(error.getMessage(), error);
    }
  }

  @Override
  public void onTaskFailed(String errorCode, ErrorObj error) {
    campaignModel.listener.onSetCampaignResponseFailed(errorCode, error);
  }
}
