/*
 * Collects old, new and confirm PINs for a card picked through an embedded product chooser and
 * hands them to a confirmation activity. onCreateView inflates the form, caps each field at five
 * characters and places the chooser, and the chosen product reaches onObjectResult, which stores
 * product and accountReference and reveals the form, showing the old-PIN field only when
 * isPinChange is true. Submit runs validateInputs, then starts the confirmation activity with
 * request code 234; onActivityResult either clears the fields or routes away. A product must be
 * set before submit, since validation and masking both read it.
 */
package cardpin;

import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Cards.ChangePINCard.ChangeCardPinConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.R;

public class ChangePinFragment extends NewGenericInputFragment implements ObjectCallback {
    public static final Integer CLASS_HASH = ChangePinFragment.class.hashCode();
    public LinearLayout container;
    public FrameLayout productContainer;
    public FloatLabelEditText  oldPinField, newPinField, confirmPinField;
    public Button submitButton;
    public Button cancelButton;
    public SuperRelativeLayout rootLayout;

    public Boolean valid=true;
    public ProductChooserFragment productChooser;
    public CustomerProduct product;
    public String accountReference;


    private void bindViews(View view) {
        container = view.findViewById(R.id.container_change_pin);
        productContainer = view.findViewById(R.id.container_frame_product_chooser);
        oldPinField = view.findViewById(R.id.field_edit_text_old_pin);
        newPinField = view.findViewById(R.id.field_edit_text_new_pin);
        confirmPinField = view.findViewById(R.id.field_edit_text_confirm_pin);

        submitButton = view.findViewById(R.id.button_change_pin_submit);
        cancelButton = view.findViewById(R.id.button_change_pin_cancel);

        // The lambdas route taps through the static wrappers so each handler runs inside a traced
        // click.
        submitButton.setOnClickListener(view1 -> onSubmitClicked(this, view1));
        cancelButton.setOnClickListener(view1 -> onCancelClicked(this, view1));
    }

    private void goBack() {
        // Cancel is handed to the activity's back handling, so it behaves like the system back
        // key.
        getActivity().onBackPressed();
    }

    // Runs the submit handler between the callback's enter and exit hooks.
    public static void onSubmitClicked(ChangePinFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleSubmit(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable e) {
            // The trace is closed before the throwable propagates, so a failed submit does not
            // leave it open.
            HttpTracer.endViewClick();
            throw e;
        }
    }

    // Runs the cancel handler between the callback's enter and exit hooks.
    public static void onCancelClicked(ChangePinFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleCancel(view);
            HttpTracer.endViewClick();
            return;
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    private void handleSubmit(View view) {
        openConfirmation();
    }

    private void handleCancel(View view) {
        // go back
        goBack();
    }

    public static ChangePinFragment newInstance() {

        return new ChangePinFragment();
    }

    /**
     * Each field's applyValidationResult return is added into validationState, and success is
     * reported only when the sum stays zero; every check runs, so all failing fields get their
     * messages in one pass. Each field is checked for empty first, then for fewer than four
     * characters; with the five-character filter from limitPinLength a PIN must be four or five
     * long.
     */
    private boolean validateInputs() {
        int validationState = 0;

        boolean switchState = true;

        // The old PIN is checked only for PIN_CHANGE products, matching onObjectResult hiding that
        // field otherwise.
        if(isPinChange()) {

            if (oldPinField.getText().length() == 0) {
                validationState += oldPinField.applyValidationResult(oldPinField.getText().length() == 0, getString(R.string.reset_action_pin_error_old_pin_empty));
                switchState = true;
            } else if (oldPinField.getText().length() < 4) {
                validationState += oldPinField.applyValidationResult(oldPinField.getText().length() < 4, getString(R.string.reset_action_pin_error_pin_length));
                switchState = false;
            }
        }


        if (newPinField.getText().length() == 0) {
            validationState += newPinField.applyValidationResult(newPinField.getText().length() == 0,
                    getString(R.string.reset_action_pin_new_pin_empty_error));
            switchState = false;
        } else if (newPinField.getText().length() < 4) {
            validationState += newPinField.applyValidationResult(newPinField.getText().length() < 4,
                    getString(R.string.reset_action_pin_error_pin_length));
            switchState = false;
        }

        if (confirmPinField.getText().length() == 0) {
            validationState +=
                    confirmPinField.applyValidationResult(confirmPinField.getText().length() == 0,
                            getString(R.string.reset_action_pin_error_confirm_pin));
            switchState = true;
        } else if (confirmPinField.getText().length() < 4) {
            validationState += confirmPinField.applyValidationResult(confirmPinField.getText().length() < 4,
                    getString(R.string.reset_action_pin_error_pin_length));
            switchState = false;
        }

        // switchState holds whichever value the last branch above assigned. Example: old PIN
        // valid, new "1234", confirm "1235": no branch assigns, switchState stays true, and both
        // the confirm and new fields receive mismatch messages. An empty confirm field sets it
        // back to true, so the match check runs then as well.
        if (switchState) {
            if (!newPinField.getText().toString().equals(confirmPinField.getText().toString())) {
                validationState += confirmPinField.applyValidationResult
                        (!newPinField.getText().toString().equals(confirmPinField.getText().toString()),
                                getString(R.string.reset_action_pin_pin_not_match));

                validationState += newPinField.applyValidationResult
                        (!newPinField.getText().toString().equals(confirmPinField.getText().toString()),
                                getString(R.string.reset_action_pin_error_pin));
            }
        }

        return validationState == 0;
    }

    /**
     * Reads the product's ActivityType extended property and compares it ignoring case, so
     * "pin_change" also matches; product must already be set by onObjectResult.
     */
    public boolean isPinChange(){
        return ProductHelper.findPropertyValue(product.getExtendedProperties(), "ActivityType").
                equalsIgnoreCase("PIN_CHANGE");
    }

    /**
     * Called when the confirmation returns 123, leaving the same product selected and the form
     * empty.
     */
    public final void clearInputs() {
        // clear the input fields
        oldPinField.getEditText().setText("");
        newPinField.getEditText().setText("");
        confirmPinField.getEditText().setText("");
    }

    public final void openConfirmation() {
        if (validateInputs()) {
            String maskedCardNumber  = "";


            String cardNumber = product.getNumber();
            String lastFourDigits = product.getNumber();
            // Every digit except the last four is masked: "1234567812345678" splits into
            // "123456781234", which becomes twelve asterisks, and "5678", giving
            // "************5678". Only digits are replaced, so spaces or dashes in the head stay;
            // a number shorter than four characters makes substring throw.
            String maskedSection = cardNumber.substring(0, cardNumber.length() - 4);
            maskedSection = maskedSection.replaceAll("[0-9]", "*");
            lastFourDigits = lastFourDigits.substring(lastFourDigits.length() - 4);
            maskedCardNumber = maskedSection.concat(lastFourDigits);

            String cardName =  product.getName();

            // For products of type 3 the displayed name comes from the FriendlyName extended
            // property instead of getName.
            if (product.getType() == 3)
                cardName = ProductHelper.findPropertyValue(product.getExtendedProperties(), "FriendlyName");

            Bundle extras = new Bundle();


            // The confirmation activity receives the whole product plus display name, masked
            // number and both PINs as entered; the confirm PIN is not included.
            extras.putSerializable("SELECT_PRODUCT_TAG", product);
            extras.putString("CARD_NAME_TAG", cardName);
            extras.putString("CARD_NUMBER_TAG", maskedCardNumber);
            extras.putString("OLD_PIN_TAG", oldPinField.getText());
            extras.putString("NEW_PIN_TAG", newPinField.getText());
            // Request code 234 is the value onActivityResult checks, so the two must change
            // together.
            WorkflowRouter.startActivityForResultWithFlags
                    (getActivity(), 234,
                            ChangeCardPinConfirmationActivity.class, extras, null);
        }
    }

    public final void limitPinLength() {
        // limit old pin field length
        InputFilter[] filterArray = new InputFilter[1];
        // Five characters is the cap on every PIN field, while validateInputs enforces the
        // four-character minimum; setFilters replaces any filters the layout gave the field.
        filterArray[0] = new InputFilter.LengthFilter(5);
        oldPinField.getEditText().setFilters(filterArray);

        // limit new pin field length
        InputFilter[] filterArray1 = new InputFilter[1];
        filterArray1[0] = new InputFilter.LengthFilter(5);
        newPinField.getEditText().setFilters(filterArray1);

        // limit confirm pin field length
        InputFilter[] filterArray2 = new InputFilter[1];
        filterArray2[0] = new InputFilter.LengthFilter(5);
        confirmPinField.getEditText().setFilters(filterArray2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored. Result 123 clears the inputs and keeps the
        // user here; any other result, including a cancelled activity, goes to action 0 through
        // WorkflowRouter.
        if (requestCode == 234) {
            if (resultCode == 123) {
                clearInputs();
            } else {
                WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(za.co.melvono.africanbank.Constants.ActionLabels.changePinLabel);
        // Keeps this instance, with its product and accountReference, across configuration changes
        // instead of recreating it.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_change_action_pin, container, false);
        bindViews(rootLayout);
        // replace swaps any chooser already in container_frame_product_chooser for a fresh one
        // rather than stacking another; this fragment is passed to newInstance and, as an
        // ObjectCallback, can take the chosen product in onObjectResult.
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        productChooser = new ProductChooserFragment();
        productChooser = ProductChooserFragment.newInstance(this, "", 147);
        productChooser.setSubtitle(getString(R.string.change_action_pin_label));
        transaction.replace(R.id.container_frame_product_chooser, productChooser).commit();

        limitPinLength();
        attachHideKeyboardListener(rootLayout);
        return rootLayout;
    }
    @Override
    public void onObjectResult(Object object) {

        // The cast assumes a CustomerProduct arrives; any other object throws ClassCastException.
        CustomerProduct object1 = (CustomerProduct)object;
        product = object1;
        accountReference = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountReference");

        // The form container becomes visible only once a product has been chosen.
        container.setVisibility(View.VISIBLE);
        if(isPinChange())
            oldPinField.setVisibility(View.VISIBLE);
        else
            oldPinField.setVisibility(View.GONE);
    }

}
