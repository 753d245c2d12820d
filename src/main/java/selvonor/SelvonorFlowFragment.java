/*
 * Runs a multi-page step flow by giving StepsFragment an ordered list of page classes, and holds
 * the state that those pages share through public getters and setters. The three single selections
 * (beneficiary, contact and phone book object) are kept mutually exclusive: setting any one of
 * them clears the other two. The beneficiary and contact lists exclude each other in the same way.
 * A starting page can be passed in the arguments, and onCreate applies it before the base class is
 * created. Back navigation is swallowed once the conclusion page is the latest step.
 */
package selvonor;

import operations.TransactionWorkflowRequest;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import conclusion.ConclusionFragment;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.StepsFragment;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Objects.RegisteredShapId;
import za.co.melvono.africanbank.Private.Selvonor.SelvonorFeaturesFragment;
import za.co.melvono.africanbank.Private.Selvonor.SelvonorMenuFragment;
import za.co.melvono.africanbank.Private.Selvonor.SelvonorTermsAndConditionsFragment;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.AccountNumber.ShapMeAccountNumber;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.RequestShapMeFragment;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.ShapMeConfirmationFragment;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.ShapMeReferenceFragment;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.ShapMeRequestFromFragment;
import za.co.melvono.africanbank.Private.Selvonor.ShapMe.ShapMeShapIdFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorDomainListV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvonorContactList;

/**
 * Hosts the SelvoNor flow as a set of steps and keeps the selections and server data that its pages
 * share while the user moves between them.
 */
public class SelvonorFlowFragment extends StepsFragment {
    /**
     * Taken from the Class object's identity hash, so the value is only consistent within one
     * process run.
     */
    public static final Integer classId = SelvonorFlowFragment.class.hashCode();

    /**
     * Writing these public fields directly skips the clearing that the setters below perform.
     */
    public Beneficiary beneficiary;
    public ArrayList<Beneficiary> beneficiaries;
    public ResponseSelvonorContactList.Contact contact;
    public ArrayList<ResponseSelvonorContactList.Contact> contacts;
    public TransactionWorkflowRequest pendingRequest;
    public ActionType accountLimits;
    public List<ResponseSelvoNorDomainListV2.SelvoNorDomainV2> domains;
    public RegisteredShapId registeredShapId;
    public PhoneBookObject phoneBookObject;

    @Override
    public List<Class<? extends BaseFragment>> getPageClasses() {
        // The position in this list is the page index. getPageIndex, stepHistory and the page
        // passed to newInstanceAtPage all rely on it: 0 is the features page, 9 is the conclusion
        // page and 12 is the phone book numbers page. Reordering the list changes what every index
        // means.
        final List<Class<? extends BaseFragment>> list = new ArrayList<>();
        list.add(SelvonorFeaturesFragment.class);
        list.add(SelvonorMenuFragment.class);
        list.add(RequestShapMeFragment.class);
        list.add(SelvonorTermsAndConditionsFragment.class);
        list.add(ShapMeRequestFromFragment.class);
        list.add(SelvoNorRecipientFragment.class);
        list.add(ShapMeAccountNumber.class);
        list.add(ShapMeReferenceFragment.class);
        list.add(ShapMeConfirmationFragment.class);
        list.add(ConclusionFragment.class);
        list.add(ShapMeShapIdFragment.class);
        list.add(PhoneBookContactsFragment.class);
        list.add(PhoneBookNumbersFragment.class);

        return list;
    }

    /**
     * Reads the last entry of stepHistory, so the history must hold at least one step.
     * Objects.equals compares the two indices by value, not by reference.
     */
    @Override
    public boolean onBackPressedSafely() {
        // Back navigation is consumed while the conclusion page is showing.
        if (Objects.equals(stepHistory.get(stepHistory.size() - 1), getPageIndex(ConclusionFragment.class))) {
            return true;
        }

        return super.onBackPressedSafely();
    }

    /**
     * Resets only the three single selections. The lists, the pending request, the limits, the
     * domains and the registered id keep their values.
     */
    public void clearSelections() {
        beneficiary = null;
        contact = null;
        phoneBookObject = null;
    }

    /**
     * Only the retry/close callback does anything, and it runs the given Runnable. Home and result
     * events are ignored. The retry argument must not be null, or the callback throws when it
     * fires.
     */
    public ActionDialogFragment.DialogListener createListener(final Runnable retry) {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int id) { }

            @Override
            public void onRetryCloseRequested(int id) {
                retry.run();
            }

            @Override
            public void onResult(boolean performAction, int id) { }
        };
    }

    public static SelvonorFlowFragment newInstance() {
        return new SelvonorFlowFragment();
    }

    public static SelvonorFlowFragment newInstanceAtPage(int page) {
        Bundle bundle = new Bundle();
        // The page is stored as a boxed Integer, and onCreate reads it back with getInt.
        bundle.putSerializable("GOTO_PAGE_TAG", page);
        SelvonorFlowFragment fragment = new SelvonorFlowFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public Beneficiary getBeneficiary() {
        return beneficiary;
    }

    public ArrayList<Beneficiary> getBeneficiaries() {
        return beneficiaries;
    }

    public ResponseSelvonorContactList.Contact getContact() {
        return contact;
    }

    public ArrayList<ResponseSelvonorContactList.Contact> getContacts() {
        return contacts;
    }

    public TransactionWorkflowRequest getPendingRequest() {
        return pendingRequest;
    }

    public ActionType getAccountLimits() {
        return accountLimits;
    }

    public List<ResponseSelvoNorDomainListV2.SelvoNorDomainV2> getDomains() {
        return domains;
    }

    public PhoneBookObject getPhoneBookObject() {
        return phoneBookObject;
    }

    public RegisteredShapId getRegisteredShapId() {
        return registeredShapId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // newInstance sets no arguments, so the page index is left unchanged. If arguments exist
        // but lack the key, page 0 is used instead.
        if (getArguments() != null) {
            setCurrentPageIndex(getArguments().getInt("GOTO_PAGE_TAG", 0));
        }

        // The host activity must be a BaseActivity, because the next line casts to that type
        // before registering this fragment.
        super.onCreate(savedInstanceState);
        ((BaseActivity) requireActivity()).registerFragment(this);
    }

    // ================ Setter Methods ===================
    public void setBeneficiary(Beneficiary beneficiary) {
        // Clears the other two selections. For example, setContact(c) followed by
        // setBeneficiary(b) leaves getContact() and getPhoneBookObject() returning null.
        this.beneficiary = beneficiary;
        this.contact = null;
        this.phoneBookObject = null;
    }

    /**
     * Setting the beneficiary list drops any contact list. The single selections are left as they
     * are.
     */
    public void setBeneficiaries(ArrayList<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
        this.contacts = null;
    }

    /**
     * Clears the beneficiary and phone book selections, so only the contact remains chosen.
     */
    public void setContact(ResponseSelvonorContactList.Contact contact) {
        this.contact = contact;
        this.beneficiary = null;
        this.phoneBookObject = null;
    }

    /**
     * Mirrors setBeneficiaries: the beneficiary list is dropped.
     */
    public void setContacts(ArrayList<ResponseSelvonorContactList.Contact> contacts) {
        this.contacts = contacts;
        this.beneficiaries = null;
    }

    /**
     * Unlike the selection setters above, this setter and the ones below change only their own
     * field.
     */
    public void setPendingRequest(TransactionWorkflowRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    public void setAccountLimits(ActionType accountLimits) {
        this.accountLimits = accountLimits;
    }

    public void setDomains(List<ResponseSelvoNorDomainListV2.SelvoNorDomainV2> domains) {
        this.domains = domains;
    }

    /**
     * Choosing a phone book entry clears both the beneficiary and the contact selections.
     */
    public void setPhoneBookObject(PhoneBookObject phoneBookObject) {
        this.phoneBookObject = phoneBookObject;
        this.beneficiary = null;
        this.contact = null;
    }

    public void setRegisteredShapId(RegisteredShapId registeredShapId) {
        this.registeredShapId = registeredShapId;
    }
}
