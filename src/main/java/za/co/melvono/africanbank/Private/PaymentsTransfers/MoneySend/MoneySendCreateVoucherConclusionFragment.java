/*
 * Shows the outcome of creating a money-send voucher and lets the user save the operation as a
 * favourite. newInstance packs five values into arguments, and onCreate reads them back.
 * onCreateView inflates the layout, finds the views, fills in the texts and adds a campaign
 * banner. The add-favourite button opens a naming dialog: its name callback stores favouriteName,
 * and confirming the dialog sends that name with the operation id to the injected presenter. The
 * presenter answers through the InsertFavoriteViewAB callbacks: success clears a cached favourites
 * response and replaces this screen with the favourites list, and any other result shows an error
 * dialog.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.MoneySend;

import operations.TransactionWorkflowRequest;

import androidx.core.text.HtmlCompat;

import tracing.HttpTracer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.campaign.CampaignPosition;

import app.network.api.MessageResolver;

import app.view.callbacks.InsertFavoriteViewAB;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Constants.ActionType;
import za.co.melvono.africanbank.Controller.Campaign.BannerCampaignFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites.FavouritesListFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.customnetwork.presenters.InsertFavoriteAbPresenter;

public class MoneySendCreateVoucherConclusionFragment extends BaseFragment implements InsertFavoriteViewAB {

    /**
     * This is the hash code of the class object, passed unchanged as the first argument of
     * sendInsertFavorite.
     */
    public static final Integer CLASS_HASH = MoneySendCreateVoucherConclusionFragment.class.hashCode();
    public static final String TAG = MoneySendCreateVoucherConclusionFragment.class.getSimpleName();

    /**
     * These are filled from the arguments in onCreate; populateViews dereferences message,
     * navigationHelper and isSmnContact, so the arguments must be present.
     */
    public Boolean allowAddFavourite;
    public ActionType navigationHelper;
    public String message;
    public Boolean isSmnContact;
    public TransactionWorkflowRequest operationBundle;

    /**
     * Set by the dialog's name callback and read when the dialog is confirmed, so it holds
     * whatever name was supplied last.
     */
    public String favouriteName;

    /**
     * Moxy fills this through the presenter binder, which assigns the field directly.
     */
    @InjectPresenter
    InsertFavoriteAbPresenter insertFavoritePresenter;

    public TextView titleView;
    public TextView messageView;
    public LinearLayout favouriteLayout ;
    public SuperRelativeLayout rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((BaseActivity) requireActivity()).onChildFragmentCreated();

        if (getArguments() != null) {
            allowAddFavourite = getArguments().getBoolean("allowAddFavourite", false);
            navigationHelper = (ActionType) getArguments().getSerializable("NAVIGATION_HELPER");
            message = getArguments().getString("MESSAGE");
            // getBoolean reads back the Boolean that newInstance stored with putSerializable, and
            // gives false if the key is absent.
            isSmnContact = getArguments().getBoolean("IS_SMN_CONTACT");
            operationBundle = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // rootView must be assigned before initViews and populateViews, because both look up and
        // change views through it.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_money_send_create_voucher_conclusion, container, false);

        ((BaseActivity) requireActivity()).registerFragment(this);

        initViews();

        populateViews();

        addCampaignBanner();

        return rootView;
    }

    private void addCampaignBanner() {
        BannerCampaignFragment fragment = BannerCampaignFragment.newInstance(CampaignPosition.TRANSACTIONAL_SUCCESS_BOTTOM);

        // The child fragment manager ties the banner to this fragment's lifecycle, and replace
        // swaps out whatever already sits in FragmentCampaign.
        getChildFragmentManager().beginTransaction().replace(R.id.FragmentCampaign, fragment).commit();
    }

    private void initViews() {
        titleView = rootView.findViewById(R.id.txtViewTitle);
        messageView = rootView.findViewById(R.id.txtViewBody);
        favouriteLayout =rootView.findViewById(R.id.fav_container);
        bindConfirmButton();
        bindAddFavouriteButton();
    }

    private void bindConfirmButton() {
        Button confirmButton = rootView.findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trace is closed in finally, so the end call runs even if navigation throws.
                HttpTracer.traceViewClick(v);
                try {
                    navigateBack(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    private void navigateBack(View v){
        // This uses the same route as the host activity's back key, action 0.
        WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
    }

    /**
     * The Booleans go in through putSerializable, and onCreate reads them back with getBoolean.
     * The keys must stay identical on both sides.
     */
    public static MoneySendCreateVoucherConclusionFragment newInstance(final Boolean allowAddFavourite, final ActionType navigationHelper, final String message, final Boolean isSmnContact, final TransactionWorkflowRequest operationBundle) {
        Bundle args = new Bundle();
        MoneySendCreateVoucherConclusionFragment fragment = new MoneySendCreateVoucherConclusionFragment();
        args.putSerializable("allowAddFavourite", allowAddFavourite);
        args.putSerializable("NAVIGATION_HELPER", navigationHelper);
        args.putString("MESSAGE", message);
        args.putSerializable("IS_SMN_CONTACT", isSmnContact);
        args.putSerializable("genericOperationBundleObject", operationBundle);
        fragment.setArguments(args);
        return fragment;
    }
    private void populateViews() {

        // Literal backslash-n pairs become HTML line breaks before parsing. For example,
        // "Sent\\nThanks" becomes "Sent<br />Thanks" and renders on two lines; flag 0 selects the
        // legacy parsing mode.
        titleView.setText(HtmlCompat.fromHtml(message.replace("\\n","<br />"), 0));

        // Any ActionType without a case leaves messageView and favouriteLayout as the layout
        // inflated them.
        switch (navigationHelper) {
            case MONEY_SEND_FROM_SERVER_CONTACT_LIST:{
                favouriteLayout.setVisibility(View.GONE);
                messageView.setText(requireActivity().getString(R.string.money_send_conclusion_voucher_text_sub_message));
                break;
            }
            case MONEY_SEND_FROM_ONCE_OFF:{
                // The smn-contact case shows fav_container; this is separate from
                // add_favourite_layout, which allowAddFavourite controls.
                if (isSmnContact) {
                    messageView.setText(R.string.money_send_conclusion_voucher_message_not_contact);
                    favouriteLayout.setVisibility(View.VISIBLE);
                } else {
                    messageView.setText(R.string.money_send_conclusion_voucher_text_sub_message);
                    favouriteLayout.setVisibility(View.GONE);
                }
                break;
            }

        }
    }

    public final void bindAddFavouriteButton() {
        LinearLayout addFavouriteLayout = rootView.findViewById(R.id.add_favourite_layout);
        // Hidden here means the add-favourite button cannot be reached, so the insert flow never
        // starts.
        addFavouriteLayout.setVisibility(allowAddFavourite ? View.VISIBLE : View.GONE);

        FrameLayout addFavouriteButton = rootView.findViewById(R.id.add_favourite_button);
        addFavouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    addFavourite(v);
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });
    }

    public final void addFavourite(View v) {
        showAddFavouriteDialog();
    }

    private void showAddFavouriteDialog() {

        // The trailing lambda is the name callback; it only stores the name, and the insert waits
        // for onResult.
        showDialogWithListener(ActionDialogFragment.DialogType.ADD, getString(R.string.dialog_title_add_favorite), new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean confirm, int taskCode) {

                if (confirm) {
                    // Inside the anonymous listener, favouriteName refers to the fragment's field,
                    // not to the lambda parameter below.
                    insertFavourite(favouriteName);
                }
            }

            @Override
            public void onRetryCloseRequested(int taskCode) {

            }

            @Override
            public void onHomeRequested(int taskCode) {

            }
        }, favouriteName -> setFavouriteName(favouriteName));

    }

    public final void setFavouriteName(final String favouriteName) {
        this.favouriteName = favouriteName;
    }

    private void insertFavourite (final String favouriteName){

        // No request is sent unless the bundle, its response and a non-empty operation id all
        // exist; otherwise confirming does nothing.
        if (operationBundle != null && operationBundle.getResponse() != null && !TextUtils.isEmpty(operationBundle.getResponse().getOperationId())){

            final String operationId = this.operationBundle.getResponse().getOperationId();
            // A missing amount is passed as null, not as an empty string.
            final String amount = this.operationBundle.getAmount() != null ? this.operationBundle.getAmount().toString() : null;
            final Boolean insertOffer = false;
            final Boolean isShoppingList = false;
            final String description = "";

            // Argument order: class hash, operation id, offer flag, shopping-list flag, name,
            // empty description, amount, then currency.
            insertFavoritePresenter.sendInsertFavorite(CLASS_HASH, operationId, insertOffer, isShoppingList, favouriteName, description, amount, operationBundle.getCurrency());
        }
    }

    @Override
    public void showLoading() {
        rootView.showLoading();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoading();
    }

    @Override
    public void onGenericResponseFailed(String s, ErrorObj errorObj) {
        // MessageResolver builds the shown text from the failure string and the error object.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(s, errorObj));
    }

    @Override
    public void onGenericResponseLoaded(ResponseGeneric responseInsertFavorite) {

        // Success needs both an OK status and a true result; a response with an OK status but a
        // false result still shows the failure dialog.
        if (MessageResolver.getInstance().isStatusOk(responseInsertFavorite) && responseInsertFavorite.getResult()) {
            NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");
            // The cache entry is cleared first, then this screen is replaced by the favourites
            // list; 2000053 and both flags are passed unchanged.
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), FavouritesListFragment.newInstanceWithAddFlag(FavouritesListFragment.getFavouriteIdsForType(2000053), true, true));
        }else{
            showErrorDialog(getString(R.string.dialog_message_insert_favorite_fail));
        }
    }
}
