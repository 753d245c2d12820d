/*
 * Second step of adding a pocket, also used to edit an existing pocket when a CustomerProduct is
 * passed in. onCreateView reads the pocket type from the carry-over list and starts four loads
 * through Moxy presenters: fee parameters, income sources, deposits and purpose accounts. Each
 * presenter reports back through a view callback, which fills the lists and spinners that the
 * request builders later index by spinner position. In edit mode, a successful fee-parameter load
 * chains a current-fees load that preselects the stored fee options. Submitting validates the
 * inputs, then either sends an edit request directly or opens NewGenericConfirmationActivity with
 * an add request and handles its result in onActivityResult.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import operations.TransactionWorkflowRequest;

import app.callbacks.FlagSupplier;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.google.gson.internal.LinkedTreeMap;

import app.network.api.MessageResolver;

import app.util.FormatUtils;
import app.util.ValidationUtils;

import app.view.callbacks.ApplyBankDepositsMonthlyListView;
import app.view.callbacks.ApplyBankIncomeSourcesView;
import app.view.callbacks.EditPocketView;
import app.view.callbacks.PocketPurposeAccountListView;
import app.view.callbacks.PocketsAccountFeesCurrentView;
import app.view.callbacks.PocketsAccountFeesParametersView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.UsageFees;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankFeesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEditPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPocketsAccountFeesCurrent;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDepositsMontlyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankIncomesourcesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEditPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketPurposeAccountList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesCurrent;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesParameters;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDepositsMontlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankIncomesourcesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.EditPocketPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketPurposeAccountListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsAccountFeesCurrentPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsAccountFeesParametersPresenter;

/**
 * The only constructor takes arguments, so the fragment lint check is suppressed.
 * setRetainInstance in onCreate keeps this instance across configuration changes.
 */
@SuppressLint("ValidFragment")
public class ManagePocketAddStep2Fragment extends NewGenericInputFragment implements PocketsAccountFeesParametersView, PocketsAccountFeesCurrentView, EditPocketView, ApplyBankIncomeSourcesView, FlagSupplier, ApplyBankDepositsMonthlyListView, PocketPurposeAccountListView  {

    /**
     * Request id passed to every presenter call. It is the hash code of the Class object, so it
     * stays the same within one process but can differ between runs.
     */
    public static final Integer requestId =  ManagePocketAddStep2Fragment.class.hashCode();

    /**
     * Inflated root view. It also shows and hides the progress indicator for showLoading and
     * hideLoading.
     */
    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText nameInput;
    public CustomSingleOptionDropDown serviceFeeSpinner;
    public CustomSingleOptionDropDown usageFeeSpinner;
    public CustomSingleOptionDropDown purposeSpinner;
    public CustomSingleOptionDropDown incomeSourceSpinner;
    public CustomSingleOptionDropDown depositSpinner;
    public Button cancelButton;
    public Button submitButton;
    public LinearLayout feesLayout;
    public CustomPdfView pdfView;
    public View pdfContainer;

    /**
     * Built only on the add path in submitPocket, then handed to the confirmation activity.
     */
    public TransactionWorkflowRequest operationData;
    /**
     * Localized type label taken from the carry-over in onCreateView. buildAddPocketRequest maps
     * it to a one-letter type code.
     */
    public String pocketType;

    /**
     * Parallel lists filled in one loop of onPocketsAccountFeesParametersLoaded. Entry i of
     * feeParameters holds the server's Key as text and its Value as value. Entry i of
     * feeParameterLabels is that same Value, and it is shown in both fee spinners.
     */
    public List<ObjectDetailValue> feeParameters;
    /**
     * Sorted server lists. Spinner position i refers to element i, which the request builders rely
     * on.
     */
    public List<GenericKeyValueItem> incomeSourceItems;
    public List<GenericKeyValueItem> depositItems;
    public List<GenericKeyValueItem> purposeItems;
    public List<String> feeParameterLabels;

    /**
     * Fee option labels chosen by applySelectedFees in edit mode. They stay null until current
     * fees load, and hasUnsavedChanges checks for that.
     */
    public String usageFeeOption;
    public String serviceFeeOption;
    /**
     * Primary related account of the edited product. applySelectedFees compares the loaded fee
     * allocations with it.
     */
    public String productAllocation;

    /**
     * Allocation strings from the current-fees response; both are empty until that response
     * arrives.
     */
    public String usageFeeAllocation = "";
    public String serviceFeeAllocation= "";


    /**
     * Injected through the Moxy binder. The load methods and callbacks below assume they are set.
     */
    @InjectPresenter
    PocketPurposeAccountListPresenter pocketPurposeAccountListPresenter;
    @InjectPresenter
    ApplyBankDepositsMontlyListPresenter applyBankDepositsMontlyListPresenter;
    @InjectPresenter
    ApplyBankIncomesourcesListPresenter applyBankIncomesourcesListPresenter;
    @InjectPresenter
    PocketsAccountFeesParametersPresenter pocketsAccountFeesParametersPresenter;
    @InjectPresenter
    PocketsAccountFeesCurrentPresenter pocketsAccountFeesCurrentPresenter;
    @InjectPresenter
    EditPocketPresenter editPocketPresenter;


    /**
     * Carry-over rows from the previous step. They are read for the pocket type, forwarded to the
     * confirmation screen and returned as the activity result.
     */
    public ArrayList<Object> carryOver;
    public CustomerProduct product;
    /**
     * Set once in the constructor: true exactly when a product was given.
     */
    public boolean editMode = false;
    /**
     * Set by either fee-load error callback and never cleared. Once set, hasUnsavedChanges no
     * longer reports changes.
     */
    public boolean loadFailed = false;

    /**
     * Tapping the PDF view asks it to show its data options for a fees request whose fields are
     * all null.
     */
    public View.OnClickListener generateFeesListener = v -> {
        RequestApplyBankFeesGenerate requestApplyBankFeesGenerate = new RequestApplyBankFeesGenerate(null,null,null,null,null);
        pdfView.showDataOptions(requestApplyBankFeesGenerate, pdfView.getAllOptions(),null);
    };

    @SuppressLint("ValidFragment")
    public ManagePocketAddStep2Fragment(CarryOverObject Object, CustomerProduct product){

        if(Object!=null)
            carryOver = Object.getCarryOver();

        if(product!=null) {
            editMode = true;
            this.product = product;
        }
    }

    /**
     * Looks up the child views and routes the two buttons to their handlers. onCreateView calls it
     * before any input or spinner is used.
     */
    private void bindViews(View view) {
        nameInput = view.findViewById(R.id.eTName);
        serviceFeeSpinner = view.findViewById(R.id.cSServiceFeeSpinner);
        usageFeeSpinner = view.findViewById(R.id.cSUsageFeeSpinner);
        purposeSpinner = view.findViewById(R.id.cSTaxDeductionSpinner);
        incomeSourceSpinner = view.findViewById(R.id.cSIncomeSourceSpinner);
        depositSpinner = view.findViewById(R.id.cSDepositSpinner);
        cancelButton = view.findViewById(R.id.bTCancel);
        submitButton = view.findViewById(R.id.bTSubmit);
        feesLayout = view.findViewById(R.id.llContainer1112341);

        pdfView = view.findViewById(R.id.custom_pdf_view);
        pdfContainer = view.findViewById(R.id.cvPdfContainer);

        cancelButton.setOnClickListener(v -> {
            handleCancel(v);
        });
        submitButton.setOnClickListener(v -> {
            handleSubmit(v);
        });
    }


    /**
     * Edit mode goes straight to action 24 without asking. Add mode asks first and goes to action
     * 0 only on a positive result; the dialog's other callbacks do nothing.
     */
    private void confirmExit() {

        if (editMode){
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 24);
        }
        else {
            showDefaultDialog(ActionDialogFragment.DialogType.SAVE_CHANGES, getString(R.string.global_exit_subtitle_no_saves),new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean result, int requestId) {
                    if (result)
                        WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);
                }

                @Override
                public void onHomeRequested(int requestId) {

                }

                @Override
                public void onRetryCloseRequested(int requestId) {

                }
            });
        }
    }

    /**
     * Nothing is sent if validation fails. Edit mode posts the request and waits for
     * onEditPocketLoaded or onEditPocketFailed. Add mode passes the request and the confirmation
     * rows to the confirmation activity under request code 888, which onActivityResult matches.
     */
    private void submitPocket() {
        if (validateInputs()) {
            if (editMode) {
                RequestEditPocket requestEditPocket = buildEditPocketRequest();
                if (requestEditPocket != null) {
                    editPocketPresenter.submitEditPocket(requestId, requestEditPocket);
                }
            } else {
                RequestAddPocket requestAddPocket = buildAddPocketRequest();
                if (requestAddPocket != null) {
                    Bundle bundle = new Bundle();
                    operationData = TransactionWorkflowRequest.createAddPocket(requestAddPocket, buildConfirmationDetails(), null);
                    bundle.putSerializable("genericOperationBundleObject", operationData);
                    if (carryOver != null)
                        bundle.putSerializable("carryOverData", new CarryOverObject(carryOver));
                    Intent intent = new Intent(this.getActivity(), NewGenericConfirmationActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 888);
                }
            }
        }
    }

    /**
     * Reads five spinner positions and indexes the lists built by the load callbacks, so each
     * position must be a valid index into its list. For fees, text is the server Key and value is
     * the displayed Value. For the key-value lists, getKey supplies the value and getValue the
     * text. The type code is S for the saving label, P for the project label and empty for any
     * other label.
     */
    private RequestAddPocket buildAddPocketRequest() {
        int selectedUsageFee = usageFeeSpinner.getSpinnerPosition();
        int selectedServiceFee = serviceFeeSpinner.getSpinnerPosition();
        int selectedIncomeSource = incomeSourceSpinner.getSpinnerPosition();
        int selectedDeposit = depositSpinner.getSpinnerPosition();
        int selectedPurpose = purposeSpinner.getSpinnerPosition();

        String usageFee = feeParameters.get(selectedUsageFee).getText().toString();
        String serviceFee = feeParameters.get(selectedServiceFee).getText().toString();
        String usageFeeValue = feeParameters.get(selectedUsageFee).getValue().toString();
        String serviceFeeValue = feeParameters.get(selectedServiceFee).getValue().toString();
        String selectedIncomeSourceText = incomeSourceItems.get(selectedIncomeSource).getValue().toString();
        String selectedDepositText = depositItems.get(selectedDeposit).getValue().toString();
        String selectedPurposeText = purposeItems.get(selectedPurpose).getValue().toString();
        String selectedIncomeSourceValue = incomeSourceItems.get(selectedIncomeSource).getKey().toString();
        String selectedDepositValue = depositItems.get(selectedDeposit).getKey().toString();
        String selectedPurposeValue = purposeItems.get(selectedPurpose).getKey().toString();
        String type = "";
        if (pocketType.equals(getString(R.string.private_pockets_pocket_saving)))
            type = "S";
        else if (pocketType.equals(getString(R.string.private_pockets_pocket_project)))
            type = "P";

        return new RequestAddPocket(null, usageFeeValue, usageFee, nameInput.getText().toString(), serviceFeeValue, serviceFee, pocketType, type, selectedDepositValue, selectedDepositText.toString(),selectedPurposeValue,selectedPurposeText.toString(), selectedIncomeSourceValue,selectedIncomeSourceText);
    }

    /**
     * Reads only the two fee spinners, with the same Key-as-label and Value-as-value pairing as
     * the add request. It sends the product's number and name together with the fee options chosen
     * by applySelectedFees.
     */
    public final RequestEditPocket buildEditPocketRequest() {
        int selectedUsageFee = usageFeeSpinner.getSpinnerPosition();
        int selectedServiceFee = serviceFeeSpinner.getSpinnerPosition();

        String selectedUsageFeeValue = feeParameters.get(selectedUsageFee).getValue().toString();
        String selectedServiceFeeValue = feeParameters.get(selectedServiceFee).getValue().toString();
        String selectedUsageFeeLabel = feeParameters.get(selectedUsageFee).getText().toString();
        String selectedServiceFeeLabel = feeParameters.get(selectedServiceFee).getText().toString();

        String from = ProductHelper.getRelatedPrimaryAccount(product);
        String to = ProductHelper.getRelatedPrimaryAccount(product);

        if (selectedUsageFeeLabel.equalsIgnoreCase(getString(R.string.private_pockets_from_this_account))) {
            from = product.getNumber();
        }

        if (selectedServiceFeeLabel.equalsIgnoreCase(getString(R.string.private_pockets_to_this_account))) {
            to = product.getNumber();
        }

        return new RequestEditPocket(null, product.getNumber(), nameInput.getText().toString(), selectedServiceFeeValue, selectedServiceFeeLabel, selectedUsageFeeValue, selectedUsageFeeLabel, product.getName(), serviceFeeOption, usageFeeOption);
    }

    /**
     * Each load only starts the presenter call; its result comes back through the matching
     * callback further down.
     */
    private void loadDeposits() {
            applyBankDepositsMontlyListPresenter.loadDepositsMonthlyList(requestId);
    }

    private void loadIncomeSources() {
        applyBankIncomesourcesListPresenter.loadIncomeSources(requestId);
    }

    private void loadPurposeAccounts() {
            pocketPurposeAccountListPresenter.loadPocketPurposeAccountList(requestId);
    }

    /**
     * Fee parameters are requested with an empty request body; the success callback fills both fee
     * spinners.
     */
    private void loadFeeParameters(){ pocketsAccountFeesParametersPresenter.loadPocketsAccountFeesParameters(requestId, new RequestEmpty());}


    /**
     * Called through the view interfaces around each presenter request.
     */
    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    /**
     * editMode is already set by the constructor, so the title can be chosen here. A retained
     * instance keeps its fields, including the loaded lists, across configuration changes.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (editMode)
            showToolbarTitle(getString(R.string.action_edit_pocket));
        else
            showToolbarTitle(getString(R.string.private_pockets_add_pocket));
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.new_add_pocket_fragment_step2, container, false);
        bindViews(rootLayout);

        // Only the carry-over entry whose label, with colons removed, matches the type label is
        // used. It fills the name field, and pocketType is set to the matching string resource:
        // the project text maps to the project type and the saving text maps to the saving type.
        if (carryOver != null) {
            // Every carry-over entry is cast to ObjectDetailValue, so the list must hold only that
            // type.
            for (Object item : carryOver) {
                ObjectDetailValue detailValue = (ObjectDetailValue) item;
                String detail = detailValue.getText().replace(":", "");
                String value = detailValue.getValue();
                if (detail.equalsIgnoreCase(getString(R.string.global_type))) {
                    nameInput.getEditText().setText(value);
                    if (value.equals(getString(R.string.private_pockets_pocket_project_2)))
                        pocketType = getString(R.string.private_pockets_pocket_project);
                    else if(value.equals(getString(R.string.private_pockets_pocket_saving_2)))
                        pocketType = getString(R.string.private_pockets_pocket_saving);
                }
            }
        }

        // Edit mode hides the fee layout until current fees load and records the product's primary
        // related account for applySelectedFees. It also replaces any carry-over name with the
        // product name. The three add-only spinners are hidden here and are skipped by
        // validateInputs.
        if (editMode) {
            feesLayout.setVisibility(View.GONE);
            productAllocation = ProductHelper.getRelatedPrimaryAccount(product);
            nameInput.getEditText().setText(product.getName());
            purposeSpinner.setVisibility(View.GONE);
            incomeSourceSpinner.setVisibility(View.GONE);
            depositSpinner.setVisibility(View.GONE);
        } else {
            purposeSpinner.setVisibility(View.VISIBLE);
            incomeSourceSpinner.setVisibility(View.VISIBLE);
            depositSpinner.setVisibility(View.VISIBLE);
        }

        // All four loads start in both modes. In edit mode, the three list results fill spinners
        // that are hidden.
        loadFeeParameters();
        loadIncomeSources();
        loadDeposits();
        loadPurposeAccounts();
        // Caps the name at 50 characters as it is typed.
        nameInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});

        // The PDF view gets this fragment's MVP delegate before init and is shown in both modes.
        pdfView.attachMvp(getMvpDelegate());
        pdfView.init(this, ActionType.ADD_POCKETS_PDF, rootLayout);
        pdfContainer.setVisibility(View.VISIBLE);
        pdfView.setOnClickListener(generateFeesListener);

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    /**
     * Used when the confirmation is cancelled. It replaces the carry-over with a single type row
     * whose label ends in a colon, matching the colon that onCreateView strips, and whose value is
     * a dash.
     */
    private void resetCarryOver() {
            this.carryOver = new ArrayList<>();
            ObjectDetailValue value = new ObjectDetailValue(getString(R.string.global_type) + ":", "-");
            this.carryOver.add(value);
    }

    /**
     * Rows for the confirmation screen: type, name and the two selected fee labels, each label
     * ending in a colon. They are followed by an entry whose text is DISPLAY_AS_HEADER and which
     * carries the transfer-details title.
     */
    private ArrayList<Object> buildConfirmationDetails() {
        ArrayList<Object> item = new ArrayList<>();

        item.add(new ObjectDetailValue(getString(R.string.global_type) + ":", pocketType));
        item.add(new ObjectDetailValue(getString(R.string.global_name) + ":", nameInput.getText().toString()));
        item.add(new ObjectDetailValue(getString(R.string.private_pockets_service_fee) + ":", serviceFeeSpinner.getSelectedSpinnerItem().toString()));
        item.add(new ObjectDetailValue(getString(R.string.private_pockets_usage_fee) + ":", usageFeeSpinner.getSelectedSpinnerItem().toString()));
        item.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.global_transfer_details)));

        return item;

    }

    /**
     * Only the retry action does anything: it reloads the list. The result and home callbacks are
     * empty. The two factories below follow the same shape for their own lists.
     */
    private DialogListener createDepositsRetryListener(){
        return new DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {

            }

            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                retryDeposits(ManagePocketAddStep2Fragment.this);
            }
        };
    }

    private DialogListener createIncomeSourcesRetryListener(){
        return new DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {

            }

            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                retryIncomeSources(ManagePocketAddStep2Fragment.this);
            }
        };
    }

    private DialogListener createPurposeAccountsRetryListener(){
        return new DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {

            }

            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                retryPurposeAccounts(ManagePocketAddStep2Fragment.this);
            }
        };
    }

    /**
     * Factory method; a non-null product selects edit mode.
     */
    public static ManagePocketAddStep2Fragment newInstance(CarryOverObject carryOver, CustomerProduct product) {
        return new ManagePocketAddStep2Fragment(carryOver, product);
    }

    /**
     * Only edit mode can report unsaved changes, and not after a fee load failed; the fee options
     * are compared only once applySelectedFees has set them, as they are null before. The name is
     * trimmed before it is compared with the product name.
     */
    @Override
    public boolean hasUnsavedChanges() {
        if (editMode && !loadFailed)
            if (!nameInput.getEditText().getText().toString().trim().equals(product.getName()))
                return true;
            else if (usageFeeOption != null && !usageFeeOption.equalsIgnoreCase(usageFeeSpinner.getSelectedSpinnerItem().toString()))
                return true;
            else if (serviceFeeOption != null && !serviceFeeOption.equalsIgnoreCase(serviceFeeSpinner.getSelectedSpinnerItem().toString()))
                return true;
        return false;
    }


    /**
     * Counts errors instead of stopping at the first, so every failing field shows its message.
     * Add mode checks the name and all five spinners. Edit mode checks the name with
     * isValidPocketName and only the two fee spinners, which are the only ones shown.
     */
    private boolean validateInputs() {

        boolean isValid = true;

        int validationErrorsCount = 0;

        if (!editMode) {
            // A blank name adds the empty message. Otherwise, an untrimmed length under 2 adds the
            // invalid message: for example "a" fails, while " a" passes this length check.
            if (TextUtils.isEmpty(nameInput.getText().trim()))
                validationErrorsCount += nameInput.applyValidationResult(true, getString(R.string.private_pockets_name_empty));
            else if (!TextUtils.isEmpty(nameInput.getText().trim()) && nameInput.getText().length() < 2) {
                validationErrorsCount += nameInput.applyValidationResult(true, getString(R.string.private_pockets_name_invalid));
            }

            // These two checks run on the untrimmed text even after an earlier name error. The
            // field can therefore receive more than one message, and each one is added to the
            // count.
            if (!TextUtils.isEmpty(nameInput.getText()) && (!ValidationUtils.doesNotEndWithApostrophe(nameInput.getText())))
                validationErrorsCount += nameInput.applyValidationResult(true, getString(R.string.private_pockets_name_not_end_with_apostrophe));

            if (!TextUtils.isEmpty(nameInput.getText()) && (!ValidationUtils.doesNotEndWithHyphen(nameInput.getText())))
                validationErrorsCount += nameInput.applyValidationResult(true, getString(R.string.private_pockets_name_not_end_with_hyphen));

            // Each spinner whose own validate fails adds one error.
            if (!purposeSpinner.validate())
                validationErrorsCount++;
            if (!usageFeeSpinner.validate())
                validationErrorsCount++;
            if (!serviceFeeSpinner.validate())
                validationErrorsCount++;
            if (!incomeSourceSpinner.validate())
                validationErrorsCount++;
            if (!depositSpinner.validate())
                validationErrorsCount++;
        } else {
            // A blank name gets the empty message. Otherwise isValidPocketName shows its first
            // failing rule, which counts as one error.
            if (TextUtils.isEmpty(nameInput.getText().trim()))
                validationErrorsCount += nameInput.applyValidationResult(true, getString(R.string.private_pockets_name_empty));
            else if (!isValidPocketName(nameInput.getEditText().getText().toString(), nameInput)) {
                validationErrorsCount++;
            }
            if (!usageFeeSpinner.validate())
                validationErrorsCount++;
            if (!serviceFeeSpinner.validate())
                validationErrorsCount++;
        }

        isValid = validationErrorsCount == 0;

        return isValid;
    }

    /**
     * Rules are checked in order, and only the first failure is shown. The pattern allows letters,
     * digits, space, dot, apostrophe and hyphen. For example, "Ab - c" passes every earlier rule
     * and fails at the hyphen-before-space check. "A'b'c'd'e" fails at the apostrophe count,
     * because it holds 4, which is more than 3.
     */
    public final boolean isValidPocketName(String newName, FloatLabelEditText tM) {
        String pocketNamePattern = "[a-zA-Z0-9 \\.'-]*";

        // Length is measured after trimming, so " a " fails here.
        if (newName.trim().length() < 2) {
            tM.applyValidationResult(true, getString(R.string.pattern_account_name_length_error_message));
            return false;
        }

        if (!newName.matches(pocketNamePattern)) {
            tM.applyValidationResult(true, getString(R.string.pattern_account_name_characters_message));
            return false;
        }

        // Only names that already match the allowed characters reach this point, so a leading
        // space is the only case caught here.
        if (newName.matches("(^ ).*")) {
            tM.applyValidationResult(true, getString(R.string.pattern_account_not_begin_with_space_message));
            return false;
        }

        if (newName.matches(".*(')$")) {
            tM.applyValidationResult(true, getString(R.string.pattern_account_not_end_with_apostrophe_message));
            return false;
        }
        if (newName.contains("\'\'")) {
            tM.applyValidationResult(true, getString(R.string.pattern_account_adjecent_apostrophes_message));
            return false;
        }

        if (StringUtils.countMatches(newName, "--") > 0) {
            tM.applyValidationResult(true, getString(R.string.pattern_account_two_hyphens_message));
            return false;
        }

        if (newName.contains("  ")) {
            tM.applyValidationResult(true, getString(R.string.pattern_account_two_spaces_message));
            return false;
        }

        // Counts all apostrophes, even when none are adjacent.
        if (FormatUtils.countChar(newName, '\'') > 3) {
            tM.applyValidationResult(true, getString(R.string.global_default_account_name_message));
            return false;
        }
        if (newName.contains("\' ")) {
            tM.applyValidationResult(true, getString(R.string.pattern_account_space_after_apostrophe_message));
            return false;
        }
        if (newName.contains(" '")) {
            tM.applyValidationResult(true, getString(R.string.pattern_account_space_before_apostrophe_message));
            return false;
        }
        if (StringUtils.countMatches(newName, "- ") > 0) {
            tM.applyValidationResult(true, getString(R.string.pattern_account_hyphen_before_space_message));
            return false;
        }

        // Catches a trailing hyphen; a hyphen followed by a space was already rejected above.
        if (StringUtils.endsWith(newName, "-")) {
            tM.applyValidationResult(true, getString(R.string.pattern_account_not_end_with_hyphen_message));
            return false;
        }

        return true;
    }

    private void handleCancel(View view) {
        confirmExit();
    }

    private void handleSubmit(View view) {
        submitPocket();
    }

    /**
     * Handles only the confirmation started with code 888 in submitPocket. On OK, the add flow
     * returns the carry-over and the host activity is finished. On cancel, the carry-over is reset
     * and returned with RESULT_CANCELED, but the activity is not finished. Any other result code
     * does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 888) {
            Intent finishIntent;
            Bundle extras = new Bundle();

            switch (resultCode) {
                case Activity.RESULT_OK:
                    finishIntent = new Intent();

                    if (!editMode)
                        extras.putSerializable("carryOverData", new CarryOverObject(carryOver));
                    finishIntent.putExtras(extras);
                    getActivity().setResult(Activity.RESULT_OK, finishIntent);
                    getActivity().finish();
                    break;

                case Activity.RESULT_CANCELED:
                    finishIntent = new Intent();
                    resetCarryOver();

                    extras.putSerializable("carryOverData", new CarryOverObject(carryOver));
                    finishIntent.putExtras(extras);
                    getActivity().setResult(Activity.RESULT_CANCELED, finishIntent);
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * Reached only in edit mode through loadFeesCurrent, which runs after the fee parameters load,
     * so productAllocation and feeParameterLabels are already set. A success with usage fees shows
     * the fee layout and preselects both spinners. Any other outcome shows the retry dialog
     * without setting loadFailed.
     */
    @Override
    public void onPocketsAccountFeesCurrentLoaded(ResponsePocketsAccountFeesCurrent response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if(response.getResult() != null && response.getResult().getUsageFees()!=null) {
                feesLayout.setVisibility(View.VISIBLE);
                UsageFees usageFees = response.getResult().getUsageFees();

                usageFeeAllocation = usageFees.getUsageFeeAllocation().toString();
                serviceFeeAllocation = usageFees.getServiceFeeAllocation().toString();
                applySelectedFees();
            } else {
                showFeesCurrentError(getString(R.string.private_pockets_problem_loading_fees));
            }
        }else {
            showFeesCurrentError(getString(R.string.private_pockets_problem_loading_fees));
        }
    }

    /**
     * Each fee maps to the from-this-account label when its allocation equals productAllocation,
     * and to the to-this-account label otherwise. The spinner then selects the last label that
     * matches it, ignoring case. For example, with productAllocation X, usage allocation X and
     * service allocation Y, usage shows from-this-account and service shows to-this-account. If no
     * label matches, the spinner keeps its earlier selection.
     */
    public final void applySelectedFees() {

        if (usageFeeAllocation.equals(productAllocation))
            usageFeeOption = getString(R.string.private_pockets_from_this_account);
        else
            usageFeeOption = getString(R.string.private_pockets_to_this_account);

        int position = 0;
        for (String option : feeParameterLabels) {
            if (option.equalsIgnoreCase(usageFeeOption))
                usageFeeSpinner.getSpinner().setSelectedIndex(position);
            position++;
        }

        if (serviceFeeAllocation.equals(productAllocation))
            serviceFeeOption = getString(R.string.private_pockets_from_this_account);
        else
            serviceFeeOption = getString(R.string.private_pockets_to_this_account);

        position = 0;
        for (String option : feeParameterLabels) {
            if (option.equalsIgnoreCase(serviceFeeOption))
                serviceFeeSpinner.getSpinner().setSelectedIndex(position);
            position++;
        }

    }

    /**
     * Marks the load as failed so hasUnsavedChanges stops reporting changes, then offers retry or
     * back.
     */
    @Override
    public void onPocketsAccountFeesCurrentError(String message, ErrorObj errorObj) {
        loadFailed = true;
        showFeesCurrentError(message);
    }

    /**
     * The retry button calls loadFeesCurrent again; the result and home callbacks do nothing.
     */
    public final void showFeesCurrentError(String message){
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, message, true, new DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {
            }

            @Override
            public void onHomeRequested(int requestId) {
            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                retryFeesCurrent(ManagePocketAddStep2Fragment.this);
            }
        });
    }

    public static void retryFeesCurrent(ManagePocketAddStep2Fragment fragment){
        fragment.loadFeesCurrent();
    }

    /**
     * Reads product, so it is only valid in edit mode. The request carries the product number.
     */
    public final void loadFeesCurrent() {
        pocketsAccountFeesCurrentPresenter.loadPocketsAccountFeesCurrent(requestId,new RequestPocketsAccountFeesCurrent(null,product.getNumber()));
    }

    /**
     * Any success callback closes the host activity with RESULT_OK; the response body is not read.
     */
    @Override
    public void onEditPocketLoaded(ResponseEditPocket response) {
        Intent finishIntent;
        finishIntent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, finishIntent);
        getActivity().finish();
    }

    /**
     * Shows the resolved message and leaves the form as it is, so submit can be pressed again.
     */
    @Override
    public void onEditPocketFailed(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    /**
     * A non-OK status is ignored and leaves the spinner empty. Items are sorted in place by their
     * natural order before the spinner receives them, so spinner positions match the list.
     */
    @Override
    public void onIncomeSourcesLoaded(ResponseApplyBankIncomesourcesList response) {
        if (MessageResolver.getInstance().isStatusOk(response)){
            incomeSourceItems = response.getResult().getItems();
            Collections.sort(incomeSourceItems);
            populateIncomeSourcesSpinner();
        }
    }

    /**
     * Copies the items into a List of Object in the same order. A null list leaves the spinner
     * untouched.
     */
    private void populateIncomeSourcesSpinner() {

        if (incomeSourceItems !=null){
            List<Object> incomeSources = new ArrayList<>();
            for (GenericKeyValueItem source:incomeSourceItems){
                incomeSources.add(source);
            }
            incomeSourceSpinner.setSpinnerObjects(incomeSources);
        }
    }

    /**
     * Offers retry or home; retry calls loadIncomeSources again.
     */
    @Override
    public void onIncomeSourcesFailed(String message, ErrorObj errorObj) {

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createIncomeSourcesRetryListener());

    }

    /**
     * Rebuilds both fee lists from the server's Key/Value maps in one loop, so they stay
     * index-aligned. Both fee spinners get the same labels, and each preselects the last label
     * equal to from-this-account, ignoring case. An empty list, a missing result or a non-OK
     * status shows the retry-and-back dialog. Only a non-empty list in edit mode goes on to load
     * current fees, which may change the selection.
     */
    @Override
    public void onPocketsAccountFeesParametersLoaded(ResponsePocketsAccountFeesParameters response) {
        if (MessageResolver.getInstance().isStatusOk(response)){
            if(response.getResult() != null && response.getResult().getItems() != null){
                feeParameters = new ArrayList<>();
                feeParameterLabels = new ArrayList<>();
                for (LinkedTreeMap<String, String> linkedTreeMap : response.getResult().getItems()) {
                    feeParameters.add(new ObjectDetailValue(linkedTreeMap.get("Key"),linkedTreeMap.get("Value")));
                    feeParameterLabels.add(linkedTreeMap.get("Value"));
                }

                if (!feeParameters.isEmpty()){
                usageFeeSpinner.setSpinnerObjects(feeParameterLabels);
                serviceFeeSpinner.setSpinnerObjects(feeParameterLabels);
                    int position = 0;
                    for (String option : feeParameterLabels) {
                        if (option.equalsIgnoreCase(getString(R.string.private_pockets_from_this_account))) {
                            usageFeeSpinner.getSpinner().setSelectedIndex(position);
                            serviceFeeSpinner.getSpinner().setSelectedIndex(position);
                        }
                        position++;
                    }

                    if (editMode)
                        loadFeesCurrent();
                }else {
                    showFeeParametersError(getString(R.string.private_pockets_problem_loading_fees));
                }
            }else {
                showFeeParametersError(getString(R.string.private_pockets_problem_loading_fees));
            }

        }else {
            showFeeParametersError(getString(R.string.private_pockets_problem_loading_fees));
        }


    }

    /**
     * Static retry helpers called from the dialog listeners with the fragment itself.
     */
    public static void retryFeeParameters(ManagePocketAddStep2Fragment fragment){
        fragment.loadFeeParameters();
    }

    @Override
    public void onPocketsAccountFeesParametersError(String message, ErrorObj errorObj) {
        loadFailed = true;
        showFeeParametersError(message);
    }

    private void showFeeParametersError(String message){
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, message, true, new DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {
            }

            @Override
            public void onHomeRequested(int requestId) {
            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                retryFeeParameters(ManagePocketAddStep2Fragment.this);
            }
        });
    }

    /**
     * Same flow as income sources. A non-OK status is ignored, and otherwise the list is sorted in
     * place so that spinner positions match depositItems.
     */
    @Override
    public void onApplyBankDepositsMonthlyListLoaded(ResponseApplyBankDepositsMontlyList response) {
        if (MessageResolver.getInstance().isStatusOk(response)){
            depositItems = response.getResult().getItems();
            Collections.sort(depositItems);
            populateDepositsSpinner();
        }
    }

    @Override
    public void onApplyBankDepositsMonthlyListFailed(String message, ErrorObj errorObj) {

        // Offers retry or home; retry calls loadDeposits again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createDepositsRetryListener());

    }

    public static void retryDeposits(ManagePocketAddStep2Fragment fragment){
        fragment.loadDeposits();
    }

    public static void retryIncomeSources(ManagePocketAddStep2Fragment fragment){
        fragment.loadIncomeSources();
    }

    private void populateDepositsSpinner() {

        if (depositItems !=null){
            List<Object> deposits = new ArrayList<>();
            for (GenericKeyValueItem source:depositItems){
                deposits.add(source);
            }
            depositSpinner.setSpinnerObjects(deposits);
        }
    }

    /**
     * Same flow for purpose accounts. The sorted purposeItems order is the order
     * buildAddPocketRequest indexes by spinner position.
     */
    @Override
    public void onPocketPurposeAccountListLoaded(ResponsePocketPurposeAccountList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            purposeItems = response.getResult().getItems();
            Collections.sort(purposeItems);
            populatePurposeSpinner();
        }
    }

    /**
     * A null list leaves the purpose spinner untouched.
     */
    public final void populatePurposeSpinner() {

        if (purposeItems !=null){
            List<Object> purposes = new ArrayList<>();
            for (GenericKeyValueItem source: purposeItems){
                purposes.add(source);
            }
            purposeSpinner.setSpinnerObjects(purposes);
        }
    }

    @Override
    public void onPocketPurposeAccountListError(String message, ErrorObj errorObj) {

        // Offers retry or home; retry calls loadPurposeAccounts again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createPurposeAccountsRetryListener());
    }

    public static void retryPurposeAccounts(ManagePocketAddStep2Fragment fragment){
        fragment.loadPurposeAccounts();
    }

}
