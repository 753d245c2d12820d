/*
 * Lets the user pick a card through an embedded product chooser, enter a PIN twice, and hand both
 * the PIN and a masked card number to a confirmation activity. onCreateView inflates and binds the
 * views, then embeds a chooser that reports the picked product back through onObjectResult.
 * onObjectResult stores that product in a field, and isCardVisible, isCardActive, showCardArt and
 * launchPinConfirmation all read it, so a card must be chosen before confirm is pressed. A confirm
 * click passes through a traced static handler into validatePins, then starts the confirmation
 * activity with request code 234. onActivityResult handles that request when the activity returns.
 */
package app.cardpin;

import app.callbacks.ObjectCallback;

import app.session.AppConfigStore;
import app.session.SessionState;

import tracing.HttpTracer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Configs.Configs;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Cards.ActivatedCardPin.ActivatedCardPinConfirmationActivity;

public class ActivatedCardPinFragment extends BaseFragment implements ObjectCallback {
    /**
     * Identity hash of the class object, computed once when the class loads and fixed for the rest
     * of the process run.
     */
    public static final Integer classHash = ActivatedCardPinFragment.class.hashCode();
    // Views
    public SuperRelativeLayout rootLayout;
    public FrameLayout chooserContainer;
    public LinearLayout accountLayout;
    public LinearLayout pinLayout;
    public FloatLabelEditText pinEdit;
    public FloatLabelEditText confirmPinEdit;
    public RelativeLayout cardLayout;
    public TextView cardNameView;
    public ImageView cardImageView;
    public TextView customerNameView;
    public Button confirmButton;
    public Button cancelButton;
    /**
     * Set on each chooser selection in onObjectResult; every card check and the confirmation
     * launch read it from here.
     */
    public CustomerProduct product;
    /**
     * Taken from the chosen product's "AccountReference" extended property and replaced on each
     * new selection.
     */
    public String accountReference;
    public ProductChooserFragment chooserFragment;

    // Click handlers wrapped in the tracer's enter/exit calls
    public static void handleConfirmClick(ActivatedCardPinFragment fragment, View view) {
        // The tracer call opens a traced click, and the finally block closes it even when the
        // handler throws, so each enter is matched by an exit.
        HttpTracer.traceViewClick(view);
        try {
            fragment.onConfirmClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleCancelClick(ActivatedCardPinFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.onCancelClicked(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    /**
     * Decides whether the card can be shown, which also decides whether the PIN fields are hidden
     * in onObjectResult and whether the last four digits appear on the confirmation screen.
     */
    private boolean isCardVisible() {
        // getType is compared with equals elsewhere, so it is an object here and is unboxed to int
        // for the switch below.
        int type = product.getType();
        String accountStatus = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountStatus");
        String activityType = ProductHelper.findPropertyValue(product.getExtendedProperties(), "ActivityType");
        String cardStatus = ProductHelper.findPropertyValue(product.getExtendedProperties(), "CardStatus");

        // Missing properties become empty strings, so the equals calls below never receive null
        // and an absent property simply fails every comparison.
        accountStatus = accountStatus == null ? "" : accountStatus;
        activityType = activityType == null ? "" : activityType;
        cardStatus = cardStatus == null ? "" : cardStatus;

        // Status codes are compared exactly but the activity type ignores case. For example, type
        // 2 with CardStatus "B" and ActivityType "card_activation" returns true. Any type other
        // than 2 or 3 returns true whatever its properties.
        switch (type) {
            case 3:
                return accountStatus.equals("CS00003") && activityType.equalsIgnoreCase("CARD_ACTIVATION");
            case 2:
                return cardStatus.equals("B") && activityType.equalsIgnoreCase("CARD_ACTIVATION");
            default:
                return true;
        }
    }

    private void onConfirmClicked(View v) {
        launchPinConfirmation();
    }

    private void onCancelClicked(View v) {
        goBack();
    }

    public static ActivatedCardPinFragment newInstance() {
        return new ActivatedCardPinFragment();
    }

    private void setPinLengthFilters() {
        // Typing stops at five characters, and validatePins separately rejects fewer than four, so
        // only four or five characters get through.
        pinEdit.getEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(5)});
        confirmPinEdit.getEditText().setFilters(new InputFilter[] {new InputFilter.LengthFilter(5)});
    }

    /**
     * Checks each field for empty and then for too short, and adds up what applyValidationResult
     * returns for each failed check. The match check runs only when both lengths pass. For
     * example, "1234" with "12" fails the second length check, skips the match test and returns
     * false.
     */
    private boolean validatePins() {
        String firstPin = pinEdit.getEditText().getText().toString();
        boolean firstValid = true;
        boolean secondValid = true;
        int errors = 0;
        // Because of the else-if, an empty field gets only the no-PIN message and never the
        // too-short one as well.
        if (pinEdit.getText().length() == 0) {
            firstValid = false;
            errors += pinEdit.applyValidationResult(
                    (pinEdit.getText().length() == 0),
                    getString(R.string.card_pin_no_pin_error)
            );
        } else if (pinEdit.getText().length() < 4) {
            firstValid = false;
            errors += pinEdit.applyValidationResult(
                    (pinEdit.getText().length() < 4),
                    getString(R.string.card_pin_not_long_enough_error)
            );
        }

        // Same two checks as the first field, but the empty case uses the confirm-specific
        // message.
        if (confirmPinEdit.getText().length() == 0) {
            secondValid = false;
            errors += confirmPinEdit.applyValidationResult(
                    (confirmPinEdit.getText().length() == 0),
                    getString(R.string.card_pin_no_confirm_pin_error)
            );
        } else if (confirmPinEdit.getText().length() < 4) {
            secondValid = false;
            errors += confirmPinEdit.applyValidationResult(
                    (confirmPinEdit.getText().length() < 4),
                    getString(R.string.card_pin_not_long_enough_error)
            );
        }

        // If both pins are valid, ensure they match
        if (firstValid && secondValid) {
            // True when the two texts differ, and in that case the mismatch message is applied to
            // both fields.
            boolean firstSecondMatch = !pinEdit.getText().toString().equals(confirmPinEdit.getText().toString());
            if (firstSecondMatch) {

                errors += confirmPinEdit.applyValidationResult(
                        firstSecondMatch,
                        getString(R.string.card_pin_no_match_error)
                );

                errors += pinEdit.applyValidationResult(
                        firstSecondMatch,
                        getString(R.string.card_pin_no_match_error)
                );
            }
        }

        // Returns true only when the summed results are zero, which includes the case where no
        // check failed and nothing was called.
        return (errors == 0);
    }

    private void bindViews(View v) {
        chooserContainer = v.findViewById(R.id.card_pin_changer_chooser_container);
        accountLayout = v.findViewById(R.id.card_pin_changer_account_layout);
        pinLayout = v.findViewById(R.id.card_pin_changed_pin_edit_layout);
        pinEdit = v.findViewById(R.id.card_pin_changer_pin_edit);
        confirmPinEdit = v.findViewById(R.id.card_pin_changer_confirm_pin_edit);
        cardLayout = v.findViewById(R.id.card_pin_changer_card_display_layout);
        cardNameView = v.findViewById(R.id.card_pin_changer_card_display_textview);
        cardImageView = v.findViewById(R.id.card_pin_changer_card_display_imageview);
        customerNameView = v.findViewById(R.id.card_pin_changer_card_display_name_textview);
        confirmButton = v.findViewById(R.id.card_pin_changer_confirm_button);
        cancelButton = v.findViewById(R.id.card_pin_changer_cancel_button);

        // Both listeners go through the static handlers so that every button press is wrapped in
        // the tracer calls.
        confirmButton.setOnClickListener(v1 -> handleConfirmClick(ActivatedCardPinFragment.this, v1));

        cancelButton.setOnClickListener(v2 -> handleCancelClick(ActivatedCardPinFragment.this, v2));
    }

    private void goBack() {
        // Delegates to the host activity's back handling rather than popping a fragment here.
        getActivity().onBackPressed();
    }

    /**
     * Empties both fields; onActivityResult calls this when the confirmation comes back with
     * result 123.
     */
    private void clearPins() {
        pinEdit.getEditText().setText("");
        confirmPinEdit.getEditText().setText("");
    }

    /**
     * Launch the pin confirmation after ensuring both pins are valid and match
     */
    private void launchPinConfirmation() {
        // Stops on invalid input; the field errors were already shown during validation.
        if (!validatePins()) {
            return;
        }

        String cardNumber = product.getNumber();
        String visibleNumber = product.getNumber();
        // Keeps all but the last four characters and turns each digit into '*', while non-digits
        // stay as they are. For "1234567890123456", an active and visible card gives
        // "************3456". An active card that is not visible gives only the twelve stars, and
        // an inactive card gives "".
        String obscuredNumber = cardNumber.substring(0, cardNumber.length() - 4);
        obscuredNumber = obscuredNumber.replaceAll("[0-9]", "*");
        if (isCardActive()) {
            if (isCardVisible()) {
                String lastFour = visibleNumber.substring(visibleNumber.length() - 4);
                obscuredNumber = obscuredNumber.concat(lastFour);
            }
        }else{
            obscuredNumber = "";
        }

        String cardName = product.getName();
        // Type 3 products take their display name from the "FriendlyName" property instead of
        // getName, and this is null when that property is absent.
        if (product.getType() == 3) {
            cardName = ProductHelper.findPropertyValue(product.getExtendedProperties(), "FriendlyName");
        }


        // The local variable holds the same reference as the field and is the object serialized
        // into the extras.
        CustomerProduct product = this.product;
        Bundle extras = new Bundle();
        extras.putSerializable("SELECT_PRODUCT_TAG", product);
        extras.putString("CARD_NAME_TAG", cardName);
        extras.putString("CARD_NUMBER_TAG", obscuredNumber);
        // The entered PIN travels to the confirmation activity as a plain string extra.
        extras.putString("PIN_TAG", pinEdit.getText());
        // isCardVisible is evaluated again here, so a change in the product's properties since the
        // masking step is still picked up.
        extras.putBoolean("CARD_VISIBLE_TAG", isCardVisible());

        // Request code 234 must match the check in onActivityResult for the result to be handled.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(),
                234,
                ActivatedCardPinConfirmationActivity.class,
                extras,
                null);
    }



    /**
     * For type 2, picks a base64 image from AppConfigStore by keyword in the upper-cased product
     * name, tested in the order PLATINUM, GOLD, SILVER, BLUE and then the default, so a name
     * containing two keywords takes the first one listed. For type 3, the choice depends on
     * whether productNumber matches the session product. Other types leave the views unchanged.
     */
    public final void showCardArt(final String productName, final String productNumber) {

        // A null name becomes empty, which matches no keyword and falls through to the default
        // image for type 2.
        String caseProductName = (productName != null) ? productName.toUpperCase() : "";
        if (product.getType().equals(2)) {
            if (caseProductName.contains("PLATINUM")) {
                cardLayout.setVisibility(View.VISIBLE);
                // The upper-cased session code is shown as the customer name on the card art.
                customerNameView.setText(SessionState.getInstance().getCode().toUpperCase());
                cardNameView.setText(product.getName().toUpperCase());
                byte[] decodedString = Base64.decode(AppConfigStore.getPlatinumCardImage(), Base64.DEFAULT);
                // decodeByteArray returns null when the bytes are not a decodable image, and the
                // else branch then shows the generic icon instead.
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte != null) {
                    cardImageView.setImageBitmap(decodedByte);
                } else {
                    cardImageView.setImageResource(ProductHelper.getIconResource());
                }

            } else if (caseProductName.contains("GOLD")) {
                cardLayout.setVisibility(View.VISIBLE);
                customerNameView.setText(SessionState.getInstance().getCode().toUpperCase());
                cardNameView.setText(product.getName().toUpperCase());
                byte[] decodedString = Base64.decode(AppConfigStore.getGoldCardImage(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte != null) {
                    cardImageView.setImageBitmap(decodedByte);
                } else {
                    cardImageView.setImageResource(ProductHelper.getIconResource());
                }

            } else if (caseProductName.contains("SILVER")) {
                cardLayout.setVisibility(View.VISIBLE);
                customerNameView.setText(SessionState.getInstance().getCode().toUpperCase());
                cardNameView.setText(product.getName().toUpperCase());
                byte[] decodedString = Base64.decode(AppConfigStore.getPlatinumCardImage(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte != null) {
                    cardImageView.setImageBitmap(decodedByte);
                } else {
                    cardImageView.setImageResource(ProductHelper.getIconResource());
                }

            } else if (caseProductName.contains("BLUE")) {
                cardLayout.setVisibility(View.VISIBLE);
                customerNameView.setText(SessionState.getInstance().getCode().toUpperCase());
                cardNameView.setText(product.getName().toUpperCase());
                byte[] decodedString = Base64.decode(AppConfigStore.getBlueCardImage(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte != null) {
                    cardImageView.setImageBitmap(decodedByte);
                } else {
                    cardImageView.setImageResource(ProductHelper.getIconResource());
                }

            } else {
                cardLayout.setVisibility(View.VISIBLE);
                customerNameView.setText(SessionState.getInstance().getCode().toUpperCase());
                cardNameView.setText(product.getName().toUpperCase());
                byte[] decodedString = Base64.decode(AppConfigStore.getDefaultCardImage(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte != null) {
                    cardImageView.setImageBitmap(decodedByte);
                } else {
                    cardImageView.setImageResource(ProductHelper.getIconResource());
                }
            }

        } else if (product.getType().equals(3)) {

            // The session account's image is used only when a session product exists, its number
            // is non-empty and it equals productNumber ignoring case; otherwise the generic
            // account image is used.
            if (SessionState.getInstance().getProduct() != null && !TextUtils.isEmpty(SessionState.getInstance().getProduct().getNumber()) &&
                    SessionState.getInstance().getProduct().getNumber().equalsIgnoreCase(productNumber)) {
                cardLayout.setVisibility(View.GONE);
                cardLayout.setVisibility(View.VISIBLE);
                customerNameView.setText(SessionState.getInstance().getCode().toUpperCase());
                cardNameView.setText(product.getName().toUpperCase());
                byte[] decodedString = Base64.decode(AppConfigStore.getSessionAccountCardImage(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte != null) {
                    cardImageView.setImageBitmap(decodedByte);
                } else {
                    cardImageView.setImageResource(ProductHelper.getIconResource());
                }

            } else {
                cardLayout.setVisibility(View.VISIBLE);
                customerNameView.setText(SessionState.getInstance().getCode().toUpperCase());
                cardNameView.setText(product.getName().toUpperCase());
                // Same decode-with-icon-fallback pattern as the type 2 branches, using the
                // non-session account image.
                byte[] decodedString = Base64.decode(AppConfigStore.getAccountCardImage(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                if (decodedByte != null) {
                    cardImageView.setImageBitmap(decodedByte);
                } else {
                    cardImageView.setImageResource(ProductHelper.getIconResource());
                }
            }

        }
    }

    /**
     * A product counts as inactive only when its status equals one of two listed codes; type 3
     * checks AccountStatus and type 2 checks CardStatus. A missing status becomes "" and therefore
     * counts as active. For example, type 2 with no CardStatus returns true.
     */
    public final boolean isCardActive() {
        int type = product.getType();
        String accountStatus = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountStatus");
        String activityType = ProductHelper.findPropertyValue(product.getExtendedProperties(), "ActivityType");
        String cardStatus = ProductHelper.findPropertyValue(product.getExtendedProperties(), "CardStatus");

        accountStatus = accountStatus == null ? "" : accountStatus;
        cardStatus = cardStatus == null ? "" : cardStatus;

        switch (type) {
            case 3:
                return !(accountStatus.equals("CS00001") || accountStatus.equals("CS00002"));
            case 2:
                return !(cardStatus.equals("CS00001") || cardStatus.equals("CS00002"));
        }

        // Reached only for types other than 2 and 3, which are never treated as active.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored. Result 123 keeps the user here with empty fields, and
        // any other result, including a cancelled one, routes to action 0 through the host
        // activity.
        if (requestCode == 234) {
            if (resultCode == 123) {
                clearPins();
            } else {
                WorkflowRouter.navigateToAction(((BaseActivity) getActivity()), 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets an app-wide static flag at creation, which is visible to any other code that reads
        // Configs.
        Configs.enableShareLink = true;
        showToolbarTitle(ActionLabels.activateCardLabel);
        // Retaining the instance keeps fields such as product across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before onObjectResult runs, because onObjectResult touches accountLayout and
        // pinLayout directly.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_activated_card_pin, container, false);
        bindViews(rootLayout);
        // The host must be a BaseActivity or this cast throws, and the fragment registers itself
        // there as the current one.
        BaseActivity act = ((BaseActivity) getActivity());
        act.setCurrentFragment(this);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        chooserFragment = new ProductChooserFragment();
        // The chooser gets this fragment as its callback, and the selected product arrives through
        // onObjectResult. The instance built on the line above is replaced here.
        chooserFragment = ProductChooserFragment.newInstance(this, "", 146);
        chooserFragment.setSubtitle(getString(R.string.lbl_select_card));
        // commit is asynchronous, so the chooser attaches after this method returns.
        transaction.replace(R.id.card_pin_changer_chooser_container, chooserFragment).commit();

        // Filters are applied after bindViews because both edit fields must already be bound.
        setPinLengthFilters();
        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }


    @Override
    public void onObjectResult(Object product) {
        // The parameter shadows the field, which is why this.product is used; anything other than
        // a CustomerProduct fails the cast.
        this.product = (CustomerProduct) product;
        accountReference = ProductHelper.findPropertyValue(this.product.getExtendedProperties(), "AccountReference");
        // The account section first appears once a product has been chosen.
        accountLayout.setVisibility(View.VISIBLE);
        // When isCardVisible is true the PIN section is hidden. Otherwise it is shown and card art
        // is drawn, passing the related account as the number that showCardArt compares with the
        // session product for type 3.
        if (isCardVisible()) {
            pinLayout.setVisibility(View.GONE);
        } else {
            pinLayout.setVisibility(View.VISIBLE);
            showCardArt(this.product.getName(), this.product.getRelatedAccount());
        }
    }
}
