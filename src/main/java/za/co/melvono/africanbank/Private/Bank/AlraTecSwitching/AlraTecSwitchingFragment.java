/*
 * Runs a form where the user picks a bank branch, enters an account number and chooses an account
 * type, then validates that account remotely before opening AlraTecSwitchingDetailsActivity.
 * Loading is a chain of presenter callbacks: products, the filtered MyWorld accounts, account
 * types, the bank list and, only when no overview list was passed in, the pending DOS items. Each
 * step starts from the success callback of the step before, and each failure shows a dialog with
 * retry and home choices. Pending items are kept in addNewOverview and pendingDeletes, which can
 * arrive as fragment arguments, and are cancelled through the DOS cancel presenter. Three flags
 * control the validate button through updateContinueButton: isBankUnset, isAccountNumberEmpty and
 * isAccountTypeUnset.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching;

import app.adapters3.BankBranchAdapter;
import app.callbacks.BooleanResultListener;
import app.callbacks.ObjectListener;
import app.network.api.MessageResolver;
import app.util.AppLog;
import app.util.BitmapUtils;
import app.util.ClickableTextUtils;
import app.view.callbacks.AccountValidateView;
import views.BankListCallback;
import app.view.callbacks.BeneficiariesAccountListCallback;
import app.view.callbacks.DOSCancelView;
import app.view.callbacks.DOSPendingCallback;
import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.Request;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.AlraTecSwitchingDetailsActivity;
import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDOSCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSPending;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseAccountValidate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBankList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesAccountList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;
import za.co.melvono.africanbank.customnetwork.presenters.AccountValidatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BankListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesAccountTypesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSPendingPresenter;

public class AlraTecSwitchingFragment extends MyWorldApplicationLogic implements ProductsView, AccountValidateView, BeneficiariesAccountListCallback, BankListCallback,
        ObjectListener, BooleanResultListener, DOSCancelView, DOSPendingCallback {


    /**
     * Shared request code passed to every presenter call in this class, taken from the hash code
     * of the Class object.
     */
    public static final Integer buyRequest = AlraTecSwitchingFragment.class.hashCode();
    /**
     * Log tag used for exceptions caught in onObjectSelected.
     */
    public static final String buyRequestV2 = AlraTecSwitchingFragment.class.getSimpleName();

    public boolean isLoading = false;
    public final boolean isReadOnly = false;

    public SuperRelativeLayout rootLayout;
    public CustomAutoCompleteEditText bankAutoComplete;
    public FloatLabelEditText accountNumberField;
    public FloatLabelEditText branchCodeField;
    public CustomSingleOptionDropDown accountTypeDropDown;
    public TextView moreTextView;
    public CustomRibbons errorRibbon;
    public Button validateButton;
    public Button cancelButton;

    /**
     * Copied from the dropdown in setupAccountTypes; -1 is the dropdown's value for no selection,
     * which createSpinnerListener also checks.
     */
    public int spinnerPosition = -1;
    /**
     * These flags start true so the validate button stays disabled until a bank, an account number
     * and an account type are all set. updateContinueButton reads exactly these three.
     */
    public boolean isAccountTypeUnset = true;
    public boolean isBankUnset = true;
    public boolean isAccountNumberEmpty = true;

    public BankBranchAdapter bankBranchAdapter;
    /**
     * Pending items from the ADD_NEW_OVERVIEW argument. removePendingFor and hasPendingForAccount
     * cast every element to ResponseDOSPending.Pending, so the list may only hold such items.
     */
    public ArrayList<Object> addNewOverview;
    /**
     * Items that cancelAllPending and cancelMatchingPending turn into CANCEL requests. The list
     * comes from the PENDING_DELETE argument or from a pending DOS response.
     */
    public ArrayList<ResponseDOSPending.Pending> pendingDeletes;

    public Integer statusCode = 0;
    public String pendingMessage = null;
    public ResponseDOSPending pendingResponse;
    public List<CustomerProduct> customerProducts;
    public BeneficiaryBankBranch selectedBranch;
    /**
     * Products of type 18 that are primary and for which isOnHoldFica is false.
     * filterCustomerProducts lets the load chain continue only when this list is non-empty, and
     * the get(0) calls elsewhere depend on that.
     */
    public List<CustomerProduct> myWorldAccounts;
    public List<BeneficiaryBankBranch> bankBranches;
    public List<BeneficiaryBankBranch> universalBankBranches;
    public List<GenericKeyValueItem> accountTypes;
    public List<ResponseDOSPending.Pending> pendingItems;

    /**
     * onDOSCancelReceived checks this first: when it is true, a successful cancel navigates to
     * action 0. Otherwise isCancelling decides whether the matching pending items are cleared and
     * the details screen opens.
     */
    public boolean shouldExitOnCancel = false;
    public boolean isCancelling = false;

    public ApplicationProcess applicationProcess = null;
    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    AccountValidatePresenter accountValidatePresenter;

    @InjectPresenter
    BeneficiariesAccountTypesListPresenter beneficiariesAccountTypesListPresenter;

    @InjectPresenter
    BankListPresenter bankListPresenter;

    @InjectPresenter
    DOSCancelPresenter dosCancelPresenter;

    @InjectPresenter
    DOSPendingPresenter dosPendingPresenter;

    /**
     * True while this screen's own product request is in flight. The product callbacks handle a
     * result themselves only while it is true, and pass it to the superclass otherwise.
     */
    public boolean isFetchingProducts = false;

    /**
     * Sets selectedBranch to the first branch whose universal bank name matches the given text and
     * whose branch code matches the branch code field, both compared ignoring case. It searches
     * bankBranches before universalBankBranches. When neither list has a match it returns false
     * and leaves selectedBranch unchanged; validateInputs uses the result to decide on the bank
     * error.
     */
    private boolean findMatchingBranch(String enteredHintText) {
        for (BeneficiaryBankBranch branch : bankBranches) {
            if (enteredHintText.equalsIgnoreCase(branch.getUniversalNameBank()) && branchCodeField.getText().equalsIgnoreCase(branch.getBranchCode())) {
                selectedBranch = branch;
                return true;
            }
        }

        for (BeneficiaryBankBranch branch : universalBankBranches) {
            if (enteredHintText.equalsIgnoreCase(branch.getUniversalNameBank()) && branchCodeField.getText().equalsIgnoreCase(branch.getBranchCode())) {
                selectedBranch = branch;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores both lists as Bundle arguments, which onCreate reads back. pendingDeletes is typed
     * here as ArrayList<Object> but cast to a list of Pending when read, so it must hold only
     * Pending items.
     */
    public static Fragment newInstanceWithPending(ArrayList<Object> addNewOverview, ArrayList<Object> pendingDeletes) {

        Bundle arguments = new Bundle();
        Fragment homeFragment = new AlraTecSwitchingFragment();
        arguments.putSerializable("ADD_NEW_OVERVIEW", addNewOverview);
        arguments.putSerializable("PENDING_DELETE", pendingDeletes);
        homeFragment.setArguments(arguments);
        return homeFragment;
    }

    /**
     * Creates the fragment with no arguments, so addNewOverview and pendingDeletes start as null
     * and onBankListLoaded will go on to request the pending DOS list.
     */
    public static AlraTecSwitchingFragment newInstance() {
        return new AlraTecSwitchingFragment();
    }

    private void handleClick(View v) {
        // For validate, the account error is cleared first and the remote validation runs only
        // when the local checks in validateInputs pass.
        if (v.getId() == R.id.validationButton) {

            accountNumberField.clearError();

            if (validateInputs()) {
                validateAccount();
            }


        } else if (v.getId() == R.id.cancelButton) {

            // Asks the user to confirm leaving. Only the confirming answer does anything: it
            // returns to the overview when pending items were passed in, and navigates to action 0
            // otherwise.
            showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.are_your_sure_you_want_to_abort_or_exit), new ActionDialogFragment.DialogListener() {

                @Override
                public void onHomeRequested(int requestCode) {
                    // No-op
                }

                @Override
                public void onRetryCloseRequested(int requestCode) {
                    // No-op
                }

                @Override
                public void onResult(boolean isRight, int requestCode) {

                    if (isRight) {
                        if (addNewOverview != null && !addNewOverview.isEmpty()) {
                            openOverviewFromDialog(AlraTecSwitchingFragment.this);
                        } else {
                            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                        }
                    }
                }
            }, getString(R.string.cancel_question), getString(R.string.are_your_sure_you_want_to_abort_or_exit_2), getString(R.string.confirm));

        }


    }

    private void initLoad() {
        loadProducts();
    }

    /**
     * Selects the last account type whose key is "02", ignoring case, or index 0 when no key
     * matches. For keys 01, 02, 03 it selects index 1. It then sets isAccountTypeUnset to false
     * directly so the validate button sees a chosen type.
     */
    private void selectDefaultAccountType() {
        int indexToSelect = 0;
        for (int i = 0, count = accountTypes.size(); i < count; i++) {
            GenericKeyValueItem item = accountTypes.get(i);
            if (item.getKey().equalsIgnoreCase("02")) {
                indexToSelect = i;
            }
        }
        accountTypeDropDown.getSpinner().setSelectedIndex(indexToSelect);
        isAccountTypeUnset = false;
    }

    /**
     * The dropdown is filled only when the list is present. The spinner position is read in either
     * case, after the objects are set.
     */
    private void setupAccountTypes() {
        if (accountTypes != null) {
            accountTypeDropDown.setSpinnerObjects(accountTypes);
            accountTypeDropDown.setOnItemSelectedListener(createSpinnerListener());
        }

        spinnerPosition = accountTypeDropDown.getSpinnerPosition();
    }

    /**
     * Builds the autocomplete adapter over bankBranches, passing this fragment to it, and adds
     * universalBankBranches as source branches when that list is present.
     */
    private void setupBankAdapter() {
        bankBranchAdapter = new BankBranchAdapter(getContext(), R.layout.list_auto_complete_row_item, R.id.autoCompleteBankName, bankBranches, this);
        if (universalBankBranches != null) {
            bankBranchAdapter.setSourceBranches(universalBankBranches);
        }

        bankAutoComplete.getEditText().setAdapter(bankBranchAdapter);
        bankAutoComplete.getEditText().setThreshold(0);
        // The drop-down height is 200 dp converted to pixels for the current screen.
        bankAutoComplete.getEditText().setDropDownHeight(BitmapUtils.dpToPx(200.0F, getContext()));
        bankAutoComplete.getEditText().setDropDownAnchor(bankAutoComplete.getId());

        // When the field still holds text but the adapter has no branches, the text is cleared.
        // applyValidationResult then receives true, because the length is now 0, and shows the
        // error that a bank must be picked from the list.
        if (!bankAutoComplete.getText().isEmpty() && ((bankBranchAdapter == null || bankBranchAdapter.isEmpty()))) {
            bankAutoComplete.getEditText().setText("");
            bankAutoComplete.applyValidationResult(bankAutoComplete.getText().length() == 0, getString(R.string.bank_needs_to_be_selected_from_list));
            bankAutoComplete.getEditText().setText("");
        }
    }

    /**
     * Returns true only when errorCount stays at 0. An empty entry gives the empty error, and 1 to
     * 6 characters give the minimum-7 error. With 7 or more characters (the input filter allows at
     * most 13), the entry is compared with customerProducts: a match with a type 21 product, or
     * with a primary type 18 product, adds an error and returns after the bank check. The bank
     * check always runs through findMatchingBranch, which also sets selectedBranch for
     * validateAccount. For example, "12345" adds the minimum-7 error, then the bank error if the
     * bank text matches no branch.
     */
    private boolean validateInputs() {

        int errorCount = 0;
        if (accountNumberField.getText().length() == 0) {
            errorCount += accountNumberField.applyValidationResult(true, getString(R.string.account_number_empty_error));
        } else {
            if (accountNumberField.getText().length() >= 7) {
                // The first matching product returns from the method, so later products in the
                // list are not examined.
                for (CustomerProduct i : customerProducts) {
                    if (i.getType().equals(21) && accountNumberField.getText().equalsIgnoreCase(i.getNumber())) {
                        errorCount += accountNumberField.applyValidationResult(true, getString(R.string.plcy_acc_detected));
                        errorCount += bankAutoComplete.applyValidationResult(!findMatchingBranch(bankAutoComplete.getText()), getString(R.string.bank_needs_to_be_selected_from_list));
                        return errorCount == 0;
                    } else if (i.getType().equals(18) && ProductHelper.isPrimaryAccount(i) && accountNumberField.getText().equalsIgnoreCase(i.getNumber())) {
                        errorCount += accountNumberField.applyValidationResult(true, getString(R.string.your_acc_detected));
                        errorCount += bankAutoComplete.applyValidationResult(!findMatchingBranch(bankAutoComplete.getText()), getString(R.string.bank_needs_to_be_selected_from_list));
                        return errorCount == 0;
                    }
                }
            } else {
                errorCount += accountNumberField.applyValidationResult(true, getString(R.string.account_number_must_be_minimum_7_digits));
            }
        }

        errorCount += bankAutoComplete.applyValidationResult(!findMatchingBranch(bankAutoComplete.getText()), getString(R.string.bank_needs_to_be_selected_from_list));

        return errorCount == 0;
    }


    /**
     * Static forwarders used by the anonymous dialog listeners; each calls one instance method on
     * the fragment it is given.
     */
    public static void retryProducts(AlraTecSwitchingFragment alraTecSwitchingFragment) {
        alraTecSwitchingFragment.loadProducts();
    }

    public static void openDetailsActivity(AlraTecSwitchingFragment alraTecSwitchingFragment) {
        alraTecSwitchingFragment.openDetailsScreen();
    }

    public static void cancelAndProceed(AlraTecSwitchingFragment alraTecSwitchingFragment) {
        alraTecSwitchingFragment.cancelMatchingPending();
    }

    public static void reloadBankList( AlraTecSwitchingFragment alraTecSwitchingFragment) {
        alraTecSwitchingFragment.loadBankList();
    }

    public static void reloadAccountTypes( AlraTecSwitchingFragment alraTecSwitchingFragment) {
        alraTecSwitchingFragment.loadAccountTypes();
    }

    public static void retryBaseLoad( AlraTecSwitchingFragment alraTecSwitchingFragment) {
        alraTecSwitchingFragment.loadOngoingCheck();
    }

    public static void cancelAllPendingAndProceed( AlraTecSwitchingFragment alraTecSwitchingFragment) {
        alraTecSwitchingFragment.cancelAllPending();
    }

    public static void openOverviewFromDialog( AlraTecSwitchingFragment alraTecSwitchingFragment) {
        alraTecSwitchingFragment.openOverviewActivity();
    }

    /**
     * Finds the form views inside rootLayout; when called from onCreateView, v is that same root.
     * Each click handler is wrapped so that HttpTracer.endViewClick runs in the finally block even
     * if handleClick throws.
     */
    private void bindViews(View v) {

        bankAutoComplete = rootLayout.findViewById(R.id.bankAutoComplete);
        accountNumberField = rootLayout.findViewById(R.id.accountNumber);
        branchCodeField = rootLayout.findViewById(R.id.branchCode);
        accountTypeDropDown = rootLayout.findViewById(R.id.accountTypeDropDownView);
        errorRibbon = rootLayout.findViewById(R.id.ribbonError);
        moreTextView = rootLayout.findViewById(R.id.moreTextView);
        validateButton = v.findViewById(R.id.validationButton);
        cancelButton = v.findViewById(R.id.cancelButton);

        validateButton.setOnClickListener(v1 -> {
            HttpTracer.traceViewClick(v1);
            try {
                handleClick(v1);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        cancelButton.setOnClickListener(v12 -> {
            HttpTracer.traceViewClick(v12);
            try {
                handleClick(v12);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Builds the validation request from selectedBranch, the entered number and the key of the
     * selected type. It relies on validateInputs having just set selectedBranch, and on the button
     * gate, which only enables validate once a type is chosen.
     */
    private void validateAccount() {
        GenericKeyValueItem itemObject = (GenericKeyValueItem) accountTypeDropDown.getSelectedSpinnerItem();
        RequestAccountValidate accountValidateRequest = new RequestAccountValidate(null, selectedBranch.getBankCode(), selectedBranch.getBranchCode(), selectedBranch.getUniversalNameBank(),
                selectedBranch.getBranchName(), accountNumberField.getText(), itemObject.getKey());
        accountValidatePresenter.validateAccount(buyRequest, accountValidateRequest);
    }

    /**
     * Turns every item in pendingDeletes into a CANCEL request. When the list is null or empty, an
     * empty request list is still sent.
     */
    private void cancelAllPending() {
        List<Request> requestPending = new ArrayList<>();
        if (pendingDeletes != null && !pendingDeletes.isEmpty()) {
            for (ResponseDOSPending.Pending pending : pendingDeletes) {
                requestPending.add(new Request(pending.getAlraTecReference(), pending.getOldAccountReference(), "CANCEL"));
            }
        }

        sendCancelRequest(requestPending);
    }

    /**
     * Cancels only the pending items whose old account reference equals the entered number and
     * whose old bank id equals the selected bank code, both compared ignoring case. When none
     * match, it skips the network call and goes straight to clearPendingAndOpenDetails.
     */
    private void cancelMatchingPending() {
        List<Request> requestPending = new ArrayList<>();
        if (pendingDeletes != null && !pendingDeletes.isEmpty()) {
            for (ResponseDOSPending.Pending pending : pendingDeletes) {
                if (pending.getOldAccountReference().equalsIgnoreCase(accountNumberField.getEditText().getText().toString())
                        && pending.getOldBankId().equalsIgnoreCase(selectedBranch.getBankCode())) {
                    requestPending.add(new Request(pending.getAlraTecReference(), pending.getOldAccountReference(), "CANCEL"));
                }
            }
        }

        if (!requestPending.isEmpty()) {
            sendCancelRequest(requestPending);
        } else {
            clearPendingAndOpenDetails();
        }
    }

    private void loadAccountTypes() {
        beneficiariesAccountTypesListPresenter.requestAccountTypesList(buyRequest);
    }

    /**
     * Opens the overview again with the current pending lists and both bank lists; myWorldAccounts
     * must be non-empty for the get(0) call.
     */
    private void openOverviewActivity() {
        Bundle bun = new Bundle();
        bun.putSerializable("MY_WORLD_ACC_NUMBER", myWorldAccounts.get(0).getDisplayNumber());
        bun.putSerializable("ADD_NEW_OVERVIEW", addNewOverview);
        bun.putSerializable("PENDING_DELETE", pendingDeletes);
        bun.putSerializable("BANK_LIST", (Serializable) bankBranches);
        bun.putSerializable("PRE_BANK_LIST", (Serializable) universalBankBranches);
        WorkflowRouter.startActivityWithFlags(requireActivity(), AlraTecSwitchingOverviewActivity.class, bun, null);
    }

    /**
     * Sets up the fixed view behaviour. The account number accepts at most 13 characters. The
     * branch code field is disabled because only a branch selection fills it. Validate starts
     * disabled.
     */
    private void setupListeners() {
        ClickableTextUtils.expandTextOnLayout(this, moreTextView, 3, "... more.", true);

        accountNumberField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        branchCodeField.setIsDisabled(true);
        validateButton.setEnabled(false);

        setupAccountTextWatcher();

        bankAutoComplete.setAutoCompleteTextChangeFocus(this);
        // On the next, go or done action, the field drops focus and isBankUnset is recomputed from
        // the text alone. Returning false leaves the keyboard's default handling in place.
        bankAutoComplete.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    bankAutoComplete.getEditText().clearFocus();
                    isBankUnset = TextUtils.isEmpty(bankAutoComplete.getText());
                }
                return false;
            }
        });

        bankAutoComplete.getEditText().addTextChangedListener(new TextWatcher() {
            public String currentText;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Clears the selection when the user edits the text so it no longer matches the
            // selected branch. The text is compared with the branch's concatenated name when that
            // exists, and otherwise with its bank name. Clearing also empties the branch code and
            // disables validate. Empty text, or text with no branch selected, is left alone.
            @Override
            public void afterTextChanged(Editable editable) {
                currentText = bankAutoComplete.getEditText().getText().toString();
                if (currentText.length() > 0 && selectedBranch != null) {

                    boolean isBankHintAvailable = !TextUtils.isEmpty(selectedBranch.getBankBranchConcatName());
                    if (!TextUtils.isEmpty(selectedBranch.getBankBranchConcatName()) && !currentText.equals(selectedBranch.getBankBranchConcatName())) {
                        selectedBranch = null;
                        isBankUnset = true;
                        branchCodeField.getEditText().setText("");
                        updateContinueButton();
                    } else if (!TextUtils.isEmpty(selectedBranch.getBankName()) && !currentText.equals(selectedBranch.getBankName()) && !isBankHintAvailable) {
                        selectedBranch = null;
                        isBankUnset = true;
                        branchCodeField.getEditText().setText("");
                        updateContinueButton();
                    }

                }
            }
        });
    }

    /**
     * On an OK status, stores the response. If it lists pending items, they are copied into
     * pendingDeletes and the user is asked what to do: the positive answer opens the overview with
     * the DOS_PENDING result, and the other answer sets shouldExitOnCancel to false and cancels
     * every pending item. An OK response with no pending items leaves the form as it is. A bad
     * status goes to the failure dialog with retry.
     */
    @Override
    public void onDOSPendingLoaded(ResponseDOSPending dosPendingResponse) {

        if (MessageResolver.getInstance().isStatusOk(dosPendingResponse)) {

            pendingResponse = dosPendingResponse;
            if (dosPendingResponse.getResult().getPending() != null && !dosPendingResponse.getResult().getPending().isEmpty()) {
                pendingItems = dosPendingResponse.getResult().getPending();

                // A separate copy, so that removePendingFor can shrink pendingDeletes without
                // changing pendingItems or the list inside the response.
                pendingDeletes = new ArrayList<>(dosPendingResponse.getResult().getPending());

                DialogListener dialogListener = new DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        // No-op
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // No-op
                    }

                    @Override
                    public void onResult(boolean isRight, int requestCode) {
                        if (isRight) {
                            Bundle bun = new Bundle();
                            bun.putSerializable("DOS_PENDING", dosPendingResponse.getResult());
                            bun.putSerializable("MY_WORLD_ACC_NUMBER", myWorldAccounts.get(0).getDisplayNumber());
                            bun.putSerializable("BANK_LIST", (Serializable) bankBranches);
                            bun.putSerializable("PRE_BANK_LIST", (Serializable) universalBankBranches);
                            WorkflowRouter.startActivityWithFlags(getActivity(), AlraTecSwitchingOverviewActivity.class, bun, null);
                        } else {
                            shouldExitOnCancel = false;
                            cancelAllPendingAndProceed(AlraTecSwitchingFragment.this);
                        }
                    }
                };

                // the dialog crosses its texts: the second one goes on the button that answers positive
                showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.you_have_the_following_ongoing_1),
                        dialogListener, getString(R.string.im_done), getString(R.string.already_ongoing2), getString(R.string.continue_with_request));
            }

        } else {
            // Error
            onDOSPendingFailed(null, null);
        }

    }

    /**
     * Runs after the matching items have been cancelled, or when none matched. It resets
     * isCancelling, removes the entered account's items from both lists, and then opens the
     * details screen with the reduced lists.
     */
    public final void clearPendingAndOpenDetails() {
        isCancelling = false;
        String accountReference = accountNumberField.getEditText().getText().toString();
        String bankCode = selectedBranch.getBankCode();
        removePendingFor(accountReference, bankCode);
        openDetailsScreen();
    }

    /**
     * Removes items in two passes, collecting the matches first, because removing from an
     * ArrayList while a for-each loop walks it throws ConcurrentModificationException. Matching
     * ignores case on both the account reference and the bank id. Both lists must be non-null, and
     * every element of addNewOverview is cast to Pending.
     */
    public final void removePendingFor(String accountReference, String bankCode) {
        List<Object> itemsToRemove = new ArrayList<>();
        for (Object obj : addNewOverview) {
            ResponseDOSPending.Pending pending = (ResponseDOSPending.Pending) obj;
            if (pending.getOldAccountReference().equalsIgnoreCase(accountReference)
                    && pending.getOldBankId().equalsIgnoreCase(bankCode)) {
                itemsToRemove.add(obj);
            }
        }

        for (Object obj : itemsToRemove) {
            addNewOverview.remove(obj);
        }

        List<ResponseDOSPending.Pending> pendingModelArrayList = new ArrayList<>();
        for (ResponseDOSPending.Pending pending : pendingDeletes) {
            if (pending.getOldAccountReference().equalsIgnoreCase(accountReference)
                    && pending.getOldBankId().equalsIgnoreCase(bankCode)) {
                pendingModelArrayList.add(pending);
            }
        }

        for (ResponseDOSPending.Pending pending : pendingModelArrayList) {
            pendingDeletes.remove(pending);
        }
    }

    /**
     * Each edit clears the field error, recomputes isAccountNumberEmpty and refreshes the validate
     * button.
     */
    public final void setupAccountTextWatcher() {
        accountNumberField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
             // No-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                accountNumberField.clearError();
                isAccountNumberEmpty = TextUtils.isEmpty(accountNumberField.getText());
                updateContinueButton();
            }
        });
    }

    /**
     * Hides the keyboard on every call. When shouldShow is false, the bank counts as set only when
     * there is non-empty text and a selected branch.
     */
    @Override
    public void onBooleanResult(boolean shouldShow) {

        ((BaseActivity) getActivity()).hideKeyboard();

        if (!shouldShow) {
            isBankUnset = bankAutoComplete == null || TextUtils.isEmpty(bankAutoComplete.getText()) || selectedBranch == null;
        }

        updateContinueButton();
    }

    /**
     * When the ongoing check fails, retry runs loadOngoingCheck again and the other answer
     * navigates to action 0.
     */
    @Override
    public void onApplyBankOngoingCheckError(String s, ErrorObj errorObject) {
        DialogListener dialogListener = new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
            }

            @Override
            public void onResult(boolean isRight, int requestCode) {
                if (isRight) {
                    retryBaseLoad(AlraTecSwitchingFragment.this);
                } else {
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                }
            }
        };

        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.loading_error_message), true, dialogListener, getString(R.string.home), getString(R.string.retry));
    }

    /**
     * Clears isFetchingProducts so that later product callbacks go to the superclass, then shows
     * the message with close and retry buttons wired to the inherited ongoing-check listener.
     */
    public final void showErrorDialog3(String message) {
        isFetchingProducts = false;
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTitledDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON, message, createOngoingCheckListener(), getString(R.string.close), getString(R.string.retry));
    }

    /**
     * Keeps the primary products of type 18 for which isOnHoldFica is false. If none remain, the
     * chain stops at an error dialog; otherwise account types are requested next. For example, a
     * list with one such type 18 account and one type 21 product leaves one MyWorld account.
     */
    public void filterCustomerProducts(ArrayList<CustomerProduct> products) {
        myWorldAccounts = new ArrayList<>();
        for (CustomerProduct x : products) {
            if (!ProductHelper.isOnHoldFica(x) && x.getType().equals(18) && ProductHelper.isPrimaryAccount(x)) {
                myWorldAccounts.add(x);
            }
        }

        if (myWorldAccounts.isEmpty()) {
            showErrorDialog3(getString(R.string.must_have_one_edge_acc));
        } else {
            loadAccountTypes();
        }
    }

    /**
     * Shown when the validated account already has a pending item. The positive answer opens the
     * details screen and keeps the pending lists. The other answer sets isCancelling and cancels
     * the matching items, after which onDOSCancelReceived clears them and opens the details
     * screen.
     */
    public final void confirmCancelPending() {

        DialogListener dialogListener = new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                // No-op
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // No-op
            }

            @Override
            public void onResult(boolean isRight, int requestCode) {

                if (isRight) {
                    openDetailsActivity(AlraTecSwitchingFragment.this);
                } else {
                    isCancelling = true;
                    cancelAndProceed(AlraTecSwitchingFragment.this);
                }

            }
        };

        showTwoButtonCustomTitleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.old_my_world_account_dop_pending), dialogListener, getString(R.string.its_okay), getString(R.string.oops), getString(R.string.confirm_cancel_dialog_title));
    }

    /**
     * Handles a branch picked from the autocomplete: it fills the bank text and the branch code
     * and closes the drop-down. When the universal bank name contains the literal checked below,
     * the account type is locked to the default from selectDefaultAccountType; otherwise the type
     * is unlocked and cleared. Exceptions from these view updates are only logged, and
     * selectedBranch stays set.
     */
    @Override
    public void onObjectSelected(Object object) {
        if (object != null && object instanceof BeneficiaryBankBranch) {
            selectedBranch = (BeneficiaryBankBranch) object;

            try {

                bankAutoComplete.getEditText().setText("");
                bankAutoComplete.getEditText().setText(selectedBranch.getUniversalNameBank());
                branchCodeField.getEditText().setText(selectedBranch.getBranchCode());
                bankAutoComplete.getEditText().dismissDropDown();

                if (selectedBranch.getUniversalNameBank().contains("AFRICAN BANK")) {
                    accountTypeDropDown.setDisabled(true);
                    selectDefaultAccountType();
                    accountTypeDropDown.getLabel().setTextColor(getResources().getColor(R.color.absalateDisabledColor));
                } else {
                    accountTypeDropDown.getLabel().setTextColor(getResources().getColor(R.color.absalateBlack1));
                    accountTypeDropDown.setDisabled(false);
                    accountTypeDropDown.clearSelection();
                }

                isBankUnset = false;
                updateContinueButton();


            } catch (Exception ex) {
                AppLog.logVerbose(buyRequestV2, ex.getMessage());
            }
        }
    }

    /**
     * Starts the load chain. Setting the flag sends the response to the overrides in this class
     * instead of the superclass.
     */
    public final void loadProducts() {
        isFetchingProducts = true;
        ProductsInput productsIn = new ProductsInput(buyRequest, null,null,null,
                Boolean.FALSE, null);
        productsPresenter.getProducts(productsIn);
    }

    /**
     * Failure dialog for DOS cancel. Retry repeats the matching cancel when isCancelling is set,
     * and otherwise the cancel of all pending items; the other button does nothing here.
     */
    @Override
    public void showError(String errorMessage, ErrorObj errorObj) {
        DialogListener dialogListener = new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                // No-op
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // No-op
            }

            @Override
            public void onResult(boolean isRight, int requestCode) {
                if (isRight) {
                    if (isCancelling) {
                        cancelAndProceed(AlraTecSwitchingFragment.this);
                    } else {
                        cancelAllPendingAndProceed(AlraTecSwitchingFragment.this);
                    }
                }
            }
        };

        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.something_went_wrong_cancelling_and_procecees), true, dialogListener, getString(R.string.home), getString(R.string.retry));
    }

    /**
     * When the bank list fails, retry requests it again and the other answer navigates to action
     * 0. isLoading is set to true here and back to false in onBankListLoaded.
     */
    @Override
    public void onBankListFailed(String s, ErrorObj errorObject) {

        isLoading = true;
        DialogListener dialogListener = new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                // No-op
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // No-op
            }

            @Override
            public void onResult(boolean isRight, int requestCode) {
                if (isRight) {
                    reloadBankList( AlraTecSwitchingFragment.this);
                } else {
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                }
            }
        };

        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.loading_error_message), true, dialogListener, getString(R.string.home), getString(R.string.retry));
    }

    /**
     * Stores the account types, fills the dropdown and then requests the bank list as the next
     * load step. A bad status goes to the failure dialog.
     */
    @Override
    public void onBeneficiariesAccountListLoaded(ResponseBeneficiariesAccountList beneficiariesAccountListResponse) {

        isLoading = false;

        if (MessageResolver.getInstance().isStatusOk(beneficiariesAccountListResponse)) {
            accountTypes = beneficiariesAccountListResponse.getResult().getItemsList();
            setupAccountTypes();
            loadBankList();
        } else {
            onBeneficiariesAccountListFailed(null, null);
        }
    }

    /**
     * Also reached when onDOSPendingLoaded gets a bad status. Retry requests the pending items
     * again, and the other answer navigates to action 0.
     */
    @Override
    public void onDOSPendingFailed(String s, ErrorObj errorObject) {

        DialogListener dialogListener = new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                // No-op
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // No-op
            }

            @Override
            public void onResult(boolean isRight, int requestCode) {
                if (isRight) {
                    loadPendingDos();
                } else {
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                }
            }
        };

        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.no_ongoing_found), true, dialogListener, getString(R.string.home), getString(R.string.retry));

    }

    /**
     * A valid account opens the details screen, unless pending items were passed in and one of
     * them matches the entered account and bank; in that case the user is asked to confirm first.
     * An invalid result puts the minimum-7 message on the account field. A bad status or a missing
     * result shows the error ribbon.
     */
    @Override
    public void onAccountValidateReceived(ResponseAccountValidate accountValidate) {
        if (MessageResolver.getInstance().isStatusOk(accountValidate) && accountValidate.getResult() != null) {
            if (accountValidate.getResult().getValid()) {

                if (addNewOverview != null && hasPendingForAccount()) {
                    confirmCancelPending();
                } else {
                    openDetailsScreen();
                }

            } else {
                this.accountNumberField.setError(getString(R.string.account_number_must_be_minimum_7_digits));
            }
        } else {
            onAccountValidateFailed(null, null);
        }
    }

    /**
     * After a successful cancel, shouldExitOnCancel is checked before isCancelling. When both are
     * false, as after cancelling all pending items from onDOSPendingLoaded, nothing more happens
     * and the form stays open. A bad status shows the retry dialog.
     */
    @Override
    public void onDOSCancelReceived(ResponseDOSCancel dosCancelResponse) {

        if (MessageResolver.getInstance().isStatusOk(dosCancelResponse)) {
            if (shouldExitOnCancel) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            } else if (isCancelling) {
                clearPendingAndOpenDetails();
            }
        } else {
            showError(null, null);
        }

    }

    /**
     * When account types fail to load, retry requests them again and the other answer navigates to
     * action 0.
     */
    @Override
    public void onBeneficiariesAccountListFailed(String s, ErrorObj errorObject) {

        isLoading = true;
        DialogListener dialogListener = new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                // No-op
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                // No-op
            }

            @Override
            public void onResult(boolean isRight, int requestCode) {
                if (isRight) {
                    reloadAccountTypes( AlraTecSwitchingFragment.this);
                } else {
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                }
            }
        };

        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.loading_error_message), true, dialogListener, getString(R.string.home), getString(R.string.retry));
    }

    /**
     * Shows the invalid-account message on the error ribbon; the ribbon type value is passed to
     * CustomRibbons unchanged.
     */
    @Override
    public void onAccountValidateFailed(String s, ErrorObj errorObject) {
        errorRibbon.setRibbonType(2);
        errorRibbon.setVisibility(View.VISIBLE);
        errorRibbon.show(getString(R.string.invalid_account_entered));
    }

    /**
     * Stores both branch lists and builds the adapter. The pending DOS request follows only when
     * no overview list was passed in, because a passed list already holds the pending items.
     */
    @Override
    public void onBankListLoaded(ResponseBankList bankListResponse) {

        isLoading = false;

        if (MessageResolver.getInstance().isStatusOk(bankListResponse) && bankListResponse.getResult() != null) {
            bankBranches = bankListResponse.getResult().getBankBranchesList();
            universalBankBranches = bankListResponse.getResult().getUniversalBankBranchesList();
            setupBankAdapter();

            if (addNewOverview == null || addNewOverview.size() <= 0) {
                loadPendingDos();
            }

        } else {
            onBankListFailed(null, null);
        }
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Enables validate only when a bank, an account number and an account type are all set.
     */
    public void updateContinueButton() {
        boolean isEnabled = !isBankUnset && !isAccountNumberEmpty && !isAccountTypeUnset;
        validateButton.setEnabled(isEnabled);
    }

    /**
     * Sends the given CANCEL items under the display number of the first MyWorld account; a
     * successful reply is handled in onDOSCancelReceived.
     */
    public void sendCancelRequest(List<Request> requestPending) {

        RequestDOSCancel request = new RequestDOSCancel(null, myWorldAccounts.get(0).getDisplayNumber(), requestPending);
        dosCancelPresenter.submitDOSCancel(buyRequest, request);
    }

    /**
     * Restores both pending lists from the arguments; when there are no arguments, both stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            addNewOverview = (ArrayList<Object>) getArguments().getSerializable("ADD_NEW_OVERVIEW");
            pendingDeletes = (ArrayList<ResponseDOSPending.Pending>) getArguments().getSerializable("PENDING_DELETE");
        }
    }

    /**
     * The order matters: views are bound before the listeners use them, and loading starts only
     * once the listeners are in place, so the callbacks find a wired form.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_debit_order_switch, container, false);
        bindViews(rootLayout);

        setupListeners();
        initLoad();
        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    /**
     * While this screen's product request is active, shows the resolved message with retry, which
     * calls loadProducts again, and home; otherwise the superclass handles the failure.
     * onGetProductsSuccess also comes here when the product list is empty.
     */
    @Override
    public void onGetProductsFailed(String errorMessage, ErrorObj errorObj) {
        if (isFetchingProducts) {
            String message = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true, new DialogListener() {

                @Override
                public void onHomeRequested(int requestCode) {
                    // No-op
                }

                @Override
                public void onRetryCloseRequested(int requestCode) {
                    retryProducts(AlraTecSwitchingFragment.this);

                }

                @Override
                public void onResult(boolean isRight, int requestCode) {
                    // No-op
                }
            });
        } else {
            super.onGetProductsFailed(errorMessage, errorObj);
        }
    }

    /**
     * Requires a non-empty product list, and clears the flag before filtering so that later
     * product results go to the superclass. An empty or missing list is treated as a failure while
     * the flag is still set, so the retry dialog appears.
     */
    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        if (isFetchingProducts) {
            if(response != null && response.getResult() != null && response.getResult().getListCustomerProducts() != null && !response.getResult().getListCustomerProducts().isEmpty()) {

                isFetchingProducts = false;
                customerProducts =  response.getResult().getListCustomerProducts();
                filterCustomerProducts(response.getResult().getListCustomerProducts());
            } else {
                onGetProductsFailed(null ,null);
            }
        } else{
            super.onGetProductsSuccess(response);
        }
    }

    /**
     * Requests the pending DOS items for the first MyWorld account; the answer arrives in
     * onDOSPendingLoaded.
     */
    public void loadPendingDos() {
        RequestDOSPending request = new RequestDOSPending(null, myWorldAccounts.get(0).getDisplayNumber());
        dosPendingPresenter.submitDOSPending(buyRequest, request);
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    /**
     * True when any passed-in overview item has the entered account reference and the selected
     * bank code, compared ignoring case. The double cast changes only the static type, so an
     * element that is not a Pending throws ClassCastException when the loop reaches it.
     */
    public final boolean hasPendingForAccount() {
        for (ResponseDOSPending.Pending pending : (ArrayList<ResponseDOSPending.Pending>) (ArrayList) addNewOverview) {
            if (pending.getOldAccountReference().equalsIgnoreCase(accountNumberField.getEditText().getText().toString())
                    && pending.getOldBankId().equalsIgnoreCase(selectedBranch.getBankCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The dropdown reports -1 as its position when nothing is selected, which marks the account
     * type unset; any other position marks it set and removes focus. Tracing ends in the finally
     * block even if the update throws.
     */
    public final AdapterView.OnItemSelectedListener createSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                HttpTracer.traceItemSelected(view, i);
                try {
                    if (accountTypeDropDown.getSpinnerPosition() != -1) {
                        accountTypeDropDown.clearFocus();
                        isAccountTypeUnset = false;
                    } else {
                        isAccountTypeUnset = true;
                    }

                    updateContinueButton();
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // No-op
            }
        };
    }

    public final void loadBankList() {
        bankListPresenter.requestBankList(buyRequest);
    }

    /**
     * Opens the details screen with the first MyWorld account number, the selected branch, the
     * entered account number, the selected type key, both pending lists and both bank lists. An
     * account type must be selected here, because its key is read from the selected item.
     */
    public final void openDetailsScreen() {
        Intent intent = new Intent(getActivity(), AlraTecSwitchingDetailsActivity.class);
        Bundle arguments = new Bundle();
        arguments.putString("MY_WORLD_ACC_NUMBER", myWorldAccounts.get(0).getDisplayNumber());
        arguments.putSerializable("BANK", selectedBranch);
        arguments.putString("ACCOUNT_REFERENCE", accountNumberField.getText());
        arguments.putString("ACCOUNT_TYPE", ((GenericKeyValueItem) accountTypeDropDown.getSelectedSpinnerItem()).getKey());
        arguments.putSerializable("PENDING_DELETE", pendingDeletes);
        arguments.putSerializable("ADD_NEW_OVERVIEW", addNewOverview);
        arguments.putSerializable("BANK_LIST", (Serializable) bankBranches);
        arguments.putSerializable("PRE_BANK_LIST", (Serializable) universalBankBranches);
        intent.putExtras(arguments);
        startActivity(intent);
    }
}
