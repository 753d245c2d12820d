/*
 * Confirms a card PIN reset and drives the server calls behind it. On confirm, products whose
 * ActivityType property is FORCE_PIN go straight to fetching a one-time key; others first send a
 * reset request. Presenter callbacks continue the flow. A successful reset either hands the
 * server's action type to BaseActivity.handleActionType or, when no action is required, fetches a
 * one-time key. A key response leads to encrypting the new PIN and sending a change-PIN request.
 * The callbacks share state such as oneTimeKeyResult, pinBlock and actionRequired, and every
 * failure ends in a dialog that either retries or finishes the activity.
 */
package za.co.melvono.africanbank.Private.Cards.CardResetPin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import tracing.HttpTracer;

import app.view.callbacks.CardChangePinView;
import app.view.callbacks.CardResetPinView;
import app.view.callbacks.CardsOneTimeKeyView;

import app.network.api.MessageResolver;

import crypto.EncryptedPinBlock;
import crypto.LocalKey;
import crypto.PinBlockCodec;
import crypto.PublicKeyData;

import moxy.presenter.InjectPresenter;

import cardpin.ActionResult;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Cards.ChangePINCard.ChangeCardPinConfirmationFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardResetPin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardResetPin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsOneTimeKey;
import za.co.melvono.africanbank.customnetwork.presenters.CardChangePinPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardResetPinPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsOneTimeKeyPresenter;
import za.co.norvimex.keystone.GeneralKeystoneException;
import za.co.norvimex.keystone.InvalidInputException;
import za.co.norvimex.keystone.InvalidLocalKeyException;
import za.co.norvimex.keystone.InvalidOneTimeKeyException;
import za.co.norvimex.keystone.InvalidPinblockException;

public class CardResetPinConfirmationFragment extends BaseFragment implements CardsOneTimeKeyView, CardChangePinView, CardResetPinView {

    /**
     * The hash code of ChangeCardPinConfirmationFragment's class, passed as the request id to
     * every presenter call in this fragment.
     */
    public static final Integer requestId = ChangeCardPinConfirmationFragment.class.hashCode();

    /**
     * Starts true and is overwritten by requestResetPin and requestChangePin. The result callbacks
     * read it to choose between an action handoff and continuing locally.
     */
    public boolean actionRequired = true;
    public String cardName;
    public String cardNumber;
    public String cardLastFour;
    public String newPin;
    /**
     * Receives the result of decryptPinBlock in prepareKeysAndPin.
     */
    public String encryptedPin;
    public CustomerProduct product;
    public PinBlockCodec pinBlockCodec;
    public LocalKey encryptionKey;
    public PublicKeyData publicKeyData;
    /**
     * pinBlock is the freshly encrypted block whose fields feed the change request. newPinBlock is
     * rebuilt from its PIN block, PAN and key type only.
     */
    public EncryptedPinBlock pinBlock, newPinBlock;

    public SuperRelativeLayout rootLayout;
    public Button confirmButton, cancelButton;
    /**
     * Set in onCardsOneTimeKeySuccess. prepareKeysAndPin and requestChangePin dereference it, so
     * it must arrive before either runs.
     */
    public ResponseCardsOneTimeKey.ResponseCardsOneTimeKeyResult oneTimeKeyResult;
    public Boolean enabled = true;

    public TextView cardNameView, cardNumberView;
    /**
     * Set to true after a successful reset and false after a successful change, then passed to
     * setResetPinFlow before handleActionType.
     */
    public boolean resetCompleted = false;
    public static final String TAG = ChangeCardPinConfirmationFragment.class.getSimpleName();

    /**
     * Only the retry/close button reacts: it asks for a new one-time key. Home and result
     * callbacks do nothing.
     */
    private DialogListener createRetryListener() {
        return new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                requestOneTimeKey();
            }

            @Override
            public void onResult(boolean success, int requestCode) {
            }
        };
    }

    /**
     * Assigned by the generated presenters binder through direct field writes, which is why these
     * fields are package-private.
     */
    @InjectPresenter
    CardsOneTimeKeyPresenter cardsOneTimeKeyPresenter;

    @InjectPresenter
    CardChangePinPresenter cardChangePinPresenter;

    @InjectPresenter
    CardResetPinPresenter cardResetPinPresenter;

    /**
     * The argument keys must match those read back in onCreate. The product is stored with
     * putSerializable and cast back from getSerializable.
     */
    public static CardResetPinConfirmationFragment newInstance(String cardPinName, String cardNumber, String newPin, CustomerProduct product) {
        Bundle args = new Bundle();
        CardResetPinConfirmationFragment fragment = new CardResetPinConfirmationFragment();
        args.putString("CARD_NAME_TAG", cardPinName);
        args.putString("CARD_NUMBER_TAG", cardNumber);
        args.putString("NEW_PIN_TAG", newPin);
        args.putSerializable("SELECT_PRODUCT_TAG", product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cardName = getArguments().getString("CARD_NAME_TAG");
            cardNumber = getArguments().getString("CARD_NUMBER_TAG");
            newPin = getArguments().getString("NEW_PIN_TAG");
            product = (CustomerProduct) getArguments().getSerializable("SELECT_PRODUCT_TAG");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_card_reset_pin_confirmation, container, false);
        bindViews(rootLayout);
        ((BaseActivity) getActivity()).setActiveFragment(this);

        cardNameView.setText(cardName);
        cardNumberView.setText(cardNumber);

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    private void bindViews(View root) {
        cardNameView = (TextView) root.findViewById(R.id.cardNameValue);
        cardNumberView = (TextView) root.findViewById(R.id.cardNumberView);
        confirmButton = (Button) root.findViewById(R.id.confirmTransferButton);
        cancelButton = (Button) root.findViewById(R.id.cancelTransferButton);
        // Both listeners go through static wrappers so each click is bracketed by tracing, and
        // both then reach onButtonClick.
        confirmButton.setOnClickListener(v -> onConfirmButtonClick(this, v));
        cancelButton.setOnClickListener(v -> onCancelButtonClick(this, v));
    }

    // Click entry points wrapped in tracing enter/exit calls
    public static void onConfirmButtonClick(CardResetPinConfirmationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            // endViewClick runs on both normal and exceptional exit, and the throwable is rethrown
            // unchanged.
            fragment.onButtonClick(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    /**
     * Same body as onConfirmButtonClick. The view id check in onButtonClick is what tells the two
     * buttons apart.
     */
    public static void onCancelButtonClick(CardResetPinConfirmationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onButtonClick(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    private void onButtonClick(View v) {
        if (v.getId() == R.id.confirmTransferButton) {
            // FORCE_PIN products skip the reset call and go to one-time key, then change PIN.
            // Others send a reset with actionRequired set to true.
            if (isForcePin()) {
                requestOneTimeKey();
            } else {
                requestResetPin(true);
            }
        } else if (v.getId() == R.id.cancelTransferButton) {
            // Cancel leaves through the activity's normal back handling.
            requireActivity().onBackPressed();
        }
    }

    public boolean isForcePin() {

        // The comparison ignores case, so "force_pin" also matches. The result of
        // findPropertyValue is dereferenced directly.
        if (ProductHelper.findPropertyValue(product.getExtendedProperties(), "ActivityType").equalsIgnoreCase("FORCE_PIN")) {
            return true;
        } else {
            return false;
        }
    }

    public void requestOneTimeKey() {

        RequestEmpty model = new RequestEmpty();
        // Answers arrive in onCardsOneTimeKeySuccess or onCardsOneTimeKeyError.
        cardsOneTimeKeyPresenter.loadOneTimeKey(requestId, model);
    }

    //Request change card pin
    public void requestChangePin(boolean actionRequired) {
        // Stored so onCardPinChanged reads the same flag when the response arrives.
        this.actionRequired = actionRequired;
        RequestCardChangePin requestCardChangePin;
        String cardNumber = product.getDisplayNumber();
        // Takes the last four characters of the display number, for example "**** 5678" gives
        // "5678". A display number shorter than four characters makes substring throw
        // StringIndexOutOfBoundsException.
        cardLastFour = cardNumber.substring(cardNumber.length() - 4);

        // Combines the block from prepareKeysAndPin with the one-time key's auth data and ID, so
        // pinBlock and oneTimeKeyResult must both be set first.
        RequestCardChangePin.NewPin newPin = new RequestCardChangePin.NewPin(pinBlock.getPinBlock(), pinBlock.getEncryptedKey(), pinBlock.getKeyType().getValue(), pinBlock.getPan(),
                null, product.getNumber(), oneTimeKeyResult.getAuthData(), null, oneTimeKeyResult.getID());

        requestCardChangePin = new RequestCardChangePin(null, null, newPin,
                product.getNumber(), null, null,
                product.getName(), null, null, cardLastFour);
        cardChangePinPresenter.loadCardChangePin(requestId, requestCardChangePin, this.actionRequired);
    }

    public void requestResetPin(boolean actionRequired) {
        this.actionRequired = actionRequired;
        RequestCardResetPin requestCardResetPin;
        // The reset request carries only the product number and name, with no PIN material. The
        // PIN is sent later in the change request.
        requestCardResetPin = new RequestCardResetPin(null,
                product.getNumber(), null, product.getName(), null);

        cardResetPinPresenter.loadCardResetPin(requestId, requestCardResetPin, this.actionRequired);
    }

    @Override
    public void onCardResetPinFailed(String errorCode, ErrorObj errorObj) {
        // Offers retry and home, and retry behaviour comes from createResetRetryListener.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true, createResetRetryListener());
    }

    /**
     * Only onResult acts: it resends the reset with the flag stored by the previous request, read
     * through isActionRequired.
     */
    public final DialogListener createResetRetryListener() {
        return new DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {
            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
            }

            @Override
            public void onResult(boolean success, int requestCode) {
                CardResetPinConfirmationFragment fragment = CardResetPinConfirmationFragment.this;
                fragment.requestResetPin(isActionRequired(fragment));
            }
        };
    }

    @Override
    public void onCardPinChanged(ResponseCardChangePin responseCardChangePin) {
        // A response whose status is not OK goes to the change-failed dialog.
        if (MessageResolver.getInstance().isStatusOk(responseCardChangePin)) {
            if (responseCardChangePin != null) {
                resetCompleted = false;
                if (actionRequired) {
                    // When an action is required, an OK response without an action type is treated
                    // as a failure.
                    if (responseCardChangePin.getResult().getActionType() != null && !responseCardChangePin.getResult().getActionType().isEmpty()) {
                        ((BaseActivity) getActivity()).setActiveFragment(this);
                        ((BaseActivity) getActivity()).setResetPinFlow(resetCompleted);
                        ((BaseActivity) getActivity()).handleActionType(responseCardChangePin.getResult().getActionType(), responseCardChangePin.getResult(), ConfigData.getConfigUsername());
                    } else {
                        onCardPinChangeFailed(null, null);
                    }
                } else {
                    // With no action required, the screen is replaced by an ActionResult fragment
                    // through WorkflowRouter.
                    ActionResult actionResult = ActionResult.newInstance();
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), actionResult);
                }
            }
        } else {
            onCardPinChangeFailed(null, null);
        }
    }

    @Override
    public void onCardPinChangeFailed(String errorCode, ErrorObj errorObj) {
        // A two-button dialog whose buttons use the resume and product-chooser strings. Either
        // choice finishes the activity.
        showTwoButtonDialog(DialogType.GENERIC,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true, new DialogListener() {
                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }

                    @Override
                    public void onResult(boolean success, int requestCode) {
                        Intent intent = new Intent();
                        // The caller receives 123 when success is true and 321 otherwise, after
                        // finish below closes this activity.
                        if (success) {
                            getActivity().setResult(123, intent);
                        } else {
                            getActivity().setResult(321, intent);
                        }
                        getActivity().finish();
                    }
                }, getString(R.string.dashboard_resume_button), getString(R.string.product_chooser_text));
    }

    @Override
    public void onCardPinReset(ResponseCardResetPin responseCardChangePin) {
        if (MessageResolver.getInstance().isStatusOk(responseCardChangePin)) {
            // Marked before the handoff so setResetPinFlow reports that the reset step completed.
            resetCompleted = true;
            if (actionRequired) {
                if (responseCardChangePin.getResult().getActionType() != null && !responseCardChangePin.getResult().getActionType().isEmpty()) {
                    ((BaseActivity) getActivity()).setActiveFragment(this);
                    ((BaseActivity) getActivity()).setResetPinFlow(resetCompleted);
                    ((BaseActivity) getActivity()).handleActionType(responseCardChangePin.getResult().getActionType(), responseCardChangePin.getResult(), ConfigData.getConfigUsername());

                } else {
                    // A missing action type after a reset shows the change-failed dialog, which
                    // finishes the activity, instead of the reset retry dialog.
                    onCardPinChangeFailed(null, null);
                }
            } else {
                // With no action required, the reset is followed by the one-time key fetch and
                // then the change-PIN request.
                requestOneTimeKey();
            }

        } else {
            // A status that is not OK shows the reset retry dialog, which resends the reset.
            onCardResetPinFailed(null, null);
        }
    }


    @Override
    public void onCardsOneTimeKeyError(String errorCode, ErrorObj errorObj) {
        // Retry re-requests the one-time key through createRetryListener.
        showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_HOME,
                MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj), true, createRetryListener());
    }


    @Override
    public void onCardsOneTimeKeySuccess(ResponseCardsOneTimeKey model) {
        if (MessageResolver.getInstance().isStatusOk(model)) {
            if (model != null) {
                // Stored before prepareKeysAndPin because that method reads the key's ID and
                // public key from it.
                oneTimeKeyResult = model.getResult();
                prepareKeysAndPin();
            }
        } else {
            onCardsOneTimeKeyError(null, null);
        }
    }

    @Override
    public void showLoading() {
        // rootLayout is set in onCreateView, so loading calls must come after the view exists.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    /**
     * Builds a Triple DES local key from the server's one-time public key, then encrypts newPin
     * against the product number as PAN. The block is then decrypted again into encryptedPin, and
     * the change request is sent. On any keystone exception the stack trace is printed, no request
     * goes out, and the one-time key retry dialog is shown.
     */
    public void prepareKeysAndPin() {
        try {
            pinBlockCodec = new PinBlockCodec();
            publicKeyData = new PublicKeyData(oneTimeKeyResult.getID(), oneTimeKeyResult.getPublicKey());

            encryptionKey = pinBlockCodec.createLocalKey(publicKeyData, LocalKey.KeyType.TripleDES);
            // The product number, not the display number, is used as the PAN.
            pinBlock = pinBlockCodec.encryptPinBlock(newPin, encryptionKey, product.getNumber());

            newPinBlock = new EncryptedPinBlock(pinBlock.getPinBlock(), pinBlock.getPan(), pinBlock.getKeyType());
            encryptedPin = pinBlockCodec.decryptPinBlock(newPinBlock, encryptionKey);
            // Reached only when every step above succeeds, so the change request always carries a
            // freshly built pinBlock.
            requestChangePin(true);
        } catch (InvalidOneTimeKeyException e) {
            e.printStackTrace();
            onCardsOneTimeKeyError(null, null);
        } catch (GeneralKeystoneException e) {
            e.printStackTrace();
            onCardsOneTimeKeyError(null, null);
        } catch (InvalidPinblockException e) {
            e.printStackTrace();
            onCardsOneTimeKeyError(null, null);
        } catch (InvalidLocalKeyException e) {
            e.printStackTrace();
            onCardsOneTimeKeyError(null, null);
        } catch (InvalidInputException e) {
            e.printStackTrace();
            onCardsOneTimeKeyError(null, null);
        }
    }

    /**
     * A static read of actionRequired, used by the reset retry listener to resend with the same
     * flag.
     */
    public static boolean isActionRequired(CardResetPinConfirmationFragment fragment) {
        return fragment.actionRequired;
    }
}
