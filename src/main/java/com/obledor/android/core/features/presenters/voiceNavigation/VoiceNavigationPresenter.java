/*
 * Turns the words a user spoke into a navigation result by matching them against configured voice
 * commands and against the user's accounts and favourites. getVoiceNavigationResultObject stores
 * the words and commands, then starts a chain: the current-accounts callback stores the accounts
 * and requests favourites, and the favourites callback stores them and runs
 * voiceNavigationHandler. Data moves between these asynchronous steps only through the instance
 * fields, so the handler relies on both fetches having succeeded in that order. A failure in
 * either fetch goes to onVoiceNavigationServiceFailed.
 */
package com.obledor.android.core.features.presenters.voiceNavigation;

import models.AppResources;
import app.network.models.CurrentAccountsModel;
import app.network.models.FavoritesModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.voiceNavigation.VoiceNavigationView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.VoiceNavigation.VoiceNavigationInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.accounts.GenericAccount;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceCommand;
import com.obledor.android.core.model.network.objects.voiceNavigation.VoiceNavigationResult;
import com.obledor.android.core.model.network.response.currentAccounts.ResponseGenericAccounts;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.obledor.android.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class VoiceNavigationPresenter<T extends VoiceNavigationView> extends BasePresenter<T> implements FavoritesModel.FavoritesListener, CurrentAccountsModel.AccountsListener {
    private static final String TAG = "VoiceNavigationPresenter";

    private ArrayList<Favourite> favourites;
    private List<GenericAccount> customerProducts;
    private ArrayList<String> userCommands;
    private ArrayList<VoiceCommand> voiceCommands;
    /**
     * Taken from the input and reused for BaseInput and for every pending-task check across the
     * chain.
     */
    private Integer componentTag;


    public void getVoiceNavigationResultObject(VoiceNavigationInput voiceNavigationInput){
        // A null input is reported with the invalid-input text both as the message and inside the
        // ErrorObj, before any loading is shown.
        if(voiceNavigationInput == null){
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onVoiceNavigationServiceFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = voiceNavigationInput.getComponentTag();
        // If either list is empty, the request ends as an invalid command and no network call is
        // made.
        if(voiceNavigationInput.getUserCommands().isEmpty() || voiceNavigationInput.getVoiceCommands().isEmpty()){
            getViewState().onVoiceNavigationInvalidCommand();
            return;
        }

        userCommands = voiceNavigationInput.getUserCommands();
        voiceCommands = voiceNavigationInput.getVoiceCommands();
        getCurrentAccounts();
    }

    private void getCurrentAccounts() {
        CurrentAccountsModel accountsModel = new CurrentAccountsModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        accountsModel.getCurrentAccounts(new BaseInput(componentTag, null));
    }

    private void getFavorites() {
        FavoritesModel favoritesModel = new FavoritesModel(this);
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        boolean showInvisible = true;
        favoritesModel.getCustomerFavorites(showInvisible, new BaseInput(componentTag, null));
    }

    /**
     * Removes the response NetworkService cached under this path.
     */
    public void cleanCacheCurrentAccounts()
    {
        NetworkService.cleanResponseFromCache("private/currentAccount/currentAccounts");
    }

    public void cleanCacheCustomerFavorites()
    {
        NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");
    }

    @Override
    public void onGetCurrentAccountsSuccess(Response<ResponseGenericAccounts> output) {
        // Loading is hidden before the body is checked. If there are no accounts the chain stops
        // here and the view gets no further callback.
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        if (output != null && output.body().getResult() != null && output.body().getResult().getGenericAccount() != null) {
            this.customerProducts = output.body().getResult().getGenericAccount();
            getFavorites();
        }
    }

    @Override
    public void onGetCurrentAccountsFailed(String messageStringError, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        getViewState().onVoiceNavigationServiceFailed(messageStringError, errorObj);
    }

    @Override
    public void onFavoritesSuccess(Response<ResponseCustomerFavorites> output) {
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        // The same stop rule as for accounts applies: the handler runs only when the favourites
        // list is present.
        if (output != null && output.body().getResult() != null && output.body().getResult().getItems() != null) {
            this.favourites = output.body().getResult().getItems();
            voiceNavigationHandler();
        }
    }

    @Override
    public void onFavoritesFailed(String messageStringError, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) getViewState().hideLoading();
        getViewState().onVoiceNavigationServiceFailed(messageStringError, errorObj);
    }


    /**
     * Picks a command with selectedVoiceCommand and builds a VoiceNavigationResult whose type
     * equals the command type. No match, or a type outside the switch, ends in
     * onVoiceNavigationInvalidCommand.
     */
    private void voiceNavigationHandler() {
        // Collects the matching favourites for types 1 and 2.
        ArrayList<Favourite> favouritesAux = new ArrayList<>();

        VoiceCommand selectedCommand = selectedVoiceCommand();
        if (selectedCommand != null) {
            VoiceNavigationResult voiceNavigationResult;
            switch (selectedCommand.getType()) {
                case 0:
                    voiceNavigationResult = new VoiceNavigationResult(null, null, null, 0, null);
                    getViewState().onVoiceNavigationSuccess(voiceNavigationResult);
                    return;
                // Each word is tried as an integer, and the last one that parses wins. Words that
                // don't parse are logged and leave amount unchanged. Example: the words pay, anna,
                // 50 give amount 50 and the favourites whose names contain pay, anna or 50.
                case 1:
                    voiceNavigationResult = new VoiceNavigationResult(null, null, null, 1, null);
                    int amount = 0;
                    for (String i : userCommands) {
                        try {
                            amount = Integer.parseInt(i);
                        } catch (NumberFormatException nfe) {
                            LogUtils.e(TAG, nfe.getMessage());
                        }
                        for (Favourite f : favourites) {
                            // A favourite matches when its lower-cased name contains the lower-cased
                            // user word, so a favourite can be added once per matching word.
                            if (f.getName().toLowerCase().contains(i.toLowerCase()))
                                favouritesAux.add(f);
                        }
                    }
                    // A zero or negative amount, such as a parsed -5, leaves the amount unset.
                    if (amount > 0) {
                        voiceNavigationResult.setAmount(String.valueOf(amount));
                    }
                    // The matches are attached whenever any favourites were fetched, so the list
                    // may be empty when no name matched.
                    if (!favourites.isEmpty())
                        voiceNavigationResult.setFavourites(favouritesAux);
                    getViewState().onVoiceNavigationSuccess(voiceNavigationResult);
                    return;
                case 2:
                    voiceNavigationResult = new VoiceNavigationResult(null, null, null, 2, null);
                    for (String i : userCommands) {
                        for (Favourite f : favourites) {
                            if (f.getName().toLowerCase().contains(i.toLowerCase()))
                                favouritesAux.add(f);
                        }
                    }
                    // Type 2 needs at least one matching favourite; otherwise the view is told the
                    // favourite is invalid.
                    if (!favouritesAux.isEmpty()) {
                        voiceNavigationResult.setFavourites(favouritesAux);
                        getViewState().onVoiceNavigationSuccess(voiceNavigationResult);
                        return;
                    }
                    getViewState().onVoiceNavigationInvalidFavourite();
                    return;
                case 3:
                    voiceNavigationResult = new VoiceNavigationResult(null, null, null, 3, null);
                    // Every default account overwrites amount and currency, so with several
                    // defaults the last one in the list is used.
                    for (GenericAccount p : customerProducts) {
                        if (p.getDefault() == true) {
                            voiceNavigationResult.setAmount(p.getBalance());
                            voiceNavigationResult.setCurrency(p.getCurrency());
                        }
                    }
                    // No default account, or a default account whose balance is null, is reported
                    // as having no main account.
                    if (voiceNavigationResult.getAmount() != null)
                        getViewState().onVoiceNavigationSuccess(voiceNavigationResult);
                    else
                        getViewState().onVoiceNavigationNoMainAccount();
                    return;
                case 4:
                    voiceNavigationResult = new VoiceNavigationResult(null, null, null, 4, null);
                    // Type 4 carries only the page id of the matched command.
                    voiceNavigationResult.setPageId(selectedCommand.getPageID());
                    getViewState().onVoiceNavigationSuccess(voiceNavigationResult);
                    return;
                default:
                    break;
            }
        }
        getViewState().onVoiceNavigationInvalidCommand();
    }

    /**
     * Walks the user's words in order and, for each word, the commands in list order. The first
     * command whose voice-command list contains the word is returned when its type is 0 to 4.
     * Example: for the words open, balance, if no command lists open but a type 3 command lists
     * balance, that command is returned.
     */
    private VoiceCommand selectedVoiceCommand(){
        for (String userCommand : userCommands) {
            for(int commandIndex = 0; commandIndex < voiceCommands.size(); commandIndex++){
                if( voiceCommands.get(commandIndex).getVoiceCommands().contains(userCommand) ){
                    int typeCommand = voiceCommands.get(commandIndex).getType();
                    if( typeCommand == 0 ||
                            typeCommand == 1 ||
                            typeCommand == 2 ||
                            typeCommand == 3 ||
                            typeCommand == 4){
                        return voiceCommands.get(commandIndex);
                    }
                    // The first matching command decides; an unsupported type means no command
                    return null;
                }
            }
        }
        return null;
    }
}
