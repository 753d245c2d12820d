/*
 * Shows a dialog of chosen value-add products and their quantities, totals their prices and
 * compares the total with the cash available to the client. When the total is higher, the dialog
 * blocks confirming, cancelling and dismissing. newInstance packs every input into the fragment
 * arguments, and onCreate restores them only when the "map" entry is present. onCreateView then
 * shows either an empty state or a list whose adapter reports changes back through onStateChanged
 * and onResult. The same productCounts instance is handed to the adapter and to
 * closeDialogInterface on confirm, and clearProducts empties it in place.
 */
package app.loanoffer;

import app.util.ProductOfferFinder;

import app.callbacks.ValueAddProductSelectionListener;
import app.callbacks.SerializableBooleanListener;
import app.callbacks.ToggleStateListener;
import app.callbacks.SerializableRefreshListener;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import adapters2.ValueAddProductAdapter2;

import app.util.FormatUtils;

import app.callbacks.ValueAddProductMapListener;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CloseableDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.LoanCardCombo;
import za.co.melvono.africanbank.Objects.ProductOffer;
import za.co.melvono.africanbank.Objects.ValueAddProduct;
import za.co.melvono.africanbank.Objects.WebOffers;

public class ValueAddProductsDialog extends CloseableDialogFragment implements ToggleStateListener, SerializableBooleanListener {
    public static final String TAG = ValueAddProductsDialog.class.getSimpleName();
    /**
     * Identity hash of the Class object, so this value is not fixed across process launches.
     */
    public static final Integer ID = ValueAddProductsDialog.class.hashCode();

    /**
     * Maps each product to its quantity; getTotalCost multiplies each product's parsed price by
     * this count.
     */
    public Map<ValueAddProduct, Integer> productCounts = new HashMap<>();
    public ValueAddProductMapListener closeDialogInterface;
    public SerializableRefreshListener callback;
    public ValueAddProductSelectionListener validationInterface;
    public Button confirmButton;


    public Button cancelButton;
    /**
     * Set true only by updateBalanceState when the balance goes negative; the empty and cleared
     * paths set it back to false.
     */
    public boolean insufficientFunds = false;
    public RecyclerView offersList;
    public TextView amountText;
    public TextView totalText;
    public TextView balanceText;
    public TextView warningText;
    public Button clearButton;
    public LinearLayout emptyLayout;
    public LinearLayout techOfferLayout;
    public WebOffers webOffers;

    public ApplicationProcess applicationProcess;
    public LinearLayout closeLayout;
    /**
     * Substituted into the R.string.rules_msg format in onCreateView; amount below is shown
     * unchanged and used as the starting balance there.
     */
    public String rules = "";
    public String amount = "";
    public SuperRelativeLayout rootView;
    public TextView rulesText;
    public RecyclerView.Adapter adapter;

    public LoanCardCombo comboOffers = null;

    public Boolean isCombo = false;

    public Boolean techOffer = false;

    /**
     * Every value is stored with putSerializable, including the two booleans as boxed Booleans;
     * the map is cast to HashMap, so passing any other Map implementation throws
     * ClassCastException.
     */
    public static ValueAddProductsDialog newInstance(Map<ValueAddProduct, Integer> map, SerializableRefreshListener callback,
                                                     ValueAddProductSelectionListener validationInterface, WebOffers webOffers,
                                                     ApplicationProcess applicationProcess, ValueAddProductMapListener mapListener
            , String rules, String amount, LoanCardCombo comboOffers, boolean isClassCombo, boolean isTECHOffer) {

        Bundle args = new Bundle();
        ValueAddProductsDialog fragment = new ValueAddProductsDialog();
        args.putSerializable("map", (HashMap) map);
        args.putSerializable("interface", callback);
        args.putSerializable("webOffers", webOffers);
        args.putSerializable("insertValidationInterface", validationInterface);
        args.putSerializable("applicationProcess", applicationProcess);
        args.putSerializable("closeDialogInterface", mapListener);
        args.putSerializable("rulesOffers", rules);
        args.putSerializable("amountT", amount);
        args.putSerializable("comboOffers", comboOffers);
        args.putSerializable("isCombo", isClassCombo);
        args.putSerializable("TECH_OFFER", isTECHOffer);


        fragment.setArguments(args);
        return fragment;
    }

    // Click handlers wrapped with the tracer's enter/exit calls
    public static void handleConfirmClick(ValueAddProductsDialog dialog, View view) {
        HttpTracer.traceViewClick(view);
        // The finally block makes endViewClick run even when the handler throws, so every
        // traceViewClick gets its matching end call.
        try {
            dialog.onConfirmClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleCancelClick(ValueAddProductsDialog dialog, View view) {
        HttpTracer.traceViewClick(view);
        try {
            dialog.onCancelClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void handleClearClick(ValueAddProductsDialog dialog, View view) {
        HttpTracer.traceViewClick(view);
        try {
            dialog.onClearClick(view);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a "map" argument, no field is restored and every field keeps its initializer,
        // for example callback stays null.
        if (getArguments() != null && getArguments().getSerializable("map") != null) {
            productCounts = (HashMap<ValueAddProduct, Integer>) getArguments().getSerializable("map");
            callback = (SerializableRefreshListener) getArguments().getSerializable("interface");
            validationInterface = (ValueAddProductSelectionListener) getArguments().getSerializable("insertValidationInterface");
            webOffers = (WebOffers) getArguments().getSerializable("webOffers");
            applicationProcess = (ApplicationProcess) getArguments().getSerializable("applicationProcess");
            closeDialogInterface = (ValueAddProductMapListener) getArguments().getSerializable("closeDialogInterface");
            rules = (String) getArguments().getSerializable("rulesOffers");
            amount = (String) getArguments().getSerializable("amountT");
            comboOffers = (LoanCardCombo) getArguments().getSerializable("comboOffers");
            isCombo = (Boolean) getArguments().getSerializable("isCombo");
            // getBoolean can read this key because a Boolean was stored under it; a missing key
            // gives false.
            techOffer = getArguments().getBoolean("TECH_OFFER", false);

        }
    }

    @Override
    public void onStateReset() {
        dismiss();
        callback.onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature has to be requested before the dialog's content view is set, which is
        // why this runs before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);


        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_value_add_products_dialog, container, false);

        bindViews(rootView);

        String rulesFormat = getString(R.string.rules_msg);
        String finalRulesText = String.format(rulesFormat, rules);

        rulesText.setText(finalRulesText);

        // Empty state: nothing is selected, so nothing can exceed the balance and every control is
        // unlocked; a tech offer replaces the confirm button with its own layout.
        if (productCounts == null || productCounts.keySet().isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            offersList.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);
            cancelButton.setEnabled(true);

            if (techOffer) {
                techOfferLayout.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.GONE);
            } else {
                techOfferLayout.setVisibility(View.GONE);
                confirmButton.setEnabled(true);
            }

            closeLayout.setEnabled(true);
            warningText.setVisibility(View.GONE);
            insufficientFunds = false;
            setDismissDisabled(false);
        } else {
            emptyLayout.setVisibility(View.GONE);
            offersList.setVisibility(View.VISIBLE);
            // The dialog is passed in two listener positions because it implements both callback
            // interfaces the adapter reports through.
            adapter = new ValueAddProductAdapter2((BaseActivity) getActivity(), productCounts, this,
                    validationInterface, this);
            offersList.setLayoutManager(new LinearLayoutManager(getActivity()));
            offersList.setAdapter(adapter);
            clearButton.setVisibility(View.VISIBLE);

            // Locking depends on the cash-to-client value from comboOffers or webOffers, not on
            // the amount string shown in amountText.
            updateBalanceState();
        }

        TextView textView = rootView.findViewById(R.id.label_dialog_title);
        String offers = getString(R.string.additional_offers);
        textView.setText(offers);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    dismiss();
                    callback.onRefresh();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        amountText.setText(amount);

        Double totalCost = getTotalCost();
        // "" + totalCost uses Double's own text form, for example 1500.0 becomes "1500.0" before
        // formatCurrency gets it.
        totalText.setText(FormatUtils.formatCurrency("" + totalCost, "ZAR"));

        // An empty amount is replaced with "0.00", so the balance shown is then the negative of
        // the total.
        Double balance = getBalance(totalCost, TextUtils.isEmpty(amount) ? "0.00" : amount);
        balanceText.setText(FormatUtils.formatCurrency("" + balance, "ZAR"));

        return rootView;
    }

    private void bindViews(View view) {
        confirmButton = view.findViewById(R.id.button_confirm);
        cancelButton = view.findViewById(R.id.button_cancel);
        offersList = view.findViewById(R.id.recycler_offers_list);
        amountText = view.findViewById(R.id.text_amount_value);
        totalText = view.findViewById(R.id.text_total_value);
        balanceText = view.findViewById(R.id.text_balance_value);
        warningText = view.findViewById(R.id.text_warning_insufficient);
        rulesText = view.findViewById(R.id.rulesText);
        clearButton = view.findViewById(R.id.button_clear);
        emptyLayout = view.findViewById(R.id.linear_empty_state);
        closeLayout = view.findViewById(R.id.close_dialog);
        techOfferLayout = view.findViewById(R.id.offer_available_tech);

        confirmButton.setOnClickListener(v -> handleConfirmClick(this, v));
        cancelButton.setOnClickListener(v -> handleCancelClick(this, v));
        clearButton.setOnClickListener(v -> handleClearClick(this, v));
    }

    public final void onConfirmClick(View v) {
        confirm();
    }

    public final void onCancelClick(View v) {
        dismissAndNotify();
    }

    @Override
    public void onResult(boolean isInsufficientFunds) {
        if (isInsufficientFunds) {
            warningText.setVisibility(View.VISIBLE);
        } else {
            warningText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // For a retained instance, the dialog's dismiss message is cleared so tearing down the
        // view does not send it.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        // Runs on every view teardown, so the paths that already call onRefresh before dismissing
        // (onStateReset, dismissAndNotify, the close layout) reach it a second time here.
        callback.onRefresh();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStateChanged(boolean isSelectionCleared) {
        if (isSelectionCleared) {
            emptyLayout.setVisibility(View.VISIBLE);
            offersList.setVisibility(View.GONE);
            totalText.setText(FormatUtils.formatCurrency("0.0", "ZAR"));
            // With a zero total the balance equals the amount, so the displayed amount text is
            // copied without reformatting.
            balanceText.setText(amountText.getText());
            clearButton.setVisibility(View.GONE);
            cancelButton.setEnabled(true);

            if (techOffer) {
                techOfferLayout.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.GONE);
            } else {
                techOfferLayout.setVisibility(View.GONE);
                confirmButton.setEnabled(true);
            }
            closeLayout.setEnabled(true);
            warningText.setVisibility(View.GONE);
            insufficientFunds = false;
            setDismissDisabled(false);
        } else {
            Double totalCost = getTotalCost();
            totalText.setText(FormatUtils.formatCurrency("" + totalCost, "ZAR"));

            Double newBalance = getBalance(totalCost, amount);
            balanceText.setText(FormatUtils.formatCurrency("" + newBalance, "ZAR"));

            updateBalanceState();
        }
    }

    public final void confirm() {
        // The live map is passed, not a copy, and dismiss follows; callback.onRefresh is reached
        // only through onDestroyView.
        closeDialogInterface.onProductMapChanged(productCounts);
        dismiss();
    }

    public final void dismissAndNotify() {
        dismiss();
        callback.onRefresh();
    }

    /**
     * For each product, the numeric prefix of its price has its commas removed before parsing. For
     * example, a prefix "1,250.50" with a count of 2 adds 2501.0. An empty map gives 0.0, and an
     * unparseable prefix throws NumberFormatException.
     */
    public final Double getTotalCost() {
        Double totalCost = 0.0;
        for (ValueAddProduct product : productCounts.keySet()) {
            totalCost += Double.parseDouble(FormatUtils.extractNumericPrefix(product.getPrice()).replace(",", "")) * productCounts.get(product);
        }
        return totalCost;
    }

    /**
     * Subtracts the total from the parsed amount string; for example, "5,000.00" with a total of
     * 2501.0 gives 2499.0.
     */
    public final Double getBalance(Double totalCost, String balance) {
        return Double.parseDouble(FormatUtils.extractNumericPrefix(balance).replace(",", "")) - totalCost;
    }

    /**
     * The available cash comes from the combo's "Loan" offer when isCombo is set, and otherwise
     * from webOffers details, with "0.00" whenever a source is null. Only a strictly negative
     * result locks the dialog, so a balance of exactly 0 still allows confirming. For example,
     * cash 3,000.00 against a total of 3500.0 gives -500.0 and locks it.
     */
    public final void updateBalanceState() {
        Double totalCost = getTotalCost();
        Double balance;
        if (isCombo) {
            ProductOffer cardOffer = ProductOfferFinder.findOfferByClassification(comboOffers,"Loan");
            // A null or empty cash-to-client value falls back to "0.00".
            String amount = cardOffer != null && cardOffer.getCashToClient() != null && !TextUtils.isEmpty(cardOffer.getCashToClient().toString()) ? cardOffer.getCashToClient().toString() : "0.00";
            balance = Double.parseDouble(FormatUtils.extractNumericPrefix(amount).replace(",", ""));
        } else {
            // A null webOffers or details object falls back to "0.00"; this branch makes no
            // separate check for a null or empty cash-to-client string.
            balance = Double.parseDouble(FormatUtils.extractNumericPrefix(webOffers != null && webOffers.getOffersDetails() != null ? webOffers.getOffersDetails().getCashToClient() : "0.00").replace(",", ""));
        }
        Double balanceValue = balance - totalCost;
        if (balanceValue < 0) {
            confirmButton.setEnabled(false);
            cancelButton.setEnabled(false);
            closeLayout.setEnabled(false);
            warningText.setVisibility(View.VISIBLE);
            insufficientFunds = true;
            // The else branch below re-enables the buttons but calls neither setCancelable(true)
            // nor the dialog's setCancelable, so once the lock has run, cancelability stays off
            // for this dialog.
            getDialog().setCancelable(false);
            setCancelable(false);
            setDismissDisabled(true);
        } else {
            cancelButton.setEnabled(true);
            confirmButton.setEnabled(true);
            closeLayout.setEnabled(true);
            warningText.setVisibility(View.GONE);
            insufficientFunds = false;
            setDismissDisabled(false);
        }
    }

    public final void onClearClick(View v) {
        clearProducts();
    }

    public final void clearProducts() {
        // Empties the same map instance the adapter was given, so the adapter sees the cleared
        // selection too.
        productCounts.clear();
        // onStateChanged already resets these views. Repeating the resets here keeps the
        // cleared state consistent even if that method changes.
        onStateChanged(true);
        clearButton.setVisibility(View.GONE);
        warningText.setVisibility(View.GONE);
        confirmButton.setEnabled(true);
        cancelButton.setEnabled(true);
        closeLayout.setEnabled(true);
        insufficientFunds = false;
        setDismissDisabled(false);
    }
}
