/*
 * Loads a user's corporate custom groups and the accounts of one group through
 * CorporateGroupsModel, with this presenter as the listener for both calls. Each request method
 * checks its input, copies the filter settings into fields, shows loading unless tasks are already
 * pending for the tag, and starts the model call. The callbacks hide loading under the same check
 * and pass either the built output or the error to the view. Group accounts pass through the
 * visibility, status, currency and access filters in that order. The fields are shared between a
 * request and its callback, so a later request overwrites the settings an earlier one still uses.
 */
package com.obledor.android.core.features.presenters.corporate;

import models.AppResources;
import app.network.models.CorporateGroupsModel;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.LoginAccount;
import com.obledor.android.core.model.network.objects.login.LoginAccountFilter;
import com.obledor.android.core.model.network.objects.login.UserProfile;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateCustomGroups;
import com.obledor.android.core.model.network.response.corporate.ResponseCorporateGroupAccounts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;

import java.util.ArrayList;

import moxy.InjectViewState;

import org.apache.commons.collections4.CollectionUtils;

import retrofit2.Response;

@InjectViewState
public class CorporateGroupsPresenter<T extends CorporateGroupsView> extends BasePresenter<T> implements CorporateGroupsModel.CustomGroupsListener,
        CorporateGroupsModel.GroupAccountsListener {

    /**
     * Tag of the latest request; callbacks use it to decide whether loading can be hidden.
     */
    private int componentTag;
    /**
     * Allowed product statuses; null or empty turns the status filter off.
     */
    private ArrayList<Integer> productStatus;
    /**
     * Null or false turns the visibility filter off.
     */
    private Boolean isProductVisible;
    /**
     * 0 means hasAccessToAccount considers filters for any operation. It is only overwritten when
     * the input supplies an id, so a value from an earlier request stays.
     */
    private int transactionId = 0;
    /**
     * Allowed currencies; null or empty turns the currency filter off.
     */
    private ArrayList<String> currencies;

    public void getCorporateCustomGroups(BaseInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetCorporateCustomGroups();
            return;
        }

        componentTag = input.getComponentTag();

        // The cast chooses the constructor taking a CustomGroupsListener, since this presenter
        // implements both listener types.
        CorporateGroupsModel model = new CorporateGroupsModel((CorporateGroupsModel.CustomGroupsListener) this);
        // Loading is shown only when nothing is pending for this tag, so overlapping tasks do not
        // show it again.
        if (!BaseModel.existPendingTasks(input.getComponentTag())) {
            getViewState().showLoading();
        }
        model.getCustomGroups(input);
    }

    public void getCorporateGroupAccountsByIdGroup(CorporateGroupAccountsInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetCorporateGroupAccounts();
            return;
        }

        // A group id is required; a missing one fails the same way as a null input.
        if (input.getIdGroup() == null){
            invalidPresenterInputErrorOnGetCorporateGroupAccounts();
            return;
        }

        componentTag = input.getComponentTag();
        productStatus = input.getProductStatus();
        isProductVisible = input.getProductVisible();
        // A null transaction id keeps the previous value instead of resetting it to 0.
        if (input.getTransactionId() != null) {
            transactionId = input.getTransactionId();
        }

        currencies = input.getCurrencies();

        CorporateGroupsModel model = new CorporateGroupsModel((CorporateGroupsModel.GroupAccountsListener) this);
        if (!BaseModel.existPendingTasks(input.getComponentTag())) {
            getViewState().showLoading();
        }
        model.getGroupAccounts(input);
    }

    private void invalidPresenterInputErrorOnGetCorporateCustomGroups() {
        // Invalid input gives error code "5" with the invalid-input text, while the view receives
        // the generic server error message.
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetCorporateCustomGroupsFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnGetCorporateGroupAccounts() {
        ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetCorporateGroupAccountsFailed(AppResources.getResources2().getString(R.string.error_generic_server_error_message), errorObj);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(Response<ResponseCorporateCustomGroups> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        CorporateCustomGroupsOutput corporateCustomGroupsOutput = null;
        // A missing body or result still counts as success, with null output, so the view must
        // handle null.
        if (response.body() != null && response.body().getResult() != null) {
            corporateCustomGroupsOutput = new CorporateCustomGroupsOutput(
                    response.body().getError(),
                    response.body().getStatus(),
                    response.body().getResult().getExtendedProperties(),
                    response.body().getHeaders(),
                    response.body().getResult().getCorporateCustomGroupList(),
                    response.body().getResult().getTotalRows());
            getViewState().onGetCorporateCustomGroupsSuccess(corporateCustomGroupsOutput);
        } else {
            getViewState().onGetCorporateCustomGroupsSuccess(corporateCustomGroupsOutput);
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetCorporateCustomGroupsFailed(message, errorObj);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(Response<ResponseCorporateGroupAccounts> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        CorporateGroupAccountsOutput corporateGroupAccountsOutput = null;
        if (response.body() != null && response.body().getResult() != null) {
            // A null account list skips filtering and is passed to the output as null.
            ArrayList<CustomerProduct> mCustomerProduct = response.body().getResult().getLstAccounts();

            if (mCustomerProduct != null) {
                // Each step copies into a new ArrayList; this matters for filterAccessAccounts,
                // which removes in place and so changes only the copy, not the list from the
                // response.
                mCustomerProduct = new ArrayList<>(filterVisibility(mCustomerProduct));  //Filter the products visibility
                mCustomerProduct = new ArrayList<>(filterStatus(mCustomerProduct));      //Filter the products status
                mCustomerProduct = new ArrayList<>(filterCurrencies(mCustomerProduct)); //Filters the currency
                mCustomerProduct = new ArrayList<>(filterAccessAccounts(mCustomerProduct));  //Filter the accounts the user has access to
            }

            corporateGroupAccountsOutput = new CorporateGroupAccountsOutput(response.body().getError(),
                    response.body().getStatus(),
                    response.body().getResult().getExtendedProperties(),
                    response.body().getHeaders(),
                    mCustomerProduct,
                    response.body().getResult().getIdGroup(),
                    response.body().getResult().getName(),
                    response.body().getResult().getOrder());
            getViewState().onGetCorporateGroupAccountsSuccess(corporateGroupAccountsOutput);
        } else {
            getViewState().onGetCorporateGroupAccountsSuccess(corporateGroupAccountsOutput);
        }

    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetCorporateGroupAccountsFailed(message, errorObj);
    }

    /**
     * True only when the selected profile has a source id and it equals the virtual-entity source
     * id.
     */
    public static boolean isCorporateGroupUser() {
        return SessionInformation.getSingleton().getUserProfileSelected().getSourceId() != null && SessionInformation.getSingleton().getUserProfileSelected().getSourceId() == UserProfile.CustomerSource.VIRTUAL_ENTITY.getSourceId();
    }

    /*************************************************************************************************/
    /**                                   .:: FILTERS ::.                                           **/
    /*************************************************************************************************/

    /**
     * When {@link #isProductVisible} is true, returns only the products whose visible flag is true.
     * Otherwise the list is returned unchanged.
     *
     * @param mCustomerProductFilter - list to be filtered
     * @return filtered list
     */
    private ArrayList<CustomerProduct> filterVisibility(ArrayList<CustomerProduct> mCustomerProductFilter) {
        // Only filters when isProductVisible is true
        if (isProductVisible == null || !isProductVisible) {
            // A null flag is treated like false and the list is returned unchanged.
            return mCustomerProductFilter;
        }

        // A null or empty list is returned as it is.
        if (CollectionUtils.isEmpty(mCustomerProductFilter)) {
            return mCustomerProductFilter;
        }

        ArrayList<CustomerProduct> customerProductFiltered = new ArrayList<>();
        for (CustomerProduct customerProduct : mCustomerProductFilter) {
            if (customerProduct.getVisible()) {   //keep only the products that have the visible flag = true
                customerProductFiltered.add(customerProduct);
            }
        }
        return customerProductFiltered;
    }

    /**
     * Returns only the products that are in the {@link #productStatus}.
     * If {@link #productStatus} is empty, return all products.
     *
     * @param mCustomerProductFilter - list to be filtered
     * @return filtered list
     */
    private ArrayList<CustomerProduct> filterStatus(ArrayList<CustomerProduct> mCustomerProductFilter) {
        // Only filters when productStatus is not empty
        if (CollectionUtils.isEmpty(productStatus)) {
            // With no statuses to match, every product is kept.
            return mCustomerProductFilter;
        }

        ArrayList<CustomerProduct> customerProductFiltered = new ArrayList<>();
        for (CustomerProduct customerProduct : mCustomerProductFilter) {
            // When the filter is active, products with a null status are dropped. Example: allowed
            // [1, 3] and statuses 1, 2, null, 3 keep only the products with 1 and 3.
            if (customerProduct.getStatus() != null && productStatus.contains(customerProduct.getStatus())) {   //keep only the products whose status is in productStatus
                customerProductFiltered.add(customerProduct);
            }
        }
        return customerProductFiltered;
    }

    /**
     * Removes the account products (type 18) the user has no access to for the current transaction.
     *
     * @param productsList - list to be filtered
     * @return filtered list
     */
    private ArrayList<CustomerProduct> filterAccessAccounts(ArrayList<CustomerProduct> productsList) {

        // Null or empty input is returned as it is.
        if (CollectionUtils.isEmpty(productsList)) {
            return productsList;
        }

        // Walking from the end keeps removals from shifting entries not yet visited.
        for (int i = productsList.size() - 1; i >= 0; i--) {
            CustomerProduct product = productsList.get(i);
            // Only type 18 products can be removed. Example: a type 18 account without access is
            // dropped, while a product of another type stays even without access.
            if (!hasAccessToAccount(product.getNumber(), transactionId) && product.getType() == 18) {
                productsList.remove(product);
            }
        }

        return productsList;
    }

    /**
     * Filters a list by currency
     *
     * @return a list
     */
    private ArrayList<CustomerProduct> filterCurrencies(ArrayList<CustomerProduct> products) {

        // Only filters when currencies is not empty
        if (CollectionUtils.isEmpty(currencies)) {
            // With no currencies to match, every product is kept.
            return products;
        }

        ArrayList<CustomerProduct> filtered = new ArrayList<>();

        for (CustomerProduct product : products) {
            // Products with a null currency are dropped when the filter is active. Example:
            // currencies ["USD"] keeps only products whose currency is "USD".
            if (product.getCurrency() != null && currencies.contains(product.getCurrency())) {
                filtered.add(product);
            }
        }

        return filtered;
    }

    /**
     * is account allowed for transaction list in login account
     * transaction selected id from navigation object
     *
     * @param accountNumber accountNumber
     * @param transactionId transactionId
     * @return is account allowed for transaction
     */
    private boolean hasAccessToAccount(String accountNumber, int transactionId) {

        // Without login accounts no account is allowed, so filterAccessAccounts removes every type
        // 18 product.
        if (ConfigData.getLoginAccounts() == null) {
            return false;
        }

        if (ConfigData.getLoginAccounts().getAccounts() != null) {
            boolean containAccount = false;
            // The loop walks a copy of the login account list, not the stored list.
            for (LoginAccount account : new ArrayList<>(ConfigData.getLoginAccounts().getAccounts())) {
                if (accountNumber.equals(account.getAccountNumber())) {
                    containAccount = true;
                    // An account marked as not included is denied whatever its filters say.
                    if (!account.getIncluded()) {
                        return false;
                    }
                    // An included account with no filters, a null filter list or an empty filter
                    // list is allowed for any transaction.
                    if (account.getAccountFilters() == null) {
                        return true;
                    }

                    if (account.getAccountFilters().getLoginAccountFilterList() == null) {
                        return true;
                    }
                    if (account.getAccountFilters().getLoginAccountFilterList().size() == 0) {
                        return true;
                    }
                    for (LoginAccountFilter loginAccountFilter : account.getAccountFilters().getLoginAccountFilterList()) {
                        // With transactionId 0 every filter is checked; otherwise only filters for
                        // that operation count. Example: transactionId 7 with filters {op 5, can
                        // execute} and {op 7, cannot execute} skips op 5 and does not grant access
                        // on op 7.
                        if (transactionId != 0 && loginAccountFilter.getOperationId() != transactionId) {
                            continue;
                        }
                        if (loginAccountFilter.getCanExecute()) {
                            return true;
                        }
                    }
                }
            }
            // The account was found but no filter granted access, so it is denied rather than
            // falling back to the new-account rule.
            if (containAccount) {
                return false;
            }
        }

        // Accounts missing from the list, or all accounts when the list is null, follow the
        // allow-new-accounts setting.
        return ConfigData.getLoginAccounts().getAllowNewAccounts();
    }
}
