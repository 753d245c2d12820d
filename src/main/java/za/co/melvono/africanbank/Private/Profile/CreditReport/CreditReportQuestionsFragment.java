/*
 * Shows a credit-bureau identity quiz and submits the answers. On view creation it either routes
 * to a fallback screen, when Configs.enableRootCheck is set, or asks the client presenter for the
 * customer's exam. The success callback turns each question into a control item in questionView,
 * or shows an unavailable warning when there is no exam. Submit maps the entered values back onto
 * the Answer objects held in clientResult and sends them through the exam presenter. A true
 * decision opens the credit report with the score passed in through newInstance; a first false
 * decision offers one reload of the questions, and a second leads to the fallback screen.
 */
package za.co.melvono.africanbank.Private.Profile.CreditReport;

import tracing.HttpTracer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import app.network.api.MessageResolver;

import app.view.callbacks.PendingCreditClientTransunionView;
import app.view.callbacks.PendingCreditExamTransunionCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import moxy.presenter.InjectPresenter;

import fallback.FallbackFragment;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomDynamicQuestionControlView;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Answer;
import za.co.melvono.africanbank.Objects.AnswersDto;
import za.co.melvono.africanbank.Objects.ExamDataDto;
import za.co.melvono.africanbank.Objects.ExamQuestionsDto;
import za.co.melvono.africanbank.Objects.Questions;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditClientTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditExamTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetScoreBureau;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditClientTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditExamTransunion;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditClientTransunionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditExamTransunionPresenter;

public class CreditReportQuestionsFragment extends BaseFragment implements PendingCreditClientTransunionView, PendingCreditExamTransunionCallback {

    /**
     * This is the identity hash of the Class object, so it stays fixed for the life of the
     * process. The same tag is passed to both presenters for every request this screen sends.
     */
    public static final Integer REQUEST_TAG = CreditReportQuestionsFragment.class.hashCode();
    public static final String SCREEN_TAG = PendingStep1Fragment.class.getSimpleName();

    public SuperRelativeLayout rootLayout;

    public LinearLayout contentLayout, emptyStateLayout;
    public TextView titleText, descriptionText, helpText;
    public Button submitButton, backButton, nextButton, exitButton;
    public CustomEmptyView emptyView;
    public View dividerView;

    /**
     * Set only by a successful client load. Submit and the exam callbacks read the exam and its
     * Answer objects from here, so they need such a load to have happened first.
     */
    public ResponsePendingCreditClientTransunion.ResponsePendingCreditClientTransunionResult clientResult;
    /**
     * Taken from the arguments in onCreate and handed on unchanged to CreditReportFragment when
     * the exam decision is true.
     */
    public ResponseGetScoreBureau.ResponseGetScoreBureauResult scoreResult;

    @InjectPresenter
    PendingCreditClientTransunionPresenter pendingCreditClientTransunionPresenter;

    @InjectPresenter
    PendingCreditExamTransunionPresenter pendingCreditExamTransunionPresenter;

    public CustomDynamicQuestionControlView questionView;
    /**
     * Replaced by a fresh list for each list-type question, so each QuestionItem gets its own
     * option list instead of sharing one with earlier items.
     */
    public List answerValues = new ArrayList();
    /**
     * Also rebuilt for each true/false question, always holding the two options TRUE and FALSE.
     */
    public List booleanOptions = new ArrayList();
    /**
     * Rebuilt on each submit from clientResult's questions and sent inside the AnswersDto.
     */
    public ArrayList<ExamQuestionsDto> examQuestions = new ArrayList<>();
    /**
     * Grows with every successful client load and is only emptied by the retry dialog before it
     * reloads.
     */
    public List<CustomDynamicQuestionControlView.QuestionItem> questionItems = new ArrayList<>();
    /**
     * Counts false exam decisions that were met with a retry. At 0 one retry is still allowed; at
     * 1 or more a false decision opens the fallback screen.
     */
    public int retryCount = 0;

    /**
     * Listener for the client-load error dialog. Only the retry action does anything, re-running
     * the client load; the result and home callbacks are ignored.
     */
    private ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestTag) {
            }

            @Override
            public void onRetryCloseRequested(int requestTag) {
                reloadClientReport();
            }

            @Override
            public void onHomeRequested(int requestTag) {
            }
        };
    }

    /**
     * The customer id comes from the session singleton. This fragment implements
     * PendingCreditClientTransunionView, and its success and failure methods below handle the
     * outcome.
     */
    private void loadClientReport() {
        RequestPendingCreditClientTransunion requestPendingCreditClientTransunion = new RequestPendingCreditClientTransunion(null, SessionInformation.getSingleton().getCustomerId());
        pendingCreditClientTransunionPresenter.requestTransunion(REQUEST_TAG, requestPendingCreditClientTransunion);
    }

    // Click handlers wrapped in tracing callbacks.
    public static void onExitClick(CreditReportQuestionsFragment fragment, View view) {
        // Tracing starts before the shared handler and is closed in finally, so it ends even when
        // the handler throws.
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same tracing wrapper as onExitClick, for the submit button.
     */
    public static void onSubmitClick(CreditReportQuestionsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Same tracing wrapper as onExitClick, for the back button.
     */
    public static void onBackClick(CreditReportQuestionsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Stores the score result under the key getScoreResult, which onCreate reads back. The result
     * type is Serializable, since putSerializable accepts it.
     */
    public static CreditReportQuestionsFragment newInstance(ResponseGetScoreBureau.ResponseGetScoreBureauResult getScoreResult) {

        Bundle args = new Bundle();
        CreditReportQuestionsFragment fragment = new CreditReportQuestionsFragment();
        args.putSerializable("getScoreResult", getScoreResult);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Exit and back both leave through WorkflowRouter action 0. Submit does the same when the
     * loaded exam has no ExamData. Otherwise it sends only when every control reports checked, and
     * does nothing while any control is unchecked. Example: three controls with one unchecked give
     * countEmpty 1, so no request is sent.
     */
    private void handleButtonClick(View v) {
        if (v.getId() == R.id.exitButton || v.getId() == R.id.backButton) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        } else if (v.getId() == R.id.submitButton) {
            if (clientResult.getAppResponse().getTransunionExamDetails().getExamData() == null) {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            } else {
                int countEmpty = 0;
                for (CustomDynamicQuestionControlView.AnswerItem errorItem : questionView.getDataFromControls()) {
                    if (!errorItem.getChecked()) {
                        countEmpty++;
                    }
                }
                if (countEmpty == 0) {
                    submitExamAnswers();
                }
            }
        }
    }

    /**
     * Builds the exam submission. Title and language come from the loaded ExamData. Each question
     * is copied into an ExamQuestionsDto with its Answer list after the chosen answer is marked.
     * The result is wrapped with the application reference and passed to the exam presenter.
     */
    private void submitExamAnswers() {
        String Title = clientResult.getAppResponse().getTransunionExamDetails().getExamData().getTitle();
        String language = clientResult.getAppResponse().getTransunionExamDetails().getExamData().getLanguage();

        // The Answer objects are marked in place on clientResult, so flags left by an earlier
        // submit are reset to false first. Without this, a repeated submit could carry two
        // selected answers for one question.
        clearAnswerSelections((ArrayList<Questions>) clientResult.getAppResponse().getTransunionExamDetails().getExamData().getQuestions());


        // Copy of the entered answers, one per question, consumed from the front.
        ArrayList value = new ArrayList();
        for (CustomDynamicQuestionControlView.AnswerItem q : questionView.getDataFromControls()) {
            value.add(q);
        }

        this.examQuestions.clear();
        // Mark the answer matching the next entered value as selected, in question order.
        for (Questions q : clientResult.getAppResponse().getTransunionExamDetails().getExamData().getQuestions()) {
            List<Answer> answers = q.getAnswer();

            // Takes entries strictly in order. Each question is compared only against the head
            // entry, which is removed after that question whether or not an answer matched, so an
            // unmatched entry does not shift later matches.
            if (value.size() > 0) {
                // Worked example: entered values [A, B] and three questions. In question one, the
                // answer whose value equals A is set to true and A is dropped. Question two is
                // then matched against B. Question three finds the list empty and is copied with
                // no answer marked.
                for (Answer ans : answers) {
                    String answerName = ((CustomDynamicQuestionControlView.AnswerItem) value.get(0)).getValue2();
                    // The comparison is exact and case-sensitive. The first equal answer is
                    // flagged and the loop stops, so the others stay false.
                    if (answerName.equals(ans.getValue())) {
                        ans.setIsSelected("true");
                        break;
                    }
                }
                value.remove(0);
            }
            // Each question's own Answer list, now with at most one entry flagged true, goes into
            // the DTO alongside the question's other fields, copied unchanged.
            ExamQuestionsDto examQuestion = new ExamQuestionsDto(answers, q.getId(), q.getQuestionId(), q.getText(), q.getType(), q.getIsDummy(),
                    q.getIsQuestionTextHasListTypeDataElement(), q.getListAnswerIndex(), q.getTimeTakenToAnswer());
            // examQuestions is cleared at the start of each submit, so it holds only this submit.
            this.examQuestions.add(examQuestion);
        }
        // Stays null when the exam response carries no application reference, and ExamDataDto is
        // then built with null.
        String applicationReferenceName = null;
        if (clientResult.getAppResponse().getExamResponse().getApplicationReference() != null) {
            applicationReferenceName = clientResult.getAppResponse().getExamResponse().getApplicationReference();
        }

        AnswersDto answersDto = new AnswersDto(this.examQuestions, Title, language, null, null);
        ExamDataDto examDataDto = new ExamDataDto(answersDto, applicationReferenceName);

        // The first three request fields are null; only examDataDto carries data. The decision
        // comes back through this fragment's PendingCreditExamTransunionCallback methods.
        RequestPendingCreditExamTransunion requestPendingCreditExamTransunion = new RequestPendingCreditExamTransunion(null, null, null, examDataDto);
        pendingCreditExamTransunionPresenter.loadExamTransunion(REQUEST_TAG, requestPendingCreditExamTransunion);

    }

    /**
     * Plain indirection to loadClientReport, used by both retry paths.
     */
    private void reloadClientReport() {
        loadClientReport();
    }


    /**
     * Finds each view by id in the inflated layout and wires the three button listeners.
     * onCreateView calls it before touching any view field.
     */
    private void bindViews(View rootView) {
        questionView = (CustomDynamicQuestionControlView) rootView.findViewById(R.id.questionView);
        submitButton = (Button) rootView.findViewById(R.id.submitButton);
        backButton = (Button) rootView.findViewById(R.id.backButton);
        exitButton = (Button) rootView.findViewById(R.id.exitButton);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.layoutContent);
        emptyStateLayout = (LinearLayout) rootView.findViewById(R.id.layoutEmpty);
        helpText = (TextView) rootView.findViewById(R.id.textviewHelpText);
        descriptionText = (TextView) rootView.findViewById(R.id.descriptionText);
        titleText = (TextView) rootView.findViewById(R.id.titleText);
        nextButton = (Button) rootView.findViewById(R.id.nextButton);
        dividerView = rootView.findViewById(R.id.dividerView);
        emptyView = (CustomEmptyView) rootView.findViewById(R.id.layoutProgress);

        // Each listener goes through its static tracing wrapper and ends in handleButtonClick,
        // which tells the buttons apart by id.
        exitButton.setOnClickListener((view)-> onExitClick(this, view));
        submitButton.setOnClickListener((view)-> onSubmitClick(this, view));
        backButton.setOnClickListener((view)-> onBackClick(this, view));
    }


    /**
     * Sets the selection flag on every answer of every question to the string false, matching the
     * string true that submitExamAnswers writes.
     */
    private void clearAnswerSelections(ArrayList<Questions> questions) {
        for (Questions q : questions) {
            List<Answer> answers = q.getAnswer();
            for (Answer ans : answers) {
                ans.setIsSelected("false");
            }
        }
    }

    @Override
    public void onPendingCreditExamTransunionLoaded(ResponsePendingCreditExamTransunion response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult().getDecision() != null) {
                if (response.getResult().getDecision()) {
                    CreditReportFragment creditReportFragment = CreditReportFragment.newInstance(true, this.scoreResult);
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), creditReportFragment);
                } else {
                    // The questions may be retried once before falling back.
                    if (this.retryCount > 0) {
                        // Set before the fallback opens. onCreateView checks this flag, so any
                        // later creation of this screen routes straight to the fallback without
                        // loading.
                        Configs.enableRootCheck = true;
                        FallbackFragment fallbackFragment = FallbackFragment.newInstance();
                        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fallbackFragment);
                    } else {
                        // Raised before the dialog shows, so the next false decision takes the
                        // fallback branch. Example: on the first false decision, retryCount goes
                        // from 0 to 1 and the dialog appears; on the second, 1 > 0 holds.
                        this.retryCount++;
                        // The dialog's result callback is the reload path; its retry and home
                        // callbacks do nothing.
                        this.showOneButtonAccountDialog(ActionDialogFragment.DialogType.GENERIC, this.getString(R.string.tryquestions), false, new ActionDialogFragment.DialogListener() {
                            @Override
                            public void onResult(boolean result, int requestTag) {
                                // Both lists are cleared before reloading, because the load step
                                // only appends to the questions. Without this, questions would
                                // repeat on screen.
                                questionItems.clear();
                                examQuestions.clear();
                                reloadClientReport();
                            }

                            @Override
                            public void onRetryCloseRequested(int requestTag) {
                            }

                            @Override
                            public void onHomeRequested(int requestTag) {
                            }
                        }, this.getString(R.string.creditreport_oneaccountbutton));
                    }
                }
            } else {
                onPendingCreditExamTransunionFailed(null, null);
            }

        } else {
            onPendingCreditExamTransunionFailed(null, null);
        }
    }

    @Override
    public void onPendingCreditClientTransunionFailed(String message, ErrorObj errorObj) {
        // Error dialog with retry and back actions. Retry re-runs the client load through
        // createRetryListener.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(message, errorObj),
                true,
                createRetryListener());
    }

    @Override
    public void hideLoading() {
        // rootLayout exists only after onCreateView has run, so loading calls depend on the view
        // having been created.
        rootLayout.hideLoading();
    }

    /**
     * There are three outcomes. When questions are present, they fill questionView. When ExamData
     * is present without questions, the unavailable warning is shown. When there is no ExamData,
     * the same warning is shown and the layoutProgress view is also made visible. Both warning
     * paths hide questionView, the description and the divider.
     */
    @Override
    public void onPendingCreditClientTransunionSuccess(ResponsePendingCreditClientTransunion response) {
        // A non-OK status or a null result shows the load error dialog, which offers a retry.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult()!=null) {
                this.clientResult = response.getResult();
                // getAppResponse and getTransunionExamDetails are read without null checks, so a
                // result must carry both.
                if (this.clientResult.getAppResponse().getTransunionExamDetails().getExamData() != null) {
                    if (this.clientResult.getAppResponse().getTransunionExamDetails().getExamData().getQuestions() != null) {
                        List<Questions> questions =  this.clientResult.getAppResponse().getTransunionExamDetails().getExamData().getQuestions();
                        // Shows the question area and hides the empty state. contentLayout had
                        // been hidden in onCreateView until this point.
                        questionView.setVisibility(View.VISIBLE);
                        emptyStateLayout.setVisibility(View.GONE);
                        contentLayout.setVisibility(View.VISIBLE);
                        titleText.setText(this.getString(R.string.training));
                        List<Questions> ques1 = new ArrayList();
                        Iterator questionIterator = questions.iterator();
                        while (questionIterator.hasNext()) {
                            Questions q = (Questions) questionIterator.next();
                            ques1.add(q);
                            // Questions with three or more answers are shown as a list, others as true/false.
                            if (q.getAnswer().size() >= 3) {
                                this.answerValues = new ArrayList();
                                Iterator answerIterator = q.getAnswer().iterator();
                                while (answerIterator.hasNext()) {
                                    Answer ans = (Answer) answerIterator.next();
                                    this.answerValues.add(ans.getValue());
                                }
                                // Items are appended, never replaced, so questionItems keeps
                                // entries from earlier loads unless it is cleared first. The whole
                                // accumulated list is then passed to setQuestions.
                                this.questionItems.add(new CustomDynamicQuestionControlView.QuestionItem(659874, q.getText(), answerValues, false, false, "This field is required"));
                            } else {
                                booleanOptions = new ArrayList();
                                booleanOptions.add(new ObjectDetailValue("TRUE", "TRUE"));
                                booleanOptions.add(new ObjectDetailValue("FALSE", "FALSE"));
                                this.questionItems.add(new CustomDynamicQuestionControlView.QuestionItem(235341, q.getText(), booleanOptions, false, false, "This field is required"));
                            }
                        }

                        this.questionView.setQuestions((BaseActivity) getActivity(), this.questionItems);
                    } else {
                        this.emptyStateLayout.setVisibility(View.GONE);
                        this.contentLayout.setVisibility(View.VISIBLE);
                        this.questionView.setVisibility(View.GONE);
                        this.titleText.setText(this.getString(R.string.creditreport_caption));
                        this.descriptionText.setVisibility(View.GONE);
                        this.dividerView.setVisibility(View.GONE);
                        this.showEmptyViewWarning(rootLayout, null, this.getString(R.string.creditreport_caption_unavailable), CustomEmptyView.Severity.WARNING, null);
                    }
                } else {
                    this.dividerView.setVisibility(View.GONE);
                    this.questionView.setVisibility(View.GONE);
                    this.emptyStateLayout.setVisibility(View.GONE);
                    this.contentLayout.setVisibility(View.VISIBLE);
                    this.titleText.setText(this.getString(R.string.creditreport_caption));
                    this.descriptionText.setVisibility(View.GONE);
                    this.rootLayout.findViewById(R.id.layoutProgress).setVisibility(View.VISIBLE);
                    this.showEmptyViewWarning(rootLayout, null, this.getString(R.string.creditreport_caption_unavailable), CustomEmptyView.Severity.WARNING, null);
                }
            } else {
                onPendingCreditClientTransunionFailed(null, null);
            }
        } else {
            onPendingCreditClientTransunionFailed(null, null);
        }
    }

    @Override
    public void onPendingCreditExamTransunionFailed(String message, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, errorObj));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (getArguments() != null) {
            // This runs before super.onCreate. When there are no arguments, scoreResult stays null
            // and is passed on as null on a true decision.
            scoreResult = (ResponseGetScoreBureau.ResponseGetScoreBureauResult) getArguments().getSerializable("getScoreResult");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the returned view is handed back to the
        // fragment framework.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_question_layout, container, false);
        bindViews(rootLayout);

        // Next and exit stay hidden, leaving back and submit as the visible actions. Content stays
        // hidden until the client load fills it.
        nextButton.setVisibility(View.GONE);
        exitButton.setVisibility(View.GONE);

        contentLayout.setVisibility(View.GONE);
        // Once a second false decision has set this flag, the screen skips the load and opens the
        // fallback instead.
        if (Configs.enableRootCheck) {
            FallbackFragment fallbackFragment = FallbackFragment.newInstance();
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fallbackFragment);
        } else {
            loadClientReport();
        }
        return rootLayout;
    }

    @Override
    public void showLoading() {
        this.rootLayout.showLoading();
    }
}
