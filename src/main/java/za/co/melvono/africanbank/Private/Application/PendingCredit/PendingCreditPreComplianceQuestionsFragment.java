/*
 * Shows the pre-compliance questions of one pending credit application and sends the chosen
 * answers back. onCreateView requests the questions at once. The response is flattened into two
 * parallel lists, questions and questionItems, which buildIndicators later walks by index.
 * Continue and Save both validate and then call saveAnswers; they differ only in the proceed flag,
 * which the save response handler reads to open the financial activity or to navigate to action
 * 43. Each failure shows a dialog whose retry repeats the request that failed.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import app.loanoffer.PendingCreditRejectDialog;
import app.network.api.MessageResolver;
import app.view.callbacks.CreditPreComplianceQuestionsView;
import app.view.callbacks.CreditPreComplianceSaveView;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomDynamicQuestionControlView;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.IndicatorBankDetail;
import za.co.melvono.africanbank.Objects.SaveIndicators;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceQuestions;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCreditPreComplianceSaveForLater;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceQuestions;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCreditPreComplianceSave;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditPreComplianceQuestionsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditPreComplianceSavePresenter;

/**
 * Entry step (state INI) of a pending credit application: loads the application's pre-compliance
 * questions, shows them with the saved answers selected, saves the answers as indicators and, on
 * continue, moves on to the financial details step.
 */
public class PendingCreditPreComplianceQuestionsFragment extends BaseFragment
        implements CreditPreComplianceQuestionsView, CreditPreComplianceSaveView {

    /**
     * Every presenter request from this fragment is sent under this tag.
     */
    public static final Integer requestId = PendingCreditPreComplianceQuestionsFragment.class.hashCode();

    /**
     * Question type codes of CustomDynamicQuestionControlView.
     */
    public static final int TYPE_YES_NO = 235341;
    /**
     * addQuestions picks this type for any question whose option count is not two, for example one
     * or three options.
     */
    public static final int TYPE_DROP_DOWN = 659874;

    /**
     * Both presenters are assigned through
     * PendingCreditPreComplianceQuestionsFragment$$PresentersBinder, which is why the fields are
     * package-private; requestQuestions in onCreateView relies on this one already being set.
     */
    @InjectPresenter
    PendingCreditPreComplianceQuestionsPresenter pendingCreditPreComplianceQuestionsPresenter;
    @InjectPresenter
    PendingCreditPreComplianceSavePresenter pendingCreditPreComplianceSavePresenter;

    /**
     * The views are null until onCreateView has run bindViews.
     */
    public SuperRelativeLayout rootLayout;
    public CustomDynamicQuestionControlView questionView;
    public Button continueButton, saveButton, rejectButton;

    /**
     * Read from the "pendingapp" argument; requestQuestions and saveAnswers both call
     * getApplicationID on it, so a fragment built without newInstance arguments fails there with
     * NullPointerException.
     */
    public ApplicationProcess applicationProcess;
    /**
     * Only forwarded, under "SCREEN_TYPE", to the financial activity once a Continue save
     * succeeds.
     */
    public String screenType;
    /**
     * Stays null until the first successful questions response. answersValid uses that to block
     * any save, and saveAnswers reads getClientExpirationDetails from it.
     */
    public ResponseCreditPreComplianceQuestions.ResponseCreditPreComplianceQuestionsResult questionsResult;
    /**
     * The questions shown, in the order of questionItems, so answer i belongs to question i.
     */
    public List<ResponseCreditPreComplianceQuestions.PreComplianceQuestion> questions = new ArrayList<>();
    /**
     * Always cleared and refilled together with questions, so index i of both lists describes the
     * same question.
     */
    public List<CustomDynamicQuestionControlView.QuestionItem> questionItems = new ArrayList<>();
    /**
     * True when Continue was pressed, false for Save; read once the save response arrives.
     */
    public boolean proceed = false;

    /**
     * The keys "pendingapp" and "SCREEN_TYPE" must match the ones onCreate reads back.
     */
    public static PendingCreditPreComplianceQuestionsFragment newInstance(ApplicationProcess application, String screenType) {
        Bundle args = new Bundle();
        PendingCreditPreComplianceQuestionsFragment fragment = new PendingCreditPreComplianceQuestionsFragment();
        args.putSerializable("pendingapp", application);
        args.putString("SCREEN_TYPE", screenType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            screenType = getArguments().getString("SCREEN_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pending_credit_pre_compliance_questions, container, false);
        bindViews(rootLayout);
        // The questions are requested every time the view is created, so a recreated view reloads
        // and rebuilds both lists.
        requestQuestions();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }

    private void bindViews(View view) {
        questionView = view.findViewById(R.id.questionView);
        continueButton = view.findViewById(R.id.continue_button);
        saveButton = view.findViewById(R.id.save_button);
        rejectButton = view.findViewById(R.id.reject_button);

        // All three buttons share one listener; onButtonClick tells them apart by view id.
        continueButton.setOnClickListener(this::onTrackedButtonClick);
        saveButton.setOnClickListener(this::onTrackedButtonClick);
        rejectButton.setOnClickListener(this::onTrackedButtonClick);
    }

    // Wraps the click handling in the interaction tracer callbacks.
    private void onTrackedButtonClick(View view) {
        // The finally block makes endViewClick run even when the handler throws.
        HttpTracer.traceViewClick(view);
        try {
            onButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Continue and Save run the same validation and save; only proceed differs. proceed is set
     * before saveAnswers because onCreditPreComplianceSave reads it later. When validation fails
     * nothing is sent, and proceed keeps its earlier value.
     */
    private void onButtonClick(View view) {
        if (view.getId() == R.id.continue_button) {
            if (answersValid()) {
                proceed = true;
                saveAnswers();
            }
        } else if (view.getId() == R.id.save_button) {
            if (answersValid()) {
                proceed = false;
                saveAnswers();
            }
        } else if (view.getId() == R.id.reject_button) {
            // Reject does no validation, so the dialog opens even before the questions have
            // loaded.
            PendingCreditRejectDialog pendingCreditRejectDialog = PendingCreditRejectDialog.newInstance(applicationProcess);
            pendingCreditRejectDialog.show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
        }
    }

    public void requestQuestions() {
        RequestCreditPreComplianceQuestions request = new RequestCreditPreComplianceQuestions(null, applicationProcess.getApplicationID());
        // Results come back through the CreditPreComplianceQuestionsView callbacks
        // onCreditPreComplianceQuestions and onCreditPreComplianceQuestionsFailed, which this
        // fragment implements.
        pendingCreditPreComplianceQuestionsPresenter.submitPreComplianceQuestions(requestId, request);
    }

    /**
     * Every question must be answered; each control marks its own error. Nothing is valid before
     * the questions have loaded.
     */
    private boolean answersValid() {
        if (questionsResult == null) {
            return false;
        }
        // Counts unchecked answers instead of returning early, so every control is read. Example:
        // with three answers and one unchecked the count is 1 and the result is false. If no
        // questions were shown, the list is empty and the result is true.
        int invalidAnswers = 0;
        for (CustomDynamicQuestionControlView.AnswerItem answer : questionView.getDataFromControls()) {
            if (!answer.getChecked()) {
                invalidAnswers++;
            }
        }
        return invalidAnswers == 0;
    }

    /**
     * Pairs each shown question's indicator code with the value of the option chosen for it.
     */
    public final List<IndicatorBankDetail> buildIndicators() {
        List<IndicatorBankDetail> indicators = new ArrayList<>();
        // Assumes getDataFromControls gives one item per QuestionItem, in the order passed to
        // setQuestions. A shorter list drops the trailing indicators; a longer one runs past the
        // end of questions.
        List<CustomDynamicQuestionControlView.AnswerItem> answers = questionView.getDataFromControls();
        for (int i = 0; i < answers.size(); i++) {
            Object answer = answers.get(i).getValue();
            // A yes/no question answers with its option's key, a drop-down with the option itself.
            String value = answer instanceof ObjectDetailValue ? ((ObjectDetailValue) answer).getText() : (String) answer;
            indicators.add(new IndicatorBankDetail(questions.get(i).getIndicatorCode(), value));
        }
        return indicators;
    }

    /**
     * Continue sends Move so the workflow goes on to its next state; Save only stores the answers.
     */
    public void saveAnswers() {
        SaveIndicators saveIndicators = new SaveIndicators(applicationProcess.getApplicationID(), buildIndicators());
        RequestCreditPreComplianceSaveForLater request = new RequestCreditPreComplianceSaveForLater(null,
                applicationProcess.getApplicationID(), saveIndicators, null, proceed, questionsResult.getClientExpirationDetails());
        pendingCreditPreComplianceSavePresenter.submitPreComplianceSave(requestId, request);
    }

    @Override
    public void onCreditPreComplianceQuestions(ResponseCreditPreComplianceQuestions response) {
        // A response counts as usable only when MessageResolver reports an OK status and a result
        // is present; anything else takes the failure path.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            questionsResult = response.getResult();
            // The lists are cleared before refilling so a reload does not duplicate questions.
            // PreCompliance questions go first and MobileQuestion questions after, and that order
            // is both the on-screen order and the order of the indicators.
            questions.clear();
            questionItems.clear();
            addQuestions(questionsResult.getPreCompliance());
            addQuestions(questionsResult.getMobileQuestion());
            questionView.setQuestions((BaseActivity) getActivity(), questionItems);
        } else {
            // Passes no message and no error, so the dialog text is whatever getDisplayMessage
            // returns for two nulls.
            onCreditPreComplianceQuestionsFailed(null, null);
        }
    }

    /**
     * A question with two options is asked as yes/no (first option yes, second no), any other as
     * a drop-down; an option whose IsSelected is "true" is the saved answer. Each option goes in as
     * its value with its text as the label. Questions without options are not shown.
     */
    private void addQuestions(List<ResponseCreditPreComplianceQuestions.PreComplianceQuestion> list) {
        if (list == null) {
            return;
        }
        for (ResponseCreditPreComplianceQuestions.PreComplianceQuestion question : list) {
            if (question.getOption() == null || question.getOption().isEmpty()) {
                continue;
            }
            List<ObjectDetailValue> options = new ArrayList<>();
            // -1 means no option is preselected. If several options are flagged, the last flagged
            // one wins.
            int selected = -1;
            for (int i = 0; i < question.getOption().size(); i++) {
                ResponseCreditPreComplianceQuestions.Option option = question.getOption().get(i);
                options.add(new ObjectDetailValue(option.getValue(), option.getText()));
                if ("true".equalsIgnoreCase(option.getIsSelected())) {
                    selected = i;
                }
            }
            // Example: options Yes and No give TYPE_YES_NO; a single option or three options give
            // TYPE_DROP_DOWN.
            int type = options.size() == 2 ? TYPE_YES_NO : TYPE_DROP_DOWN;
            // With the second option saved, selected is 1, so the first flag is true and the
            // second false. For a drop-down these flags only reflect the first two positions, so a
            // saved third option leaves both false.
            questionItems.add(new CustomDynamicQuestionControlView.QuestionItem(type, question.getQuestion(), options,
                    selected == 1, selected == 0, getString(R.string.pre_compliance_answer_required)));
            // The question is added only alongside its item, which keeps questions and
            // questionItems aligned.
            questions.add(question);
        }
    }

    @Override
    public void onCreditPreComplianceQuestionsFailed(String errorMessage, ErrorObj error) {
        // Retry calls requestQuestions again, which repeats the load and rebuilds the lists.
        // onResult and onHomeRequested do nothing here.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, error), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isPositive, int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        requestQuestions();
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }
                });
    }

    @Override
    public void onCreditPreComplianceSave(ResponseCreditPreComplianceSave response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // proceed holds the value set by the last Continue or Save press that passed
            // validation.
            if (proceed) {
                Bundle extras = new Bundle();
                // The same keys as the fragment arguments, now passed as activity extras to
                // PendingCreditPreComplianceFinancialActivity.
                extras.putSerializable("SCREEN_TYPE", screenType);
                extras.putSerializable("pendingapp", applicationProcess);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditPreComplianceFinancialActivity.class, extras, null);
            } else {
                // After a plain Save the flow goes to WorkflowRouter action 43 instead of the next
                // step.
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
            }
        } else {
            // An empty or non-OK save response shows the same dialog as a presenter failure, with
            // no message or error passed.
            onFailure(null, null);
        }
    }

    @Override
    public void onFailure(String errorMessage, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(errorMessage, error), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isPositive, int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        // The retry rebuilds the indicators from the current controls and sends
                        // them with the current proceed value.
                        saveAnswers();
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }
                });
    }

    @Override
    public void showLoading() {
        // Relies on rootLayout from onCreateView; it is null before the view exists.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
