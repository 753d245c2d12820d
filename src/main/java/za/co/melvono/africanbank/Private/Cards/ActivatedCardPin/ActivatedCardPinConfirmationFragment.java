/*
 * Confirms a new card PIN and, if the card is not yet visible, runs the PIN setup chain: card
 * accept, then a one-time public key, then local PIN encryption and submission. The first accept
 * response, while acceptPending is true, hands its action type to the host activity and clears the
 * flag. A later accepted response with the flag cleared moves on to the one-time key request. A
 * key response fills oneTimeKeyResult, initPinEncryption builds pinBlock from it, and submitPin
 * sends both, so these steps must run in that order. Each failure shows a dialog whose retry
 * restarts one stage; closing finishes the activity with 123 or 321.
 */
package za.co.melvono.africanbank.Private.Cards.ActivatedCardPin;

import tracing.HttpTracer;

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

import app.view.callbacks.CardAcceptView;
import app.view.callbacks.CardsOneTimeKeyView;
import callbacks.SubmitPINView;

import crypto.EncryptedPinBlock;
import crypto.LocalKey;
import crypto.PinBlockCodec;
import crypto.PublicKeyData;

import app.network.api.MessageResolver;

import app.cardpin.SelvonorFragment;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardAccept;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSubmitPIN;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardAccept;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardsOneTimeKey;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSubmitPIN;
import za.co.melvono.africanbank.customnetwork.presenters.CardAcceptPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.CardsOneTimeKeyPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SubmitPINPresenter;
import za.co.norvimex.keystone.GeneralKeystoneException;
import za.co.norvimex.keystone.InvalidInputException;
import za.co.norvimex.keystone.InvalidLocalKeyException;
import za.co.norvimex.keystone.InvalidOneTimeKeyException;
import za.co.norvimex.keystone.InvalidPinblockException;

public class ActivatedCardPinConfirmationFragment extends BaseFragment implements CardsOneTimeKeyView, CardAcceptView, SubmitPINView {
   
    /**
     * One id, built from the class hash code, is passed to all three presenters for every request.
     */
    public final static Integer REQUEST_ID = ActivatedCardPinConfirmationFragment.class.hashCode();
    public final static String TAG = ActivatedCardPinConfirmationFragment.class.getSimpleName();

    public TextView cardNameView;
    public TextView cardNumberView;
    public Button confirmButton;
    public Button cancelButton;
    public TextView cardNumberLabelView;

    public String cardName;
    public String cardNumber;
    public String pinInput;
    public Boolean cardVisible;
    public PublicKeyData oneTimeKeyData;
    public LocalKey sessionKey;
    public EncryptedPinBlock encryptedPinBlock;
    public SuperRelativeLayout loadingLayout;

    public ResponseCardsOneTimeKey.ResponseCardsOneTimeKeyResult oneTimeKeyResult;
    public EncryptedPinBlock pinBlock;
    public String encryptedPin;
    public String accountReference;
    public CustomerProduct product;

    /**
     * Starts true, so the first successful accept goes through action type handling. It is also
     * forwarded with each accept request.
     */
    public boolean acceptPending = true;
    public PinBlockCodec pinBlockEncryptor;

    @InjectPresenter
    CardAcceptPresenter cardAcceptPresenter;
    
    @InjectPresenter
    CardsOneTimeKeyPresenter cardsOneTimeKeyPresenter;
    
    @InjectPresenter
    SubmitPINPresenter submitPINPresenter;
    
    public ActivatedCardPinConfirmationFragment() {
    }

    // Click handlers wrapped in the tracer's click callbacks
    public static void onConfirmClick(ActivatedCardPinConfirmationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClick(ActivatedCardPinConfirmationFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onButtonClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }
    
    /**
     * cardVisible is unboxed by putBoolean, so it must not be null.
     */
    public static ActivatedCardPinConfirmationFragment newInstance(String cardName, String cardNumber, Boolean cardVisible, String pin, CustomerProduct product) {
        Bundle args = new Bundle();
        
        ActivatedCardPinConfirmationFragment fragment = new ActivatedCardPinConfirmationFragment();
        args.putString("CARD_NAME_TAG", cardName);
        args.putString("CARD_NUMBER_TAG", cardNumber);
        args.putBoolean("CARD_VISIBLE_TAG", cardVisible);
        args.putString("PIN_TAG", pin);
        args.putSerializable("SELECT_PRODUCT_TAG", product);
        fragment.setArguments(args);
        
        return fragment;
    }
    
    /**
     * Confirm disables itself to block repeat taps. onCardAcceptLoaded and onFailure enable it
     * again, but the visible-card path leaves it disabled because the flow ends.
     */
    private void onButtonClick(@NonNull View view) {
        if (view.getId() == R.id.confirm_button) {
            setConfirmClickable(false);
            if(!cardVisible) {
                requestCardAccept();
            }else {
                navigateBackToSession();
            }
        }else if (view.getId() == R.id.cancel_button) {
            // Cancel goes through the host's back handling; in
            // ActivatedCardPinConfirmationActivity that finishes with result 123.
            requireActivity().onBackPressed();
        }
    }
    
    private void bindViews(View view) {
        cardNameView = view.findViewById(R.id.card_name);
        cardNumberView = view.findViewById(R.id.card_number);
        confirmButton = view.findViewById(R.id.confirm_button);
        cancelButton = view.findViewById(R.id.cancel_button);
        cardNumberLabelView = view.findViewById(R.id.card_number_title);
        
        confirmButton.setOnClickListener(view1 -> onConfirmClick(ActivatedCardPinConfirmationFragment.this, view1));
        cancelButton.setOnClickListener(view1 -> onCancelClick(ActivatedCardPinConfirmationFragment.this, view1));
        
    }
    
    public void requestCardAccept() {
        // The account reference is looked up by the "AccountReference" key in the product's
        // extended properties.
        accountReference = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountReference");
        String last4Digits = product.getDisplayNumber();
        // Keeps the last four characters: a display number of "1234567890123456" gives "3456". A
        // display number shorter than four characters throws here.
        last4Digits = last4Digits.substring(last4Digits.length() - 4);
        RequestCardAccept requestCardAccept = new RequestCardAccept(null, last4Digits, null, null,
                null, accountReference, null);
        cardAcceptPresenter.loadCardAccept(REQUEST_ID, requestCardAccept, acceptPending);
    }
    
    public void requestOneTimeKey() {
        RequestEmpty requestEmpty = new RequestEmpty();
        
        // The response arrives in onCardsOneTimeKeySuccess or onCardsOneTimeKeyError.
        cardsOneTimeKeyPresenter.loadOneTimeKey(REQUEST_ID, requestEmpty);
    }
    
    public void submitPin() {
        // Needs oneTimeKeyResult from the key response and pinBlock from initPinEncryption. The
        // product number, and the pin block's PAN, key type, encrypted key and block, go into the
        // request.
        RequestSubmitPIN requestSubmitPIN = new RequestSubmitPIN(null,
                oneTimeKeyResult.getID(),
                null,
                oneTimeKeyResult.getAuthData(),
                product.getNumber(),
                null,
                pinBlock.getPan(),
                pinBlock.getKeyType().getValue(),
                pinBlock.getEncryptedKey(),
                pinBlock.getPinBlock());
        submitPINPresenter.submitPin(REQUEST_ID, requestSubmitPIN);
    }

    /**
     * Retry restarts from the card accept request; the result
     * callback closes the activity with 123 on true and 321 on false.
     */
    public final ActionDialogFragment.DialogListener createRetryAndFinishListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int r) {
            }
            
            @Override
            public void onRetryCloseRequested(int r) {
                requestCardAccept();
            }
            
            @Override
            public void onResult(boolean result, int r) {
                Intent i = new Intent();
                if(result) {
                    getActivity().setResult(123, i);
                }else{
                    getActivity().setResult(321, i);
                }
                getActivity().finish();
            }
        };
    }

    /**
     * Retry here only fetches a new one-time key rather than restarting from card accept; close
     * does nothing in onResult.
     */
    public final ActionDialogFragment.DialogListener createRetryListener() {
        return new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int r) {
            }
            
            @Override
            public void onRetryCloseRequested(int r) {
                requestOneTimeKey();
            }
            
            @Override
            public void onResult(boolean result, int r) {
            }
        };
    }
    
    @Override
    public void onSubmitPinError(String code, ErrorObj error) {
        // Retry in this dialog's listener does nothing. The result callback finishes the activity
        // with 123 when true and 321 when false.
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, MessageResolver.getInstance().getDisplayMessage(code, error), true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onHomeRequested(int r) {
                    
                    }
                    
                    @Override
                    public void onRetryCloseRequested(int r) {
                    
                    }
                    
                    @Override
                    public void onResult(boolean result, int r) {
                        Intent i = new Intent();
                        if(result) {
                            getActivity().setResult(123, i);
                        }else{
                            getActivity().setResult(321, i);
                        }
                        getActivity().finish();
                    }
                },
                getString(R.string.retry), getString(R.string.close));
    }

    public void setAcceptPending(boolean acceptPending) {
        this.acceptPending = acceptPending;
    }
    
    @Override
    public void onSubmitPinSuccess(ResponseSubmitPIN response) {
        // A response whose status is not OK is shown as a submit error with a null code and error.
        if (MessageResolver.getInstance().isStatusOk(response)) {
            SelvonorFragment fragment = SelvonorFragment.newInstance();
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
        } else {
            onSubmitPinError(null, null);
        }
    }
    
    
    @Override
    public void onCardsOneTimeKeyError(String code, ErrorObj error) {
        // Retry in this dialog requests a new one-time key.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, MessageResolver.getInstance().getDisplayMessage(code, error), true,
                createRetryListener());
        
        
    }
    
    @Override
    public void onCardsOneTimeKeySuccess(ResponseCardsOneTimeKey response) {
        if (MessageResolver.getInstance().isStatusOk(response)) {
            // A null response after the status check takes the same error path.
            if (response != null) {
                oneTimeKeyResult = response.getResult();
                
                // oneTimeKeyResult must be set before this call, because the encryption and
                // submitPin both read it.
                initPinEncryption();
                
            } else {
                onCardsOneTimeKeyError(null, null);
            }
        } else {
            onCardsOneTimeKeyError(null, null);
        }
    }
    
    @Override
    public void onFailure(String code, ErrorObj error) {
        // Confirm is enabled again before the dialog appears. Its retry reruns requestCardAccept,
        // and close finishes with 123 or 321.
        setConfirmClickable(true);
        
        showTwoButtonDialog(ActionDialogFragment.DialogType.GENERIC, MessageResolver.getInstance().getDisplayMessage(code, error), true,
                createRetryAndFinishListener(),
                getString(R.string.retry), getString(R.string.close));
    }
    

    
    @Override
    public void onCardAcceptLoaded(ResponseCardAccept accept) {
        // The button is enabled again on every accept response, whatever its status.
        setConfirmClickable(true);
        if (MessageResolver.getInstance().isStatusOk(accept)) {
            if (acceptPending) {
                // A non-empty action type is required on the first response. The fragment is
                // registered as current so the activity can act on it, and the flag is cleared so
                // a later accepted response takes the else branch and requests the one-time key.
                if (accept.getResult().getActionType() != null && !accept.getResult().getActionType().isEmpty()) {
                    ((BaseActivity) getActivity()).setCurrentFragment(this);
                    ((BaseActivity) getActivity()).handleActionType(accept.getResult().getActionType(), accept.getResult(), ConfigData.getConfigUsername());
                    acceptPending = false;
                } else {
                    // A missing or empty action type is treated like a failed request.
                    onFailure(null, null);
                }
            } else {
                requestOneTimeKey();
            }
        } else {
            onFailure(null, null);
        }
    }
    
    @Override
    public void hideLoading() {
        loadingLayout.hideLoading();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.card_pin_title));
        if (getArguments() != null) {
            
            cardName = getArguments().getString("CARD_NAME_TAG");
            cardNumber = getArguments().getString("CARD_NUMBER_TAG");
            pinInput = getArguments().getString("PIN_TAG");
            cardVisible = getArguments().getBoolean("CARD_VISIBLE_TAG");
            product = (CustomerProduct) getArguments().getSerializable("SELECT_PRODUCT_TAG");
            
        }
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept as loadingLayout, so showLoading and hideLoading only work
        // once this method has run.
        loadingLayout = (SuperRelativeLayout) inflater.inflate(R.layout.card_pin_confirmation_fragment, container, false);
        
        bindViews(loadingLayout);
        ((BaseActivity) getActivity()).setCurrentFragment(this);
        
        // A null or empty card name is shown as "-".
        cardNameView.setText(!TextUtils.isEmpty(cardName) ? cardName : "-");
        
        // cardNumber must be non-null; an empty one hides both the number label and its value.
        if (cardNumber.isEmpty()) {
            cardNumberLabelView.setVisibility(View.GONE);
            cardNumberView.setVisibility(View.GONE);
        } else {
            cardNumberView.setText(cardNumber);
        }
        
        attachHideKeyboardListener(loadingLayout);
        
        return loadingLayout;
    }
    
    @Override
    public void showLoading() {
        loadingLayout.showLoading();
    }
    
    // Encrypts the PIN with a session key derived from the one-time public key, then submits it
    public void initPinEncryption() {
        try {
            // A new codec is built for each encryption attempt.
            pinBlockEncryptor = new PinBlockCodec();
            
            oneTimeKeyData = new PublicKeyData(
                    oneTimeKeyResult.getID(),
                    oneTimeKeyResult.getPublicKey());
            
            // The local key is created as TripleDES from the one-time key id and public key.
            sessionKey = pinBlockEncryptor.createLocalKey(oneTimeKeyData,
                    LocalKey.KeyType.TripleDES);
            
            // The PIN is encoded against the product number as PAN, under the session key.
            pinBlock = pinBlockEncryptor.encryptPinBlock(pinInput, sessionKey, product.getNumber());
            
            // This rebuilds a pin block from the block, PAN and key type only; its decrypted form
            // goes to encryptedPin, while submitPin reads pinBlock.
            encryptedPinBlock = new EncryptedPinBlock(
                    pinBlock.getPinBlock(),
                    pinBlock.getPan(),
                    pinBlock.getKeyType());
            
            encryptedPin = pinBlockEncryptor.decryptPinBlock(encryptedPinBlock, sessionKey);
            
            // Submission happens only when every encryption step above succeeded.
            submitPin();
            

        } catch (InvalidOneTimeKeyException e) {
            // Every keystone exception shows the same one-time key error dialog, whose retry
            // fetches a fresh key and runs encryption again.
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

    public void setConfirmClickable(boolean clickable) {
        // Only clickability changes; the button's enabled state and look stay as they were.
        confirmButton.setClickable(clickable);
    }
    
    /**
     * Registers this fragment as current before asking the activity to finish the flow with true.
     */
    public void navigateBackToSession() {
        ((BaseActivity) getActivity()).setCurrentFragment(this);
        ((BaseActivity) getActivity()).finishFlow(true);
    }
    
}
