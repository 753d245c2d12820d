/*
 * Loads the widget lists shown by a system widget in one of two modes, favourites or pre-login
 * widgets. Each public entry stores its input and runs a SystemWidgetLoginObservable login. The
 * login observer for that mode then calls the matching network model. A successful response is
 * cached in a field, and the model is asked for widget ids stored in the database. That database
 * callback filters or orders the cached response against the ids and notifies observers with a
 * SystemWidgetsResult. Errors are routed through handleErrorCallback, where isFavouriteCall
 * decides which mode to retry or which result shape to send.
 */
package com.obledor.android.core.features.presenters.widgets.system;

import app.network.models.FavoritesModel;
import app.network.models.PreLoginWidgetsModel;

import com.obledor.android.core.AppResources;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.widgets.WidgetsInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.widgets.PreLoginWidgets;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.obledor.android.core.model.network.response.widgets.ResponsePreLoginWidgets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Response;

public class SystemWidgetsObservable extends Observable implements PreLoginWidgetsModel.PublicWidgetsListener, FavoritesModel.FavoritesListener {

    /**
     * Cached API bodies, set in the success callbacks and read later by the filter methods when
     * the database ids arrive.
     */
    private ResponseCustomerFavorites responseCustomerFavorites;
    private ResponsePreLoginWidgets responsePreLoginWidgets;
    /**
     * Reflects the most recently started mode; handleErrorCallback uses it to pick the retry
     * observer and which list in the error result is empty.
     */
    private boolean isFavouriteCall = false;
    private BaseInput favouritesInput;
    private BaseInput preLoginInput;
    private int componentTag;

    /**
     * Each call builds a new login observable, so every attempt gets its own observer and state.
     * componentTag must already be set because it is passed into the login.
     */
    private void doLogin(List<ExtendedProperty> extendedProperties, Observer observer) {
        SystemWidgetLoginObservable loginObservable = new SystemWidgetLoginObservable();
        loginObservable.addObserver(observer);
        loginObservable.doLogin(componentTag, extendedProperties);
    }

    /**
     * Output follows the order of the stored ids, matching each id against every API favourite.
     * Ids ["b","a"] against favourites [a,b,c] give [b,a], and a favourite repeated in either list
     * is added again. A null or empty list on either side gives an empty result.
     */
    private ArrayList<Favourite> filterFavouritesWidgets(ArrayList<String> idFavouriteWidgets) {
        ArrayList<Favourite> favouritesFromApi = new ArrayList<>();
        ArrayList<Favourite> favouriteFilteredList = new ArrayList<>();

        if (responseCustomerFavorites != null && responseCustomerFavorites.getResult() != null
                && responseCustomerFavorites.getResult().getItems() != null) {
            favouritesFromApi = responseCustomerFavorites.getResult().getItems();
        }

        if (idFavouriteWidgets != null && !idFavouriteWidgets.isEmpty() && !favouritesFromApi.isEmpty()) {
            for (int idWidgetIndex = 0; idWidgetIndex < idFavouriteWidgets.size(); idWidgetIndex++) {
                for (int widgetIndex = 0; widgetIndex < favouritesFromApi.size(); widgetIndex++) {
                    if (idFavouriteWidgets.get(idWidgetIndex).equals(favouritesFromApi.get(widgetIndex).getiD())) {
                        favouriteFilteredList.add(favouritesFromApi.get(widgetIndex));
                    }
                }
            }
        }
        return favouriteFilteredList;
    }

    /**
     * Keeps only widgets flagged visible in the system widget. A missing response, result or
     * widget list yields an empty list.
     */
    private ArrayList<PreLoginWidgets> filterWidgetsBySystemVisibility() {
        ArrayList<PreLoginWidgets> widgetsFromApi = new ArrayList<>();

        if (responsePreLoginWidgets != null && responsePreLoginWidgets.getResult() != null
                && responsePreLoginWidgets.getResult().getWidgets() != null) {
            ArrayList<PreLoginWidgets> listWidgetsAux = (ArrayList<PreLoginWidgets>) (ArrayList) responsePreLoginWidgets.getResult().getWidgets();
            for (PreLoginWidgets widgetAux : listWidgetsAux) {
                if (widgetAux.getVisibleInSystemWidget()) {
                    widgetsFromApi.add(widgetAux);
                }
            }
        }

        return widgetsFromApi;
    }

    /**
     * On login success it requests favourites with the stored input. A failed login or any other
     * notification argument is reported with code "11", which is not a retry code, so it notifies
     * observers instead of logging in again.
     */
    private Observer getFavouritesObserver() {
        return (Observable observable, Object o) -> {
            if (o instanceof SystemWidgetLoginObservable.LoginResult) {
                if (((SystemWidgetLoginObservable.LoginResult) o).isWithSuccess()) {
                    getFavouritesWithLogin(favouritesInput);
                } else {
                    handleErrorCallback(new ErrorObj("11", null, models.AppResources.getResources().getString(AppResources.string.error_generic_server_error_message), null, false));
                }
            } else {
                handleErrorCallback(new ErrorObj("11", null, models.AppResources.getResources().getString(AppResources.string.error_generic_server_error_message), null, false));
            }
        };
    }

    /**
     * Also used on retries, so it sets the mode flag and component tag again from the input.
     */
    private void getFavouritesWithLogin(BaseInput favouritesInput) {
        if (favouritesInput == null) {
            handleErrorCallback(new ErrorObj("5", null, models.AppResources.getResources().getString(AppResources.string.error_invalid_presenter_input), null, false));
            return;
        }

        componentTag = favouritesInput.getComponentTag();
        isFavouriteCall = true;
        FavoritesModel favoritesModel = new FavoritesModel(this);
        favoritesModel.getCustomerFavorites(false, favouritesInput);
    }

    /**
     * Same routing as the favourites observer but continues with the stored pre-login input.
     */
    private Observer getPreLoginObserver() {
        return (Observable observable, Object o) -> {
            if (o instanceof SystemWidgetLoginObservable.LoginResult) {
                if (((SystemWidgetLoginObservable.LoginResult) o).isWithSuccess()) {
                    getWidgetsWithLogin(preLoginInput);
                } else {
                    handleErrorCallback(new ErrorObj("11", null, models.AppResources.getResources().getString(AppResources.string.error_generic_server_error_message), null, false));
                }
            } else {
                handleErrorCallback(new ErrorObj("11", null, models.AppResources.getResources().getString(AppResources.string.error_generic_server_error_message), null, false));
            }
        };
    }

    /**
     * The configured username is sent in the ITSAPP-USER header of the public widgets request.
     */
    private void getWidgetsWithLogin(BaseInput preLoginInput) {
        PreLoginWidgetsModel preLoginWidgetsModel = new PreLoginWidgetsModel(this);
        componentTag = preLoginInput.getComponentTag();
        HashMap<String, String> headers;
        // With no configured username, this reports failure to observers and returns.
        if (ConfigData.getConfigUsername() == null) {
            handleErrorCallback(new ErrorObj("11", null, models.AppResources.getResources().getString(AppResources.string.error_generic_server_error_message), null, false));
            return;
        }
        headers = new HashMap<String, String>() {{
            put("ITSAPP-USER", ConfigData.getConfigUsername());
        }};
        preLoginWidgetsModel.getPublicWidgets(headers, preLoginInput);
    }

    private void handleErrorCallback(ErrorObj errorObj) {
        // Session-related errors trigger a login before retrying the request
        if (errorObj.getCode().equals("502") || errorObj.getCode().equals("1001")) {
            // The retry login passes no alias extended properties, even when the first pre-login
            // attempt had some.
            doLogin(null, isFavouriteCall ? getFavouritesObserver() : getPreLoginObserver());
        } else {
            // On a final error the current mode's list is empty and the other is null, so
            // observers can tell which request failed.
            setChanged();
            notifyObservers(isFavouriteCall ?
                    new SystemWidgetsResult(new ArrayList<>(), null, errorObj) :
                    new SystemWidgetsResult(null, new ArrayList<>(), errorObj));
        }
    }

    /**
     * Filters by visibility, assigns each widget its position in the stored id list, then sorts
     * ascending by order. Ids ["42","7"] give widget 42 order 0 and widget 7 order 1. Widgets
     * missing from the ids keep the order they came with.
     */
    private ArrayList<PreLoginWidgets> organizePreLoginWidgets(ArrayList<String> idPreLoginWidgets) {
        ArrayList<PreLoginWidgets> organizedWidgets = filterWidgetsBySystemVisibility();
        setWidgetsOrder(idPreLoginWidgets, organizedWidgets);
        Collections.sort(organizedWidgets, (PreLoginWidgets o1, PreLoginWidgets o2) -> o1.getOrder().compareTo(o2.getOrder()));
        return organizedWidgets;
    }

    /**
     * Widget ids are compared as strings. If an id appears twice in the list, the later index
     * overwrites the earlier one.
     */
    private void setWidgetsOrder(ArrayList<String> idFavouriteWidgets, ArrayList<PreLoginWidgets> widgetsFromApi) {
        if (idFavouriteWidgets != null && !idFavouriteWidgets.isEmpty() && !widgetsFromApi.isEmpty()) {
            for (int idWidgetIndex = 0; idWidgetIndex < idFavouriteWidgets.size(); idWidgetIndex++) {
                for (int widgetIndex = 0; widgetIndex < widgetsFromApi.size(); widgetIndex++) {
                    if (idFavouriteWidgets.get(idWidgetIndex).equals(widgetsFromApi.get(widgetIndex).getId().toString())) {
                        widgetsFromApi.get(widgetIndex).setOrder(idWidgetIndex);
                    }
                }
            }
        }
    }

    /**
     * The flag is set before the null check so that even an invalid-input error is reported in
     * favourites shape.
     */
    public void getFavouritesWidgets(BaseInput favouritesInput) {
        isFavouriteCall = true;
        if (favouritesInput == null) {
            handleErrorCallback(new ErrorObj("5", null, models.AppResources.getResources().getString(AppResources.string.error_invalid_presenter_input), null, false));
            return;
        }
        this.favouritesInput = favouritesInput;
        componentTag = favouritesInput.getComponentTag();
        doLogin(null, getFavouritesObserver());
    }

    /**
     * The widget request later uses the input's extended properties, while the alias extended
     * properties go only to the login.
     */
    public void getPreLoginWidgets(WidgetsInput widgetsInput) {
        isFavouriteCall = false;
        if (widgetsInput == null) {
            handleErrorCallback(new ErrorObj("5", null, models.AppResources.getResources().getString(AppResources.string.error_invalid_presenter_input), null, false));
            return;
        }

        componentTag = widgetsInput.getComponentTag();
        preLoginInput = new BaseInput(widgetsInput.getComponentTag(), widgetsInput.getExtendedProperties());
        doLogin(widgetsInput.getAliasExtendedProperties(), getPreLoginObserver());
    }

    /**
     * Errors coded 502 or 1001 lead to a new login and a repeat of the favourites request; other
     * errors reach observers.
     */
    @Override
    public void onFavoritesFailed(String errorCode, ErrorObj error) {
        handleErrorCallback(error);

    }

    @Override
    public void onFavoritesSuccess(Response<ResponseCustomerFavorites> responseCustomerFavoritesFromApi) {
        // Cached so the database callback can filter it; the observers are notified only after the
        // stored ids load.
        responseCustomerFavorites = responseCustomerFavoritesFromApi.body();
        new PreLoginWidgetsModel(this)
                .loadFavouritesIdWidgetsFromDatabase();
    }

    @Override
    public void onGetPublicFavouritesIdWidgetsFromDatabaseResult(ArrayList<String> idFavouriteWidgets) {
        setChanged();
        // Favourites succeed with a null pre-login list and no error.
        notifyObservers(new SystemWidgetsResult(filterFavouritesWidgets(idFavouriteWidgets), null, null));
    }

    @Override
    public void onGetPublicProductsIdWidgetsFromDatabaseResult(ArrayList<String> idPreLoginWidgets) {
        setChanged();
        // Pre-login widgets succeed with a null favourites list and no error.
        notifyObservers(new SystemWidgetsResult(null, organizePreLoginWidgets(idPreLoginWidgets), null));
    }

    @Override
    public void onGetPublicWidgetsFailed(String errorCode, ErrorObj error) {
        handleErrorCallback(error);
    }


    public void onGetPublicWidgetsFromDatabaseResult(ArrayList<PreLoginWidgets> preLoginWidgets) {
    }

    @Override
    public void onGetPublicWidgetsSuccess(Response<ResponsePreLoginWidgets> responsePreLoginWidgetsFromApi) {
        // Cached for organizePreLoginWidgets, which runs when the stored product ids arrive.
        responsePreLoginWidgets = responsePreLoginWidgetsFromApi.body();
        new PreLoginWidgetsModel(this).loadProductsIdWidgetsFromDatabase();
    }

    /**
     * Store results and the full-widget database result take no part in what observers receive;
     * only the id-list loads drive the output.
     */
    @Override
    public void onStoredPublicFavouritesIdWidgetsFromDatabaseResult(Boolean isFavouritesIdWidgetsSuccessful) {
    }

    @Override
    public void onStoredPublicProductsIdWidgetsFromDatabaseResult(Boolean isProductsIdWidgetsSuccessful) {
    }

    public void onStoredPublicWidgetsInDatabaseResult(Boolean isSuccess) {
    }


    /**
     * In every result built here, exactly one list is non-null and it tells the mode. The error is
     * null on success and set on failure, when that list is empty.
     */
    public static class SystemWidgetsResult {
        private ErrorObj errorObj;
        private List<Favourite> favouriteList;
        private List<PreLoginWidgets> preLoginWidgets;


        public SystemWidgetsResult(List<Favourite> favouriteList, List<PreLoginWidgets> preLoginWidgets, ErrorObj errorObj) {
            this.favouriteList = favouriteList;
            this.preLoginWidgets = preLoginWidgets;
            this.errorObj = errorObj;
        }

        public ErrorObj getErrorObj() {
            return errorObj;
        }

        public List<Favourite> getFavouriteList() {
            return favouriteList;
        }

        public List<PreLoginWidgets> getPreLoginWidgets() {
            return preLoginWidgets;
        }
    }

}
