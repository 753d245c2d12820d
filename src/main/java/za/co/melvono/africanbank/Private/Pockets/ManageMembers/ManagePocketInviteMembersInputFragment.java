/*
 * Form for inviting one person to a pocket by first name, last name and phone number. The pocket
 * and two lists of existing people arrive as arguments, and onCreateView asks the contacts
 * presenter for the profile's contacts, which fill profileContacts when they arrive. Pressing
 * invite runs isInputValid. It checks the form of the names and the phone number and, for a
 * well-formed number, whether it already appears in the request list, the active list or the
 * loaded contacts. Only a form with no errors is sent as a RequestPocketsMemberInvite. The invite
 * presenter's answer either finishes the activity with a result message or shows an error dialog,
 * and a phone-book contact returned by another screen can prefill the three fields.
 */
package za.co.melvono.africanbank.Private.Pockets.ManageMembers;

import app.util.ValidationUtils;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.network.api.MessageResolver;

import app.view.callbacks.PocketsMemberInviteView;
import app.view.callbacks.ProfileDetailsContactsView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.MemberInvitesItem;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;
import za.co.melvono.africanbank.Objects.PhoneNumber_;
import za.co.melvono.africanbank.Objects.PocketMember;
import za.co.melvono.africanbank.Objects.PocketMemberList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsMemberInvite;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsMemberInvite;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseProfileDetailsContacts;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsMemberInvitePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ProfileDetailsContactsPresenter;

public class ManagePocketInviteMembersInputFragment extends BaseFragment implements PocketsMemberInviteView, ProfileDetailsContactsView {
    /**
     * Also used as the argument key for the pocket in newInstance and onCreate.
     */
    public static final String TAG49 = "ManagePocketInviteMembersInputFragment";
    /**
     * Key passed to both presenters with each call.
     */
    public static final Integer TAG_HASH = ManagePocketInviteMembersInputFragment.class.hashCode();
    public FloatLabelEditText firstNameField;
    public FloatLabelEditText lastNameField;
    public FloatLabelEditText phoneNumberField;
    public Button inviteButton;
    public SuperRelativeLayout rootLayout;
    public CustomRibbons ribbons;
    @InjectPresenter
    PocketsMemberInvitePresenter pocketsMemberInvitePresenter;

    @InjectPresenter
    ProfileDetailsContactsPresenter profileDetailsContactsPresenter;
    public CustomerProduct product;
    public PhoneBookObject selectedPhoneBookContact;
    /**
     * Existing pocket members; isAlreadyMember searches the phone numbers in each entry's contact.
     */
    public List<PocketMemberList> requestList;
    /**
     * isAlreadyInvited searches the mobile numbers of these entries.
     */
    public List<MemberInvitesItem> activeList;
    /**
     * Null until onProfileDetailsContacts stores a result; isInProfileContacts treats null as
     * having no contacts.
     */
    public ArrayList<PhoneNumberProfileDetail> profileContacts;

    // Runs the invite click inside the click tracer
    public static void dispatchInviteClick(ManagePocketInviteMembersInputFragment fragment, View v) {
        // The finally block ends the trace even when onInviteClick throws.
        HttpTracer.traceViewClick(v);
        try {
            fragment.onInviteClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onInviteClick(View view) {
        submitForm();
    }

    /**
     * Factory method for a new instance of this fragment.
     *
     * @return A new instance of ManagePocketInviteMembersInputFragment.
     */

    public static ManagePocketInviteMembersInputFragment newInstance(CustomerProduct pocketItem, List<PocketMemberList> requestList, List<MemberInvitesItem> activeList) {
        Bundle args = new Bundle();
        ManagePocketInviteMembersInputFragment fragment = new ManagePocketInviteMembersInputFragment();
        args.putSerializable(TAG49, pocketItem);
        // The lists are cast to Serializable, so the caller's List implementations must be
        // serializable or the cast throws; a null list passes the cast and arrives as null.
        args.putSerializable("requestList", (Serializable) requestList);
        args.putSerializable("activeList", (Serializable) activeList);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isInputValid() {


        //VALIDATION RULES

        int errorCount = firstNameField.applyValidationResult(TextUtils.isEmpty(firstNameField.getText()), getString(R.string.error_empty_Name));
        // Each later name check runs only for a non-empty field, so an empty name yields only the
        // empty-name error. The checks are separate ifs, not else-ifs, so a non-empty name can add
        // several errors at once.
        if (!TextUtils.isEmpty(firstNameField.getText()) && firstNameField.getEditText().length() < 2) {
            errorCount += firstNameField.applyValidationResult(true, getString(R.string.field_msg_err_verify_name));
        }

        if (!TextUtils.isEmpty(firstNameField.getText()) && !ValidationUtils.doesNotEndWithApostrophe(firstNameField.getText())) {
            errorCount += firstNameField.applyValidationResult(true, getString(R.string.error_msg_apostrophe));
        }

        if (!TextUtils.isEmpty(firstNameField.getText()) && !ValidationUtils.doesNotEndWithHyphen(firstNameField.getText())) {
            errorCount += firstNameField.applyValidationResult(true, getString(R.string.error_msg_hyphen));
        }

        if (!TextUtils.isEmpty(firstNameField.getText()) && !ValidationUtils.doesNotEndWithSpace(firstNameField.getEditText().getText().toString())) {
            errorCount += firstNameField.applyValidationResult(true, getString(R.string.error_msg_space));
        }

        // The last name repeats the first-name rules with its own empty-name message: the empty
        // check, the two-character minimum, then the apostrophe, hyphen and space ending checks.
        errorCount += lastNameField.applyValidationResult(TextUtils.isEmpty(lastNameField.getText()), getString(R.string.error_empty_last_name));
        if (!TextUtils.isEmpty(lastNameField.getText()) && lastNameField.getEditText().length() < 2) {
            errorCount += lastNameField.applyValidationResult(true, getString(R.string.field_msg_err_verify_name));
        }

        if (!TextUtils.isEmpty(lastNameField.getText()) && !ValidationUtils.doesNotEndWithApostrophe(lastNameField.getText())) {
            errorCount += lastNameField.applyValidationResult(true, getString(R.string.error_msg_apostrophe));
        }

        if (!TextUtils.isEmpty(lastNameField.getText()) && !ValidationUtils.doesNotEndWithHyphen(lastNameField.getText())) {
            errorCount += lastNameField.applyValidationResult(true, getString(R.string.error_msg_hyphen));
        }

        if (!TextUtils.isEmpty(lastNameField.getText()) && !ValidationUtils.doesNotEndWithSpace(lastNameField.getEditText().getText().toString())) {
            errorCount += lastNameField.applyValidationResult(true, getString(R.string.error_msg_space));
        }

        // The format test runs only for non-empty input, and the three duplicate lookups run only
        // for a number that passes it.
        errorCount += phoneNumberField.applyValidationResult(TextUtils.isEmpty(phoneNumberField.getText()), getString(R.string.error_empty_phone_number));
        if (!TextUtils.isEmpty(phoneNumberField.getText())) {
            if (!ValidationUtils.isValidPhoneNumber(phoneNumberField.getText())) {
                errorCount += phoneNumberField.applyValidationResult(true, getString(R.string.error_phone_number_format));

            } else {
                // The three lookups are independent, so a number found in several sources adds one
                // error for each source.
                if (isAlreadyMember()) {
                    errorCount += phoneNumberField.applyValidationResult(true, getString(R.string.error_phone_number_already_member));
                }
                if (isAlreadyInvited()) {
                    errorCount += phoneNumberField.applyValidationResult(true, getString(R.string.error_phone_number_already_invited));
                }
                if (isInProfileContacts()) {
                    errorCount += phoneNumberField.applyValidationResult(true, getString(R.string.error_phone_number_already_contact));
                }
            }
        }
        // The form passes only when every applyValidationResult call contributed zero.
        boolean success = errorCount == 0;

        return success;
    }

    public static void retryLoadContacts(ManagePocketInviteMembersInputFragment fragment) {
        // Static hook that the retry dialog uses to reload contacts on this fragment.
        fragment.loadContacts();
    }

    private void bindViews(View rootLayout) {

        inviteButton = rootLayout.findViewById(R.id.button_join);
        firstNameField = rootLayout.findViewById(R.id.edit_field_first_name);
        lastNameField = rootLayout.findViewById(R.id.edit_field_last_name);
        phoneNumberField = rootLayout.findViewById(R.id.edit_field_phone_number);


        // Clicks go through dispatchInviteClick so that validation and sending run inside the
        // click trace.
        inviteButton.setOnClickListener((view) -> dispatchInviteClick(this, view));
    }

    public final void submitForm() {

        // sendInvite is public and performs no checks of its own, so calls should go through
        // submitForm.
        if (isInputValid())
            sendInvite();
    }

    public final void sendInvite() {

        // The request takes a list, but this form always sends exactly one member, built from the
        // three field texts.
        ArrayList<PocketMember> pocketMembers = new ArrayList<>();

        pocketMembers.add(new PocketMember(firstNameField.getText().toString(), lastNameField.getText().toString(), phoneNumberField.getText().toString()));

        // The pocket number and name come from the product read in onCreate, so product must be
        // set before this runs; the first and fourth arguments are null.
        RequestPocketsMemberInvite request = new RequestPocketsMemberInvite(null, product.getNumber(), product.getName(), null, pocketMembers);

        pocketsMemberInvitePresenter.submitRequest(TAG_HASH, request);
    }

    public final void loadContacts() {
        // The outcome comes back through this fragment's ProfileDetailsContactsView callbacks.
        profileDetailsContactsPresenter.loadContacts(TAG_HASH);
    }

    @Override
    public void onProfileDetailsContactsFailed(String stateName, ErrorObj errorObj) {

        // MessageResolver turns the state and error into display text, which becomes the dialog's
        // title.
        String title = MessageResolver.getInstance().getDisplayMessage(stateName, errorObj);
        // Of the dialog's callbacks, only the retry/close one acts: it reloads the contacts. The
        // result and home callbacks have empty bodies.
        showTypeDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, title, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean yes, int code) {

            }

            @Override
            public void onHomeRequested(int code) {

            }

            @Override
            public void onRetryCloseRequested(int code) {

                retryLoadContacts(ManagePocketInviteMembersInputFragment.this);
            }
        });
    }

    @Override
    public void onProfileDetailsContacts(ResponseProfileDetailsContacts response) {

        // A missing response or result is treated as a contacts failure, with the unknown-error
        // string as the state name, which opens the same retry dialog.
        if (response != null && response.getResult() != null) {

            // Replaces any earlier list; later validations compare the phone field against these
            // entries.
            profileContacts = response.getResult().getPhoneNumberDetails();
        } else {

            onProfileDetailsContactsFailed(getString(R.string.error_unknown), null);
        }
    }

    @Override
    public void hideLoading() {

        rootLayout.hideLoading();
    }

    @Override
    public void onFailure(String stateName, ErrorObj errorObj) {

        // Used both for presenter failures and for an invite response with no result.
        String message = MessageResolver.getInstance().getDisplayMessage(stateName, errorObj);

        showErrorDialog(message);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Acts only for request code 701 with RESULT_OK and non-null extras; the contact is read
        // from the phoneBook extra.
        if (requestCode == 701 && resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
            selectedPhoneBookContact = (PhoneBookObject) data.getExtras().getSerializable("phoneBook");
            if (selectedPhoneBookContact != null) {
                //Completa la info del contacto
                phoneNumberField.getEditText().setText(selectedPhoneBookContact.getDefaultPhoneNumber());
                // The name is split on single spaces. With more than one part, the first goes to
                // first name and the second to last name, so "X Y Z" gives X and Y and drops Z. A
                // single word fills first name and clears last name.
                firstNameField.getEditText().setText(selectedPhoneBookContact.getName().split(" ").length > 1 ? selectedPhoneBookContact.getName().split(" ")[0] : selectedPhoneBookContact.getName());
                lastNameField.getEditText().setText(selectedPhoneBookContact.getName().split(" ").length > 1 ? selectedPhoneBookContact.getName().split(" ")[1] : "");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.label_pocket_member_invite_input));
        // Reads what newInstance stored under the same keys; without arguments, product and both
        // lists stay null.
        if (getArguments() != null) {

            product = (CustomerProduct) getArguments().getSerializable(TAG49);
            requestList = (List<PocketMemberList>) getArguments().getSerializable("requestList");
            activeList = (List<MemberInvitesItem>) getArguments().getSerializable("activeList");

        }

        // Keeps the instance and its loaded lists across configuration changes, so onCreate and
        // its argument reads are not repeated; onCreateView still runs again and reloads the
        // contacts.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pockets_member_invite, container, false);
        bindViews(rootLayout);
        ribbons = rootLayout.findViewById(R.id.customRibbons);

        // Phone input is capped at 10 characters; the names are capped at 50 further down.
        phoneNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        // Contacts are requested on every view creation; until they arrive, isInProfileContacts
        // finds nothing.
        loadContacts();
        attachHideKeyboardListener(rootLayout);

        firstNameField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        lastNameField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        return rootLayout;
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void onPocketsMemberInviteSuccess(ResponsePocketsMemberInvite response) {

        if (response != null && response.getResult() != null) {
            // Any result code other than "201" counts as success: the activity finishes with
            // RESULT_OK and puts the result message in the RESULT_MESSAGE extra. With "201", the
            // dialog shows the first API message only when that message's code is also "201";
            // otherwise it passes null.
            if (!response.getResult().getResultCode().equals("201")) {

                Intent returnIntent = new Intent();
                returnIntent.putExtra("RESULT_MESSAGE", response.getResult().getResultMessage());
                getActivity().setResult(Activity.RESULT_OK, returnIntent);
                getActivity().finish();

            } else {

                showErrorDialog(response.getMessages() != null && !response.getMessages().isEmpty()
                        && !TextUtils.isEmpty(response.getMessages().get(0).getCode())
                        && response.getMessages().get(0).getCode().equals("201") ? response.getMessages().get(0).getMessage() : null);
            }

        } else {

            // No response or no result falls back to the generic failure path with a null state
            // and a null error.
            onFailure(null, null);
        }
    }

    public final boolean isInProfileContacts() {
        boolean isMember = false;

        // Contacts may not have loaded yet
        if (profileContacts != null) {
            for (PhoneNumberProfileDetail member : profileContacts) {

                // A contact matches when the area code followed by the telephone number equals the
                // field text, ignoring case; for example, area code 011 and number 1234567 match a
                // field value of 0111234567.
                if ((member.getAreaCode() + member.getTelephoneNumber()).equalsIgnoreCase(phoneNumberField.getText())) {
                    isMember = true;
                    break;
                }
            }
        }

        return isMember;
    }

    public final boolean isAlreadyMember() {
        boolean isMember = false;

        if (requestList != null) {
            for (PocketMemberList member : requestList) {

                // Each member's contact can hold several numbers, and each is compared as area
                // code plus telephone number. The break leaves only the inner loop, so the outer
                // loop keeps scanning but the result stays true.
                for (PhoneNumber_ userPhoneNumber : member.getContact().getPhoneNumber()) {
                    if ((userPhoneNumber.getAreaCode() + userPhoneNumber.getTelephoneNumber()).equalsIgnoreCase(phoneNumberField.getText())) {
                        isMember = true;
                        break;
                    }
                }
            }
        }
        return isMember;
    }

    public final boolean isAlreadyInvited() {
        boolean isInvited = false;

        if (activeList != null) {
            for (MemberInvitesItem user : activeList) {

                // An entry counts only when getJoined is true and its mobile number equals the
                // field text, ignoring case.
                if (user.getJoined() && (user.getMobileNumber().equalsIgnoreCase(phoneNumberField.getText()))) {

                    isInvited = true;
                    break;
                }
            }

        }
        return isInvited;
    }
}
