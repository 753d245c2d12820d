/*
 * Lists the marital status options. fetchMarriageStatusList asks NetworkService for a ServiceApi
 * using the headers, the cookie flag and a project endpoint taken from SessionInformation. Its
 * callback passes the service to requestMarriageStatusList, which runs listMaritalStatuses through
 * executeTask. This model is the callback target, and both outcomes are relayed to the stored
 * listener.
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
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankMarriageStatusList;

public class MarriageStatusListModel extends BaseModel<ResponseApplyBankMarriageStatusList> implements BaseModel.BaseModelInterface<ResponseApplyBankMarriageStatusList> {
    public final MarriageStatusListListener listener;

    public interface MarriageStatusListListener
    {
        void onMarriageStatusListLoaded(Response<ResponseApplyBankMarriageStatusList> response);
        void onMarriageStatusListFailed(String errorMessage, ErrorObj errorObj);
    }

    public MarriageStatusListModel(MarriageStatusListListener listener)
    {
        this.listener = listener;
    }

    public void fetchMarriageStatusList (final int taskId, boolean withCookies, HashMap<String, String> headers)
    {
        // Unlike the other fetch methods shown, this one passes an extra argument: the project
        // endpoint. It is read from the SessionInformation singleton each time this method runs,
        // so a changed session endpoint applies to the next fetch.
        NetworkService.getInstance().createCustomServiceWithCallback(headers, withCookies, ServiceApi.class, SessionInformation.getSingleton().getProjectEndpoint(), service -> requestMarriageStatusList(taskId, service));
    }

    /**
     * The list call takes no request body; taskId only tags the task for executeTask.
     */
    public final void requestMarriageStatusList (final int taskId, ServiceApi service)
    {
        Call<ResponseApplyBankMarriageStatusList> listCall = service.listMaritalStatuses();
        executeTask(taskId, listCall, this);
    }

    @Override
    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
        listener.onMarriageStatusListFailed(errorMessage, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseApplyBankMarriageStatusList> call, Response<ResponseApplyBankMarriageStatusList> response) {
        listener.onMarriageStatusListLoaded(response);
    }

}
