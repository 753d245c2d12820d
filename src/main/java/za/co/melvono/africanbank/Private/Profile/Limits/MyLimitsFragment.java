/*
 * Lets a user view and change a daily limit and, on a second tab, switch SMS limits on or off for
 * a chosen account. Creating the view asks GetDailyLimitPresenter for the current limit and fills
 * the input. Saving on the first tab requests an authorization whose result is passed to the
 * hosting BaseActivity, while saving on the second tab sends the switch state for the selected
 * product. The second tab opens a product chooser whose pick returns through onObjectResult and
 * loads that account's SMS setting. The callbacks share currentLimit, loadFailed and
 * pendingMessage to track the last known limit, a failed load and a success note waiting to be
 * shown.
 */
package za.co.melvono.africanbank.Private.Profile.Limits;

import app.callbacks.FlagSupplier;
import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.kyleduo.switchbutton.SwitchButton;

import app.network.api.MessageResolver;

import app.view.callbacks.UpdateDailyLimitsAuthCallback;
import app.view.callbacks.DailyLimitsUpdateCallback;
import app.view.callbacks.SMSDailyLimitsUpdateCallback;
import app.view.callbacks.SmsDailyLimitsRetrieveView;
import app.view.callbacks.DailyLimitsView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.Limits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSMSDailyLimitsRetrieve;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSMSDailyLimitsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestUpdateDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGetDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsRetrieve;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSMSDailyLimitsUpdate;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimits;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseUpdateDailyLimitsAuth;
import za.co.melvono.africanbank.customnetwork.presenters.GetDailyLimitPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SMSDailyLimitsRetrievePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SMSDailyLimitsUpdatePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.UpdateDailyLimitsAuthPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.UpdateDailyLimitsPresenter;

public class MyLimitsFragment extends BaseFragment implements ObjectCallback, FlagSupplier, DailyLimitsView, DailyLimitsUpdateCallback, UpdateDailyLimitsAuthCallback, SMSDailyLimitsUpdateCallback, SmsDailyLimitsRetrieveView
{
    /**
     * Built from the hash of the class object, so every instance in one process run passes the
     * same tag with each presenter request.
     */
    public static final Integer requestTag = Integer.valueOf(MyLimitsFragment.class.hashCode());


    /**
     * Last limit known to the server: set by a successful load or by a successful update. It stays
     * null until a load returns a limit. Edits are detected by comparing the input with it.
     */
    public BigDecimal currentLimit = null;
    /**
     * A message queued before a reload. showPendingMessage shows it on the ribbon once the next
     * successful load arrives and then clears it.
     */
    public String pendingMessage ;
    /**
     * Set by showDailyLimitsError and cleared at the start of every showDailyLimits call. While
     * true, hasUnsavedChanges reports false, so leaving the screen needs no confirmation.
     */
    public boolean loadFailed = false;

    public SuperRelativeLayout rootLayout;
    public CustomRibbons ribbon;
    public Button firstTabButton;
    public Button secondTabButton;
    public FloatLabelEditText limitInput;
    public SwitchButton smsToggle;
    public LinearLayout firstPanel;
    public LinearLayout secondPanel;
    public Button saveButton;
    public Button cancelButton;


    /**
     * Set only in onObjectResult. loadSmsLimits and updateSmsLimits read it directly, so an
     * account must be picked before either runs.
     */
    public CustomerProduct selectedProduct;
    /**
     * Must run before anything touches the views. onCreateView calls it before loadDailyLimits,
     * because the load response writes into limitInput.
     */
    private void bindViews(View view){
        ribbon = (CustomRibbons) view.findViewById(R.id.MyLimitsFragRibbon);
        firstTabButton = (Button) view.findViewById(R.id.Selector1_MyLimitsFrag);
        secondTabButton = (Button) view.findViewById(R.id.Selector2_MyLimitsFrag);
        limitInput = (FloatLabelEditText) view.findViewById(R.id.LimitInput_MyLimitsFrag);
        smsToggle = (SwitchButton) view.findViewById(R.id.SMSLimits_MyLimitsFrag);
        firstPanel = (LinearLayout) view.findViewById(R.id.selector1Panel_MyLimitsFrag);
        secondPanel = (LinearLayout) view.findViewById(R.id.selector2Panel_MyLimitsFrag);
        saveButton = (Button) view.findViewById(R.id.Save_MyLimitsFrag);
        cancelButton = (Button) view.findViewById(R.id.Cancel_MyLimitsFrag);

        // every click is reported to the tracer on entry and on exit
        firstTabButton.setOnClickListener(v-> {
            HttpTracer.traceViewClick(v);
            try {
                selectFirstTab();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        secondTabButton.setOnClickListener(v-> {
            HttpTracer.traceViewClick(v);
            try {
                chooseProduct();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        saveButton.setOnClickListener(v-> {
            HttpTracer.traceViewClick(v);
            try {
                onSaveClicked();
            } finally {
                HttpTracer.endViewClick();
            }
        });
        cancelButton.setOnClickListener( v-> {
            HttpTracer.traceViewClick(v);
            try {
                confirmExitIfChanged();
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    private void loadDailyLimits(){
        RequestDailyLimits request = new RequestDailyLimits(null);
        // The answer arrives in showDailyLimits on success or in showDailyLimitsError on failure.
        getDailyLimitPresenter.loadDailyLimits(request, requestTag);
    }

    @Override
    public boolean hasUnsavedChanges(){
       if (loadFailed == true)
           return false;

        if ( currentLimit!=null) {
            if (TextUtils.isEmpty(limitInput.getText())) {
                return true;
            }else {
                // compareTo ignores scale: with currentLimit 1500, the text "1500.00" compares as
                // 0 and is not a change, while "1500.5" is.
                if (currentLimit.compareTo(new BigDecimal(limitInput.getText()))!=0){
                    return true;
                }
            }

        }else {
            if (!TextUtils.isEmpty(limitInput.getText()))
                return true;
        }
        return false;
    }
    /**
     * Asks for confirmation only when hasUnsavedChanges is true. Both paths leave through
     * WorkflowRouter with action 0, and neither saves anything.
     */
    private void confirmExitIfChanged(){
        if (hasUnsavedChanges()) {
            // the dialog crosses its texts: the second one goes on the button that answers positive
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.DAILY_LIMITS_CANCEL_CHANGES), new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int requestCode) {

                }

                @Override
                public void onRetryCloseRequested(int requestCode) {

                }

                @Override
                public void onResult(boolean clicked, int requestCode) {
                    // Only the confirming answer navigates away. Otherwise the dialog closes and
                    // the user stays on the screen with their edits.
                    if (clicked){
                        WorkflowRouter.navigateToAction((BaseActivity) MyLimitsFragment.this.getActivity(),0);
                    }
                }
            }, getString(R.string.ACTION_NO), getString(R.string.ACTION_YES));
        }else{
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        }
    }


    /**
     * Takes no arguments. All state is filled in later by the load callbacks.
     */
    public static MyLimitsFragment newInstance(){
        return new MyLimitsFragment();
    }

    /**
     * Offers retry and back for a failed limit load. Retry reissues the same request, and the
     * other two callbacks do nothing.
     */
    private void showFetchErrorWithRetry(String msg){
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_BACK, msg, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                loadDailyLimits();
            }

            @Override
            public void onResult(boolean clicked, int requestCode) {

            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.myLimitsLabel);

        // Keeps this instance, and so currentLimit and selectedProduct, across configuration
        // changes. Views are rebuilt in onCreateView, which also reloads the limit.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_my_limits, container, false);
        bindViews(rootLayout);
        loadDailyLimits();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }


    /**
     * Shows the queued message at most once, because clearing it stops later reloads from
     * repeating the same ribbon.
     */
    private void showPendingMessage(){
        if (!TextUtils.isEmpty(pendingMessage)){
            ribbon.setVisibility(View.VISIBLE);
            ribbon.show(pendingMessage);
            pendingMessage = null;
        }
    }
    @InjectPresenter
    GetDailyLimitPresenter getDailyLimitPresenter;
    @Override
    public void showDailyLimits(ResponseGetDailyLimits result){
        loadFailed = false;
        if (MessageResolver.getInstance().isStatusOk(result)){
            showPendingMessage();

            if (result.getResult()!=null){
                if (result.getResult().getLimit() != null){
                    currentLimit = result.getResult().getLimit();
                    // At most two decimals and no forced decimals: 1500.5 shows as "1500.5", 1500
                    // as "1500" and 1234.567 as "1234.57". The decimal point is '.' in any locale,
                    // as the field is read back with new BigDecimal.
                    DecimalFormat formatter = new DecimalFormat("#", DecimalFormatSymbols.getInstance(Locale.ROOT));
                    formatter.setMaximumFractionDigits(2);
                    // The BigDecimal is formatted through its double value, so 1500 is written as
                    // "1500".
                    limitInput.getEditText().setText(formatter.format(currentLimit.doubleValue()));
                }
            }else{
                showFetchErrorWithRetry(getString(R.string.TRANSFERS_RETRIEVE_LIMITS_ERROR_LABEL));

            }
        }else{
            showFetchErrorWithRetry(getString(R.string.TRANSFERS_RETRIEVE_LIMITS_ERROR_LABEL));
        }

    }
    @Override
    public void onDailyLimitsUpdated(ResponseUpdateDailyLimits result) {
        if (!TextUtils.isEmpty(limitInput.getText())){
            currentLimit = new BigDecimal(limitInput.getText());
        }
        pendingMessage = getString(R.string.SUCCESS_LABEL);
        loadDailyLimits();
    }

    @Override
    public void onDailyLimitsUpdateFailed(String message, ErrorObj error) {
        // MessageResolver turns the raw message and error object into the text shown in the error
        // dialog.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));
    }

    /**
     * Switches to the first panel without any unsaved-change check, unlike chooseProduct.
     */
    public final void  selectFirstTab(){
        showFirstPanel();
    }

    /**
     * Highlights the first tab and shows its panel. showSecondPanel is the exact mirror.
     */
    public final void showFirstPanel(){
        firstTabButton.setTextColor(getResources().getColor(R.color.white));
        secondTabButton.setTextColor(getResources().getColor(R.color.SECONDARY_COLOR));
        firstTabButton.setBackgroundResource(R.drawable.button_background_selectbuy_first);
        secondTabButton.setBackgroundResource(R.drawable.button_background_swap_right_border);
        firstPanel.setVisibility(View.VISIBLE);
        secondPanel.setVisibility(View.GONE);
    }
    public final void showSecondPanel(){
        secondTabButton.setTextColor(getResources().getColor(R.color.white));
        firstTabButton.setTextColor(getResources().getColor(R.color.SECONDARY_COLOR));
        secondTabButton.setBackgroundResource(R.drawable.button_background_selectbuy_second);
        firstTabButton.setBackgroundResource(R.drawable.button_background_swap_left_border);
        firstPanel.setVisibility(View.GONE);
        secondPanel.setVisibility(View.VISIBLE);
    }
    /**
     * Replaces the container with the account chooser at once, then checks for unsaved edits using
     * the same three cases as hasUnsavedChanges but without the loadFailed check. With edits,
     * confirming resets the input to currentLimit (or empties it) and shows the second panel.
     * Without edits, the second panel is shown directly.
     */
    public final void chooseProduct(){

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        ArrayList<Integer> productTypes = new ArrayList<Integer>();

        // The chooser is limited to these three product type ids.
        productTypes.add(Integer.valueOf(18));
        productTypes.add(Integer.valueOf(21));
        productTypes.add(Integer.valueOf(2));

        new ProductChooserFragment();
        // Passes this fragment as the callback, so the picked account comes back through
        // onObjectResult.
        ProductChooserFragment fragment = ProductChooserFragment.newInstanceWithProductIds(this,  "", 130, productTypes);

        fragment.setSubtitle(getString(R.string.MY_ACCOUNTS_HEADER_LABEL));
        transaction.replace(R.id.container, fragment).commit();

        if (
                (currentLimit == null && !TextUtils.isEmpty(limitInput.getText())) ||
                (  currentLimit != null  && TextUtils.isEmpty(limitInput.getText())) ||
                        (  currentLimit != null && !TextUtils.isEmpty(limitInput.getText())
                                && currentLimit.compareTo(new BigDecimal(limitInput.getText()))!=0)

        ){
            // the dialog crosses its texts: the second one goes on the button that answers positive
            showTwoButtonSimpleDialog(ActionDialogFragment.DialogType.GENERIC, getString(R.string.DAILY_LIMITS_CANCEL_CHANGES), new ActionDialogFragment.DialogListener() {
                @Override
                public void onHomeRequested(int requestCode) {

                }

                @Override
                public void onRetryCloseRequested(int requestCode) {

                }

                @Override
                public void onResult(boolean clicked, int requestCode) {
                    // String.valueOf on the double writes currentLimit 1500 as "1500.0". That
                    // still compares equal to 1500, so afterwards no change is detected.
                    if (clicked) {
                        if (currentLimit!=null)
                            limitInput.getEditText().setText(String.valueOf(currentLimit.doubleValue()));
                        else
                            limitInput.getEditText().setText("");

                        showSecondPanel();
                    }
                }
            }, getString(R.string.ACTION_NO), getString(R.string.ACTION_YES));
        } else
            showSecondPanel();
    }



    @Override
    public void onObjectResult(Object product) {
        selectedProduct = (CustomerProduct) product;
        loadSmsLimits();
    }

    /**
     * Only an empty input on the visible first panel fails. On the second panel, or with the input
     * hidden, it always passes.
     */
    public final boolean validateInput(){
        // 0 means the input passed validation
        int validationResults = 0;

        if (firstPanel.getVisibility() == View.VISIBLE && limitInput.getVisibility() ==View.VISIBLE){
            if (TextUtils.isEmpty(limitInput.getText())){
           validationResults =  limitInput.applyValidationResult(
                   TextUtils.isEmpty(limitInput.getText()),
                   getString(R.string.MY_LIMITS_ERROR_LABEL));
            }
        }

        if (validationResults != 0)
            return false;
        return true;
    }
    /**
     * The visible panel decides the action. The first panel starts an authorization rather than
     * sending the new limit directly, and the second sends the SMS switch state.
     */
    public final void onSaveClicked(){
        if (firstPanel.getVisibility() == View.VISIBLE){
            if (validateInput()){
                requestUpdateAuth();
            }
        }else{
            if (validateInput()){
                updateSmsLimits();
            }
        }
    }
    @InjectPresenter
    UpdateDailyLimitsAuthPresenter updateDailyLimitsAuthPresenter;
    @InjectPresenter
    UpdateDailyLimitsPresenter updateDailyLimitsPresenter;
    /**
     * Empty input sends a null amount. Otherwise the text is parsed as a BigDecimal.
     */
    public void updateDailyLimits(){

        BigDecimal amount = null;
        if (!TextUtils.isEmpty(limitInput.getText())){
          amount =  new BigDecimal(limitInput.getText());
        }
        RequestUpdateDailyLimits request = new RequestUpdateDailyLimits(null, amount);
        updateDailyLimitsPresenter.requestDailyLimitsUpdate(requestTag, request);
    }

    /**
     * The answer arrives in onDailyLimitsAuthUpdated or onDailyLimitsAuthUpdateFailed.
     */
    public void requestUpdateAuth(){
        updateDailyLimitsAuthPresenter.requestAuth(requestTag);
    }

    /**
     * Retry reloads the SMS setting for the same selectedProduct. The other two callbacks do
     * nothing.
     */
    public final void showRetryAndClose(String msg){
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, msg, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                loadSmsLimits();
            }

            @Override
            public void onResult(boolean clicked, int requestCode) {

            }
        });
    }

    @InjectPresenter
    SMSDailyLimitsRetrievePresenter smsDailyLimitsRetrievePresenter;

    /**
     * When the account has a CoreAccountType property, its integer value is mapped through
     * RequestInterAccountTransfer.CoreAccountType to the type sent. When it has none, null is
     * sent. The account number goes with it.
     */
    public final void loadSmsLimits(){
        String propCoreType = ProductHelper.findPropertyValue(selectedProduct.getExtendedProperties(), "CoreAccountType");


        RequestSMSDailyLimitsRetrieve request = new RequestSMSDailyLimitsRetrieve(null,
                propCoreType!=null ?
                        Integer.valueOf(RequestInterAccountTransfer.CoreAccountType.getCoreAccountType(Integer.parseInt(propCoreType)).getType()) : null,
                selectedProduct.getNumber());
        smsDailyLimitsRetrievePresenter.retrieveDailyLimits(requestTag,request);
    }
    @Override
    public void onSmsDailyLimitsRetrieveFailed(String message, ErrorObj error) {
        // The message is passed on as it came, without MessageResolver.
        showRetryAndClose(message);
    }

    @Override
    public void onSmsDailyLimitsRetrieve(ResponseSMSDailyLimitsRetrieve obj) {
        // A null response, result or limits object opens the retry dialog with a null message.
        // Otherwise the switch mirrors the server's enabled flag.
        if (obj!=null && obj.getResult()!=null && obj.getResult().getLimits() != null)
            smsToggle.setChecked(obj.getResult().getLimits().getEnabled());
        else
            showRetryAndClose(null);
    }

    @InjectPresenter
    SMSDailyLimitsUpdatePresenter smsDailyLimitsUpdatePresenter;
    /**
     * Sends the switch's current state with the account number. Unlike loadSmsLimits, the
     * CoreAccountType property is looked up by default name and sent as its parsed integer,
     * without mapping through CoreAccountType.
     */
    public final void updateSmsLimits(){
        Limits limits = new Limits(Boolean.valueOf(smsToggle.isChecked()));
        String propCoreType = ProductHelper.findPropertyValueByDefaultName(selectedProduct.getExtendedProperties(), "CoreAccountType");
        RequestSMSDailyLimitsUpdate request = new RequestSMSDailyLimitsUpdate(null, limits, selectedProduct.getNumber(),
                propCoreType != null ? Integer.valueOf(Integer.parseInt(propCoreType)): null);
                smsDailyLimitsUpdatePresenter.updateDailyLimits(request, requestTag);
    }

    @Override
    public void onSMSDailyLimitsUpdated(ResponseSMSDailyLimitsUpdate obj) {
        // On success the setting is re-fetched from the server, and the success note is shown at
        // once rather than waiting for that fetch. A failed status takes the failure path with
        // null message and error.
        if (MessageResolver.getInstance().isStatusOk(obj)){
            loadSmsLimits();
            pendingMessage = getString(R.string.SUCCESS_LABEL);
            showPendingMessage();
        }else{
            onSMSDailyLimitsUpdateFailed(null, null);
        }
    }

    @Override
    public void onSMSDailyLimitsUpdateFailed(String message, ErrorObj error) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));
    }

    @Override
    public void showLoading() {
        // The loading overlay lives on the root layout, so it exists only after onCreateView has
        // run.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void showDailyLimitsError(String message, ErrorObj errorObj) {
        // The flag is set before the dialog, so hasUnsavedChanges reports false until a later load
        // clears it.
        loadFailed = true;
        String msg  = MessageResolver.getInstance().getDisplayMessage(message, errorObj);
        showFetchErrorWithRetry(msg);

    }

    @Override
    public void onDailyLimitsAuthUpdated(ResponseUpdateDailyLimitsAuth result) {
        if (result != null && result.getResult() !=null){
            ((BaseActivity) getActivity()).setAuthorizationRequester(this);
            ((BaseActivity) getActivity()).startAuthorization(String.valueOf(result.getResult().getActionType()),
                    result.getResult(), ConfigData.getConfigUsername());
        }else{
            onDailyLimitsAuthUpdateFailed(null, null);
        }
    }

    @Override
    public void onDailyLimitsAuthUpdateFailed(String message, ErrorObj error) {
        // Uses the same MessageResolver display text as the other update failures.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(message, error));

    }
}
