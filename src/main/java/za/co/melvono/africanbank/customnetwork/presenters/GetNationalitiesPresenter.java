/*
 * Loads the nationalities list for a view. loadNationalities shows loading and starts a
 * NationalitiesModel that reports to the shared callback field. The callback hides loading and
 * passes the view either the error details or the response body, or null.
 */
package za.co.melvono.africanbank.customnetwork.presenters;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.models2.NationalitiesModel;

import app.view.callbacks.NationalitiesView;

import moxy.InjectViewState;

import retrofit2.Response;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetNationalities;

@InjectViewState
public class GetNationalitiesPresenter extends BasePresenter<NationalitiesView> {
    /**
     * Each load call writes this id and the callback reads it later, so a newer call replaces the
     * id the callback checks.
     */
    public Integer requestId;


    public void loadNationalities(int requestId)
    {
        NationalitiesModel nationalitiesModel = new NationalitiesModel(callback);
        this.requestId = requestId;

        // Loading is shown only when BaseModel reports no pending task for this id, which matches
        // the check the callback makes before hiding it.
        if (!BaseModel.existPendingTasks(this.requestId))
            getViewState().showLoading();

        nationalitiesModel.load(requestId,false,null);
    }

    public final NationalitiesModel.NationalitiesCallback callback = new NationalitiesModel.NationalitiesCallback() {
        @Override
        public void onError(String message, ErrorObj error) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            getViewState().showNationalitiesError(message,error);
        }

        @Override
        public void onSuccess( Response<ResponseGetNationalities> response) {
            if (!BaseModel.existPendingTasks(requestId))
                getViewState().hideLoading();

            if (response != null) {
              getViewState().showNationalities(response.body());
            } else {
                getViewState().showNationalities(null);
            }
        }
    };
}
