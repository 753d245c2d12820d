/*
 * Drives the funeral cover step of a pending application: it loads cover and extra products,
 * restores offers already saved on the server, lets the user pick a cover and additional members,
 * and then saves the choice. Each server call goes through its own Moxy presenter tagged with
 * requestId, and its reply comes back through one of the view callbacks, which decides the next
 * call or screen. The order is product list, then saved offers, then on Accept: save offers,
 * member constraints, and either a member activity or the insurance update followed by the
 * beneficiary activity. Selection lives in the selected flags of the shared coverOptions and
 * extraOptions objects and of the copies in additionalMemberGroups, while productPremium and
 * membersAmount hold premiums as strings that are summed for the displayed total.
 */
package za.co.melvono.africanbank.Private.Application.Funeral;

import operations.TransactionWorkflowRequest;

import app.callbacks.StringTripleListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.network.api.MessageResolver;

import app.view.callbacks.FuneralCancelAppView;
import callbacks.FuneralInsuranceMembersConstraintsCallback;
import app.view.callbacks.FuneralInsuranceProductListView;
import app.view.callbacks.FuneralInsuranceSaveOffersView;
import app.view.callbacks.FuneralInsuranceUpdateCallback;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import adapters2.InsuranceProductAdapter;

import app.util.FormatUtils;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.InsuranceProductDetails;
import za.co.melvono.africanbank.Objects.InsuranceProductDetailsUpdateWorkflow;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceGetSaveOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceMembersConstraints;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralCancelApp;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetSaveOffers;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceMembersConstraints;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceUpdate;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralCancelAppPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetProductListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceGetSaveOffersPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceMembersConstraintsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.FuneralInsuranceUpdatePresenter;

public class FuneralFragment extends BaseFragment implements FuneralInsuranceProductListView, FuneralInsuranceUpdateCallback, StringTripleListener, FuneralCancelAppView, FuneralInsuranceSaveOffersView, FuneralInsuranceMembersConstraintsCallback {
    /**
     * Shared tag sent with every request from this fragment; it is the identity hash of the class
     * object, so it stays fixed for the life of the process.
     */
    public static final Integer requestId = FuneralFragment.class.hashCode();

    /**
     * Assigned by Moxy through FuneralFragment$$PresentersBinder, which writes these
     * package-private fields by name, so renaming one of them means changing the binder's tag and
     * bind code too.
     */
    @InjectPresenter
    FuneralInsuranceGetProductListPresenter funeralInsuranceGetProductListPresenter;

    @InjectPresenter
    FuneralInsuranceGetSaveOffersPresenter funeralInsuranceGetSaveOffersPresenter;

    @InjectPresenter
    FuneralInsuranceUpdatePresenter funeralInsuranceUpdatePresenter;

    @InjectPresenter
    FuneralInsuranceMembersConstraintsPresenter funeralInsuranceMembersConstraintsPresenter;


    @InjectPresenter
    FuneralCancelAppPresenter funeralCancelAppPresenter;

    public SuperRelativeLayout rootLayout;
    public CustomSingleOptionDropDown productSpinner;
    public RecyclerView recyclerView;
    public LinearLayout summaryLayout, offersLayout, detailsLayout;
    public TextView totalText;
    public Button nextButton, acceptButton, declineButton;
    public InsuranceProductAdapter productAdapter;
    /**
     * selectedProductDetails is the list the adapter shows; pendingProductDetails holds the
     * details of a cover restored from saved offers until the spinner listener applies them and
     * sets it back to null.
     */
    public List<InsuranceProductDetails> selectedProductDetails, pendingProductDetails;
    public ResponseFuneralInsuranceGetProductList productListResponse;
    public ResponseFuneralInsuranceGetSaveOffers saveOffersResponse;
    public ApplicationProcess pendingApplication;
    public LinearLayout addMembersLayout, editMembersLayout, memberLimitLayout;
    public TextView memberCountText, maxMembersText;
    public View dividerView;
    /**
     * Set by the Accept and Next buttons before offers are saved; when both are false, the
     * save-offers reply is treated as the first load of previously saved offers.
     */
    public boolean declinedFlag = false, acceptedFlag = false;
    /**
     * Premiums kept as numeric strings: productPremium for the main cover, membersAmount for the
     * sum over selected additional members; both go through Double.valueOf whenever the total is
     * shown, so each must stay parseable.
     */
    public String productPremium = "0", membersAmount = "0";
    /**
     * coverOptions holds the main covers listed in the spinner, and extraOptions holds the
     * template products for additional members; both are filled from the product list reply, and
     * their objects carry the selected flags.
     */
    public ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> coverOptions = new ArrayList<>(), extraOptions = new ArrayList<>();
    /**
     * Each inner list of additionalMemberGroups is one additional member's own copy of the extra
     * products, with that member's choice marked selected.
     */
    public ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> additionalMemberGroups = new ArrayList<>(), memberGroups = new ArrayList<>();
    public ArrayList<ResponseFuneralInsuranceGetProductList.Items> warningMessages = new ArrayList<>();
    /**
     * Largest number of additional members, taken from the product list reply; it stays 0 when the
     * reply gives no positive limit.
     */
    public int maxMembers = 0;
    /**
     * The chosen main cover detail: null until the user picks one or saved offers restore one; the
     * Accept check, the save path and the insurance update all depend on it.
     */
    public InsuranceProductDetails selectedProduct;

    /**
     * The application may be null here, but every request builder below reads its application ID,
     * so the flow needs a non-null application.
     */
    public static FuneralFragment newInstance(@Nullable ApplicationProcess pendingApplication) {
        Bundle args = new Bundle();
        FuneralFragment fragment = new FuneralFragment();
        args.putSerializable("pendingapp", pendingApplication);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 646 is the request code used to start all three member activities; only result code 2
        // changes state, so any other result leaves the current selection as it was.
        if(requestCode == 646 && resultCode == 2){
            // The activity's returned member list replaces the fragment's groups outright, and the
            // amount it returns becomes membersAmount.
            additionalMemberGroups = (ArrayList) data.getSerializableExtra("memberlist");
            membersAmount = data.getStringExtra("totalamount");
            // Example: totalamount "150.0" and productPremium "85.5" show "R " followed by
            // formatDoubleAmount(235.5).
            totalText.setText("R " + FormatUtils.formatDoubleAmount((Double.valueOf(membersAmount) + Double.valueOf(productPremium))));
            // Recounts the selected members so that the add row or the edit row matches the
            // returned list.
            updateMemberCountView();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.funeral_insurance_toolbar));
        // Arguments exist when the fragment is built through newInstance, and this key matches the
        // one used there.
        if (getArguments() != null) {
            pendingApplication = (ApplicationProcess) getArguments().getSerializable("pendingapp");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_funeral, container, false);
        // Views must be bound before the product list request goes out, because its reply fills
        // the spinner, the limit text and the member rows.
        bindViews(rootLayout);
        loadProductList();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    private void bindViews(View view) {
        productSpinner = view.findViewById(R.id.spinnerProducts);
        recyclerView = view.findViewById(R.id.recyclerViewProducts);
        summaryLayout = view.findViewById(R.id.layoutSummary);
        offersLayout = view.findViewById(R.id.layoutOffers);
        detailsLayout = view.findViewById(R.id.layoutDetails);
        totalText = view.findViewById(R.id.txtTotal);
        nextButton = view.findViewById(R.id.btnNext);
        acceptButton = view.findViewById(R.id.btnAccept);
        declineButton = view.findViewById(R.id.btnDecline);
        addMembersLayout = view.findViewById(R.id.layoutAddMember);
        maxMembersText = view.findViewById(R.id.txtMaxMember);
        memberCountText = view.findViewById(R.id.txtMemberCount);
        memberLimitLayout = view.findViewById(R.id.layoutMaxMember);
        editMembersLayout = view.findViewById(R.id.layoutEditMembers);
        dividerView = view.findViewById(R.id.dividerView);

        // Every clickable view shares handleClick, which dispatches on the view id.
        acceptButton.setOnClickListener(this::handleClick);
        declineButton.setOnClickListener(this::handleClick);
        nextButton.setOnClickListener(this::handleClick);
        addMembersLayout.setOnClickListener(this::handleClick);
        editMembersLayout.setOnClickListener(this::handleClick);
    }

    private void handleClick(View view){
        if(view.getId() == R.id.btnAccept){
            // Accept marks the run as accepted so that the save-offers reply continues to member
            // constraints; if validation fails nothing is sent, but the flags stay set.
            acceptedFlag = true;
            declinedFlag = false;
            if(validateSelection()){
                proceedToSaveOffers();
            }
        } else if (view.getId() == R.id.btnNext) {
            // Next records a decline: the offers are still saved, and the reply then navigates to
            // action 43 instead of asking for member constraints.
            acceptedFlag = false;
            declinedFlag = true;
            proceedToSaveOffers();
        } else if (view.getId() == R.id.btnDecline) {
            // the dialog crosses its texts: the second one goes on the button that answers positive
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.funeral_insurance_decline_message), new ActionDialogFragment.DialogListener() {
                @Override
                public void onResult(boolean isYes, int dialogId) {
                    // Only the positive answer cancels the application; the other button just
                    // closes the dialog.
                    if (isYes){
                        requestCancelApp();
                    }
                }

                @Override
                public void onRetryCloseRequested(int dialogId) {
                }

                @Override
                public void onHomeRequested(int dialogId) {
                }
            }, getString(R.string.keep_application), getString(R.string.cancel));
        } else if (view.getId() == R.id.layoutAddMember || view.getId() == R.id.layoutEditMembers) {
            // With no groups yet, the extraOptions list itself is passed as the first group, so
            // the member activity always has a product set to show.
            if(additionalMemberGroups.size() == 0){
                additionalMemberGroups.add(extraOptions);
            }
            Bundle bundle = new Bundle();
            bundle.putSerializable("pendingapp", pendingApplication);
            bundle.putSerializable("addmemberslist", additionalMemberGroups);
            bundle.putSerializable("offerproducts", extraOptions);
            bundle.putInt("maxmembers", maxMembers);
            // The main cover premium travels in the bundle; the activity's result returns under
            // code 646 to onActivityResult.
            bundle.putString("amount", productPremium);

            WorkflowRouter.startActivityForResultWithFlags(
                    (BaseActivity) getContext(),
                    646,
                    FuneralInsuranceAddMemberActivity.class,
                    bundle, null);
        }
    }

    public final void setupAdapter() {
        // A new adapter is built on each call over selectedProductDetails, with this fragment as
        // its listener; onStringsSelected is the callback that marks a chosen detail.
        productAdapter = new InsuranceProductAdapter((BaseActivity) getActivity(), selectedProductDetails, pendingApplication, this);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    private void loadProductList() {
        // Starts the chain: the reply arrives in onFuneralInsuranceProductListSuccess or
        // onFuneralInsuranceProductListError.
        funeralInsuranceGetProductListPresenter.requestFuneralInsuranceGetProductList(requestId);
    }

    public final void proceedToSaveOffers() {
        // With a chosen cover, the offers are saved together with the selected main and member
        // details; without one, the save is skipped and the flow goes straight to action 43, a
        // path only Next can reach because Accept validates first.
        if(selectedProduct != null){
            RequestFuneralInsuranceGetSaveOffers request = new RequestFuneralInsuranceGetSaveOffers(null, pendingApplication.getApplicationID(), collectSelectedDetails(), true);
            funeralInsuranceGetSaveOffersPresenter.requestSaveOffers(requestId, request);
        } else {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        }
    }

    public final void populateProductSpinner() {
        ArrayList<GenericKeyValueItem> items = new ArrayList<>();
        // Each item uses the product name as both label and value, and findProductDetails later
        // matches on that value.
        for (ResponseFuneralInsuranceGetProductList.InsuranceProduct option : coverOptions) {
            items.add(new GenericKeyValueItem(null, option.getProductName(), option.getProductName()));
        }
        productSpinner.setSpinnerObjects(items);
        productSpinner.setOnItemSelectedListener(createSpinnerListener());
    }

    @NonNull
    private AdapterView.OnItemSelectedListener createSpinnerListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Position -1 means nothing is chosen, and then the offer views are left as they
                // are.
                if (productSpinner.getSpinnerPosition() != -1) {
                    acceptButton.setEnabled(true);
                    offersLayout.setVisibility(View.VISIBLE);
                    detailsLayout.setVisibility(View.VISIBLE);
                    // A fresh choice restarts the total at zero; the restore branch below
                    // overwrites it with the saved amounts.
                    totalText.setText("R 0.00");
                    // Offers restored from the server are applied once, on the first selection
                    if (pendingProductDetails != null) {
                        selectedProductDetails = pendingProductDetails;
                        pendingProductDetails = null;
                        // If several details are marked selected, the last one becomes the main
                        // cover and sets the premium.
                        for (InsuranceProductDetails detail : selectedProductDetails) {
                            if (detail.isSelected()) {
                                productPremium = detail.getProductPremium();
                                selectedProduct = detail;
                            }
                        }
                        // membersAmount is recomputed only when saved offers produced member
                        // groups; otherwise it keeps its earlier value, "0" at the start.
                        if(additionalMemberGroups != null && additionalMemberGroups.size() > 0){
                            updatePremiumTotal();
                        }
                        totalText.setText("R " + FormatUtils.formatDoubleAmount((Double.valueOf(membersAmount) + Double.valueOf(productPremium))));
                    } else {
                        // A user's own choice clears the detail flags on every cover and drops the
                        // current cover, so the new list starts with nothing selected and Accept
                        // will demand a pick.
                        clearFamilySelections();
                        selectedProduct = null;
                        selectedProductDetails = findProductDetails(((GenericKeyValueItem) productSpinner.getSelectedSpinnerItem()).getValue());
                    }
                    // The adapter is rebuilt on each selection so that it shows the list just
                    // chosen.
                    setupAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };
    }

    public final boolean validateSelection(){
        // The spinner's own validation runs first; the no-cover dialog appears only when the
        // spinner passes, so the user sees one problem at a time.
        boolean spinnerValid = productSpinner.validate();
        boolean isInvalid = !spinnerValid;

        if(selectedProduct == null && !isInvalid) {
            showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.no_insurance_selected), false, new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int dialogId) {
                }

                @Override
                public void onResult(boolean isYes, int dialogId) {
                }

                @Override
                public void onRetryCloseRequested(int dialogId) {
                }
            }, getString(R.string.button_ok));
            isInvalid = true;
        }

        if(isInvalid){
            return false;
        }
        return true;
    }

    public final List<InsuranceProductDetails> collectSelectedDetails(){
        // The main cover comes first, then every selected detail of every member group in group
        // order. Example: a main cover and two groups holding one selected detail each give a list
        // of three.
        List<InsuranceProductDetails> detailsList = new ArrayList<>();
        if(selectedProduct != null){
            detailsList.add(selectedProduct);
        }
        if(additionalMemberGroups.size() > 0){
            for(ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> productList : additionalMemberGroups){
                for(ResponseFuneralInsuranceGetProductList.InsuranceProduct product: productList){
                    for(InsuranceProductDetails detailsItem : product.getListInsuranceProductDetails()){
                        if(detailsItem.isSelected()){
                            detailsList.add(detailsItem);
                        }
                    }
                }
            }
        }
        return detailsList;
    }

    public final void requestSaveOffers() {
        // Sends only the application ID, the form used to load offers saved earlier;
        // proceedToSaveOffers builds the form that carries the selections.
        RequestFuneralInsuranceGetSaveOffers request = new RequestFuneralInsuranceGetSaveOffers(null, pendingApplication.getApplicationID());
        funeralInsuranceGetSaveOffersPresenter.requestSaveOffers(requestId, request);
    }

    public final void requestMembersConstraints() {
        // Sends the codes of all selected details, main cover and members alike, so the reply
        // reflects the whole current choice.
        RequestFuneralInsuranceMembersConstraints request = new RequestFuneralInsuranceMembersConstraints(null, pendingApplication.getApplicationID(), buildInsuranceCodes());
        funeralInsuranceMembersConstraintsPresenter.requestMembersConstraints(requestId, request);
    }

    public final void requestUpdateInsurance(){
        ArrayList<InsuranceProductDetailsUpdateWorkflow> list  = new ArrayList<>();
        // Only the main cover is sent, typed "FUN"; its benefit and premium strings pass through
        // Double.valueOf into BigDecimal, so a non-numeric value throws NumberFormatException.
        // selectedProduct must be set before this runs.
        list.add(new InsuranceProductDetailsUpdateWorkflow("FUN", selectedProduct.getProductCode(), BigDecimal.valueOf(Double.valueOf(selectedProduct.getProductBenefit())), BigDecimal.valueOf(Double.valueOf(selectedProduct.getProductPremium()))));
        RequestFuneralInsuranceUpdate request = new RequestFuneralInsuranceUpdate(null, pendingApplication.getApplicationID(), "BEN", list);
        funeralInsuranceUpdatePresenter.requestUpdate(requestId, request);
    }

    public final void requestCancelApp(){
        // Only the application ID is filled in; the other three request fields are null.
        RequestFuneralCancelApp request = new RequestFuneralCancelApp(null, null, pendingApplication.getApplicationID(), null);

        funeralCancelAppPresenter.requestFuneralCancelApp(requestId, request);
    }

    public final List<InsuranceProductDetails> findProductDetails(String productCode) {
        // Matches on product name, ignoring case, because the spinner passes item values, which
        // are names.
        for (ResponseFuneralInsuranceGetProductList.InsuranceProduct option : coverOptions) {
            if (String.valueOf(option.getProductName()).equalsIgnoreCase(productCode)) {
                selectedProductDetails = option.getListInsuranceProductDetails();
            }
        }
        // If no name matches, the previous selectedProductDetails comes back unchanged; if several
        // match, the last one wins.
        return selectedProductDetails;
    }

    @Override
    public void onStringsSelected(String productName, String amount1, String amount2) {
        // Clearing first means only details whose code matches the first argument stay selected,
        // across all covers.
        clearAllSelections();
        for (ResponseFuneralInsuranceGetProductList.InsuranceProduct option : coverOptions) {
            for (InsuranceProductDetails offer : option.getListInsuranceProductDetails()) {
                // The first argument is matched against each detail's product code, ignoring case.
                if (offer.getProductCode().equalsIgnoreCase(productName)) {
                    offer.setSelected(true);
                    option.setSelected(true);
                    // The matched detail is typed "FUN", the same type requestUpdateInsurance
                    // sends.
                    offer.setProductType("FUN");
                    selectedProduct = offer;
                    productPremium = offer.getProductPremium();
                    // Example: membersAmount "75.5" and a premium of "85.5" show "R " followed by
                    // formatDoubleAmount(161.0).
                    totalText.setText("R " + FormatUtils.formatDoubleAmount((Double.valueOf(membersAmount) + Double.valueOf(productPremium))));
                } else {
                    offer.setSelected(false);
                }
            }
        }
        // Refreshes the adapter so it shows the new flags.
        productAdapter.notifyDataSetChanged();
    }

    public final void updateMemberCountView() {
        // Counts selected details across all member groups, not the number of groups.
        int selectedCount = 0;
        if(additionalMemberGroups.size() > 0) {
            for (ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> products : additionalMemberGroups) {
                for (ResponseFuneralInsuranceGetProductList.InsuranceProduct product : products) {
                    for (InsuranceProductDetails details : product.getListInsuranceProductDetails()) {
                        if (details.isSelected()) {
                            selectedCount++;
                        }
                    }
                }
            }
        }
        // Example: two groups with one selected detail each give 2, so the edit row shows that
        // count and the add row is hidden.
        if (selectedCount > 0) {
            editMembersLayout.setVisibility(View.VISIBLE);
            addMembersLayout.setVisibility(View.GONE);
            memberCountText.setText(String.format(getResources().getString(R.string.selected_members), String.valueOf(selectedCount)));
        } else {
            addMembersLayout.setVisibility(View.VISIBLE);
            editMembersLayout.setVisibility(View.GONE);
        }
    }

    public final void updatePremiumTotal(){
        Double total = 0.0;
        for(ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> listProduct : additionalMemberGroups){
            for(ResponseFuneralInsuranceGetProductList.InsuranceProduct product : listProduct){
                for(InsuranceProductDetails details : product.getListInsuranceProductDetails()){
                    if(details.isSelected()){
                        total += Double.valueOf(details.getProductPremium());
                    }
                }
            }
        }
        // Example: selected premiums "30.0" and "45.5" give membersAmount "75.5"; with no
        // selections it becomes "0.0".
        membersAmount = String.valueOf(total);
    }

    public final void clearAllSelections() {
        for (ResponseFuneralInsuranceGetProductList.InsuranceProduct option : coverOptions) {
            // Clears the covers' own flags as well as their details, unlike clearFamilySelections.
            option.setSelected(false);
            for (InsuranceProductDetails detail : option.getListInsuranceProductDetails()) {
                detail.setSelected(false);
            }
        }
    }

    /**
     * Used on extraOptions after a copy is taken, so the template list goes back to unselected.
     */
    public final void clearSelectionsIn(ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> list){
        for(ResponseFuneralInsuranceGetProductList.InsuranceProduct option : list){
            for (InsuranceProductDetails detail : option.getListInsuranceProductDetails()) {
                detail.setSelected(false);
                option.setSelected(false);
            }
        }
    }

    /**
     * Clears only the detail flags; the covers' own selected flags remain, and the restore code
     * reads those flags to place the spinner.
     */
    public final void clearFamilySelections(){
        for (ResponseFuneralInsuranceGetProductList.InsuranceProduct option : coverOptions) {
            for (InsuranceProductDetails detail : option.getListInsuranceProductDetails()) {
                detail.setSelected(false);
            }
        }
    }

    public final void copyExtraOffersToMembers(){
        // A Gson round trip through JSON makes a separate copy, so later flag changes on
        // extraOptions do not reach the stored group; only the fields Gson serializes carry over.
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>>() {}.getType();
        String jsonArrayList = gson.toJson(extraOptions);
        ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> clonedList = gson.fromJson(jsonArrayList, listType);
        // The copy is taken while the matched detail is still marked, and then the template is
        // cleared. Because this runs once per matched saved extra offer, two such offers give two
        // groups with one selected detail each.
        additionalMemberGroups.add(clonedList);
        clearSelectionsIn(extraOptions);
    }

    @Override
    public void showError18(String message, ErrorObj errorObj) {
        // Shown when the save-offers reply is not OK. Retry resends requestSaveOffers, which
        // carries only the application ID, while the accepted or declined flags set earlier still
        // steer that reply.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetrySaveOffersListener());
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onFuneralInsuranceProductListSuccess(ResponseFuneralInsuranceGetProductList productList) {
        // A reply with a non-OK status is dropped silently here, with no dialog shown.
        if (MessageResolver.getInstance().isStatusOk(productList)) {
            productListResponse = productList;
            // Products are appended to the existing lists rather than replacing them.
            for (ResponseFuneralInsuranceGetProductList.InsuranceProduct option : productListResponse.getResult().getListCoverOptions()) {
                coverOptions.add(option);
            }
            for (ResponseFuneralInsuranceGetProductList.InsuranceProduct option : productListResponse.getResult().getListExtraOptions()) {
                extraOptions.add(option);
            }
            // An empty cover list goes to the error dialog and saved offers are not requested; the
            // member limit below is still applied.
            if (coverOptions.size() > 0) {
                populateProductSpinner();
                // Saved offers are requested only after the spinner has items, because restoring a
                // selection sets the spinner position.
                requestSaveOffers();
            } else {
                onFuneralInsuranceProductListError(null, null);
            }
            String maxMembersString;
            // A null or non-positive limit hides the limit text, the add-member row and the
            // divider, and maxMembers stays 0.
            if(productListResponse.getResult().getMaxAdditionalMembers() != null && productListResponse.getResult().getMaxAdditionalMembers() > 0) {
                maxMembersString = String.format(getResources().getString(R.string.max_member_selection), productListResponse.getResult().getMaxAdditionalMembers().toString());
                maxMembers = productListResponse.getResult().getMaxAdditionalMembers();
            } else {
                maxMembersString = String.format(getResources().getString(R.string.max_member_selection), "-");
                memberLimitLayout.setVisibility(View.GONE);
                addMembersLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            }
            maxMembersText.setText(maxMembersString);

            // Warnings are kept only when the reply has some, and they are later passed to the
            // family member activity.
            if(productList.getResult().getMessages().getItems().size() > 0){
                warningMessages = (ArrayList<ResponseFuneralInsuranceGetProductList.Items>) productList.getResult().getMessages().getItems();
            }
        }
    }

    @Override
    public void onFuneralInsuranceProductListError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryProductListListener());
    }

    @Override
    public void onFuneralInsuranceSaveOffersReceived(ResponseFuneralInsuranceGetSaveOffers response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            saveOffersResponse = response;
            // Either flag means Accept or Next was pressed; with neither set, this reply is the
            // first load of offers saved earlier.
            if (declinedFlag || acceptedFlag) {
                // handleClick never sets both flags at once, so the else branch is the Accept
                // path.
                if(declinedFlag && !acceptedFlag){
                    WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
                } else {
                    requestMembersConstraints();
                }
            } else {
                // With no saved offers, Accept is disabled until a spinner selection enables it
                // again.
                if (response.getResult().getInsuranceOffers() != null && response.getResult().getInsuranceOffers().size() > 0) {
                    ResponseFuneralInsuranceGetProductList.InsuranceProduct selectedProduct = null;
                    // Each saved offer is matched by code, ignoring case, against every cover
                    // detail and then every extra product detail.
                    for (InsuranceProductDetails offer : response.getResult().getInsuranceOffers()) {/*for family*/
                        for (ResponseFuneralInsuranceGetProductList.InsuranceProduct option : coverOptions) {
                            for (InsuranceProductDetails detail : option.getListInsuranceProductDetails()) {
                                if (detail.getProductCode().equalsIgnoreCase(offer.getProductCode())) {
                                    detail.setSelected(true);
                                    // Cover details are not shown yet; they wait in
                                    // pendingProductDetails for the spinner listener once the
                                    // position is set below.
                                    pendingProductDetails = option.getListInsuranceProductDetails();
                                    selectedProduct = option;
                                    option.setSelected(true);
                                }
                            }
                        }/*for extra*/
                        // A match in the extra products becomes a member group through
                        // copyExtraOffersToMembers rather than staying on the template.
                        for(ResponseFuneralInsuranceGetProductList.InsuranceProduct option : extraOptions){
                            for (InsuranceProductDetails detail : option.getListInsuranceProductDetails()) {
                                if (detail.getProductCode().equalsIgnoreCase(offer.getProductCode())) {
                                    detail.setSelected(true);
                                    option.setSelected(true);
                                    copyExtraOffersToMembers();
                                }
                            }
                        }
                    }
                    if (selectedProduct != null) {
                        // Example: with three covers and the second one marked, position runs 0,
                        // 1, 2 and spinPos ends at 1; if several are marked, the last one wins.
                        int position = -1, spinPos = -1;
                        for (ResponseFuneralInsuranceGetProductList.InsuranceProduct option : coverOptions) {
                            position++;
                            if (option.isSelected()) {
                                spinPos = position;
                            }
                        }
                        productSpinner.setSpinnerPosition(spinPos);
                    } else {
                        // Saved offers matched no cover, so Accept stays disabled until the user
                        // picks one.
                        acceptButton.setEnabled(false);
                    }
                    updateMemberCountView();
                } else {
                    acceptButton.setEnabled(false);
                }
            }
        } else {
            // A non-OK status goes to the same retry dialog, with no message of its own.
            showError18(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceMembersConstraintsLoaded(ResponseFuneralInsuranceMembersConstraints response) {
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null){
            List<ResponseFuneralInsuranceMembersConstraints.ResponseFuneralInsuranceGetMembersContraintsResult.AdditionalMemberInfo> additionalList = response.getResult().getAdditionalMemberInfo();
            // The flags pick the next screen: only additional members allowed opens the extra
            // member activity, nothing allowed sends the update at once, and any spouse or child
            // option opens the family activity.
            boolean spouseFlag = response.getResult().getRenderSpouse();
            boolean childFlag = response.getResult().getRenderChildren();
            // True when at least one additional member entry comes back.
            boolean additionalsFlag = response.getResult().getAdditionalMemberInfo().size() > 0;
            if(!spouseFlag && !childFlag && additionalsFlag){
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", pendingApplication);
                bundle.putSerializable("extraofferproducts", extraOptions);
                bundle.putSerializable("familyofferproducts", coverOptions);
                bundle.putSerializable("additionalmembers", (Serializable) additionalList);
                bundle.putSerializable("amountextra", membersAmount);
                bundle.putSerializable("amountmember", productPremium);
                bundle.putInt("maxextramembers", maxMembers);
                // Both member activities also receive the current selections and amounts, and they
                // report back through code 646 to onActivityResult.
                bundle.putSerializable("offers", (Serializable) collectSelectedDetails());

                WorkflowRouter.startActivityForResultWithFlags(
                        (BaseActivity) getContext(),
                        646,
                        FuneralInsuranceExtraMemberActivity.class,
                        bundle, null);
            } else {
                // With no member options at all, the main cover is written directly, and the
                // beneficiary step follows on success.
                if (!spouseFlag && !childFlag && !additionalsFlag) {
                    requestUpdateInsurance();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", pendingApplication);
                    bundle.putBoolean("renderspouse", spouseFlag);
                    bundle.putBoolean("renderchildren", childFlag);
                    bundle.putBoolean("renderadditional", additionalsFlag);
                    bundle.putSerializable("additionalmebers", (Serializable) additionalList);
                    // The child limit comes from this reply, while the additional member limit
                    // comes from the product list.
                    bundle.putInt("maxchildrens", response.getResult().getMaxChildren());
                    bundle.putInt("maxextramembers", maxMembers);
                    bundle.putSerializable("memberoffersproducts", coverOptions);
                    bundle.putSerializable("extraoffersproducts", extraOptions);
                    bundle.putSerializable("amountextra", membersAmount);
                    bundle.putSerializable("amountmember", productPremium);
                    bundle.putSerializable("warningmessages", warningMessages);
                    bundle.putSerializable("offers", (Serializable) collectSelectedDetails());

                    WorkflowRouter.startActivityForResultWithFlags(
                            (BaseActivity) getContext(),
                            646,
                            FuneralInsuranceFamilyActivity.class,
                            bundle, null);
                }

            }
        } else {
            onFuneralInsuranceMembersConstraintsFailed(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceMembersConstraintsFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryMembersListener());
    }

    @Override
    public void onFuneralInsuranceUpdated(ResponseFuneralInsuranceUpdate response) {
        // Success needs both an OK status and a non-null result; otherwise the update retry dialog
        // appears.
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null){
            Bundle bundle = new Bundle();
            bundle.putSerializable("pendingapp", pendingApplication);
            // This uses request code 645, which onActivityResult here does not check, so its
            // result changes nothing in this fragment.
            WorkflowRouter.startActivityForResultWithFlags(
                    getActivity(),
                    645,
                    FuneralInsuranceBeneficiaryActivity.class,
                    bundle, null);
        } else {
            onFuneralInsuranceUpdateFailed(null, null);
        }
    }

    @Override
    public void onFuneralInsuranceUpdateFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryUpdateListener());
    }

    @Override
    public void onFuneralCancelAppSuccess(ResponseFuneralCancelApp response) {
        if(MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null){
            TransactionWorkflowRequest request = new TransactionWorkflowRequest();
            // The done fragment receives a request carrying this fixed transaction id together
            // with the errorcode97 text.
            request.setTransactionId(-666);
            NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, request , getString(R.string.errorcode97));
            WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), doneFragment);
        } else {
            onFuneralCancelAppError(null, null);
        }
    }

    @Override
    public void onFuneralCancelAppError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, createRetryCancelApp());
    }

    public final List<RequestFuneralInsuranceMembersConstraints.InsuranceCodesList> buildInsuranceCodes(){
        List<RequestFuneralInsuranceMembersConstraints.InsuranceCodesList> codesList = new ArrayList<>();
        // One code entry per selected detail, in the order collectSelectedDetails returns them.
        for(InsuranceProductDetails details : collectSelectedDetails()){
            codesList.add(new RequestFuneralInsuranceMembersConstraints.InsuranceCodesList(details.getProductCode()));
        }
        return codesList;
    }
    
    public final ActionDialogFragment.DialogListener createRetryProductListListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {}

            @Override
            public void onResult(boolean isYes, int dialogId) {}

            // Only Retry acts here, reloading the product list; the home and result callbacks do
            // nothing.
            @Override
            public void onRetryCloseRequested(int dialogId) {
                reloadProductList();
            }
        };
    }

    public final ActionDialogFragment.DialogListener createRetrySaveOffersListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {}

            @Override
            public void onResult(boolean isYes, int dialogId) {}

            @Override
            public void onRetryCloseRequested(int dialogId) {
                // Retry rebuilds the bare save-offers request from the current application.
                callRequestSaveOffers();
            }
        };
    }

    public final ActionDialogFragment.DialogListener createRetryMembersListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {}

            @Override
            public void onResult(boolean isYes, int dialogId) {}

            @Override
            public void onRetryCloseRequested(int dialogId) {
                // Retry rebuilds the constraints request from the selections as they stand now.
                callRequestMembersConstraints();
            }
        };
    }

    public final ActionDialogFragment.DialogListener createRetryUpdateListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {}

            @Override
            public void onResult(boolean isYes, int dialogId) {}

            @Override
            public void onRetryCloseRequested(int dialogId) {
                // Retry rebuilds the update request from the current selectedProduct.
                callRequestUpdate();
            }
        };
    }

    public final ActionDialogFragment.DialogListener createRetryCancelApp() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int dialogId) {}

            @Override
            public void onResult(boolean isYes, int dialogId) {}

            @Override
            public void onRetryCloseRequested(int dialogId) {
                // Retry sends the cancel request for the same application again.
                callRequestCancelApp();
            }
        };
    }

    /**
     * These wrappers give the retry listeners named calls; each one rebuilds its request from the
     * fragment's current fields.
     */
    private void reloadProductList() {
        loadProductList();
    }

    private void callRequestSaveOffers(){
        requestSaveOffers();
    }

    private void callRequestUpdate(){
        requestUpdateInsurance();
    }

    private void callRequestCancelApp(){
        requestCancelApp();
    }

    private void callRequestMembersConstraints(){
        requestMembersConstraints();
    }
}
