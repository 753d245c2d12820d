/*
 * Collects a pocket user's title and names, plus birth date, country and a yes/no choice when
 * typeId is "03", and pushes them through a chain of presenter calls. onCreateView loads titles
 * (and countries and yes/no options), and a successful titles response loads the process user into
 * loadedUser. Continue validates, saves the client, stores the returned client number, requests
 * creation rules, copies the form into userInfo, saves for later, then routes by the rules'
 * compliance and address flags. Presenter results come back through the view callbacks, which
 * share state through userInfo, loadedUser and creationRules; save-for-later and cancel need
 * loadedUser already loaded.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageUsers;

import app.network.api.MessageResolver;

import app.util.FormatUtils;
import app.util.ValidationUtils;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.view.callbacks.ApplyBankCountriesListView;
import app.view.callbacks.ApplyBankGendersView;
import app.view.callbacks.PocketsUserAddUpdateView;
import app.view.callbacks.CustomerTitlesListView;
import app.view.callbacks.DetailsUserCloseView;
import app.view.callbacks.PendingDocumentDeleteView;
import app.view.callbacks.PocketsUserCreationRulesView;
import app.view.callbacks.PocketsUserSaveForLaterView;
import app.view.callbacks.ProcessLoadUserView;
import app.view.callbacks.SaveUserClientView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRadioGroupView;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.CoreClientDto;
import za.co.melvono.africanbank.Objects.CoreContactDetail;
import za.co.melvono.africanbank.Objects.DictionaryObject;
import za.co.melvono.africanbank.Objects.EmailProfileDetail;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;
import za.co.melvono.africanbank.Objects.PocketUserDto;
import za.co.melvono.africanbank.Objects.PocketUserExtraDetailsDto;
import za.co.melvono.africanbank.Objects.PocketUserInfo;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDetailsUserClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserAddCreationRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsUserSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSaveUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankCountriesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankGendersList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerTitlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDetailsUserClose;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingDocumentDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserAddCreationRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsUserSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProcessLoadUser;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSaveUserClient;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchUserClient;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankCountriesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankGendersListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerTitlesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DetailsUserClosePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingDocumentCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddCreationRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserAddUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsUserSaveForLaterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProcessLoadUserPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SaveUserClientPresenter;

/**
 * Implements each presenter's view interface, so every presenter result or error comes back to one
 * of the callbacks below, all acting on this one fragment instance.
 */
public class ManageUsersStep3UserInformationFragment extends BaseFragment implements ProcessLoadUserView, DetailsUserCloseView, CustomerTitlesListView, SaveUserClientView, PocketsUserCreationRulesView, PocketsUserAddUpdateView, PocketsUserSaveForLaterView,PendingDocumentDeleteView, ApplyBankGendersView, ApplyBankCountriesListView {

    /**
     * Identity hash of the Class object, passed with every presenter request in this fragment; it
     * is the same for all instances of this fragment within one process run.
     */
    public static final Integer presenterTag = ManageUsersStep3UserInformationFragment.class.hashCode();

    public boolean submitted = false;

    public Calendar minBirthCalendar;
    /**
     * Each list stays null until its response arrives with an OK status, and the populate methods
     * leave their view untouched while it is null.
     */
    public List<GenericKeyValueItem> titleOptions, genders, countries;
    /**
     * Read from the "pendingapp" argument and only handed on in the arguments of the next step
     * activities.
     */
    public ApplicationProcess pendingProcess = null ;

    /**
     * Filled by the generated presenter binder, which assigns these package-private fields by
     * name, so they must keep their names and types.
     */
    @InjectPresenter
    ProcessLoadUserPresenter processLoadUserPresenter;

    @InjectPresenter
    DetailsUserClosePresenter detailsUserClosePresenter;

    @InjectPresenter
    CustomerTitlesListPresenter customerTitlesListPresenter;

    @InjectPresenter
    SaveUserClientPresenter saveUserClientPresenter;

    @InjectPresenter
    PocketsUserAddCreationRulesPresenter pocketsUserAddCreationRulesPresenter;

    @InjectPresenter
    PocketsUserAddUpdatePresenter pocketsUserAddUpdatePresenter;

    @InjectPresenter
    PocketsUserSaveForLaterPresenter pocketsUserSaveForLaterPresenter;

    @InjectPresenter
    ApplyBankGendersListPresenter applyBankGendersListPresenter;

    @InjectPresenter
    ApplyBankCountriesListPresenter applyBankCountriesListPresenter;

    @InjectPresenter
    PendingDocumentCancelPresenter pendingDocumentCancelPresenter;

    public SuperRelativeLayout rootLayout;

    public CustomSingleOptionDropDown titleDropDown;
    public FloatLabelEditText firstNameField, knownNameField, surnameField;

    public Button saveForLaterButton, continueButton, cancelButton;

    public FloatLabelDatePiker birthDateField;
    public CustomSingleOptionDropDown countryDropDown;
    public CustomRadioGroupView yesNoRadioGroup;

    /**
     * Only passed on, under "POCKET_TAG", to the later step activities.
     */
    public CustomerProduct product;
    /**
     * newUser is read from "IS_NEW_USER_TAG", which newInstance puts from isnewuser.
     */
    public boolean sameAddress, newUser;
    /**
     * The searched user. Its client number is overwritten after the client save, and its title and
     * names after the creation rules arrive. The updated object is what the later steps receive.
     */
    public ResponseSearchUserClient.ResponseSearchUserClientResult userInfo;
    /**
     * Read with getInt, so it is 0 when the argument is absent.
     */
    public Integer processId;
    /**
     * typeId must be set, since onCreateView and validateFields call equals on it; mobileNumber
     * must hold at least three characters for saveUserClient to split it.
     */
    public String applicationId, clientNumber, relationship,mobileNumber,typeId, idOrPassportNumber;

    /**
     * Null until a creation-rules response with a result arrives. While null, save-for-later sends
     * null compliance and address flags, and its success goes to action 43 instead of a later
     * step.
     */
    public ResponsePocketsUserAddCreationRules.ResponsePocketsUserAddCreationRulesResult creationRules;
    /**
     * Set only by a successful process-load response. handleSaveForLater and checkCreationRules
     * show the retryable load-failed dialog while it is null.
     */
    public ResponseProcessLoadUser.ResponseProcessLoadUserResult loadedUser;


    /**
     * Looks up each form view and wires the three buttons to the static click wrappers. It must
     * run before anything touches these fields, which onCreateView ensures by calling it right
     * after inflating.
     */
    private void bindViews(View mView) {
        titleDropDown = (CustomSingleOptionDropDown) mView.findViewById(R.id.tdd_title);
        firstNameField = (FloatLabelEditText) mView.findViewById(R.id.fl_firstname);
        knownNameField = (FloatLabelEditText) mView.findViewById(R.id.fl_known_as);
        surnameField = (FloatLabelEditText) mView.findViewById(R.id.fl_surname);
        saveForLaterButton = (Button) mView.findViewById(R.id.btn_save_later);
        continueButton = (Button) mView.findViewById(R.id.btn_continue);
        cancelButton = (Button) mView.findViewById(R.id.btn_cancel);

        birthDateField = (FloatLabelDatePiker) mView.findViewById(R.id.fdp_date_of_birth);
        countryDropDown = (CustomSingleOptionDropDown) mView.findViewById(R.id.sod_country_of_birth);
        yesNoRadioGroup = (CustomRadioGroupView) mView.findViewById(R.id.crgv_is_south_africa);
        continueButton.setOnClickListener(v -> onContinueClicked(this, v));
        cancelButton.setOnClickListener(v -> onCancelClicked(this, v));
        saveForLaterButton.setOnClickListener(v -> onSaveForLaterClicked(this, v));


    }

    /**
     * Uses loadedUser's application id rather than the applicationId argument, so loadedUser must
     * already be loaded; the response goes to showDocumentDeleted.
     */
    private void cancelPendingDocument() {
        RequestPendingDocumentDelete request = new RequestPendingDocumentDelete(null, processId, loadedUser.getApplicationId(), null, ResultCodes.pendingDocumentCancelCode, null, null, null, null, null, null);
        pendingDocumentCancelPresenter.sendDocumentCancel(presenterTag, request);
    }
    /**
     * Reached after a save-for-later whose creation rules have both flags false. By then userInfo
     * holds the client number returned by the client save. The response goes to
     * onDetailsUserClose.
     */
    private void closeUserDetails() {
        RequestDetailsUserClose request = new RequestDetailsUserClose(processId, userInfo.getClientNumber());
        detailsUserClosePresenter.requestUserClose(presenterTag, request);
    }


    private void checkCreationRules() {
        // Reached after the client save; without a loaded process user, the retryable load-failed
        // dialog replaces the request.
        if (loadedUser == null) {
            onProcessLoadUserFailed(null, null);
            return;
        }
        // An empty or null passport number falls through to the ID branch.
        if (!TextUtils.isEmpty(userInfo.getPassportNumber())) {
            // A passport number wins over an ID number here, the reverse of validateFields. The
            // identifier not used is sent as an empty string.
            RequestPocketsUserAddCreationRules request = new RequestPocketsUserAddCreationRules( null, userInfo.getClientNumber(), "", userInfo.getPassportNumber(), loadedUser.getApplicationId(), sameAddress,null);
            pocketsUserAddCreationRulesPresenter.submitRequest(presenterTag, request);

        }else  if (!TextUtils.isEmpty(userInfo.getIdNumber())) {
            RequestPocketsUserAddCreationRules request = new RequestPocketsUserAddCreationRules( null, userInfo.getClientNumber(), userInfo.getIdNumber(), "", loadedUser.getApplicationId(), sameAddress,null);
            pocketsUserAddCreationRulesPresenter.submitRequest(presenterTag, request);

        }
    }


    /**
     * Sent after a successful titles response and on retry from the load-failed dialog; the result
     * lands in onProcessLoadUserReceived.
     */
    private void loadProcessUser() {
        RequestProcessLoadUser request = new RequestProcessLoadUser(processId, null);
        processLoadUserPresenter.loadUser(presenterTag, request);
    }


    /**
     * Builds the save-for-later request from three parts. PocketUserDto comes from loadedUser's
     * pocket details and userInfo, PocketUserInfo from the current form values, and the account
     * numbers from loadedUser's extra details. loadedUser and its nested details must be non-null.
     */
    private void saveUserForLater() {
        String firstName = firstNameField.getText();
        String knownName = knownNameField.getText();
        String surname = surnameField.getText();

        // Key of whichever yes/no option is checked, or empty when neither is; saveUserClient uses
        // the same logic.
        String southAfrican = "";
        if (yesNoRadioGroup.isYesChecked()) {
            southAfrican = yesNoRadioGroup.getYesOptionObject().getKey();
        } else if (yesNoRadioGroup.isNoChecked()) {
            southAfrican = yesNoRadioGroup.getNoOptionObject().getKey();
        }

        String country = null;

        if (countryDropDown.getSelectedSpinnerItem() != null) {
            GenericKeyValueItem selectedCountry = (GenericKeyValueItem) countryDropDown.getSelectedSpinnerItem();
            country = selectedCountry.getKey();
        }
        // An empty birth date is sent as an empty string; otherwise the text goes through
        // FormatUtils.normalizeDateInput, while saveUserClient sends the raw text.
        String dob = TextUtils.isEmpty(birthDateField.getText()) ? "" : FormatUtils.normalizeDateInput(birthDateField.getText());


        // The title sent here is the item's key, whereas onPocketsUserCreationRulesReceived stores
        // the item's value into userInfo.
        String title = null;
        if (titleDropDown.getSelectedSpinnerItem() != null) {
            GenericKeyValueItem selectedTitle = (GenericKeyValueItem) titleDropDown.getSelectedSpinnerItem();
            title = selectedTitle.getKey();

        }


        // Names and title come from userInfo, so they match the form only when
        // onPocketsUserCreationRulesReceived has copied them first. From the save-for-later button
        // they are still the searched user's values.
        PocketUserDto userAdd = new PocketUserDto(loadedUser.getPocketUserDetails().getPocketName(),
                loadedUser.getPocketUserExtraDetails().getPocketAccountNumber(),
                null,
                loadedUser.getPocketUserDetails().getAccountHolderClientNumber(),
                loadedUser.getPocketUserDetails().getAccountHolderPassportNumber(),
                loadedUser.getPocketUserDetails().getAccountHolderIdNumber(),
                userInfo.getIdNumber(),
                userInfo.getClientType(),
                userInfo.getIdType(),
                userInfo.getPassportNumber(),
                userInfo.getTitle(),
                relationship,
                userInfo.getSurname(),
                userInfo.getFirstName(),
                userInfo.getKnownName(),
                null,
                mobileNumber,
                sameAddress,
                newUser);

        // Unlike userAdd, this part takes names, title, country and birth date straight from the
        // form, and sends null flags when creationRules has not been set.
        PocketUserInfo userInfo1 = new PocketUserInfo(processId,
                applicationId,
                this.userInfo.getIdNumber(),
                this.userInfo.getPassportNumber(),
                firstName,
                knownName,
                surname,
                title,
                loadedUser.getPocketUserInfo().getPocketName(),
                loadedUser.getPocketUserInfo().getPocketNumber(),
                loadedUser.getPocketUserInfo().getPocketUserClientNumber(),
                null,
                this.userInfo.getClientNumber(),
                creationRules != null ? creationRules.getCompliance() : null,
                creationRules != null ? creationRules.getAddress() : null,
                southAfrican,
                country,
                dob);

        PocketUserExtraDetailsDto userExtraDetailsDto = new PocketUserExtraDetailsDto(loadedUser.getPocketUserExtraDetails().getMainAccountNumber(),
                loadedUser.getPocketUserExtraDetails().getPocketAccountNumber(),
                userInfo.getClientNumber());


        // The response is handled by onPocketsUserSaveForLaterReceived, which picks the next
        // screen.
        RequestPocketsUserSaveForLater requestBody = new RequestPocketsUserSaveForLater(null, processId, userAdd, userExtraDetailsDto, userInfo1,null,null);

        pocketsUserSaveForLaterPresenter.saveForLater(presenterTag, requestBody);

    }

    /**
     * Only the retry/close callback acts, reloading the process user; home and result callbacks
     * are ignored. The countries, genders and titles listeners below have the same shape and each
     * reruns its own load.
     */
    private ActionDialogFragment.DialogListener createProcessRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                reloadProcessAction(ManageUsersStep3UserInformationFragment.this);
            }

            @Override
            public void onResult(boolean isPositive, int requestCode) {
            }
        };
    }


    private ActionDialogFragment.DialogListener createCountriesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryLoadCountries(ManageUsersStep3UserInformationFragment.this);
            }

            @Override
            public void onResult(boolean isPositive, int requestCode) {
            }
        };
    }

    public final ActionDialogFragment.DialogListener createGendersRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryLoadGenders(ManageUsersStep3UserInformationFragment.this);
            }

            @Override
            public void onResult(boolean isPositive, int requestCode) {
            }
        };
    }


    private ActionDialogFragment.DialogListener createTitlesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                reloadTitlesAction(ManageUsersStep3UserInformationFragment.this);
            }

            @Override
            public void onResult(boolean isPositive, int requestCode) {
            }
        };
    }

    /**
     * Only a positive result triggers the pending document cancel; a negative result does nothing
     * here.
     */
    private void showCancelConfirmation() {
        showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.ManageUsers_cancel_user_management),  new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }
                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {
                        if(isPositive){
                            cancelPendingDocumentAction(ManageUsersStep3UserInformationFragment.this);

                        }
                    }

                }
                , getString(R.string.cancel_no)
                ,getString(R.string.button_cancel_yes) );
    }

    /**
     * The client is saved only when validation finds no errors; failing fields have already been
     * marked by validateFields.
     */
    private void submitUserDetails() {
        Boolean validation = validateFields();

        if (validation) {
            saveUserClient();
        }
    }

    /**
     * isnewuser is stored in the arguments and read back into newUser.
     */
    public static ManageUsersStep3UserInformationFragment newInstance(CustomerProduct product, ResponseSearchUserClient.ResponseSearchUserClientResult selectedUser, boolean sameAddress, String applicationId, int processId, boolean isnewuser, String relation, ApplicationProcess pendingapp,  String mobileNumber, String typeId) {
        ManageUsersStep3UserInformationFragment manageUsersStep3UserInformationFragment = new ManageUsersStep3UserInformationFragment();
        // The keys written here must match those read in onCreate. relation goes in with
        // putSerializable but is read with getString, which returns it because the value is a
        // String.
        Bundle args = new Bundle();
        args.putSerializable("POCKET_TAG", product);
        args.putSerializable("USER_INFO_TAG", selectedUser);
        args.putSerializable("RELATIONSHIP_TAG", relation);
        args.putBoolean("IS_SAME_ADDRESS_TAG", sameAddress);
        args.putBoolean("IS_NEW_USER_TAG", isnewuser);
        args.putString("APPLICATION_ID_TAG", applicationId);
        args.putString("TYPE_ID_TAG", typeId);
        args.putInt("PROCESS_ID_TAG", processId);
        args.putString("MOBILE_PHONE", mobileNumber);
        args.putSerializable("pendingapp", pendingapp);
        manageUsersStep3UserInformationFragment.setArguments(args);
        return manageUsersStep3UserInformationFragment;
    }

    private void saveForLater() {
        saveUserForLater();
    }


    /**
     * Fills the yes/no radio group by position from the sorted genders list: item 1 becomes the
     * yes option and item 0 the no option. For a sorted list A, B, C, B is yes, A is no, and C is
     * unused. Fewer than two items makes get(1) throw IndexOutOfBoundsException.
     */
    private void populateYesNoOptions() {
        if (this.genders != null) {
            ArrayList<GenericKeyValueItem> genderList = new ArrayList<>();
            for (GenericKeyValueItem gender : genders) {
                genderList.add(gender);
            }

            yesNoRadioGroup.setYesOptionObject(new DictionaryObject<>(genderList.get(1).getKey(), genderList.get(1).getValue()));
            yesNoRadioGroup.setNoOptionObject(new DictionaryObject<>(genderList.get(0).getKey(), genderList.get(0).getValue()));

        }
    }

    /**
     * Copies the titles into a raw list for the dropdown; a null list leaves the dropdown as it
     * is.
     */
    private void populateTitles() {
        if (this.titleOptions != null) {
            ArrayList titleList = new ArrayList<>();
            for (GenericKeyValueItem title : titleOptions) {
                titleList.add(title);
            }
            titleDropDown.setSpinnerObjects(titleList);
        }
    }

    /**
     * Returns true only when errorCount is 0. A missing title sets an error on the dropdown and
     * raises the count.
     */
    private boolean validateFields() {

        int errorCount = 0;
        // Type "03" checks every field, including birth date, country and the yes/no choice, but
        // does not compare the title with the ID number. Any other type checks only the title,
        // first name and surname, and adds the ID-based title check.
        if (typeId.equals("03")==true) {
            {
                if (titleDropDown.getSpinnerPosition() == -1) {
                    titleDropDown.setError(getString(R.string.AddPocketUser_select_title_error));
                    errorCount++;

                }
                if(!yesNoRadioGroup.validate()){
                    errorCount++;
                }
                if(!countryDropDown.validate()){
                    errorCount++;
                }
                if (!(birthDateField.getText().length() > 0)) {
                    // The outer condition already means the text is empty, so applyError always
                    // receives true; its returned count is added to errorCount.
                    errorCount += birthDateField.applyError((birthDateField.getText().length() == 0), getString(R.string.error_empty_date_of_birth_field_empty));
                }
                if (TextUtils.isEmpty(firstNameField.getText())) {
                    errorCount += firstNameField.applyValidationResult(TextUtils.isEmpty(firstNameField.getText()), getString(R.string.AddPocketUser_first_name_is_empty_error));
                }
                if (TextUtils.isEmpty(surnameField.getText())) {
                    errorCount += surnameField.applyValidationResult(TextUtils.isEmpty(surnameField.getText()), getString(R.string.AddPocketUser_surname_is_empty_error));
                }
                // The alphabetic checks run only on non-empty fields, so an empty first name or
                // surname is counted only by the empty checks above; known name is optional and
                // checked only when filled.
                if (!TextUtils.isEmpty(firstNameField.getText())) {
                    errorCount += firstNameField.applyValidationResult(!ValidationUtils.isAlphabeticName(firstNameField.getText()), getString(R.string.AddPocketUser_invaild_name_error));
                }
                if (!TextUtils.isEmpty(knownNameField.getText())) {
                    errorCount += knownNameField.applyValidationResult(!ValidationUtils.isAlphabeticName(knownNameField.getText()), getString(R.string.AddPocketUser_invaild_name_error));
                }
                if (!TextUtils.isEmpty(surnameField.getText())) {
                    errorCount += surnameField.applyValidationResult(!ValidationUtils.isAlphabeticName(surnameField.getText()), getString(R.string.AddPocketUser_invaild_name_error));
                }
            }
        } else
            {
                if (titleDropDown.getSpinnerPosition() == -1) {
                    titleDropDown.setError(getString(R.string.AddPocketUser_select_title_error));
                    errorCount++;

                } else {

                    if (titleDropDown.getSelectedSpinnerItem() != null) {
                        // The comparison uses the selected item's toString, while the save methods
                        // use its key or value.
                        String selectedTitle = titleDropDown.getSelectedSpinnerItem().toString();
                        // Uses the ID number when it is present and falls back to the passport
                        // number otherwise. Only an ID number is read at charAt(6), which needs
                        // at least 7 characters and a digit there, or this throws.
                        if (!TextUtils.isEmpty(userInfo.getIdNumber())) {
                             idOrPassportNumber = userInfo.getIdNumber();

                        } else {
                             idOrPassportNumber = userInfo.getPassportNumber();
                        }
                        // the seventh digit of the number tells the holder's gender: below 5 female, 5 and above male
                        if (TextUtils.isEmpty(userInfo.getIdNumber())) {
                            // a passport number carries no gender digit, so no title check applies
                        } else if (selectedTitle.equalsIgnoreCase("MR") && Integer.parseInt(String.valueOf(idOrPassportNumber.charAt(6))) < 5) {

                            // Example: "Mr" with an ID whose character at index 6 is '3' gives 3 <
                            // 5, so this error is set; with '7' no error is set. "Ms" and "Mrs"
                            // fail at 5 and above, and any other title is never compared.
                            titleDropDown.setError(getString(R.string.AddPocketUser_select_correct_title_error));
                            errorCount += 1;
                        } else if (selectedTitle.equalsIgnoreCase("MS") && Integer.parseInt(String.valueOf(idOrPassportNumber.charAt(6))) >= 5) {

                            titleDropDown.setError(getString(R.string.AddPocketUser_select_correct_title_error));
                            errorCount += 1;
                        } else if (selectedTitle.equalsIgnoreCase("MRS") && Integer.parseInt(String.valueOf(idOrPassportNumber.charAt(6))) >= 5) {

                            titleDropDown.setError(getString(R.string.AddPocketUser_select_correct_title_error));
                            errorCount += 1;
                        }

                    }
                }

                if (TextUtils.isEmpty(firstNameField.getText())) {
                    errorCount += firstNameField.applyValidationResult(TextUtils.isEmpty(firstNameField.getText()), getString(R.string.AddPocketUser_first_name_is_empty_error));
                }
                if (TextUtils.isEmpty(surnameField.getText())) {
                    errorCount += surnameField.applyValidationResult(TextUtils.isEmpty(surnameField.getText()), getString(R.string.AddPocketUser_surname_is_empty_error));
                }
            }

        // Several errors can be counted in one pass, so every failing field shows its error at
        // once.
        return errorCount == 0;

    }

    /**
     * Static wrapper wired from bindViews. It brackets the handler with HttpTracer so that
     * endViewClick runs even if the handler throws. The cancel and save-for-later wrappers below
     * follow the same pattern.
     */
    public static void onContinueClicked(ManageUsersStep3UserInformationFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        try {
            fragment.handleContinue(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleContinue(View v) {
        submitUserDetails();
    }

    public static void onCancelClicked(ManageUsersStep3UserInformationFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        try {
            fragment.handleCancel(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleCancel(View v) {
        showCancelConfirmation();
    }

    public static void onSaveForLaterClicked(ManageUsersStep3UserInformationFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        try {
            fragment.handleSaveForLater(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleSaveForLater(View v) {
        // Without a loaded process user, the load-failed dialog is shown, and its retry reloads
        // the process user.
        if (loadedUser == null) {
            onProcessLoadUserFailed(null, null);
            return;
        }
        saveForLater();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every value read here comes from newInstance. Missing keys fall back to the Bundle
        // defaults: 0 for processId, false for sameAddress and newUser, and null for the strings.
        if (getArguments() != null) {
            product = (CustomerProduct) getArguments().getSerializable("POCKET_TAG");
            userInfo = (ResponseSearchUserClient.ResponseSearchUserClientResult) getArguments().getSerializable("USER_INFO_TAG");
            sameAddress = getArguments().getBoolean("IS_SAME_ADDRESS_TAG");
            relationship = getArguments().getString("RELATIONSHIP_TAG");
            newUser = getArguments().getBoolean("IS_NEW_USER_TAG");
            applicationId = getArguments().getString("APPLICATION_ID_TAG");
            processId = getArguments().getInt("PROCESS_ID_TAG");
            typeId = getArguments().getString("TYPE_ID_TAG");
            mobileNumber = getArguments().getString("MOBILE_PHONE");
            pendingProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");

        }
        // Keeps this instance across configuration changes, so fields set from responses, such as
        // loadedUser and creationRules, are kept.
        setRetainInstance(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.manageusers_step3_user_information, container, false);
        bindViews(rootLayout);
        minBirthCalendar = Calendar.getInstance();
        // Moves the calendar back 118 years on the same month and day and sets it as the birth
        // date field's minimum.
        minBirthCalendar.set(minBirthCalendar.get(Calendar.YEAR) - 118, minBirthCalendar.get(Calendar.MONTH), minBirthCalendar.get(Calendar.DAY_OF_MONTH));

        birthDateField.setMinDate(minBirthCalendar);
        birthDateField.setFragmentManager(getActivity().getFragmentManager());

        // Prefills first name and surname from the searched user when present; known name starts
        // empty.
        if (userInfo != null && userInfo.getFirstName() != null) {
            firstNameField.getEditText().setText(userInfo.getFirstName());
        }

        if (userInfo != null && userInfo.getSurname() != null) {
            surnameField.getEditText().setText(userInfo.getSurname());
        }
        // Only type "03" shows the birth date, country and yes/no views and loads their lists;
        // other types never request countries or genders.
        if (typeId.equals("03")==true) {
            birthDateField.setVisibility(View.VISIBLE);
            countryDropDown.setVisibility(View.VISIBLE);
            yesNoRadioGroup.setVisibility(View.VISIBLE);
            loadCountries();
            loadGenders();
        }

        // Titles load for every type, and their successful response is what starts loading the
        // process user.
        loadTitles();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    public static void reloadProcessAction(ManageUsersStep3UserInformationFragment fragment) {
        fragment.loadProcessUser();
    }

    /**
     * Loading is shown on rootLayout, so these calls rely on onCreateView having run.
     */
    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }


    /**
     * Also called directly with null code and error when loadedUser is missing; retry reloads the
     * process user.
     */
    @Override
    public void onProcessLoadUserFailed(String errorCode, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorCode, error), true, createProcessRetryListener());

    }

    @Override
    public void onProcessLoadUserReceived(ResponseProcessLoadUser responseProcessLoadUser) {
        // A non-OK status leaves loadedUser unchanged with no dialog; the missing user shows up
        // later when save-for-later or the creation-rules check needs it.
        if (MessageResolver.getInstance().isStatusOk(responseProcessLoadUser)) {
            loadedUser = responseProcessLoadUser.getResult();
        }
    }


    @Override
    public void onFailure(String errorCode, ErrorObj error) {
        // Plain error dialog with no retry; called directly when the creation-rules response has
        // no result.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorCode, error));
    }

    @Override
    public void onCustomerTitlesListReceived(ResponseCustomerTitlesList responseCustomerTitlesList) {
        if (MessageResolver.getInstance().isStatusOk(responseCustomerTitlesList)) {
            // The process user is loaded only from here, after the titles are set, so a failed
            // titles load also holds back loadedUser until a titles retry succeeds.
            this.titleOptions = responseCustomerTitlesList.getResult().getItems();
            populateTitles();
            loadProcessUser();
        }
    }

    @Override
    public void onBankGendersLoaded(ResponseApplyBankGendersList responseApplyBankGendersList) {
        if (MessageResolver.getInstance().isStatusOk(responseApplyBankGendersList)) {
            // Sorted before storing, so populateYesNoOptions picks its two options by position in
            // the sorted order.
            Collections.sort(responseApplyBankGendersList.getResult().getItems());
            this.genders = responseApplyBankGendersList.getResult().getItems();
            populateYesNoOptions();
        }
    }

    @Override
    public void onBankGendersFailed(String errorCode, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorCode, error),true, createGendersRetryListener());

    }

    @Override
    public void onApplyBankCountriesListLoaded(ResponseApplyBankCountriesList responseApplyBankCountriesList) {
        if (MessageResolver.getInstance().isStatusOk(responseApplyBankCountriesList)) {
            ArrayList<GenericKeyValueItem> list = responseApplyBankCountriesList.getResult().getItems();
            // Countries are sorted by GenericKeyValueItem's natural order before they fill the
            // dropdown.
            Collections.sort(list);
            this.countries= list;
            populateCountries();
        }
    }

    @Override
    public void onApplyBankCountriesListFailed(String errorCode, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorCode, error),true, createCountriesRetryListener());

    }

    @Override
    public void onResponseReceived(ResponseSaveUserClient responseSaveUserClient) {
        // A non-OK status or a null response or result counts as failure here.
        if (responseSaveUserClient != null && MessageResolver.getInstance().isStatusOk(responseSaveUserClient) && responseSaveUserClient.getResult() != null) {
            // Both the field and userInfo get the new client number, so the creation-rules,
            // save-for-later and user-close requests all send it.
            this.clientNumber = responseSaveUserClient.getResult().getClientNumber();
            this.userInfo.setClientNumber(responseSaveUserClient.getResult().getClientNumber());
            checkCreationRules();
        } else {
            onRequestFailed(null, null);
        }
    }

    @Override
    public void onRequestFailed(String errorCode, ErrorObj error) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorCode, error));
    }

    @Override
    public void onPocketsUserCreationRulesReceived(ResponsePocketsUserAddCreationRules responsePocketsUserAddCreationRules) {
        // Any non-null result is accepted here without a status check.
        if (responsePocketsUserAddCreationRules != null && responsePocketsUserAddCreationRules.getResult() != null) {
            this.creationRules = responsePocketsUserAddCreationRules.getResult();
            // The title's value and the current form names are written into userInfo, which
            // saveUserForLater reads for PocketUserDto and the later steps receive.
            String title = "";
            if (titleDropDown.getSelectedSpinnerItem() != null) {
                GenericKeyValueItem selectedTitle = (GenericKeyValueItem) titleDropDown.getSelectedSpinnerItem();
                title = selectedTitle.getValue();
            }
            this.userInfo.setTitle(title);
            this.userInfo.setFirstName(""+ firstNameField.getText().toString());
            this.userInfo.setKnownName(""+ knownNameField.getText().toString());
            this.userInfo.setSurname(""+ surnameField.getText().toString());
            saveUserForLater();
        } else {
            onFailure(null, null);
        }
    }

    @Override
    public void showDocumentDeleted(ResponsePendingDocumentDelete responsePendingDocumentDelete) {
        // Success navigates to action 43; otherwise showError8 offers a retry that resends the
        // cancel.
        if (MessageResolver.getInstance().isStatusOk(responsePendingDocumentDelete) && responsePendingDocumentDelete.getResult() != null) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else showError8(null, null);
    }

    @Override
    public void onPocketsUserSaveForLaterReceived(ResponsePocketsUserSaveForLater responsePocketsUserSaveForLater) {
        // A non-OK status ends here with an error dialog and no navigation.
        if (!MessageResolver.getInstance().isStatusOk(responsePocketsUserSaveForLater)) {
            onPocketsUserSaveForLaterFailed(null, null);
            return;
        }
        // Routes by the two creation-rule flags. Both false closes user details and then opens
        // step 6; compliance only opens step 4 with GO_TO_ADDRESS; address only opens step 5; both
        // true opens step 4 with GO_TO_COMPLIANCE. A null creationRules, as from the
        // save-for-later button before any continue, goes to action 43.
        if (creationRules != null) {
            if (!creationRules.getCompliance() && !creationRules.getAddress()) {
                closeUserDetails();
            } else if (creationRules.getCompliance() && !creationRules.getAddress()) {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", this.pendingProcess);
                args.putSerializable("POCKET_TAG", this.product);
                args.putSerializable("USER_INFO_TAG", this.userInfo);
                args.putBoolean("IS_SAME_ADDRESS_TAG", this.sameAddress);
                args.putInt("PROCESS_ID_TAG", this.processId);
                args.putString("APPLICATION_ID_TAG", this.applicationId);
                // Steps 4 and 5 get IS_AB_CLIENT_TAG true and no IS_NEW_USER_TAG, unlike the step
                // 6 launch in onDetailsUserClose.
                args.putBoolean("IS_AB_CLIENT_TAG", true);
                args.putString("NEXT_STEP_TAG", "GO_TO_ADDRESS");
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep4UserInformationActivity.class, args, null);

            } else if (!creationRules.getCompliance() && creationRules.getAddress()){
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", this.pendingProcess);
                args.putSerializable("POCKET_TAG", this.product);
                args.putSerializable("USER_INFO_TAG", this.userInfo);
                args.putBoolean("IS_SAME_ADDRESS_TAG", this.sameAddress);
                args.putInt("PROCESS_ID_TAG", this.processId);
                args.putString("APPLICATION_ID_TAG", this.applicationId);
                args.putBoolean("IS_AB_CLIENT_TAG", true);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep5UserResidentialActivity.class, args, null);
            }else {
                Bundle args = new Bundle();
                args.putSerializable("pendingapp", this.pendingProcess);
                args.putSerializable("POCKET_TAG", this.product);
                args.putSerializable("USER_INFO_TAG", this.userInfo);
                args.putBoolean("IS_SAME_ADDRESS_TAG", this.sameAddress);
                args.putInt("PROCESS_ID_TAG", this.processId);
                args.putString("APPLICATION_ID_TAG", this.applicationId);
                args.putBoolean("IS_AB_CLIENT_TAG", true);
                args.putString("NEXT_STEP_TAG", "GO_TO_COMPLIANCE");
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep4UserInformationActivity.class, args, null);

            }
        }else {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);

        }
    }
    @Override
    public void onPocketsUserSaveForLaterFailed(String errorCode, ErrorObj error) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorCode, error));
    }

    @Override
    public void onDetailsUserClose(ResponseDetailsUserClose responseDetailsUserClose) {
        // Step 6 opens only after the user-close request succeeds with a result, with
        // IS_AB_CLIENT_TAG false and newUser passed on. Every activity launch in this class uses
        // request code 646.
        if (MessageResolver.getInstance().isStatusOk(responseDetailsUserClose) && responseDetailsUserClose.getResult() != null) {
            Bundle args = new Bundle();
            args.putSerializable("pendingapp", this.pendingProcess);
            args.putSerializable("POCKET_TAG", this.product);
            args.putSerializable("USER_INFO_TAG", this.userInfo);
            args.putBoolean("IS_SAME_ADDRESS_TAG", this.sameAddress);
            args.putBoolean("IS_NEW_USER_TAG", this.newUser);
            args.putInt("PROCESS_ID_TAG", this.processId);
            args.putString("APPLICATION_ID_TAG", this.applicationId);
            args.putBoolean("IS_AB_CLIENT_TAG", false);
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ManageUsersStep6AddDocumentActivity.class, args, null);

        }else{
            onDetailsUserCloseFailed(null, null);
        }
    }

    @Override
    public void onDetailsUserCloseFailed(String errorCode, ErrorObj error) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(errorCode, error));
    }

    /**
     * Each loader only sends its request; results and failures arrive in the matching view
     * callbacks.
     */
    public final void loadCountries() {
        applyBankCountriesListPresenter.loadCountriesList(presenterTag);
    }

    public final void loadGenders() {
        applyBankGendersListPresenter.loadGenders(presenterTag);
    }

    public final void loadTitles() {
        customerTitlesListPresenter.loadCustomerTitles(presenterTag);
    }

    /**
     * Static entry points used by the retry listeners and the cancel dialog, each forwarding to
     * the instance method of the given fragment.
     */
    public static void retryLoadGenders(ManageUsersStep3UserInformationFragment fragment) {
        fragment.loadGenders();
    }

    public static void retryLoadCountries(ManageUsersStep3UserInformationFragment fragment) {
        fragment.loadCountries();
    }

    public static void reloadTitlesAction(ManageUsersStep3UserInformationFragment fragment) {
        fragment.loadTitles();
    }

    public static void cancelPendingDocumentAction(ManageUsersStep3UserInformationFragment fragment) {
        fragment.cancelPendingDocument();
    }

    /**
     * Saves the client from the form values plus userInfo's identifiers, then hands off to
     * onResponseReceived.
     */
    public final void saveUserClient() {


        String title = "";
        if (titleDropDown.getSelectedSpinnerItem() != null) {
            GenericKeyValueItem selectedTitle = (GenericKeyValueItem) titleDropDown.getSelectedSpinnerItem();
            title = selectedTitle.getKey();
        }

        String southAfrican = "";
        if (yesNoRadioGroup.isYesChecked()) {
            southAfrican = yesNoRadioGroup.getYesOptionObject().getKey();
        } else if (yesNoRadioGroup.isNoChecked()) {
            southAfrican = yesNoRadioGroup.getNoOptionObject().getKey();
        }

        String country = null;

        if (countryDropDown.getSelectedSpinnerItem() != null) {
            GenericKeyValueItem selectedCountry = (GenericKeyValueItem) countryDropDown.getSelectedSpinnerItem();
            country = selectedCountry.getKey();
        }

        ArrayList<PhoneNumberProfileDetail> phoneList = new ArrayList<>();
        ArrayList<EmailProfileDetail> emailList = new ArrayList<>();
        // Splits the mobile number at index 3. For example, "0123456789" gives "012" and
        // "3456789", and each part is passed twice to the phone detail. A number shorter than
        // three characters makes substring throw.
        String mobileNumbr = mobileNumber.substring(0,3);
        String mobileNum = mobileNumber.substring(3);
        phoneList.add(new PhoneNumberProfileDetail("MOB", "",mobileNumbr, mobileNum, "",mobileNum,mobileNumbr));
        // The email list holds one entry of type "HOM" with its other values null.
        emailList.add(new EmailProfileDetail("HOM",null,null,null));

        // Birth date is sent as typed, and the title is the selected item's key.
        CoreClientDto user = new CoreClientDto(
                this.userInfo.getClientNumber(),
                this.userInfo.getIdNumber(),
                this.userInfo.getClientType(),
                this.userInfo.getIdType(),
                this.userInfo.getPassportNumber(),
                title,
                surnameField.getText(),
                firstNameField.getText(),
                knownNameField.getText(),
                null,
                null,
                birthDateField.getText(),
                southAfrican,
                country);

        CoreContactDetail contactDetail = new CoreContactDetail(
                null,
                null,
                emailList,
                phoneList);

        RequestSaveUserClient requestBody = new RequestSaveUserClient(null, user, contactDetail);

        saveUserClientPresenter.saveUserClient(presenterTag, requestBody);
    }


    /**
     * Copies the stored countries into a raw list for the dropdown; nothing changes before the
     * countries response arrives.
     */
    public final void populateCountries() {
        if (this.countries != null) {
            ArrayList countryList = new ArrayList<>();
            for (GenericKeyValueItem country : countries) {
                countryList.add(country);
            }
            countryDropDown.setSpinnerObjects(countryList);
        }

    }

    /**
     * Retry/close resends the pending document cancel; home and result callbacks do nothing.
     */
    @Override
    public void showError8(String errorCode, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, error), true, new ActionDialogFragment.DialogListener(){

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }
                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        cancelPendingDocumentAction(ManageUsersStep3UserInformationFragment.this);
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {

                    }
                });
    }

    /**
     * Uses retry-and-back navigation rather than retry-and-home; retry reloads the titles and,
     * through them, the process user.
     */
    @Override
    public void onCustomerTitlesListError(String errorCode, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(errorCode, error), true, createTitlesRetryListener());
    }
}
