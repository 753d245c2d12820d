/*
 * Runs the salary switching screen. The user types an employer name, searches a remote employer
 * list, picks a match from a dropdown and enters a reference; a valid search click then shows an
 * acknowledgement PDF view built from those two texts. On creation the screen also gathers the
 * customer's eligible products, either from the session cache or through ProductsPresenter, and
 * shows a dialog when none qualify. The loadingProducts flag decides whether product callbacks are
 * handled here or passed up to MyWorldApplicationLogic. lastQuery stops the same employer text
 * from being sent twice, and contentLayout is hidden whenever the employer text changes.
 */
package za.co.melvono.africanbank.Private.Bank.SalarySwitch;

import app.util.AppLog;

import app.callbacks.BooleanResultListener;
import app.callbacks.ObjectListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import app.network.api.MessageResolver;

import app.session.SessionState;

import app.view.callbacks.EmployerListView;

import adapters2.EmployerSearchAdapter;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestEmployerList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSalarySwitch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseEmployerList;
import za.co.melvono.africanbank.customnetwork.presenters.EmployerListPresenter;

/**
 * Serves as the view for both presenters, and also as the object-selected and boolean-result
 * listener used by the employer search.
 */
public class SalarySwitchFragment extends MyWorldApplicationLogic implements EmployerListView, ObjectListener, BooleanResultListener, ProductsView {
    public static final String TAG = "SalarySwitchFragment";

    // Custom views
    public SuperRelativeLayout rootLayout;
    public CustomAutoCompleteEditText employerEditText;
    public FloatLabelEditText referenceEditText;

    /**
     * This is the identity hash of the class object, so every instance in one process shares it;
     * both presenter requests carry it.
     */
    public static final Integer requestId = SalarySwitchFragment.class.hashCode();

    public CustomPdfView pdfView;

    /**
     * It starts empty so the first search of any non-empty text passes the repeat check in
     * searchEmployer.
     */
    public String lastQuery = "";

    /**
     * Only onObjectSelected sets this, and the two short-text branches of searchEmployer clear it;
     * the PDF request uses the typed text, not this field.
     */
    public ResponseEmployerList.ResponseEmployerListResult.EmployersList selectedEmployer = null;
    @InjectPresenter
    EmployerListPresenter employerListPresenter;
    @InjectPresenter
    ProductsPresenter productsPresenter;
    public EmployerSearchAdapter employerAdapter;
    public List<ResponseEmployerList.ResponseEmployerListResult.EmployersList> employersList;
    public CustomRibbons ribbons;
    public ArrayList<CustomerProduct> eligibleProducts = new ArrayList<>();
    public Integer retryCount = 0;
    public String pendingMessage = null;
    public ApplicationProcess applicationProcess = null;
    public Button searchButton;
    public Button helpButton;
    public LinearLayout contentLayout;
    /**
     * fetchProducts sets this and showNoProductsError clears it; while it is true, product
     * callbacks are handled here instead of in the superclass.
     */
    public boolean loadingProducts = false;


    public SalarySwitchFragment() {

    }
    /**
     * The text fields, content area, PDF view and ribbons are looked up from rootLayout, while the
     * buttons come from the view argument; onCreateView passes rootLayout, so both refer to the
     * same tree. This must run after rootLayout is assigned.
     */
    private void bindViews(View view) {
        employerEditText = rootLayout.findViewById(R.id.employerEditText);
        referenceEditText = rootLayout.findViewById(R.id.referenceEditText);
        contentLayout = rootLayout.findViewById(R.id.contentLayout);

        pdfView = rootLayout.findViewById(R.id.pdfViewSuccess);
        ribbons = rootLayout.findViewById(R.id.ribbons);
        searchButton = view.findViewById(R.id.searchBtn);
        helpButton = view.findViewById(R.id.helpButton);
        searchButton.setOnClickListener(this::onSearchClick);
        helpButton.setOnClickListener(this::onHelpClick);
    }


    private void fetchProducts() {
        // The flag is set before the request so the product callbacks that follow are routed to
        // this class's handlers.
        loadingProducts = true;
        // Clearing the list means a retry does not add products a second time on top of earlier
        // ones.
        eligibleProducts.clear();
        productsPresenter.getProducts(new ProductsInput(requestId, null, null, null, false, null));
    }

    public static SalarySwitchFragment newInstance() {
        return new SalarySwitchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.salarySwitchingLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // The inflated root must be a SuperRelativeLayout, because its loading overlay is used by
        // showLoading and hideLoading.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.open_salary_fragment, container, false);
        bindViews(rootLayout);

        employerEditText.setAutoCompleteTextChangeFocus(this);
        employerEditText.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On Next, Done or Go, a watcher that hides the content is added, focus is cleared
                // and a non-empty text is searched. A new watcher is added on each such action.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    employerEditText.editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            contentLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    employerEditText.getEditText().clearFocus();
                    // Empty text is not searched from here, so no error is shown for it on this
                    // path.
                    if (!TextUtils.isEmpty(employerEditText.getText())) {
                        searchEmployer();
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });
        // This watcher hides the content area after every edit, so stale results never stay beside
        // changed text.
        addEmployerTextWatcher();
        // The search icon can be null, and the click handler is only attached when it exists.
        if(employerEditText.getmShowSearchIcon() != null) {
            employerEditText.getmShowSearchIcon().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    employerEditText.getEditText().clearFocus();
                    if (!TextUtils.isEmpty(employerEditText.getText())) {
                        searchEmployer();
                    }
                }
            });
        }
        // products already fetched
        if(SessionState.getInstance().getProducts() != null && !SessionState.getInstance().getProducts().isEmpty()) {
            // On this path loadingProducts stays false, so any later product callback goes to the
            // superclass.
            populateProducts(SessionState.getInstance().getProducts());
        }
        else {
            fetchProducts();
        }
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {
        // Product results are handled here only while this screen's own fetch is pending;
        // otherwise the parent class handles them.
        if(loadingProducts) {
            // A null response, null result, null list or empty list counts as a failure and
            // reaches the retry dialog with null message inputs.
            if(responseCustomerProducts != null && responseCustomerProducts.getResult() != null && responseCustomerProducts.getResult().getListCustomerProducts() != null && !responseCustomerProducts.getResult().getListCustomerProducts().isEmpty())
                populateProducts(responseCustomerProducts.getResult().getListCustomerProducts());
            else onGetProductsFailed(null, null);
        }
        else super.onGetProductsSuccess(responseCustomerProducts);
    }
    @Override
    public void onGetProductsFailed(String s, ErrorObj errorObj) {
        // The retry-and-home dialog only appears for this screen's own fetch. Its listener
        // re-fetches on retry and does nothing on home.
        if(loadingProducts)
            showTypedDialog(
                    ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                    MessageResolver.getInstance().getDisplayMessage(s, errorObj),
                    true,
                    createRetryHomeListener()
            );
        else super.onGetProductsFailed(s, errorObj);
    }

    /**
     * A product is kept only if it is not on FICA hold, its type equals 18 and it is a primary
     * account. For example, a type 18 primary account with no hold is added, but a type 18 account
     * that is not primary is skipped. getType must not return null. The list is appended to, not
     * replaced, so callers rely on it having been emptied first.
     */
    public void populateProducts(List<CustomerProduct> products) {
        for (CustomerProduct product : products) {
            if (!ProductHelper.isOnHoldFica(product) && product.getType().equals(18))
                if (ProductHelper.isPrimaryAccount(product)) eligibleProducts.add(product);
        }

        // The no-product dialog appears only when nothing qualifies; when at least one product
        // qualifies, nothing is shown.
        if (eligibleProducts.isEmpty()) {
            showNoProductsError(getString(R.string.salary_switch_alert_no_cheque_product));
        }
    }
    private void showNoProductsError(String message) {
        // Clearing the flag here sends all later product callbacks to the superclass.
        loadingProducts = false;
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showTitledDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.CUSTOM_TWO_BUTTON,
                message,
                createOngoingCheckListener(),
                getString(R.string.button_cancel_text),
                getString(R.string.button_ongoing_text)
        );
    }
    /**
     * Only the retry button does anything: it runs a new fetch. Home and result are no-ops, and
     * the retry count passed in is ignored.
     */
    public final ActionDialogFragment.DialogListener createRetryHomeListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int retryCount) {
            }

            @Override
            public void onRetryCloseRequested(int retryCount) {
                retryFetchProducts(SalarySwitchFragment.this);
            }

            @Override
            public void onResult(boolean result, int retryCount) {
            }
        };
    }

    /**
     * This static helper reaches the private fetchProducts of the given fragment from the dialog
     * listener.
     */
    public static void retryFetchProducts(SalarySwitchFragment fragment) {
        fragment.fetchProducts();
    }

    public final void addEmployerTextWatcher() {
        employerEditText.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also fires for the setText in onObjectSelected, so picking an employer
                // hides the content area too.
                contentLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onEmployerListLoaded(ResponseEmployerList employerList) {
        // Results are used only when the status is OK, the result and its list are non-empty, and
        // the employer field still holds text. If the field was cleared while the request ran, the
        // list is dropped.
        if (MessageResolver.getInstance().isStatusOk(employerList) && employerList.getResult() != null && !employerList.getResult().getEmployersList().isEmpty() && employerEditText.getText().length() > 0) {
            // Focus moves to the reference field first, but setupEmployerAdapter ends by
            // requesting focus on the employer field again.
            referenceEditText.getEditText().requestFocus();
            employersList = employerList.getResult().getEmployersList();
            setupEmployerAdapter();
        }
    }

    @Override
    public void onEmployerListFailed(String s, ErrorObj errorObj) {
        ((BaseActivity) getActivity()).hideLoading();
        // Resetting lastQuery lets the same text be searched again. Without it, the retry below
        // would be skipped by the repeat check in searchEmployer.
        lastQuery = "";
        contentLayout.setVisibility(View.GONE);

        // The "Unknown Employee" message shows no dialog; the area stays hidden. A null errorObj
        // shows the dialog.
        if (errorObj == null || !"Unknown Employee".equalsIgnoreCase(errorObj.getMessage())) {
            // Any failure other than that message, including a missing errorObj, gets a
            // retry-and-close dialog whose retry repeats the search.
            showTypedDialog(
                    ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                    MessageResolver.getInstance().getDisplayMessage(s, errorObj), true,
                    new ActionDialogFragment.DialogListener() {
                        @Override
                        public void onHomeRequested(int retryCount) {

                        }

                        @Override
                        public void onRetryCloseRequested(int retryCount) {
                            searchEmployer();
                        }

                        @Override
                        public void onResult(boolean result, int retryCount) {

                        }
                    }
            );
        }

    }

    @Override
    public void onBooleanResult(boolean employerListProcessDone) {
        ((BaseActivity) getActivity()).closeKeyboard();
        // False triggers a search again when the employer field has text; true only closes the
        // keyboard.
        if (!employerListProcessDone) {
            if (employerEditText != null && !TextUtils.isEmpty(employerEditText.getText())) {
                searchEmployer();
            }
        }

    }

    @Override
    public void onObjectSelected(Object o) {
        ((BaseActivity) getActivity()).closeKeyboard();
        // Only employer list entries are accepted; any other object just closes the keyboard.
        if (o != null && o instanceof ResponseEmployerList.ResponseEmployerListResult.EmployersList) {
            selectedEmployer = (ResponseEmployerList.ResponseEmployerListResult.EmployersList) o;

            try {
                // lastQuery is set before the text so that a search of the same text, in any
                // letter case, is skipped afterwards. An exception from these calls is logged and
                // swallowed, with selectedEmployer already assigned.
                lastQuery = selectedEmployer.getDescription();
                employerEditText.getEditText().setText(selectedEmployer.getDescription());
                employerEditText.getEditText().dismissDropDown();

            } catch (Exception ex) {
                AppLog.logVerbose(TAG, ex.getMessage());
            }
        }
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    /**
     * The adapter is given this fragment as its listener, then attached to the employer field.
     */
    private void setupEmployerAdapter() {
        employerAdapter = new EmployerSearchAdapter(getContext(), R.layout.view_dropdown, employersList, this);
        employerEditText.getEditText().setAdapter(employerAdapter);
        // Android's AutoCompleteTextView treats a threshold below 1 as 1.
        employerEditText.getEditText().setThreshold(0);
        employerEditText.getEditText().requestFocus();
    }

    /**
     * The hosting activity must be a BaseActivity for the keyboard call. Text of 0 characters and
     * of 1 to 3 characters each set an error and clear selectedEmployer. For example, "Abc" gets
     * the three-character error, while "Acme" is sent unless it matches lastQuery ignoring case.
     */
    public void searchEmployer() {
        ((BaseActivity) getActivity()).closeKeyboard();
        if (employerEditText.getText().length() == 0) {
            selectedEmployer = null;
            employerEditText.setError(getString(R.string.error_not_empty));
            return;
        }

        if (employerEditText.getText().length() <= 3) {
            selectedEmployer = null;
            employerEditText.setError(getString(R.string.three_chars_required));
            return;
        }

        if (employerEditText.getText().length() > 3 && !lastQuery.equalsIgnoreCase(employerEditText.getText())) {
            // lastQuery is updated before the request, so pressing search again while the request
            // runs sends nothing new.
            lastQuery = employerEditText.getText();
            RequestEmployerList request = new RequestEmployerList(null, employerEditText.getText(), "RET");
            employerListPresenter.fetchEmployerList(requestId, request);
        }
    }

    private void onSearchClick(View view) {
        // Validation checks only the employer text length. The reference and the chosen employer
        // are not required before the PDF view is shown.
        if (validateInput()) {
            contentLayout.setVisibility(View.VISIBLE);
            employerEditText.clearFocus();
            setupPdfView();
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The PDF view is attached to the activity's Mvp delegate before init. This runs on every
     * valid search click, so it is attached and set up again each time.
     */
    public final void setupPdfView() {
        pdfView.attachMvp(((BaseActivity) getActivity()).getMvpDelegate());
        pdfView.init(this, ActionType.SALARY_SWITCHING, rootLayout);
        pdfView.setTitle(getString(R.string.title_acknowledgement));
        pdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request reads the texts when the PDF view is clicked, so edits made after
                // the search click are included.
                pdfView.showDataOptions(new RequestSalarySwitch(
                                null,
                                null,
                                null,
                                employerEditText.getText(),
                                referenceEditText.getText()),
                        pdfView.getAllOptions(),
                        null);
            }
        });

    }

    /**
     * showErrorIf returning 1 counts as an error. For example, "" shows the empty error and "Abc"
     * the three-character error, both returning false, while "Acme" skips both branches and
     * returns true.
     */
    public final boolean validateInput() {
        boolean validationError = false;
        if (employerEditText.getText().length() == 0) {
            validationError = employerEditText.showErrorIf(employerEditText.getText().length() == 0, getString(R.string.error_not_empty)) == 1;
        } else if (employerEditText.getText().length() <= 3) {
            validationError = employerEditText.showErrorIf(employerEditText.getText().length() <= 3, getString(R.string.three_chars_required)) == 1;
        }

        if (validationError)
            return false;
        else return true;
    }

    private void onHelpClick(View view) {
        // Help always navigates with action 0 through WorkflowRouter, using the hosting activity.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

}
