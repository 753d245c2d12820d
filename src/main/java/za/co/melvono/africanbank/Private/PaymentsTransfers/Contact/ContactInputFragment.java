/*
 * Validates and submits a contact form, for a new contact or one passed in through the arguments.
 * Two factories build the same arguments and differ only in whether a regular contact or a
 * SelvoNor contact goes in. onCreate unpacks them, and onCreateView fills the fields from the
 * contact. saveContact checks the name and number, then builds a RequestContactAddEdit that
 * carries any existing identifiers. The presenter's answer either closes the host with RESULT_OK
 * or shows a dialog whose retry runs the save again.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Contact;

import app.util.ValidationUtils;
import tracing.HttpTracer;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;
import app.view.callbacks.ContactAddEditView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.Contact;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseContactAddEdit;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;
import za.co.melvono.africanbank.customnetwork.presenters.ContactManagePresenter;

/**
 * Adds a contact or edits the one passed in (a regular contact or a SelvoNor contact). The other
 * contacts come along so a number that is already saved is refused. A buy contact also carries its
 * electricity and water meter numbers. Once saved, the host activity finishes with RESULT_OK.
 */
public class ContactInputFragment extends BaseFragment implements ContactAddEditView {

    /**
     * Key of the contacts list handed from the buy options to the buy input screen.
     */
    public static final String CONTACTS_KEY = "CONTACTS";
    /**
     * An alias that holds the same string as CONTACTS_KEY.
     */
    public static final String TAG40 = CONTACTS_KEY;
    /**
     * Key of the other contacts in ContactInputActivity's intent.
     */
    public static final String CONTACT_LIST_KEY = "CONTACT_LIST";

    /**
     * The request tag for the contact presenter, derived from the class's hashCode.
     */
    public static final Integer requestTag = ContactInputFragment.class.hashCode();

    @InjectPresenter
    public ContactManagePresenter contactManagePresenter;

    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText nameInput;
    public FloatLabelEditText numberInput;
    public FloatLabelEditText meterNumberInput;
    public FloatLabelEditText waterMeterNumberInput;
    public Button saveButton;

    public Contact contact;
    public ResponseSelvonorContactList.Contact selvonorContact;
    public ArrayList<Contact> userContacts;
    public ArrayList<ResponseSelvonorContactList.Contact> userContactsSelvonor;
    public boolean isPaymentsAndTransfers;
    public String selectedTab;
    public boolean fromBuy;

    public static ContactInputFragment newInstance(Contact contact, ArrayList<Contact> userContacts,
                                                   ArrayList<ResponseSelvonorContactList.Contact> userContactsSelvonor,
                                                   boolean isPaymentsAndTransfers, String selectedTab, boolean fromBuy) {
        // The shared arguments are built first, then the contact is added under "Contact"; the
        // SelvoNor factory uses "CONTACT_SELVONOR" instead.
        ContactInputFragment fragment = create(userContacts, userContactsSelvonor, isPaymentsAndTransfers, selectedTab, fromBuy);
        fragment.getArguments().putSerializable("Contact", contact);
        return fragment;
    }

    public static ContactInputFragment newSelvonorInstance(ResponseSelvonorContactList.Contact selvonorContact, ArrayList<Contact> userContacts,
                                                           ArrayList<ResponseSelvonorContactList.Contact> userContactsSelvonor,
                                                           boolean isPaymentsAndTransfers, String selectedTab, boolean fromBuy) {
        ContactInputFragment fragment = create(userContacts, userContactsSelvonor, isPaymentsAndTransfers, selectedTab, fromBuy);
        fragment.getArguments().putSerializable("CONTACT_SELVONOR", selvonorContact);
        return fragment;
    }

    private static ContactInputFragment create(ArrayList<Contact> userContacts, ArrayList<ResponseSelvonorContactList.Contact> userContactsSelvonor,
                                               boolean isPaymentsAndTransfers, String selectedTab, boolean fromBuy) {
        Bundle args = new Bundle();
        args.putSerializable(CONTACT_LIST_KEY, userContacts);
        args.putSerializable("CONTACT_LIST_SELVONOR", userContactsSelvonor);
        args.putBoolean("IS_PAYMENTS_AND_TRANSFERS", isPaymentsAndTransfers);
        args.putString("TAB_SELECTED", selectedTab);
        args.putBoolean("CONTACT_FROM_BUY", fromBuy);
        ContactInputFragment fragment = new ContactInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Each factory sets only one of the two contact keys, so the other reads as null.
            contact = (Contact) args.getSerializable("Contact");
            selvonorContact = (ResponseSelvonorContactList.Contact) args.getSerializable("CONTACT_SELVONOR");
            userContacts = (ArrayList<Contact>) args.getSerializable(CONTACT_LIST_KEY);
            userContactsSelvonor = (ArrayList<ResponseSelvonorContactList.Contact>) args.getSerializable("CONTACT_LIST_SELVONOR");
            isPaymentsAndTransfers = args.getBoolean("IS_PAYMENTS_AND_TRANSFERS");
            selectedTab = args.getString("TAB_SELECTED");
            fromBuy = args.getBoolean("CONTACT_FROM_BUY");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_contact_input, container, false);
        nameInput = rootLayout.findViewById(R.id.contact_input_name);
        numberInput = rootLayout.findViewById(R.id.contact_input_number);
        meterNumberInput = rootLayout.findViewById(R.id.contact_input_meter_number);
        waterMeterNumberInput = rootLayout.findViewById(R.id.contact_input_water_meter_number);
        saveButton = rootLayout.findViewById(R.id.contact_input_save);

        // The meter numbers belong to buy contacts only.
        meterNumberInput.setVisibility(fromBuy ? View.VISIBLE : View.GONE);
        waterMeterNumberInput.setVisibility(fromBuy ? View.VISIBLE : View.GONE);
        // A regular contact takes precedence. A SelvoNor contact fills only name and number,
        // because it has no meter numbers.
        if (contact != null) {
            nameInput.getEditText().setText(contact.getName());
            numberInput.getEditText().setText(contact.getContactNumber());
            meterNumberInput.getEditText().setText(contact.getMeterNumber());
            waterMeterNumberInput.getEditText().setText(contact.getWaterMeterNumber());
        } else if (selvonorContact != null) {
            nameInput.getEditText().setText(selvonorContact.getName());
            numberInput.getEditText().setText(selvonorContact.getValue());
        }
        saveButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                saveContact();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        return rootLayout;
    }

    /**
     * True when another saved contact already has this number.
     */
    public final boolean isExistingNumber(String number) {
        if (userContacts != null) {
            for (Contact other : userContacts) {
                if (other != null && number.equals(other.getContactNumber())
                        && (contact == null || !TextUtils.equals(contact.getContactId(), other.getContactId()))) {
                    return true;
                }
            }
        }
        if (userContactsSelvonor != null) {
            for (ResponseSelvonorContactList.Contact other : userContactsSelvonor) {
                if (other != null && number.equals(other.getValue()) && other != selvonorContact
                        && !(selvonorContact != null && TextUtils.equals(other.getValue(), selvonorContact.getValue())
                        && TextUtils.equals(other.getName(), selvonorContact.getName()))) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void saveContact() {
        String name = nameInput.getText();
        String number = numberInput.getText();
        // The count returned by each applyValidationResult call is added up, so both fields are
        // checked and shown before any positive total stops the save.
        int errors = nameInput.applyValidationResult(TextUtils.isEmpty(name), getString(R.string.contact_name_required));
        if (!ValidationUtils.isValidPhoneNumber(number)) {
            errors += numberInput.applyValidationResult(true, getString(R.string.phone_number_invalid));
        } else {
            errors += numberInput.applyValidationResult(isExistingNumber(number), getString(R.string.validation_generic_contact_exists));
        }
        if (errors > 0) {
            return;
        }
        String clientNumber = null;
        String serviceProvider = null;
        String contactId = null;
        // An edited regular contact sends its client number, provider code and contact ID. A
        // SelvoNor contact sends only its client number, as a string. A new contact sends none of
        // them.
        if (contact != null) {
            clientNumber = contact.getClientNumber();
            serviceProvider = contact.getServiceProviderCode();
            contactId = contact.getContactId();
        } else if (selvonorContact != null && selvonorContact.getClientNumber() != null) {
            clientNumber = String.valueOf(selvonorContact.getClientNumber());
        }
        // Meter numbers are sent only from the buy flow, and empty text becomes null.
        String meterNumber = fromBuy ? meterNumberInput.getText() : null;
        String waterMeterNumber = fromBuy ? waterMeterNumberInput.getText() : null;
        RequestContactAddEdit request = new RequestContactAddEdit(null, number, name, clientNumber, serviceProvider, null, null,
                TextUtils.isEmpty(meterNumber) ? null : meterNumber, contactId, TextUtils.isEmpty(waterMeterNumber) ? null : waterMeterNumber);
        contactManagePresenter.saveContact(requestTag, request, false);
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onContactAddEditReceived(ResponseContactAddEdit response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // The host activity closes with RESULT_OK, so its caller can tell the contact was
            // saved.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            // A response without an OK status takes the failure path with null message and error.
            onContactAddEditFailed(null, null);
        }
    }

    @Override
    public void onContactAddEditFailed(String message, ErrorObj error) {
        String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
        // Retry calls saveContact again, which re-validates the fields as they are now. The other
        // two listener callbacks do nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, displayMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean buttonPress, int tag) {

            }

            @Override
            public void onHomeRequested(int tag) {

            }

            @Override
            public void onRetryCloseRequested(int tag) {
                saveContact();
            }
        });
    }
}
