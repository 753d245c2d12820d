/*
 * Runs the indicative-offer step of a pending credit application. It fetches the application's
 * offers, sorts them into product tabs (loan, short-term, card or limit, overdraft or overdraft
 * limit, combo), shows the chosen tab's offers in a looping pager, and sends the offer under the
 * pager back to the server. Each network call goes through an injected presenter that answers
 * through one of the implemented view callbacks, and most failures open a dialog whose retry
 * button sends the same request again. Shared mutable fields carry state between these callbacks:
 * offerResult from the fetch, productType and selectedType from the tab clicks, limitIndicator
 * from the radios, and the figures returned by the customize screen. The tab, save and move-next
 * methods read offerResult without a null check, so they need a successful fetch to have run
 * first.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import app.callbacks.ToggleStateListener;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.utils.collections.CollectionUtils;

import app.network.api.MessageResolver;
import app.session.SessionState;
import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;
import app.loanoffer.PendingCreditRejectDialog;
import app.adapters3.LoopingPagerAdapter;
import adapters2.LoanCardPagerAdapter;
import adapters2.OffersPagerAdapter;
import tracing.HttpTracer;

import app.view.callbacks.ClearCartView;
import app.view.callbacks.PendingCreditCustomizeView;
import app.view.callbacks.PendingCreditOfferGetView;
import app.view.callbacks.PendingCreditOfferSaveView;
import app.view.callbacks.PendingCreditRecalculateView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingWorkflowView;
import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.CreditIndicativeMoveBackView;
import app.view.callbacks.CreditIndicativeMoveNextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.CustomStepsView;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.BureauTrade;
import za.co.melvono.africanbank.Objects.LoanCardCombo;
import za.co.melvono.africanbank.Objects.NewCreditIndicativeOfferDto;
import za.co.melvono.africanbank.Objects.ProcessClient;
import za.co.melvono.africanbank.Objects.Trade;
import za.co.melvono.africanbank.Objects.WebOffers;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestClearCart;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsIndicativeOfferMoveBack;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditsIndicativeOfferMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditCustomize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditOfferGet;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditOfferSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditRecalculate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClearCart;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveBack;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditIndicativeMoveNext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditCustomize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRecalculate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClearCartPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditIndicativeOfferMoveBackPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditIndicativeOfferMoveNextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditCustomizePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditOfferGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditOfferSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRecalculatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

public class PendingCreditStep1IndicativeOffersFragment extends LordaRoCreditLogic implements PendingCreditOfferGetView,
        PendingCreditOfferSaveView,
        PendingCreditRulesGetView,
        PendingCreditRecalculateView,
        PendingCreditCustomizeView,
        ProductsView,
        ClearCartView,
        Serializable,
        PendingWorkflowView, ApplicationTrackerView, ToggleStateListener, CreditIndicativeMoveNextView,
        CreditIndicativeMoveBackView {

    public static final String TAG = PendingStep1Fragment.class.getSimpleName();
    /**
     * Identity hash of the PendingStep1Fragment Class object, so it stays fixed for one process
     * run. It is passed as the request code with every presenter call in this fragment and with
     * the products input.
     */
    public static final Integer REQUEST_CODE = PendingStep1Fragment.class.hashCode();

    @InjectPresenter
    PendingCreditOfferGetPresenter pendingCreditOfferGetPresenter;

    @InjectPresenter
    PendingCreditOfferSavePresenter pendingCreditOfferSavePresenter;

    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;

    @InjectPresenter
    PendingCreditRecalculatePresenter pendingCreditRecalculatePresenter;

    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;

    @InjectPresenter
    ClearCartPresenter clearCartPresenter;

    @InjectPresenter
    PendingCreditCustomizePresenter pendingCreditCustomizePresenter;

    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;

    @InjectPresenter
    CreditIndicativeOfferMoveNextPresenter creditIndicativeOfferMoveNextPresenter;

    @InjectPresenter
    CreditIndicativeOfferMoveBackPresenter creditIndicativeOfferMoveBackPresenter;

    @InjectPresenter
    ProductsPresenter productsPresenter;

    /**
     * Root view returned by onCreateView; later view lookups in loadTab and showNoOffers search
     * inside it, and it also drives the loading overlay.
     */
    public SuperRelativeLayout superLayout;
    /**
     * Pager for the current tab. Its getCurrentItem() is used as an index into the matching
     * offerResult list by the save, customize and move-next paths.
     */
    public ViewPager pager;
    /**
     * Filled by onGetProductsSuccess with the customer accounts that qualify, and passed to the
     * split screen under products_list.
     */
    public ArrayList<CustomerProduct> accountProducts;
    /**
     * Set only by a successful offer fetch. Tab loading, saving and move-next all index into its
     * lists.
     */
    public ResponsePendingCreditOfferGet.ResponsePendingCreditOfferGetResult offerResult;
    /**
     * Offer list of the non-combo tab that loadTab last loaded; the pager adapter was built from
     * it, so pager positions index into it.
     */
    public List<WebOffers> currentOffers;
    /**
     * Combo list set when loadTab handles COMBO; the combo pager adapter and the continue-button
     * empty check read it.
     */
    public List<LoanCardCombo> comboOffers;
    public ApplicationProcess applicationProcess;
    public boolean isValueAdd = false;
    public WebOffers webOffer;

    /**
     * Layout sections whose visibility the show*Layout helpers, updateFooterVisibility and
     * showNoOffers switch as tabs change.
     */
    public LinearLayout customizeLayout;
    public LinearLayout contentLayout;
    public LinearLayout detailsLayout;
    public LinearLayout termsLayout;
    public LinearLayout summaryLayout;
    public LinearLayout offersSectionLayout;
    public Button continueButton;
    public Button nextButton;
    public Button rejectButton;

    public TextView headingText;
    public TextView descriptionText;
    public ImageView iconImage;
    public LinearLayout previousArrow;
    public LinearLayout nextArrow;
    public RadioButton declineRadio;
    public RadioButton acceptRadio;
    public RadioGroup optionsGroup;
    public CustomEmptyView emptyView;
    public CustomEmptyView errorView;
    public CustomRibbons ribbon;

    public LinearLayout footerLayout;

    public boolean hasLoadedOffers = false;
    /**
     * Both flags come from the customize screen's result extras. While either is true, a rebuilt
     * view skips the automatic offer fetch in onCreateView, and onActivityResult sends a customize
     * request instead.
     */
    public boolean isReset = false;
    public boolean isViewMode = false;
    /**
     * Set from RECALCULATE_TAG; onActivityResult recalculates only when neither view mode nor
     * reset mode is set.
     */
    public boolean isRecalculate = false;
    /**
     * Read from the showribbon argument. When true, the ribbon text is shown after the offer fetch
     * succeeds or fails.
     */
    public boolean isRibbonRequested = false;
    /**
     * Set from the next state (WLT gives false, DIS gives true) before the tracker request.
     * onPendingWorkflowLoaded later uses it to choose between a notice fragment and the selfie
     * flow.
     */
    public boolean disbursed = false;

    /**
     * Figures returned by the customize screen and sent as strings in the customize and
     * recalculate DTOs. They start as "0" and are replaced on each non-cancelled result;
     * getStringExtra gives null for any extra that is absent.
     */
    public String cardLimit = "0";
    public String amount = "0";
    public String applicationId;
    public String monthlyAmount = "0";
    public String term = "0";
    /**
     * selectedType drives customize, recalculate and the bundles for later screens, while
     * productType picks the offer list that save and move-next read. They are equal for every tab
     * except combo, which sets selectedType to LOAN and productType to COMBO. Both start empty,
     * and addProductType fills selectedType from the first tab found.
     */
    public String selectedType = "";
    public String productType = "";
    /**
     * Holds "1" for the accept radio and "0" for the decline radio. It is sent with card, limit
     * and combo saves and with card and limit move-next requests.
     */
    public String limitIndicator = "0";

    /**
     * Set by onGetProductsSuccess when a qualifying account exists and selectedType is LOAN.
     * onClearCartReceived then opens the split screen instead of moving next. Nothing shown here
     * sets it back to false.
     */
    public boolean openSplitScreen = false;
    public int recalculateOpen = 0;

    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;
    public ResponsePendingListWorkflow workflowResponse;
    public ResponseApplicationTracker trackerResponse;
    /**
     * Cleared by the Home button of the error dialogs. Once false, requestMoveBack sends nothing.
     */
    public boolean canMoveBack = true;
    /**
     * Written by the page listener, which loadTab attaches only when the tab has more than one
     * offer. The arrows page relative to this value.
     */
    public int currentPage = 0;
    /**
     * Results of the tracker-step scan in onPendingWorkflowLoaded. The code only ever sets them to
     * true, so a later scan keeps any value an earlier scan set.
     */
    public boolean debiCheckPending = false;
    public boolean bioComplete = false;
    public boolean bioPending = false;

    /**
     * Tab bar holding the five product tabs. It is hidden when only one product type is on offer,
     * and also when there are none.
     */
    public ConstraintLayout buttonsLayout;
    public Button loanTabButton;
    public Button cardTabButton;
    public Button overdraftTabButton;
    public Button comboTabButton;
    public Button shortTermTabButton;

    /**
     * Packs the arguments that onCreate reads back. The process, value-add flag and web offer go
     * in on every call. The ribbon flag goes in only when it is non-null, so a null leaves
     * onCreate's default of false in effect.
     */
    public static PendingCreditStep1IndicativeOffersFragment newInstance(ApplicationProcess process, Boolean valueAdd,
            String screenType, WebOffers webOffers, Boolean showRibbon) {
        Bundle bundle = new Bundle();
        PendingCreditStep1IndicativeOffersFragment fragment = new PendingCreditStep1IndicativeOffersFragment();
        bundle.putSerializable("pendingapp", process);
        bundle.putBoolean("VALUE_ADD_TAG", valueAdd);
        bundle.putSerializable("WEB_OFFER", webOffers);
        if (showRibbon != null) {
            bundle.putBoolean("showribbon", showRibbon);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        superLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_seventeen_layout, container, false);
        bindViews(superLayout);
        TextView pageTitle = getActivity().findViewById(R.id.toolbarTitle);
        pageTitle.setText(R.string.pending_indicative_offer_heading);
        CustomStepsView customStepsView = getActivity().findViewById(R.id.step_indicator);
        customStepsView.setSteps(8, 3, getString(R.string.icount_step_three_top));
        if (!isViewMode && !isReset) {
            loadOffers();
        }
        attachHideKeyboardListener(superLayout);
        return superLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            isValueAdd = getArguments().getBoolean("VALUE_ADD_TAG");
            webOffer = (WebOffers) getArguments().getSerializable("WEB_OFFER");
            isRibbonRequested = getArguments().getBoolean("showribbon", false);
        }
    }

    /**
     * Looks up every view field used later and sends the four action views to onClick. Tab buttons
     * and arrows get their listeners later, in setupTabs and loadTab.
     */
    private void bindViews(View superLayout) {
        continueButton = superLayout.findViewById(R.id.continue_type1);
        nextButton = superLayout.findViewById(R.id.next_btn);
        rejectButton = superLayout.findViewById(R.id.reject_type1);
        iconImage = superLayout.findViewById(R.id.icon_pending_indicative);
        customizeLayout = superLayout.findViewById(R.id.layout_customize);
        descriptionText = superLayout.findViewById(R.id.description_indicative_pending_txt);
        emptyView = superLayout.findViewById(R.id.offers_empty_view);
        contentLayout = superLayout.findViewById(R.id.layout_content);
        headingText = superLayout.findViewById(R.id.heading_content_txt);
        errorView = superLayout.findViewById(R.id.fica_error_view);
        footerLayout = superLayout.findViewById(R.id.footer_layout);
        optionsGroup = superLayout.findViewById(R.id.options_layout);
        termsLayout = superLayout.findViewById(R.id.legal_fees_layout);
        detailsLayout = superLayout.findViewById(R.id.details_layout);
        declineRadio = superLayout.findViewById(R.id.no_fees_radio);
        acceptRadio = superLayout.findViewById(R.id.yes_fees_radio);
        ribbon = superLayout.findViewById(R.id.credit_ribbon);
        offersSectionLayout = superLayout.findViewById(R.id.layout_offers);
        summaryLayout = superLayout.findViewById(R.id.layout_summary);
        buttonsLayout = superLayout.findViewById(R.id.buttons_footer);
        loanTabButton = superLayout.findViewById(R.id.loans_tab_btn);
        cardTabButton = superLayout.findViewById(R.id.cards_tab_btn);
        overdraftTabButton = superLayout.findViewById(R.id.overdrafts_tab_btn);
        comboTabButton = superLayout.findViewById(R.id.combo_tab_btn);
        shortTermTabButton = superLayout.findViewById(R.id.short_tab_btn);

        // Each listener wraps the click in HttpTracer begin and end calls. The end call sits in
        // finally, so the trace closes even if onClick throws.
        continueButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        rejectButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        customizeLayout.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        nextButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                onClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }


    /**
     * Switches the visible offers to one product type. It picks the offer list and layout for the
     * type, builds a new looping adapter, moves the pager to the offer the server marked as
     * selected, and shows the paging arrows only when more than one offer exists. A type not
     * listed below changes neither list.
     */
    public void loadTab(String type) {
        switch (type) {
            case "LOAN":
                customizeLayout.setVisibility(View.VISIBLE);
                // LOAN and SHRT share the loan layout. showLoanDetailsLayout picks the heading
                // from productType, which the tab click sets before calling this method.
                currentOffers = offerResult.getLoanOffers();
                showLoanDetailsLayout();
                break;
            case "SHRT":
                customizeLayout.setVisibility(View.VISIBLE);
                currentOffers = offerResult.getLoanShortTermOffers();
                showLoanDetailsLayout();
                break;
            case "OVER":
                currentOffers = offerResult.getOverdraftOffers();
                showOverdraftLayout();
                headingText.setText(getString(R.string.pending_offer_overdraft));
                break;
            case "OVLI":
                currentOffers = offerResult.getOverdraftLimitOffers();
                showOverdraftLayout();
                headingText.setText(getString(R.string.pending_offer_overdraft_limit));
                break;
            // showLoanLayout already writes the card heading. For LIMI the limit heading written
            // next replaces it.
            case "CARD":
                currentOffers = offerResult.getCardOffers();
                showLoanLayout();
                headingText.setText(getString(R.string.pending_credit_card_heading));
                break;
            case "LIMI":
                currentOffers = offerResult.getLimitOffers();
                showLoanLayout();
                headingText.setText(getString(R.string.pending_credit_limit_heading));
                break;
            case "COMBO":
                // The combo case fills only comboOffers; currentOffers keeps the list from the
                // previous non-combo tab.
                comboOffers = offerResult.getLoanCardComboOffers();
                showComboLayout();
                headingText.setText(getString(R.string.pending_combo_offer));
                break;
        }

        pager = superLayout.findViewById(R.id.offers_pager);
        LoopingPagerAdapter loopingPagerAdapter = null;
        // Combo offers use LoanCardPagerAdapter fed from comboOffers; every other type uses
        // OffersPagerAdapter fed from currentOffers. Both are wrapped in LoopingPagerAdapter and
        // tagged INDICATIVE.
        if (type != "COMBO") {
            loopingPagerAdapter = new LoopingPagerAdapter(new OffersPagerAdapter((BaseActivity) getActivity(), currentOffers, applicationProcess, type, this, "INDICATIVE"));
        } else {
            loopingPagerAdapter = new LoopingPagerAdapter(new LoanCardPagerAdapter((BaseActivity) getActivity(), applicationProcess, type, this, "INDICATIVE", comboOffers));
        }
        pager.setAdapter(loopingPagerAdapter);

        previousArrow = superLayout.findViewById(R.id.arrow_left);
        nextArrow = superLayout.findViewById(R.id.arrow_right);
        if (type != "COMBO") {
            // The filter only confirms that some offer is selected; the loop then jumps to the
            // first one. For example, indicators [false, true, true] put the pager on position 1.
            // With none selected, the pager stays where the new adapter starts.
            Collection<WebOffers> selectedOfferList = CollectionUtils.filter(currentOffers, offers -> offers.getOffersDetails().getSelectedIndicator());
            if (selectedOfferList.size() > 0) {
                for (int position = 0; position < currentOffers.size(); position++) {
                    if (currentOffers.get(position).getOffersDetails().getSelectedIndicator()) {
                        pager.setCurrentItem(position);
                        break;
                    }
                }
            }
        } else {
            Collection<LoanCardCombo> selectedComboList = CollectionUtils.filter(comboOffers, combo -> combo.getOffersDetails().getSelectedIndicator());
            if (selectedComboList.size() > 0) {
                for (int position = 0; position < comboOffers.size(); position++) {
                    if (comboOffers.get(position).getOffersDetails().getSelectedIndicator()) {
                        pager.setCurrentItem(position);
                        break;
                    }
                }
            }
        }

        // && binds tighter than ||, so this reads as (non-combo with more than one offer) or
        // (combo with more than one combo offer). With a single offer both arrows become
        // INVISIBLE, which keeps their layout space.
        if (type != "COMBO" && currentOffers.size() > 1 || type == "COMBO" && comboOffers.size() > 1) {
            previousArrow = superLayout.findViewById(R.id.arrow_left);
            previousArrow.setVisibility(View.VISIBLE);
            previousArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        // Pages relative to currentPage, which the listener set below keeps up to
                        // date, rather than asking the pager for its current item.
                        pager.setCurrentItem(currentPage - 1, false);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });


            nextArrow = superLayout.findViewById(R.id.arrow_right);
            nextArrow.setVisibility(View.VISIBLE);
            nextArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        pager.setCurrentItem(currentPage + 1, false);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });

            // In right-to-left layouts both arrows are rotated 180 degrees so they point the
            // mirrored way. Which page each arrow requests stays the same.
            if (CoreApplicationClass.isRtl()) {
                previousArrow.setRotation(180F);
                nextArrow.setRotation(180F);
            }

            // setOnPageChangeListener replaces the listener from any previous tab load, so only
            // one listener updates currentPage. Only onPageSelected does any work.
            pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    HttpTracer.tracePageSelected(i);
                    try {
                        currentPage = i;
                    } finally {
                        HttpTracer.endPageSelected();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            previousArrow.setVisibility(View.INVISIBLE);
            nextArrow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Overdraft and overdraft-limit tabs keep customize visible but hide the limit radios, details
     * and terms.
     */
    private void showOverdraftLayout() {
        customizeLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        optionsGroup.setVisibility(View.GONE);
        iconImage.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.GONE);
        termsLayout.setVisibility(View.GONE);
    }

    /**
     * Also shows the current-offer section and hides the empty view that showNoOffers may have
     * shown. The short-term heading is chosen only when productType is SHRT.
     */
    private void showLoanDetailsLayout() {
        customizeLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        optionsGroup.setVisibility(View.GONE);
        iconImage.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.GONE);
        termsLayout.setVisibility(View.GONE);
        superLayout.findViewById(R.id.layout_current).setVisibility(View.VISIBLE);
        superLayout.findViewById(R.id.offers_empty_view).setVisibility(View.GONE);
        if (productType.equalsIgnoreCase("SHRT")) {
            headingText.setText(getString(R.string.pending_offer_loan_shortterm));
        } else {
            headingText.setText(getString(R.string.pending_offer_loan));
        }
    }

    /**
     * Combo hides customize and shows the limit radios with details and terms; the radio value is
     * sent with combo saves.
     */
    private void showComboLayout() {
        customizeLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        optionsGroup.setVisibility(View.VISIBLE);
        iconImage.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.VISIBLE);
        termsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Used by card and limit tabs. It sets the card heading, which the LIMI case then replaces.
     */
    private void showLoanLayout() {
        customizeLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        headingText.setText(getString(R.string.pending_credit_card_heading));
        optionsGroup.setVisibility(View.VISIBLE);
        iconImage.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.VISIBLE);
        termsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String errorCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        canMoveBack = false;
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        customizeOffer();
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {
                    }
                });
    }

    @Override
    public boolean onBackPressedSafely() {
        return super.onBackPressedSafely();
    }

    /**
     * Dispatches by view id. Customize opens the customize screen with the figures of the offer
     * under the pager. Continue either leaves when nothing is on offer, asks for confirmation on
     * category 176 offers, or moves the workflow forward. Reject opens the reason dialog. Next
     * saves the current offer for productType.
     */
    private void onClick(final View view) {
        if (view.getId() == R.id.layout_customize) {
            // getCardLimit always carries the offer's capital. getCardLimit2 carries the
            // instalment for loans and overdrafts, the current limit for LIMI, and is not sent for
            // CARD. An empty selectedType matches no case, so the tap does nothing.
            if (selectedType != null) {
                switch (selectedType) {
                    case "LOAN":
                    case "SHRT":
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("pendingapp", applicationProcess);
                        bundle.putSerializable("loansCardsLimi", selectedType);
                        bundle.putSerializable("loanobject", offerResult);
                        bundle.putSerializable("getCardLimit", currentOffers.get(pager.getCurrentItem()).getOffersDetails().getCapital());
                        bundle.putSerializable("getCardLimit2", currentOffers.get(pager.getCurrentItem()).getOffersDetails().getInstalment());
                        // Request code 645 ties the result to onActivityResult. A result of 101
                        // clears the cart, and any non-cancelled result with data copies back the
                        // customized figures and mode flags.
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1LoanCustomizeActivity.class, bundle, null);
                        break;
                    case "CARD":
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("pendingapp", applicationProcess);
                        bundle1.putSerializable("loansCardsLimi", selectedType);
                        bundle1.putSerializable("loanobject", offerResult);
                        bundle1.putSerializable("getCardLimit", currentOffers.get(pager.getCurrentItem()).getOffersDetails().getCapital());
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1LoanCustomizeActivity.class, bundle1, null);
                        break;
                    case "LIMI":
                        Bundle limitBundle = new Bundle();
                        limitBundle.putSerializable("pendingapp", applicationProcess);
                        limitBundle.putSerializable("loansCardsLimi", selectedType);
                        limitBundle.putSerializable("loanobject", offerResult);
                        limitBundle.putSerializable("getCardLimit", currentOffers.get(pager.getCurrentItem()).getOffersDetails().getCapital());
                        limitBundle.putSerializable("getCardLimit2", currentOffers.get(pager.getCurrentItem()).getOffersDetails().getCurrentLimit());
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1LoanCustomizeActivity.class, limitBundle, null);
                        break;
                    case "OVLI":
                    case "OVER":
                        Bundle bundle2 = new Bundle();
                        bundle2.putSerializable("pendingapp", applicationProcess);
                        bundle2.putSerializable("loansCardsLimi", selectedType);
                        bundle2.putSerializable("loanobject", offerResult);
                        bundle2.putSerializable("getCardLimit", currentOffers.get(pager.getCurrentItem()).getOffersDetails().getCapital());
                        bundle2.putSerializable("getCardLimit2", currentOffers.get(pager.getCurrentItem()).getOffersDetails().getInstalment());
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1LoanCustomizeActivity.class, bundle2, null);
                        break;
                }
            }
        } else if (view.getId() == R.id.continue_type1) {
            // For productType COMBO the empty check reads comboOffers; otherwise it reads
            // currentOffers. When nothing is on offer, the router gets action 0 instead of a
            // move-next request.
            if ("COMBO".equalsIgnoreCase(productType) ? (comboOffers == null || comboOffers.isEmpty()) : (currentOffers == null || currentOffers.size() == 0)) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            } else {
                // The guards check that the list is non-empty, the pager exists, its position is
                // in range and details are present before the category is read. Only category 176
                // offers ask for confirmation first; a positive answer loads products, and the
                // product callbacks then save the offer.
                if (currentOffers != null && !currentOffers.isEmpty() &&
                        pager != null && pager.getCurrentItem() < currentOffers.size() &&
                        currentOffers.get(pager.getCurrentItem()).getOffersDetails() != null &&
                        currentOffers.get(pager.getCurrentItem()).getOffersDetails().getProductCategory().equalsIgnoreCase("176")) {
                    // the dialog crosses its texts: the second one goes on the button that answers positive
                    showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC,
                            getString(R.string.pending_indicative_offer_decline_warning), buildDialogListener(), getString(R.string.pending_credit_no_btn), getString(R.string.pending_credit_yes_btn));
                } else {
                    requestMoveNext();
                }
            }
        } else if (view.getId() == R.id.reject_type1) {
            // The reject dialog takes only the process and is shown on the activity's fragment
            // manager under REJECT_REASON_TAG.
            PendingCreditRejectDialog rejectDialog = PendingCreditRejectDialog.newInstance(applicationProcess);
            rejectDialog.show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
        } else if (view.getId() == R.id.next_btn) {
            // Each case saves the offer under the pager from the list for productType. An empty
            // productType matches no case, so nothing is sent.
            switch (productType) {
                case "LOAN":
                    saveLoanOffer();
                    break;
                case "SHRT":
                    saveShortTermOffer();
                    break;
                case "OVER":
                    saveOverdraftOffer();
                    break;
                case "OVLI":
                    saveOverdraftLimitOffer();
                    break;
                case "CARD":
                    saveCardOffer();
                    break;
                case "LIMI":
                    saveLimitOffer();
                    break;
                case "COMBO":
                    saveComboOffer();
                    break;
            }
        }
    }

    /**
     * Builds a save request for the card offer under the pager. It carries the offer's selected
     * flag, offer id and unique id, the action code SEL, a Trade copy (identifier and selected
     * flag) of each eligible bureau trade, and limitIndicator. A successful save hands action 43
     * to the router.
     */
    private void saveCardOffer() {
        List<Trade> copyLis = new ArrayList<Trade>();
        // Trades are copied only when the card list is non-empty and the current offer has
        // eligible trades; otherwise an empty list is sent.
        if (!offerResult.getCardOffers().isEmpty() && !offerResult.getCardOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offerResult.getCardOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                copyLis.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave request = new RequestPendingCreditOfferSave(null,
                offerResult.getCardOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offerResult.getCardOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(),
                "SEL",
                offerResult.getCardOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                copyLis,
                limitIndicator
        );
        pendingCreditOfferSavePresenter.submitOfferSave(REQUEST_CODE, request);
    }

    /**
     * Same request shape as saveCardOffer, built from the limit offers and also carrying
     * limitIndicator.
     */
    private void saveLimitOffer() {
        List<Trade> copyLis = new ArrayList<Trade>();
        if (!offerResult.getLimitOffers().isEmpty() && !offerResult.getLimitOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offerResult.getLimitOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                copyLis.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave request = new RequestPendingCreditOfferSave(null,
                offerResult.getLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offerResult.getLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(),
                "SEL",
                offerResult.getLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                copyLis,
                limitIndicator
        );
        pendingCreditOfferSavePresenter.submitOfferSave(REQUEST_CODE, request);
    }


    /**
     * Sends the customized figures to the server in a positional DTO whose boolean slot is false,
     * where requestRecalculate sets it to true. The ProcessClient carries only the application id.
     * A successful response refetches the offers.
     */
    private void customizeOffer() {
        ProcessClient processClient = new ProcessClient(null,
                applicationProcess.getApplicationID(),
                null,
                null
        );
        // A selectedType of COMBO or an empty one sends nothing. The combo tab sets selectedType
        // to LOAN, so a customize made from that tab takes the loan branch.
        if (selectedType != null) {
            switch (selectedType) {
                case "LOAN":
                case "SHRT":
                    // Loans send term, amount and monthly amount in three adjacent slots. The type
                    // slot is null in reset mode and selectedType otherwise.
                    NewCreditIndicativeOfferDto loanObject = new NewCreditIndicativeOfferDto(
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            isReset ? null : selectedType,
                            null,
                            null,
                            null,
                            null,
                            null,
                            term,
                            amount,
                            monthlyAmount,
                            null,
                            null
                    );
                    RequestPendingCreditCustomize requestLoanCustomize = new RequestPendingCreditCustomize(null, processClient, loanObject);
                    pendingCreditCustomizePresenter.requestCustomize(REQUEST_CODE, requestLoanCustomize);
                    break;
                case "CARD":
                case "LIMI":
                    // Card and limit put cardLimit in the slot that loans use for amount; term and
                    // monthly amount stay null.
                    NewCreditIndicativeOfferDto cardObject = new NewCreditIndicativeOfferDto(
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            isReset ? null : selectedType,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            cardLimit,
                            null,
                            null, null
                    );
                    RequestPendingCreditCustomize requestCardCustomize = new RequestPendingCreditCustomize(null, processClient, cardObject);
                    pendingCreditCustomizePresenter.requestCustomize(REQUEST_CODE, requestCardCustomize);
                    break;

                case "OVLI":
                case "OVER":
                    // Overdrafts send cardLimit in the amount slot and monthlyAmount in the same
                    // slot that loans use for it.
                    NewCreditIndicativeOfferDto creditObject = new NewCreditIndicativeOfferDto(
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            isReset ? null : selectedType,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            cardLimit,
                            monthlyAmount,
                            null, null
                    );
                    RequestPendingCreditCustomize requestCreditCustomize = new RequestPendingCreditCustomize(null, processClient, creditObject);
                    pendingCreditCustomizePresenter.requestCustomize(REQUEST_CODE, requestCreditCustomize);
                    break;
            }
        }
    }

    /**
     * Attaches the change listener before checking a radio, so the programmatic check also runs
     * onRadioChanged and sets limitIndicator again to the same value. updateFooterVisibility calls
     * this on every card, limit or combo load, so an earlier manual choice is reset to the
     * server's value each time.
     */
    private void setupRadioGroup() {
        optionsGroup.setOnCheckedChangeListener((group, checkedId) -> {
            onRadioChanged(group, checkedId);
        });

        if (offerResult.getLimitIndicatorValue()) {
            acceptRadio.setChecked(true);
            limitIndicator = "1";
        } else {
            declineRadio.setChecked(true);
            limitIndicator = "0";
        }

    }

    /**
     * Sets "0" for the decline radio and "1" for the accept radio; any other id leaves
     * limitIndicator unchanged.
     */
    public final void onRadioChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.no_fees_radio:
                limitIndicator = "0";
                break;
            case R.id.yes_fees_radio:
                limitIndicator = "1";
                break;
        }
    }

    /**
     * Requests the offers for the application. It runs when the view is created, on a state reset,
     * after a successful customize or recalculate, and from the fetch failure's retry.
     */
    private void loadOffers() {
        RequestPendingCreditOfferGet requestOffers = new RequestPendingCreditOfferGet(null, applicationProcess.getApplicationID(), false);
        pendingCreditOfferGetPresenter.submitOfferGet(REQUEST_CODE, requestOffers);
    }

    @Override
    public void onPendingCreditOfferGetReceived(ResponsePendingCreditOfferGet response) {
        // Stores the result and builds the tabs only for an OK status with a non-null result.
        // Anything else goes to the failure dialog with null codes.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            offerResult = response.getResult();
            setupTabs();
        } else {
            onPendingCreditOfferGetFailed(null, null);
        }
        // The ribbon is shown after either branch. onPendingCreditOfferGetFailed also calls
        // showRibbon, so on a bad response it is called from both places.
        if (isRibbonRequested) {
            showRibbon(getString(R.string.icount_pending_credit_ribbon));
        }
    }

    @Override
    public void onStateReset() {
        loadOffers();
    }

    @Override
    public void onPendingCreditOfferSaveReceived(ResponsePendingCreditOfferSave response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            WorkflowRouter.navigateToAction((PendingCreditStep1IndicativeOffersActivity) getActivity(), 43);
        } else {
            onPendingCreditOfferSaveFailed(null, null);
        }
    }

    @Override
    public void onPendingRecalculateFailure(String errorCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        canMoveBack = false;
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestRecalculate();
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {
                    }
                });
    }

    @Override
    public void onPendingCreditOfferSaveFailed(String errorCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        canMoveBack = false;
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        if (productType != null) {
                            switch (productType) {
                                case "LOAN":
                                    saveLoanOffer();
                                    break;
                                case "SHRT":
                                    saveShortTermOffer();
                                    break;
                                case "OVER":
                                    saveOverdraftOffer();
                                    break;
                                case "OVLI":
                                    saveOverdraftLimitOffer();
                                    break;
                                case "CARD":
                                    saveCardOffer();
                                    break;
                                case "LIMI":
                                    saveLimitOffer();
                                    break;
                                case "COMBO":
                                    saveComboOffer();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {
                    }
                });
    }

    /**
     * Same request shape as saveCardOffer, built from the loan offers, with null in the slot where
     * card saves send limitIndicator.
     */
    private void saveLoanOffer() {
        List<Trade> copyLis = new ArrayList<Trade>();
        if (!offerResult.getLoanOffers().isEmpty() && !offerResult.getLoanOffers().isEmpty() && !offerResult.getLoanOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offerResult.getLoanOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                copyLis.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave request = new RequestPendingCreditOfferSave(null,
                offerResult.getLoanOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offerResult.getLoanOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(),
                "SEL",
                offerResult.getLoanOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                copyLis,
                null
        );
        pendingCreditOfferSavePresenter.submitOfferSave(REQUEST_CODE, request);
    }

    /**
     * Same shape as saveLoanOffer over the overdraft offers; limitIndicator is not sent.
     */
    private void saveOverdraftOffer() {
        List<Trade> copyLis = new ArrayList<Trade>();
        if (!offerResult.getOverdraftOffers().isEmpty() && !offerResult.getOverdraftOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offerResult.getOverdraftOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                copyLis.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave request = new RequestPendingCreditOfferSave(null,
                offerResult.getOverdraftOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offerResult.getOverdraftOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(),
                "SEL",
                offerResult.getOverdraftOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                copyLis,
                null
        );
        pendingCreditOfferSavePresenter.submitOfferSave(REQUEST_CODE, request);
    }

    /**
     * Same shape as saveLoanOffer over the overdraft-limit offers; limitIndicator is not sent.
     */
    private void saveOverdraftLimitOffer() {
        List<Trade> copyLis = new ArrayList<Trade>();
        if (!offerResult.getOverdraftLimitOffers().isEmpty() && !offerResult.getOverdraftLimitOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offerResult.getOverdraftLimitOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                copyLis.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave request = new RequestPendingCreditOfferSave(null,
                offerResult.getOverdraftLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offerResult.getOverdraftLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(),
                "SEL",
                offerResult.getOverdraftLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                copyLis,
                null
        );
        pendingCreditOfferSavePresenter.submitOfferSave(REQUEST_CODE, request);
    }

    /**
     * Same shape as saveLoanOffer over the short-term offers; limitIndicator is not sent.
     */
    private void saveShortTermOffer() {
        List<Trade> copyLis = new ArrayList<Trade>();
        if (!offerResult.getLoanShortTermOffers().isEmpty() && !offerResult.getLoanShortTermOffers().isEmpty() && !offerResult.getLoanShortTermOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offerResult.getLoanShortTermOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                copyLis.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave request = new RequestPendingCreditOfferSave(null,
                offerResult.getLoanShortTermOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offerResult.getLoanShortTermOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(),
                "SEL",
                offerResult.getLoanShortTermOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                copyLis,
                null
        );
        pendingCreditOfferSavePresenter.submitOfferSave(REQUEST_CODE, request);
    }

    /**
     * Combo saves send an empty trade list but do send limitIndicator, which the radios on the
     * combo tab set.
     */
    private void saveComboOffer() {
        RequestPendingCreditOfferSave request = new RequestPendingCreditOfferSave(null,
                offerResult.getLoanCardComboOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offerResult.getLoanCardComboOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(),
                "SEL",
                offerResult.getLoanCardComboOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                new ArrayList<>(),
                limitIndicator
        );
        pendingCreditOfferSavePresenter.submitOfferSave(REQUEST_CODE, request);
    }

    /**
     * Asks the server to recalculate with only monthlyAmount, which goes in the slot just before
     * the one where customizeOffer puts term, and the boolean slot set to true. Unlike
     * customizeOffer, the ProcessClient also carries the session's customer id. A successful
     * response refetches the offers.
     */
    private void requestRecalculate() {
        ProcessClient processClient = new ProcessClient(null, applicationProcess.getApplicationID(),
                SessionInformation.getSingleton().getCustomerId(),
                null);
        // SHRT or an empty selectedType sends nothing. The combo tab sets selectedType to LOAN, so
        // it takes this shared branch.
        if (selectedType != null) {
            switch (selectedType) {
                case "LOAN":
                case "OVLI":
                case "OVER":
                case "CARD":
                case "LIMI":
                    NewCreditIndicativeOfferDto loanObject = new NewCreditIndicativeOfferDto(
                            null,
                            null,
                            null,
                            null,
                            true,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            monthlyAmount,
                            null,
                            null,
                            null,
                            null,
                            null
                    );
                    RequestPendingCreditRecalculate request = new RequestPendingCreditRecalculate(null, processClient, loanObject);
                    pendingCreditRecalculatePresenter.submitRecalculate(REQUEST_CODE, request);
                    break;
            }
        }
    }

    @Override
    public void onPendingCreditRecalculate(ResponsePendingCreditRecalculate response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            loadOffers();
        } else {
            onPendingRecalculateFailure(null, null);
        }
    }

    // Counts the product types on offer; when only one exists it becomes the current product type.
    private int resolveProductTypes() {
        int offerCount = 0;
        // The local variable shadows the field. Overdraft and overdraft-limit count once together,
        // as do card and limit. For example, overdraft [2], overdraft limit [1] and loans [3] give
        // a count of 2 and leave the field unchanged, while loans [3] alone give 1 and set
        // productType to LOAN.
        String productType = "";
        if (offerResult.getOverdraftOffers().size() > 0) {
            offerCount++;
            productType = "OVER";
        } else if (offerResult.getOverdraftLimitOffers().size() > 0) {
            offerCount++;
            productType = "OVLI";
        }
        if (offerResult.getCardOffers().size() > 0) {
            offerCount++;
            productType = "CARD";
        } else if (offerResult.getLimitOffers().size() > 0) {
            offerCount++;
            productType = "LIMI";
        }
        if (offerResult.getLoanOffers().size() > 0) {
            offerCount++;
            productType = "LOAN";
        }
        if (offerResult.getLoanShortTermOffers().size() > 0) {
            offerCount++;
            productType = "SHRT";
        }
        if (offerResult.getLoanCardComboOffers().size() > 0) {
            offerCount++;
            productType = "COMBO";
        }
        // With exactly one type counted, the last assignment above is that type. setupTabs then
        // hides the tab bar, and the save and move-next paths use this value.
        if (offerCount == 1) {
            this.productType = productType;
        }
        return offerCount;
    }

    /**
     * Listener for the category 176 confirmation. A positive answer loads the customer's products,
     * and both product callbacks end by saving the current offer. Retry/close does nothing, and
     * Home clears canMoveBack.
     */
    private ActionDialogFragment.DialogListener buildDialogListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
                canMoveBack = false;
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean isPositive, int requestCode) {
                if (isPositive) {
                    loadProducts();
                }
            }
        };
    }

    /**
     * Only credit-process applications request the tracker; for any other process type the WLT and
     * DIS states lead nowhere. A successful tracker response goes on to requestWorkflow.
     */
    private void requestApplicationTracker() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.CREDIT_PROCESS_TYPE_ID)) {
            RequestApplicationTracker req = new RequestApplicationTracker(null, null, null, null, null, null,
                    null, null, null, null, null,
                    applicationProcess.getApplicationID(), null);
            applicationTrackerPresenter.requestTracker(REQUEST_CODE, req);
        }
    }

    /**
     * Also stores applicationId, which onPendingWorkflowFailed puts into its error message. Like
     * the tracker request, it runs only for credit processes.
     */
    private void requestWorkflow() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.CREDIT_PROCESS_TYPE_ID)) {
            applicationId = applicationProcess.getApplicationID();
            RequestPendingListWorkflow req = new RequestPendingListWorkflow(null, null, applicationProcess.getApplicationID(),
                    null,
                    null, null,
                    null, null, null, null, null, null);
            pendingListWorkflowPresenter.loadPendingListWorkflow(REQUEST_CODE, req);
        }
    }

    @Override
    public void showIndicativeMoveNext(ResponseCreditIndicativeMoveNext response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getNextState() != null) {
                switch (response.getResult().getNextState()) {
                    case "ARQ":
                    case "CRT":
                    case "DVQ":
                    case "VAL":
                        PendingCreditStep8ReviewFragment reviewFragment = PendingCreditStep8ReviewFragment.newInstance(
                                SessionState.getInstance().getPageTitle(),
                                false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reviewFragment);
                        break;

                    case "INI":
                    case "IOF":
                        // The error text is formatted with the application id, an application
                        // label and the returned state code. It is shown through the activity,
                        // then a retry-or-home dialog appears whose retry sends move-next again.
                        String intialOfferMessage = String.format(getString(R.string.icount_pending_workflow_error),
                                applicationProcess.getApplicationID(),
                                getString(R.string.application),
                                response.getResult().getNextState());
                        ((BaseActivity) getActivity()).showErrorMessage(getString(R.string.fica_unknown_error_title), false, false, intialOfferMessage, null);
                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                                getString(R.string.fica_unknown_error_cta_go_back_btn_message), true,
                                new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onHomeRequested(int requestCode) {
                                        canMoveBack = false;
                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestCode) {
                                        requestMoveNext();
                                    }

                                    @Override
                                    public void onResult(boolean isPositive, int requestCode) {
                                    }
                                });

                        break;

                    case "ROF":
                        // Actual offers open for request 645, so a result of 101 from that screen
                        // clears the cart in onActivityResult. The ribbon flag is explicitly
                        // false.
                        Bundle recalculateBundle = new Bundle();
                        recalculateBundle.putSerializable("pendingapp", applicationProcess);
                        recalculateBundle.putBoolean("showribbon", false);
                        recalculateBundle.putString("SCREEN_TYPE", selectedType);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1ActualOffersActivity.class, recalculateBundle, null);
                        break;

                    case "MYD":
                        // Next-state code MYD loads the rules; onResponseReceived then opens the
                        // first question screen the rules call for and finishes this activity.
                        loadRules();
                        break;

                    case "DOC":
                        Bundle docBundle = new Bundle();
                        docBundle.putSerializable("pendingapp", applicationProcess);
                        docBundle.putString("SCREEN_TYPE", selectedType);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDocumentActivity.class, docBundle, null);
                        break;

                    case "WUP":
                        Bundle wrapBundle = new Bundle();
                        wrapBundle.putSerializable("pendingapp", applicationProcess);
                        wrapBundle.putString("SCREEN_TYPE", selectedType);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep7WrapUpActivity.class, wrapBundle, null);
                        break;

                    case "WLT":
                        // disbursed must be set before the tracker request, since
                        // onPendingWorkflowLoaded reads it after the tracker and workflow
                        // responses arrive.
                        disbursed = false;
                        requestApplicationTracker();
                        break;

                    case "DIS":
                        disbursed = true;
                        requestApplicationTracker();
                        break;

                    case "BUR":
                        Bundle bureauBundle = new Bundle();
                        bureauBundle.putSerializable("pendingapp", applicationProcess);
                        bureauBundle.putString("SCREEN_TYPE", selectedType);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditBureauActivity.class, bureauBundle, null);
                        break;

                    default:
                        break;
                }

            } else {
                // An OK response with no next state gets the generic workflow error plus a dialog
                // whose retry sends move-next again.
                String stateError = String.format(getString(R.string.icount_pending_generic_workflow_error), applicationProcess.getApplicationID());
                ((BaseActivity) getActivity()).showErrorMessage(getString(R.string.fica_unknown_error_title), false, false, stateError, null);
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                        ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                        getString(R.string.fica_unknown_error_cta_go_back_btn_message), true,
                        new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onHomeRequested(int requestCode) {
                                canMoveBack = false;
                            }

                            @Override
                            public void onRetryCloseRequested(int requestCode) {
                                requestMoveNext();
                            }

                            @Override
                            public void onResult(boolean isPositive, int requestCode) {
                            }
                        });
            }
        } else {
            // A status that is not OK, or a missing result, reuses the move-next failure dialog
            // with null codes.
            onPendingCreditMoveNextFailure(null, null);
        }
    }

    /**
     * Retry dialog for move-next failures, both network failures and bad responses. Retry rebuilds
     * the request from the current productType and pager position.
     */
    public void onPendingCreditMoveNextFailure(String code, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(code, errorObj), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        canMoveBack = false;
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestMoveNext();
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {
                    }
                });
    }

    /**
     * Sends move-back only while canMoveBack is true. The response is routed by
     * showIndicativeMoveBack.
     */
    public void requestMoveBack() {
        if (canMoveBack) {
            RequestCreditsIndicativeOfferMoveBack req = new RequestCreditsIndicativeOfferMoveBack(null,
                    applicationProcess.getApplicationID());
            creditIndicativeOfferMoveBackPresenter.requestMoveBackOffer(REQUEST_CODE, req);
        }
    }

    /**
     * Builds the move-next request from the offer under the pager, in the list for productType,
     * with the same fields as the save requests. Card and limit also send limitIndicator; the
     * other types send null there. An empty or unknown productType leaves req null, and the
     * presenter still receives that null.
     */
    public final void requestMoveNext() {
        RequestCreditsIndicativeOfferMoveNext req = null;
        switch (productType) {
            case "LOAN":
                // The trade copy matches the save methods: each eligible bureau trade becomes a
                // Trade of identifier and selected flag, and the list stays empty when the offer
                // has no eligible trades.
                List<Trade> copyLis = new ArrayList<>();
                if (!offerResult.getLoanOffers().isEmpty() && !offerResult.getLoanOffers().isEmpty() && !offerResult.getLoanOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
                    for (BureauTrade trade : offerResult.getLoanOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                        copyLis.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
                    }
                }
                req = new RequestCreditsIndicativeOfferMoveNext(null,
                        offerResult.getLoanOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                        offerResult.getLoanOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                        applicationProcess.getApplicationID(),
                        "SEL",
                        offerResult.getLoanOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                        copyLis,
                        null
                );
                break;
            case "SHRT":
                List<Trade> shortTermCopyList = new ArrayList<>();
                if (!offerResult.getLoanShortTermOffers().isEmpty() && !offerResult.getLoanShortTermOffers().isEmpty() && !offerResult.getLoanShortTermOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
                    for (BureauTrade trade : offerResult.getLoanShortTermOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                        shortTermCopyList.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
                    }
                }
                req = new RequestCreditsIndicativeOfferMoveNext(null,
                        offerResult.getLoanShortTermOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                        offerResult.getLoanShortTermOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                        applicationProcess.getApplicationID(),
                        "SEL",
                        offerResult.getLoanShortTermOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                        shortTermCopyList,
                        null
                );
                break;
            case "OVER":
                List<Trade> overdraft = new ArrayList<>();
                if (!offerResult.getOverdraftOffers().isEmpty() && !offerResult.getOverdraftOffers().isEmpty() && !offerResult.getOverdraftOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
                    for (BureauTrade trade : offerResult.getOverdraftOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                        overdraft.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
                    }
                }
                req = new RequestCreditsIndicativeOfferMoveNext(null,
                        offerResult.getOverdraftOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                        offerResult.getOverdraftOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                        applicationProcess.getApplicationID(),
                        "SEL",
                        offerResult.getOverdraftOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                        overdraft,
                        null
                );
                break;
            case "OVLI":
                List<Trade> overdraftLimit = new ArrayList<>();
                if (!offerResult.getOverdraftLimitOffers().isEmpty() && !offerResult.getOverdraftLimitOffers().isEmpty() && !offerResult.getOverdraftLimitOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
                    for (BureauTrade trade : offerResult.getOverdraftLimitOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                        overdraftLimit.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
                    }
                }
                req = new RequestCreditsIndicativeOfferMoveNext(null,
                        offerResult.getOverdraftLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                        offerResult.getOverdraftLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                        applicationProcess.getApplicationID(),
                        "SEL",
                        offerResult.getOverdraftLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                        overdraftLimit,
                        null
                );
                break;
            case "CARD":
                List<Trade> cardOfferList = new ArrayList<>();
                if (!offerResult.getCardOffers().isEmpty() && !offerResult.getCardOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
                    for (BureauTrade trade : offerResult.getCardOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                        cardOfferList.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
                    }
                }
                req = new RequestCreditsIndicativeOfferMoveNext(null,
                        offerResult.getCardOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                        offerResult.getCardOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                        applicationProcess.getApplicationID(),
                        "SEL",
                        offerResult.getCardOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                        cardOfferList,
                        limitIndicator
                );
                break;
            case "LIMI":
                List<Trade> limitOfferList = new ArrayList<>();
                if (!offerResult.getLimitOffers().isEmpty() && !offerResult.getLimitOffers().isEmpty() && !offerResult.getLimitOffers().get(pager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
                    for (BureauTrade trade : offerResult.getLimitOffers().get(pager.getCurrentItem()).getEligibleCLTrades()) {
                        limitOfferList.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
                    }
                }
                req = new RequestCreditsIndicativeOfferMoveNext(null,
                        offerResult.getLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                        offerResult.getLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID(),
                        applicationProcess.getApplicationID(),
                        "SEL",
                        offerResult.getLimitOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId(),
                        limitOfferList,
                        limitIndicator
                );
                break;
            // Combo sends an empty trade list and passes the offer id and unique id through
            // String.valueOf.
            case "COMBO":
                req = new RequestCreditsIndicativeOfferMoveNext(null,
                        offerResult.getLoanCardComboOffers().get(pager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                        String.valueOf(offerResult.getLoanCardComboOffers().get(pager.getCurrentItem()).getOffersDetails().getOfferID()),
                        applicationProcess.getApplicationID(),
                        "SEL",
                        String.valueOf(offerResult.getLoanCardComboOffers().get(pager.getCurrentItem()).getOffersDetails().getUniqueId()),
                        new ArrayList<>(),
                        null
                );
                break;
        }
        creditIndicativeOfferMoveNextPresenter.requestMoveNextOffer(REQUEST_CODE, req);
    }

    @Override
    public void showError(String errorCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        canMoveBack = false;
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestMoveBack();
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {
                    }
                });
    }

    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            workflowResponse = response;
            if (trackerResponse.getResult() != null) {
                for (int i = 0; i < trackerResponse.getResult().getTrackers().size(); i++) {
                    // The checks run in order for each step. DBC not CMP sets debiCheckPending.
                    // BIO with CMP sets bioComplete. BIO not CMP sets bioPending. Any step that is
                    // neither BIO nor DBC sets bioComplete. For example, [DBC CMP, BIO PND, APP
                    // CMP] leaves debiCheckPending false, sets bioPending, and also sets
                    // bioComplete; DBC CMP matches no check.
                    if (trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) {
                        debiCheckPending = true;
                    } else if (trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") && trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) {
                        bioComplete = true;
                    } else if (trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")
                            || trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                        bioPending = true;
                    } else if (!trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                        bioComplete = true;
                    }
                }
                // Debit check takes priority over both biometric branches. The screen type comes
                // from the workflow response, not from selectedType.
                if (debiCheckPending) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", applicationProcess);
                    bundle.putSerializable("SCREEN_TYPE", workflowResponse.getResult().getProductType());
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, bundle, null);
                } else if (bioPending && !debiCheckPending) {
                    switch (workflowResponse.getResult().getProductType()) {
                        case "CARD":
                            if (disbursed) {
                                CardNoticeFragment cardPendingNotice = CardNoticeFragment.newInstance(
                                        SessionState.getInstance().getPageTitle(),
                                        false,
                                        false, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardPendingNotice);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                prepareSelfie();
                            }
                            break;
                        case "LOAN":
                            if (disbursed) {
                                CardNoticeFragment loanPendingNotice = CardNoticeFragment.newInstance(
                                        SessionState.getInstance().getPageTitle(),
                                        false,
                                        true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), loanPendingNotice);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                prepareSelfie();
                            }
                            break;
                        case "OVER":
                        case "OVLI":
                            if (disbursed) {
                                CardNoticeFragment overdraftPendingNotice = CardNoticeFragment.newInstance(
                                        SessionState.getInstance().getPageTitle(),
                                        true,
                                        true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftPendingNotice);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                prepareSelfie();
                            }
                            break;
                    }
                } else if (bioComplete && !bioPending && !debiCheckPending) {
                    switch (workflowResponse.getResult().getProductType()) {
                        case "CARD":
                            CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    false,
                                    false, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            break;
                        case "LOAN":
                            CardNoticeFragment loanNoticeFragment = CardNoticeFragment.newInstance(
                                    SessionState.getInstance().getPageTitle(),
                                    false,
                                    true, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), loanNoticeFragment);
                            break;
                        case "OVER":
                        case "OVLI":
                            if (disbursed) {
                                CardNoticeFragment overdraftNoticeFragment = CardNoticeFragment.newInstance(
                                        SessionState.getInstance().getPageTitle(),
                                        true,
                                        true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNoticeFragment);
                            } else {
                                OverdraftNoticeFragment overdraftNoticeFragment = OverdraftNoticeFragment.newInstance(
                                        SessionState.getInstance().getPageTitle(),
                                        true,
                                        true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), overdraftNoticeFragment);
                            }

                            break;
                    }
                }
            } else {
                onPendingWorkflowFailed(null, null);
            }
        } else {
            onPendingWorkflowFailed(null, null);
        }
    }

    /**
     * Hands the process and workflow response to the inherited pendingApplication and
     * pendingListWorkflow before startSelfieFlow runs, so those fields are set when the flow
     * starts.
     */
    private void prepareSelfie() {
        pendingApplication = applicationProcess;
        pendingListWorkflow = workflowResponse;
        startSelfieFlow();
    }

    @Override
    public void onPendingWorkflowFailed(String errorCode, ErrorObj errorObj) {
        String workflowMessage = String.format(getString(R.string.icount_pending_generic_workflow_error), applicationId);
        ((BaseActivity) getActivity()).showErrorMessage(getString(R.string.fica_unknown_error_title), false, false, workflowMessage, null);
    }

    /**
     * Called when the customize-style screens return 101 for request 645, and from the clear-cart
     * retry. onClearCartReceived then opens the split screen or moves next.
     */
    public void requestClearCart() {
        RequestClearCart req = new RequestClearCart(null, applicationProcess.getApplicationID());
        clearCartPresenter.clearCart(REQUEST_CODE, req);
    }

    /**
     * Sends a rules request with no fields; the response decides which question screen follows.
     */
    private void loadRules() {
        RequestPendingCreditGetRules req = new RequestPendingCreditGetRules();
        pendingCreditRulesGetPresenter.submitRules(REQUEST_CODE, req);
    }

    /**
     * Reached only from the confirmation dialog. Both product callbacks go on to save the offer.
     */
    private void loadProducts() {
        ProductsInput input = new ProductsInput(REQUEST_CODE, null, null, null, false, null);
        productsPresenter.getProducts(input);
    }

    @Override
    public void showError29(String errorCode, ErrorObj errorObj) {
        String trackerMessage = getString(R.string.pending_credit_step1_indicative_offers_tracker_message);
        ((BaseActivity) getActivity()).showErrorMessage(getString(R.string.fica_unknown_error_title), false, false, trackerMessage, null);
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            rulesResult = response.getResult();
            if (rulesResult.getContacts()) {
                Bundle instructionsBundle = new Bundle();
                instructionsBundle.putSerializable("pendingapp", applicationProcess);
                instructionsBundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                instructionsBundle.putString("SCREEN_TYPE", selectedType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep3ContactInformationActivity.class, instructionsBundle, null);
                getActivity().finish();
            } else if (rulesResult.getAddress()) {
                Bundle instructionsBundle = new Bundle();
                instructionsBundle.putSerializable("pendingapp", applicationProcess);
                instructionsBundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                instructionsBundle.putString("SCREEN_TYPE", selectedType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, instructionsBundle, null);
                getActivity().finish();
            } else if (rulesResult.getCompliance()) {
                Bundle instructionsBundle = new Bundle();
                instructionsBundle.putSerializable("pendingapp", applicationProcess);
                instructionsBundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                instructionsBundle.putString("SCREEN_TYPE", selectedType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, instructionsBundle, null);
                getActivity().finish();
            } else {
                Bundle instructionsBundle = new Bundle();
                instructionsBundle.putSerializable("pendingapp", applicationProcess);
                instructionsBundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                instructionsBundle.putString("SCREEN_TYPE", selectedType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, instructionsBundle, null);
                getActivity().finish();
            }
        } else {
            onPendingCreditRulesFailed(null, null);
        }
    }

    @Override
    public void onPendingCreditRulesFailed(String errorCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        canMoveBack = false;
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        loadRules();
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {

                    }
                });
    }

    /**
     * Builds the tabs after a successful fetch. With every checked list empty it shows the empty
     * state. Otherwise it hides tabs without offers, lets addProductType keep the first available
     * type, wires the visible tabs, hides the tab bar when only one type exists, loads that type,
     * and finally clicks the tab the server names or the default one.
     */
    private void setupTabs() {
        // The empty check covers six lists but not the short-term list, so a result with only
        // short-term offers still builds the tabs.
        if (offerResult.getOverdraftOffers().size() <= 0 &&
                offerResult.getOverdraftLimitOffers().size() <= 0 &&
                offerResult.getLimitOffers().size() <= 0 &&
                offerResult.getCardOffers().size() <= 0 &&
                offerResult.getLoanOffers().size() <= 0 &&
                offerResult.getLoanCardComboOffers().size() <= 0) {
            showNoOffers();
        } else {
            if (offerResult.getLoanOffers().size() == 0) {
                loanTabButton.setVisibility(View.GONE);
            } else {
                addProductType("LOAN");
            }
            if (offerResult.getLoanShortTermOffers().size() == 0) {
                shortTermTabButton.setVisibility(View.GONE);
            } else {
                addProductType("SHRT");
            }

            // One card tab stands for card and limit offers, and limit is chosen here when both
            // exist. The card tab's click handler prefers card, so clicking it later switches to
            // the card list.
            if (offerResult.getLimitOffers().size() == 0 && offerResult.getCardOffers().size() == 0) {
                cardTabButton.setVisibility(View.GONE);
            } else if (offerResult.getLimitOffers().size() > 0) {
                addProductType("LIMI");
            } else {
                addProductType("CARD");
            }

            // One overdraft tab stands for overdraft and overdraft-limit offers; plain overdraft
            // wins when both exist, here and in the click handler.
            if (offerResult.getOverdraftOffers().size() == 0 && offerResult.getOverdraftLimitOffers().size() == 0) {
                overdraftTabButton.setVisibility(View.GONE);
            } else if (offerResult.getOverdraftOffers().size() > 0) {
                addProductType("OVER");
            } else {
                addProductType("OVLI");
            }
            if (offerResult.getLoanCardComboOffers().size() == 0) {
                comboTabButton.setVisibility(View.GONE);
            } else {
                addProductType("COMBO");
                comboTabButton.setVisibility(View.VISIBLE);
            }

            // With selectedType now set to the first available type, this shows or hides the
            // footer before any tab is clicked.
            updateFooterVisibility(selectedType);

            // Listeners are attached only to tabs that are still visible. Each click sets the
            // types, paints its own tab red and the rest grey, reloads the pager for the new type
            // and updates the footer.
            if (loanTabButton.getVisibility() == View.VISIBLE) {
                loanTabButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpTracer.traceViewClick(view);
                        try {
                            productType = "LOAN";
                            selectedType = "LOAN";
                            shortTermTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            shortTermTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            comboTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            comboTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            loanTabButton.setBackgroundResource(R.drawable.button_rounded_cta_red);
                            loanTabButton.setTextColor(getResources().getColor(R.color.white));
                            cardTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            cardTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            overdraftTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            overdraftTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            loadTab(selectedType);
                            updateFooterVisibility(selectedType);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
            }

            if (shortTermTabButton.getVisibility() == View.VISIBLE) {
                shortTermTabButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpTracer.traceViewClick(view);
                        try {
                            productType = "SHRT";
                            selectedType = "SHRT";
                            shortTermTabButton.setBackgroundResource(R.drawable.button_rounded_cta_red);
                            shortTermTabButton.setTextColor(getResources().getColor(R.color.white));
                            comboTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            comboTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            loanTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            loanTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            cardTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            cardTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            overdraftTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            overdraftTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            loadTab(selectedType);
                            updateFooterVisibility(selectedType);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
            }

            if (cardTabButton.getVisibility() == View.VISIBLE) {
                cardTabButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpTracer.traceViewClick(view);
                        try {
                            if (offerResult.getCardOffers().size() > 0) {
                                selectedType = "CARD";
                                productType = "CARD";
                            } else {
                                selectedType = "LIMI";
                                productType = "LIMI";
                            }
                            loanTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            loanTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            cardTabButton.setBackgroundResource(R.drawable.button_rounded_cta_red);
                            cardTabButton.setTextColor(getResources().getColor(R.color.white));
                            overdraftTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            overdraftTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            comboTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            comboTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            shortTermTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            shortTermTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            loadTab(selectedType);
                            updateFooterVisibility(selectedType);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
            }

            if (overdraftTabButton.getVisibility() == View.VISIBLE) {
                overdraftTabButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpTracer.traceViewClick(view);
                        try {
                            if (offerResult.getOverdraftOffers().size() > 0) {
                                selectedType = "OVER";
                                productType = "OVER";
                            } else {
                                selectedType = "OVLI";
                                productType = "OVLI";
                            }
                            loanTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            loanTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            cardTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            cardTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            overdraftTabButton.setBackgroundResource(R.drawable.button_rounded_cta_red);
                            overdraftTabButton.setTextColor(getResources().getColor(R.color.white));
                            comboTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            comboTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            shortTermTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            shortTermTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            loadTab(selectedType);
                            updateFooterVisibility(selectedType);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
            }

            if (comboTabButton.getVisibility() == View.VISIBLE) {
                comboTabButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpTracer.traceViewClick(view);
                        try {
                            // selectedType LOAN keeps customize, recalculate and the later screen
                            // bundles on the loan path, while productType COMBO makes loadTab,
                            // save and move-next use the combo offers.
                            selectedType = "LOAN";
                            productType = "COMBO";
                            comboTabButton.setBackgroundResource(R.drawable.button_rounded_cta_red);
                            comboTabButton.setTextColor(getResources().getColor(R.color.white));
                            loanTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            loanTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            cardTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            cardTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            overdraftTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            overdraftTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            shortTermTabButton.setBackgroundResource(R.drawable.button_rounded_cta_grey);
                            shortTermTabButton.setTextColor(getResources().getColor(R.color.aboutUsSubtitleColor));
                            loadTab(productType);
                            updateFooterVisibility(productType);
                        } finally {
                            HttpTracer.endViewClick();
                        }
                    }
                });
            }

            // Besides counting, resolveProductTypes sets productType when only one type exists, so
            // a screen without tabs still knows what to save.
            if (resolveProductTypes() == 1) {
                buttonsLayout.setVisibility(View.GONE);
                summaryLayout.setVisibility(View.GONE);
                offersSectionLayout.setVisibility(View.GONE);
            }
            continueButton.setEnabled(true);
            // Loads the first available type before selectTabByType clicks a tab, and the click
            // loads the pager again through its handler.
            loadTab(selectedType);
            selectTabByType();
        }
    }

    /**
     * Loan and overdraft types hide the footer, terms and details. Card, limit and combo show them
     * and reset the radios from the server value. SHRT and any other value match neither branch,
     * so the footer keeps its previous visibility.
     */
    public void updateFooterVisibility(String itemName) {
        if (itemName.equalsIgnoreCase("LOAN") ||
                itemName.equalsIgnoreCase("OVER") ||
                itemName.equalsIgnoreCase("OVLI")) {
            footerLayout.setVisibility(View.GONE);
            termsLayout.setVisibility(View.GONE);
            detailsLayout.setVisibility(View.GONE);
        } else {
            if (itemName.equalsIgnoreCase("CARD") ||
                    itemName.equalsIgnoreCase("LIMI") ||
                    itemName.equalsIgnoreCase("COMBO")) {
                footerLayout.setVisibility(View.VISIBLE);
                termsLayout.setVisibility(View.VISIBLE);
                detailsLayout.setVisibility(View.VISIBLE);
                setupRadioGroup();
            }
        }
    }

    /**
     * Empty state: the warning view replaces the offer sections, and continue is disabled, so the
     * continue click path cannot run until a later fetch re-enables it.
     */
    private void showNoOffers() {
        superLayout.findViewById(R.id.layout_current).setVisibility(View.GONE);
        showEmptyViewWarning(superLayout, null, getString(R.string.pending_indicative_no_offers), CustomEmptyView.Severity.WARNING, null);
        continueButton.setEnabled(false);
        customizeLayout.setVisibility(View.GONE);
        buttonsLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        offersSectionLayout.setVisibility(View.GONE);
        summaryLayout.setVisibility(View.GONE);
    }

    /**
     * Only the first call sets selectedType. For example, loans and cards give LOAN. A
     * selectedType left over from an earlier fetch or tab click also survives later calls.
     */
    private void addProductType(String productType) {
        if (selectedType == null || selectedType.isEmpty()) {
            selectedType = productType;
        }
    }

    @Override
    public void showLoading() {
        superLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        superLayout.hideLoading();
    }

    @Override
    public void onStateChanged(boolean isLoadingVisible) {

    }

    @Override
    public void onPendingCreditOfferGetFailed(String errorCode, ErrorObj errorObj) {
        if (isRibbonRequested) {
            showRibbon(getString(R.string.icount_pending_credit_ribbon));
        }
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        canMoveBack = false;
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        loadOffers();
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {
                    }
                });
    }


    @Override
    public void onGetProductsFailed(String errorCode, ErrorObj errorObj) {
        if (productType != null) {
            switch (productType) {
                case "LOAN":
                    saveLoanOffer();
                    break;
                case "SHRT":
                    saveShortTermOffer();
                    break;
                case "OVER":
                    saveOverdraftOffer();
                    break;
                case "OVLI":
                    saveOverdraftLimitOffer();
                    break;
                case "CARD":
                    saveCardOffer();
                    break;
                case "LIMI":
                    saveLimitOffer();
                    break;
                case "COMBO":
                    saveComboOffer();
                    break;
            }
        }
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        if (response != null && response.getResult() != null && response.getResult().getListCustomerProducts() != null && !response.getResult().getListCustomerProducts().isEmpty()) {
            ArrayList<CustomerProduct> listCustomerProducts = response.getResult().getListCustomerProducts();
            accountProducts = new ArrayList<>();
            for (CustomerProduct customerProduct : listCustomerProducts) {
                if (ProductHelper.isOnHoldFica(customerProduct)) {
                    continue;
                }
                if (customerProduct.getType().equals(2)) {
                    boolean isCoreAccountType = ProductHelper.isCoreAccountType(customerProduct);
                    String accountStatusValue = ProductHelper.findPropertyValueByDefaultName(customerProduct.getExtendedProperties(), "AccountStatus");
                    if (isCoreAccountType && accountStatusValue != null && accountStatusValue.equalsIgnoreCase("A")) {
                        accountProducts.add(customerProduct);
                    }
                } else {
                    boolean primaryAccount = ProductHelper.isPrimaryAccount(customerProduct);
                    if (customerProduct.getType().equals(18) && primaryAccount) {
                        accountProducts.add(customerProduct);
                    }
                }
            }
            if (!accountProducts.isEmpty() && (selectedType != null && selectedType.equalsIgnoreCase("LOAN"))) {
                openSplitScreen = true;
                onGetProductsFailed(null, null);
                return;
            }
            onGetProductsFailed(null, null);
        } else {
            onGetProductsFailed(null, null);
        }
    }

    /**
     * Clicks the tab for the type the server returned, or the default tab. The loan check is a
     * separate if, so for LOAN the following chain also runs. LOAN matches none of its branches,
     * so selectDefaultTab clicks the loan tab a second time.
     */
    private void selectTabByType() {
        if (!TextUtils.isEmpty(offerResult.getReturnedProductType())) {
            if (loanTabButton.getVisibility() == View.VISIBLE && offerResult.getReturnedProductType().equalsIgnoreCase("LOAN")) {
                loanTabButton.performClick();
            }
            if (shortTermTabButton.getVisibility() == View.VISIBLE && offerResult.getReturnedProductType().equalsIgnoreCase("SHRT")) {
                shortTermTabButton.performClick();
            } else if (cardTabButton.getVisibility() == View.VISIBLE && (offerResult.getReturnedProductType().equalsIgnoreCase("CARD") || offerResult.getReturnedProductType().equalsIgnoreCase("LIMI"))) {
                cardTabButton.performClick();
            } else if (overdraftTabButton.getVisibility() == View.VISIBLE && (offerResult.getReturnedProductType().equalsIgnoreCase("OVER") || offerResult.getReturnedProductType().equalsIgnoreCase("OVLI"))) {
                overdraftTabButton.performClick();
            } else if (comboTabButton.getVisibility() == View.VISIBLE && offerResult.getReturnedProductType().equalsIgnoreCase("COMBO")) {
                comboTabButton.performClick();
            } else {
                selectDefaultTab();
            }
        } else {
            selectDefaultTab();
        }
    }

    /**
     * Clicks the first tab whose offers exist, in the order loan, short-term, card, overdraft,
     * combo. The card and overdraft branches require either of their lists to be non-empty.
     */
    public final void selectDefaultTab() {
        if (!offerResult.getLoanOffers().isEmpty()) {
            loanTabButton.performClick();
        } else if (!offerResult.getLoanShortTermOffers().isEmpty()) {
            shortTermTabButton.performClick();
        } else if (!offerResult.getLimitOffers().isEmpty() || !offerResult.getCardOffers().isEmpty()) {
            cardTabButton.performClick();
        } else if (!offerResult.getOverdraftOffers().isEmpty() || !offerResult.getOverdraftLimitOffers().isEmpty()) {
            overdraftTabButton.performClick();
        } else if (!offerResult.getLoanCardComboOffers().isEmpty()) {
            comboTabButton.performClick();
        }
    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker response) {
        trackerResponse = response;
        if (MessageResolver.getInstance().isStatusOk(response) && trackerResponse.getResult() != null) {
            requestWorkflow();
        }
    }

    @Override
    public void onClearCartReceived(ResponseClearCart response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null && response.getResult().getSuccess()) {
            if (openSplitScreen) {
                Bundle bundle = new Bundle();
                if (productType != null && productType.equalsIgnoreCase("COMBO"))
                    bundle.putBoolean("IS_COMBO_TYPE", true);
                bundle.putSerializable("SCREEN_TYPE", selectedType);
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("products_list", accountProducts);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 666, PendingCreditStep1SplitActivity.class, bundle, null);
            } else {
                requestMoveNext();
            }
        } else {
            showClearCartError(null, null);
        }
    }

    @Override
    public void showClearCartError(String errorCode, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                        canMoveBack = false;
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestClearCart();
                    }

                    @Override
                    public void onResult(boolean isPositive, int requestCode) {
                    }
                });
    }

    @Override
    public void onPendingCreditCustomizeSuccess(ResponsePendingCreditCustomize response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            loadOffers();
        } else {
            onFailure(null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 666) {
            if (resultCode == 101) {
                if (selectedType != null && selectedType.equalsIgnoreCase("LOAN")) {
                    requestMoveNext();
                }
            }
        } else if (requestCode == 645) {
            if (resultCode == 101) {
                requestClearCart();
            }
        }

        if (resultCode != BaseActivity.RESULT_CANCELED && data != null) {
            monthlyAmount = data.getStringExtra("MONTHLY_TAG");
            amount = data.getStringExtra("AMOUNT_TAG");
            term = data.getStringExtra("TERM_TAG");
            cardLimit = data.getStringExtra("CARDLIMIT_TAG");
            isReset = data.getBooleanExtra("RESET_TAG", false);
            isViewMode = data.getBooleanExtra("VIEW_TAG", false);
            isRecalculate = data.getBooleanExtra("RECALCULATE_TAG", false);
            recalculateOpen = data.getIntExtra("RECALCULATE_OPEN_TAG", 0);
        }
        // The mode flags keep their last values when a result brings no data, so an earlier view
        // or reset mode still triggers customizeOffer here.
        if (isViewMode) {
            // A COMBO or empty selectedType leaves the description unchanged before customizing.
            switch (selectedType) {
                case "LOAN":
                case "SHRT":
                    descriptionText.setText(R.string.icount_pending_short_term_description);
                    break;
                case "OVER":
                    descriptionText.setText(R.string.icount_pending_indicative_offer_description_five);
                    break;
                case "OVLI":
                    descriptionText.setText(R.string.icount_pending_indicative_offer_description_six);
                    break;
                case "CARD":
                    descriptionText.setText(R.string.icount_pending_indicative_offer_description_one);
                    break;
                case "LIMI":
                    descriptionText.setText(R.string.icount_pending_indicative_offer_description_two);
                    break;
            }
            customizeOffer();
        } else if (isReset) {
            descriptionText.setText(R.string.icount_pending_indicative_offer_description_four);
            customizeOffer();
        } else if (isRecalculate) {
            requestRecalculate();
        }
    }

    @Override
    public void showIndicativeMoveBack(ResponseCreditIndicativeMoveBack response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getNextState() != null) {
                switch (response.getResult().getNextState()) {
                    case "ARQ":
                    case "CRT":
                    case "DVQ":
                    case "VAL":
                        PendingCreditStep8ReviewFragment reviewFragment = PendingCreditStep8ReviewFragment.newInstance(
                                SessionState.getInstance().getPageTitle(),
                                false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), reviewFragment);
                        break;

                    case "INI":
                        getActivity().finish();
                        Bundle initBundle = new Bundle();
                        initBundle.putSerializable("pendingapp", applicationProcess);
                        initBundle.putSerializable("SCREEN_TYPE", selectedType);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, initBundle, null);
                        break;

                    case "ROF":
                        getActivity().finish();
                        Bundle recalculateBundle = new Bundle();
                        recalculateBundle.putSerializable("pendingapp", applicationProcess);
                        recalculateBundle.putBoolean("showribbon", false);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1ActualOffersActivity.class, recalculateBundle, null);
                        break;

                    case "MYD":
                        loadRules();
                        break;

                    case "DOC":
                        Bundle docBundle = new Bundle();
                        docBundle.putSerializable("SCREEN_TYPE", selectedType);
                        docBundle.putSerializable("pendingapp", applicationProcess);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDocumentActivity.class, docBundle, null);
                        break;

                    case "WUP":
                        Bundle wrapBundle = new Bundle();
                        wrapBundle.putSerializable("SCREEN_TYPE", selectedType);
                        wrapBundle.putSerializable("pendingapp", applicationProcess);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep7WrapUpActivity.class, wrapBundle, null);
                        break;

                    case "WLT":
                        disbursed = false;
                        requestApplicationTracker();
                        break;

                    case "DIS":
                        disbursed = true;
                        requestApplicationTracker();
                        break;

                    case "BUR":
                        getActivity().finish();
                        Bundle bureauBundle = new Bundle();
                        bureauBundle.putSerializable("pendingapp", applicationProcess);
                        bureauBundle.putSerializable("SCREEN_TYPE", selectedType);
                        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getActivity(), 645, PendingCreditBureauActivity.class, bureauBundle, null);
                        break;

                    case "IOF":
                        String intialOfferMessage = String.format(getString(R.string.icount_pending_workflow_error),
                                applicationProcess.getApplicationID(),
                                getString(R.string.application),
                                response.getResult().getNextState());
                        ((BaseActivity) getActivity()).showErrorMessage(getString(R.string.fica_unknown_error_title), false, false, intialOfferMessage, null);
                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                                getString(R.string.fica_unknown_error_cta_go_back_btn_message), true,
                                new ActionDialogFragment.DialogListener() {
                                    @Override
                                    public void onHomeRequested(int requestCode) {
                                        canMoveBack = false;
                                    }

                                    @Override
                                    public void onRetryCloseRequested(int requestCode) {
                                        requestMoveBack();
                                    }

                                    @Override
                                    public void onResult(boolean isPositive, int requestCode) {
                                    }
                                });

                        break;
                    default:
                        break;
                }
            } else {
                String stateError = String.format(getString(R.string.icount_pending_generic_workflow_error), applicationProcess.getApplicationID());
                ((BaseActivity) getActivity()).showErrorMessage(getString(R.string.fica_unknown_error_title), false, false, stateError, null);
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                        ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                        getString(R.string.fica_unknown_error_cta_go_back_btn_message), true,
                        new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onHomeRequested(int requestCode) {
                                canMoveBack = false;
                            }

                            @Override
                            public void onRetryCloseRequested(int requestCode) {
                                requestMoveBack();
                            }

                            @Override
                            public void onResult(boolean isPositive, int requestCode) {
                            }
                        });
            }
        } else {
            showError(null, null);
        }
    }

    /**
     * Three-argument form that ignores its boolean and shows the two-argument recalculate retry
     * dialog.
     */
    public void onPendingRecalculateFailure(String errorCode, ErrorObj errorObj, boolean unused) {
        onPendingRecalculateFailure(errorCode, errorObj);
    }

    /**
     * Makes the ribbon visible before handing it the text to show.
     */
    private void showRibbon(String text) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(text);
    }


}
