/*
 * Runs the wrap-up step of a pending credit application: it lists the contract documents, requires
 * the required ones to be confirmed and the terms box ticked, then submits acceptance and routes
 * to the next screen. On view creation it asks for the selected offer, and that offer's insurance
 * indicator drives the contracts request whose documents fill the list. Accepting terms sends one
 * accepted entry per document, and the server's next-state code picks the following screen. For
 * the disbursing and waiting states it chains a tracker request and then a workflow request, and
 * the tracker's step entries choose the final notice screen.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import app.callbacks.BooleanStringListener;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.CreditsAplicationSelectedOfferView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingCreditWrapupContractsView;
import app.view.callbacks.PendingWorkflowView;
import app.view.callbacks.WrapUpTermAcceptanceView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import adapters2.DocumentWrapupAdapter;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;
import app.session.SessionState;
import app.loanoffer.OverdraftNoticeFragment;
import app.loanoffer.CardNoticeFragment;
import app.util.DayUtils;
import app.util.FormatUtils;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.DocumentWrapupCredit;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsAplicationSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestWrapUpTermAcceptance;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditsAplicationSelectedOffer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditWrapupContracts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseWrapUpTermAcceptance;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditsAplicationSelectedOfferPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditWrapupContractsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.WrapUpTermAcceptancePresenter;

/**
 * The inherited pendingApplication, pendingListWorkflow and startSelfieFlow are used below; each
 * view interface receives the callbacks of one injected presenter.
 */
public class PendingCreditStep7WrapUpFragment extends LordaRoCreditLogic implements PendingCreditWrapupContractsView, BooleanStringListener,
		PendingCreditRulesGetView, CreditsAplicationSelectedOfferView, WrapUpTermAcceptanceView, ApplicationTrackerView, PendingWorkflowView {

	public static final String TAG = PendingStep1Fragment.class.getSimpleName();
	/**
	 * Every presenter request from this fragment carries this id. It is the hash of the Class
	 * object, so it is the same for every instance within one process run.
	 */
	public static final Integer requestId = PendingCreditStep7WrapUpFragment.class.hashCode();

	public SuperRelativeLayout rootLayout;
	public Button nextButton;
	public Button homeButton;
	public Button backButton;
	public CheckBox termsCheckBox;
	public RecyclerView documentsRecycler;
	public LinearLayout documentsContainer;
	public CustomEmptyView emptyView;
	public TextView errorText;
	public CustomRibbons ribbon;

	public RecyclerView.Adapter adapter;
	public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;
	public ApplicationProcess applicationProcess;
	/**
	 * Set from the contracts response; requestWrapUpTermAcceptance loops over it, so it must be
	 * set before Next is pressed.
	 */
	public List<DocumentWrapupCredit> documents;
	public ResponseApplicationTracker applicationTracker;
	public String applicationId;
	public boolean showSuccessRibbon = false;
	/**
	 * These three flags are derived from the tracker entries in onPendingWorkflowLoaded and are
	 * reset before each derivation.
	 */
	public boolean debiCheckPending = false;
	public boolean bioCompleted = false;
	public boolean workflowPending = false;
	/**
	 * Set by the DIS next state and cleared by WLT; it selects the CardNoticeFragment branches
	 * when the workflow result arrives.
	 */
	public boolean isDisbursing = false;
	public boolean waitingForLoan = false;
	/**
	 * Document types the user has confirmed, each added at most once by onResult and compared as a
	 * set with requiredDocuments.
	 */
	public List<String> checkedDocuments = new ArrayList<>();
	/**
	 * Types of documents flagged read-required; collectRequiredDocuments appends to it on each
	 * contracts response without clearing it.
	 */
	public List<String> requiredDocuments = new ArrayList<>();

	/**
	 * The generated PresentersBinder assigns these package-private fields directly.
	 */
	@InjectPresenter
	PendingCreditWrapupContractsPresenter pendingCreditWrapupContractsPresenter;

	@InjectPresenter
	PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;

	@InjectPresenter
	CreditsAplicationSelectedOfferPresenter creditsAplicationSelectedOfferPresenter;

	@InjectPresenter
	WrapUpTermAcceptancePresenter wrapUpTermAcceptancePresenter;

	@InjectPresenter
	PendingListWorkflowPresenter pendingListWorkflowPresenter;

	@InjectPresenter
	ApplicationTrackerPresenter applicationTrackerPresenter;

	/**
	 * Looks up the views in the inflated layout and wires the controls to the static handlers. It
	 * must run before any presenter callback touches these views.
	 */
	private void bindViews(View view) {
		nextButton = (Button) view.findViewById(R.id.nextButton);
		homeButton = (Button) view.findViewById(R.id.homeButton);
		backButton = (Button) view.findViewById(R.id.backButton);
		termsCheckBox = (CheckBox) view.findViewById(R.id.termsCheckBox);
		documentsRecycler = (RecyclerView) view.findViewById(R.id.documentsRecycler);
		documentsContainer = (LinearLayout) view.findViewById(R.id.documentsContainer);
		emptyView = (CustomEmptyView) view.findViewById(R.id.emptyView);
		errorText = (TextView) view.findViewById(R.id.errorText);
		ribbon = (CustomRibbons) view.findViewById(R.id.ribbon);

		// The lambdas capture this local so the static handlers receive the fragment as an
		// explicit argument.
		PendingCreditStep7WrapUpFragment fragment = this;
		termsCheckBox.setOnClickListener(view1 -> onTermsClick(fragment, view1));
		nextButton.setOnClickListener(view1 -> onNextClick(fragment, view1));
		backButton.setOnClickListener(view1 -> onBackClick(fragment, view1));
		homeButton.setOnClickListener(view1 -> onHomeClick(fragment, view1));

	}

	/**
	 * Sends a rules request with no fields set; the answer arrives in onResponseReceived or in
	 * onPendingCreditRulesFailed.
	 */
	private void loadRules() {
		RequestPendingCreditGetRules requestPendingCreditGetRules = new RequestPendingCreditGetRules();

		pendingCreditRulesGetPresenter.submitRules(requestId, requestPendingCreditGetRules);
	}
	private void loadWorkflow() {
		// Only credit-type processes ask for the workflow; for any other type the
		// tracker-to-workflow chain stops here with no feedback.
		if (applicationProcess.getProcessTypeId().equals(ResultCodes.CREDIT_PROCESS_TYPE)) {
			// Kept so that onPendingWorkflowFailed can put the id into its message.
			applicationId = applicationProcess.getApplicationID();
			RequestPendingListWorkflow requestPendingListWorkflow = new RequestPendingListWorkflow(null, null, applicationProcess.getApplicationID(), null, null,
					null, null, null, null, null, null, null);

			pendingListWorkflowPresenter.loadPendingListWorkflow(requestId, requestPendingListWorkflow);
		}
	}
	/**
	 * Each click handler opens a trace for the view and closes it in finally, so the trace ends
	 * even when the handler throws.
	 */
	public static void onTermsClick(PendingCreditStep7WrapUpFragment fragment, View view) {
		HttpTracer.traceViewClick(view);
		try {
			fragment.onCheckboxChanged(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	/**
	 * Next, back and home all go to handleClick, which picks the action by view id.
	 */
	public static void onNextClick(PendingCreditStep7WrapUpFragment fragment, View view) {
		HttpTracer.traceViewClick(view);
		try {
			fragment.handleClick(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	public static void onBackClick(PendingCreditStep7WrapUpFragment fragment, View view) {
		HttpTracer.traceViewClick(view);
		try {
			fragment.handleClick(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	public static void onHomeClick(PendingCreditStep7WrapUpFragment fragment, View view) {
		HttpTracer.traceViewClick(view);
		try {
			fragment.handleClick(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	private void onCheckboxChanged(View view) {
		updateButtonState();
	}

	/**
	 * The argument keys match the ones onCreate reads. putBoolean unboxes sucessRibbon, so passing
	 * null throws NullPointerException.
	 */
	public static PendingCreditStep7WrapUpFragment newInstance(ApplicationProcess pendingApp, Boolean sucessRibbon) {
		Bundle args = new Bundle();
		PendingCreditStep7WrapUpFragment fragment = new PendingCreditStep7WrapUpFragment();
		args.putSerializable("pendingapp", pendingApp);
		args.putBoolean("showSuccessRibbon", sucessRibbon);
		fragment.setArguments(args);
		return fragment;
	}
	/**
	 * A tick stays only when every required document has been confirmed. Ticked with documents
	 * unconfirmed: Next is disabled, the box is unticked and the error text shown. Ticked with all
	 * confirmed: Next is enabled and the error hidden. Unticked: Next is disabled. For example,
	 * with required {A,B} and checked {A}, the tick is undone.
	 */
	private void updateButtonState() {
		if (termsCheckBox.isChecked() && !allDocumentsRead()) {
			nextButton.setEnabled(false);
			termsCheckBox.setChecked(false);
			errorText.setVisibility(View.VISIBLE);
		} else if (termsCheckBox.isChecked() && allDocumentsRead()) {
			nextButton.setEnabled(true);
			errorText.setVisibility(View.GONE);
		} else {
			nextButton.setEnabled(false);
			termsCheckBox.setChecked(false);
		}
	}

	private void handleClick(View view) {
		if (view.getId() == R.id.nextButton) {
			requestWrapUpTermAcceptance();
		}
		else if (view.getId() == R.id.homeButton) {
			WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
		}
		else if (view.getId() == R.id.backButton) {
			// Confirming sets RESULT_CANCELED and closes the host activity; declining also sets
			// RESULT_CANCELED but leaves the screen open.
			showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.pending_application_cancel_title), new ActionDialogFragment.DialogListener() {
				@Override
				public void onHomeRequested(int requestId) {
				}

				@Override
				public void onRetryCloseRequested(int requestId) {
				}

				@Override
				public void onResult(boolean isPositive, int requestId) {
					if (isPositive) {
						getActivity().setResult(Activity.RESULT_CANCELED);
						getActivity().finish();
					} else {
						getActivity().setResult(Activity.RESULT_CANCELED);
					}
				}
			}, getString(R.string.failure_popup_cancel_message)
					, getString(R.string.everything_ok_txt));
		}
	}

	private void showRibbon(String resourceString) {
		// Null or empty text leaves the ribbon as it was.
		if(!TextUtils.isEmpty(resourceString)) {
			ribbon.setVisibility(View.VISIBLE);
			ribbon.show(resourceString);
			ribbon.setRibbonType(0);
		}
	}

	/**
	 * Retry in this dialog resubmits term acceptance through createTermsRetryListener;
	 * showTermAcceptance calls this with nulls when the status is bad or the result is missing.
	 */
	@Override
	public void showError(String message, ErrorObj errorObj) {
		showTypedDialog(
				ActionDialogFragment.DialogType.GENERIC,
				ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
				MessageResolver.getInstance().getDisplayMessage(message, errorObj),
				true,
				createTermsRetryListener()
		);
	}

	/**
	 * Callback for a document confirmation. A false value never removes an entry, so a
	 * confirmation is not withdrawn here.
	 */
	@Override
	public void onResult(Boolean isChecked, String documentType) {
		if (isChecked && !checkedDocuments.contains(documentType)) {
			checkedDocuments.add(documentType);
			errorText.setVisibility(View.GONE);
		}
	}
	/**
	 * Stores the application and workflow in the inherited fields, then starts the selfie flow.
	 */
	public void setWorkflowData(ApplicationProcess pendingApp, ResponsePendingListWorkflow pendingListWorkflow) {
		this.pendingApplication = pendingApp;
		this.pendingListWorkflow = pendingListWorkflow;

		startSelfieFlow();
	}

	@Override
	public void showError29(String message, ErrorObj errorObj) {
		// Reports the failure through the host activity's Rd with the generic pending-application
		// footer as its message.
		String pendingAppError = getString(R.string.pending_application_error_footer);
		((BaseActivity) getActivity()).Rd(getString(R.string.application_failed),
				false,
				false,
				pendingAppError, null);
	}
	/**
	 * Marks every returned document as accepted, with the server's current date as the acceptance
	 * date, and submits the whole list in one request; the result comes back in
	 * showTermAcceptance.
	 */
	public void requestWrapUpTermAcceptance() {
		// The server date is formatted as yyyy-MM-dd before FormatUtils normalises it.
		String terms = "" + DayUtils.getServerDate().toString("yyyy-MM-dd");
		if (terms != null && !terms.isEmpty()) {
			terms = FormatUtils.normalizeDateInput(terms);

		}
		List<RequestWrapUpTermAcceptance.DocumentsDetails> documentDetailsList = new ArrayList<>();
		for (DocumentWrapupCredit doc : documents) {
			RequestWrapUpTermAcceptance.DocumentsDetails documentDetail= new RequestWrapUpTermAcceptance.DocumentsDetails(null,
					Boolean.TRUE, terms, null,null,
					doc.getDocumentType(), applicationProcess.getApplicationID(),null, null );
			documentDetailsList.add(documentDetail);
		}

		// One detail per document, so three contract documents produce a request with three
		// accepted entries.
		RequestWrapUpTermAcceptance wrapUpTermAcceptance = new RequestWrapUpTermAcceptance(null,documentDetailsList, null);
		wrapUpTermAcceptancePresenter.loadWrapUpTermAcceptance(requestId, wrapUpTermAcceptance);

	}

	/**
	 * The contracts request is sent only when the status is OK and a result exists; otherwise
	 * nothing further happens and no documents are shown.
	 */
	@Override
	public void onCreditsSelectedOfferLoaded(ResponseCreditsAplicationSelectedOffer offer) {
		if(MessageResolver.getInstance().isStatusOk(offer)) {
			if (offer.getResult() != null) {
				loadWrapUpContracts(offer.getResult().getInsuranceIndicator());
			}
		}
	}
	/**
	 * Retry resubmits term acceptance; the home and result callbacks do nothing.
	 */
	public final ActionDialogFragment.DialogListener createTermsRetryListener() {
		return new ActionDialogFragment.DialogListener() {
			@Override
			public void onHomeRequested(int requestId) {

			}

			@Override
			public void onRetryCloseRequested(int requestId) {
				requestWrapUpTermAcceptance();
			}

			@Override
			public void onResult(boolean positive, int requestId) {

			}
		};
	}

	/**
	 * The selected offer's insurance indicator becomes the request's boolean flag, so the
	 * contracts returned depend on it.
	 */
	public final void loadWrapUpContracts(boolean termsInsurances) {
		RequestPendingCreditWrapupContracts requestWrapupContracts = new RequestPendingCreditWrapupContracts(null, termsInsurances,
				applicationProcess.getApplicationID());
		pendingCreditWrapupContractsPresenter.sendWrapupContracts(requestId, requestWrapupContracts);
	}

	@Override
	public void showWrapupContracts(ResponsePendingCreditWrapupContracts responsePendingCreditWrapupContracts) {
		// A bad status or missing result is ignored without feedback, and the list stays empty.
		if(MessageResolver.getInstance().isStatusOk(responsePendingCreditWrapupContracts)) {
			if (responsePendingCreditWrapupContracts.getResult() != null) {
				documents = responsePendingCreditWrapupContracts.getResult().getDocuments();
				// Runs before the null check below; collectRequiredDocuments skips a null list.
				collectRequiredDocuments();
				if(documents == null) {
					documentsContainer.setVisibility(View.GONE);
					nextButton.setEnabled(false);
					// With no document list, Next stays disabled and a warning replaces the list.
					showEmptyViewWarning(rootLayout, null, getString(R.string.status_message_returned_empty), CustomEmptyView.Severity.WARNING, null);
				}else {
					rootLayout.findViewById(R.id.emptyView).setVisibility(View.GONE);
					rootLayout.findViewById(R.id.documentsRecycler).setVisibility(View.VISIBLE);

					// A new adapter replaces any previous one; the fragment is passed in two
					// argument positions.
					adapter = new DocumentWrapupAdapter(this,(BaseActivity) getActivity(), rootLayout,
							PendingCreditStep7WrapUpFragment.this, documents, this.applicationProcess);
					documentsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
					documentsRecycler.addItemDecoration(new FixedDividerDecoration(getActivity()));
					documentsRecycler.setAdapter(adapter);
				}
			}
		}

	}
	public final void loadSelectedOffer() {
		creditsAplicationSelectedOfferPresenter.requestSelectedOffer(requestId,
				new RequestCreditsAplicationSelectedOffer(
						null,
						applicationProcess.getApplicationID()
				));
	}
	/**
	 * Like loadWorkflow, this only runs for credit-type processes; other types get no tracker and
	 * the chain ends.
	 */
	private void loadApplicationTracker() {
		if (applicationProcess.getProcessTypeId().equals(ResultCodes.CREDIT_PROCESS_TYPE)) {
			RequestApplicationTracker requestApplicationTracker = new RequestApplicationTracker(null, null, null,
					null, null, null,
					null, null, null, null, null,
					applicationProcess.getApplicationID(), null);

			applicationTrackerPresenter.requestTracker(requestId, requestApplicationTracker);
		}
	}

	/**
	 * Compares as sets, so order and duplicates do not matter. With required [A,B]: checked [B,A]
	 * gives true, [A] gives false, and [A,B,C] gives false. With both lists empty it gives true,
	 * so with no required documents a tick is kept at once.
	 */
	public final boolean allDocumentsRead() {
		return new HashSet<>(checkedDocuments).equals(new HashSet<>(requiredDocuments));
	}

	/**
	 * Adds the type of each document whose read flag is set; on a null list it does nothing.
	 */
	public final void collectRequiredDocuments() {
		if (documents != null) {
			for (DocumentWrapupCredit doc : documents) {
				if (doc.getReadRequired()) {
					requiredDocuments.add(doc.getDocumentType());
				}
			}

		}
		}


	/**
	 * Retry reloads the selected offer, which restarts the offer-to-contracts chain from the
	 * beginning.
	 */
	@Override
	public void onCreditsSelectedOfferError(String message, ErrorObj errorObj) {
		showTypedDialog(
				ActionDialogFragment.DialogType.GENERIC,
				ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
				MessageResolver.getInstance().getDisplayMessage(message, errorObj),
				true,
				new ActionDialogFragment.DialogListener() {
					@Override
					public void onHomeRequested(int requestId) {

					}

					@Override
					public void onRetryCloseRequested(int requestId) {
						retryLoadSelectedOffer(PendingCreditStep7WrapUpFragment.this);
					}

					@Override
					public void onResult(boolean positive, int requestId) {

					}
				}
		);
	}

	/**
	 * Delegates to the root layout, which onCreateView sets.
	 */
	@Override
	public void hideLoading() {
		rootLayout.hideLoading();
	}

	/**
	 * Retry reloads the rules; onResponseReceived also calls this with nulls when the rules
	 * response is unusable.
	 */
	@Override
	public void onPendingCreditRulesFailed(String errorMessage, ErrorObj errorObject) {
		showTypedDialog(
				ActionDialogFragment.DialogType.GENERIC,
				ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
				MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObject),
				true,
				new ActionDialogFragment.DialogListener() {
					@Override
					public void onHomeRequested(int requestId) {
					}

					@Override
					public void onRetryCloseRequested(int requestId) {
						retryLoadRules(PendingCreditStep7WrapUpFragment.this);
					}

					@Override
					public void onResult(boolean positive, int requestId) {
					}
				}
		);
	}

	/**
	 * Routes by the first rule that holds, in this order: address, then contacts, then compliance,
	 * and otherwise the last-questions screen. Each branch finishes this activity after starting
	 * the next one. All but the last screen also receive the rules result.
	 */
	@Override
	public void onResponseReceived(ResponsePendingCreditRulesGet responseRuleGet) {
		if (MessageResolver.getInstance().isStatusOk(responseRuleGet) && responseRuleGet.getResult() != null) {
			rulesResult = responseRuleGet.getResult();

			if (rulesResult.getAddress()) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("pendingapp", applicationProcess);
				bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
				// The cast needs the host to be PendingCreditStep7WrapUpActivity; any other host
				// throws ClassCastException.
				bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep7WrapUpActivity) getActivity()).getScreenType());
				WorkflowRouter.startActivityWithFlags(
						getActivity(),
						PendingCreditStep4PhysicalAddressActivity.class, bundle, null);
				getActivity().finish();
			} else if (rulesResult.getContacts()) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep7WrapUpActivity) getActivity()).getScreenType());
				bundle.putSerializable("pendingapp", applicationProcess);
				bundle.putSerializable("APPLY_RULES_TAG", rulesResult);

				WorkflowRouter.startActivityWithFlags(
						getActivity(),
						PendingCreditStep3ContactInformationActivity.class, bundle, null);
				getActivity().finish();
			} else if (rulesResult.getCompliance()) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep7WrapUpActivity) getActivity()).getScreenType());
				bundle.putSerializable("pendingapp", applicationProcess);
				bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
				WorkflowRouter.startActivityWithFlags(
						getActivity(),
						PendingCreditStep5ComplianceActivity.class, bundle, null);
				getActivity().finish();
			} else {
				Bundle bundle = new Bundle();
				bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep7WrapUpActivity) getActivity()).getScreenType());
				bundle.putSerializable("pendingapp", applicationProcess);
				WorkflowRouter.startActivityWithFlags(
						getActivity(),
						PendingCreditStep6LastQuestionsActivity.class, bundle, null);
				getActivity().finish();
			}

		} else {
			onPendingCreditRulesFailed(null, null);
		}
	}
	/**
	 * Reads applicationTracker, which showApplicationTracker stores before it calls loadWorkflow,
	 * so this must follow a tracker response.
	 */
	@Override
	public void onPendingWorkflowLoaded(ResponsePendingListWorkflow plw) {
		if (MessageResolver.getInstance().isStatusOk(plw)) {
			pendingListWorkflow = plw;
			if (applicationTracker.getResult() != null && plw.getResult() != null) {
				// Derive the pending steps from the tracker entries before choosing the next screen
				debiCheckPending = false;
				bioCompleted = false;
				workflowPending = false;
				// For each entry: DBC not yet CMP sets debiCheckPending; BIO at CMP sets
				// bioCompleted; BIO at any other status sets workflowPending; any step other than
				// BIO or DBC sets bioCompleted; DBC at CMP changes nothing. For example, [BIO
				// pending, DBC complete] leaves only workflowPending set.
				for (int i = 0; i < applicationTracker.getResult().getTrackers().size(); i++) {
					if (applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") &&
							!applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) {
						debiCheckPending = true;
					} else if (applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") &&
							applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) {
						bioCompleted = true;
					} else if ((applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) ||
							(applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC"))) {
						workflowPending = true;
					} else if (!applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !applicationTracker.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")){
						bioCompleted = true;
					}
				}
				// A pending debit check outranks every other case; the two later conditions only
				// run when it is false.
				if (debiCheckPending) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("pendingapp", applicationProcess);
					bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep7WrapUpActivity) getActivity()).getScreenType());
					WorkflowRouter.startActivityWithFlags(
							(BaseActivity) getActivity(),
							PendingCreditDebiCheckActivity.class, bundle, null);
				}else if(workflowPending && !debiCheckPending) {
					// Product types other than the four listed match no case, and no screen is
					// shown.
					switch(plw.getResult().getProductType()) {
						case "LOAN":
							// When disbursing, a card notice replaces this fragment; otherwise the
							// application id is stored as the session message and the selfie flow
							// restarts.
							if (isDisbursing) {
								CardNoticeFragment fragment = CardNoticeFragment.newInstance(
										SessionState.getInstance().getPageTitle(),
										false,
										true,
										false,
										false,
										false
								);
								WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);

							} else {
								SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
								refreshState();
							}
							break;
						case "CARD":
							if (isDisbursing) {
							CardNoticeFragment fragment = CardNoticeFragment.newInstance(
									SessionState.getInstance().getPageTitle(),
									false,
									false,
									false,
									false,
									false
							);

							WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);

							}else {
								SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
								refreshState();
							}
							break;
						case "OVLI":
						case "OVER":
							if (isDisbursing) {
								CardNoticeFragment fragment = CardNoticeFragment.newInstance(
										SessionState.getInstance().getPageTitle(),
										true,
										true,
										false,
										false,
										false
								);

								WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
							} else {
								SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
								refreshState();
							}
							break;
					}

				}else if(bioCompleted && !workflowPending && !debiCheckPending) {
					// When the biometric step is done and nothing is pending, loans and cards
					// always get the overdraft notice whatever isDisbursing is; only the overdraft
					// types depend on it.
					switch(plw.getResult().getProductType()) {
						case "LOAN":
						case "CARD":
							OverdraftNoticeFragment fragment = OverdraftNoticeFragment.newInstance(
									SessionState.getInstance().getPageTitle(),
									false,
									true,
									true,
									true
							);

							WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
							break;
						case "OVLI":
						case "OVER":

							if (isDisbursing) {
								CardNoticeFragment fragment1 = CardNoticeFragment.newInstance(
										SessionState.getInstance().getPageTitle(),
										true,
										true,
										true,
										true,
										false
								);

								WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment1);

							} else {
								OverdraftNoticeFragment fragment2 = OverdraftNoticeFragment.newInstance(
										SessionState.getInstance().getPageTitle(),
										true,
										true,
										true,
										false
								);

								WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment2);
							}
							break;
					}

				}
			}else {
				// A missing tracker or workflow result is reported the same way as a bad status.
				onPendingWorkflowFailed(null, null);
			}

		}else {
			onPendingWorkflowFailed(null, null);
		}

	}
	/**
	 * Restarts the selfie flow with the current application; pendingListWorkflow already holds the
	 * response stored at the top of onPendingWorkflowLoaded.
	 */
	private void refreshState() {
		this.pendingApplication = applicationProcess;
		this.pendingListWorkflow = pendingListWorkflow;

		startSelfieFlow();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments applicationProcess stays null, and the requests that read it would
		// then fail.
		if (getArguments() != null) {
			applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
			showSuccessRibbon = getArguments().getBoolean("showSuccessRibbon", false);
		}
	}

	/**
	 * Inflates the layout, binds the views and then starts the offer request, so the callbacks can
	 * rely on the views.
	 */
	@Override
	public View onCreateView (LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.pending_wrapup_contracts_fragment, container, false);
		bindViews(rootLayout);
		loadSelectedOffer();

		if (showSuccessRibbon) {
			showRibbon(getString(R.string.app_success_wrap_up_msg));
		}

		attachHideKeyboardListener(rootLayout);

		return rootLayout;
	}

	/**
	 * Dispatches on the next-state code from the acceptance response. Some codes start another
	 * activity, some replace this fragment, and DIS and WLT go on to the tracker request.
	 */
	@Override
	public void showTermAcceptance(ResponseWrapUpTermAcceptance termAcceptance) {
		if(MessageResolver.getInstance().isStatusOk(termAcceptance)) {
			// A missing result or next state shows an error. Next-state codes not listed below
			// are ignored without any feedback.
			if (termAcceptance.getResult() != null && termAcceptance.getResult().getNextState() != null) {
				switch(termAcceptance.getResult().getNextState()) {
					// Starts this same wrap-up activity again for the same application.
					case "WUP":
						Bundle bundle1 = new Bundle();
						bundle1.putSerializable("SCREEN_TYPE", ((PendingCreditStep7WrapUpActivity) getActivity()).getScreenType());
						bundle1.putSerializable("pendingapp", applicationProcess);
						WorkflowRouter.startActivityWithFlags(
								getActivity(),
								PendingCreditStep7WrapUpActivity.class, bundle1, null);
						break;
					case "MYD":
						// Rules decide the next screen through onResponseReceived.
						loadRules();
						break;

					case "BUR":
						bundle1 = new Bundle();
						bundle1.putSerializable("SCREEN_TYPE", ((PendingCreditStep7WrapUpActivity) getActivity()).getScreenType());
						bundle1.putSerializable("pendingapp", applicationProcess);
						// Started for a result, so the host activity is called back when the
						// bureau screen ends.
						WorkflowRouter.startActivityForResultWithFlags(
								(BaseActivity) getActivity(),
								645,
								PendingCreditBureauActivity.class, bundle1, null);
						break;
					case "DOC":
						bundle1 = new Bundle();
						bundle1.putSerializable("SCREEN_TYPE", ((PendingCreditStep7WrapUpActivity) getActivity()).getScreenType());
						bundle1.putSerializable("pendingapp", applicationProcess);
						WorkflowRouter.startActivityWithFlags(
								getActivity(),
								PendingCreditDocumentActivity.class, bundle1, null);
						break;
					case "IOF":
					case "ROF":
						// Reports the failure through Rd with the application id, a contact number
						// and the state code, and also shows a dialog whose retry resubmits
						// acceptance and whose home button navigates away.
						String opBankingAppNum = getString(R.string.op_banking_app_num);
						String pendingAppError = String.format(getString(R.string.pending_application_error_loan), applicationProcess.getApplicationID(),
								opBankingAppNum, termAcceptance.getResult().getNextState());
						((BaseActivity) getActivity()).Rd(getString(R.string.application_failed),
								false,
								false,
								pendingAppError, null);
						showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
								ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
								getString(R.string.unexpected_error_text),
								true,
								new ActionDialogFragment.DialogListener() {
							@Override
							public void onHomeRequested(int requestId) {
								WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
							}

							@Override
							public void onRetryCloseRequested(int requestId) {
								requestWrapUpTermAcceptance();
							}

							@Override
							public void onResult(boolean positive, int requestId) {

							}
						});
						break;
					case "CRT":
					case "VAL":
					case "ARQ":
					case "DVQ":
						// These four states all lead to the review fragment, which replaces this
						// one.
						PendingCreditStep8ReviewFragment fragment = PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false);

						WorkflowRouter.replaceFragment(
								(BaseActivity) getActivity(),
								fragment
						);
						break;
					case "DIS":
						// DIS and WLT differ only in the flags they set; both go through tracker
						// then workflow to onPendingWorkflowLoaded.
						isDisbursing = true;
						loadApplicationTracker();
						break;
					case "WLT":
						isDisbursing = false;
						waitingForLoan = true;
						loadApplicationTracker();
						break;
					case "INI":
						bundle1 = new Bundle();
						bundle1.putSerializable("pendingapp", applicationProcess);
						bundle1.putSerializable("SCREEN_TYPE", ((PendingCreditStep7WrapUpActivity) getActivity()).getScreenType());

						// Started for a result with its own request code, like the bureau case.
						WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, PendingCreditPreComplianceActivity.class, bundle1, null);

						break;

				}
			} else {
				showError(null, null);
			}
		} else {
			showError(null, null);
		}

	}
	@Override
	public void showApplicationTracker(ResponseApplicationTracker responseLoadApplicationTracker) {
		// Stored even when the status is bad, because onPendingWorkflowLoaded reads this field;
		// the workflow is asked for only when the status is OK and a result exists.
		applicationTracker = responseLoadApplicationTracker;
		if(MessageResolver.getInstance().isStatusOk(responseLoadApplicationTracker)) {
			if (applicationTracker.getResult() != null) {
				loadWorkflow();
			}
		}

	}
	/**
	 * Static entry points used by the retry listeners to reload through a fragment reference.
	 */
	public static void retryLoadSelectedOffer(PendingCreditStep7WrapUpFragment fragment) {
		fragment.loadSelectedOffer();
	}
	public static void retryLoadRules(PendingCreditStep7WrapUpFragment fragment) {
		fragment.loadRules();
	}

	@Override
	public void showLoading() {
		rootLayout.showLoading();
	}

	/**
	 * Shows a plain error dialog, with the display text resolved from the message and error
	 * object.
	 */
	public void showGenericError(String message, ErrorObj errorObj) {
		showErrorDialog(
				MessageResolver.getInstance().getDisplayMessage(message, errorObj)
		);
	}

	/**
	 * Shows the failure through Rd with applicationId, which is still null if loadWorkflow never
	 * ran.
	 */
	@Override
	public void onPendingWorkflowFailed(String message, ErrorObj errorObject) {
		((BaseActivity) getActivity()).Rd(getString(R.string.application_failed),
				false,
				false,
				String.format(getString(R.string.pending_application_error_workflow), applicationId), null);
	}
}
