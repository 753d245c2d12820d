/*
 * Drives a product-subscription flow for a Moxy view. Each public request method validates its
 * input, records the input's component tag, shows loading when no task for that tag is pending,
 * and passes the input to a newly built network model with this presenter as its listener. The
 * model then calls back one of the paired success or failure methods. These hide loading under the
 * same pending-task check and forward either a wrapped output or the error to the view. All five
 * flows share the componentTag field, so every callback checks whatever tag the latest valid
 * request stored.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import models.AppResources;
import app.network.models.NewAccountModel;
import app.network.models.ProductAbortModel;
import app.network.models.ProductCreateModel;
import app.network.models.ProductExecuteModel;
import app.network.models.ProductResumeModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.productSubscription.ProductSubscriptionView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.productSubscription.ProductCreateInput;
import com.obledor.android.core.model.input.productSubscription.ProductExecuteInput;
import com.obledor.android.core.model.input.productSubscription.ProductGenericInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.LoginAccount;
import com.obledor.android.core.model.network.response.productSubscription.ResponseGetNewAccount;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductAbort;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductExecute;
import com.obledor.android.core.model.output.productSubscription.GetNewAccountOutput;
import com.obledor.android.core.model.output.productSubscription.ProductAbortOutput;
import com.obledor.android.core.model.output.productSubscription.ProductCreateOutput;
import com.obledor.android.core.model.output.productSubscription.ProductExecuteOutput;

import moxy.InjectViewState;

import retrofit2.Response;

/**
 * The class implements all five model listener interfaces, so one instance receives the callbacks
 * of every model it builds.
 */
@InjectViewState
public class ProductSubscriptionPresenter<T extends ProductSubscriptionView> extends BasePresenter<T> implements
        ProductCreateModel.ProductCreateListener, ProductExecuteModel.ProductExecuteListener, ProductAbortModel.ProductAbortListener,
        ProductResumeModel.ProductResumeListener, NewAccountModel.NewAccountListener {

    /**
     * Holds the tag of the most recent valid request, and every callback tests pending tasks
     * against it. Invalid input leaves it unchanged.
     */
    private Integer componentTag;

    /**
     * Only a null input is rejected here. Any non-null input goes to NewAccountModel, whereas the
     * product methods also check their required ids.
     */
    public void getNewAccount(BaseInput input) {
        if (input != null) {
            componentTag = input.getComponentTag();
            NewAccountModel newAccountModel = new NewAccountModel(this);
            // Loading is shown only when BaseModel reports no pending task for this tag. Otherwise
            // the request starts without another showLoading call.
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            newAccountModel.getNewAccount(input);
        } else {
            // Invalid input fails at once: no model is created and loading is not shown. The view
            // receives the localized invalid-input message both as the tag and inside the
            // ErrorObj.
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onGetNewAccountFailed(AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);
        }
    }

    @Override
    public void onGetNewAccountError(String tag, ErrorObj errorObj) {
        // Loading is hidden only when no task remains pending for the stored tag, mirroring the
        // check made before the request.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Failure callbacks pass the model's tag and error to the view unchanged.
        getViewState().onGetNewAccountFailed(tag, errorObj);
    }

    @Override
    public void onGetNewAccountSuccess(Response<ResponseGetNewAccount> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null body or result reaches the view as a null output, not as a failure. Only a
        // present result is stored.
        if (response.body() != null && response.body().getResult() != null) {
            LoginAccount loginAccount = response.body().getResult();
            // The account is added to ConfigData before the view callback runs, so code reached
            // from onGetNewAccountSuccess can already find it there.
            ConfigData.addLoginAccount(loginAccount);
            getViewState().onGetNewAccountSuccess(new GetNewAccountOutput(loginAccount));
        } else {
            getViewState().onGetNewAccountSuccess(null);
        }
    }

    @Override
    public void onProductAbortFailed(String tag, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onProductAbortFailed(tag, errorObj);
    }

    @Override
    public void onProductAbortSuccess(Response<ResponseProductAbort> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // With a null body or result the view receives a null output rather than a failure.
        final ProductAbortOutput productProductAbortOutput = response.body() != null && response.body().getResult() != null ?
                new ProductAbortOutput(response.body().getError(),
                        response.body().getStatus(), response.body().getResult().getExtendedProperties(),
                        response.body().getHeaders(), response.body().getResult()) : null;

        getViewState().onProductAbortSuccess(productProductAbortOutput);
    }

    @Override
    public void onProductCreateFailed(String tag, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onProductCreateFailed(tag, errorObj);
    }

    @Override
    public void onProductCreateSuccess(Response<ResponseProductCreate> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // Only a null body yields a null output. With a body present, the error, status, headers,
        // result and the result's extended properties are all copied into the output.
        final ProductCreateOutput productCreateOutput = response.body() != null ?
                new ProductCreateOutput(response.body().getError(),
                        response.body().getStatus(), response.body().getResult().getExtendedProperties(),
                        response.body().getHeaders(), response.body().getResult()) : null;

        getViewState().onProductCreateSuccess(productCreateOutput);
    }

    @Override
    public void onProductExecuteFailed(String tag, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onProductExecuteFailed(tag, errorObj);
    }

    @Override
    public void onProductExecuteSuccess(Response<ResponseProductExecute> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        final ProductExecuteOutput productProductExecuteOutput = response.body() != null ?
                new ProductExecuteOutput(response.body().getError(),
                        response.body().getStatus(), response.body().getResult().getExtendedProperties(),
                        response.body().getHeaders(), response.body().getResult()) : null;

        // The session is flagged as having products when the execute result has a current step
        // whose action list is null or empty. A null body or null current step leaves the flag as
        // it was. The flag is set before the view is notified.
        if (response.body() != null && response.body().getResult().getCurrentStep() != null &&
                (response.body().getResult().getCurrentStep().getActions() == null ||
                response.body().getResult().getCurrentStep().getActions().isEmpty())) {
            SessionInformation.getSingleton().setUserHasProducts(true);
        }

        getViewState().onProductExecuteSuccess(productProductExecuteOutput);
    }

    @Override
    public void onProductResumeFailed(String tag, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onProductResumeFailed(tag, errorObj);
    }

    @Override
    public void onProductResumeSuccess(Response<ResponseProductCreate> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // Resume reuses the create response and output types, so the view gets a
        // ProductCreateOutput built the same way as in onProductCreateSuccess.
        final ProductCreateOutput productResumeOutput = response.body() != null ?
                new ProductCreateOutput(response.body().getError(),
                        response.body().getStatus(), response.body().getResult().getExtendedProperties(),
                        response.body().getHeaders(), response.body().getResult()) : null;

        getViewState().onProductResumeSuccess(productResumeOutput);
    }

    /**
     * Abort and resume take the same input type and both require a process id. The shared
     * componentTag is updated only after validation passes.
     */
    public void productAbort(ProductGenericInput productAbortInput) {

        if (productAbortInput != null && productAbortInput.getProcessId() != null) {
            componentTag = productAbortInput.getComponentTag();
            ProductAbortModel productAbortModel = new ProductAbortModel(this);

            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            productAbortModel.abortProduct(productAbortInput);
        } else {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onProductAbortFailed(AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);
        }
    }

    /**
     * Creation requires a product id and a non-null force flag. If either is missing, the call
     * fails through onProductCreateFailed without a network request.
     */
    public void productCreate(ProductCreateInput productCreateInput) {

        if (productCreateInput != null && productCreateInput.getProductId() != null && productCreateInput.getForce() != null) {
            componentTag = productCreateInput.getComponentTag();
            ProductCreateModel productCreateModel = new ProductCreateModel(this);

            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            productCreateModel.createProduct(productCreateInput);
        } else {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onProductCreateFailed(AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);
        }
    }

    /**
     * Execution needs both an action id and an instance id.
     */
    public void productExecute(ProductExecuteInput productExecuteInput) {
        if (productExecuteInput != null && productExecuteInput.getActionId() != null && productExecuteInput.getInstanceId() != null) {
            componentTag = productExecuteInput.getComponentTag();
            ProductExecuteModel productExecuteModel = new ProductExecuteModel(this);

            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            productExecuteModel.executeProduct(productExecuteInput);
        } else {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onProductExecuteFailed(AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);
        }
    }

    /**
     * Same validation and flow as productAbort, routed to ProductResumeModel and the resume
     * callbacks.
     */
    public void productResume(ProductGenericInput productResumeInput) {
        if (productResumeInput != null && productResumeInput.getProcessId() != null) {
            componentTag = productResumeInput.getComponentTag();
            ProductResumeModel productResumeModel = new ProductResumeModel(this);

            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            productResumeModel.resumeProduct(productResumeInput);
        } else {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onProductResumeFailed(AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);
        }
    }
}
