/*
 * Lets the user build a cart of value-add products for a pending credit application and send it to
 * the server. Building the view requests the application's saved cart and the products on offer;
 * saved rows merge into selectedProductCounts, and the offers fill a RecyclerView beside the
 * available amount. Each pick is checked against that amount before it is added, and the
 * add-products dialog and the filter screen report back through listener callbacks and
 * onActivityResult. The checkout button sets isCheckoutRequested, which the checkout and
 * clear-cart callbacks read to choose the next screen; result 101 from a child screen finishes the
 * host activity.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import app.callbacks.SerializableRefreshListener;
import app.callbacks.ValueAddProductListener;
import app.callbacks.ValueAddProductMapListener;
import app.callbacks.ValueAddProductSelectionListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FormatUtils;
import app.network.api.MessageResolver;
import app.view.callbacks.ClearCartView;
import app.view.callbacks.ValueAddSelectedProductsView;
import app.view.callbacks.ValueAddedCategoriesView;
import app.view.callbacks.ValueAddedCheckoutView;
import app.loanoffer.ValueAddProductsDialog;
import tracing.HttpTracer;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapters2.ValueAddProductAdapter;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.LoanCardCombo;
import za.co.melvono.africanbank.Objects.ProductOffer;
import za.co.melvono.africanbank.Objects.ValueAddProduct;
import za.co.melvono.africanbank.Objects.ValueAddProductFilter;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClearCart;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddSelectedProducts;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedCategories;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestValueAddedCheckout;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClearCart;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddSelectedProducts;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCategories;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseValueAddedCheckout;
import za.co.melvono.africanbank.customnetwork.presenters.ClearCartPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValueAddSelectedProductsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValueAddedCategoriesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ValueAddedCheckoutPresenter;

public class PendingCreditValueAddsFragment extends BaseFragment implements ValueAddSelectedProductsView, ClearCartView, ValueAddProductListener, ValueAddedCategoriesView, SerializableRefreshListener, ValueAddProductSelectionListener, ValueAddProductMapListener, ValueAddedCheckoutView {

    public static final String SCREEN_NAME = PendingStep1Fragment.class.getSimpleName();
    /**
     * Derived from the class object's hash, so every instance of this fragment in one process
     * passes the same tag to each presenter call.
     */
    public static final Integer requestTag = PendingCreditValueAddsFragment.class.hashCode();

    public CustomPdfView pdfView;
    public Button shareButton, addProductsButton, checkoutButton, closeButton;
    public TextView availableAmountText, selectedCountText, titleText, subtitleText;
    public LinearLayout addProductsLayout, summaryLayout;
    public CardView filterCard;
    public RecyclerView productsRecyclerView;
    public CircleImageView iconImage;

    @InjectPresenter
    ValueAddSelectedProductsPresenter valueAddSelectedProductsPresenter;

    @InjectPresenter
    ValueAddedCategoriesPresenter valueAddedCategoriesPresenter;

    @InjectPresenter
    ValueAddedCheckoutPresenter valueAddedCheckoutPresenter;

    @InjectPresenter
    ClearCartPresenter clearCartPresenter;
    public ApplicationProcess applicationProcess;
    public ResponseValueAddedCategories categoriesResponse;
    public WebOffers webOffers;
    public String responseResult;
    public LoanCardCombo loanCardCombo;
    public View productsContainer;
    public GenericKeyValueItem categoryItem, priceItem;
    public String minAmount, maxAmount, searchList;

    /**
     * Despite the name, this holds the product list of the latest non-empty categories response
     * shown in the RecyclerView, not the cart; the cart lives in selectedProductCounts.
     */
    public ArrayList<ValueAddProduct> selectedProducts = new ArrayList<>();
    /**
     * The cart: each distinct product maps to its quantity. It feeds the budget total, the
     * checkout items and the count shown, and is handed to ValueAddProductsDialog when the dialog
     * opens.
     */
    public Map<ValueAddProduct, Integer> selectedProductCounts = new HashMap<>();
    /**
     * Sum of all quantities in the cart; onRefresh recomputes it from the map, while
     * other paths add to it step by step.
     */
    public int selectedCount = 0;
    /**
     * Both currency strings are filled only from the first non-empty categories response and stay
     * empty until then; availableAmount is parsed back to a number for every budget check.
     */
    public String offerRuleAmount = "";
    public String availableAmount = "";
    public boolean isComboType = false;
    public boolean isTechOffer = false;
    public SuperRelativeLayout rootView;
    /**
     * Set by the checkout button before its request and never reset elsewhere; the checkout and
     * clear-cart callbacks read it to pick the next screen.
     */
    public boolean isCheckoutRequested = false;

    /**
     * Argument keys here must match the ones read in onCreate. The two flags are stored as boxed
     * Booleans through putSerializable, which getBoolean still reads back because the stored
     * object is a Boolean.
     */
    public static PendingCreditValueAddsFragment newInstance(ApplicationProcess pendingApp, WebOffers webOffers, String responseResult, LoanCardCombo loanCardCombo, boolean isComboType, boolean isTechOffer) {
        PendingCreditValueAddsFragment fragment = new PendingCreditValueAddsFragment();
        Bundle args = new Bundle();
        args.putSerializable("pendingapp", pendingApp);
        args.putSerializable("offer", webOffers);
        args.putString("RESPONSE_RESULT", responseResult);
        args.putSerializable("COMBO_OFFER", loanCardCombo);
        args.putSerializable("IS_COMBO_TYPE", isComboType);
        args.putSerializable("TECH_OFFER", isTechOffer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default, including a null applicationProcess,
        // which setupViews needs for the first requests, so creation should go through
        // newInstance.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            webOffers = (WebOffers) getArguments().getSerializable("offer");
            responseResult = getArguments().getString("RESPONSE_RESULT");
            loanCardCombo = (LoanCardCombo) getArguments().getSerializable("COMBO_OFFER");
            isComboType = getArguments().getBoolean("IS_COMBO_TYPE", false);
            isTechOffer = getArguments().getBoolean("TECH_OFFER", false);
        }
    }

    /**
     * Every id must exist in pending_fragment_credit_value_adds; the empty view is not bound here
     * but is looked up on rootView when categories arrive.
     */
    private void bindViews(View v) {
        pdfView = v.findViewById(R.id.pdfDynamic);
        shareButton = v.findViewById(R.id.shareButton);
        addProductsButton = v.findViewById(R.id.addProductsButton);
        checkoutButton = v.findViewById(R.id.checkoutButton);
        closeButton = v.findViewById(R.id.closeButton);
        availableAmountText = v.findViewById(R.id.availableAmountText);
        addProductsLayout = v.findViewById(R.id.addProductsLayout);
        filterCard = v.findViewById(R.id.filterCard);
        selectedCountText = v.findViewById(R.id.selectedCountText);
        titleText = v.findViewById(R.id.titleText);
        subtitleText = v.findViewById(R.id.subtitleText);
        productsRecyclerView = v.findViewById(R.id.productsRecyclerView);
        iconImage = v.findViewById(R.id.iconImage);
        summaryLayout = v.findViewById(R.id.summaryLayout);
        productsContainer = v.findViewById(R.id.productsContainer);
    }

    /**
     * Sums price times quantity over the cart. Each price string is cut to its numeric prefix and
     * stripped of commas before parsing: a prefix of "1,299.50" becomes 1299.5, and with quantity
     * 2 it adds 2599.0. A prefix that still won't parse makes parseDouble throw
     * NumberFormatException.
     */
    private Double getSelectedTotal() {
        Double total = 0.0;
        for (ValueAddProduct product : selectedProductCounts.keySet()) {
            total = total + Double.parseDouble(FormatUtils.extractNumericPrefix(product.getPrice()).replace(",", "")) * selectedProductCounts.get(product);
        }
        return total;
    }

    /**
     * Called once from onCreateView after bindViews, so every view and rootView is in place. The
     * PDF view is attached to this fragment's MVP delegate before init. The saved-cart and
     * category requests go out together, so their callbacks may arrive in either order, and then
     * each button gets its click handler.
     */
    private void setupViews() {
        iconImage.setImageDrawable(getResources().getDrawable(R.drawable.img_tech));
        titleText.setText(getResources().getString(R.string.application_process_value_adds));
        subtitleText.setText(getResources().getString(R.string.application_process_choose_from_our_value_adds_range));
        pdfView.attachMvp(getMvpDelegate());
        pdfView.init(this, ActionType.VALUE_ADDS_BROCHURE, rootView);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click handler here is wrapped so endViewClick runs in the finally block
                // even when the action throws, keeping each traced click closed.
                HttpTracer.traceViewClick(v);
                try {
                    pdfView.showDataOptions(null, pdfView.getAllOptionsWithoutShare(), null);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        requestSelectedProducts();
        requestCategories();

        // This layout and addProductsButton open the same dialog; the fragment is passed three
        // times as its different listener types, along with the cart map and the current amounts.
        addProductsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    ValueAddProductsDialog.newInstance(selectedProductCounts, PendingCreditValueAddsFragment.this, PendingCreditValueAddsFragment.this, webOffers, applicationProcess, PendingCreditValueAddsFragment.this, offerRuleAmount, availableAmount, loanCardCombo, isComboType, isTechOffer).show(getFragmentManager(), ValueAddProductsDialog.TAG);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        addProductsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    ValueAddProductsDialog.newInstance(selectedProductCounts, PendingCreditValueAddsFragment.this, PendingCreditValueAddsFragment.this, webOffers, applicationProcess, PendingCreditValueAddsFragment.this, offerRuleAmount, availableAmount, loanCardCombo, isComboType, isTechOffer).show(getFragmentManager(), ValueAddProductsDialog.TAG);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // Result 101 is the same code this fragment passes upward when a child screen
                    // returns it in onActivityResult, so the whole chain of screens closes.
                    getActivity().setResult(101);
                    getActivity().finish();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    // A non-empty cart goes to checkout, whose callback then goes to action 43; an
                    // empty one clears the server cart, which sends no checkout, so the clear-cart
                    // callback returns to the offers.
                    if (selectedProductCounts != null && !selectedProductCounts.keySet().isEmpty()) {
                        // Set before the request so the checkout callback, which comes later,
                        // finds it true.
                        isCheckoutRequested = true;
                        valueAddedCheckoutPresenter.checkout(requestTag, new RequestValueAddedCheckout(
                                null, buildCheckoutItems(), applicationProcess.getApplicationID()));
                    } else {
                        isCheckoutRequested = false;
                        clearCartPresenter.clearCart(requestTag, new RequestClearCart(null, applicationProcess.getApplicationID()));
                    }
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    /**
     * Produces one entry per distinct product with its id, its quantity and a 1-based index in
     * HashMap iteration order. Two products get indexes 1 and 2, but which product gets which is
     * not tied to when it was added.
     */
    public final List<RequestValueAddedCheckout.AplicationValueAdds> buildCheckoutItems() {
        List<RequestValueAddedCheckout.AplicationValueAdds> items = new java.util.ArrayList<>();
        int index = 0;
        for (ValueAddProduct product : selectedProductCounts.keySet()) {
            index++;
            items.add(new RequestValueAddedCheckout.AplicationValueAdds(
                    product.getProductID(),
                    selectedProductCounts.get(product),
                    index
            ));
        }
        return items;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout root must be a SuperRelativeLayout, since the loading display is delegated to
        // it; rootView is set before setupViews because pdfView.init takes it.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.pending_fragment_credit_value_adds, container, false);
        bindViews(rootView);
        attachHideKeyboardListener(rootView);
        setupViews();
        return rootView;
    }

    /**
     * Merges server cart rows into the map as new ValueAddProduct objects carrying only price,
     * name and id, and adds each row's quantity to selectedCount: rows of 2 and 1 raise it by 3.
     * These rows skip the budget check applied to picks.
     */
    public final void addFilteredProducts(List<ValueAddProductFilter> filteredProducts) {
        for (ValueAddProductFilter filteredProduct : filteredProducts) {
            addProduct(new ValueAddProduct(null, filteredProduct.getItemPrice(), null, null, filteredProduct.getProductName(), filteredProduct.getProductId(), null), filteredProduct.getQuantity());
            selectedCount += filteredProduct.getQuantity();
        }

        selectedCountText.setText(selectedCount + "");
    }

    @Override
    public boolean onBackPressedSafely() {
        return super.onBackPressedSafely();
    }

    @Override
    public void showLoading() {
        rootView.showLoading();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoading();
    }

    /**
     * A failed saved-cart load shows nothing and leaves the cart as it was.
     */
    @Override
    public void onValueAddSelectedProductsFailed(String failMessage, ErrorObj error) {
    }

    @Override
    public void onValueAddedCategoriesFailed(String failMessage, ErrorObj error) {
        // The retry dialog re-runs requestCategories, which sends the unfiltered request rather
        // than any filter chosen earlier.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(failMessage, error), true, createRetryListener());
    }

    /**
     * Only the application id is sent; the two leading arguments are left null.
     */
    public final void requestSelectedProducts() {
        RequestValueAddSelectedProducts request = new RequestValueAddSelectedProducts(null, null, applicationProcess.getApplicationID());
        valueAddSelectedProductsPresenter.addSelectedProducts(requestTag, request);
    }

    /**
     * The only value sent is the cash-to-client amount. Without a combo it comes from the web
     * offer's details and stays null when the offer or its details are missing, whereas a combo
     * with no LOAN product sends an empty string.
     */
    public final void requestCategories() {
        String cashToClient = null;

        if (loanCardCombo != null) {
            // Combo offers use the cash amount of their loan product, or none
            cashToClient = "";
            for (ProductOffer product : loanCardCombo.getOffersDetails().getProducts()) {
                if (product.getProductClassification().equals("LOAN")) {
                    cashToClient = String.valueOf(product.getCashToClient());
                    // Stops at the first LOAN match, so a later LOAN product never overrides it.
                    break;
                }
            }
        } else if (webOffers != null && webOffers.getOffersDetails() != null) {
            cashToClient = webOffers.getOffersDetails().getCashToClient();
        }

        valueAddedCategoriesPresenter.loadCategories(requestTag, new RequestValueAddedCategories(
                null, null, null, null,
                cashToClient, null, null
        ));
    }

    @Override
    public void onValueAddSelectedProductsReceived(ResponseValueAddSelectedProducts response) {
        // Only a non-empty result is merged; an empty or missing one leaves the cart untouched.
        if (response != null && response.getResult() != null && !response.getResult().getProducts().isEmpty()) {
            addFilteredProducts(response.getResult().getProducts());
        }
    }

    @Override
    public void onValueAddedCategoriesReceived(ResponseValueAddedCategories response) {
        // Amounts are formatted as ZAR only while categoriesResponse is still null, so later
        // filtered reloads keep the amounts from the first load. A non-empty result shows the
        // summary and the list, binds a new adapter with this fragment as listener and rewires the
        // filter card to the latest response; an empty one hides them and shows the not-eligible
        // warning.
        if (response != null && response.getResult() != null && !response.getResult().getProducts().isEmpty()) {
            if (categoriesResponse == null) {
                availableAmount = FormatUtils.formatCurrency(String.valueOf(response.getResult().getAvailableToPurchaseAmount()), "ZAR");
                offerRuleAmount = FormatUtils.formatCurrency(String.valueOf(response.getResult().getOfferRuleAmount()), "ZAR");
            }
            categoriesResponse = response;
            rootView.findViewById(R.id.emptyView).setVisibility(View.GONE);
            availableAmountText.setText(availableAmount);
            summaryLayout.setVisibility(View.VISIBLE);
            productsContainer.setVisibility(View.VISIBLE);
            productsRecyclerView.setVisibility(View.VISIBLE);
            // The cast requires the response to hold an ArrayList; any other List type would throw
            // ClassCastException.
            selectedProducts = (ArrayList<ValueAddProduct>) response.getResult().getProducts();
            ValueAddProductAdapter adapter = new ValueAddProductAdapter((BaseActivity) getActivity(), selectedProducts, this);
            productsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            productsRecyclerView.setAdapter(adapter);

            // The listener is replaced on each response and captures it, so the filter screen
            // always gets the latest price, category and product lists.
            filterCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        Bundle arguments = new Bundle();
                        arguments.putSerializable("price", (ArrayList) response.getResult().getPrice());
                        arguments.putSerializable("category", (ArrayList) response.getResult().getCategories());
                        arguments.putString("amount", response.getResult().getAmount());
                        arguments.putSerializable("products", (ArrayList<ValueAddProduct>) response.getResult().getProducts());

                        // Request code 646 is what onActivityResult matches to reload categories
                        // with the chosen filters.
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, ValueAddsFilterActivity.class, arguments, null);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        } else {
            // The summary and the container are hidden while categoriesResponse keeps its old
            // value, so amounts from an earlier load are not reset.
            productsRecyclerView.setVisibility(View.GONE);
            showEmptyViewWarning(rootView, null, getString(R.string.application_process_you_are_not_eligible_to_purchase_any_value_adds), CustomEmptyView.Severity.WARNING, null);
            summaryLayout.setVisibility(View.GONE);
            productsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the product adapter for a single pick. The budget check may show its dialog and
     * block the pick; otherwise the count rises by one and the product is merged into the cart.
     */
    @Override
    public void onProductChosen(ValueAddProduct product) {

        if (!onValueAddProductSelected(product, true)) return;
        selectedCount++;
        addProduct(product, 1);
        selectedCountText.setText(selectedCount + "");
    }

    // Rejects a product whose price would take the total past the available purchase amount
    @Override
    public boolean onValueAddProductSelected(ValueAddProduct product, boolean showDialog) {
        // Example: with 1000 available, 800 already in the cart and a 250 product, 1050 exceeds
        // 1000 and the pick is refused; a sum exactly equal to the available amount still passes,
        // since the test is strictly greater.
        if (getSelectedTotal() + Double.parseDouble(FormatUtils.extractNumericPrefix(product.getPrice()).replace(",", ""))
                > Double.parseDouble(FormatUtils.extractNumericPrefix(availableAmount).replace(",", ""))) {
            if (showDialog) {
                showConfirmationDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.pending_credit_value_adds_confirmation_dialog), new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {
                        if (success) {
                            // Confirming runs the add-products click handler, which reopens the
                            // ValueAddProductsDialog.
                            addProductsLayout.performClick();
                        }
                    }
                }, getString(R.string.dashboard_resume_button), getString(R.string.pending_credit_value_adds_text));
            }
            return false;
        }
        return true;
    }

    /**
     * Scans the map for a key equal to the product. If one is found, the quantity is added under
     * the stored key, so the object already in the map is kept: 2 plus 1 gives 3. Otherwise the
     * product becomes a new key with the given quantity.
     */
    public final void addProduct(ValueAddProduct product, Integer quantity) {
        boolean contains = false;
        ValueAddProduct product1 = null;
        for (ValueAddProduct key : selectedProductCounts.keySet()) {
            if (product.equals(key)) {
                contains = true;
                product1 = key;
            }
        }
        if (contains) {
            selectedProductCounts.put(product1, selectedProductCounts.get(product1) + quantity);
        } else {
            selectedProductCounts.put(product, quantity);
        }
    }

    /**
     * Example: quantities 2 and 3 set selectedCount and the label to 5, whatever the step-by-step
     * count said before.
     */
    @Override
    public void onRefresh() {
        if (selectedProductCounts != null) {
            int total = 0;
            for (ValueAddProduct product : selectedProductCounts.keySet()) {
                total += selectedProductCounts.get(product);
            }
            selectedCount = total;
            selectedCountText.setText("" + total);
        }
    }

    /**
     * The products argument only decides the branch; the checkout items are built from
     * selectedProductCounts. isCheckoutRequested is not changed here, so its last value from the
     * checkout button decides where the checkout callback goes. An empty map finishes the host
     * with result 101.
     */
    @Override
    public void onProductMapChanged(Map<ValueAddProduct, Integer> products) {
        if (!products.keySet().isEmpty()) {
            valueAddedCheckoutPresenter.checkout(requestTag, new RequestValueAddedCheckout(null, buildCheckoutItems(), applicationProcess.getApplicationID()));
        } else {
            getActivity().setResult(101);
            getActivity().finish();
        }
    }

    @Override
    public void onClearCartReceived(ResponseClearCart response) {
        // Success needs an OK status, a result and its success flag all together; anything else
        // falls to the generic error with no message or error object.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getSuccess()) {
            // The checkout button sends clear-cart only for an empty cart, after clearing the
            // flag, so that path opens the offers screen with VALUE_ADD_TAG set.
            if (!isCheckoutRequested) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("pendingapp", applicationProcess);
                arguments.putBoolean("VALUE_ADD_TAG", true);
                arguments.putSerializable("RESPONSE_RESULT", responseResult);
                arguments.putSerializable("WEB_OFFER", webOffers);
                arguments.putBoolean("IS_COMBO_TYPE", isComboType);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1ActualOffersActivity.class, arguments, null);
            } else {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            }
        } else {
            showClearCartError(null, null);
        }
    }

    /**
     * A close-only dialog whose listener does nothing, so afterwards the user stays on this screen
     * with the cart as it was.
     */
    @Override
    public void showClearCartError(String failMessage, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, MessageResolver.getInstance().getDisplayMessage(failMessage, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
            }

            @Override
            public void onResult(boolean success, int requestCode) {
            }
        });
    }

    @Override
    public void onValueAddedCheckoutReceived(ResponseValueAddedCheckout response) {
        // Without the checkout button, as after onProductMapChanged, the flow moves forward to
        // delivery address or back to offers depending on the cart; after the button it goes to
        // action 43.
        if (!isCheckoutRequested) {
            if (selectedProductCounts != null && !selectedProductCounts.keySet().isEmpty()) {
                Bundle arguments = new Bundle();
                arguments.putSerializable("pendingapp", applicationProcess);
                arguments.putSerializable("RESPONSE_RESULT", responseResult);
                arguments.putSerializable("WEB_OFFER", webOffers);
                // The cast requires the host to be PendingCreditValueAddsActivity, whose screen
                // type is passed on.
                arguments.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsActivity) getActivity()).getScreenType());
                arguments.putBoolean("IS_COMBO_TYPE", isComboType);
                // Request code 645 is matched in onActivityResult, where a 101 result from the
                // next screen closes this one too.
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditValueAddsDeliveryAddressActivity.class, arguments, null);
            } else {
                Bundle arguments = new Bundle();
                arguments.putSerializable("pendingapp", applicationProcess);
                arguments.putBoolean("VALUE_ADD_TAG", true);
                arguments.putSerializable("RESPONSE_RESULT", responseResult);
                arguments.putSerializable("SCREEN_TYPE", ((PendingCreditValueAddsActivity) getActivity()).getScreenType());
                arguments.putSerializable("WEB_OFFER", webOffers);
                arguments.putBoolean("IS_COMBO_TYPE", isComboType);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1ActualOffersActivity.class, arguments, null);
            }
        } else {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);

        }
    }

    @Override
    public void onValueAddedCheckoutFailed(String failMessage, ErrorObj error) {
        // Failure only informs the user; isCheckoutRequested keeps its value, so a later checkout
        // success still routes by it.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, MessageResolver.getInstance().getDisplayMessage(failMessage, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
            }

            @Override
            public void onResult(boolean success, int requestCode) {
            }
        });
    }

    /**
     * Handles two request codes started from here. For 646, an OK result with data overwrites only
     * the filter fields whose extras are present, keeps earlier values for the rest, then reloads
     * categories with all of them. OK without data does nothing, and a cancel reloads unfiltered
     * while the stored filter fields remain. For 645, result 101 is passed to the host activity,
     * which then finishes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 646) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("CATEGORY")) {
                        categoryItem = (GenericKeyValueItem) data.getSerializableExtra("CATEGORY");
                    }
                    if (data.hasExtra("PRICE")) {
                        priceItem = (GenericKeyValueItem) data.getSerializableExtra("PRICE");
                    }
                    if (data.hasExtra("MIN_AMOUNT")) {
                        minAmount = data.getStringExtra("MIN_AMOUNT");
                    }
                    if (data.hasExtra("MAX_AMOUNT")) {
                        maxAmount = data.getStringExtra("MAX_AMOUNT");
                    }
                    if (data.hasExtra("SEARCH_LIST")) {
                        searchList = data.getStringExtra("SEARCH_LIST");
                    }
                    // Unlike requestCategories, the cash-to-client amount here comes only from
                    // webOffers, with no combo lookup, and is null when there is no web offer.
                    valueAddedCategoriesPresenter.loadCategories(requestTag, new RequestValueAddedCategories(searchList, maxAmount, minAmount, priceItem != null ? priceItem.getKey() : null, webOffers != null ? webOffers.getOffersDetails().getCashToClient() : null, null, categoryItem != null ? categoryItem.getKey() : null));
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                valueAddedCategoriesPresenter.loadCategories(requestTag, new RequestValueAddedCategories(null, null, null, null, webOffers != null ? webOffers.getOffersDetails().getCashToClient() : null, null, null));
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 645) {
            if (resultCode == 101) {
                getActivity().setResult(101);
                getActivity().finish();
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only the retry button acts, re-running requestCategories; home and result events are
     * ignored.
     */
    private ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestCategories();
            }

            @Override
            public void onResult(boolean success, int requestCode) {
            }
        };
    }

}
