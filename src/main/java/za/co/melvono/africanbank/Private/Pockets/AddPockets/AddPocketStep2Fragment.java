package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import app.adapters.AddPocketRadioAdapter;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.google.gson.internal.LinkedTreeMap;

import app.network.api.MessageResolver;

import app.util.ValidationUtils;

import app.view.callbacks.ApplyBankDepositsMonthlyListView;
import app.view.callbacks.ApplyBankIncomeSourcesView;
import app.view.callbacks.PocketPurposeAccountListView;
import app.view.callbacks.PocketsAccountFeesParametersView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.AutoFitGridLayoutManager;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.AddPocketRadioButtonItem;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAddPocket;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankFeesGenerate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankDepositsMontlyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankIncomesourcesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketPurposeAccountList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePocketsAccountFeesParameters;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankDepositsMontlyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankIncomesourcesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketPurposeAccountListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PocketsAccountFeesParametersPresenter;

/**
 * Step two of adding a pocket: the user picks a purpose, names the pocket, and chooses a fee
 * account, income source and monthly deposit band, then goes on to a confirmation screen. Four
 * lookups load in parallel when the view is created, and every form field stays hidden until a
 * purpose is picked.
 */
@SuppressLint("ValidFragment")
public class AddPocketStep2Fragment extends NewGenericInputFragment
        implements PocketsAccountFeesParametersView, ApplyBankIncomeSourcesView, ApplyBankDepositsMonthlyListView,
        PocketPurposeAccountListView, ContentGroupView {

    public String pocketType;
    /**
     * Every presenter load from this screen carries this tag. It comes from the class object's
     * hash, so it is the same for every instance within one process run.
     */
    public static final Integer requestTag = AddPocketStep2Fragment.class.hashCode();
    public RecyclerView recyclerView;

    @InjectPresenter
    PocketsAccountFeesParametersPresenter pocketsAccountFeesParametersPresenter;

    @InjectPresenter
    ApplyBankIncomesourcesListPresenter applyBankIncomesourcesListPresenter;

    @InjectPresenter
    ApplyBankDepositsMontlyListPresenter applyBankDepositsMontlyListPresenter;

    public SuperRelativeLayout contentLayout;
    /**
     * This holds ObjectDetailValue entries despite its Object element type. onCreateView casts it
     * back to that type. It is null when the fragment was built with no carry-over object.
     */
    public ArrayList<Object> carryOver;

    public TransactionWorkflowRequest operationObject;

    public FloatLabelEditText pocketNameField;
    public List<ObjectDetailValue> feeParameters;
    public List<String> feeParameterValues;
    public List<GenericKeyValueItem> incomeSources;
    public List<GenericKeyValueItem> monthlyDeposits;
    public List<GenericKeyValueItem> purposes;
    public GenericKeyValueItem selectedPurpose;

    public CustomSingleOptionDropDown feeDropDown;
    public CustomSingleOptionDropDown incomeSourceDropDown;
    public CustomSingleOptionDropDown monthlyDepositDropDown;
    public Button saveButton;
    public Button continueButton;
    public LinearLayout buttonLayout;
    public CustomPdfView pdfView;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * Builds a fees request with every field null and hands it to the PDF view with all of its
     * options. The content of the generated document is therefore fixed and does not depend on
     * anything entered on this form.
     */
    public View.OnClickListener feesGenerateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HttpTracer.traceViewClick(v);
            try {
                RequestApplyBankFeesGenerate requestApplyBankFeesGenerate = new RequestApplyBankFeesGenerate(null, null, null, null, null);
                pdfView.showDataOptions(requestApplyBankFeesGenerate, pdfView.getAllOptions(), null);
            } finally {
                HttpTracer.endViewClick();
            }
        }
    };

    @InjectPresenter
    PocketPurposeAccountListPresenter pocketPurposeAccountListPresenter;


    /**
     * The carry-over object may be null, and in that case carryOver stays null.
     */
    public static AddPocketStep2Fragment newInstance(CarryOverObject carryOverObject) {
        return new AddPocketStep2Fragment(carryOverObject);
    }

    public AddPocketStep2Fragment(CarryOverObject carryOverObject) {
        if (carryOverObject != null) {
            carryOver = carryOverObject.getCarryOver();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showToolbarTitle(getString(R.string.AddPocketsTitle));
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        contentLayout = (SuperRelativeLayout) inflater.inflate(R.layout.activity_add_pocket_step_2, container, false);

        bindViews(contentLayout);

        if (carryOver != null) {
            // Looks for the carry-over entry whose label, with every colon removed, equals the
            // pocket type label that step 1 writes, ignoring case. The entry's value prefills the
            // name field and can also set pocketType.
            for (ObjectDetailValue od : (ArrayList<ObjectDetailValue>) (ArrayList) carryOver) {
                String name = od.getText().replace(":", "");
                String value = od.getValue();
                if (name.equalsIgnoreCase(getString(R.string.fragment_manage_pockets_subtitle_pocket_type))) {
                    pocketNameField.getEditText().setText(value);

                    // pocketType is only set when the carried value is one of the two pocket
                    // names step 1 offers: a savings pocket is sent as S, a payments (power)
                    // pocket as P. Otherwise it stays null, and buildRequest then leaves
                    // accountType empty.
                    if (value != null && value.equals(getString(R.string.fragment_manage_pockets_add_saving_pocket))) {
                        pocketType = getString(R.string.PocketsShared);
                    } else if (value != null && value.equals(getString(R.string.fragment_manage_pockets_add_power_pocket))) {
                        pocketType = getString(R.string.PocketsPrivate);
                    }
                }
            }
        }

        // The four loads are started together, and their callbacks may arrive in any order. The
        // purpose list is the exception: the content-group request is only made once purposes have
        // arrived.
        loadFeesParameters();
        loadIncomeSources();
        loadMonthlyDeposits();
        loadPurposes();

        // Caps the pocket name at 50 characters as the user types, so validateInput only has to
        // check the lower limit.
        pocketNameField.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});

        // The PDF view must be attached to this fragment's MVP delegate before init, because it
        // uses presenters of its own.
        pdfView.attachMvp(getMvpDelegate());
        pdfView.init(this, ActionType.NEW_ADD_POCKETS_PDF, contentLayout);
        pdfView.setOnClickListener(feesGenerateListener);

        recyclerView = contentLayout.findViewById(R.id.recyclerView);


        attachHideKeyboardListener(contentLayout);

        return contentLayout;
    }


    private void bindViews(View contentLayout) {

        pocketNameField = (FloatLabelEditText) contentLayout.findViewById(R.id.enterPocketsName);
        feeDropDown = (CustomSingleOptionDropDown) contentLayout.findViewById(R.id.feesDropDown);
        incomeSourceDropDown = (CustomSingleOptionDropDown) contentLayout.findViewById(R.id.incomeSourceDropDown);
        monthlyDepositDropDown = (CustomSingleOptionDropDown) contentLayout.findViewById(R.id.monthlyDepositsDropDown);
        saveButton = (Button) contentLayout.findViewById(R.id.savePocketsButton);
        continueButton = (Button) contentLayout.findViewById(R.id.continueButton);
        buttonLayout = (LinearLayout) contentLayout.findViewById(R.id.buttonLayout);
        pdfView = (CustomPdfView) contentLayout.findViewById(R.id.pdfView);

        // Clicks go through static helpers so that each one is wrapped in a trace that the finally
        // block always closes.
        saveButton.setOnClickListener(v -> handleSaveClick(this, v));
        continueButton.setOnClickListener(v -> handleContinueClick(this, v));
    }


    /**
     * Replaces the carry-over with a single entry: the account-name label with ":" and the value
     * "-". This is what is sent back when confirmation is cancelled, so the previous step receives
     * a placeholder name instead of the one entered here.
     */
    private void resetCarryOver() {
        carryOver = new ArrayList<>();

        carryOver.add(new ObjectDetailValue(getString(R.string.PocketsAccountName) + ":", "-"));
    }

    private void loadIncomeSources() {
        applyBankIncomesourcesListPresenter.loadIncomeSources(requestTag);
    }

    @Override
    public void onIncomeSourcesFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createIncomeSourcesRetryListener());
    }

    @Override
    public void onIncomeSourcesLoaded(ResponseApplyBankIncomesourcesList response) {
        // A response whose status is not ok is dropped silently, with no dialog shown, and the
        // dropdown stays empty.
        if (MessageResolver.getInstance().isStatusOk(response)) {

            incomeSources = response.getResult().getItems();

            // The list is sorted in place using GenericKeyValueItem's natural order. buildRequest
            // indexes this same list by spinner position, so the spinner must be filled from it
            // after sorting.
            Collections.sort(incomeSources);

            populateIncomeSources();

        }
    }

    /**
     * Shown when loading fee parameters fails. Retry reloads only the fee parameters. The home and
     * result callbacks do nothing.
     */
    public final void showErrorAndGoBack(String message) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                message, true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int requestId) {
                        loadFeesParameters();
                    }

                    @Override
                    public void onHomeRequested(int requestId) {

                    }

                    @Override
                    public void onResult(boolean result, int requestId) {

                    }
                });

    }

    public final ActionDialogFragment.DialogListener createIncomeSourcesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestId) {
                loadIncomeSources();
            }

            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onResult(boolean result, int requestId) {

            }
        };
    }

    private void populateIncomeSources() {
        if (incomeSources != null) {
            List<Object> objects = new ArrayList<>();
            for (GenericKeyValueItem incomeSource : incomeSources) {
                objects.add(incomeSource);
            }
            incomeSourceDropDown.setSpinnerObjects(objects);
        }
    }

    public final void loadMonthlyDeposits() {
        applyBankDepositsMontlyListPresenter.loadDepositsMonthlyList(requestTag);
    }

    @Override
    public void onApplyBankDepositsMonthlyListFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createMonthlyDepositsRetryListener());
    }

    public final ActionDialogFragment.DialogListener createMonthlyDepositsRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestId) {
                loadMonthlyDeposits();
            }

            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onResult(boolean result, int requestId) {

            }
        };
    }

    @Override
    public void onApplyBankDepositsMonthlyListLoaded(ResponseApplyBankDepositsMontlyList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {

            monthlyDeposits = response.getResult().getItems();

            // Sorted in place before filling the spinner, so spinner positions match the list
            // indexes that buildRequest reads.
            Collections.sort(monthlyDeposits);

            populateMonthlyDeposits();

        }
    }

    public final void populateMonthlyDeposits() {
        if (monthlyDeposits != null) {
            List<Object> objects = new ArrayList<>();
            for (GenericKeyValueItem monthlyDeposit : monthlyDeposits) {
                objects.add(monthlyDeposit);
            }
            monthlyDepositDropDown.setSpinnerObjects(objects);
        }
    }

    private void showSaveChangesDialog() {
        showDefaultDialog(ActionDialogFragment.DialogType.SAVE_CHANGES,
                getString(R.string.PocketsCreateSaved),
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int requestId) {

                    }

                    @Override
                    public void onHomeRequested(int requestId) {

                    }

                    @Override
                    public void onResult(boolean result, int requestId) {
                        if (result) {
                            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                        }
                    }
                });
    }


    /**
     * Maps each dropdown position back to its source list by index. This relies on every list
     * being in the same order as its spinner. It also requires validateInput to have passed first
     * and a purpose to have been selected, otherwise selectedPurpose is null.
     */
    public final RequestAddPocket buildRequest() {

        int feeDropDownPos = feeDropDown.getSpinnerPosition();
        int incomeSourcePos = incomeSourceDropDown.getSpinnerPosition();
        int monthlyDepositPos = monthlyDepositDropDown.getSpinnerPosition();

        String feeAccountID = feeParameters.get(feeDropDownPos).getValue();
        // For fee parameters the Value holds the account ID and the Text holds the response "Key".
        // The spinner shows the Values (feeParameterValues).
        String feeAccountNumber = feeParameters.get(feeDropDownPos).getText();
        String incomeSourceKey = incomeSources.get(incomeSourcePos).getKey();
        String incomeSourceValue = incomeSources.get(incomeSourcePos).getValue();
        String monthlyDepositKeyString = monthlyDeposits.get(monthlyDepositPos).getKey();
        String monthlyDepositValueString = monthlyDeposits.get(monthlyDepositPos).getValue();
        String purposeKey = selectedPurpose.getKey();
        String purposeValue = selectedPurpose.getValue();


        // accountType is "S" for shared and "P" for private. It stays empty if pocketType matches
        // neither.
        String accountType = "";

        if (getString(R.string.PocketsShared).equals(pocketType)) {
            accountType = "S";
        } else if (getString(R.string.PocketsPrivate).equals(pocketType)) {
            accountType = "P";
        }

        // The fee account ID and number are each passed twice, in two different parameter
        // positions of the request.
        RequestAddPocket addPocket = new RequestAddPocket(null,
                feeAccountID,
                feeAccountNumber,
                pocketNameField.getText(),
                feeAccountID,
                feeAccountNumber,
                pocketType,
                accountType,
                monthlyDepositValueString,
                monthlyDepositKeyString,
                purposeValue,
                purposeKey,
                incomeSourceValue,
                incomeSourceKey
                );

        return addPocket;
    }

    private ArrayList<Object> buildOperationDetails() {
        ArrayList<Object> details = new ArrayList<>();

        details.add(new ObjectDetailValue(getString(R.string.PocketsType), pocketType));
        details.add(new ObjectDetailValue(getString(R.string.PocketFees), feeDropDown.getSelectedSpinnerItem().toString()));
        details.add(new ObjectDetailValue(getString(R.string.PocketsPocketName), pocketNameField.getText()));
        details.add(new ObjectDetailValue(getString(R.string.PocketsPurpose), selectedPurpose.getValue()));
        details.add(new ObjectDetailValue(getString(R.string.PocketsIncomeSourceTitle), incomeSourceDropDown.getSelectedSpinnerItem().toString()));
        details.add(new ObjectDetailValue(getString(R.string.PocketsMonthlyDepositsTitle), monthlyDepositDropDown.getSelectedSpinnerItem().toString()));
        // This is a marker entry with a null value, placed last in the details list.
        details.add(new ObjectDetailValue("DISPLAY_AS_HEADER", null));


        return details;
    }

    private boolean validateInput() {
        int numInvalidFields = 0;

        boolean hasValidLengthAndType;
        hasValidLengthAndType = !TextUtils.isEmpty(pocketNameField.getText().trim());

        if (!hasValidLengthAndType) {
            numInvalidFields += pocketNameField
                    .applyValidationResult(true, getString(R.string.PocketsError));
        } else if (!TextUtils.isEmpty(pocketNameField.getText().trim()) && pocketNameField.getText().length() < 2) {
            numInvalidFields += pocketNameField
                    .applyValidationResult(true, getString(R.string.InfoCardsRecoveryQuestionFormatSingleSpecial));
        }

        // The apostrophe and hyphen checks run regardless of the earlier result, so one name can
        // add several errors. Each applyValidationResult call returns the number of errors it adds
        // to the count.
        if (!TextUtils.isEmpty(pocketNameField.getText()) && !ValidationUtils.doesNotEndWithApostrophe(pocketNameField.getText()))
            numInvalidFields += pocketNameField.applyValidationResult(true, getString(R.string.InfoCardsRecoveryQuestionFormatApostropheAtEnd));

        if (!TextUtils.isEmpty(pocketNameField.getText()) && !ValidationUtils.doesNotEndWithHyphen(pocketNameField.getText()))
            numInvalidFields += pocketNameField.applyValidationResult(true, getString(R.string.InfoCardsRecoveryQuestionFormatHyphenAtEnd));

        // The dropdown checks are counted separately from the name checks, so every invalid field
        // shows its error at once.
        if (!feeDropDown.validate()) {
            numInvalidFields++;
        }

        if (!incomeSourceDropDown.validate()) {
            numInvalidFields++;
        }

        if (!monthlyDepositDropDown.validate()) {
            numInvalidFields++;
        }

        return numInvalidFields == 0;

    }

    public static void handleSaveClick(AddPocketStep2Fragment _this, View view) {
        HttpTracer.traceViewClick(view);
        try {
            _this.onSaveClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Saving only shows the confirm dialog. Agreeing to it navigates away through WorkflowRouter
     * with action 0, and none of the entered data is sent.
     */
    private void onSaveClick(View view) {
        showSaveChangesDialog();
    }

    public static void handleContinueClick(AddPocketStep2Fragment _this, View view) {
        HttpTracer.traceViewClick(view);
        try {
            _this.onContinueClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onContinueClick(View view) {
        proceedToConfirmation();
    }

    // Loading

    @Override
    public void showLoading() {
        contentLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        contentLayout.hideLoading();
    }

    public final void loadFeesParameters() {
        pocketsAccountFeesParametersPresenter.loadPocketsAccountFeesParameters(requestTag, new RequestEmpty());
    }


    @Override
    public void onPocketsAccountFeesParametersLoaded(ResponsePocketsAccountFeesParameters response) {
        // A missing result or item list is handled the same way as an empty list: both show the
        // retry-and-back error.
        if (MessageResolver.getInstance().isStatusOk(response) &&
                response.getResult() != null &&
                response.getResult().getItems() != null) {

            //get Fee Parameters
            feeParameters = new ArrayList<>();
            feeParameterValues = new ArrayList<>();

            Iterator<LinkedTreeMap<String, String>> iterator = response.getResult().getItems().iterator();

            String key;
            String value;
            while (iterator.hasNext()) {
                LinkedTreeMap<String, String> treeMap = iterator.next();
                key = treeMap.get("Key");
                value = treeMap.get("Value");

                // Each item is a raw map with "Key" and "Value" entries. Either one may be null if
                // the map lacks that entry.
                feeParameters.add(new ObjectDetailValue(key, value));

                feeParameterValues.add(treeMap.get("Value"));
            }

            if (!feeParameters.isEmpty()) {
                feeDropDown.setSpinnerObjects((List<Object>) (List<?>) feeParameterValues);
            } else {
                showErrorAndGoBack(getString(R.string.AccountsAPIMessageDefaultErrorDescription));
            }

        } else {
            showErrorAndGoBack(getString(R.string.AccountsAPIMessageDefaultErrorDescription));
        }
    }

    @Override
    public void onPocketsAccountFeesParametersError(String message, ErrorObj error) {
        showErrorAndGoBack(message);
    }

    public final void proceedToConfirmation() {
        if (validateInput()) {
            RequestAddPocket requestAddPocket = buildRequest();

            // buildRequest never returns null, so this branch is always taken when validation
            // passes.
            if (requestAddPocket != null) {

                Bundle bundle = new Bundle();

                operationObject = TransactionWorkflowRequest.createAddPocket(requestAddPocket, buildOperationDetails(), null);

                bundle.putSerializable("genericOperationBundleObject", operationObject);

                if (carryOver != null) {
                    bundle.putSerializable("carryOverData", new CarryOverObject(carryOver));
                }


                Intent nextActivity = new Intent(getActivity(), NewGenericConfirmationActivity.class);
                nextActivity.putExtras(bundle);
                // 888 ties this launch to the check in onActivityResult. Both places must use the
                // same value.
                startActivityForResult(nextActivity, 888);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // On OK, the carry-over is returned as it is and the host activity finishes. On cancel,
        // the carry-over is reset to the placeholder and returned, but the activity stays open.
        // Any other result code is ignored.
        if (requestCode == 888) {

            Bundle bundle = new Bundle();

            switch (resultCode) {
                case Activity.RESULT_OK:
                    Intent resultIntent = new Intent();
                    bundle.putSerializable("carryOverData", new CarryOverObject(carryOver));
                    resultIntent.putExtras(bundle);
                    getActivity().setResult(Activity.RESULT_OK, resultIntent);
                    getActivity().finish();
                    break;

                case Activity.RESULT_CANCELED:

                    Intent resultIntent2 = new Intent();

                    resetCarryOver();

                    bundle.putSerializable("carryOverData", new CarryOverObject(carryOver));

                    resultIntent2.putExtras(bundle);
                    getActivity().setResult(Activity.RESULT_CANCELED, resultIntent2);
            }
        }
    }

    // MVP

    @Override
    public void onPocketPurposeAccountListLoaded(ResponsePocketPurposeAccountList response) {

        if (MessageResolver.getInstance().isStatusOk(response)) {
            purposes = response.getResult().getItems();
            // The content group is only fetched after purposes are stored, because
            // onGetContentGroupSuccess iterates purposes.
            loadContentGroup();
        } else {
            onPocketPurposeAccountListError(null, null);
        }
    }

    @Override
    public void onPocketPurposeAccountListError(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(message, error),
                true,
                createPurposesRetryListener());
    }

    public final ActionDialogFragment.DialogListener createPurposesRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestId) {
                loadPurposes();
            }

            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onResult(boolean result, int requestId) {

            }
        };
    }

    /**
     * Selecting a purpose reveals the rest of the form and enables Continue. Before that, those
     * fields stay hidden.
     */
    public final void selectPurpose(GenericKeyValueItem selectedPurpose) {
        this.selectedPurpose = selectedPurpose;

        pocketNameField.setVisibility(View.VISIBLE);
        feeDropDown.setVisibility(View.VISIBLE);
        incomeSourceDropDown.setVisibility(View.VISIBLE);
        monthlyDepositDropDown.setVisibility(View.VISIBLE);
        pdfView.setVisibility(View.VISIBLE);
        continueButton.setEnabled(true);
    }

    public final void loadPurposes() {
        pocketPurposeAccountListPresenter.loadPocketPurposeAccountList(requestTag);
    }

    public final void loadContentGroup() {
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(requestTag, "ADD_POCKET_PURPOSE"));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {

        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getContent() != null) {
                List<AddPocketRadioButtonItem> addPocketRadioButtonItems = new ArrayList<>();
                boolean itemError;

                // Every purpose produces exactly one item. A purpose whose key matches a content
                // ID (ignoring case) uses that content's image URLs, and an unmatched one gets
                // null images. If several contents match one key, one item is added for each
                // match.
                for (GenericKeyValueItem purpose : purposes) {
                    itemError = true;
                    for (ResponseContent.ResponseContentResult content : response.getResult().getContent()) {
                        if (purpose.getKey().equalsIgnoreCase(content.getContentId())) {
                            addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                                    purpose,
                                    content.getContentImage().getUrl().getPortrait(),
                                    content.getContentImage().getUrl().getLarge()));
                            itemError = false;
                        }
                    }
                    if (itemError){
                        addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                                purpose,
                                null,
                                null));
                    }
                }

                setupPurposeList(addPocketRadioButtonItems);
            } else {
                List<AddPocketRadioButtonItem> addPocketRadioButtonItems = new ArrayList<>();

                for (GenericKeyValueItem purpose : purposes) {
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            null,
                            null));
                }

                setupPurposeList(addPocketRadioButtonItems);
            }
        } else {
            // A bad status or a missing result falls back to the built-in drawable mapping.
            onGetContentGroupFailed(null, null);
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        List<AddPocketRadioButtonItem> addPocketRadioButtonItems = buildPurposeItems();
        setupPurposeList(addPocketRadioButtonItems);
    }

    public final void setupPurposeList(List<AddPocketRadioButtonItem> addPocketRadioButtonItems) {
        // The number of grid columns is derived from the screen width divided by the column-width
        // dimension.
        recyclerView.setLayoutManager(new AutoFitGridLayoutManager(getContext(), (int) getContext().getResources().getDimension(R.dimen.add_pocket_layout_column_width)));
        recyclerView.setAdapter(new AddPocketRadioAdapter(addPocketRadioButtonItems, item -> {
            selectPurpose(item);
        }));
    }

    /**
     * The fallback mapping from purpose key to local thumbnail and background drawables. Unknown
     * keys get null images, but the purpose is still listed.
     */
    public final List<AddPocketRadioButtonItem> buildPurposeItems() {
        List<AddPocketRadioButtonItem> addPocketRadioButtonItems = new ArrayList<>();
        for (GenericKeyValueItem purpose : purposes) {
            switch (purpose.getKey()) {
                case "POACAR":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_threumnail_car,//Car
                            R.drawable.pocket_background_car));//Car
                    break;
                case "POACLD":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_data, //Data
                            R.drawable.pocket_background_data));//Data
                    break;
                case "POADAD":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_adhoc_debit, //Ad hoc debit order
                            R.drawable.pocket_backgrund_adhoc_debit));//Ad hoc debit order
                    break;
                case "POAEVT":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_event, //Event
                            R.drawable.pocket_background_event));//Event
                    break;
                case "POAFAM":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_family, //Family
                            R.drawable.pocket_background_family));//Family
                    break;
                case "POAFRI":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_friend, //Friend
                            R.drawable.pocket_background_friend));//Friend
                    break;
                case "POAGIF":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_gift, //Gift
                            R.drawable.pocket_background_gift));//Gift
                    break;
                case "POAGOG":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_gogreen, //Go Green
                            R.drawable.pocket_background_gogreen));//Go Green
                    break;
                case "POAHOM":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_home, //Home
                            R.drawable.pocket_background_home));//Home
                    break;
                case "POAMAG":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_nail_mag, //Magazines
                            R.drawable.pocket_background_mag));//Magazines
                    break;
                case "POARAD":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_rad, //Radio
                            R.drawable.pocket_background_rad));//Radio
                    break;
                case "POASHP":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_shopping, //Shopping
                            R.drawable.pocket_background_shopping));//Shopping
                    break;
                case "POATRV":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_travel, //Traveling
                            R.drawable.pocket_background_travel));//Traveling
                    break;
                case "POAOU":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_other_unit, //Other units
                            R.drawable.pocket_background_other_unit));//Other units
                    break;
                case "POAOTHR":
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            R.drawable.pic_pocket_thumbnail_other, //Other
                            R.drawable.pocket_background_other));//Other
                    break;
                default:
                    addPocketRadioButtonItems.add(new AddPocketRadioButtonItem(purpose.getValue(),
                            purpose,
                            null,
                            null));
            }
        }

        return addPocketRadioButtonItems;
    }


}
