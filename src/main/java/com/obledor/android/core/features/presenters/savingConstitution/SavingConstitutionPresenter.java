/*
 * Drives the saving constitution flow. It loads saving products and interest rates, and creates
 * term deposits either directly or as a store-and-forward request, each through a fresh model that
 * reports back to this presenter as its listener. Every entry point stores the input's component
 * tag in one shared field and shows loading only when BaseModel.existPendingTasks is false for it.
 * Each callback repeats that check before hiding loading and forwarding the result to the view
 * state. The presenter also holds the selected saving product and builds string maps for
 * transaction authentication and SMS tokens.
 */
package com.obledor.android.core.features.presenters.savingConstitution;

import models.AppResources;
import app.network.models.InterestRatesModel;
import app.network.models.MapFactory;
import app.network.models.NewTermDepositModel;
import app.network.models.SavingProductsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.savingConstitution.SavingConstitutionView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.savingConstitution.InterestRatesInput;
import com.obledor.android.core.model.input.savingConstitution.NewTermDepositInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.savingProducts.SavingProduct;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;
import com.obledor.android.core.model.network.response.savingProducts.ResponseNewTermDeposit;
import com.obledor.android.core.model.network.response.savingProducts.ResponseSavingProductsImage;
import com.obledor.android.core.model.output.transactions.savingConstitution.NewTermDepositOutput;
import com.obledor.android.core.security.EncryptionHelper;
import com.obledor.android.core.utils.DateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class SavingConstitutionPresenter<T extends SavingConstitutionView> extends BasePresenter<T>
        implements SavingProductsModel.SavingProductsListener, InterestRatesModel.InterestRatesListener, NewTermDepositModel.NewTermDepositListener {

    public static final int TRANSACTION_ID = 248;

    /**
     * Only the accessor pair sets and reads this; no request method here uses it.
     */
    private SavingProduct selectedSavingProduct;

    /**
     * All three request kinds share this field and each call overwrites it, so a callback checks
     * the tag of whichever request started last, which may belong to another flow.
     */
    private Integer componentTag;

    public void getSavingProducts(BaseInput input) {
        if (input != null) {
            componentTag = input.getComponentTag();
            SavingProductsModel savingProductsModel = new SavingProductsModel(this);
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            savingProductsModel.getSavingProductsImage(input);
        } else {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetSavingProductsFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        }

    }

    /**
     * Copies thirteen fields of the input under fixed keys. The input must be non-null, and so
     * must Lenght, AutoRenewal and CapitalizeInterest, because toString is called on them. The
     * other values are stored as they are, nulls included.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(NewTermDepositInput input) {
        HashMap<String, String> hash = new HashMap<>();

        hash.put("TermDepositProductId", input.getTermDepositProductId());
        hash.put("TermDepositProductDescription", input.getTermDepositProductDescription());
        hash.put("CurrentAccountNumber", input.getCurrentAccountNumber());
        hash.put("Amount", input.getAmount());
        hash.put("Currency", input.getCurrency());
        hash.put("Lenght", input.getLenght().toString());
        hash.put("LenghtTypeId", input.getLenghtTypeId());
        hash.put("MaturityTypeId", input.getMaturityTypeId());
        hash.put("AutoRenewal", input.getAutoRenewal().toString());
        hash.put("BeginDate", input.getBeginDate());
        hash.put("CapitalizeInterest", input.getCapitalizeInterest().toString());
        hash.put("InterestRate", input.getInterestRate());
        hash.put("MonthlyReinforcementValue", input.getMonthlyReinforcementValue());

        return hash;
    }

    /**
     * Sends the deposit with store-and-forward headers: ITSAPP-SF set to "true", ITSAPP-OPERID
     * from the input, and ITSAPP-SFDATE only when a store-and-forward date is present. Unlike
     * makeNewSaving this method has no null check, so base must be non-null, and it adds no
     * credential or favourite headers.
     */
    public void addToStoreAndForward(NewTermDepositInput base) {
        componentTag = base.getComponentTag();
        NewTermDepositModel newTermDepositModel = new NewTermDepositModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The map from MapFactory is written to on the next line, so it must be mutable.
        HashMap<String, String> requestHeaders = MapFactory.createMap("ITSAPP-SF", "true");
        requestHeaders.put("ITSAPP-OPERID", base.getOperationId());


        if (base.getStoreAndForwardDate() != null) {
            // DateUtils converts the date to the server's string format before it is sent.
            requestHeaders.put("ITSAPP-SFDATE", DateUtils.getDateStringToServer(base.getStoreAndForwardDate()));

        }

        newTermDepositModel.createTermDeposit(requestHeaders, base);
    }


    /**
     * Creates the deposit directly. The headers start empty and are filled only from the input:
     * the credential pair when a credential type is set, and the favourite id when one is present.
     * With neither, the request goes out with an empty header map.
     */
    public void makeNewSaving(NewTermDepositInput base) {
        if (base != null) {
            componentTag = base.getComponentTag();
            NewTermDepositModel newTermDepositModel = new NewTermDepositModel(this);
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            HashMap<String, String> requestHeaders = new HashMap<>();
            // Both headers are added together: the access code type and the token, which
            // EncryptionHelper encrypts and which is then trimmed. An empty credential type counts
            // as absent, as does an empty favourite id below.
            if (base.getCredentialType() != null && !base.getCredentialType().isEmpty()) {
                requestHeaders.put("OBLEDOR-ACCESSCODETYPE", base.getCredentialType());
                requestHeaders.put("ITSAPP-TOKEN", EncryptionHelper.encryptPasswordInteractionID(base.getTokenValue()).trim());
            }

            String favoriteId = base.getFavoriteId();
            if (favoriteId != null && !favoriteId.isEmpty()) {
                requestHeaders.put("ITSAPP-FAVID", favoriteId);
            }


            newTermDepositModel.createTermDeposit(requestHeaders, base);
        } else {
            // A null input fails at once through onCreateSavingFailed, and no loading indicator is
            // shown.
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onCreateSavingFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        }
    }

    @Override
    public void onGetSavingProductsFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetSavingProductsFailed(message, error);
    }

    @Override
    public void onGetSavingProductsSuccess(Response<ResponseSavingProductsImage> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onGetSavingProductsSuccess(response.body());
        } else {
            getViewState().onGetSavingProductsSuccess(null);
        }
    }

    @Override
    public void onCreateSavingFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCreateSavingFailed(message, error);
    }

    @Override
    public void onCreateSavingSuccess(Response<ResponseNewTermDeposit> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Only this callback wraps the body in an output object; the product and rate callbacks
        // pass the body through unchanged. In each of them a null Response reaches the view as
        // null.
        if (response != null) {
            getViewState().onCreateSavingSuccess(new NewTermDepositOutput(response.body()));
        } else {
            getViewState().onCreateSavingSuccess(null);
        }
    }

    public SavingProduct getSelectedSavingProduct() {
        return selectedSavingProduct;
    }

    public void setSelectedSavingProduct(SavingProduct selectedSavingProduct) {
        this.selectedSavingProduct = selectedSavingProduct;
    }

    /**
     * Puts each argument under the string form of a fixed number: AGENT_ID under "2", ACCOUNT_NO
     * under "3", ACCOUNT_BALANCE under "4", DEPOSIT_AMOUNT under "6" and
     * DEPOSIT_PRODUCT_DESCRIPTION under "9". No other keys are set, and the arguments are stored
     * unchecked.
     */
    public HashMap<String, String> getHashMapForSmsToken(String AGENT_ID, String ACCOUNT_NO, String ACCOUNT_BALANCE, String DEPOSIT_AMOUNT, String DEPOSIT_PRODUCT_DESCRIPTION) {
        HashMap<String, String> hash = new HashMap<>();
        hash.put(String.valueOf(2), AGENT_ID);
        hash.put(String.valueOf(3), ACCOUNT_NO);
        hash.put(String.valueOf(4), ACCOUNT_BALANCE);
        hash.put(String.valueOf(6), DEPOSIT_AMOUNT);
        hash.put(String.valueOf(9), DEPOSIT_PRODUCT_DESCRIPTION);
        return hash;
    }

    /**
     * Follows the same pattern as the product load and reuses the shared tag; its callbacks below
     * mirror those of the products request.
     */
    public void getInterestRates(InterestRatesInput input) {
        if (input != null) {
            componentTag = input.getComponentTag();
            InterestRatesModel newSavingModel = new InterestRatesModel(this);
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            newSavingModel.getInterestRates(input);
        } else {
            ErrorObj error = new ErrorObj("5", null, AppResources.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetInterestRatesFailed(AppResources.getResources().getString(R.string.error_invalid_presenter_input), error);
        }

    }

    /**
     * Each clean method asks NetworkService to remove the cached response stored under its path
     * string; neither touches loading state or the view.
     */
    public void cleanCacheSavingProductsImage(){
        NetworkService.cleanResponseFromCache("private/savings/savingProductsImage");
    }

    public void cleanCacheCustomerInterestRates(){
        NetworkService.cleanResponseFromCache("private/customer/interestRates");
    }

    @Override
    public void onGetInterestRatesFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInterestRatesFailed(message, error);
    }

    @Override
    public void onGetInterestRatesSuccess(Response<ResponseCustomerInterestRates> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response != null) {
            getViewState().onGetInterestRatesSuccess(response.body());
        } else {
            getViewState().onGetInterestRatesSuccess(null);
        }
    }
}
