/*
 * Runs the first step of adding a pocket: the user picks a savings or a payments pocket, sees its
 * banner, description and features, and continues to a step-two screen. Creating the view requests
 * the customer's products and a content group. The products response can stop the flow with a
 * dialog (primary account on hold, no primary account, five or more pockets). The content response
 * rebinds the two radio buttons and stores banner data that is read when a pocket is selected, or
 * falls back to bundled texts and images. After step two reports success, the stored navigation
 * action is forwarded to the add-user screen.
 */
package za.co.melvono.africanbank.Private.Pockets.AddPockets;

import app.ui.screens.HtmlPageAdapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.squareup.picasso.Picasso;

import app.network.api.MessageResolver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import tracing.HttpTracer;
import app.util.FormatUtils;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Components.AddPocketRadioButton;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.AddPocketRadioButtonItem;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.CarryOverObject;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic;
import za.co.melvono.africanbank.R;

public class ManagePocketAddStep1Fragment extends MyWorldApplicationLogic implements ProductsView, ContentGroupView {

    /**
     * Taken from the class object's hash, so it is the same for every instance in a process; it is
     * the first argument of both the products and the content group requests.
     */
    public static final Integer fragmentId = ManagePocketAddStep1Fragment.class.hashCode();

    /**
     * Filled by the generated presenters binder, which is why both presenter fields are
     * package-visible.
     */
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    ProductsPresenter productsPresenter;

    public SuperRelativeLayout rootLayout;
    public Button cancelButton;
    public Button continueButton;

    public ConstraintLayout detailsLayout;
    public ImageView bannerImage, iconImage;
    public TextView titleText, descriptionText, featuresText;
    public RecyclerView featuresList;

    public CarryOverObject carryOverObject;
    public String selectedPocketName;
    public ActionType navigation;
    /**
     * Banner data from the content group response; these stay null until SAVINGS_POCKET_BANNER or
     * POWER_POCKET_BANNER arrives, and the selection methods read them only when clicked.
     */
    public String savingsTitle = null, savingsImageUrl = null, savingsDescription = null, savingsHtml = null;
    public String powerImageUrl = null, powerTitle = null, powerDescription = null;
    public String powerHtml = null;
    public Integer selectedIndex = 0;
    public String selectedId = null;
    public ApplicationProcess applicationProcess = null;

    public AddPocketRadioButton saveRadioButton, paymentRadioButton;
    public HtmlPageAdapter featureAdapter;
    /**
     * True while this fragment expects the products response; when false, product callbacks go to
     * the base class. Set in loadProducts4 and cleared only when no primary account is found.
     */
    public boolean productsRequested = false;
    /**
     * Number of pockets not on hold; it is overwritten only when at least one such pocket exists,
     * so an empty result keeps the earlier value.
     */
    public int productCount = 0;

    /**
     * The action is stored under NAVIGATION, read back in onCreate and forwarded once step two
     * returns RESULT_OK.
     */
    public static ManagePocketAddStep1Fragment newInstance(ActionType navigation) {
        ManagePocketAddStep1Fragment fragment = new ManagePocketAddStep1Fragment();

        Bundle args = new Bundle();
        args.putSerializable("NAVIGATION", navigation);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.fragment_manage_pockets_add_title));
        if (getArguments() != null){
            navigation = (ActionType)getArguments().getSerializable("NAVIGATION");
        }

        // The instance is kept across configuration changes, so fields such as navigation and the
        // banner data survive; onCreateView still rebinds the views and sends both requests again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_manage_pockets_add_step1, container, false);
        // Views must be bound before the requests because both callbacks write to the radio
        // buttons and the detail area.
        bindViews(rootLayout);
        initViews();

        loadProducts4();
        loadContentGroup();

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews() {
        // The radios first get a label only, so they work even if no content arrives; the content
        // success or failure handler binds them again.
        initSaveRadio();
        initPaymentRadio();

        detailsLayout = rootLayout.findViewById(R.id.fragment_manage_pockets_content_layout);
        bannerImage = rootLayout.findViewById(R.id.fragment_manage_pockets_acquisition_image);
        iconImage = rootLayout.findViewById(R.id.fragment_manage_pockets_add_icon);
        titleText = rootLayout.findViewById(R.id.fragment_manage_pockets_colored_header_text);
        descriptionText = rootLayout.findViewById(R.id.fragment_manage_pockets_description);
        featuresList = rootLayout.findViewById(R.id.fragment_manage_pockets_content_page_list);
        featuresText = rootLayout.findViewById(R.id.fragment_manage_pockets_content_page_text);
    }

    public final void initSaveRadio(){
        saveRadioButton = (AddPocketRadioButton)rootLayout.findViewById(R.id.fragment_manage_pockets_radio_button_one);
        // Placeholder binding with no title or images; a click runs selectSavePocket, which shows
        // whatever savings banner data has been stored by then.
        saveRadioButton.bind(new AddPocketRadioButtonItem(null, new GenericKeyValueItem(null, getString(R.string.fragment_manage_pockets_add_saving_pocket), null), null, null)
                , this::selectSavePocket);
    }

    public final void initPaymentRadio(){
        paymentRadioButton = (AddPocketRadioButton)rootLayout.findViewById(R.id.fragment_manage_pockets_radio_button_two);
        paymentRadioButton.bind(new AddPocketRadioButtonItem(null, new GenericKeyValueItem(null, getString(R.string.fragment_manage_pockets_add_power_pocket), null), null, null)
                , this::selectPowerPocket);
    }

    private void bindViews(View view) {
        cancelButton = view.findViewById(R.id.button_cancel);
        continueButton = view.findViewById(R.id.button_continue);

        // Clicks go through static wrappers that run the handler inside a traced view click.
        cancelButton.setOnClickListener(clickedView -> onCancelClick(this, clickedView));
        continueButton.setOnClickListener(clickedView -> onContinueClick(this, clickedView));
    }

    public static void onCancelClick(ManagePocketAddStep1Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleCancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onContinueClick(ManagePocketAddStep1Fragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleContinue(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public final void handleCancel(View view) {
        showSaveChangesDialog();
    }

    private void showSaveChangesDialog() {
        // Only a positive answer leaves the flow, through WorkflowRouter action 0; the home and
        // retry callbacks do nothing.
        showDefaultDialog(ActionDialogFragment.DialogType.SAVE_CHANGES,
                getString(R.string.payments_international_dialog_save_changes_message), new DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        if (result) {
                            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
                        }
                    }
                });
    }

    public final void handleContinue(View view) {
        openStep2();
    }


    public final void openStep2() {
        Bundle bundle = new Bundle();
        // Rebuilt on each continue, so it holds only the current selection.
        carryOverObject = null;
        ArrayList<Object> carryOverDetails = new ArrayList<>();
        // A single detail row: the pocket-type label with a trailing colon, and the chosen pocket
        // name as its value, which is still null if no radio was picked.
        carryOverDetails.add(new ObjectDetailValue(getString(R.string.fragment_manage_pockets_subtitle_pocket_type) + ":", selectedPocketName));
        carryOverObject = new CarryOverObject(carryOverDetails);

        bundle.putSerializable("carryOverData", carryOverObject);
        Intent intent = new Intent(getActivity(), AddPocketStep2Activity.class);
        intent.putExtras(bundle);
        // Request code 645 is matched again in onActivityResult.
        startActivityForResult(intent, 645);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Moves on only for this request with RESULT_OK and a navigation action from the
        // arguments; in every other case the fragment stays on this step.
        if ((requestCode == 645) && (resultCode == Activity.RESULT_OK) && (navigation != null)){
            Bundle bundle = new Bundle();
            bundle.putSerializable("NAVIGATION", navigation);
            WorkflowRouter.startActivityWithFlags(getActivity(), AddPocketAddUserActivity.class, bundle, null);
        }
    }

    @Override
    public void showLoading() {
        rootLayout.showProgress();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideProgress();
    }

    private void loadContentGroup() {
        // The ADD_POCKET group is expected to hold the content ids handled in
        // handleOnGetContentGroupSuccess.
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(fragmentId, "ADD_POCKET"));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        handleOnGetContentGroupSuccess(responseContentGroup);
    }

    @Override
    public void onGetContentGroupFailed(String s, ErrorObj errorObj) {
        handleOnGetContentFailed();
    }

    public final void loadProducts4() {
        // Set before the request so the response is handled here and not by the base class; a
        // retry sets it again.
        productsRequested = true;
        ProductsInput productsInput = new ProductsInput(fragmentId, null, null,
                null, Boolean.FALSE, null);
        productsPresenter.getProducts(productsInput);
    }

    public final void showBannerContent(String img, String title, String description, String html) {
        // Continue is enabled only here and in showFallbackContent, that is, once a pocket has
        // been chosen.
        detailsLayout.setVisibility(View.VISIBLE);
        featuresList.setVisibility(View.VISIBLE);
        featuresText.setVisibility(View.VISIBLE);
        continueButton.setEnabled(true);
        // Empty strings become null, because Picasso rejects an empty path but accepts null.
        Picasso.with(getContext()).load(TextUtils.isEmpty(img) ? null : img).into(bannerImage);
        titleText.setText(TextUtils.isEmpty(title) ? null : title);
        // The description is parsed as HTML, while the title is set as plain text.
        descriptionText.setText(!TextUtils.isEmpty(description) ? Html.fromHtml(description) : null);
        // With no HTML, the features text and list keep whatever the previous selection put there.
        if (!TextUtils.isEmpty(html)) {
            showFeatures(html);
        }
    }

    public final void showFallbackContent(String title, String description, String features){
        detailsLayout.setVisibility(View.VISIBLE);
        featuresList.setVisibility(View.VISIBLE);
        featuresText.setVisibility(View.VISIBLE);
        continueButton.setEnabled(true);
        bannerImage.setImageResource(R.drawable.ic_banner_image_default);
        titleText.setText(title);
        descriptionText.setText(Html.fromHtml(description));
        showFeatures(features);
    }

    /**
     * Example: "<p>Fast</p><p>Free</p><ul><li>A</li><li>B</li></ul>" gives the text lines Fast and
     * Free, joined by one newline and each with bold spans applied, and a list holding A and B.
     */
    public final void showFeatures(String html) {

        // Text before the list is shown as paragraphs, the list items go to the recycler view
        if (html.contains("<ul>")) {
            int ulIndex = html.indexOf("<ul>");
            String str = html.substring(0, ulIndex);
            // Html.fromHtml renders paragraph breaks as blank lines, so splitting on a double
            // newline gives one entry per paragraph; String.split drops trailing empty entries.
            ArrayList<String> strings = new ArrayList<String>(Arrays.asList(Html.fromHtml(str).toString().split("\n\n")));

            if (strings.equals(null) || strings.size() == 0) {
                featuresText.setText(null);
            } else {
                SpannableStringBuilder description = new SpannableStringBuilder();
                for (int i = 0; i < strings.size(); i++){
                    // Every entry except the last is followed by a single newline, so the text has
                    // no trailing line break.
                    if (i < strings.size()-1){
                        description.append(FormatUtils.applyBoldSpans(strings.get(i), getContext().getResources().getColor(com.obledor.android.core.R.color.dark_text_color)))
                                .append("\n");

                    } else {
                        description.append(FormatUtils.applyBoldSpans(strings.get(i), getContext().getResources().getColor(com.obledor.android.core.R.color.dark_text_color)));
                    }
                }

                featuresText.setText(description);
            }

        } else {
            // Without a <ul>, no paragraph text is shown even if the HTML has some.
            featuresText.setText(null);
        }

        // Searches the whole HTML, not only the part after <ul>; substringsBetween returns null
        // when it finds no pair.
        String[] featureStringArray = StringUtils.substringsBetween(html, "<li>", "</li>");
        if (featureStringArray == null || featureStringArray.length == 0){
            // Clearing the adapter removes items left over from the other pocket type.
            featuresList.setAdapter(null);
        } else {
            // A new adapter and layout manager are made on every call, and the adapter is also
            // kept in featureAdapter.
            featureAdapter = new HtmlPageAdapter(featureStringArray);
            featuresList.setLayoutManager(new LinearLayoutManager(getActivity()));
            featuresList.setAdapter(featureAdapter);
        }
    }

    private void handleOnGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        MessageResolver messageResolver = MessageResolver.getInstance();

        // A non-OK status or a missing result falls back to bundled content through the failure
        // callback; an OK result with no content list changes nothing, so the placeholder bindings
        // stay.
        if (messageResolver.isStatusOk(responseContentGroup) && (responseContentGroup.getResult() != null)) {
            if (responseContentGroup.getResult().getContent() != null) {
                for (ResponseContent.ResponseContentResult responseContentResult : responseContentGroup.getResult().getContent()) {

                    // Unknown ids are ignored. Radio entries swap in the banner click handlers,
                    // and banner entries only store fields, so their order in the list does not
                    // matter.
                    switch (responseContentResult.getContentId()) {
                        case "SAVE_MONEY":
                            saveRadioButton.bind(new AddPocketRadioButtonItem(responseContentResult.getTitle()
                                    , new GenericKeyValueItem(null, getString(R.string.fragment_manage_pockets_add_saving_pocket), responseContentResult.getTitle())
                                    , responseContentResult.getContentImage().getUrl().getPortrait(), responseContentResult.getContentImage().getUrl().getLarge())
                                    , this::selectSaveBanner);
                            break;
                        case "SAVINGS_POCKET_BANNER":
                            savingsImageUrl = responseContentResult.getContentImage().getUrl().getLarge();
                            savingsTitle = responseContentResult.getTitle();
                            savingsDescription = responseContentResult.getDescription();
                            savingsHtml = responseContentResult.getValueAsHtml();
                            break;
                        case "POWER_POCKET_BANNER":
                            powerImageUrl = responseContentResult.getContentImage().getUrl().getLarge();
                            powerTitle = responseContentResult.getTitle();
                            powerDescription = responseContentResult.getDescription();
                            powerHtml = responseContentResult.getValueAsHtml();
                            break;
                        case "MAKE_PAYMENTS":
                            paymentRadioButton.bind(new AddPocketRadioButtonItem(responseContentResult.getTitle()
                                            , new GenericKeyValueItem(null, getString(R.string.fragment_manage_pockets_add_power_pocket), responseContentResult.getTitle())
                                            , responseContentResult.getContentImage().getUrl().getPortrait(), responseContentResult.getContentImage().getUrl().getLarge())
                                    , this::selectPaymentBanner);
                            break;
                    }
                }
            }
        } else {
            onGetContentGroupFailed(null, null);
        }
    }

    /**
     * Both radios get bundled strings and drawables, plus fallback handlers that show bundled
     * title, description and features instead of the stored banner fields.
     */
    private void handleOnGetContentFailed() {
        saveRadioButton.bind(new AddPocketRadioButtonItem(getContext().getResources().getString(R.string.fragment_manage_pockets_add_save_money)
                        , new GenericKeyValueItem(null, getString(R.string.fragment_manage_pockets_add_power_pocket)
                        , getContext().getResources().getString(R.string.fragment_manage_pockets_add_save_money))
                        , R.drawable.ic_thumbnail_portrait_savings, R.drawable.ic_thumbnail_landscape_savings)
                , this::selectSaveFallback);

        paymentRadioButton.bind(new AddPocketRadioButtonItem(getContext().getResources().getString(R.string.fragment_manage_pockets_add_make_payments)
                        , new GenericKeyValueItem(null, getString(R.string.fragment_manage_pockets_add_power_pocket)
                        , getContext().getResources().getString(R.string.fragment_manage_pockets_add_make_payments))
                        , R.drawable.ic_thumbnail_portrait_payments, R.drawable.ic_thumbnail_landscape_payments)
                , this::selectPaymentFallback);
    }

    /**
     * Only the retry/close callback acts: it requests products again, which sets productsRequested
     * back to true.
     */
    private ActionDialogFragment.DialogListener createRetryListener() {
        return new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                retryProducts(ManagePocketAddStep1Fragment.this);
            }

            @Override
            public void onResult(boolean result, int requestCode) {
            }
        };
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {
        // When productsRequested is false, the base class handles the response.
        if(productsRequested) {
            handleOnGetProductsSuccess(responseCustomerProducts);
        } else {
            super.onGetProductsSuccess(responseCustomerProducts);
        }
    }

    @Override
    public void onGetProductsFailed(String message, ErrorObj error) {
        if(productsRequested) {
            // The server message and error are turned into display text for a dialog that offers
            // retry and home.
            String displayMessage = MessageResolver.getInstance().getDisplayMessage(message, error);
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, displayMessage, true, createRetryListener());
        } else {
            super.onGetProductsFailed(message, error);
        }
    }

    /**
     * Scans the products once. A primary account sets hasPrimaryAccount and its on-hold state, and
     * when there are several, the last primary account wins. Each pocket that is not on hold is
     * counted. Then the checks run in order: primary on hold, no primary account, five or more
     * pockets. Only the first match shows a dialog; with none, the user may go on.
     */
    private void handleOnGetProductsSuccess(ResponseCustomerProducts responseCustomerProducts) {
        MessageResolver messageResolver = MessageResolver.getInstance();

        if (messageResolver.isStatusOk(responseCustomerProducts) && (responseCustomerProducts.getResult() != null)) {
            List<CustomerProduct> products = responseCustomerProducts.getResult().getListCustomerProducts();
            Boolean hasPrimaryAccount = Boolean.FALSE;
            Boolean hasPrimaryAccountOnHold= Boolean.FALSE;
            List<CustomerProduct> pockets;
            if ((products != null) && !products.isEmpty()) {

                pockets = new ArrayList<>();
                for (CustomerProduct accountItem : products) {
                    boolean isMainAccount = ProductHelper.isPrimaryAccount(accountItem);
                    if(isMainAccount) {
                        hasPrimaryAccount = Boolean.TRUE;
                        hasPrimaryAccountOnHold = ProductHelper.isOnHoldFica(accountItem);
                    }
                    boolean isPocket = ProductHelper.isManagePockets(accountItem);
                    boolean isPocketItemOnHold = ProductHelper.isOnHoldFica(accountItem);

                    if (isPocket && !isPocketItemOnHold) {
                        pockets.add(accountItem);
                    }
                }

                // Example: a primary account plus six pockets, two of them on hold, gives
                // productCount 4, so no limit dialog appears.
                if(!pockets.isEmpty()) {
                    productCount = pockets.size();
                }
            }

            if (hasPrimaryAccountOnHold) {
                showDefaultStyledDialog(DialogType.GENERIC, DialogNavigationType.ONLY_HOME, getString(R.string.fragment_manage_pockets_primary_account_on_hold), null);
            } else if(!hasPrimaryAccount) {
                // Cleared before the dialog, so later product responses go to the base class.
                productsRequested = false;
                // the dialog crosses its texts: the second one goes on the button that answers positive
                showTitledDialog(DialogType.GENERIC, DialogNavigationType.CUSTOM_TWO_BUTTON, getString(R.string.fragment_manage_pockets_primary_account_ongoing_process),
                        createOngoingCheckListener(), getString(R.string.close_label), getString(R.string.go_to_applications));
            } else if(productCount >= 5){
                // With exactly five open pockets, adding another is already barred.
                showDefaultStyledDialog(DialogType.GENERIC, DialogNavigationType.ONLY_HOME, getString(R.string.fragment_manage_pockets_create_pocket_barred), null);
            }
        } else {
            // A non-OK status or a missing result is treated like a failed call: a generic error
            // with retry.
            showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_HOME, getString(R.string.api_generic_error), true, createRetryListener());
        }
    }

    /**
     * Each selector unchecks the other radio so only one stays checked, then sets the pocket name
     * passed to step two, the icon and the detail content.
     */
    public final void selectSavePocket() {
        paymentRadioButton.setChecked(false);
        selectedPocketName = getString(R.string.fragment_manage_pockets_add_saving_pocket);
        iconImage.setImageResource(R.drawable.ic_pockets_one);
        showBannerContent(savingsImageUrl, savingsTitle, savingsDescription, savingsHtml);
    }

    /**
     * Used after content loading fails; the texts come from resources and not from stored banner
     * fields.
     */
    public final void selectSaveFallback(){
        paymentRadioButton.setChecked(false);
        selectedPocketName = getString(R.string.fragment_manage_pockets_add_saving_pocket);
        iconImage.setImageResource(R.drawable.ic_pockets_one);
        showFallbackContent(getContext().getResources().getString(R.string.fragment_manage_pockets_saving_title)
                , getContext().getResources().getString(R.string.fragment_manage_pockets_saving_description)
                , getString(R.string.fragment_manage_pockets_saving_features));
    }

    public final void selectPaymentFallback(){
        saveRadioButton.setChecked(false);
        selectedPocketName = getString(R.string.fragment_manage_pockets_add_power_pocket);
        iconImage.setImageResource(R.drawable.ic_pockets_two);
        showFallbackContent(getContext().getResources().getString(R.string.fragment_manage_pockets_payment_title)
                , getContext().getResources().getString(R.string.fragment_manage_pockets_payment_description)
                , getContext().getResources().getString(R.string.fragment_manage_pockets_payment_features));
    }

    public final void selectPowerPocket(){
        saveRadioButton.setChecked(false);
        selectedPocketName = getString(R.string.fragment_manage_pockets_add_power_pocket);
        iconImage.setImageResource(R.drawable.ic_pockets_two);
        showBannerContent(powerImageUrl, powerTitle, powerDescription, powerHtml);
    }

    /**
     * Bound once SAVE_MONEY content arrives; it behaves the same as selectSavePocket.
     */
    public final void selectSaveBanner() {
        paymentRadioButton.setChecked(false);
        selectedPocketName = getString(R.string.fragment_manage_pockets_add_saving_pocket);
        iconImage.setImageResource(R.drawable.ic_pockets_one);
        showBannerContent(savingsImageUrl, savingsTitle, savingsDescription, savingsHtml);
    }
    public final void selectPaymentBanner(){
        saveRadioButton.setChecked(false);
        selectedPocketName = getString(R.string.fragment_manage_pockets_add_power_pocket);
        iconImage.setImageResource(R.drawable.ic_pockets_two);
        showBannerContent(powerImageUrl, powerTitle, powerDescription, powerHtml);
    }

    /**
     * Static entry point used by the retry listener.
     */
    public static void retryProducts(ManagePocketAddStep1Fragment fragment) {
        fragment.loadProducts4();
    }
}
