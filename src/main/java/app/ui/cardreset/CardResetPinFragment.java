/*
 * Runs a card PIN reset form: it places a product chooser in the main content area, collects two
 * PIN entries that must match, and on confirm validates them and starts the confirmation activity.
 * The chooser reports the chosen product back through onObjectResult, which stores it in
 * selectedProduct. submitResetPin reads that field and masks the card number before putting it in
 * the bundle. initViews has to run after rootLayout is inflated, because every init method looks
 * its views up in it.
 */
package app.ui.cardreset;

import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.Cards.CardResetPin.CardResetPinConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.R;

public class CardResetPinFragment extends NewGenericInputFragment implements ObjectCallback {

    public SuperRelativeLayout rootLayout;
    public FloatLabelEditText cardPinInput;
    public FloatLabelEditText newPinInput;
    public Button confirmButton;
    public Button chooseCardButton;

    public CustomerProduct selectedProduct;

    public static CardResetPinFragment newInstance() {
        return new CardResetPinFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.resetPinLabel);
        // Keeps this fragment instance across configuration changes, so selectedProduct and the
        // view fields survive a rotation.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_card_reset_pin, container, false);

        initViews();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    public final void initViews() {
        showProductChooser();
        initCardPinInput();
        initNewPinInput();
        initConfirmButton();
        initChooseButton();
    }

    public final void initChooseButton() {
        chooseCardButton = rootLayout.findViewById(R.id.choose_card_button);
        chooseCardButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                openCardPicker(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public final void initConfirmButton() {
        confirmButton = rootLayout.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(view -> {
            HttpTracer.traceViewClick(view);
            try {
                submitResetPin(view);
            } finally {
                HttpTracer.endViewClick();
            }
        });
    }

    public final void initCardPinInput() {
        cardPinInput = rootLayout.findViewById(R.id.pin_input);
        // The filter caps entry at 5 characters and validateInputs demands at least 4, so an
        // accepted PIN has 4 or 5 characters.
        cardPinInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
    }

    public final void showProductChooser() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        ProductChooserFragment productChooserFragment = new ProductChooserFragment();
        // This fragment registers itself as the chooser callback, which is how onObjectResult
        // sets selectedProduct.
        productChooserFragment = ProductChooserFragment.newInstance(this, "", 151);
        productChooserFragment.setSubtitle(getString(R.string.card_reset_pin_select_product_subtitle));
        // replace removes any fragment already in main_content_layout, and commit schedules the
        // change rather than running it at once.
        ft.replace(R.id.main_content_layout, productChooserFragment).commit();
    }

    public final void initNewPinInput() {
        newPinInput = rootLayout.findViewById(R.id.new_pin_input);
        // Uses the same 5-character cap as cardPinInput.
        newPinInput.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final void submitResetPin(View view) {
        if(validateInputs() && selectedProduct != null) {
            // This assumes a product has been chosen and that its number has at least 4
            // characters. With no selection, nothing is submitted.
            String number = selectedProduct.getNumber();
            String cardNumberText = selectedProduct.getNumber();
            // Mask every digit except the last four
            String maskedNumber = number.substring(0, number.length() - 4);
                 // For the 16 digits 1234567890123456, the prefix 123456789012 becomes twelve
                 // asterisks and 3456 is appended. Non-digits in the prefix, such as spaces, are
                 // kept.
                 maskedNumber = maskedNumber
                    .replaceAll("[0-9]", "*")
                 + cardNumberText.substring(cardNumberText.length() - 4);

            Bundle bundle = new Bundle();
            // The full product object goes to the confirmation screen together with the masked
            // number for display and the new PIN as typed.
            bundle.putSerializable("SELECT_PRODUCT_TAG", this.selectedProduct);
            bundle.putString("CARD_NAME_TAG", this.selectedProduct.getName());
            bundle.putString("CARD_NUMBER_TAG", maskedNumber);
            bundle.putString("NEW_PIN_TAG", newPinInput.getText() );

            // Started for a result under request code 234.
            WorkflowRouter.startActivityForResultWithFlags(getActivity(), 234, CardResetPinConfirmationActivity.class, bundle, null);
        }
    }

    public final boolean validateInputs() {
        // validations sums what each showErrorIf call returns, and the form passes only if that
        // sum is zero. isValid separately tracks whether both PINs have passed their own checks,
        // which decides whether they are compared.
        int validations = 0;
        boolean isValid = false;
        // Each input is checked first for empty and then for fewer than 4 characters, so at most
        // one message is shown per input, e.g. 123 gets the invalid message.
        if(TextUtils.isEmpty(cardPinInput.getText())){
            validations += cardPinInput.showErrorIf(TextUtils.isEmpty(cardPinInput.getText()), getString(R.string.lbl_pin_is_required));
        }else if(cardPinInput.getText().length() < 4){
            validations +=   cardPinInput.showErrorIf(cardPinInput.getText().length()<4, getString(R.string.lbl_pin_is_invalid));
        }else{
            isValid = true;
        }

        if(TextUtils.isEmpty(newPinInput.getText())){
            validations += newPinInput.showErrorIf(TextUtils.isEmpty(newPinInput.getText()), getString(R.string.rlbl_pin_is_required));
            // A failing second PIN clears isValid, so the match check below is skipped.
            isValid = false;
        }else if(newPinInput.getText().length() < 4){
            validations += newPinInput.showErrorIf(newPinInput.getText().length()<4, getString(R.string.lbl_pin_is_invalid));
            isValid = false;
        }

        // Both PINs are only compared when both passed the checks above
        if(isValid && !cardPinInput.getText().equals(newPinInput.getText())){
            // Both inputs get the mismatch message, e.g. 1234 and 1235 flag both fields.
            validations += cardPinInput.showErrorIf(!cardPinInput.getText().equals(newPinInput.getText()), getString(R.string.rnls_pin_doesnot_match));
            validations += newPinInput.showErrorIf(!cardPinInput.getText().equals(newPinInput.getText()), getString(R.string.rnls_pin_doesnot_match));
        }

        return validations == 0;
    }

    public final void openCardPicker(View view) {
        // Delegates to WorkflowRouter with action 1 on the hosting activity. The host must be a
        // BaseActivity or the cast throws.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 1);
    }

    @Override
    public void onObjectResult(Object obj) {
        // The cast throws ClassCastException for any object that is not a CustomerProduct. A null
        // result clears the selection, so submitResetPin then submits nothing.
        selectedProduct = (CustomerProduct) obj;
    }

}
