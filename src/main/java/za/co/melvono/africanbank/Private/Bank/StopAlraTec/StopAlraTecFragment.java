/*
 * Screen for stopping or disputing a single transaction on an account. onCreateView places a
 * product chooser in the top container, and onObjectResult stores the chosen CustomerProduct and
 * opens a second chooser for the second container. onObjectChosen stores the transaction and asks
 * the presenter for stop or dispute reasons, which onDebitAndStopReasonsReceived loads into the
 * dropdown. Continue runs the date, reason and, for disputes, amount checks, then builds the
 * request and summary rows and opens NewGenericConfirmationActivity with code 888.
 * customerProduct, transaction and reasonsResult are shared across these callbacks and must be set
 * in that order before a request can be built.
 */
package za.co.melvono.africanbank.Private.Bank.StopAlraTec;

import org.joda.time.DateTime;
import operations.TransactionWorkflowRequest;

import app.callbacks.ObjectCallback;
import app.callbacks.ObjectSelectListener;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.network.api.MessageResolver;

import app.view.callbacks.DebitAndStopReasonsView;

import app.payment.DisputeFragment;

import app.util.ClickableTextUtils;
import app.util.FormatUtils;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.AcDetails;
import za.co.melvono.africanbank.Objects.AccountTransactionDto;
import za.co.melvono.africanbank.Objects.DisputeAndStopReasonsList;
import za.co.melvono.africanbank.Objects.DisputeAlraTecTypeOther;
import za.co.melvono.africanbank.Objects.DisputeAlraTecTypeTT01717;
import za.co.melvono.africanbank.Objects.Favourite;
import za.co.melvono.africanbank.Objects.ProcessDispute;
import za.co.melvono.africanbank.Objects.StopAlraTecTypeOther;
import za.co.melvono.africanbank.Objects.StopAlraTecTypeTT01717;
import za.co.melvono.africanbank.Private.Transactions.GenericShortCutsDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebitAndStopReasons;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDisputeByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopByTransType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDebitAndStopReasons;
import za.co.melvono.africanbank.customnetwork.presenters.DebitAndStopReasonsPresenter;

public class StopAlraTecFragment extends NewGenericInputFragment implements ObjectCallback, ObjectSelectListener, DebitAndStopReasonsView {

	/**
	 * Passed with every reasons request. It comes from the class object's hash, so it is stable
	 * within one process run but is not a fixed constant across runs.
	 */
	public static final Integer requestId = StopAlraTecFragment.class.hashCode();

	/**
	 * Inflated root view, which also owns the loading overlay that showLoading and hideLoading
	 * drive.
	 */
	public SuperRelativeLayout rootLayout;
    public CustomRibbons ribbons;
    public Button continueButton;
    public Button cancelButton;
	public TextView reasonLabel;
	public TextView titleText;
	public TextView descriptionText;
	public RadioButton disputeRadio;
	public RadioButton stopRadio;
	public CustomSingleOptionDropDown reasonDropDown;

    @InjectPresenter
    DebitAndStopReasonsPresenter debitAndStopReasonsPresenter;

	public RadioGroup optionGroup;
	public LinearLayout detailsLayout;
	public LinearLayout buttonsLayout;

	/**
	 * Built just before the confirmation activity is launched; only one of these two requests is
	 * used per submit, depending on which option is checked.
	 */
	public RequestDisputeByTransType disputeRequest;
	public RequestStopByTransType stopRequest;

	/**
	 * productChooser sits in the top container; secondProductChooser is rebuilt by
	 * showProductChooser for the second container and excludes the chosen product.
	 */
	public ProductChooserFragment productChooser;
	public ProductChooserFragment secondProductChooser;
	public CustomerProduct customerProduct;

	/**
	 * The transaction the stop or dispute acts on. It is set in onObjectChosen, and onClick
	 * requires it to be non-null before any check runs.
	 */
	public AccountTransactionDto transaction;

	/**
	 * The last successful reasons response. Dropdown positions index straight into its stop or
	 * dispute list.
	 */
	public ResponseDebitAndStopReasons.ResponseDebitAndStopReasonsResult reasonsResult;
	/**
	 * Transaction read from the arguments; on a shortcut launch it replaces whatever the chooser
	 * reports.
	 */
	public AccountTransactionDto argumentTransaction;
	public ResponseOperationDetail.ResponseOperationsDetailResult favouriteDetails;
	public String productId = null;
	/**
	 * Compared case-insensitively with the transaction code to choose between the TT01717 and
	 * Other request shapes.
	 */
	public String alraTecTypeCode = "TT01717";
	public Favourite favourite2 = null;
	public boolean reasonsEnabled = true;
	/**
	 * Set from the arguments. It preselects the stop option in setupHeader and makes
	 * onObjectChosen keep argumentTransaction.
	 */
	public boolean cameFromShortcut = false;
	/**
	 * Argument keys shared by newInstanceWithTransaction, which writes them, and onCreate, which
	 * reads them.
	 */
	public static final String CAME_SHORTCUT_TAG = "CAME_SHORTCUT_TAG";
	public static final String DEBIT_ORDER_TAG = "DEBIT_ORDER_TAG";

	/**
	 * Looks up every view from the inflated layout. It must run before setupHeader and any
	 * callback that touches these fields, since they are null until then.
	 */
	private void bindViews(final View view) {
		ribbons = (CustomRibbons) view.findViewById(R.id.ribbons_view);
		continueButton = (Button) view.findViewById(R.id.button_continue);
		cancelButton = (Button) view.findViewById(R.id.button_cancel);
		reasonLabel = (TextView) view.findViewById(R.id.reason_text_view);
		titleText = (TextView) view.findViewById(R.id.east_text_view);
		descriptionText = (TextView) view.findViewById(R.id.description_text_view);
		disputeRadio = (RadioButton) view.findViewById(R.id.dispute_radio_button);
		stopRadio = (RadioButton) view.findViewById(R.id.stop_radio_button);
		reasonDropDown = (CustomSingleOptionDropDown) view.findViewById(R.id.reason_drop_down);
		optionGroup = (RadioGroup) view.findViewById(R.id.option_radio_group);
		detailsLayout = (LinearLayout) view.findViewById(R.id.details_linear_layout);
		buttonsLayout = (LinearLayout) view.findViewById(R.id.buttons_layout);

		// Both buttons go through the static tracing wrappers rather than calling the handlers
		// directly.
		cancelButton.setOnClickListener(clickedView -> onCancelClick(StopAlraTecFragment.this, clickedView));
		continueButton.setOnClickListener(clickedView -> onContinueClick(StopAlraTecFragment.this, clickedView));


	}

	private void navigateBack() {
		// Requires the host activity to be a BaseActivity; passes action 0 to the router.
		WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
	}

	/**
	 * Listener for the reasons-failure dialog. Only retry/close does anything, and it re-requests
	 * reasons for whichever option is checked, so the retry matches the current selection.
	 */
	private DialogListener createRetryListener() {
		return new DialogListener() {

			@Override
			public void onHomeRequested(int action) {
			}

			@Override
			public void onRetryCloseRequested(int action) {
				if (stopRadio.isChecked()) {
					requestReasons("Stop");
				} else {
					requestReasons("Dispute");
				}
				return;

			}

			@Override
			public void onResult(boolean confirmed, int action) {
			}
		};
	}

	// Click handlers wrapped with the tracing enter/exit callbacks.
	public static void onCancelClick(StopAlraTecFragment fragment, View view) {
		HttpTracer.traceViewClick(view);
		// The finally block ends the trace even when the handler throws, so each traceViewClick is
		// paired with endViewClick.
		try {
			fragment.handleCancel(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	public static void onContinueClick(StopAlraTecFragment fragment, View view) {
		HttpTracer.traceViewClick(view);
		try {
			// Same trace pairing as onCancelClick, wrapped around the continue handler.
			fragment.onClick(view);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	private void handleCancel(final View view) {
		navigateBack();
	}


	public StopAlraTecFragment() {
		// Required empty public constructor
	}

	/**
	 * Creates a new instance of this fragment.
	 *
	 * @return A new instance of StopAlraTecFragment.
	 */
	public static StopAlraTecFragment newInstance() {
		return new StopAlraTecFragment();
	}
	/**
	 * Packs the shortcut flag and the transaction into the arguments bundle that onCreate reads
	 * back.
	 */
	public static StopAlraTecFragment newInstanceWithTransaction(boolean cameFromShortcut,
																	AccountTransactionDto accountTransactionDto) {
		StopAlraTecFragment fragment = new StopAlraTecFragment();
		Bundle args = new Bundle();
		args.putBoolean(CAME_SHORTCUT_TAG, cameFromShortcut);
		args.putSerializable(DEBIT_ORDER_TAG, accountTransactionDto);
		fragment.setArguments(args);

		return fragment;
	}


	/**
	 * The checks run in order: a chosen transaction within the date limit, then a valid reason,
	 * then the amount limit for disputes only. A failed check just returns; the date and amount
	 * checks show their own dialogs. If neither option is checked, nothing happens.
	 */
	private void onClick(View v) {
		// Short-circuit order matters: with no transaction, isWithinDateLimit, which dereferences
		// transaction, is never called.
		if (transaction != null && isWithinDateLimit()) {

			if (stopRadio.isChecked()) {
				if (isReasonValid()) {
					buildStopRequest();
					final Bundle outState = new Bundle();
					final ArrayList<Object> objects = buildStopDetails();
					final TransactionWorkflowRequest request = new TransactionWorkflowRequest();
					request.setRequest(stopRequest);
					request.setDetailsList(objects);
					// Stop requests carry transaction id 86 and dispute requests carry 87.
					request.setTransactionId(86);
					outState.putSerializable("genericOperationBundleObject", request);
					final Intent data = new Intent(getActivity(), NewGenericConfirmationActivity.class);
					data.putExtras(outState);
					// Request code 888 is the value onActivityResult matches to move on after
					// confirmation.
					startActivityForResult(data, 888);
				}
			} else if (disputeRadio.isChecked()) {
				if (isReasonValid()) {
					// Only disputes are capped by amount; stops skip this check.
					if (checkAmountLimit()) {
						buildDisputeRequest();
						final Bundle outState = new Bundle();
						final ArrayList<Object> objects = buildDisputeDetails();
						final TransactionWorkflowRequest request = new TransactionWorkflowRequest();
						request.setRequest(disputeRequest);
						request.setDetailsList(objects);
						request.setTransactionId(87);
						outState.putSerializable("genericOperationBundleObject", request);
						final Intent data = new Intent(getActivity(), NewGenericConfirmationActivity.class);
						data.putExtras(outState);
						startActivityForResult(data, 888);
					}
				}
			}
		}

	}

	@Override
	public void onDebitAndStopReasonsFailed(String errorMessage, ErrorObj error) {
		// Disables continue until a successful response re-enables it. It also binds the option
		// listener, so switching options can start a new request.
		continueButton.setEnabled(false);
		bindOptionListener();
		showTypedDialog(
				DialogType.GENERIC,
				DialogNavigationType.RETRY_AND_CLOSE,
				MessageResolver.getInstance().getDisplayMessage(errorMessage, error),
				true,
				createRetryListener()
		);
	}

	@Override
	public void onObjectChosen(Object object) {
		if (object instanceof AccountTransactionDto) {
			// A shortcut launch keeps the transaction from the arguments, regardless of what was
			// picked.
			if (cameFromShortcut && argumentTransaction != null) {
				transaction = argumentTransaction;
			} else {
				transaction = (AccountTransactionDto) object;
			}
			detailsLayout.setVisibility(View.VISIBLE);
			buttonsLayout.setVisibility(View.VISIBLE);
			continueButton.setVisibility(View.VISIBLE);
			cancelButton.setVisibility(View.VISIBLE);
		} else {
			detailsLayout.setVisibility(View.GONE);
			buttonsLayout.setVisibility(View.GONE);
			continueButton.setVisibility(View.GONE);
			cancelButton.setVisibility(View.GONE);
		}
		if (object != null) {
			if (stopRadio.isChecked()) {
				requestReasons("Stop");
			} else {
				requestReasons("Dispute");
			}
			// Clears the old selection so a position from the previous reasons list is not reused
			// against the new one.
			reasonDropDown.clearSelection();
		}
		// If either chooser carries a disclaimer limit, the first chooser takes the second
		// chooser's value and is refreshed. secondProductChooser is read first, so it must exist
		// by this point.
		if ((secondProductChooser.getDisclaimerLimit() != null && !secondProductChooser.getDisclaimerLimit().isEmpty())
				|| (productChooser.getDisclaimerLimit() != null
				&& !productChooser.getDisclaimerLimit().isEmpty())) {

			if (productChooser != null) {
				productChooser.setDisclaimerLimit(secondProductChooser.getDisclaimerLimit());
				productChooser.refreshContacts();
			}

		}
	}

	@Override
	public void onDebitAndStopReasonsReceived(ResponseDebitAndStopReasons reasons) {
		// A response that is not OK goes through onDebitAndStopReasonsFailed with null details, which shows the
		// retry dialog.
		if (MessageResolver.getInstance().isStatusOk(reasons)) {
			// Re-enables continue after a previous failure disabled it.
			continueButton.setEnabled(true);
			// Stored so that buildStopRequest and buildDisputeRequest can map the dropdown
			// position back to a reason.
			reasonsResult = reasons.getResult();
			if (disputeRadio.isChecked()) {
				final ArrayList<String> strings = new ArrayList<>();
				// If the list is null or empty, the dropdown is hidden and its selection cleared.
				// Its items stay in server order, so a dropdown position indexes straight
				// back into the reasons list.
				if (reasonsResult.getDisputeReasonsList() != null && !reasonsResult.getDisputeReasonsList().isEmpty()) {
					reasonDropDown.setVisibility(View.VISIBLE);
					for (DisputeAndStopReasonsList reasonStop : reasonsResult.getDisputeReasonsList()) {
						strings.add(reasonStop.getReason());
					}
					reasonDropDown.setSpinnerObjects(strings);
				} else {
					reasonDropDown.setVisibility(View.GONE);
					reasonDropDown.clearSelection();
				}
				// The option listener is attached only after a reasons response, so changing the
				// option before then requests nothing.
				bindOptionListener();
			} else {
				final ArrayList<String> strings = new ArrayList<>();
				if (reasonsResult.getStopReasonsList() != null && !reasonsResult.getStopReasonsList().isEmpty()) {
					reasonDropDown.setVisibility(View.VISIBLE);
					for (DisputeAndStopReasonsList reasonStop : reasonsResult.getStopReasonsList()) {
						strings.add(reasonStop.getReason());
					}
					reasonDropDown.setSpinnerObjects(strings);
				} else {
					reasonDropDown.setVisibility(View.GONE);
					reasonDropDown.clearSelection();
				}
				bindOptionListener();
			}
		}else{
			onDebitAndStopReasonsFailed(null,null);
		}
	}

	/**
	 * Fills disputeRequest. A transaction whose code matches alraTecTypeCode gets the TT01717
	 * payload, which uses the reason id. Any other code gets the Other payload, which uses the
	 * reason code. The unused slot stays null, and with no selection both reason values stay empty
	 * strings.
	 */
	public final void buildDisputeRequest() {
		DisputeAlraTecTypeTT01717 ttRequest = null;
		DisputeAlraTecTypeOther otherRequest = null;
		ProcessDispute disputeRequestOne = null;
		String reasonCode = "";
		String reason = "";
		if (reasonDropDown.getSelectedSpinnerItem() != null) {
			final int position = reasonDropDown.getSpinnerPosition();
			// Dropdown position 2 reads element 2 of the dispute list, which relies on the
			// dropdown keeping the list's order.
			reasonCode = reasonsResult.getDisputeReasonsList().get(position).getReasonCode();
			reason = reasonsResult.getDisputeReasonsList().get(position).getId();
		}
		if (transaction.getCode().equalsIgnoreCase(alraTecTypeCode)) {
			ttRequest = new DisputeAlraTecTypeTT01717(transaction.getEntryId(),
					transaction.getCode(), reason, FormatUtils.normalizeDateInput(transaction.getTransactionDate()),
					customerProduct.getNumber(), transaction.getAmount(), transaction.getReference(),
					transaction.getMandateReference());


			disputeRequestOne = new ProcessDispute(null, null,
					FormatUtils.normalizeDateInput(transaction.getTransactionDate()), transaction.getCode(), null, null,
					transaction.getAmount(), customerProduct.getNumber(), null, null,
					null, FormatUtils.normalizeDateInput(transaction.getEffectiveDate()), transaction.getCode(),
					transaction.getMeterNumber(), transaction.getReference(), transaction.getEntryId(),
					transaction.getReference()

			);



		} else {
			otherRequest = new DisputeAlraTecTypeOther(reasonCode, customerProduct.getNumber(),
					transaction.getEntryId(), transaction.getCode());

		}
		disputeRequest = new RequestDisputeByTransType(null, otherRequest, ttRequest);
	}

	/**
	 * Asks the presenter for reasons of the given type, "Stop" or "Dispute", for the current
	 * account number and transaction entry. The result comes back through
	 * onDebitAndStopReasonsReceived or onDebitAndStopReasonsFailed. Both customerProduct and
	 * transaction must be non-null.
	 */
	public final void requestReasons(String type) {

		final RequestDebitAndStopReasons reason =
				new RequestDebitAndStopReasons(null,
						customerProduct.getNumber(),
						transaction.getEntryId(),
						null,
						type
				);
		debitAndStopReasonsPresenter.requestReasons(requestId, reason);
	}

	/**
	 * For TT01717 transactions, sends account details (reference, mandate reference and the
	 * account's display number) with the reason code and true. Other transactions send the account
	 * number, amount and reference with false and no reason code.
	 */
	public final void buildStopRequest() {
		StopAlraTecTypeTT01717 ttRequest = null;
		StopAlraTecTypeOther otherRequest = null;
		String reasonCode = "";
		if (reasonDropDown.getSelectedSpinnerItem() != null) {
			final int position = reasonDropDown.getSpinnerPosition();
			// Reads the stop list at the dropdown position, the same way buildDisputeRequest reads
			// the dispute list.
			reasonCode = reasonsResult.getStopReasonsList().get(position).getReasonCode();
		}
		if (transaction.getCode().equalsIgnoreCase(alraTecTypeCode)) {
			AcDetails accDetails = new AcDetails(null,transaction.getReference(),transaction.getMandateReference(),
					null,null,null,null,null,null,null,
					null,null,customerProduct.getDisplayNumber(),null,null,
					null,null,null);
			ttRequest = new StopAlraTecTypeTT01717(accDetails, reasonCode, true);
		} else {
			otherRequest = new StopAlraTecTypeOther(customerProduct.getNumber(), transaction.getAmount(),
					null, transaction.getReference(), false);
		}
		stopRequest = new RequestStopByTransType(null, ttRequest, otherRequest);
	}

	/**
	 * Summary rows for the confirmation screen: amount, effective date reformatted with the dotted
	 * year-month-day pattern, reference, and a header row marked by the DISPLAY_AS_HEADER label.
	 * The amount must be non-null.
	 */
	public final ArrayList<Object> buildDisputeDetails() {
		final ArrayList<Object> objects = new ArrayList<>();
		objects.add(new ObjectDetailValue(getString(R.string.publicTransactionsHistoryDetailAmount) + ":",
				transaction.getAmount().toString()));
		objects.add(new ObjectDetailValue(
				getString(R.string.publicTransactionsHistoryDetailEffectiveDate) + ":",
				FormatUtils.reformatDate(transaction.getEffectiveDate(), FormatUtils.DATE_PATTERN_YMD_DOTS)));
		objects.add(new ObjectDetailValue(getString(R.string.publicTransactionsHistoryDetailReference)
				+ ":", transaction.getReference()));
		objects.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.disputeAlraTec)));
		return objects;
	}

	/**
	 * Same rows as buildDisputeDetails; only the header text differs.
	 */
	public final ArrayList<Object> buildStopDetails() {
		final ArrayList<Object> objects = new ArrayList<>();
		objects.add(new ObjectDetailValue(getString(R.string.publicTransactionsHistoryDetailAmount) + ":",
				transaction.getAmount().toString()));
		objects.add(new ObjectDetailValue(
				getString(R.string.publicTransactionsHistoryDetailEffectiveDate) + ":",
				FormatUtils.reformatDate(transaction.getEffectiveDate(), FormatUtils.DATE_PATTERN_YMD_DOTS)));
		objects.add(new ObjectDetailValue(getString(R.string.publicTransactionsHistoryDetailReference)
				+ ":", transaction.getReference()));
		objects.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.stopAlraTec)));
		return objects;
	}

	/**
	 * Both branches do the same thing, so any previous second chooser is replaced by a fresh one
	 * with code 109. It is seeded with the chosen account number and excludes that product from
	 * its list, so customerProduct must be set.
	 */
	public final void showProductChooser() {
		final FragmentTransaction transaction = getFragmentManager().beginTransaction();
		if (secondProductChooser != null) {
			new ProductChooserFragment();
			secondProductChooser = ProductChooserFragment.newInstance(this, customerProduct.getNumber(), 109);
			secondProductChooser.setSubtitle(getString(R.string.publicPaymentRecipientChooserTitle));
		} else {
			new ProductChooserFragment();
			secondProductChooser = ProductChooserFragment.newInstance(this, customerProduct.getNumber(), 109);
			secondProductChooser.setSubtitle(getString(R.string.publicPaymentRecipientChooserTitle));
		}
		secondProductChooser.setExcludedProductId(customerProduct.getId());
		transaction.replace(R.id.transactionsFragmentSecond, secondProductChooser).commit();
	}

	/**
	 * The bank label and its trailing ": " are coloured grey, and the transfer text follows
	 * unstyled.
	 */
	public final void setupHeader() {
		SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
		String string = getString(R.string.transferFromExternal);
		String banking = getString(R.string.publicFabBank) + ": ";

		SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder(
				banking);
		spannableStringBuilder1.setSpan(new ForegroundColorSpan(MobileApplicationClass.getCurrentInstance().getContext().getResources().getColor(R.color.grey_title)), 0, banking.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		stringBuilder.append(spannableStringBuilder1);
		stringBuilder.append(string);

		titleText.setText(stringBuilder);
		reasonLabel.setText(getString(R.string.reasonLabel) + ": ");
		// No option listener is bound yet when this runs from onCreateView, so preselecting stop
		// here does not trigger a reasons request.
		if (cameFromShortcut) {
			stopRadio.setChecked(true);
		}
	}

	/**
	 * Replaces any earlier listener. Switching options requests that type's reasons at once, then
	 * refills the dropdown from the reasonsResult already held, which still reflects the previous
	 * response until onDebitAndStopReasonsReceived refills it. The dispute list is titled with the
	 * reason string and the stop list with the select string.
	 */
	public final void bindOptionListener() {
		optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.dispute_radio_button:
						requestReasons("Dispute");
						if (reasonsResult != null && reasonsResult.getDisputeReasonsList() != null
								&& !reasonsResult.getDisputeReasonsList().isEmpty()) {
							reasonDropDown.setVisibility(View.VISIBLE);
							reasonDropDown.resetDropDownStyle();
							reasonDropDown.setTitle(getString(R.string.reason));
							reasonDropDown.setVisibility(View.VISIBLE);
							final ArrayList<String> strings = new ArrayList<>();
							for (DisputeAndStopReasonsList reasonStop : reasonsResult.getDisputeReasonsList()) {
								strings.add(reasonStop.getReason());
							}
							reasonDropDown.setSpinnerObjects(strings);
						} else {
							reasonDropDown.setVisibility(View.GONE);
							reasonDropDown.clearSelection();
						}
						return;
					case R.id.stop_radio_button:
						requestReasons("Stop");
						if (reasonsResult != null && reasonsResult.getStopReasonsList() != null
								&& !reasonsResult.getStopReasonsList().isEmpty()) {
							reasonDropDown.setVisibility(View.VISIBLE);
							reasonDropDown.resetDropDownStyle();
							reasonDropDown.setTitle(getString(R.string.select));
							reasonDropDown.setVisibility(View.VISIBLE);
							final ArrayList<String> strings = new ArrayList<>();
							for (DisputeAndStopReasonsList reasonStop : reasonsResult.getStopReasonsList()) {
								strings.add(reasonStop.getReason());
							}
							reasonDropDown.setSpinnerObjects(strings);
						} else {
							reasonDropDown.setVisibility(View.GONE);
							reasonDropDown.clearSelection();
						}
						return;
					default:
						return;
				}


			}
		});

	}

	// Disputes above 1000 are rejected with an error dialog.
	public final boolean checkAmountLimit() {
		// Uses the absolute value, so -1500 is rejected just like 1500, while exactly 1000 passes.
		// The dialog only offers close, and returning false stops onClick.
		final double amount = Math.abs(transaction.getAmount().doubleValue());
		if (transaction.getAmount() != null) {
			if (amount > 1000) {
				final ActionDialogFragment dialog = ActionDialogFragment.newConfirmDialog(DialogType.GENERIC,
						DialogNavigationType.ONLY_CLOSE,
						getResources().getString(R.string.failedOperation),
						getString(R.string.amountLimitExceeded),
						null, null);
				dialog.setDialogListener(new DialogListener() {
					@Override
					public void onHomeRequested(int action) {
					}

					@Override
					public void onRetryCloseRequested(int action) {
					}

					@Override
					public void onResult(boolean confirmed, int action) {
					}
				});
				dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
				return false;
			}
		}
		return true;
	}

	/**
	 * Fails only when the dropdown is both visible and invalid. A hidden dropdown, when no reasons
	 * came back, always passes, and the request then carries empty reason values.
	 */
	public final boolean isReasonValid() {
		boolean reasonsValid = true;
		if (!reasonDropDown.validate() && reasonDropDown.getVisibility() == View.VISIBLE) {
			reasonsValid = false;
		}
		return reasonsValid;
	}

	// Transactions older than 40 days are rejected with an error dialog.
	public final boolean isWithinDateLimit() {
		// Both dates are reduced to year/month/day strings before parsing, so the time of day is
		// ignored. For example, 1 March checked on 10 April gives 40 days and passes, while 11
		// April gives 41 and is rejected.
		final String transactionDate = FormatUtils.formatIsoDateTime(transaction.getTransactionDate(),
				FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);
		final String currentDate = FormatUtils.formatIsoDateTime(DateTime.now().toString(),
				FormatUtils.DATE_PATTERN_YMD_DOTS, FormatUtils.SLASH);
		final DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		Date dateBefore;
		Date dateAfter;
		try {
			dateBefore = format.parse(transactionDate);
			dateAfter = format.parse(currentDate);
		} catch (ParseException e) {
			e.printStackTrace();
			return true;
		}
		final long difference = dateAfter.getTime() - dateBefore.getTime();
		final long days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
		if (transactionDate != null) {
			if (days > 40) {
				final ActionDialogFragment dialog = ActionDialogFragment.newConfirmDialog(DialogType.GENERIC,
						DialogNavigationType.ONLY_CLOSE,
						getResources().getString(R.string.failedOperation),
						getString(R.string.transactionDateExceeded),
						null, null);
				dialog.setDialogListener(new DialogListener() {
					@Override
					public void onHomeRequested(int action) {
					}

					@Override
					public void onRetryCloseRequested(int action) {
					}

					@Override
					public void onResult(boolean confirmed, int action) {
					}
				});
				dialog.show(getFragmentManager(), ActionDialogFragment.TAG);
				return false;
			}
		}
		return true;
	}


    @Override
    public void hideLoading() {
        // The loading calls from the presenter's view interface go to the root layout, so they
        // need onCreateView to have run.
        rootLayout.hideLoading();
    }

    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a confirmed result for code 888 moves on. A stop goes to DisputeFragment created
		// with true; a dispute goes to the done screen for DISPUTE_DEBIT_ORDER with the
		// transaction. A cancelled result leaves this screen as it is.
		if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
			if (stopRadio.isChecked()) {
				final DisputeFragment disputeFragment = DisputeFragment.newInstance(true);
				WorkflowRouter.replaceFragment((BaseActivity) getActivity(), disputeFragment);
			} else {
				final GenericShortCutsDoneFragment doneFragment =
						GenericShortCutsDoneFragment.newInstanceWithAlraTec(ActionType.DISPUTE_DEBIT_ORDER,
								transaction);
				WorkflowRouter.replaceFragment((BaseActivity) getActivity(), doneFragment);
			}

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showToolbarTitle(ActionLabels.stopDisputeAlraTecLabel);
		// Keeps this instance, and so the chosen product, transaction and reasons, across
		// configuration changes, while the views are rebuilt in onCreateView.
		setRetainInstance(true);
		// Reads the shortcut flag and transaction written by newInstanceWithTransaction, plus a
		// product id and favourite entries stored under literal keys.
		if (getArguments() != null) {
			cameFromShortcut = getArguments().getBoolean(CAME_SHORTCUT_TAG);
			argumentTransaction = (AccountTransactionDto) getArguments().getSerializable(DEBIT_ORDER_TAG);
			productId = getArguments().getString("productId");
			favourite2 = (Favourite) getArguments().get("favourite");
			favouriteDetails =
					(ResponseOperationDetail.ResponseOperationsDetailResult) getArguments().get("FAVOURITE_DETAILS_TAG");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_stop_debit_layout, container, false);
        bindViews(rootLayout);

		ClickableTextUtils.expandTextOnLayout(this, descriptionText, 2, "... more.", true);
		RadioGroup selectionRadioGroup = (RadioGroup) rootLayout.findViewById(R.id.option_radio_group);
		final FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// With neither a product id nor a favourite, the chooser starts unselected; with a product
		// id, it is seeded with that id. If only a favourite was given, no chooser is added.
		if (StopAlraTecFragment.this.productId == null && favourite2 == null) {
			new ProductChooserFragment();
			productChooser = ProductChooserFragment.newInstance(this, "", 108);
			productChooser.setSubtitle(getString(R.string.selectProduct));
			transaction.replace(R.id.transactionsFragment, productChooser).commit();
		} else if (StopAlraTecFragment.this.productId != null) {
			new ProductChooserFragment();
			productChooser = ProductChooserFragment.newInstance(this, StopAlraTecFragment.this.productId, 108);
			productChooser.setSubtitle(getString(R.string.selectProduct));
			transaction.replace(R.id.transactionsFragment, productChooser).commit();
		}
		// Must follow bindViews, because it writes to the bound views.
		setupHeader();

		attachHideKeyboardListener(rootLayout);
		return rootLayout;
	}

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
	public void onObjectResult(Object object) {
		if (object instanceof CustomerProduct) {
			customerProduct = (CustomerProduct) object;
		}
		showProductChooser();
	}

}
