/*
 * Shows the completion screen of a banking transaction and lets the user go home, open payout
 * frequency, or save the transaction as a favourite. Each static newInstance overload packs the
 * workflow request, the favourite flag and optional texts and detail lists into the argument
 * bundle. onCreateView inflates the layout, binds views and unpacks those arguments into fields,
 * then populateViews picks one of five layouts from whichever fields are filled. Adding a
 * favourite opens a dialog that captures a nickname; the injected presenter then sends the request
 * and reports back through onGenericResponseLoaded or onGenericResponseFailed, which open the
 * favourites list or an error dialog.
 */
package za.co.melvono.africanbank.Private.Transactions;

import operations.ActionBarHelper;
import operations.TransactionWorkflowRequest;

import app.campaign.CampaignPosition;
import app.session.SessionState;
import app.util.AppLog;
import app.network.api.MessageResolver;
import app.view.callbacks.InsertFavoriteViewAB;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import tracing.HttpTracer;
import java.util.ArrayList;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.CustomRibbons;
import za.co.melvono.africanbank.Components.LoadingDialogFragment;
import za.co.melvono.africanbank.Constants.ResultCodes;
import za.co.melvono.africanbank.Controller.Campaign.BannerCampaignFragment;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.MySpannableStringBuilder;
import za.co.melvono.africanbank.Private.Invest.ChangePayoutFrequency.ChangePayoutFrequencyFragment;
import za.co.melvono.africanbank.Private.PaymentsTransfers.Favourites.FavouritesListFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.presenters.InsertFavoriteAbPresenter;

public class NewGenericDoneFragment extends BaseFragment implements InsertFavoriteViewAB {

    /**
     * Identity hash of the class object, used as the request id when inserting a favourite; it
     * stays fixed within one process but is not promised to match across runs.
     */
    public static final Integer requestId = NewGenericDoneFragment.class.hashCode();
    public android.widget.TextView titleView;
    public android.widget.TextView descriptionView;
    public LinearLayout firstDetailsLayout;
    public LinearLayout secondDetailsLayout;
    public LinearLayout thirdDetailsLayout;
    public LinearLayout footerLayout;
    public Button payoutButton;
    public View dividerOne;
    public View dividerTwo;
    public View dividerThree;
    public LinearLayout summaryLayout;
    public TextView summaryLabel;
    public TextView summaryValue;
    public FrameLayout addFavouriteLayout;
    public LinearLayout favouriteLayout;
    public Button homeButton;
    /**
     * Starts empty, but onCreateView overwrites it with the "successMsg" argument, which may be
     * null, so populateViews tests it with TextUtils.isEmpty.
     */
    public String successText = "";
    public String subtitleText = "";
    public String titleText = "";
    /**
     * Only read by populateViews; when non-empty it replaces whatever description the chosen
     * layout set.
     */
    public String footerMessage = "";
    public Boolean allowAddFavouriteDefault = false;
    /**
     * Copies the false default at construction; onCreateView replaces it with the
     * "allowAddFavourite" argument, and updateFavouriteVisibility shows or hides the favourite row
     * from it.
     */
    public Boolean allowAddFavourite = allowAddFavouriteDefault;
    /**
     * Holds the last text typed into the add-favourite dialog; it stays null if nothing is typed
     * before confirming and is passed on unchanged.
     */
    public String favouriteNickname = null;
    public ImageView topIcon;
    public TextView topText;
    public ImageView bottomIcon;
    public TextView bottomText;
    public CustomRibbons ribbon;
    public TransactionWorkflowRequest workflowRequest;
    /**
     * Copied from workflowRequest in onCreateView; it selects the banner, the home button label
     * and action, the favourites list filter and whether a destination account is sent.
     */
    public int transactionId;
    /**
     * Assigned by the presenter binder, which creates a new InsertFavoriteAbPresenter for this
     * field.
     */
    @InjectPresenter
    InsertFavoriteAbPresenter insertFavoritePresenter;


    /**
     * Filled only from the summary factory's arguments: successMessage becomes the description,
     * accountMessage the summary value and balanceMessage the summary label.
     */
    public MySpannableStringBuilder successMessage, accountMessage, balanceMessage;
    /**
     * Title and value pairs, each rendered as one row of its section in list order; the first list
     * comes from "successMsg3" in both rich factories, the second and third only from the
     * three-list factory.
     */
    public ArrayList<Pair<String, MySpannableStringBuilder>> firstDetailList;
    public ArrayList<Pair<String, MySpannableStringBuilder>> secondDetailList;
    public ArrayList<Pair<String, MySpannableStringBuilder>> thirdDetailList;
    /**
     * Three-list factory. The "successMsg6" value is only tested for null by onCreateView to
     * select this layout. Here "successMsg5" becomes the subtitle and "successMsg4" the title, the
     * reverse of the summary factory.
     */
    public static NewGenericDoneFragment newInstance(boolean addFavourite,TransactionWorkflowRequest operationTypeRequest, MySpannableStringBuilder successMessage6, ArrayList<Pair<String, MySpannableStringBuilder>> successMessage3,ArrayList<Pair<String, MySpannableStringBuilder>> successMessage7,ArrayList<Pair<String, MySpannableStringBuilder>> successMessage8,String successMessage5, String successMessage4) {
        NewGenericDoneFragment newGenericDoneFragment = new NewGenericDoneFragment();
        Bundle args = new Bundle();
        args.putSerializable("genericOperationBundleObject", operationTypeRequest);
        args.putBoolean("allowAddFavourite",addFavourite);
        args.putSerializable("successMsg6", successMessage6);
        args.putSerializable("successMsg3", successMessage3);
        args.putSerializable("successMsg7", successMessage7);
        args.putSerializable("successMsg8", successMessage8);
        args.putString("successMsg4", successMessage4);
        args.putString("successMsg5", successMessage5);
        newGenericDoneFragment.setArguments(args);
        return newGenericDoneFragment;
    }

    /**
     * Minimal factory: with no texts, populateViews falls back to the title and description
     * ActionBarHelper gives for the transaction.
     */
    public static NewGenericDoneFragment newInstance(boolean addFavourite,TransactionWorkflowRequest operationTypeRequest) {
        NewGenericDoneFragment newGenericDoneFragment = new NewGenericDoneFragment();
        Bundle args = new Bundle();
        args.putSerializable("genericOperationBundleObject", operationTypeRequest);
        args.putBoolean("allowAddFavourite",addFavourite);
        newGenericDoneFragment.setArguments(args);
        return newGenericDoneFragment;
    }

    /**
     * Plain-text factory: the "successMsg" string ends up in successText and becomes the screen
     * title.
     */
    public static NewGenericDoneFragment newInstance(boolean addFavourite,TransactionWorkflowRequest operationTypeRequest, String successMessage) {
        NewGenericDoneFragment newGenericDoneFragment = new NewGenericDoneFragment();
        Bundle args = new Bundle();
        args.putSerializable("genericOperationBundleObject", operationTypeRequest);
        args.putBoolean("allowAddFavourite",addFavourite);
        args.putString("successMsg", successMessage);
        newGenericDoneFragment.setArguments(args);
        return newGenericDoneFragment;
    }

    /**
     * Factory for the summary layout. The first message is stored under "successMsg", where the
     * summary block reads it when the arguments are read.
     */
    public static NewGenericDoneFragment newInstance(boolean addFavourite,TransactionWorkflowRequest operationTypeRequest, MySpannableStringBuilder successMessage, MySpannableStringBuilder successMessage1, MySpannableStringBuilder successMessage2, ArrayList<Pair<String, MySpannableStringBuilder>> successMessage3,  String successMessage5, String successMessage4 ) {
        NewGenericDoneFragment newGenericDoneFragment = new NewGenericDoneFragment();
        Bundle args = new Bundle();
        args.putSerializable("genericOperationBundleObject", operationTypeRequest);
        args.putBoolean("allowAddFavourite",addFavourite);
        // Stored as a Serializable, so onCreateView's getString on this key returns null and
        // successText stays empty for this factory.
        args.putSerializable("successMsg", successMessage);
        args.putSerializable("successMsg1", successMessage1);
        args.putSerializable("successMsg2", successMessage2);
        args.putSerializable("successMsg3", successMessage3);
        args.putString("successMsg4", successMessage4);
        args.putString("successMsg5", successMessage5);
        newGenericDoneFragment.setArguments(args);
        return newGenericDoneFragment;
    }


    public View rootView;
    public LoadingDialogFragment loadingDialog;


    @Override
    public void onGenericResponseFailed(String moduleTag, ErrorObj errorObj) {
        // Turns the module tag and error object into a user-facing message before showing it.
        showErrorDialog(MessageResolver.getInstance().getDisplayMessage(moduleTag, errorObj));
    }

    public final void openPayoutFrequency() {
        ChangePayoutFrequencyFragment fragment = ChangePayoutFrequencyFragment.newInstance();
        // Casts the host to BaseActivity, so the fragment must be hosted by one or the cast
        // throws.
        WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
    }

    @Override
    public void onGenericResponseLoaded(ResponseGeneric responseGeneric) {
        if (responseGeneric.getResult()) {
            // Drops the cached favourites response so the list opened next fetches data that
            // includes the entry just added.
            NetworkService.cleanResponseFromCache("private/favorits/customerFavorits");
            // Filters the list to the favourite ids for this transaction id; the two true flags
            // are passed unchanged.
            FavouritesListFragment favouritesListFragment = FavouritesListFragment.newInstanceWithAddFlag(FavouritesListFragment.getFavouriteIdsForType(transactionId), true,true);
            WorkflowRouter.replaceFragment((BaseActivity) getActivity(), favouritesListFragment);
        } else {
            showErrorDialog(getString(R.string.new_generic_done_error_dialog_error));
        }
    }


    @Override
    public void hideLoading() {
        AppLog.logVerbose("*******","hideLoading");
        // Guards a hide that comes before any showLoading; only the most recently created dialog
        // is dismissed.
        if (loadingDialog != null) {
            AppLog.logVerbose("*******","hideLoading dismiss");
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        // Tells the host activity a fragment was created; the host must be a BaseActivity.
        super.onCreate(savedInstanceState);
        ((BaseActivity) getActivity()).onFragmentCreated();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attach is false because the fragment framework adds the returned view to the container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_new_generic_done, container, false);
        bindViews(rootView);
        if (getArguments() != null) {
            workflowRequest = (TransactionWorkflowRequest) getArguments().getSerializable("genericOperationBundleObject");
            allowAddFavourite = getArguments().getBoolean("allowAddFavourite");
            // Read straight from the request, before the null checks further down.
            transactionId = workflowRequest.getTransactionId();
            // Bundle.getString returns null when the key is absent or holds a non-String value.
            successText = getArguments().getString("successMsg");
            subtitleText = getArguments().getString("successMsg4");
            // Default icon state: the top pair is shown and the bottom pair hidden.
            topIcon.setVisibility(View.VISIBLE);
            topText.setVisibility(View.VISIBLE);
            bottomIcon.setVisibility(View.GONE);
            bottomText.setVisibility(View.GONE);
            // Each link is checked for null, so a request without a process type skips both
            // subtitle overrides.
            if(workflowRequest!=null && workflowRequest.getProcess()!=null && workflowRequest.getProcess().getProcessTypeId()!=null) {
                if (workflowRequest.getProcess().getProcessTypeId().equals(ResultCodes.code1017)) {
                    // A later "successMsg6" block runs after this and can still replace the
                    // subtitle.
                    subtitleText = getString(R.string.new_generic_done_subtitle);
                    if (SessionState.getInstance().isConfirmed()) {
                        // Clears the confirmed flag before checking finished, so the ribbon is
                        // shown at most once per confirmation even if the view is recreated.
                        SessionState.getInstance().setConfirmed(false);
                        if (SessionState.getInstance().isFinished()) {
                            showRibbon(getResources().getString(R.string.new_generic_done_ribbon));
                        }
                    }

                } else if (workflowRequest.getProcess().getProcessTypeId().equals(ResultCodes.code1007)) {
                    subtitleText = getString(R.string.new_generic_done_subtitle);
                }
            }

            // The presence of "successMsg1" marks the summary factory. Its title comes from
            // "successMsg5", while the subtitle keeps the "successMsg4" value read above.
            if ((MySpannableStringBuilder) getArguments().getSerializable("successMsg1") != null) {
                 successMessage = (MySpannableStringBuilder) getArguments().getSerializable("successMsg");
                 accountMessage = (MySpannableStringBuilder) getArguments().getSerializable("successMsg1");
                 balanceMessage = (MySpannableStringBuilder) getArguments().getSerializable("successMsg2");
                 firstDetailList = (ArrayList<Pair<String, MySpannableStringBuilder>>) getArguments().getSerializable("successMsg3");
                  titleText = getArguments().getString("successMsg5");
            }
            // The presence of "successMsg6" marks the three-list factory; subtitle and title keys
            // are swapped compared with the summary block.
            if ((MySpannableStringBuilder) getArguments().getSerializable("successMsg6") != null) {
                 subtitleText = getArguments().getString("successMsg5");
                 firstDetailList = (ArrayList<Pair<String, MySpannableStringBuilder>>) getArguments().getSerializable("successMsg3");
                 secondDetailList = (ArrayList<Pair<String, MySpannableStringBuilder>>) getArguments().getSerializable("successMsg7");
                 thirdDetailList = (ArrayList<Pair<String, MySpannableStringBuilder>>) getArguments().getSerializable("successMsg8");
                 titleText = getArguments().getString("successMsg4");
            }
            // The bottom banner is only added for these three transaction ids.
            if (transactionId == 1000067 || transactionId == -1 || transactionId == 1000032) {
                showBannerCampaign();
            }
        }



        // Runs after the arguments are unpacked, since every layout choice reads the fields set
        // above.
        populateViews();
        updateFavouriteVisibility();

        return rootView;
    }

    /**
     * On resume and on stop the host activity gets a fixed screen state value, passed as-is.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseActivity) getActivity()).setScreenState(-2);
    }

    @Override
    public void onStop() {
        super.onStop();
        ((BaseActivity) getActivity()).setScreenState(55);
    }

    /**
     * Must run before any view field is used. Each click listener hands the fragment to a static
     * wrapper that adds tracing around the real handler.
     */
    private void bindViews(View view) {
        titleView = view.findViewById(R.id.titleTextView);
        descriptionView = view.findViewById(R.id.captionTextView);
        firstDetailsLayout = view.findViewById(R.id.firstDetailsLayout);
        secondDetailsLayout = view.findViewById(R.id.secondDetailsLayout);
        thirdDetailsLayout = view.findViewById(R.id.thirdDetailsLayout);
        footerLayout = view.findViewById(R.id.footerTextView);
        payoutButton = view.findViewById(R.id.payoutButton);
        dividerOne = view.findViewById(R.id.dividerOne);
        dividerTwo = view.findViewById(R.id.dividerTwo);
        dividerThree = view.findViewById(R.id.dividerThree);
        summaryLayout = view.findViewById(R.id.summaryLayout);
        summaryLabel = view.findViewById(R.id.accountBalanceLabel);
        summaryValue = view.findViewById(R.id.accountInfo);
        addFavouriteLayout = view.findViewById(R.id.addFavouriteLayout);
        favouriteLayout = view.findViewById(R.id.favouriteLayout);
        homeButton = view.findViewById(R.id.homeButton);
        topIcon = view.findViewById(R.id.logo_image);
        topText = view.findViewById(R.id.topText);
        bottomIcon = view.findViewById(R.id.motorship_image);
        bottomText = view.findViewById(R.id.bottomText);
        ribbon = view.findViewById(R.id.redBar);
        homeButton.setOnClickListener(view1 -> onHomeClick(this, view1));
        addFavouriteLayout.setOnClickListener(view1 -> onAddFavouriteClick(this, view1));
        payoutButton.setOnClickListener(view1 -> onPayoutClick(this, view1));
    }

    private void populateViews() {
        // Summary layout: needs the request, non-empty success and account messages, a first
        // detail list and a non-empty title. The summary factory with all of these filled lands
        // here.
        if(workflowRequest != null && !TextUtils.isEmpty(successMessage) && !TextUtils.isEmpty(accountMessage) && !TextUtils.isEmpty(accountMessage) && firstDetailList != null && !titleText.isEmpty()){
            dividerOne.setVisibility(View.GONE);
            dividerTwo.setVisibility(View.GONE);
            dividerThree.setVisibility(View.GONE);
            thirdDetailsLayout.setVisibility(View.GONE);
            secondDetailsLayout.setVisibility(View.GONE);
            firstDetailsLayout.setVisibility(View.VISIBLE);
            summaryLayout.setVisibility(View.VISIBLE);
            summaryLabel.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
            descriptionView.setText(successMessage);
            summaryValue.setText(accountMessage);
            summaryLabel.setText(balanceMessage);
            for (Pair<String, MySpannableStringBuilder> item : firstDetailList) {
                // Inflated without a parent and appended in list order; rootView is inflated fresh
                // on each onCreateView, so rows are not duplicated.
                View itemLayout = getActivity().getLayoutInflater().inflate(R.layout.item_generic_done_detail, null);
                TextView titleView = itemLayout.findViewById(R.id.detailTitle);
                titleView.setText(item.first);
                TextView valueView = itemLayout.findViewById(R.id.detailValue);
                valueView.setText(item.second);
                firstDetailsLayout.addView(itemLayout);
            }
        }else if (workflowRequest != null && !TextUtils.isEmpty(subtitleText) && firstDetailList != null && !titleText.isEmpty()) {
            firstDetailsLayout.setVisibility(View.VISIBLE);
            summaryLayout.setVisibility(View.GONE);
            summaryLabel.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
            descriptionView.setText(subtitleText);
            dividerOne.setVisibility(View.VISIBLE);
            for (Pair<String, MySpannableStringBuilder> item : firstDetailList) {
                View itemLayout = getActivity().getLayoutInflater().inflate(R.layout.item_generic_done_detail, null);
                TextView titleView = itemLayout.findViewById(R.id.detailTitle);
                titleView.setText(item.first);
                TextView valueView = itemLayout.findViewById(R.id.detailValue);
                valueView.setText(item.second);
                firstDetailsLayout.addView(itemLayout);
            }
            dividerTwo.setVisibility(View.VISIBLE);
            secondDetailsLayout.setVisibility(View.VISIBLE);
            for (Pair<String, MySpannableStringBuilder> item : secondDetailList) {
                View itemLayout = getActivity().getLayoutInflater().inflate(R.layout.item_generic_done_detail, null);
                TextView titleView = itemLayout.findViewById(R.id.detailTitle);
                titleView.setText(item.first);
                TextView valueView = itemLayout.findViewById(R.id.detailValue);
                valueView.setText(item.second);
                secondDetailsLayout.addView(itemLayout);
            }
            dividerThree.setVisibility(View.VISIBLE);
            thirdDetailsLayout.setVisibility(View.VISIBLE);
            for (Pair<String, MySpannableStringBuilder> item : thirdDetailList) {
                View itemLayout = getActivity().getLayoutInflater().inflate(R.layout.item_generic_done_detail, null);
                TextView titleView = itemLayout.findViewById(R.id.detailTitle);
                titleView.setText(item.first);
                TextView valueView = itemLayout.findViewById(R.id.detailValue);
                valueView.setText(item.second);
                thirdDetailsLayout.addView(itemLayout);
            }
        }else if (!TextUtils.isEmpty(successText)) {
            dividerOne.setVisibility(View.GONE);
            dividerTwo.setVisibility(View.GONE);
            dividerThree.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            summaryLabel.setVisibility(View.GONE);
            summaryLayout.setVisibility(View.GONE);
            firstDetailsLayout.setVisibility(View.GONE);
            thirdDetailsLayout.setVisibility(View.GONE);
            secondDetailsLayout.setVisibility(View.GONE);
            titleView.setText(successText);
        } else if (!TextUtils.isEmpty(subtitleText)) {
            dividerOne.setVisibility(View.GONE);
            dividerTwo.setVisibility(View.GONE);
            dividerThree.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            summaryLabel.setVisibility(View.GONE);
            summaryLayout.setVisibility(View.GONE);
            firstDetailsLayout.setVisibility(View.GONE);
            titleView.setText(subtitleText);
        } else {
            dividerOne.setVisibility(View.GONE);
            dividerTwo.setVisibility(View.GONE);
            dividerThree.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);
            summaryLabel.setVisibility(View.GONE);
            summaryLayout.setVisibility(View.GONE);
            firstDetailsLayout.setVisibility(View.GONE);
            titleView.setText(ActionBarHelper.getDoneTitle(getActivity(), transactionId, workflowRequest.getWorkflowCategory()));
        }

        // A footer message takes precedence; otherwise only an empty description gets the default,
        // as happens in the last three layouts, which set no description.
        if (!TextUtils.isEmpty(footerMessage)) {
            descriptionView.setText(footerMessage);
            descriptionView.setVisibility(View.VISIBLE);
        } else if(descriptionView.getText().toString().isEmpty()) {
            descriptionView.setText( ActionBarHelper.getDoneDescription(getActivity(), transactionId, workflowRequest.getWorkflowCategory()));
        }

        // Id 96 relabels the home button, matching navigateHome, which finishes the activity for
        // the same id.
        if (transactionId == 96) {
            homeButton.setText(getString(R.string.new_generic_done_home_button));
        }


        // The footer row is shown only when the title equals this string resource, comparing the
        // view's text with equals.
        if(titleView.getText().equals(getString(R.string.new_generic_done_text_2))) {
            footerLayout.setVisibility(View.VISIBLE);
        }else{
            footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses replace in the child fragment manager, so the campaign container holds one banner at a
     * time.
     */
    private void showBannerCampaign() {
        BannerCampaignFragment fragment = BannerCampaignFragment.newInstance(CampaignPosition.TRANSACTIONAL_SUCCESS_BOTTOM);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_campaign, fragment)
                .commit();
    }

    // Click entry points wrap the handlers in enter/exit tracing calls.
    public static void onHomeClick(NewGenericDoneFragment fragment, View view) {
        // endViewClick runs on both the normal and the throwing path, so each traceViewClick is
        // closed; the caught Throwable is rethrown unchanged.
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleHomeClick(view);
            HttpTracer.endViewClick();
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    /**
     * Same tracing bracket as onHomeClick, around the add-favourite dialog.
     */
    public static void onAddFavouriteClick(NewGenericDoneFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handleAddFavouriteClick(view);
            HttpTracer.endViewClick();
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    /**
     * Same tracing bracket, around opening the payout frequency screen.
     */
    public static void onPayoutClick(NewGenericDoneFragment fragment, View view) {
        HttpTracer.traceViewClick(view);
        try {
            fragment.handlePayoutClick(view);
            HttpTracer.endViewClick();
        } catch (Throwable e) {
            HttpTracer.endViewClick();
            throw e;
        }
    }

    private void handleHomeClick(View view) {
        navigateHome();
    }

    private void handleAddFavouriteClick(View view) {
        showAddFavouriteDialog();
    }

    private void handlePayoutClick(View view) {
        openPayoutFrequency();
    }

    private void navigateHome() {
        // Id 96 closes the whole activity, 1000077 routes to action 43, and any other id routes to
        // action 0.
        if (transactionId == 96) {
            getActivity().finish();
        } else if(transactionId == 1000077){
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 43);
        }else {
            WorkflowRouter.navigateToAction((BaseActivity) getActivity(), 0);
        }

    }

    private void showAddFavouriteDialog() {
        String message =getString(R.string.new_generic_done_text);
        // The text callback stores the nickname as it is entered, and a positive result then sends
        // whatever was stored, so the text must arrive before the result.
        showDialogWithListener(ActionDialogFragment.DialogType.ADD, message,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onResult(boolean result, int requestCode) {
                        // Only a positive result sends the request; the home and retry callbacks
                        // do nothing.
                        if(result){
                            insertFavourite(favouriteNickname);
                        }
                    }

                    @Override
                    public void onHomeRequested(int requestCode) {
                    }

                    @Override
                    public void onRetryCloseRequested(int requestCode) {
                    }
                },
                new ActionDialogFragment.TextCallback() {
                    @Override
                    public void onTextEntered(String text) {
                        favouriteNickname = text;
                    }
                });
    }

    private void insertFavourite(String nickname) {
        // Without an operation id there is nothing to save, so a close-only dialog is shown and no
        // request is sent.
        if (workflowRequest == null || workflowRequest.getResponse() == null || TextUtils.isEmpty(workflowRequest.getResponse().getOperationId())) {
            showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.ONLY_CLOSE, getString(R.string.login_failed_message), false, null);

            return;
        }

        String operationId = workflowRequest.getResponse().getOperationId();
        // Only for id 1000032 is the request cast to RequestInterAccountTransfer to read the
        // destination account; every other id sends null.
        String toAccount = (transactionId == 1000032) ? ((RequestInterAccountTransfer) workflowRequest.getRequest()).getToAccountNumber() : null;
        // A missing amount is sent as null rather than as text.
        String amount = workflowRequest.getAmount() != null ? workflowRequest.getAmount().toString() : null;
        String currency = workflowRequest.getCurrency();
        // The outcome arrives through onGenericResponseLoaded or onGenericResponseFailed;
        // requestId tags the call from this screen.
        insertFavoritePresenter.sendInsertFavorite(requestId, operationId, true, true, nickname, toAccount, amount, currency);
    }

    @Override
    public void showLoading() {
        AppLog.logVerbose("*******","showLoading");
        // Each call creates a new dialog and overwrites the reference, so hideLoading can only
        // dismiss the latest one.
        loadingDialog = new LoadingDialogFragment();
        // A newly created dialog is not yet shown, so this check passes and show is called.
        if (!loadingDialog.isVisible()) {
            AppLog.logVerbose("*******","showLoading isVisible");
            loadingDialog.show(getActivity().getSupportFragmentManager(), LoadingDialogFragment.TAG);
        }
    }

    private void showRibbon(String text) {
        // The ribbon view is made visible before it is given the text to show.
        ribbon.setVisibility(View.VISIBLE);
        ribbon.show(text);
    }

    private void updateFavouriteVisibility() {
        // Runs after the arguments are read, so it uses the passed flag rather than the default.
        favouriteLayout.setVisibility(allowAddFavourite ? View.VISIBLE : View.GONE);
    }

}
