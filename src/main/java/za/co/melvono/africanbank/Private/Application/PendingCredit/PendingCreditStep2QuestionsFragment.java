/*
 * Runs one step of a pending credit application: it loads the client's question set, shows it as a
 * dynamic form, submits the chosen answers and then opens the next step. onCreateView starts the
 * client request; the client presenter calls back into onPendingCreditClientTransunionSuccess,
 * which stores clientResult and builds one form item per question. Submit reads the controls back
 * by position, marks the matching answers and sends them through the exam presenter, whose success
 * callback picks the next activity from the rulesResult flags. submitExam reads clientResult, so
 * it needs a successful client load first.
 */
package za.co.melvono.africanbank.Private.Application.PendingCredit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;

import app.loanoffer.PendingCreditRejectDialog;
import app.network.api.MessageResolver;
import app.view.callbacks.PendingCreditClientTransunionView;
import app.view.callbacks.PendingCreditExamTransunionCallback;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.DynamicFormLayout;
import za.co.melvono.africanbank.Components.DynamicFormLayout.FormItem;
import za.co.melvono.africanbank.Components.DynamicFormLayout.FormItemValue;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Answer;
import za.co.melvono.africanbank.Objects.AnswersDto;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.ExamDataDto;
import za.co.melvono.africanbank.Objects.ExamQuestionsDto;
import za.co.melvono.africanbank.Objects.Questions;
import za.co.melvono.africanbank.Private.Application.PendingBankInvest.PendingStep1Fragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditClientTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestPendingCreditExamTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditClientTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditExamTransunion;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponsePendingCreditRulesGet;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditClientTransunionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.PendingCreditExamTransunionPresenter;

public class PendingCreditStep2QuestionsFragment extends BaseFragment implements PendingCreditClientTransunionView, PendingCreditExamTransunionCallback {

    /**
     * Derived from the class, so every instance sends the same request id to both presenters.
     */
    public static final Integer requestId = PendingCreditStep2QuestionsFragment.class.hashCode();
    public static final String PENDING_STEP1_TAG = PendingStep1Fragment.class.getSimpleName();
    /**
     * Replaced with a new list for each question that has three or more answers, so each FormItem
     * keeps its own options; the field itself ends up holding the last such question's values.
     */
    public List answerValues = new ArrayList<>();
    /**
     * Also rebuilt per two-option question, so no Yes/No list is shared between form items.
     */
    public List yesNoOptions = new ArrayList<>();
    public ArrayList<ExamQuestionsDto> examQuestions = new ArrayList<>();
    /**
     * Filled in server order, one item per question; submitExam relies on the form's values coming
     * back in this same order.
     */
    public List<FormItem> questionItems = new ArrayList<>();

    public SuperRelativeLayout rootLayout;
    public DynamicFormLayout questionsView;
    public Button submitButton;
    public Button rejectButton;
    public Button cancelButton;
    public LinearLayout contentLayout;
    public LinearLayout errorLayout;
    public TextView errorText;
    public Button continueButton;
    public TextView hintText;
    public ImageView iconImage;
    /**
     * Null until a successful client load; submitExam dereferences it without a check.
     */
    public ResponsePendingCreditClientTransunion.ResponsePendingCreditClientTransunionResult clientResult;
    public ApplicationProcess application;
    /**
     * Its address, contacts and compliance flags decide which activity follows this step.
     */
    public ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult;

    /**
     * Filled in by the presenter binder; requestClientData uses it, so the binder must have run
     * before onCreateView.
     */
    @InjectPresenter
    PendingCreditClientTransunionPresenter pendingCreditClientTransunionPresenter;

    @InjectPresenter
    PendingCreditExamTransunionPresenter pendingCreditExamTransunionPresenter;


    /**
     * The "pendingapp" and "APPLY_RULES_TAG" keys must match the ones onCreate reads back.
     */
    public static PendingCreditStep2QuestionsFragment newInstance(ApplicationProcess application, ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult rulesResult) {
        Bundle bundle = new Bundle();
        PendingCreditStep2QuestionsFragment fragment = new PendingCreditStep2QuestionsFragment();
        bundle.putSerializable("pendingapp", application);
        bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was created without newInstance there are no arguments, and application
        // and rulesResult stay null.
        if (getArguments() != null) {
            application = (ApplicationProcess) getArguments().getSerializable("pendingapp");
            rulesResult = (ResponsePendingCreditRulesGet.ResponsePendingCreditRulesGetResult) getArguments().getSerializable("APPLY_RULES_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root must be a SuperRelativeLayout, because showLoading and hideLoading delegate to
        // it.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_pendingcredit_step2_layout, container, false);
        bindViews(rootLayout);
        hintText.setVisibility(View.GONE);
        iconImage.setVisibility(View.GONE);
        // The form is filled only after the async response, so a fresh request goes out each time
        // the view is created.
        requestClientData();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;

    }

    private void bindViews(View view) {
        questionsView = view.findViewById(R.id.form);
        submitButton = view.findViewById(R.id.submit);
        // The reject button is found by the btn_change_language id, and onButtonClick tests the
        // same id, so the two must change together.
        rejectButton = view.findViewById(R.id.btn_change_language);
        cancelButton = view.findViewById(R.id.cancel_button);
        contentLayout = view.findViewById(R.id.content);
        errorLayout = view.findViewById(R.id.error_holder);
        errorText = view.findViewById(R.id.error_text);
        continueButton = view.findViewById(R.id.continue_btn);
        hintText = view.findViewById(R.id.txt_hint);
        iconImage = view.findViewById(R.id.img_layout_icon);
        // Captured for the lambdas, because the click handlers are static and take the fragment
        // explicitly.
        PendingCreditStep2QuestionsFragment fragment = this;
        cancelButton.setOnClickListener(v -> onCancelClicked(fragment, v));
        submitButton.setOnClickListener(v -> onSubmitClicked(fragment, v));
        rejectButton.setOnClickListener(v -> onRejectClicked(fragment, v));
        continueButton.setOnClickListener(v -> onContinueClicked(fragment, v));
    }

    // Each click is reported to the tracing instrumentation around the actual handling
    public static void onCancelClicked(PendingCreditStep2QuestionsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block ends the trace even when handling throws.
        try {
            fragment.onButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onSubmitClicked(PendingCreditStep2QuestionsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onRejectClicked(PendingCreditStep2QuestionsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onContinueClicked(PendingCreditStep2QuestionsFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Dispatches on the view id; the four static click handlers all funnel here.
     */
    private void onButtonClick(View v) {
        if (v.getId() == R.id.cancel_button) {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        } else if (v.getId() == R.id.submit) {
            // Counts controls whose flag is false. For example, five controls with one false gives
            // 1, and nothing is sent; submission happens only at 0.
            int invalidAnswersCount = 0;
            for (FormItemValue formItemValue : questionsView.getDataFromControls()) {
                if(!formItemValue.getFlag())
                    invalidAnswersCount++;
            }
            if(invalidAnswersCount==0) {
                submitExam();
            }
        } else if (v.getId() == R.id.btn_change_language) {
            PendingCreditRejectDialog.newInstance(application).show(getActivity().getSupportFragmentManager(), "REJECT_REASON_TAG");
        } else if(v.getId()==R.id.continue_btn){
            // Continue checks address, then contacts, then compliance, then falls through to the
            // last-questions step. The final branch's bundle carries only the application and
            // screen type.
            if(rulesResult.getAddress()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", application);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                // The cast requires the host activity to be PendingCreditStep2QuestionsActivity,
                // or it throws ClassCastException.
                bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep2QuestionsActivity)getActivity()).getScreenType());
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, bundle,null);
            }
            else if(rulesResult.getContacts()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", application);
                bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep2QuestionsActivity)getActivity()).getScreenType());
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep3ContactInformationActivity.class, bundle,null);
            }
            else if(rulesResult.getCompliance()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", application);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep2QuestionsActivity)getActivity()).getScreenType());
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, bundle,null);
            }
            else{
                Bundle bundle = new Bundle();
                bundle.putSerializable("pendingapp", application);
                bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep2QuestionsActivity)getActivity()).getScreenType());
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, bundle,null);
            }
        }
    }

    /**
     * Resets every answer to the string "false", so selections from an earlier submit don't carry
     * into this one.
     */
    public final void clearSelections(ArrayList<Questions> questions) {
        for (Questions question : questions) {
            for (Answer a : question.getAnswer()) {
                a.setIsSelected("false");
            }
        }
    }

    public final void requestClientData() {
        // Built from the session's customer id; the presenter reports back through the client
        // success or failure callbacks.
        RequestPendingCreditClientTransunion requestPendingCreditClientTransunion = new RequestPendingCreditClientTransunion(null, SessionInformation.getSingleton().getCustomerId());
        pendingCreditClientTransunionPresenter.requestTransunion(requestId, requestPendingCreditClientTransunion);
    }

    public final void submitExam() {
        // Title and language are copied unchanged into the answers DTO.
        String title = clientResult.getAppResponse().getTransunionExamDetails().getExamData().getTitle();
        String language = clientResult.getAppResponse().getTransunionExamDetails().getExamData().getLanguage();

        // The cast needs getQuestions to return an ArrayList, otherwise it throws
        // ClassCastException.
        clearSelections((ArrayList<Questions>) clientResult.getAppResponse().getTransunionExamDetails().getExamData().getQuestions());
        List<Questions> _questions = clientResult.getAppResponse().getTransunionExamDetails().getExamData().getQuestions();
        List<FormItemValue> formValues = new ArrayList<>();
        for (FormItemValue formValue : questionsView.getDataFromControls()) {
            formValues.add(formValue);
        }
        examQuestions.clear();
        int questionIndex = 0;
        for (Questions _question : _questions) {
            // Pairs form value i with question i. With three questions and three values, the pairs
            // are 0, 1 and 2; fewer values than questions would throw IndexOutOfBoundsException.
            FormItemValue formItem = formValues.get(questionIndex++);
            for (Answer _answer : _question.getAnswer()) {
                // An answer is marked selected when its value equals the value chosen in the
                // form control bound for this question.
                if (_answer.getValue().equals(formItem.getKey())) {
                    _answer.setIsSelected("true");
                }
            }
            // Only the answer list, now with its selected marks, is sent per question; the other
            // slots are null.
            ExamQuestionsDto examQuestionsDto = new ExamQuestionsDto(_question.getAnswer(), null, null, null, null, null, null, null, null);
            // examQuestions is cleared at the start of each submit, so it holds only this submit.
            examQuestions.add(examQuestionsDto);
        }
        AnswersDto answersDto = new AnswersDto(examQuestions, title, language, null, null);
        // The application reference comes from the exam response in the loaded client data, not
        // from the application argument.
        ExamDataDto examDataDto = new ExamDataDto(answersDto, clientResult.getAppResponse().getExamResponse().getApplicationReference());
        // The application id comes from the ApplicationProcess passed in through newInstance.
        RequestPendingCreditExamTransunion requestPendingCreditExamTransunion = new RequestPendingCreditExamTransunion(null, application.getApplicationID(), null, examDataDto);
        pendingCreditExamTransunionPresenter.loadExamTransunion(requestId, requestPendingCreditExamTransunion);
    }

    @Override
    public void onPendingCreditExamTransunionLoaded(ResponsePendingCreditExamTransunion success) {
        if(MessageResolver.getInstance().isStatusOk(success)) {
            if(rulesResult.getContacts()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep2QuestionsActivity)getActivity()).getScreenType());
                bundle.putSerializable("pendingapp", application);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep3ContactInformationActivity.class, bundle,null);
            }
            else if(rulesResult.getAddress()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep2QuestionsActivity)getActivity()).getScreenType());
                bundle.putSerializable("pendingapp", application);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep4PhysicalAddressActivity.class, bundle,null);
            }
            else if(rulesResult.getCompliance()){
                Bundle bundle = new Bundle();
                bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep2QuestionsActivity)getActivity()).getScreenType());
                bundle.putSerializable("pendingapp", application);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep5ComplianceActivity.class, bundle,null);
            }
            else{
                Bundle bundle = new Bundle();
                bundle.putSerializable("SCREEN_TYPE", ((PendingCreditStep2QuestionsActivity)getActivity()).getScreenType());
                bundle.putSerializable("pendingapp", application);
                bundle.putSerializable("APPLY_RULES_TAG", rulesResult);
                WorkflowRouter.startActivityWithFlags(getActivity(), PendingCreditStep6LastQuestionsActivity.class, bundle,null);
            }
        }
        else{
            // A non-OK status is shown as a failure with null result and error, so the message
            // resolver builds the text with no specific error.
            onPendingCreditExamTransunionFailed(null, null);
        }
    }

    @Override
    public void showLoading(){
        // Loading state is drawn by the root layout, so it needs onCreateView to have run first.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading(){
        rootLayout.hideLoading();
    }

    @Override
    public void onPendingCreditClientTransunionFailed(String mainResult, ErrorObj mainError) {
        // Offers retry and back; retry goes through createRetryListener and requests the client
        // data again.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK,
                MessageResolver.getInstance().getDisplayMessage(mainResult, mainError),
                true,
                createRetryListener());
    }

    private ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            // Home and result events are ignored here; only retry does anything.
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                reloadClientData();
            }

            @Override
            public void onResult(boolean accepted, int requestCode) {
            }
        };
    }


    /**
     * Re-runs the same request as the first load, with the same request id and customer id.
     */
    private void reloadClientData() {
        requestClientData();
    }

    @Override
    public void onPendingCreditClientTransunionSuccess(ResponsePendingCreditClientTransunion success) {
        // Three outcomes: a non-OK status opens the retry dialog, an OK status with no result
        // shows the error panel, and an OK status with a result builds the form.
        if(MessageResolver.getInstance().isStatusOk(success)){
            if(success.getResult()!=null) {
                clientResult = success.getResult();
                errorLayout.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                List<Questions> questions = clientResult.getAppResponse().getTransunionExamDetails().getExamData().getQuestions();
                ArrayList<Questions> _questions = new ArrayList<>();
                for (Questions question : questions) {
                    _questions.add(question);
                    // Questions with three or more answers list their own answer values as
                    // options; for example, four answers give four options. Questions with fewer
                    // answers get fixed options keyed "TRUE" and "FALSE", and in submitExam an
                    // answer is marked only if its value equals the key chosen on the form.
                    if (question.getAnswer().size() >= 3) {
                        answerValues = new ArrayList<>();
                        for (Answer a : question.getAnswer()) {
                            answerValues.add(a.getValue());
                        }
                        questionItems.add(new FormItem(659874, question.getText(), answerValues, false, false, getString(R.string.field_error)));
                    }else{
                        yesNoOptions = new ArrayList<>();
                        yesNoOptions.add(new ObjectDetailValue("TRUE", "Yes"));
                        yesNoOptions.add(new ObjectDetailValue("FALSE", "No"));
                        questionItems.add(new FormItem(235341, question.getText(), yesNoOptions, false, false, getString(R.string.field_error)));
                    }
                }
                // Hands every collected item to the form at once; the validation and read-back in
                // onButtonClick and submitExam depend on this binding.
                questionsView.bind((BaseActivity) getActivity(), questionItems);
            }
            else{
                errorLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                // The message resource is a format string filled with the session username.
                String errorMsg = getString(R.string.credit_error_no_client_data);
                errorText.setText(String.format(errorMsg, SessionInformation.getSingleton().getUsername()));
            }
        }
        else{
            onPendingCreditClientTransunionFailed(null, null);
        }
    }

    @Override
    public void onPendingCreditExamTransunionFailed(String mainResult, ErrorObj mainError) {
        // Exam failures show a plain error dialog with no retry, unlike client-load failures.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(mainResult, mainError));
    }
}
