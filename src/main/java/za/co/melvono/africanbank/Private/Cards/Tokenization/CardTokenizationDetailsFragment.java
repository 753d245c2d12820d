/*
 * Shows one linked-service token of a card and lets the user apply a single action to it, such as
 * changing its status, optionally with a reason. onCreate reads the service and the action number
 * from the arguments, and onCreateView binds the views and fills them through populateDetails.
 * When the action needs a reason, the reasons are fetched through the action presenter and fill
 * the dropdown, and a selection enables submit. Submitting sends the token request twice, sharing
 * the confirmationPending flag: the first response opens the host's action confirmation, and the
 * final response or error closes the activity with a result code and a "MESSAGE_DISPLAY" message.
 */
package za.co.melvono.africanbank.Private.Cards.Tokenization;

import tracing.HttpTracer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import app.network.api.MessageResolver;

import app.util.FormatUtils;

import app.view.callbacks.CardActionListView;
import app.view.callbacks.CardLinkedServiceTokensView;

import formatting.TokenStatusFormatter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.LinkedServices;
import za.co.melvono.africanbank.Objects.LinkedServicesActions;
import za.co.melvono.africanbank.Objects.LinkedServicesOperationReasons;
import za.co.melvono.africanbank.Private.Cards.ChangePINCard.ChangeCardPinConfirmationFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardActionList;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardManageLinkedserviceTokens;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardActionList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardManageLinkedserviceTokens;
import za.co.melvono.africanbank.customnetwork.presenters.CardTokenActionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardTokenManageLinkedServiceTokenPresenter;

public class CardTokenizationDetailsFragment extends BaseFragment implements CardActionListView, CardLinkedServiceTokensView {
    public static final String TAG31 = ChangeCardPinConfirmationFragment.class.getSimpleName();
    /**
     * Passed as the request id to every presenter call made here.
     */
    public static final Integer REQUEST_ID = ChangeCardPinConfirmationFragment.class.hashCode();

    /**
     * Read from the "LINKED_SERVICE" argument; its actions list is searched by every find* method.
     */
    public LinkedServices linkedService;
    /**
     * Action number matched against each action's actionEnum; -1 when the argument is absent,
     * which hides the action part of the screen.
     */
    public Integer cardAction;
    /**
     * True means the next token response starts the confirmation step; false means that response
     * is final and closes the activity.
     */
    public boolean confirmationPending = true;
    /**
     * Built from the action-list response as code/narration pairs; null until the reasons have
     * loaded.
     */
    public ArrayList<GenericKeyValueItem> reasonItems;
    /**
     * Last token response, kept so that handleTokenResponse can read its result message and
     * status.
     */
    public ResponseCardManageLinkedserviceTokens tokenResponse;

    @InjectPresenter
    CardTokenActionPresenter cardTokenActionPresenter;

    @InjectPresenter
    CardTokenManageLinkedServiceTokenPresenter cardTokenManageLinkedServiceTokenPresenter;

    public TextView activationDateView;
    public TextView expiryDateView;
    public TextView merchantView;
    public TextView tokenStatusView;
    public LinearLayout reasonLayout;
    public LinearLayout detailsLayout;
    public Button submitButton;
    public Button cancelButton;
    public TextView titleView;
    public CustomSingleOptionDropDown reasonDropDown;
    public SuperRelativeLayout rootLayout;

    /**
     * Only retry does any work: it refetches the reasons after the failure dialog. The result and
     * home callbacks do nothing.
     */
    private ActionDialogFragment.DialogListener createDialogListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int dialogType) {

            }

            @Override
            public void onHomeRequested(int dialogType) {

            }

            @Override
            public void onRetryCloseRequested(int dialogType) {
                loadCardActions();
            }
        };
    }

    /**
     * card_action is unboxed by putInt, so it must not be null.
     */
    public static Fragment newInstance(LinkedServices linkedServices, Integer card_action) {
        Bundle args = new Bundle();
        Fragment fragment = new CardTokenizationDetailsFragment();
        args.putSerializable("LINKED_SERVICE", linkedServices);
        args.putInt("CARD_ACTION", card_action);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The finally block closes the click trace even when handleClick throws.
     */
    private void onClickTraced(View v) {
        HttpTracer.traceViewClick(v);

        try {
            handleClick(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void handleClick(View v) {
        if (v.getId() == R.id.submit_Button) {
            // Resetting the flag makes the request that follows a preliminary one, whose response
            // goes to confirmation rather than closing the screen.
            confirmationPending = true;
            submitTokenRequest();
        } else if (v.getId() == R.id.cancel_button) {
            requireActivity().onBackPressed();
        }
    }

    private void bindViews(View view) {
        activationDateView = view.findViewById(R.id.activation_date_view);
        expiryDateView = view.findViewById(R.id.expiry_date_view);
        merchantView = view.findViewById(R.id.merchant_view);
        tokenStatusView = view.findViewById(R.id.token_status_view);
        reasonLayout = view.findViewById(R.id.reason_layout);
        detailsLayout = view.findViewById(R.id.details_layout);
        submitButton = view.findViewById(R.id.submit_Button);
        cancelButton = view.findViewById(R.id.cancel_button);
        titleView = view.findViewById(R.id.expiry_date_title_view);
        reasonDropDown = view.findViewById(R.id.reason_spinner);

        //set click evets
        submitButton.setOnClickListener(v -> onClickTraced(v));
        cancelButton.setOnClickListener(v -> onClickTraced(v));
    }

    /**
     * The reason code comes from the selected dropdown item when the action shows a reason.
     * Otherwise it is the action's preset code, or "" when there is none. The other request fields
     * are copied from linkedService, the new status comes from the matching action, and
     * confirmationPending travels with the request.
     */
    public void submitTokenRequest() {
        String reasonCode = "";

        if (findShowReason(cardAction)) {
            // The cast holds because the dropdown is filled only from reasonItems; a selection is
            // expected here, since submit is enabled in this path only after one is made.
            reasonCode = ((GenericKeyValueItem) reasonDropDown.getSelectedSpinnerItem()).getKey();
        } else {
            reasonCode = findNewOperationReasonCode(cardAction);
        }

        cardTokenManageLinkedServiceTokenPresenter.manageLinkedServiceTokens(REQUEST_ID,
                new RequestCardManageLinkedserviceTokens(
                        linkedService.getTokenRequesterDescription(),
                        linkedService.getMerchantInfo(),
                        reasonCode,
                        linkedService.getLastTokenStatusUpdatedTime(),
                        linkedService.getPanSource(),
                        linkedService.getActivationVerification(),
                        linkedService.getCardHolderSetUpResult(),
                        linkedService.getEntityOfLastAction(),
                        linkedService.getTokenExpireDate(),
                        findNewTokenStatus(cardAction),
                        linkedService.getTokenType(),
                        linkedService.getToken(),
                        linkedService.getTokenReferenceId(),
                        linkedService.getTokenRequestorId(),
                        linkedService.getTrackAndTraceNumber()
                ), confirmationPending);
    }

    /**
     * Linear search in which the first action whose actionEnum matches wins; "" when none matches.
     */
    public final String findActionName(Integer id) {
        for (LinkedServicesActions action : linkedService.getActions())
            if (action.getActionEnum() == id)
                return action.getAction();

        return "";
    }

    public final void loadCardActions() {
        String operationReason = findOperationReason(cardAction);
        RequestCardActionList requestCardToken = new RequestCardActionList(operationReason);
        cardTokenActionPresenter.loadCardTokenAction(REQUEST_ID, requestCardToken);
    }

    /**
     * Returns false when no action matches, so an unknown action takes the no-reason path.
     */
    public final Boolean findShowReason(Integer id) {
        for (LinkedServicesActions action : linkedService.getActions())
            if (action.getActionEnum() == id)
                return action.getShowReason();

        return false;
    }

    /**
     * Skips matching actions that show a reason or have an empty code and keeps searching,
     * returning "" if none qualifies.
     */
    public final String findNewOperationReasonCode(Integer id) {
        for (LinkedServicesActions action : linkedService.getActions())
            if (action.getActionEnum() == id && !action.getShowReason() && !TextUtils.isEmpty(action.getNewOperationReasonCode()))
                return action.getNewOperationReasonCode();

        return "";
    }

    /**
     * The operation reason found here is sent to fetch the reason list for this action.
     */
    public final String findOperationReason(Integer id) {
        for (LinkedServicesActions action : linkedService.getActions())
            if (action.getActionEnum() == id)
                return action.getOperationReason();

        return "";
    }

    /**
     * Returns "" when no action matches, and that empty status is then sent in the request.
     */
    public final String findNewTokenStatus(Integer id) {
        for (LinkedServicesActions action : linkedService.getActions())
            if (action.getActionEnum() == id)
                return action.getNewTokenStatus();

        return "";
    }

    /**
     * Merchant info is preferred, then the requester description, then "" when both are empty;
     * used in the title text.
     */
    public final String getMerchantOrRequesterName() {
        if (!TextUtils.isEmpty(linkedService.getMerchantInfo())) {
            return linkedService.getMerchantInfo();
        } else if (!TextUtils.isEmpty(linkedService.getTokenRequesterDescription())) {
            return linkedService.getTokenRequesterDescription();
        }

        return "";
    }

    public final AdapterView.OnItemSelectedListener createReasonSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                HttpTracer.traceItemSelected(v, position);

                try {
                    // Any real selection enables submit; nothing here disables it again.
                    if (reasonDropDown.getSpinnerPosition() != -1) {
                        submitButton.setEnabled(true);
                    }
                } finally {
                    HttpTracer.endItemSelected();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    /**
     * While confirmationPending is still true, the flag is cleared and the same request is sent
     * again as the final one. Otherwise the activity finishes, using the response's result status
     * as its result code.
     */
    public void handleTokenResponse() {
        if (confirmationPending) {
            confirmationPending = false;
            submitTokenRequest();
        } else {
            Intent data = new Intent();
            // TextUtils.isEmpty also covers null, so the fallback string is used whenever the
            // server message is null or empty.
            String message = tokenResponse.getResult().getResultMessage().getMessage() != null && !TextUtils.isEmpty(tokenResponse.getResult().getResultMessage().getMessage()) ? tokenResponse.getResult().getResultMessage().getMessage() : getString(R.string.money_send_voucher_status_message);
            int status = tokenResponse.getResult().getResultMessage().getResultStatus();
            data.putExtra("MESSAGE_DISPLAY", message);
            getActivity().setResult(status, data);
            getActivity().finish();
        }
    }

    public final void populateDetails() {
        if (!TextUtils.isEmpty(linkedService.getMerchantInfo())) {
            merchantView.setText(linkedService.getMerchantInfo());
        } else if (!TextUtils.isEmpty(linkedService.getTokenRequesterDescription())) {
            merchantView.setText(linkedService.getTokenRequesterDescription());
        } else {
            merchantView.setText("-");
        }

        // The status is lower-cased before formatting, so case differences in the stored status do
        // not change the displayed text.
        if (!TextUtils.isEmpty(linkedService.getTokenStatus())) {
            tokenStatusView.setText(TokenStatusFormatter.format(linkedService.getTokenStatus().toLowerCase()));
        } else {
            tokenStatusView.setText("-");
        }

        // An activation date containing the "0001-01-01" placeholder is treated as unset and shown
        // as "-".
        if (!linkedService.getTokenActivationDate().contains("0001-01-01")) {
            activationDateView.setText(FormatUtils.reformatDate(linkedService.getTokenActivationDate(), "yyyy/MM/dd"));
        } else {
            activationDateView.setText("-");
        }

        // The expiry is stored as a two-digit year followed by a two-digit month and is shown as
        // the full month name and four-digit year in the default locale; a value that cannot be
        // parsed shows "-".
        if (!TextUtils.isEmpty(linkedService.getTokenExpireDate())) {
            DateFormat dfInit = new SimpleDateFormat("yyMM");

            Date dateFormated = null;
            try {
                dateFormated = dfInit.parse(linkedService.getTokenExpireDate());
                DateFormat dfnew = new SimpleDateFormat("MMMM yyyy");
                dfnew.format(dateFormated);

                expiryDateView.setText(dfnew.format(dateFormated));
            } catch (ParseException e) {
                e.printStackTrace();
                expiryDateView.setText("-");
            }
        } else {
            expiryDateView.setText("-");
        }

        // With no action, the details and reason sections are hidden, so the screen shows only the
        // summary fields.
        if (cardAction == -1) {
            detailsLayout.setVisibility(View.GONE);
            reasonLayout.setVisibility(View.GONE);
        } else {
            detailsLayout.setVisibility(View.VISIBLE);
            reasonLayout.setVisibility(View.VISIBLE);

            // The title is set before either path so that the reason path also has its title while
            // the reasons load.
            updateTitle();

            // Without a reason the dropdown is hidden and submit is enabled at once; otherwise the
            // reasons are fetched, and submit waits for a selection.
            if (!findShowReason(cardAction)) {
                updateTitle();
                reasonDropDown.setVisibility(View.GONE);
                submitButton.setEnabled(true);
            } else {
                loadCardActions();
            }
        }
    }

    public void setConfirmationPending(boolean confirmationPending) {
        this.confirmationPending = confirmationPending;
    }

    /**
     * Does nothing until reasons have loaded. The selection listener is attached after the items
     * are set.
     */
    public final void populateReasonDropDown() {
        if (reasonItems != null) {
            reasonDropDown.setSpinnerObjects(reasonItems);
            reasonDropDown.setOnItemSelectedListener(createReasonSelectedListener());
        }
    }

    /**
     * Action 1 places the merchant before the action name, while 0 and 2 place the action name
     * first; each sets its own dropdown title, and any other number leaves both unchanged.
     */
    public final void updateTitle() {
        switch (cardAction) {
            case 1:
                titleView.setText(String.format(getString(R.string.card_tokenization_details_title_view_1), getMerchantOrRequesterName(), findActionName(cardAction).toLowerCase()));
                reasonDropDown.setTitle(getString(R.string.card_tokenization_details_reason_title_2));
                break;
            case 0:
                titleView.setText(String.format(getString(R.string.card_tokenization_details_title_view_0), findActionName(cardAction).toLowerCase(), getMerchantOrRequesterName()));
                reasonDropDown.setTitle(getString(R.string.card_tokenization_details_reason_title_3));
                break;
            case 2:
                titleView.setText(String.format(getString(R.string.card_tokenization_details_title_view_0), findActionName(cardAction).toLowerCase(), getMerchantOrRequesterName()));
                reasonDropDown.setTitle(getString(R.string.card_tokenization_details_reason_title));
                break;
        }
    }

    /**
     * Also reached with null arguments when the action list comes back with a non-OK status. The
     * dropdown is disabled, and the dialog's retry refetches the reasons.
     */
    @Override
    public void onFailure(String id, ErrorObj error) {
        reasonDropDown.setDisabled(true);
        reasonDropDown.getCustom_dropdown_container().setBackgroundResource(R.drawable.input_background_default);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(id, error), true, createDialogListener());
    }

    @Override
    public void onCardLinkedServiceTokensError(String id, ErrorObj error) {
        // A failed preliminary request only shows an error dialog and leaves the screen open for
        // another try.
        if (confirmationPending) {
            showErrorObjDialog(id, error);
        } else {
            Intent data = new Intent();
            // The server message is shown only when the error exists, is marked visible to humans
            // and has text; otherwise a generic string is used, and the result code is 2.
            String message = error != null && error.isVisibleToHuman() && !TextUtils.isEmpty(error.getMessage()) ?
                    error.getMessage() :
                    getString(R.string.login_failed_message);
            data.putExtra("MESSAGE_DISPLAY", message);
            getActivity().setResult(2, data);
            getActivity().finish();
        }
    }

    @Override
    public void onCardActionListLoaded(ResponseCardActionList response) {
        // On an OK status the dropdown is enabled; it is disabled again below if the list holds no
        // reasons.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            reasonDropDown.setDisabled(false);

            if (response.getResult() != null &&
                    response.getResult().getLinkedServicesOperationReasons() != null &&
                    response.getResult().getLinkedServicesOperationReasons().size() > 0) {
                reasonItems = new ArrayList<>();
                for (LinkedServicesOperationReasons reason : response.getResult().getLinkedServicesOperationReasons()) {
                    // Each reason becomes a key/value item keyed by its code and showing its
                    // narration; that key is sent later as the reason code.
                    reasonItems.add(new GenericKeyValueItem(null, reason.getCode(), reason.getNarration()));
                }

                populateReasonDropDown();
            } else {
                reasonDropDown.setDisabled(true);
                reasonDropDown.getCustom_dropdown_container().setBackgroundResource(R.drawable.input_background_default);
            }
        } else {
            onFailure(null, null);
        }
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onCardLinkedServiceTokensLoaded(ResponseCardManageLinkedserviceTokens response) {
        // Stored before any branch because handleTokenResponse reads it later, possibly after the
        // confirmation step.
        tokenResponse = response;

        if (MessageResolver.getInstance().isStatusOk(response) &&
                response.getResult() != null) {

            // The preliminary response goes to the host activity's confirmation flow, using the
            // result's action type as a string.
            if (confirmationPending) {
                ((BaseActivity) getActivity()).startActionConfirmation(String.valueOf(response.getResult().getActionType()), null, null, response.getResult(), false);
            } else {
                handleTokenResponse();
            }

        } else {
            // A non-OK or empty response is handled as an error with null details, so the outcome
            // follows the same pending/final split.
            onCardLinkedServiceTokensError(null, null);
        }
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            linkedService = (LinkedServices) getArguments().getSerializable("LINKED_SERVICE");
            // -1 marks "no action" for populateDetails when the argument is missing.
            cardAction = getArguments().getInt("CARD_ACTION", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_card_tokenization_details, container, false);

        // Views must be bound before populateDetails, which writes to them and may call
        // loadCardActions.
        bindViews(rootLayout);

        ((BaseActivity) getActivity()).setActiveFragment(this);

        populateDetails();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }
}
