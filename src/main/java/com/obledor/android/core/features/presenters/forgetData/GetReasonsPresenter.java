/*
 * Loads the list of reasons from the workflow service and converts it into a GetReasonsOutput for
 * the view. getReasons checks the input, stores the tag, may show loading and calls
 * WorkflowModel.loadReasons with this presenter as listener. On success, each reason entry is
 * copied into a ForgetReason, and the list is wrapped together with the response's error, status,
 * extended properties and headers. Both callbacks hide loading only when BaseModel reports no
 * pending tasks for the stored tag.
 */
package com.obledor.android.core.features.presenters.forgetData;

import models.AppResources;
import app.network.models.WorkflowModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.forgetData.GetReasonsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericTableLanguage;
import com.obledor.android.core.model.network.response.forgetData.ResponseReasons;
import com.obledor.android.core.model.output.forgetData.GetReasonsOutput;

import java.util.ArrayList;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class GetReasonsPresenter<T extends GetReasonsView> extends BasePresenter<T> implements WorkflowModel.ReasonsListener {
    private final static String TAG = "GetReasonsPresenter";

    /**
     * Written by getReasons and read by both callbacks. A second request replaces it.
     */
    private Integer componentTag;

    @Override
    public void onGetReasonsFailed(String errorMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetReasonsFailed(errorMessage, error);
    }

    @Override
    public void onGetReasonsSuccess(Response<ResponseReasons> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // The view gets a built output only when both the body and its result are present.
        // Otherwise it receives null. An empty reasons list still yields an output holding an
        // empty list.
        if (response.body() != null && response.body().getResult() != null) {

            ArrayList<ForgetReason> forgetReasons = new ArrayList<>();
            // Each entry keeps its order and its four fields: value, description, display and
            // language. For example, two table rows become two ForgetReason objects at indexes 0
            // and 1.
            for (GenericTableLanguage genericTableLanguages : response.body().getResult().getListReasons()) {
                forgetReasons.add(new ForgetReason(genericTableLanguages.getValue(),
                        genericTableLanguages.getDescription(),
                        genericTableLanguages.getDisplay(),
                        genericTableLanguages.getLanguage()));
            }

            // Extended properties come from the result, while error, status and headers come from
            // the body itself.
            GetReasonsOutput getReasonsOutput = new GetReasonsOutput(response.body().getError(), response.body().getStatus(), response.body().getResult().getExtendedProperties(), response.body().getHeaders(), forgetReasons);

            getViewState().onGetReasonsSuccess(getReasonsOutput);
        } else {
            getViewState().onGetReasonsSuccess(null);
        }
    }

    /**
     * The message passed to the view is the generic server-error text, while the ErrorObj carries
     * the invalid-input text.
     */
    private void invalidPresenterInputErrorOnGetReasons() {
        ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetReasonsFailed(AppResources.getResources().getString(R.string.error_generic_server_error_message), error);
    }

    public void getReasons(BaseInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetReasons();
            return;
        }
        // The tag is stored before the loading check and the request, so the callbacks test the
        // same tag.
        componentTag = input.getComponentTag();
        WorkflowModel workflowModel = new WorkflowModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        workflowModel.loadReasons(input);
    }
}
