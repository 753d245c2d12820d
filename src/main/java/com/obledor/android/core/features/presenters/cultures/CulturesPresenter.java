/*
 * Requests the culture list through CulturesModel and delivers the outcome to the view, optionally
 * keeping only enabled cultures. A public entry point checks the input and records whether
 * filtering is wanted. It then calls the shared private method, which stores the component tag,
 * may show loading and starts the model request with this presenter as listener. The model answers
 * through one of the two listener callbacks, which read both stored fields.
 */
package com.obledor.android.core.features.presenters.cultures;

import models.AppResources;
import app.network.models.CulturesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.cultures.CulturesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.cultures.Culture;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cultures.ResponseCultures;
import com.obledor.android.core.model.output.cultures.CulturesOutput;

import java.util.ArrayList;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CulturesPresenter<T extends CulturesView> extends BasePresenter<T> implements CulturesModel.CulturesListener  {

    private static final String TAG = "CulturesPresenter";
    /**
     * Set just before each request and read only in the success callback, so a response is
     * filtered according to whatever the most recent call left here.
     */
    private boolean onlyEnabledCultures = false;


    /**
     * Kept so the callbacks can pass the requesting component's tag to existPendingTasks.
     */
    private Integer componentTag;

    /**
     * A null input never reaches the model: the view gets the failure callback directly and
     * loading is neither shown nor hidden.
     */
    public void getAllCultures(BaseInput cultures) {
        if (cultures == null) {
            invalidPresenterInputErrorOnGetCultures();
            return;
        }
        onlyEnabledCultures = false;
        getCultures(cultures);
    }

    public void getEnabledCultures(BaseInput cultures) {
        if (cultures == null) {
            invalidPresenterInputErrorOnGetCultures();
            return;
        }
        onlyEnabledCultures = true;
        getCultures(cultures);
    }

    private void getCultures(BaseInput cultures) {

        componentTag = cultures.getComponentTag();
        CulturesModel model = new CulturesModel(this);

        // Loading is shown only when existPendingTasks returns false for this tag, and the
        // callbacks apply the same check before hiding it.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        model.getCultures(cultures);
    }

    private void invalidPresenterInputErrorOnGetCultures() {
        ErrorObj errorObj = new ErrorObj("5",
                null,
                AppResources.getResources().getString(R.string.error_invalid_presenter_input),
                null,
                false
        );
        getViewState().onGetCulturesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    @Override
    public void onGetCulturesFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetCulturesFailed(error, errorObj);
    }

    @Override
    public void onGetCulturesSuccess(Response<ResponseCultures> response) {

        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        // Stays null when the body or its result is missing, and in that case the view receives
        // null rather than an output object.
        CulturesOutput culturesOutput = null;

        if (response.body() != null && response.body().getResult() != null) {
            culturesOutput = new CulturesOutput(response.body().getError(),
                    response.body().getStatus(),
                    response.body().getResult().getExtendedProperties(),
                    response.body().getHeaders(),
                    null);

            // An empty or absent list leaves the culture list as the null passed to the
            // constructor. Example: with three cultures of which two are enabled and filtering on,
            // the view gets a list of those two; with filtering off it gets all three.
            if (response.body().getResult().getCultureList() != null && !response.body().getResult().getCultureList().isEmpty()) {
                if (onlyEnabledCultures) {
                    ArrayList<Culture> enabledCultures = new ArrayList<>();
                    for (Culture culture : response.body().getResult().getCultureList()) {
                        if (culture.getEnabled()) {
                            enabledCultures.add(culture);
                        }
                    }
                    culturesOutput.setCultureList(enabledCultures);
                } else {
                    culturesOutput.setCultureList(response.body().getResult().getCultureList());
                }
            }
        }


        getViewState().onGetCulturesSuccess(culturesOutput);
    }
}
