/*
 * Shows the final outcome screen of a transaction: newInstance packs the workflow request, a
 * favourite flag and a result message into arguments, and onCreateView reads them back, fills the
 * status icon, title and message from the result status, and may embed a campaign banner in a
 * child container. The add-favourite button opens a dialog whose text callback stores the typed
 * name and whose confirmation sends an insert request through the Moxy-injected presenter. The
 * presenter reports back through showLoading, hideLoading and the generic response callbacks; on
 * success the cached favourites list is dropped and this screen is replaced by the favourites
 * list. Views must be inflated and bound before any state method runs, since those methods write
 * straight into the view fields.
 */
package za.co.melvono.africanbank.Private.Transactions;

import operations.TransactionWorkflowRequest;


import app.util.AppLog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import app.view.callbacks.InsertFavoriteViewAB;

import app.network.api.MessageResolver;

import app.campaign.CampaignPosition;

import tracing.HttpTracer;

import java.util.Objects;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomTypefaceSpan;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Constants.BuyType;
import za.co.melvono.africanbank.Controller.Campaign.BannerCampaignFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites.FavouritesListFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.presenters.InsertFavoriteAbPresenter;

public class NewGenericConclusionFragment extends BaseFragment implements InsertFavoriteViewAB {

    /**
     * Set by inflateView and returned from onCreateView.
     */
    public View rootView;
    /**
     * Replaced on every showLoading call, so hideLoading dismisses only the most recent dialog.
     */
    public LoadingDialogFragment loadingDialog;

    public ImageView statusIcon;
    public TextView titleText;
    public TextView messageText;

    public LinearLayout favouriteLayout;
    public ResultMessage resultMessage;

    /**
     * Read from arguments; stays null when the fragment has no arguments, which insertFavourite
     * checks for.
     */
    public TransactionWorkflowRequest operationBundle;
    /**
     * Boxed flag, overwritten from arguments and read by updateFavouriteVisibility.
     */
    public Boolean allowAddFavourite = false;
    /**
     * Updated by the dialog's text callback on each text change and read when the dialog is
     * confirmed; stays null if nothing was typed.
     */
    public String favouriteName = null;
    /**
     * Drives the title, message, banner and result choices below; stays 0 when there are no
     * arguments.
     */
    public int transactionId;
    /**
     * Derived from the class object's hash, so every instance shares one id for the life of the
     * process; passed to the presenter as the request id.
     */
    public static final Integer requestId = NewGenericConclusionFragment.class.hashCode();

    /**
     * Assigned by the generated presenter binder in this package, so the field must stay visible
     * to it.
     */
    @InjectPresenter
    InsertFavoriteAbPresenter insertFavoritePresenter;

    /**
     * Looks up the layout's views and wires the done and add-favourite buttons.
     */
    private void bindViews(View rootView) {
        messageText = rootView.findViewById(R.id.tvMessage);
        favouriteLayout = rootView.findViewById(R.id.llFavourite);
        View doneButton = rootView.findViewById(R.id.ivDone);
        statusIcon = rootView.findViewById(R.id.ivStatusIcon);
        titleText = rootView.findViewById(R.id.tvTitle);
        FrameLayout flAddFavourite = rootView.findViewById(R.id.flAddFavourite);

        // The finally block ends the click trace even when the handler throws, so every
        // traceViewClick is paired with endViewClick.
        doneButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleDone(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        flAddFavourite.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                handleFavourite(v);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Runs after showResult in onCreateView, so this flag decides the final visibility, including
     * after the info state has hidden the layout.
     */
    private void updateFavouriteVisibility() {
        favouriteLayout.setVisibility(allowAddFavourite ? View.VISIBLE : View.GONE);
    }

    /**
     * The cast requires the host activity to be a BaseActivity; action code 0 is handed to
     * WorkflowRouter as is.
     */
    private void navigateToDashboard() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * Opens an input dialog: each text change stores the name, and a positive result sends the
     * insert with the last stored name; home and retry requests are ignored.
     */
    private void showAddFavouriteDialog() {
        final String message = getString(R.string.favourite_add_warning);
        showDialogWithListener(ActionDialogFragment.DialogType.ADD, message,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }

                    @Override
                    public void onResult(boolean result, int requestCode) {
                        if (result) {
                            insertFavourite(favouriteName);
                        }
                    }
                },
                new ActionDialogFragment.TextCallback() {
                    @Override
                    public void onTextEntered(String text) {
                        favouriteName = text;
                    }
                });
    }

    /**
     * Turns off the action bar home button before the base class handles back.
     */
    @Override
    public boolean onBackPressedSafely() {
        setActionBarHomeEnabled(false);
        return super.onBackPressedSafely();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate then bind must happen before showResult below, which writes into the bound
        // views.
        inflateView(inflater, container);
        bindViews(rootView);

        // Keys match those written by newInstance.
        if (getArguments() != null) {
            operationBundle = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            allowAddFavourite = getArguments().getBoolean("allowAddFavourite");
            // Assumes the workflow request is present whenever arguments exist.
            transactionId = operationBundle.getTransactionId();
            resultMessage = (ResultMessage) getArguments().getSerializable("successMsg");
            // The banner is shown only for these three transaction ids, and then only when the
            // workflow type is null or none of the seven buy-again types; for example id 1000032
            // with BUY_AGAIN_DATA shows no banner, while the same id with a null type does.
            if (transactionId == 1000067 || transactionId == -1 || transactionId == 1000032) {
                if (operationBundle.getWorkflowType() != null &&
                        (!operationBundle.getWorkflowType().equals(BuyType.BUY_AGAIN_AIRTIME) &&
                                !operationBundle.getWorkflowType().equals(BuyType.BUY_AGAIN_DATA) &&
                                !operationBundle.getWorkflowType().equals(BuyType.BUY_AGAIN_SMS) &&
                                !operationBundle.getWorkflowType().equals(BuyType.BUY_AGAIN_VOUCHER) &&
                                !operationBundle.getWorkflowType().equals(BuyType.BUY_AGAIN_FREE_BASIC_ELECTRICITY) &&
                                !operationBundle.getWorkflowType().equals(BuyType.BUY_AGAIN_PREPAID_ELECTRICITY) &&
                                !operationBundle.getWorkflowType().equals(BuyType.BUY_AGAIN_PREPAID_WATER)) ||
                        operationBundle.getWorkflowType() == null) {
                    showBannerCampaign();
                }
            }
        }

        // Status content is set first so the favourite flag applied next has the last word on that
        // layout.
        showResult();
        updateFavouriteVisibility();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).setScreenState(-2);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BaseActivity) getActivity()).setScreenState(55);
    }

    /**
     * Presenter failure: the displayed text is resolved from the failing method id and the error
     * object.
     */
    @Override
    public void onGenericResponseFailed(String methodId, ErrorObj error) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(methodId, error));
    }

    public void inflateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_new_generic_conclusion, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Toolbar is refreshed only once the view exists.
        super.onViewCreated(view, savedInstanceState);
        ((BaseActivity) getActivity()).refreshToolbar();
    }

    /**
     * Sends the insert only when the stored response carries a non-empty operation id; otherwise a
     * generic close-only error dialog is shown.
     */
    private void insertFavourite(String favouriteName) {
        if (operationBundle != null && operationBundle.getResponse() != null && !TextUtils.isEmpty(operationBundle.getResponse().getOperationId())) {
            final String operationId = operationBundle.getResponse().getOperationId();
            // Destination account is sent only for transaction id 1000032, which relies on that
            // request being a RequestInterAccountTransfer; other ids send null.
            final String destinationAccountNumber = transactionId == 1000032
                    ? ((RequestInterAccountTransfer) operationBundle.getRequest()).getToAccountNumber()
                    : null;
            // Amount is sent as text, or null when absent.
            final String amountTransferred = operationBundle.getAmount() != null ? operationBundle.getAmount().toString() : null;
            final String currency = operationBundle.getCurrency();
            insertFavoritePresenter.sendInsertFavorite(requestId, operationId, true, true, favouriteName, destinationAccountNumber, amountTransferred, currency);
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, getString(R.string.generic_error), false, null);
        }
    }

    /**
     * Renders the whole text in the regular font, then strips each <md>…</md> pair and marks its
     * content medium, then does the same for <sb>…</sb> in semibold. Example: "Pay <md>R50</md>
     * now" loses four characters at index 4, giving "Pay R50</md> now"; the closing tag is found
     * at 7 and five characters are removed, leaving "Pay R50 now" with a medium span over [4,7).
     * An opening tag with no closing tag is removed without a span.
     */
    public static void setStyledText(TextView editTextView, String plainText) {
        SpannableStringBuilder ssb;
        String selectionStart = "<md>";
        String selectionEnd = "</md>";
        String selectionStartSB = "<sb>";
        String selectionEndSB = "</sb>";

        Typeface myTypefaceItalic;
        Typeface myTypefaceItalicSB;

        ssb = new SpannableStringBuilder(plainText);
        Typeface myTypefaceRegular = Typeface.createFromAsset(editTextView.getContext().getAssets(), "fonts/Montserrat-Regular.ttf");
        // This span is set before the tags are deleted; the builder shifts span bounds as
        // characters are removed.
        ssb.setSpan(new CustomTypefaceSpan("", myTypefaceRegular), 0, plainText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start;
        int end;
        while ((start = ssb.toString().indexOf(selectionStart)) != -1) {
            // 4 and 5 are the lengths of the opening and closing tags.
            ssb.delete(start, start + 4);
            if ((end = ssb.toString().indexOf(selectionEnd)) != -1) {
                ssb.delete(end, end + 5);
                myTypefaceItalic = Typeface.createFromAsset(editTextView.getContext().getAssets(), "fonts/Montserrat-Medium.ttf");
                ssb.setSpan(new CustomTypefaceSpan("", myTypefaceItalic), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        while ((start = ssb.toString().indexOf(selectionStartSB)) != -1) {
            ssb.delete(start, start + 4);
            if ((end = ssb.toString().indexOf(selectionEndSB)) != -1) {
                // Each semibold pair loads the font from assets again.
                ssb.delete(end, end + 5);
                myTypefaceItalicSB = Typeface.createFromAsset(editTextView.getContext().getAssets(), "fonts/Montserrat-SemiBold.ttf");
                ssb.setSpan(new CustomTypefaceSpan("", myTypefaceItalicSB), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        editTextView.setText(ssb);
    }

    /**
     * Shows the pending icon and colour, picks a title by transaction id, then prefers the server
     * message over the built-in text.
     */
    public void showPendingState() {

        statusIcon.setImageResource(R.drawable.status_pending_big);
        titleText.setTextColor(getResources().getColor(R.color.status_pending));
        if (transactionId == 105) {
            titleText.setText(getString(R.string.payment_pending_title));
            messageText.setText(getString(R.string.payment_without_acc_pending_description));
        } else if (transactionId == 106) {
            titleText.setText(getString(R.string.payment_pending_title));
            messageText.setText(getString(R.string.payment_without_acc_reversal_pending_description));
        } else if (transactionId == 2100156) {
            titleText.setText(getString(R.string.payment_pending_title));
        } else {
            titleText.setText(getString(R.string.cod_pending_title));
        }

        // Requires resultMessage and its message to be non-null; an empty message falls through to
        // per-id default text.
        if (!resultMessage.getMessage().isEmpty()) {
            if (resultMessage.getMessage().contains("\\n")) {
                // A literal backslash followed by n in the message becomes a real line break, and
                // the text is shown without HTML parsing.
                messageText.setText(resultMessage.getMessage().replaceAll("\\\\n", Objects.requireNonNull(System.lineSeparator())));
            } else {
                // Without that sequence the message is parsed as HTML.
                messageText.setText(Html.fromHtml(resultMessage.getMessage()));
            }
        } else {
            if (transactionId == 105) {
                messageText.setText(getString(R.string.payment_without_acc_pending_description));
            } else if (transactionId == 106) {
                messageText.setText(getString(R.string.payment_without_acc_reversal_pending_description));
            } else if (transactionId == 2100156) {
                messageText.setText(getString(R.string.payment_pending_description));
            } else {
                messageText.setText(Html.fromHtml(getString(R.string.unknown_error)));
            }
        }

    }

    /**
     * On success the cached favourites response is dropped so the list reloads, and the list for
     * this transaction's favourite types replaces the current screen; any other result shows a
     * verification error.
     */
    @Override
    public void onGenericResponseLoaded(ResponseGeneric responseGeneric) {
        if (responseGeneric.getResult()) {
            NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");

            WorkflowRouter.replaceFragment((BaseActivity) getActivity(),
                    FavouritesListFragment.newInstanceWithAddFlag(FavouritesListFragment.getFavouriteIdsForType(transactionId), true, true));
        } else {
            showErrorDialog(getString(R.string.account_verification_error));
        }
    }

    private void showResultByCode() {
        // 0 error, 1 info, 2 warning, 3 pending; any other status leaves the layout's default
        // views untouched.
        switch (resultMessage.getResultStatus()) {

            case 0:
                showErrorState();
                break;

            case 1:
                showInfoState();
                break;

            case 2:
                showWarningState();
                break;

            case 3:
                showPendingState();
                break;
        }
    }

    private void showResult() {

        // For this id the status only chooses between error and pending: 0 shows error, and any
        // other value, such as 1 which would otherwise be info, shows pending.
        if (transactionId == 1000088) {
            if (resultMessage.getResultStatus() != 0) {
                showPendingState();
            } else {
                showErrorState();
            }
        } else {
            showResultByCode();
        }
    }

    private void showBannerCampaign() {
        BannerCampaignFragment fragment = BannerCampaignFragment.newInstance(CampaignPosition.TRANSACTIONAL_SUCCESS_BOTTOM);
        // Uses the child fragment manager so the banner lives inside this fragment's container.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /**
     * Info styling; an empty message leaves the message view as the layout set it, and the
     * favourite row is hidden.
     */
    private void showInfoState() {

        statusIcon.setImageResource(R.drawable.status_info);
        titleText.setText(getString(R.string.info_for_you));
        titleText.setTextColor(getResources().getColor(R.color.status_info));

        if (!resultMessage.getMessage().isEmpty()) {
            if (!resultMessage.getMessage().isEmpty()) {
                // A message containing two backslashes followed by n is shown as raw text;
                // anything else is parsed as HTML.
                if (resultMessage.getMessage().contains("\\\\n")) {
                    messageText.setText(resultMessage.getMessage());
                } else {
                    messageText.setText(Html.fromHtml(resultMessage.getMessage()));
                }
            } else {
                messageText.setText(Html.fromHtml(getString(R.string.unknown_error)));
            }
        }

        favouriteLayout.setVisibility(View.GONE);

    }

    /**
     * Warning styling; an empty message falls back to the unknown-error text.
     */
    private void showWarningState() {

        statusIcon.setImageResource(R.drawable.status_warning);
        titleText.setText(getString(R.string.new_unsuccess));
        titleText.setTextColor(getResources().getColor(R.color.status_warning));

        if (!resultMessage.getMessage().isEmpty()) {
            if (resultMessage.getMessage().contains("\\\\n")) {
                messageText.setText(resultMessage.getMessage());
            } else {
                messageText.setText(Html.fromHtml(resultMessage.getMessage()));
            }
        } else {
            messageText.setText(Html.fromHtml(getString(R.string.unknown_error)));
        }

    }

    /**
     * Error styling; the order of checks matters because a message can contain both a literal
     * backslash-n and markup.
     */
    private void showErrorState() {
        statusIcon.setImageResource(R.drawable.status_error_big);
        titleText.setText(getString(R.string.new_unsuccess_title));

        if (!resultMessage.getMessage().isEmpty()) {
            // Literal backslash-n together with <b>: each sequence becomes <br /> and the whole
            // text is parsed as HTML in legacy mode.
            if (resultMessage.getMessage().contains("\\n") && resultMessage.getMessage().contains("<b>")) {

                messageText.setText(Html.fromHtml(resultMessage.getMessage().replace("\\n", "<br />"), Html.FROM_HTML_MODE_LEGACY));

            } else if (resultMessage.getMessage().contains("\\n") && (resultMessage.getMessage().contains("<sb>") || resultMessage.getMessage().contains("<md>"))) {

                // Backslash-n with <sb> or <md>: sequences become line breaks and setStyledText
                // applies the fonts and strips the tags.
                setStyledText(messageText, resultMessage.getMessage().replaceAll("\\\\n", Objects.requireNonNull(System.getProperty("line.separator"))));

            } else if (resultMessage.getMessage().contains("\\n")) {

                // Backslash-n alone: converted to line breaks and shown as plain text.
                messageText.setText(resultMessage.getMessage().replaceAll("\\\\n", Objects.requireNonNull(System.getProperty("line.separator"))));

            } else {
                messageText.setText(Html.fromHtml(resultMessage.getMessage()));
            }
        } else {
            messageText.setText(Html.fromHtml(getString(R.string.unknown_error)));
        }
    }

    @Override
    public void showLoading() {
        AppLog.logVerbose("*******", "showLoading");
        // A new dialog is created on every call and replaces the stored reference.
        loadingDialog = new LoadingDialogFragment();
        if (!loadingDialog.isVisible()) {
            AppLog.logVerbose("*******", "showLoading isVisible");
            loadingDialog.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    @Override
    public void hideLoading() {
        AppLog.logVerbose("*******", "hideLoading");
        // Null before the first showLoading, hence the check.
        if (loadingDialog != null) {
            AppLog.logVerbose("*******", "hideLoading dismiss");
            loadingDialog.dismiss();
        }
    }

    /**
     * Done always returns to the dashboard.
     */
    private void handleDone(View v) {
        navigateToDashboard();
    }

    /**
     * Favourite button opens the naming dialog.
     */
    private void handleFavourite(View v) {
        promptAddFavourite();
    }

    private void promptAddFavourite() {
        showAddFavouriteDialog();
    }

    /**
     * Argument keys must match those read in onCreateView; the workflow request and message are
     * stored as serializables.
     */
    public static NewGenericConclusionFragment newInstance(boolean allowAddFavourite, TransactionWorkflowRequest operationBundle, ResultMessage msg) {
        NewGenericConclusionFragment genericConclusionFragment = new NewGenericConclusionFragment();
        Bundle args = new Bundle();
        args.putSerializable("genericOperationBundleObject", operationBundle);
        args.putBoolean("allowAddFavourite", allowAddFavourite);
        args.putSerializable("successMsg", msg);
        genericConclusionFragment.setArguments(args);
        return genericConclusionFragment;
    }
}
