/*
 * onCreateView wires the save button and embeds a product chooser that reports back through
 * onObjectResult. A picked card hides the option area and asks the load presenter for that card's
 * option; on success the check box mirrors it and the area is shown. Save sends the card number
 * and the check box state to the save presenter, which answers with a toast or, like a failed
 * load, an error dialog.
 */
package za.co.melvono.africanbank.Private.Cards.FullPayment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.callbacks.ObjectCallback;
import app.view.callbacks.RepaymentOptionSaveView;
import app.view.callbacks.RepaymentOptionView;

import moxy.presenter.InjectPresenter;

import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRepaymentOption;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestRepaymentOptionSave;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOption;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRepaymentOptionSave;
import za.co.melvono.africanbank.customnetwork.presenters.RepaymentOptionPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RepaymentOptionSavePresenter;

/**
 * Manage credit card repayment: the customer picks a card (chooser code 150, the cards that offer
 * a repayment option), sees whether the full balance is paid each month, and saves a change.
 */
public class ManageFullPaymentCardFragment extends BaseFragment implements ObjectCallback, RepaymentOptionView, RepaymentOptionSaveView {
    /**
     * The class hash code serves as the request tag for both presenters, so every instance of this
     * fragment sends the same value.
     */
    public static final Integer TAG_HASH = ManageFullPaymentCardFragment.class.hashCode();

    /**
     * Injected by the generated binder; the view callbacks below are how these presenters answer.
     */
    @InjectPresenter
    RepaymentOptionPresenter repaymentOptionPresenter;
    @InjectPresenter
    RepaymentOptionSavePresenter repaymentOptionSavePresenter;

    /**
     * Null until the chooser reports a card; the save click reads its number.
     */
    public CustomerProduct selectedCard;
    public ProductChooserFragment productChooser;
    public View optionLayout;
    public CheckBox fullPaymentCheckBox;
    public Button saveButton;

    public static ManageFullPaymentCardFragment newInstance() {
        return new ManageFullPaymentCardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set in onCreate, before the view exists.
        showToolbarTitle(ActionLabels.manageCreditCardRepaymentLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_manage_full_payment_card, container, false);
        optionLayout = rootView.findViewById(R.id.fullPaymentOptionLayout);
        fullPaymentCheckBox = rootView.findViewById(R.id.fullPaymentCheckBox);
        saveButton = rootView.findViewById(R.id.fullPaymentSaveButton);
        saveButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            // Tracing ends in finally even if building the request or starting the save throws.
            try {
                repaymentOptionSavePresenter.startRepaymentOptionSave(TAG_HASH,
                        new RequestRepaymentOptionSave(selectedCard.getNumber(), fullPaymentCheckBox.isChecked()));
            } finally {
                HttpTracer.endViewClick();
            }
        });

        // This fragment is the chooser's callback, so a picked card arrives in onObjectResult.
        productChooser = ProductChooserFragment.newInstance(this, "", 150);
        getFragmentManager().beginTransaction().replace(R.id.fullPaymentCardChooser, productChooser).commit();
        return rootView;
    }

    /**
     * The picked card: its current repayment option is loaded.
     */
    @Override
    public void onObjectResult(Object object) {
        // Results of any other type are ignored.
        if (object instanceof CustomerProduct) {
            selectedCard = (CustomerProduct) object;
            // Hidden until the new card's option loads, so the check box state of the card picked
            // before is not shown for this one.
            optionLayout.setVisibility(View.GONE);
            repaymentOptionPresenter.startRepaymentOption(TAG_HASH, new RequestRepaymentOption(selectedCard.getNumber()));
        }
    }

    @Override
    public void onRepaymentOptionSuccess(ResponseRepaymentOption repaymentOption) {
        // A full payer status of 1 means the full balance is paid each month.
        fullPaymentCheckBox.setChecked(repaymentOption != null && repaymentOption.getResult() != null
                && repaymentOption.getResult().getFullPayerStatus() == 1);
        // Shown only after the box is set, also when the result was null and the box is left
        // unticked.
        optionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRepaymentOptionError(String message, ErrorObj errorObj) {
        // The option area stays hidden after a failed load, since only the success path shows it.
        showErrorDialogWithId(message, errorObj);
    }

    @Override
    public void onRepaymentOptionSaveSuccess(ResponseRepaymentOptionSave response) {
        // Only a toast; the check box keeps the state the customer just saved.
        Toast.makeText(getActivity(), R.string.routes_full_payment_saved, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRepaymentOptionSaveError(String message, ErrorObj error) {
        showErrorDialogWithId(message, error);
    }
}
