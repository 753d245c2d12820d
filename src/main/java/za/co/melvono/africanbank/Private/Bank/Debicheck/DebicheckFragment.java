package za.co.melvono.africanbank.Private.Bank.Debicheck;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import app.callbacks.ObjectCallback;
import app.callbacks.ObjectSelectListener;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Objects.AcDetails;
import za.co.melvono.africanbank.R;

/**
 * Manage DebiCheck: the customer picks an account (chooser code 108), then one of that account's
 * mandates (code 145, which loads them and keeps those whose debtor account is the picked one),
 * and the mandate's details are shown.
 */
public class DebicheckFragment extends BaseFragment implements ObjectCallback, ObjectSelectListener {

    /**
     * The mandate status the second chooser asks for; the chooser reads "pending" for its
     * empty-list message.
     */
    public static final String MANDATE_STATUS = "pending";

    public CustomerProduct customerProduct;
    public AcDetails mandate;
    public ProductChooserFragment productChooser;
    public ProductChooserFragment mandateChooser;
    public View detailsLayout;
    public TextView creditorValue;
    public TextView referenceValue;
    public TextView installmentValue;
    public TextView collectionDayValue;
    public TextView statusValue;

    public static DebicheckFragment newInstance() {
        return new DebicheckFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.manageDebiCheckLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_debicheck, container, false);
        detailsLayout = rootView.findViewById(R.id.debicheckDetailsLayout);
        creditorValue = rootView.findViewById(R.id.debicheckCreditorValue);
        referenceValue = rootView.findViewById(R.id.debicheckReferenceValue);
        installmentValue = rootView.findViewById(R.id.debicheckInstallmentValue);
        collectionDayValue = rootView.findViewById(R.id.debicheckCollectionDayValue);
        statusValue = rootView.findViewById(R.id.debicheckStatusValue);

        productChooser = ProductChooserFragment.newInstance(this, "", 108);
        productChooser.setSubtitle(getString(R.string.selectProduct));
        getFragmentManager().beginTransaction().replace(R.id.debicheckAccountChooser, productChooser).commit();
        return rootView;
    }

    /**
     * The picked account: its mandates are loaded into a fresh second chooser.
     */
    @Override
    public void onObjectResult(Object object) {
        if (object instanceof CustomerProduct) {
            customerProduct = (CustomerProduct) object;
            mandate = null;
            detailsLayout.setVisibility(View.GONE);
            mandateChooser = ProductChooserFragment.newInstanceWithValue(this, customerProduct.getNumber(), 145, MANDATE_STATUS);
            getFragmentManager().beginTransaction().replace(R.id.debicheckMandateChooser, mandateChooser).commit();
        }
    }

    /**
     * The picked mandate.
     */
    @Override
    public void onObjectChosen(Object object) {
        if (object instanceof AcDetails) {
            mandate = (AcDetails) object;
            creditorValue.setText(mandate.getCreditorName());
            referenceValue.setText(mandate.getContractRef());
            installmentValue.setText(mandate.getInstallment() != null ? String.valueOf(mandate.getInstallment()) : "");
            collectionDayValue.setText(mandate.getCollectionDay());
            statusValue.setText(mandate.getStatus());
            detailsLayout.setVisibility(View.VISIBLE);
        } else {
            detailsLayout.setVisibility(View.GONE);
        }
    }
}
