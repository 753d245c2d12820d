/*
 * Fetches the credit offers for one pending application and shows them by product type in a
 * looping pager, with one button per offered type, an optional customize screen and card limit and
 * full-pay choices. requestOfferGet feeds onPendingCreditOfferGetReceived, which stores
 * offersResult and calls populateOffers, which in turn calls displayProductType. The continue path
 * runs fetchProducts and then onGetProductsSuccess or onGetProductsFailed, then one save method
 * and onPendingCreditOfferSaveReceived. From there it goes to value adds, the split screen or
 * requestActualOfferMoveNext, whose next-state code picks the following screen. Every save,
 * customize and value-add step indexes the list chosen by screenType or selectedProductType with
 * offersPager's current item.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import app.callbacks.ToggleStateListener;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import app.view.callbacks.ApplicationTrackerView;
import app.view.callbacks.ClearCartView;
import app.view.callbacks.PendingCreditCustomizeView;
import app.view.callbacks.PendingCreditOfferGetView;
import app.view.callbacks.PendingCreditOfferMovenextView;
import app.view.callbacks.PendingCreditOfferSaveView;
import app.view.callbacks.PendingCreditRecalculateView;
import app.view.callbacks.PendingCreditRulesGetView;
import app.view.callbacks.PendingWorkflowView;

import app.loanoffer.CardNoticeFragment;
import app.loanoffer.OverdraftNoticeFragment;
import app.loanoffer.PendingCreditRejectDialog;

import app.session.SessionState;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.adapters3.LoopingPagerAdapter;
import adapters2.LoanCardPagerAdapter;
import adapters2.OffersPagerAdapter;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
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
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditActualOfferMovenext;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditCustomize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditGetRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditOfferGet;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditOfferSave;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditRecalculate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationTracker;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseClearCart;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditActualOfferMovenext;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditCustomize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditOfferSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRecalculate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingListWorkflow;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationTrackerPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ClearCartPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditActualOfferMovenextPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditCustomizePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditOfferGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditOfferSavePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRecalculatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditRulesGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingListWorkflowPresenter;

/**
 * Each presenter below reports back through one of the implemented view interfaces, so every
 * network round trip begins in a request method and ends in the matching callback further down.
 * Every request is tagged with requestId.
 */
public class PendingCreditStep1ActualOffersFragment extends LordaRoCreditLogic implements PendingCreditOfferGetView, PendingCreditOfferSaveView,
        PendingCreditRulesGetView,
        PendingCreditRecalculateView, PendingCreditCustomizeView, PendingCreditOfferMovenextView, ProductsView,
        ClearCartView, Serializable, PendingWorkflowView, ApplicationTrackerView, ToggleStateListener {
    //Tags
    public static final String simpleName = PendingStep1Fragment.class.getSimpleName();
    /**
     * The hash code of PendingStep1Fragment's Class object, boxed. Class does not override
     * hashCode, so the value is an identity hash that can differ between process runs and must not
     * be persisted. Each presenter call in this fragment passes it.
     */
    public static final Integer requestId = Integer.valueOf(PendingStep1Fragment.class.hashCode());
    /**
     * bindViews fills all of these view fields from the inflated layout in onCreateView. They stay
     * null until then, so no method that touches them may run before the view exists.
     */
    public Button continueButton;
    public Button rejectButton;
    public Button submitButton;
    public ImageView iconImage;
    public LinearLayout customizeLayout;
    public TextView headerText;
    public CustomEmptyView emptyView;
    public LinearLayout contentLayout;
    public TextView offerTypeText;
    public CustomEmptyView secondaryEmptyView;
    public LinearLayout optionsLayout;
    public RadioGroup limitRadioGroup;
    public LinearLayout limitOptionsLayout;
    public LinearLayout limitInfoLayout;
    public RadioButton standardLimitRadio;
    public RadioButton increasedLimitRadio;
    public CustomRibbons ribbon;
    public ConstraintLayout bottomLayout;
    public Button loanButton;
    public Button cardButton;
    public Button overdraftButton;
    public LinearLayout fullPayLayout;
    public RadioGroup fullPayRadioGroup;
    public RadioButton fullPayYesRadio;
    public RadioButton fullPayNoRadio;
    public LinearLayout secondaryLayout;
    public LinearLayout bottomInfoLayout;
    public Button comboButton;
    public Button shortTermButton;

    //Customize screen details
    public List<WebOffers> currentOffers;
    /**
     * comboOffers is set only when displayProductType shows COMBO. currentOffers, declared just
     * above, holds the list for every other type. Both are indexed with offersPager's current
     * item. Switching to COMBO leaves currentOffers holding whatever list was shown before.
     */
    public List<LoanCardCombo> comboOffers;
    public SuperRelativeLayout rootLayout;
    public ViewPager offersPager;
    /**
     * Only the page-change listener that displayProductType registers updates this value, and that
     * listener exists only when the shown list has more than one offer. The previous and next
     * arrows step one page from it.
     */
    public int currentPage = 0;
    public LinearLayout previousPageLayout;
    public LinearLayout nextPageLayout;
    /**
     * onActivityResult sets these three flags from the customize screen's result extras. They
     * choose between requestCustomize and requestRecalculate. onCreateView also skips the initial
     * offer fetch while viewOnly or resetRequested is true.
     */
    public boolean resetRequested = false;
    public boolean viewOnly = false;
    public boolean recalculateRequested = false;
    /**
     * Read from the VALUE_ADD_TAG argument. When true, onCreateView loads products instead of
     * offers, and onGetProductsSuccess opens the split screen or moves the workflow on without
     * saving an offer.
     */
    public boolean valueAddRequested = false;
    /**
     * Holds the latest successful rules result. It is forwarded under APPLY_RULES_TAG to whichever
     * step activity onResponseReceived opens.
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult applyRules;
    public ApplicationProcess applicationProcess;
    /**
     * The last successful offer-get result. It is null until the first success, and
     * populateOffers, the save methods, the customize bundles and the option binders all read it.
     * Each later offer fetch replaces it completely.
     */
    public ResponsePendingCreditOfferGet.ResponsePendingCreditOfferGetResult offersResult;
    public WebOffers webOffer;
    public ResponsePendingListWorkflow workflowResponse;
    public ResponseApplicationTracker trackerResponse;
    public int recalculateOpenTag = 0;
    /**
     * These strings default to "0" and go into the customize and recalculate DTOs.
     * onActivityResult overwrites them from string extras, so an extra missing from a
     * non-cancelled result turns the value into null.
     */
    public String cardLimitValue = "0";
    public String amountValue = "0";
    /**
     * limitOption and fullPayOption hold "0" or "1". The radio listeners and the bind methods set
     * them, and saveCardOffer, saveLimitOffer and saveComboOffer send them.
     */
    public String limitOption = "0";
    public String fullPayOption = "0";
    /**
     * Set true only by the submit button and false by the continue button.
     * onPendingCreditOfferSaveReceived reads it to decide between navigateToAction 43 and the
     * value-add and move-next flow.
     */
    public boolean submitClicked = false;
    public String monthlyValue = "0";
    public String termValue = "0";
    /**
     * The product code of the list on screen: LOAN, SHRT, CARD, LIMI, OVER or OVLI, with COMBO
     * passed only to displayProductType. It starts from the RESPONSE_RESULT argument, which
     * newInstance does not set, so it can begin null. In that case setDefaultProductType fills it
     * from the first non-empty type.
     */
    public String screenType = "";
    /**
     * The code of the pressed product button. It differs from screenType only for COMBO, where
     * screenType is LOAN and this field is COMBO. The submit switch, the retry switch,
     * onGetProductsFailed and startValueAdds all branch on it.
     */
    public String selectedProductType = "";
    public boolean showRibbon = false;
    /**
     * Recorded only by requestPendingWorkflow, and used only to build the message in
     * onPendingWorkflowFailed.
     */
    public String applicationId;
    /**
     * populateOffers fills this with the first type, in loan, short-term, card or limit,
     * overdraft, combo order, whose list has a selected or Hon offer. autoSelectDefaultProduct
     * then clicks the matching button.
     */
    public String defaultProductType = "";

    //PRESENTERS
    @InjectPresenter
    PendingCreditActualOfferMovenextPresenter pendingCreditActualOfferMovenextPresenter;

    /**
     * Loads the workflow list once an application tracker result has arrived. It answers through
     * onPendingWorkflowLoaded or onPendingWorkflowFailed.
     */
    @InjectPresenter
    PendingListWorkflowPresenter pendingListWorkflowPresenter;

    /**
     * Fetches the offers, answering through onPendingCreditOfferGetReceived or
     * onPendingCreditOfferGetFailed.
     */
    @InjectPresenter
    PendingCreditOfferGetPresenter pendingCreditOfferGetPresenter;

    /**
     * Saves the chosen offer, answering through onPendingCreditOfferSaveReceived or
     * onPendingCreditOfferSaveFailed.
     */
    @InjectPresenter
    PendingCreditOfferSavePresenter pendingCreditOfferSavePresenter;

    /**
     * Loads the apply rules after a move-next answer of MYD, answering through onResponseReceived
     * or onPendingCreditRulesFailed.
     */
    @InjectPresenter
    PendingCreditRulesGetPresenter pendingCreditRulesGetPresenter;

    /**
     * Sends the recalculation built from monthlyValue. Success triggers a fresh offer fetch in
     * onPendingCreditRecalculate.
     */
    @InjectPresenter
    PendingCreditRecalculatePresenter pendingCreditRecalculatePresenter;

    /**
     * Sends the customize request. A good answer re-fetches the offers, and a bad one goes to
     * onFailure.
     */
    @InjectPresenter
    PendingCreditCustomizePresenter pendingCreditCustomizePresenter;

    /**
     * Requests the application tracker for the WLT and DIS next states, answering through
     * showApplicationTracker.
     */
    @InjectPresenter
    ApplicationTrackerPresenter applicationTrackerPresenter;

    /**
     * Clears the cart when a 645 activity returns result 101, answering through
     * onClearCartReceived or showClearCartError.
     */
    @InjectPresenter
    ClearCartPresenter clearCartPresenter;

    /**
     * Loads the customer's products after continue, after the technical-offer dialog, or at start
     * in value-add mode. The answer goes to onGetProductsSuccess or onGetProductsFailed.
     */
    @InjectPresenter
    ProductsPresenter productsPresenter;

    //Split Screen
    public boolean splitScreenEnabled = false;
    /**
     * Read from the IS_COMBO_TYPE argument. onGetProductsSuccess resets it on the save path, and
     * it is passed to the split activity in value-add mode.
     */
    public boolean comboType = false;
    /**
     * onPendingWorkflowLoaded sets these three flags from the tracker steps. Nothing in this class
     * sets them back to false, so a second tracker pass adds to the earlier results.
     */
    public boolean debiCheckPending = false;
    public boolean bioCompleted = false;
    public boolean bioPending = false;
    /**
     * Set false for the WLT next state and true for DIS before the tracker is requested. It picks
     * which notice fragment variant onPendingWorkflowLoaded opens.
     */
    public boolean distributionFlow = false;
    /**
     * Cleared on continue and recomputed after a LOAN or COMBO save from the current offer's
     * details. It is sent to value adds as TECH_OFFER and, when true, skips the value-add prompt.
     */
    public boolean techOffer = false;

    //Products
    public ArrayList<CustomerProduct> productsList;

    /**
     * Builds the fragment without a RESPONSE_RESULT entry, so screenType starts null and is later
     * taken from the first non-empty offer list. The screenType parameter is not stored in the
     * arguments.
     */
    public static PendingCreditStep1ActualOffersFragment newInstance(ApplicationProcess application, Boolean valueAddFlag, String screenType
            , WebOffers webOffers) {
        Bundle args = new Bundle();
        PendingCreditStep1ActualOffersFragment fragment = new PendingCreditStep1ActualOffersFragment();
        // onCreate reads back these keys, so the two must stay in step.
        args.putSerializable("pendingapp", application);
        args.putBoolean("VALUE_ADD_TAG", valueAddFlag);
        args.putSerializable("WEB_OFFER", webOffers);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Like newInstance, but screenType is stored as RESPONSE_RESULT and fixes the first product
     * shown. A null dashboardRibbon leaves showribbon unset, so onCreate reads the default false.
     */
    public static PendingCreditStep1ActualOffersFragment newInstanceWithResult(ApplicationProcess application, Boolean valueAddFlag, String screenType
            , WebOffers webOffers, Boolean dashboardRibbon, boolean comboType) {
        Bundle args = new Bundle();
        PendingCreditStep1ActualOffersFragment fragment = new PendingCreditStep1ActualOffersFragment();
        args.putSerializable("pendingapp", application);
        args.putString("RESPONSE_RESULT", screenType);
        args.putBoolean("VALUE_ADD_TAG", valueAddFlag);
        args.putSerializable("WEB_OFFER", webOffers);
        if (dashboardRibbon != null) {
            args.putBoolean("showribbon", dashboardRibbon);
        }
        // The boolean is stored through putSerializable as a boxed Boolean. onCreate reads it back
        // with getBoolean, which returns the stored Boolean's value.
        args.putSerializable("IS_COMBO_TYPE", comboType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStateChanged(boolean state) {

    }

    /**
     * Handles results of activities started with request codes 666 and 645. For any non-cancelled
     * result that carries an intent, it then copies the customize extras and runs one follow-up
     * request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 666 is used only for PendingCreditStep1SplitActivity. With result code 101 it
        // moves the workflow on, but only when a loan or short-term list is shown.
        if (requestCode == 666) {
            if (resultCode == 101) {
                if (screenType != null && (screenType.equalsIgnoreCase("LOAN") || screenType.equalsIgnoreCase("SHRT"))) {
                    requestActualOfferMoveNext();
                }
            }
        } else if (requestCode == 645 && resultCode == 101) {
            clearCart();
        }
        // This block runs after the request-code branches for every request code. A cancelled
        // result or a null intent keeps the earlier values and flags.
        if (resultCode != Activity.RESULT_CANCELED && intent != null) {
            monthlyValue = intent.getStringExtra("MONTHLY_TAG");
            amountValue = intent.getStringExtra("AMOUNT_TAG");
            termValue = intent.getStringExtra("TERM_TAG");
            cardLimitValue = intent.getStringExtra("CARDLIMIT_TAG");
            resetRequested = intent.getBooleanExtra("RESET_TAG", false);
            viewOnly = intent.getBooleanExtra("VIEW_TAG", false);
            recalculateRequested = intent.getBooleanExtra("RECALCULATE_TAG", false);
            recalculateOpenTag = intent.getIntExtra("RECALCULATE_OPEN_TAG", 0);
        }
        // viewOnly is checked before resetRequested, and resetRequested before
        // recalculateRequested. If the result sets both view and reset, the header follows view
        // mode while requestCustomize still reads resetRequested.
        if (viewOnly) {
            switch (screenType) {
                case "LOAN":
                    headerText.setText(R.string.view_loan_customise);
                    break;
                case "SHRT":
                    headerText.setText(R.string.view_loan_customise);
                    break;
                case "CARD":
                    headerText.setText(R.string.view_card_customise);
                    break;
                case "LIMI":
                    headerText.setText(R.string.view_limit_customise);
                    break;
                case "OVER":
                    headerText.setText(R.string.view_overdraft_customise);
                    break;
                case "OVLI":
                    headerText.setText(R.string.view_overdraft_limit_customise);
                    break;
            }
            requestCustomize();
        } else if (resetRequested) {
            headerText.setText(R.string.reset_customise);
            requestCustomize();
        } else if (recalculateRequested) {
            requestRecalculate();
        }
    }

    /**
     * Copies the arguments into fields before any view exists. Without arguments the fields keep
     * their declared defaults, and applicationProcess stays null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            valueAddRequested = getArguments().getBoolean("VALUE_ADD_TAG");
            screenType = getArguments().getString("RESPONSE_RESULT");
            webOffer = (WebOffers) getArguments().getSerializable("WEB_OFFER");
            showRibbon = getArguments().getBoolean("showribbon", false);
            comboType = getArguments().getBoolean("IS_COMBO_TYPE", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.pending_credit_step1_layout, container, false);
        // The inflated root must be a SuperRelativeLayout. The loading indicator and every later
        // findViewById on rootLayout rely on it.
        rootLayout = (SuperRelativeLayout) view;
        bindViews(rootLayout);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText(R.string.pending_step1_title);
        ((CustomStepsView) getActivity().findViewById(R.id.custom_steps_view)).setSteps(8, 3, getString(R.string.suitability));

        // In value-add mode the offer list is not fetched. The products answer decides between the
        // split screen and move-next.
        if (valueAddRequested) {
            fetchProducts();
        } else {
            // While viewOnly or resetRequested is already true, the fetch is left to
            // onActivityResult, which sends a customize request whose success fetches the offers.
            if (!viewOnly && !resetRequested) {
                requestOfferGet();
            }
        }

        // Attaches the base class's keyboard-hiding listener to the whole root layout.
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    // Counts the offered product types; when only one type is offered it becomes the selected one
    public final int countProductTypes() {
        String productType;
        int typesCount;
        // Overdraft and overdraft-limit offers count as one type, and card and limit offers count
        // as one. productType ends up as the last non-empty group in the order overdraft, card,
        // loan, short-term, combo. Every offer list must be non-null, because size is called on
        // each.
        if (offersResult.getOverdraftOffers().size() > 0) {
            productType = "OVER";
            typesCount = 1;
        } else if (offersResult.getOverdraftLimitOffers().size() <= 0) {
            typesCount = 0;
            productType = "";
        } else {
            productType = "OVLI";
            typesCount = 1;
        }
        if (offersResult.getCardOffers().size() > 0) {
            typesCount++;
            productType = "CARD";
        } else if (offersResult.getLimitOffers().size() > 0) {
            typesCount++;
            productType = "LIMI";
        }
        if (offersResult.getLoanOffers().size() > 0) {
            typesCount++;
            productType = "LOAN";
        }
        if (offersResult.getLoanShortTermOffers().size() > 0) {
            typesCount++;
            productType = "SHRT";
        }
        if (offersResult.getLoanCardComboOffers().size() > 0) {
            typesCount++;
            productType = "COMBO";
        }
        // Example: two overdraft offers and one limit offer with nothing else gives a count of 2,
        // and selectedProductType stays unchanged. With only short-term offers the count is 1 and
        // selectedProductType becomes SHRT.
        if (typesCount == 1) {
            selectedProductType = productType;
        }
        return typesCount;
    }

    /**
     * The filter decides which rule applies. If at least one offer carries the selected indicator,
     * the loop finds it and returns true. Only when none does is an offer type equal to Hon, case
     * ignored, enough. Offers with a null type are skipped, and an empty list gives false.
     */
    public final Boolean hasSelectedOrHonOffer(ArrayList<WebOffers> offers) {
        if (CollectionUtils.filter(offers, offer -> offer.getOffersDetails().getSelectedIndicator()).size() > 0) {
            for (int i = 0; i < offers.size(); i++) {
                if (offers.get(i).getOffersDetails().getSelectedIndicator()) {
                    return true;
                }
            }
        } else {
            for (int i = 0; i < offers.size(); i++) {
                if (offers.get(i).getOffersDetails().getOfferType() != null) {
                    if (offers.get(i).getOffersDetails().getOfferType().equalsIgnoreCase("Hon")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same rule as hasSelectedOrHonOffer, applied to loan-and-card combo offers.
     */
    public final boolean hasSelectedOrHonCombo(ArrayList<LoanCardCombo> offers) {
        if (CollectionUtils.filter(offers, offer -> offer.getOffersDetails().getSelectedIndicator()).size() > 0) {
            for (int i = 0; i < offers.size(); i++) {
                if (offers.get(i).getOffersDetails().getSelectedIndicator()) {
                    return true;
                }
            }
        } else {
            for (int i = 0; i < offers.size(); i++) {
                if (offers.get(i).getOffersDetails().getOfferType() != null) {
                    if (offers.get(i).getOffersDetails().getOfferType().equalsIgnoreCase("Hon")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void requestPendingWorkflow() {
        // Does nothing unless the process type equals the credit process type. In that case no
        // workflow answer arrives and the tracker flow stops here.
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.CREDIT_PROCESS_TYPE)) {
            applicationId = applicationProcess.getApplicationID();
            RequestPendingListWorkflow requestPendingListWorkflow = new RequestPendingListWorkflow(null, null,
                    applicationProcess.getApplicationID(), null, null, null, null, null, null, null, null, null);
            pendingListWorkflowPresenter.loadPendingListWorkflow(requestId, requestPendingListWorkflow);
        }
    }

    /**
     * Builds a tracker request that carries only the application id, again only for the credit
     * process type. showApplicationTracker later chains requestPendingWorkflow.
     */
    private void requestApplicationTracker() {
        if (applicationProcess.getProcessTypeId().equals(ResultCodes.CREDIT_PROCESS_TYPE)) {
            RequestApplicationTracker requestApplicationTracker = new RequestApplicationTracker(null, null, null, null, null, null, null, null
                    , null, null, null, applicationProcess.getApplicationID(), null);
            applicationTrackerPresenter.requestTracker(requestId, requestApplicationTracker);
        }
    }

    /**
     * Points currentOffers or comboOffers at the list for the given code, sets the panel and
     * label, and then rebuilds the pager from scratch. Any code outside the seven cases leaves
     * both lists as they were and still rebuilds the pager.
     */
    public void displayProductType(String screenType) {
        switch (screenType) {
            case "LOAN":

                customizeLayout.setVisibility(View.VISIBLE);
                currentOffers = offersResult.getLoanOffers();
                showLoanView();
                break;
            // showCardLimitView writes the card label first, and the setText calls after it in the
            // CARD and LIMI cases fix the final label.
            case "CARD":

                currentOffers = offersResult.getCardOffers();
                showCardLimitView();
                offerTypeText.setText(getString(R.string.card));
                break;
            case "LIMI":

                currentOffers = offersResult.getLimitOffers();
                showCardLimitView();
                offerTypeText.setText(getString(R.string.limit));
                break;
            case "OVER":

                currentOffers = offersResult.getOverdraftOffers();
                showOverdraftView();
                offerTypeText.setText(getString(R.string.overdraft));
                break;
            case "OVLI":

                currentOffers = offersResult.getOverdraftLimitOffers();
                showOverdraftView();
                offerTypeText.setText(getString(R.string.overdraft_limit));
                break;
            case "SHRT":
                customizeLayout.setVisibility(View.VISIBLE);
                currentOffers = offersResult.getLoanShortTermOffers();
                showLoanView();
                break;
            // Combo display does not touch currentOffers, so the continue checks keep working on
            // whichever list was shown last.
            case "COMBO":
                comboOffers = offersResult.getLoanCardComboOffers();

                showComboView();
                offerTypeText.setText(getString(R.string.loancard));
                break;
        }
        // A new adapter is set on every call, which drops the old pages. The initial page is then
        // picked again below.
        offersPager = rootLayout.findViewById(R.id.deciLite_wait_pager);
        LoopingPagerAdapter loopingPagerAdapter;
        // Every list except combos uses OffersPagerAdapter in ACTUAL mode and receives this
        // fragment. Combos use LoanCardPagerAdapter. Both are wrapped in LoopingPagerAdapter.
        if (!"COMBO".equals(screenType)) {
            loopingPagerAdapter = new LoopingPagerAdapter(new OffersPagerAdapter((BaseActivity) getActivity(), currentOffers, applicationProcess, screenType, this, "ACTUAL"));
        } else {
            loopingPagerAdapter = new LoopingPagerAdapter(new LoanCardPagerAdapter((BaseActivity) getActivity(), applicationProcess, screenType, "ACTUAL", comboOffers));
        }

        offersPager.setAdapter(loopingPagerAdapter);
        // The first offer with the selected indicator wins, and the loop stops there. Without any
        // selected offer, the Hon loop does not stop, so the last Hon offer wins. Example: none
        // selected and types [Hon, null, Hon] gives page 2.
        if (!"COMBO".equals(screenType)) {
            if (CollectionUtils.filter(currentOffers, offer -> offer.getOffersDetails().getSelectedIndicator()).size() > 0) {
                for (int i = 0; i < currentOffers.size(); i++) {
                    if (currentOffers.get(i).getOffersDetails().getSelectedIndicator()) {
                        offersPager.setCurrentItem(i);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < currentOffers.size(); i++) {
                    if (currentOffers.get(i).getOffersDetails().getOfferType() != null) {
                        if (currentOffers.get(i).getOffersDetails().getOfferType().equalsIgnoreCase("Hon")) {
                            offersPager.setCurrentItem(i);
                        }
                    }
                }
            }
        } else {
            if (CollectionUtils.filter(comboOffers, offer -> offer.getOffersDetails().getSelectedIndicator()).size() > 0) {
                for (int i = 0; i < comboOffers.size(); i++) {
                    if (comboOffers.get(i).getOffersDetails().getSelectedIndicator()) {
                        offersPager.setCurrentItem(i);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < comboOffers.size(); i++) {
                    if (comboOffers.get(i).getOffersDetails().getOfferType() != null) {
                        if (comboOffers.get(i).getOffersDetails().getOfferType().equalsIgnoreCase("Hon")) {
                            offersPager.setCurrentItem(i);
                        }
                    }
                }
            }
        }
        previousPageLayout = rootLayout.findViewById(R.id.previousPageLayout);
        nextPageLayout = rootLayout.findViewById(R.id.nextPageLayout);
        // Arrows appear only when the list in use has more than one entry. For a single offer they
        // become INVISIBLE, not GONE, so the layout keeps their space.
        if (((!"COMBO".equals(screenType) && currentOffers.size() > 1) || ("COMBO".equals(screenType) && comboOffers.size() > 1))) {
            previousPageLayout.setVisibility(View.VISIBLE);
            previousPageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        offersPager.setCurrentItem(currentPage - 1, false);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
            nextPageLayout.setVisibility(View.VISIBLE);
            nextPageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        offersPager.setCurrentItem(currentPage + 1, false);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
            // In right-to-left layouts both arrow containers are turned 180 degrees so that they
            // point along the reading direction.
            if (CoreApplicationClass.isRtl()) {

                previousPageLayout.setRotation(180);
                nextPageLayout.setRotation(180);
            }
            // setOnPageChangeListener replaces any earlier listener, so repeated calls to
            // displayProductType do not stack listeners on the same pager.
            offersPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }

                // Each handler opens a trace entry and closes it in finally, so the trace is ended
                // even if the body throws.
                @Override
                public void onPageSelected(int i) {
                    HttpTracer.tracePageSelected(i);
                    try {
                        currentPage = i;
                    } finally {
                        HttpTracer.endPageSelected();
                    }
                }
            });
        } else {
            previousPageLayout.setVisibility(View.INVISIBLE);
            nextPageLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clicks the button matching the server's returned product type, which runs the listeners set
     * in populateOffers. It must therefore run after those are attached. While the loan button is
     * visible, LOAN is checked first. SHRT and COMBO are not handled here. Example: returned LIMI
     * with the loan and card buttons visible clicks the card button.
     */
    public final void autoSelectReturnedProduct() {
        if (!TextUtils.isEmpty(offersResult.getReturnedProductType())) {
            if (loanButton.getVisibility() == View.VISIBLE) {
                if (offersResult.getReturnedProductType().equalsIgnoreCase("LOAN")) {
                    loanButton.performClick();
                } else if (cardButton.getVisibility() == View.VISIBLE && (offersResult.getReturnedProductType().equalsIgnoreCase("CARD") || offersResult.getReturnedProductType().equalsIgnoreCase("LIMI"))) {
                    cardButton.performClick();
                } else if (overdraftButton.getVisibility() == View.VISIBLE && (offersResult.getReturnedProductType().equalsIgnoreCase("OVER") || offersResult.getReturnedProductType().equalsIgnoreCase("OVLI"))) {
                    overdraftButton.performClick();
                }
            } else if (cardButton.getVisibility() == View.VISIBLE && (offersResult.getReturnedProductType().equalsIgnoreCase("CARD") || offersResult.getReturnedProductType().equalsIgnoreCase("LIMI"))) {
                cardButton.performClick();
            } else if (overdraftButton.getVisibility() == View.VISIBLE && (offersResult.getReturnedProductType().equalsIgnoreCase("OVER") || offersResult.getReturnedProductType().equalsIgnoreCase("OVLI"))) {
                overdraftButton.performClick();
            }
        }
    }

    /**
     * Runs after autoSelectReturnedProduct, so a non-empty default overrides the returned product.
     * Example: returned CARD and default LOAN leaves the loan button selected. SHRT has no case
     * here, and an empty default does nothing.
     */
    public final void autoSelectDefaultProduct() {
        if (!TextUtils.isEmpty(defaultProductType)) {
            switch (defaultProductType) {
                case "LOAN":
                    loanButton.performClick();
                    break;
                case "CARD":
                case "LIMI":
                    cardButton.performClick();
                    break;
                case "OVER":
                case "OVLI":
                    overdraftButton.performClick();
                    break;
                case "COMBO":
                    comboButton.performClick();
                    break;
            }
        }
    }

    /**
     * Only COMBO, LOAN and SHRT attach an offer, taken at the pager's current index. Every other
     * type sends just the application and screen type.
     */
    public final void startValueAdds() {
        //Bundle with information to use when calling value add screens
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", applicationProcess);
        bundle.putString("SCREEN_TYPE", screenType);
        if (selectedProductType.equals("COMBO") && offersResult.getLoanCardComboOffers() != null && !offersResult.getLoanCardComboOffers().isEmpty()) {
            if (!offersResult.getLoanCardComboOffers().isEmpty() && offersResult.getLoanCardComboOffers().get(offersPager.getCurrentItem()) != null) {
                bundle.putSerializable("COMBO_OFFER", offersResult.getLoanCardComboOffers().get(offersPager.getCurrentItem()));
                bundle.putSerializable("IS_COMBO_TYPE", true);
            }
        } else if (selectedProductType.equals("LOAN") && offersResult.getLoanOffers() != null && !offersResult.getLoanOffers().isEmpty()) {
            if (!offersResult.getLoanOffers().isEmpty() && offersResult.getLoanOffers().get(offersPager.getCurrentItem()) != null) {
                bundle.putSerializable("offer", offersResult.getLoanOffers().get(offersPager.getCurrentItem()));
            }
        } else if (selectedProductType.equals("SHRT") && offersResult.getLoanShortTermOffers() != null && !offersResult.getLoanShortTermOffers().isEmpty()) {
            if (!offersResult.getLoanShortTermOffers().isEmpty() && offersResult.getLoanShortTermOffers().get(offersPager.getCurrentItem()) != null) {
                bundle.putSerializable("offer", offersResult.getLoanShortTermOffers().get(offersPager.getCurrentItem()));
            }
        }
        bundle.putString("RESPONSE_RESULT", screenType);
        // The activity starts with request code 645, so a result of 101 from it clears the cart in
        // onActivityResult.
        bundle.putBoolean("TECH_OFFER", techOffer);
        //Launch value adds activity
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditValueAddsActivity.class, bundle, null);
    }

    /**
     * Shows the customize panel and the limit controls and hides the empty view. The card label
     * set here is replaced for LIMI by displayProductType.
     */
    public final void showCardLimitView() {
        customizeLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        offerTypeText.setText(getString(R.string.card));
        limitRadioGroup.setVisibility(View.VISIBLE);
        iconImage.setVisibility(View.VISIBLE);
        limitInfoLayout.setVisibility(View.VISIBLE);
        limitOptionsLayout.setVisibility(View.VISIBLE);
        rootLayout.findViewById(R.id.offers_layout).setVisibility(View.VISIBLE);
        rootLayout.findViewById(R.id.emptyView).setVisibility(View.GONE);
    }

    /**
     * Decides which product buttons stay visible, fills screenType and defaultProductType,
     * attaches the button listeners and shows the first list. Every offer list in offersResult
     * must be non-null.
     */
    private void populateOffers() {
        // When all seven lists are empty it shows the empty state and returns, before any listener
        // is attached or any list is displayed.
        if (offersResult.getOverdraftOffers().size() <= 0 && offersResult.getOverdraftLimitOffers().size() <= 0
                && offersResult.getLimitOffers().size() <= 0 && offersResult.getCardOffers().size() <= 0
                && offersResult.getLoanOffers().size() <= 0 && offersResult.getLoanCardComboOffers().size() <= 0
                && offersResult.getLoanShortTermOffers().size() <= 0) {
            showEmptyState();
            return;
        }
        // Each group either hides its button or offers its type to setDefaultProductType, which
        // keeps only the first offer. The first non-empty group in loan, short-term, card or
        // limit, overdraft, combo order becomes screenType when none was passed.
        if (offersResult.getLoanOffers().size() == 0) {
            loanButton.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(defaultProductType)) {
                defaultProductType = hasSelectedOrHonOffer((ArrayList<WebOffers>) offersResult.getLoanOffers()) ? "LOAN" : "";
            }
            setDefaultProductType("LOAN");
        }
        if (offersResult.getLoanShortTermOffers().size() == 0) {
            shortTermButton.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(defaultProductType)) {
                defaultProductType = hasSelectedOrHonOffer((ArrayList<WebOffers>) offersResult.getLoanOffers()) ? "SHRT" : "";
            }
            setDefaultProductType("SHRT");
        }
        // The card button covers both card and limit offers. Card offers take precedence whenever
        // any exist.
        if (offersResult.getLimitOffers().size() == 0 && offersResult.getCardOffers().size() == 0) {
            cardButton.setVisibility(View.GONE);
        } else {
            if (offersResult.getCardOffers().size() == 0) {
                setDefaultProductType("LIMI");
                if (TextUtils.isEmpty(defaultProductType)) {
                    defaultProductType = hasSelectedOrHonOffer((ArrayList<WebOffers>) offersResult.getLimitOffers()) ? "LIMI" : "";
                }
            } else {
                setDefaultProductType("CARD");
                if (TextUtils.isEmpty(defaultProductType)) {
                    defaultProductType = hasSelectedOrHonOffer((ArrayList<WebOffers>) offersResult.getCardOffers()) ? "CARD" : "";
                }
            }
        }
        // The overdraft button covers both overdraft and overdraft-limit offers. Plain overdraft
        // offers take precedence.
        if (offersResult.getOverdraftOffers().size() == 0 && offersResult.getOverdraftLimitOffers().size() == 0) {
            overdraftButton.setVisibility(View.GONE);
        } else {
            if (offersResult.getOverdraftOffers().size() > 0) {
                setDefaultProductType("OVER");
                if (TextUtils.isEmpty(defaultProductType)) {
                    defaultProductType = hasSelectedOrHonOffer((ArrayList<WebOffers>) offersResult.getOverdraftOffers()) ? "OVER" : "";
                }
            } else {
                setDefaultProductType("OVLI");
                if (TextUtils.isEmpty(defaultProductType)) {
                    defaultProductType = hasSelectedOrHonOffer((ArrayList<WebOffers>) offersResult.getOverdraftLimitOffers()) ? "OVLI" : "";
                }
            }
        }
        if (offersResult.getLoanCardComboOffers().size() == 0) {
            comboButton.setVisibility(View.GONE);
        } else {
            // Combo offers default the screen type to LOAN, matching the combo button, which shows
            // combos while screenType is LOAN.
            setDefaultProductType("LOAN");
            comboButton.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(defaultProductType)) {
                defaultProductType = hasSelectedOrHonCombo((ArrayList<LoanCardCombo>) offersResult.getLoanCardComboOffers()) ? "COMBO" : "";
            }
        }
        // Sets the option panels for the initial screenType before any button is clicked. A null
        // screenType here would throw, because the method calls equalsIgnoreCase on it.
        updateProductVisibility(screenType);
        // Listeners are attached only to buttons still visible at this point. Each one restyles
        // all five buttons, giving the chosen one the primary background and white text and the
        // rest the cart background and black text, and then redisplays its list.
        if (loanButton.getVisibility() == View.VISIBLE) {
            loanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        selectedProductType = "LOAN";
                        screenType = "LOAN";
                        shortTermButton.setBackgroundResource(R.drawable.cart_button_background);
                        shortTermButton.setTextColor(getResources().getColor(R.color.black));
                        comboButton.setBackgroundResource(R.drawable.cart_button_background);
                        comboButton.setTextColor(getResources().getColor(R.color.black));
                        loanButton.setBackgroundResource(R.drawable.primary_solid_custom_button_background);
                        loanButton.setTextColor(getResources().getColor(R.color.white));
                        cardButton.setBackgroundResource(R.drawable.cart_button_background);
                        cardButton.setTextColor(getResources().getColor(R.color.black));
                        overdraftButton.setBackgroundResource(R.drawable.cart_button_background);
                        overdraftButton.setTextColor(getResources().getColor(R.color.black));
                        displayProductType(screenType);
                        updateProductVisibility(screenType);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }
        if (shortTermButton.getVisibility() == View.VISIBLE) {
            shortTermButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        selectedProductType = "SHRT";
                        screenType = "SHRT";
                        shortTermButton.setBackgroundResource(R.drawable.primary_solid_custom_button_background);
                        shortTermButton.setTextColor(getResources().getColor(R.color.white));
                        comboButton.setBackgroundResource(R.drawable.cart_button_background);
                        comboButton.setTextColor(getResources().getColor(R.color.black));
                        loanButton.setBackgroundResource(R.drawable.cart_button_background);
                        loanButton.setTextColor(getResources().getColor(R.color.black));
                        cardButton.setBackgroundResource(R.drawable.cart_button_background);
                        cardButton.setTextColor(getResources().getColor(R.color.black));
                        overdraftButton.setBackgroundResource(R.drawable.cart_button_background);
                        overdraftButton.setTextColor(getResources().getColor(R.color.black));
                        displayProductType(screenType);
                        updateProductVisibility(screenType);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }
        if (cardButton.getVisibility() == View.VISIBLE) {
            cardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        // The same rule as populateOffers: CARD if any card offers exist,
                        // otherwise LIMI.
                        if (offersResult.getCardOffers().size() > 0) {
                            screenType = "CARD";
                            selectedProductType = "CARD";
                        } else {
                            screenType = "LIMI";
                            selectedProductType = "LIMI";
                        }
                        loanButton.setBackgroundResource(R.drawable.cart_button_background);
                        loanButton.setTextColor(getResources().getColor(R.color.black));
                        cardButton.setBackgroundResource(R.drawable.primary_solid_custom_button_background);
                        cardButton.setTextColor(getResources().getColor(R.color.white));
                        overdraftButton.setBackgroundResource(R.drawable.cart_button_background);
                        overdraftButton.setTextColor(getResources().getColor(R.color.black));
                        comboButton.setBackgroundResource(R.drawable.cart_button_background);
                        comboButton.setTextColor(getResources().getColor(R.color.black));
                        shortTermButton.setBackgroundResource(R.drawable.cart_button_background);
                        shortTermButton.setTextColor(getResources().getColor(R.color.black));
                        displayProductType(screenType);
                        updateProductVisibility(screenType);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }
        if (overdraftButton.getVisibility() == View.VISIBLE) {
            overdraftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        if (offersResult.getOverdraftOffers().size() > 0) {
                            screenType = "OVER";
                            selectedProductType = "OVER";
                        } else {
                            screenType = "OVLI";
                            selectedProductType = "OVLI";
                        }
                        loanButton.setBackgroundResource(R.drawable.cart_button_background);
                        loanButton.setTextColor(getResources().getColor(R.color.black));
                        cardButton.setBackgroundResource(R.drawable.cart_button_background);
                        cardButton.setTextColor(getResources().getColor(R.color.black));
                        overdraftButton.setBackgroundResource(R.drawable.primary_solid_custom_button_background);
                        overdraftButton.setTextColor(getResources().getColor(R.color.white));
                        comboButton.setBackgroundResource(R.drawable.cart_button_background);
                        comboButton.setTextColor(getResources().getColor(R.color.black));
                        shortTermButton.setBackgroundResource(R.drawable.cart_button_background);
                        shortTermButton.setTextColor(getResources().getColor(R.color.black));
                        displayProductType(screenType);
                        updateProductVisibility(screenType);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }
        if (comboButton.getVisibility() == View.VISIBLE) {
            comboButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HttpTracer.traceViewClick(v);
                    try {
                        // Combos keep screenType LOAN for the move-next, split and customize
                        // paths, but display and option binding use COMBO so that the combo pager
                        // and the limit options appear.
                        screenType = "LOAN";
                        selectedProductType = "COMBO";
                        comboButton.setBackgroundResource(R.drawable.primary_solid_custom_button_background);
                        comboButton.setTextColor(getResources().getColor(R.color.white));
                        loanButton.setBackgroundResource(R.drawable.cart_button_background);
                        loanButton.setTextColor(getResources().getColor(R.color.black));
                        cardButton.setBackgroundResource(R.drawable.cart_button_background);
                        cardButton.setTextColor(getResources().getColor(R.color.black));
                        overdraftButton.setBackgroundResource(R.drawable.cart_button_background);
                        overdraftButton.setTextColor(getResources().getColor(R.color.black));
                        shortTermButton.setBackgroundResource(R.drawable.cart_button_background);
                        shortTermButton.setTextColor(getResources().getColor(R.color.black));
                        displayProductType(selectedProductType);
                        updateProductVisibility(selectedProductType);
                    } finally {
                        HttpTracer.endViewClick();
                    }
                }
            });
        }
        // With a single offered type the product button bar and the secondary layout are hidden.
        // countProductTypes also sets selectedProductType here.
        if (countProductTypes() == 1) {
            bottomLayout.setVisibility(View.GONE);
            secondaryLayout.setVisibility(View.GONE);
        }
        // Order matters: the first display uses screenType, and the two auto-select calls may then
        // click a button that redisplays another list. The default product runs last, so it wins.
        continueButton.setEnabled(true);
        displayProductType(screenType);
        autoSelectReturnedProduct();
        autoSelectDefaultProduct();
    }

    /**
     * Fills screenType only while it is null or empty, so the first caller wins and a passed
     * RESPONSE_RESULT is never replaced.
     */
    public final void setDefaultProductType(String productType) {
        if (screenType == null || screenType.isEmpty()) {
            screenType = productType;
        }
    }

    /**
     * LOAN, OVER and OVLI hide all option panels. CARD, LIMI and COMBO show them and re-bind both
     * radio groups from the server values. Any other code, SHRT included, leaves the panels as
     * they were.
     */
    public void updateProductVisibility(String productType) {
        if (!productType.equalsIgnoreCase("LOAN") && !productType.equalsIgnoreCase("OVER") && !productType.equalsIgnoreCase("OVLI")) {
            if (productType.equalsIgnoreCase("CARD") || productType.equalsIgnoreCase("LIMI") || productType.equalsIgnoreCase("COMBO")) {
                optionsLayout.setVisibility(View.VISIBLE);
                limitOptionsLayout.setVisibility(View.VISIBLE);
                limitInfoLayout.setVisibility(View.VISIBLE);
                bindLimitOptions();
                bindFullPayOptions();
            }
        } else {
            optionsLayout.setVisibility(View.GONE);
            fullPayLayout.setVisibility(View.GONE);
            limitOptionsLayout.setVisibility(View.GONE);
            limitInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The label depends on selectedProductType, so callers must set it before displaying. On the
     * first display it may still be empty, which gives the plain loan label.
     */
    public final void showLoanView() {
        customizeLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        limitRadioGroup.setVisibility(View.GONE);
        iconImage.setVisibility(View.VISIBLE);
        limitInfoLayout.setVisibility(View.GONE);
        limitOptionsLayout.setVisibility(View.GONE);
        rootLayout.findViewById(R.id.offers_layout).setVisibility(View.VISIBLE);
        rootLayout.findViewById(R.id.emptyView).setVisibility(View.GONE);
        if (selectedProductType.equalsIgnoreCase("SHRT")) {
            offerTypeText.setText(getString(R.string.short_term_loan));
        } else {
            offerTypeText.setText(getString(R.string.loan));
        }
    }

    /**
     * Combos hide the customize entry, so handleClick never sees a combo customize request.
     * offers_layout and the empty view are left as they are.
     */
    public final void showComboView() {
        customizeLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        limitRadioGroup.setVisibility(View.VISIBLE);
        iconImage.setVisibility(View.VISIBLE);
        limitInfoLayout.setVisibility(View.VISIBLE);
        limitOptionsLayout.setVisibility(View.VISIBLE);
    }

    public final void showOverdraftView() {
        customizeLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        limitRadioGroup.setVisibility(View.GONE);
        iconImage.setVisibility(View.VISIBLE);
        limitInfoLayout.setVisibility(View.GONE);
        limitOptionsLayout.setVisibility(View.GONE);
        rootLayout.findViewById(R.id.offers_layout).setVisibility(View.VISIBLE);
        rootLayout.findViewById(R.id.emptyView).setVisibility(View.GONE);
    }

    /**
     * Disables continue as well as hiding the panels, so an empty result cannot reach
     * fetchProducts through that button.
     */
    private void showEmptyState() {
        rootLayout.findViewById(R.id.offers_layout).setVisibility(View.GONE);
        showEmptyViewWarning(rootLayout, null, getString(R.string.no_offers_message), CustomEmptyView.Severity.WARNING, null);
        continueButton.setEnabled(false);
        customizeLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        secondaryLayout.setVisibility(View.GONE);
        bottomInfoLayout.setVisibility(View.GONE);
    }

    /**
     * All four clickable views share handleClick, which tells them apart by view id. Each click is
     * wrapped in a trace that is closed in finally.
     */
    private void bindViews(View view) {

        continueButton = view.findViewById(R.id.continueButton);
        rejectButton = view.findViewById(R.id.rejectButton);
        submitButton = view.findViewById(R.id.submitButton);
        iconImage = view.findViewById(R.id.customize_icon_image);
        customizeLayout = view.findViewById(R.id.customize_layout);
        headerText = view.findViewById(R.id.customize_header_text);
        emptyView = view.findViewById(R.id.emptyView);
        contentLayout = view.findViewById(R.id.content_layout);
        offerTypeText = view.findViewById(R.id.offer_type_text);
        secondaryEmptyView = view.findViewById(R.id.empty_view);
        optionsLayout = view.findViewById(R.id.balloonNoticeLayout);
        limitRadioGroup = view.findViewById(R.id.limit_radio_group);
        limitOptionsLayout = view.findViewById(R.id.limit_options_layout);
        limitInfoLayout = view.findViewById(R.id.limit_info_layout);
        standardLimitRadio = view.findViewById(R.id.standard_limit_radio);
        increasedLimitRadio = view.findViewById(R.id.increased_limit_radio);
        ribbon = view.findViewById(R.id.dashboard_ribbon);
        bottomLayout = view.findViewById(R.id.cart_button_layout);
        loanButton = view.findViewById(R.id.loan_button);
        cardButton = view.findViewById(R.id.card_button);
        overdraftButton = view.findViewById(R.id.overdraft_button);
        fullPayLayout = view.findViewById(R.id.full_pay_layout);
        fullPayRadioGroup = view.findViewById(R.id.full_pay_radio_group);
        fullPayYesRadio = view.findViewById(R.id.full_pay_yes_radio);
        fullPayNoRadio = view.findViewById(R.id.full_pay_no_radio);
        secondaryLayout = view.findViewById(R.id.secondaryGreyLayout);
        bottomInfoLayout = view.findViewById(R.id.informationGreyLayout);
        comboButton = view.findViewById(R.id.combo_button);
        shortTermButton = view.findViewById(R.id.short_term_button);

        continueButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        rejectButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        customizeLayout.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        submitButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void handleClick(View v) {
        // Opens the customize activity with request code 645 for the shown type. Every bundle
        // carries the whole offersResult and the current offer's capital as getCardLimit. The
        // second value is the instalment for LOAN, SHRT, OVER and OVLI, the current limit for
        // LIMI, and absent for CARD.
        if (v.getId() == R.id.customize_layout) {
            if (screenType != null) {
                switch (screenType) {
                    case "LOAN":
                        Bundle loanBundle = new Bundle();
                        loanBundle.putSerializable("pendingapp", applicationProcess);
                        loanBundle.putSerializable("loansCardsLimi", screenType);
                        loanBundle.putSerializable("loanobject", offersResult);
                        // The pager's current item must be a valid index into currentOffers, or
                        // get throws.
                        loanBundle.putSerializable("getCardLimit", currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getCapital());
                        loanBundle.putSerializable("getCardLimit2", currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getInstalment());
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1LoanCustomizeActivity.class, loanBundle, null);
                        break;
                    case "SHRT":

                        loanBundle = new Bundle();
                        loanBundle.putSerializable("pendingapp", applicationProcess);
                        loanBundle.putSerializable("loansCardsLimi", screenType);
                        loanBundle.putSerializable("loanobject", offersResult);
                        loanBundle.putSerializable("getCardLimit", currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getCapital());
                        loanBundle.putSerializable("getCardLimit2", currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getInstalment());

                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1LoanCustomizeActivity.class, loanBundle, null);
                        break;

                    case "CARD":
                        Bundle cardBundle = new Bundle();
                        cardBundle.putSerializable("pendingapp", applicationProcess);
                        cardBundle.putSerializable("loansCardsLimi", screenType);
                        cardBundle.putSerializable("loanobject", offersResult);
                        cardBundle.putSerializable("getCardLimit", currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getCapital());
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1LoanCustomizeActivity.class, cardBundle, null);
                        break;
                    case "LIMI":
                        Bundle cardBundle2 = new Bundle();
                        cardBundle2.putSerializable("pendingapp", applicationProcess);
                        cardBundle2.putSerializable("loansCardsLimi", screenType);
                        cardBundle2.putSerializable("loanobject", offersResult);
                        cardBundle2.putSerializable("getCardLimit", currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getCapital());
                        cardBundle2.putSerializable("getCardLimit2", currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getCurrentLimit());
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1LoanCustomizeActivity.class, cardBundle2, null);
                        break;
                    case "OVER":
                        Bundle overdraftBundle = new Bundle();
                        overdraftBundle.putSerializable("pendingapp", applicationProcess);
                        overdraftBundle.putSerializable("loansCardsLimi", screenType);
                        overdraftBundle.putSerializable("loanobject", offersResult);
                        overdraftBundle.putSerializable("getCardLimit", currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getCapital());
                        overdraftBundle.putSerializable("getCardLimit2", currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getInstalment());

                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1LoanCustomizeActivity.class, overdraftBundle, null);
                        break;
                    case "OVLI":
                        Bundle overdraftBundle2 = new Bundle();
                        overdraftBundle2.putSerializable("pendingapp", applicationProcess);
                        overdraftBundle2.putSerializable("loansCardsLimi", screenType);
                        overdraftBundle2.putSerializable("loanobject", offersResult);
                        overdraftBundle2.putSerializable("getCardLimit", currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getCapital());
                        overdraftBundle2.putSerializable("getCardLimit2", currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getInstalment());
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, PendingCreditStep1LoanCustomizeActivity.class, overdraftBundle2, null);
                        break;
                }
            }
        } else if (v.getId() == R.id.continueButton) {
            // Continue clears techOffer and submitClicked, so the later save answer follows the
            // value-add path rather than the submit navigation.
            techOffer = false;
            submitClicked = false;
            // With no list on screen it hands navigation to WorkflowRouter action 0 instead of
            // saving anything.
            if (currentOffers == null || currentOffers.size() == 0) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            } else {
                // The guard checks for a non-empty list, an existing pager, an index within range
                // and non-null details before reading the product category. A category of 176 asks
                // for confirmation first, and any other category goes straight to fetching
                // products.
                if (currentOffers != null && !currentOffers.isEmpty() && offersPager != null && !(offersPager.getCurrentItem() >= currentOffers.size()) && currentOffers.get(offersPager.getCurrentItem()).getOffersDetails() != null && currentOffers.get(offersPager.getCurrentItem()).getOffersDetails().getProductCategory().equalsIgnoreCase("176")) {
                    showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.submit_pending_technical_offer), createDialogListener(), getString(R.string.okButton), getString(R.string.reselect_offer));
                } else {
                    fetchProducts();
                }
            }
        } else if (v.getId() == R.id.rejectButton) {
            //Open popup that allows the client to reject the offer
            PendingCreditRejectDialog.newInstance(applicationProcess).show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
        } else if (v.getId() == R.id.submitButton) {
            // Submit saves by selectedProductType. A successful save then navigates to action 43
            // instead of offering value adds. An empty or unknown type sends nothing.
            submitClicked = true;
            switch (selectedProductType) {
                case "LOAN":
                    saveLoanOffer();
                    break;
                case "LIMI":
                    //Save limit offer - add selected limit option
                    saveLimitOffer();
                    break;
                case "CARD":
                    //Save card offer - add selected limit option
                    saveCardOffer();
                    break;
                case "OVER":
                    saveOverdraftOffer();
                    break;
                case "OVLI":
                    saveOverdraftLimitOffer();
                    break;
                case "SHRT":
                    saveShortTermOffer();
                    break;
                case "COMBO":
                    saveComboOffer();
                    break;
            }
        }
    }

    /**
     * Only a positive dialog result continues to fetchProducts. Closing or going home does
     * nothing.
     */
    private ActionDialogFragment.DialogListener createDialogListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCodeRespond) {
                if (result) {
                    fetchProducts();
                }
            }

            @Override
            public void onHomeRequested(int requestCodeRespond) {

            }

            @Override
            public void onRetryCloseRequested(int requestCodeRespond) {

            }
        };
    }

    /**
     * Fetches all offer lists for the application. The answer replaces offersResult and rebuilds
     * the whole screen through populateOffers.
     */
    public final void requestOfferGet() {
        RequestPendingCreditOfferGet requestPendingCreditOfferGet = new RequestPendingCreditOfferGet(null,
                applicationProcess.getApplicationID(), true);
        pendingCreditOfferGetPresenter.submitOfferGet(requestId, requestPendingCreditOfferGet);
    }

    /**
     * Sends the values returned by the customize screen. During a reset the product type is null,
     * and without a screenType nothing is sent.
     */
    public final void requestCustomize() {
        ProcessClient client = new ProcessClient(null, applicationProcess.getApplicationID(), null, null);
        if (screenType != null) {
            switch (screenType) {
                // Card and limit send cardLimitValue, with the same boolean flag as the overdraft
                // request.
                case "LIMI":
                case "CARD": {
                    NewCreditIndicativeOfferDto newCreditIndicativeOfferDto = new NewCreditIndicativeOfferDto(null, null, null, null, true, null,
                            resetRequested ? null : screenType, null, null, null, null, null
                            , null, cardLimitValue, null, null, null);
                    RequestPendingCreditCustomize requestPendingCreditCustomize = new RequestPendingCreditCustomize(null, client,
                            newCreditIndicativeOfferDto);
                    pendingCreditCustomizePresenter.requestCustomize(requestId, requestPendingCreditCustomize);
                    break;
                }
                // Loans send term, amount and monthly values, and their flag is false where the
                // other two groups pass true.
                case "LOAN":
                case "SHRT": {
                    NewCreditIndicativeOfferDto newCreditIndicativeOfferDto = new NewCreditIndicativeOfferDto(null, null, null, null, false, null,
                            resetRequested ? null : screenType, null, null, null, null, null
                            , termValue, amountValue, monthlyValue, null, null);
                    RequestPendingCreditCustomize requestPendingCreditCustomize = new RequestPendingCreditCustomize(null, client,
                            newCreditIndicativeOfferDto);
                    pendingCreditCustomizePresenter.requestCustomize(requestId, requestPendingCreditCustomize);
                    break;
                }
                // Overdrafts send cardLimitValue together with monthlyValue.
                case "OVER":
                case "OVLI": {
                    NewCreditIndicativeOfferDto newCreditIndicativeOfferDto = new NewCreditIndicativeOfferDto(null, null, null, null, true, null,
                            resetRequested ? null : screenType, null, null, null, null, null
                            , null, cardLimitValue, monthlyValue, null, null);
                    RequestPendingCreditCustomize requestPendingCreditCustomize = new RequestPendingCreditCustomize(null, client,
                            newCreditIndicativeOfferDto);
                    pendingCreditCustomizePresenter.requestCustomize(requestId, requestPendingCreditCustomize);
                    break;
                }
            }
        }
    }

    /**
     * The answer arrives in onClearCartReceived, which continues with the split screen or the
     * move-next request.
     */
    public void clearCart() {
        RequestClearCart requestClearCart = new RequestClearCart(null, applicationProcess.getApplicationID());
        clearCartPresenter.clearCart(requestId, requestClearCart);
    }

    @Override
    public void onClearCartReceived(ResponseClearCart responseClearCart) {
        // Success needs an OK status, a non-null result and a true success flag. Anything else
        // shows a retry dialog that clears the cart again.
        if (MessageResolver.getInstance().isStatusOk(responseClearCart) && responseClearCart.getResult() != null && responseClearCart.getResult().getSuccess()) {
            // splitScreenEnabled is set only in onGetProductsSuccess, when qualifying accounts
            // were found for a loan or short-term screen.
            if (splitScreenEnabled) {
                Bundle bundle = new Bundle();
                if (selectedProductType != null && selectedProductType.equalsIgnoreCase("COMBO")) {
                    bundle.putBoolean("IS_COMBO_TYPE", true);
                }
                bundle.putSerializable("SCREEN_TYPE", screenType);
                bundle.putSerializable("pendingapp", applicationProcess);
                bundle.putSerializable("products_list", productsList);
                WorkflowRouter.startActivityForResultWithFlags(getActivity(), 666, PendingCreditStep1SplitActivity.class, bundle, null);
            } else {
                requestActualOfferMoveNext();
            }
        } else {
            showClearCartError(null, null);
        }
    }

    @Override
    public void onResponseReceived(ResponsePendingCreditRulesGet result) {
        if (MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {
            applyRules = result.getResult();
            // The first true flag in the order contacts, address, compliance picks the next step
            // activity, and last questions is the fallback. Each branch finishes the host activity
            // after starting the next one.
            if (applyRules.getContacts()) {
                Bundle extras = new Bundle();
                extras.putSerializable("pendingapp", applicationProcess);
                extras.putSerializable("APPLY_RULES_TAG", applyRules);
                extras.putString("SCREEN_TYPE", screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep3ContactInformationActivity.class, extras, null);
                getActivity().finish();
            } else if (applyRules.getAddress()) {
                Bundle extras = new Bundle();
                extras.putSerializable("pendingapp", applicationProcess);
                extras.putSerializable("APPLY_RULES_TAG", applyRules);
                extras.putString("SCREEN_TYPE", screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, extras, null);
                getActivity().finish();
            } else if (applyRules.getCompliance()) {
                Bundle extras = new Bundle();
                extras.putSerializable("pendingapp", applicationProcess);
                extras.putSerializable("APPLY_RULES_TAG", applyRules);
                // Only the compliance step receives the server's returned product type instead of
                // the current screenType.
                extras.putString("SCREEN_TYPE", offersResult.getReturnedProductType());
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, extras, null);
                getActivity().finish();
            } else {
                Bundle extras = new Bundle();
                extras.putSerializable("pendingapp", applicationProcess);
                extras.putSerializable("APPLY_RULES_TAG", applyRules);
                extras.putString("SCREEN_TYPE", screenType);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, extras, null);
                getActivity().finish();
            }
        } else {
            onPendingCreditRulesFailed(null, null);
        }
    }

    /**
     * The rules request carries no fields, and its answer arrives in onResponseReceived.
     */
    private void requestRulesGet() {
        RequestPendingCreditGetRules requestPendingCreditGetRules = new RequestPendingCreditGetRules();
        pendingCreditRulesGetPresenter.submitRules(requestId, requestPendingCreditGetRules);
    }

    /**
     * Only the application id is filled in. onPendingCreditOfferMovenextLoaded handles the
     * next-state code that comes back.
     */
    private void requestActualOfferMoveNext() {
        RequestPendingCreditActualOfferMovenext requestPendingCreditActualOfferMovenext = new RequestPendingCreditActualOfferMovenext(null, null,
                applicationProcess.getApplicationID(), null, null, null, null, null,
                null, null, null);
        pendingCreditActualOfferMovenextPresenter.sendRequest(requestId, requestPendingCreditActualOfferMovenext);
    }

    public final void requestRecalculate() {

        // Unlike the customize request, the client here also carries the session's customer id.
        ProcessClient client = new ProcessClient(null, applicationProcess.getApplicationID(), SessionInformation.getSingleton().getCustomerId(), null);
        if (screenType != null) {
            // Only monthlyValue goes into the DTO. SHRT, COMBO and a null screenType send nothing,
            // and no callback follows.
            switch (screenType) {
                case "CARD":
                case "LIMI":
                case "LOAN":
                case "OVER":
                case "OVLI":
                    NewCreditIndicativeOfferDto newCreditIndicativeOfferDto = new NewCreditIndicativeOfferDto(null, null, null, null, true, null, null,
                            null, null, null, null, monthlyValue
                            , null, null, null, null, null);
                    RequestPendingCreditRecalculate requestPendingCreditRecalculate = new RequestPendingCreditRecalculate(null, client, newCreditIndicativeOfferDto);
                    pendingCreditRecalculatePresenter.submitRecalculate(requestId, requestPendingCreditRecalculate);
                    break;
            }
        }
    }

    /**
     * The products answer decides between the split screen, saving and moving on, as traced in
     * onGetProductsSuccess.
     */
    public final void fetchProducts() {
        productsPresenter.getProducts(new ProductsInput(requestId, null, null, null, Boolean.FALSE, null));
    }

    /**
     * Copies the application and the loaded workflow into inherited fields before startSelfieFlow
     * runs.
     */
    private void proceedAfterWorkflow() {
        pendingApplication = applicationProcess;
        pendingListWorkflow = workflowResponse;
        startSelfieFlow();
    }

    /**
     * Makes the ribbon visible before showing the message.
     */
    public final void displayRibbon(String message) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(message);
    }

    public final void bindLimitOptions() {
        // The listener is attached before setChecked, so the preselection below also passes
        // through onLimitOptionChanged. Re-binding on every product switch resets the user's
        // choice to the server's limit indicator.
        limitRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                onLimitOptionChanged(group, checkedId));

        // The server's limit indicator picks the preselected radio. true gives the increased
        // option and "1", and false gives the standard option and "0".
        if (offersResult.getLimitIndicatorValue()) {
            increasedLimitRadio.setChecked(true);
            limitOption = "1";
        } else {
            standardLimitRadio.setChecked(true);
            limitOption = "0";
        }
    }

    /**
     * Only the two known radio ids change the value. Any other id, such as the -1 a cleared group
     * reports, keeps the previous choice.
     */
    public final void onLimitOptionChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.standard_limit_radio) {
            limitOption = "0";
        } else if (checkedId == R.id.increased_limit_radio) {
            limitOption = "1";
        }
    }

    public final void bindFullPayOptions() {
        // When the full-pay option is not offered, the group is hidden and fullPayOption is forced
        // to "0". This way saveCardOffer, saveLimitOffer and saveComboOffer never send a stale
        // "1".
        if (offersResult.isShowFullPayOption()) {
            fullPayLayout.setVisibility(View.VISIBLE);
            fullPayRadioGroup.setOnCheckedChangeListener((group, checkedId) ->
                    onFullPayOptionChanged(group, checkedId));

            if (offersResult.getFullPayIndicatorValue()) {
                fullPayYesRadio.setChecked(true);
                fullPayOption = "1";
            } else {
                fullPayNoRadio.setChecked(true);
                fullPayOption = "0";
            }
        } else {
            fullPayLayout.setVisibility(View.GONE);
            fullPayOption = "0";
        }
    }

    public final void onFullPayOptionChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.full_pay_no_radio) {
            fullPayOption = "0";
        } else if (checkedId == R.id.full_pay_yes_radio) {
            fullPayOption = "1";
        }
    }

    /**
     * Both loading calls go to the root layout, so presenters must not report loading before
     * onCreateView has set rootLayout.
     */
    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onPendingCreditOfferGetReceived(ResponsePendingCreditOfferGet responsePendingCreditOfferGet) {
        // A failed status shows the error dialog with a retry. The offers stay as they were.
        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditOfferGet) && responsePendingCreditOfferGet.getResult() != null) {
            offersResult = responsePendingCreditOfferGet.getResult();
            populateOffers();
        } else {
            onPendingCreditOfferGetFailed(null, null);
        }
        // When showRibbon was passed in, the ribbon message appears after this answer whether the
        // fetch succeeded or failed.
        if (showRibbon) {
            displayRibbon(getString(R.string.offer_submit_failed_message));
        }
    }

    /**
     * The dialog's retry fetches the offers again. Result and home do nothing.
     */
    @Override
    public void onPendingCreditOfferGetFailed(String message, ErrorObj errorObj) {
        if (showRibbon) {
            displayRibbon(getString(R.string.offer_submit_failed_message));
        }
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCodeRespond) {

            }

            @Override
            public void onHomeRequested(int requestCodeRespond) {

            }

            @Override
            public void onRetryCloseRequested(int requestCodeRespond) {
                requestOfferGet();
            }
        });
    }

    /**
     * Copies the current offer's eligible trades, in order, as identifier and selected-indicator
     * pairs. Example: three eligible trades produce a tradesList of three Trade entries. The
     * request then carries the offer's selected indicator, offer id, application id, the code SEL
     * and the unique id, with no limit option.
     */
    public final void saveLoanOffer() {
        ArrayList<Trade> tradesList = new ArrayList<>();
        // The pager index must lie inside the loan list, or get throws before the request is
        // built.
        if (!offersResult.getLoanOffers().isEmpty() && !offersResult.getLoanOffers().isEmpty() && !offersResult.getLoanOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offersResult.getLoanOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades()) {
                tradesList.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave requestPendingCreditOfferSave = new RequestPendingCreditOfferSave(null,
                offersResult.getLoanOffers().get(offersPager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offersResult.getLoanOffers().get(offersPager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(), "SEL", offersResult.getLoanOffers().get(offersPager.getCurrentItem()).getOffersDetails().getUniqueId(), tradesList, null);
        pendingCreditOfferSavePresenter.submitOfferSave(requestId, requestPendingCreditOfferSave);
    }

    /**
     * Combo saves send no trades, but do send the limit and full-pay options chosen on the radio
     * groups.
     */
    public final void saveComboOffer() {
        RequestPendingCreditOfferSave requestPendingCreditOfferSave = new RequestPendingCreditOfferSave(null,
                offersResult.getLoanCardComboOffers().get(offersPager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offersResult.getLoanCardComboOffers().get(offersPager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(), "SEL",
                offersResult.getLoanCardComboOffers().get(offersPager.getCurrentItem()).getOffersDetails().getUniqueId(), new ArrayList<>(), limitOption,
                fullPayOption);
        pendingCreditOfferSavePresenter.submitOfferSave(requestId, requestPendingCreditOfferSave);
    }

    /**
     * The same shape as saveLoanOffer for the limit list, with limitOption and fullPayOption
     * added.
     */
    public final void saveLimitOffer() {
        ArrayList<Trade> tradesList = new ArrayList<>();
        if (!offersResult.getLimitOffers().isEmpty() && !offersResult.getLimitOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offersResult.getLimitOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades()) {
                tradesList.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave requestPendingCreditOfferSave = new RequestPendingCreditOfferSave(null,
                offersResult.getLimitOffers().get(offersPager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offersResult.getLimitOffers().get(offersPager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(), "SEL", offersResult.getLimitOffers().get(offersPager.getCurrentItem()).getOffersDetails().getUniqueId(), tradesList, limitOption,
                fullPayOption);
        pendingCreditOfferSavePresenter.submitOfferSave(requestId, requestPendingCreditOfferSave);
    }

    /**
     * The same shape as saveLoanOffer for overdraft offers, with no option values.
     */
    public final void saveOverdraftOffer() {
        ArrayList<Trade> tradesList = new ArrayList<>();
        if (!offersResult.getOverdraftOffers().isEmpty() && !offersResult.getOverdraftOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offersResult.getOverdraftOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades()) {
                tradesList.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave requestPendingCreditOfferSave = new RequestPendingCreditOfferSave(null,
                offersResult.getOverdraftOffers().get(offersPager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offersResult.getOverdraftOffers().get(offersPager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(), "SEL", offersResult.getOverdraftOffers().get(offersPager.getCurrentItem()).getOffersDetails().getUniqueId(), tradesList, null);
        pendingCreditOfferSavePresenter.submitOfferSave(requestId, requestPendingCreditOfferSave);
    }

    /**
     * The same shape as saveOverdraftOffer, using the overdraft-limit list.
     */
    public final void saveOverdraftLimitOffer() {
        ArrayList<Trade> tradesList = new ArrayList<>();
        if (!offersResult.getOverdraftLimitOffers().isEmpty() && !offersResult.getOverdraftLimitOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offersResult.getOverdraftLimitOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades()) {
                tradesList.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave requestPendingCreditOfferSave = new RequestPendingCreditOfferSave(null,
                offersResult.getOverdraftLimitOffers().get(offersPager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offersResult.getOverdraftLimitOffers().get(offersPager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(), "SEL", offersResult.getOverdraftLimitOffers().get(offersPager.getCurrentItem()).getOffersDetails().getUniqueId(), tradesList, null);
        pendingCreditOfferSavePresenter.submitOfferSave(requestId, requestPendingCreditOfferSave);
    }

    /**
     * The same shape as saveLimitOffer, using the card list.
     */
    public final void saveCardOffer() {
        ArrayList<Trade> tradesList = new ArrayList<>();
        if (!offersResult.getCardOffers().isEmpty() && !offersResult.getCardOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offersResult.getCardOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades()) {
                tradesList.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave requestPendingCreditOfferSave = new RequestPendingCreditOfferSave(null,
                offersResult.getCardOffers().get(offersPager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offersResult.getCardOffers().get(offersPager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(), "SEL", offersResult.getCardOffers().get(offersPager.getCurrentItem()).getOffersDetails().getUniqueId(), tradesList, limitOption,
                fullPayOption);
        pendingCreditOfferSavePresenter.submitOfferSave(requestId, requestPendingCreditOfferSave);
    }

    /**
     * The same shape as saveLoanOffer, using the short-term loan list.
     */
    public final void saveShortTermOffer() {
        ArrayList<Trade> tradesList = new ArrayList<>();
        if (!offersResult.getLoanShortTermOffers().isEmpty() && !offersResult.getLoanShortTermOffers().isEmpty() && !offersResult.getLoanShortTermOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades().isEmpty()) {
            for (BureauTrade trade : offersResult.getLoanShortTermOffers().get(offersPager.getCurrentItem()).getEligibleCLTrades()) {
                tradesList.add(new Trade(trade.getTradeIdentifier(), trade.getSelectedIndicator()));
            }
        }
        RequestPendingCreditOfferSave requestPendingCreditOfferSave = new RequestPendingCreditOfferSave(null,
                offersResult.getLoanShortTermOffers().get(offersPager.getCurrentItem()).getOffersDetails().getSelectedIndicator(),
                offersResult.getLoanShortTermOffers().get(offersPager.getCurrentItem()).getOffersDetails().getOfferID(),
                applicationProcess.getApplicationID(), "SEL", offersResult.getLoanShortTermOffers().get(offersPager.getCurrentItem()).getOffersDetails().getUniqueId(), tradesList, null);
        pendingCreditOfferSavePresenter.submitOfferSave(requestId, requestPendingCreditOfferSave);
    }

    @Override
    public void onPendingCreditOfferSaveReceived(ResponsePendingCreditOfferSave responsePendingCreditOfferSave) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditOfferSave) && responsePendingCreditOfferSave.getResult() != null) {
            // A save started by the submit button ends here, and WorkflowRouter takes over with
            // action 43.
            if (submitClicked) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            } else {
                // Only loan, combo and short-term saves can go to value adds or the split screen.
                // Every other type moves the workflow on directly.
                if (selectedProductType != null && (selectedProductType.equalsIgnoreCase("LOAN") || selectedProductType.equalsIgnoreCase("COMBO") || selectedProductType.equalsIgnoreCase("SHRT"))) {
                    if (selectedProductType.equalsIgnoreCase("COMBO")) {
                        // techOffer is recomputed only for COMBO and LOAN. For SHRT it keeps its
                        // earlier value, which the continue button set to false.
                        techOffer = offersResult != null && !offersResult.getLoanCardComboOffers().isEmpty() && offersResult.getLoanCardComboOffers().get(offersPager.getCurrentItem()) != null && offersResult.getLoanCardComboOffers().get(offersPager.getCurrentItem()).getOffersDetails() != null && offersResult.getLoanCardComboOffers().get(offersPager.getCurrentItem()).getOffersDetails().isTechOffer() ? true : false;
                    } else if (selectedProductType.equalsIgnoreCase("LOAN")) {
                        techOffer = offersResult != null && !offersResult.getLoanOffers().isEmpty() && offersResult.getLoanOffers().get(offersPager.getCurrentItem()) != null && offersResult.getLoanOffers().get(offersPager.getCurrentItem()).getOffersDetails() != null && offersResult.getLoanOffers().get(offersPager.getCurrentItem()).getOffersDetails().isTechOffer() ? true : false;
                    }
                    if (techOffer) {
                        //Technical offer goes straight to value adds
                        startValueAdds();
                    } else {
                        // Without a technical offer the user chooses. Yes opens the value adds,
                        // and no opens the split screen when qualifying accounts were found,
                        // otherwise it moves the workflow on.
                        showDefaultDialog(ActionDialogFragment.DialogType.VALUE_ADDS, getResources().getString(R.string.offer_submit_message), new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean result, int requestCodeRespond) {
                                if (result) {
                                    //Start value adds activity
                                    startValueAdds();
                                } else {
                                    if (splitScreenEnabled) {
                                        //Start split screen
                                        Bundle bundle = new Bundle();
                                        // The split screen receives the current offer's product
                                        // description for LOAN and SHRT, and only the combo flag
                                        // for COMBO.
                                        if (selectedProductType != null) {
                                            if (selectedProductType.equalsIgnoreCase("LOAN")) {
                                                bundle.putString("web_offer", offersResult.getLoanOffers().get(offersPager.getCurrentItem()).getOffersDetails().getProductDescription());
                                            } else if (selectedProductType.equalsIgnoreCase("SHRT")) {
                                                bundle.putString("web_offer", offersResult.getLoanShortTermOffers().get(offersPager.getCurrentItem()).getOffersDetails().getProductDescription());
                                            } else if (selectedProductType.equalsIgnoreCase("COMBO")) {
                                                bundle.putBoolean("IS_COMBO_TYPE", true);
                                            }
                                        }
                                        bundle.putString("SCREEN_TYPE", screenType);
                                        bundle.putSerializable("pendingapp", applicationProcess);
                                        bundle.putSerializable("products_list", productsList);
                                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 666, PendingCreditStep1SplitActivity.class, bundle, null);
                                    } else {
                                        requestActualOfferMoveNext();
                                    }
                                }
                            }

                            @Override
                            public void onHomeRequested(int requestCodeRespond) {

                            }

                            @Override
                            public void onRetryCloseRequested(int requestCodeRespond) {

                            }
                        });
                    }
                } else {
                    requestActualOfferMoveNext();
                }
            }
        } else {
            onPendingCreditOfferSaveFailed(null, null);
        }
    }

    /**
     * The retry sends the clear-cart request again.
     */
    @Override
    public void showClearCartError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCodeRespond) {

            }

            @Override
            public void onHomeRequested(int requestCodeRespond) {

            }

            @Override
            public void onRetryCloseRequested(int requestCodeRespond) {
                clearCart();
            }
        });
    }

    /**
     * The retry re-requests the rules, not the move-next step.
     */
    @Override
    public void onPendingCreditRulesFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, error), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCodeRespond) {

            }

            @Override
            public void onHomeRequested(int requestCodeRespond) {

            }

            @Override
            public void onRetryCloseRequested(int requestCodeRespond) {
                requestRulesGet();
            }
        });
    }

    /**
     * A successful customize answer reloads the offers, so the pager shows the server's customized
     * figures.
     */
    @Override
    public void onPendingCreditCustomizeSuccess(ResponsePendingCreditCustomize responsePendingCreditCustomize) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditCustomize) && responsePendingCreditCustomize.getResult() != null) {
            requestOfferGet();
        } else {
            onFailure(null, null);
        }
    }

    /**
     * The retry sends the same recalculation, built from the current monthlyValue.
     */
    @Override
    public void onPendingRecalculateFailure(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCodeRespond) {

            }

            @Override
            public void onHomeRequested(int requestCodeRespond) {

            }

            @Override
            public void onRetryCloseRequested(int requestCodeRespond) {
                requestRecalculate();
            }
        });
    }

    /**
     * The retry re-sends move-next for the same application.
     */
    @Override
    public void onPendingCreditOfferMovenextError(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCodeRespond) {

            }

            @Override
            public void onHomeRequested(int requestCodeRespond) {

            }

            @Override
            public void onRetryCloseRequested(int requestCodeRespond) {
                requestActualOfferMoveNext();
            }
        });
    }

    @Override
    public void onPendingCreditOfferMovenextLoaded(ResponsePendingCreditActualOfferMovenext responsePendingCreditOfferMovenext) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditOfferMovenext) && responsePendingCreditOfferMovenext.getResult() != null) {
            // Each next-state code opens one screen or request. Bureau uses request code 645 and
            // pre-compliance uses 646. Codes outside the listed cases do nothing, and a null code
            // shows feedback plus a retry dialog.
            if (responsePendingCreditOfferMovenext.getResult().getNextState() != null) {
                switch (responsePendingCreditOfferMovenext.getResult().getNextState()) {
                    case "MYD":
                        requestRulesGet();
                        break;
                    case "BUR":
                        Bundle communicationBundle = new Bundle();
                        communicationBundle.putSerializable("pendingapp", applicationProcess);
                        communicationBundle.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityForResultWithFlags((BaseActivity) getActivity(), 645, PendingCreditBureauActivity.class,
                                communicationBundle, null);
                        break;
                    case "DBC":
                        Bundle debiCheckBundle = new Bundle();
                        debiCheckBundle.putSerializable("pendingapp", applicationProcess);
                        debiCheckBundle.putSerializable("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, debiCheckBundle, null);
                        break;
                    case "DOC":
                        Bundle documentBundle = new Bundle();
                        documentBundle.putSerializable("pendingapp", applicationProcess);
                        documentBundle.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDocumentActivity.class, documentBundle, null);
                        break;
                    case "INI":
                        Bundle preComplianceBundle = new Bundle();
                        preComplianceBundle.putSerializable("pendingapp", applicationProcess);
                        preComplianceBundle.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 646, PendingCreditPreComplianceActivity.class,
                                preComplianceBundle, null);
                        break;
                    case "WUP":
                        Bundle wrapupBundle = new Bundle();
                        wrapupBundle.putSerializable("pendingapp", applicationProcess);
                        wrapupBundle.putString("SCREEN_TYPE", screenType);
                        WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep7WrapUpActivity.class, wrapupBundle, null);
                        break;
                    case "ARQ":
                    case "VAL":
                    case "CRT":
                    case "DVQ":
                        // All four review codes replace this fragment with the step 8 review
                        // fragment, using the session's page title.
                        PendingCreditStep8ReviewFragment pendingCreditStep8ReviewFragment = PendingCreditStep8ReviewFragment.newInstance(SessionState.getInstance().getPageTitle(), false);
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), pendingCreditStep8ReviewFragment);
                        //Open Review Screen
                        break;
                    // WLT and DIS both request the tracker. They differ only in distributionFlow,
                    // which onPendingWorkflowLoaded reads to pick the notice variant.
                    case "WLT":
                        distributionFlow = false;
                        requestApplicationTracker();
                        break;
                    // The application id, the error title and the state code are formatted into
                    // the message. The feedback dialog and the retry-or-home dialog are both
                    // shown.
                    case "IOF":
                    case "ROF":
                        //Offers not available
                        String errorMessage = String.format(getString(R.string.offers_available_error_message), applicationProcess.getApplicationID()
                                , getString(R.string.pending_error_title), responsePendingCreditOfferMovenext.getResult().getNextState());
                        ((BaseActivity) getActivity()).showFeedbackDialog(getString(R.string.pending_feedback_title), false, false,
                                errorMessage, null);
                        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.error_retry_navigate), true, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean result, int requestCodeRespond) {

                            }

                            @Override
                            public void onHomeRequested(int requestCodeRespond) {

                            }

                            @Override
                            public void onRetryCloseRequested(int requestCodeRespond) {
                                requestActualOfferMoveNext();
                            }
                        });
                        break;
                    case "DIS":
                        //Application in distribution
                        distributionFlow = true;
                        requestApplicationTracker();
                        break;
                    default:
                        break;
                }
            } else {
                //Can't find next state from backend -- display error message
                String errorMessage = String.format(getString(R.string.application_status_missing_error_message), applicationProcess.getApplicationID());
                ((BaseActivity) getActivity()).showFeedbackDialog(getString(R.string.pending_feedback_title), false, false,
                        errorMessage, null);
                // The retry dialog re-sends move-next, just like the IOF and ROF branch.
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, getString(R.string.error_retry_navigate), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestCodeRespond) {

                    }

                    @Override
                    public void onHomeRequested(int requestCodeRespond) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCodeRespond) {
                        requestActualOfferMoveNext();
                    }
                });
            }
        } else {
            onPendingCreditOfferMovenextError(null, null);
        }
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts products) {
        // A null or empty product list is handled like no qualifying accounts. Value-add mode
        // moves on, and otherwise the offer is saved through onGetProductsFailed.
        if (products != null && products.getResult() != null && products.getResult().getListCustomerProducts() != null && !products.getResult().getListCustomerProducts().isEmpty()) {
            ArrayList<CustomerProduct> accountsList = products.getResult().getListCustomerProducts();
            productsList = new ArrayList<>();
            for (CustomerProduct accountList : accountsList) {
                // Accounts of type 2 count only when ProductHelper reports core account type 12
                // and the AccountStatus property is A, case ignored. Any other type counts only
                // when it is 18 and primary.
                if (accountList.getType().equals(2)) {
                    boolean primaryAccountType12 = ProductHelper.isCoreAccountType12(accountList);
                    String accountStatus = ProductHelper.findPropertyValue(accountList.getExtendedProperties(), "AccountStatus");
                    if (primaryAccountType12) {
                        if (accountStatus != null && accountStatus.equalsIgnoreCase("A")) {
                            productsList.add(accountList);
                        }
                    }
                } else {
                    boolean primaryAccount = ProductHelper.isPrimaryAccount(accountList);
                    if (accountList.getType().equals(18) && primaryAccount) {
                        productsList.add(accountList);
                    }
                }
            }
            // The split screen is enabled only when some account qualified and screenType is LOAN
            // or SHRT. Combos pass, because their screenType is LOAN. Example: screenType CARD
            // with qualifying accounts falls to the else branch and saves the card offer.
            if (!productsList.isEmpty() && screenType != null && (screenType.equalsIgnoreCase("LOAN") || screenType.equalsIgnoreCase("SHRT"))) {
                splitScreenEnabled = true;
                //Save offer
                if (!valueAddRequested) {
                    // The save answer continues the flow, and splitScreenEnabled, now true, sends
                    // a declined value-add prompt to the split screen.
                    if (selectedProductType.equalsIgnoreCase("COMBO")) {
                        comboType = true;
                        saveComboOffer();
                    } else if (selectedProductType.equalsIgnoreCase("SHRT")) {
                        comboType = false;
                        saveShortTermOffer();
                    } else {
                        comboType = false;
                        saveLoanOffer();
                    }
                } else {
                    //Start split screen
                    Bundle bundle = new Bundle();
                    // Value-add mode opens the split screen with request code 666 without saving,
                    // and then finishes the host activity.
                    bundle.putBoolean("IS_COMBO_TYPE", comboType);
                    bundle.putSerializable("SCREEN_TYPE", screenType);
                    bundle.putSerializable("pendingapp", applicationProcess);
                    bundle.putSerializable("products_list", productsList);
                    WorkflowRouter.startActivityForResultWithFlags(getActivity(), 666, PendingCreditStep1SplitActivity.class, bundle, null);
                    if (valueAddRequested) {
                        getActivity().finish();
                    }
                }
            } else {
                // The fallback without the split screen is move-next in value-add mode, and a save
                // of the selected offer otherwise. splitScreenEnabled keeps its earlier value.
                if (valueAddRequested) {
                    requestActualOfferMoveNext();
                } else {
                    onGetProductsFailed(null, null);
                }
            }
        } else {
            if (valueAddRequested) {
                requestActualOfferMoveNext();
            } else {
                onGetProductsFailed(null, null);
            }
        }
    }

    /**
     * The retry repeats the save for selectedProductType with the pager's current offer. An
     * unknown type sends nothing.
     */
    @Override
    public void onPendingCreditOfferSaveFailed(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCodeRespond) {

            }

            @Override
            public void onHomeRequested(int requestCodeRespond) {

            }

            @Override
            public void onRetryCloseRequested(int requestCodeRespond) {
                if (selectedProductType != null) {
                    switch (selectedProductType) {
                        case "LOAN":
                            saveLoanOffer();
                            break;
                        case "SHRT":
                            saveShortTermOffer();
                            break;
                        case "CARD":
                            saveCardOffer();
                            break;
                        case "LIMI":
                            saveLimitOffer();
                            break;
                        case "OVER":
                            saveOverdraftOffer();
                            break;
                        case "OVLI":
                            saveOverdraftLimitOffer();
                            break;
                        case "COMBO":
                            saveComboOffer();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Shows a fixed tracker error message and ignores the message and error passed in.
     */
    @Override
    public void showError29(String message, ErrorObj errorObj) {
        String errorMessage = getString(R.string.application_tracker_error_message);
        ((BaseActivity) getActivity()).showFeedbackDialog(getString(R.string.pending_feedback_title), false, false,
                errorMessage, null);
    }

    /**
     * Like customize, a good recalculation answer reloads the offers, and a bad one shows a retry
     * dialog.
     */
    @Override
    public void onPendingCreditRecalculate(ResponsePendingCreditRecalculate responsePendingCreditRecalculate) {
        if (MessageResolver.getInstance().isStatusOk(responsePendingCreditRecalculate) && responsePendingCreditRecalculate.getResult() != null) {
            requestOfferGet();
        } else {
            onPendingRecalculateFailure(null, null);
        }
    }

    @Override
    public void onPendingWorkflowLoaded(ResponsePendingListWorkflow responsePendingListWorkflow) {
        // showApplicationTracker stores trackerResponse before it requests the workflow, so it is
        // set when this answer arrives.
        if (MessageResolver.getInstance().isStatusOk(responsePendingListWorkflow)) {
            workflowResponse = responsePendingListWorkflow;
            if (trackerResponse.getResult() != null) {
                // Each step sets at most one flag. DBC not CMP sets debiCheckPending, BIO CMP sets
                // bioCompleted, BIO in any other status sets bioPending, and a step that is
                // neither BIO nor DBC sets bioCompleted. Example: DBC CMP, BIO not CMP and a third
                // CMP step give bioPending and bioCompleted.
                for (int i = 0; i < trackerResponse.getResult().getTrackers().size(); i++) {
                    if (trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC") && !trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP")) {
                        debiCheckPending = true;
                    } else if (trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") && trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO")) {
                        bioCompleted = true;
                    } else if (trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(i).getStepStatus().equalsIgnoreCase("CMP") || trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                        bioPending = true;
                    } else if (!trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("BIO") && !trackerResponse.getResult().getTrackers().get(i).getStepName().equalsIgnoreCase("DBC")) {
                        bioCompleted = true;
                    }
                }
                // Priority goes to a pending debit check, then pending biometrics, then completed
                // biometrics. bioCompleted counts only when neither of the others is set.
                if (debiCheckPending) {
                    //Debicheck pending
                    Bundle debiCheckBundle = new Bundle();
                    debiCheckBundle.putSerializable("SCREEN_TYPE", workflowResponse.getResult().getProductType());
                    debiCheckBundle.putSerializable("pendingapp", applicationProcess);
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditDebiCheckActivity.class, debiCheckBundle, null);
                } else if (bioPending && !debiCheckPending) {
                    //Biometrics pending
                    switch (workflowResponse.getResult().getProductType()) {
                        // Pending biometrics open a notice fragment in distribution flow.
                        // Otherwise they store the application id in the session message and start
                        // the selfie flow. Product types other than LOAN, CARD, OVER and OVLI do
                        // nothing.
                        case "LOAN":
                            if (distributionFlow) {
                                CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                proceedAfterWorkflow();
                            }
                            break;
                        case "CARD":
                            if (distributionFlow) {
                                CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                proceedAfterWorkflow();
                            }
                            break;
                        case "OVER":
                        case "OVLI":
                            if (distributionFlow) {
                                CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, false, false, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            } else {
                                SessionState.getInstance().setMessage(applicationProcess.getApplicationID());
                                proceedAfterWorkflow();
                            }
                            break;
                    }
                } else if (bioCompleted && !bioPending && !debiCheckPending) {
                    // Completed biometrics open a notice fragment for every listed product type.
                    // Only overdrafts outside distribution flow use OverdraftNoticeFragment.
                    switch (workflowResponse.getResult().getProductType()) {
                        case "LOAN":
                            CardNoticeFragment cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, true, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            break;
                        case "CARD":
                            cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), false, false, true, true, true);
                            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            break;
                        case "OVER":
                        case "OVLI":
                            // Overdrafts pick their notice by distributionFlow, while LOAN and
                            // CARD use one fixed variant each.
                            if (distributionFlow) {
                                cardNoticeFragment = CardNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, true, false);
                                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), cardNoticeFragment);
                            } else {
                                OverdraftNoticeFragment overdraftNoticeFragment = OverdraftNoticeFragment.newInstance(SessionState.getInstance().getPageTitle(), true, true, true, false);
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

    @Override
    public void onPendingWorkflowFailed(String s, ErrorObj errorObj) {
        // Formats the message with the applicationId recorded by requestPendingWorkflow and shows
        // it as feedback, without a retry.
        String errorMessage = String.format(getString(R.string.application_status_missing_error_message), applicationId);
        ((BaseActivity) getActivity()).showFeedbackDialog(getString(R.string.pending_feedback_title), false, false,
                errorMessage, null);
    }

    /**
     * A state reset reloads the offers, which repopulates the buttons and the pager.
     */
    @Override
    public void onStateReset() {
        requestOfferGet();
    }

    @Override
    public void showApplicationTracker(ResponseApplicationTracker trackerResponse) {
        // Stored before the status check, so the field holds even a failed answer. A failed status
        // stops the flow here without a message.
        this.trackerResponse = trackerResponse;
        if (MessageResolver.getInstance().isStatusOk(trackerResponse) && this.trackerResponse.getResult() != null) {
            //Request pending workflow
            requestPendingWorkflow();
        }
    }

    /**
     * A products failure still saves the selected offer instead of showing an error, so the
     * continue path reaches a save either way.
     */
    @Override
    public void onGetProductsFailed(String message, ErrorObj errorObj) {
        if (selectedProductType != null) {
            switch (selectedProductType) {
                case "CARD":
                    saveCardOffer();
                    break;
                case "LIMI":
                    saveLimitOffer();
                    break;
                case "LOAN":
                    saveLoanOffer();
                    break;
                case "OVER":
                    saveOverdraftOffer();
                    break;
                case "OVLI":
                    saveOverdraftLimitOffer();
                    break;
                case "SHRT":
                    saveShortTermOffer();
                    break;
                case "COMBO":
                    saveComboOffer();
                    break;
            }
        }
    }

    /**
     * Reached when a customize answer is not OK. The retry re-sends requestCustomize with the
     * values kept from the last activity result.
     */
    @Override
    public void onFailure(String message, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(message, errorObj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestCodeRespond) {

            }

            @Override
            public void onHomeRequested(int requestCodeRespond) {

            }

            @Override
            public void onRetryCloseRequested(int requestCodeRespond) {
                requestCustomize();
            }
        });
    }
}
