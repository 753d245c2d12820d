/*
 * Shows the customer's saved favourites, keeping only those whose type is in an id list from the
 * arguments, either full-screen with swipeable rows or inside a dialog, and drives opening,
 * editing and deleting them. getFavourites feeds onFavoritesSuccess, which filters, sorts and
 * builds an adapter that gets this fragment as its listener. Opening a favourite stores it in
 * selectedFavourite and asks for its details; onGetOperationDetailsSuccess then hands them to the
 * fragment in the full container, opens the favourite, or for two types first loads contacts and
 * matches one. Deleting and editing both end by reloading the list, and showUpdatedMessage makes
 * that reload show a ribbon. selectedFavourite, contactDetails2 and operationDetailResult carry
 * state across these asynchronous steps, so each must be set before the callback that reads it.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites;

import operations.TransactionWorkflowRequest;

import app.util.AppLog;

import app.callbacks.FavouriteListener;
import app.callbacks.FavouriteDetailListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.favorites.FavoritesPresenter;
import com.obledor.android.core.features.presenters.favouritesManagement.FavoritesManagementPresenter;
import com.obledor.android.core.features.presenters.operation.OperationDetailPresenter;
import com.obledor.android.core.features.views.favorites.FavoritesView;
import com.obledor.android.core.features.views.favouritesManagement.FavoritesManagementView;
import com.obledor.android.core.features.views.operation.OperationDetailView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.favouritesManagement.DeleteCustomerFavoriteInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.favourites.ResponseCustomerFavorites;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.output.operations.RelatedOperationsOutput;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.view.callbacks.ContactsListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import moxy.presenter.InjectPresenter;

import app.favourites.FavouritesAdapter;
import app.favourites.FavouritesSwipeAdapter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFavouriteFragment;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherOnceOffDetailsActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;

import app.network.api.MessageResolver;
import app.favourite.ContactDetails;
import app.favourite.FavouriteActions;

/**
 * Receives the view callbacks of all four injected presenters and the item callbacks of both
 * adapters, since setupAdapter passes this fragment to them.
 */
public class FavouritesListFragment extends BaseFavouriteFragment
        implements FavoritesView,
        FavoritesManagementView,
        OperationDetailView,
        FavouriteDetailListener, FavouriteListener, ContactsListView {

    /**
     * The identity hash of the class object, the same for every instance within one process; it is
     * the id sent with the favourites, delete and contacts requests.
     */
    public static Integer favouritesListId = FavouritesListFragment.class.hashCode();

    public static Integer getFavouritesType() {
        return favouritesListId;
    }

    /**
     * These static forwarders give dialog listeners a single entry point for reading the selection
     * and re-running the three requests.
     */
    public static Favourite getSelectedFavourite(FavouritesListFragment fragment) {
        return fragment.selectedFavourite;
    }

    public static void retryContactsList(FavouritesListFragment fragment) {
        fragment.loadContacts();
    }

    public static void retryGetFavourites(FavouritesListFragment fragment) {
        fragment.getFavourites();
    }

    public static void retryGetOperationDetails(FavouritesListFragment fragment) {
        fragment.callGetFavouriteDetails();
    }

    public SuperRelativeLayout rootLayout;
    public SuperRecyclerView recyclerView;
    public RecyclerView.Adapter adapter;

    /**
     * Static, so it is shared by every instance: newDialogInstance sets it and the other factories
     * clear it, meaning the most recently created fragment decides which dialog the detail
     * callbacks dismiss.
     */
    public static CloseableDialogFragment favouriteDialog = null;

    /**
     * Set after a successful delete or an OK edit result, and reset by onFavoritesSuccess once the
     * ribbon has been shown.
     */
    public boolean showUpdatedMessage = false;

    /**
     * Rebuilt on every successful load that has items; the adapter made in setupAdapter is given
     * this list.
     */
    public ArrayList<Favourite> favourites;
    public Favourite selectedFavourite;

    @InjectPresenter
    ContactsListPresenter contactsListPresenter;

    @InjectPresenter
    FavoritesPresenter favoritesPresenter;

    @InjectPresenter
    FavoritesManagementPresenter favoritesManagementPresenter;

    @InjectPresenter
    OperationDetailPresenter operationDetailPresenter;

    public CustomRibbons ribbon;
    /**
     * The favourite type ids to keep. onFavoritesSuccess iterates it without a null check, so it
     * has to come in the arguments whenever the server returns items.
     */
    public ArrayList<Integer> favouriteIdList;
    /**
     * Filled in onGetOperationDetailsSuccess and read later by onContactsList and
     * openBuyVoucherDetails, after the contacts request returns.
     */
    public ResponseOperationDetail.ResponseOperationsDetailResult operationDetailResult;
    public ContactDetails contactDetails2;

    /**
     * Set in onContactsList just before openBuyVoucherDetails, which reads its name and number.
     */
    public Contact selectedContact;
    public boolean newFavouriteAdded = false;
    public boolean dialogLayout = false;
    public boolean addNewFavorite = false;

    /**
     * Marks the dialog layout and omits NEW_FAVOURITE_ADDED_TAG, so newFavouriteAdded reads as
     * false in onCreate.
     */
    public static FavouritesListFragment newDialogInstance(ArrayList<Integer> favouritesType, CloseableDialogFragment dialog) {
        Bundle args = new Bundle();
        FavouritesListFragment fragment = new FavouritesListFragment();
        args.putIntegerArrayList("FAVORITES_ID_LIST_TAG", favouritesType);
        args.putBoolean("IS_FAVORITE_DIALOG_LAYOUT_TAG", true);
        fragment.setArguments(args);
        FavouritesListFragment.favouriteDialog = dialog;
        return fragment;
    }

    public static FavouritesListFragment newInstance(ArrayList<Integer> favouritesType, boolean newFavouriteAdded) {
        Bundle args = new Bundle();
        FavouritesListFragment fragment = new FavouritesListFragment();
        args.putIntegerArrayList("FAVORITES_ID_LIST_TAG", favouritesType);
        args.putBoolean("NEW_FAVOURITE_ADDED_TAG", newFavouriteAdded);
        fragment.setArguments(args);
        FavouritesListFragment.favouriteDialog = null;
        return fragment;
    }

    /**
     * With addFavoriteSelected true, every successful load shows the updated ribbon, because
     * addNewFavorite is never reset.
     */
    public static FavouritesListFragment newInstanceWithAddFlag(ArrayList<Integer> favouritesType,
                                                               boolean newFavouriteAdded,
                                                               boolean addFavoriteSelected) {
        Bundle args = new Bundle();
        FavouritesListFragment fragment = new FavouritesListFragment();
        args.putIntegerArrayList("FAVORITES_ID_LIST_TAG", favouritesType);
        args.putBoolean("NEW_FAVOURITE_ADDED_TAG", newFavouriteAdded);
        args.putBoolean("IS_ADD_NEW_FAVORITE_TAG", addFavoriteSelected);
        fragment.setArguments(args);
        FavouritesListFragment.favouriteDialog = null;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without the id-list key, favouriteIdList stays null; the boolean reads below default
            // to false when their keys are missing.
            if (getArguments().containsKey("FAVORITES_ID_LIST_TAG"))
                favouriteIdList = getArguments().getIntegerArrayList("FAVORITES_ID_LIST_TAG");
            newFavouriteAdded = getArguments().getBoolean("NEW_FAVOURITE_ADDED_TAG");
            dialogLayout = getArguments().getBoolean("IS_FAVORITE_DIALOG_LAYOUT_TAG", false);
            addNewFavorite = getArguments().getBoolean("IS_ADD_NEW_FAVORITE_TAG", false);
        }

        // The toolbar title is set only for the full-screen layout; the dialog variant leaves the
        // toolbar alone.
        if (!dialogLayout) {
            showToolbarTitle(ActionLabels.favouritesAltLabel);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews must run before the recycler view is configured, because it assigns
        // recyclerView and ribbon from this inflated layout.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_favourites_list, container, false);
        bindViews(rootLayout);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.c(new FixedDividerDecoration(getActivity()));

        // The list request starts each time the view is created, so recreating the view reloads
        // the favourites.
        getFavourites();
        return rootLayout;
    }

    private void bindViews(View view) {
        ribbon = view.findViewById(R.id.pageRibbon);
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing until a favourite is selected; the static dialog and newFavouriteAdded are
     * passed so the details step can dismiss the dialog and open the item accordingly.
     */
    private void callGetFavouriteDetails() {
        if (selectedFavourite != null) {
            AppLog.logVerbose("*******", "callGetFavouriteDetails favouritesType: " + favouritesListId);
            loadFavouriteDetails(selectedFavourite, favouriteDialog, newFavouriteAdded);
        }
    }

    /**
     * Compares only the lower-cased first character, using the default locale: "anna" and "Alex"
     * compare equal, so Collections.sort, which is stable, keeps such items in server order. An
     * empty name makes substring(0, 1) throw.
     */
    public static int compareByName(Favourite f1, Favourite f2) {
        return f1.getName().toLowerCase().substring(0, 1).compareTo(f2.getName().toLowerCase().substring(0, 1));
    }

    ///////////////////////////////////////////////////////////////////////////
    // UI Delegate
    ///////////////////////////////////////////////////////////////////////////

    public final void setupAdapter() {

        // A new adapter is created on each load: the plain FavouritesAdapter in dialog mode and
        // the swipe variant full-screen.
        if (dialogLayout) {
            adapter = new FavouritesAdapter((BaseActivity) getActivity(), favourites, this);
        } else {
            adapter = new FavouritesSwipeAdapter((BaseActivity) getActivity(), favourites, this);
        }
        recyclerView.setAdapter(adapter);
    }

    public final void setSelectedFavouriteRibbon(String message) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(message);
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Drops the stored response under the favourites path key before reloading. Only the swipe
     * adapter has clear called on it; a plain adapter is left as it is until setupAdapter replaces
     * it.
     */
    public final void refreshFavourites() {
        NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");

        if (adapter instanceof FavouritesSwipeAdapter) {
            ((FavouritesSwipeAdapter) adapter).clear();
        }
        getFavourites();
    }

    @Override
    public void onFavouriteSelected(Favourite data) {
        // A change to a favourite shows a warning and then reloads the whole list.
        showWarningDialog(getString(R.string.favourites_change_msg));
        refreshFavourites();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Favourites callbacks
    ///////////////////////////////////////////////////////////////////////////

    public final void getFavourites() {
        AppLog.logVerbose("*******", "getFavourites");
        // The request carries favouritesListId; the answer arrives in onFavoritesSuccess or
        // onFavoritesFailed.
        favoritesPresenter.getFavorites(new BaseInput(favouritesListId, null));
    }

    @Override
    public void onFavoritesSuccess(ResponseCustomerFavorites responseGetFavorites) {
        AppLog.logVerbose("*******", "getFavourites SUCCESS");
        // The list is made visible and the empty view hidden before the response is checked, so a
        // later empty or error branch decides what the user finally sees.
        recyclerView.setVisibility(View.VISIBLE);
        rootLayout.findViewById(R.id.emptyView).setVisibility(View.GONE);

        // A non-OK status or a null result gives the retry-or-home dialog; an empty item list
        // gives the no-favourites warning.
        if (MessageResolver.getInstance().isStatusOk(responseGetFavorites) && responseGetFavorites.getResult() != null) {
            if (!responseGetFavorites.getResult().getItems().isEmpty()) {
                favourites = new ArrayList<>();
                // A favourite is added once for each entry of favouriteIdList that equals its
                // type: with the list [2000106, 2000106], a type-2000106 favourite appears twice.
                for (Favourite f : responseGetFavorites.getResult().getItems()) {
                    for (int type : favouriteIdList) {
                        if (f.getType() == type)
                            favourites.add(f);
                    }
                }
                Collections.sort(favourites, (Favourite f1, Favourite f2) ->
                        compareByName(f1, f2));

                // Filtering can leave nothing even when the server sent items; that case gets the
                // same warning as an empty response, and no new adapter is set.
                if (favourites.isEmpty()) {
                    showEmptyViewWarning(rootLayout, null, getString(R.string.favourites_no_favourites_label),
                            CustomEmptyView.Severity.WARNING, null);
                } else {
                    setupAdapter();
                }
            } else {
                showEmptyViewWarning(rootLayout, null, getString(R.string.favourites_no_favourites_label),
                        CustomEmptyView.Severity.WARNING, null);
            }
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.common_error_message), true,  createRetryAndHomeListener());
        }

        // Runs on every outcome above, including the error dialog. Only showUpdatedMessage is
        // reset, so a fragment created with addNewFavorite shows the ribbon after each load.
        if (showUpdatedMessage || addNewFavorite) {
            setSelectedFavouriteRibbon(getString(R.string.favourites_updated_msg));
            showUpdatedMessage = false;
        }
    }

    @Override
    public void onFavoritesFailed(String exceptionType, ErrorObj error) {
        AppLog.logVerbose("*******", "getFavourites FAILED");
        // Hides the list and drops the stored response, so the retry from the dialog fetches again
        // instead of reusing it.
        recyclerView.setVisibility(View.GONE);

        NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");

        String message = MessageResolver.getInstance().getDisplayMessage(exceptionType, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true, createRetryAndHomeListener());

    }

    ///////////////////////////////////////////////////////////////////////////
    // Favourites Details callbacks
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onGetOperationDetailsSuccess(ResponseOperationDetail responseObject) {
        AppLog.logVerbose("*******", "callGetFavouriteDetails SUCCESS");

        // A non-OK status, or an OK status with a null result, shows the retry dialog.
        if (MessageResolver.getInstance().isStatusOk(responseObject)) {
            if (responseObject.getResult() != null) {

                // Looks at the fragment currently in fullFragmentContainer. The cast throws if it
                // is not a BaseFragment, while an empty container gives null and skips to the else
                // branch.
                BaseFragment lastFragment = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fullFragmentContainer);

                // When that fragment takes detail results, it gets the selection and result,
                // nothing is opened here, and only the dialog is dismissed.
                if (lastFragment instanceof FavouriteDetailListener.DetailResultListener) {
                    ((FavouriteDetailListener.DetailResultListener) lastFragment).onDetailLoaded(selectedFavourite, responseObject.getResult());

                    if (favouriteDialog != null)
                        favouriteDialog.dismiss();
                }
                else {

                    // Cleared first, so contact details left over from an earlier selection cannot
                    // send this favourite down the contacts path.
                    contactDetails2 = null;
                    operationDetailResult = responseObject.getResult();
                    if (operationDetailResult != null && operationDetailResult.getContactDetailValues() != null) {

                        contactDetails2 = new ContactDetails(operationDetailResult.getContactDetailValues());
                        PhoneBookObject phoneBookObject = new PhoneBookObject(contactDetails2.name, contactDetails2.phoneNumber, contactDetails2.meterNumber, contactDetails2.contactId, contactDetails2.displayName);

                    }

                    // These favourite types need the matching contact before they can be opened
                    if (contactDetails2 != null && (selectedFavourite != null) && (selectedFavourite.getType().equals(2100142) || selectedFavourite.getType().equals(2000106))) {
                        // Continues in onContactsList, which reads contactDetails2,
                        // operationDetailResult and selectedFavourite; on this path the dialog is
                        // not dismissed here.
                        loadContacts();
                    } else {
                        // Any other favourite, or one of those types without contact details,
                        // opens straight away.
                        FavouriteActions.openFavourite((BaseActivity) getActivity(), selectedFavourite, operationDetailResult, newFavouriteAdded);
                        if (favouriteDialog != null)
                            favouriteDialog.dismiss();
                    }
                }
            } else {
                // A null result and a non-OK status both offer a retry that re-runs the details
                // request through createRetryAndCloseListener.
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, getString(R.string.common_error_message), true, createRetryAndCloseListener());
            }
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, getString(R.string.common_error_message), true, createRetryAndCloseListener());
        }
    }

    @Override
    public void onGetOperationDetailsFailed(String exceptionType, ErrorObj error) {
        // A transport failure shows the resolver's message, with the same retry as a bad response.
        AppLog.logVerbose("*******", "callGetFavouriteDetails FAILED");
        String message = MessageResolver.getInstance().getDisplayMessage(exceptionType, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, createRetryAndCloseListener());

    }

    ///////////////////////////////////////////////////////////////////////////
    // Activity Results
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 888 is the purchase workflow result; on RESULT_OK the extras are read without a null
        // check, and a missing bundle object does nothing.
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {
                TransactionWorkflowRequest genericOperationBundleObject = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
                if (genericOperationBundleObject != null) {
                    ResponseObject response = genericOperationBundleObject.getResponse();
                    // The done screen is used when there is no response, it is not a
                    // ResponseBuyAdd, it has no result message, or that message's status is -1 or
                    // lower; for example, status 0 gives the conclusion screen with its message. A
                    // ResponseBuyAdd must have a non-null result here.
                    if (response == null || !(response instanceof ResponseBuyAdd) ||
                            ((ResponseBuyAdd) response).getResult().getResultMessage() == null ||
                            ((ResponseBuyAdd) response).getResult().getResultMessage().getResultStatus() <= -1) {
                        NewGenericDoneFragment fragment =
                                NewGenericDoneFragment.newInstance(false, genericOperationBundleObject, getString(R.string.common_successful) + " " + getString(R.string.common_singular_operation));
                        WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), fragment);

                    } else {
                        NewGenericConclusionFragment fragment =
                                NewGenericConclusionFragment.newInstance(false, genericOperationBundleObject, ((ResponseBuyAdd) response).getResult().getResultMessage());
                        WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), fragment);
                    }
                }

            }
        } else if (requestCode == 645) { //Edit
            // 645 is the request code that onFavouriteAdded uses for the edit screen; on OK the
            // list reloads with the ribbon flag set, without dropping the stored response as
            // refreshFavourites does.
            if (resultCode == Activity.RESULT_OK) {
                showUpdatedMessage = true;
                getFavourites();
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // FavoritesManagement callbacks
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onDeleteFavoriteSuccess(ResponseGeneric responseObject) {
        // The flag is set before refreshFavourites, because the reload's success handler is where
        // the ribbon is shown.
        showUpdatedMessage = true;
        refreshFavourites();
    }

    @Override
    public void onDeleteFavoriteFailed(String exceptionType, ErrorObj error) {
        String message = MessageResolver.getInstance().getDisplayMessage(exceptionType, error);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // The retry re-sends the delete for selectedFavourite, so the selection must still
                // be the one stored by confirmDeleteFavourite.
                favoritesManagementPresenter.deleteCustomerFavorite(new DeleteCustomerFavoriteInput(getFavouritesType(), null, getSelectedFavourite(FavouritesListFragment.this).getiD()));
            }

            @Override
            public void onResult(boolean paymentConfirmed, int requestCode) {
            }
        });

    }

    /**
     * Required by the view interfaces; update and related-operation results are ignored by this
     * screen.
     */
    @Override
    public void onUpdateFavoriteSuccess(ResponseGeneric responseObject) {

    }

    @Override
    public void onUpdateFavoriteFailed(String exceptionType, ErrorObj error) {

    }

    @Override
    public void onGetRelatedOperationsSuccess(RelatedOperationsOutput relatedOperationsOutput) {

    }

    @Override
    public void onGetRelatedOperationsFailed(String exceptionType, ErrorObj error) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // Favourite item callbacks and static helpers
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onFavouriteRemoved(Favourite favourite) {
        // The handlers' names are crossed: onFavouriteRemoved (a row's access button) opens the
        // favourite's details, and onFavouriteEdited (its delete button) asks to delete it. Both
        // store the favourite first, because the later callbacks read selectedFavourite.
        this.selectedFavourite = favourite;
        callGetFavouriteDetails();
    }

    @Override
    public void onFavouriteEdited(Favourite favourite) {
        // The delete path; the confirmation dialog decides whether any request is sent.
        confirmDeleteFavourite(favourite);

    }

    public final void confirmDeleteFavourite(Favourite favourite) {
        // Stored before the dialog opens, because the delete and its retry both read the selection
        // through getSelectedFavourite.
        selectedFavourite = favourite;
        showDefaultDialog(ActionDialogFragment.DialogType.REMOVE, getString(R.string.common_action_remove_confirmation_msg), new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean paymentConfirmed, int requestCode) {
                // The delete request is sent only when the dialog reports confirmation; a
                // dismissal sends nothing.
                if (paymentConfirmed)
                    favoritesManagementPresenter.deleteCustomerFavorite(new DeleteCustomerFavoriteInput(getFavouritesType(), null, getSelectedFavourite(FavouritesListFragment.this).getiD()));
            }
        });
    }

    @Override
    public void onFavouriteAdded(Favourite favourite) {
        // Opens the edit screen with the favourite under the "favourite" key; an OK result comes
        // back through onActivityResult as request 645.
        Intent i = new Intent(getActivity(), FavouritesEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("favourite", favourite);
        i.putExtras(bundle);
        startActivityForResult(i, 645);
    }


    public final ActionDialogFragment.DialogListener createRetryAndHomeListener() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // Home does nothing here; retry drops the stored favourites response and reloads
                // the list.
                NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");
                retryGetFavourites(FavouritesListFragment.this);
            }

            @Override
            public void onResult(boolean paymentConfirmed, int requestCode) {
            }
        };
    }


    public final ActionDialogFragment.DialogListener createRetryAndCloseListener() {
        return new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // The retry goes through callGetFavouriteDetails, so it does nothing if no
                // favourite is selected.
                retryGetOperationDetails(FavouritesListFragment.this);
            }

            @Override
            public void onResult(boolean paymentConfirmed, int requestCode) {
            }
        };
    }

    /**
     * Needs contactDetails2 and selectedContact, which onContactsList sets just before calling it.
     * Integer.valueOf throws NumberFormatException if the repeat count is not a number.
     */
    public final void openBuyVoucherDetails() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("VOUCHER_TITLE_TAG", contactDetails2.getBankName());
        bundle.putInt("VOUCHER_ID_TAG", Integer.valueOf(contactDetails2.getRepeatCount()));
        bundle.putSerializable("VOUCHER_FAVOURITE_TAG", contactDetails2);
        bundle.putSerializable("phoneBook", new PhoneBookObject(
                selectedContact.getName(),
                selectedContact.getContactNumber(),
                null,
                null,
                null,
                null, null, null, null));

        bundle.putSerializable("NAVIGATION", ActionType.BLU_VOUCHER_FROM_CONTACT_LIST);
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800, BuyBluVoucherOnceOffDetailsActivity.class, bundle, null);
    }

    // Maps an operation type to the favourite types listed alongside it
    public static ArrayList<Integer> getFavouriteIdsForType(int favouritesType) {

        // Types in neither case group keep the empty name, which matches no case below and yields
        // an empty list. For example, 2100142 maps to BUY_FAVORITE_LIST and returns its seven ids,
        // while 5 returns an empty list.
        String favouriteWorkflow = "";

        switch (favouritesType) {
            case 1000032:
            case 1000067:
            case 2000053:
            case 2100156:
                favouriteWorkflow = "PAY_TRANSFER_FAVORITE_LIST";
                break;
            case -1:
            case 2000106:
            case 2100134:
            case 2100135:
            case 2100136:
            case 2100137:
            case 2100142:
            case 2100143:
                favouriteWorkflow = "BUY_FAVORITE_LIST";
                break;
        }

        return getFavouriteIdsByListName(favouriteWorkflow);
    }

    public static ArrayList<Integer> getFavouriteIdsByListName(String favouritesListName) {

        ArrayList<Integer> favouritesIdList = new ArrayList<>();

        // Unknown names fall through to the empty list created above; a null name would throw,
        // since switch on a String dereferences it.
        switch (favouritesListName) {

            case "PAY_TRANSFER_FAVORITE_LIST":
                // The fixed-size Arrays.asList view is copied into an ArrayList so callers get a
                // list they can change.
                favouritesIdList = new ArrayList<>(Arrays.asList(1000032, 1000067,
                        2000053, 2100156));
                break;

            case "BUY_FAVORITE_LIST":
                favouritesIdList = new ArrayList<>(Arrays.asList(2000106, 2100134,
                        2100135, 2100136, 2100137,
                        2100142, 2100143));

                break;
        }

        return favouritesIdList;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Contact Presenter
    ///////////////////////////////////////////////////////////////////////////

    public final void loadContacts() {
        AppLog.logVerbose("*******", "GetContactsList");
        // The result arrives in onContactsList or onContactsListFailed.
        contactsListPresenter.loadContacts(favouritesListId);
    }

    @Override
    public void onContactsList(ResponseContactsList responseContactsList) {
        // A non-OK status, a null result or an empty contact list ends here without any dialog.
        if (MessageResolver.getInstance().isStatusOk(responseContactsList) && responseContactsList.getResult() != null &&
                !responseContactsList.getResult().getItemsList().isEmpty()) {

            for (Contact c : responseContactsList.getResult().getItemsList()) {
                // Matches the favourite's token code against each contact id, ignoring case, and
                // acts on the first match only; contactDetails2 is non-null on the path from
                // onGetOperationDetailsSuccess.
                if (contactDetails2.tokenCode.equalsIgnoreCase(c.getContactId())) {
                    selectedContact = c;

                    // A type-2000106 favourite that was not just added opens the voucher details;
                    // every other match opens the favourite with the stored details result.
                    if (!newFavouriteAdded && selectedFavourite.getType().equals(2000106)) {
                        openBuyVoucherDetails();
                        return;
                    } else {
                        FavouriteActions.openFavourite((BaseActivity) getActivity(), selectedFavourite, operationDetailResult, newFavouriteAdded);
                        return;
                    }
                }
            }
            // Reached only when no contact matched the token code.
            showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, getString(R.string.contact_not_found), null);
        }
    }

    @Override
    public void onContactsListFailed(String exceptionType, ErrorObj error) {
        String message = MessageResolver.getInstance().getDisplayMessage(exceptionType, error);
        // Retry re-runs the contacts request with the same id, while contactDetails2 and the
        // selection are still in place.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, message, true, new ActionDialogFragment.DialogListener() {

            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryContactsList(FavouritesListFragment.this);
            }

            @Override
            public void onResult(boolean paymentConfirmed, int requestCode) {
            }
        });
    }

}
