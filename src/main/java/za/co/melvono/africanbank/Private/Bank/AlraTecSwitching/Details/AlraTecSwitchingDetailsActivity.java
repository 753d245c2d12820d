/*
 * Runs one screen of the debit-order switching flow for a single bank account. It loads African
 * Bank products, bureau debit orders and credit frequencies as a chain, then shows one of three
 * tab fragments, where the user can select, add, move or cancel debit orders before saving for
 * later or moving on to the overview. Shared state lives in public fields that the tab fragments
 * read and change: the source lists, their visible copies, and the pending lists addNewOverview
 * and pendingDeletes passed in through the intent. The build methods consume the pending entries
 * for the selected account as they apply them, so the same entry is never applied twice. Cancel
 * requests go through cancelDebitOrders, and cancelInProgress decides whether a successful cancel
 * moves on to the overview.
 */
package za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details;

import app.alratec.switching.AbAccountsFragment;
import app.alratec.switching.AlraTecAccountsFragment;
import app.alratec.switching.DebitOrdersFragment;
import app.network.api.MessageResolver;
import app.util.FormatUtils;
import app.view.callbacks.CreditFrequencyListView;
import app.view.callbacks.DOSCancelView;
import app.view.callbacks.DOSSaveForLaterCallback;
import app.view.callbacks.GetAllAbProductsDosView;
import app.view.callbacks.GetAllConfirmedSuppliersDosView;
import app.view.callbacks.SearchDebitOrdersDosView;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.BeneficiaryBankBranch;
import za.co.melvono.africanbank.Objects.DosABAccounts;
import za.co.melvono.africanbank.Objects.DosDebitOrdersAccounts;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ListOfSuppliers;
import za.co.melvono.africanbank.Objects.Request;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.AlraTecSwitchingOverviewActivity;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.Actions.AlraTecSwitchingDetailAddAlraTecScreenFragment;
import za.co.melvono.africanbank.Private.Bank.AlraTecSwitching.Details.Actions.AlraTecSwitchingDetailsEditAlraTecScreenFragment;
import za.co.melvono.africanbank.SessionActivity;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDOSCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetAllAbProductsDos;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.RequestDOSSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditFrequencyList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSCancel;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSPending;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseDOSSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllAbProductsDos;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAllConfirmedSuppliersDos;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSearchDebitOrdersDos;
import za.co.melvono.africanbank.customnetwork.presenters.CreditFrequencyListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSCancelPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.DOSSaveForLaterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAllAbProductsDOSPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAllConfirmedSuppliersDOSPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SearchDebitOrdersDOSPresenter;

import supplier.ui.SupplierListFragment;

public class AlraTecSwitchingDetailsActivity extends SessionActivity implements GetAllAbProductsDosView,
        SearchDebitOrdersDosView, CreditFrequencyListView, AlraTecSwitchingDetailsEditAlraTecScreenFragment.AlraTecEditListener,
        AlraTecSwitchingDetailAddAlraTecScreenFragment.AlraTecUpdatedListener,
        DOSSaveForLaterCallback, DOSCancelView, GetAllConfirmedSuppliersDosView {

    /**
     * Both views are looked up in bindViews and then used by the title helpers. They stay null
     * until onCreate has set the content view.
     */
    public CustomStepsView stepsView;
    public TextView titleView;
    /**
     * The value is taken once, from the class object's identity hash. Every presenter request in
     * this activity sends it as its tag.
     */
    public static final Integer requestTag = AbAccountsFragment.class.hashCode();

    /**
     * These fields are filled through AlraTecSwitchingDetailsActivity$$PresentersBinder, whose tag
     * strings equal these field names. Renaming a field means changing the binder to match, and
     * the fields must stay non-private so the binder can assign them.
     */
    @InjectPresenter
    GetAllAbProductsDOSPresenter getAllAbProductsDOSPresenter;

    @InjectPresenter
    SearchDebitOrdersDOSPresenter searchDebitOrdersDOSPresenter;

    @InjectPresenter
    CreditFrequencyListPresenter creditFrequencyListPresenter;

    @InjectPresenter
    DOSSaveForLaterPresenter dosSaveForLaterPresenter;

    @InjectPresenter
    DOSCancelPresenter dosCancelPresenter;

    @InjectPresenter
    GetAllConfirmedSuppliersDOSPresenter getAllConfirmedSuppliersDOSPresenter;

    /**
     * Read from the BANK extra. Its bank code, together with accountReference, decides which
     * pending entries belong to this screen in almost every filter below. Those filters call
     * methods on it, so it must be set before they run.
     */
    public BeneficiaryBankBranch selectedBank;
    /**
     * Each response is stored only when its status is OK and it carries a result. A null value
     * means that step failed or has not answered yet, and hasAbProducts and hasBureauProducts then
     * treat it as having no items.
     */
    public ResponseGetAllAbProductsDos abProductsResponse = null;
    public ResponseSearchDebitOrdersDos debitOrdersResponse = null;
    public ResponseCreditFrequencyList creditFrequencyResponse = null;
    /**
     * Set by showProductFragment to the first tab shown, along with the tag it was added under.
     */
    public Fragment currentFragment = null;
    public String currentFragmentTag = "";
    /**
     * The three strings come from the intent extras. The account reference and type are copied
     * onto every item saveForLater sends for this account.
     */
    public String myWorldAccNumber = "";
    public String accountReference = "";
    public String accountType = "";
    /**
     * Both bank lists are only read from the intent here and handed on unchanged to the overview
     * activity in openPending.
     */
    public List<BeneficiaryBankBranch> bankList;
    public List<BeneficiaryBankBranch> preBankList;
    /**
     * The last cancel request sent is kept so the retry in showError can submit the same object
     * again.
     */
    public RequestDOSCancel cancelRequest;

    /**
     * Works as a latch through setChangesMade: once it is true it stays true.
     */
    public Boolean changesMade = false;

    /**
     * alraTecAccounts holds the bureau debit orders from the search response, abAccounts holds the
     * African Bank products, and addedDebitOrders holds orders typed in or taken over from pending
     * entries. The checkbox flag on these objects is what saveForLater and openPending read.
     */
    public ArrayList<DosDebitOrdersAccounts> alraTecAccounts = new ArrayList<>();
    public ArrayList<DosABAccounts> abAccounts = new ArrayList<>();
    public ArrayList<DosDebitOrdersAccounts> addedDebitOrders = new ArrayList<>();
    /**
     * Filled from the PENDING_DELETE extra. An entry whose old account reference matches this
     * account and a given reference becomes a CANCEL request when the user moves that reference
     * back into selection.
     */
    public ArrayList<ResponseDOSPending.Pending> pendingDeletes = new ArrayList<>();

    /**
     * Holds ResponseDOSPending.Pending objects despite its Object type, and every reader casts
     * each element. Entries for the selected account are removed as the build and move methods
     * apply them, so the list shrinks while this screen is in use.
     */
    public ArrayList<Object> addNewOverview = new ArrayList<>();
    /**
     * Only appended to, by buildAbAccounts and buildSelfAddedList, with every pending entry those
     * methods examine.
     */
    public ArrayList<Object> allPendingItems = new ArrayList<>();

    /**
     * Each visible list is a fresh ArrayList holding the same objects as its source list.
     * getVisibleAbAccounts and getVisibleBureauAccounts then filter by each object's visible flag.
     */
    public ArrayList<Object> visibleAbAccounts = new ArrayList<>();
    public ArrayList<Object> visibleBureauAccounts = new ArrayList<>();
    public ArrayList<Object> visibleSelfAdded = new ArrayList<>();
    /**
     * Refilled on every confirmed-supplier response with only the suppliers that accept switching.
     * The same list object is handed to SupplierListFragment.
     */
    public List<ListOfSuppliers> suppliers = new ArrayList<>();

    /**
     * Read by onDOSCancelReceived and showError. When it is true, a successful cancel only clears
     * the flag and leaves the user on the tab instead of moving on to the overview.
     */
    public Boolean cancelInProgress = false;

    /**
     * Looks the views up under the window's decor view, so it must run after setContentView, as
     * onCreate does.
     */
    private void bindViews(View view) {
        stepsView = view.findViewById(R.id.stepsViewCurrent);
        titleView = view.findViewById(R.id.toobarTitleCurrent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.debit_order_switching_details_layout);
        bindViews(getWindow().getDecorView());

        titleView.setText(ActionLabels.alraTecSwitchingLabel);
        stepsView.setSteps(4, 2, ActionLabels.alraTecSwitchingLabel);

        Toolbar toolbar = findViewById(R.id.toolbar_current);
        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar set on the line above. Without
        // setSupportActionBar it could be null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The up arrow is enabled a few lines above because Toolbar.getNavigationIcon returns null
        // while no navigation icon is set, and the tint call needs an icon.
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.colorWhite), PorterDuff.Mode.SRC_IN);

        // This starts the product request before the extras below are read. The response handlers
        // use selectedBank, accountReference and addNewOverview, which are only filled after this
        // call returns.
        initScreen();

        // The extras are read on a fresh start, and again after the activity is recreated, when
        // selectedBank is still null.
        if (savedInstanceState == null || selectedBank == null) {
            if (getIntent() != null) {
                selectedBank = (BeneficiaryBankBranch) getIntent().getSerializableExtra("BANK");
                myWorldAccNumber = getIntent().getStringExtra("MY_WORLD_ACC_NUMBER");
                accountReference = getIntent().getStringExtra("ACCOUNT_REFERENCE");
                accountType = getIntent().getStringExtra("ACCOUNT_TYPE");
                // A missing extra sets addNewOverview or pendingDeletes to null instead of the
                // empty lists they start with. The readers that loop over them mostly check for
                // null first.
                addNewOverview = (ArrayList<Object>) getIntent().getSerializableExtra("ADD_NEW_OVERVIEW");
                pendingDeletes = (ArrayList<ResponseDOSPending.Pending>) getIntent().getSerializableExtra("PENDING_DELETE");
                bankList = (List<BeneficiaryBankBranch>) getIntent().getSerializableExtra("BANK_LIST");
                preBankList = (List<BeneficiaryBankBranch>) getIntent().getSerializableExtra("PRE_BANK_LIST");
            }
        }
    }

    /**
     * Starts the chain products, then debit orders, then frequencies. showProductFragment hides
     * the loading indicator once the chain ends with a usable frequency list.
     */
    public final void initScreen() {
        showLoading();
        loadAbProducts();
    }

    @Override
    public void onResponseReceived(ResponseGetAllAbProductsDos response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                abProductsResponse = response;
                abAccounts = abProductsResponse.getResult().getListOfABAccounts();
                // Building the AB list here checks every AB product named by a pending entry for
                // this account and removes those entries from addNewOverview.
                visibleAbAccounts = buildAbAccounts();
                searchDebitOrders();
            } else {
                onAbProductsRequestFailed(null, null);
            }
        } else {
            onAbProductsRequestFailed(null, null);
        }
    }

    @Override
    public void onAbProductsRequestFailed(String message, ErrorObj errorObj){
        // Failure of the product load does not stop the screen. The bureau and self-add tabs can
        // still be chosen later.
        searchDebitOrders();
    }

    @Override
    public void onResponseReceived(ResponseSearchDebitOrdersDos response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                debitOrdersResponse = response;
                // If the result list is null, alraTecAccounts becomes null. The build methods
                // guard against that, but updateBureauVisibility iterates the list without a
                // check.
                alraTecAccounts = debitOrdersResponse.getResult().getAlraTecList();
                visibleBureauAccounts = buildBureauAccounts();
                // This runs after buildBureauAccounts, which has already consumed the pending
                // entries that match a bureau order. Those entries are therefore not turned into
                // self-added orders a second time.
                visibleSelfAdded = buildSelfAddedList();
                loadCreditFrequencies();
            } else {
                onSearchDebitOrdersFailed(null, null);
            }
        } else {
            onSearchDebitOrdersFailed(null, null);
        }
    }

    public void onSearchDebitOrdersFailed(String message, ErrorObj errorObj) {
        // Mirrors onAbProductsRequestFailed: the chain continues with debitOrdersResponse left
        // null.
        loadCreditFrequencies();
    }

    @Override
    public void showFrequencyList(ResponseCreditFrequencyList response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (response.getResult().getItems().size() > 0) {
                    creditFrequencyResponse = response;
                    showProductFragment();
                } else {
                    // An empty or failed frequency list shows the frequency error dialog, which
                    // lets the user retry or go home.
                    showFrequencyListError(null, null);
                }
            } else {
                showFrequencyListError(null, null);
            }
        } else {
            showFrequencyListError(null, null);
        }
    }

    @Override
    public void showError(String message, ErrorObj error) {
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showDialogWithListener(ActionDialogFragment.DialogType.GENERIC,
                getString(R.string.title_error), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestCode) {
                        if (result) {
                            if(cancelInProgress){
                                dosCancelPresenter.submitDOSCancel(AlraTecSwitchingDetailsActivity.this.requestTag,
                                        cancelRequest);
                            }else{
                                // When no move started the cancel, retrying means running the
                                // whole cancel-and-proceed step again from the current
                                // pendingDeletes.
                                cancelPendingThenProceed();
                            }
                        } else {
                            goToHome();
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                }, getString(R.string.message_no_deeds), getString(R.string.message_retry));
    }

    @Override
    public void showFrequencyListError(String message, ErrorObj error) {
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showDialogWithListener(ActionDialogFragment.DialogType.GENERIC,
                getString(R.string.message_error_loading_frequencies), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestCode) {
                        if(result){
                            loadCreditFrequencies();
                        }else{
                            goToHome();
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                }, getString(R.string.message_no_deeds), getString(R.string.message_retry));
    }

    @Override
    public void onRequestFailed(String message, ErrorObj errorObj) {
        hideLoading();
        showMessageDialog(ActionDialogFragment.DialogType.GENERIC,
                getString(R.string.title_error_loading_suppliers), getString(R.string.message_error_loading_suppliers), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                }, getString(R.string.message_ok));
    }

    /**
     * Once changesMade is true, later calls cannot reset it. For example, setChangesMade(true)
     * followed by setChangesMade(false) leaves it true.
     */
    public void setChangesMade(Boolean changes) {
        if (!this.changesMade) {
            this.changesMade = changes;
        }

    }

    /**
     * Picks the first tab to show in this order of preference: AB products, then bureau debit
     * orders, then the self-added list. The tag strings are used later to find the fragment again,
     * so they must match the lookups in onAlraTecUpdated and onAlraTecEdited.
     */
    public final void showProductFragment() {
        hideLoading();
        // hasAbProducts and hasBureauProducts each recompute visibility before answering. A tab
        // with items that are all hidden counts as empty, and the next tab is chosen instead.
        if (hasAbProducts()) {
            currentFragment = AbAccountsFragment.newInstance();
            currentFragmentTag = "dos_ab_products";
        } else {
            if (hasBureauProducts()) {
                currentFragment = AlraTecAccountsFragment.newInstance();
                currentFragmentTag = "dos_bureau_products";
            } else {
                currentFragment = DebitOrdersFragment.newInstance();
                currentFragmentTag = "dos_other_products";
            }
        }

        // replace removes whatever fragment frame_container already holds, so calling this again
        // swaps the tab instead of stacking a new one. commit schedules the transaction rather
        // than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, currentFragment, currentFragmentTag).commit();
    }

    public final void loadAbProducts() {
        // The request is built with an empty string. Every request on this screen carries the
        // shared requestTag.
        getAllAbProductsDOSPresenter.loadAllAbProductsDos(requestTag, new RequestGetAllAbProductsDos(""));
    }

    public final void searchDebitOrders() {
        searchDebitOrdersDOSPresenter.searchDebitOrdersDos(requestTag, new RequestEmpty());
    }

    public final void loadCreditFrequencies() {
        creditFrequencyListPresenter.requestFrequencyList(requestTag);
    }

    /**
     * Returns the current list object itself. Later builds assign a new list to the field, so a
     * caller that keeps this reference holds the older list.
     */
    public ArrayList<Object> getAbAccountsList() {
        return visibleAbAccounts;
    }


    /**
     * Collects checked AB products from the source list, not the visible one, so an item that is
     * hidden but checked is still returned. The result is never null and is empty when abAccounts
     * is null or nothing is checked.
     */
    public ArrayList<Object> getSelectedAbAccounts() {
        ArrayList<Object> list = new ArrayList<Object>();
        if (abAccounts != null) {
            for (DosABAccounts productsItem : abAccounts) {
                if (productsItem.getCheckBoxSelect()) {
                    list.add(productsItem);
                }
            }
        }
        return list;
    }

    /**
     * Same as getSelectedAbAccounts, but for addedDebitOrders. This is the list written to the
     * ADD_DEBIT_ORDER extra in openPending.
     */
    public ArrayList<Object> getSelectedAddedDebitOrders() {
        ArrayList<Object> list = new ArrayList<Object>();
        if (addedDebitOrders != null) {
            for (DosDebitOrdersAccounts productsItem : addedDebitOrders) {
                if (productsItem.getCheckBoxSelect()) {
                    list.add(productsItem);
                }
            }
        }
        return list;
    }

    /**
     * Reads alraTecAccounts. getSectionName uses the result for the bureau section, and
     * openPending sends it as LIST_OF_AB_DEBIT_ORDER.
     */
    public ArrayList<Object> getSelectedAbDebitOrders() {
        ArrayList<Object> list = new ArrayList<Object>();
        if (alraTecAccounts != null) {
            for (DosDebitOrdersAccounts productsItem : alraTecAccounts) {
                if (productsItem.getCheckBoxSelect()) {
                    list.add(productsItem);
                }
            }
        }
        return list;
    }

    /**
     * Compares keys ignoring case and returns the value of the first match, or "-" when nothing
     * matches. For example, keyRef "w" matches an item whose key is "W". It needs
     * creditFrequencyResponse, which is only set once a non-empty frequency list has arrived.
     */
    public String getItemValueByKey(String keyRef) {
        for (GenericKeyValueItem item : creditFrequencyResponse.getResult().getItems()) {
            if (item.getKey().equalsIgnoreCase(keyRef)) {
                return item.getValue();
            }
        }
        return "-";
    }

    /**
     * Used when a child screen returns. The title helper below hides the steps for screens that
     * need the room.
     */
    public void showTitleWithSteps(String title) {
        titleView.setText(title);
        stepsView.setVisibility(View.VISIBLE);
    }

    public void showTitleAndHideSteps(String title) {
        titleView.setText(title);
        stepsView.setVisibility(View.GONE);
    }

    /**
     * Recomputes AB visibility first. It then needs a non-empty product list in the response and
     * at least one product whose visible flag is still true. For example, three products that are
     * all pending for other accounts give false, and the bureau or self-add tab is shown instead.
     */
    public boolean hasAbProducts() {
        updateAbAccountsVisibility();
        return (abProductsResponse != null && abProductsResponse.getResult() != null &&
                abProductsResponse.getResult().getListOfABAccounts() != null && abProductsResponse.getResult().getListOfABAccounts().size() > 0 &&
                getVisibleAbAccounts().size() > 0);
    }

    /**
     * Same test as hasAbProducts, applied to the bureau list and its visible flags.
     */
    public boolean hasBureauProducts() {
        updateBureauVisibility();
        return (debitOrdersResponse != null && debitOrdersResponse.getResult() != null &&
                debitOrdersResponse.getResult().getAlraTecList() != null && debitOrdersResponse.getResult().getAlraTecList().size() > 0 &&
                getVisibleBureauAccounts().size() > 0);
    }

    /**
     * Forwards a saved manual order to the self-add tab, found by its tag. The cast and the call
     * require that tab to be present in the fragment manager.
     */
    @Override
    public void onAlraTecUpdated(DosDebitOrdersAccounts accounts) {
        DebitOrdersFragment debitOrdersFragment = (DebitOrdersFragment) getSupportFragmentManager().findFragmentByTag("dos_other_products");
        debitOrdersFragment.onAccountSaved(accounts);
    }


    /**
     * A manual order is added only when checkDuplicate finds it neither in this account's sections
     * nor in another account's pending entries. On a duplicate, checkDuplicate has already shown
     * its dialog and nothing is added.
     */
    public void addAlraTec(DosDebitOrdersAccounts manualAccount) {
        if (!checkDuplicate(manualAccount.getServiceProvider(), manualAccount.getAlraTecReference())) {
            addedDebitOrders.add(manualAccount);
            visibleSelfAdded = buildSelfAddedList();
        }

    }

    /**
     * Chooses a list from the fragment in frame_container: the AB tab, the bureau tab, or
     * otherwise the self-added list. position indexes the source list, not the filtered visible
     * list, and a position at or past its size is ignored. The matching visible list is rebuilt in
     * each case.
     */
    public void setItemChecked(int position, boolean checked) {
        BaseFragment fragment = ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container));
        if (fragment instanceof AbAccountsFragment) {
            if (abAccounts.size() > 0) {
                if (position < abAccounts.size()) {
                    abAccounts.get(position).setCheckBoxSelect(checked);
                }

            }
            visibleAbAccounts = buildAbAccounts();
        } else {
            if (fragment instanceof AlraTecAccountsFragment) {
                if (alraTecAccounts.size() > 0) {
                    if (position < alraTecAccounts.size()) {
                        alraTecAccounts.get(position).setCheckBoxSelect(checked);
                    }

                }
                visibleBureauAccounts = buildBureauAccounts();
            } else {
                if (addedDebitOrders.size() > 0) {
                    if (position < addedDebitOrders.size()) {
                        addedDebitOrders.get(position).setCheckBoxSelect(checked);
                    }
                }
                visibleSelfAdded = buildSelfAddedList();
            }
        }
    }

    /**
     * position must be a valid index into alraTecAccounts; no range check is made here.
     */
    public void setAlraTecFieldsMissing(int position, boolean missing) {
        alraTecAccounts.get(position).setFieldsMissing(missing);
    }

    /**
     * Both getters return the field as it stands. Any build call replaces it with a new list.
     */
    public ArrayList<Object> getVisibleSelfAdded() {
        return visibleSelfAdded;
    }

    public ArrayList<Object> getVisibleBureauList() {
        return visibleBureauAccounts;
    }

    // Marks bureau debit orders that are already pending for this account as selected and takes them out of the pending list
    public ArrayList<Object> buildBureauAccounts() {
        ArrayList<Object> listOfBureau = new ArrayList<Object>();
        ArrayList<Object> sublistOfPending = new ArrayList<Object>();
        if (addNewOverview != null && hasPendingForAccount()) {
            for (int i = 0; i < addNewOverview.size(); i++) {
                ResponseDOSPending.Pending saved = (ResponseDOSPending.Pending) addNewOverview.get(i);
                // Only pending entries whose old account reference and old bank id equal this
                // screen's account are applied. Their amount, frequency and day overwrite the
                // bureau order's own values. For example, a pending amount of 150.00 sets the
                // amount text to "150.00" and the numeric amount to the same BigDecimal.
                if (saved.getOldAccountReference().equalsIgnoreCase(accountReference) && saved.getOldBankId().equalsIgnoreCase(selectedBank.getBankCode())) {
                    for (DosDebitOrdersAccounts bureau : alraTecAccounts) {
                        if (saved.getOldAccountReference().equalsIgnoreCase(accountReference) && saved.getOldBankId().equalsIgnoreCase(selectedBank.getBankCode())) {
                            if (saved.getAlraTecReference().equalsIgnoreCase(bureau.getAlraTecReference())) {
                                bureau.setCheckBoxSelect(true);
                                bureau.setAlraTecAmount(saved.getAlraTecAmount().toString());
                                bureau.setAlraTecAmountValue(saved.getAlraTecAmount());
                                bureau.setAlraTecFrequency(saved.getAlraTecFrequency());
                                bureau.setAlraTecDay(saved.getAlraTecDate().toString());
                                // Matches are collected here and removed after the loop, because
                                // removing them inside the index loop would shift the positions
                                // still to be read in addNewOverview.
                                sublistOfPending.add(saved);
                            }

                        }
                    }
                }
            }
            // Once removed, these entries are gone from addNewOverview. A later call finds nothing
            // to reapply for them and leaves whatever checkbox state the user has set since.
            removeFromPending(sublistOfPending);
        }
        // The returned list holds the same objects as alraTecAccounts, so checkbox changes made
        // through it also change the source list.
        if (alraTecAccounts != null && alraTecAccounts.size() > 0) {
            for (DosDebitOrdersAccounts bureau : alraTecAccounts) {
                listOfBureau.add(bureau);
            }
        }
        return listOfBureau;
    }

    // Marks African Bank debit orders that are already pending for this account as selected and takes them out of the pending list
    public ArrayList<Object> buildAbAccounts() {
        ArrayList<Object> listOfAb = new ArrayList<Object>();
        ArrayList<Object> sublistOfPending = new ArrayList<Object>();
        if (addNewOverview != null && hasPendingForAccount()) {
            for (int i = 0; i < addNewOverview.size(); i++) {
                // Every entry examined is appended to allPendingItems on each call, before the
                // account check is made.
                allPendingItems.add(addNewOverview.get(i));
                ResponseDOSPending.Pending pending = (ResponseDOSPending.Pending) addNewOverview.get(i);
                if (pending.getOldAccountReference().equalsIgnoreCase(accountReference) && pending.getOldBankId().equalsIgnoreCase(selectedBank.getBankCode())) {
                    for (DosABAccounts ab : abAccounts) {
                        if (pending.getOldAccountReference().equalsIgnoreCase(accountReference) && pending.getOldBankId().equalsIgnoreCase(selectedBank.getBankCode())) {
                            // AB products are matched on their reference alone and only get
                            // checked. Unlike bureau orders, the pending amount and frequency are
                            // not copied onto them.
                            if (pending.getAlraTecReference().equalsIgnoreCase(ab.getReference())) {
                                ab.setCheckBoxSelect(true);
                                sublistOfPending.add(pending);
                            }

                        }
                    }
                }
            }
            removeFromPending(sublistOfPending);
        }

        if (abAccounts != null && abAccounts.size() > 0) {
            for (DosABAccounts ab : abAccounts) {
                listOfAb.add(ab);
            }
        }
        // The returned list holds the same DosABAccounts objects as abAccounts, so checking an
        // item through it also checks it in the source list.
        return listOfAb;
    }

    /**
     * List.remove(Object) drops the first element equal to each item, and an item that is not in
     * the list is ignored. addNewOverview must not be null when this runs.
     */
    public final void removeFromPending(ArrayList<Object> sublistOfPending) {
        for (int i = 0; i < sublistOfPending.size(); i++) {
            addNewOverview.remove(sublistOfPending.get(i));
        }
    }

    // Moves pending items for this account into the self-added list
    public ArrayList<Object> buildSelfAddedList() {
        ArrayList<Object> listOfAdded = new ArrayList<Object>();
        ArrayList<Object> sublistOfPending = new ArrayList<Object>();
        // Each matching pending entry becomes a new DosDebitOrdersAccounts appended to
        // addedDebitOrders, with its amount formatted as ZAR text by FormatUtils.formatCurrency.
        // saveForLater later strips "R" and commas from that text before parsing it back into a
        // number.
        if (addNewOverview != null && addNewOverview.size() > 0 && hasPendingForAccount()) {
            for (int i = 0; i < addNewOverview.size(); i++) {
                allPendingItems.add((ResponseDOSPending.Pending) addNewOverview.get(i));
                if (((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldAccountReference().equalsIgnoreCase(accountReference) &&
                        ((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldBankId().equalsIgnoreCase(selectedBank.getBankCode())) {
                    addedDebitOrders.add(new DosDebitOrdersAccounts(((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierName(),
                            FormatUtils.formatCurrency(((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecAmount().toString(), "ZAR"),
                            ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecFrequency(), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecDate(),
                            ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference(), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierVatNumber()));
                    sublistOfPending.add((ResponseDOSPending.Pending) addNewOverview.get(i));
                }
            }
            removeFromPending(sublistOfPending);
        }
        if (addedDebitOrders != null) {
            for (DosDebitOrdersAccounts added : addedDebitOrders) {
                listOfAdded.add(added);
            }
        }
        // Unlike the other two build methods, this one keeps appending to addedDebitOrders, so the
        // self-added orders carry over from call to call.
        return listOfAdded;
    }

    /**
     * Returned as Serializable because that is the type Bundle.putSerializable takes; ArrayList
     * implements it.
     */
    public Serializable getAddNewOverview() {
        return addNewOverview;
    }

    /**
     * Replaces the edited bureau order at its position and clears the missing-fields flag. The
     * position must be valid for alraTecAccounts.
     */
    public void replaceAlraTec(DosDebitOrdersAccounts bureauAcc, int position) {
        bureauAcc.setFieldsMissing(false);
        alraTecAccounts.remove(position);
        alraTecAccounts.add(position, bureauAcc);
        // The bureau list is rebuilt so visibleBureauAccounts holds the new object at the same
        // position.
        visibleBureauAccounts = buildBureauAccounts();
    }

    @Override
    public void onAlraTecEdited(Object bureauAcc, int position) {
        AlraTecAccountsFragment bureauFrag = (AlraTecAccountsFragment) getSupportFragmentManager().findFragmentByTag("dos_bureau_products");
        bureauFrag.updateAccount(bureauAcc, position);
    }

    /**
     * Filters visibleAbAccounts by each item's visible flag. Every element must be a
     * DosABAccounts, or the cast throws ClassCastException.
     */
    public ArrayList<Object> getVisibleAbAccounts() {
        ArrayList<Object> visible = new ArrayList<Object>();
        for (Object ab : visibleAbAccounts) {
            if (((DosABAccounts) ab).isVisible()) {
                visible.add(ab);
            }
        }
        return visible;
    }

    /**
     * The same filter over visibleBureauAccounts, which must hold only DosDebitOrdersAccounts.
     */
    public ArrayList<Object> getVisibleBureauAccounts() {
        ArrayList<Object> visible = new ArrayList<Object>();
        for (Object bureau : visibleBureauAccounts) {
            if (((DosDebitOrdersAccounts) bureau).isVisible()) {
                visible.add(bureau);
            }
        }
        return visible;
    }

    // Hides accounts that are already pending for another account
    public void updateAbAccountsVisibility() {
        for (DosABAccounts ab : abAccounts) {
            ab.setVisible(true);
            if (addNewOverview != null) {
                for (int i = 0; i < addNewOverview.size(); i++) {
                    // A product is hidden when a pending entry belongs to a different account (its
                    // old reference or old bank id differs) and names the same supplier and
                    // reference, ignoring case. For example, on the screen for reference 123, a
                    // pending entry from reference 456 with this supplier and reference hides the
                    // product. The flag is reset to true first, so the product shows again once
                    // that entry is gone.
                    if ((!((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldAccountReference().equalsIgnoreCase(accountReference) || !((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldBankId().equalsIgnoreCase(selectedBank.getBankCode())) &&
                            ((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierName().equalsIgnoreCase(ab.getProviderName()) && ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference().equalsIgnoreCase(ab.getReference())) {
                        ab.setVisible(false);
                    }

                }
            }

        }
        // The rebuild also applies and consumes any pending entries that belong to this account.
        visibleAbAccounts = buildAbAccounts();
    }

    // Hides debit orders that are already pending for another account
    public void updateBureauVisibility() {
        // Same rule as updateAbAccountsVisibility, comparing each order's service provider and
        // reference.
        for (DosDebitOrdersAccounts bureau : alraTecAccounts) {
            bureau.setVisible(true);
            if (addNewOverview != null) {
                for (int i = 0; i < addNewOverview.size(); i++) {
                    if ((!((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldAccountReference().equalsIgnoreCase(accountReference) || !((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldBankId().equalsIgnoreCase(selectedBank.getBankCode())) &&
                            ((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierName().equalsIgnoreCase(bureau.getServiceProvider()) && ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference().equalsIgnoreCase(bureau.getAlraTecReference())) {
                        bureau.setVisible(false);
                    }

                }
            }

        }
        visibleAbAccounts = buildAbAccounts();
    }

    /**
     * Returns true as soon as one pending entry has this bank code as its old bank id and this
     * account's reference. addNewOverview must not be null; each build method checks for that
     * before calling.
     */
    public final boolean hasPendingForAccount() {
        for (ResponseDOSPending.Pending pending : (ArrayList<ResponseDOSPending.Pending>) (ArrayList) addNewOverview) {
            if (pending.getOldBankId().equalsIgnoreCase(selectedBank.getBankCode()) && pending.getOldAccountReference().equalsIgnoreCase(accountReference)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends one save request holding the pending entries to keep plus every checked item from the
     * three local lists, each tied to this account's type, branch, bank code and reference, along
     * with myWorldAccNumber. The request is sent even if it ends up with no details.
     */
    public void saveForLater() {
        ArrayList<RequestDOSSaveForLater.AlraTecSwitchDetail> details = new ArrayList<RequestDOSSaveForLater.AlraTecSwitchDetail>();
        if (addNewOverview != null && addNewOverview.size() > 0) {
            for (ResponseDOSPending.Pending pending : (ArrayList<ResponseDOSPending.Pending>) (ArrayList) addNewOverview) {
                // A pending entry is left out when its old bank id is this bank code and its
                // reference equals accountReference. Every other pending entry is copied as it
                // stands, so work saved for other accounts goes into the same request.
                if (pending.getOldBankId().equalsIgnoreCase(selectedBank.getBankCode()) && pending.getAlraTecReference().equalsIgnoreCase(accountReference)) {

                } else {
                    details.add(new RequestDOSSaveForLater.AlraTecSwitchDetail(pending.getSupplierType(),
                            pending.getSupplierVatNumber(), pending.getSupplierName(), null,
                            pending.getAlraTecAmount(), null, pending.getAlraTecDate(),
                            pending.getAlraTecFrequency(), pending.getAlraTecReference(),
                            null, null, pending.getOldAccountType(), pending.getBranchCode().toString(),
                            pending.getOldBankId(), pending.getOldAccountReference()));
                }

            }

        }
        // abAccounts must not be null here. Checked AB products are sent with an empty VAT number,
        // and their day text is parsed with Integer.valueOf, which throws NumberFormatException if
        // it is not a whole number.
        for (int i = 0; i < abAccounts.size(); i++) {
            if (abAccounts.get(i).getCheckBoxSelect()) {
                details.add(new RequestDOSSaveForLater.AlraTecSwitchDetail(abAccounts.get(i).getSupplierType(),
                        "", abAccounts.get(i).getProviderName(), null,
                        abAccounts.get(i).getAmount(), null,
                        Integer.valueOf(abAccounts.get(i).getDay()),
                        abAccounts.get(i).getFrequency(), abAccounts.get(i).getReference(),
                        null, null, accountType, selectedBank.getBranchCode(),
                        selectedBank.getBankCode(), accountReference));
            }

        }
        for (int i = 0; i < alraTecAccounts.size(); i++) {
            if (alraTecAccounts.get(i).getCheckBoxSelect()) {
                details.add(new RequestDOSSaveForLater.AlraTecSwitchDetail(alraTecAccounts.get(i).getSupplierType(),
                        alraTecAccounts.get(i).getVat(), alraTecAccounts.get(i).getServiceProvider(),
                        alraTecAccounts.get(i).getSupplierNotes(),
                        BigDecimal.valueOf(Double.valueOf(alraTecAccounts.get(i).getAlraTecAmount().replace("R", "").replace(",", ""))),
                        null,
                        Integer.valueOf(alraTecAccounts.get(i).getAlraTecDay()),
                        alraTecAccounts.get(i).getAlraTecFrequency(),
                        alraTecAccounts.get(i).getAlraTecReference(),
                        alraTecAccounts.get(i).getAlraTecThirdPartyReference(),
                        null, accountType, selectedBank.getBranchCode(),
                        selectedBank.getBankCode(), accountReference));
            }

        }
        for (int i = 0; i < addedDebitOrders.size(); i++) {
            if (addedDebitOrders.get(i).getCheckBoxSelect()) {
                // Self-added orders are sent with an empty supplier type and with no notes or
                // third-party reference.
                details.add(new RequestDOSSaveForLater.AlraTecSwitchDetail("",
                        addedDebitOrders.get(i).getVat(), addedDebitOrders.get(i).getServiceProvider(),
                        null,
                        BigDecimal.valueOf(Double.valueOf(addedDebitOrders.get(i).getAlraTecAmount().replace("R", "").replace(",", ""))),
                        null,
                        Integer.valueOf(addedDebitOrders.get(i).getAlraTecDay()),
                        addedDebitOrders.get(i).getAlraTecFrequency(),
                        addedDebitOrders.get(i).getAlraTecReference(),
                        null,
                        null, accountType, selectedBank.getBranchCode(),
                        selectedBank.getBankCode(), accountReference));
            }
        }

        RequestDOSSaveForLater request = new RequestDOSSaveForLater(null, myWorldAccNumber, details);
        dosSaveForLaterPresenter.submitDOSSaveForLater(requestTag, request);
    }

    @Override
    public void onDOSSavedForLater(ResponseDOSSaveForLater response) {
        hideLoading();
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                showCustomDialog(ActionDialogFragment.DialogType.DOS_SAVE_FOR_LATER, "tbd", false,
                        new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean result, int requestCode) {
                                if (result) {
                                    goToHome();
                                }
                            }

                            @Override
                            public void onRetryCloseRequested(int requestCode) {

                            }

                            @Override
                            public void onHomeRequested(int requestCode) {

                            }
                        }, getString(R.string.message_ok));
            } else {
                onDOSSaveForLaterFailed(null, null);
            }
        } else {
            onDOSSaveForLaterFailed(null, null);
        }
    }

    @Override
    public void onDOSSaveForLaterFailed(String message, ErrorObj errorObj) {
        // The retry runs saveForLater again, so it sends whatever the lists and checkboxes hold at
        // that moment, not a copy of the first request.
        hideLoading();
        // the dialog crosses its texts: the second one goes on the button that answers positive
        showDialogWithListener(ActionDialogFragment.DialogType.GENERIC,
                getString(R.string.title_failure), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestCode) {
                        if (result) {
                            saveForLater();
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }
                }, getString(R.string.message_no_deeds), getString(R.string.message_retry2));
    }

    /**
     * Checks in two steps. First it looks for the supplier and reference among the checked items
     * of this account's three sections, then among other accounts' pending entries. The first hit
     * shows a dialog naming the section or the bank and returns true; false means neither check
     * found it.
     */
    public Boolean checkDuplicate(String supplierName, String reference) {
        String bankName = "";
        String sectionName = "";
        // getSectionName runs first and rebuilds all three lists. Pending entries for this account
        // are pulled into the local lists before the bank lookup, so they are reported as a
        // section rather than as a pending bank.
        sectionName = getSectionName(supplierName, reference);
        bankName = getBankNameForReference(supplierName, reference);
        if (!TextUtils.isEmpty(sectionName)) {

            showMessageDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.message_duplicate_account),
                    String.format(getString(R.string.message_duplicate_account_in_account), sectionName),
                    true, null, getString(R.string.message_ok));
            return true;

        } else {
            if (!TextUtils.isEmpty(bankName)) {
                showMessageDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.message_duplicate_account),
                        String.format(getString(R.string.messagePending), bankName),
                        true, null, getString(R.string.message_ok));
                return true;
            }
        }
        return false;
    }

    /**
     * The parameters are used as they are passed: reference is compared with the supplier name and
     * name with the pending reference. Only entries from outside this account are considered. For
     * a match, the bank name is joined with the masked old account reference, and the last match
     * in the list wins. Returns an empty string when nothing matches.
     */
    public final String getBankNameForReference(String reference, String name) {
        String bankName = "";
        if (addNewOverview != null) {
            for (int i = 0; i < addNewOverview.size(); i++) {
                if (!(((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldAccountReference().equalsIgnoreCase(accountReference)
                        && ((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldBankId().equalsIgnoreCase(selectedBank.getBankID()))) {
                    if (((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierName().equalsIgnoreCase(reference) && ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference().equalsIgnoreCase(name)) {
                        bankName = ((ResponseDOSPending.Pending) addNewOverview.get(i)).getBankName() + FormatUtils.maskDigitsExceptLast(((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldAccountReference(), 4, ".");
                    }
                }

            }
        }
        return bankName;
    }

    /**
     * Rebuilds each list before searching its checked items, so pending entries are applied first.
     * The search order AB, bureau, self-add decides which label comes back when an item appears in
     * more than one section.
     */
    public final String getSectionName(String reference, String name) {
        buildAbAccounts();
        for (DosABAccounts ab : (ArrayList<DosABAccounts>) (ArrayList) getSelectedAbAccounts()) {
            if (ab.getReference().equalsIgnoreCase(name) && ab.getProviderName().equalsIgnoreCase(reference)) {
                return "African Bank section";
            }
        }
        buildBureauAccounts();
        for (DosDebitOrdersAccounts bureau : (ArrayList<DosDebitOrdersAccounts>) (ArrayList) getSelectedAbDebitOrders()) {
            if (bureau.getAlraTecReference().equalsIgnoreCase(name) && bureau.getServiceProvider().equalsIgnoreCase(reference)) {
                return "Bureau section";
            }
        }
        buildSelfAddedList();
        for (DosDebitOrdersAccounts self : (ArrayList<DosDebitOrdersAccounts>) (ArrayList) getSelectedAddedDebitOrders()) {
            if (self.getAlraTecReference().equalsIgnoreCase(name) && self.getServiceProvider().equalsIgnoreCase(reference)) {
                return "Self-add section";
            }
        }

        return "";
    }

    /**
     * Navigates through WorkflowRouter with action 0, the same call continueToOverview makes when
     * nothing is left pending.
     */
    public void goToHome() {
        WorkflowRouter.navigateToAction(this, 0);
    }

    public BeneficiaryBankBranch getSelectedBank() {
        return this.selectedBank;
    }

    public String getMyWorldAccNumber() {
        return this.myWorldAccNumber;
    }

    public String getAccountReference() {
        return this.accountReference;
    }

    public String getAccountType() {
        return this.accountType;
    }

    /**
     * Returned as Serializable so openPending can put it straight into the bundle.
     */
    public Serializable getPendingDelete() {
        return this.pendingDeletes;
    }

    /**
     * Both bank lists are returned as Object; openPending casts them to Serializable before
     * putting them in the bundle.
     */
    public Object getBankList() {
        return this.bankList;
    }

    public Object getPreBankList() {
        return this.preBankList;
    }

    @Override
    public void onBackPressed() {
        showTitleWithSteps(ActionLabels.alraTecSwitchingLabel);
        if (getFragmentManager().getBackStackEntryCount() != 0) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Passes this screen's state to the overview activity under the same keys onCreate reads, plus
     * the three checked lists. addNewOverview and pendingDeletes go in as they stand, after this
     * screen has removed the entries it applied.
     */
    public final void openPending() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BANK", getSelectedBank());
        bundle.putString("ACCOUNT_REFERENCE", getAccountReference());
        bundle.putString("ACCOUNT_TYPE", getAccountType());
        bundle.putString("MY_WORLD_ACC_NUMBER", getMyWorldAccNumber());
        bundle.putSerializable("ADD_NEW_OVERVIEW", getAddNewOverview());
        bundle.putSerializable("PENDING_DELETE", getPendingDelete());
        if (getSelectedAbAccounts() != null) {
            bundle.putSerializable("LIST_OF_AB_ACCOUNTS", getSelectedAbAccounts());
        }
        if (getSelectedAbDebitOrders() != null) {
            bundle.putSerializable("LIST_OF_AB_DEBIT_ORDER", getSelectedAbDebitOrders());
        }
        if (getSelectedAddedDebitOrders() != null) {
            bundle.putSerializable("ADD_DEBIT_ORDER", getSelectedAddedDebitOrders());
        }
        bundle.putSerializable("BANK_LIST", (Serializable) bankList);
        bundle.putSerializable("PRE_BANK_LIST", (Serializable) preBankList);
        WorkflowRouter.startActivityWithFlags(this, AlraTecSwitchingOverviewActivity.class, bundle, null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tracing starts before the switch, and endOptionsItemSelected sits in finally so it runs
        // on every path, including the early return for other items. The home item closes the
        // keyboard, goes back and returns false.
        HttpTracer.traceOptionsItemSelected(item);
        try {
            switch (item.getItemId()) {
                case android.R.id.home:
                    hideKeyboard();
                    onBackPressed();
                    break;
                default:
                    return super.onOptionsItemSelected(item);
            }
            return false;
        } finally {
            HttpTracer.endOptionsItemSelected();
        }
    }

    public boolean isChangesMade() {
        return this.changesMade;
    }


    /**
     * Moves the item at position ref in the current tab back into selection. Pending additions for
     * this account with the item's reference become self-added orders, and pending deletions with
     * that reference become CANCEL requests sent together in one batch. ref is parsed with
     * Integer.parseInt as an index into the tab's visible list: on the AB tab, "2" matches against
     * visibleAbAccounts.get(2).getReference().
     */
    public void moveAccountToSelection(String ref) {
        // Set before any cancel is sent, so a successful cancel only clears the flag and does not
        // go on to the overview. It is cleared again at the end when no cancel request is sent.
        cancelInProgress = true;
        ArrayList<ResponseDOSPending.Pending> toBeRemovedpendingList = new ArrayList<ResponseDOSPending.Pending>();
        ArrayList<Object> toBeRemovedAddList = new ArrayList<Object>();
        List<Request> requestList = new ArrayList<Request>();
        BaseFragment fragment = ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container));
        if (fragment instanceof AbAccountsFragment) {
            if (addNewOverview != null && addNewOverview.size() > 0) {
                for (int i = 0; i < addNewOverview.size(); i++) {
                    // Here only the old account reference is compared, not the old bank id.
                    if (((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldAccountReference().equalsIgnoreCase(accountReference) &&
                            ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference().equalsIgnoreCase(((DosABAccounts) visibleAbAccounts.get(Integer.parseInt(ref))).getReference())) {
                        addedDebitOrders.add(new DosDebitOrdersAccounts(((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierName(),
                                FormatUtils.formatCurrency(((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecAmount().toString(), "ZAR"), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecFrequency(),
                                ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecDate(), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference(),
                                ((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierVatNumber()));
                        toBeRemovedAddList.add((ResponseDOSPending.Pending) addNewOverview.get(i));
                    }
                    if (toBeRemovedAddList.size() > 0) {
                        removeFromPending(toBeRemovedAddList);
                    }
                }
            }
            if (pendingDeletes != null && !pendingDeletes.isEmpty()) {
                for (ResponseDOSPending.Pending deleted : pendingDeletes) {
                    if (deleted.getOldAccountReference().equalsIgnoreCase(accountReference) &&
                            deleted.getAlraTecReference().equalsIgnoreCase(((DosABAccounts) visibleAbAccounts.get(Integer.parseInt(ref))).getReference())) {
                        // Each match becomes a CANCEL request keyed by the order's reference and
                        // old account reference. Matches are removed from pendingDeletes after the
                        // loop, because removing during a for-each over the same list would throw
                        // ConcurrentModificationException.
                        requestList.add(new Request(deleted.getAlraTecReference(), deleted.getOldAccountReference(), "CANCEL"));
                        toBeRemovedpendingList.add(deleted);
                    }
                }
                if (toBeRemovedpendingList.size() > 0) {

                    for (Object deleted : toBeRemovedpendingList) {
                        pendingDeletes.remove(deleted);
                    }

                    // One cancel request is sent per call, holding every match. Its reply reaches
                    // onDOSCancelReceived while cancelInProgress is still true.
                    cancelDebitOrders(requestList);

                }
            }

        } else {
            // The bureau and self-add branches do the same work as the AB branch in the other
            // order: they send the cancel first and move pending additions second.
            if (fragment instanceof AlraTecAccountsFragment) {
                if (pendingDeletes != null && !pendingDeletes.isEmpty()) {
                    for (ResponseDOSPending.Pending deleted : pendingDeletes) {
                        if (deleted.getOldAccountReference().equalsIgnoreCase(accountReference) &&
                                deleted.getAlraTecReference().equalsIgnoreCase(((DosDebitOrdersAccounts) visibleBureauAccounts.get(Integer.parseInt(ref))).getAlraTecReference())) {
                            requestList.add(new Request(deleted.getAlraTecReference(), deleted.getOldAccountReference(), "CANCEL"));
                            toBeRemovedpendingList.add(deleted);
                        }
                    }
                    if (toBeRemovedpendingList.size() > 0) {

                        for (Object deleted : toBeRemovedpendingList) {
                            pendingDeletes.remove(deleted);
                        }

                        cancelDebitOrders(requestList);

                    }
                }
                if (addNewOverview != null && addNewOverview.size() > 0) {
                    for (int i = 0; i < addNewOverview.size(); i++) {
                        if (((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldAccountReference().equalsIgnoreCase(accountReference) &&
                                ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference().equalsIgnoreCase(((DosDebitOrdersAccounts) visibleBureauAccounts.get(Integer.parseInt(ref))).getAlraTecReference())) {
                            addedDebitOrders.add(new DosDebitOrdersAccounts(((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierName(),
                                    FormatUtils.formatCurrency(((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecAmount().toString(), "ZAR"), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecFrequency(),
                                    ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecDate(), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference(),
                                    ((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierVatNumber()));
                            toBeRemovedAddList.add((ResponseDOSPending.Pending) addNewOverview.get(i));
                        }
                        if (toBeRemovedAddList.size() > 0) {
                            removeFromPending(toBeRemovedAddList);
                        }
                    }
                }

            } else {
                // The last branch covers any fragment that is neither the AB tab nor the bureau
                // tab, and indexes visibleSelfAdded.
                if (pendingDeletes != null && !pendingDeletes.isEmpty()) {
                    for (ResponseDOSPending.Pending deleted : pendingDeletes) {
                        if (deleted.getOldAccountReference().equalsIgnoreCase(accountReference) &&
                                deleted.getAlraTecReference().equalsIgnoreCase(((DosDebitOrdersAccounts) visibleSelfAdded.get(Integer.parseInt(ref))).getAlraTecReference())) {
                            requestList.add(new Request(deleted.getAlraTecReference(), deleted.getOldAccountReference(), "CANCEL"));
                            toBeRemovedpendingList.add(deleted);
                        }
                    }
                    if (toBeRemovedpendingList.size() > 0) {

                        for (Object deleted : toBeRemovedpendingList) {
                            pendingDeletes.remove(deleted);
                        }

                        cancelDebitOrders(requestList);

                    }
                }

                if (addNewOverview != null && addNewOverview.size() > 0) {
                    for (int i = 0; i < addNewOverview.size(); i++) {
                        if (((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldAccountReference().equalsIgnoreCase(accountReference) &&
                                ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference().equalsIgnoreCase(((DosDebitOrdersAccounts) visibleSelfAdded.get(Integer.parseInt(ref))).getAlraTecReference())) {
                            addedDebitOrders.add(new DosDebitOrdersAccounts(((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierName(),
                                    FormatUtils.formatCurrency(((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecAmount().toString(), "ZAR"), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecFrequency(),
                                    ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecDate(), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference(),
                                    ((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierVatNumber()));
                            toBeRemovedAddList.add((ResponseDOSPending.Pending) addNewOverview.get(i));
                        }
                        if (toBeRemovedAddList.size() > 0) {
                            removeFromPending(toBeRemovedAddList);
                        }
                    }
                }

            }
        }
        cancelInProgress = !requestList.isEmpty();
    }

    /**
     * Does the same work as moveAccountToSelection, but ref is the debit-order reference itself,
     * so no index is parsed and no visible list is read.
     */
    public void moveAccountByReference(String service, String ref) {
        // cancelInProgress is set here and cleared again at the end when no cancel request ends
        // up being sent.
        cancelInProgress = true;
        ArrayList<ResponseDOSPending.Pending> toBeRemovedpendingList = new ArrayList<ResponseDOSPending.Pending>();
        ArrayList<Object> toBeRemovedAddList = new ArrayList<Object>();
        List<Request> requestList = new ArrayList<Request>();
        BaseFragment fragment = ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.frame_container));
        if (fragment instanceof AbAccountsFragment) {
            if (addNewOverview != null && addNewOverview.size() > 0) {
                for (int i = 0; i < addNewOverview.size(); i++) {
                    if (((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldAccountReference().equalsIgnoreCase(accountReference) &&
                            ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference().equalsIgnoreCase(ref)) {
                        addedDebitOrders.add(new DosDebitOrdersAccounts(((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierName(),
                                FormatUtils.formatCurrency(((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecAmount().toString(), "ZAR"), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecFrequency(),
                                ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecDate(), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference(),
                                ((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierVatNumber()));
                        toBeRemovedAddList.add((ResponseDOSPending.Pending) addNewOverview.get(i));
                    }
                    if (toBeRemovedAddList.size() > 0) {
                        removeFromPending(toBeRemovedAddList);
                    }
                }
            }
            if (pendingDeletes != null && !pendingDeletes.isEmpty()) {
                for (ResponseDOSPending.Pending deleted : pendingDeletes) {
                    if (deleted.getOldAccountReference().equalsIgnoreCase(accountReference) &&
                            deleted.getAlraTecReference().equalsIgnoreCase(ref)) {
                        requestList.add(new Request(deleted.getAlraTecReference(), deleted.getOldAccountReference(), "CANCEL"));
                        toBeRemovedpendingList.add(deleted);
                    }
                }
                if (toBeRemovedpendingList.size() > 0) {

                    for (Object deleted : toBeRemovedpendingList) {
                        pendingDeletes.remove(deleted);
                    }

                    cancelDebitOrders(requestList);

                }
            }

        } else {
            if (fragment instanceof AlraTecAccountsFragment) {
                if (pendingDeletes != null && !pendingDeletes.isEmpty()) {
                    for (ResponseDOSPending.Pending deleted : pendingDeletes) {
                        if (deleted.getOldAccountReference().equalsIgnoreCase(accountReference) &&
                                deleted.getAlraTecReference().equalsIgnoreCase(ref)) {
                            requestList.add(new Request(deleted.getAlraTecReference(), deleted.getOldAccountReference(), "CANCEL"));
                            toBeRemovedpendingList.add(deleted);
                        }
                    }
                    if (toBeRemovedpendingList.size() > 0) {

                        for (Object deleted : toBeRemovedpendingList) {
                            pendingDeletes.remove(deleted);
                        }

                        cancelDebitOrders(requestList);

                    }
                }
                if (addNewOverview != null && addNewOverview.size() > 0) {
                    for (int i = 0; i < addNewOverview.size(); i++) {
                        if (((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldAccountReference().equalsIgnoreCase(accountReference) &&
                                ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference().equalsIgnoreCase(ref)) {
                            addedDebitOrders.add(new DosDebitOrdersAccounts(((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierName(),
                                    FormatUtils.formatCurrency(((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecAmount().toString(), "ZAR"), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecFrequency(),
                                    ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecDate(), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference(),
                                    ((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierVatNumber()));
                            toBeRemovedAddList.add((ResponseDOSPending.Pending) addNewOverview.get(i));
                        }
                        if (toBeRemovedAddList.size() > 0) {
                            removeFromPending(toBeRemovedAddList);
                        }
                    }
                }

            } else {
                if (pendingDeletes != null && !pendingDeletes.isEmpty()) {
                    for (ResponseDOSPending.Pending deleted : pendingDeletes) {
                        if (deleted.getOldAccountReference().equalsIgnoreCase(accountReference) &&
                                deleted.getAlraTecReference().equalsIgnoreCase(ref)) {
                            requestList.add(new Request(deleted.getAlraTecReference(), deleted.getOldAccountReference(), "CANCEL"));
                            toBeRemovedpendingList.add(deleted);
                        }
                    }
                    if (toBeRemovedpendingList.size() > 0) {

                        for (Object deleted : toBeRemovedpendingList) {
                            pendingDeletes.remove(deleted);
                        }

                        cancelDebitOrders(requestList);

                    }
                }

                if (addNewOverview != null && addNewOverview.size() > 0) {
                    for (int i = 0; i < addNewOverview.size(); i++) {
                        if (((ResponseDOSPending.Pending) addNewOverview.get(i)).getOldAccountReference().equalsIgnoreCase(accountReference) &&
                                ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference().equalsIgnoreCase(ref)) {
                            addedDebitOrders.add(new DosDebitOrdersAccounts(((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierName(),
                                    FormatUtils.formatCurrency(((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecAmount().toString(), "ZAR"), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecFrequency(),
                                    ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecDate(), ((ResponseDOSPending.Pending) addNewOverview.get(i)).getAlraTecReference(),
                                    ((ResponseDOSPending.Pending) addNewOverview.get(i)).getSupplierVatNumber()));
                            toBeRemovedAddList.add((ResponseDOSPending.Pending) addNewOverview.get(i));
                        }
                        if (toBeRemovedAddList.size() > 0) {
                            removeFromPending(toBeRemovedAddList);
                        }
                    }
                }

            }
        }
        cancelInProgress = !requestList.isEmpty();
    }

    /**
     * The request is stored before it is sent, so the retry in showError can submit the same
     * object again.
     */
    public void cancelDebitOrders(List<Request> requests) {
        cancelRequest = new RequestDOSCancel(null, myWorldAccNumber, requests);
        dosCancelPresenter.submitDOSCancel(requestTag, cancelRequest);
    }

    @Override
    public void onDOSCancelReceived(ResponseDOSCancel response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (!cancelInProgress) {
                removeMatchingPending();
                continueToOverview();
            }else{
                cancelInProgress = false;
            }
        } else {
            showError(null, null);
        }
    }

    /**
     * position indexes addedDebitOrders. remove(Object) then drops the first element equal to that
     * one, and the self-added list is rebuilt.
     */
    public void removeAddedAlraTec(Integer position) {
        DosDebitOrdersAccounts toremove = addedDebitOrders.get(position);
        addedDebitOrders.remove(toremove);
        visibleSelfAdded = buildSelfAddedList();
    }

    // Cancels the pending deletions of this account before moving on to the overview
    public void cancelPendingThenProceed() {
        List<Request> requestList = new ArrayList<Request>();
        // With no pending deletions at all, the screen clears this account's state and moves on
        // without a network call.
        if (pendingDeletes == null || pendingDeletes.isEmpty()) {
            removeMatchingPending();
            continueToOverview();
        } else {
            for (ResponseDOSPending.Pending deleted : pendingDeletes) {
                // Only deletions whose old bank id and old account reference match this account
                // are cancelled. When none match, the screen proceeds at once, as in the empty
                // case.
                if (deleted.getOldBankId().equalsIgnoreCase(selectedBank.getBankCode()) && deleted.getOldAccountReference().equalsIgnoreCase(accountReference)) {
                    requestList.add(new Request(deleted.getAlraTecReference(), deleted.getOldAccountReference(), "CANCEL"));
                }
            }
            if (requestList.size() > 0) {
                // cancelInProgress is not set here, so when it is false a successful reply
                // continues through removeMatchingPending and continueToOverview.
                cancelDebitOrders(requestList);
            } else {
                removeMatchingPending();
                continueToOverview();
            }
        }
    }

    // Drops everything held for the selected account from the pending lists and clears the local selections
    public final void removeMatchingPending() {
        ArrayList<Object> toBeRemovedpendingList = new ArrayList<Object>();
        ArrayList<Object> toBeRemovedAddList = new ArrayList<Object>();
        // Matches are gathered first and removed at the end, because removing during a for-each
        // over the same list would throw ConcurrentModificationException.
        if (addNewOverview != null && !addNewOverview.isEmpty()) {
            for (Object added : addNewOverview) {
                if (((ResponseDOSPending.Pending) added).getOldBankId().equalsIgnoreCase(selectedBank.getBankCode()) && ((ResponseDOSPending.Pending) added).getOldAccountReference().equalsIgnoreCase(accountReference)) {
                    toBeRemovedAddList.add(added);
                }
            }

        }
        if (pendingDeletes != null && !pendingDeletes.isEmpty()) {
            for (Object deleted : pendingDeletes) {
                if (((ResponseDOSPending.Pending) deleted).getOldBankId().equalsIgnoreCase(selectedBank.getBankCode()) && ((ResponseDOSPending.Pending) deleted).getOldAccountReference().equalsIgnoreCase(accountReference)) {
                    toBeRemovedpendingList.add(deleted);
                }
            }

        }

        // Each source list is emptied together with its visible list whenever that visible list
        // has items.
        if (visibleAbAccounts != null && !visibleAbAccounts.isEmpty() && selectedBank.getBankName().equalsIgnoreCase(selectedBank.getBankName()) &&
                selectedBank.getBranchCode().equalsIgnoreCase(selectedBank.getBranchCode()) && accountReference.equalsIgnoreCase(accountReference) &&
                accountType.equalsIgnoreCase(accountType)) {
            visibleAbAccounts.clear();
            abAccounts.clear();
        }

        if (visibleBureauAccounts != null && !visibleBureauAccounts.isEmpty() && selectedBank.getBankName().equalsIgnoreCase(selectedBank.getBankName()) &&
                selectedBank.getBranchCode().equalsIgnoreCase(selectedBank.getBranchCode()) && accountReference.equalsIgnoreCase(accountReference) &&
                accountType.equalsIgnoreCase(accountType)) {
            visibleBureauAccounts.clear();
            alraTecAccounts.clear();
        }
        if (visibleSelfAdded != null && !visibleSelfAdded.isEmpty() && selectedBank.getBankName().equalsIgnoreCase(selectedBank.getBankName()) &&
                selectedBank.getBranchCode().equalsIgnoreCase(selectedBank.getBranchCode()) && accountReference.equalsIgnoreCase(accountReference) &&
                accountType.equalsIgnoreCase(accountType)) {
            visibleSelfAdded.clear();
            addedDebitOrders.clear();
        }
        // The two pending lists are pruned last, after the local lists have been cleared.
        for (Object added : toBeRemovedAddList) {
            addNewOverview.remove(added);
        }

        for (Object deleted : toBeRemovedpendingList) {
            pendingDeletes.remove(deleted);
        }
    }

    /**
     * After removeMatchingPending, every entry left in addNewOverview belongs to another bank code
     * or account reference, and those entries are shown in the overview. With nothing left, the
     * flow goes home as goToHome does.
     */
    public final void continueToOverview() {
        if ((addNewOverview != null) && (addNewOverview.size() > 0)) {
            openPending();
        } else {
            WorkflowRouter.navigateToAction(this, 0);
        }
    }

    /**
     * Shows the loading indicator; the supplier response handler or onRequestFailed hides it
     * again.
     */
    public void loadSuppliers() {
        showLoading();
        getAllConfirmedSuppliersDOSPresenter.loadConfirmedSuppliersDos(requestTag, new RequestEmpty());
    }

    @Override
    public void onResponseReceived(ResponseGetAllConfirmedSuppliersDos response) {
        hideLoading();
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                suppliers.clear();
                // Only suppliers whose acceptsSwitching value is "Y", ignoring case, are kept for
                // the list.
                for (ListOfSuppliers supplier : response.getResult().getListOfSuppliers()) {
                    if (supplier.getAcceptsSwitching().equalsIgnoreCase("Y")) {
                        suppliers.add(supplier);
                    }
                }
                SupplierListFragment serviceProviderListFragment = new SupplierListFragment(suppliers);
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

                // add places the supplier list over the current tab instead of replacing it, and
                // addToBackStack records the transaction so it can be popped to uncover the tab
                // underneath.
                fragmentTransaction.add(R.id.frame_container, serviceProviderListFragment, "dos_service_provider_list");

                fragmentTransaction.addToBackStack(null);

                fragmentTransaction.commit();
            } else {
                onRequestFailed(null, null);
            }
        } else {
            onRequestFailed(null, null);
        }
    }
}
