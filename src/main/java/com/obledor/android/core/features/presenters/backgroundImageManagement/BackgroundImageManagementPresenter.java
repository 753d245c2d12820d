/*
 * Reads and stores the customer background image path kept in ConfigData, and reports each outcome
 * to the view. Both request methods record the caller's component tag and create a new
 * BackgroundImageModel bound to this presenter. They then pass the result through that model's
 * listener into the callback methods below, which forward it to the view. Loading is shown and
 * hidden only when BaseModel reports no pending tasks for the recorded tag.
 */
package com.obledor.android.core.features.presenters.backgroundImageManagement;

import app.network.models.BackgroundImageModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.backgroundImageManagement.BackgroundImageManagementView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.backgroundImageManagement.BackgroundImageSetPathInput;

import moxy.InjectViewState;

@InjectViewState
public class BackgroundImageManagementPresenter<T extends BackgroundImageManagementView> extends BasePresenter<T> implements BackgroundImageModel.BackgroundImageListener {

    private static final String TAG = BackgroundImageManagementPresenter.class.getSimpleName();
    private BackgroundImageModel backgroundImageManagementModel;
    /**
     * Set by each request and read later by the callbacks to decide whether to hide loading; a
     * newer request overwrites it.
     */
    private Integer componentTag;

    public void getBackgroundImagePath(BaseInput baseInput) {
        if (baseInput == null) {
            // A null input is reported as a failed set result, without showing loading.
            getViewState().onSetBackgroundImagePathResult(Boolean.FALSE);
            return;
        }
        componentTag = baseInput.getComponentTag();

        backgroundImageManagementModel = new BackgroundImageModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The path is read synchronously, so the callback runs before this method returns.
        backgroundImageManagementModel.listener.onGetBackgroundImagePathResult(ConfigData.getCustomerBackgroundPath());
    }

    @Override
    public void onGetBackgroundImagePathResult(String customerBackgroundPath) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetBackgroundImagePathResult(customerBackgroundPath);
    }

    @Override
    public void onSetBackgroundImagePathResult(Boolean result) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onSetBackgroundImagePathResult(result);
    }

    public void setBackgroundImagePath(BackgroundImageSetPathInput baseInput) {
        componentTag = baseInput.getComponentTag();

        backgroundImageManagementModel = new BackgroundImageModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // a failure while storing the path is reported as a false result
        try {
            ConfigData.setCustomerBackgroundPath(baseInput.getBackgroundImagePath());
            backgroundImageManagementModel.listener.onSetBackgroundImagePathResult(Boolean.TRUE);
        } catch (Exception e) {
            backgroundImageManagementModel.listener.onSetBackgroundImagePathResult(Boolean.FALSE);
        }
    }
}
