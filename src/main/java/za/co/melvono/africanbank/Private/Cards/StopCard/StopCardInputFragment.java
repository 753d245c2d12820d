/*
 * Collects a card product and a stop reason, then hands a stop-card request to a confirmation
 * screen. onCreateView inflates the layout, wires the buttons and places a ProductChooserFragment.
 * The chooser reports the chosen product through onObjectResult, which stores it and asks the
 * presenter for reasons. The reasons come back to onStopCardReasonsLoaded, which fills the
 * drop-down; a failure goes to onStopCardReasonsError, whose retry fetches again. Confirm
 * validates the drop-down, builds the request and detail rows, and starts
 * NewGenericConfirmationActivity with request code 888. A RESULT_OK answer replaces this screen
 * with a done fragment. product and reasons must both be set before confirm is pressed.
 */
package za.co.melvono.africanbank.Private.Cards.StopCard;

import operations.ActionBarHelper;
import operations.TransactionWorkflowRequest;

import app.callbacks.ObjectCallback;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.utils.FormatterClass;

import app.network.api.MessageResolver;

import app.view.callbacks.StopCardReasonsView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.CoreCard;
import za.co.melvono.africanbank.Objects.CreditCard;
import za.co.melvono.africanbank.Objects.ReasonsCard;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestStopCard;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseStopCardReasons;
import za.co.melvono.africanbank.customnetwork.presenters.StopCardReasonsPresenter;

public class StopCardInputFragment extends NewGenericInputFragment implements ObjectCallback, ActionDialogFragment.DialogListener, StopCardReasonsView {
    /**
     * The hash code of the class object, used as this screen's tag. The same value goes to
     * verifyTransactionWithComponent in onCreate and to every reasons fetch.
     */
    public static final Integer classTag = StopCardInputFragment.class.hashCode();
    public ProductChooserFragment productChooser;
    public SuperRelativeLayout loadingView;
    public Button confirmButton, cancelButton;
    public CustomerProduct product;
    public CustomSingleOptionDropDown reasonDropDown;
    /**
     * Stays null until a usable reasons list arrives. After filtering, index i here matches
     * drop-down position i, and buildDetailList and submitStopCard rely on that match.
     */
    public ArrayList<ReasonsCard> reasons;

    /**
     * Filled through the presenter binder field, which casts the provided presenter into this
     * field.
     */
    @InjectPresenter
    StopCardReasonsPresenter stopCardReasonsPresenter;

    /**
     * Passed both to toolbar title resolution and to verifyTransactionWithComponent in onCreate.
     */
    public int containerId = 1000030;

    /**
     * lowerButton acts as confirm and upperButton as cancel. Both clicks go through the static
     * traced wrappers, so each click is recorded before the handler runs.
     */
    private void bindViews(View v) {
        reasonDropDown = v.findViewById(R.id.dropDownObjectsList);

        confirmButton = v.findViewById(R.id.lowerButton);
        cancelButton = v.findViewById(R.id.upperButton);

        confirmButton.setOnClickListener(clicked -> onConfirmClickTraced(this, clicked));
        cancelButton.setOnClickListener(clicked -> onCancelClickTraced(this, clicked));
    }

    /**
     * Builds the rows shown on the confirmation screen. The name row falls back from FriendlyName
     * to ProductDescription to getName to "-". Only the first choice uses the friendly-name label;
     * for example, a product with no FriendlyName and ProductDescription "Gold" gives bank-name
     * label ":" "Gold".
     */
    private ArrayList<Object> buildDetailList() {
        ArrayList<Object> appObjectDetails = new ArrayList<>();

        String friendlyName = ProductHelper.findPropertyValue(product.getExtendedProperties(), "FriendlyName");
        if (friendlyName != null && !friendlyName.isEmpty()) {
            appObjectDetails.add(new ObjectDetailValue(getString(R.string.stop_card_friendly_name_label) + ":", friendlyName));
        } else {
            String productDescription = ProductHelper.findPropertyValue(product.getExtendedProperties(), "ProductDescription");
            if (productDescription != null && !productDescription.isEmpty()) {
                appObjectDetails.add(new ObjectDetailValue(getString(R.string.stop_card_bank_name_label) + ":", productDescription));
            } else {
                String name = product.getName();
                if (name != null && !name.isEmpty()) {
                    appObjectDetails.add(new ObjectDetailValue(getString(R.string.stop_card_bank_name_label) + ":", name));
                } else {
                    appObjectDetails.add(new ObjectDetailValue(getString(R.string.stop_card_bank_name_label) + ":", "-"));
                }
            }
        }


        // With a display number the row shows it masked by FormatterClass; without one the row
        // shows "-".
        if (!TextUtils.isEmpty(product.getDisplayNumber())) {
            appObjectDetails.add(new ObjectDetailValue(getString(R.string.stop_card_number_label) + ":", "" + FormatterClass.formatStringToMaskedCardNumber(product.getDisplayNumber())));
        } else {
            appObjectDetails.add(new ObjectDetailValue(getString(R.string.stop_card_number_label) + ":", "-"));
        }

        // Reads the selected reason by spinner position, so reasons must already be narrowed to
        // the drop-down's entries. An empty description adds no reason row.
        if (!TextUtils.isEmpty(reasons.get(reasonDropDown.getSpinnerPosition()).getDescription())) {
            appObjectDetails.add(new ObjectDetailValue(getString(R.string.stop_card_stop_reason_label) + ":", reasons.get(reasonDropDown.getSpinnerPosition()).getDescription()));
        }

        // Appended last, with the literal key DISPLAY_AS_HEADER in place of a label and the
        // stop-card title as the value.
        appObjectDetails.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.stop_card_label)));

        return appObjectDetails;
    }

    private void submitStopCard() {
        // CoreCardType is parsed as an int. A missing or non-numeric value makes Integer.parseInt
        // throw NumberFormatException before any request is built.
        int cardType = Integer.parseInt(ProductHelper.findPropertyValue(product.getExtendedProperties(), "CoreCardType"));
        String externalReference2 = "";
        String relatedAccount = "";
        String accountStatus = null;
        CreditCard creditCard = null;

        // A credit card sends the reason's externalReference2 and a CreditCard built from the
        // product's extended properties. The debit branch sends no CreditCard. Any other type
        // keeps empty strings, a null status and a null CreditCard.
        if (cardType == CoreCard.CoreCardType.Credit.getType()) {
            externalReference2 = reasons.get(reasonDropDown.getSpinnerPosition()).getExternalReference2();

            creditCard = new CreditCard(  null,
                    product.getId(),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "ClientNumber"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "CompanyCode"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "ProductCode"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountReference"),
                    product.getBalance(),
                    product.getAvaibleBalance(),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountStatus"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "StatusDate"),
                    Boolean.valueOf(ProductHelper.findPropertyValue(product.getExtendedProperties(), "IsHold")),
                    product.getName(),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "DepartmentCode"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "SettlementAmount"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "ArrearsReasonCode"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "NextInstalment"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "OperationalStatus"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "ActivationDate"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "ExpiryDate"),
                    product.getDisplayNumber(),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "CardStatus"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "WriteOffDate"),
                    ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountType"));
        } else if (cardType == CoreCard.CoreCardType.Debit.getType()) {
            // debit cards send the reason's first external reference instead
            externalReference2 = reasons.get(reasonDropDown.getSpinnerPosition()).getExternalReference1();
            accountStatus = ProductHelper.findPropertyValue(product.getExtendedProperties(), "AccountStatus");
            relatedAccount = product.getRelatedAccount();
        }

        // The request carries the selected ReasonsCard itself, together with the values chosen in
        // the branch above.
        RequestStopCard requestStopCard = new RequestStopCard(null, product.getDisplayNumber(),product.getName(), reasons.get(reasonDropDown.getSpinnerPosition()), creditCard, externalReference2, relatedAccount, accountStatus);

        Bundle b = new Bundle();
        // The request is stored under genericOperationBundleObject, the same key onActivityResult
        // reads back from the returned extras.
        b.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createStopCard(requestStopCard, buildDetailList(),  null));

        Intent i = new Intent(getActivity(), NewGenericConfirmationActivity.class);
        i.putExtras(b);
        // Request code 888 is matched in onActivityResult to show the done screen.
        startActivityForResult(i, 888);
    }

    // click handlers are wrapped in tracing enter/exit calls
    public static void onConfirmClickTraced(StopCardInputFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        // The finally block runs endViewClick even when the handler throws, so each traceViewClick
        // is paired with an end call.
        try {
            fragment.onConfirmClicked(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    public static void onCancelClickTraced(StopCardInputFragment fragment, View v) {
        HttpTracer.traceViewClick(v);
        try {
            fragment.onCancelClicked(v);
        } finally {
            HttpTracer.endViewClick();
        }
    }

    private void onConfirmClicked(View v) {
        // Nothing is submitted unless the reason drop-down validates.
        if (isSelectionValid()) {
            submitStopCard();
        }
    }

    private void onCancelClicked(View v) {
        // Cancel goes through the host activity's back handling rather than closing the fragment
        // directly.
        getActivity().onBackPressed();
    }

    public static StopCardInputFragment newInstance() {
        return new StopCardInputFragment();
    }

    private boolean isSelectionValid() {
        boolean isValid = true;

        // The result depends only on the reason drop-down; the product selection is not checked
        // here.
        isValid = reasonDropDown.validate();

        return isValid;
    }

    public final void loadReasons() {
        // The result arrives asynchronously in onStopCardReasonsLoaded or onStopCardReasonsError.
        stopCardReasonsPresenter.fetchStopCardReasons(classTag);
    }

    @Override
    public void onHomeRequested(int requestCode) {

    }

    @Override
    public void onResult(boolean result, int requestCode) {

    }

    @Override
    public void onRetryCloseRequested(int requestCode) {
        // Reached from the retry choice of the error dialog, so retry repeats the same fetch with
        // the same tag.
        stopCardReasonsPresenter.fetchStopCardReasons(classTag);
    }

    @Override
    public void hideLoading() {
        // loadingView is the root view created in onCreateView, so this needs the view to exist.
        loadingView.hideLoading();
    }

    /**
     * Called by the presenter once the reasons arrive. It reads product here, so onObjectResult must
     * have run before the response arrives.
     */
    @Override
    public void onStopCardReasonsLoaded(ResponseStopCardReasons stopCardReasons) {
        ArrayList<String> reasonDescriptions;

        // The credit list is used only when CoreCardType equals the credit type as a string and
        // that list is non-empty. Otherwise the transactional list is used. If neither list is
        // usable, reasons keeps its previous value (null on a first load) and the drop-down is
        // left unchanged.
        if (ProductHelper.findPropertyValue(product.getExtendedProperties(), "CoreCardType").compareTo(String.valueOf(CoreCard.CoreCardType.Credit.getType())) == 0
                && stopCardReasons != null
                && stopCardReasons.getResult() != null
                && stopCardReasons.getResult().getReasonsCreditCard() != null
                && !stopCardReasons.getResult().getReasonsCreditCard().isEmpty()) {
            reasons = (ArrayList<ReasonsCard>) stopCardReasons.getResult().getReasonsCreditCard();
        } else if (stopCardReasons != null
                && stopCardReasons.getResult() != null
                && stopCardReasons.getResult().getReasonsTransactionalCard() != null
                && !stopCardReasons.getResult().getReasonsTransactionalCard().isEmpty()) {
            reasons = (ArrayList<ReasonsCard>) stopCardReasons.getResult().getReasonsTransactionalCard();
        }
        // The guard skips filling the drop-down when no reasons list has ever been set.
        if (reasons != null) {
            reasonDescriptions = new ArrayList<>();
            ArrayList<ReasonsCard> shownReasons = new ArrayList<>();
            // "TH" reasons are hidden when the card already has status "TH"
            for (int i = 0; i < reasons.size(); i++) {
                // Keeps a reason unless its externalReference2 is "TH" and CardStatus equals "TH"
                // ignoring case. For example, references [LO, TH] on a card with status "th" show
                // only LO, and reasons shrinks to one entry.
                if (!reasons.get(i).getExternalReference2().equals("TH") || (reasons.get(i).getExternalReference2().equals("TH") && !ProductHelper.findPropertyValue(product.getExtendedProperties(), "CardStatus").equalsIgnoreCase("TH"))) {
                    reasonDescriptions.add(reasons.get(i).getDescription());
                    shownReasons.add(reasons.get(i));
                }
            }
            // The drop-down holds only the descriptions that passed the filter, and reasons is
            // narrowed to the same entries, so each spinner position matches the same index in reasons.
            reasons = shownReasons;
            reasonDropDown.setSpinnerObjects(reasonDescriptions);
        }
    }

    @Override
    public void onStopCardReasonsError(String errorCode, ErrorObj errorObj) {
        // The message is resolved from the error code and object. The dialog offers retry and home
        // with this fragment as listener, so retry lands in onRetryCloseRequested.
        String errorMessage = MessageResolver.getInstance().getDisplayMessage(errorCode, errorObj);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME, errorMessage, true, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 888) {
            if (resultCode == Activity.RESULT_OK) {
                // The request comes back from the confirmation activity's extras under the same
                // key and is shown by a done fragment that replaces this one. Results other than
                // RESULT_OK leave this screen in place.
                NewGenericDoneFragment f = NewGenericDoneFragment.newInstance(false, (TransactionWorkflowRequest)data.getExtras().getSerializable("genericOperationBundleObject"));
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), f);
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title is resolved for this screen's containerId.
        showToolbarTitle(ActionBarHelper.resolveTitle(getActivity(), containerId, null));

        verifyTransactionWithComponent(containerId, classTag);
        // A retained instance is not rebuilt when the activity is recreated, so product and
        // reasons survive configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onObjectResult(Object object) {
        // Each selection from the product chooser replaces product and triggers a new reasons
        // fetch, so the drop-down follows the chosen card's type and status.
        product = (CustomerProduct) object;
        loadReasons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root doubles as the loading view used by showLoading and hideLoading.
        loadingView = (SuperRelativeLayout) inflater.inflate(R.layout.generic_products_reason_input_new, container, false);
        bindViews(loadingView);

        FragmentTransaction ft = getFragmentManager()
                .beginTransaction();
        new ProductChooserFragment();
        // The product chooser is placed in the fragmentCurrencyChange container and passed this
        // fragment, so the chosen product arrives through onObjectResult.
        productChooser = ProductChooserFragment.newInstance(this, "", 100);
        // The chooser replaces whatever is currently in the fragmentCurrencyChange container.
        ft.replace(R.id.fragmentCurrencyChange, productChooser).commit();
        // The hide-keyboard listener is attached to the root, so it covers the whole form.
        attachHideKeyboardListener(loadingView);

        return loadingView;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {
        // Like hideLoading, this needs onCreateView to have run first.
        loadingView.showLoading();
    }
}
