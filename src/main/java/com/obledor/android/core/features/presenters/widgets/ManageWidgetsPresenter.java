/*
 * Connects a pre-login widgets screen to PreLoginWidgetsModel. Each public request rejects a null
 * input with an invalid-input error to the view, records the request's component tag and builds a
 * fresh model with this presenter as all four listeners. It may show a loader, then calls the
 * model. The callbacks hide the loader unless tasks are still pending for the stored tag, and pass
 * results to the view. Static fields hold a widget list edited by modifySingleWidget, plus the
 * server response and database list. Two flags make organizeWidgets run only once both lists have
 * arrived, in either order.
 */
package com.obledor.android.core.features.presenters.widgets;

import models.AppResources;
import app.network.models.PreLoginWidgetsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.widgets.ManageWidgetsView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.widgets.InsertModifyDeleteSingleWidgetInput;
import com.obledor.android.core.model.input.widgets.ModifyDeleteWidgetsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.widgets.InputPreLoginWidgets;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ManageWidgetsPresenter<T extends ManageWidgetsView> extends BasePresenter<T> implements PreLoginWidgetsModel.WidgetsListener, PreLoginWidgetsModel.InsertWidgetListener, PreLoginWidgetsModel.DeleteWidgetListener, PreLoginWidgetsModel.ModifyWidgetListener {
    private static final String TAG = ManageWidgetsPresenter.class.getSimpleName();

    /**
     * These static fields are shared by every instance of this presenter. The response and the
     * database list are filled by onGetWidgetsSuccess and onGetWidgetsFromDatabaseResult, and the
     * two booleans record that each has arrived.
     */
    private static Response<ResponsePreLoginWidgets> response;
    private static ArrayList<PreLoginWidgets> inputPreLoginWidgetsArrayList;
    /**
     * Only modifySingleWidget writes this list, and it sends the list itself to the model.
     */
    private static ArrayList<InputPreLoginWidgets> widgets = new ArrayList<>();
    private static boolean getWidgetsSuccess;
    private static boolean getWidgetsFromDbSuccess;
    private PreLoginWidgetsModel widgetsModel;
    /**
     * Holds the tag of the latest request. Each callback checks whichever tag was stored last when
     * deciding whether to hide the loader.
     */
    private Integer componentTag;

    /**
     * A null input is reported through onGetWidgetsFailed rather than through a dedicated
     * callback.
     */
    public void areFavouritesWidgetsEnabled(BaseInput baseInput) {

        if (baseInput == null) {
            //Lanzar error porque el baseInput es null
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetWidgetsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        this.componentTag = baseInput.getComponentTag();
        this.widgetsModel = new PreLoginWidgetsModel(this, this, this, this);
        if (!BaseModel.existPendingTasks(this.componentTag))
            getViewState().showLoading();

        // Answers from ConfigData through the model's listener field instead of through a network
        // request.
        widgetsModel.listener.areFavouritesWidgetsEnabled(ConfigData.isFavouritesWidgetsEnabled());

    }

    public void areProductsWidgetsEnabled(BaseInput baseInput) {

        if (baseInput == null) {
            //Lanzar error porque el baseInput es null
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetWidgetsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        this.componentTag = baseInput.getComponentTag();
        this.widgetsModel = new PreLoginWidgetsModel(this, this, this, this);
        if (!BaseModel.existPendingTasks(this.componentTag))
            getViewState().showLoading();

        widgetsModel.listener.areProductsWidgetsEnabled(ConfigData.isProductsWidgetsEnabled());

    }

    /**
     * Hides the loader unless work is still pending for the tag, then passes the flag on.
     */
    @Override
    public void areFavouritesWidgetsEnabled(boolean success) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().areFavouritesWidgetsEnabled(success);
    }

    @Override
    public void areProductsWidgetsEnabled(boolean success) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().areProductsWidgetsEnabled(success);
    }

    /**
     * These database results are ignored and the view is not notified. Of the stored-result
     * callbacks, only the products one is relayed.
     */
    @Override
    public void onGetFavouritesIdWidgetsFromDatabaseResult(ArrayList<String> favouritesIdWidgetsArrayList) {
    }

    @Override
    public void onStoredFavouritesIdWidgetsFromDatabaseResult(Boolean saveResult) {
    }

    @Override
    public void onStoredProductsIdWidgetsFromDatabaseResult(Boolean saveResult) {
        getViewState().onStoredProductsIdWidgetsInDatabaseResult(saveResult);
    }

    @Override
    public void onGetProductsIdWidgetsFromDatabaseResult(ArrayList<String> productIdsArrayList) {
    }

    /**
     * This is not a listener override. It hides the loader and reports the result through
     * setWidgetsEnabledResult.
     */
    public void setProductsWidgetsEnabledResult(boolean success) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().setWidgetsEnabledResult(success);
    }

    /**
     * Passes the single-widget input straight to the model's insert call.
     */
    public void insertWidgets(InsertModifyDeleteSingleWidgetInput insertModifyDeleteSingleWidgetInput) {
        if (insertModifyDeleteSingleWidgetInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onInsertWidgetFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        this.componentTag = insertModifyDeleteSingleWidgetInput.getComponentTag();
        this.widgetsModel = new PreLoginWidgetsModel(this, this, this, this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        widgetsModel.insertWidget(insertModifyDeleteSingleWidgetInput);
    }

    /**
     * Sends the cached static widget list, not just the single widget, through the model's delete
     * call; a widget that is not yet in the list is added to it.
     */
    public void modifySingleWidget(InsertModifyDeleteSingleWidgetInput insertModifyDeleteSingleWidgetInput) {
        if (insertModifyDeleteSingleWidgetInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onModifyWidgetFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        this.componentTag = insertModifyDeleteSingleWidgetInput.getComponentTag();
        this.widgetsModel = new PreLoginWidgetsModel(this, this, this, this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        // Replaces every cached entry whose id equals the input's id with the input widget. For
        // example, [A(id 1), B(id 2)] with input A' (id 1) becomes [A', B]. ArrayList.set does not
        // change the list's size, so it is allowed during the for-each loop. indexOf finds the
        // first element equal to the current one.
        for (InputPreLoginWidgets inputPreLoginWidget : widgets) {
            if (insertModifyDeleteSingleWidgetInput.getInputPreLoginWidget().getId().equals(inputPreLoginWidget.getId())) {
                InputPreLoginWidgets stubInputPreLoginWidget = insertModifyDeleteSingleWidgetInput.getInputPreLoginWidget();
                widgets.set(widgets.indexOf(inputPreLoginWidget), stubInputPreLoginWidget);
            }
        }
        // contains uses equals. After a replacement the input object is already present, so only a
        // widget with a new id is appended at the end.
        if (!widgets.contains(insertModifyDeleteSingleWidgetInput.getInputPreLoginWidget()))
            widgets.add(insertModifyDeleteSingleWidgetInput.getInputPreLoginWidget());

        // The whole shared list goes into the request, so the server receives every cached widget.
        ModifyDeleteWidgetsInput input = new ModifyDeleteWidgetsInput(insertModifyDeleteSingleWidgetInput.getComponentTag(), insertModifyDeleteSingleWidgetInput.getExtendedProperties(), widgets);

        widgetsModel.deleteWidgets(input);
    }

    public void deleteSingleWidget(InsertModifyDeleteSingleWidgetInput insertModifyDeleteSingleWidgetInput) {
        if (insertModifyDeleteSingleWidgetInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDeleteWidgetFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        this.componentTag = insertModifyDeleteSingleWidgetInput.getComponentTag();
        this.widgetsModel = new PreLoginWidgetsModel(this, this, this, this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // Wraps the one widget in a single-element list and sends it through the model's
        // modifyWidgets call.
        ArrayList<InputPreLoginWidgets> inputPreLoginWidgets = new ArrayList<>();

        inputPreLoginWidgets.add(insertModifyDeleteSingleWidgetInput.getInputPreLoginWidget());

        ModifyDeleteWidgetsInput input = new ModifyDeleteWidgetsInput(insertModifyDeleteSingleWidgetInput.getComponentTag(), insertModifyDeleteSingleWidgetInput.getExtendedProperties(), inputPreLoginWidgets);

        widgetsModel.modifyWidgets(input);

    }

    /**
     * Forwards the input unchanged to the model's deleteWidgets call.
     */
    public void modifyWidgets(ModifyDeleteWidgetsInput modifyDeleteWidgetsInput) {

        if (modifyDeleteWidgetsInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onModifyWidgetFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        this.componentTag = modifyDeleteWidgetsInput.getComponentTag();
        this.widgetsModel = new PreLoginWidgetsModel(this, this, this, this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        widgetsModel.deleteWidgets(modifyDeleteWidgetsInput);

    }

    /**
     * Forwards the input unchanged to the model's modifyWidgets call.
     */
    public void deleteWidgets(ModifyDeleteWidgetsInput modifyDeleteWidgetsInput) {
        if (modifyDeleteWidgetsInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onDeleteWidgetFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        this.componentTag = modifyDeleteWidgetsInput.getComponentTag();
        this.widgetsModel = new PreLoginWidgetsModel(this, this, this, this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        widgetsModel.modifyWidgets(modifyDeleteWidgetsInput);
    }

    public void onStoredWidgetsInDatabaseResult(Boolean saveResult) {

        getViewState().onStoredWidgetsInDatabaseResult(saveResult);
    }

    /**
     * Stores the database list and marks it as received. It organizes at once if the server
     * response is already cached. Neither flag is reset here, so after the first pair arrives,
     * each later arrival organizes immediately.
     */
    public void onGetWidgetsFromDatabaseResult(ArrayList<PreLoginWidgets> preLoginWidgetsArrayList) {
        inputPreLoginWidgetsArrayList = preLoginWidgetsArrayList;
        getWidgetsFromDbSuccess = true;
        if (getWidgetsSuccess) {
            this.organizeWidgets();
        }
    }

    /**
     * Copies the server widgets into a new list, applies the stored order to entries with matching
     * ids and sorts by ascending order. For example, server [X order 1, Y order 2] with a stored Y
     * order 0 yields [Y, X].
     */
    private void organizeWidgets() {
        ArrayList<PreLoginWidgets> apiPreLoginWidgetsArrayList = new ArrayList<>();
        ArrayList<PreLoginWidgets> organizedPreLoginWidgetsArrayList = new ArrayList<>();

        // If any link in the response chain is null, the server list stays empty and no order is
        // applied. The cast assumes the widgets collection is an ArrayList.
        if (response != null && response.body() != null && response.body().getResult() != null && response.body().getResult().getWidgets() != null) {
            apiPreLoginWidgetsArrayList = (ArrayList<PreLoginWidgets>) response.body().getResult().getWidgets();
        }

        if (apiPreLoginWidgetsArrayList.size() > 0) {
            for (PreLoginWidgets preLoginWidget : apiPreLoginWidgetsArrayList) {
                organizedPreLoginWidgetsArrayList.add(preLoginWidget);
            }
        }
        // Apply the locally stored order to the widgets returned by the server
        if (inputPreLoginWidgetsArrayList != null && inputPreLoginWidgetsArrayList.size() > 0 && organizedPreLoginWidgetsArrayList.size() > 0) {
            // Every stored entry is checked against every server entry. When two stored entries
            // share an id, the later one's order wins.
            for (PreLoginWidgets inputPreLoginWidget : inputPreLoginWidgetsArrayList) {
                for (PreLoginWidgets widget : organizedPreLoginWidgetsArrayList) {
                    if (inputPreLoginWidget.getId() == widget.getId()) {
                        widget.setOrder(inputPreLoginWidget.getOrder());
                    }
                }
            }
        }

        // Collections.sort is stable, so widgets with equal order keep the server's sequence.
        Collections.sort(organizedPreLoginWidgetsArrayList, new Comparator<PreLoginWidgets>() {
            @Override
            public int compare(PreLoginWidgets arg0, PreLoginWidgets arg1) {
                return arg0.getOrder().compareTo(arg1.getOrder());
            }
        });


        // Hides the loader only after both inputs have been merged.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
    }


    /**
     * Writes the static cache and then organizes, but only if the database list has already
     * arrived.
     */
    public void onGetWidgetsSuccess(Response<ResponsePreLoginWidgets> response) {
        this.response = response;
        getWidgetsSuccess = true;
        if (getWidgetsFromDbSuccess) {
            organizeWidgets();
        }
    }

    /**
     * Hides the loader unless tasks are pending, then relays the failure unchanged.
     */
    public void onGetWidgetsFailed(String msg, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onGetWidgetsFailed(msg, errorObj);
    }


    @Override
    public void onDeleteWidgetFailed(String msg, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onDeleteWidgetFailed(msg, errorObj);
    }

    /**
     * A null Response reaches the view as a null body. The insert and modify success callbacks
     * below follow the same pattern.
     */
    @Override
    public void onDeleteWidgetSuccess(Response<ResponsePreLoginWidgets> preLoginWidgetsResponse) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        ResponsePreLoginWidgets preLoginWidgetsResult = null;
        if (preLoginWidgetsResponse != null)
            preLoginWidgetsResult = preLoginWidgetsResponse.body();
        getViewState().onDeleteWidgetSuccess(preLoginWidgetsResult);
    }

    @Override
    public void onInsertWidgetFailed(String msg, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onInsertWidgetFailed(msg, errorObj);
    }

    @Override
    public void onInsertWidgetSuccess(Response<ResponsePreLoginWidgets> preLoginWidgetsResponse) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        ResponsePreLoginWidgets preLoginWidgetsResult = null;
        if (preLoginWidgetsResponse != null)
            preLoginWidgetsResult = preLoginWidgetsResponse.body();
        getViewState().onInsertWidgetSuccess(preLoginWidgetsResult);
    }

    @Override
    public void onModifyWidgetFailed(String msg, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onModifyWidgetFailed(msg, errorObj);
    }

    @Override
    public void onModifyWidgetSuccess(Response<ResponsePreLoginWidgets> preLoginWidgetsResponse) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        ResponsePreLoginWidgets preLoginWidgetsResult = null;
        if (preLoginWidgetsResponse != null)
            preLoginWidgetsResult = preLoginWidgetsResponse.body();
        getViewState().onModifyWidgetSuccess(preLoginWidgetsResult);
    }

    /**
     * Maps product id 18 to 1 and 2 to 2; every other id gives 0.
     */
    public int getProductType(int productId) {
        if (productId == 18) {
            return 1;
        } else if (productId == 2) {
            return 2;
        }

        return 0;
    }
}
