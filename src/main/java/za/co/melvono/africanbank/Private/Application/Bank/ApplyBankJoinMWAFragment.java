/*
 * This is the first screen of the bank-account application. It shows intro content from a content
 * group (title, description words with optional gradient styling, a header image, and a two-column
 * list of benefit paragraphs with a footer), and on Continue it runs a chain of presenter calls.
 * The chain either starts account initialization directly, when fromPublicRegistry is set, or
 * first goes through permission checks, credential checks and a login. After initialization,
 * available benefits are requested. A non-empty list opens the benefits activity; otherwise the
 * offer is closed and the apply rules are loaded to choose the next activity. processId,
 * applicationId, applicationProcess and applyRulesResult carry state between these steps. Each
 * presenter reports back through one of the view callbacks implemented here, and the initialize,
 * close-offer and rules failures show dialogs whose retry repeats only the failed step.
 */
package za.co.melvono.africanbank.Private.Application.Bank;

import app.registration.LoginFragment2;

import app.util.ConnectivityUtils;
import app.util.PermissionDialogs;

import tracing.HttpTracer;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.DeviceInfo;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.utils.DeviceIdentificationUtils;
import com.squareup.picasso.Picasso;

import app.network.api.MessageResolver;

import app.view.callbacks.ApplyBankOfferCloseView;
import app.view.callbacks.ApplyBankRulesView;
import app.view.callbacks.AvailableBenefitsView;
import app.view.callbacks.InitializeAccountsProcessView;

import app.session.SessionState;

import security.DeviceIdProvider;

import org.apache.commons.lang3.StringUtils;

import app.adapters3.ContentListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseAuthFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.CustomTypefaceSpan;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Components.MessageDialogFragment;
import za.co.melvono.africanbank.Constants.ContentGroupFactory;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankOfferClose;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInitializeAccountsProcess;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankOfferCloseV2;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseApplyBankRules;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetAvailableBenefits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInitializeAccountsProcess;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankOfferCloseV2Presenter;
import za.co.melvono.africanbank.customnetwork.presenters.ApplyBankRulesPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.GetAvailableBenefitsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.InitializeAccountsProcessPresenter;

public class ApplyBankJoinMWAFragment extends BaseAuthFragment implements InitializeAccountsProcessView, ApplyBankOfferCloseView, ApplyBankRulesView, ContentGroupView, AvailableBenefitsView {
    /**
     * Every request from this screen is tagged with the class's hash code, which is the same for
     * all instances of the fragment.
     */
    public static final Integer REQUEST_TAG = ApplyBankJoinMWAFragment.class.hashCode();
    public static final String SIMPLE_CLASS_NAME = ApplyBankJoinMWAFragment.class.getSimpleName();
    /**
     * Device id from DeviceIdProvider. It is refreshed both when permissions are requested and
     * when the custom headers are built.
     */
    public String fnetPayload;
    public TextView titleView;
    public ConstraintLayout contentLayout;
    public Flow flowLayout;
    public ImageView headerImage;
    public RecyclerView benefitsList;
    public TextView footerText;
    public LinearLayout contentContainer;
    /**
     * Starts at 0, and that value is sent in the first initialize request. The initialize response
     * replaces it, and the later close-offer and rules requests send the replaced value.
     */
    public Integer processId = 0;

    public String applicationId = null;
    /**
     * Chooses the Continue path: true skips permissions and login and goes straight to
     * initialization. It is also handed to the login screen on Cancel. In this class only the
     * close-offer error dialog's result callback sets it to true.
     */
    public boolean fromPublicRegistry = false;
    /**
     * Both are filled in by earlier steps of the chain (rules response and initialize response)
     * and read by openNextStep to build the next activity's bundle.
     */
    public ResponseApplyBankRules.ResponseApplyBankRulesResult applyRulesResult;
    public ApplicationProcess applicationProcess;
    public LinearLayout errorContainer;
    @InjectPresenter
    InitializeAccountsProcessPresenter initializeAccountsProcessPresenter;
    @InjectPresenter
    ApplyBankOfferCloseV2Presenter applyBankOfferCloseV2Presenter;
    @InjectPresenter
    ApplyBankRulesPresenter applyBankRulesPresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    @InjectPresenter
    GetAvailableBenefitsPresenter getAvailableBenefitsPresenter;

    public CustomRibbons ribbon;

    /**
     * dismissProgressDialog checks this for null before dismissing, so the dismiss calls in the
     * callbacks work whether or not a dialog was set.
     */
    public LoadingDialogFragment progressDialog;
    public String registerUserName;
    public SuperRelativeLayout loadingLayout;


    public ApplyBankJoinMWAFragment() {
    }

    /**
     * Reads back the values newInstance stored. userName, pin and password are inherited fields,
     * later read by hasRequiredCredentials, validateAndStart and openDetailsScreen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            registerUserName = getArguments().getString("REGISTER_USER_NAME");
            userName = getArguments().getString("USERNAME_TAG");
            pin = getArguments().getString("PIN_TAG");
            password = getArguments().getString("PASSWORD_TAG");
        }
    }


    /**
     * The keys here must match the ones read in onCreate. A null or empty user name, pin or
     * password is stored as given and later makes hasRequiredCredentials fail.
     */
    public static ApplyBankJoinMWAFragment newInstance(String registerUserName, String userName, String pin,
                                                       String password) {

        ApplyBankJoinMWAFragment fragment = new ApplyBankJoinMWAFragment();

        Bundle args = new Bundle();
        args.putString("REGISTER_USER_NAME", registerUserName);
        args.putString("USERNAME_TAG", userName);
        args.putString("PIN_TAG", pin);
        args.putString("PASSWORD_TAG", password);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root is kept as loadingLayout because showLoading and hideLoading delegate
        // to it, and addStyledWord uses it as the inflation parent.
        loadingLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_apply_bank_mwa_join, container, false);
        bindViews(loadingLayout);

        // Views are bound before this request because the success callback writes into titleView,
        // flowLayout, headerImage and benefitsList.
        fetchContentGroup();

        attachHideKeyboardListener(loadingLayout);
        // The confirmed flag is a one-shot signal held in SessionState. It is cleared here so the
        // ribbon shows once: the success ribbon if the session is finished, otherwise the typed
        // pending ribbon.
        if (SessionState.getInstance().isConfirmed()) {
            SessionState.getInstance().setConfirmed(false);
            if (SessionState.getInstance().isFinished()) {
                showRibbon(getResources().getString(R.string.ribbon_success));
            } else {
                showRibbonWithType(getResources().getString(R.string.ribbon_pending));
            }
        }

        return loadingLayout;
    }

    private void bindViews(View view) {
        titleView = view.findViewById(R.id.titleView);
        contentLayout = view.findViewById(R.id.contentLayout);
        flowLayout = view.findViewById(R.id.flowLayout);
        headerImage = view.findViewById(R.id.headerImage);
        benefitsList = view.findViewById(R.id.benefitsList);
        footerText = view.findViewById(R.id.footerText);
        contentContainer = view.findViewById(R.id.contentContainer);
        errorContainer = view.findViewById(R.id.errorContainer);
        ribbon = view.findViewById(R.id.ribbon);

        // Both click lambdas go through static wrappers so that each click is recorded as a
        // HttpTracer view-click trace around the handler.
        view.findViewById(R.id.btnContinue).setOnClickListener(v -> onContinueClick(ApplyBankJoinMWAFragment.this, v));

        view.findViewById(R.id.btnCancel).setOnClickListener(v -> onCancelClick(ApplyBankJoinMWAFragment.this, v));
    }

    /**
     * The finally block ends the trace even if the handler throws, keeping traceViewClick and
     * endViewClick paired.
     */
    public static void onContinueClick(ApplyBankJoinMWAFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleContinue(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClick(ApplyBankJoinMWAFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleCancel(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleContinue(View view) {
        continueFlow();
    }

    private void handleCancel(View view) {
        openDetailsScreen();
    }

    /**
     * With fromPublicRegistry set, initialization starts at once. Otherwise permissions are
     * checked first, and permissionsListener3 continues to validateAndStart.
     */
    public final void continueFlow() {
        if (fromPublicRegistry){
            initializeAccountsProcess();
        }else{
            requestPermissions();
        }
    }

    public void dismissProgressDialog() {
        if (null != progressDialog)
            progressDialog.dismiss();
    }


    @Override
    public void showErrorDialog(String errorMessage) {
        MessageDialogFragment.createAlert(getResources().getString(R.string.app_name), errorMessage, true).show(getFragmentManager(), MessageDialogFragment.TAG);
    }

    /**
     * Unlike showErrorDialog, this one first dismisses the progress dialog and uses the oops title
     * in a confirm-style dialog.
     */
    private void showErrorDialog2(String errorMessage) {
        dismissProgressDialog();
        MessageDialogFragment.createConfirm(getResources().getString(R.string.alert_oops), errorMessage, true).show(getFragmentManager(), MessageDialogFragment.TAG);
    }

    /**
     * The base class handles the selected profile first; then the account process is initialized
     * with the current processId.
     */
    @Override
    public void onSelectProfileSuccess(ResponseSelectProfile response) {
        super.onSelectProfileSuccess(response);
        initializeAccountsProcess();
    }


    public void fetchContentGroup() {
        // Requests the content group by the fixed key shown, tagged with REQUEST_TAG. The result
        // arrives in onGetContentGroupSuccess or onGetContentGroupFailed.
        contentGroupPresenter.getContentGroup(ContentGroupFactory.createContentGroup(REQUEST_TAG, "REGISTRATION_APPLY_BANK"));
    }

    /**
     * A non-OK status or a null result returns without showing anything. A null content list, or
     * no item with id APPLY_MYWORLD, shows the error container instead. Every item, not only the
     * matching one, updates the title, description words and header image, so a later item's title
     * replaces an earlier one and description words accumulate in the Flow.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        String listItemsArray = null;
        if(MessageResolver.getInstance().isStatusOk(response)){
            if (response.getResult() != null) {
                ArrayList<ResponseContent.ResponseContentResult> contentGroupList = response.getResult().getContent();
                if(contentGroupList != null){
                    for (ResponseContent.ResponseContentResult contentGroup : response.getResult().getContent()) {
                        // If several items match, the last one's HTML is used. Each item must
                        // supply a non-null content id, title, description and image URL chain,
                        // since all are read directly.
                        if (contentGroup.getContentId().equalsIgnoreCase("APPLY_MYWORLD")){
                            listItemsArray = contentGroup.getValueAsHtml();
                        }

                        if(!contentGroup.getTitle().isEmpty()) {
                            Spanned sp = Html.fromHtml(contentGroup.getTitle());
                            titleView.setText(sp);
                        }

                        if(!contentGroup.getDescription().isEmpty()){
                            addDescriptionLines(contentGroup.getDescription());
                        }

                        if(!TextUtils.isEmpty(contentGroup.getContentImage().getUrl().getLarge())) {
                            Picasso.with(getContext()).load(contentGroup.getContentImage().getUrl().getLarge()).into(headerImage);
                        }else{
                            // INVISIBLE rather than GONE, so the header keeps its space in the
                            // layout.
                            headerImage.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Reached when no item matched. The error container is shown and the list is
                    // left unbuilt.
                    if (listItemsArray == null) {
                        onGetContentGroupFailed(null, null);
                        return;
                    }
                    //Detach footer
                    ArrayList<String> itemList = new ArrayList<>(Arrays.asList(Html.fromHtml(listItemsArray).toString().split("\n\n")));
                    // The converted text is split on blank lines, one list item per paragraph. An
                    // item containing "<footer>" supplies the footer text between its last
                    // "<footer>" and the first "</footer>"; 8 is the length of the opening tag.
                    // For example, "<footer> Terms apply </footer>" gives "Terms apply" after
                    // trim. That item is then removed from the list. Such an item must also
                    // contain "</footer>" after the opening tag, or substring throws.
                    String footerString;
                    for (int i = 0; i < itemList.size() ; i++){
                        if(itemList.get(i).contains("<footer>")){
                            footerString = itemList.get(i).substring(itemList.get(i).lastIndexOf("<footer>") + 8, itemList.get(i).indexOf("</footer>"));
                            footerText.setText(footerString.trim());
                            itemList.remove(i);
                        }
                    }
                    // The host activity must be a BaseActivity for this cast.
                    ContentListAdapter adapter = new ContentListAdapter((BaseActivity) getActivity(),itemList);
                    // Two columns. The adapter receives the remaining paragraphs in their original
                    // order.
                    benefitsList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    benefitsList.setAdapter(adapter);
                    // The content container is revealed only once the list and footer are in
                    // place.
                    contentContainer.setVisibility(View.VISIBLE);
                }else {
                   onGetContentGroupFailed(null, null);
                }

            }
        }
    }

    @Override
    public void onGetContentGroupFailed(String errorCode, ErrorObj error) {
        // Only reveals the error container. The error arguments are not read, and the calls in
        // this class pass nulls.
        errorContainer.setVisibility(View.VISIBLE);
    }


    /**
     * An OK status with a result stores the server's process id and application id, wraps them in
     * applicationProcess for openNextStep, and moves on to the benefits request. Any other
     * response shows the initialize failure dialog. getProcessId is unboxed with intValue, so the
     * response must carry a non-null id.
     */
    @Override
    public void onInitializeAccountsProcessLoaded(ResponseInitializeAccountsProcess response) {
        boolean success = false;
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                processId = response.getResult().getProcessId().intValue();
                applicationId = response.getResult().getApplicationID();
                applicationProcess = new ApplicationProcess(processId, applicationId);
                success = true;
                requestAvailableBenefits();
            }
        }
        if (!success)
            onInitializeAccountsProcessFailed(null, null);
    }

    @Override
    public void onInitializeAccountsProcessFailed(String errorCode, ErrorObj error) {
        dismissProgressDialog();

        // Retry resends the initialize request with the current processId. onResult and
        // onHomeRequested do nothing here.
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorCode, error),
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isConfirmed, int requestCode) {
                        // Unused
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                        // Unused
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryInitializeAccounts(ApplyBankJoinMWAFragment.this);
                    }
                }
        );
    }

    /**
     * The static retry helpers give each dialog listener a single entry point that re-runs only
     * its failed step.
     */
    public static void retryInitializeAccounts(ApplyBankJoinMWAFragment fragment) {
        fragment.initializeAccountsProcess();
    }

    /**
     * On the first call processId is 0. Later calls send whatever the last initialize response
     * stored.
     */
    private void initializeAccountsProcess(){
        initializeAccountsProcessPresenter.loadInitializeAccounts(REQUEST_TAG, RequestInitializeAccountsProcess.RequestInitializeAccountsProcessBuilder
                .aRequestInitializeAccountsProcess()
                .withProcessId(processId)
                .build());
    }


    @Override
    public void onApplyBankOfferCloseSuccess(ResponseApplyBankOfferCloseV2 response) {
        boolean success = false;
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null && response.getResult().getSuccess()) {
                success = true;
                requestApplyBankRules();
            }
        }
        if (!success)
            onApplyBankOfferCloseError(null, null);
    }

    @Override
    public void onApplyBankOfferCloseError(String errorCode, ErrorObj error) {
        dismissProgressDialog();
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(errorCode, error);
        // Retry sends the close-offer request again. The result callback instead sets
        // fromPublicRegistry, so a later Continue goes straight to initialization without
        // permissions or login.
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errorMessage,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isConfirmed, int requestCode) {
                        fromPublicRegistry = true;

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                        //Unused
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                        retryCloseOffer(ApplyBankJoinMWAFragment.this);
                    }
                }
        );
    }

    public static void retryCloseOffer(ApplyBankJoinMWAFragment fragment) {
        fragment.closeApplyBankOffer();
    }
    private void closeApplyBankOffer() {
        // Only processId is filled in. Every other field of the close-offer request is null.
        RequestApplyBankOfferClose requestBody = new RequestApplyBankOfferClose(
                null,
                processId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        applyBankOfferCloseV2Presenter.closeOffer(REQUEST_TAG, requestBody);
    }

    public final void requestApplyBankRules() {
        // Same shape as the close-offer request: processId is the only value set.
        RequestApplyBankRules applyBankRulesRequest = new RequestApplyBankRules(
                null,
                processId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        applyBankRulesPresenter.loadRules(REQUEST_TAG, applyBankRulesRequest);
    }

    public final void requestAvailableBenefits() {
        // The benefits request carries an empty int array. The result arrives in
        // showAvailableBenefits or showAvailableBenefitsError.
        RequestGetAvailableBenefits request = new RequestGetAvailableBenefits(new int[0]);
        getAvailableBenefitsPresenter.loadAvailableBenefits(REQUEST_TAG, request);
    }

    @Override
    public void onApplyBankRulesSuccess(ResponseApplyBankRules response) {
        // The dialog is dismissed before the status check, and again inside onApplyBankRulesError
        // on failure; the null check in dismissProgressDialog handles either case.
        dismissProgressDialog();

        boolean success = false;
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                success = true;
                applyRulesResult = response.getResult();
                openNextStep();
            }
        }

        if (!success)
            onApplyBankRulesError(null, null);
    }

    @Override
    public void onApplyBankRulesError(String errorCode, ErrorObj error) {
        dismissProgressDialog();
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(errorCode, error);
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                errorMessage,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean isConfirmed, int requestCode) {
                        // Unused
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                      retryApplyRules(ApplyBankJoinMWAFragment.this);
                    }
                }
        );
    }

    public static void retryApplyRules(ApplyBankJoinMWAFragment fragment) {
        fragment.requestApplyBankRules();
    }

    /**
     * Does nothing if no rules result is stored. Otherwise the compliance flag picks the next
     * activity: true opens the first additional-details step, false opens the AML details
     * activity. Both receive the same bundle.
     */
    public final void openNextStep() {
        if (applyRulesResult != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("applybank", applicationProcess);
            bundle.putSerializable("APPLY_RULES_TAG", applyRulesResult);
            // This flag is always true here, whatever the value of fromPublicRegistry.
            bundle.putBoolean("REGISTRY_FROM_PUBLIC", true);
            bundle.putBoolean("SHOW_BACK_BUTTON_TAG", true);

            if (applyRulesResult.getCompliance()) {
                WorkflowRouter.startActivityWithFlags(
                        getActivity(),
                        ApplyBankAdditionalDetailsStep1Activity.class,
                        bundle,
                        null
                );
            } else {
                WorkflowRouter.startActivityWithFlags(
                        getActivity(),
                        ApplyBankAdditionalDetailsAMLActivity.class,
                        bundle,
                        null
                );
            }
        }
    }

    /**
     * Cancel replaces this fragment with the login screen, passing back the stored credentials and
     * the current fromPublicRegistry value. The host must be a BaseActivity.
     */
    public final void openDetailsScreen(){
        LoginFragment2 loginDetails = LoginFragment2.newInstance(registerUserName, userName, pin, password, fromPublicRegistry);
        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), loginDetails);
    }


    /**
     * Trims the text, splits it on single spaces and adds each word with a trailing space as its
     * own TextView, so the Flow can wrap between words. For example, " Save more " becomes "Save "
     * and "more ". Two spaces in a row give an empty word, which is added as a lone space. Null or
     * empty input adds nothing.
     */
    public final void addWords(String subStr, boolean gradientApply) {

        if (!TextUtils.isEmpty(subStr)) {
            subStr = subStr.trim();
            String[] words = subStr.split(" ");
            for (String word : words) {
                addStyledWord(String.format("%s ", word), gradientApply);
            }
        }
    }

    public final void addStyledWord(String subStr, boolean gradient) {


        // Inflating with loadingLayout as parent but without attaching gives the view suitable
        // layout params. The generated id is needed because Flow refers to its views by id.
        TextView newSpan = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.span_textview, loadingLayout, false);
        newSpan.setId(View.generateViewId());

        // Gradient words get the bold font asset plus a bold style span. Then a horizontal
        // LinearGradient, as wide as the measured word, is set on the view's paint. The three
        // colors sit at 0, 52 percent and the right edge, with CLAMP extending the end colors past
        // the word.
        if (gradient) {
            SpannableString span1 = new SpannableString(subStr);
            Typeface font1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Montserrat-Bold.ttf");
            span1.setSpan(new CustomTypefaceSpan("", font1), 0, span1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan bold2 = new StyleSpan(Typeface.BOLD);
            span1.setSpan(bold2, 0, span1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            newSpan.setText(span1);
            LinearGradient test = new LinearGradient(0f, 0f, newSpan.getPaint().measureText(subStr), 0f, new int[]{
                    Color.parseColor("#C3D82D"),
                    Color.parseColor("#5DC300"),
                    Color.parseColor("#002b60")
            }, new float[]{0, 0.52f, 1}, Shader.TileMode.CLAMP);

            newSpan.getPaint().setShader(test);
        } else {
            newSpan.setText(subStr);
        }

        // Flow only arranges views that are children of the same ConstraintLayout, so each view is
        // added to contentLayout first and then registered with flowLayout.
        contentLayout.addView(newSpan);
        flowLayout.addView(newSpan);
    }

    /**
     * Adds each newline-separated line word by word. Only the text inside the first gradient pair
     * of a line is styled. For "Bank <gradient>better</gradient> today": the tag starts at 5, so
     * initialString is substring(0, 4) = "Bank", with the space before the tag dropped; the
     * gradient part is "better"; finalString starts 11 characters, the closing tag's length, after
     * the closing tag's index 21, giving " today", which addWords trims. Math.max keeps the end
     * index at 0 when a line begins with the tag. A line with an empty gradient part takes the
     * else branch, so its tags are added as plain words.
     */
    public final void addDescriptionLines(String description) {
        if (!TextUtils.isEmpty(description)) {
            String[] lines = description.split("\n");
            for (String line : lines) {
                String gradientString = StringUtils.substringBetween(line, "<gradient>", "</gradient>");
                if (!TextUtils.isEmpty(gradientString)) {
                    String initialString = line.substring(0, Math.max(0, line.indexOf("<gradient>") - 1));
                    addWords(initialString, false);
                    addWords(gradientString, true);
                    String finalString = line.substring(line.indexOf("</gradient>") + 11);
                    addWords(finalString, false);
                } else {
                    addWords(line, false);
                }
            }
        }
    }

    /**
     * Refreshes fnetPayload, then checks location and phone-state permissions, plus
     * external-storage write below Android 13 (TIRAMISU). The outcome arrives in
     * permissionsListener3.
     */
    public void requestPermissions() {
        fnetPayload = DeviceIdProvider.getDeviceId(getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            new ValidatePermissions.Builder(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE)
                    .setListener(permissionsListener3)
                    .checkPermissions();
        } else {
            new ValidatePermissions.Builder(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE)
                    .setListener(permissionsListener3)
                    .checkPermissions();
        }
    }

    public ValidatePermissions.ValidatePermissionsListener permissionsListener3 = new ValidatePermissions.ValidatePermissionsListener() {
        @Override
        public void onPermissionsValid() {
            resumeAfterPermissions(ApplyBankJoinMWAFragment.this);
        }

        @Override
        public void onMandatoryPermissionDenied(String message, List<String> deniedList) {
            // READ_PHONE_STATE (and WRITE_EXTERNAL_STORAGE before Android 13) must be granted;
            // any other denied permission does not block the flow.
            for (String permission : deniedList) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permission.contains("READ_PHONE_STATE")
                        : permission.contains("WRITE_EXTERNAL_STORAGE") || permission.contains("READ_PHONE_STATE")) {
                    // The rationale dialog receives the whole denied list, including non-blocking
                    // permissions, and the flow does not resume from this callback.
                    dismissProgressDialog();
                    PermissionDialogs.showRationaleForPermissions(getActivity(), ApplyBankJoinMWAFragment.this, deniedList, null);
                    return;
                }
            }
            resumeAfterPermissions(ApplyBankJoinMWAFragment.this);
        }
    };

    /**
     * Builds request headers: app version, build, environment, device model in parentheses, OS
     * release, and the device id under JSC only when it is non-empty. A missing id is logged
     * through the host activity, which must be a BaseActivity. The build header joins the package
     * versionCode with a fixed suffix.
     */
    public HashMap<String, String> getCustomHeaders(Context ctx) {
        fnetPayload = DeviceIdProvider.getDeviceId(this.getContext());
        if (fnetPayload == null || fnetPayload.isEmpty()) {
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).logError("Fnet", "SDK fnet returned null payload", "");
            }
        }
        HashMap<String, String> hashMap = new HashMap<>();

        // Of this DeviceInfo, only the device model is read, for the model header.
        DeviceInfo deviceInfo = new DeviceInfo(DeviceIdentificationUtils.generateUniqueDeviceId(), DeviceIdentificationUtils.getDeviceName(), null, null);

        PackageInfo pinfo = null;
        try {
            pinfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String androidVersion = Build.VERSION.RELEASE;

        hashMap.put("ABVersion", "4.3.0");
        hashMap.put("ABBuild", pinfo.versionCode +".25.6.06");
        hashMap.put("ABEnv", "PROD");
        hashMap.put("ABModel", "(" + deviceInfo.getDeviceModel() + ")");
        hashMap.put("ABOS", androidVersion);
        if (fnetPayload != null && !fnetPayload.isEmpty()) {
            hashMap.put("JSC", fnetPayload);
        }

        // Stores a copy of the map, so later changes to the returned map do not alter the
        // session's extra headers.
        SessionInformation.getSingleton().setCustomExtraHeaders(new HashMap<>(hashMap));

        return hashMap;
    }

    /**
     * Both listener paths that let the flow continue end here.
     */
    public static void resumeAfterPermissions(ApplyBankJoinMWAFragment fragment) {
        fragment.validateAndStart();
    }
    /**
     * If the credential check fails, it stops after that check's own dialog. Otherwise it starts
     * the inherited login with userName when the network is connected, or shows the no-network
     * dialog.
     */
    private void validateAndStart() {
        if (hasRequiredCredentials()) {
            if (ConnectivityUtils.isConnected(getActivity())) {
                performLogin(userName);
            } else {
                showErrorDialog2(getString(R.string.error_no_network));
            }
        }
    }
    /**
     * Returns true only when user name, pin and password are all non-empty. On failure it shows
     * the fix-errors dialog itself, so callers only need to stop.
     */
    private boolean hasRequiredCredentials() {
        if (TextUtils.isEmpty(userName) ||
                TextUtils.isEmpty(pin) ||
                TextUtils.isEmpty(password)) {
            showErrorDialog2("" + getString(R.string.error_fix_errors));
            return false;
        } else {
            return true;
        }
    }

    /**
     * A benefits failure does not end the flow. It moves on to closing the offer, whose success
     * leads to the rules step.
     */
    @Override
    public void showAvailableBenefitsError(String errorCode, ErrorObj error) {
        closeApplyBankOffer();
    }

    /**
     * Only a non-empty benefits list opens the add-benefits activity, carrying the list,
     * application id and process id. A non-OK status, null result, or missing or empty list is
     * handled as an error and so continues to the close-offer step.
     */
    @Override
    public void showAvailableBenefits(ResponseGetAvailableBenefits response) {
        boolean success = false;
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response.getResult() != null) {
                if (response.getResult().getAvailableBenefitsDetails() != null && !response.getResult().getAvailableBenefitsDetails().isEmpty()) {
                    success = true;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BENEFITS_LIST_TAG", response.getResult().getAvailableBenefitsDetails());
                    bundle.putSerializable("APPLICATIONID_TAG", applicationId);
                    bundle.putSerializable("PROCESSID_TAG", processId);
                    bundle.putBoolean("REGISTRY_FROM_PUBLIC", true);
                    WorkflowRouter.startActivityWithFlags(getActivity(), ApplyBankAddBenefitsActivity.class, bundle, null);
                }
            }
        }
        if (!success)
            showAvailableBenefitsError(null, null);
    }

    /**
     * Sets ribbon type 2 before showing. showRibbon below keeps whatever type the ribbon already
     * has.
     */
    public final void showRibbonWithType(String ribbonType) {
        ribbon.setRibbonType(2);
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(ribbonType);
    }

    public final void showRibbon(String title) {
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(title);
    }
    /**
     * Loading state is delegated to the inflated root, so showLoading and hideLoading need
     * onCreateView to have run first.
     */
    @Override
    public void showLoading(){
        loadingLayout.showLoading();
    }

    @Override
    public void hideLoading(){
        loadingLayout.hideLoading();
    }


}
