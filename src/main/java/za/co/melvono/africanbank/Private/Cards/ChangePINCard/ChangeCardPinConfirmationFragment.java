/*
 * Confirms a card PIN change and carries it out through a chain of network calls. Tapping confirm
 * asks for a one-time key. For a product whose ActivityType is PIN_CHANGE, a first key encrypts
 * the old PIN and a second key the new PIN; for other products a single key encrypts only the new
 * PIN. Both key replies arrive at onCardsOneTimeKeySuccess, where pendingOneTimeKey tells which
 * PIN a reply is for, and preparing the new PIN sends the change request. The first change
 * response starts an action flow in the hosting BaseActivity, and a later one closes it and shows
 * the result screen.
 */
package za.co.melvono.africanbank.Private.Cards.ChangePINCard;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;

import app.view.callbacks.CardChangePinView;
import app.view.callbacks.CardsOneTimeKeyView;

import crypto.EncryptedPinBlock;
import crypto.LocalKey;
import crypto.PinBlockCodec;
import crypto.PublicKeyData;

import app.network.api.MessageResolver;

import cardpin.ActionResult;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardChangePin;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsOneTimeKey;
import za.co.melvono.africanbank.customnetwork.presenters.CardChangePinPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsOneTimeKeyPresenter;
import za.co.norvimex.keystone.GeneralKeystoneException;
import za.co.norvimex.keystone.InvalidInputException;
import za.co.norvimex.keystone.InvalidLocalKeyException;
import za.co.norvimex.keystone.InvalidOneTimeKeyException;
import za.co.norvimex.keystone.InvalidPinblockException;

public class ChangeCardPinConfirmationFragment extends BaseFragment implements CardsOneTimeKeyView, CardChangePinView {

    /**
     * Passed with every key and change request from this screen, so all of them share one tag.
     */
    public static final Integer requestTag = ChangeCardPinConfirmationFragment.class.hashCode();
    public final static String logTag = ChangeCardPinConfirmationFragment.class.getSimpleName();

    /**
     * These keys are shared by createInstance, onCreate and the hosting activity's extras, so
     * renaming one on one side alone loses that value.
     */
    public final static String CARD_NAME_TAG = "CARD_NAME_TAG";
    public final static String CARD_NUMBER_TAG = "CARD_NUMBER_TAG";
    public final static String OLD_PIN_TAG = "OLD_PIN_TAG";
    public final static String NEW_PIN_TAG = "NEW_PIN_TAG";
    public final static String SELECT_PRODUCT_TAG = "SELECT_PRODUCT_TAG";


    public TextView cardNameView;
    public TextView cardNumberView;
    public Button confirmButton;
    public Button cancelButton;
    public SuperRelativeLayout rootLayout;

    public String cardName;
    public String cardNumber;
    public String oldPin;
    public String newPin;
    public CustomerProduct product;
    /**
     * Chooses what onCardPinChanged does with an OK response. It is set by sendChangePinRequest
     * and cleared once the first response is handled.
     */
    public boolean awaitingFirstResponse = true;
    /**
     * Per-PIN encryption state. sendChangePinRequest reads oldPinBlock and newPinBlock and the
     * matching key results, so these must be filled before it runs.
     */
    public PinBlockCodec oldPinHelper, newPinHelper;
    public PublicKeyData oldPublicKeyData, newPublicKeyData;
    public LocalKey oldCipherKey, newCipherKey;
    public EncryptedPinBlock oldPinBlock, newPinBlock;
    public EncryptedPinBlock oldEncryptedPinBlock, newEncryptedPinBlock;
    public String oldEncryptedPin, newEncryptedPin;
    /**
     * True while the next key reply belongs to the old PIN. startOneTimeKeyFlow clears it up front
     * for products that are not PIN_CHANGE, and onCardsOneTimeKeySuccess clears it after the old
     * PIN is prepared.
     */
    public Boolean pendingOneTimeKey = true;
    /**
     * keyResult always holds the latest reply; oldKeyResult and newKeyResult keep each PIN's own
     * reply, whose ID and auth data go into the request.
     */
    public ResponseCardsOneTimeKey.ResponseCardsOneTimeKeyResult keyResult, oldKeyResult, newKeyResult;


    /**
     * Filled by the generated presenters binder, which is why these fields are package-visible.
     */
    @InjectPresenter
    CardChangePinPresenter cardChangePinPresenter;

    @InjectPresenter
    CardsOneTimeKeyPresenter cardsOneTimeKeyPresenter;

    private void goBack() {
        requireActivity().onBackPressed();
    }

    /**
     * In the PIN_CHANGE flow pendingOneTimeKey keeps its current value, so the first reply (with
     * the initial true) prepares the old PIN. Otherwise clearing it makes the only reply go
     * straight to the new PIN.
     */
    private void startOneTimeKeyFlow() {
        if (isPinChangeFlow()) {
            requestPinChangeOneTimeKey();
        } else {
            pendingOneTimeKey = false;
            requestOneTimeKey();
        }
    }

    /**
     * On retry only the key that failed is asked for again: pendingOneTimeKey tells whether its
     * reply goes to the old PIN, whose preparation then asks for the new PIN's key, or to the new.
     */
    private DialogListener createRetryCallback() {
        return new DialogListener() {
            @Override
            public void onRetryCloseRequested(int requestCode) {
                if (isPinChangeFlow()) {
                    requestPinChangeOneTimeKey();
                } else {
                    requestOneTimeKey();
                }
            }

            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onResult(boolean positiveButtonClicked, int requestCode) {

            }
        };
    }

    @NonNull
    private View.OnClickListener getOnConfirmation() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startOneTimeKeyFlow();
            }
        };
    }

    @NonNull
    private View.OnClickListener getOnCancellation() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        };
    }

    /**
     * Every value goes into the arguments bundle, so it is read back in onCreate even when the
     * fragment is recreated; the product is stored as a Serializable.
     */
    public static ChangeCardPinConfirmationFragment createInstance(String cardName, String cardNumber, String oldPin, String newPin, CustomerProduct product) {
        Bundle args = new Bundle();
        ChangeCardPinConfirmationFragment fragment = new ChangeCardPinConfirmationFragment();
        args.putString(CARD_NAME_TAG, cardName);
        args.putString(CARD_NUMBER_TAG, cardNumber);
        args.putString(OLD_PIN_TAG, oldPin);
        args.putString(NEW_PIN_TAG, newPin);
        args.putSerializable(SELECT_PRODUCT_TAG, product);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews(View rootLayout) {
        cardNameView = rootLayout.findViewById(R.id.cardname);
        cardNumberView = rootLayout.findViewById(R.id.cardnumber);
        confirmButton = rootLayout.findViewById(R.id.continueButton);
        cancelButton = rootLayout.findViewById(R.id.cancelButton);
        confirmButton.setOnClickListener(getOnConfirmation());
        cancelButton.setOnClickListener(getOnCancellation());
    }

    /**
     * Sends the same empty request as requestPinChangeOneTimeKey; which PIN the reply serves is
     * decided only by pendingOneTimeKey when it arrives.
     */
    public void requestOneTimeKey() {
        RequestEmpty requestEmpty = new RequestEmpty();
        cardsOneTimeKeyPresenter.loadOneTimeKey(requestTag, requestEmpty);
    }

    public void requestPinChangeOneTimeKey() {
        RequestEmpty requestEmpty = new RequestEmpty();
        cardsOneTimeKeyPresenter.loadOneTimeKey(requestTag, requestEmpty);
    }

    /**
     * Requires newPinBlock and newKeyResult, and in the PIN_CHANGE flow also oldPinBlock and
     * oldKeyResult. In this file it is called only from prepareNewPin, with true.
     */
    public void sendChangePinRequest(boolean awaitingFirstTime) {
        awaitingFirstResponse = awaitingFirstTime;
        RequestCardChangePin requestCardChangePin;
        String displayNumber = product.getDisplayNumber();
        // Takes the last four characters of the display number, so a value such as "**** 1234"
        // gives "1234"; a display number shorter than four characters makes substring throw.
        String lastFour = displayNumber.substring(displayNumber.length() - 4);
        if (isPinChangeFlow()) {
            // Each PIN object carries its block, encrypted key, key type and PAN from the codec,
            // plus the ID and auth data of the one-time key that PIN was encrypted with.
            RequestCardChangePin.OldPin oldPin = new RequestCardChangePin.OldPin(oldPinBlock.getPinBlock(), oldPinBlock.getEncryptedKey(),
                    oldPinBlock.getKeyType().getValue(), oldPinBlock.getPan(),
                    null, product.getNumber(),
                    oldKeyResult.getAuthData(), null,
                    oldKeyResult.getID());
            RequestCardChangePin.NewPin newPin = new RequestCardChangePin.NewPin(newPinBlock.getPinBlock(), newPinBlock.getEncryptedKey(),
                    newPinBlock.getKeyType().getValue(), newPinBlock.getPan(),
                    null, product.getNumber(),
                    newKeyResult.getAuthData(), null,
                    newKeyResult.getID());
            requestCardChangePin = new RequestCardChangePin(null,
                    oldPin, newPin, product.getNumber(), null, null,
                    product.getName(), null, null, lastFour);
            cardChangePinPresenter.loadCardChangePin(requestTag, requestCardChangePin, awaitingFirstResponse);
        } else {
            RequestCardChangePin.NewPin newPin = new RequestCardChangePin.NewPin(newPinBlock.getPinBlock(), newPinBlock.getEncryptedKey(),
                    newPinBlock.getKeyType().getValue(), newPinBlock.getPan(),
                    null, product.getNumber(),
                    newKeyResult.getAuthData(), null,
                    newKeyResult.getID());
            // For products that are not PIN_CHANGE, the old PIN slot is null and only the new PIN
            // is sent.
            requestCardChangePin = new RequestCardChangePin(null,
                    null, newPin, product.getNumber(), null, null,
                    product.getName(), null, null, lastFour);
            cardChangePinPresenter.loadCardChangePin(requestTag, requestCardChangePin, awaitingFirstResponse);
        }

    }

    @Override
    public void onCardPinChanged(ResponseCardChangePin response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response != null) {
                if (awaitingFirstResponse) {
                    if (response.getResult().getActionType() != null && !response.getResult().getActionType().isEmpty()) {
                        ((BaseActivity) getActivity()).setCurrentFragment(this);
                        ((BaseActivity) getActivity()).startActionFlow(response.getResult().getActionType(), response.getResult(), ConfigData.getConfigUsername());
                    } else {
                        onCardPinChangeFailed(null, null);
                    }
                    // Cleared even when the failure dialog was shown, so a later OK response takes
                    // the finishing branch.
                    awaitingFirstResponse = false;
                } else {
                    ((BaseActivity) getActivity()).closeActionFlow();
                    ActionResult result = ActionResult.newInstance();
                    WorkflowRouter.replaceFragment(((BaseActivity) getActivity()), result);
                }
            }

        } else {
            // A non-OK status shows the same failure dialog as an empty action type.
            onCardPinChangeFailed(null, null);
        }
    }

    @Override
    public void onCardPinChangeFailed(String errorCode, ErrorObj errorResponse) {
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, MessageResolver.getInstance().getDisplayMessage(errorCode, errorResponse),
                true,
                new DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int requestCode) {

                    }

                    @Override
                    public void onHomeRequested(int requestCode) {

                    }

                    @Override
                    public void onResult(boolean positiveButtonClicked, int requestCode) {
                        Intent returnIntent = new Intent();

                        // The activity's caller can tell the two buttons apart only by these two
                        // result codes.
                        if (positiveButtonClicked) {
                            getActivity().setResult(123, returnIntent);
                        } else {
                            getActivity().setResult(321, returnIntent);
                        }
                        getActivity().finish();

                    }
                }, getString(R.string.Cancel), getString(R.string.Retry));
    }

    @Override
    public void onCardsOneTimeKeyError(String errorCode, ErrorObj errorResponse) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, MessageResolver.getInstance().getDisplayMessage(errorCode, errorResponse),
                true, createRetryCallback());
    }

    @Override
    public void onCardsOneTimeKeySuccess(ResponseCardsOneTimeKey response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            if (response != null) {
                keyResult = response.getResult();
                if (pendingOneTimeKey && isPinChangeFlow()) {
                    oldKeyResult = response.getResult();
                    prepareOldPin();
                    // Cleared after prepareOldPin returns, so the next reply takes the new PIN
                    // branch.
                    pendingOneTimeKey = false;
                } else {
                    newKeyResult = response.getResult();
                    prepareNewPin();

                }

            }
        } else {
            // A non-OK status is handled like a key error, so the user gets the retry dialog.
            onCardsOneTimeKeyError(null, null);
        }
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cardName = getArguments().getString(CARD_NAME_TAG);
            cardNumber = getArguments().getString(CARD_NUMBER_TAG);
            oldPin = getArguments().getString(OLD_PIN_TAG);
            newPin = getArguments().getString(NEW_PIN_TAG);
            product = (CustomerProduct) getArguments().getSerializable(SELECT_PRODUCT_TAG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a SuperRelativeLayout, since showLoading and hideLoading call
        // it through this field.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_cards_change_pin_confirmation, container, false);

        bindViews(rootLayout);

        ((BaseActivity) getActivity()).setCurrentFragment(this);

        // Shows "-" when the card name is null or empty; the card number is shown as given.
        cardNameView.setText((!TextUtils.isEmpty(cardName)) ? cardName : "-");
        cardNumberView.setText(cardNumber);

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    /**
     * Reads the product's ActivityType extended property on each call. It returns true only for
     * "PIN_CHANGE" in any letter case, for example "pin_change", and false for any other value.
     */
    public boolean isPinChangeFlow() {
        String activityType = ProductHelper.findPropertyValue(product.getExtendedProperties(), "ActivityType");
        if (activityType.equalsIgnoreCase("PIN_CHANGE")) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * Builds a local TripleDES key from the one-time public key and encrypts the new PIN against
     * the card number, then sends the first change request. On a keystone exception nothing is
     * sent and the change failure dialog is shown.
     */
    public void prepareNewPin() {
        try {
            newPinHelper = new PinBlockCodec();
            newPublicKeyData = new PublicKeyData(newKeyResult.getID(), newKeyResult.getPublicKey());
            // Derives a TripleDES local key from the one-time key's ID and public key.
            newCipherKey = newPinHelper.createLocalKey(newPublicKeyData, LocalKey.KeyType.TripleDES);
            // The PIN block is bound to the product number as the PAN.
            newPinBlock = newPinHelper.encryptPinBlock(newPin, newCipherKey, product.getNumber());
            newEncryptedPinBlock = new EncryptedPinBlock(newPinBlock.getPinBlock(), newPinBlock.getPan(), newPinBlock.getKeyType());
            // The decrypted result is kept in newEncryptedPin; the request is built from
            // newPinBlock instead.
            newEncryptedPin = newPinHelper.decryptPinBlock(newEncryptedPinBlock, newCipherKey);
            // Passing true marks the next change response as the first one.
            sendChangePinRequest(true);
        } catch (InvalidOneTimeKeyException e) {
            e.printStackTrace();
            onCardPinChangeFailed(null, null);
        } catch (GeneralKeystoneException e) {
            e.printStackTrace();
            onCardPinChangeFailed(null, null);
        } catch (InvalidPinblockException e) {
            e.printStackTrace();
            onCardPinChangeFailed(null, null);
        } catch (InvalidLocalKeyException e) {
            e.printStackTrace();
            onCardPinChangeFailed(null, null);
        } catch (InvalidInputException e) {
            e.printStackTrace();
            onCardPinChangeFailed(null, null);
        }
    }

    /**
     * Same steps as prepareNewPin for the old PIN, but instead of sending, it requests the second
     * one-time key for the new PIN. If this fails the flow stops here with the change failure
     * dialog.
     */
    public void prepareOldPin() {
        try {
            oldPinHelper = new PinBlockCodec();
            oldPublicKeyData = new PublicKeyData(oldKeyResult.getID(), oldKeyResult.getPublicKey());
            // Same local key derivation as for the new PIN, but with the first one-time key.
            oldCipherKey = oldPinHelper.createLocalKey(oldPublicKeyData, LocalKey.KeyType.TripleDES);
            oldPinBlock = oldPinHelper.encryptPinBlock(oldPin, oldCipherKey, product.getNumber());
            oldEncryptedPinBlock = new EncryptedPinBlock(oldPinBlock.getPinBlock(), oldPinBlock.getPan(), oldPinBlock.getKeyType());
            oldEncryptedPin = oldPinHelper.decryptPinBlock(oldEncryptedPinBlock, oldCipherKey);
            // pendingOneTimeKey is still true here; onCardsOneTimeKeySuccess clears it only after
            // this method returns.
            requestOneTimeKey();
        } catch (InvalidOneTimeKeyException e) {
            e.printStackTrace();
            onCardPinChangeFailed(null, null);
        } catch (GeneralKeystoneException e) {
            e.printStackTrace();
            onCardPinChangeFailed(null, null);
        } catch (InvalidPinblockException e) {
            e.printStackTrace();
            onCardPinChangeFailed(null, null);
        } catch (InvalidLocalKeyException e) {
            e.printStackTrace();
            onCardPinChangeFailed(null, null);
        } catch (InvalidInputException e) {
            e.printStackTrace();
            onCardPinChangeFailed(null, null);
        }
    }
}
