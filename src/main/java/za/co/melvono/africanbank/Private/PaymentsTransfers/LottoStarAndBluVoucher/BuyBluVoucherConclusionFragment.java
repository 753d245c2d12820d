/*
 * Renders the result of a voucher purchase and lets the user save it as a favourite. newInstance
 * packs the arguments and onCreate reads them back. onCreateView binds the views, picks an icon,
 * title and message from the result status, and shows the favourite row only when allowed. The add
 * button opens a text dialog whose callback stores favouriteName; confirming sends an insert
 * request through the injected presenter. Success or failure comes back through
 * onGenericResponseLoaded or onGenericResponseFailed.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.LottoStarAndBluVoucher;

import operations.TransactionWorkflowRequest;

import tracing.HttpTracer;

import androidx.core.text.HtmlCompat;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import app.view.callbacks.InsertFavoriteViewAB;
import app.network.api.MessageResolver;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites.FavouritesListFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.presenters.InsertFavoriteAbPresenter;

public class BuyBluVoucherConclusionFragment extends BaseFragment implements InsertFavoriteViewAB {
    public static final Integer CLASS_ID = BuyBluVoucherConclusionFragment.class.hashCode();
    public static final String TAG = BuyBluVoucherConclusionFragment.class.getSimpleName();

    public ActionType navigationHelper;
    public ResultMessage resultMessage;
    /**
     * Set by the dialog's text callback and read when the dialog confirms. It is null until text
     * is entered, and it keeps the last entry across repeated dialogs.
     */
    public String favouriteName = null;

    public ImageView statusIcon;
    public TextView titleText;
    public TextView messageText;
    public TextView hintText;
    public LinearLayout favouriteLayout;
    public FrameLayout addFavouriteButton;
    public Button closeButton;

    /**
     * Assigned by the presenter binder, which writes this field directly, so the field cannot be
     * private.
     */
    @InjectPresenter
    InsertFavoriteAbPresenter insertFavoritePresenter;
    public View rootView;

    public TransactionWorkflowRequest operationBundle;

    public Boolean allowAddFavourite = false;

    private void bindViews(View rootView) {
        statusIcon = rootView.findViewById(R.id.iconImage);

        titleText = rootView.findViewById(R.id.titleText);
        messageText = rootView.findViewById(R.id.messageText);
        hintText = rootView.findViewById(R.id.hintText);

        favouriteLayout = rootView.findViewById(R.id.favouriteLayout);
        addFavouriteButton = rootView.findViewById(R.id.addFavouriteButton);
        closeButton = rootView.findViewById(R.id.closeButton);

        // Each click handler runs inside a trace span, and the finally block closes that span even
        // when the handler throws.
        addFavouriteButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                onAddFavouriteClick(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
        closeButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                onCloseClick(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    /**
     * Leaves the purchase flow through WorkflowRouter action 0, the same route the hosting
     * activity uses for back presses.
     */
    private void goBack() {
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    private void onAddFavouriteClick(View view) {
        askAddFavourite();
    }

    private void onCloseClick(View view) {
        goBack();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((BaseActivity) getActivity()).onFragmentCreated();

        // The keys must match the ones written by newInstance. Absent arguments leave the fields
        // at their defaults: null for the objects and false for the flag.
        if (getArguments() != null) {
            operationBundle = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            navigationHelper = (ActionType) getArguments().getSerializable("NAVIGATION_HELPER");
            resultMessage = (ResultMessage) getArguments().getSerializable("MESSAGE");
            allowAddFavourite = getArguments().getBoolean("allowAddFavourite");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payments_confirmation_layout,
                container, false);

        // Views must be bound before showResult and updateFavouriteVisibility run, because both
        // write to them.
        bindViews(rootView);

        ((BaseActivity) getActivity()).setCurrentFragment(this);

        showResult();
        updateFavouriteVisibility();

        return rootView;
    }

    /**
     * Packs the four values into the fragment arguments so they survive fragment recreation. The
     * flag is stored as a Serializable Boolean, and onCreate reads it back with getBoolean.
     */
    public static BuyBluVoucherConclusionFragment newInstance(TransactionWorkflowRequest genericOperationBundleObject,
                                                              ActionType navigationHelper,
                                                              ResultMessage resultMessage,
                                                              Boolean allowAddFavourite) {
        Bundle arguments = new Bundle();
        BuyBluVoucherConclusionFragment fragment = new BuyBluVoucherConclusionFragment();
        arguments.putSerializable("genericOperationBundleObject", genericOperationBundleObject);
        arguments.putSerializable("NAVIGATION_HELPER", navigationHelper);
        arguments.putSerializable("MESSAGE", resultMessage);
        arguments.putSerializable("allowAddFavourite", allowAddFavourite);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * On success the cached favourites response is dropped before the buy favourites list replaces
     * this screen, so the list does not come from the old cached copy. A false result shows the
     * generic insert error instead.
     */
    @Override
    public void onGenericResponseLoaded(ResponseGeneric response) {
        if (response.getResult()) {
            NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(),
                    FavouritesListFragment.newInstance(FavouritesListFragment.getFavouriteIdsByListName("BUY_FAVORITE_LIST"), true));
        } else {
            showErrorDialog(getString(R.string.insert_favorite_error));
        }
    }

    @Override
    public void onGenericResponseFailed(String methodName, ErrorObj errorObj) {
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(methodName, errorObj));
    }

    /**
     * Status 0 is pending, 1 success, 2 warning and 3 error. Any other value, a null message or a
     * null status leaves the layout's default content. The null check must come before the switch,
     * because switching on a null status would throw. The hint is hidden in every case.
     */
    public final void showResult() {
        if (resultMessage != null && resultMessage.getResultStatus() != null) {
            switch (resultMessage.getResultStatus()) {
                case 0:
                    showDefault();
                    break;
                case 1:
                    showSuccess();
                    break;
                case 2:
                    showWarning();
                    break;
                case 3:
                    showError();
                    break;
            }
        }
        hintText.setVisibility(View.GONE);
    }

    private void showSuccess() {
        statusIcon.setImageResource(R.drawable.icc_success);

        // The server title only acts as a trigger: when it is non-empty, a fixed local string is
        // shown in its place.
        if (!TextUtils.isEmpty(resultMessage.getTitle())) {
            titleText.setText(getString(R.string.purchase_successful));
        }

        titleText.setTextColor(getResources().getColor(R.color.conclusion_green));

        // getMessage must not be null here, since isEmpty is called on it directly. A message
        // containing two backslashes followed by n is shown as raw text; anything else is parsed
        // as HTML.
        if (!resultMessage.getMessage().isEmpty()) {
            if (resultMessage.getMessage().contains("\\\\n")) {
                messageText.setText(resultMessage.getMessage());
            } else {
                messageText.setText(Html.fromHtml(resultMessage.getMessage()));
            }
        }

        favouriteLayout.setVisibility(View.GONE);
    }

    public void showError() {
        statusIcon.setImageResource(R.drawable.icc_error);

        titleText.setTextColor(getResources().getColor(R.color.conclusion_red));

        if (!TextUtils.isEmpty(resultMessage.getTitle())) {
            titleText.setText(getString(R.string.purchase_failure));
        }

        if (!resultMessage.getMessage().isEmpty()) {
            // This check looks for a single backslash followed by n. The replaceAll pattern
            // matches that literal two-character pair and swaps each one for the platform line
            // separator. Messages without the pair are parsed as HTML.
            if (resultMessage.getMessage().contains("\\n")) {
                messageText.setText(resultMessage.getMessage().replaceAll("\\\\n", System.lineSeparator()));
            } else {
                messageText.setText(Html.fromHtml(resultMessage.getMessage()));
            }
        }
    }

    private void showWarning() {
        statusIcon.setImageResource(R.drawable.icc_warning);

        if (!TextUtils.isEmpty(resultMessage.getTitle())) {
            titleText.setText(getString(R.string.purchase_unknown));
        }

        titleText.setTextColor(getResources().getColor(R.color.warningYellow));

        if (!resultMessage.getMessage().isEmpty()) {
            // Same handling as success: two backslashes before n keep the raw text, and anything
            // else is parsed as HTML.
            if (resultMessage.getMessage().contains("\\\\n")) {
                messageText.setText(resultMessage.getMessage());
            } else {
                messageText.setText(Html.fromHtml(resultMessage.getMessage()));
            }
        }

    }

    private void showDefault() {
        statusIcon.setImageResource(R.drawable.icc_pending);

        if (!TextUtils.isEmpty(resultMessage.getTitle())) {
            titleText.setText(getString(R.string.purchase_pending));
        }

        if (!resultMessage.getMessage().isEmpty()) {
            // The branches are checked in order. An escaped newline together with bold tags
            // becomes an HTML line break. With <sb> or <md> tags, newlines are expanded and the
            // text goes to the shared styled-text helper. An escaped newline alone becomes a real
            // line break. Anything else is parsed as HTML. Example: Ref, a backslash-n, then
            // <b>123</b> takes the first branch and renders as two lines, the second one bold.
            if (resultMessage.getMessage().contains("\\n") && resultMessage.getMessage().contains("<b>")) {
                messageText.setText(HtmlCompat.fromHtml(resultMessage.getMessage().replace("\\n", "<br />"), 0));
            } else if (resultMessage.getMessage().contains("\\n") && (resultMessage.getMessage().contains("<sb>") || resultMessage.getMessage().contains("<md>"))) {
                NewGenericConclusionFragment.setStyledText(messageText, resultMessage.getMessage().replaceAll("\\\\n", System.getProperty("line.separator")));
            } else if (resultMessage.getMessage().contains("\\n")) {
                messageText.setText(resultMessage.getMessage().replaceAll("\\\\n", System.getProperty("line.separator")));
            } else {
                messageText.setText(Html.fromHtml(resultMessage.getMessage()));
            }
        }
    }

    public final void askAddFavourite() {
        showAddFavouriteDialog();
    }

    /**
     * The favourite is tied to the operation id of the completed purchase. Without a request, a
     * response or a non-empty id, an explanatory dialog is shown instead of sending anything. The
     * amount is sent as a string, or null when the request carries none, together with its
     * currency and the typed name.
     */
    public final void insertFavourite(String favouriteName) {
        if (operationBundle != null && operationBundle.getResponse() != null
                && !TextUtils.isEmpty(operationBundle.getResponse().getOperationId())) {
            String operationId = operationBundle.getResponse().getOperationId();
            String amount = operationBundle.getAmount() != null ? operationBundle.getAmount().toString() : null;
            String currencyCode = operationBundle.getCurrency();
            insertFavoritePresenter.sendInsertFavorite(CLASS_ID,
                    operationId, true, true, favouriteName, null, amount, currencyCode);
        } else {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC,
                    ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                    getString(R.string.insert_favorite_id_empty), false, null);
        }
    }

    /**
     * onTextEntered fills the name and onResult reads it, so a confirm uses whatever text was last
     * entered. Home and retry-close events are ignored.
     */
    public final void showAddFavouriteDialog() {
        String favouriteHint = getString(R.string.generic_insert_favorite_hint);

        showDialogWithListener(ActionDialogFragment.DialogType.ADD,
                favouriteHint,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int eventId) {
                        if (result) {
                            insertFavourite(favouriteName);
                        }
                    }

                    @Override
                    public void onHomeRequested(int eventId) {

                    }

                    @Override
                    public void onRetryCloseRequested(int eventId) {

                    }
                }, new ActionDialogFragment.TextCallback() {
                    @Override
                    public void onTextEntered(String text) {
                        favouriteName = text;
                    }
                });
    }

    public final void updateFavouriteVisibility() {
        favouriteLayout.setVisibility(allowAddFavourite ? View.VISIBLE : View.GONE);
    }

}
