/*
 * Lists the products of one buy-menu category and sends a tapped product to the screen that buys
 * it. onCreate reads the category and an optional contact and product from the arguments, and
 * onCreateView builds the list from them in PRODUCT_CODES order and may request the "LOTTERIES"
 * content group, whose result is stored in AppConfigStore before the adapter is refreshed. With a
 * contact, free basic electricity goes straight to a confirmation screen built here, and other
 * products go to the beneficiary input screen with a per-tap copy of the contact. Without a
 * contact, lotto, powerball, vouchers and the remaining products each open their own screen. The
 * token and meter-validation callbacks keep the token and start the free basic electricity
 * purchase.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Buy;

import operations.ActionBarHelper;
import operations.TransactionWorkflowRequest;

import app.session.AppConfigStore;
import app.session.SessionState;

import app.purchase.BuyRequests;

import app.util.JsonUtils;

import app.callbacks.BuyMenuOptionListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.favourite.FavouriteActions;
import app.network.api.MessageResolver;

import app.view.callbacks.TokenView;
import app.view.callbacks.ValidateContactMeterView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.google.gson.Gson;

import contacts.PhoneBookCloner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Buy.BuyPublicSubCategoryListAdapter;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.PhoneBookObject;
import za.co.melvono.africanbank.Private.Lotto.LottoStartActivity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Buy.Beneficiary.BeneficiaryBuyInputStep1Activity;
import za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher.BuyBluVoucherActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAdd;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBuyAddV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBuyMenuOptions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValidateContactMeter;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValidateContactMeterPresenter;

public class BuySubMenuFragment extends BaseFragment implements BuyMenuOptionListener, ValidateContactMeterView,
        TokenView,
        ContentGroupView {

    /**
     * requestId is the hash of BuyMenuFragment's class and is passed with the token and
     * content-group requests.
     */
    public static final String TAG = BuyMenuFragment.class.getSimpleName();
    public static final Integer requestId = BuyMenuFragment.class.hashCode();
    /**
     * Fixed display order of products; a product whose code is not in this array is never listed,
     * even when the category contains it.
     */
    public static final String[] PRODUCT_CODES = { "AIR", "DTA", "SMS", "ELE",
            "FBE", "WTR", "LTO", "PBA", "VOU" };

    public SuperRelativeLayout rootLayout;// Root layout of the fragment, also hosts the empty view

    public ResponseBuyMenuOptions.Categories categories;
    public RecyclerView productsRecyclerView;
    public LinearLayout progressLayout;
    public CustomEmptyView emptyView;

    public BuyPublicSubCategoryListAdapter adapter;
    public int selectedPosition = -1;

    @Nullable
    public CustomerProduct selectedProduct = null;
    /**
     * contactBackup is the untouched copy taken in onCreate, used to restore contact after a tap
     * that may change its meter number.
     */
    @Nullable
    public PhoneBookObject contact = null,contactBackup=null;
    /**
     * Set only by onTokenReceived on a successful response; until then it is null, and whatever
     * value it has is put into free basic electricity requests.
     */
    public String token;

    @InjectPresenter
    ValidateContactMeterPresenter validateContactMeterPresenter;

    @InjectPresenter
    TokenPresenter tokenPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    /**
     * Holds the last successful content group result and is reset to null on failure.
     */
    public ResponseContentGroup.ResponseContentGroupResult contentGroup;

    public BuySubMenuFragment() {
    }

    public static BuySubMenuFragment newInstance() {
        Bundle args = new Bundle();
        BuySubMenuFragment fragment = new BuySubMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BuySubMenuFragment newInstanceWithContact(PhoneBookObject contact,
                                                            ResponseBuyMenuOptions.Categories category) {
        BuySubMenuFragment fragment = new BuySubMenuFragment();
        Bundle args = new Bundle();
        args.putSerializable("contactSelected", contact);
        args.putSerializable("CATEGORIES_TAG", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Neither factory method here stores "productSelected", so selectedProduct stays null
            // unless the arguments were built by another caller.
            this.selectedProduct = (CustomerProduct) getArguments().getSerializable("productSelected");
            this.contact = (PhoneBookObject) getArguments().getSerializable("contactSelected");
            // The copy is taken before any tap can change the contact, so onProductSelected can
            // restore the original values later.
            this.contactBackup= PhoneBookCloner.copy(this.contact);
            this.categories = (ResponseBuyMenuOptions.Categories) getArguments()
                    .getSerializable("CATEGORIES_TAG");
        }
        // With no arguments, or no "CATEGORIES_TAG" entry, categories stays null and no title is
        // shown; setupProductList then shows the empty state.
        if (this.categories != null) {
            showToolbarTitle(this.categories.getName());
        }
        // Keeps the soft keyboard hidden while this screen is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootLayout = (SuperRelativeLayout)
                inflater.inflate(R.layout.activity_buy_select, container, false);
        bindViews(rootLayout);
        // Must run after bindViews, because it uses the recycler, progress and empty views that
        // bindViews looks up.
        setupProductList();
        // The answer arrives in onGetContentGroupSuccess or onGetContentGroupFailed, which both
        // refresh the adapter if it was created.
        if (AppConfigStore.shouldLoadContentGroup()) {
            requestContentGroup();
        }
        return rootLayout;
    }

    private void bindViews(View root) {
        this.progressLayout = root.findViewById(R.id.progress_layout);
        this.productsRecyclerView = root.findViewById(R.id.buy_recycler_view);
        this.emptyView = root.findViewById(R.id.public_empty_view);
    }

    @Override
    public void onCategorySelected(ResponseBuyMenuOptions.Categories category) {
        // no-op
    }

    private void requestToken() {
        tokenPresenter.requestToken(requestId);
    }

    /**
     * Hides the product list and shows a warning empty view.
     */
    private void showEmptyState() {
        this.productsRecyclerView.setVisibility(View.GONE);
        showEmptyViewWarning(this.rootLayout, null, getString(R.string.no_data_available),
                CustomEmptyView.Severity.WARNING, null);
    }

    private void requestContentGroup() {
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(requestId, "LOTTERIES"));
    }

    /**
     * Shows the category's products in the fixed order of {@link #PRODUCT_CODES}, or the empty state
     * when there are none.
     */
    public final void setupProductList() {
        ArrayList<ResponseBuyMenuOptions.Products> products = getAvailableProducts();

        if (!products.isEmpty()) {
            productsRecyclerView.setHasFixedSize(true);
            // This fragment is passed to the adapter as the listener, so a tapped row comes back
            // to onProductSelected.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            productsRecyclerView.setLayoutManager(mLayoutManager);
            this.adapter = new BuyPublicSubCategoryListAdapter(getContext(), products, this);
            productsRecyclerView.setAdapter(adapter);
        } else {
            showEmptyState();
        }
        // The progress view is hidden in both branches, whether a list or the empty state is
        // shown.
        this.progressLayout.setVisibility(View.GONE);
    }

    /** Maps a product code to its {@link BuyType}, or null when the code is unknown. */
    private BuyType mapProductCodeToBuyType(String productCode) {
        // Matching is exact and case-sensitive, so "air" gives null; every code in PRODUCT_CODES
        // has a case here.
        switch (productCode) {
            case "AIR":
                return BuyType.BUY_AIRTIME;
            case "DTA":
                return BuyType.BUY_DATA;
            case "SMS":
                return BuyType.BUY_SMS;
            case "ELE":
                return BuyType.BUY_PREPAID_ELECTRICITY;
            case "FBE":
                return BuyType.BUY_FREE_BASIC_ELECTRICITY;
            case "WTR":
                return BuyType.BUY_PREPAID_WATER;
            case "LTO":
                return BuyType.LOTTO;
            case "PBA":
                return BuyType.POWER_BALL;
            case "VOU":
                return BuyType.BUY_VOUCHERS;
            default:
                return null;
        }
    }

    /**
     * Returns the category's products in the order of {@link #PRODUCT_CODES}, omitting codes the
     * category does not contain.
     */
    public final ArrayList<ResponseBuyMenuOptions.Products> getAvailableProducts() {
        ArrayList<ResponseBuyMenuOptions.Products> products = new ArrayList<>();
        // Returning early here lets findProductByCode assume categories and its product list are
        // non-null.
        if (categories == null || categories.getProducts() == null || categories.getProducts().isEmpty()) {
            return products;
        }
        // Example: a category holding VOU, XYZ and AIR gives [AIR, VOU]; XYZ is dropped, and a
        // code appearing twice yields only its first product.
        for (String code : PRODUCT_CODES) {
            ResponseBuyMenuOptions.Products product = findProductByCode(code);
            if (product != null) {
                products.add(product);
            }
        }
        return products;
    }

    @Nullable
    public final ResponseBuyMenuOptions.Products findProductByCode(String productCode) {
        for (ResponseBuyMenuOptions.Products product : categories.getProducts()) {
            // Case-sensitive and first match wins, unlike findProductByCodeIgnoreCase.
            if (productCode.equals(product.getProductCode())) {
                return product;
            }
        }
        return null;
    }

    @Override
    public void onProductSelected(ResponseBuyMenuOptions.Products product) {
        ResponseBuyMenuOptions.Products newProduct = product;

        // Products built by getAvailableProducts always carry a code from PRODUCT_CODES, and each
        // of those maps to a non-null BuyType.
        BuyType buyType = mapProductCodeToBuyType(newProduct.getProductCode());
        Bundle newBundle = new Bundle();

        if(this.contact!=null){
            if(buyType==BuyType.BUY_FREE_BASIC_ELECTRICITY){

                // Free basic electricity skips the input screen; the confirmation request is built
                // at once from the contact's meter number and the current token.
                openContactElectricityConfirmation(buyType, newProduct.getId());

            }else if(buyType==BuyType.BUY_VOUCHERS){
                Bundle otherBundle = new Bundle();
                otherBundle.putSerializable("CATEGORIES_TAG", categories);
                otherBundle.putSerializable("phoneBook", contact);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800 , BuyBluVoucherActivity.class, otherBundle, null);

            }else if(!buyType.equals(BuyType.BUY_FREE_BASIC_ELECTRICITY)){

                if(buyType.equals(BuyType.BUY_PREPAID_WATER)){
                    // Water purchases reuse the meterNumber field, so the contact's water meter
                    // number replaces its electricity meter number for this purchase.
                    this.contact.setMeterNumber(this.contact.getWaterMeterNumber());
                }
                newBundle.putSerializable("phoneBook", this.contact);
                // The field is reassigned to a fresh copy of the backup rather than changed, so
                // the bundle keeps the adjusted contact. Example: electricity meter 111 and water
                // meter 222; a water tap sends 222, and the next tap starts again with 111.
                this.contact= (PhoneBookObject) JsonUtils.copy(this.contactBackup);
                if (selectedProduct != null) {
                    newBundle.putSerializable("productSelected", selectedProduct);
                }
                newBundle.putSerializable("buyProduct", newProduct);
                newBundle.putSerializable("NAVIGATE_TO", ActionType.BUY_FROM_SERVER_CONTACT_LIST);
                newBundle.putSerializable("buy_Menu", buyType);
                // Results for request code 800 are ignored by this fragment's onActivityResult,
                // which acts only on 888.
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800 , BeneficiaryBuyInputStep1Activity.class,
                        newBundle, null);
            }

        }else {
            // Lotto and powerball open the same activity; the session index, 1 for lotto and 2 for
            // powerball, tells that activity which one was chosen.
            if(buyType==BuyType.LOTTO){
                SessionState.getInstance().setIndex(1);
                // Both games store the provider id of the "LTO" product, matched ignoring case.
                SessionState.getInstance().setLastIndex(findProductByCodeIgnoreCase("LTO").getProviderId());
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800, LottoStartActivity.class, newBundle, null);

            }else if(buyType==BuyType.POWER_BALL){
                SessionState.getInstance().setIndex(2);
                SessionState.getInstance().setLastIndex(findProductByCodeIgnoreCase("LTO").getProviderId());

                Bundle pobwer_bundle = new Bundle();
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800 , LottoStartActivity.class, pobwer_bundle, null);

            }else if(buyType==BuyType.BUY_VOUCHERS){
                Bundle otherBundle = new Bundle();
                otherBundle.putSerializable("CATEGORIES_TAG", categories);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 800 , BuyBluVoucherActivity.class, otherBundle, null);

            }else if(buyType!=null){
                newBundle.putSerializable("buy_Menu", buyType);
                newBundle.putSerializable("buyProduct", newProduct);

                if (selectedProduct != null) {
                    newBundle.putSerializable("productSelected", selectedProduct);
                }
                WorkflowRouter.startActivityForResultWithFlags(getActivity(),  800 , BuyListActivity.class, newBundle, null);
            }
        }
    }
    @Override
    public void showError(String errorMessage, ErrorObj errorObj) {
        // MessageResolver turns the raw message and error object into the text the dialog shows.
        final String finalErrorMessage = MessageResolver.getInstance().getDisplayMessage(errorMessage, errorObj);

        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, finalErrorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int itemIdentifier) {

            }

            @Override
            public void onRetryCloseRequested(int itemIdentifier) {
                // Retry asks for a new token; the home and result callbacks do nothing.
                requestToken();
            }

            @Override
            public void onResult(boolean isVisible, int itemIdentifier) {

            }
        });
    }

    @Override
    public void onValidateContactMeterFailed(String errorMessage, ErrorObj errorObj) {
        showErrorDialog(errorMessage);
    }

    @Override
    public void onValidateContactMeterReceived(ResponseValidateContactMeter responseValidateContactMeter) {
        // A null response or a missing result is treated as a failure, which shows an error dialog
        // with a null message.
        if (responseValidateContactMeter != null && responseValidateContactMeter.getResult() != null) {
            if (responseValidateContactMeter.getResult().getElectricityValidationResponse() != null) {
                // When both the arrear amount and its message are present, the message is shown
                // first and the purchase starts from onResult once the dialog reports back.
                if (!TextUtils.isEmpty(responseValidateContactMeter.getResult().getElectricityValidationResponse().getArrear()) &&
                        !TextUtils.isEmpty(responseValidateContactMeter.getResult().getElectricityValidationResponse().getArrearsMessage())) {
                    showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC,
                            responseValidateContactMeter.getResult().getElectricityValidationResponse().getArrearsMessage(), false, new ActionDialogFragment.DialogListener() {
                                @Override
                                public void onHomeRequested(int itemIdentifier) {

                                }

                                @Override
                                public void onRetryCloseRequested(int itemIdentifier) {

                                }

                                @Override
                                public void onResult(boolean isVisible, int itemIdentifier) {
                                    FavouriteActions.startFreeBasicElectricityBuy((BaseActivity) getActivity(), contact, null, token);
                                }
                            }, getString(R.string.continue_text));
                } else {
                    // A utility equal to "eskom", ignoring case, blocks the purchase with a
                    // close-only dialog; any other utility, or none, goes on to the purchase.
                    if (!TextUtils.isEmpty(responseValidateContactMeter.getResult().getElectricityValidationResponse().getUtility()) &&
                            responseValidateContactMeter.getResult().getElectricityValidationResponse().getUtility().equalsIgnoreCase("eskom")) {
                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                                ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, getString(R.string.only_available_via_ebanking), true, null);
                    } else {
                        FavouriteActions.startFreeBasicElectricityBuy((BaseActivity) getActivity(), contact, null, token);
                    }
                }
            } else {
                // With no electricity validation section in the result, the purchase starts
                // directly.
                FavouriteActions.startFreeBasicElectricityBuy((BaseActivity) getActivity(), contact, null, token);
            }
        } else {
            onValidateContactMeterFailed(null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 888 is the request code used by openContactElectricityConfirmation; other codes and a
        // result other than RESULT_OK are ignored.
        if(requestCode == 888) {
            if(resultCode == Activity.RESULT_OK) {
                // The confirmation screen must return its workflow request under
                // "genericOperationBundleObject"; the done screen then replaces this fragment.
                TransactionWorkflowRequest genericResponse = (TransactionWorkflowRequest) data.getExtras().getSerializable("genericOperationBundleObject");
                NewGenericDoneFragment doneFragment = NewGenericDoneFragment.newInstance(false, genericResponse, getString(R.string.FreeBasicElectricityBuyVoucherDoneFragment_BuyFreeBasicElectricity) + " " + getString(R.string.BuyNewGenericDoneFragment_title));
                WorkflowRouter.replaceFragmentAllowingStateLoss((BaseActivity) getActivity(), doneFragment);
            }
        }
    }

    @Override
    public void onTokenReceived(ResponseToken responseToken) {
        // The token is kept only when the status is OK and a result exists; otherwise the previous
        // value stays.
        if (MessageResolver.getInstance().isStatusOk(responseToken) && responseToken != null && responseToken.getResult() != null) {
            token = responseToken.getResult().getToken();
        }
    }

    /**
     * Builds the same free basic electricity purchase in two request shapes, RequestBuyAdd and
     * RequestBuyAddV2. Both share one list of display rows and go to the confirmation screen,
     * whose result comes back under request code 888.
     */
    public final void openContactElectricityConfirmation(BuyType buyType, int newBuyPorductId) {
        Bundle b = new Bundle();

        ArrayList<ObjectDetailValue> userFriendlyOperationDetails = new ArrayList<>();
        userFriendlyOperationDetails.add(new ObjectDetailValue(this.getString(R.string.product) + ":", ActionBarHelper.getTitle(this.getActivity(), buyType)));
        userFriendlyOperationDetails.add(new ObjectDetailValue(this.getString(R.string.pay_from) + ":", "Contact List"));
        userFriendlyOperationDetails.add(new ObjectDetailValue(this.getString(R.string.recipient_name) + ":", this.contact.getName()));
        userFriendlyOperationDetails.add(new ObjectDetailValue(this.getString(R.string.cellphone_number) + ":", this.contact.getDefaultPhoneNumber()));
        // The display row shows "-" for an empty meter number, while the requests below receive
        // the raw value.
        userFriendlyOperationDetails.add(new ObjectDetailValue(this.getString(R.string.lbl_meter_number) + ":", !TextUtils.isEmpty(this.contact.getMeterNumber())? this.contact.getMeterNumber() : "-"));
        userFriendlyOperationDetails.add(new ObjectDetailValue("DISPLAY_AS_HEADER", this.getString(R.string.save_beneficiary)));

        // The RequestBuyAdd carries the contact's name, phone, meter number and contact id, the
        // product code "FBELECT", the current token and the tapped product's id.
        RequestBuyAdd requestBuyAdd = BuyRequests.buildBuyRequest(null, null, "Contact List", "C", contact.getName(),
                contact.getDefaultPhoneNumber(), Boolean.FALSE, null, null, contact.getMeterNumber(),
                "Free Basic Electricity", "FBELECT", Boolean.TRUE, contact.getContactId(),
                token, newBuyPorductId);

        List<RequestBuyAddV2.RecipientDetails> recipientDetails = new ArrayList<>();
        recipientDetails.add(new RequestBuyAddV2.RecipientDetails(contact.getDefaultPhoneNumber(), "Existing", contact.getName()));
        RequestBuyAddV2.ElectricityWaterTokens electricityWaterTokens = new RequestBuyAddV2.ElectricityWaterTokens(null,
                contact.getMeterNumber());
        // The RequestBuyAddV2 carries a zero BigDecimal, the contact as a single "Existing"
        // recipient, its meter number in the electricity/water tokens, and the product id.
        RequestBuyAddV2 requestBuyAddV2 = new RequestBuyAddV2(new BigDecimal("0.0"), recipientDetails,
                null, electricityWaterTokens, null, newBuyPorductId, null, null);

        TransactionWorkflowRequest genericOperationBundleObject = TransactionWorkflowRequest.createBuyAdd(
                ActionType.BUY_FROM_SERVER_CONTACT_LIST,
                buyType,
                requestBuyAdd,
                null,
                userFriendlyOperationDetails,
                null);

        TransactionWorkflowRequest customOperationBundleObject =
                TransactionWorkflowRequest.createBuyAddV2(
                        ActionType.BUY_FROM_SERVER_CONTACT_LIST,
                        buyType,
                        requestBuyAddV2,
                        null,
                        userFriendlyOperationDetails,
                        null);

        b.putSerializable("genericOperationBundleObject", genericOperationBundleObject);
        b.putSerializable("customOperationBundleObject", customOperationBundleObject);

        Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
        intent.putExtras(b);
        // Started from the fragment, not the activity, so the result is delivered to this
        // fragment's onActivityResult.
        this.startActivityForResult(intent, 888);
    }

    public final ResponseBuyMenuOptions.Products findProductByCodeIgnoreCase(String productCode) {
        for (ResponseBuyMenuOptions.Products product : categories.getProducts()) {
            // Ignores case and returns the first match, or null when the category has no such
            // product.
            if (product.getProductCode().equalsIgnoreCase(productCode)) {
                return product;
            }
        }
        return null;
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj errorObj) {
        contentGroup = null;
        // Gson writes a null value as "null", so the stored content group JSON and the unavailable
        // flag both reflect the failure.
        AppConfigStore.setContentGroupJson(new Gson().toJson(contentGroup));
        AppConfigStore.setContentGroupUnavailable(Boolean.valueOf(true));
        // The adapter is null when the category had no products, because setupProductList then
        // shows the empty state instead of creating it.
        if (adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // A response whose status is not OK, or that has no result, goes through the failure path,
        // so both cases leave the same stored state.
        if (MessageResolver.getInstance().isStatusOk(responseContentGroup) && responseContentGroup.getResult() != null) {
            contentGroup = responseContentGroup.getResult();
            AppConfigStore.setContentGroupJson(new Gson().toJson(responseContentGroup.getResult()));
            AppConfigStore.setContentGroupUnavailable(Boolean.valueOf(false));
            if (adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        } else {
            onGetContentGroupFailed(null, null);
        }
    }
}
