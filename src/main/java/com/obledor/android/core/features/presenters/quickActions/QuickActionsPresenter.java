/*
 * Loads two things in parallel, the stored list of chosen quick actions and the customer's
 * favourites, and merges them into one catalogue that is pushed to the view only after both have
 * arrived. Each load method builds fresh models and starts the requests; the favourites callbacks
 * build allQuickActions, the selection callback stores selectedQuickActions, and
 * validateQuickActions reconciles the two once both flags are set. Later edits go through
 * updateQuickAction, which changes the shared selection list in place and persists it through the
 * model. Because selectedQuickActions is static, the selection is shared by every instance of this
 * presenter.
 */
package com.obledor.android.core.features.presenters.quickActions;

import app.network.models.FavoritesModel;
import app.network.models.QuickActionsModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.quickActions.QuickActionsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.quickActions.QuickAction;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.google.gson.Gson;

import java.util.ArrayList;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class QuickActionsPresenter<T extends QuickActionsView> extends BasePresenter<T> implements QuickActionsModel.QuickActionsListener, FavoritesModel.FavoritesListener {

    private final String TAG = "QuickActionsPresenter";

    /**
     * Cap enforced by addQuickAction: with four entries already selected, the next add is refused
     * and the message names this limit.
     */
    private static final int quickActionsMax = 4;

    private QuickActionsModel quickActionsModel;

    private FavoritesModel favoritesModel;

    /**
     * Static, so every presenter instance reads and edits the same list; it is also the list
     * handed to the model for saving and to the view.
     */
    private static ArrayList<QuickAction> selectedQuickActions;

    private ArrayList<QuickAction> allQuickActions;

    /**
     * Optional entries appended after the favourites when the catalogue is built; only the
     * two-argument getQuickActions sets it.
     */
    private ArrayList<QuickAction> extraQuickActions = null;

    /**
     * Each flag is set by its own callback; validateQuickActions does nothing until both are true,
     * whichever response comes second.
     */
    private boolean selectedQuickActionsReceived = false;
    private boolean allQuickActionsGenerated = false;

    /**
     * Gates validation when the selection arrives; every load method sets it to true before
     * starting requests.
     */
    private boolean makeValidateQuickActions = true;

    public QuickActionsPresenter() { }

    /**
     * Marks each catalogue entry whose id matches a selected one as on, and drops selected entries
     * with no match in the catalogue. Example: selected ids 3 and 7, catalogue ids 3 and 5, so
     * entry 3 is switched on, 7 is removed, and the view gets catalogue [3 on, 5 off] and
     * selection [3].
     */
    private void validateQuickActions() {
        ArrayList<QuickAction> removeQuickActions = new ArrayList<>();

        if (allQuickActionsGenerated && selectedQuickActionsReceived) {
            if (allQuickActions != null && selectedQuickActions != null) {
                for (QuickAction selected : selectedQuickActions) {
                    boolean exist = false;
                    for (QuickAction all: allQuickActions) {
                        if (selected.getQuickActionId().equals(all.getQuickActionId())) {
                            all.setQuickActionState(true);
                            exist = true;
                        }
                    }
                    if (!exist) {
                        // Removals are collected and applied after the loop, since removing from
                        // selectedQuickActions while iterating it would throw
                        // ConcurrentModificationException.
                        removeQuickActions.add(selected);
                    }
                }
            }

            if (removeQuickActions.size() > 0) {
                for (QuickAction quickAction : removeQuickActions) {
                    selectedQuickActions.remove(quickAction);
                }
            }

            // If the stored selection came back null, the view receives a null selection here.
            getViewState().onGetAllQuickActions(allQuickActions);
            getViewState().onGetSelectedQuickActions(selectedQuickActions);
        }
    }

    /**
     * The loader is shown only when no tasks for this component tag are pending; the two requests
     * answer through the listener callbacks below.
     */
    public void getQuickActions(Integer componentTag) {

        makeValidateQuickActions = true;

        quickActionsModel = new QuickActionsModel(this);

        favoritesModel = new FavoritesModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        quickActionsModel.getSelectedQuickActions();

        BaseInput baseInput = new BaseInput(componentTag, null);
        favoritesModel.getCustomerFavorites(true, baseInput);
    }

    /**
     * Reloads only the selection; no favourites request is made, so validation reaches the view
     * only if an earlier load on this instance already built the catalogue.
     */
    public void getEnabledQuickActions(Integer componentTag) {

        makeValidateQuickActions = true;

        quickActionsModel = new QuickActionsModel(this);

        favoritesModel = new FavoritesModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        quickActionsModel.getSelectedQuickActions();
    }

    /**
     * The extra actions are stored before the favourites request so generateAllQuickActions can
     * append them when the response arrives.
     */
    public void getQuickActions(Integer componentTag, ArrayList<QuickAction> extraQuickActions) {

        makeValidateQuickActions = true;

        this.extraQuickActions = extraQuickActions;

        quickActionsModel = new QuickActionsModel(this);

        favoritesModel = new FavoritesModel(this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        quickActionsModel.getSelectedQuickActions();

        BaseInput baseInput = new BaseInput(componentTag, null);
        favoritesModel.getCustomerFavorites(true, baseInput);
    }

    /**
     * Drops the cached response stored under the favourites path.
     */
    public void cleanCacheCustomerFavorites() {
        NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");
    }

    /**
     * The action's own state flag picks the operation: true adds it to the selection, false
     * removes it.
     */
    public void updateQuickAction(QuickAction quickAction) {

        if (quickAction.getQuickActionState()) {
            addQuickAction(quickAction);
        } else {
            removeQuickAction(quickAction);
        }

    }

    /**
     * Each favourite becomes an action that is switched off, with its id parsed from the
     * favourite's id string; a non-numeric id makes Integer.parseInt throw NumberFormatException.
     * With null favourites, the catalogue holds only the extras, or nothing.
     */
    private void generateAllQuickActions(ArrayList<Favourite> favourites) {
        allQuickActions = new ArrayList<>();
        if(favourites != null) {
            for (Favourite favourite : favourites) {
                QuickAction quickAction = new QuickAction(Integer.parseInt(favourite.getiD()), favourite.getName(), false, favourite);
                allQuickActions.add(quickAction);
            }
        }
        if (extraQuickActions != null) {
            for (QuickAction extraQuickAction : extraQuickActions) {
                allQuickActions.add(extraQuickAction);
            }
        }

        allQuickActionsGenerated = true;

        validateQuickActions();
    }

    private void addQuickAction(QuickAction quickAction) {

        quickActionsModel = new QuickActionsModel(this);

        // Serializing with Gson acts as a check only, since the JSON is not used; on failure the
        // view is told and the selection is left untouched.
        try {
            Gson gson = new Gson();

            String path = gson.toJson(quickAction);
        }
        catch (Exception ex) {
            getViewState().onUpdateQuickActionResult(false, "The QuickAction object must be serializable.");
            return;
        }

        String msg;
        boolean added = false;


        // With no selection yet, the first action starts a new list. This branch persists it and
        // sends the result to the view.
        if (selectedQuickActions == null) {
            selectedQuickActions =  new ArrayList<>();
            selectedQuickActions.add(quickAction);
            quickActionsModel.setSelectedQuickActions(selectedQuickActions);
            getViewState().onUpdateQuickActionResult(true, "Quick action add.");
        } else  {

            // Example: with 4 selected, 4 < 4 is false, so added stays false and the view gets the
            // maximum message.
            if (selectedQuickActions.size() < quickActionsMax) {
                selectedQuickActions.add(quickAction);
                quickActionsModel.setSelectedQuickActions(selectedQuickActions);
                msg = "Quick action add.";
                added = true;
            } else {
                msg = "The maximum number of quick actions is: " + quickActionsMax;
            }

            getViewState().onUpdateQuickActionResult(added, msg);
        }
    }

    /**
     * Matches by id rather than by object, so the stored instance is removed even when a different
     * object with the same id is passed; only the first match is removed.
     */
    private void removeQuickAction(QuickAction quickAction) {

        quickActionsModel = new QuickActionsModel(this);

        try {
            Gson gson = new Gson();

            String path = gson.toJson(quickAction);
        }
        catch (Exception ex) {
            getViewState().onUpdateQuickActionResult(false, "The QuickAction object must be serializable.");
            return;
        }

        String msg;
        boolean removed = false;

        // A null or empty selection is reported as a failure before any model call.
        if (selectedQuickActions == null || selectedQuickActions.size() == 0) {
            msg = "The are no quick actions stored or initialized to be removed. You must use getQuickActions(Context context, String customerNumber) before you can remove Quick Actions.";
            getViewState().onUpdateQuickActionResult(removed, msg);
            return;
        }


        QuickAction quickActionFound = null;
        boolean exist = false;

        for (QuickAction qaux : selectedQuickActions) {

            if (qaux.getQuickActionId().equals(quickAction.getQuickActionId())) {
                quickActionFound = qaux;
                exist = true;
                break;
            }
        }


        if (exist) {
            selectedQuickActions.remove(quickActionFound);
            quickActionsModel.setSelectedQuickActions(selectedQuickActions);
            msg = "Quick action removed.";
            removed = true;
        } else {
            msg = "Quick action not found. Nothing was removed.";
        }

        getViewState().onUpdateQuickActionResult(removed, msg);
    }

    /**
     * Persists the given list through the model without assigning the static selection field; the
     * outcome arrives in onSetSelectedQuickActionsResult.
     */
    public void setSelectedQuickActions(ArrayList<QuickAction> selectedQuickActions) {
        quickActionsModel = new QuickActionsModel(this);
        try {
            Gson gson = new Gson();
            String path = gson.toJson(selectedQuickActions);
            quickActionsModel.setSelectedQuickActions(selectedQuickActions);
        } catch (Exception ex) {
            getViewState().onSetQuickActionsListResult(false, "The QuickAction object must be serializable.");
        }
    }

    @Override
    public void onFavoritesSuccess(Response<ResponseCustomerFavorites> response) {
        // When the response, its body or its result is null, no catalogue is built, so this call
        // does not update the view.
        if(response != null && response.body() != null && response.body().getResult()!= null)
        generateAllQuickActions(response.body().getResult().getItems());
    }

    @Override
    public void onFavoritesFailed(String messageError, ErrorObj error) {
        // A failed favourites load still builds the catalogue, from extras only, so the view still
        // receives both lists.
        generateAllQuickActions(null);
    }

    @Override
    public void onGetSelectedQuickActionsSuccess(ArrayList<QuickAction> quickActions) {
        selectedQuickActions = quickActions;
        selectedQuickActionsReceived = true;

        if (makeValidateQuickActions) {
            validateQuickActions();
        }
    }

    public void onGetSelectedQuickActionsFailed() {
        // The received flag is left unset, so a later favourites response will not trigger
        // validation.
        getViewState().onGetSelectedQuickActions(null);
    }

    @Override
    public void onSetSelectedQuickActionsResult(boolean setResult) {
        // Forwards the model's save result with an empty message.
        getViewState().onSetQuickActionsListResult(setResult, "");
    }
}
