/*
 * Shows the customer's beneficiaries in a list and drives paying, editing, adding and deleting
 * from it. When the view is created it asks BeneficiariesListPresenter for the list, and the
 * answer comes back through the BeneficiariesListView callbacks, which sort the items into an
 * adapter or show an empty or error view. Editing and adding open BeneficiariesInputActivity with
 * request code 645. Deleting asks for confirmation first. Adding first loads the customer's
 * products, and while waitingForProducts is set those callbacks are handled here rather than by
 * the superclass. A successful change sets ribbonMessage and reloads the list.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Beneficiaries;

import app.util.PaymentNavigator;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BeneficiariesAdapter;
import app.callbacks.BeneficiaryListener;
import app.network.api.MessageResolver;
import app.view.callbacks.BeneficiariesListView;
import app.view.callbacks.BeneficiaryDeleteView;

import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogListener;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogNavigationType;
import za.co.melvono.africanbank.Components.ActionDialogFragment.DialogType;
import za.co.melvono.africanbank.Components.CustomEmptyView;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.FixedDividerDecoration;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.Beneficiary;
import za.co.melvono.africanbank.Private.Transactions.MyWorldApplicationLogic;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestBeneficiaryDelete;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiariesList;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseBeneficiaryDelete;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiariesListPresenter;
import za.co.melvono.africanbank.customnetwork.presenters.BeneficiaryDeletePresenter;

public class BeneficiariesListFragment extends MyWorldApplicationLogic implements BeneficiariesListView,
		BeneficiaryDeleteView, BeneficiaryListener, ProductsView {

	/**
	 * The hash of the class object is the same for every instance during one run, but it can
	 * differ between runs. It goes with every request this fragment makes.
	 */
	public static final Integer requestTag = BeneficiariesListFragment.class.hashCode();
	public SuperRelativeLayout rootLayout;
	public SuperRecyclerView superRecyclerView;
	public LinearLayout addButton;
	public CustomRibbons ribbons;
	public RecyclerView.Adapter adapter;

	public Integer retryCount = 0;
	public String errorMessage = null;
	@InjectPresenter
	BeneficiariesListPresenter beneficiariesListPresenter;
	@InjectPresenter
	BeneficiaryDeletePresenter beneficiaryDeletePresenter;
	/**
	 * Holds the row awaiting deletion between the confirmation dialog and deleteBeneficiary, and
	 * is reused by retries.
	 */
	public Beneficiary selectedBeneficiary;
	/**
	 * Replaced by the sorted list on each successful load, and handed to the input activity when
	 * adding.
	 */
	public List<Beneficiary> beneficiaries = new ArrayList<>();
	@InjectPresenter
	ProductsPresenter productsPresenter;
	public ApplicationProcess applicationProcess = null;
	// set while the products response belongs to the add-beneficiary check
	public boolean waitingForProducts = false;
	/**
	 * Never cleared here, so once a change succeeds the ribbon reappears on every later list load.
	 */
	public String ribbonMessage;

	public static BeneficiariesListFragment newInstance() {
		Bundle arguments = new Bundle();
		BeneficiariesListFragment fragment = new BeneficiariesListFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		showToolbarTitle(getString(R.string.menu_beneficiaries));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.activity_beneficiary_list, container, false);
		rootLayout = (SuperRelativeLayout) view;
		bindViews(view);
		// Must come after bindViews, because the list callbacks use the views it looks up.
		loadBeneficiaries();
		return view;
	}

	private void bindViews(View view) {
		superRecyclerView = (SuperRecyclerView) view.findViewById(R.id.superRecyclerView);
		ribbons = view.findViewById(R.id.beneficiaries_list_ribbon);
		addButton = (LinearLayout) view.findViewById(R.id.add_button);
		// The click goes through the static onAddButtonClick so that it is wrapped in HttpTracer.
		addButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				onAddButtonClick(BeneficiariesListFragment.this, view);
			}
		});
	}

	public final void loadBeneficiaries()
	{
		// Every list callback calls hideLoading, so each request must start with this.
		showLoading();
		beneficiariesListPresenter.loadBeneficiaries(requestTag);
	}

	@Override
	public void showLoading()
	{
		rootLayout.showLoading();
	}

	@Override
	public void hideLoading()
	{
		rootLayout.hideLoading();
	}

	@Override
	public void onBeneficiariesListAltFailed(String requestTag, ErrorObj errorObj)
	{
		hideLoading();
		showRibbonMessage();
		// On failure the ribbon is still shown, the list is hidden, and the message is resolved
		// from the tag and the error.
		rootLayout.findViewById(R.id.superRecyclerView).setVisibility(View.GONE);
		String alternateCustomMessage = MessageResolver.getInstance().getDisplayMessage(requestTag, errorObj);
		showEmptyViewWarning(rootLayout, null, alternateCustomMessage, CustomEmptyView.Severity.ERROR, null);
	}

	@Override
	public void onBeneficiariesListAltLoaded(ResponseBeneficiariesList beneficiariesList)
	{
		hideLoading();
		showRibbonMessage();
		// A bad status or a null result falls through to the generic error view further down.
		if (MessageResolver.getInstance().isStatusOk(beneficiariesList) && beneficiariesList.getResult()!=null)
		{
			if (!beneficiariesList.getResult().getItemsList().isEmpty())
				{
						rootLayout.findViewById(R.id.superRecyclerView).setVisibility(View.VISIBLE);
						rootLayout.findViewById(R.id.no_records_view).setVisibility(View.GONE);
						ArrayList<Beneficiary> beneficiarisList = beneficiariesList.getResult().getItemsList();
						// Sorts in place using Beneficiary's natural ordering, so the stored list
						// and the adapter's list are the same sorted instance.
						Collections.sort(beneficiarisList);
						this.beneficiaries = beneficiarisList;
						// The adapter, layout manager and list view settings are created again on
						// every successful load.
						adapter = new BeneficiariesAdapter((BaseActivity) getActivity(), beneficiarisList, this);
						superRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
						superRecyclerView.c(new FixedDividerDecoration(getActivity()));
						superRecyclerView.setAdapter(adapter);
				}
			else
			{
				rootLayout.findViewById(R.id.superRecyclerView).setVisibility(View.GONE);
				// An empty list counts as a warning, not an error.
				showEmptyViewWarning(rootLayout, null, getString(R.string.no_beneficiaries_message), CustomEmptyView.Severity.WARNING, null);
			}
		}
		else
		{
			rootLayout.findViewById(R.id.superRecyclerView).setVisibility(View.GONE);
			showEmptyViewWarning(rootLayout, null, getString(R.string.occurred_unexpected_error_try_again), CustomEmptyView.Severity.ERROR, null);
		}
	}

	@Override
	public void onBeneficiarySelected(Beneficiary b)
	{
		// Tapping a row goes straight to paying that beneficiary.
		PaymentNavigator.startOwnBeneficiaryPay((BaseActivity)getActivity(), b, ActionType.PAY_FROM_BENEFICIARY_LIST, null);
	}

	@Override
	public void onBeneficiaryEdited(Beneficiary b)
	{
		Bundle bundle = new Bundle();
		bundle.putSerializable("beneficiary", b);
		// The extra key "beneficiary" is the one BeneficiariesInputActivity reads. Request code
		// 645 is the value onActivityResult checks before reloading.
		WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, BeneficiariesInputActivity.class, bundle, null);
	}

	@Override
	public void onBeneficiaryRemoved(Beneficiary b)
	{
		// Stored now because deleteBeneficiary runs later, from the dialog callback, and reads
		// this field.
		this.selectedBeneficiary = b;
		showDefaultDialog(DialogType.REMOVE, getString(R.string.remove_beneficiary_question) + " " + b.getBeneficiaryName() + "?",
				 new ActionDialogFragment.DialogListener()
				 {

					 @Override
					 public void onHomeRequested(int requestTag)
					 {

					 }

					 @Override
					 public void onRetryCloseRequested(int requestTag)
					 {

					 }

					 @Override
					 public void onResult(boolean result, int requestTag)
					 {
						 // Only a positive answer deletes; the home and retry/close callbacks do
						 // nothing.
						 if (result)
						 {
							 retryDeleteBeneficiary(BeneficiariesListFragment.this);
						 }
					 }
				 });
	}

	/**
	 * selectedBeneficiary must already be set by onBeneficiaryRemoved before this runs.
	 */
	public final void deleteBeneficiary()
	{
		// The request carries only the entry id, with null as its first argument; a null
		// selectedBeneficiary would throw here.
		RequestBeneficiaryDelete request = new RequestBeneficiaryDelete(null, selectedBeneficiary.getEntryId());
		beneficiaryDeletePresenter.deleteBeneficiary(requestTag, request);
	}

	@Override
	public void onBeneficiaryDeleteReceived(ResponseBeneficiaryDelete beneficiaryDelete)
	{
		ribbonMessage = getString(R.string.beneficiaries_update_success);
		// Drops the cached response for the list endpoint before loadBeneficiaries asks for it
		// again.
		NetworkService.cleanResponseFromCache("private/beneficiaries/transactional/list");
		loadBeneficiaries();
	}

	@Override
	public void onBeneficiaryDeleteFailed(String errorCode, ErrorObj error)
	{
		String alternateCustomMessage = MessageResolver.getInstance().getDisplayMessage(errorCode, error);
		showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_CLOSE, alternateCustomMessage, true,
				new DialogListener()
				{
					@Override
					public void onResult(boolean isCancelable, int buttonId)
					{
						// do nothing;
					}

					@Override
					public void onHomeRequested(int requestTag)
					{
						//do nothing
					}

					@Override
					public void onRetryCloseRequested(int requestTag)
					{
						// A retry deletes the same selectedBeneficiary again.
						retryDeleteBeneficiary(BeneficiariesListFragment.this);
					}
				}
		);
	}

	private void showRibbonMessage()
	{
		// TextUtils.isEmpty is true for null or "", so the ribbon stays as it is until a message
		// is set; nothing here hides it again.
		if (!TextUtils.isEmpty(ribbonMessage))
		{
			ribbons.setVisibility(View.VISIBLE);
			ribbons.show(ribbonMessage);
		}
	}

	public static void retryDeleteBeneficiary(BeneficiariesListFragment fragment){
		fragment.deleteBeneficiary();
	}

	public static void onAddButtonClick(BeneficiariesListFragment fragment, View v) {
		// endViewClick sits in finally so the trace is closed even if the handler throws.
		HttpTracer.traceViewClick(v);
		try {
			fragment.handleAddClick(v);
		} finally {
			HttpTracer.endViewClick();
		}
	}

	private void handleAddClick(View v) {
		startAddBeneficiary();
	}

	public final void startAddBeneficiary()
	{
		loadCustomerProducts();
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only a RESULT_OK return from request 645 reloads; a cancelled edit or add leaves the
		// list untouched.
		if (requestCode == 645 && resultCode == Activity.RESULT_OK)
		{
			ribbonMessage = getString(R.string.beneficiaries_update_success);
			loadBeneficiaries();
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	public final void loadCustomerProducts(){
		// Set before the request so that the products callbacks route to the add-beneficiary
		// check.
		waitingForProducts = true;
		productsPresenter.getProducts(new ProductsInput(requestTag, null, null, null, false, null));
	}

	@Override
	public void onGetProductsSuccess(ResponseCustomerProducts result) {

		// When the flag is not set, the response belongs to the superclass's own product handling.
		if(waitingForProducts){
			
			if(MessageResolver.getInstance().isStatusOk(result) && result.getResult() != null) {

				Boolean showPrimaryErrorFica =false, showPrimaryError = false;
				List<CustomerProduct> products = result.getResult().getListCustomerProducts();
				// showPrimaryError becomes true if any product is primary, while
				// showPrimaryErrorFica keeps the on-hold value of the last primary found. For
				// example, if the first primary is on hold and the second is not, it ends up
				// false.
				if(products != null && !products.isEmpty()) {
					List<CustomerProduct> manageAccountsList = new ArrayList<>();
					for(CustomerProduct product : products){
						if(ProductHelper.isPrimaryAccount(product)) {
							showPrimaryError = true;
							showPrimaryErrorFica = ProductHelper.isOnHoldFica(product);
						}
						boolean include = ProductHelper.isManagePockets(product);
						boolean isOnHold = ProductHelper.isOnHoldFica(product);
						if(include && !isOnHold) {
							manageAccountsList.add(product);
						}
					}
				}
				// There are three outcomes: a primary account on FICA hold shows an error dialog
				// whose only button leads home; no primary account clears the flag and shows the
				// activation dialog; otherwise the input activity opens.
				if(showPrimaryErrorFica) {
					showDefaultStyledDialog(DialogType.GENERIC, DialogNavigationType.ONLY_HOME, this.getString(R.string.primary_fica_error), null);
				} else if (!showPrimaryError) {
					waitingForProducts = false;
					// the dialog crosses its texts: the second one goes on the button that answers positive
					showTitledDialog(DialogType.GENERIC, DialogNavigationType.CUSTOM_TWO_BUTTON, this.getString(R.string.log_in_errors), this.createOngoingCheckListener(),
							this.getString(R.string.call_us),this.getString(R.string.activate_your_account));
				}
				else
				{
					Bundle bundle = new Bundle();
					// The cast holds because beneficiaries is only ever assigned an ArrayList.
					bundle.putSerializable("BENEFICIARY_LIST", (Serializable) beneficiaries);
					WorkflowRouter.startActivityForResultWithFlags(getActivity(), 645, BeneficiariesInputActivity.class, bundle, null);
				}

			}else {
				// A bad status or a null result offers a retry, which requests the products again.
				showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_HOME, getString(R.string.occurred_unexpected_error_try_again), true, this.createRetryListener());
			}
		}else{
			super.onGetProductsSuccess(result);
		}

	}

	@Override
	public void onGetProductsFailed(String errorCode, ErrorObj error) {
		if(waitingForProducts) {
			String msg = MessageResolver.getInstance().getDisplayMessage(errorCode,error);

			// A failed request while waiting shows the resolved message, with retry and home
			// buttons.
			showTypedDialog(DialogType.GENERIC, DialogNavigationType.RETRY_AND_HOME, msg, true,
					this.createRetryListener());

		}else{
			super.onGetProductsFailed(errorCode, error);
		}
	}

	/**
	 * Only the retry button acts, and it reloads the products; home and result are ignored.
	 */
	private DialogListener createRetryListener() {
		return new DialogListener() {

			@Override
			public void onHomeRequested(int requestCode) {

			}

			@Override
			public void onResult(boolean result, int requestCode) {

			}

			@Override
			public void onRetryCloseRequested(int requestCode) {
				// retry
				retryLoadProducts(BeneficiariesListFragment.this);
			}
		};
	}

	/**
	 * Called from the retry listener, so the waitingForProducts flag is set again before the new
	 * request.
	 */
	public static void retryLoadProducts(BeneficiariesListFragment fragment){
		fragment.loadCustomerProducts();
	}

}
