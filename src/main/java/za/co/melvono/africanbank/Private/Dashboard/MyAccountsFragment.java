/*
 * Runs the signed-in accounts dashboard. onCreateView binds the views and requests KYC status,
 * rewards balance, menu functions, pending enquiries and customer products, and each presenter
 * callback updates fields and views when its answer arrives. The products answer is split into
 * per-type lists, which showProducts, the tab select methods and the content-group handler read to
 * choose between balances, sliders and apply tiles. A chain of callbacks runs the bank application
 * flow and carries processId, applicationId and pendingProcess from step to step. Static Configs
 * flags such as applyBankFlowActive are read and written here and shared with other screens.
 */
package za.co.melvono.africanbank.Private.Dashboard;

import tracing.HttpTracer;

import app.ui.accountlist.UserItemAdapter;

import app.view.callbacks.ApplicationsSelfieView;
import app.view.callbacks.ApplyBankOfferCloseView;
import app.view.callbacks.ApplyBankOngoingCheckView;
import app.view.callbacks.ApplyBankRulesView;
import app.view.callbacks.AvailableBenefitsView;
import app.view.callbacks.InitializeAccountsProcessView;
import app.view.callbacks.InsuranceApplyTokenView;
import app.view.callbacks.InvestmentsContractingCallback;
import app.view.callbacks.IsikoTokenView;
import app.view.callbacks.KycInitializeView;
import app.view.callbacks.KycView;
import app.view.callbacks.MenuFunctionsView;
import app.view.callbacks.PendingApplicationView;
import app.view.callbacks.PendingCreditLoopNewView;
import app.view.callbacks.PendingEnquiryListView;
import app.view.callbacks.PendingProcessesView;
import app.view.callbacks.RewardsGoalsBalanceView;
import app.view.callbacks.RewardsOnboardingView;

import app.campaign.CampaignPosition;
import app.campaign.MenuRouter;

import features.FeatureFlags;

import app.callbacks.ToggleListener;

import app.network.api.MessageResolver;

import screens.ConfirmFragment;

import app.session.AppConfigStore;
import app.session.SessionState;

import app.util.FormatUtils;
import app.util.LoadAccountsHandler;

import web.WebPageFragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MobileMenu;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomViewPagerWithIndicator;
import za.co.melvono.africanbank.Components.Dashboard.TransactMenuView;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Components.GenericWebView.GenericWebViewActivity;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.Campaign.BannerCampaignFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.MessageHandlerFragment;
import za.co.melvono.africanbank.MobileApplicationClass;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.AvailableBenefitDetails;
import za.co.melvono.africanbank.Objects.BenefitDetails;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.Item;
import za.co.melvono.africanbank.Objects.Processes;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Objects.UserWithoutProductsItem;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAddBenefitsActivity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAdditionalDetailsAMLActivity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankAdditionalDetailsStep1Activity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankDocumentsStep3Activity;
import za.co.melvono.africanbank.Private.Application.Bank.ApplyBankWrapupStep5Activity;
import za.co.melvono.africanbank.Private.Application.ComplianceUpdate.KycComplianceManager;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingInvestmentGetStartFragment;
import za.co.melvono.africanbank.Private.Application.PendingCredit.PendingCreditPreComplianceActivity;
import za.co.melvono.africanbank.Private.Application.PendingMenuFragment;
import za.co.melvono.africanbank.Private.Identifii.IdentifiiActivity;
import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.SelfVerification.SelfVerificationStatusActivity;
import za.co.melvono.africanbank.Private.Bravitia.ApplyBravitiaAccountBranchActivity;
import za.co.melvono.africanbank.Public.Login.Apply.Bank.ApplyBankMenuActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOfferClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOngoingCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInitializeAccountsProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestKycInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPrivateApplicationSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplicationsSelfieInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferCloseV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOngoingCheck;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInitializeAccountsProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInsuranceApplyToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInvestmentsContracting;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseIsikoToken;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKyc;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseKycInitialize;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseMenuFunctions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingApplication;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditLoopNew;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingEnquiryList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingProcessesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePrivateApplicationSearch;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGetOnboarding;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRewardsGoalsBalance;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationSearchPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplicationsSelfieInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOfferCloseV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOngoingCheckPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAvailableBenefitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InitializeAccountsProcessPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InsuranceApplyTokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InvestmentsContractingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.IsikoTokenPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.KycInitializePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.KycPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.MenuFunctionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditLoopNewPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingEnquiryListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingProcessesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGetOnboardingPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RewardsGoalsBalancePresenter;

public class MyAccountsFragment extends MessageHandlerFragment
        implements ProductsView, PendingProcessesView,
        ApplyBankRulesView, ApplyBankOngoingCheckView, ToggleListener, InvestmentsContractingCallback, MenuFunctionsView,
        PendingEnquiryListView, ContentGroupView, PendingCreditLoopNewView, KycView, RewardsGoalsBalanceView, RewardsOnboardingView, ApplicationsSelfieView, KycInitializeView, PendingApplicationView,
        ApplyBankOfferCloseView, InitializeAccountsProcessView, AvailableBenefitsView, InsuranceApplyTokenView, IsikoTokenView {
    /**
     * Tag sent with every presenter request from this fragment. It is the hash code of the class
     * object, so every instance in one process sends the same value.
     */
    public static final Integer requestTag = MyAccountsFragment.class.hashCode();
    public FragmentTransaction transaction;
    /**
     * Benefits from the last successful showAvailableBenefits answer, passed whole to
     * ApplyBankAddBenefitsActivity under BENEFITS_LIST_TAG.
     */
    public ArrayList<AvailableBenefitDetails> availableBenefits;
    /**
     * Benefits whose ids loadAvailableBenefits sends. A null or empty list sends an empty id
     * array.
     */
    public ArrayList<BenefitDetails> selectedBenefits;
    public Button insuranceButton;
    /**
     * Becomes true in showProducts once any insurance product has an IsRootFuneral property that
     * parses as true, and showProducts never resets it. While it is true, selectInsuranceSection
     * does not add the funeral apply tile for a customer who already holds insurance.
     */
    public boolean rootFuneral;
    public Button loansButton;
    /**
     * Bank process built in onApplyBankOfferCloseSuccess from processId and applicationId.
     * onApplyBankRulesSuccess sends it under "applybank" when no application processes are known.
     */
    public ApplicationProcess bankApplicationProcess;
    public Button investmentsButton;
    /**
     * Result of the last non-empty products answer. The pending-process, contracting and
     * ongoing-check callbacks read its product list to tell whether the customer already holds an
     * account that ProductHelper.isMyWorldAccount accepts. It stays null while only empty product
     * lists have arrived.
     */
    public ResponseCustomerProducts.ResponseCustomerProductsResult customerProductsResult;
    public Button bravitiaButton;
    /**
     * Rules result from onApplyBankRulesSuccess, forwarded under APPLY_RULES_TAG to the bank
     * detail activities. Its getCompliance value picks between the Step1 and AML activities.
     */
    public ResponseApplyBankRules.ResponseApplyBankRulesResult applyRulesResult;
    /**
     * Inflated root layout, set first thing in onCreateView. Most methods look views up through
     * it, so calling them before onCreateView throws a NullPointerException.
     */
    public SuperRelativeLayout rootView;
    /**
     * Holds every successful content-group result, active-products and apply groups alike.
     * contentGroup below is set only from apply groups.
     */
    public ResponseContentGroup.ResponseContentGroupResult contentGroupResult;
    public FragmentManager childFragmentManager;
    /**
     * Apply content group. While it is null, loadApplyContent and updateApplyBankVisibility
     * request it again; once it is set, no further apply group is requested.
     */
    public ResponseContentGroup.ResponseContentGroupResult contentGroup;
    /**
     * Last dialog shown by showLoadingDialog. dismissLoadingDialog acts on this reference and does
     * nothing while it is null.
     */
    public LoadingDialogFragment loadingDialog;
    /**
     * Title, description and portrait image of the bank apply tile, taken from APPLY_MyWorld
     * content. showApplyBank falls back to string resources and no image unless all three are
     * non-null. The other title, description and image triples follow the same rule for their own
     * tiles.
     */
    public String bankTitle;
    /**
     * Each product recycler holds a single apply tile built by a show or select method, never the
     * customer's products.
     */
    public RecyclerView bankRecycler;
    public String bankDescription;
    public RecyclerView funeralRecycler;
    public String bankImageUrl;
    public RecyclerView cardRecycler;
    /**
     * Credit card tile texts from APPLY_CreditCard content, read by showApplyCreditCard.
     */
    public String cardTitle;
    public RecyclerView investmentRecycler;
    public String cardDescription;
    public RecyclerView loanRecycler;
    public String cardImageUrl;
    public RecyclerView bravitiaRecycler;
    /**
     * Hosts PendingMenuFragment when there are fewer than two pending processes and no pending
     * enquiries.
     */
    public FrameLayout pendingMenuContainer;
    /**
     * Pending section. It is shown for enquiries or processes, and hidden when
     * Configs.pendingListDisabled is set or when handleApplyBankRedirect runs.
     */
    public LinearLayout pendingSection;
    public LinearLayout isikoLayout;
    public ConstraintLayout productTabsLayout;
    public TextView pendingStatusText;
    public TextView balanceText;
    /**
     * Loan tile texts from APPLY_Loans content, read by showApplyLoan and selectLoansSection.
     */
    public String loanTitle;
    public TextView applyTitleText;
    public String loanDescription;
    public TextView rewardsTitle;
    public String loanImageUrl;
    public TextView rewardsValue;
    public TextView balanceLabel;
    @InjectPresenter
    ApplicationSearchPresenter applicationSearchPresenter;
    @InjectPresenter
    ApplicationsSelfieInitializePresenter applicationsSelfieInitializePresenter;
    @InjectPresenter
    ApplyBankOfferCloseV2Presenter applyBankOfferCloseV2Presenter;
    @InjectPresenter
    ApplyBankOngoingCheckPresenter applyBankOngoingCheckPresenter;
    @InjectPresenter
    ApplyBankRulesPresenter applyBankRulesPresenter;
    public LinearLayout pendingEnquiryLayout;
    /**
     * Handler created in onCreateView. It carries timeoutRunnable, which onMenuFunctionsLoaded and
     * onGetProductsSuccess remove.
     */
    public Handler handler;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    /**
     * Runs after Configs.dynamicMenuTimeout milliseconds, sets isTimedOut and may hide the
     * activity's loading overlay.
     */
    public Runnable timeoutRunnable;
    public LinearLayout kycLayout;
    /**
     * Investment tile texts from APPLY_Investments content, read by showApplyInvestment and
     * selectInvestmentsSection.
     */
    public String investmentsTitle;
    public TextView kycText;
    public String investmentsDescription;
    /**
     * Last KYC answer with a non-empty detail list. openKycStep and the KYC failure dialog read
     * its first detail.
     */
    public ResponseKyc kycResponse;
    @InjectPresenter
    GetAvailableBenefitsPresenter getAvailableBenefitsPresenter;
    public String investmentsImageUrl;
    /**
     * Funeral tile texts from APPLY_FuneralInsurance content, read by showApplyFuneral.
     */
    public String funeralTitle;
    @InjectPresenter
    InitializeAccountsProcessPresenter initializeAccountsProcessPresenter;
    @InjectPresenter
    InsuranceApplyTokenPresenter insuranceApplyTokenPresenter;
    @InjectPresenter
    InvestmentsContractingPresenter investmentsContractingPresenter;
    @InjectPresenter
    IsikoTokenPresenter isikoTokenPresenter;
    public String funeralDescription;
    public String funeralImageUrl;
    @InjectPresenter
    KycInitializePresenter kycInitializePresenter;
    @InjectPresenter
    KycPresenter kycPresenter;
    /**
     * Bravitia tile texts from APPLY_Bravitia_Branch content, read by showApplyBravitia.
     */
    public String bravitiaTitle;
    public String bravitiaDescription;
    @InjectPresenter
    MenuFunctionsPresenter menuFunctionsPresenter;
    public String bravitiaImageUrl;
    @InjectPresenter
    PendingCreditLoopNewPresenter pendingCreditLoopNewPresenter;
    @InjectPresenter
    PendingEnquiryListPresenter pendingEnquiryListPresenter;
    @InjectPresenter
    PendingProcessesListPresenter pendingProcessesListPresenter;
    @InjectPresenter
    ProductsPresenter productsPresenter;
    /**
     * Enquiries from the last non-empty enquiry answer. onPendingProcessesLoaded shows the compact
     * PendingMenuFragment only while this is null or empty.
     */
    public List<Processes> pendingEnquiries;
    /**
     * Full product list of the last non-empty answer, hidden products included. showProducts scans
     * it when the customer has no bank products.
     */
    public ArrayList<CustomerProduct> allProducts;
    @InjectPresenter
    RewardsGetOnboardingPresenter rewardsGetOnboardingPresenter;
    @InjectPresenter
    RewardsGoalsBalancePresenter rewardsGoalsBalancePresenter;
    /**
     * Adapter of whichever apply tile was built last. Each tile builder overwrites it, so it does
     * not track any one recycler.
     */
    public RecyclerView.Adapter productAdapter;
    /**
     * Rewards points from the last good balance answer, read when the onboarding answer arrives.
     */
    public ResponseRewardsGoalsBalance.CurrentBalancePoints rewardsBalance;
    /**
     * Token from the insurance apply answer, opened as the web view URL by openInsuranceWebView.
     */
    public String webViewUrl;
    public boolean isBusy = false;
    public boolean isRetrying = false;
    public boolean isLoadingProducts = false;
    /**
     * Tab totals. showProducts resets them to zero and sums them again, and the select methods
     * show them with a fixed ZAR currency.
     */
    public BigDecimal loanBalance;
    public BigDecimal investmentBalance;
    public BigDecimal insuranceBalance;
    public BigDecimal bravitiaBalance;
    public List<ResponseRewardsGoalsBalance.ListClientChallengeDetail> challengeDetails;
    /**
     * Choose which credit-loop request requestPendingCreditLoop sends. Each is cleared when its
     * answer is used, and both are cleared on failure.
     */
    public boolean isLoanPending;
    public boolean isCardPending;
    public boolean isInsuranceRequested;
    /**
     * Per-product pending flags set by markPendingProcesses and handleApplyBankRedirect. They are
     * passed into the apply tiles and make the select methods collapse the tab's slider. Nothing
     * in this class sets them back to false.
     */
    public boolean isBankProcessPending;
    public boolean isInvestmentProcessPending;
    public boolean isInsuranceProcessPending;
    public boolean isLoanProcessPending;
    public boolean isBravitiaProcessPending;
    /**
     * Process id shared by the bank application steps. It is set from pending processes, by
     * handleApplyBankRedirect or by the initialize answer, and it is sent by the offer-close and
     * rules requests. It starts at 0.
     */
    public Integer processId;
    /**
     * Application id from KYC initialize, the pending application search or the accounts
     * initialize answer. It is passed to KycComplianceManager and to the benefits activity.
     */
    public String applicationId;
    /**
     * Per-type product lists, rebuilt by each non-empty products answer. They start empty so that
     * hasNoProducts and hasMissingProducts can run before any answer arrives.
     */
    public ArrayList<CustomerProduct> bankProducts;
    public ArrayList<CustomerProduct> pocketProducts;
    public ArrayList<CustomerProduct> loanProducts;
    public ArrayList<CustomerProduct> investmentProducts;
    /**
     * Pending application processes from the last non-empty processes answer. The bank-flow
     * methods search it by process type and status.
     */
    public ArrayList<ApplicationProcess> applicationProcesses;
    public ArrayList<CustomerProduct> insuranceProducts;
    public ArrayList<CustomerProduct> bravitiaProducts;
    /**
     * Chooses which branch of onApplyBankOngoingCheckSuccess reads the answer.
     */
    public boolean isApplyBankCheck;
    /**
     * Set by timeoutRunnable and reset to false in onCreateView. Once it is true,
     * onMenuFunctionsLoaded leaves the overlay and the handler alone.
     */
    public boolean isTimedOut;
    public boolean isFetchingPortrait;
    /**
     * Bank process that the selfie and document steps act on. It is set by
     * onPendingProcessesLoaded and by a rules answer with status 5.
     */
    public ApplicationProcess pendingProcess;

    /**
     * Sets every flag and balance to its start value. The four totals can share BigDecimal.ZERO
     * because BigDecimal is immutable and add returns a new object.
     */
    public MyAccountsFragment() {
        BigDecimal decimal = BigDecimal.ZERO;
        loanBalance = decimal;
        investmentBalance = decimal;
        insuranceBalance = decimal;
        bravitiaBalance = decimal;
        challengeDetails = null;
        isLoanPending = false;
        isCardPending = false;
        isInsuranceRequested = false;
        isBankProcessPending = false;
        isInvestmentProcessPending = false;
        isInsuranceProcessPending = false;
        isLoanProcessPending = false;
        isBravitiaProcessPending = false;
        processId = 0;
        applicationId = null;
        bankProducts = new ArrayList<>();
        pocketProducts = new ArrayList<>();
        loanProducts = new ArrayList<>();
        investmentProducts = new ArrayList<>();
        applicationProcesses = new ArrayList<>();
        insuranceProducts = new ArrayList<>();
        bravitiaProducts = new ArrayList<>();
        isApplyBankCheck = false;
        isTimedOut = false;
        isFetchingPortrait = false;
        pendingProcess = null;
    }

    /**
     * The answer arrives in onInvestmentsContractingLoaded or onInvestmentsContractingFailed,
     * which continue or retry the bank flow.
     */
    private void checkInvestmentsContracting() {
        investmentsContractingPresenter.contract(requestTag);
    }

    /**
     * The answer arrives in onPendingProcessesLoaded or onPendingProcessesFailed.
     */
    private void loadPendingProcesses() {
        pendingProcessesListPresenter.loadPendingProcessesList(requestTag);
    }

    /**
     * Starts the self-verification status screen for pendingProcess. isPassport is stored under
     * "PPU" and comes from the caller's check of the customer's id type.
     */
    private void openSelfVerificationStatus(boolean isPassport) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", pendingProcess);
        bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_BANK");
        bundle.putSerializable("PPU", isPassport);
        WorkflowRouter.startActivityWithFlags(getActivity(), SelfVerificationStatusActivity.class, bundle, null);
    }

    /**
     * Clears applyBankFlowActive before leaving, so the next products answer does not start
     * checkOngoingApplyBank again. It then navigates to action 0.
     */
    private void goToHome() {
        Configs.applyBankFlowActive = false;
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * Opens IdentifiiActivity with pendingProcess and the selfie initialize answer. After a failed
     * initialize, the caller passes an error response built from the failure, so the activity
     * opens on both paths.
     */
    private void openIdentifii(ResponseApplicationsSelfieInitialize initialize) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("pendingapp", pendingProcess);
        bundle.putString("SELFIE_VERIFICATION_KEY", "APPLY_BANK");
        bundle.putSerializable("RESULT_MESSAGE_TAG", initialize);
        WorkflowRouter.startActivityWithFlags(getActivity(), IdentifiiActivity.class, bundle, null);
    }

    /**
     * Uses the application's top activity rather than getActivity. webViewUrl must already hold
     * the token from onInsuranceApplyTokenLoaded.
     */
    private void openInsuranceWebView() {
        Bundle bundle = new Bundle();
        bundle.putString("GENERIC_WEBVIEW_TITLE", getResources().getString(R.string.dashboard_insurance_title));
        bundle.putString("GENERIC_WEBVIEW_URL", webViewUrl);
        WorkflowRouter.startActivityWithFlags(MobileApplicationClass.getInstance().getTopActivity(), GenericWebViewActivity.class, bundle, null);
    }

    /**
     * Sends the current processId. onInitializeAccountsProcessLoaded replaces processId and
     * applicationId with the values in the answer.
     */
    private void initializeAccountsProcess() {
        initializeAccountsProcessPresenter.loadInitializeAccounts(requestTag,
                RequestInitializeAccountsProcess.RequestInitializeAccountsProcessBuilder.aRequestInitializeAccountsProcess()
                .withProcessId(processId).build());
    }

    /**
     * Each dispatcher wraps the real handler between HttpTracer.traceViewClick and endViewClick.
     * endViewClick runs on both a normal return and a thrown error, and the error is rethrown
     * unchanged.
     */
    public static void dispatchLoansClick(MyAccountsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onLoansClicked(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable error) {
            HttpTracer.endViewClick();
            throw error;
        }
    }

    public static void dispatchIsikoClick(MyAccountsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onIsikoClicked(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable error) {
            HttpTracer.endViewClick();
            throw error;
        }
    }

    public static void dispatchRewardsClick(MyAccountsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onRewardsClicked(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable error) {
            HttpTracer.endViewClick();
            throw error;
        }
    }

    public static void dispatchQuickLinkClick(MyAccountsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onQuickLinkClicked(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable error) {
            HttpTracer.endViewClick();
            throw error;
        }
    }

    public static void dispatchKycClick(MyAccountsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onKycClicked(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable error) {
            HttpTracer.endViewClick();
            throw error;
        }
    }

    public static void dispatchNotificationsClick(MyAccountsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onNotificationsClicked(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable error) {
            HttpTracer.endViewClick();
            throw error;
        }
    }

    public static void dispatchInvestmentsClick(MyAccountsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onInvestmentsClicked(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable error) {
            HttpTracer.endViewClick();
            throw error;
        }
    }

    public static void dispatchInsuranceClick(MyAccountsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onInsuranceClicked(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable error) {
            HttpTracer.endViewClick();
            throw error;
        }
    }

    public static void dispatchBravitiaClick(MyAccountsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onBravitiaClicked(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable error) {
            HttpTracer.endViewClick();
            throw error;
        }
    }

    /**
     * Called from onCreateView after rootView is set. The rewards views, setupQuickLink and
     * setupIsiko read rootView rather than the view parameter, so calling this before rootView is
     * assigned throws. Each tab button is routed through its dispatcher so that clicks are traced.
     */
    private void bindViews(View view) {
        pendingSection = (LinearLayout) view.findViewById(R.id.dashboard_pending_section);
        pendingEnquiryLayout = (LinearLayout) view.findViewById(R.id.dashboard_pending_enquiry);
        bankRecycler = (RecyclerView) view.findViewById(R.id.dashboard_bank_recycler);
        funeralRecycler = (RecyclerView) view.findViewById(R.id.dashboard_funeral_recycler);
        investmentRecycler = (RecyclerView) view.findViewById(R.id.dashboard_investment_recycler);
        loanRecycler = (RecyclerView) view.findViewById(R.id.dashboard_loan_recycler);
        bravitiaRecycler = (RecyclerView) view.findViewById(R.id.dashboard_bravitia_recycler);
        cardRecycler = (RecyclerView) view.findViewById(R.id.dashboard_card_recycler);
        pendingStatusText = (TextView) view.findViewById(R.id.dashboard_pending_status);
        balanceText = (TextView) view.findViewById(R.id.dashboard_balance_text);
        applyTitleText = (TextView) view.findViewById(R.id.dashboard_apply_title);
        pendingMenuContainer = (FrameLayout) view.findViewById(R.id.dashboard_pending_menu_container);
        kycLayout = (LinearLayout) view.findViewById(R.id.dashboard_kyc_layout);
        kycText = (TextView) view.findViewById(R.id.dashboard_kyc_text);
        insuranceButton = (Button) view.findViewById(R.id.dashboard_insurance_button);
        loansButton = (Button) view.findViewById(R.id.dashboard_loans_button);
        investmentsButton = (Button) view.findViewById(R.id.dashboard_investments_button);
        MyAccountsFragment fragment = this;
        loansButton.setOnClickListener(clicked -> dispatchLoansClick(fragment, clicked));
        investmentsButton.setOnClickListener(clicked -> dispatchInvestmentsClick(fragment, clicked));
        insuranceButton.setOnClickListener(clicked -> dispatchInsuranceClick(fragment, clicked));
        (bravitiaButton = (Button) view.findViewById(R.id.dashboard_bravitia_button)).setOnClickListener(clicked -> dispatchBravitiaClick(fragment, clicked));
        productTabsLayout = (ConstraintLayout) view.findViewById(R.id.dashboard_product_tabs);
        balanceLabel = (TextView) view.findViewById(R.id.dashboard_balance_label);
        rewardsTitle = (TextView) rootView.findViewById(R.id.dashboard_rewards_title);
        rewardsValue = (TextView) rootView.findViewById(R.id.dashboard_rewards_value);
        setupQuickLink();
        setupIsiko();
    }

    /**
     * Requires pendingProcess. onApplyBankRulesSuccess sets it to the status-5 bank process before
     * calling. The answer arrives in showSelfieInitialized or onSelfieInitializeFailed.
     */
    private void initializeSelfie() {
        RequestApplicationsSelfieInitialize initialize = new RequestApplicationsSelfieInitialize.RequestApplicationsSelfieInitializeBuilder()
                .withApplicationId(pendingProcess.getApplicationID()).withProcessType(pendingProcess.getProcessTypeId()).build();
        applicationsSelfieInitializePresenter.requestInitialize(requestTag, initialize);
    }

    private void onLoansClicked(View view) {
        selectLoansSection();
    }

    /**
     * Sends one request per set flag, so with both flags set two requests go out with the same
     * tag. onPendingCreditLoopNewReceived serves the loan flag first.
     */
    private void requestPendingCreditLoop() {
        if (isLoanPending) {
            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(null, null, null, null, null, "LOAN");
            pendingCreditLoopNewPresenter.loadLoopNew(requestTag, request);
        }
        if (isCardPending) {
            RequestPendingCreditLoopNew request = new RequestPendingCreditLoopNew(null, null, null, null, null, "CARD");
            pendingCreditLoopNewPresenter.loadLoopNew(requestTag, request);
        }
    }

    private void loadRewardsOnboarding() {
        rewardsGetOnboardingPresenter.startRewardsGetOnboarding(requestTag);
    }

    private void onInsuranceClicked(View view) {
        selectInsuranceSection();
    }

    private void onBravitiaClicked(View view) {
        selectBravitiaSection();
    }

    /**
     * Unboxes an Integer for the benefit-id stream. A null id throws a NullPointerException.
     */
    public static int toInt(Integer integer) {
        return integer;
    }

    private void onKycClicked(View view) {
        searchPrivateApplication();
    }

    /**
     * Retry calls requestPendingCreditLoop, which sends a request only for the flags still set
     * when retry is pressed.
     */
    private ActionDialogFragment.DialogListener creditLoopRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                requestPendingCreditLoop();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        };
    }

    /**
     * Retry asks for a new Isiko token.
     */
    private ActionDialogFragment.DialogListener isikoRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                requestIsikoToken();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        };
    }

    public static MyAccountsFragment newInstance() {
        return new MyAccountsFragment();
    }

    /**
     * Sends only processId, with every other field null. Success continues in
     * onApplyBankOfferCloseSuccess, which loads the rules.
     */
    private void closeApplyBankOffer() {
        RequestApplyBankOfferClose close = new RequestApplyBankOfferClose(null, processId, null, null, null, null, null, null,
                null, null, null);
        applyBankOfferCloseV2Presenter.closeOffer(requestTag, close);
    }

    /**
     * Sends only processId. The answer arrives in onApplyBankRulesSuccess or
     * onApplyBankRulesError.
     */
    private void loadApplyBankRules() {
        RequestApplyBankRules rules = new RequestApplyBankRules(null, processId, null, null, null, null, null, null, null,
                null, null);
        applyBankRulesPresenter.loadRules(requestTag, rules);
    }

    /**
     * Turns selectedBenefits into an int array of benefit ids in list order: ids 4 and 9 become
     * {4, 9}, and a null or empty list sends an empty array. The answer arrives in
     * showAvailableBenefits.
     */
    private void loadAvailableBenefits() {
        int[] benefitIds = new int[0];
        ArrayList<Integer> list = new ArrayList<>();
        ArrayList<BenefitDetails> selected = selectedBenefits;
        if (selected != null && !selected.isEmpty()) {
            for (BenefitDetails details : selectedBenefits) {
                list.add(Integer.valueOf(details.getBenefitId()));
            }
            benefitIds = list.stream().mapToInt(integer -> toInt(integer)).toArray();
        }
        RequestGetAvailableBenefits benefits = new RequestGetAvailableBenefits(benefitIds);
        getAvailableBenefitsPresenter.loadAvailableBenefits(requestTag, benefits);
    }

    /**
     * Shows the resolved message with a retry, which repeats searchPrivateApplication.
     */
    @Override
    public void onApplicationSearchFailed(String message, ErrorObj obj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, obj), true, applicationSearchRetryListener());
    }

    /**
     * Fills the apply-bank container with the bottom campaign banner. It is skipped when the
     * fragment has no activity, because getChildFragmentManager throws on a detached fragment.
     */
    public final void showBottomBanner() {
        BannerCampaignFragment fragment = BannerCampaignFragment.newInstance(CampaignPosition.CLP_BOTTOM);
        if (getActivity() != null) {
            getChildFragmentManager().beginTransaction().replace(R.id.dashboard_apply_bank_container, fragment).commit();
        }
    }

    /**
     * Shows the bank apply tile when the ApplyBankPage entry is enabled, and does nothing
     * otherwise. The tile carries code "1017" and isBankProcessPending, and it uses content texts
     * only when title, description and image are all set.
     */
    public final void showApplyBank() {
        if (hasMenuEntry("ApplyBankPage")) {
            rootView.findViewById(R.id.dashboard_bank_apply_tile).setVisibility(View.VISIBLE);
            bankRecycler.setVisibility(View.VISIBLE);
            ArrayList<UserWithoutProductsItem> list = new ArrayList<>();
            String description = bankDescription;
            String title;
            String imageUrl;
            if (description != null && (title = bankTitle) != null && (imageUrl = bankImageUrl) != null) {
                list.add(new UserWithoutProductsItem(title, description, "1017", imageUrl, Boolean.valueOf(isBankProcessPending)));
            } else {
                list.add(new UserWithoutProductsItem(getResources().getString(R.string.dashboard_apply_bank_title),
                        getResources().getString(R.string.dashboard_apply_bank_description), "1017", null, Boolean.valueOf(isBankProcessPending)));
            }
            productAdapter = new UserItemAdapter((BaseActivity) getActivity(), list, this);
            bankRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            bankRecycler.addItemDecoration(new FixedDividerDecoration(getActivity()));
            bankRecycler.setAdapter(productAdapter);
        }
    }

    /**
     * Still draws products when a product list is known, so a failed processes call does not leave
     * the dashboard blank. It then re-selects the visible tab and offers a retry that reloads the
     * processes.
     */
    @Override
    public void onPendingProcessesFailed(String message, ErrorObj obj) {
        ResponseCustomerProducts.ResponseCustomerProductsResult result = customerProductsResult;
        if (result != null && result.getListCustomerProducts() != null && !customerProductsResult.getListCustomerProducts().isEmpty()) {
            showProducts();
        }
        isLoadingProducts = false;
        refreshSelectedSection();
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, obj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                loadPendingProcesses();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        });
    }

    /**
     * Loads the top campaign banner and then, whether that succeeds or fails, the bottom one, so
     * the two banners load one after the other.
     */
    public final void showTopBanner() {
        BannerCampaignFragment fragment = BannerCampaignFragment.newInstance(CampaignPosition.CLP_TOP);
        fragment.setListener(new BannerCampaignFragment.BannerListener() {
            @Override
            public void onSuccess() {
                showBottomBanner();
            }

            @Override
            public void onFailure() {
                showBottomBanner();
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.dashboard_apply_container, fragment).commit();
    }

    /**
     * Builds the card tile like the bank tile, but with code "CARD" and a pending flag that is
     * always false.
     */
    public final void showApplyCreditCard() {
        if (hasMenuEntry("ApplyCreditCardPage")) {
            cardRecycler.setVisibility(View.VISIBLE);
            ArrayList<UserWithoutProductsItem> list = new ArrayList<>();
            String title = cardTitle;
            String description;
            String imageUrl;
            if (title != null && (description = cardDescription) != null && (imageUrl = cardImageUrl) != null) {
                list.add(new UserWithoutProductsItem(title, description, "CARD", imageUrl, Boolean.FALSE));
            } else {
                list.add(new UserWithoutProductsItem(getResources().getString(R.string.dashboard_apply_card_title),
                        getResources().getString(R.string.dashboard_apply_card_description), "CARD", null, Boolean.FALSE));
            }
            productAdapter = new UserItemAdapter((BaseActivity) getActivity(), list, this);
            cardRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            cardRecycler.addItemDecoration(new FixedDividerDecoration(getActivity()));
            cardRecycler.setAdapter(productAdapter);
        }
    }

    /**
     * Retry repeats the pending-enquiry request.
     */
    @Override
    public void onPendingEnquiryListFailed(String message, ErrorObj obj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, obj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                MyAccountsFragment.this.loadPendingEnquiries();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        });
    }

    /**
     * A valid contracting answer only shows its message, and the flow stops there. Otherwise the
     * flow continues unless the customer already holds a product that
     * ProductHelper.isMyWorldAccount accepts; in that case a dialog sends the user home. A non-OK
     * answer does nothing.
     */
    @Override
    public void onInvestmentsContractingLoaded(ResponseInvestmentsContracting contracting) {
        if (MessageResolver.getInstance().isStatusOk(contracting) && contracting.getResult() != null) {
            if (contracting.getResult().getIsValid()) {
                ActionDialogFragment.newErrorDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_DONE,
                        getResources().getString(R.string.dashboard_contracting_title), contracting.getResult().getMessage(), null, null, false)
                        .show(getFragmentManager(), ActionDialogFragment.TAG);
            } else {
                List list = new ArrayList<>();
                ResponseCustomerProducts.ResponseCustomerProductsResult result = customerProductsResult;
                if (result != null) {
                    list = result.getListCustomerProducts();
                }
                // With no products known the list stays empty, and the account process starts
                // straight away.
                if (!list.isEmpty()) {
                    int found = 0;
                    for (CustomerProduct product : (List<CustomerProduct>) list) {
                        if (ProductHelper.isMyWorldAccount(product)) {
                            dismissLoadingDialog();
                            showSingleButtonDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.dashboard_myworld_account_exists), false, new ActionDialogFragment.DialogListener() {
                                @Override
                                public void onHomeRequested(int which) {}

                                @Override
                                public void onRetryCloseRequested(int which) {}

                                @Override
                                public void onResult(boolean accepted, int which) {
                                    goToHome();
                                }
                            }, getString(R.string.dashboard_ok_button));
                            found = 1;
                        }
                    }
                    // found stays 0 only when no product matched, and only then does the account
                    // process start.
                    if (found == 0) {
                        initializeAccountsProcess();
                    }
                } else {
                    initializeAccountsProcess();
                }
            }
        }
    }

    /**
     * Closes any open dialogs first so the KYC flow does not open behind them. The answer arrives
     * in onKycInitialize.
     */
    public final void initializeKyc() {
        if (getActivity() != null) {
            BaseFragment.dismissAllDialogs(getActivity().getSupportFragmentManager());
            RequestKycInitialize initialize = RequestKycInitialize.RequestKycInitializeBuilder.aRequestKycInitialize()
                    .withApplicationDetails(null).build();
            kycInitializePresenter.initializeKyc(requestTag, initialize);
        }
    }

    // Re-applies whichever product tab is currently visible, in tab order
    public final void refreshSelectedSection() {
        if (loansButton.getVisibility() == 0) {
            selectLoansSection();
            return;
        }
        if (investmentsButton.getVisibility() == 0) {
            selectInvestmentsSection();
            return;
        }
        if (insuranceButton.getVisibility() == 0) {
            selectInsuranceSection();
            return;
        }
        if (bravitiaButton.getVisibility() == 0) {
            selectBravitiaSection();
        }
    }

    /**
     * Opens Identifii even on failure, with an error response whose ResultMessage carries code 3
     * and the resolved message.
     */
    @Override
    public void onSelfieInitializeFailed(String message, ErrorObj obj) {
        openIdentifii(ResponseApplicationsSelfieInitialize.createErrorResponse(obj,
                new ResultMessage(Integer.valueOf(3), MessageResolver.getInstance().getDisplayMessageWithFallback(message, obj, false))));
    }

    /**
     * The answer arrives in onInsuranceApplyTokenLoaded or onInsuranceApplyTokenFailed.
     */
    public void requestInsuranceToken() {
        insuranceApplyTokenPresenter.loadApplyToken(requestTag);
    }

    /**
     * keepBalance true leaves the balance section visible, as selectInsuranceSection does for a
     * customer who already holds insurance; false hides it. The tile carries code "1020" and
     * isInsuranceProcessPending.
     */
    public final void showApplyFuneral(boolean keepBalance) {
        if (hasMenuEntry("ApplyFuneralInsurancePage")) {
            if (!keepBalance) {
                rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
            }
            rootView.findViewById(R.id.dashboard_bank_apply).setVisibility(View.VISIBLE);
            funeralRecycler.setVisibility(View.VISIBLE);
            ArrayList<UserWithoutProductsItem> list = new ArrayList<>();
            String funeralTitle = this.funeralTitle;
            String funeralDescription;
            String funeralImageUrl;
            if (funeralTitle != null && (funeralDescription = this.funeralDescription) != null && (funeralImageUrl = this.funeralImageUrl) != null) {
                list.add(new UserWithoutProductsItem(funeralTitle, funeralDescription, "1020", funeralImageUrl, Boolean.valueOf(isInsuranceProcessPending)));
            } else {
                list.add(new UserWithoutProductsItem(getResources().getString(R.string.dashboard_apply_funeral_title),
                        getResources().getString(R.string.dashboard_apply_funeral_description), "1020", null, Boolean.valueOf(isInsuranceProcessPending)));
            }
            productAdapter = new UserItemAdapter((BaseActivity) getActivity(), list, this);
            funeralRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            funeralRecycler.addItemDecoration(new FixedDividerDecoration(getActivity()));
            funeralRecycler.setAdapter(productAdapter);
        }
    }

    /**
     * Shows the unread icon when FormatUtils.filterUnread returns at least one of the session's
     * notifications, and the read icon otherwise.
     */
    @Override
    public void refreshView() {
        if (!FormatUtils.filterUnread(SessionState.getInstance().getNotifications()).isEmpty()) {
            ((ImageView) rootView.findViewById(R.id.dashboard_notifications_icon)).setImageResource(R.drawable.ic_notifications_unread);
        } else {
            ((ImageView) rootView.findViewById(R.id.dashboard_notifications_icon)).setImageResource(R.drawable.ic_notifications_read);
        }
    }

    /**
     * Builds the investment tile with code "1007" and isInvestmentProcessPending, hiding the
     * balance section and showing the apply area, when the ApplyInvestmentPage entry is enabled.
     */
    public final void showApplyInvestment() {
        if (hasMenuEntry("ApplyInvestmentPage")) {
            rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
            rootView.findViewById(R.id.dashboard_bank_apply).setVisibility(View.VISIBLE);
            investmentRecycler.setVisibility(View.VISIBLE);
            ArrayList<UserWithoutProductsItem> list = new ArrayList<>();
            String investmentsTitle = this.investmentsTitle;
            String investmentsDescription;
            String investmentsImageUrl;
            if (investmentsTitle != null && (investmentsDescription = this.investmentsDescription) != null && (investmentsImageUrl = this.investmentsImageUrl) != null) {
                list.add(new UserWithoutProductsItem(investmentsTitle, investmentsDescription, "1007", investmentsImageUrl, Boolean.valueOf(isInvestmentProcessPending)));
            } else {
                list.add(new UserWithoutProductsItem(getResources().getString(R.string.dashboard_apply_investments_title),
                        getResources().getString(R.string.dashboard_apply_investments_description), "1007", null, Boolean.valueOf(isInvestmentProcessPending)));
            }
            productAdapter = new UserItemAdapter((BaseActivity) getActivity(), list, this);
            investmentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            investmentRecycler.addItemDecoration(new FixedDividerDecoration(getActivity()));
            investmentRecycler.setAdapter(productAdapter);
        }
    }

    /**
     * The answer arrives in onIsikoTokenReceived or onIsikoTokenFailed.
     */
    public final void requestIsikoToken() {
        isikoTokenPresenter.run(requestTag);
    }

    /**
     * Also hides the loans and bravitia sliders, so only the loan tile with code "1012" shows in
     * that area.
     */
    public final void showApplyLoan() {
        if (hasMenuEntry("ApplyLoanPage")) {
            rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
            rootView.findViewById(R.id.dashboard_bank_apply).setVisibility(View.VISIBLE);
            hideSlider("LOANS_HORIZONTAL_SLIDER_TAG");
            hideSlider("BRAVITIA_HORIZONTAL_SLIDER_TAG");
            loanRecycler.setVisibility(View.VISIBLE);
            ArrayList<UserWithoutProductsItem> list = new ArrayList<>();
            String title = loanTitle;
            String description;
            String imageUrl;
            if (title != null && (description = loanDescription) != null && (imageUrl = loanImageUrl) != null) {
                list.add(new UserWithoutProductsItem(title, description, "1012", imageUrl, Boolean.valueOf(isLoanProcessPending)));
            } else {
                list.add(new UserWithoutProductsItem(getResources().getString(R.string.dashboard_apply_loans_title),
                        getResources().getString(R.string.dashboard_apply_loans_description), "1012", null, Boolean.valueOf(isLoanProcessPending)));
            }
            productAdapter = new UserItemAdapter((BaseActivity) getActivity(), list, this);
            loanRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            loanRecycler.addItemDecoration(new FixedDividerDecoration(getActivity()));
            loanRecycler.setAdapter(productAdapter);
        }
    }

    /**
     * A good answer stores the new application id and opens KYC at step 3. Anything else goes to
     * the failure path, which offers a retry.
     */
    @Override
    public void onKycInitialize(ResponseKycInitialize initialize) {
        dismissLoadingDialog();
        if (MessageResolver.getInstance().isStatusOk(initialize) && initialize.getResult() != null) {
            applicationId = initialize.getResult().getApplicationId();
            openKycStep(Integer.parseInt("3"));
        } else {
            onKycInitializeFailed(null, null);
        }
    }

    /**
     * Shows the loading dialog, which onResponseReceived and onRequestFailed dismiss.
     */
    public final void loadKyc() {
        showLoadingDialog();
        kycPresenter.loadKyc(requestTag);
    }

    /**
     * Sets one pending flag per process type found and never clears any. For example, processes of
     * types INVESTMENT and LOAN set isInvestmentProcessPending and isLoanProcessPending and leave
     * the other flags as they were. A process of any other type changes nothing.
     */
    public final void markPendingProcesses() {
        ArrayList<ApplicationProcess> applicationProcesses = this.applicationProcesses;
        if (applicationProcesses != null) {
            for (ApplicationProcess process : applicationProcesses) {
                if (process.getProcessTypeId().equals(ResultCodes.INVESTMENT)) {
                    isInvestmentProcessPending = true;
                    continue;
                }
                if (process.getProcessTypeId().equals(ResultCodes.BANK)) {
                    isBankProcessPending = true;
                    continue;
                }
                if (process.getProcessTypeId().equals(ResultCodes.LOAN)) {
                    isLoanProcessPending = true;
                    continue;
                }
                if (process.getProcessTypeId().equals(ResultCodes.FUNERAL)) {
                    isInsuranceProcessPending = true;
                    continue;
                }
                if (process.getProcessTypeId().equals(ResultCodes.BRAVITIA)) {
                    isBravitiaProcessPending = true;
                }
            }
        }
    }

    /**
     * Non-empty benefits open the add-benefits activity with the application id, process id and
     * processes. An empty list closes the offer instead, which then continues to the rules step. A
     * non-OK answer goes to showAvailableBenefitsError.
     */
    @Override
    public void showAvailableBenefits(ResponseGetAvailableBenefits benefits) {
        if (MessageResolver.getInstance().isStatusOk(benefits) && benefits.getResult() != null) {
            ArrayList<AvailableBenefitDetails> availableBenefitsDetails = benefits.getResult()
                    .getAvailableBenefitsDetails();
            availableBenefits = availableBenefitsDetails;
            if (availableBenefitsDetails != null && availableBenefitsDetails.size() > 0) {
                // Clears the flow flag before leaving, so the next products answer does not
                // restart the ongoing check.
                if (Configs.applyBankFlowActive) {
                    Configs.applyBankFlowActive = false;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("BENEFITS_LIST_TAG", availableBenefits);
                bundle.putSerializable("APPLICATIONID_TAG", applicationId);
                bundle.putSerializable("PROCESSID_TAG", processId);
                bundle.putSerializable("PROCESS_LIST", applicationProcesses);
                WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAddBenefitsActivity.class, bundle, null);
            } else {
                closeApplyBankOffer();
            }
        } else {
            showAvailableBenefitsError(null, null);
        }
    }

    /**
     * Closes open dialogs, then searches for a pending application with process type 1028. The
     * answer arrives in showPendingApplication.
     */
    public final void searchPrivateApplication() {
        if (getActivity() != null) {
            BaseFragment.dismissAllDialogs(getActivity().getSupportFragmentManager());
            RequestPrivateApplicationSearch search = new RequestPrivateApplicationSearch(null,
                    Integer.valueOf(Integer.parseInt("1028")));
            applicationSearchPresenter.submitSearch(requestTag, search);
        }
    }

    /**
     * Blocking dialog whose OK button starts the pending-application search, which leads into the
     * KYC flow.
     */
    public final void showKycBlockedDialog() {
        showOneButtonAccountDialog(ActionDialogFragment.DialogType.ACCOUNT_BLOCK, getString(R.string.dashboard_account_blocked), false, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {}

            @Override
            public void onResult(boolean accepted, int which) {
                searchPrivateApplication();
            }
        }, getString(R.string.dashboard_ok_button));
    }

    /**
     * Dismisses the loading dialog and offers a retry that reloads the rules with the current
     * processId.
     */
    @Override
    public void onApplyBankRulesError(String message, ErrorObj obj) {
        dismissLoadingDialog();
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, obj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                loadApplyBankRules();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        });
    }

    // Looks the page up under ShortcutsMenu > ApplySubMenu in the session's mobile menus
    public boolean hasMenuEntry(String page) {
        List<MobileMenu> list = SessionState.getInstance().getMobileMenus();
        if (list != null) {
            for (MobileMenu menu : list) {
                if (menu.getUrl().equals("ShortcutsMenu")) {
                    for (MobileMenu subMenu : menu.getSubMenus()) {
                        if (subMenu.getUrl().equalsIgnoreCase("ApplySubMenu")) {
                            for (MobileMenu item : subMenu.getSubMenus()) {
                                if (item.getUrl().equalsIgnoreCase(page) && item.getEnabled()) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Maps a product type code to its list. Code 18 returns bankProducts, which also holds type 2
     * products. Any code not listed here, type 2 included, returns null.
     */
    public ArrayList<CustomerProduct> getProductsByType(int type) {
        if (type == 18) {
            return bankProducts;
        }
        if (type == 21) {
            return pocketProducts;
        }
        if (type == 12) {
            return loanProducts;
        }
        if (type == 1) {
            return investmentProducts;
        }
        if (type == 20) {
            return insuranceProducts;
        }
        if (type == 23) {
            return bravitiaProducts;
        }
        return null;
    }

    /**
     * Keeps the shown dialog in loadingDialog so that dismissLoadingDialog can close it. Nothing
     * is shown when the fragment has no activity.
     */
    public void showLoadingDialog() {
        if (getActivity() != null) {
            (loadingDialog = LoadingDialogFragment.getInstance()).show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    /**
     * The answer arrives in onRewardsGoalsBalanceReceived or onRewardsGoalsBalanceFailed.
     */
    public void loadRewardsBalance() {
        rewardsGoalsBalancePresenter.startRewardsGoalsBalance(requestTag);
    }

    /**
     * Builds the bravitia tile with code "1026" and isBravitiaProcessPending when the
     * ApplyBravitiaPage entry is enabled.
     */
    public final void showApplyBravitia() {
        if (hasMenuEntry("ApplyBravitiaPage")) {
            rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
            rootView.findViewById(R.id.dashboard_bank_apply).setVisibility(View.VISIBLE);
            bravitiaRecycler.setVisibility(View.VISIBLE);
            ArrayList<UserWithoutProductsItem> list = new ArrayList<>();
            String bravitiaTitle = this.bravitiaTitle;
            String bravitiaDescription;
            String bravitiaImageUrl;
            if (bravitiaTitle != null && (bravitiaDescription = this.bravitiaDescription) != null && (bravitiaImageUrl = this.bravitiaImageUrl) != null) {
                list.add(new UserWithoutProductsItem(bravitiaTitle, bravitiaDescription, "1026", bravitiaImageUrl, Boolean.valueOf(isBravitiaProcessPending)));
            } else {
                list.add(new UserWithoutProductsItem(getResources().getString(R.string.dashboard_apply_bravitia_title),
                        getResources().getString(R.string.dashboard_apply_bravitia_description), "1026", null, Boolean.valueOf(isBravitiaProcessPending)));
            }
            productAdapter = new UserItemAdapter((BaseActivity) getActivity(), list, this);
            bravitiaRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            bravitiaRecycler.addItemDecoration(new FixedDividerDecoration(getActivity()));
            bravitiaRecycler.setAdapter(productAdapter);
        }
    }

    /**
     * Shows the raw message, not the resolved one, with retry and home choices. Retry repeats the
     * initialize call with the current processId.
     */
    @Override
    public void onInitializeAccountsProcessFailed(String message, ErrorObj obj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                initializeAccountsProcess();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        });
    }

    /**
     * Retry repeats the ongoing check.
     */
    @Override
    public void onApplyBankOngoingCheckError(String message, ErrorObj obj) {
        dismissLoadingDialog();
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, obj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                MyAccountsFragment.this.checkOngoingApplyBank();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        });
    }

    /**
     * Reads only the first item, comparing entity HasProcess and value True or False without case.
     * With isApplyBankCheck false, True loads pending processes unless the list is disabled, and
     * False moves on to investments contracting. With it true, True hides the bank tile. False
     * hides the tile only when the customer holds an account that ProductHelper.isMyWorldAccount
     * accepts. Any other first item shows the tile. A non-OK answer changes nothing.
     */
    @Override
    public void onApplyBankOngoingCheckSuccess(ResponseApplyBankOngoingCheck check) {
        if (MessageResolver.getInstance().isStatusOk(check) && check.getResult() != null) {
            if (!isApplyBankCheck) {
                if (check.getResult().getItems().get(0).getEntityId().equalsIgnoreCase("HasProcess")
                        && check.getResult().getItems().get(0).getValue().equalsIgnoreCase("True")) {
                    dismissLoadingDialog();
                    if (!Configs.pendingListDisabled) {
                        loadPendingProcesses();
                    } else {
                        pendingSection.setVisibility(View.GONE);
                    }
                } else if (check.getResult().getItems().get(0).getEntityId().equalsIgnoreCase("HasProcess")
                        && check.getResult().getItems().get(0).getValue().equalsIgnoreCase("False")) {
                    checkInvestmentsContracting();
                }
            } else if (check.getResult().getItems().get(0).getEntityId().equalsIgnoreCase("HasProcess")
                    && check.getResult().getItems().get(0).getValue().equalsIgnoreCase("True")) {
                updateApplyBankVisibility(true);
            } else if (check.getResult().getItems().get(0).getEntityId().equalsIgnoreCase("HasProcess")
                    && check.getResult().getItems().get(0).getValue().equalsIgnoreCase("False")) {
                // Continues the bank flow once and clears the flag, so a later answer does not
                // start contracting again.
                if (Configs.applyBankFlowActive) {
                    Configs.applyBankFlowActive = false;
                    checkInvestmentsContracting();
                }
                ResponseCustomerProducts.ResponseCustomerProductsResult result = customerProductsResult;
                if (result != null) {
                    List listCustomerProducts = result.getListCustomerProducts();
                    if (listCustomerProducts.isEmpty()) {
                        updateApplyBankVisibility(false);
                    } else {
                        int found = 0;
                        for (CustomerProduct product : (List<CustomerProduct>) listCustomerProducts) {
                            if (ProductHelper.isMyWorldAccount(product)) {
                                dismissLoadingDialog();
                                updateApplyBankVisibility(true);
                                found = 1;
                            }
                        }
                        if (found == 0) {
                            updateApplyBankVisibility(false);
                        }
                    }
                } else {
                    updateApplyBankVisibility(false);
                }
            } else {
                updateApplyBankVisibility(false);
            }
        }
    }

    public List<ResponseRewardsGoalsBalance.ListClientChallengeDetail> getChallengeDetails() {
        return challengeDetails;
    }

    /**
     * For a name containing a space, the greeting is the prefix, a space, the text before the
     * first space and "!", so "Ann Marie Cole" gives the prefix followed by " Ann!". The bold span
     * starts at the prefix length and covers the space, the name and the "!". The notifications
     * icon follows the inbox feature flag.
     */
    public void setupGreeting() {
        if (SessionState.getInstance() != null && SessionState.getInstance().getCustomerName() != null) {
            TextView view = (TextView) rootView.findViewById(R.id.dashboard_greeting);
            String greeting;
            if (TextUtils.isEmpty(SessionState.getInstance().getCustomerName())) {
                greeting = getString(R.string.dashboard_greeting_prefix) + " " + SessionState.getInstance().getCustomerName();
            } else {
                String fullName = SessionState.getInstance().getCustomerName();
                // The first name ends at the first space. A name with no space is used whole.
                int indexOf = fullName.indexOf(" ");
                String firstName = indexOf != -1 ? fullName.substring(0, indexOf) : fullName;
                greeting = getString(R.string.dashboard_greeting_prefix) + " " + firstName;
            }
            String text = greeting.concat("!");
            SpannableString string = new SpannableString(text);
            string.setSpan(new StyleSpan(Typeface.BOLD), getString(R.string.dashboard_greeting_prefix).length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(string);
        }
        MyAccountsFragment fragment = this;
        rootView.findViewById(R.id.dashboard_notifications_icon).setOnClickListener(clicked -> dispatchNotificationsClick(fragment, clicked));
        if (!FeatureFlags.isInboxEnabled()) {
            rootView.findViewById(R.id.dashboard_notifications_icon).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.dashboard_notifications_icon).setVisibility(View.VISIBLE);
        }
    }

    /**
     * A good answer chains the onboarding request and shows the points through the rewards tag of
     * setSectionBalance. A missing CurrentBalancePoints leaves the points untouched. A non-OK
     * answer hides the rewards section.
     */
    @Override
    public void onRewardsGoalsBalanceReceived(ResponseRewardsGoalsBalance balance) {
        if (MessageResolver.getInstance().isStatusOk(balance) && balance.getResult() != null) {
            loadRewardsOnboarding();
            BigDecimal decimal = BigDecimal.ZERO;
            if (balance.getResult().getCurrentBalancePoints() != null) {
                rewardsBalance = balance.getResult().getCurrentBalancePoints();
                setSectionBalance(balance.getResult().getCurrentBalancePoints().getCurrentBalance(),
                        balance.getResult().getCurrentBalancePoints().getCurrency(), "REWARDS_HORIZONTAL_SLIDER_TAG");
            }
        } else {
            onRewardsGoalsBalanceFailed(null, null);
        }
    }

    /**
     * Returns the first menu whose url is TransactMenu, but only when its enabled value equals
     * TRUE. A first match whose enabled value is not TRUE returns null without looking further,
     * and so does an absent list or one with no match.
     */
    public MobileMenu getTransactMenu() {
        List<MobileMenu> list = SessionState.getInstance().getMobileMenus();
        if (list != null) {
            Iterator<MobileMenu> iterator = list.iterator();
            MobileMenu menu;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                menu = iterator.next();
            } while (!menu.getUrl().equals("TransactMenu"));
            if (menu.getEnabled().equals(Boolean.TRUE)) {
                return menu;
            }
        }
        return null;
    }

    /**
     * Marks the bravitia tab selected, shows its total with a fixed ZAR currency and hides the
     * other sliders and recyclers. It then decides between the bravitia slider and its apply tile.
     */
    public final void selectBravitiaSection() {
        balanceLabel.setText(getString(R.string.dashboard_balance_label_total));
        rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.VISIBLE);
        setSectionBalance(bravitiaBalance, "ZAR", "BRAVITIA_HORIZONTAL_SLIDER_TAG");
        loansButton.setBackgroundResource(R.drawable.tab_unselected_background);
        investmentsButton.setBackgroundResource(R.drawable.tab_unselected_background);
        insuranceButton.setBackgroundResource(R.drawable.tab_unselected_background);
        bravitiaButton.setBackgroundResource(R.drawable.tab_selected_background);
        loansButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        investmentsButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        insuranceButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        bravitiaButton.setTextColor(getResources().getColor(R.color.tab_text_selected));
        rootView.findViewById(R.id.dashboard_bravitia_slider).setVisibility(View.VISIBLE);
        hideSlider("LOANS_HORIZONTAL_SLIDER_TAG");
        hideSlider("INVESTMENTS_HORIZONTAL_SLIDER_TAG");
        hideSlider("INSURANCE_HORIZONTAL_SLIDER_TAG");
        investmentRecycler.setVisibility(View.GONE);
        loanRecycler.setVisibility(View.GONE);
        funeralRecycler.setVisibility(View.GONE);
        ArrayList<CustomerProduct> bravitiaProducts = this.bravitiaProducts;
        // The bravitia apply tile appears only when the customer has no bravitia products and the
        // page is enabled. Otherwise the tab is hidden.
        if (bravitiaProducts == null || bravitiaProducts.isEmpty()) {
            if (hasMenuEntry("ApplyBravitiaPage")) {
                if (isBravitiaProcessPending) {
                    bravitiaRecycler.setVisibility(View.GONE);
                    rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
                    ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_bravitia_slider)).collapse();
                }
                rootView.findViewById(R.id.dashboard_bank_apply).setVisibility(View.VISIBLE);
                showApplyBravitia();
            } else {
                bravitiaButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the root progress view rather than the loading dialog, and offers a retry that resends
     * the offer close.
     */
    @Override
    public void onApplyBankOfferCloseError(String message, ErrorObj obj) {
        hideLoading();
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, obj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                closeApplyBankOffer();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        });
    }

    /**
     * Retry asks for a new insurance token.
     */
    @Override
    public void onInsuranceApplyTokenFailed(String message, ErrorObj obj) {
        dismissLoadingDialog();
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, obj), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                MyAccountsFragment.this.requestInsuranceToken();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        });
    }

    /**
     * Retry starts KYC initialize again. Closing the dialog shows the blocking dialog when the
     * first detail of the stored KYC answer has a kyc value of 1.
     */
    @Override
    public void onKycInitializeFailed(String message, ErrorObj obj) {
        dismissLoadingDialog();
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(message, obj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, errorMessage, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                initializeKyc();
            }

            @Override
            public void onResult(boolean accepted, int which) {
                if (kycResponse != null
                        && kycResponse.getResult() != null
                        && !kycResponse.getResult().getListKycDetails().isEmpty()
                        && kycResponse.getResult()
                        .getListKycDetails().get(0).getKyc().intValue() == 1) {
                    showKycBlockedDialog();
                }
            }
        });
    }

    /**
     * ToggleListener callback. With hasPending true it routes to action 43; otherwise it opens
     * ApplyBankMenuActivity with applyDashboard set.
     */
    @Override
    public void onSelectedChanged(boolean hasPending) {
        if (hasPending) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            Intent intent = new Intent(getActivity(), ApplyBankMenuActivity.class);
            intent.putExtra("applyDashboard", true);
            startActivity(intent);
        }
    }

    /**
     * Formats decimal with the currency and writes it where the slider tag says. The four tab tags
     * share balanceText, so the last call wins. Pockets and bank have their own totals, and
     * rewards is shown as points, not as an amount. Unknown tags change nothing.
     */
    public void setSectionBalance(BigDecimal decimal, String currency, String sliderTag) {
        String amount = FormatUtils.formatAmount("" + decimal, currency);
        switch (sliderTag) {
            case "INVESTMENTS_HORIZONTAL_SLIDER_TAG":
            case "LOANS_HORIZONTAL_SLIDER_TAG":
            case "BRAVITIA_HORIZONTAL_SLIDER_TAG":
            case "INSURANCE_HORIZONTAL_SLIDER_TAG":
                balanceText.setText(amount);
                break;
            case "POCKETS_HORIZONTAL_SLIDER_TAG":
                ((TextView) rootView.findViewById(R.id.dashboard_pockets_total)).setText(amount);
                break;
            case "REWARDS_HORIZONTAL_SLIDER_TAG":
                {
                    String points = FormatUtils.formatPoints(decimal.toString());
                    ((TextView) rootView.findViewById(R.id.dashboard_rewards_points)).setText(points);
                    break;
                }
            case "BANK_HORIZONTAL_SLIDER_TAG":
                ((TextView) rootView.findViewById(R.id.dashboard_bank_total)).setText(amount);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the KYC compliance screen at the given step for the first stored KYC detail. Step -1,
     * or no stored detail list, shows a retry that repeats the application search. A step that
     * KycComplianceManager.toStepIndex maps to -1 logs the application id and shows a dialog whose
     * home button reloads a fresh dashboard.
     */
    public final void openKycStep(int step) {
        if (step != -1) {
            ResponseKyc kycResponse = this.kycResponse;
            // This assumes the stored response has a result. onResponseReceived stores it only after
            // checking the result.
            if (kycResponse != null && kycResponse.getResult().getListKycDetails() != null
                    && !this.kycResponse.getResult().getListKycDetails().isEmpty()) {
                if (KycComplianceManager.toStepIndex(step) != -1) {
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(),
                            KycComplianceManager.newInstance5(this.applicationId,
                            this.kycResponse.getResult().getListKycDetails().get(0), step));
                    return;
                }
                if (getActivity() != null) {
                    ((BaseActivity) getActivity())
                            .logEvent("KYC Application",
                            String.format("KYC WorkFlow with ID %s NextStep is unknown.", this.applicationId));
                }
                showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_HOME, getString(R.string.login_failed_message), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int which) {
                        if (MyAccountsFragment.this.getActivity() != null) {
                            WorkflowRouter.replaceFragment((BaseActivity) MyAccountsFragment.this.getActivity(), MyAccountsFragment.newInstance());
                        }
                    }

                    @Override
                    public void onRetryCloseRequested(int which) {}

                    @Override
                    public void onResult(boolean accepted, int which) {}
                });
                return;
            }
        }
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, getString(R.string.login_failed_message), true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                searchPrivateApplication();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        });
    }

    /**
     * Hides the tab of each apply page that is not enabled, unless the customer already holds that
     * product, and counts the tabs hidden; a continue inside the switch skips the count. For
     * example, disabled loan and bravitia pages with no such products, plus a disabled investment
     * page with investments held, give a count of 2 of 4, so the apply title stays.
     */
    public final void hideDisabledSections() {
        List list = Arrays.asList(new String[]{"ApplyLoanPage", "ApplyInvestmentPage", "ApplyFuneralInsurancePage",
                "ApplyBravitiaPage"});
        int hiddenCount = 0;
        for (String page : (List<String>) list) {
            if (!hasMenuEntry(page)) {
                switch (page) {
                    case "ApplyLoanPage":
                        {
                            ArrayList<CustomerProduct> loanProducts = this.loanProducts;
                            if (loanProducts != null && !loanProducts.isEmpty()) {
                                continue;
                            }
                            loansButton.setVisibility(View.GONE);
                            break;
                        }
                    case "ApplyFuneralInsurancePage":
                        {
                            ArrayList<CustomerProduct> insuranceProducts = this.insuranceProducts;
                            if (insuranceProducts != null && !insuranceProducts.isEmpty()) {
                                continue;
                            }
                            insuranceButton.setVisibility(View.GONE);
                            break;
                        }
                    case "ApplyInvestmentPage":
                        {
                            ArrayList<CustomerProduct> investmentProducts = this.investmentProducts;
                            if (investmentProducts != null && !investmentProducts.isEmpty()) {
                                continue;
                            }
                            investmentsButton.setVisibility(View.GONE);
                            break;
                        }
                    case "ApplyBravitiaPage":
                        {
                            ArrayList<CustomerProduct> bravitiaProducts = this.bravitiaProducts;
                            if (bravitiaProducts != null && !bravitiaProducts.isEmpty()) {
                                continue;
                            }
                            bravitiaButton.setVisibility(View.GONE);
                            break;
                        }
                    default:
                        continue;
                }
                hiddenCount++;
            }
        }
        // The apply title goes away only when all four tabs were hidden.
        if (hiddenCount == list.size()) {
            applyTitleText.setVisibility(View.GONE);
        }
        // All four sliders are hidden, so the tab re-selected below shows only its own.
        hideSlider("LOANS_HORIZONTAL_SLIDER_TAG");
        hideSlider("INVESTMENTS_HORIZONTAL_SLIDER_TAG");
        hideSlider("INSURANCE_HORIZONTAL_SLIDER_TAG");
        hideSlider("BRAVITIA_HORIZONTAL_SLIDER_TAG");
        refreshSelectedSection();
    }

    /**
     * Requests the CLP_APPLY group until one apply answer has been stored.
     */
    public final void loadApplyContent() {
        if (contentGroup == null) {
            contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(requestTag, "CLP_APPLY"));
        }
    }

    /**
     * hideApplyBank false shows the bank tile when its page is enabled; true hides it. In both
     * cases the apply content is requested if it is not loaded yet, so the tile texts arrive.
     */
    public final void updateApplyBankVisibility(boolean hideApplyBank) {
        if (!hideApplyBank) {
            showApplyBank();
        } else {
            rootView.findViewById(R.id.dashboard_bank_apply_tile).setVisibility(View.GONE);
            bankRecycler.setVisibility(View.GONE);
        }
        if (contentGroup == null) {
            loadApplyContent();
        }
    }

    /**
     * Stores the processes. During the bank flow it offers to resume a bank application; otherwise
     * it marks pending flags and shows the pending menu or the pending section. Products are drawn
     * at the end whenever a product list is known. An empty process list skips straight to the
     * products, and a non-OK answer goes to the failure path.
     */
    @Override
    public void onPendingProcessesLoaded(ResponsePendingProcessesList list) {
        if (MessageResolver.getInstance().isStatusOk(list) && list.getResult() != null) {
            // The labeled block lets the compact-menu path jump past the pending-section setup
            // straight to the products step.
            handled: {
                if (list.getResult().getProcesses() != null && !list.getResult().getProcesses().isEmpty()) {
                    ArrayList<ApplicationProcess> processes = (ArrayList) list.getResult().getProcesses();
                    applicationProcesses = processes;
                    // Runs the resume check once and clears the flag.
                    if (Configs.applyBankFlowActive) {
                        Configs.applyBankFlowActive = false;
                        int bankStatus = -1;
                        if (processes != null && !processes.isEmpty()) {
                            // The last BANK process wins: its status, processId and pendingProcess
                            // are kept. A null status counts as -1.
                            for (ApplicationProcess process : applicationProcesses) {
                                if (process.getProcessTypeId().equals(ResultCodes.BANK)) {
                                    bankStatus = process.getApplicationStatusInvAndAcc() != null ? process.getApplicationStatusInvAndAcc() : -1;
                                    process.getExternalStatus();
                                    processId = process.getProcessId();
                                    pendingProcess = process;
                                }
                            }
                        }
                        // Statuses 2 to 6 inclusive offer to resume: status 4 shows the dialog,
                        // while 7 or -1 do not. Accepting loads the rules for the stored
                        // processId; declining routes to action 0.
                        if (bankStatus >= 2 && bankStatus <= 6) {
                            // the dialog crosses its texts: the second one goes on the button that answers positive
                            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.dashboard_resume_bank_application), new ActionDialogFragment.DialogListener() {
                                @Override
                                public void onHomeRequested(int which) {}

                                @Override
                                public void onRetryCloseRequested(int which) {}

                                @Override
                                public void onResult(boolean accepted, int which) {
                                    if (accepted) {
                                        loadApplyBankRules();
                                    } else {
                                        WorkflowRouter.navigateToAction((BaseActivity) MyAccountsFragment.this.getActivity(), 0);
                                    }
                                }
                            }, getString(R.string.dashboard_not_now_button), getString(R.string.dashboard_resume_button));
                        }
                    } else {
                        // Pending flags are set only when the customer holds products of some tab
                        // type; pockets alone do not count.
                        if (!hasNoProducts()) {
                            markPendingProcesses();
                        }
                        // Zero or one process with no stored enquiries shows the compact pending
                        // menu instead of the pending section. One process and no enquiries gives
                        // the menu; two processes give the section.
                        if (applicationProcesses.size() < 2) {
                            List<Processes> pendingEnquiries = this.pendingEnquiries;
                            if (pendingEnquiries == null || pendingEnquiries.isEmpty()) {
                                Configs.pendingMenuExpanded = false;
                                pendingMenuContainer.setVisibility(View.VISIBLE);
                                PendingMenuFragment fragment = PendingMenuFragment.newInstance(true, list);
                                childFragmentManager.beginTransaction().replace(R.id.dashboard_pending_menu_container, fragment).commit();
                                break handled;
                            }
                        }
                        // Two or more processes, or any enquiries, show the pending section. Its
                        // click routes to action 43 with tracing around it.
                        pendingSection.setVisibility(View.VISIBLE);
                        pendingStatusText.setText(getResources().getString(R.string.dashboard_pending_enquiry_status));
                        pendingEnquiryLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                HttpTracer.traceViewClick(view);
                                try {
                                    WorkflowRouter.navigateToAction((BaseActivity) MyAccountsFragment.this.getActivity(), 43);
                                    HttpTracer.endViewClick();
                                    return;
                                } catch (Throwable error) {
                                    HttpTracer.endViewClick();
                                    throw error;
                                }
                            }
                        });
                    }
                }
            }
            ResponseCustomerProducts.ResponseCustomerProductsResult result = customerProductsResult;
            if (result != null && result.getListCustomerProducts() != null && !customerProductsResult.getListCustomerProducts().isEmpty()) {
                showProducts();
            }
        } else {
            onPendingProcessesFailed(null, null);
        }
    }

    /**
     * Routes to action 55. onGetProductsSuccess calls it when Configs.redirectPending is set.
     */
    public final void openRedirectScreen() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 55);
    }

    /**
     * An entry flag sets the rewards title and, when a balance is stored, the value, or "-" when
     * the currency field is empty. setupRewards runs for every good answer, whether or not the
     * flag is set.
     */
    @Override
    public void onRewardsOnboardingReceived(ResponseRewardsGetOnboarding onboarding) {
        if (MessageResolver.getInstance().isStatusOk(onboarding) && onboarding.getResult() != null) {
            if (onboarding.getResult().isEntryFlag()) {
                rewardsTitle.setText(getString(R.string.dashboard_rewards_title));
                ResponseRewardsGoalsBalance.CurrentBalancePoints rewardsBalance = this.rewardsBalance;
                if (rewardsBalance != null) {
                    if (!TextUtils.isEmpty(rewardsBalance.getCurrency())) {
                        rewardsValue.setText(FormatUtils.formatAmount(this.rewardsBalance.getCurrency(), "ZAR"));
                    } else {
                        rewardsValue.setText("-");
                    }
                }
            }
            setupRewards();
        } else {
            onRewardsOnboardingError(null, null);
        }
    }

    /**
     * Items whose description contains "Cards" or "Loans" set the matching Configs flag to whether
     * the value is "True", ignoring case; an item naming both sets both. saveMenuFunctions runs on
     * both paths, so even a failed load stores the current flags with a new LAST_SAVE time, which
     * loadMenuFunctions reuses for 24 hours.
     */
    @Override
    public void onMenuFunctionsLoaded(ResponseMenuFunctions functions) {
        if (functions != null && functions.getResult() != null) {
            ResponseMenuFunctions.ResponseMenuFunctionsResult result = functions.getResult();
            rootView.findViewById(R.id.dashboard_sections).setVisibility(View.VISIBLE);
            for (Item item : result.getItems()) {
                if (item.getDescription().contains("Cards")) {
                    if (item.getValue().equalsIgnoreCase("True")) {
                        Configs.cardsEnabled = true;
                    } else {
                        Configs.cardsEnabled = false;
                    }
                }
                if (item.getDescription().contains("Loans")) {
                    if (item.getValue().equalsIgnoreCase("True")) {
                        Configs.loansEnabled = true;
                        continue;
                    }
                    Configs.loansEnabled = false;
                }
            }
            // Once the timeout has fired, timeoutRunnable has already dealt with the overlay, so
            // it is left alone here.
            if (!isTimedOut) {
                handler.removeCallbacks(timeoutRunnable);
                handler.removeCallbacksAndMessages(null);
                ((PrivateActivity) getActivity()).setLoadingOverlay(false, null);
            }
        } else {
            onMenuFunctionsFailed(null, null);
        }
        saveMenuFunctions();
    }

    /**
     * ToggleListener callback. hasPending routes to action 43; otherwise it requests an insurance
     * token, whose answer opens the insurance web view.
     */
    @Override
    public void onActiveChanged(boolean hasPending) {
        if (hasPending) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            isInsuranceRequested = true;
            requestInsuranceToken();
        }
    }

    /**
     * A good answer with a non-empty target URL replaces the current screen with a web page at
     * that URL. Otherwise the failure dialog offers a retry.
     */
    @Override
    public void onIsikoTokenReceived(ResponseIsikoToken token) {
        if (MessageResolver.getInstance().isStatusOk(token) && token.getResult() != null && !TextUtils.isEmpty(token.getResult().getTargetUrl())) {
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), WebPageFragment.newInstance(token.getResult().getTargetUrl()));
        } else {
            onIsikoTokenFailed(null, null);
        }
    }

    /**
     * Does nothing when showLoadingDialog has not stored a dialog.
     */
    public void dismissLoadingDialog() {
        LoadingDialogFragment dialog = loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Hides the views tied to a slider tag. Pockets hides both its section and its slider, bank
     * hides the bank apply tile and the card slider, and the other tags hide their own slider.
     * Unknown tags change nothing.
     */
    public void hideSlider(String sliderTag) {
        switch (sliderTag) {
            case "INVESTMENTS_HORIZONTAL_SLIDER_TAG":
                rootView.findViewById(R.id.dashboard_investments_slider).setVisibility(View.GONE);
                break;
            case "LOANS_HORIZONTAL_SLIDER_TAG":
                rootView.findViewById(R.id.dashboard_loans_slider).setVisibility(View.GONE);
                break;
            case "BRAVITIA_HORIZONTAL_SLIDER_TAG":
                rootView.findViewById(R.id.dashboard_bravitia_slider).setVisibility(View.GONE);
                break;
            case "POCKETS_HORIZONTAL_SLIDER_TAG":
                rootView.findViewById(R.id.dashboard_pockets_section).setVisibility(View.GONE);
                rootView.findViewById(R.id.dashboard_pockets_slider).setVisibility(View.GONE);
                break;
            case "BANK_HORIZONTAL_SLIDER_TAG":
                rootView.findViewById(R.id.dashboard_bank_apply_tile).setVisibility(View.GONE);
                rootView.findViewById(R.id.dashboard_card_slider).setVisibility(View.GONE);
                break;
            case "INSURANCE_HORIZONTAL_SLIDER_TAG":
                rootView.findViewById(R.id.dashboard_insurance_slider).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * With the Isiko flag on, shows the section and routes its click through the traced dispatcher
     * to a token request. With the flag off, hides the section.
     */
    public final void setupIsiko() {
        if (FeatureFlags.isIsikoEnabled()) {
            rootView.findViewById(R.id.dashboard_isiko_section).setVisibility(View.VISIBLE);
            MyAccountsFragment fragment = this;
            (isikoLayout = (LinearLayout) rootView.findViewById(R.id.dashboard_isiko_layout)).setOnClickListener(view -> dispatchIsikoClick(fragment, view));
        } else {
            rootView.findViewById(R.id.dashboard_isiko_section).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the rewards section, with a click that opens the rewards route, and hides the rewards
     * slider. The two rewards error callbacks do the reverse.
     */
    public final void setupRewards() {
        rootView.findViewById(R.id.dashboard_rewards_section).setVisibility(View.VISIBLE);
        MyAccountsFragment fragment = this;
        rootView.findViewById(R.id.dashboard_rewards_section).setOnClickListener(view -> dispatchRewardsClick(fragment, view));
        rootView.findViewById(R.id.dashboard_rewards_slider).setVisibility(View.GONE);
    }

    /**
     * With the flag off nothing is changed, so the section keeps its layout visibility.
     */
    public final void setupQuickLink() {
        if (FeatureFlags.isQuickLinkEnabled()) {
            rootView.findViewById(R.id.dashboard_quick_links_section).setVisibility(View.VISIBLE);
            MyAccountsFragment fragment = this;
            ((LinearLayout) rootView.findViewById(R.id.dashboard_quick_link)).setOnClickListener(view -> dispatchQuickLinkClick(fragment, view));
        }
    }

    @Override
    public void onIsikoTokenFailed(String message, ErrorObj obj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, obj), true, isikoRetryListener());
    }

    /**
     * Stores non-empty enquiries and shows the pending section. An empty list leaves
     * pendingEnquiries and the section as they were.
     */
    @Override
    public void onPendingEnquiryListLoaded(ResponsePendingEnquiryList list) {
        if (MessageResolver.getInstance().isStatusOk(list) && list.getResult() != null) {
            if (list.getResult().getProcesses() != null && !list.getResult().getProcesses().isEmpty()) {
                pendingEnquiries = list.getResult().getProcesses();
                pendingSection.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.dashboard_pending_enquiry).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HttpTracer.traceViewClick(view);
                        try {
                            WorkflowRouter.navigateToAction((BaseActivity) MyAccountsFragment.this.getActivity(), 43);
                            HttpTracer.endViewClick();
                            return;
                        } catch (Throwable error) {
                            HttpTracer.endViewClick();
                            throw error;
                        }
                    }
                });
            }
        } else {
            onPendingEnquiryListFailed(null, null);
        }
    }

    /**
     * Records the bank process for the current ids, then continues to the rules step.
     */
    @Override
    public void onApplyBankOfferCloseSuccess(ResponseApplyBankOfferCloseV2 response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            bankApplicationProcess = new ApplicationProcess(processId, applicationId, ResultCodes.BANK);
            loadApplyBankRules();
        } else {
            onApplyBankOfferCloseError(null, null);
        }
    }

    /**
     * ToggleListener callback. hasPending routes to action 43; otherwise it starts a LOAN
     * credit-loop request.
     */
    @Override
    public void onExpandedChanged(boolean hasPending) {
        if (hasPending) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            isLoanPending = true;
            requestPendingCreditLoop();
        }
    }

    /**
     * Starts a CARD credit-loop request whatever hasPending says.
     */
    @Override
    public void onVisibilityChanged(boolean hasPending) {
        isCardPending = true;
        requestPendingCreditLoop();
    }

    /**
     * Clears both flags before showing the retry dialog.
     */
    @Override
    public void onPendingCreditLoopNewFailed(String message, ErrorObj obj) {
        isLoanPending = false;
        isCardPending = false;
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, obj), true, creditLoopRetryListener());
    }

    /**
     * An empty pending list starts a new KYC process. Otherwise the first entry is opened at its
     * process step when both its application id and its step are present; when either is missing,
     * nothing happens.
     */
    @Override
    public void showPendingApplication(ResponsePendingApplication application) {
        if (MessageResolver.getInstance().isStatusOk(application) && application != null && application.getResult().getPendingApplication() != null) {
            if (application.getResult().getPendingApplication().isEmpty()) {
                initializeKyc();
            } else {
                ResponsePrivateApplicationSearch search = application.getResult()
                        .getPendingApplication().get(0);
                if (search.getApplicationId() != null && search.getProcessStep() != null) {
                    applicationId = String.valueOf(search.getApplicationId());
                    openKycStep(search.getProcessStep());
                }
            }
        } else {
            onApplicationSearchFailed(null, null);
        }
    }

    /**
     * Handles a failed KYC status load; retry calls loadKyc again.
     */
    @Override
    public void onRequestFailed(String message, ErrorObj obj) {
        dismissLoadingDialog();
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, obj), true, kycRetryListener());
    }

    /**
     * Reads the first KYC detail. A kyc value of 1 shows the blocking dialog and the blocked text,
     * 2 shows the due-date text, and any other value hides the KYC banner. An empty list hides the
     * banner without storing the answer.
     */
    @Override
    public void onResponseReceived(ResponseKyc kycResponse) {
        dismissLoadingDialog();
        if (MessageResolver.getInstance().isStatusOk(kycResponse) && kycResponse.getResult() != null && kycResponse.getResult().getListKycDetails() != null) {
            if (kycResponse.getResult().getListKycDetails().isEmpty()) {
                kycLayout.setVisibility(View.GONE);
            } else {
                this.kycResponse = kycResponse;
                int intValue = kycResponse.getResult().getListKycDetails().get(0).getKyc();
                if (intValue != 1) {
                    if (intValue != 2) {
                        kycLayout.setVisibility(View.GONE);
                    } else {
                        kycText.setText(String.format(getString(R.string.dashboard_kyc_due),
                                FormatUtils.formatDate(kycResponse.getResult().getListKycDetails().get(0)
                                .getNextKycDate())));
                        kycLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    showKycBlockedDialog();
                    kycText.setText(getString(R.string.dashboard_kyc_blocked));
                    kycLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            onRequestFailed(null, null);
        }
    }

    /**
     * Hides the root layout's progress view, which is separate from the loading dialog.
     */
    @Override
    public void hideLoading() {
        rootView.hideProgress();
    }

    /**
     * Requests the CLP_ACTIVE_PRODUCTS group and raises isFetchingPortrait, so
     * onGetContentGroupSuccess reads the next answer as active content.
     */
    public final void loadActiveContent() {
        if (bankProducts != null) {
            contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(requestTag, "CLP_ACTIVE_PRODUCTS"));
            isFetchingPortrait = true;
        }
    }

    /**
     * Marks the insurance tab selected and shows its total. With insurance load-accounts off, only
     * the slider shows. With it on, held insurance adds the funeral tile with the balance unless
     * rootFuneral is set. No insurance but an enabled page shows the tile without a balance,
     * collapsing the slider when a process is pending. Otherwise the tab is hidden.
     */
    public final void selectInsuranceSection() {
        balanceLabel.setText(getString(R.string.dashboard_balance_label_insurance));
        rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.VISIBLE);
        setSectionBalance(insuranceBalance, "ZAR", "INSURANCE_HORIZONTAL_SLIDER_TAG");
        loansButton.setBackgroundResource(R.drawable.tab_unselected_background);
        insuranceButton.setBackgroundResource(R.drawable.tab_selected_background);
        investmentsButton.setBackgroundResource(R.drawable.tab_unselected_background);
        bravitiaButton.setBackgroundResource(R.drawable.tab_unselected_background);
        loansButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        insuranceButton.setTextColor(getResources().getColor(R.color.tab_text_selected));
        investmentsButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        bravitiaButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        rootView.findViewById(R.id.dashboard_insurance_slider).setVisibility(View.VISIBLE);
        hideSlider("LOANS_HORIZONTAL_SLIDER_TAG");
        hideSlider("INVESTMENTS_HORIZONTAL_SLIDER_TAG");
        hideSlider("BRAVITIA_HORIZONTAL_SLIDER_TAG");
        investmentRecycler.setVisibility(View.GONE);
        loanRecycler.setVisibility(View.GONE);
        bravitiaRecycler.setVisibility(View.GONE);
        if (!SessionState.getInstance().getLoadAccountsConfig().isInsuranceLoadAccounts()) {
            funeralRecycler.setVisibility(View.GONE);
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_insurance_slider)).setSlider(this);
        } else {
            ArrayList<CustomerProduct> insuranceProducts = this.insuranceProducts;
            if (insuranceProducts != null && !insuranceProducts.isEmpty()) {
                if (!rootFuneral) {
                    showApplyFuneral(true);
                }
            } else if (hasMenuEntry("ApplyFuneralInsurancePage")) {
                if (isInsuranceProcessPending) {
                    loanRecycler.setVisibility(View.GONE);
                    rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
                    ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_insurance_slider)).collapse();
                }
                hideSlider("INSURANCE_HORIZONTAL_SLIDER_TAG");
                showApplyFuneral(false);
            } else {
                insuranceButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Follows the insurance tab's layout. With investment load-accounts off, only the slider
     * shows. With it on and no investments, an enabled page builds the "1007" tile inline and
     * hides the slider, while a disabled page hides the tab. Held investments leave just the
     * slider shown.
     */
    public final void selectInvestmentsSection() {
        balanceLabel.setText(getString(R.string.dashboard_balance_label_total));
        rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.VISIBLE);
        setSectionBalance(investmentBalance, "ZAR", "INVESTMENTS_HORIZONTAL_SLIDER_TAG");
        loansButton.setBackgroundResource(R.drawable.tab_unselected_background);
        investmentsButton.setBackgroundResource(R.drawable.tab_selected_background);
        insuranceButton.setBackgroundResource(R.drawable.tab_unselected_background);
        bravitiaButton.setBackgroundResource(R.drawable.tab_unselected_background);
        loansButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        investmentsButton.setTextColor(getResources().getColor(R.color.tab_text_selected));
        insuranceButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        bravitiaButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        rootView.findViewById(R.id.dashboard_investments_slider).setVisibility(View.VISIBLE);
        hideSlider("LOANS_HORIZONTAL_SLIDER_TAG");
        hideSlider("INSURANCE_HORIZONTAL_SLIDER_TAG");
        hideSlider("BRAVITIA_HORIZONTAL_SLIDER_TAG");
        funeralRecycler.setVisibility(View.GONE);
        loanRecycler.setVisibility(View.GONE);
        bravitiaRecycler.setVisibility(View.GONE);
        if (!SessionState.getInstance().getLoadAccountsConfig().isInvestmentLoadAccounts()) {
            investmentRecycler.setVisibility(View.GONE);
            rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_investments_slider)).setSlider(this);
        } else {
            ArrayList<CustomerProduct> investmentProducts = this.investmentProducts;
            if (investmentProducts == null || investmentProducts.isEmpty()) {
                if (hasMenuEntry("ApplyInvestmentPage")) {
                    rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
                    investmentRecycler.setVisibility(View.VISIBLE);
                    ArrayList<UserWithoutProductsItem> list = new ArrayList<>();
                    String investmentsTitle = this.investmentsTitle;
                    String investmentsDescription;
                    String investmentsImageUrl;
                    if (investmentsTitle != null && (investmentsDescription = this.investmentsDescription) != null && (investmentsImageUrl = this.investmentsImageUrl) != null) {
                        list.add(new UserWithoutProductsItem(investmentsTitle, investmentsDescription, "1007", investmentsImageUrl, Boolean.valueOf(isInvestmentProcessPending)));
                    } else {
                        list.add(new UserWithoutProductsItem(getResources().getString(R.string.dashboard_apply_investments_title),
                                getResources().getString(R.string.dashboard_apply_investments_description), "1007", null, Boolean.valueOf(isInvestmentProcessPending)));
                    }
                    productAdapter = new UserItemAdapter((BaseActivity) getActivity(), list, this);
                    investmentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    investmentRecycler.addItemDecoration(new FixedDividerDecoration(getActivity()));
                    investmentRecycler.setAdapter(productAdapter);
                    rootView.findViewById(R.id.dashboard_bank_apply).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.dashboard_investments_slider).setVisibility(View.GONE);
                } else {
                    investmentsButton.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onMenuFunctionsFailed(String message, ErrorObj obj) {}

    /**
     * ToggleListener callback. hasPending routes to action 43; otherwise it opens the investment
     * start screen with no process.
     */
    @Override
    public void onCheckedChanged(boolean hasPending) {
        if (hasPending) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            PendingInvestmentGetStartFragment fragment = PendingInvestmentGetStartFragment.newInstanceForProcess(null);
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
        }
    }

    /**
     * The answer arrives in onPendingEnquiryListLoaded or onPendingEnquiryListFailed.
     */
    public void loadPendingEnquiries() {
        pendingEnquiryListPresenter.loadPendingEnquiryList(requestTag, new RequestEmpty());
    }

    @Override
    public void showAvailableBenefitsError(String message, ErrorObj obj) {}

    public final void onInvestmentsClicked(View view) {
        selectInvestmentsSection();
    }

    /**
     * A good answer opens Identifii with it. Any other answer goes through
     * onSelfieInitializeFailed, which also opens Identifii, with an error response.
     */
    @Override
    public void showSelfieInitialized(ResponseApplicationsSelfieInitialize initialize) {
        if (MessageResolver.getInstance().isStatusOk(initialize) && initialize.getResult() != null) {
            openIdentifii(initialize);
        } else {
            onSelfieInitializeFailed(null, null);
        }
    }

    /**
     * Routes each BANK process by status: 3 opens Step1 or AML details by compliance, 2 loads
     * benefits, 4 opens the wrap-up, 5 opens documents, Identifii or self-verification, and 6
     * shows the confirm screen. With no processes, handleApplyBankRedirect runs and the process
     * from the offer close goes to Step1 or AML. A non-OK answer shows the rules error.
     */
    @Override
    public void onApplyBankRulesSuccess(ResponseApplyBankRules rules) {
        dismissLoadingDialog();
        if (MessageResolver.getInstance().isStatusOk(rules)) {
            applyRulesResult = rules.getResult();
            ArrayList<ApplicationProcess> applicationProcesses = this.applicationProcesses;
            if (applicationProcesses != null && !applicationProcesses.isEmpty()) {
                for (ApplicationProcess process : this.applicationProcesses) {
                    // Status and type are both checked, so non-BANK processes match no branch and
                    // are passed over.
                    if (process.getApplicationStatusInvAndAcc().intValue() == 3
                            && process.getProcessTypeId().equals(ResultCodes.BANK)) {
                        ApplicationProcess bankProcess = new ApplicationProcess(process.getProcessId(), null);
                        Bundle bundle = new Bundle();
                        if (applyRulesResult.getCompliance()) {
                            bundle.putSerializable("applybank", bankProcess);
                            bundle.putSerializable("APPLY_RULES_TAG", applyRulesResult);
                            bundle.putBoolean("SHOW_BACK_BUTTON_TAG", true);
                            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsStep1Activity.class, bundle, null);
                            continue;
                        }
                        bundle.putSerializable("applybank", bankProcess);
                        bundle.putSerializable("APPLY_RULES_TAG", applyRulesResult);
                        bundle.putBoolean("SHOW_BACK_BUTTON_TAG", true);
                        WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsAMLActivity.class, bundle, null);
                        continue;
                    }
                    if (process.getApplicationStatusInvAndAcc().intValue() == 2
                            && process.getProcessTypeId().equals(ResultCodes.BANK)) {
                        loadAvailableBenefits();
                        continue;
                    }
                    if (process.getApplicationStatusInvAndAcc().intValue() == 4
                            && process.getProcessTypeId().equals(ResultCodes.BANK)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("applybank", process);
                        WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankWrapupStep5Activity.class, bundle, null);
                        continue;
                    }
                    if (process.getApplicationStatusInvAndAcc().intValue() == 5
                            && process.getProcessTypeId().equals(ResultCodes.BANK)) {
                        pendingProcess = process;
                        // An external status of DOC starts the document upload step for a result,
                        // with request code 645.
                        if (process.getExternalStatus() != null && process.getExternalStatus().equals("DOC")) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("pendingapp", process);
                            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, ApplyBankDocumentsStep3Activity.class, bundle, null);
                            continue;
                        }
                        // Without Identifii support, the self-verification status screen opens,
                        // with the passport flag true when the customer's id type is 3.
                        if (BaseActivity.isIdentifiiSupported(requireContext())) {
                            initializeSelfie();
                            continue;
                        }
                        openSelfVerificationStatus(SessionState.getInstance().getCustomerDetails() != null && SessionState.getInstance().getCustomerDetails().getIdType() == 3);
                        continue;
                    }
                    if (process.getApplicationStatusInvAndAcc().intValue() == 6
                            && process.getProcessTypeId().equals(ResultCodes.BANK)) {
                        ConfirmFragment confirmFragment = ConfirmFragment.newInstance();
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), confirmFragment);
                    }
                }
            } else {
                // Runs before the routing below, so the flow flag and the pending flags are
                // updated first.
                handleApplyBankRedirect();
                if (rules.getResult() != null) {
                    if (rules.getResult().getCompliance()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("applybank", bankApplicationProcess);
                        bundle.putSerializable("APPLY_RULES_TAG", applyRulesResult);
                        bundle.putBoolean("SHOW_BACK_BUTTON_TAG", true);
                        WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsStep1Activity.class, bundle, null);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("applybank", bankApplicationProcess);
                        bundle.putSerializable("APPLY_RULES_TAG", applyRulesResult);
                        bundle.putBoolean("SHOW_BACK_BUTTON_TAG", true);
                        WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAdditionalDetailsAMLActivity.class, bundle, null);
                    }
                }
            }
        } else {
            onApplyBankRulesError(null, null);
        }
    }

    /**
     * A good answer with a non-empty token stores it and opens the insurance web view. Otherwise a
     * retry dialog is shown.
     */
    @Override
    public void onInsuranceApplyTokenLoaded(ResponseInsuranceApplyToken token) {
        dismissLoadingDialog();
        if (MessageResolver.getInstance().isStatusOk(token) && token.getResult() != null && !TextUtils.isEmpty(token.getResult().getToken())) {
            webViewUrl = token.getResult().getToken();
            openInsuranceWebView();
        } else {
            onInsuranceApplyTokenFailed(null, null);
        }
    }

    // Uses the cached card/loan flags unless they are missing or older than 24 hours
    public final void loadMenuFunctions() {
        // getPreferences(0) is the activity's private preference file. A save 30 hours ago gives
        // 30 > 24 and a fresh request. A save exactly 24 hours ago gives 24, which is not above
        // 24, so the stored flags are used when both keys exist.
        SharedPreferences preferences = getActivity().getPreferences(0);
        DateTime lastSave = FormatUtils.parseDateTime(preferences.getString("LAST_SAVE", null));
        if (lastSave != null) {
            long elapsed = new DateTime().getMillis() - lastSave.getMillis();
            // toHours truncates, so 24 hours 59 minutes still counts as 24.
            if (TimeUnit.MILLISECONDS.toHours(elapsed) > 24L) {
                menuFunctionsPresenter.loadMenuFunctions(requestTag);
            } else if (preferences.contains("SHARED_PREF_CARD") && preferences.contains("SHARED_PREF_LOAN")) {
                Configs.cardsEnabled = preferences.getBoolean("SHARED_PREF_CARD", false);
                Configs.loansEnabled = preferences.getBoolean("SHARED_PREF_LOAN", false);
            } else {
                menuFunctionsPresenter.loadMenuFunctions(requestTag);
            }
        } else {
            menuFunctionsPresenter.loadMenuFunctions(requestTag);
        }
    }

    /**
     * ToggleListener callback. hasPending routes to action 43; otherwise it opens the bravitia
     * branch application activity.
     */
    @Override
    public void onEnabledChanged(boolean hasPending) {
        if (hasPending) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else {
            WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBravitiaAccountBranchActivity.class, null, null);
        }
    }

    /**
     * Registers this fragment with its activity and raises Configs.dashboardCreated for other
     * screens.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        registerMessageHandler();
        Configs.dashboardCreated = true;
    }

    /**
     * Order matters here. rootView must be set before bindViews, and kycLayout is bound before its
     * click is set. Products are fetched after the presenter's cache is cleared, with a type list
     * holding 999. The prompts and the pending enquiries follow, and the greeting comes last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        SuperRelativeLayout layout = rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_my_accounts, group, false);
        Configs.fromLogin = false;
        bindViews(layout);
        MyAccountsFragment fragment = this;
        kycLayout.setOnClickListener(view -> dispatchKycClick(fragment, view));
        loadKyc();
        loadRewardsBalance();
        // Stored for onPendingProcessesLoaded and onGetProductsSuccess, which begin child
        // transactions on it.
        childFragmentManager = getChildFragmentManager();
        isTimedOut = false;
        loadMenuFunctions();
        ArrayList<Integer> list = new ArrayList<>();
        // The cache is cleared first so the request fetches fresh products.
        productsPresenter.cleanCacheProducts();
        list.add(Integer.valueOf(999));
        productsPresenter.getProducts(new ProductsInput(requestTag, null, list, null, Boolean.FALSE, null));
        int timeout = Configs.dynamicMenuTimeout;
        this.handler = new Handler();
        // Fires after Configs.dynamicMenuTimeout milliseconds unless a menu answer or a non-empty
        // products answer removes it first. It hides the overlay only when
        // Configs.hideLoadingOnTimeout allows.
        Runnable runnable = timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                if ((PrivateActivity) MyAccountsFragment.this.getActivity() != null && Configs.hideLoadingOnTimeout) {
                    ((PrivateActivity) MyAccountsFragment.this.getActivity()).setLoadingOverlay(false, null);
                }
                isTimedOut = true;
            }
        };
        Handler handler = this.handler;
        long currentTimeMillis = System.currentTimeMillis();
        long delay = timeout;
        handler.postAtTime(runnable, currentTimeMillis + delay);
        this.handler.postDelayed(timeoutRunnable, delay);
        // Each prompt shows once, because its pending flag is cleared right after it is shown.
        if (MobileApplicationClass.isNotificationsPromptPending() && FeatureFlags.isInboxEnabled() && Configs.promptsEnabled) {
            ((BaseActivity) requireActivity()).showNotificationsPrompt();
            MobileApplicationClass.getInstance().setNotificationsPromptPending(false);
        }
        MobileApplicationClass.getInstance();
        if (MobileApplicationClass.isUpdatePromptPending() && Configs.promptsEnabled) {
            ((BaseActivity) getActivity()).showUpdatePrompt();
            MobileApplicationClass.getInstance().setUpdatePromptPending(false);
        }
        // Pending enquiries load unless the list is disabled. Their answer feeds
        // onPendingProcessesLoaded's choice between the menu and the section.
        if (!Configs.pendingListDisabled) {
            loadPendingEnquiries();
        } else {
            pendingSection.setVisibility(View.GONE);
        }
        LoginActivity.clearLoginState();
        setupGreeting();
        return rootView;
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj obj) {}

    /**
     * True when any content id, after trimming, starts with APPLY_: " APPLY_Loans" matches and
     * "ACTIVE_MyWorld" does not. A null content list counts as no match, and so does an entry with
     * a null id.
     */
    private boolean isApplyContent(ResponseContentGroup.ResponseContentGroupResult result) {
        if (result.getContent() != null) {
            for (ResponseContent.ResponseContentResult content : result.getContent()) {
                if (content.getContentId() != null && content.getContentId().trim().startsWith("APPLY_")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the answer as active-product content or as the apply group. Afterwards it re-applies
     * the tab rules when the sections area is visible, and shows the no-products view when the
     * customer has none.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup group) {
        if (MessageResolver.getInstance().isStatusOk(group) && group.getResult() != null) {
            ResponseContentGroup.ResponseContentGroupResult result = contentGroupResult = group.getResult();
            // isFetchingPortrait and the content ids decide how this response is read. The flag is
            // true only after loadActiveContent has issued the CLP_ACTIVE_PRODUCTS request; a
            // response carrying APPLY_ content, or any response while the flag is false, is
            // treated as the apply content group. The flag is reset here, so only one response is
            // read as active content.
            if (isFetchingPortrait && !isApplyContent(result)) {
                if (result.getContent() != null) {
                    String portraitUrl = "";
                    // The last ACTIVE_MyWorld entry with a portrait wins, and each match stores
                    // the current time as the images' last update.
                    for (ResponseContent.ResponseContentResult content : contentGroupResult.getContent()) {
                        if (content.getContentId().trim().equalsIgnoreCase("ACTIVE_MyWorld")
                                && content.getContentImage().getUrl().getPortrait() != null) {
                            // The pattern gives a zone such as +0200. onGetProductsSuccess
                            // compares these strings lexicographically with the last download
                            // time.
                            String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ").format(new Date());
                            portraitUrl = content.getContentImage().getUrl().getPortrait();
                            AppConfigStore.saveClpActiveAccountsImagesLastUpdate(now);
                        }
                    }
                    // An empty URL means no entry matched, so no download starts.
                    if (!portraitUrl.isEmpty()) {
                        new ImageDownloadTask().execute(new String[]{portraitUrl});
                    }
                }
                isFetchingPortrait = false;
            } else {
                // Stored here, which stops further apply requests, and in the session.
                contentGroup = group.getResult();
                SessionState.getInstance().setContentGroup(group.getResult());
                for (ResponseContent.ResponseContentResult content : group.getResult().getContent()) {
                    String contentId = content.getContentId();
                    switch (contentId) {
                        case "APPLY_MyWorld":
                            bankTitle = content.getTitle();
                            bankDescription = content.getDescription();
                            bankImageUrl = content.getContentImage().getUrl().getPortrait();
                            // Each tile is built only when its page is enabled, its load-accounts
                            // setting is on and the customer holds none of that kind. In every
                            // case the content texts are kept for later tile builds.
                            if (hasMenuEntry("ApplyBankPage") && SessionState.getInstance().getLoadAccountsConfig().isTransactionalLoadAccounts()) {
                                ArrayList<CustomerProduct> bankProducts = this.bankProducts;
                                if (bankProducts != null && !bankProducts.isEmpty()) {
                                    continue;
                                }
                                showApplyBank();
                            }
                            continue;
                        case "APPLY_CreditCard":
                            cardTitle = content.getTitle();
                            cardDescription = content.getDescription();
                            cardImageUrl = content.getContentImage().getUrl().getPortrait();
                            // The card tile checks bankProducts, so any bank product suppresses
                            // it.
                            if (hasMenuEntry("ApplyCreditCardPage") && SessionState.getInstance().getLoadAccountsConfig().isCreditCardsLoadAccounts()) {
                                ArrayList<CustomerProduct> bankProducts = this.bankProducts;
                                if (bankProducts != null && !bankProducts.isEmpty()) {
                                    continue;
                                }
                                showApplyCreditCard();
                            }
                            continue;
                        case "APPLY_FuneralInsurance":
                            funeralTitle = content.getTitle();
                            funeralDescription = content.getDescription();
                            funeralImageUrl = content.getContentImage().getUrl().getPortrait();
                            // The funeral tile shows here only when neither ApplyBankPage nor
                            // CallMeBackInvestmentPage is enabled.
                            if (!hasMenuEntry("ApplyBankPage") && !hasMenuEntry("CallMeBackInvestmentPage")
                                    && hasMenuEntry("ApplyFuneralInsurancePage")) {
                                ArrayList<CustomerProduct> insuranceProducts = this.insuranceProducts;
                                if (insuranceProducts != null && !insuranceProducts.isEmpty()) {
                                    continue;
                                }
                                showApplyFuneral(false);
                            }
                            continue;
                        // Bravitia content is only stored here. The bravitia tile is built later,
                        // when the bravitia section is shown.
                        case "APPLY_Bravitia_Branch":
                            bravitiaTitle = content.getTitle();
                            bravitiaDescription = content.getDescription();
                            bravitiaImageUrl = content.getContentImage().getUrl().getPortrait();
                            continue;
                        case "APPLY_Investments":
                            investmentsTitle = content.getTitle();
                            investmentsDescription = content.getDescription();
                            investmentsImageUrl = content.getContentImage().getUrl().getPortrait();
                            // The investments tile shows here when CallMeBackInvestmentPage is
                            // enabled and CallMeBackBankPage is not.
                            if (!hasMenuEntry("CallMeBackBankPage") && SessionState.getInstance().getLoadAccountsConfig().isInvestmentLoadAccounts()
                                    && hasMenuEntry("CallMeBackInvestmentPage")) {
                                ArrayList<CustomerProduct> investmentProducts = this.investmentProducts;
                                if (investmentProducts != null && !investmentProducts.isEmpty()) {
                                    continue;
                                }
                                showApplyInvestment();
                            }
                            continue;
                        case "APPLY_Loans":
                            loanTitle = content.getTitle();
                            loanDescription = content.getDescription();
                            loanImageUrl = content.getContentImage().getUrl().getPortrait();
                            if (hasMenuEntry("ApplyLoanPage") && SessionState.getInstance().getLoadAccountsConfig().isLoansLoadAccounts()) {
                                ArrayList<CustomerProduct> loanProducts = this.loanProducts;
                                if (loanProducts != null && !loanProducts.isEmpty()) {
                                    continue;
                                }
                                showApplyLoan();
                            }
                            continue;
                        default:
                            continue;
                    }
                }
            }
            // 0 is View.VISIBLE. onMenuFunctionsLoaded and showProducts make the sections area
            // visible.
            if (rootView.findViewById(R.id.dashboard_sections).getVisibility() == 0) {
                hideDisabledSections();
            }
            if (hasNoProducts()) {
                showNoProducts();
            }
        }
    }

    /**
     * Sets Configs.productsLoadFailed, tells a PrivateActivity host and dismisses the loading
     * dialog. No retry is offered here.
     */
    @Override
    public void onGetProductsFailed(String message, ErrorObj obj) {
        Configs.productsLoadFailed = true;
        if (getActivity() instanceof PrivateActivity) {
            ((PrivateActivity) getActivity()).onProductsFailed();
        }
        dismissLoadingDialog();
    }

    /**
     * Shows the banners and the transact menu, stores the load-accounts settings and, during the
     * bank flow, checks for an ongoing application. A non-empty list cancels the timeout and is
     * split into per-type lists, after which content and redirects are handled. An empty or
     * missing list loads apply content and the no-products view. Pending processes load in both
     * cases.
     */
    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts products) {
        showTopBanner();
        setupTransactMenu();
        LoadAccountsHandler.storeLoadAccounts(products);
        if (Configs.applyBankFlowActive) {
            checkOngoingApplyBank();
        }
        if (products != null && products.getResult() != null && products.getResult().getListCustomerProducts() != null
                && !products.getResult().getListCustomerProducts().isEmpty()) {
            handler.removeCallbacks(timeoutRunnable);
            handler.removeCallbacksAndMessages(null);
            // Stored for the processes, contracting and ongoing-check callbacks.
            customerProductsResult = products.getResult();
            allProducts = products.getResult().getListCustomerProducts();
            SessionState.getInstance().setCustomerProducts(allProducts);
            // The lists are replaced, not cleared, on each answer.
            bankProducts = new ArrayList<>();
            pocketProducts = new ArrayList<>();
            loanProducts = new ArrayList<>();
            insuranceProducts = new ArrayList<>();
            investmentProducts = new ArrayList<>();
            bravitiaProducts = new ArrayList<>();
            for (CustomerProduct product : allProducts) {
                if (!ProductHelper.isHidden(product)) {
                    // A type 2 product joins bankProducts and matches no later check. Type 18 also
                    // joins bankProducts and, when ProductHelper.isMyWorldAccount accepts it,
                    // becomes the session's main account. For example, products of types 18, 21
                    // and a closed 23 give one bank product, one pocket and no bravitia products.
                    if (product.getType().equals(2)) {
                        bankProducts.add(product);
                    }
                    if (product.getType().equals(18)) {
                        if (ProductHelper.isMyWorldAccount(product)) {
                            SessionState.getInstance().setMainAccount(product);
                        }
                        bankProducts.add(product);
                        continue;
                    }
                    if (product.getType().equals(21)) {
                        pocketProducts.add(product);
                        continue;
                    }
                    if (product.getType().equals(12)) {
                        loanProducts.add(product);
                        continue;
                    }
                    if (product.getType().equals(1)) {
                        investmentProducts.add(product);
                        continue;
                    }
                    if (product.getType().equals(20)) {
                        insuranceProducts.add(product);
                        continue;
                    }
                    // Bravitia products are kept only when they are active and not closed. The
                    // other types are filtered only by isHidden.
                    if (product.getType().equals(23) && ProductHelper.isAccountActive(product) && !ProductHelper.isClosed(product)) {
                        bravitiaProducts.add(product);
                    }
                }
            }
            // Active images are refreshed when no last-update time is stored or when the stored
            // update sorts after the last download.
            if (!bankProducts.isEmpty()) {
                if (AppConfigStore.getClpActiveAccountsImagesLastUpdate().isEmpty()) {
                    loadActiveContent();
                } else if (AppConfigStore.getClpActiveAccountsImagesLastUpdate().compareToIgnoreCase(AppConfigStore.getClpActiveAccountsImagesLastDownload()) > 0) {
                    loadActiveContent();
                }
            }
            // Apply content is fetched when any tab type is missing, so its tiles get their texts.
            if (hasMissingProducts()) {
                loadApplyContent();
            }
            // The pending deep link is used once: it is cleared to an empty string after opening.
            if (!TextUtils.isEmpty(Configs.pendingDeepLink)) {
                MenuRouter.openDeepLink((BaseActivity) getActivity(), Configs.pendingDeepLink);
                Configs.pendingDeepLink = "";
            }
            if (Configs.redirectPending) {
                openRedirectScreen();
            }
            (transaction = childFragmentManager.beginTransaction()).commit();
        } else {
            loadApplyContent();
            showNoProducts();
        }
        // Processes load on both branches. Their answer draws the products via showProducts.
        if (!Configs.pendingListDisabled) {
            loadPendingProcesses();
        } else {
            pendingSection.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the dashboard visible and dismisses a loading dialog still shown under its tag.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppConfigStore.setDashboardVisible(true);
        LoadingDialogFragment dialog = (LoadingDialogFragment) getFragmentManager().findFragmentByTag(LoadingDialogFragment.TAG);
        if (dialog != null && dialog.isVisible()) {
            dialog.dismiss();
        }
    }

    /**
     * Tells a PrivateActivity host that the dashboard is active and refreshes its header. onStop
     * clears the flag.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof PrivateActivity) {
            ((PrivateActivity) getActivity()).setDashboardActive(true);
            ((PrivateActivity) getActivity()).refreshHeader();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof PrivateActivity) {
            ((PrivateActivity) getActivity()).setDashboardActive(false);
        }
    }

    /**
     * Switches to the no-products layout. The product tabs, balance and bank section are hidden,
     * the apply area and its title are shown, and the bank and pocket sliders are hidden before
     * each section is set up again by its setting.
     */
    public final void showNoProducts() {
        rootView.findViewById(R.id.dashboard_no_products).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.dashboard_product_tabs).setVisibility(View.GONE);
        rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
        // With no products, transactional and card sections fall back to sliders unless their
        // load-accounts setting is on, in which case apply tiles are built. The funeral and
        // bravitia tiles are always attempted, and each is still checked against its menu page.
        rootView.findViewById(R.id.dashboard_bank_section).setVisibility(View.GONE);
        rootView.findViewById(R.id.dashboard_bank_apply).setVisibility(View.VISIBLE);
        hideSlider("BANK_HORIZONTAL_SLIDER_TAG");
        hideSlider("POCKETS_HORIZONTAL_SLIDER_TAG");
        ((TextView) rootView.findViewById(R.id.dashboard_apply_title)).setText(R.string.dashboard_no_products_title);
        if (!SessionState.getInstance().getLoadAccountsConfig().isTransactionalLoadAccounts()) {
            rootView.findViewById(R.id.dashboard_card_slider).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.dashboard_pockets_slider).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.dashboard_bank_apply_tile).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.dashboard_bank_section).setVisibility(View.GONE);
            rootView.findViewById(R.id.dashboard_bank_total).setVisibility(View.GONE);
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_card_slider)).setSlider(this);
            rootView.findViewById(R.id.dashboard_pockets_section).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.dashboard_pockets_list).setVisibility(View.GONE);
            rootView.findViewById(R.id.dashboard_pockets_total).setVisibility(View.GONE);
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_pockets_slider)).setSlider(this);
        } else {
            showApplyBank();
        }
        if (!SessionState.getInstance().getLoadAccountsConfig().isCreditCardsLoadAccounts()) {
            rootView.findViewById(R.id.dashboard_card_slider).setVisibility(View.VISIBLE);
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_card_slider)).setSlider(this);
        } else {
            showApplyCreditCard();
        }
        if (!SessionState.getInstance().getLoadAccountsConfig().isLoansLoadAccounts()) {
            rootView.findViewById(R.id.dashboard_loans_slider).setVisibility(View.VISIBLE);
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_loans_slider)).setSlider(this);
        } else {
            showApplyLoan();
        }
        if (!SessionState.getInstance().getLoadAccountsConfig().isInvestmentLoadAccounts()) {
            rootView.findViewById(R.id.dashboard_investments_slider).setVisibility(View.VISIBLE);
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_investments_slider)).setSlider(this);
        } else {
            showApplyInvestment();
        }
        showApplyFuneral(false);
        showApplyBravitia();
    }

    /**
     * Builds an initial process for the returned application id and opens the pre-compliance
     * activity. The loan flag is served before the card flag, the card path adds SCREEN_TYPE CARD,
     * and the served flag is cleared. A missing id or a non-OK answer goes to the failure path.
     */
    @Override
    public void onPendingCreditLoopNewReceived(ResponsePendingCreditLoopNew response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            if (response.getResult().getApplicationID() != null) {
                ApplicationProcess process = new ApplicationProcess(null, null, "INI", null, null, null, "INI", null,
                        response.getResult().getApplicationID(), ResultCodes.code1012, null, "NEW");
                if (isLoanPending) {
                    isLoanPending = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", process);
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, bundle, null);
                } else if (isCardPending) {
                    isCardPending = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("pendingapp", process);
                    bundle.putString("SCREEN_TYPE", "CARD");
                    WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceActivity.class, bundle, null);
                }
            } else {
                onPendingCreditLoopNewFailed(null, null);
            }
        } else {
            onPendingCreditLoopNewFailed(null, null);
        }
    }

    /**
     * Pockets are not counted, so a customer holding only pockets counts as having no products.
     */
    public boolean hasNoProducts() {
        return bankProducts.isEmpty() && loanProducts.isEmpty() && investmentProducts.isEmpty() && insuranceProducts.isEmpty() && bravitiaProducts.isEmpty();
    }

    public final void onIsikoClicked(View view) {
        requestIsikoToken();
    }

    /**
     * Hides the rewards sections and sets up the rewards slider in their place.
     */
    @Override
    public void onRewardsGoalsBalanceFailed(String message, ErrorObj obj) {
        rootView.findViewById(R.id.dashboard_rewards_points_section).setVisibility(View.GONE);
        rootView.findViewById(R.id.dashboard_rewards_points).setVisibility(View.GONE);
        rootView.findViewById(R.id.dashboard_rewards_section).setVisibility(View.GONE);
        ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_rewards_slider)).setSlider(this);
    }

    /**
     * Stores the new process and application ids, then loads the available benefits, which
     * continues the bank flow.
     */
    @Override
    public void onInitializeAccountsProcessLoaded(ResponseInitializeAccountsProcess process) {
        if (MessageResolver.getInstance().isStatusOk(process) && process.getResult() != null) {
            processId = process.getResult().getProcessId().intValue();
            applicationId = process.getResult().getApplicationID();
            loadAvailableBenefits();
        } else {
            onInitializeAccountsProcessFailed(null, null);
        }
    }

    /**
     * True if any of the five tab lists is empty. A customer with bank and loan products only
     * gives true, so apply content is requested.
     */
    public boolean hasMissingProducts() {
        return bankProducts.isEmpty() || loanProducts.isEmpty() || investmentProducts.isEmpty() || insuranceProducts.isEmpty() || bravitiaProducts.isEmpty();
    }

    public final void onRewardsClicked(View view) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 72);
    }

    /**
     * During the bank flow, clears the flag and loads the rules for each BANK process whose status
     * string is "3", so two such processes send two requests. Outside the flow, the other branch
     * sets pending flags from the processes. The pending section is hidden in every case.
     */
    public final void handleApplyBankRedirect() {
        if (Configs.applyBankFlowActive) {
            Configs.applyBankFlowActive = false;
            ArrayList<ApplicationProcess> applicationProcesses = this.applicationProcesses;
            if (applicationProcesses != null) {
                for (ApplicationProcess process : applicationProcesses) {
                    if (process.getApplicationStatus().equalsIgnoreCase("3") && process.getProcessTypeId().equals(ResultCodes.BANK)) {
                        processId = process.getProcessId();
                        loadApplyBankRules();
                    }
                }
            }
        } else if (loanProducts == null || investmentProducts == null || insuranceProducts == null) {
            ArrayList<ApplicationProcess> applicationProcesses = this.applicationProcesses;
            if (applicationProcesses != null) {
                for (ApplicationProcess process : applicationProcesses) {
                    if (process.getProcessTypeId().equals(ResultCodes.INVESTMENT)) {
                        isInvestmentProcessPending = true;
                        selectLoansSection();
                        continue;
                    }
                    if (process.getProcessTypeId().equals(ResultCodes.LOAN)) {
                        isLoanProcessPending = true;
                        continue;
                    }
                    if (process.getProcessTypeId().equals(ResultCodes.FUNERAL)) {
                        isInsuranceProcessPending = true;
                    }
                }
            }
        }
        setPendingSectionHidden(true);
    }

    public final void onQuickLinkClicked(View view) {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 90);
    }

    @Override
    public void showLoading() {
        rootView.showProgress();
    }

    /**
     * Retry repeats the pending-application search.
     */
    public final ActionDialogFragment.DialogListener applicationSearchRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                searchPrivateApplication();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        };
    }

    public final void onNotificationsClicked(View view) {
        openNotifications();
    }

    // The notifications icon opens the messages list (route 5)
    public final void openNotifications() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 5);
    }

    // Makes this dashboard the fragment its activity hands results back to
    public final void registerMessageHandler() {
        ((BaseActivity) requireActivity()).setCurrentFragment(this);
    }

    /**
     * Shows the raw message with retry and home choices. Retry repeats the contracting check.
     */
    @Override
    public void onInvestmentsContractingFailed(String message, ErrorObj obj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, message, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                checkInvestmentsContracting();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        });
    }

    /**
     * Retry reloads the KYC status.
     */
    public final ActionDialogFragment.DialogListener kycRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int which) {}

            @Override
            public void onRetryCloseRequested(int which) {
                loadKyc();
            }

            @Override
            public void onResult(boolean accepted, int which) {}
        };
    }

    /**
     * Marks the loans tab selected and shows its total. With transactional load-accounts off, only
     * the loans slider shows. With it on, held loans show the slider, no loans but an enabled page
     * build the "1012" tile and collapse the slider when a loan process is pending, and a disabled
     * page hides the tab.
     */
    public final void selectLoansSection() {
        balanceLabel.setText(getString(R.string.dashboard_balance_label_total));
        rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.VISIBLE);
        setSectionBalance(loanBalance, "ZAR", "LOANS_HORIZONTAL_SLIDER_TAG");
        loansButton.setBackgroundResource(R.drawable.tab_selected_background);
        investmentsButton.setBackgroundResource(R.drawable.tab_unselected_background);
        insuranceButton.setBackgroundResource(R.drawable.tab_unselected_background);
        bravitiaButton.setBackgroundResource(R.drawable.tab_unselected_background);
        loansButton.setTextColor(getResources().getColor(R.color.tab_text_selected));
        investmentsButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        insuranceButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        bravitiaButton.setTextColor(getResources().getColor(R.color.tab_text_unselected));
        hideSlider("INVESTMENTS_HORIZONTAL_SLIDER_TAG");
        hideSlider("INSURANCE_HORIZONTAL_SLIDER_TAG");
        hideSlider("BRAVITIA_HORIZONTAL_SLIDER_TAG");
        investmentRecycler.setVisibility(View.GONE);
        funeralRecycler.setVisibility(View.GONE);
        bravitiaRecycler.setVisibility(View.GONE);
        if (!SessionState.getInstance().getLoadAccountsConfig().isTransactionalLoadAccounts()) {
            rootView.findViewById(R.id.dashboard_loans_slider).setVisibility(View.VISIBLE);
            loanRecycler.setVisibility(View.GONE);
            rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_loans_slider)).setSlider(this);
        } else {
            ArrayList<CustomerProduct> loanProducts = this.loanProducts;
            if (loanProducts != null && !loanProducts.isEmpty()) {
                rootView.findViewById(R.id.dashboard_loans_slider).setVisibility(View.VISIBLE);
            } else if (hasMenuEntry("ApplyLoanPage")) {
                if (isLoanProcessPending) {
                    loanRecycler.setVisibility(View.GONE);
                    rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
                    ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_loans_slider)).collapse();
                }
                rootView.findViewById(R.id.dashboard_balance_section).setVisibility(View.GONE);
                loanRecycler.setVisibility(View.VISIBLE);
                ArrayList<UserWithoutProductsItem> list = new ArrayList<>();
                String title = loanTitle;
                String description;
                String imageUrl;
                if (title != null && (description = loanDescription) != null && (imageUrl = loanImageUrl) != null) {
                    list.add(new UserWithoutProductsItem(title, description, "1012", imageUrl, Boolean.valueOf(isLoanProcessPending)));
                } else {
                    list.add(new UserWithoutProductsItem(getResources().getString(R.string.dashboard_apply_loans_title),
                            getResources().getString(R.string.dashboard_apply_loans_description), "1012", null, Boolean.valueOf(isLoanProcessPending)));
                }
                productAdapter = new UserItemAdapter((BaseActivity) getActivity(), list, this);
                loanRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                loanRecycler.addItemDecoration(new FixedDividerDecoration(getActivity()));
                loanRecycler.setAdapter(productAdapter);
            } else {
                loansButton.setVisibility(View.GONE);
            }
        }
    }

    public final void setPendingSectionHidden(boolean hidden) {
        if (hidden) {
            pendingSection.setVisibility(View.GONE);
        } else {
            pendingSection.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Recomputes the totals from zero, so repeated calls do not double them, and fills each
     * section's balance and slider from the per-type lists. Types without products fall back to
     * sliders or apply tiles according to their load-accounts setting. With no products at all,
     * the no-products view takes over.
     */
    public void showProducts() {
        loanBalance = BigDecimal.ZERO;
        investmentBalance = BigDecimal.ZERO;
        insuranceBalance = BigDecimal.ZERO;
        bravitiaBalance = BigDecimal.ZERO;
        bankSection: {
            if (!bankProducts.isEmpty()) {
                rootView.findViewById(R.id.dashboard_no_products).setVisibility(View.VISIBLE);
                productTabsLayout.setVisibility(View.VISIBLE);
                BigDecimal decimal = BigDecimal.ZERO;
                for (CustomerProduct product : bankProducts) {
                    // Bank products without an available balance are skipped; the others are
                    // summed.
                    if (product.getAvaibleBalance() != null) {
                        decimal = decimal.add(new BigDecimal(product.getAvaibleBalance()));
                    }
                }
                setSectionBalance(decimal, "ZAR", "BANK_HORIZONTAL_SLIDER_TAG");
                ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_card_slider)).setSlider(this);
            } else if (!allProducts.isEmpty()) {
                // Without bank products, the card slider is still set up when at least one product
                // is not hidden.
                Iterator<CustomerProduct> iterator = allProducts.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break bankSection;
                    }
                } while (ProductHelper.isHidden(iterator.next()));
                ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_card_slider)).setSlider(this);
            }
        }
        if (!pocketProducts.isEmpty() && SessionState.getInstance().isPocketsEnabled()) {
            // Sorted so that the first pocket supplies the currency.
            Collections.sort(pocketProducts);
            BigDecimal decimal = BigDecimal.ZERO;
            for (CustomerProduct product : pocketProducts) {
                // Pockets whose UserTypeCode is MEM are left out of the total, and a missing code
                // counts as "". Pockets of 100 (MEM), 50 and 25 total 75.
                if (!(ProductHelper.findPropertyValue(product.getExtendedProperties(), "UserTypeCode") != null
                        ? ProductHelper.findPropertyValue(product.getExtendedProperties(), "UserTypeCode") : "")
                        .equalsIgnoreCase("MEM")) {
                    decimal = decimal.add(new BigDecimal(product.getAvaibleBalance()));
                }
            }
            setSectionBalance(decimal, pocketProducts.get(0).getCurrency(), "POCKETS_HORIZONTAL_SLIDER_TAG");
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_pockets_slider)).setSlider(this);
        } else {
            hideSlider("POCKETS_HORIZONTAL_SLIDER_TAG");
        }
        if (!loanProducts.isEmpty()) {
            Collections.sort(loanProducts);
            rootView.findViewById(R.id.dashboard_sections).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.dashboard_loans_slider).setVisibility(View.VISIBLE);
            for (CustomerProduct product : loanProducts) {
                // The loan total is summed from zero on each call.
                loanBalance = loanBalance.add(new BigDecimal(product.getBalance()));
            }
            setSectionBalance(loanBalance, loanProducts.get(0).getCurrency(), "LOANS_HORIZONTAL_SLIDER_TAG");
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_loans_slider)).setSlider(this);
        } else if (!SessionState.getInstance().getLoadAccountsConfig().isLoansLoadAccounts()) {
            ((TextView) rootView.findViewById(R.id.dashboard_balance_text)).setVisibility(View.GONE);
            loanRecycler.setVisibility(View.GONE);
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_loans_slider)).setSlider(this);
        } else if (hasMenuEntry("ApplyLoanPage")) {
            showApplyLoan();
        }
        // The investment total is summed here but shown only when the investments tab is selected.
        if (!investmentProducts.isEmpty()) {
            productTabsLayout.setVisibility(View.VISIBLE);
            Collections.sort(investmentProducts);
            rootView.findViewById(R.id.dashboard_sections).setVisibility(View.VISIBLE);
            for (CustomerProduct product : investmentProducts) {
                investmentBalance = investmentBalance.add(new BigDecimal(product.getBalance()));
            }
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_investments_slider)).setSlider(this);
        } else if (!SessionState.getInstance().getLoadAccountsConfig().isInvestmentLoadAccounts()) {
            ((TextView) rootView.findViewById(R.id.dashboard_balance_text)).setVisibility(View.GONE);
            investmentRecycler.setVisibility(View.GONE);
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_investments_slider)).setSlider(this);
        }
        if (!insuranceProducts.isEmpty()) {
            Collections.sort(insuranceProducts);
            productTabsLayout.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.dashboard_sections).setVisibility(View.VISIBLE);
            for (CustomerProduct product : insuranceProducts) {
                // The insurance total is the sum of the MainMemberCover values. Products without
                // that property add nothing.
                if (ProductHelper.findPropertyValue(product.getExtendedProperties(), "MainMemberCover") != null) {
                    insuranceBalance = insuranceBalance.add(new BigDecimal(ProductHelper.findPropertyValue(product.getExtendedProperties(), "MainMemberCover")));
                }
                // Once any product sets rootFuneral to true, later products no longer change it.
                if (ProductHelper.findPropertyValue(product.getExtendedProperties(), "IsRootFuneral") != null && !rootFuneral) {
                    rootFuneral = Boolean.parseBoolean(ProductHelper.findPropertyValue(product.getExtendedProperties(), "IsRootFuneral"));
                }
            }
            setSectionBalance(insuranceBalance, "ZAR", "INSURANCE_HORIZONTAL_SLIDER_TAG");
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_insurance_slider)).setSlider(this);
        } else if (!SessionState.getInstance().getLoadAccountsConfig().isInsuranceLoadAccounts()) {
            ((TextView) rootView.findViewById(R.id.dashboard_balance_text)).setVisibility(View.GONE);
            ((TextView) rootView.findViewById(R.id.dashboard_balance_text)).setVisibility(View.GONE);
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_insurance_slider)).setSlider(this);
        }
        if (!bravitiaProducts.isEmpty()) {
            Collections.sort(bravitiaProducts);
            productTabsLayout.setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.dashboard_sections).setVisibility(View.VISIBLE);
            for (CustomerProduct product : bravitiaProducts) {
                // The bravitia total uses the available balance, and the currency comes from the
                // first product after sorting.
                bravitiaBalance = bravitiaBalance.add(new BigDecimal(product.getAvaibleBalance()));
            }
            setSectionBalance(bravitiaBalance, bravitiaProducts.get(0).getCurrency(), "BRAVITIA_HORIZONTAL_SLIDER_TAG");
            ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_bravitia_slider)).setSlider(this);
        }
        if (hasNoProducts()) {
            showNoProducts();
        }
    }

    /**
     * Uses the same fallback as the rewards balance failure.
     */
    @Override
    public void onRewardsOnboardingError(String message, ErrorObj obj) {
        rootView.findViewById(R.id.dashboard_rewards_points_section).setVisibility(View.GONE);
        rootView.findViewById(R.id.dashboard_rewards_points).setVisibility(View.GONE);
        rootView.findViewById(R.id.dashboard_rewards_section).setVisibility(View.GONE);
        ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_rewards_slider)).setSlider(this);
    }

    /**
     * Checks for an ongoing application with code "1017", the same code the bank tile carries. The
     * answer arrives in onApplyBankOngoingCheckSuccess.
     */
    public void checkOngoingApplyBank() {
        RequestApplyBankOngoingCheck check = new RequestApplyBankOngoingCheck(null, null, null, null, "1017");
        applyBankOngoingCheckPresenter.checkOngoing(requestTag, check);
    }

    /**
     * Shows the transact menu with its enabled sub menus. It hides the menu when no sub menu is
     * enabled, or when the menu is missing or disabled.
     */
    public final void setupTransactMenu() {
        MobileMenu menu = getTransactMenu();
        TransactMenuView view = (TransactMenuView) rootView.findViewById(R.id.dashboard_transact_menu);
        List<MobileMenu> list = new ArrayList<>();
        if (menu != null && menu.getEnabled() && menu.getSubMenus() != null && !menu.getSubMenus().isEmpty()) {
            for (MobileMenu subMenu : menu.getSubMenus()) {
                if (subMenu.getEnabled()) {
                    list.add(subMenu);
                }
            }
        }
        if (!list.isEmpty()) {
            view.setupView(list);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the current card and loan flags with the save time, which loadMenuFunctions checks
     * against its 24-hour limit.
     */
    public final void saveMenuFunctions() {
        SharedPreferences.Editor editor = getActivity().getPreferences(0).edit();
        editor.putBoolean("SHARED_PREF_LOAN", Configs.loansEnabled);
        editor.putBoolean("SHARED_PREF_CARD", Configs.cardsEnabled);
        editor.putString("LAST_SAVE", new DateTime().toString());
        editor.apply();
    }

    // Downloads the active-product banner image and stores it Base64 encoded
    public class ImageDownloadTask extends AsyncTask<String, Void, GenericKeyValueItem> {
        public InputStream inputStream;
        public Exception error;

        /**
         * Reads the response in 1024-byte chunks until read returns -1, then returns the bytes
         * Base64 encoded with the URL as the name. Any exception is kept in error and yields null,
         * which onPostExecute ignores.
         */
        @Override
        public GenericKeyValueItem doInBackground(String... urls) {
            try {
                URL url = new URL(urls[0]);
                URLConnection connection = url.openConnection();
                HttpTracer.traceConnection(connection);
                inputStream = HttpTracer.traceConnectionInputStream(connection);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer, 0, 1024);
                    if (read == -1) {
                        break;
                    }
                    stream.write(buffer, 0, read);
                }
                stream.flush();
                inputStream.close();
                // Base64.DEFAULT adds line breaks to the encoded text.
                return new GenericKeyValueItem(null, url.toString(), Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
            } catch (Exception e) {
                error = e;
                return null;
            }
        }

        /**
         * Saves the encoded image, then sets up the card slider again.
         */
        @Override
        public void onPostExecute(GenericKeyValueItem item) {
            if (item != null) {
                AppConfigStore.saveActiveMyWorld(item.getValue());
                ((CustomViewPagerWithIndicator) rootView.findViewById(R.id.dashboard_card_slider))
                        .setSlider(MyAccountsFragment.this);
            }
        }
    }
}
