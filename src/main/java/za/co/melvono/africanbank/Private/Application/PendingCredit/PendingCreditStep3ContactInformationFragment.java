/*
 * Drives the contact-details step of a pending credit application: it loads and shows home, work,
 * business and switchboard phone numbers and a relationship choice, validates them and saves them
 * through moxy presenters. Loading is chained: onCreateView asks for allowed phone prefixes, and
 * only a successful prefix response fires the relations, additional-details and employment-details
 * requests. Their callbacks fill the dropdown, the phone fields and the switchboard field. State
 * shared between callbacks lives in fields such as prefixList, contactRelations, additionalDetails
 * and confirmPressed. Next validates and then saves, Confirm saves without validating, and a
 * successful contact save starts the employment save and moves to a screen picked by
 * confirmPressed and the credit rules.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.PendingSaveEmploymentDetailsView;
import app.view.callbacks.PendingAdditionalDetailsGetView;
import app.view.callbacks.PendingContactRelationsListView;
import app.view.callbacks.PendingAdditionalDetailsSaveView;
import app.view.callbacks.CreditAllContactPrefixView;
import app.view.callbacks.PendingEmploymentDetailsView;

import app.loanoffer.PendingCreditRejectDialog;

import app.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.PhoneNumberProfileDetail;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditAdditionalDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingEmploymentDetailsGet;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingSaveEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditAllContactPrefix;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingAdditionalDetailsSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingContactRelationsList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEmploymentDetailsGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingSaveEmploymentDetails;
import za.co.melvono.africanbank.customnetwork.presenters.CreditAllContactPrefixPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingAdditionalDetailsGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingContactRelationsListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditAdditionalDetailsSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEmploymentDetailsGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingSaveEmploymentDetailsPresenter;

public class PendingCreditStep3ContactInformationFragment extends LordaRoCreditLogic implements PendingContactRelationsListView, CreditAllContactPrefixView, PendingAdditionalDetailsGetView, PendingEmploymentDetailsView, PendingAdditionalDetailsSaveView, PendingSaveEmploymentDetailsView {

  /**
   * Identity hash of the Class object, so it is the same for every instance within one process but
   * can differ between launches. Every presenter request in this class passes it.
   */
  public static final Integer requestId = PendingCreditStep3ContactInformationFragment.class.hashCode();

  public static final String TAG20 = PendingStep1Fragment.class.getSimpleName();

  public SuperRelativeLayout rootView;

  public Button nextButton;

  public FloatLabelEditText homePhoneField;

  public FloatLabelEditText workPhoneField;

  public FloatLabelEditText switchboardField;

  public FloatLabelEditText businessPhoneField;

  public CustomSingleOptionDropDown relationshipDropDown;

  public ApplicationProcess applicationProcess;

  /**
   * Read from the fragment arguments in onCreate. After a successful contact save, its address and
   * compliance flags pick the next screen.
   */
  public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult creditRules;

  /**
   * Set only by an OK additional-details response. Both save methods read its client number.
   */
  public ResponsePendingAdditionalDetailsGet.ResponsePendingAdditionalDetailsGetResult additionalDetails;

  /**
   * Dropdown positions follow this list's order, which populateRelationship relies on when it
   * selects by index.
   */
  public List<GenericKeyValueItem> contactRelations;

  /**
   * Replaced only when the prefix response carries a non-empty list, so an empty response keeps
   * any earlier list.
   */
  public List<String> prefixList;

  public CustomRibbons successRibbons;

  public Button rejectButton;

  public Button confirmButton;

  /**
   * Set by the confirm button and never cleared in this class. Once true, every later OK save
   * result or save failure routes to action 43.
   */
  public boolean confirmPressed = false;

  /**
   * Defaults to false and is overwritten from the arguments. onCreateView shows the success ribbon
   * when it is true.
   */
  public boolean showSuccessRibbon = false;

  /**
   * These presenter fields are package-private so the generated binder in this package can assign
   * them. Calls to them rely on moxy having bound them first.
   */
  @InjectPresenter
  CreditAllContactPrefixPresenter creditAllContactPrefixPresenter;

  @InjectPresenter
  PendingContactRelationsListPresenter pendingContactRelationsListPresenter;

  @InjectPresenter
  PendingAdditionalDetailsGetPresenter pendingAdditionalDetailsGetPresenter;

  @InjectPresenter
  PendingEmploymentDetailsGetPresenter pendingEmploymentDetailsGetPresenter;

  @InjectPresenter
  PendingCreditAdditionalDetailsSavePresenter pendingCreditAdditionalDetailsSavePresenter;

  @InjectPresenter
  PendingSaveEmploymentDetailsPresenter pendingSaveEmploymentDetailsPresenter;

  /**
   * Must run first in onCreateView because the filters, watcher and dropdown setup that follow
   * dereference these fields. All three buttons share handleClick, and the HttpTracer trace is
   * closed in a finally block so it ends even if handleClick throws.
   */
  private void bindViews(View view) {
    nextButton = view.findViewById(R.id.next_button);
    rejectButton = view.findViewById(R.id.reject_button);
    confirmButton = view.findViewById(R.id.confirm_details_button);
    homePhoneField = view.findViewById(R.id.home_phone_number);
    workPhoneField = view.findViewById(R.id.work_phone_number);
    switchboardField = view.findViewById(R.id.switchboard);
    businessPhoneField = view.findViewById(R.id.business_phone_number);
    relationshipDropDown = view.findViewById(R.id.relationship_field);
    successRibbons = view.findViewById(R.id.success_ribbons);

    confirmButton.setOnClickListener(v -> {
      HttpTracer.traceViewClick(v);
      try {
        handleClick(v);
      } finally {
        HttpTracer.endViewClick();
      }
    });
    nextButton.setOnClickListener(v -> {
      HttpTracer.traceViewClick(v);
      try {
        handleClick(v);
      } finally {
        HttpTracer.endViewClick();
      }
    });
    rejectButton.setOnClickListener(v -> {
      HttpTracer.traceViewClick(v);
      try {
        handleClick(v);
      } finally {
        HttpTracer.endViewClick();
      }
    });
  }

  /**
   * The three argument keys must match the ones onCreate reads. The two objects are stored with
   * putSerializable.
   */
  public static PendingCreditStep3ContactInformationFragment newInstance(ApplicationProcess pendingApplication, ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult creditRules, boolean showSuccessRibbon) {
    Bundle args = new Bundle();
    PendingCreditStep3ContactInformationFragment fragment = new PendingCreditStep3ContactInformationFragment();
    args.putSerializable("pendingapp", pendingApplication);
    args.putSerializable("APPLY_RULES_TAG", creditRules);
    args.putBoolean("showsuccessribbon", showSuccessRibbon);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Dispatches on the clicked view's id. Confirm skips validateInputs, Next saves only when
   * validation passes, and Reject opens a reject-reason dialog for the current application without
   * saving.
   */
  private void handleClick(View view) {
    if (view.getId() == R.id.confirm_details_button) {
      // Set before the save starts so that the asynchronous save callbacks see it when they pick a
      // destination.
      confirmPressed = true;
      saveContactDetails();
    } else if (view.getId() == R.id.next_button) {
      if (validateInputs()) {
        saveContactDetails();
      }
    } else if (view.getId() == R.id.reject_button) {
      PendingCreditRejectDialog pendingCreditRejectDialog = PendingCreditRejectDialog.newInstance(applicationProcess);
      pendingCreditRejectDialog.show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
    }
  }

  /**
   * pendingApplication and pendingListWorkflow are fields of the parent class; refreshWorkflow runs
   * right after they are set.
   */
  public void setProcessAndWorkflow(ApplicationProcess workflowApplication, ResponsePendingListWorkflow workflowList) {
    this.pendingApplication = workflowApplication;
    this.pendingListWorkflow = workflowList;
    refreshWorkflow();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without arguments, applicationProcess and creditRules stay null and showSuccessRibbon stays
    // false. requestEmploymentDetails and the save callbacks dereference the first two, so those
    // paths need the fragment to be created through newInstance.
    if (getArguments() != null) {
      applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
      creditRules = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult) getArguments().getSerializable("APPLY_RULES_TAG");
      showSuccessRibbon = getArguments().getBoolean("showsuccessribbon", false);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout root must be a SuperRelativeLayout for this cast. showLoading and hideLoading
    // delegate to it.
    rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_step3_contact_info, container, false);

    bindViews(rootView);
    setPhoneLengthFilters();
    // Starts the load chain. The relations, additional-details and employment requests are sent
    // only from onCreditAllContactPrefix once the prefix response is OK.
    requestContactPrefixes();
    relationshipDropDown.setErrorText(getResources().getString(R.string.PENDING_LOAN_OFFER_RELATIONSHIP_ERROR));

    // Sets the dropdown's starting state from the business field. Later text, including values
    // filled by populatePhoneFields, goes through the watcher added next and updates the dropdown.
    if (TextUtils.isEmpty(businessPhoneField.getText())) {
      relationshipDropDown.setDisabled(true);
    } else {
      relationshipDropDown.setDisabled(false);
    }

    addBusinessPhoneWatcher();

    if (showSuccessRibbon) {
      showSuccessRibbon(getString(R.string.PENDING_LOAN_OFFER_LOAN_SUCCESS_MESSAGE));
    }

    attachHideKeyboardListener(rootView);

    return rootView;
  }


  @Override
  public void showLoading() {
    rootView.showLoading();
  }

  @Override
  public void hideLoading() {
    rootView.hideLoading();
  }

  @Override
  public void onPendingContactRelationsListLoaded(ResponsePendingContactRelationsList responsePendingContactRelationsList) {
    // A response whose status is not OK leaves contactRelations and the dropdown untouched.
    if (MessageResolver.getInstance().isStatusOk(responsePendingContactRelationsList)) {
      this.contactRelations = responsePendingContactRelationsList.getResult().getItems();
      populateRelationshipSpinner();
    }
  }

  @Override
  public void onPendingContactRelationsListError(String s, ErrorObj errorObj) {
    // Retry re-requests only the relations list, not the whole chain.
    showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, createContactRelationsRetryListener());
  }

  /**
   * Copies the items in order into a new list, so dropdown positions equal contactRelations
   * indexes. A null list leaves the dropdown as it is.
   */
  public final void populateRelationshipSpinner() {
    if (contactRelations != null) {
      ArrayList spinnerRelationshipObjects = new ArrayList<>();
      for (GenericKeyValueItem contactRelation : contactRelations) {
        spinnerRelationshipObjects.add(contactRelation);
      }
      relationshipDropDown.setSpinnerObjects(spinnerRelationshipObjects);
    }
  }

  /**
   * On an OK, non-null response, the three dependent loads are requested back to back. Any other
   * outcome shows the retry dialog with null message inputs.
   */
  @Override
  public void onCreditAllContactPrefix(ResponseCreditAllContactPrefix responseCreditAllContactPrefix) {
    if (MessageResolver.getInstance().isStatusOk(responseCreditAllContactPrefix)) {
      if (responseCreditAllContactPrefix != null) {
        requestContactRelations();
        requestAdditionalDetails();
        requestEmploymentDetails();

        // COLLECT ALL ALLOWED PHONE PREFIXES
        if (responseCreditAllContactPrefix.getResult() != null && responseCreditAllContactPrefix.getResult().getPrefixList() != null && !responseCreditAllContactPrefix.getResult().getPrefixList().isEmpty()) {
          this.prefixList = responseCreditAllContactPrefix.getResult().getPrefixList();
        }
      } else {
        onCreditAllContactPrefixFailed(null, null);
      }
    } else {
      onCreditAllContactPrefixFailed(null, null);
    }
  }

  @Override
  public void onCreditAllContactPrefixFailed(String s, ErrorObj errorObj) {
    showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, createPrefixRetryListener());
  }

  @Override
  public void onPendingAdditionalDetailsGetLoaded(ResponsePendingAdditionalDetailsGet responsePendingAdditionalDetailsGet) {
    // The result is kept for the save methods before it is shown in the fields.
    if (MessageResolver.getInstance().isStatusOk(responsePendingAdditionalDetailsGet)) {
      this.additionalDetails = responsePendingAdditionalDetailsGet.getResult();
      populatePhoneFields(responsePendingAdditionalDetailsGet.getResult());
    }
  }

  @Override
  public void onPendingAdditionalDetailsGetError(String s, ErrorObj errorObj) {
    // Unlike the prefix and relations errors, this dialog offers RETRY_AND_CLOSE. Retry repeats
    // only the additional-details request.
    showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, createAdditionalDetailsRetryListener());
  }

  /**
   * Compares keys without regard to case, e.g. a stored 'abc' selects an item keyed 'ABC', and
   * stops at the first match. Nothing is selected when the value is empty or contactRelations has
   * not been set yet, so selection depends on the relations response arriving before this one.
   */
  private void populateRelationship(String relationShip) {
    if (relationShip != null && !TextUtils.isEmpty(relationShip) && contactRelations != null) {
      for (int i = 0; i < contactRelations.size(); i++) {
        if (contactRelations.get(i).getKey().equalsIgnoreCase(relationShip)) {
          relationshipDropDown.setSpinnerPosition(i);
          break;
        }
      }
    }
  }

  /**
   * Joins area code and number back into one field value, e.g. '011' and '1234567' give
   * '0111234567'. Entries missing either part, and contact types other than HTL, BES and WTL,
   * leave the fields unchanged. Setting the business field fires the watcher added in
   * onCreateView, which enables the dropdown.
   */
  public final void populatePhoneFields(ResponsePendingAdditionalDetailsGet.ResponsePendingAdditionalDetailsGetResult result) {

    if (result != null) {
      populateRelationship(result.getRelationship());

      if (result.getPhoneNumberDetails() != null) {
        List<PhoneNumberProfileDetail> phones = result.getPhoneNumberDetails();

        for (PhoneNumberProfileDetail phone : phones) {
          // Switching on a String dereferences it, so a null contact type throws
          // NullPointerException here.
          switch (phone.getContactType()) {
            case "HTL":
              if (!TextUtils.isEmpty(phone.getAreaCode()) && !TextUtils.isEmpty(phone.getTelephoneNumber())) {
                homePhoneField.getEditText().setText(phone.getAreaCode().concat(phone.getTelephoneNumber()));
              }
              break;
            case "BES":
              if (!TextUtils.isEmpty(phone.getAreaCode()) && !TextUtils.isEmpty(phone.getTelephoneNumber())) {
                businessPhoneField.getEditText().setText(phone.getAreaCode().concat(phone.getTelephoneNumber()));
              }
              break;
            case "WTL":
              if (!TextUtils.isEmpty(phone.getAreaCode()) && !TextUtils.isEmpty(phone.getTelephoneNumber())) {
                workPhoneField.getEditText().setText(phone.getAreaCode().concat(phone.getTelephoneNumber()));
              }
              break;
          }
        }
      }
    }
  }

  public void requestContactPrefixes() {
    creditAllContactPrefixPresenter.requestAllContactPrefix(requestId);
  }

  public final void requestContactRelations() {
    pendingContactRelationsListPresenter.loadContactRelations(requestId);
  }

  public final void requestAdditionalDetails() {
    pendingAdditionalDetailsGetPresenter.loadAdditionalDetails(requestId);
  }

  /**
   * Each number is split after its first three characters, e.g. "0111234567" becomes area "011"
   * and number "1234567". A value shorter than 3 characters is left out.
   * additionalDetails must have loaded, otherwise getClientNumber throws.
   */
  public final void saveContactDetails() {

    ArrayList<PhoneNumberProfileDetail> phones = new ArrayList<>();
    //ADD ALL AREAS DETAILS
    if (homePhoneField.getText().length() >= 3) {
      // A value of exactly 3 characters yields an empty number part. The area code and the number
      // are each passed twice to the constructor.
      phones.add(new PhoneNumberProfileDetail("HTL", "", homePhoneField.getText().substring(0, 3), homePhoneField.getText().substring(3), "", homePhoneField.getText().substring(3), homePhoneField.getText().substring(0, 3)));
    }

    if (workPhoneField.getText().length() >= 3) {
      phones.add(new PhoneNumberProfileDetail("WTL", "", workPhoneField.getText().substring(0, 3), workPhoneField.getText().substring(3), "", workPhoneField.getText().substring(3), workPhoneField.getText().substring(0, 3)));
    }

    if (businessPhoneField.getText().length() >= 3) {
      phones.add(new PhoneNumberProfileDetail("BES", "", businessPhoneField.getText().substring(0, 3), businessPhoneField.getText().substring(3), "", businessPhoneField.getText().substring(3), businessPhoneField.getText().substring(0, 3)));
    }

    // The cast holds because populateRelationshipSpinner only adds GenericKeyValueItem objects.
    GenericKeyValueItem spinnerItem = (GenericKeyValueItem) relationshipDropDown.getSelectedSpinnerItem();

    // With no selection, the relationship key is sent as null. The home field text is sent on its
    // own as well as inside the phone list.
    if (relationshipDropDown.getSelectedSpinnerItem() != null) {
      RequestPendingCreditAdditionalDetailsSave pendingCreditAdditionalDetailsSave = new RequestPendingCreditAdditionalDetailsSave(null, additionalDetails.getClientNumber(), "MAS", spinnerItem.getKey(), homePhoneField.getText(), null, phones);
      pendingCreditAdditionalDetailsSavePresenter.requestSave(requestId, pendingCreditAdditionalDetailsSave);

    } else {
      RequestPendingCreditAdditionalDetailsSave pendingCreditAdditionalDetailsSave = new RequestPendingCreditAdditionalDetailsSave(null, additionalDetails.getClientNumber(), "MAS", null, homePhoneField.getText(), null, phones);
      pendingCreditAdditionalDetailsSavePresenter.requestSave(requestId, pendingCreditAdditionalDetailsSave);
    }

  }

  /**
   * Runs only from onPendingAdditionalDetailsSaveLoaded. It builds the same home, work and
   * business entries as saveContactDetails, adds a switchboard entry, and sends the application id
   * and client number, so applicationProcess and additionalDetails must both be set.
   */
  public final void saveEmploymentDetails() {

    String areaCode = null;
    String contactNumber = null;

    // The switchboard is split the same way as other phones (first three characters are the area
    // code). A field shorter than that leaves both parts null, and they are still sent below.
    if (switchboardField.getText().length() >= 3) {
      contactNumber = switchboardField.getText().substring(3);
    }
    if (switchboardField.getText().length() >= 3) {
      areaCode = switchboardField.getText().substring(0, 3);
    }

    String finalContactNumber = contactNumber;
    String finalAreaCord = areaCode;

    GenericKeyValueItem selectedRelationshipSpinnerItem = (GenericKeyValueItem) relationshipDropDown.getSelectedSpinnerItem();

    ArrayList<PhoneNumberProfileDetail> phones = new ArrayList<>();
    //ADD ALL AREAS DETAILS
    if (homePhoneField.getText().length() >= 3) {
      phones.add(new PhoneNumberProfileDetail("HTL", "", homePhoneField.getText().substring(0, 3), homePhoneField.getText().substring(3), "", homePhoneField.getText().substring(3), homePhoneField.getText().substring(0, 3)));
    }

    // The work phone is added only when it holds at least 3 characters. validateInputs requires
    // it on the Next path but not on Confirm.
    if (workPhoneField.getText().length() >= 3) {
      phones.add(new PhoneNumberProfileDetail("WTL", "", workPhoneField.getText().substring(0, 3), workPhoneField.getText().substring(3), "", workPhoneField.getText().substring(3), workPhoneField.getText().substring(0, 3)));
    }

    if (businessPhoneField.getText().length() >= 3) {
      phones.add(new PhoneNumberProfileDetail("BES", "", businessPhoneField.getText().substring(0, 3), businessPhoneField.getText().substring(3), "", businessPhoneField.getText().substring(3), businessPhoneField.getText().substring(0, 3)));
    }

    // Appended every time, so a short, empty or hidden switchboard field still sends an entry
    // whose area code and number are null.
    phones.add(new PhoneNumberProfileDetail("TSWICHBOARD", "", finalAreaCord, finalContactNumber, "", finalContactNumber, finalAreaCord));

    // The relationship key is sent only when the business field has text and an item is selected.
    // The watcher clears the selection whenever that field is emptied.
    if (!businessPhoneField.getText().isEmpty() && selectedRelationshipSpinnerItem != null) {
      RequestPendingSaveEmploymentDetails requestPendingSaveEmploymentDetails = new RequestPendingSaveEmploymentDetails(null,
          phones,
          null, null,
          homePhoneField.getText(),
          selectedRelationshipSpinnerItem.getKey(),
          "MAS", applicationProcess.getApplicationID(),
          additionalDetails.getClientNumber());
      pendingSaveEmploymentDetailsPresenter.savePendingEmploymentDetails(requestId, requestPendingSaveEmploymentDetails);
    } else {
      RequestPendingSaveEmploymentDetails requestPendingSaveEmploymentDetails = new RequestPendingSaveEmploymentDetails(null, phones, null, null, homePhoneField.getText(), null, "MAS", applicationProcess.getApplicationID(), additionalDetails.getClientNumber());
      pendingSaveEmploymentDetailsPresenter.savePendingEmploymentDetails(requestId, requestPendingSaveEmploymentDetails);
    }
  }

  /**
   * Navigation starts right after the employment save is requested and does not wait for it; that
   * save's success callback is empty. In the non-confirm branches, the host must be
   * PendingCreditStep3ContactInformationActivity for the screen-type cast.
   */
  @Override
  public void onPendingAdditionalDetailsSaveLoaded(ResponsePendingAdditionalDetailsSave responsePendingAdditionalDetailsSave) {
    if (MessageResolver.getInstance().isStatusOk(responsePendingAdditionalDetailsSave)) {
      saveEmploymentDetails();

      // Destination order: confirm goes to workflow action 43; otherwise the address rule picks
      // step 4, then the compliance rule picks step 5, and anything else goes to step 6. Each
      // bundle carries the screen type plus the same application and rules keys used by
      // newInstance.
      if (confirmPressed) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
      } else if (creditRules.getAddress()) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep3ContactInformationActivity) getActivity()).getScreenType());
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putSerializable("APPLY_RULES_TAG", creditRules);
        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, bundle, null);
      } else if (creditRules.getCompliance()) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep3ContactInformationActivity) getActivity()).getScreenType());
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putSerializable("APPLY_RULES_TAG", creditRules);
        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, bundle, null);
      } else {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep3ContactInformationActivity) getActivity()).getScreenType());
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putSerializable("APPLY_RULES_TAG", creditRules);
        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, bundle, null);
      }
    }
  }

  /**
   * On the confirm path, a failed save still moves on to action 43. On the Next path, the user
   * stays on this screen and sees the error.
   */
  @Override
  public void onPendingAdditionalDetailsSaveFailure(String s, ErrorObj errorObj) {

    if (confirmPressed) {
      WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
      hideLoading();
    } else {
      showErrorDialog(MessageResolver.getInstance().getDisplayMessage(s, errorObj));
    }
  }

  @Override
  public void showEmploymentDetails(ResponsePendingEmploymentDetailsGet responsePendingEmploymentDetailsGet) {
    // A non-OK status leaves the switchboard field as it is.
    if (MessageResolver.getInstance().isStatusOk(responsePendingEmploymentDetailsGet)) {
      displayEmploymentDetails(responsePendingEmploymentDetailsGet);
    }
  }

  @Override
  public void showError(String s, ErrorObj errorObj) {
    showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(s, errorObj), true, createEmploymentRetryListener());
  }

  /**
   * Nothing happens on success, because navigation was already started when the contact save
   * succeeded.
   */
  @Override
  public void onPendingSaveEmploymentDetailsLoaded(ResponsePendingSaveEmploymentDetails responsePendingSaveEmploymentDetails) {
  }

  @Override
  public void onPendingSaveEmploymentDetailsError(String s, ErrorObj errorObj) {
    showErrorDialog(MessageResolver.getInstance().getDisplayMessage(s, errorObj));
  }

  public final void requestEmploymentDetails() {
    // applicationProcess must be set from the arguments before this runs. The first two request
    // values are null.
    RequestPendingEmploymentDetailsGet requestPendingEmploymentDetailsGet = new RequestPendingEmploymentDetailsGet(null, null, applicationProcess.getApplicationID());
    pendingEmploymentDetailsGetPresenter.sendEmploymentDetailsGet(requestId, requestPendingEmploymentDetailsGet);

  }

  /**
   * Assumes getResult() is non-null. The prefilled value is area code plus number, e.g. '011' and
   * '1234567' give '0111234567', which saveEmploymentDetails splits back at position 3.
   */
  private void displayEmploymentDetails(ResponsePendingEmploymentDetailsGet responsePendingEmploymentDetailsGet) {
    // The switchboard number is only asked for when the employer is unknown
    if (responsePendingEmploymentDetailsGet.getResult().getEmployerName() != null && !TextUtils.isEmpty(responsePendingEmploymentDetailsGet.getResult().getEmployerName()) && responsePendingEmploymentDetailsGet.getResult().getEmployerName().equalsIgnoreCase("UNKNOWN")) {
      switchboardField.setVisibility(View.VISIBLE);
      if ((responsePendingEmploymentDetailsGet.getResult().getSwitchBoardAreaCode() != null && !TextUtils.isEmpty(responsePendingEmploymentDetailsGet.getResult().getSwitchBoardAreaCode())) && (responsePendingEmploymentDetailsGet.getResult().getSwitchBoardNumber() != null && !TextUtils.isEmpty(responsePendingEmploymentDetailsGet.getResult().getSwitchBoardNumber()))) {
        switchboardField.getEditText().setText(responsePendingEmploymentDetailsGet.getResult().getSwitchBoardAreaCode() + responsePendingEmploymentDetailsGet.getResult().getSwitchBoardNumber());
      }
    } else {
      switchboardField.setVisibility(View.GONE);
    }
  }

  /**
   * Retry reruns the prefix request, which on success also repeats all three dependent loads. Home
   * and result events are ignored.
   */
  private ActionDialogFragment.DialogListener createPrefixRetryListener() {
    return new ActionDialogFragment.DialogListener() {
      @Override
      public void onRetryCloseRequested(int requestId) {
        requestContactPrefixes();
      }

      @Override
      public void onHomeRequested(int requestId) {
      }

      @Override
      public void onResult(boolean ok, int requestId) {
      }
    };
  }

  /**
   * Retry reloads only the relations list, and the other two events are ignored.
   */
  public final ActionDialogFragment.DialogListener createContactRelationsRetryListener() {
    return new ActionDialogFragment.DialogListener() {
      @Override
      public void onRetryCloseRequested(int requestId) {
        reloadContactRelations();
      }

      @Override
      public void onHomeRequested(int requestId) {
      }

      @Override
      public void onResult(boolean ok, int requestId) {
      }
    };
  }

  /**
   * Retry reloads only the additional details.
   */
  public final ActionDialogFragment.DialogListener createAdditionalDetailsRetryListener() {
    return new ActionDialogFragment.DialogListener() {
      @Override
      public void onRetryCloseRequested(int requestId) {
        reloadAdditionalDetails();
      }

      @Override
      public void onHomeRequested(int requestId) {
      }

      @Override
      public void onResult(boolean ok, int requestId) {
      }
    };
  }

  /**
   * Retry reloads only the employment details.
   */
  public final ActionDialogFragment.DialogListener createEmploymentRetryListener() {
    return new ActionDialogFragment.DialogListener() {
      @Override
      public void onRetryCloseRequested(int requestId) {
        reloadEmploymentDetails();
      }

      @Override
      public void onHomeRequested(int requestId) {
      }

      @Override
      public void onResult(boolean ok, int requestId) {
      }
    };
  }

  private void reloadAdditionalDetails() {
    requestAdditionalDetails();
  }

  private void reloadContactRelations() {
    requestContactRelations();
  }

  private void reloadEmploymentDetails() {
    requestEmploymentDetails();
  }

  // Without a prefix list every number is allowed
  public boolean isPhonePrefixAllowed(String phone) {
    if (prefixList != null && !prefixList.isEmpty()) {
      boolean isCorrect = false;
      for (int i = 0; i < prefixList.size(); i++) {
        // Tests whether the first three characters contain a listed prefix, e.g. with list ['082']
        // the value '0821234567' passes. The phone needs at least 3 characters or substring
        // throws, and the loop keeps going after a match.
        if (phone.substring(0, 3).contains(prefixList.get(i))) {
          isCorrect = true;
        }
      }
      return isCorrect;
    }
    return true;
  }

  /**
   * Each check adds what applyValidationResult returns, and a failed dropdown validation adds one;
   * only a total of 0 passes. No check returns early, so every field is checked in one pass.
   */
  private boolean validateInputs() {

    int validationResult = 0;
    // The home number is optional: an empty field skips the format check, and the prefix check
    // runs only once the number is valid.
    if (!TextUtils.isEmpty(homePhoneField.getText())) {
      boolean result = !ValidationUtils.isValidPhoneNumber(homePhoneField.getText());
      validationResult += homePhoneField.applyValidationResult(result, getString(R.string.PENDING_LOAN_OFFER_HOME_NUMBER_ERROR));
    }

    if (ValidationUtils.isValidPhoneNumber(homePhoneField.getText())) {
      boolean result = !isPhonePrefixAllowed(homePhoneField.getText());
      validationResult += homePhoneField.applyValidationResult(result, getString(R.string.PHONE_NUMBER_NOT_ALLOWED));
    }

    // The work number is always checked. An empty field is checked with the work-number message,
    // and a filled one with the generic message.
    if (TextUtils.isEmpty(workPhoneField.getText())) {
      boolean result = !ValidationUtils.isValidPhoneNumber(workPhoneField.getText());
      validationResult += workPhoneField.applyValidationResult(result, getString(R.string.PENDING_LOAN_OFFER_PHONE_NUMBER_ERROR));
    } else if (!TextUtils.isEmpty(workPhoneField.getText())) {
      boolean result = !ValidationUtils.isValidPhoneNumber(workPhoneField.getText());
      validationResult += workPhoneField.applyValidationResult(result, getString(R.string.VALIDATION_MESSAGE_MULTI_FIELD));
    }

    if (ValidationUtils.isValidPhoneNumber(workPhoneField.getText())) {
      boolean result = !isPhonePrefixAllowed(workPhoneField.getText());
      validationResult += workPhoneField.applyValidationResult(result, getString(R.string.PHONE_NUMBER_NOT_ALLOWED));
    }

    // The switchboard is required only while visible. A hidden empty field passes, and a non-empty
    // one is checked whether visible or not.
    if (TextUtils.isEmpty(switchboardField.getText()) && switchboardField.getVisibility() == View.VISIBLE) {
      boolean result = true;
      validationResult += switchboardField.applyValidationResult(result, getString(R.string.PENDING_LOAN_OFFER_SWITCHBOARD_ERROR));
    } else if (!TextUtils.isEmpty(switchboardField.getText())) {
      boolean result = !ValidationUtils.isValidPhoneNumber(switchboardField.getText());
      validationResult += switchboardField.applyValidationResult(result, getString(R.string.VALIDATION_MESSAGE_MULTI_FIELD));
    }

    if (ValidationUtils.isValidPhoneNumber(switchboardField.getText())) {
      boolean result = !isPhonePrefixAllowed(switchboardField.getText());
      validationResult += switchboardField.applyValidationResult(result, getString(R.string.PHONE_NUMBER_NOT_ALLOWED));
    }

    // The business number is optional: an invalid value fails only when the field is non-empty.
    if (!ValidationUtils.isValidPhoneNumber(businessPhoneField.getText())) {
      boolean result = !TextUtils.isEmpty(businessPhoneField.getText());
      validationResult += businessPhoneField.applyValidationResult(result, getString(R.string.PENDING_LOAN_OFFER_BUSINESS_NUMBER_ERROR));
    }

    // The relationship is validated only when the dropdown is enabled and the business number is
    // valid.
    if (!relationshipDropDown.isDisabled() && ValidationUtils.isValidPhoneNumber(businessPhoneField.getText())) {
      if (!relationshipDropDown.validate()) {
        validationResult++;
      }
    }

    return validationResult == 0;
  }

  /**
   * Keeps the dropdown enabled only while the business field has text. Emptying the field resets
   * the style, clears any selection and disables the dropdown.
   */
  private void addBusinessPhoneWatcher() {
    businessPhoneField.getEditText().addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        if (isBusinessPhoneEntered()) {
          relationshipDropDown.setDisabled(false);
        } else {
          relationshipDropDown.resetDropDownStyle();
          relationshipDropDown.clearSelection();
          relationshipDropDown.setDisabled(true);
        }
      }
    });
  }

  /**
   * Caps each field at 10 characters, so the split after 3 characters leaves at most 7 for the
   * number.
   */
  private void setPhoneLengthFilters() {
    homePhoneField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    workPhoneField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    switchboardField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    businessPhoneField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
  }

  /**
   * Not a pure check: on empty text it also resets the dropdown style and clears the selection
   * before returning false.
   */
  public final boolean isBusinessPhoneEntered() {
    if (TextUtils.isEmpty(businessPhoneField.getText())) {
      relationshipDropDown.resetDropDownStyle();
      relationshipDropDown.clearSelection();
      return false;
    }
    return true;
  }

  private void showSuccessRibbon(String message) {
    successRibbons.setVisibility(View.VISIBLE);
    successRibbons.show(message);
  }
}
