/*
 * Lets the customer move money from one of their products to another and starts the confirmation
 * flow. Creation reads optional arguments: a preselected product id, or a favourite with its
 * operation detail. The view then installs a source chooser, wires the buttons, adds amount
 * validations and requests a one-time token. Choosing a source adds a balance check and opens a
 * target chooser that excludes that source. Submit packs both products, the amount, the reference
 * and the token into a request for the confirmation activity. The result, matched by request code
 * 888, is routed to a conclusion or done screen. A loaded favourite preselects the source, the
 * target reference and the amount.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.Transfer;

import org.joda.time.DateTime;

import operations.ActionBarHelper;
import operations.TransactionWorkflowRequest;

import app.util.AppLog;
import app.util.FormatUtils;
import app.util.ValidationUtils;

import app.callbacks.FavouriteDetailListener;
import app.callbacks.ObjectCallback;
import app.callbacks.ObjectSelectListener;
import app.callbacks.ViewPredicate;

import tracing.HttpTracer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.operations.ResponseOperationDetail;
import com.obledor.android.core.utils.DateUtils;

import app.network.api.MessageResolver;

import app.view.callbacks.TokenView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

import moxy.presenter.InjectPresenter;

import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Adapters.Products.ProductHelper;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Constants.AmountConstants;
import za.co.melvono.africanbank.Controller.FloatLabelEditText;
import za.co.melvono.africanbank.Controller.MyButton;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.Controller.WorkflowRouter;
import za.co.melvono.africanbank.Objects.ResultMessage;
import za.co.melvono.africanbank.Objects.ValidationObject;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConclusionFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericConfirmationActivity;
import za.co.melvono.africanbank.Private.Transactions.NewGenericDoneFragment;
import za.co.melvono.africanbank.Private.Transactions.NewGenericInputFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseInterAccountTransfer;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseToken;
import za.co.melvono.africanbank.customnetwork.presenters.TokenPresenter;

public class TransferSetupFragment extends NewGenericInputFragment implements ObjectSelectListener, ObjectCallback, ActionDialogFragment.DialogListener, FavouriteDetailListener.DetailResultListener, TokenView {

    /**
     * Derived from the class hash, so every instance shares the same tag. The tag goes to the
     * token request and to the transaction verification call in onCreate.
     */
    public static final Integer requestTag = TransferSetupFragment.class.hashCode();

    public SuperRelativeLayout rootLayout;

    public TextView headerText;
    public FloatLabelEditText amountEditText;
    public FloatLabelEditText referenceEditText;
    public MyButton submitButton;
    public Button backButton;

    public ProductChooserFragment sourceChooser;
    public ProductChooserFragment targetChooser;

    /**
     * Set only by the chooser callbacks and null until a product is picked. buildDetails,
     * openConfirmation, showTargetChooser and the balance check all dereference these two fields.
     */
    public CustomerProduct sourceProduct;
    public CustomerProduct targetProduct;

    public String displayDate;

    /**
     * Comes from the "FAVOURITE_DETAILS_TAG" argument or from onDetailLoaded, and
     * applyOperationDetail reads it.
     */
    public ResponseOperationDetail.ResponseOperationsDetailResult operationDetail;
    public ArrayList<ContactDetailValue> contactDetails;

    @InjectPresenter
    TokenPresenter tokenPresenter;

    /**
     * Stays null until a token response with an OK status and a result arrives. openConfirmation
     * passes whatever value it holds at that moment.
     */
    public String token;

    /**
     * The same id is passed to both the action bar builder and the transaction verification call.
     */
    public int loaderId = 1000032;
    public String productId = null;
    public Favourite favourite = null;
    /**
     * Filled from the favourite's 5003 detail and passed by showTargetChooser as the target
     * preselection. onDetailCancelled clears it.
     */
    public String accountReference = null;

    /**
     * Called once at the end of onCreateView and again from the retry button of the error dialog.
     */
    private void requestToken() {
        tokenPresenter.requestToken(requestTag);
    }

    @Override
    public void onTokenReceived(ResponseToken responseToken) {
        // The token is updated only for an OK status with a non-null result; otherwise the
        // previous value is kept.
        if (MessageResolver.getInstance().isStatusOk(responseToken)) {
            if (responseToken != null && responseToken.getResult() != null) {
                token = responseToken.getResult().getToken();
            }
        }
    }

    /**
     * Builds the label/value rows shown on the confirmation screen: source, target, amount and an
     * optional reference.
     */
    private ArrayList<Object> buildDetails() {
        ArrayList<Object> details = new ArrayList<>();

        details.add(new ObjectDetailValue(getString(R.string.transfer_setup_source_product_label) + ":", ProductHelper.getDisplayName(sourceProduct)));
        details.add(new ObjectDetailValue(getString(R.string.transfer_setup_target_product_label) + ":", ProductHelper.getDisplayName(targetProduct)));
        // The amount is formatted in the source product's currency, the same currency the request
        // uses.
        details.add(new ObjectDetailValue(getString(R.string.transfer_setup_currency_label) + ":", FormatUtils.formatCurrency(amountEditText.getText().toString() + "", sourceProduct.getCurrency())));
        if (!referenceEditText.getText().isEmpty())
            details.add(new ObjectDetailValue(getString(R.string.transfer_setup_reference_label) + ":", referenceEditText.getText()));

        // The last row carries the fixed key DISPLAY_AS_HEADER in place of a label, with the
        // transfer title as its value.
        details.add(new ObjectDetailValue("DISPLAY_AS_HEADER", getString(R.string.transfer_setup_label)));

        return details;
    }

    private void openConfirmation() {
        // Arguments are positional: target number comes before source number, and the currency is
        // the source product's. The amount text must parse as a BigDecimal or the constructor
        // throws.
        RequestInterAccountTransfer requestInterAccountTransfer = new RequestInterAccountTransfer(
                null,
                targetProduct.getNumber(),
                sourceProduct.getNumber(),
                referenceEditText.getText(),
                null,
                new BigDecimal(amountEditText.getText().toString()),
                sourceProduct.getCurrency(),
                null,
                token);

        Bundle args = new Bundle();
        // onActivityResult reads the request back from the result under the same key,
        // "genericOperationBundleObject".
        args.putSerializable("genericOperationBundleObject", TransactionWorkflowRequest.createInterAccountTransfer(requestInterAccountTransfer, this.buildDetails(), null));

        Intent intent = new Intent(getActivity(), NewGenericConfirmationActivity.class);
        intent.putExtras(args);
        // The request code 888 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(intent, 888);

    }

    /**
     * Sets no arguments, so onCreate leaves productId and favourite null and the customer picks
     * the source freely.
     */
    public static TransferSetupFragment newInstance() {
        return new TransferSetupFragment();
    }

    /**
     * The keys "favourite" and "FAVOURITE_DETAILS_TAG" must match the ones onCreate reads. This
     * factory does not set "productId".
     */
    public static TransferSetupFragment newInstanceWithFavourite(Favourite favourite, ResponseOperationDetail.ResponseOperationsDetailResult operationDetail) {
        TransferSetupFragment infoNoticeFragment = newInstance();
        Bundle args = new Bundle();
        args.putSerializable("favourite", favourite);
        args.putSerializable("FAVOURITE_DETAILS_TAG", operationDetail);
        infoNoticeFragment.setArguments(args);
        return infoNoticeFragment;
    }

    /**
     * The target chooser's callback. The cast assumes the chooser hands back a CustomerProduct.
     */
    @Override
    public void onObjectChosen(Object object) {
        targetProduct = (CustomerProduct) object;
    }

    /**
     * Target choosers use tag 103 and source choosers use 102. A non-null accountReference is
     * passed as the preselection; otherwise an empty string is passed. Excluding the source id
     * stops a transfer to the same product, so sourceProduct must already be set.
     */
    public final void showTargetChooser() {
        FragmentTransaction usersFragment = getFragmentManager().beginTransaction();
        if (accountReference != null) {
            targetChooser = ProductChooserFragment.newInstance(this, accountReference, 103);
            targetChooser.setSubtitle(getString(R.string.transfer_setup_target_chooser_title));
        } else {
            targetChooser = ProductChooserFragment.newInstance(this, "", 103);
            targetChooser.setSubtitle(getString(R.string.transfer_setup_target_chooser_title));
        }
        targetChooser.setExcludedProductId(sourceProduct.getId());
        usersFragment.replace(R.id.transferDestinationProductChooserRl, targetChooser).commit();
    }

    /**
     * Products whose type equals 2 get the second error message, and all other types get the
     * first. The check subtracts the amount from the available balance and passes unless the
     * result is below zero. For example, a balance of 500 and an amount of 120 give 380, which is
     * valid; an amount of 600 gives -100, which fails. The predicate reads sourceProduct when it
     * runs, not when it is built.
     */
    public final ValidationObject buildAmountValidation() {
        int errorMessageTag;
        if (!sourceProduct.getType().equals(2))
            errorMessageTag = R.string.transfer_setup_error_message_tag;
        else
            errorMessageTag = R.string.transfer_setup_error_message_tag_2;

        return new ValidationObject(new ViewPredicate() {
            @Override
            public boolean isValid(View v) {
                BigDecimal available = new BigDecimal(amountEditText.getText().toString());
                double calculation = new BigDecimal(sourceProduct.getAvaibleBalance()).doubleValue() - available.doubleValue();
                return !(new BigDecimal(calculation).compareTo(AmountConstants.zeroAmount) < 0);
            }
        }, getResources().getString(errorMessageTag));
    }

    /**
     * Dialog callbacks required by ActionDialogFragment.DialogListener; none of them takes any
     * action here.
     */
    @Override
    public void onRetryCloseRequested(int tag) {

    }

    @Override
    public void onHomeRequested(int tag) {

    }

    /**
     * Drops the favourite and both chosen products, then clears the amount while leaving the
     * reference text in place. It then puts back a source chooser with no preselection and
     * rebuilds the toolbar without a favourite.
     */
    @Override
    public void onDetailCancelled() {
        favourite = null;
        sourceProduct = null;
        targetProduct = null;
        accountReference = null;

        targetChooser = null;

        amountEditText.getEditText().setText("");

        FragmentTransaction usersFragment = getFragmentManager().beginTransaction();
        sourceChooser = ProductChooserFragment.newInstance(this, "", 102);
        sourceChooser.setSubtitle(getString(R.string.transfer_setup_source_chooser_title));
        usersFragment.replace(R.id.transferSourceProductChooserRl, sourceChooser).commit();

        updateToolbarWithFavourite(ActionBarHelper.buildActionBar(getActivity(), loaderId, null), favourite, loaderId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateToolbarWithFavourite(ActionBarHelper.buildActionBar(getActivity(), loaderId, null), null, loaderId);

        // Verification uses the shared loaderId and requestTag.
        verifyTransactionWithComponent(loaderId, requestTag);

        // Keeps this instance, and its fields such as the chosen products and token, across
        // configuration changes.
        setRetainInstance(true);
        if (getArguments() != null) {
            productId = getArguments().getString("productId");
            favourite = (Favourite) getArguments().get("favourite");
            operationDetail = (ResponseOperationDetail.ResponseOperationsDetailResult) getArguments().get("FAVOURITE_DETAILS_TAG");
        }

        // displayDate stays null when the session has no language region definition.
        setDisplayDate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_transfer_setup, container, false);

        FragmentTransaction usersFragment = getFragmentManager().beginTransaction();
        // With neither productId nor favourite, the chooser gets no preselection; with productId,
        // it preselects that product. With only a favourite, no chooser is installed here, and
        // onDetailLoaded below installs one. When both are set, the productId chooser is installed
        // first and then replaced by the favourite's.
        if (productId == null && favourite == null) {
            sourceChooser = ProductChooserFragment.newInstance(this, "", 102);
            sourceChooser.setSubtitle(getString(R.string.transfer_setup_source_chooser_title));
            usersFragment.replace(R.id.transferSourceProductChooserRl, sourceChooser).commit();
        } else if (productId != null) {
            sourceChooser = ProductChooserFragment.newInstance(this, productId, 102);
            sourceChooser.setSubtitle(getString(R.string.transfer_setup_source_chooser_title));
            usersFragment.replace(R.id.transferSourceProductChooserRl, sourceChooser).commit();
        }

        headerText = (TextView) rootLayout.findViewById(R.id.header_text);

        amountEditText = (FloatLabelEditText) rootLayout.findViewById(R.id.transfer_amount_et);
        amountEditText.getEditText().setHintTextColor(this.getResources().getColor(R.color.tab_text_unselected));
        amountEditText.floatingLabel.setTextColor(this.getResources().getColor(R.color.tab_text_unselected));

        referenceEditText = (FloatLabelEditText) rootLayout.findViewById(R.id.transfer_reference_et);
        referenceEditText.getEditText().setHintTextColor(this.getResources().getColor(R.color.tab_text_unselected));
        referenceEditText.floatingLabel.setTextColor(this.getResources().getColor(R.color.tab_text_unselected));

        submitButton = (MyButton) rootLayout.findViewById(R.id.transfer_submit_btn);
        backButton = (Button) rootLayout.findViewById(R.id.header_back_btn);
        submitButton.setTargetGroup(rootLayout);

        // The finally block ends the click trace even when openConfirmation throws, for example on
        // an amount that is not a number.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    openConfirmation();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpTracer.traceViewClick(v);
                try {
                    getActivity().onBackPressed();
                } finally {
                    HttpTracer.endViewClick();
                }
            }
        });

        // The favourite from the arguments is applied only after the views exist, because
        // applyOperationDetail writes into amountEditText.
        if (favourite != null) {
            onDetailLoaded(favourite, operationDetail);
        }



        // Only the positive-amount and minimum-amount checks exist at this point; the balance
        // check is added once a source is chosen.
        amountEditText.addValidation(ValidationUtils.createPositiveAmountValidation(getResources().getString(R.string.transfer_setup_create_positive_amount_validation_error)));
        amountEditText.addValidation(ValidationUtils.createMinimumAmountValidation(AmountConstants.tenAmount, getResources().getString(R.string.action_now_transfer_amount_error)));

        attachHideKeyboardListener(rootLayout);
        // The transfer carries the one-time token fetched as the screen opens
        requestToken();

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each source choice adds another balance validation, and every one of them reads the current
     * sourceProduct. sourceProduct is set before showTargetChooser because that method excludes
     * the source's id.
     */
    @Override
    public void onObjectResult(Object product) {
        sourceProduct = (CustomerProduct) product;

        amountEditText.addValidation(buildAmountValidation());
        amountEditText.clearError();
        showTargetChooser();
    }

    public final void setDisplayDate() {
        if (SessionInformation.getSingleton().getLanguageRegionDefinition() != null)
            displayDate = DateUtils.getDateStringToDisplay(new DateTime());
    }

    /**
     * Retry requests a new token; the home and result callbacks do nothing.
     */
    @Override
    public void showError(String error, ErrorObj error2) {
        final String message = MessageResolver.getInstance().getDisplayMessage(error, error2);
        showTypedDialog(
                ActionDialogFragment.DialogType.GENERIC,
                ActionDialogFragment.DialogNavigationType.RETRY_AND_HOME,
                message,
                true,
                new ActionDialogFragment.DialogListener() {
                    @Override
                    public void onRetryCloseRequested(int tag) {
                        requestToken();
                    }

                    @Override
                    public void onHomeRequested(int tag) {

                    }

                    @Override
                    public void onResult(boolean success, int tag) {

                    }
                });
    }

    /**
     * Works from the operationDetail field. Entries whose customer-visible flag is false are
     * removed from the list. The remaining entries are scanned by id, and a later entry with the
     * same id overwrites an earlier one. A missing id leaves that value as an empty string.
     */
    public void applyOperationDetail(ResponseOperationDetail responseOperationDetail) {
        contactDetails = (ArrayList<ContactDetailValue>) operationDetail.getContactDetailValues();
        String sourceAccount = "";
        String amount = "";
        String reference = "";


        if (contactDetails != null && !contactDetails.isEmpty()) {
            Iterator itr = contactDetails.iterator();
            while (itr.hasNext()) {
                ContactDetailValue cdv = (ContactDetailValue) itr.next();
                if (cdv.getCustomerVisible() == false) {
                    itr.remove();
                }
            }
            // 1: amount, 5001: source account, 5003: destination account
            for (ContactDetailValue cdv : contactDetails) {

                if (cdv.getContactDetailId().equals(1)) {
                    amount = cdv.getLabelValue();
                    amount = FormatUtils.parseAmountToPlain(amount);
                } else if (cdv.getContactDetailId().equals(5001)) {
                    sourceAccount = cdv.getLabelValue();
                } else if (cdv.getContactDetailId().equals(5003)) {
                    reference = cdv.getLabelValue();
                }
            }
        }

        FragmentTransaction usersFragment = getFragmentManager().beginTransaction();
        // Stored here so that showTargetChooser, which runs after the source is chosen, preselects
        // this target.
        accountReference = reference;

        // An empty sourceAccount installs a chooser with no preselection.
        sourceChooser = ProductChooserFragment.newInstance(this, sourceAccount, 102);
        sourceChooser.setSubtitle(getString(R.string.transfer_setup_source_chooser_title));
        usersFragment.replace(R.id.transferSourceProductChooserRl, sourceChooser).commit();

        if (amount != null) {
            AppLog.logVerbose("+++++", "transferAmountEt:" + amount);
            // When the detail has no amount entry, this writes an empty string and clears the
            // field.
            amountEditText.getEditText().setText(amount);
        }

        updateToolbarWithFavourite(ActionBarHelper.buildActionBar(getActivity(), loaderId, null), favourite, loaderId);
    }

    /**
     * Stores the favourite and result only when both are non-null. applyOperationDetail then runs
     * in either case, using whatever operationDetail already holds.
     */
    @Override
    public void onDetailLoaded(Favourite favourite, ResponseOperationDetail.ResponseOperationsDetailResult result) {
        targetChooser = null;
        if (result != null && favourite != null) {
            this.operationDetail = result;
            this.favourite = favourite;

            updateToolbarWithFavourite(ActionBarHelper.buildActionBar(getActivity(), loaderId, null), this.favourite, loaderId);
        }

        applyOperationDetail(null);
    }

    @Override
    public void onResult(boolean success, int requestTag) {

    }

    /**
     * Handles only request 888 with RESULT_OK. A missing response, or a result with no message,
     * leads to the done screen with an empty message. A non-empty message leads to the conclusion
     * screen with the result's status and message. The cast assumes the confirmation activity
     * stored an inter-account transfer response.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 888 && resultCode == Activity.RESULT_OK) {
            Bundle args = data.getExtras();
            TransactionWorkflowRequest operationObject = (TransactionWorkflowRequest) args.getSerializable("genericOperationBundleObject");
            ResponseObject response = operationObject.getResponse();
            if (response != null) {
                ResponseInterAccountTransfer justGenericResponse = (ResponseInterAccountTransfer) response;
                if (justGenericResponse.getResult().getMessage() != null && !justGenericResponse.getResult().getMessage().isEmpty()) {
                    NewGenericConclusionFragment fragment = NewGenericConclusionFragment.newInstance(true, operationObject,
                            new ResultMessage(
                                    justGenericResponse.getResult().getResultStatus(),
                                    justGenericResponse.getResult().getMessage()));
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                } else {
                    NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(true, operationObject, "");
                    WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
                }
            } else {
                NewGenericDoneFragment fragment = NewGenericDoneFragment.newInstance(true, operationObject, "");
                WorkflowRouter.replaceFragment((BaseActivity) getActivity(), fragment);
            }

        }
    }
}
