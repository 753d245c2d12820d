/*
 * Lets the customer pick one of their accounts in an embedded product chooser and, when the
 * document button is pressed, asks the PDF view to offer the account details document for that
 * account. The chooser reports the pick through onObjectResult, which stores it in
 * selectedProduct, and the button's click handler reads that field. Loading requested by the PDF
 * view is shown on the root layout's own spinner through showLoading and hideLoading.
 */
package producttour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;

import app.callbacks.ObjectCallback;
import tracing.HttpTracer;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestAccountsDetailsDocument;

/**
 * The account details document (action 63, ActionType.ACCOUNT_INFO: the Documents sheet's account
 * details). The customer picks one of their bank accounts, and the bank's account details letter
 * for it is offered to view, email or share, as the account's own details tab offers it.
 */
public class ProductTourFragment extends BaseFragment implements ObjectCallback {

    public SuperRelativeLayout rootLayout;
    public CustomPdfView pdfView;
    public CustomerProduct selectedProduct;

    public static ProductTourFragment newInstance() {
        return new ProductTourFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.routes_product_tour_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root must be a SuperRelativeLayout, because the loading calls below use it
        // directly.
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_product_tour, container, false);
        pdfView = rootLayout.findViewById(R.id.pdf_view);
        pdfView.attachMvp(getMvpDelegate());
        pdfView.init(this, ActionType.ACCOUNT_INFO, rootLayout);

        // the bank accounts, as the bank statements' chooser lists them
        ArrayList<Integer> productTypes = new ArrayList<>();
        productTypes.add(18);
        productTypes.add(21);
        // The chooser lives in the child fragment manager, so it is removed together with this
        // fragment. This fragment is passed as the chooser's callback.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.productChooserContainer, ProductChooserFragment.newInstanceWithProductIds(this, "", 118, productTypes))
                .commit();

        rootLayout.findViewById(R.id.document_button).setOnClickListener(v -> {
            HttpTracer.traceViewClick(v);
            try {
                // A click before any account has been chosen does nothing.
                if (selectedProduct != null) {
                    pdfView.showDataOptions(new RequestAccountsDetailsDocument(null, selectedProduct.getNumber(), 0, "", ""), pdfView.getAllOptions(), null);
                }
            } finally {
                // endViewClick runs in finally, so the trace is closed even if showDataOptions
                // throws.
                HttpTracer.endViewClick();
            }
        });
        return rootLayout;
    }

    /** The account chosen. */
    @Override
    public void onObjectResult(Object product) {
        // The cast assumes the chooser hands back a CustomerProduct; any other object throws
        // ClassCastException here.
        selectedProduct = (CustomerProduct) product;
    }

    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
