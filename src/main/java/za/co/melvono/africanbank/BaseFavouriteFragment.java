/*
 * Loads a saved favourite's operation details and routes the user to it, adding a contact and
 * meter check for one favourite type. loadFavouriteDetails asks the operation detail presenter for
 * the details. If the fragment in R.id.main_content implements DetailResultListener,
 * onGetOperationDetailsSuccess hands the details to it; otherwise it opens the favourite through
 * FavouriteActions. For type 2100142 with contact details, it first loads the contact list, picks
 * the contact whose id matches the token code and validates that contact's meter before opening.
 * The favourite, dialog, flag, details result and contact are kept in fields so that later
 * callbacks and retry listeners can reuse them.
 */
package za.co.melvono.africanbank;

import app.callbacks.FavouriteDetailListener;
import app.favourite.ContactDetails;
import app.favourite.FavouriteActions;
import app.network.api.MessageResolver;
import app.util.AppLog;
import app.view.callbacks.ContactsListView;
import app.view.callbacks.ValidateContactMeterView;

import android.os.Bundle;
import android.text.TextUtils;

import com.obledor.android.core.features.presenters.operation.OperationDetailPresenter;
import com.obledor.android.core.features.views.operation.OperationDetailView;
import com.obledor.android.core.model.input.operation.OperationDetailsInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.model.output.operations.RelatedOperationsOutput;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValidateContactMeter;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValidateContactMeter;
import za.co.melvono.africanbank.customnetwork.presenters.ContactsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValidateContactMeterPresenter;

public class BaseFavouriteFragment extends BaseFragment implements 
        OperationDetailView,
        ContactsListView,
        ValidateContactMeterView {

    /**
     * One request id is shared by every presenter call this fragment makes; it is the class
     * object's hash code, so all instances in a process use the same value.
     */
    public static final Integer operationRequestId = BaseFavouriteFragment.class.hashCode();

    public Favourite favourite;
    public LoadingDialogFragment loadingDialog;
    public CloseableDialogFragment detailsDialog;
    /**
     * Passed through to FavouriteActions.openFavourite; it is only updated when a non-null
     * favourite is loaded.
     */
    public Boolean skipConfirmation = false;

    /**
     * Kept from the latest successful details call so the later meter-validation callbacks can
     * still open the favourite with it.
     */
    public ResponseOperationDetail.ResponseOperationsDetailResult operationDetailsResult;
    /**
     * Rebuilt for each contact-capable favourite and left null when the details carry no contact
     * values, which also skips the contact-list step.
     */
    public ContactDetails contactDetails;
    
    /**
     * The list entry whose id matched contactDetails.tokenCode; validateContactMeter reads its
     * meter and client numbers from here.
     */
    public Contact contact;

    /**
     * The three presenter fields are assigned by BaseFavouriteFragment$$PresentersBinder, which
     * writes them directly, so they must stay non-private.
     */
    @InjectPresenter
    OperationDetailPresenter operationDetailPresenter;

    @InjectPresenter
    ContactsListPresenter contactsListPresenter;

    @InjectPresenter
    ValidateContactMeterPresenter validateContactMeterPresenter;
    
    public BaseFavouriteFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onGetRelatedOperationsSuccess(RelatedOperationsOutput result) {

    }

    @Override
    public void onGetRelatedOperationsFailed(String responseCode, ErrorObj errorObj) {

    }

    @Override
    public void showLoading() {
        AppLog.logVerbose("*******","showLoading");
        // A new dialog is created and stored on every call, and hideLoading dismisses whichever
        // instance was stored last.
        loadingDialog = new LoadingDialogFragment();
        if (!loadingDialog.isVisible()) {
            AppLog.logVerbose("*******","showLoading isVisible");
            loadingDialog.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    @Override
    public void hideLoading() {
        AppLog.logVerbose("*******","hideLoading");
        // The null check covers hideLoading arriving before any showLoading call.
        if (loadingDialog != null) {
            AppLog.logVerbose("*******","hideLoading dismiss");
            loadingDialog.dismiss();
        }
    }

    /**
     * Stores the dialog straight away. For a non-null favourite it records the favourite and
     * skipConfirmation and requests details by the favourite's operation id; a null favourite
     * shows an error and sends no request. The retry listener calls this again with the stored
     * fields.
     */
    public void loadFavouriteDetails(Favourite favourite,
                                     CloseableDialogFragment detailsDialog,
                                     Boolean skipConfirmation) {
        AppLog.logVerbose("*******","getFavouriteDetails");
        
        this.detailsDialog = detailsDialog;
        if(favourite != null){
            this.favourite = favourite;
            operationDetailPresenter.getOperationDetails(new OperationDetailsInput(operationRequestId, null, favourite.getOperationId()));
            this.skipConfirmation = skipConfirmation;
        } else {
            showErrorDialog(getResources().getString(R.string.server_did_not_return_payment_favorites));
        }
    }

    @Override
    public void onGetOperationDetailsSuccess(ResponseOperationDetail result) {

        AppLog.logVerbose("*******","callGetFavouriteDetails SUCCESS");
        
        // Only an OK status goes further; any other status ends this method without a dialog.
        if (MessageResolver.getInstance().isStatusOk(result)) {
            if (result.getResult() != null) {

                // Whatever fragment sits in the main_content container decides the path: a
                // DetailResultListener takes the loaded details, and anything else leaves this
                // fragment to open the favourite itself.
                BaseFragment baseFragment = (BaseFragment) getActivity().getSupportFragmentManager()
                        .findFragmentById(R.id.main_content);

                if(baseFragment instanceof FavouriteDetailListener.DetailResultListener) {
                    ((FavouriteDetailListener.DetailResultListener) baseFragment).onDetailLoaded(favourite, result.getResult());
                    
                    if(detailsDialog != null) {
                        detailsDialog.dismiss();
                    }
                } else {
                    // Stored so onValidateContactMeterReceived can open the favourite after the
                    // asynchronous contact and meter steps.
                    operationDetailsResult = result.getResult();
                    
                    // Favourite types that can carry contact details
                    if(favourite.getType() == 2000106 ||
                            favourite.getType() == 2100134 || favourite.getType() == 2100135 ||
                            favourite.getType() == 2100136 || favourite.getType() == 2100137 ||
                            favourite.getType() == 2100142  || favourite.getType() == 2100143) {
                        
                        // Reset first, so contact values from an earlier favourite are never
                        // reused when the new details have none.
                        contactDetails = null;

                        if (operationDetailsResult != null && operationDetailsResult.getContactDetailValues() != null) {

                            contactDetails = new ContactDetails(operationDetailsResult.getContactDetailValues());
                            new PhoneBookObject(this.contactDetails.name,
                                    this.contactDetails.phoneNumber,
                                    this.contactDetails.meterNumber,
                                    this.contactDetails.contactId,
                                    this.contactDetails.displayName);

                        }

                        // Only type 2100142 with contact values takes the contact and meter path.
                        // The other listed types, and 2100142 without contact values, open the
                        // favourite at once; for example, type 2100137 with contact values still
                        // goes straight to openFavourite.
                        if (this.contactDetails != null && this.favourite.getType() == 2100142) {


                            loadContacts();
                        } else {

                            FavouriteActions.openFavourite((BaseActivity) getActivity(),
                                    favourite,
                                    operationDetailsResult,
                                    skipConfirmation);
                        }
                    } else
                    FavouriteActions.openFavourite((BaseActivity) getActivity(),
                            favourite,
                            operationDetailsResult, 
                            skipConfirmation);

                    // On the 2100142 path the details dialog is dismissed right after the contact
                    // request starts, before any validation result arrives.
                    if(detailsDialog != null) {
                        detailsDialog.dismiss();
                    }
                }
            } else {
                // A null result goes to the failure handler with a resource string in the
                // response-code slot, so the user gets the retry-and-close dialog.
                onGetOperationDetailsFailed(getResources().getString(R.string.server_did_not_return_payment_favorites), null);
            }
        }
    }

    private void loadContacts() {

        // Uses the same operationRequestId as the details call; the answer arrives in
        // onContactsList or onContactsListFailed.
        contactsListPresenter.loadContacts(operationRequestId);
    }

    @Override
    public void onGetOperationDetailsFailed(String responseCode, ErrorObj errorObj) {
        
        AppLog.logVerbose("*******","getFavouriteDetails FAILED");

        // MessageResolver turns the code and the error object into the text that is shown.
        String message = MessageResolver.getInstance().getDisplayMessage(responseCode, errorObj);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                message,
                true,
                createRetryAndCloseListener());
    }

    /**
     * Only retry acts: it reruns loadFavouriteDetails with the stored favourite, dialog and
     * skipConfirmation, so it depends on those fields still holding the values from the failed
     * attempt.
     */
    private ActionDialogFragment.DialogListener createRetryAndCloseListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean yes, int id) {

            }

            @Override
            public void onRetryCloseRequested(int type) {
                loadFavouriteDetails(favourite,
                        detailsDialog,
                        skipConfirmation);
            }

            @Override
            public void onHomeRequested(int type) {

            }
        };
    }

    @Override
    public void onContactsList(ResponseContactsList responseContactsList) {

        // Only an OK status with a non-empty list is examined; a non-OK status, a missing result
        // or an empty list shows nothing.
        if (MessageResolver.getInstance().isStatusOk(responseContactsList)) {
            if (responseContactsList.getResult() != null && !responseContactsList.getResult().getItemsList().isEmpty()) {
                Contact contact = null;
                for(Contact c : responseContactsList.getResult().getItemsList()) {
                    // The first contact whose id equals the token code, ignoring case, is chosen;
                    // for example, token "ab12" matches contact id "AB12". contactDetails is
                    // non-null here because the contact request is only sent when it was set.
                    if(contactDetails.tokenCode.equalsIgnoreCase(c.getContactId())) {
                        contact = c;
                        break;
                    }
                }

                if (contact != null) {
                    this.contact = contact;
                    // The match is stored in this.contact because validateContactMeter reads it
                    // from the field; the return skips the no-match dialog below.
                    validateContactMeter();
                    return;
                }

                // Reached only when the list has entries but none of them matches the token code.
                showDefaultStyledDialog(ActionDialogFragment.DialogType.GENERIC,
                        ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                        getString(R.string.server_did_not_return_contacts),
                        null);
            }
        }
    }

    @Override
    public void onContactsListFailed(String responseCode, ErrorObj errorObj) {

        String message = MessageResolver.getInstance().getDisplayMessage(responseCode, errorObj);

        // This dialog offers retry and home, and retry repeats only the contact-list request, not
        // the details call.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                message,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean yes, int id) {

                    }

                    @Override
                    public void onRetryCloseRequested(int type) {
                        loadContacts();
                    }

                    @Override
                    public void onHomeRequested(int type) {

                    }
                });
    }

    @Override
    public void onValidateContactMeterFailed(String responseCode, ErrorObj errorObj) {

        // The response code is used as the dialog text; when called from
        // onValidateContactMeterReceived, both arguments are null.
        showErrorDialog(responseCode);
    }

    public final void validateContactMeter() {

        // The meter and client numbers come from the matched contact, so this must run after
        // onContactsList has set contact; the other arguments are fixed values.
        RequestValidateContactMeter request = new RequestValidateContactMeter(null,
                "0",
                contact.getMeterNumber(),
                contact.getClientNumber(),
                "FBELECT",
                null);
        // The answer arrives in onValidateContactMeterReceived or onValidateContactMeterFailed.
        validateContactMeterPresenter.validateContactMeter(operationRequestId, request);
    }

    @Override
    public void onValidateContactMeterReceived(ResponseValidateContactMeter response) {

        // A null response or result counts as failure, and a missing electricity block opens the
        // favourite. If both arrear fields are set, a one-button notice appears and its button
        // opens the favourite. Otherwise, a case-insensitive match on one fixed utility name shows
        // a close-only notice without opening, and any other utility opens the favourite.
        if (response != null && response.getResult() != null) {

            if((response.getResult().getElectricityValidationResponse() != null)) {
                // Both the arrear value and its message must be non-empty; for example, arrear
                // "150" with an empty message skips the notice and falls through to the utility
                // check.
                if(!TextUtils.isEmpty(response.getResult().getElectricityValidationResponse().getArrear()) &&
                        !TextUtils.isEmpty(response.getResult().getElectricityValidationResponse().getArrearsMessage())) {


                    showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC,
                            response.getResult().getElectricityValidationResponse().getArrearsMessage(),
                            false,
                            new ActionDialogFragment.DialogListener() {
                                @Override
                                public void onResult(boolean yes, int id) {
                                    // The outer fields are read when the button is pressed, so
                                    // they carry whatever the fragment holds at that moment.
                                    FavouriteActions.openFavourite((BaseActivity) getActivity(),
                                            BaseFavouriteFragment.this.favourite,
                                            BaseFavouriteFragment.this.operationDetailsResult,
                                            BaseFavouriteFragment.this.skipConfirmation);
                                }

                                @Override
                                public void onRetryCloseRequested(int type) {

                                }

                                @Override
                                public void onHomeRequested(int type) {

                                }
                            },
                            getString(
                                    R.string.ok));
                } else {
                    // TextUtils.isEmpty runs first so that equalsIgnoreCase is never called on a
                    // null utility.
                    if(!TextUtils.isEmpty(response.getResult().getElectricityValidationResponse().getUtility()) &&
                            response.getResult().getElectricityValidationResponse().getUtility().equalsIgnoreCase("eskom")) {
                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                                ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                                getString(R.string.service_unavailable_amount),
                                true,
                                null);
                    } else {
                        FavouriteActions.openFavourite((BaseActivity) getActivity(),
                                favourite,
                                operationDetailsResult,
                                skipConfirmation);
                    }
                }
            } else {
                FavouriteActions.openFavourite((BaseActivity) getActivity(),
                        favourite,
                        operationDetailsResult,
                        skipConfirmation);
            }
        } else {
            // A missing response or result is handled as a failure with no code and no error
            // object.
            onValidateContactMeterFailed(null, null);
        }
    }
}
