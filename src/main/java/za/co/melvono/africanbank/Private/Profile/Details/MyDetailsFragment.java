/*
 * Shows and edits the user's profile: a header with name, title, ID or passport number, picture
 * and background; editable mobile and email fields; and a marketing switch with a checkbox list.
 * onCreateView binds the views and starts three presenter loads. The client, contacts and
 * marketing callbacks fill the views and keep the loaded results in fields, and each failure
 * callback opens a dialog whose retry reissues only its own load. Saving validates both fields,
 * merges the edited values into the loaded contact detail and sends it through the manage
 * presenter, whose response goes to the host activity. savedPhone and savedEmail hold the last
 * loaded or saved values, and hasUnsavedChanges compares the current text against them.
 */
package za.co.melvono.africanbank.Private.Profile.Details;

import app.session.AppConfigStore;

import app.util.BackgroundImageLoader;
import app.util.BitmapTarget;
import app.util.ValidationUtils;

import app.callbacks.FlagSupplier;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.StringUtils;
import com.kyleduo.switchbutton.SwitchButton;

import app.network.api.MessageResolver;

import de.hdodenhof.circleimageview.CircleImageView;

import app.view.callbacks.ProfileClientMarketingDetailsView;
import app.view.callbacks.ProfileDetailsClientView;
import app.view.callbacks.ProfileDetailsContactsView;
import app.view.callbacks.ProfileDetailsManageView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomDynamicCheckboxListView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.CoreContactDetail;
import za.co.melvono.africanbank.Objects.EmailProfileDetail;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.MarketingAnswerItem;
import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;
import za.co.melvono.africanbank.Private.Profile.CustomisePictures.CustomisePicturesMenuActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProfileDetailsManage;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileClientMarketingDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsManage;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileClientMarketingDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsClientPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsManagePresenter;

public class MyDetailsFragment extends BaseFragment implements FlagSupplier, ProfileDetailsClientView, ProfileDetailsContactsView, ProfileDetailsManageView, ProfileClientMarketingDetailsView {

    /**
     * This is the hash of the class object, so every instance in the process passes the same tag
     * to all four presenters.
     */
    public static final Integer requestTag = MyDetailsFragment.class.hashCode();

    public CircleImageView profilePicture;

    public LinearLayout photoContainer;
    public SwitchButton marketingSwitch;
    public ImageView backgroundImage;
    public TextView nameText;
    public TextView titleText;
    public TextView idNumberText;

    public FloatLabelEditText phoneField;
    public FloatLabelEditText emailField;
    public Button saveButton;
    public Button customisePicturesButton;

    public SuperRelativeLayout rootLayout;

    public CustomDynamicCheckboxListView marketingList;
    public LinearLayout marketingLayout;
    public CustomRibbons ribbons;

    /**
     * showRibbonMessage displays this once and then clears it.
     */
    public String ribbonMessage;

    /**
     * clientResult and contactDetail stay null until their loads succeed; attemptSave refuses to
     * save while either is null.
     */
    public ResponseProfileDetailsClient.ResponseProfileDetailsClientResult clientResult;
    public CoreContactDetail contactDetail;
    /**
     * The first element holds the switch's answer and the rest the checkbox items. It stays null
     * until the marketing load succeeds, and while it is null the checkbox layout stays hidden.
     */
    public List<ResponseProfileClientMarketingDetails.ClientMarketingResult> marketingResults;

    /**
     * MyDetailsFragment$$PresentersBinder assigns these fields directly, so they must stay
     * package-visible.
     */
    @InjectPresenter
    ProfileDetailsClientPresenter profileDetailsClientPresenter;
    @InjectPresenter
    ProfileDetailsContactsPresenter profileDetailsContactsPresenter;
    @InjectPresenter
    ProfileDetailsManagePresenter profileDetailsManagePresenter;
    @InjectPresenter
    ProfileClientMarketingDetailsPresenter profileClientMarketingDetailsPresenter;

    /**
     * The loading overlay belongs to the root layout, so these calls need onCreateView to have
     * run.
     */
    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }


    private void navigateBack() {
        // Routes through WorkflowRouter with action 0; the customise-pictures button runs this.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    public final void openPicturesMenu() {
        // The bundle is empty, so the pictures menu gets no extras from this screen.
        Bundle bundle = new Bundle();

        WorkflowRouter.startActivityWithFlags(getActivity(), CustomisePicturesMenuActivity.class, bundle, null);
    }

    public static MyDetailsFragment newInstance() {
        return new MyDetailsFragment();
    }

    private void showRibbonMessage() {
        // A null or empty message is ignored. Clearing the message after showing it keeps it from
        // reappearing on a later call.
        if (!TextUtils.isEmpty(ribbonMessage)) {
            ribbons.setVisibility(View.VISIBLE);
            ribbons.show(ribbonMessage);
            ribbonMessage = null;
        }
    }

    /**
     * These static helpers let the retry dialogs reissue a load on the fragment passed in.
     */
    public static void retryClientLoad(MyDetailsFragment fragment) {
        fragment.loadClientDetails();
    }

    public static void retryContactsLoad(MyDetailsFragment fragment) {
        fragment.loadContacts();
    }

    public static void retryMarketingLoad(MyDetailsFragment fragment) {
        fragment.loadMarketingDetails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.showToolbarTitle(ActionLabels.myDetailsLabel);
        // The fragment instance and its loaded fields survive configuration changes, but the views
        // are rebuilt in onCreateView, which also issues all three loads again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_my_details, container, false);

        // Views are bound before the loads start, so presenter callbacks that write into them find
        // the fields set.
        bindViews(rootLayout);
        // The three loads are started independently and nothing here orders their results, which
        // is why saving checks both clientResult and contactDetail.
        loadClientDetails();
        loadContacts();
        loadMarketingDetails();

        //needed for click hide of keyboard
        attachHideKeyboardListener(rootLayout);

        return rootLayout;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The background is chosen by the first match. A configured customer background path is
        // loaded through BackgroundImageLoader; failing that, a Base64 image stored under
        // BackgroundImageOld is decoded; failing that, the gradient drawable is used.
        SharedPreferences sharedPref = getActivity().getSharedPreferences("PREF_NAME_2",
                Context.MODE_PRIVATE);
        String myBacgroundImageOld = sharedPref.getString("BackgroundImageOld", "");

        if (!TextUtils.isEmpty(ConfigData.getCustomerBackgroundPath())) {
            BackgroundImageLoader.loadBackground(new BitmapTarget(getResources(), backgroundImage));
        } else {
            if (!myBacgroundImageOld.isEmpty()) {
                byte[] decodedString = Base64.decode(myBacgroundImageOld, Base64.DEFAULT);
                // BitmapFactory returns null for bytes it cannot decode, which leaves the image
                // view empty.
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                backgroundImage.setImageBitmap(decodedByte);
            } else {
                backgroundImage.setImageResource(R.drawable.gradient);
            }
        }

        // This runs on every resume, so the picture and name are re-read from the session and
        // config each time the screen returns.
        updateHeader();
    }

    private void bindViews(View view) {
        photoContainer = view.findViewById(R.id.photo_container);
        backgroundImage = view.findViewById(R.id.my_details_background_image);
        profilePicture = view.findViewById(R.id.my_details_profile_picture);
        nameText = view.findViewById(R.id.my_details_name_text);
        titleText = view.findViewById(R.id.my_details_title_text);
        idNumberText = view.findViewById(R.id.my_details_id_text);
        phoneField = view.findViewById(R.id.txt_mobile_number);
        emailField = view.findViewById(R.id.txt_email_address);
        ribbons = view.findViewById(R.id.my_details_ribbons);
        saveButton = view.findViewById(R.id.btn_save);
        customisePicturesButton = view.findViewById(R.id.my_details_customise_pictures_button);
        marketingSwitch = view.findViewById(R.id.sb_marketing);
        marketingList = view.findViewById(R.id.clm_marketing_list);
        marketingLayout = view.findViewById(R.id.marketing_layout);
        // The click lambdas go through the static on...Click wrappers so that each click is traced
        // around its handler.
        MyDetailsFragment fragment = this;
        // The listener fires on every state change of the switch, including the setChecked call in
        // onProfileClientMarketingDetails.
        marketingSwitch.setOnCheckedChangeListener(this::onMarketingCheckedChanged);
        photoContainer.setOnClickListener(view1 -> onPhotoClick(fragment, view1));
        saveButton.setOnClickListener(view1 -> onSaveClick(fragment, view1));
        customisePicturesButton.setOnClickListener(view1 -> onCustomiseClick(fragment, view1));
    }

    private void loadClientDetails() {
        profileDetailsClientPresenter.loadClientDetails(requestTag);
    }

    @Override
    public void onProfileDetailsClient(ResponseProfileDetailsClient responseProfileDetailsClient) {
        // A null response or null result is handled as a failure and opens the retry dialog with
        // the generic unknown-error text.
        if (responseProfileDetailsClient != null && responseProfileDetailsClient.getResult() != null) {
            clientResult = responseProfileDetailsClient.getResult();

            // A missing or empty title shows "-".
            if (!TextUtils.isEmpty(responseProfileDetailsClient.getResult().getTitle())) {
                titleText.setText(responseProfileDetailsClient.getResult().getTitle());
            } else {
                titleText.setText("-");
            }

            // The identity falls back from ID number to passport number to "-". For example, an
            // empty ID with passport "A1" shows A1.
            if (!TextUtils.isEmpty(responseProfileDetailsClient.getResult().getIdNumber())) {
                idNumberText.setText(responseProfileDetailsClient.getResult().getIdNumber());
            } else {
                if (!TextUtils.isEmpty(responseProfileDetailsClient.getResult().getPassportNumber())) {
                    idNumberText.setText(responseProfileDetailsClient.getResult().getPassportNumber());
                } else {
                    idNumberText.setText("-");
                }
            }

        } else {
            onProfileDetailsClientFailed(getString(R.string.service_unknown_error), null);
        }
    }

    @Override
    public void onProfileDetailsClientFailed(String errorResponse, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorResponse, errorObj);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                displayMessage, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryClientLoad(MyDetailsFragment.this);
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {

                    }
                });

    }

    private void loadContacts() {
        profileDetailsContactsPresenter.loadContacts(requestTag);
    }

    @Override
    public void onProfileDetailsContacts(ResponseProfileDetailsContacts responseProfileDetailsContacts) {
        if (responseProfileDetailsContacts != null && responseProfileDetailsContacts.getResult() != null) {
            // submitProfileUpdate later edits the entries held by this object and sends it back,
            // so it must be set before any save.
            contactDetail = new CoreContactDetail(responseProfileDetailsContacts.getResult().getClientNumber(), responseProfileDetailsContacts.getResult().getClientType(), responseProfileDetailsContacts.getResult().getEmailDetails(),
                    responseProfileDetailsContacts.getResult().getPhoneNumberDetails());

            // Only entries with contact type SMN fill the mobile field. If several exist the last
            // one wins; if none do, the field keeps its previous text.
            if (!responseProfileDetailsContacts.getResult().getPhoneNumberDetails().isEmpty()) {
                for (PhoneNumberProfileDetail phoneNumberProfileDetail : responseProfileDetailsContacts.getResult().getPhoneNumberDetails()) {

                    if (phoneNumberProfileDetail.getContactType().equals("SMN")) {
                        phoneField.getEditText().setText(String.format("%s%s", phoneNumberProfileDetail.getAreaCode(), phoneNumberProfileDetail.getTelephoneNumber()));
                        // The baseline is the same area-code-plus-number text as the field, so a
                        // freshly loaded screen reports no unsaved changes.
                        savedPhone = (phoneNumberProfileDetail.getAreaCode() + phoneNumberProfileDetail.getTelephoneNumber());
                    }
                }

            } else {
                phoneField.getEditText().setText("");
            }

            if (!responseProfileDetailsContacts.getResult().getEmailDetails().isEmpty()) {
                for (EmailProfileDetail emailProfileDetail : responseProfileDetailsContacts.getResult().getEmailDetails()) {

                    // The email follows the same rule with contact type HOM: the last match fills
                    // both the field and the baseline.
                    if (emailProfileDetail.getContactType().equals("HOM")) {
                        emailField.getEditText().setText(emailProfileDetail.getEmailAddress());
                        savedEmail = ("" + (emailProfileDetail.getEmailAddress()));
                    }
                }
            } else {
                emailField.getEditText().setText("");
            }

        } else {
            // An empty response is treated as a failed contacts load.
            onProfileDetailsContactsFailed(getString(R.string.service_unknown_error), null);
        }
    }

    @Override
    public void onProfileDetailsContactsFailed(String string, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(string, errorObj);
        // Retry reissues only the contacts load; the home and result callbacks do nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                displayMessage, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryContactsLoad(MyDetailsFragment.this);
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {

                    }
                });
    }

    private void updateHeader() {

        // The picture is replaced only when the session has one; otherwise the current image
        // stays.
        if (SessionInformation.getSingleton().getProfilePicture() != null) {
            profilePicture.setImageBitmap(SessionInformation.getSingleton().getProfilePicture());
        }
        // Caps the email entry at 50 characters; the filter is reapplied on every resume.
        emailField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});

        // The full name is lower-cased, trimmed and passed to StringUtils.capitalize. For example,
        // "  AB CD " becomes "ab cd" before capitalizing.
        if (!TextUtils.isEmpty(AppConfigStore.getUserFullName())) {
            String name = AppConfigStore.getUserFullName();
            if (!TextUtils.isEmpty(name)) {
                name = StringUtils.capitalize(name.toLowerCase().trim());
            }

            // A name with a space is split on single spaces and joined back with single spaces in
            // the same order. For example, "Ab cd ef" gives the pieces "Ab", "cd" and "ef" and
            // comes out as "Ab cd ef".
            int nameIndex = name.indexOf(" ");
            if (nameIndex != -1) {
                String[] splittedNameAndSurname = name.split(" ");
                if (splittedNameAndSurname.length != 0) {
                    name = "";
                    for (int i = 0; i < splittedNameAndSurname.length; i++) {
                        if (i == 0) {
                            name = splittedNameAndSurname[0];
                        } else
                            name += (" " + splittedNameAndSurname[i]);
                    }

                } else {
                    name = name.substring(0, nameIndex);
                }
            }

            nameText.setText(name);
        }
    }

    private void onMarketingCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // This reads the switch's own state rather than the isChecked argument. Checked hides the
        // checkbox list; unchecked shows it only once marketing results have loaded.
        if (marketingSwitch.isChecked()) {
            marketingLayout.setVisibility(View.GONE);

        } else {
            if (marketingResults != null) {
                marketingLayout.setVisibility(View.VISIBLE);
            } else {
                marketingLayout.setVisibility(View.GONE);
            }
        }
    }

    private void handlePhotoClick(View view) {
        openPicturesMenu();
    }

    private void handleSaveClick(View view) {
        attemptSave();
    }

    private void handleCustomiseClick(View view) {
        navigateBack();
    }

    private void attemptSave() {
        // Both loaded results are needed: contactDetail supplies the lists to edit and
        // clientResult supplies the client number. Without them the generic error dialog is shown
        // and nothing is sent.
        if (contactDetail == null || clientResult == null) {
            onRequestFailed(getString(R.string.service_unknown_error), null);
            return;
        }
        // submitProfileUpdate runs only after both fields pass validation.
        if (validateFields()) {
            submitProfileUpdate();
        }
    }

    private boolean validateFields() {
        // This sums what applyValidationResult returns for each field. Both fields are always
        // checked, so both can show their messages at once, and the form passes only when the sum
        // is zero.
        int incorrectField = 0;

        // An empty phone gets the empty-mobile message; otherwise ValidationUtils decides whether
        // the number is valid.
        if (TextUtils.isEmpty(phoneField.getText())) {
            incorrectField += phoneField.applyValidationResult(phoneField.getText().isEmpty(), getString(R.string.empty_sa_mobile_label));
        } else {
            incorrectField += phoneField.applyValidationResult(!ValidationUtils.isValidPhoneNumber(phoneField.getText()), getString(R.string.invalid_sa_number_label));
        }

        // Email follows the same two-step check, with its own messages for empty and badly formed
        // addresses.
        if (TextUtils.isEmpty(emailField.getText())) {
            incorrectField += emailField.applyValidationResult(emailField.getText().isEmpty(), getString(R.string.wrong_email_format));
        } else {
            incorrectField += emailField.applyValidationResult(!ValidationUtils.isRealEmailAddress(emailField.getText()), getString(R.string.wrong_email_format_valid));
        }

        return incorrectField == 0;
    }

    public void submitProfileUpdate() {
        // Expects contactDetail to be non-null, as attemptSave ensures, and the phone text to have
        // at least three characters for the substrings below.
        List<EmailProfileDetail> emailProfileDetailList = new ArrayList<>();

        // Existing HOM email entries are updated in place, with the field text set as both the
        // address and its confirmation.
        if (contactDetail != null && contactDetail.getEmailDetails() != null && !contactDetail.getEmailDetails().isEmpty()) {
            for (EmailProfileDetail emailProfileDetail1 : contactDetail.getEmailDetails()) {
                if (emailProfileDetail1.getContactType().equals("HOM")) {
                    emailProfileDetail1.setEmailAddress(emailField.getText());
                    emailProfileDetail1.setConfirmEmailAddress(emailField.getText());
                    emailProfileDetailList.add(emailProfileDetail1);
                }
            }
        }

        // When no HOM entry exists, a new one is created from the field text, with the "N"
        // argument passed as is.
        if (emailProfileDetailList.isEmpty()) {
            emailProfileDetailList.add(new EmailProfileDetail("HOM", emailField.getText(), "N", emailField.getText()));
        }


        List<PhoneNumberProfileDetail> phoneNumberProfileDetailList = new ArrayList<>();
        // The phone text is split at index 3: the first three characters become the area code and
        // the rest the telephone number. For example, a ten-character entry gives a
        // three-character area code and a seven-character number, each also set as its
        // confirmation.
        for (PhoneNumberProfileDetail phoneNumberProfileDetail1 : contactDetail.getPhoneNumberDetails()) {
            if (phoneNumberProfileDetail1.getContactType().equals("SMN")) {
                phoneNumberProfileDetail1.setTelephoneNumber(phoneField.getText().substring(3));
                phoneNumberProfileDetail1.setConfirmTelephoneNumber(phoneField.getText().substring(3));
                phoneNumberProfileDetail1.setAreaCode(phoneField.getText().substring(0, 3));
                phoneNumberProfileDetail1.setConfirmAreaCode(phoneField.getText().substring(0, 3));
                phoneNumberProfileDetailList.add(phoneNumberProfileDetail1);
            }
        }

        // When no SMN entry exists, a new one is built with the same three-character split.
        if (phoneNumberProfileDetailList.isEmpty()) {
            phoneNumberProfileDetailList.add(new PhoneNumberProfileDetail("SMN", "", phoneField.getText().substring(0, 3), phoneField.getText().substring(3),
                    "", phoneField.getText().substring(3), phoneField.getText().substring(0, 3)));
        }

        // Both replacement lists are built before the clear calls because they hold the same entry
        // objects that clear() removes from contactDetail.
        contactDetail.setClientNumber(clientResult.getClientNumber());
        contactDetail.getPhoneNumberDetails().clear();
        contactDetail.getEmailDetails().clear();
        contactDetail.getPhoneNumberDetails().addAll(phoneNumberProfileDetailList);
        contactDetail.getEmailDetails().addAll(emailProfileDetailList);

        // Marketing answers are built only when marketing results have loaded, combining the
        // checkbox list with the switch state; otherwise null is sent.
        MarketingAnswerItem marketingAnswerItem = null;
        if (marketingResults != null) {
            marketingAnswerItem = marketingList.buildMarketingAnswers(marketingResults, marketingSwitch.isChecked());
        }

        RequestProfileDetailsManage requestProfileDetailsManage = new RequestProfileDetailsManage(null, false, true, null, contactDetail, marketingAnswerItem, null);
        // The save request carries the same requestTag as the loads.
        profileDetailsManagePresenter.loadManageDetails(requestTag, requestProfileDetailsManage);
    }

    /**
     * These are the baselines for hasUnsavedChanges. They start empty, so any text present before
     * the contacts load counts as a change.
     */
    public String savedPhone = "";
    public String savedEmail = "";
    /**
     * When true, hasUnsavedChanges reports no changes whatever the fields hold.
     */
    public boolean skipDirtyCheck = false;

    @Override
    public void onResponseReceived(ResponseProfileDetailsManage responseProfileDetailsManage) {
        // A result with its contacts is required; if anything is missing, the generic error dialog
        // is shown.
        if (responseProfileDetailsManage != null && responseProfileDetailsManage.getResult() != null && responseProfileDetailsManage.getResult().getContacts() != null) {
            // If the activity is already gone when the response arrives, nothing happens.
            // Otherwise the fragment is released and the activity shows the result; "" +
            // actionType turns a null action type into the text "null".
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).releaseFragment(MyDetailsFragment.this);
                ((BaseActivity) getActivity()).showProfileUpdateResult("" + responseProfileDetailsManage.getResult().getContacts().getActionType(), responseProfileDetailsManage.getResult(), ConfigData.getConfigUsername());
            }

        } else {
            onRequestFailed(getString(R.string.service_unknown_error), null);
        }
    }

    /**
     * Makes the current field values the new baseline, so hasUnsavedChanges returns false until
     * the user edits again, then shows the success ribbon once.
     */
    public void onSaveSuccess() {
        hideLoading();
        this.ribbonMessage = getString(R.string.profile_was_updated_successfully);
        savedPhone = phoneField.getText();
        savedEmail = emailField.getText();
        showRibbonMessage();
    }

    @Override
    public boolean hasUnsavedChanges() {
        // Fields are compared as exact strings, so even a whitespace-only edit counts as unsaved.
        if (skipDirtyCheck) return false;
        if (!savedPhone.equals(phoneField.getText())) return true;
        if (!savedEmail.equals(emailField.getText())) return true;
        return false;
    }

    public final void loadMarketingDetails() {
        profileClientMarketingDetailsPresenter.loadMarketingDetails(requestTag);
    }

    @Override
    public void onProfileClientMarketingDetails(ResponseProfileClientMarketingDetails responseProfileClientMarketingDetails) {

        // Success needs an OK status from MessageResolver and a non-null result. Otherwise the
        // retry dialog is shown with a message resolved from null inputs.
        if (MessageResolver.getInstance().isStatusOk(responseProfileClientMarketingDetails) && responseProfileClientMarketingDetails.getResult() != null) {
            // This is assigned before the loop so that the checked-change listener fired by
            // setChecked already sees the results.
            marketingResults = responseProfileClientMarketingDetails.getResult().getClientMarketingResult();
            List<GenericKeyValueItem> assets = new ArrayList<>();

            int counter = 0;

            // the first result is the switch's, the rest are the boxes
            for (ResponseProfileClientMarketingDetails.ClientMarketingResult clientMarketingResult : marketingResults) {
                // With results [switch, A, B], the switch takes the first answer and assets get A
                // and B. An empty list leaves the switch unchanged and the layout empty.
                if (counter != 0) {
                    assets.add(new GenericKeyValueItem(null, clientMarketingResult.getCode(), clientMarketingResult.getDescription()));

                } else {
                    marketingSwitch.setChecked(clientMarketingResult.isAnswer());
                }
                counter++;
            }

            // setLayout receives only the checkbox entries, while setItems receives the full list,
            // including the switch entry.
            marketingList.setLayout(assets);
            marketingList.setItems(marketingResults);

        } else {
            onProfileClientMarketingDetailsFailed(null, null);
        }
    }

    @Override
    public void onProfileClientMarketingDetailsFailed(String errorResponse, ErrorObj errorObj) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(errorResponse, errorObj);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                displayMessage, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryMarketingLoad(MyDetailsFragment.this);
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {

                    }
                });
    }

    @Override
    public void onRequestFailed(String errorResponse, ErrorObj errorObj) {
        // The save guard and the manage response use this path; it shows the error dialog with no
        // retry.
        this.showErrorDialogWithId(errorResponse, errorObj);
    }

    /**
     * The finally block ends the trace even when the handler throws, keeping every trace start
     * paired with an end.
     */
    public static void onPhotoClick(MyDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handlePhotoClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Uses the same tracing pattern as onPhotoClick, around the save attempt.
     */
    public static void onSaveClick(MyDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleSaveClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Uses the same tracing pattern; the handler calls navigateBack.
     */
    public static void onCustomiseClick(MyDetailsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleCustomiseClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }
}
