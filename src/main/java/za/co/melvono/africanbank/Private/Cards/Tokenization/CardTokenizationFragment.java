/*
 * Shows the linked services of a card that the user picks in an embedded product chooser. The
 * chooser reports the choice to onObjectResult, which stores it in customerProduct and asks
 * CardTokenListPresenter for the list, keyed by the product's TrackAndTraceNumber property.
 * onCardTokenListLoaded then fills the recycler view, shows an empty-state warning or falls into
 * the error path. Tapping, acting on or removing a row opens CardTokenizationDetailsActivity with
 * request code 123, and its result shows a ribbon and reloads the list. Every reload, including
 * the error dialog's retry, reuses customerProduct, so a product must have been chosen first.
 */
package za.co.melvono.africanbank.Private.Cards.Tokenization;

import operations.ActionBarHelper;

import app.callbacks.LinkedServicesListener;
import app.callbacks.ObjectCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import app.network.api.MessageResolver;

import app.view.callbacks.CardTokenListView;

import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import adapters.LinkedServicesAdapter;

import app.util.ClickableTextUtils;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons2;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.LinkedServices;
import za.co.melvono.africanbank.Private.Cards.StopCard.StopCardInputFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.Utils.Draggablerecyclerviewhelper.LinearLayoutManager;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestCardTokenList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseCardTokenList;
import za.co.melvono.africanbank.customnetwork.presenters.CardTokenListPresenter;

public class CardTokenizationFragment extends NewGenericInputFragment implements ObjectCallback,
        CardTokenListView, LinkedServicesListener {

    /**
     * Takes StopCardInputFragment's class hash as the id passed both to
     * verifyTransactionWithComponent and to each list request. Class does not override hashCode,
     * so the value is an identity hash that is stable within one run but not across runs.
     */
    public static final Integer listRequestId = StopCardInputFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;

    public SuperRecyclerView recyclerView;

    public ArrayList<LinkedServices> linkedServices;

    public RecyclerView.Adapter adapter;

    /**
     * Passed to the action bar helper and to verifyTransactionWithComponent. The parameter of the
     * same name in onActivityResult shadows this field, so results there are matched against 123
     * and never against this value.
     */
    public int requestCode = 1000035;

    public CustomerProduct customerProduct;

    public CustomRibbons2 ribbon;

    public ProductChooserFragment productChooserFragment;

    /**
     * Assigned by the presenter binder through direct field access, so it must stay non-private.
     */
    @InjectPresenter
    CardTokenListPresenter cardTokenListPresenter;


    /**
     * Needs rootLayout, so it can only run after the inflate in onCreateView.
     */
    private void bindViews(){
        recyclerView = (SuperRecyclerView) rootLayout.findViewById(R.id.list);
        ribbon = (CustomRibbons2) rootLayout.findViewById(R.id.ribbon);
    }


    public static CardTokenizationFragment newInstance(){
        return new CardTokenizationFragment();
    }


    /**
     * A plain click opens the details screen with action 0; onLinkedServiceActionSelected passes the caller's
     * action and onLinkedServiceRemoved passes -1.
     */
    @Override
    public void onLinkedServiceSelected(LinkedServices service) {
        Bundle args = new Bundle();
        args.putSerializable("LINKED_SERVICE", service);
        args.putInt("CARD_ACTION", 0);

        // Request code 123 is the value onActivityResult checks before it shows the ribbon and
        // reloads.
        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 123,
                CardTokenizationDetailsActivity.class,
                args,
                null);
    }

    @Override
    public void onLinkedServiceActionSelected(LinkedServices service, int action) {
        Bundle args = new Bundle();
        args.putSerializable("LINKED_SERVICE", service);
        args.putInt("CARD_ACTION", action);

        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 123,
                CardTokenizationDetailsActivity.class,
                args,
                null);
    }

    @Override
    public void onLinkedServiceRemoved(LinkedServices service) {
        Bundle args = new Bundle();
        args.putSerializable("LINKED_SERVICE", service);
        args.putInt("CARD_ACTION", -1);

        WorkflowRouter.startActivityForResultWithFlags(getActivity(), 123,
                CardTokenizationDetailsActivity.class,
                args,
                null);
    }

    // listen for the actions response
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // With no Intent there is no message, so the ribbon is left alone and the list is not
        // reloaded.
        if(data == null)
            return;

        String message = data.getStringExtra("MESSAGE_DISPLAY");

        if(requestCode == 123){
            ribbon.show(message);
            // The caller's result code is used directly as the ribbon type, so the details
            // screen's result code picks the ribbon style.
            ribbon.setRibbonType(resultCode);
            ribbon.setVisibility(View.VISIBLE);
            // Reloads with the stored customerProduct. A row could only be tapped after a list had
            // loaded for it, and that load required the product.
            requestLinkedServices();
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(ActionBarHelper.create(getActivity(), requestCode, null));
        verifyTransactionWithComponent(requestCode, listRequestId);
        // Keeps this instance, and with it customerProduct and linkedServices, across
        // configuration changes; the view is still rebuilt in onCreateView.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.layout_cards_tokenization_template, container, false);

        bindViews();

        TextView labelTermsClick = (TextView) rootLayout.findViewById(R.id.labelTermsClick);

        ClickableTextUtils.expandTextOnLayout(this, labelTermsClick, 2, "... more.", true);

        // The chooser is built with request code 142 and this fragment as its listener, so a
        // choice arrives in onObjectResult.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        new ProductChooserFragment();
        productChooserFragment = ProductChooserFragment.newInstance(this,"",142);
        // replace swaps out any chooser already in that container, so a rebuilt view of this
        // retained fragment does not stack a second one.
        fragmentTransaction.replace(R.id.productChooserFragment,productChooserFragment).commit();

        attachHideKeyboardListener(rootLayout);

        return rootLayout;
    }

    @Override
    public void onResume(){
        super.onResume();
    }


    @Override
    public void onObjectResult(Object object) {
        // Any object that is not a CustomerProduct throws ClassCastException here. Each choice
        // starts a new load.
        customerProduct = (CustomerProduct) object;
        requestLinkedServices();
    }


    /**
     * customerProduct must be set before this runs; it is null until onObjectResult fires,
     * including when a retry or activity result arrives first.
     */
    public final void requestLinkedServices(){
        // The TrackAndTraceNumber extended property is what the request sends as the card account
        // number.
        String cardAccountNumber = ProductHelper.findPropertyValue(
                customerProduct.getExtendedProperties(),
                "TrackAndTraceNumber"
        );

        RequestCardTokenList requestCardTokenList = new RequestCardTokenList(cardAccountNumber);
        cardTokenListPresenter.loadCardTokenList(listRequestId, requestCardTokenList);
    }


    @Override
    public void showLoading() {
        rootLayout.showLoading();
    }


    @Override
    public void hideLoading() {
        rootLayout.hideLoading();
    }



    @Override
    public void onCardTokenListLoaded(ResponseCardTokenList responseCardTokenList) {

        // A response whose status is not OK goes through the same error path as a failed call. Its
        // message and error are both null, and MessageResolver turns them into display text.
        if(MessageResolver.getInstance().isStatusOk(responseCardTokenList)){
            if(responseCardTokenList.getResult().getLinkedServices().size() > 0){
                rootLayout.findViewById(R.id.cardTokenizationLabel).setVisibility(View.VISIBLE);
                // The product chooser is hidden once at least one service is shown. The empty and
                // error branches below leave its visibility untouched.
                rootLayout.findViewById(R.id.layoutProductChooser).setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                hideEmptyView(rootLayout);

                linkedServices = responseCardTokenList.getResult().getLinkedServices();
                // The adapter receives this fragment as its LinkedServicesListener, the interface
                // behind the three onLinkedService methods above.
                adapter = new LinkedServicesAdapter((BaseActivity) getActivity(), linkedServices, this);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.addItemDecoration(new FixedDividerDecoration(getActivity()));
                recyclerView.setAdapter(adapter);
            }else{
                rootLayout.findViewById(R.id.cardTokenizationLabel).setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                showEmptyViewWarning(rootLayout, null, getString(R.string.generic_no_records_found),
                        CustomEmptyView.Severity.WARNING, null);
            }
        }else{
            onCardTokenListError(null, null);
        }

    }

    public final ActionDialogFragment.DialogListener createDialogListener() {
        // Only retry does anything: it reloads with the current customerProduct. Home and result
        // presses are ignored.
        ActionDialogFragment.DialogListener dialogListener = new ActionDialogFragment.DialogListener() {
            @Override
            public void onHomeRequested(int requestCode) {

            }

            @Override
            public void onRetryCloseRequested(int requestCode) {
                reloadTokens();
            }

            @Override
            public void onResult(boolean status, int requestCode) {

            }

        };

        return dialogListener;
    }


    @Override
    public void onCardTokenListError(String message, ErrorObj error) {
        // The dialog offers retry and close. The error empty view set below stays behind it, so
        // closing the dialog still leaves an error message in place of the list.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE,
                MessageResolver.getInstance().getDisplayMessage(message, error), true, createDialogListener());

        rootLayout.findViewById(R.id.cardTokenizationLabel).setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        showEmptyViewWarning(rootLayout, null, getString(R.string.generic_error_messages),
                    CustomEmptyView.Severity.ERROR, null);
    }


    private void reloadTokens(){
        requestLinkedServices();
    }


}
