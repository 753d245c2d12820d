/*
 * Creates a games stakes ticket from a RequestGamesStakesTicketCreate and returns the
 * ResponseGamesStakesTicketCreate through GamesStakesTicketCreateCallback.
 * fetchGamesStakesTicketCreate builds the ServiceApi from the custom endpoint map plus the project
 * endpoint held in SessionInformation. requestGamesStakesTicketCreate then runs
 * createGamesStakesTicket via executeTask, and both outcome handlers forward to the callback.
 */
package app.network.models2;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import app.network.api.ServiceApi;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGamesStakesTicketCreate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGamesStakesTicketCreate;

public class GamesStakesTicketCreateModel extends BaseModel<ResponseGamesStakesTicketCreate> implements BaseModel.BaseModelInterface<ResponseGamesStakesTicketCreate> {

  public final GamesStakesTicketCreateCallback callback;

  public GamesStakesTicketCreateModel(final GamesStakesTicketCreateCallback callback) {
    this.callback = callback;
  }

  public void fetchGamesStakesTicketCreate(final int taskCode, boolean hostValidation, final HashMap<String, String> customUrlEndpoint, final RequestGamesStakesTicketCreate requestGamesStakesTicketCreate) {
    // The project endpoint is read from the SessionInformation singleton at the moment this runs,
    // so whatever the session holds then is used; it goes in as an extra argument ahead of the
    // lambda.
    NetworkService.getInstance().createCustomServiceWithCallback(customUrlEndpoint, hostValidation, ServiceApi.class, SessionInformation.getSingleton().getProjectEndpoint(), service -> requestGamesStakesTicketCreate(requestGamesStakesTicketCreate, taskCode, service));
  }

  public final void requestGamesStakesTicketCreate(final RequestGamesStakesTicketCreate requestGamesStakesTicketCreate, final int taskCode, final ServiceApi service) {
    // The request object is sent as given; this method does not check it for null.
    executeTask(taskCode, service.createGamesStakesTicket(requestGamesStakesTicketCreate), this);
  }

  @Override
  public void onTaskFailed(String msg, ErrorObj error) {
    // The failure text and ErrorObj go straight to the callback, with no retry here.
    callback.onGamesStakesTicketCreateFailure(msg, error);
  }

  @Override
  public void onTaskSuccess(Call<ResponseGamesStakesTicketCreate> call, Response<ResponseGamesStakesTicketCreate> response) {
    callback.onGamesStakesTicketCreateSuccess(response);
  }

  public interface GamesStakesTicketCreateCallback {
    void onGamesStakesTicketCreateSuccess(final Response<ResponseGamesStakesTicketCreate> responseGamesStakesTicketCreate);
    void onGamesStakesTicketCreateFailure(String msg, ErrorObj error);
  }
}
