/*
 * Lets the customer see, add and remove ShapIDs. onCreateView looks up the views, embeds the
 * product chooser, whose callback sets selectedProduct, and starts the first load. The load
 * callback replaces shapIds and the list adapter. Register and remove each send one request
 * through their presenter. On success, each shows the server's message in the ribbon and loads the
 * list again, so shapIds reflects the latest server answer. All three failures show a dialog built
 * from MessageResolver's display message, and only the load failure offers a retry.
 */
package za.co.melvono.africanbank.Private.Selvonor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ObjectCallback;
import app.network.api.MessageResolver;
import app.selvonor.adapter.RegisteredShapIdAdapter;
import app.session.SessionState;
import app.util.ContactLookup;
import app.view.callbacks.SelvoNorRegisterView;
import app.view.callbacks.SelvoNorRegisteredShapIdsCallback;
import app.view.callbacks.SelvoNorShapIdDeleteCallback;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.ActionLabels;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Objects.RegisteredShapId;
import za.co.melvono.africanbank.Objects.SelvonorAccountDetails;
import za.co.melvono.africanbank.Objects.SelvonorPersonalDetails;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorRegister;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorRegisteredShapIds;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorShapIdDelete;
import za.co.melvono.africanbank.customnetwork.presenters.SelvoNorRegisterPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvoNorRegisteredShapIdsPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.SelvoNorShapIdDeletePresenter;

/**
 * The ShapID screen of the SelvoNor menu (action 83, and SelvoNorRegistrationActivity): the
 * customer's registered ShapIDs, each a swipe row that removes it, and a new ShapID registered on
 * the chosen account, its value the customer's cellphone number unless another is typed.
 */
public class SelvoNorRegistrationFragment extends BaseFragment implements SelvoNorRegisteredShapIdsCallback, SelvoNorRegisterView,
        SelvoNorShapIdDeleteCallback, RegisteredShapIdAdapter.ShapIdActionListener, ObjectCallback {

    /**
     * Tag shared by the requests of all three presenters: the class's hash code.
     */
    public static final Integer requestTag = SelvoNorRegistrationFragment.class.hashCode();
    /** The bank's ShapID domain: a ShapID reads value@domain. */
    public static final String DOMAIN = "abank";

    @InjectPresenter
    SelvoNorRegisteredShapIdsPresenter selvoNorRegisteredShapIdsPresenter;

    @InjectPresenter
    SelvoNorRegisterPresenter selvoNorRegisterPresenter;

    @InjectPresenter
    SelvoNorShapIdDeletePresenter selvoNorShapIdDeletePresenter;

    public SuperRelativeLayout rootLayout;
    public RecyclerView shapIdsList;
    public FloatLabelEditText valueField;
    public CustomRibbons ribbonView;
    public CustomerProduct selectedProduct;
    /**
     * Starts empty, so register can test isEmpty before the first load finishes. Each load
     * replaces the list rather than appending to it.
     */
    public List<RegisteredShapId> shapIds = new ArrayList<>();

    public static SelvoNorRegistrationFragment newInstance() {
        return new SelvoNorRegistrationFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(ActionLabels.viewShapIdLabel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_selvonor_registration, container, false);
        shapIdsList = rootLayout.findViewById(R.id.selvonor_registration_shap_ids);
        valueField = rootLayout.findViewById(R.id.selvonor_registration_value);
        ribbonView = rootLayout.findViewById(R.id.selvonor_registration_ribbon);
        shapIdsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 159 is the product code the SelvoNor screens give the chooser.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.selvonor_registration_account_container, ProductChooserFragment.newInstance(this, null, 159))
                .commit();
        rootLayout.findViewById(R.id.selvonor_registration_register).setOnClickListener(view -> register());
        // Loads on each view creation, so the list is fetched again whenever the view is rebuilt.
        loadShapIds();
        return rootLayout;
    }

    @Override
    public void onObjectResult(Object product) {
        if (product != null) {
            selectedProduct = (CustomerProduct) product;
        }
    }

    public final void loadShapIds() {
        selvoNorRegisteredShapIdsPresenter.loadRegisteredShapIds(requestTag);
    }

    /** A ShapID on the chosen account: the value typed, else the customer's own cellphone number. */
    public final void register() {
        // With no account reported by the chooser, the tap does nothing.
        if (selectedProduct == null) {
            return;
        }
        String value = valueField.getText();
        if (TextUtils.isEmpty(value)) {
            // Empty input takes the SMN-type number from the client's phone details in the
            // session. This needs client data to be present in SessionState.
            value = ContactLookup.getNumberByType(SessionState.getInstance().getClientData().getClientContacts().getPhoneNumberDetails(), "SMN");
        }
        // The fourth argument is true only when the last loaded list was empty. So with no ShapIDs
        // yet, the first registration sends true, and after a reload that returns it, the next one
        // sends false.
        RegisteredShapId shapId = new RegisteredShapId(null, value, DOMAIN, shapIds.isEmpty(),
                new SelvonorAccountDetails(selectedProduct.getName(), selectedProduct.getNumber()), null);
        selvoNorRegisterPresenter.register(requestTag, shapId);
    }

    @Override
    public void onSelvoNorRegisteredShapIdsLoaded(ResponseSelvoNorRegisteredShapIds response) {
        // A response that is not OK, or has no result, is handled as a failure with no message and
        // no error. The dialog then shows what MessageResolver returns for that input.
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            // A null list becomes an empty one, so the adapter always gets a list and register's
            // isEmpty test still works.
            shapIds = response.getResult().getRegisteredShapIdList() != null ? response.getResult().getRegisteredShapIdList() : new ArrayList<>();
            shapIdsList.setAdapter(new RegisteredShapIdAdapter(shapIds, this));
        } else {
            onSelvoNorRegisteredShapIdsFailed(null, null);
        }
    }

    @Override
    public void onSelvoNorRegisteredShapIdsFailed(String message, ErrorObj error) {
        // Retry reloads the list. The home and result callbacks do nothing.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error), true, new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int tag) {
                        loadShapIds();
                    }

                    @Override
                    public void onHomeRequested(int tag) {
                    }

                    @Override
                    public void onResult(boolean result, int tag) {
                    }
                });
    }

    @Override
    public void onSelvoNorRegistered(ResponseSelvoNorRegister response, boolean punchOutcome, boolean finConfication) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            showRibbon(response.getResult().getMessage());
            // Clears the typed value, so the next register falls back to the cellphone number
            // unless something new is typed.
            valueField.getEditText().setText("");
            // Reloads so the new ShapID appears and the next register sees a non-empty list.
            loadShapIds();
        } else {
            // the bank's refusal (a ShapID it doesn't take) comes in the answer's error
            ErrorObj error = response != null ? response.getError() : null;
            // A null response gives a null message and a null error.
            onSelvoNorRegisterFailed(error != null ? error.getMessage() : null, error);
        }
    }

    @Override
    public void onSelvoNorRegisterFailed(String message, ErrorObj error) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error), true, null);
    }

    @Override
    public void onRemoveRequested(RegisteredShapId shapId) {
        // Sends the row's ShapID object as it is. The list changes only after the reload that
        // follows a successful delete.
        selvoNorShapIdDeletePresenter.deleteShapId(requestTag, shapId);
    }

    @Override
    public void onSelvoNorShapIdDeleted(ResponseSelvoNorShapIdDelete response) {
        if (MessageResolver.getInstance().isStatusOk(response) && response.getResult() != null) {
            showRibbon(response.getResult().getMessage());
            loadShapIds();
        } else {
            // A non-OK delete answer passes no message, whereas a failed registration passes on
            // the answer's error.
            onSelvoNorShapIdDeleteFailed(null, null);
        }
    }

    @Override
    public void onSelvoNorShapIdDeleteFailed(String message, ErrorObj error) {
        // Delete failures reuse the registration dialog: close only, with no retry.
        onSelvoNorRegisterFailed(message, error);
    }

    @Override
    public void onEditRequested(RegisteredShapId shapId) {
        // Not offered: a ShapID is changed by removing it and registering another.
    }

    @Override
    public void onShareRequested(RegisteredShapId shapId) {
        // Not offered on this screen.
    }

    private void showRibbon(String message) {
        // A null or empty message leaves the ribbon as it was.
        if (!TextUtils.isEmpty(message)) {
            ribbonView.setVisibility(View.VISIBLE);
            ribbonView.show(message);
        }
    }

    @Override
    public void showLoading() {
        // Delegates to the root layout inflated in onCreateView, so it must not be called before
        // that method has run.
        rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }
}
