/*
 * Routes the result of a corporate group-accounts request to the groupAccountsListener field of a
 * CorporateGroupsModel. A failure passes its message and ErrorObj, and a success passes the
 * undecoded response, so reading the body and status is left to that listener.
 */
package app.network.models;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateGroupAccounts;

import retrofit2.Call;
import retrofit2.Response;

public final class CorporateGroupAccountsCallback implements BaseModel.BaseModelInterface<ResponseCorporateGroupAccounts> {

    /**
     * groupAccountsListener is read through this model on each result, so it must be non-null when
     * either method runs.
     */
    public final CorporateGroupsModel model;

    public CorporateGroupAccountsCallback(CorporateGroupsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        this.model.groupAccountsListener.onGetCorporateGroupAccountsFailed(message, errorObj);
    }

    @Override
    public void onTaskSuccess(Call<ResponseCorporateGroupAccounts> call, Response<ResponseCorporateGroupAccounts> response) {
        this.model.groupAccountsListener.onGetCorporateGroupAccountsSuccess(response);
    }
}
