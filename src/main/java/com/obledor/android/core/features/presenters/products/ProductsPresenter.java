/*
 * Fetches the customer's products and narrows the result to what a screen asked for. getProducts
 * stores the input's filter settings in fields and starts ProductsModel. onGetProductsSuccess then
 * applies them in the order status, currency, visibility and account access, and passes the
 * trimmed response to the view. Account access is decided by the static hasAccessToAccount, which
 * reads the login accounts held in ConfigData and their per-operation filters. The stored settings
 * come from the latest request, so a response is filtered with whatever settings are current when
 * it arrives.
 */
package com.obledor.android.core.features.presenters.products;

import models.AppResources;
import app.network.models.ProductsModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.LoginAccount;
import com.obledor.android.core.model.network.objects.login.LoginAccountFilter;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.core.utils.collections.IPredicate;

import java.util.ArrayList;
import java.util.Collection;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class ProductsPresenter<T extends ProductsView> extends BasePresenter<T> implements ProductsModel.ProductsListener {

    private static final String TAG = "ProductsPresenter";
    private Integer componentTag;

    /**
     * These filter settings are copied from the last ProductsInput, and onGetProductsSuccess reads
     * them when the response arrives.
     */
    private Boolean isProductVisible;
    private ArrayList<Integer> productStatus;
    private ArrayList<String> currencies;
    /**
     * 0 means no operation filter in hasAccessToAccount. A request with a null transaction id
     * sets it to 0.
     */
    private int transactionId = 0;

    /**
     * Removes the response cached in NetworkService under the customer-products path.
     */
    public void cleanCacheProducts() {
        NetworkService.cleanResponseFromCache("private/customer/getCustomerProducts");
    }

    public void getProducts(ProductsInput productsInput) {
        if (productsInput != null) {
            componentTag = productsInput.getComponentTag();
            isProductVisible = productsInput.getProductVisible();
            productStatus = productsInput.getProductStatus();
            transactionId = productsInput.getTransactionId() != null ? productsInput.getTransactionId() : 0;
            currencies = productsInput.getCurrencies();
            ProductsModel productsModel = new ProductsModel(this);
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }
            productsModel.getProducts(true, productsInput);
        } else {
            ErrorObj errorObj = new ErrorObj("5", null, AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input),
                    null, false);
            getViewState().onGetProductsFailed(AppResources.getResources2().getString(com.obledor.android.core.R.string.error_invalid_presenter_input), errorObj);
        }
    }

    @Override
    public void onGetProductsFailed(String tag, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetProductsFailed(tag, errorObj);
    }

    @Override
    public void onGetProductsSuccess(Response<ResponseCustomerProducts> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        ResponseCustomerProducts responseCustomerProducts;
        // When a body is present, filtering edits that response's own result in place and the same
        // object goes to the view. A null body is forwarded as null.
        if (response.body() != null) {
            responseCustomerProducts = response.body();
            // Status and then currency filtering run first. Each returns the list unchanged when
            // its setting is null or empty.
            ArrayList<CustomerProduct> list = filterByCurrencies(filterByStatus(response.body().getResult().getListCustomerProducts()));
            responseCustomerProducts.getResult().setListCustomerProducts(filterByVisibility(list));
            responseCustomerProducts = filterAccounts(responseCustomerProducts);
        } else {
            responseCustomerProducts = null;
        }

        getViewState().onGetProductsSuccess(responseCustomerProducts);
    }

    private ResponseCustomerProducts filterAccounts(ResponseCustomerProducts responseCustomerProducts) {

        ArrayList<CustomerProduct> list = responseCustomerProducts.getResult().getListCustomerProducts();

        // Walking from the end lets removals happen without skipping the element that shifts into
        // the removed slot. Only type-18 products are removed, and only when hasAccessToAccount
        // denies their number for the stored transactionId.
        for (int i = list.size() - 1; i >= 0; i--) {
            CustomerProduct customerProduct = list.get(i);
            // type 18 marks account products
            if (!hasAccessToAccount(customerProduct.getNumber(), transactionId) && customerProduct.getType() == 18) {
                list.remove(customerProduct);
            }
        }
        // The filtered list is set back as a fresh ArrayList copy.
        responseCustomerProducts.getResult().setListCustomerProducts(new ArrayList<>(list));
        return responseCustomerProducts;
    }
    private ArrayList<CustomerProduct> filterByVisibility(ArrayList<CustomerProduct> filterList) {
        // When the flag is false the list passes through untouched. When it is true, only products
        // reporting visible are kept.
        if (isProductVisible) {
            Collection<CustomerProduct> filter = CollectionUtils.filter(filterList, new IPredicate<CustomerProduct>() {
                @Override
                public boolean apply(CustomerProduct type) {
                    return type.getVisible();
                }
            });
            filterList = new ArrayList<>(filter);
        }
        return filterList;
    }

    private ArrayList<CustomerProduct> filterByStatus(ArrayList<CustomerProduct> filterList) {
        // A null or empty status list means no status filter, not "match nothing".
        if (productStatus != null && !productStatus.isEmpty()) {
            Collection<CustomerProduct> filter = CollectionUtils.filter(filterList, new IPredicate<CustomerProduct>() {
                @Override
                public boolean apply(CustomerProduct type) {
                    return productStatus.contains(type.getStatus());
                }
            });
            filterList = new ArrayList<>(filter);
        }
        return filterList;
    }

    private ArrayList<CustomerProduct> filterByCurrencies(ArrayList<CustomerProduct> filterList) {
        if (currencies != null && !currencies.isEmpty()) {
            Collection<CustomerProduct> filter = CollectionUtils.filter(filterList, new IPredicate<CustomerProduct>() {
                @Override
                public boolean apply(CustomerProduct type) {
                    return currencies.contains(type.getCurrency());
                }
            });
            filterList = new ArrayList<>(filter);
        }
        return filterList;
    }

    /**
     * Returns false when no login accounts are loaded. For a matching account, an excluded account
     * gives false and an account without filters gives true. Otherwise the result is true if any
     * filter allows execution and either transactionId is 0 or its operation id equals
     * transactionId. A number that matches no account falls back to getAllowNewAccounts.
     */
    public static boolean hasAccessToAccount(String accountNumber, int transactionId) {
        if (ConfigData.getLoginAccounts() == null)
            return false;
        if (ConfigData.getLoginAccounts().getAccounts() != null) {
            boolean accountExists = false;
            // The loop walks a copy of the accounts list, so changes made to the stored list
            // during the loop do not affect it.
            for (LoginAccount loginAccount : new ArrayList<>(ConfigData.getLoginAccounts().getAccounts())
                    ) {
                if (accountNumber.equals(loginAccount.getAccountNumber())) {
                    if (!loginAccount.getIncluded()) {
                        return false;
                    } else if (loginAccount.getAccountFilters() == null) {
                        return true;
                    } else if (loginAccount.getAccountFilters().getLoginAccountFilterList() == null) {
                        return true;
                    } else if (loginAccount.getAccountFilters().getLoginAccountFilterList().size() == 0) {
                        return true;
                    } else {
                        // Example: with transactionId 7 and filters {operation 3, can execute} and
                        // {operation 7, cannot execute}, neither passes, accountExists becomes
                        // true and the result is false. With transactionId 0 the first filter
                        // passes and the result is true.
                        for (LoginAccountFilter acFilter :
                                loginAccount.getAccountFilters().getLoginAccountFilterList()) {
                            if ((transactionId == 0 || (acFilter.getOperationId() == transactionId)) && acFilter.getCanExecute()) {
                                return true;
                            } else {
                                accountExists = true;
                            }
                        }
                    }
                }
            }

            // A matched account whose filters all refused must not fall through to the new-account
            // setting.
            if (accountExists) {
                return false;
            }
        }

        // This line is reached when the accounts list is null or no login account has this number.
        return ConfigData.getLoginAccounts().getAllowNewAccounts();
    }
}
