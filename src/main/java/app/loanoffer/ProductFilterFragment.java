/*
 * Lets the user pick filters for a product list and returns them to the calling activity.
 * newInstance puts the category and price choices, an amount text and the product list into the
 * arguments; onCreate reads them back, sets the toolbar title and retains the instance.
 * onCreateView binds the form, fills both drop-downs and hooks up a search box that suggests
 * product names, and picking a suggestion writes its name into the box. Apply returns the
 * selections with RESULT_OK and cancel returns RESULT_CANCELED; both finish the activity.
 */
package app.loanoffer;

import app.callbacks.ObjectListener;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;

import adapters2.ProductNameAdapter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Controller.CustomAutoCompleteEditText;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.ValueAddProduct;

public class ProductFilterFragment extends BaseFragment implements ObjectListener {

    public static final Integer instanceId = ProductFilterFragment.class.hashCode();
    // UI Controls
    public CustomAutoCompleteEditText searchBox;
    public FloatLabelEditText minAmountField, maxAmountField;
    public Button applyButton, cancelButton;
    public CustomSingleOptionDropDown categoryDropDown, priceDropDown;
    public LinearLayout filterLayout;
    public ArrayList<GenericKeyValueItem> categoryItems, priceItems;
    public ProductNameAdapter searchAdapter;
    public String amountText;
    public ValueAddProduct selectedProduct;
    public ArrayList<ValueAddProduct> products;

    public static ProductFilterFragment newInstance(ArrayList<GenericKeyValueItem> categoryItems, ArrayList<GenericKeyValueItem> priceItems, String amountText, ArrayList<ValueAddProduct> products) {
        Bundle args = new Bundle();
        ProductFilterFragment fragment = new ProductFilterFragment();
        args.putSerializable("category", categoryItems);
        args.putSerializable("price", priceItems);
        args.putString("amount", amountText);
        args.putSerializable("products", products);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.showToolbarTitle(getResources().getString(R.string.filterTitle));

        if (getArguments() != null) {
            // The casts are unchecked, and a missing key leaves the field null. A null products
            // list means setupSearchAdapter makes no adapter.
            this.categoryItems = (ArrayList<GenericKeyValueItem>) getArguments().getSerializable("category");
            this.priceItems = (ArrayList<GenericKeyValueItem>) getArguments().getSerializable("price");
            this.products = (ArrayList<ValueAddProduct>) getArguments().getSerializable("products");
            this.amountText = getArguments().getString("amount");
        }
        // A retained instance keeps these fields across configuration changes, during which
        // onCreate is not run again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        filterLayout = (LinearLayout) inflater.inflate(R.layout.fragment_product_filter, container, false);
        this.bindViews(filterLayout);
        this.attachHideKeyboardListener(filterLayout);
        // bindViews must run first, since these calls and setupSearchAdapter use the bound views.
        this.categoryDropDown.setSpinnerObjects(categoryItems);
        this.priceDropDown.setSpinnerObjects(priceItems);

        this.applyButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                ProductFilterFragment.this.applyFilters(v);
                HttpTracer.endViewClick();
            } catch (Throwable t) {
                HttpTracer.endViewClick();
                throw t;
            }
        });

        this.cancelButton.setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                ProductFilterFragment.this.cancelFilters(v);
                HttpTracer.endViewClick();
            } catch (Throwable t) {
                HttpTracer.endViewClick();
                throw t;
            }
        });
        this.setupSearchAdapter();


        return filterLayout;
    }

    private void bindViews(View rootView) {
        this.categoryDropDown = (CustomSingleOptionDropDown) rootView.findViewById(R.id.categoryDropDown);
        this.priceDropDown = (CustomSingleOptionDropDown) rootView.findViewById(R.id.priceDropDown);
        this.minAmountField = (FloatLabelEditText) rootView.findViewById(R.id.minAmountField);
        this.maxAmountField = (FloatLabelEditText) rootView.findViewById(R.id.maxAmountField);
        this.searchBox = (CustomAutoCompleteEditText) rootView.findViewById(R.id.searchBox);
        this.applyButton = (Button) rootView.findViewById(R.id.applyButton);
        this.cancelButton = (Button) rootView.findViewById(R.id.reset_button);


    }

    public final void setupSearchAdapter() {
        if (this.products != null) {
            // This fragment is passed to the adapter as its ObjectListener, the interface that
            // onObjectSelected implements.
            this.searchAdapter = new ProductNameAdapter(this.getContext(), R.layout.item_product_name, this.products, this);
            this.searchBox.getEditText().setAdapter(this.searchAdapter);
            // AutoCompleteTextView treats a threshold of 0 or less as 1, so suggestions start
            // after one typed character.
            this.searchBox.getEditText().setThreshold(0);
        }
    }

    @Override
    public void onObjectSelected(Object object) {
        // Null and objects of other types are ignored. A pick fills the box with the product's
        // name and closes the suggestion list.
        if (object != null && object instanceof ValueAddProduct) {
            try {
                this.selectedProduct = (ValueAddProduct) object;
                this.searchBox.getEditText().setText(this.selectedProduct.getProductName());
                this.searchBox.getEditText().dismissDropDown();
            } catch (ClassCastException e) {
                this.showErrorDialog(this.getString(R.string.not_valid_resource_message));
            }
        }
    }

    private void cancelFilters(View v) {
        this.cancelAndFinish();
    }

    private void applyFilters(View v) {
        this.returnFilterResult();
    }

    public final void cancelAndFinish() {
        // Cancel sends no data intent, so the caller sees RESULT_CANCELED with null data.
        this.getActivity().setResult(Activity.RESULT_CANCELED, null);
        this.getActivity().finish();
    }

    public final void returnFilterResult() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent();
        // Both selected spinner items are cast to GenericKeyValueItem, so the drop-downs must hold
        // only that type or this throws ClassCastException.
        bundle.putSerializable("CATEGORY", (GenericKeyValueItem) this.categoryDropDown.getSelectedSpinnerItem());
        bundle.putSerializable("PRICE", (GenericKeyValueItem) this.priceDropDown.getSelectedSpinnerItem());
        bundle.putString("MIN_AMOUNT", this.minAmountField.getText());
        bundle.putString("MAX_AMOUNT", this.maxAmountField.getText());
        // SEARCH_LIST carries the search box's text as it stands, which after a pick is the
        // product name.
        bundle.putString("SEARCH_LIST", this.searchBox.getEditText().getText().toString());
        intent.putExtras(bundle);
        this.getActivity().setResult(Activity.RESULT_OK, intent);
        this.getActivity().finish();
    }
}
