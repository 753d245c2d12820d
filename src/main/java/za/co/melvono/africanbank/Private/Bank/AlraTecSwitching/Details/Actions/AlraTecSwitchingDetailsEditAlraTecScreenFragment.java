/*
 * Lets the user edit the amount, frequency and day of one account entry and hands the result back
 * to the hosting activity. A Gson round trip gives editedAccount, whose stored frequency and day
 * serve only as one-shot keys for preselecting dropdown rows. onCreateView fills the fixed texts
 * and requests frequencies; that response fills the frequency dropdown, and the selected frequency
 * picks one of three presenters whose response fills the day dropdown. Save validates, writes into
 * originalAccount, calls the listener and goes back. A failed list load offers a retry or leaves
 * through WorkflowRouter.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.Actions;

import tracing.HttpTracer;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.google.gson.Gson;

import app.network.api.MessageResolver;

import app.util.FormatUtils;

import app.view.callbacks.CreditForthnightlyListView;
import app.view.callbacks.CreditWeekListView;
import app.view.callbacks.CreditFrequencyListView;
import app.view.callbacks.CreditMonthListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.DosDebitOrdersAccounts;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.PayoutItem;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditForthnightlyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFrequencyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditMonthList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditWeekList;
import za.co.melvono.africanbank.customnetwork.presenters.CreditForthnightlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFrequencyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditMonthListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditWeekListPresenter;

public class AlraTecSwitchingDetailsEditAlraTecScreenFragment extends BaseFragment implements CreditFrequencyListView, CreditForthnightlyListView, CreditWeekListView, CreditMonthListView
{
	/**
	 * Class does not override hashCode, so this is the identity hash of the class object. It is
	 * one value per run, shared by every instance, and is passed as the request tag to each
	 * presenter call here.
	 */
	final public static Integer fragmentTag = AlraTecSwitchingDetailsEditAlraTecScreenFragment.class.hashCode();
	/**
	 * Taken from the activity in onAttach and cleared in onDetach; the save path calls it.
	 */
	public AlraTecEditListener listener;

	public interface AlraTecEditListener
	{
		/**
		 * Receives originalAccount, updated in place by saveFormToAccount, together with the
		 * position the fragment was given.
		 */
		void onAlraTecEdited(Object alraTec, int position);
	}

	public Button   saveButton;
	public Button   cancelButton;
	// Root layout
	public SuperRelativeLayout rootLayout;

	// Views
	public TextView providerTextView;

	/**
	 * Holds the amount as plain digits. populateFields strips R and commas so that
	 * saveFormToAccount can parse the text as a number.
	 */
	public FloatLabelEditText amountEditText;

	/**
	 * Items are GenericKeyValueItem. The key is what gets saved and what the stored frequency is
	 * matched against; the value decides which day list is requested.
	 */
	public CustomSingleOptionDropDown frequencyDropDown;

	/**
	 * Its items are rebuilt on every day-list response with key and value both set to the day
	 * code, and each populate method enables it.
	 */
	public CustomSingleOptionDropDown dayDropDown;

	public TextView referenceTextView;
	public TextView supportedTextView;

	/**
	 * Each of these four presenters requests one list with fragmentTag and answers through the
	 * matching view-interface method of this class.
	 */
	@InjectPresenter
	CreditForthnightlyListPresenter creditForthnightlyListPresenter;

	@InjectPresenter
	CreditFrequencyListPresenter creditFrequencyListPresenter;



	@InjectPresenter
	CreditMonthListPresenter creditMonthListPresenter;

	@InjectPresenter
	CreditWeekListPresenter creditWeekListPresenter;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Runs after either constructor. After the two-argument constructor it replaces the copy
		// made there with a new one built from the arguments. After re-creation by the system it
		// is the only place the account and position are restored. With no arguments the fields
		// stay null and 0.
		if (getArguments() != null)
		{
			originalAccount = (DosDebitOrdersAccounts) getArguments().getSerializable("account");
			Gson gson = new Gson();
			editedAccount = gson.fromJson(gson.toJson(originalAccount), DosDebitOrdersAccounts.class);
			position = getArguments().getInt("position");
		}
	}

	// Account detail property
	public DosDebitOrdersAccounts originalAccount;
	/**
	 * A separate copy whose frequency and day are used only as preselection keys and cleared once
	 * used. Nothing from it is saved: save reads the dropdowns and writes originalAccount.
	 */
	public DosDebitOrdersAccounts editedAccount;
	/**
	 * The last frequency list received, replaced on each OK, non-empty response.
	 */
	public ArrayList<GenericKeyValueItem> frequencyItems;
	/**
	 * Each of these three keeps the last list returned for its kind of frequency and is replaced
	 * whole on the next OK response.
	 */
	public List<GenericKeyValueItem> weekItems;
	public List<GenericKeyValueItem> monthItems;
	public List<PayoutItem> payoutItems;

	// Business properties
	public int position = 0;

	// Listeners and watchers
	public OnItemSelectedListener frequencyItemSelectedListener;
	/**
	 * Both listeners are created at most once. Their null check makes the repeated set calls from
	 * every populate method do nothing after the first.
	 */
	public OnItemSelectedListener dayItemSelectedListener;




	public AlraTecSwitchingDetailsEditAlraTecScreenFragment()
	{
	}

	/**
	 * The account and the position travel in the arguments as well, so a fragment re-created by
	 * the system with the no-argument constructor gets them back, and a new copy to edit, in
	 * onCreate.
	 */
	public AlraTecSwitchingDetailsEditAlraTecScreenFragment(Object objectToBeUpdated, int position)
	{
		super();
		originalAccount = (DosDebitOrdersAccounts) objectToBeUpdated;
		// Edit a deep copy; the original is only changed on save
		Gson gson = new Gson();
		editedAccount = gson.fromJson(gson.toJson(objectToBeUpdated), DosDebitOrdersAccounts.class);
		this.position = position;
		Bundle args = new Bundle();
		// The original, not the copy, goes into the arguments, so onCreate always derives its copy
		// from the unedited account.
		args.putSerializable("account", originalAccount);
		args.putInt("position", position);
		setArguments(args);
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		try
		{
			listener = (AlraTecEditListener) activity;
		}
		catch (ClassCastException e)
		{
			// The message names a different interface than the one actually required,
			// AlraTecEditListener.
			throw new ClassCastException(activity.toString() + " must implement ObjectUpdated");
		}
	}

	@Override
	public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_do_edit_do_main, container, false);

		// The order matters. The buttons and the title need the activity, populateFields needs the
		// views bound just before it, and the frequency request comes last so its response finds
		// the dropdowns in place.
		bindButtons(rootLayout);
		((za.co.melvono.africanbank.BaseActivity) getActivity()).setCurrentFragment(this);
		attachHideKeyboardListener(rootLayout);

		// Runs before any list loads, so an entry with no stored frequency never preselects a day.
		clearDayIfNoFrequency();
		setTitle();
		bindViews();
		populateFields();
		loadFrequencies();

		return rootLayout;
	}

	private void bindButtons(android.view.View view)
	{

		saveButton = view.findViewById(R.id.create_debit_order_cta_save);
		cancelButton = view.findViewById(R.id.create_debit_order_cta_cancel);
		// Both buttons share one handler, which tells them apart by view id.
		saveButton.setOnClickListener(this::onButtonClicked);
		cancelButton.setOnClickListener(this::onButtonClicked);
	}

	@Override
	public void onDetach()
	{
		listener = null;
		super.onDetach();
	}

	private void loadFrequencies()
	{
		// The answer arrives in showFrequencyList or showFrequencyListError.
		creditFrequencyListPresenter.requestFrequencyList(fragmentTag);
	}

	private void bindViews()
	{
		providerTextView = rootLayout.findViewById(R.id.edit_original_provider_view);

		amountEditText = rootLayout.findViewById(R.id.edit_amount_view);
		// Any edit clears the amount error before the text changes, so a shown error lasts only
		// until the next keystroke.
		amountEditText.getEditText().addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
				amountEditText.clearError();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{

			}

			@Override
			public void afterTextChanged(Editable s)
			{
			}
		});

		frequencyDropDown = rootLayout.findViewById(R.id.edit_frequency_spinner);

		dayDropDown = rootLayout.findViewById(R.id.edit_day_spinner);

		referenceTextView = rootLayout.findViewById(R.id.edit_original_reference_view);

		supportedTextView = rootLayout.findViewById(R.id.edit_original_supported_text_view);
	}

	private void populateFields()
	{
		// Only the amount is editable; provider, reference and supported text are display-only and
		// show - when empty or when there is no account. For example, a stored amount of R1,250.00
		// is shown as 1250.00.
		if (this.editedAccount != null)
		{
			if (!TextUtils.isEmpty(this.editedAccount.getServiceProvider()))
			{
				providerTextView.setText(this.editedAccount.getServiceProvider());
			}
			else
				providerTextView.setText("-");

			// getAlraTecAmount must not be null here, or replace throws.
			amountEditText.getEditText().setText(this.editedAccount.getAlraTecAmount().replace("R", "").replace(",", ""));

			if (!TextUtils.isEmpty(this.editedAccount.getAlraTecReference()))
			{
				referenceTextView.setText(this.editedAccount.getAlraTecReference());
			}
			else
				referenceTextView.setText("-");

			if (!TextUtils.isEmpty(this.editedAccount.getSupportedText()))
			{
				supportedTextView.setText(this.editedAccount.getSupportedText());
			}
			else
				supportedTextView.setText("-");
		}
		else
		{
			providerTextView.setText("-");
			referenceTextView.setText("-");
			supportedTextView.setText("-");
		}
	}

	private void onButtonClicked(View v)
	{
		// The trace is ended in finally, so it closes even when the click handling throws.
		HttpTracer.traceViewClick(v);
		try
		{
			handleButtonClick(v);
		}
		finally
		{
			HttpTracer.endViewClick();
		}
	}

	private void handleButtonClick(android.view.View view)
	{
		if (view.getId() == R.id.create_debit_order_cta_save)
		{
			// An invalid form keeps the user on this screen with the errors shown. Only a valid
			// form is saved, reported and closed.
			if (validateForm())
			{
				saveFormToAccount();
				// Notify parent to accept changes
				listener.onAlraTecEdited(originalAccount, position);
				// Go back
				((AlraTecSwitchingDetailsActivity) requireActivity()).onBackPressed();
			}
		}
		else if (view.getId() == R.id.create_debit_order_cta_cancel)
		{
			((AlraTecSwitchingDetailsActivity) requireActivity()).onBackPressed();
		}
	}

	public final void clearDayIfNoFrequency()
	{
		if (editedAccount != null && TextUtils.isEmpty(editedAccount.getAlraTecFrequency()))
			editedAccount.setAlraTecDay("");
	}

	private void populateFrequencySpinner()
	{
		if (frequencyItems != null)
		{
			// The spinner receives a separate list holding the same items, not frequencyItems
			// itself.
			ArrayList<GenericKeyValueItem> cacheList = new ArrayList();
			for (GenericKeyValueItem objects : frequencyItems)
			{
				cacheList.add(objects);
			}

			frequencyDropDown.setSpinnerObjects(cacheList);
			// A stored frequency is matched once by key, then cleared so later spinner events
			// don't re-apply it. A match selects that row and loads its days, whose population
			// attaches the frequency listener. If no key matches, the listener is attached below.
			if ((editedAccount != null && editedAccount.getAlraTecFrequency() != null && !TextUtils.isEmpty(editedAccount.getAlraTecFrequency())) && frequencyItems != null)
			{
				for (int i = 0; i < frequencyItems.size(); i++)
				{
					// Matching ignores case, so a stored frequency of monthly selects an item
					// keyed MONTHLY. Only the first matching index is used, because the method
					// returns at once.
					if (frequencyItems.get(i).getKey().equalsIgnoreCase(editedAccount.getAlraTecFrequency()))
					{
						frequencyDropDown.setSpinnerPosition(i);
						editedAccount.setAlraTecFrequency("");
						loadDaysForSelectedFrequency();
						return;
					}
				}
			}

			// Reached when there was no stored frequency or it matched no key, so user selections
			// from here on load days.
			setFrequencyItemSelectedListener();
		}
	}

	private void populateDaysFromPayouts()
	{
		if (payoutItems != null)
		{
			ArrayList<GenericKeyValueItem> cacheList = new ArrayList();
			int i = 0;
			int selectedDay = -1;
			for (PayoutItem payoutItem : payoutItems)
			{
				// Key and value are both the payout code. If several codes match the stored day,
				// the later index wins, because selectedDay is overwritten on each match.
				cacheList.add(new GenericKeyValueItem(null, payoutItem.getCode(), payoutItem.getCode()));
				if (editedAccount != null && editedAccount.getAlraTecDay() != null && payoutItem.getCode().equalsIgnoreCase(editedAccount.getAlraTecDay()))
					selectedDay = i;
				i++;
			}

			dayDropDown.setSpinnerObjects(cacheList);

			// A stored day that matches nothing leaves selectedDay at -1, keeps the stored day and
			// leaves the spinner position as setSpinnerObjects set it.
			if (selectedDay >= 0 && selectedDay < cacheList.size())
			{
				dayDropDown.setSpinnerPosition(selectedDay);
				editedAccount.setAlraTecDay("");
			}

			dayDropDown.setDisabled(false);

			// Attaches both listeners; each call does nothing once its listener already exists.
			setFrequencyItemSelectedListener();
			setDayItemSelectedListener();
		}
	}

	private void populateDaysFromMonths()
	{
		if (monthItems != null)
		{
			ArrayList<GenericKeyValueItem> cacheList = new ArrayList();
			int i = 0;
			int selectedDay = -1;
			for (GenericKeyValueItem monthItem : monthItems)
			{
				cacheList.add(new GenericKeyValueItem(null, monthItem.getKey(), monthItem.getKey()));
				// Unlike the week version, an empty stored day is compared here, so it matches an
				// item whose key is empty.
				if (editedAccount != null && editedAccount.getAlraTecDay() != null && monthItem.getKey().equalsIgnoreCase(editedAccount.getAlraTecDay()))
					selectedDay = i;
				i++;
			}

			dayDropDown.setSpinnerObjects(cacheList);

			if (selectedDay >= 0 && selectedDay < cacheList.size())
			{
				dayDropDown.setSpinnerPosition(selectedDay);
				editedAccount.setAlraTecDay("");
			}

			setDayItemSelectedListener();
			setFrequencyItemSelectedListener();
			dayDropDown.setDisabled(false);
		}
	}

	private void populateDaysFromWeeks()
	{
		if (weekItems != null)
		{
			ArrayList<GenericKeyValueItem> cacheList = new ArrayList();
			int i = 0;
			int selectedDay = -1;
			for (GenericKeyValueItem weekItem : weekItems)
			{
				cacheList.add(new GenericKeyValueItem(null, weekItem.getKey(), weekItem.getKey()));
				// Here an empty stored day never matches, because it is tested with isEmpty first.
				if (editedAccount != null && !TextUtils.isEmpty(editedAccount.getAlraTecDay()) && weekItem.getKey().equalsIgnoreCase(editedAccount.getAlraTecDay()))
					selectedDay = i;
				i++;
			}

			dayDropDown.setSpinnerObjects(cacheList);

			if (selectedDay >= 0 && selectedDay < cacheList.size())
			{
				dayDropDown.setSpinnerPosition(selectedDay);
				editedAccount.setAlraTecDay("");
			}


			setDayItemSelectedListener();
			setFrequencyItemSelectedListener();
			dayDropDown.setDisabled(false);
		}
	}

	private void setTitle()
	{
		// Title
		((AlraTecSwitchingDetailsActivity) getActivity()).showTitleAndHideSteps(getString(R.string.do_navigation_title_edit_debit_order));
	}

	private boolean validateForm()
	{
		int errors = 0;
		// Only the exact texts 0.00 and 0, or an empty field, count as a zero amount; 0.0 or 00
		// pass this check. Inside this branch the repeated condition is always true, and the int
		// the field returns is added to the error count.
		if (amountEditText.getText().equalsIgnoreCase("0.00") || amountEditText.getText().equalsIgnoreCase("0") || TextUtils.isEmpty(amountEditText.getText()))
		{
			String amountError = getString(R.string.do_error_invalid_amount);
			errors += amountEditText.applyValidationResult(amountEditText.getText().equalsIgnoreCase("0.00") || amountEditText.getText().equalsIgnoreCase("0") || TextUtils.isEmpty(amountEditText.getText()) , amountError);
		}

		// A dropdown that fails validate counts as an error only while it is visible.
		if (!frequencyDropDown.validate() && frequencyDropDown.getVisibility() == View.VISIBLE)
			errors++;

		if (!dayDropDown.validate() && dayDropDown.getVisibility() == View.VISIBLE)
			errors++;

		return errors == 0;
	}

	private boolean loadDaysForSelectedFrequency()
	{

		if (this.frequencyDropDown.getSelectedSpinnerItem() != null)
		{
			// The day list is chosen by the selected item's value, while the stored frequency was
			// matched by key. A value other than Fortnightly, Weekly or Monthly, in any letter
			// case, requests nothing and leaves the day dropdown as it was.
			String frequencySelection = ((GenericKeyValueItem) this.frequencyDropDown.getSelectedSpinnerItem()).getValue();

			// Load corresponding data from services
			if (((GenericKeyValueItem) this.frequencyDropDown.getSelectedSpinnerItem()) != null && frequencySelection.equalsIgnoreCase("Fortnightly"))
			{
				loadFortnightlyDays();
			}
			else if (((GenericKeyValueItem) this.frequencyDropDown.getSelectedSpinnerItem()) != null && frequencySelection.equalsIgnoreCase("Weekly"))
			{
				loadWeekDays();
			}
			else if (((GenericKeyValueItem) this.frequencyDropDown.getSelectedSpinnerItem()) != null && frequencySelection.equalsIgnoreCase("Monthly"))
			{
				loadMonthDays();
			}
		}
		return true;
	}

	public void loadFortnightlyDays()
	{
		creditForthnightlyListPresenter.requestForthnightlyList(fragmentTag);
	}

	@Override
	public void showForthnightlyList(ResponseCreditForthnightlyList response)
	{
		// A response whose status is not OK is dropped: the day list is unchanged and no dialog is
		// shown, unlike the frequency list.
		if (MessageResolver.getInstance().isStatusOk(response))
		{
			payoutItems = response.getResult().getItems();
			populateDaysFromPayouts();
		}
	}

	@Override
	public void showForthnightlyListError(String title, ErrorObj errorObj)
	{
		// the dialog crosses its texts: the second one goes on the button that answers positive
		showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.generic_cancel_confirmation), true, new ActionDialogFragment.DialogListener()
		{
			@Override
			public void onResult(boolean action, int requestId)
			{
				// A positive answer repeats the same request; a negative one leaves through
				// showRetryCancelled. The month, week and frequency dialogs below work the same
				// way.
				if (action)
					loadFortnightlyDays();
				else
					showRetryCancelled();
			}

			@Override
			public void onHomeRequested(int requestId)
			{

			}

			@Override
			public void onRetryCloseRequested(int requestId)
			{

			}
		}, getString(R.string.generic_cancel_stay), getString(R.string.generic_cancel_retry));
	}

	public void loadMonthDays()
	{
		creditMonthListPresenter.requestMonthList(fragmentTag);
	}

	@Override
	public void onCreditMonthListFailed(String error, ErrorObj errorObj)
	{
		// the dialog crosses its texts: the second one goes on the button that answers positive
		showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.generic_cancel_confirmation), true, new ActionDialogFragment.DialogListener()
		{
			@Override
			public void onResult(boolean action, int requestId)
			{
				if (action)
					loadMonthDays();
				else
					showRetryCancelled();
			}

			@Override
			public void onHomeRequested(int requestId)
			{

			}

			@Override
			public void onRetryCloseRequested(int requestId)
			{

			}
		}, getString(R.string.generic_cancel_stay), getString(R.string.generic_cancel_retry));
	}

	@Override
	public void onCreditMonthListLoaded(ResponseCreditMonthList response)
	{
		if (MessageResolver.getInstance().isStatusOk(response))
		{
			monthItems = response.getResult().getItems();
			populateDaysFromMonths();
		}
	}

	public void loadWeekDays()
	{
		creditWeekListPresenter.requestWeekList(fragmentTag);
	}

	@Override
	public void onCreditWeekListLoaded(ResponseCreditWeekList response)
	{
		if (MessageResolver.getInstance().isStatusOk(response))
		{
			weekItems = response.getResult().getItems();
			populateDaysFromWeeks();
		}
	}

	@Override
	public void onCreditWeekListError(String error, ErrorObj errorObj)
	{
		// the dialog crosses its texts: the second one goes on the button that answers positive
		showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.generic_cancel_confirmation), true, new ActionDialogFragment.DialogListener()
		{
			@Override
			public void onResult(boolean action, int requestId)
			{
				if (action)
					loadWeekDays();
				else
					showRetryCancelled();
			}

			@Override
			public void onHomeRequested(int requestId)
			{

			}

			@Override
			public void onRetryCloseRequested(int requestId)
			{

			}
		}, getString(R.string.generic_cancel_stay), getString(R.string.generic_cancel_retry));
	}

	public void showRetryCancelled()
	{
		// Every retry dialog's negative answer ends here, routing the hosting activity with action
		// 0.
		WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
	}

	@Override
	public void showFrequencyList(ResponseCreditFrequencyList response)
	{
		// An OK status with a null result, or with an empty item list, is handled like a failure
		// and shows the retry dialog with null details.
		if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null)
		{
			if (response.getResult().getItems().size() > 0)
			{
				this.frequencyItems = response.getResult().getItems();
				populateFrequencySpinner();
			}
			else
				showFrequencyListError(null, null);
		}
		else
		{
			showFrequencyListError(null, null);
		}
	}

	@Override
	public void showFrequencyListError(String error, ErrorObj errorObj)
	{
		// the dialog crosses its texts: the second one goes on the button that answers positive
		showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.generic_cancel_confirmation), true, new ActionDialogFragment.DialogListener()
		{
			@Override
			public void onResult(boolean action, int requestId)
			{
				if (action)
					loadFrequencies();
				else
					showRetryCancelled();
			}

			@Override
			public void onHomeRequested(int requestId)
			{

			}

			@Override
			public void onRetryCloseRequested(int requestId)
			{

			}
		}, getString(R.string.generic_cancel_stay), getString(R.string.generic_cancel_retry));
	}

	public final void setDayItemSelectedListener()
	{
		// Attached only once. Any selection the spinner reports clears the stored day in the copy,
		// so later day lists preselect nothing.
		if (dayItemSelectedListener == null)
		{
			dayItemSelectedListener = new OnItemSelectedListener()
			{
				@Override
				public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id)
				{
					HttpTracer.traceItemSelected(view, position);
					try
					{
						editedAccount.setAlraTecDay("");
						dayDropDown.resetDropDownStyle();
					}
					finally
					{
						HttpTracer.endItemSelected();
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView)
				{
					dayDropDown.resetDropDownStyle();
				}
			};
			dayDropDown.setOnItemSelectedListener(dayItemSelectedListener);
		}
	}

	public final void setFrequencyItemSelectedListener()
	{
		if (frequencyItemSelectedListener == null)
		{
			frequencyItemSelectedListener = new OnItemSelectedListener()
			{
				@Override
				public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
				{
					HttpTracer.traceItemSelected(v, position);
					try
					{
						frequencyDropDown.resetDropDownStyle();
						// A position of -1 is ignored. Otherwise the day list for the new
						// frequency is requested and the stored day and frequency are cleared, so
						// neither old value is preselected again.
						if (frequencyDropDown.getSpinnerPosition() != -1)
						{
							loadDaysForSelectedFrequency();
							editedAccount.setAlraTecDay("");
							editedAccount.setAlraTecFrequency("");
						}
					}
					finally
					{
						HttpTracer.endItemSelected();
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView)
				{
					frequencyDropDown.resetDropDownStyle();
				}
			};
			this.frequencyDropDown.setOnItemSelectedListener(frequencyItemSelectedListener);
		}
	}

	public final void saveFormToAccount()
	{
		// Save amount because amount can be edited
		originalAccount.setAlraTecAmount(FormatUtils.formatCurrency(amountEditText.getText(), "ZAR"));
		// The numeric value is parsed from the same text through a double, so 1250.00 becomes a
		// BigDecimal of 1250.0. Text that is not a plain number throws NumberFormatException here.
		originalAccount.setAlraTecAmountValue(BigDecimal.valueOf(Double.valueOf(amountEditText.getText().toString())));

		// Save frequency because frequency can be edited
		originalAccount.setAlraTecFrequency(((GenericKeyValueItem) this.frequencyDropDown.getSelectedSpinnerItem()).getKey());

		// Save day because day can be edited
		originalAccount.setAlraTecDay(((GenericKeyValueItem) this.dayDropDown.getSelectedSpinnerItem()).getKey());
	}

	/**
	 * Re-requests the frequency list for the given fragment. Its answer goes through
	 * showFrequencyList, just as on the first load.
	 */
	public static void retryFrequencyLoad(AlraTecSwitchingDetailsEditAlraTecScreenFragment fragment)
	{
		fragment.loadFrequencies();
	}

	@Override
	public void showLoading()
	{
		// Both loading methods act on rootLayout, which is set only once onCreateView has run.
		rootLayout.showLoading();
	}

	@Override
	public void hideLoading()
	{
		rootLayout.hideLoading();
	}
}
