/*
 * Shows a cash deposit reference for a chosen account, both as four-character groups and as a Code
 * 128 barcode, lets the user send that reference, and lists the retailers where it can be used.
 * Product selection drives the main flow. A product passed through newInstanceWithProduct seeds
 * selectedProduct, and the embedded ProductChooserFragment receives this fragment as its
 * ObjectCallback. onObjectResult then stores the chosen product and asks
 * GenerateCashDepositReferencePresenter for a reference. The refresh button starts a second chain:
 * the retailers list first, then the RETAIL_STORES content group, whose results are merged into a
 * retailer-to-image map for a ListPickerDialog. All presenter calls carry the shared requestTag.
 */
package za.co.melvono.africanbank.Private.PaymentsTransfers.CashDeposit;

import com.journeyapps.barcodescanner.BarcodeEncoder;

import app.callbacks.ObjectCallback;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import app.view.callbacks.RetailersListView;
import app.view.callbacks.CashDepositReferenceView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import moxy.presenter.InjectPresenter;

import app.network.api.MessageResolver;

import ui.dialog.ListPickerDialog;

import za.co.melvono.africanbank.BaseFragment;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Components.CustomPdfView;
import za.co.melvono.africanbank.Components.ProductChooser.ProductChooserFragment;
import za.co.melvono.africanbank.Components.ActionDialogFragment;
import za.co.melvono.africanbank.Controller.SuperRelativeLayout;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestGenerateCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestSendCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseGenerateCashDepositReference;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseRetailersList;
import za.co.melvono.africanbank.customnetwork.presenters.GenerateCashDepositReferencePresenter;
import za.co.melvono.africanbank.customnetwork.presenters.RetailersListPresenter;

public class CashDepositFragment extends BaseFragment implements ObjectCallback,CashDepositReferenceView,RetailersListView,ContentGroupView {

    /**
     * Hash of the class object, so every instance shares one tag within a process run.
     */
    public static final Integer requestTag = CashDepositFragment.class.hashCode();

    /**
     * Must be non-null before generateReference runs or the send view is clicked, because both
     * read its number. It is set from argumentProduct in setupViews or by onObjectResult.
     */
    public CustomerProduct selectedProduct;

    @InjectPresenter
    GenerateCashDepositReferencePresenter presenter;
    @InjectPresenter
    RetailersListPresenter retailersListPresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;
    public ProductChooserFragment productChooser;

    public SuperRelativeLayout rootLayout;

    public TextView referenceText;
    public ImageView barcodeImage;
    public CustomPdfView sendView;
    public RelativeLayout refreshButton;
    public LinearLayout actionLayout,resultLayout;
    /**
     * Filled by onRetailersListReceived and read by buildRetailerMap, so the content group
     * response must arrive after the retailers list.
     */
    public ArrayList<ResponseRetailersList.ResponseRetailersListResult.RetailersList> retailers;
    /**
     * Read from the "POCKET_TAG" argument in onCreate; null when the fragment was made with
     * newInstance.
     */
    public CustomerProduct argumentProduct;
    public CashDepositFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment CashDepositFragment.
     */

    public static CashDepositFragment newInstance() {
        // An empty Bundle is still set, so getArguments is non-null and onCreate's lookup yields
        // null.
        Bundle args = new Bundle();
        CashDepositFragment fragment = new CashDepositFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public static CashDepositFragment newInstanceWithProduct(CustomerProduct product) {
        Bundle args = new Bundle();
        // The product goes through the Bundle as a Serializable, and onCreate reads it back under
        // the same key.
        args.putSerializable("POCKET_TAG", product);
        CashDepositFragment fragment = new CashDepositFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showToolbarTitle(getString(R.string.cash_deposit_title));
        if (getArguments() != null) {
           argumentProduct = (CustomerProduct) getArguments().getSerializable("POCKET_TAG");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootLayout = (SuperRelativeLayout) inflater.inflate(R.layout.fragment_cash_deposit,container,false);
        // Views must be bound before setupViews, which attaches listeners to sendView and
        // refreshButton.
        bindViews(rootLayout);
        // onCreate runs before onCreateView, so argumentProduct is already read when setupViews
        // checks it.
        setupViews();

        return rootLayout;
    }

    private void bindViews(View rootView) {
        sendView = (CustomPdfView) rootView.findViewById(R.id.send_view_cash_deposit);
        barcodeImage = (ImageView) rootView.findViewById(R.id.barcodeImageView);
        referenceText = (TextView) rootView.findViewById(R.id.textViewReference);
        resultLayout = (LinearLayout)rootView.findViewById(R.id.resultLayout);
        actionLayout = (LinearLayout)rootView.findViewById(R.id.actionLayout);
        refreshButton = (RelativeLayout) rootView.findViewById(R.id.refreshButtonRelativeLayout);
    }
    private void loadRetailers(){
        retailersListPresenter.startRetailersList(requestTag);
    }

    private void showProductChooser(CustomerProduct product){
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // With a product, the chooser is given its number; otherwise it is given null.
        if(product != null) {
            productChooser = new ProductChooserFragment().newInstance(this,product.getNumber(), 144);
        } else {
            productChooser = new ProductChooserFragment().newInstance(this,null, 144);
        }
        // replace swaps out any chooser already in the container, so recreating the view keeps a
        // single chooser there.
        transaction.replace(R.id.product_chooser_cash_deposit,productChooser).commit();

    }
    @Override
    public void showLoading() {
        rootLayout.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootLayout.hideLoadingView();
    }

    @Override
    public void showError(String error, ErrorObj errorObj) {
        // Retry in this dialog reloads the retailers list, restarting the retailer chain rather
        // than reference generation.
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, error, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {

            }

            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                loadRetailers();
            }
        });
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        ArrayList<ResponseContent.ResponseContentResult> responseContentResults;
        HashMap<String,String> retailerImageMap = new HashMap<>();
        // If the status check fails or the result is null, the image map stays empty. The picker
        // still opens, with every retailer mapped to null.
        if (MessageResolver.getInstance().isStatusOk(responseContentGroup) && responseContentGroup.getResult() != null) {
            responseContentResults = responseContentGroup.getResult().getContent();
            for (ResponseContent.ResponseContentResult responseContentResult : responseContentResults){
                    // Keyed by content id, which buildRetailerMap matches against each retailer's
                    // getValue1; a later entry with the same id overwrites an earlier one.
                    retailerImageMap.put(responseContentResult.getContentId(),responseContentResult.getContentImage().getUrl().getLarge());
            }
        }
        Map<String,String> retailerMap = new HashMap<>();
        retailerMap = buildRetailerMap(retailerImageMap);
        // The cast holds because buildRetailerMap returns a HashMap.
        ListPickerDialog.newInstance((HashMap<String, String>) retailerMap).show(getFragmentManager(), ListPickerDialog.TAG69);
    }

    @Override
    public void onGetContentGroupFailed(String error, ErrorObj errorObj) {
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, error, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {

            }

            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                // As in showError, retry restarts from the retailers list, which then requests the
                // content group again.
                loadRetailers();
            }
        });
    }
    /**
     * Splits retailers by getValue2: "Yes" in any letter case goes to one group, anything else to
     * the other, and each group is sorted with a comparator on getSequence. Every retailer's
     * getValue1 then becomes a key whose value is its image URL, or null when no content matched.
     * For example, retailers A (Yes) and B (No) with an image only for A give {A=urlA, B=null}.
     * Duplicate getValue1 keys collapse into one entry.
     */
    private HashMap<String,String> buildRetailerMap(HashMap<String,String> retailerImageMap){
        ArrayList<ResponseRetailersList.ResponseRetailersListResult.RetailersList> actualRetailers;
        ArrayList<ResponseRetailersList.ResponseRetailersListResult.RetailersList> accountRetailers;
        actualRetailers = new ArrayList<>();
        accountRetailers = new ArrayList<>();
        for(ResponseRetailersList.ResponseRetailersListResult.RetailersList retailer : retailers ) {
            if(retailer.getValue2().equalsIgnoreCase("Yes")){
                actualRetailers.add(retailer);
            } else {
                accountRetailers.add(retailer);
            }
        }
        Collections.sort(actualRetailers, new Comparator<ResponseRetailersList.ResponseRetailersListResult.RetailersList>() {
            @Override
            public int compare(ResponseRetailersList.ResponseRetailersListResult.RetailersList o1, ResponseRetailersList.ResponseRetailersListResult.RetailersList o2) {
                return o1.getSequence()<o2.getSequence()?1:0;
            }
        });
        Collections.sort(accountRetailers, new Comparator<ResponseRetailersList.ResponseRetailersListResult.RetailersList>() {
            @Override
            public int compare(ResponseRetailersList.ResponseRetailersListResult.RetailersList o1, ResponseRetailersList.ResponseRetailersListResult.RetailersList o2) {
                return o1.getSequence()<o2.getSequence()?1:0;
            }
        });
        ArrayList<ResponseRetailersList.ResponseRetailersListResult.RetailersList> finalList = new ArrayList<>();
        HashMap<String,String> finalRetailerMap = new HashMap<>();
        for (ResponseRetailersList.ResponseRetailersListResult.RetailersList retailerList : actualRetailers){
            if(retailerImageMap.get(retailerList.getValue1())!=null){
                finalRetailerMap.put(retailerList.getValue1(),retailerImageMap.get(retailerList.getValue1()));
            }else{
                finalRetailerMap.put(retailerList.getValue1(),null);
            }
        }
        for (ResponseRetailersList.ResponseRetailersListResult.RetailersList retailerList : accountRetailers){
            if(retailerImageMap.get(retailerList.getValue1())!=null){
                finalRetailerMap.put(retailerList.getValue1(),retailerImageMap.get(retailerList.getValue1()));
            }else{
                finalRetailerMap.put(retailerList.getValue1(),null);
            }
        }
        return finalRetailerMap;
    }

    @Override
    public void onCashDepositReference(ResponseGenerateCashDepositReference reference) {
        // A null response, a null result or an empty pay reference goes to the failure path with a
        // generic message, which also hides the result views.
        if(reference != null && reference.getResult() != null && !reference.getResult().getPayReference().isEmpty()) {
            String cashDepositCode = reference.getResult().getPayReference();
            referenceText.setText(formatReference(cashDepositCode));
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            try {
                // Encodes the raw reference at 800 by 200 pixels, not the spaced text shown in
                // referenceText.
                BitMatrix bitMatrix = multiFormatWriter.encode(cashDepositCode, BarcodeFormat.CODE_128, 800, 200);
                BarcodeEncoder resp = new BarcodeEncoder();
                Bitmap qrCodeBitmap = resp.createBitmap(bitMatrix);
                barcodeImage.setImageBitmap(qrCodeBitmap);
                // The result, action and send views appear only after the bitmap is set. On a
                // WriterException they keep their previous visibility, while the text already
                // shows the new reference.
                resultLayout.setVisibility(View.VISIBLE);
                actionLayout.setVisibility(View.VISIBLE);
                sendView.setVisibility(View.VISIBLE);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }else {
            onCashDepositReferenceFailed(getString(R.string.cash_deposit_na_error), null);
        }
    }

    @Override
    public void onCashDepositReferenceFailed(String error, ErrorObj errorObj) {
        // Clears the reference and hides the result, action and send views before the dialog, so
        // the previous reference is no longer shown or offered for sending.
        referenceText.setText("-");
        resultLayout.setVisibility(View.GONE);
        actionLayout.setVisibility(View.GONE);
        sendView.setVisibility(View.GONE);
        showTypedDialog(ActionDialogFragment.DialogType.GENERIC, ActionDialogFragment.DialogNavigationType.RETRY_AND_CLOSE, error, true, new ActionDialogFragment.DialogListener() {
            @Override
            public void onResult(boolean result, int requestId) {

            }

            @Override
            public void onHomeRequested(int requestId) {

            }

            @Override
            public void onRetryCloseRequested(int requestId) {
                // Retry requests a reference again for the current selectedProduct.
                generateReference();
            }
        });

    }

    @Override
    public void onRetailersListReceived(ResponseRetailersList responseRetailersList) {
        // A missing or empty list goes to showError with a null message, and that dialog's retry
        // loads the list again.
        if(responseRetailersList != null && responseRetailersList.getResult() != null && !responseRetailersList.getResult().getRetailersList().isEmpty()) {
            retailers = (ArrayList) responseRetailersList.getResult().getRetailersList();
            // The image content is requested only after the retailers are stored, so
            // onGetContentGroupSuccess can pair the two.
            contentGroupPresenter.getContentGroup(za.co.melvono.africanbank.Constants.ContentGroupFactory.createContentGroup(requestTag, "RETAIL_STORES"));
        }else{
            showError(null,null);
        }
    }

    public final void generateReference(){
        // Only the product number is sent; the two leading arguments are null.
        RequestGenerateCashDepositReference requestGenerateCashDepositReference = new RequestGenerateCashDepositReference(null, null, selectedProduct.getNumber() );
        presenter.submitGenerateCashDepositReference(requestTag, requestGenerateCashDepositReference);
    }

    /**
     * Splits the reference into groups of four counted from the right, leaving any shorter group
     * at the front; strings shorter than four come back unchanged. Example: "1234567890" keeps
     * "7890", takes "3456" from the remaining "123456", leaves "12", and gives "12 3456 7890";
     * "12345678" gives "1234 5678".
     */
    public final String formatReference(String reference){
        String finalReference = "";
        int indexSplitter = reference.length() - 4;
        if (indexSplitter >= 0) {
            finalReference = reference.substring(indexSplitter);
            String tempSubReference = reference.substring(0, indexSplitter);
            int tempReferenceSplitter = tempSubReference.length() - 4;
            // The loop stops once fewer than four characters remain; tempReferenceSplitter is
            // recomputed on each pass to point at the last four.
            while (tempSubReference.length() >= 4) {
                finalReference = tempSubReference.substring(tempReferenceSplitter) + " " + finalReference;
                tempSubReference = tempSubReference.substring(0, tempReferenceSplitter);
                tempReferenceSplitter = tempSubReference.length() - 4;
            }
            // An empty remainder adds nothing, so lengths divisible by four get no leading space.
            if (tempSubReference.length() > 0) {
                finalReference = tempSubReference + " " + finalReference;
            }
        }else{
            finalReference=reference;
        }
        return finalReference;
    }

    public final void setupViews() {

        // A product from the arguments overrides any earlier selection before the chooser is
        // shown.
        if(argumentProduct!=null)selectedProduct=argumentProduct;
        showProductChooser(selectedProduct);

        // The send view is attached to this fragment's Moxy delegate before init gives it the
        // action type and the root layout.
        sendView.attachMvp(getMvpDelegate());
        sendView.init(this,za.co.melvono.africanbank.Constants.ActionType.CASH_DEPOSIT,rootLayout);
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the displayed, space-grouped text from referenceText together with the
                // selected product's name and number.
                RequestSendCashDepositReference RequestSendCashDepositReference =new RequestSendCashDepositReference(null, null, referenceText.getText().toString(),selectedProduct.getName(), selectedProduct.getNumber());
                sendView.sendRequest(RequestSendCashDepositReference,sendView.getAllOptionsWithoutView(),null);
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refresh reloads the retailer list, not the reference.
                loadRetailers();
            }
        });
    }


    @Override
    public void onObjectResult(Object second) {
        // The result must be a CustomerProduct or the cast throws; each selection generates a new
        // reference at once.
        selectedProduct=(CustomerProduct)second;
        generateReference();
    }
}
