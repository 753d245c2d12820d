/*
 * Loads transfer periodicities for a view through a TransferOptionsModel, with this presenter as
 * the listener whose callbacks pass failures and results on to the view. Unlike the categories
 * presenter, it never shows or hides a loading indicator. It handles a null input and a null
 * response itself.
 */
package com.obledor.android.core.features.presenters.transfer;

import models.AppResources;
import app.network.models.TransferOptionsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.TransfersPeriodicitiesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class TransfersPeriodicitiesPresenter<T extends TransfersPeriodicitiesView> extends BasePresenter<T>
        implements TransferOptionsModel.TransferPeriodicitiesListener {
    private static final String TAG = "TransfersPeriodicitiesPresenter";

    /**
     * Asks NetworkService to clear the cached response stored under the periodicities path key.
     */
    public void cleanCachePeriodicityList() {
        NetworkService.cleanResponseFromCache("private/transfers/periodicities");
    }

    public void getTransferPeriodicities(BaseInput baseInput) {
        // A null input is reported as a failure at once, with error code "5" and the localized
        // invalid-input text, without creating a model or making a request.
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, AppResources.get().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetTransferPeriodicitiesFailed(AppResources.get().getString(R.string.error_invalid_presenter_input), error);

        } else {
            TransferOptionsModel transferCategoriesModel = new TransferOptionsModel(this);
            transferCategoriesModel.loadPeriodicities(baseInput);
        }
    }

    @Override
    public void onGetTransferPeriodicitiesFailed(String message, ErrorObj errorObj) {
        getViewState().onGetTransferPeriodicitiesFailed(message, errorObj);
    }

    @Override
    public void onGetTransferPeriodicitiesSuccess(Response<ResponseGenericParameter> response) {
        // A null response reaches the view as a null body, the same as a response whose body is
        // null.
        if (response != null)
            getViewState().onGetTransferPeriodicitiesSuccess(response.body());
        else getViewState().onGetTransferPeriodicitiesSuccess(null);

    }

}
