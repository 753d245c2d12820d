/*
 * Shows the credit report screen by chaining presenter requests and rendering the last answer.
 * When the isCorrect argument is false it first asks for the bureau score, which leads to an
 * acceptance or questions screen, to a warning, or on to the next step. Otherwise the chain starts
 * with the full report, then the report score, then the summary. Each successful step stores its
 * result in a field and starts the next, so the summary renderer can read fullReportResult and
 * reportScoreResult set earlier in the chain. Each failed step shows a dialog whose Retry resends
 * that same step's request.
 */
package za.co.melvono.africanbank.Private.Profile.CreditReport;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.view.callbacks.CreditReportFullView;
import app.view.callbacks.ScoreBureauView;
import app.view.callbacks.SummaryBureauView;
import app.view.callbacks.CreditReportScoreBureauView;

import app.campaign.CampaignPosition;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.Campaign.BannerCampaignFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestReportScoreBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditReportFullGet;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetScoreBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetSummaryBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseReportScoreBureau;
import za.co.melvono.africanbank.customnetwork.presenters.CreditReportFullGetPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditReportGetScoreBureauPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditReportGetSummaryBureauPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CreditReportScoreBureauPresenter;

public class CreditReportFragment extends BaseFragment implements ScoreBureauView,
        SummaryBureauView, CreditReportFullView, CreditReportScoreBureauView{

    /**
     * Tag sent with every presenter request; it is the class object's hash code, so every instance
     * in one process sends the same value.
     */
    public static final Integer classTag = CreditReportFragment.class.hashCode();

    /**
     * Set from the isCorrect argument; false starts the chain at the score request, and true goes
     * straight to the full report.
     */
    public boolean consentCorrect = false;
    public SuperRelativeLayout rootLayout;
    public LinearLayout contentLayout, scoreSection, detailsSection, reportSection, historySection, paymentSection;
    public RelativeLayout scoreLayout;
    public ImageView scoreIconHigh, scoreIconMedium, scoreIconLow, scoreIconLowest, placeholderImage;
    public TextView scoreText, judgementsText, defaultsText, enquiriesText, scoreDescriptionText;
    public View divider;
    /**
     * Starts as the argument passed to newInstance and is replaced by each successful score
     * response; its consent flag and action instruction decide where the flow goes.
     */
    public ResponseGetScoreBureau.ResponseGetScoreBureauResult scoreResult;
    /**
     * Set before the report-score request is sent, and read by onSummaryBureauLoaded, which
     * compares its numeric result code with 201.
     */
    public ResponseCreditReportFullGet.ResponseCreditReportFullGetResult fullReportResult;
    /**
     * Set just before requestSummary, so it is present when the summary arrives through this
     * chain; its result code is compared as the text "201", not as a number.
     */
    public ResponseReportScoreBureau.ResponseReportScoreBureauResult reportScoreResult;
    public CustomEmptyView emptyView;
    public CustomPdfView pdfView;
    public CustomRibbons ribbons;
    public Button actionButton;

    /**
     * The generated binder assigns these package-private fields directly, so their names and types
     * must stay in step with it.
     */
    @InjectPresenter
    CreditReportGetScoreBureauPresenter creditReportGetScoreBureauPresenter;

    @InjectPresenter
    CreditReportScoreBureauPresenter creditReportGetResumePDFBureauPresenter;

    @InjectPresenter
    CreditReportGetSummaryBureauPresenter creditReportGetSummaryBureauPresenter;

    @InjectPresenter
    CreditReportFullGetPresenter creditReportFullGetPresenter;

    /**
     * isOffersResult is stored under "isCorrect" and becomes consentCorrect; both keys here must
     * stay identical to the ones read in onCreate.
     */
    public static CreditReportFragment newInstance(boolean isOffersResult, ResponseGetScoreBureau.ResponseGetScoreBureauResult getScoreResult)
    {
        Bundle arguments = new Bundle();
        CreditReportFragment fragment = new CreditReportFragment();
        arguments.putBoolean("isCorrect", isOffersResult);
        arguments.putSerializable("get_score_result", getScoreResult);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.creditReportLabel);

        // Without arguments, consentCorrect stays false and scoreResult stays null, so the screen
        // starts with a score request.
        if(getArguments()!=null) {
            consentCorrect = getArguments().getBoolean("isCorrect");
            scoreResult = (ResponseGetScoreBureau.ResponseGetScoreBureauResult) getArguments().getSerializable("get_score_result");
        }
        // Retaining the instance keeps the stored result fields across configuration changes, but
        // onCreateView still runs again and restarts the request chain.
        setRetainInstance(true);
    }

    /**
     * Opens the PDF options with a request whose four arguments are all null, offering every
     * option from getAllOptions. The finally block ends the click trace even if showing the
     * options throws.
     */
    public View.OnClickListener pdfClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HttpTracer.traceViewClick(v);
            try {
                RequestReportScoreBureau reportScoreBureau = new RequestReportScoreBureau(null,null,null,null);
                pdfView.showDataOptions(reportScoreBureau, pdfView.getAllOptions(),null);
            } finally {
                HttpTracer.endViewClick();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.layout_credit_report, container, false);
        bindViews(rootLayout);

        // The content stays hidden while requests run; it is made visible by the summary renderer
        // or by the empty-score warning.
        contentLayout.setVisibility(View.GONE);
        // The isCorrect argument picks the start of the chain: false asks for the bureau score
        // first, and true goes directly to the full report.
        if(!consentCorrect)
        requestScoreBureau();
        else
            requestFullReport();

        pdfView.attachMvp(getMvpDelegate());
        pdfView.init(CreditReportFragment.this, ActionType.MY_CREDIT_REPORT, rootLayout);
        pdfView.setOnClickListener(pdfClickListener);

        // The banners do not depend on any request result, so they are added right after the
        // requests are sent.
        addTopBanner();
        addBottomBanner();

        return rootLayout;
    }

    /**
     * Using replace rather than add keeps one banner in the container even when onCreateView runs
     * again on the retained instance.
     */
    private void addTopBanner()
    {
        BannerCampaignFragment topFragment = BannerCampaignFragment.newInstance(CampaignPosition.CREDIT_REPORT_TOP);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.im_top, topFragment)
                .commit();
    }

    private void addBottomBanner()
    {
        BannerCampaignFragment bottomFragment = BannerCampaignFragment.newInstance(CampaignPosition.CREDIT_REPORT_BOTTOM);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.im_bottom, bottomFragment)
                .commit();
    }

    /**
     * Caches the layout's views in fields. onCreateView calls this before sending any request, so
     * the callbacks find the fields set.
     */
    private void bindViews(View view){
        contentLayout = view.findViewById(R.id.content_layout);
        scoreLayout = view.findViewById(R.id.score_layout);
        scoreIconHigh = view.findViewById(R.id.score_icon_high);
        scoreIconMedium = view.findViewById(R.id.score_icon_medium);
        scoreIconLow = view.findViewById(R.id.score_icon_low);
        scoreIconLowest = view.findViewById(R.id.score_icon_lowest);
        scoreText = view.findViewById(R.id.score_text);
        scoreSection = view.findViewById(R.id.credit_score_section);
        detailsSection = view.findViewById(R.id.details_section);
        reportSection = view.findViewById(R.id.report_section);
        historySection = view.findViewById(R.id.credit_history_section);
        paymentSection = view.findViewById(R.id.payment_section);
        pdfView = view.findViewById(R.id.pdf_view);
        judgementsText = view.findViewById(R.id.judgements_text);
        defaultsText = view.findViewById(R.id.defaults_text);
        enquiriesText = view.findViewById(R.id.enquiries_text);
        scoreDescriptionText = view.findViewById(R.id.score_description_text);
        emptyView = view.findViewById(R.id.emptyViewLevel);
        placeholderImage = view.findViewById(R.id.placeholder);
        divider = view.findViewById(R.id.divider_price_breakdown);

        ribbons = view.findViewById(R.id.db_ribbon);


        // ACTION LINK
        actionButton = view.findViewById(R.id.sa_extra_free_fragment_button);
        // The end trace call sits in finally, so the trace closes even if navigation throws.
        actionButton.setOnClickListener((v) -> {
            HttpTracer.traceViewClick(v);
            try {
                handleActionClick(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });

    }
    /**
     * Ignores which view was tapped and always goes to the home screen.
     */
    private void handleActionClick(View view)
    {
            openHomeScreen();

    }

    /**
     * Only Retry does work here: it sends the score request again; the Home and result callbacks
     * do nothing.
     */
    private DialogListener createScoreRetryListener()
    {
        return new DialogListener()
        {
            @Override
            public void onHomeRequested(int typeTag)
            {
                // ignore
            }

            @Override
            public void onRetryCloseRequested(int typeTag)
            {
                requestScoreBureau();
            }

            @Override
            public void onResult(boolean isPositive, int typeTag)
            {
                // ignore
            }
        };
    }

    /**
     * Retry resends the full-report request, and everything after it in the chain runs again.
     */
    public final DialogListener createFullReportRetryListener()
    {
        return new DialogListener()
        {
            @Override
            public void onHomeRequested(int typeTag)
            {
                // ignore
            }

            @Override
            public void onRetryCloseRequested(int typeTag)
            {
                requestFullReport();
            }

            @Override
            public void onResult(boolean isPositive, int typeTag)
            {
                // ignore
            }
        };
    }

    /**
     * Retry resends the report-score request; on success the chain goes on to the summary.
     */
    public final DialogListener createResumePdfRetryListener()
    {
        return new DialogListener()
        {
            @Override
            public void onHomeRequested(int typeTag)
            {
                //Ignore
            }

            @Override
            public void onRetryCloseRequested(int typeTag)
            {
                requestResumePdf();
            }

            @Override
            public void onResult(boolean isPositive, int typeTag)
            {
                //Ignore
            }
        };
    }

    /**
     * Retry resends only the summary request and reuses the full report and report score already
     * stored.
     */
    private DialogListener createSummaryRetryListener()
    {
        return new DialogListener()
        {
            @Override
            public void onHomeRequested(int typeTag)
            {
                // ignore
            }

            @Override
            public void onRetryCloseRequested(int typeTag)
            {
                requestSummary();
            }

            @Override
            public void onResult(boolean isPositive, int typeTag)
            {
                // ignore
            }
        };
    }

    public final void requestScoreBureau()
    {
        creditReportGetScoreBureauPresenter.requestScoreBureau(classTag);
    }

    /**
     * Acts only when the status is OK and a result is present; otherwise it returns with no dialog
     * and no navigation.
     */
    @Override
    public void onScoreBureauLoaded(ResponseGetScoreBureau scoreBureau) {
        if(MessageResolver.getInstance().isStatusOk(scoreBureau) && scoreBureau.getResult()!=null) {
            scoreResult = scoreBureau.getResult();

            // Without consent, the flow passes the score result to the acceptance screen, which
            // replaces this fragment.
            if (scoreResult.getConsentAccepted()) {
                // Action NONE with a missing, empty or "-" score leaves nothing to show, so every
                // section is hidden and a generic warning appears. Example: instruction "none"
                // with score "" lands here, instruction "NONE" with score "612" goes to the full
                // report, and any other instruction opens the questions screen.
                if (scoreResult.getActionInstruction().equalsIgnoreCase("NONE") && (scoreResult.getScore() == null || scoreResult.getScore().isEmpty() || scoreResult.getScore().equalsIgnoreCase("-"))) {
                    contentLayout.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    scoreLayout.setVisibility(View.GONE);
                    scoreSection.setVisibility(View.GONE);
                    detailsSection.setVisibility(View.GONE);
                    historySection.setVisibility(View.GONE);
                    paymentSection.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    placeholderImage.setVisibility(View.GONE);
                    pdfView.setVisibility(View.GONE);
                    showEmptyViewWarning(rootLayout, null, getString(R.string.generic_error_message), CustomEmptyView.Severity.WARNING, null);
                } else if (scoreResult.getActionInstruction().equalsIgnoreCase("NONE")&& scoreBureau.getResult()!=null ) {
                    requestFullReport();
                } else if (!scoreResult.getActionInstruction().equalsIgnoreCase("NONE")) {
                    // Any instruction other than NONE hands the score result to the questions
                    // screen, which replaces this fragment.
                    CreditReportQuestionsFragment fragment = CreditReportQuestionsFragment.newInstance(scoreResult);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                }
            } else {
                AcceptanceCreditReportFragment fragment = AcceptanceCreditReportFragment.newInstance(scoreResult);
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            }
        }
    }

    @Override
    public void onScoreBureauError(String errorMessage, ErrorObj errorObj) {
        // Only the report-score presenter reports here, and it is asked only after the full report
        // loaded, so Retry resends the report-score request.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(errorMessage,errorObj), true, createResumePdfRetryListener());
    }

    @Override
    public void onScoreBureauFailed(String errorMessage, ErrorObj errorObj)
    {
        // Score failures offer Retry, which sends the score request again, or Back.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(errorMessage,errorObj), true, createScoreRetryListener());
    }

    /**
     * Every field of this request is null, the same as in the request the PDF click listener
     * builds.
     */
    public final void requestResumePdf()
    {
        RequestReportScoreBureau reportScoreBureau = new RequestReportScoreBureau(null,null,null,null);
        creditReportGetResumePDFBureauPresenter.requestReportScoreBureau(classTag, reportScoreBureau);
    }

    /**
     * Overload for the report-score response. It stores the result and moves on to the summary; a
     * bad status or a missing result ends the chain with no dialog.
     */
    @Override
    public void onScoreBureauLoaded(ResponseReportScoreBureau reportScoreBureau) {
        if(MessageResolver.getInstance().isStatusOk(reportScoreBureau) && reportScoreBureau.getResult()!=null) {
            reportScoreResult = reportScoreBureau.getResult();
            requestSummary();
        }
    }

    public final void requestFullReport() {
        creditReportFullGetPresenter.requestFullReport(classTag);
    }

    @Override
    public void onCreditReportLoaded(ResponseCreditReportFullGet fullReport) {
        // Unlike the other success callbacks, a bad status or missing result is passed to the
        // failure handler with a null message and error, so the user still gets a retry dialog.
        if(MessageResolver.getInstance().isStatusOk(fullReport) && fullReport.getResult()!=null) {
            fullReportResult = fullReport.getResult();
            requestResumePdf();
        }else{
            onCreditReportFailed(null, null);
        }
    }

    @Override
    public void onCreditReportFailed(String errorMessage, ErrorObj errorObj)
    {
        // Offers Retry or Home, while the other failures offer Back; Retry restarts the chain from
        // the full report.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(errorMessage,errorObj), true, createFullReportRetryListener());
    }

    public final void requestSummary()
    {
        creditReportGetSummaryBureauPresenter.requestSummaryBureau(classTag);
    }

    /**
     * Renders from the summary, choosing a branch by the report score's text result code and the
     * full report's numeric code and message. Example: report code "200", full code 201 with
     * message "x" and score "640" take the first branch; report code "201" with a score takes the
     * dialog branch; report code "200" with full code 200 falls to the last branch.
     */
    @Override
    public void onSummaryBureauLoaded(ResponseGetSummaryBureau summaryBureau)
    {
        if (MessageResolver.getInstance().isStatusOk(summaryBureau) && summaryBureau.getResult() != null) {
            // The content is made visible before any branch runs, so each branch only hides or
            // fills parts of it.
            contentLayout.setVisibility(View.VISIBLE);
            ResponseGetSummaryBureau.ResponseGetSummaryBureauResult result = summaryBureau.getResult();
            if (result.getProductPayload() != null && result.getProductPayload().getScore() != null) {
                // A full report flagged 201 with a message, and a report score not flagged 201,
                // show the details with the PDF and report sections hidden.
                if(!reportScoreResult.getResultCode().equalsIgnoreCase("201") &&
                        fullReportResult.getResultCode() == 201 && fullReportResult.getServiceMessage().isEmpty() == false
                        && result.getProductPayload().getScore() != null) {
                    judgementsText.setText(result.getProductPayload().getJudgements());
                    enquiriesText.setText(result.getProductPayload().getEnquiriesCount());
                    defaultsText.setText(result.getProductPayload().getDefaults());

                    pdfView.setVisibility(View.GONE);
                    reportSection.setVisibility(View.GONE);
                    applyScoreBand(result);
                }else if(!reportScoreResult.getResultCode().equalsIgnoreCase("201") &&
                        fullReportResult.getResultCode() == 201 && fullReportResult.getServiceMessage().isEmpty() == false
                        && result.getProductPayload().getScore() == null) {
                    emptyView.setVisibility(View.GONE);
                    scoreLayout.setVisibility(View.GONE);
                    scoreSection.setVisibility(View.GONE);
                    detailsSection.setVisibility(View.GONE);
                    historySection.setVisibility(View.GONE);
                    paymentSection.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    pdfView.setVisibility(View.GONE);
                    showEmptyViewWarning(rootLayout, null, fullReportResult.getServiceMessage(), CustomEmptyView.Severity.WARNING, null);
                }else if(reportScoreResult.getResultCode().equalsIgnoreCase("201") &&
                        result.getProductPayload()!=null && result.getProductPayload().getScore()!=null){
                    showDefaultStyledDialog(DialogType.GENERIC, DialogNavigationType.ONLY_CLOSE, reportScoreResult.getServiceMessage(), null);
                        applyScoreBand(result);
                    reportSection.setVisibility(View.GONE);
                    pdfView.setVisibility(View.GONE);
                    judgementsText.setText(result.getProductPayload().getJudgements());
                    enquiriesText.setText(result.getProductPayload().getEnquiriesCount());
                    defaultsText.setText(result.getProductPayload().getDefaults());
                } else if(result.getProductPayload() != null && result.getProductPayload().getScore() != null){
                    applyScoreBand(result);
                    judgementsText.setText(result.getProductPayload().getJudgements());
                    enquiriesText.setText(result.getProductPayload().getEnquiriesCount());
                    defaultsText.setText(result.getProductPayload().getDefaults());
                }
            }else{
                contentLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                scoreLayout.setVisibility(View.GONE);
                scoreSection.setVisibility(View.GONE);
                detailsSection.setVisibility(View.GONE);
                historySection.setVisibility(View.GONE);
                paymentSection.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                placeholderImage.setVisibility(View.GONE);
                pdfView.setVisibility(View.GONE);
                showEmptyViewWarning(rootLayout, null, getString(R.string.generic_error_message), CustomEmptyView.Severity.WARNING, null);
            }
        }
    }

    @Override
    public void onSummaryBureauFailed(String errorMessage, ErrorObj errorObj)
    {
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_BACK, MessageResolver.getInstance().getDisplayMessage(errorMessage,errorObj), true, createSummaryRetryListener());
    }

    @Override
    public void showLoading()
    {
        // Both loading calls use rootLayout, so they only work once onCreateView has assigned it.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading()
    {
        rootLayout.hideLoading();
    }

    public final void openHomeScreen()
    {
        WorkflowRouter.navigateToAction((BaseActivity)getActivity(), 0);
    }

    /**
     * Maps a numeric score to bands 1 to 4 with inclusive bounds: 0–582, 583–680, 681–766 and
     * 767–999. Anything outside those ranges, such as -1 or 1000, gives 0. Example: 680 gives 2
     * and 681 gives 3.
     */
    public int getScoreBand(int score){
        if (score >= 0 && score <= 582)
            return 1;
        else if (score >= 583 && score <= 680)
            return 2;
        else if (score >= 681 && score <= 766)
            return 3;
        else if (score >= 767 && score <= 999)
            return 4;
        else
            return 0;
    }

    public void applyScoreBand(ResponseGetSummaryBureau.ResponseGetSummaryBureauResult result){
        // Text that is not a number, such as "-", is treated as band 0. Callers
        // check only that the score is not null.
        int scoreBand;
        try {
            scoreBand = getScoreBand(Integer.parseInt(result.getProductPayload().getScore()));
        } catch (NumberFormatException e) {
            scoreBand = 0;
        }
        // Each band makes one icon visible and colours the score text, from red for band 1 through
        // orange and yellow to green for band 4; this method never hides an icon once it is shown.
        switch (scoreBand){
            case 1:
                scoreIconLowest.setVisibility(View.VISIBLE);
                scoreText.setTextColor(getResources().getColor(R.color.hearty_red));
                scoreDescriptionText.setText(result.getProductPayload().getScoreDescription());
                break;

            case 2:
                scoreIconLow.setVisibility(View.VISIBLE);
                scoreText.setTextColor(getResources().getColor(R.color.hearty_orange));
                scoreDescriptionText.setText(result.getProductPayload().getScoreDescription());
                break;

            case 3:
                scoreIconMedium.setVisibility(View.VISIBLE);
                scoreText.setTextColor(getResources().getColor(R.color.hearty_yellow));
                scoreDescriptionText.setText(result.getProductPayload().getScoreDescription());
                break;

            case 4:
                scoreIconHigh.setVisibility(View.VISIBLE);
                scoreText.setTextColor(getResources().getColor(R.color.hearty_green));
                scoreDescriptionText.setText(result.getProductPayload().getScoreDescription());
                break;

            // Band 0, which includes unparseable text, hides the whole score area instead of
            // colouring it.
            default:
                scoreLayout.setVisibility(View.GONE);
                scoreText.setVisibility(View.GONE);
                scoreSection.setVisibility(View.GONE);
                break;

        }
        // The raw score text is set in every case, even when band 0 has hidden its view.
        scoreText.setText(result.getProductPayload().getScore());
    }
}
