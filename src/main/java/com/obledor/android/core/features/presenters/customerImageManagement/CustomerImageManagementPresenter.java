/*
 * Lets a screen load the customer's picture and upload a replacement, with this presenter as the
 * listener for both CustomerImageModel and UpdateCustomerImageModel. Each public call records the
 * input's component tag, shows loading only when BaseModel reports no pending tasks for that tag,
 * and starts its request. Every callback hides loading under the same check and then forwards the
 * result to the view. An upload's Base64 image is held in a field until a successful response
 * copies it into the matching session profile. Fetch results go only to the view and leave session
 * data unchanged.
 */
package com.obledor.android.core.features.presenters.customerImageManagement;

import models.AppResources;
import app.network.models.CustomerImageModel;
import app.network.models.UpdateCustomerImageModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.customerImageManagement.CustomerImageManagementView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.customerImageManagement.UpdateCustomerImageInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CustomerImageManagementPresenter<T extends CustomerImageManagementView> extends BasePresenter<T> implements CustomerImageModel.CustomerImageListener, UpdateCustomerImageModel.UpdateCustomerImageListener {
    private static final String TAG = "CustomerImageManagementPresenter";

    /**
     * The fetch and the upload share this field and each call overwrites it. When both run
     * together, the callbacks check pending tasks for whichever tag was set last.
     */
    private Integer componentTag;
    /**
     * Set by updateCustomerImage and cleared once a successful update has copied it to a profile.
     * A failed update leaves it in place until the next upload replaces it.
     */
    private String customerImageBase64;



    /**
     * A null input gets an immediate failed callback built from the invalid-input string resource;
     * no request is made and the tag is not changed.
     */
    public void getCustomerImage(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            ((CustomerImageManagementView) getViewState()).onCustomerImageFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
        } else {
            componentTag = baseInput.getComponentTag();
            CustomerImageModel customerImageModel = new CustomerImageModel(this);

            if (!BaseModel.existPendingTasks(componentTag)) {
                ((CustomerImageManagementView) getViewState()).showLoading();
            }

            customerImageModel.getCustomerImage(baseInput);
        }
    }


    @Override
    public void onCustomerImageFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((CustomerImageManagementView) getViewState()).hideLoading();
        }
        ((CustomerImageManagementView) getViewState()).onCustomerImageFailed(s, errorObj);
    }

    @Override
    public void onCustomerImageSuccess(Response<ResponseBase64> responseBase64Response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((CustomerImageManagementView) getViewState()).hideLoading();
        }

        // When the Response wrapper is present its body can still be null, and that null reaches
        // the view unchanged.
        if (responseBase64Response != null) {
            ((CustomerImageManagementView) getViewState()).onCustomerImageSuccess(responseBase64Response.body());
        } else {
            ((CustomerImageManagementView) getViewState()).onCustomerImageSuccess(null);
        }
    }

    @Override
    public void onUpdateCustomerImageFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((CustomerImageManagementView) getViewState()).hideLoading();
        }
        ((CustomerImageManagementView) getViewState()).onUpdateCustomerImageFailed(s, errorObj);
    }

    @Override
    public void onUpdateCustomerImageSuccess(Response<ResponseGeneric> responseBooleanResponse) {
        // Runs before the null check below, so it happens even when the Response wrapper is null.
        NetworkService.cleanResponseFromCache("private/favorits/insertCustomerImage");
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((CustomerImageManagementView) getViewState()).hideLoading();
        }
        if (responseBooleanResponse != null) {
            ((CustomerImageManagementView) getViewState()).onUpdateCustomerImageSuccess(responseBooleanResponse.body());
            // The view is told first. Then the session profile whose customer id and contract
            // number both equal the selected profile's gets the uploaded Base64 image, and so does
            // the selected profile. The field is cleared at the first match, so later profiles
            // with the same ids keep their image.
            for(UserProfile profile : SessionInformation.getSingleton().getUserProfiles()){
                if(profile.getCustomerId().equals(SessionInformation.getSingleton().getUserProfileSelected().getCustomerId())
                        && profile.getContractNumber().equals(SessionInformation.getSingleton().getUserProfileSelected().getContractNumber())){
                    if(customerImageBase64 != null){
                        profile.setImage(customerImageBase64);
                        SessionInformation.getSingleton().getUserProfileSelected().setImage(customerImageBase64);
                        // Because of this clearing, a repeated success callback without a new
                        // upload leaves every profile as it is.
                        customerImageBase64 = null;
                    }
                }
            }
        } else {
            ((CustomerImageManagementView) getViewState()).onUpdateCustomerImageSuccess(null);
        }
    }

    /**
     * The image is stored before the request starts because the success callback reads it back. A
     * null input is rejected with a failed callback and changes neither field.
     */
    public void updateCustomerImage(UpdateCustomerImageInput updateCustomerImageInput) {
        if (updateCustomerImageInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            ((CustomerImageManagementView) getViewState()).onUpdateCustomerImageFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
        } else {
            componentTag = updateCustomerImageInput.getComponentTag();
            customerImageBase64 = updateCustomerImageInput.getImageBase64();
            UpdateCustomerImageModel updateCustomerImageModel = new UpdateCustomerImageModel(this);

            if (!BaseModel.existPendingTasks(componentTag)) {
                ((CustomerImageManagementView) getViewState()).showLoading();
            }

            updateCustomerImageModel.updateCustomerImage(updateCustomerImageInput);
        }
    }
}
