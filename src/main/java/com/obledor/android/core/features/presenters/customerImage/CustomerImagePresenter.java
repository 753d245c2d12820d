/*
 * Fetches the current customer's picture through CustomerImageModel, with this presenter as its
 * listener, and mirrors the outcome into the session and the saved login entry before passing it
 * to the view. getCustomerImage records the input's component tag, shows loading only when
 * BaseModel reports no pending tasks for that tag, and starts the request. Each callback hides
 * loading under the same check. A failure, a null response or a null body stores the user without
 * a picture, while a decodable image is stored with it.
 */
package com.obledor.android.core.features.presenters.customerImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import models.AppResources;
import app.network.models.CustomerImageModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.customerImage.CustomerImageView;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class CustomerImagePresenter<T extends CustomerImageView> extends BasePresenter<T> implements CustomerImageModel.CustomerImageListener {
    private static final String TAG = "CustomerImagePresenter";

    private Integer componentTag;

    /**
     * A null response saves the current user with no picture. A non-null response writes data only
     * when its Base64 text decodes to bytes, the bytes decode to a bitmap and the session has a
     * customer name; otherwise nothing is written.
     */
    private void setCustomLoginForCurrentUser(ResponseBase64 response) {
        if (response != null) {
            byte[] image = null;
            if (response.getBase64Result() != null) {
                try {
                    // Malformed Base64 throws IllegalArgumentException, which is caught below so
                    // that image stays null and no stored data changes.
                    image = Base64.decode(response.getBase64Result(), Base64.DEFAULT);
                } catch (IllegalArgumentException ignored) {
                    // Undecodable payload leaves the saved entry untouched.
                }
            }
            if (image != null) {
                Bitmap bitmap;
                // decodeByteArray returns null for bytes that are not a supported image format,
                // and the next check skips that case.
                bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                if (bitmap != null) {
                    if (SessionInformation.getSingleton() != null && SessionInformation.getSingleton().getCustomerName() != null) {
                        SessionInformation.getSingleton().setProfilePicture(bitmap);
                        CustomLogin.addNewUser(SessionInformation.getSingleton().getUsername(), SessionInformation.getSingleton().getCustomerName(), bitmap, null);
                        CustomLogin.setPicture(bitmap);
                    }
                }
            }
        } else {
            CustomLogin.addNewUser(SessionInformation.getSingleton().getUsername(), SessionInformation.getSingleton().getCustomerName(), null, null);
            CustomLogin.setPicture(null);
        }
    }


    /**
     * A null input gets an immediate failed callback built from the invalid-input string resource,
     * and no request is made.
     */
    public void getCustomerImage(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
            ((CustomerImageView) getViewState()).onCustomerImageFailed(AppResources.getResources2().getString(R.string.error_invalid_presenter_input), errorObj);
        } else {
            // The callbacks read this tag when deciding whether to hide loading.
            componentTag = baseInput.getComponentTag();
            CustomerImageModel customerImageModel = new CustomerImageModel(this);

            if (!BaseModel.existPendingTasks(componentTag)) {
                ((CustomerImageView) getViewState()).showLoading();
            }

            customerImageModel.getCustomerImage(baseInput);
        }
    }

    @Override
    public void onCustomerImageFailed(String s, ErrorObj errorObj) {
        // Takes the same path as a null response, so the user is saved with a null picture.
        setCustomLoginForCurrentUser(null);

        if (!BaseModel.existPendingTasks(componentTag)) {
            ((CustomerImageView) getViewState()).hideLoading();
        }
        ((CustomerImageView) getViewState()).onCustomerImageFailed(s, errorObj);
    }

    @Override
    public void onCustomerImageSuccess(Response<ResponseBase64> responseBase64Response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((CustomerImageView) getViewState()).hideLoading();
        }

        if (responseBase64Response != null) {
            // body() can be null even when the wrapper exists, for example on a non-2xx Retrofit
            // response, and that case takes the helper's null branch.
            setCustomLoginForCurrentUser(responseBase64Response.body());
            ((CustomerImageView) getViewState()).onCustomerImageSuccess(responseBase64Response.body());
        } else {
            setCustomLoginForCurrentUser(null);
            ((CustomerImageView) getViewState()).onCustomerImageSuccess(null);
        }
    }
}
