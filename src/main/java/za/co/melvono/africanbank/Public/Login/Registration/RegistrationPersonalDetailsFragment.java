/*
 * Runs the personal-details registration step: it loads lookup lists, prefills the form from saved
 * registration data, validates it and submits it. Loading is a strict chain: titles, then genders,
 * then nationalities, then address types, then saved details. Each success callback starts the
 * next request, and each failure opens a retry dialog that repeats only the step that failed.
 * Suburb lookups run when the suburb field loses focus, on an IME go/next/done action or on the
 * search icon, and picking a result fills province and postal code. State shared between callbacks
 * includes registrationManager (taken from the parent fragment in onCreate and used from bindViews
 * onward), registerDetailsResponse and selectedSuburb.
 */
package za.co.melvono.africanbank.Public.Login.Registration;

import org.joda.time.DateTime;

import app.util.AppLog;
import app.util.FormatUtils;
import app.util.ValidationUtils;

import app.callbacks.ObjectListener;

import app.session.AppConfigStore;

import tracing.HttpTracer;

import app.view.callbacks.ApplyBankSuburbListView;
import app.view.callbacks.CustomerTitlesListView;
import app.view.callbacks.FuneralInsuranceGendersView;
import app.view.callbacks.GetAddressTypeView;
import app.view.callbacks.NationalitiesView;
import app.view.callbacks.RegisterDetailsView;
import app.view.callbacks.RegisterSaveDetailsView;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapters2.SuburbAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelDatePiker;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.AddressDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.RegisterPersonalDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterGetDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRegisterSaveDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankSuburbList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCustomerTitlesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetGenders;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAddressType;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetNationalities;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterGetDetails;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRegisterSaveDetails;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankSuburbListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CustomerTitlesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetGendersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAddressTypePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetNationalitiesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterGetDetailsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RegisterSaveDetailsPresenter;

public class RegistrationPersonalDetailsFragment extends BaseFragment implements CustomerTitlesListView, FuneralInsuranceGendersView, NationalitiesView, ObjectListener, ApplyBankSuburbListView, GetAddressTypeView, RegisterDetailsView,
		RegisterSaveDetailsView {

	/**
	 * Used as the log tag when a suburb selection throws in onObjectSelected.
	 */
	public final static String TAG = "RegistrationPersonalDetailsFragment";
	/**
	 * Passed as the first argument to every presenter request this fragment makes.
	 */
	public static final Integer TAG_PRESENTER = RegistrationPersonalDetailsFragment.class.hashCode();

	/**
	 * Caps street number, complex and street name input at 50 characters each. validateForm also
	 * rejects a street number plus complex total of 50 or more, e.g. 30 + 20 = 50 fails.
	 */
	public final static Integer MAX_FIELD_LENGTH = 50;

	//current view in inflation
	public SuperRelativeLayout rootLayout;

	//retrieved/saved data from/to manager
	public String lastSuburbQuery = "";
	public List<GenericKeyValueItem> titlesList;
	public List<GenericKeyValueItem> gendersList;
	public List<GenericKeyValueItem> nationalitiesList;
	public List<GenericKeyValueItem> addressCategoriesList;
	/**
	 * Backing data for the suburb adapter. It is replaced by search results, by a one-entry list
	 * from a loaded address, or by an empty list on failure or no results.
	 */
	public List<ResponseApplyBankSuburbList.Suburbs> suburbsList;
	/**
	 * Null until a suburb is picked or an address is loaded. validateForm requires it when the
	 * suburb field is enabled, and saveRegistration reads its town.
	 */
	public ResponseApplyBankSuburbList.Suburbs selectedSuburb;
	/**
	 * Kept so that address category changes can look up other stored addresses, and so that
	 * saveRegistration can start from the loaded objects.
	 */
	public ResponseRegisterGetDetails registerDetailsResponse;
	/**
	 * Position of the first nationality keyed "ZA", or -1 until one is found.
	 */
	public int southAfricaIndex = -1;
	/**
	 * True once a valid ID has set the nationality lock state. A later empty or invalid ID uses it
	 * to clear the selection that ID made.
	 */
	public boolean nationalityLockedByIdNumber = false;

	//presenters
	@InjectPresenter
	CustomerTitlesListPresenter customerTitlesListPresenter;
	/**
	 * These fields are filled by the same-package presenter binder and have no access modifier for
	 * that reason.
	 */
	@InjectPresenter
	FuneralInsuranceGetGendersPresenter funeralInsuranceGetGendersPresenter;
	@InjectPresenter
	ApplyBankSuburbListPresenter applyBankSuburbListPresenter;
	@InjectPresenter
	GetNationalitiesPresenter getNationalitiesPresenter;
	@InjectPresenter
	GetAddressTypePresenter getAddressTypePresenter;
	@InjectPresenter
	RegisterGetDetailsPresenter registerGetDetailsPresenter;
	@InjectPresenter
	RegisterSaveDetailsPresenter registerSaveDetailsPresenter;
	
	//UI components
	public FloatLabelEditText idNumberField;
	public CustomSingleOptionDropDown titleDropDown;
	public FloatLabelEditText firstNameField;
	public FloatLabelEditText surnameField;
	public CustomSingleOptionDropDown genderDropDown;
	public CustomSingleOptionDropDown nationalityDropDown;
	public FloatLabelDatePiker birthDatePicker;
	public CustomSingleOptionDropDown addressCategoryDropDown;
	public FloatLabelEditText streetNumberField;
	public FloatLabelEditText complexZoneField;
	public FloatLabelEditText streetNameField;
	public CustomAutoCompleteEditText suburbField;
	public FloatLabelEditText provinceField;
	public FloatLabelEditText postalCodeField;

	public RegistrationManager registrationManager;
	/**
	 * Static, so it is shared by every instance of this fragment. A touch on the address category
	 * sets it, and the next item selection consumes it. Selections made in code while it is false
	 * never clear the address fields.
	 */
	public static boolean awaitingAddressSelection = false;	

	//constructor
	public RegistrationPersonalDetailsFragment()
	{
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// If the parent is not a RegistrationManager, the field stays null. onResume,
		// setupIdNumberField and most callbacks dereference it without checks.
		if(getParentFragment() instanceof RegistrationManager)
			registrationManager = (RegistrationManager) getParentFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The cast is needed because showLoading and hideLoading call methods of
		// SuperRelativeLayout.
		rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_personal_details, container, false);
		
		attachHideKeyboardListener(rootLayout);
		
		// Views must be bound before requestTitles, because the chain it starts writes into the
		// drop-downs.
		bindViews();
		requestTitles();

		return rootLayout;
	}

	@Override
	public void onResume() {
		super.onResume();
		registrationManager.showViewWithOptions(this, false, false, false);
		// Reports this page to the manager as step 3 under the personal details title.
		registrationManager.updateStepsView(RegistrationManager.SELFIE_STATE, 3, getString(R.string.popup_info_title_personal_details));
	}

	@Override
	public void showLoading() {
		rootLayout.showLoading();
	}

	@Override
	public void hideLoading() {
		rootLayout.hideLoading();
	}

	/**
	 * setupAddressCategoryField binds the nationality drop-down. The address category drop-down
	 * itself is bound a few lines below.
	 */
	private void bindViews() {
		titleDropDown = rootLayout.findViewById(R.id.registration_title_field);
		firstNameField = rootLayout.findViewById(R.id.registration_first_name_field);
		surnameField = rootLayout.findViewById(R.id.registration_surname_field);
		genderDropDown = rootLayout.findViewById(R.id.registration_gender_field);

		setupIdNumberField();
		setupBirthDatePicker();
		setupAddressCategoryField();

		addressCategoryDropDown = rootLayout.findViewById(R.id.registration_address_title_field);
		streetNumberField = rootLayout.findViewById(R.id.registration_street_number_field);
		// setFilters replaces the whole filter array of the edit text with this single length
		// filter.
		streetNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_FIELD_LENGTH)});
		complexZoneField = rootLayout.findViewById(R.id.registration_complex_zone_field);
		complexZoneField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_FIELD_LENGTH)});
		streetNameField = rootLayout.findViewById(R.id.registration_street_name_field);
		streetNameField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_FIELD_LENGTH)});

		setupSuburbField();
		setupProvinceField();
		setupPostalCodeField();

		Button nextButton = rootLayout.findViewById(R.id.registration_next_button);
		// The finally block ends the traced click even when the handler throws.
		nextButton.setOnClickListener(view -> {
			HttpTracer.traceViewClick(view);
			try {
				handleNextClick(view);
			} finally {
				HttpTracer.endViewClick();
			}
		});
		Button cancelButton = rootLayout.findViewById(R.id.registration_cancel_button);
		cancelButton.setOnClickListener(view -> {
			HttpTracer.traceViewClick(view);
			try {
				handleCancelClick(view);
			} finally {
				HttpTracer.endViewClick();
			}
		});
	}

	/**
	 * Reads the ID type from registrationManager, so onCreate must have run. Types other than the
	 * two step constants keep the layout's default input type.
	 */
	public final void setupIdNumberField() {
		idNumberField = rootLayout.findViewById(R.id.registration_id_number_field);
		// Losing focus re-derives the birth date and the nationality lock from the typed ID. The
		// editor action only refreshes nationality.
		idNumberField.getEditText().setOnFocusChangeListener(this::onIdNumberFocusChanged);
		idNumberField.getEditText().setOnEditorActionListener(this::onIdNumberEditorAction);

		//different id types require different input types
		if(registrationManager.getIdType() != null)
		{
			if(registrationManager.getIdType().equals(RegistrationManager.DEFAULT_STEP)) { //sa id
				idNumberField.setInputType(FloatLabelEditText.INPUT_TYPE_ID_NUMBER);
			} else if (registrationManager.getIdType().equals(RegistrationManager.ALTERNATE_STEP)) { //passport
				idNumberField.setInputType(FloatLabelEditText.INPUT_TYPE_PASSPORT);
			}
		}
	}

	public final void setupBirthDatePicker() {

		birthDatePicker = rootLayout.findViewById(R.id.registration_birth_date_field);
		Calendar minDate = Calendar.getInstance();

		// Sets the earliest date to today's month and day 118 years back; for example, on 15 March
		// of year Y it becomes 15 March of year Y-118.
		minDate.set(minDate.get(Calendar.YEAR) - 118, minDate.get(Calendar.MONTH), minDate.get(Calendar.DAY_OF_MONTH));

		birthDatePicker.setMinDate(minDate);

		Calendar maxCalendar = Calendar.getInstance();
		// The latest selectable date is the current moment, so future birth dates cannot be
		// picked.
		birthDatePicker.setMaxDate(maxCalendar);

		birthDatePicker.setFragmentManager(requireActivity().getFragmentManager());
		birthDatePicker.setIsDisabled(false);
	}

	public final void setupAddressCategoryField() {

		nationalityDropDown = rootLayout.findViewById(R.id.registration_nationality_field);
		// A touch anywhere on the nationality drop-down is routed to openAddressCategoryDropDown,
		// which opens the nationality spinner.
		nationalityDropDown.setOnTouchEventListener(this::openAddressCategoryDropDown);
	}

	public final void openAddressCategoryDropDown() {
		// Only open if nationality spinner is enabled (not locked)
		if (nationalityDropDown.isEnabled()) {
			nationalityDropDown.getSpinner().performClick();
		}
	}

	private void setupSuburbField() {
		suburbField = rootLayout.findViewById(R.id.registration_suburb_field);

		suburbField.setAutoCompleteTextChangeFocus(this::onSuburbFocusChanged);

		suburbField.getEditText().setOnEditorActionListener(this::onSuburbEditorAction);

		// The icon click runs the same search path as focus loss and IME actions.
		if (suburbField.getmShowSearchIcon() != null || !suburbField.hasFocus()) {
			suburbField.getmShowSearchIcon().setOnClickListener(view -> {
				HttpTracer.traceViewClick(view);
				try {
					handleSuburbSearchClick(view);
				} finally {
					HttpTracer.endViewClick();
				}
			});
		}
	}

	private void setupProvinceField() {
		provinceField = rootLayout.findViewById(R.id.registration_province_field);
		// Province and postal code only receive values from a picked suburb or a loaded address,
		// never from typing.
		provinceField.setIsDisabled(true);
	}

	private void setupPostalCodeField() {
		postalCodeField = rootLayout.findViewById(R.id.registration_postal_code_field);
		postalCodeField.setIsDisabled(true);
	}

	private void requestTitles() {
		// First request of the load chain; onCustomerTitlesListReceived continues it.
		customerTitlesListPresenter.loadCustomerTitles(TAG_PRESENTER);
	}

	@Override
	public void onCustomerTitlesListReceived(ResponseCustomerTitlesList response) {
		// A non-OK status goes to the same retry dialog as a network error, with null code and
		// message.
		if(!app.network.api.MessageResolver.getInstance().isStatusOk(response)) {
			onCustomerTitlesListError(null, null);
			return;
		}

		titlesList = response.getResult().getItems();
		// The cast requires the response list to be an ArrayList instance.
		titleDropDown.setSpinnerObjects((ArrayList<GenericKeyValueItem>) titlesList);

		requestGenders();
	}

	private void requestNationalities() {

		getNationalitiesPresenter.loadNationalities(TAG_PRESENTER);
	}

	private void populateNationalitySpinner() {
		// The list is shown with a "please select" prompt, then enabled at the end regardless of
		// any earlier lock.
		nationalityDropDown.populateSpinnerObjects(nationalitiesList, getString(R.string.prompt_please_select));

		// find index of ZA (key = "ZA")
		for (int i = 0; i < nationalitiesList.size(); i++) {
			// Only the first "ZA" match is recorded. If none is found, southAfricaIndex keeps its
			// previous value.
			if (nationalitiesList.get(i).getKey().equals("ZA")) {
				southAfricaIndex = i;
				break;
			}
		}

		nationalityDropDown.setDisabled(false);
	}

	/**
	 * If a valid South African ID (01) is entered:
	 * - permanent resident ID: enables the Nationality spinner so the user can select their country
	 * - citizen ID: locks Nationality to South Africa
	 */
	private void updateNationalityForIdNumber() {
		// Runs only when the ID type equals the Integer 1; every other type leaves nationality
		// untouched.
		if (registrationManager.getIdType() == null || !registrationManager.getIdType().equals(1)) return;

		// All three checks must pass: non-empty, valid for type "01", and exactly thirteen digits.
		if (!TextUtils.isEmpty(idNumberField.getText())
				&& ValidationUtils.isValidIdForType(idNumberField.getText(), "01")
				&& ValidationUtils.isThirteenDigits(idNumberField.getText())) {

			int citizenDigit = ValidationUtils.getCitizenshipDigit(idNumberField.getText());

			// A citizenship digit other than 0 or 1 returns without changing the lock or the
			// selection.
			if (citizenDigit != 0 && citizenDigit != 1) return;

			boolean isPermanentResident = ValidationUtils.isPermanentResidentId(idNumberField.getText());
			// Citizen IDs disable the drop-down and select South Africa when its index is known.
			// Permanent resident IDs enable it and drop a South Africa selection so another
			// country can be chosen.
			nationalityDropDown.setDisabled(!isPermanentResident);
			nationalityLockedByIdNumber = true;
			if (!isPermanentResident && southAfricaIndex != -1) {
				nationalityDropDown.setSpinnerPosition(southAfricaIndex);
			} else if (nationalityDropDown.getSpinnerPosition() == southAfricaIndex) {
				// Permanent resident: clear a South Africa selection so the user can choose
				nationalityDropDown.clearSelection();
			}
		} else {
			// Unlock the spinner and clear a selection that was set from a previous ID
			if (nationalityLockedByIdNumber ) {
				nationalityDropDown.clearSelection();

			}
			// An empty or invalid ID always unlocks the drop-down. The selection is cleared only
			// if a previous ID had set the lock.
			nationalityDropDown.setDisabled(false);
			nationalityLockedByIdNumber = false;
		}
	}

	private void requestGenders() {

		// Second request of the load chain; onFuneralInsuranceGendersSuccess continues it.
		funeralInsuranceGetGendersPresenter.requestFuneralInsuranceGetGenders(TAG_PRESENTER);
	}
	public final void requestAddressTypes() {

		// Fourth request; onResponseReceived continues it, and onRequestFailed retries it.
		getAddressTypePresenter.loadAddressType(TAG_PRESENTER);
	}

	private void handleNextClick(View view) {
		// Submission only happens when validateForm finds no invalid field.
		submitIfValid();
	}

	private void handleCancelClick(View view) {
		// Hands cancellation to the manager's confirm dialog; nothing on this page is cleared.
		registrationManager.showCancelConfirm(true);
	}

	public final void handleSuburbSearchClick(View view) {
		// Focus is cleared before searching. A second call with the same text sends nothing,
		// because of lastSuburbQuery.
		suburbField.getEditText().clearFocus();
		onSuburbSearchChanged();
	}

	public final void onSuburbFocusChanged(boolean gainFocus) {
		if (getActivity() != null) {
			BaseActivity activity = (BaseActivity) getActivity();
			// The keyboard is hidden on every focus change, but a search runs only when focus is
			// lost.
			activity.hideKeyboard();
		}

		if (!gainFocus) {
			onSuburbSearchChanged();
		}

	}

	public final boolean onSuburbEditorAction(TextView textView, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_GO
				|| actionId == EditorInfo.IME_ACTION_NEXT
				|| actionId == EditorInfo.IME_ACTION_DONE) {
			suburbField.getEditText().clearFocus();
			onSuburbSearchChanged();
		}
		// Returning false lets the default IME handling still run after the search.
		return false;
	}

	public final void requestRegisterDetails() {

		// The ID number and application ID must both be set in the manager. Otherwise the failure
		// dialog opens, and its retry calls this method again.
		if(TextUtils.isEmpty(registrationManager.getIdentificationNumber()) || TextUtils.isEmpty(registrationManager.getApplicationId())) {

			onRegisterDetailsFailed(null, null);
			return;
		}

		RequestRegisterGetDetails requestObject = new RequestRegisterGetDetails.RequestRegisterGetDetailsBuilder()
				.withIdentificationNumber(registrationManager.getIdentificationNumber())
				.withClientNumber(registrationManager.getClientNumber())
				.withIdType(registrationManager.getIdType().toString()).withApplicationID(registrationManager.getApplicationId()).build();

		// Fifth and last request of the load chain; onRegisterDetailsLoaded handles the result.
		registerGetDetailsPresenter.requestGetDetails(TAG_PRESENTER, requestObject);
	}

	private void populateAddressCategorySpinner() {

		if(addressCategoriesList != null) {
			// The copy exists because setSpinnerObjects takes an ArrayList. A null list leaves the
			// spinner unchanged.
			ArrayList<GenericKeyValueItem> addressCategories = new ArrayList<>(addressCategoriesList);
			addressCategoryDropDown.setSpinnerObjects(addressCategories);
		}
	}

	private void setupSuburbAdapter() {
		if (getContext() != null && suburbsList != null) {
			SuburbAdapter suburbAdapter =
					new SuburbAdapter(getContext(), R.layout.item_list_dropmenu_suburb, suburbsList, this);
			suburbField.getEditText().setAdapter(suburbAdapter);
			suburbField.getEditText().setThreshold(0);
		}
	}

	private void showSuburbDropdown() {
		// Rebinds the adapter to the newest suburbsList, then focuses the field so its suggestions
		// can show.
		setupSuburbAdapter();
		suburbField.getEditText().requestFocus();
	}

	@Override
	public void onRequestFailed(String errorCod, ErrorObj errorMsg) {
		// Failure path of the address-type request; the retry re-requests address types, not the
		// whole chain.
		showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
				ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
				app.network.api.MessageResolver.getInstance().getDisplayMessage(errorCod, errorMsg),
				true, registrationManager.createCallback(true, this::requestAddressTypes));
	}

	@Override
	public void onCustomerTitlesListError(String errorCod, ErrorObj errorMsg) {
		showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
				app.network.api.MessageResolver.getInstance().getDisplayMessage(errorCod, errorMsg), true, registrationManager.createCallback(true, this::requestTitles));
	}

	@Override
	public void showNationalities(ResponseGetNationalities response) {
		// An empty nationality list counts as a failure, unlike address types, where an empty list
		// is accepted.
		if(!app.network.api.MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null ||
				response.getResult().getItems() == null || response.getResult().getItems().isEmpty()) {
			showNationalitiesError(null, null);
			return;
		}

		nationalitiesList = response.getResult().getItems();
		populateNationalitySpinner();
		// Third step done; the chain moves on to address types.
		requestAddressTypes();
	}

	@Override
	public void showNationalitiesError(String errorCod, ErrorObj errorMsg) {
		showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
				app.network.api.MessageResolver.getInstance().getDisplayMessage(errorCod, errorMsg),
				true, registrationManager.createCallback(true, this::requestNationalities));
	}

	@Override
	public void onResponseReceived(ResponseGetAddressType response) {
		if(!app.network.api.MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null)
		{
			onRequestFailed(null, null);
			return;
		}

		addressCategoriesList = response.getResult().getItems();
		populateAddressCategorySpinner();
		// Address types are in place before saved details arrive, so applyAddressDetailsFields can
		// select a category.
		requestRegisterDetails();
	}

	@Override
	public void onRegisterDetailsLoaded(ResponseRegisterGetDetails response) {
		if(!app.network.api.MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null)
		{
			onRegisterDetailsFailed(null, null);
			return;
		}

		registerDetailsResponse = response;

		RegisterPersonalDetails personalDetails = response.getResult().getPersonalDetails();
		// When the indicator is true, title, names and gender are prefilled and locked. Otherwise
		// the user fills them.
		if (response.getResult().getHanisIndicator()) {
			populatePersonalDetails(personalDetails);
		}

		// ID or passport number, birth date and nationality are applied whatever the indicator is.
		populateFromDetails(personalDetails);

		// Only when a physical address is present are the eligibility flag set and the category
		// listeners attached.
		response.getResult().getPHYAddressDetails().ifPresent(addressDetails -> {
			onAddressLoaded(response, addressDetails);
		});

	}

	public final void onAddressLoaded(ResponseRegisterGetDetails response, AddressDetails addressDetails) {
		this.registrationManager.setEligibilityFlag(response.getResult().getHanisIndicator());
		setupSuburbAdapter();
		applyAddressDetailsFields(addressDetails);
		// These listeners let a user-chosen category swap in the stored address of that category.
		addressCategoryDropDown.setOnItemSelectedListener(createAddressCategoryListener());
		addressCategoryDropDown.setOnTouchEventListener(this::onAddressCategoryTouched);
	}

	private AdapterView.OnItemSelectedListener createAddressCategoryListener() {
		return new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				HttpTracer.traceItemSelected(view, position);
				try {
					// Resetting the flag first means a later selection made in code does not clear
					// the fields again.
					if (awaitingAddressSelection) {
						awaitingAddressSelection = false;
						clearAddressFields();
						// Looks up the stored address whose category matches the chosen key. If
						// none exists, the fields stay cleared.
						String selectedAddressCategory = ((GenericKeyValueItem) addressCategoryDropDown.getSelectedSpinnerItem()).getKey();
						registerDetailsResponse.getResult().getAddressDetailsByAddressCategory(selectedAddressCategory)
								.ifPresent(this::notifyAddressDetailsSelected);
					}
				} finally {
					HttpTracer.endItemSelected();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}

			private void notifyAddressDetailsSelected(AddressDetails addressDetails) {
				applyAddressDetailsFields(addressDetails);

			}
		};
	}

	public final void onAddressCategoryTouched() {
		// The flag must be set before the spinner opens, so that the selection that follows counts
		// as the user's.
		awaitingAddressSelection = true;
		addressCategoryDropDown.getSpinner().performClick();
	}

	/**
	 * Only the text is cleared; selectedSuburb keeps its value until a new address or search
	 * replaces it.
	 */
	public final void clearAddressFields() {
		streetNumberField.getEditText().setText("");
		complexZoneField.getEditText().setText("");
		streetNameField.getEditText().setText("");
		provinceField.getEditText().setText("");
		postalCodeField.getEditText().setText("");
		suburbField.getEditText().setText("");
	}

	public final void applyAddressDetailsFields(AddressDetails addressDetails) {
		if (addressDetails != null) {
			// The category and street fields are filled but left editable (lock false). Empty
			// values skip both the text and the lock change.
			selectDropDownValueWithLock(addressCategoryDropDown, addressCategoriesList, addressDetails.getAddressCategory(), false);

			fillFieldWithLock(streetNumberField, addressDetails.getStreetNumberOrUnitOrPOBox(), false);
			fillFieldWithLock(complexZoneField, addressDetails.getComplexZone(), false);
			fillFieldWithLock(streetNameField, addressDetails.getStreetName(), false);

			// Wrapping the loaded suburb as the only list entry makes it count as selected, so
			// validation passes without a new search.
			selectedSuburb = new ResponseApplyBankSuburbList.Suburbs(addressDetails.getSuburb(), addressDetails.getPostalCode(), null, addressDetails.getProvince(), addressDetails.getCity());
			suburbsList = new ArrayList<>();
			suburbsList.add(selectedSuburb);

			if (!TextUtils.isEmpty(addressDetails.getSuburb())) {
				suburbField.getEditText().setText(addressDetails.getSuburb());
			}
			// Province and postal code are filled with the lock on, through fillField.
			fillField(provinceField, addressDetails.getProvince());
			fillField(postalCodeField, addressDetails.getPostalCode());

		}
	}

	@Override
	public void onRegisterDetailsFailed(String errorCod, ErrorObj errorMsg) {
		showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
				ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
				app.network.api.MessageResolver.getInstance().getDisplayMessage(errorCod, errorMsg),
				true,
				registrationManager.createDefaultCallback(this::requestRegisterDetails));
	}

	@Override
	public void onFuneralInsuranceGendersSuccess(ResponseFuneralInsuranceGetGenders response) {
		if(!app.network.api.MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null || response.getResult().getItems() == null || response.getResult().getItems().isEmpty())
		{
			onFuneralInsuranceGendersError(null, null);
			return;
		}

		gendersList = response.getResult().getItems();
		// Same ArrayList cast requirement as the titles list.
		genderDropDown.setSpinnerObjects((ArrayList<GenericKeyValueItem>) gendersList);

		// Genders done; the chain moves on to nationalities.
		requestNationalities();
	}

	@Override
	public void onFuneralInsuranceGendersError(String errorCod, ErrorObj errorMsg) {
		showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
				app.network.api.MessageResolver.getInstance().getDisplayMessage(errorCod, errorMsg), true, registrationManager.createCallback(true, this::requestGenders));

	}

	@Override
	public void onApplyBankSuburbListSuccess(ResponseApplyBankSuburbList response) {
		if(!app.network.api.MessageResolver.getInstance().isStatusOk(response) || response.getResult() == null) {
			onApplyBankSuburbListError(null, null);
			return;
		}
		// With results, the adapter is rebuilt and the field focused. With none, the adapter is
		// emptied and the suburb error is shown.
		if(response.getResult().getSuburbs() != null && !response.getResult().getSuburbs().isEmpty()) {
			suburbsList = response.getResult().getSuburbs();
			showSuburbDropdown();
		} else {
			suburbsList = new ArrayList<>();
			setupSuburbAdapter(); 
			suburbField.showError(true, getString(R.string.localized_registration_suburb_invalid));
		}
	}

	private void onSuburbSearchChanged() {

		if (getActivity() != null) {
			BaseActivity activity = (BaseActivity) getActivity();
			activity.hideKeyboard();
		}

		// Empty text clears province, postal code and selection, and flags the field. For example,
		// "Ro" (two characters) changes nothing, while "Ros", when it differs from
		// lastSuburbQuery, clears the selection and sends a search.
		if (TextUtils.isEmpty(suburbField.getTextWithoutRestrictions())) {
			clearSuburbSelection();
			suburbField.showError(true, getString(R.string.localized_registration_suburb_invalid));
		}else if(suburbField.getTextWithoutRestrictions().length() > 2 && !lastSuburbQuery.equalsIgnoreCase(suburbField.getTextWithoutRestrictions())) {
			clearSuburbSelection();
			lastSuburbQuery = suburbField.getTextWithoutRestrictions();
			// Only the search text is sent; the first two request arguments are null.
			RequestApplyBankSuburbList request = new RequestApplyBankSuburbList(null, null, suburbField.getTextWithoutRestrictions());
			applyBankSuburbListPresenter.requestBankSuburbList(TAG_PRESENTER, request);
		}
	}

	private void clearSuburbSelection() {
		// Clearing the selection makes validateForm fail until a suburb is picked from the
		// results.
		selectedSuburb = null;
		provinceField.getEditText().setText("");
		postalCodeField.getEditText().setText("");
	}

	@Override
	public void onApplyBankSuburbListError(String errorCod, ErrorObj errorMsg) {

		// Resetting the query lets the retry callback search again for the same text.
		lastSuburbQuery = "";
		suburbsList = new ArrayList<>();
		setupSuburbAdapter();

		showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
				ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
				app.network.api.MessageResolver.getInstance().getDisplayMessage(errorCod, errorMsg),
				true, registrationManager.createDefaultCallback(this::onSuburbSearchChanged));
	}

	@Override
	public void onObjectSelected(Object object) {

		if (getActivity() != null) {
			BaseActivity activity = (BaseActivity) getActivity();
			activity.hideKeyboard();
		}

		// Only suburb objects are handled. An exception while filling is logged at verbose level
		// and otherwise ignored.
		if (object instanceof ResponseApplyBankSuburbList.Suburbs) {
			try {
				selectedSuburb = (ResponseApplyBankSuburbList.Suburbs) object;
				// Storing the picked name means losing focus afterwards does not search for that
				// name again.
				lastSuburbQuery = selectedSuburb.getName();

				suburbField.getEditText().setText(selectedSuburb.getName());
				provinceField.getEditText().setText(selectedSuburb.getRegion());
				postalCodeField.getEditText().setText(selectedSuburb.getPostalCode());
				suburbField.getEditText().dismissDropDown();
			} catch (Exception e) {
				AppLog.logVerbose(TAG, e.getMessage());
			}
		}
	}

	public final void onIdNumberFocusChanged(View view, boolean gainFocus) {

		idNumberField.applyFocusState(gainFocus);

		// Birth date and nationality are derived only on focus loss, after the user has finished
		// typing.
		if (!gainFocus) {
			restoreBirthDateFromId();
			updateNationalityForIdNumber();
		}
	}

	public final boolean onIdNumberEditorAction(TextView textView, int actionId, KeyEvent event) {

		updateNationalityForIdNumber();
		return false;
	}


	public final void restoreBirthDateFromId() {

		if (!TextUtils.isEmpty(idNumberField.getText())) {
			if (ValidationUtils.isValidIdForType(idNumberField.getText(), "01")) {
				// Converts the ID's leading date digits to an ISO date. On success the picker is
				// set and locked; on an empty result it is cleared and unlocked. An ID that is not
				// valid for "01" leaves the picker as it was.
				if (!TextUtils.isEmpty(FormatUtils.convertYymmddToIso(idNumberField.getText()))) {
					DateTime safeBirthDate = new DateTime(FormatUtils.convertYymmddToIso(idNumberField.getText()));
					birthDatePicker.setSelectedDate(safeBirthDate);
					birthDatePicker.setIsDisabled(true);
				} else {
					birthDatePicker.getEditText().setText("");
					birthDatePicker.setIsDisabled(false);
				}
			}
		}

	}

	public final void populateFromDetails(RegisterPersonalDetails personalDetails) {

		if (personalDetails != null) {
			// The passport route takes the birth date from the stored details. The ID route
			// derives it from the ID number and refreshes the nationality lock.
			if (registrationManager.getIdType() != null &&
					registrationManager.getIdType().equals(RegistrationManager.ALTERNATE_STEP)) {
				fillField(idNumberField, personalDetails.getPassporteNumber());
				restoreBirthDate(personalDetails);
			} else {
				fillField(idNumberField, personalDetails.getIdNumber());
				restoreBirthDateFromId();
				updateNationalityForIdNumber();
			}	
			// A stored nationality is applied only if the ID did not lock the drop-down, so a
			// citizen ID keeps South Africa.
			if (nationalityDropDown.isEnabled()) {
				selectDropDownValue(nationalityDropDown, nationalitiesList, personalDetails.getNationality());
			}
		}
	}
	
	public final void restoreBirthDate(RegisterPersonalDetails personalDetails) {

		if (personalDetails != null && !TextUtils.isEmpty(personalDetails.getBirthDate())) {
			// The stored date is parsed with the safe converter and clamped to the picker's range
			// before the picker is locked.
			DateTime safeBirthDate = new DateTime(FormatUtils.toDateTimeSafe(personalDetails.getBirthDate()));
			birthDatePicker.setSelectedDateWithinRange(safeBirthDate);
			birthDatePicker.setIsDisabled(true);
		} else {
			birthDatePicker.setIsDisabled(false);
		}
	}

	public final void fillField(FloatLabelEditText field, String value) {

		// Prefilled values are locked by default; fillFieldWithLock is used directly when a value
		// must stay editable.
		fillFieldWithLock(field, value, true);
	}

	public final void fillFieldWithLock(FloatLabelEditText field, String value, boolean disabled) {

		// An empty value changes neither the text nor the lock state.
		if (!TextUtils.isEmpty(value)) {
			field.getEditText().setText(value);
			field.setIsDisabled(disabled);
		}
	}

	public final void populatePersonalDetails(RegisterPersonalDetails personalDetails) {

		if (personalDetails != null) {
			selectDropDownValue(titleDropDown, titlesList, personalDetails.getTitle());
			fillField(firstNameField, personalDetails.getFirstName());
			fillField(surnameField, personalDetails.getSurname());
			selectDropDownValue(genderDropDown, gendersList, personalDetails.getGender());
		}
	}

	public final void selectDropDownValue(CustomSingleOptionDropDown dropDown, List<GenericKeyValueItem> options, String value) {

		selectDropDownValueWithLock(dropDown, options, value, true);
	}

	public final void selectDropDownValueWithLock(CustomSingleOptionDropDown dropDown, List<GenericKeyValueItem> options, String value, boolean disabled) {

		// An empty value leaves both the selection and the enabled state untouched.
		if (!TextUtils.isEmpty(value)) {
			dropDown.selectByKey(options, value);
			dropDown.setDisabled(disabled);
		}
	}

	private void submitIfValid() {
		if (validateForm()) {
			saveRegistration();
		}
	}

	private boolean validateForm() {
		// Each check adds its number of failures, and disabled or locked fields are skipped. The
		// form passes only with a total of zero.
		int invalidFields = 0;

		// Validate title
		if (!titleDropDown.isDisabled()) {
			if (titleDropDown.getSelectedSpinnerItem() == null) {
				titleDropDown.setError(getString(R.string.registration_title_empty_error));
				invalidFields++;
			} else {
				// Validate title matches ID number
				if (registrationManager.getIdType() != null && 
					registrationManager.getIdType().equals(1) &&
					titleDropDown.getSelectedSpinnerItem() != null &&
					!TextUtils.isEmpty(idNumberField.getText()) &&
					idNumberField.getText().length() > 6) {
					// Only for ID type 1 with more than six characters. The seventh ID digit is
					// compared: MR needs 5 or more and MS or MRS need below 5. For example, digit
					// 4 with MR fails and digit 7 with MRS fails; other titles are not checked.
					String selectedTitle = titleDropDown.getSelectedSpinnerItem().toString();
					
					// MR requires a gender digit of 5 or more, MS/MRS requires a gender digit below 5
					if (selectedTitle.equalsIgnoreCase("MR")
							&& Integer.parseInt(String.valueOf(idNumberField.getText().charAt(6))) < 5) {
						titleDropDown.setError(getString(R.string.validation_mismatched_title_and_id));
						invalidFields++;
					} else if ((selectedTitle.equalsIgnoreCase("MS") || selectedTitle.equalsIgnoreCase("MRS")) 
							&& Integer.parseInt(String.valueOf(idNumberField.getText().charAt(6))) >= 5) {
						titleDropDown.setError(getString(R.string.validation_mismatched_title_and_id));
						invalidFields++;
					}
				}
			}
		}

		// Validate first name
		if (firstNameField.getEditText().isEnabled()) {
			invalidFields += ValidationUtils.validateNameField(firstNameField);
		}

		// Validate surname
		if (surnameField.getEditText().isEnabled()) {
			invalidFields += ValidationUtils.validateNameField(surnameField);
		}

		// Validate gender
		if (!genderDropDown.isDisabled()) {
			if (!genderDropDown.validate()) {
				invalidFields++;
			} else {
				// Validate gender matches ID number (only for SA ID type)
				if (registrationManager.getIdType() != null && 
					registrationManager.getIdType().equals(1)) {
					// For ID type 1, the selected gender key must equal the gender that
					// FormatUtils derives from the ID number.
					String selectedGender = ((GenericKeyValueItem) genderDropDown.getSelectedSpinnerItem()).getKey();
					String genderFromId = FormatUtils.getGenderFromIdNumber(idNumberField.getText());
					
					if (!selectedGender.equals(genderFromId)) {
						genderDropDown.setError(getString(R.string.validation_mismatched_gender_and_id));
						invalidFields++;
					}
				}
			}
		}

		// Validate ID number
		if (idNumberField.getEditText().isEnabled()) {
			// Refreshing the lock here makes the nationality check below see the state that
			// matches the current ID.
			updateNationalityForIdNumber(); // Update nationality when ID is validated

			if(TextUtils.isEmpty(idNumberField.getText())) {
				invalidFields += idNumberField.applyValidationResult(TextUtils.isEmpty(idNumberField.getText()), getString(R.string.registration_id_number_query_empty));
			} else {
				// Type 1 IDs are checked as "01"; every other type is checked as "03".
				if (registrationManager.getIdType() != null && registrationManager.getIdType().equals(1)) {
					invalidFields += idNumberField.applyValidationResult(!ValidationUtils.isValidIdForType(idNumberField.getText(), "01"), getString(R.string.registration_id_number_invalid));
				} else {
					invalidFields += idNumberField.applyValidationResult(!ValidationUtils.isValidIdForType(idNumberField.getText(), "03"), getString(R.string.registration_id_number_invalid));
				}
			}
		}

		// Validate nationality
		if (!nationalityDropDown.isDisabled() && nationalityDropDown.getSelectedSpinnerItem() == null) {
			nationalityDropDown.setError(getString(R.string.registration_nationality_empty_error));
			invalidFields++;
		}

		// Validate address category
		if (!addressCategoryDropDown.isDisabled() && addressCategoryDropDown.getSelectedSpinnerItem() == null) {

			addressCategoryDropDown.setError(getString(R.string.registration_address_category_empty_error));
			invalidFields++;
		}

		// Validate street number
		if (streetNumberField.getEditText().isEnabled() && TextUtils.isEmpty(streetNumberField.getText())) {

			invalidFields += streetNumberField.applyValidationResult(TextUtils.isEmpty(streetNumberField.getText()), getString(R.string.registration_street_number_valid));
		}

		// Checked even for disabled fields. When the total reaches 50, both fields are flagged, so
		// this adds 2 to the count.
		if ((streetNumberField.getText().length() + complexZoneField.getText().length()) >= MAX_FIELD_LENGTH) {
			invalidFields += streetNumberField.applyValidationResult((streetNumberField.getText().length() + complexZoneField.getText().length()) >= MAX_FIELD_LENGTH,
					getString(R.string.registration_street_number_or_complex_length_limit_reached_error));

			invalidFields += complexZoneField.applyValidationResult((streetNumberField.getText().length() + complexZoneField.getText().length()) >= MAX_FIELD_LENGTH,
					getString(R.string.registration_street_number_or_complex_length_limit_reached_error));
		}

		// Validate street name
		if (streetNameField.getEditText().isEnabled() && TextUtils.isEmpty(streetNameField.getText())) {

			invalidFields += streetNameField.applyValidationResult(TextUtils.isEmpty(streetNameField.getText()), getString(R.string.registration_street_name_valid));
		}

		// Validate suburb
		if (suburbField.getEditText().isEnabled() && selectedSuburb == null) {

			// Text alone does not pass; a suburb must have been picked or loaded.
			invalidFields += suburbField.showError(true, getString(R.string.localized_registration_suburb_invalid));
		}

		// Validate birth date
		if (birthDatePicker.getEditText().isEnabled() && birthDatePicker.getText().isEmpty()) {

			invalidFields += birthDatePicker.applyError(birthDatePicker.getText().isEmpty(), getString(R.string.date_picker_error));
		}

		return invalidFields == 0;
	}

	public final void saveRegistration() {

		// Defaults used when no saved details were loaded.
		RequestRegisterSaveDetails request = new RequestRegisterSaveDetails();
		RegisterPersonalDetails personalDetails = new RegisterPersonalDetails();
		AddressDetails addressDetails = new AddressDetails();
		//populate personal data

		if (registerDetailsResponse != null && registerDetailsResponse.getResult() != null) {
			if (registerDetailsResponse.getResult().getPersonalDetails() != null) {
				// The loaded objects are reused and changed in place, so values the form does not
				// show are sent back unchanged.
				personalDetails = registerDetailsResponse.getResult().getPersonalDetails();
			}
			if (registerDetailsResponse.getResult().getSelectedAddressDetails() != null) {
				addressDetails = registerDetailsResponse.getResult().getSelectedAddressDetails();
			}
		}

		request.setApplicationID(registrationManager.getApplicationId());
		request.setClientNumber(registrationManager.getClientNumber());


		// The selected items of title, gender, nationality and address category must be non-null
		// here, or the casts and getKey calls fail.
		personalDetails.setTitle(((GenericKeyValueItem) titleDropDown.getSelectedSpinnerItem()).getKey());
		personalDetails.setFirstName(firstNameField.getText());
		personalDetails.setSurname(surnameField.getText());
		personalDetails.setGender(((GenericKeyValueItem) genderDropDown.getSelectedSpinnerItem()).getKey());
		personalDetails.setIdNumber(idNumberField.getText());
		// The picker's date is normalised before it is stored as the birth date.
		personalDetails.setBirthDate(FormatUtils.normalizeDateInput(birthDatePicker.getDate().toString()));


		personalDetails.setNationality(((GenericKeyValueItem) nationalityDropDown.getSelectedSpinnerItem()).getKey());

		//populate address data
		addressDetails.setAddressType(((GenericKeyValueItem) addressCategoryDropDown.getSelectedSpinnerItem()).getKey());
		addressDetails.setStreetNumberOrUnitOrPOBox(streetNumberField.getText());
		addressDetails.setComplexZone(complexZoneField.getText());
		addressDetails.setStreetName(streetNameField.getText());
		// The raw suburb text is sent. The city comes from selectedSuburb, which must be non-null
		// at this point.
		addressDetails.setSuburb(suburbField.getTextWithoutRestrictions());
		addressDetails.setProvince(provinceField.getText());
		addressDetails.setPostalCode(postalCodeField.getText());
		addressDetails.setCity(selectedSuburb.getTown());


		//save the data
		request.setAddressDetails(addressDetails);
		request.setPersonalDetails(personalDetails);
		// The names are stored in AppConfigStore before the route is chosen, so both routes keep
		// them.
		AppConfigStore.saveFirstName(request.getPersonalDetails().getFirstName());
		AppConfigStore.saveSurname(request.getPersonalDetails().getSurname());
		//if in alt route  
		if (registrationManager.getIdType() != null &&
				registrationManager.getIdType().equals(RegistrationManager.ALTERNATE_STEP)) {
			// The passport route makes no network call here. It stores the request and the
			// nationalities with the manager and opens the additional details page.
			request.getPersonalDetails().setPassporteNumber(idNumberField.getText());
			registrationManager.setSaveDetailsRequest(request);
			registrationManager.setGenericItems(nationalitiesList);
			registrationManager.openPageClass(RegistrationAdditionalDetailsFragment.class);
		} else {
			// Every other route saves right away; onRegisterSaveDetailsLoaded handles the answer.
			registerSaveDetailsPresenter.requestSaveDetails(TAG_PRESENTER, request);
		}
	}

	@Override
	public void onRegisterSaveDetailsLoaded(ResponseRegisterSaveDetails responseRegisterSaveDetails) {
		if(!app.network.api.MessageResolver.getInstance().isStatusOk(responseRegisterSaveDetails) ||
				responseRegisterSaveDetails.getResult() == null){
			onRegisterSaveDetailsError(null, null);
			return;
		}

		// Only an explicit success moves the application on; a false result shows the same retry
		// dialog as a failed call.
		if(responseRegisterSaveDetails.getResult().getSuccess()) {
			registrationManager.submitApplicationMove();
		} else {
			onRegisterSaveDetailsError(null, null);
		}


	}

	@Override
	public void onRegisterSaveDetailsError(String errorCod, ErrorObj errorMsg) {
		showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
				ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
				app.network.api.MessageResolver.getInstance().getDisplayMessage(errorCod, errorMsg),
				true,
				registrationManager.createDefaultCallback(this::saveRegistration));
	}
}
