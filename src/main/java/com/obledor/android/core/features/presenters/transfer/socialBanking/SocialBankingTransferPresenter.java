/*
 * Runs the social banking transfer screen's requests: it reads device contacts or takes one new
 * contact, asks the server which of them have cross-contact subscriptions, loads international
 * codes, and sends transfers with different header sets (direct, without credentials, cart add or
 * edit, store-and-forward). Public entry points check their input and, for contacts, Android
 * contact permissions, then build a model with this presenter as its listener. The model answers
 * through the callback methods, which hide loading and pass results to the view state. The fields
 * carry context from request to callback: componentTag drives loading, actualExecution routes
 * cross-contact replies, and totalPhoneContacts holds the contacts sent for matching. Each field
 * holds only the latest request, so a request started before an earlier callback arrives changes
 * how that callback is handled.
 */
package com.obledor.android.core.features.presenters.transfer.socialBanking;

import android.Manifest;

import app.network.models.InternationalCodesModel;
import app.network.models.MapFactory;
import app.network.models.SocialBankingModel;

import com.obledor.android.core.AppResources;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.socialBanking.SocialBankingTransferView;
import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.socialBanking.SocialBankingPhoneContactInput;
import com.obledor.android.core.model.input.transfers.socialBanking.SocialBankingCrossContactSubscriptionsInput;
import com.obledor.android.core.model.input.transfers.socialBanking.SocialBankingTransferInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.socialBanking.PhoneContact;
import com.obledor.android.core.model.network.objects.socialBanking.SocialBankingCrossContacts;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;
import com.obledor.android.core.model.network.response.socialBanking.ResponseSocialBankingCrossContactSubscriptions;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.output.countryCodes.SocialBankingInternationalCodesOutput;
import com.obledor.android.core.model.output.socialBanking.SocialBankingContactsListInterface;
import com.obledor.android.core.model.output.socialBanking.SocialBankingContactsWithCrossContactOutput;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;
import com.obledor.android.core.utils.PhoneContactsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SocialBankingTransferPresenter<T extends SocialBankingTransferView> extends BasePresenter<T> implements Serializable, InternationalCodesModel.InternationalCodesListener, SocialBankingModel.SocialBankingCrossContactListener, SocialBankingModel.SocialBankingTransferListener {

    /**
     * Records which request last ran, so the shared cross-contact callbacks know whether to answer
     * as a contact list or as an added contact; the boolean says whether an added contact is also
     * written to the device.
     */
    public enum ExecuteAction implements Serializable {
        getContacts(false),
        getInternationalCodes(false),
        addNewContact(false);

        private boolean isToSaveContact;

        ExecuteAction(boolean isToSaveContact) {
            this.isToSaveContact = isToSaveContact;
        }

        /**
         * Reads the flag from the given constant; only addNewContact ever has it set by the code
         * shown.
         */
        public static boolean shouldSaveToDevice(ExecuteAction action) {
            return action.isToSaveContact;
        }

        /**
         * Enum constants are single shared instances, so the flag set here stays on that constant
         * for every later reader until the next call changes it, and the constant itself is
         * returned so the call can be assigned directly.
         */
        public ExecuteAction setToSaveContact(boolean isToSaveContact) {
            this.isToSaveContact = isToSaveContact;
            return this;
        }
    }

    private static final String TAG = SocialBankingTransferPresenter.class.getSimpleName();
    public static final int TRANSACTION_ID = 3002;

    /**
     * Replaced on every request, so it always refers to the model of the most recent call.
     */
    private SocialBankingModel socialBankingTransferModel;
    /**
     * Tag of the latest request; loading is shown or hidden only when BaseModel reports no pending
     * tasks for it.
     */
    private Integer componentTag;
    /**
     * Read by the cross-contact callbacks to choose between the contact-list and add-contact view
     * methods.
     */
    private ExecuteAction actualExecution;
    /**
     * Contacts sent in the last cross-contact request, kept so the reply can be matched back to
     * them by id and number.
     */
    private List<PhoneContact> totalPhoneContacts;

    /**
     * Shows the invalid-input text both as the message and inside the ErrorObj, through the
     * transfer failure view method shared by every transfer entry point.
     */
    private void invalidPresenterInputErrorOnSocialBankingTransfer(){
        ErrorObj errorObj = new ErrorObj("5", null, models.AppResources.getContext().getString(AppResources.string.error_invalid_presenter_input), null, false);
        getViewState().onSocialBankingTransferFailed(models.AppResources.getContext().getString(AppResources.string.error_invalid_presenter_input), errorObj);
    }

    /**
     * Unlike the transfer variant, the view gets the generic server error text as its message,
     * while the ErrorObj still carries the invalid-input text.
     */
    private void invalidPresenterInputErrorOnCreateContact(){
        ErrorObj errorObj = new ErrorObj("5", null, models.AppResources.getContext().getString(AppResources.string.error_invalid_presenter_input), null, false);
        getViewState().onAddContactError(models.AppResources.getContext().getString(AppResources.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnGetInternationalCodes(){
        ErrorObj errorObj = new ErrorObj("5", null, models.AppResources.getContext().getString(AppResources.string.error_invalid_presenter_input), null, false);
        getViewState().onGetInternationalCodesError(models.AppResources.getContext().getString(AppResources.string.error_generic_server_error_message), errorObj);
    }

    /**
     * Shared step for both contact flows: with a null input or a null contact list it returns
     * quietly, with no view callback and no loading shown.
     */
    private void doSocialBankingCrossContactSubscriptions(SocialBankingCrossContactSubscriptionsInput socialBankingCrossContactSubscriptionsInput) {

        if (socialBankingCrossContactSubscriptionsInput == null) {
            return;
        }

        if (socialBankingCrossContactSubscriptionsInput.getSocialBankingCrossContactsList() == null) {
            return;
        }

        componentTag = socialBankingCrossContactSubscriptionsInput.getComponentTag();

        // The cast fixes which listener type the model receives, since this presenter implements
        // both model listener interfaces; replies then come back to the cross-contact callbacks
        // below.
        socialBankingTransferModel = new SocialBankingModel((SocialBankingModel.SocialBankingCrossContactListener) this);
        // Loading is shown only when nothing is already pending for this tag, so overlapping
        // requests on one component do not stack indicators.
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        socialBankingTransferModel.doCrossContactSubscriptions(socialBankingCrossContactSubscriptionsInput);
    }

    /**
     * Turns every cached phone contact into an id, number and name entry, and copies tag, extended
     * properties and extra headers from the caller's input; totalPhoneContacts must already be
     * filled, as both callers do first.
     */
    private SocialBankingCrossContactSubscriptionsInput buildCrossContactsInput(BaseInput input){
        List<SocialBankingCrossContacts> socialBankingCrossContactsList = new ArrayList<>();
        for (PhoneContact phoneContact : totalPhoneContacts) {
            socialBankingCrossContactsList.add(new SocialBankingCrossContacts(phoneContact.getId(), phoneContact.getNumber(), phoneContact.getName()));
        }

        return new SocialBankingCrossContactSubscriptionsInput(input.getComponentTag(), input.getExtendedProperties(), input.getCustomExtraHeaders(), socialBankingCrossContactsList);
    }

    /**
     * Adds one contact by checking it against the server; WRITE_CONTACTS is required because a
     * successful reply may write the contact to the device.
     */
    public void createContact(SocialBankingPhoneContactInput inputData) {
        if (inputData == null) {
            invalidPresenterInputErrorOnCreateContact();
            return;
        }

        getValidatePermissions().addMandatoryPermissions(Manifest.permission.WRITE_CONTACTS).setListener(new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onMandatoryPermissionDenied(String resourceGroupIdentifier, List<String> details) {
                // Permission denial is reported through its own view method rather than the
                // add-contact error path.
                ErrorObj errorObj = new ErrorObj("13", null, resourceGroupIdentifier, null, false);
                getViewState().onMandatoryPermissionsFailed(resourceGroupIdentifier, errorObj, details);
            }

            @Override
            public void onPermissionsValid() {
                // Sets the mode and the save-to-device choice before the request, since the
                // success callback reads both when the reply arrives.
                actualExecution = ExecuteAction.addNewContact.setToSaveContact(inputData.isToSaveOnDevice());

                // The cache is replaced by a list holding only the new contact, so the reply is
                // matched against that single entry.
                totalPhoneContacts = new ArrayList<>();
                totalPhoneContacts.add(new PhoneContact(inputData.getNumber(), inputData.getName()));

                doSocialBankingCrossContactSubscriptions(buildCrossContactsInput(inputData));
            }
        }).checkPermissions();
    }

    /**
     * Keeps one contact per phone number, comparing numbers with spaces removed; for each distinct
     * number the first contact in the current list wins. Example: "555 12", "55512" and "777" give
     * the set {"55512", "777"}, so the "555 12" contact and the "777" contact remain. The result
     * follows HashSet iteration order, not the original order.
     */
    private void distinctPhoneContactsByNumber(){
        // Distinct array by phone number
        List<String> cleanNumbersList = new LinkedList<>();
        for (PhoneContact contact : totalPhoneContacts) {
            cleanNumbersList.add(contact.getNumber().replace(" ", ""));
        }

        Set<String> cleanNumbersSet = new HashSet<>(cleanNumbersList);
        cleanNumbersList.clear();
        cleanNumbersList.addAll(cleanNumbersSet);

        // Insert into temp array
        List<PhoneContact> tempPhoneContacts = new ArrayList<>();
        for (String inputNumber : cleanNumbersList){
            for (PhoneContact contact : totalPhoneContacts){
                if (inputNumber.equals(contact.getNumber().replace(" ", ""))){
                    tempPhoneContacts.add(contact);
                    break;
                }
            }
        }

        // Replace real array.
        totalPhoneContacts.clear();
        // The old list object is emptied before the field is pointed at the deduplicated list.
        totalPhoneContacts = tempPhoneContacts;
    }

    /**
     * Reads device contacts and checks them against the server; the mode is set before the null
     * check, so even a rejected call changes how a pending cross-contact callback is routed.
     */
    public void getContactsListWithSocialBanking(BaseInput input) {
        actualExecution = ExecuteAction.getContacts;

        if (input == null) {
            // A null input is reported through the cross-contact failure method, with the generic
            // server message shown and the invalid-input text in the ErrorObj.
            ErrorObj errorObj = new ErrorObj("5", null, models.AppResources.getContext().getString(AppResources.string.error_invalid_presenter_input), null, false);
            getViewState().onSocialBankingCrossContactSubscriptionsFailed(models.AppResources.getContext().getString(AppResources.string.error_generic_server_error_message), errorObj);
            return;
        }

        // Both read and write contact permissions are mandatory here; if either is denied, the
        // denied callback runs instead of the contact read.
        getValidatePermissions()
                .addMandatoryPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                .setListener(new ValidatePermissions.ValidatePermissionsListener() {
                    @Override
                    public void onMandatoryPermissionDenied(String resourceGroupIdentifier, List<String> details) {
                        ErrorObj errorObj = new ErrorObj("13", null, resourceGroupIdentifier, null, false);
                        getViewState().onMandatoryPermissionsFailed(resourceGroupIdentifier, errorObj, details);
                    }

                    @Override
                    public void onPermissionsValid() {
                        //Check if there are results and build corresponding output
                        SocialBankingContactsListInterface contactsListener = new SocialBankingContactsListInterface() {
                            @Override
                            public void onGetContactsFinished(List<PhoneContact> resultPhoneContacts) {
                                // No device contacts means an empty success list at once, with no
                                // server request and no loading shown.
                                if (resultPhoneContacts.size() == 0) {
                                    SocialBankingContactsWithCrossContactOutput output = new SocialBankingContactsWithCrossContactOutput(resultPhoneContacts);
                                    getViewState().onSocialBankingCrossContactSubscriptionsSuccess(output);
                                    return;
                                }

                                //Cache contacts for use if there are results
                                totalPhoneContacts = resultPhoneContacts;

                                doSocialBankingCrossContactSubscriptions(buildCrossContactsInput(input));
                            }
                        };

                        // Contact reading finishes through the listener above, so the server
                        // request starts only after the contacts have been read.
                        new PhoneContactsUtils().execute(contactsListener);
                    }
                })
                .checkPermissions();
    }

    /**
     * Answered from the local cache; no network request or callback is involved.
     */
    public List<PhoneContact> getRecentPhoneContactsList() {
        return DataCacheData.getRecentPhoneContacts();
    }

    /**
     * The mode is set and the model created before the null check, so a null input still changes
     * actualExecution even though no request is sent.
     */
    public void getInternationalCodes(BaseInput input) {
        actualExecution = ExecuteAction.getInternationalCodes;
        InternationalCodesModel model = new InternationalCodesModel(this);

        if(input == null){
            invalidPresenterInputErrorOnGetInternationalCodes();
            return;
        }

        // Stored so the international codes callbacks test the same tag when hiding loading.
        componentTag = input.getComponentTag();
        if(!BaseModel.existPendingTasks(input.getComponentTag())) {
            getViewState().showLoading();
        }
        model.getInternationalCodes(false, input);
    }

    /**
     * Full transfer: sends the access-code type, the encrypted and trimmed token, and the favorite
     * id only when it is non-null and non-empty.
     */
    public void makeSocialBankingTransfer(SocialBankingTransferInput socialBankingTransferInput) {
        if(socialBankingTransferInput == null) {
            invalidPresenterInputErrorOnSocialBankingTransfer();
            return;
        }

        componentTag = socialBankingTransferInput.getComponentTag();

        socialBankingTransferModel = new SocialBankingModel((SocialBankingModel.SocialBankingTransferListener) this);
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> customHeaders = new HashMap<>();
        customHeaders.put("OBLEDOR-ACCESSCODETYPE", socialBankingTransferInput.getCredentialType());
        // The token is encrypted through EncryptionHelper before it is placed in a header, and the
        // result is trimmed of surrounding whitespace.
        customHeaders.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(socialBankingTransferInput.getTokenValue()).trim());

        if (socialBankingTransferInput.getFavoriteId() != null && !socialBankingTransferInput.getFavoriteId().isEmpty()) {
            customHeaders.put("ITSAPP-FAVID", socialBankingTransferInput.getFavoriteId());
        }

        socialBankingTransferModel.doSocialBankingTransfer(customHeaders, socialBankingTransferInput);
    }

    /**
     * Same request as makeSocialBankingTransfer without the credential headers; with no favorite
     * id the header map is sent empty.
     */
    public void makeSocialBankingTransferWithoutCredentials(SocialBankingTransferInput inputData) {
        if(inputData == null) {
            invalidPresenterInputErrorOnSocialBankingTransfer();
            return;
        }

        componentTag = inputData.getComponentTag();

        socialBankingTransferModel = new SocialBankingModel((SocialBankingModel.SocialBankingTransferListener) this);
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> customHeaders = new HashMap<>();
        if (inputData.getFavoriteId() != null && !inputData.getFavoriteId().isEmpty()) {
            customHeaders.put("ITSAPP-FAVID", inputData.getFavoriteId());
        }

        socialBankingTransferModel.doSocialBankingTransfer(customHeaders, inputData);
    }

    /**
     * Same transfer request, marked by the ITSAPP-CART header; the value "2" is passed through as
     * the code gives it.
     */
    public void addToCart(SocialBankingTransferInput inputData) {
        if(inputData == null) {
            invalidPresenterInputErrorOnSocialBankingTransfer();
            return;
        }

        componentTag = inputData.getComponentTag();

        socialBankingTransferModel = new SocialBankingModel((SocialBankingModel.SocialBankingTransferListener) this);
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> customHeaders = MapFactory.createMap("ITSAPP-CART", "2");

        socialBankingTransferModel.doSocialBankingTransfer(customHeaders, inputData);
    }

    /**
     * Like addToCart, but also names the cart entry to edit through ITSAPP-CARTID, taken from the
     * input's edit cart id.
     */
    public void editCart(SocialBankingTransferInput inputData) {
        if(inputData == null) {
            invalidPresenterInputErrorOnSocialBankingTransfer();
            return;
        }

        componentTag = inputData.getComponentTag();

        socialBankingTransferModel = new SocialBankingModel((SocialBankingModel.SocialBankingTransferListener) this);
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> customHeaders = MapFactory.createMap("ITSAPP-CART", "2");
        customHeaders.put("ITSAPP-CARTID", inputData.getEditCartId());

        socialBankingTransferModel.doSocialBankingTransfer(customHeaders, inputData);
    }

    /**
     * Sends the transfer with the store-and-forward flag and operation id; the date header is
     * added only when a date is set, formatted by DateUtils for the server.
     */
    public void addToStoreAndForward(SocialBankingTransferInput inputData) {
        if(inputData == null) {
            invalidPresenterInputErrorOnSocialBankingTransfer();
            return;
        }

        componentTag = inputData.getComponentTag();

        socialBankingTransferModel = new SocialBankingModel((SocialBankingModel.SocialBankingTransferListener) this);
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> customHeaders = MapFactory.createMap("ITSAPP-SF", "true");
        customHeaders.put("ITSAPP-OPERID", inputData.getOperationId());

        if(inputData.getStoreAndForwardDate() != null) {
            customHeaders.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(inputData.getStoreAndForwardDate()));
        }

        socialBankingTransferModel.doSocialBankingTransfer(customHeaders, inputData);
    }


    /**
     * Builds the parameter map for the SMS step under numeric keys "1", "2", "5" and "6"; key "2"
     * holds the contact number and is left out when no phone contact is set. The input must be
     * non-null, since it is read without a check.
     */
    public HashMap<String, String> buildSocialBankingTransferSMSHashMap(SocialBankingTransferInput socialBankingTransferInput) {
        HashMap<String, String> smsParams = new HashMap<>();

        smsParams.put("1", socialBankingTransferInput.getSourceAccount());
        if (socialBankingTransferInput.getPhoneContact() != null) {
            smsParams.put("2", socialBankingTransferInput.getPhoneContact().getNumber());
        }
        smsParams.put("5", socialBankingTransferInput.getAmount());
        smsParams.put("6", socialBankingTransferInput.getCurrency());

        return smsParams;
    }

    /**
     * Collects source account, amount and currency under named keys; the input must be non-null,
     * as it is read directly.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(SocialBankingTransferInput socialBankingTransferInput) {
        HashMap<String, String> data = new HashMap<>();
        data.put("SourceAccount", socialBankingTransferInput.getSourceAccount());
        data.put("Amount", socialBankingTransferInput.getAmount());
        data.put("Currency", socialBankingTransferInput.getCurrency());
        return data;
    }

    /**
     * Any mode other than getContacts is reported as an add-contact error.
     */
    @Override
    public void onDoSocialBankingCrossContactSubscriptionsFailed(String message, ErrorObj errorObj) {
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        if(actualExecution == ExecuteAction.getContacts) {
            getViewState().onSocialBankingCrossContactSubscriptionsFailed(message, errorObj);
        }else{
            getViewState().onAddContactError(message, errorObj);
        }
    }

    /**
     * Reply to either contact flow. A missing body gives a null success, an empty reply list gives
     * an empty result or an add-contact error, and otherwise cached contacts are deduplicated and
     * matched against the reply.
     */
    @Override
    public void onDoSocialBankingCrossContactSubscriptionsSuccess(Response<ResponseSocialBankingCrossContactSubscriptions> response) {
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        if (response.body() != null) {
            List<PhoneContact> resultPhoneContacts = new ArrayList<>();

            // With no subscribed entries, the contact-list flow still succeeds with an empty list,
            // while the add flow treats this as a failure to add.
            if (response.body().getResult().getSocialBankingCrossContactsList() == null || response.body().getResult().getSocialBankingCrossContactsList().size() == 0) {
                SocialBankingContactsWithCrossContactOutput output = new SocialBankingContactsWithCrossContactOutput(resultPhoneContacts);
                if(actualExecution == ExecuteAction.getContacts) {
                    getViewState().onSocialBankingCrossContactSubscriptionsSuccess(output);
                }else{
                    String message = models.AppResources.getContext().getString(AppResources.string.error_adding_contact);
                    ErrorObj errorObj = new ErrorObj("22", null, message, null, false);
                    getViewState().onAddContactError(message, errorObj);
                }
                return;
            }

            // Deduplicating first means each number is matched once, whatever duplicates the
            // device list held.
            distinctPhoneContactsByNumber();

            for (PhoneContact phoneContact : totalPhoneContacts) {
                for (SocialBankingCrossContacts socialBankingCrossContacts : response.body().getResult().getSocialBankingCrossContactsList()) {
                    // Matching is skipped only in the add flow when both the cached contact and
                    // the reply entry have no id; then the contact is added once per reply entry
                    // without checking the number. Example: one new contact and two such entries
                    // put it in the result twice.
                    if (actualExecution != ExecuteAction.addNewContact || phoneContact.getId() != null || socialBankingCrossContacts.getContactID() != null) {
                        // A reply entry whose id is null matches only a phone contact whose id is
                        // also null.
                        if ((socialBankingCrossContacts.getContactID() == null ? phoneContact.getId() != null : !socialBankingCrossContacts.getContactID().equals(phoneContact.getId())) || !socialBankingCrossContacts.getContactNumber().replace(" ", "").equals(phoneContact.getNumber().replace(" ", ""))) {
                            continue;
                        }

                        // The server's name replaces the local one on the cached contact object
                        // itself, so the device save below uses the updated name.
                        if (socialBankingCrossContacts.getName() != null) {
                            phoneContact.setName(socialBankingCrossContacts.getName());
                        }
                    }

                    resultPhoneContacts.add(phoneContact);
                }
            }

            if(actualExecution == ExecuteAction.addNewContact) {
                if(ExecuteAction.shouldSaveToDevice(actualExecution)) {
                    // Only the first matched contact is written to the device, as a new
                    // PhoneContact with its number and name; the view hears of success or failure
                    // only after the write finishes.
                    PhoneContactsUtils.addContactToDevice(new PhoneContactsUtils.AddNewContactListener() {
                        @Override
                        public void onError() {
                            String message = models.AppResources.getContext().getString(AppResources.string.error_adding_contact);
                            ErrorObj errorObj = new ErrorObj("22", null, message, null, false);
                            getViewState().onAddContactError(message, errorObj);
                        }

                        @Override
                        public void onSuccess() {
                            getViewState().onAddContactSuccess(new SocialBankingContactsWithCrossContactOutput(resultPhoneContacts));
                        }
                    }, new PhoneContact(resultPhoneContacts.get(0).getNumber(), resultPhoneContacts.get(0).getName()));
                } else{
                    // When the user chose not to save on the device, the matched list is returned
                    // at once.
                    getViewState().onAddContactSuccess(new SocialBankingContactsWithCrossContactOutput(resultPhoneContacts));
                }
            }else{
                SocialBankingContactsWithCrossContactOutput output = new SocialBankingContactsWithCrossContactOutput(resultPhoneContacts);
                getViewState().onSocialBankingCrossContactSubscriptionsSuccess(output);
            }

        } else {
            // A missing body is passed on as a null output; modes other than getContacts go to the
            // add-contact success method.
            if(actualExecution == ExecuteAction.getContacts) {
                getViewState().onSocialBankingCrossContactSubscriptionsSuccess(null);
            }else{
                getViewState().onAddContactSuccess(null);
            }
        }
    }

    // ----------------- International Codes Callbacks -----------------------------------------
    @Override
    public void onGetInternationalCodesError(String message, ErrorObj errorObj) {
        // Uses the tag stored by getInternationalCodes, so a later request on another tag changes
        // which pending tasks this checks.
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetInternationalCodesError(message, errorObj);
    }

    @Override
    public void onGetInternationalCodesSuccess(Response<ResponseGetInternationalCodes> response) {
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // The whole response body is wrapped for the view; a missing body becomes a null output
        // rather than an error.
        if (response.body() != null) {
            SocialBankingInternationalCodesOutput output = new SocialBankingInternationalCodesOutput(response.body());
            getViewState().onGetInternationalCodesSuccess(output);
        } else {
            getViewState().onGetInternationalCodesSuccess(null);
        }
    }

    // ---------------------------------------------------------------------------------------------
    //            Make Transfer Callbacks
    // ---------------------------------------------------------------------------------------------
    @Override
    public void onSocialBankingTransferFailed(String message, ErrorObj errorObj) {
        // Failures from all five transfer entry points arrive here and go to one view method.
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onSocialBankingTransferFailed(message, errorObj);
    }

    @Override
    public void onSocialBankingTransferSuccess(Response<ResponseGenericTransfer> response) {
        if(!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // The body is wrapped as a generic transaction output; a missing body becomes a null
        // success rather than a failure.
        if (response.body() != null) {
            BaseTransactionOutput output = new BaseTransactionOutput(response.body());
            getViewState().onSocialBankingTransferSuccess(output);
        } else {
            getViewState().onSocialBankingTransferSuccess(null);
        }
    }
}
