/*
 * Prepares the dashboard by requesting the customer's products and pending processes side by side
 * and telling the view once both have settled. Each request's outcome is kept in its own State
 * field. The callbacks update that field and call resolveState, which resends a failed request and
 * calls buildWidgets once both states are EMPTY_RESULT or NON_EMPTY_RESULT. Either
 * getDashboardState overload must run first, because it stores the inputs and the component tag
 * the requests use. It also starts loading of date, currency and number patterns from ConfigData.
 * A failed products call, or a success with no result from either service, reports failure to the
 * view, while a failed pending-processes call counts as an empty list.
 */
package com.obledor.android.core.features.presenters.dashboard;

import app.network.models.PendingProcessesModel;
import app.network.models.ProductsModel;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.dashboard.DashboardSetupView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.productSubscription.ProductPendingProcessesInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.customerProducts.RequestCustomerProducts;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductPendingProcess;
import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessesListOutput;

import moxy.InjectViewState;

import retrofit2.Response;

@InjectViewState
public class DashboardSetupPresenter<T extends DashboardSetupView> extends BasePresenter<T> implements ProductsModel.ProductsListener, PendingProcessesModel.PendingProcessListener {

    private ProductsModel productsModel;
    private PendingProcessesModel productPendingProcessModel;

    private ProductPendingProcessesInput productPendingProcessesInput;
    private ProductsInput productsInput;

    /**
     * Both start as REQUESTING. Only EMPTY_RESULT and NON_EMPTY_RESULT count as settled for
     * buildWidgets.
     */
    private State productsState;
    private State processesState;
    /**
     * Written only when the process list is non-empty, and otherwise left over from an earlier
     * call. This is why buildWidgets passes it only under NON_EMPTY_RESULT.
     */
    private ProductPendingProcessesListOutput pendingProcesses;

    private Integer componentTag;

    public DashboardSetupPresenter() {
        productsModel = new ProductsModel(this);
        productPendingProcessModel = new PendingProcessesModel(this);
        processesState = State.REQUESTING;
        productsState = State.REQUESTING;
    }

    /**
     * Does nothing until both states are settled. Example: products NON_EMPTY_RESULT and processes
     * EMPTY_RESULT give hasProducts true, hasPendingProcesses false, and a new empty
     * ProductPendingProcessesListOutput in place of the stored list.
     */
    private void buildWidgets() {
        if ((State.EMPTY_RESULT.equals(productsState) || State.NON_EMPTY_RESULT.equals(productsState))
                && (State.EMPTY_RESULT.equals(processesState) || State.NON_EMPTY_RESULT.equals(processesState))) {

            boolean hasProducts = State.NON_EMPTY_RESULT.equals(productsState);
            boolean hasPendingProcesses = State.NON_EMPTY_RESULT.equals(processesState);

            if (!BaseModel.existPendingTasks(componentTag) && !BaseModel.existPendingTasks(componentTag)) {
                ((DashboardSetupView) getViewState()).hideLoading();
            }
            ((DashboardSetupView) getViewState()).onDashboardSetupSuccess(hasProducts, hasPendingProcesses, hasPendingProcesses ? pendingProcesses : new ProductPendingProcessesListOutput());
        }
    }

    private void getPendingProcesses() {
        processesState = State.REQUESTING;
        // Needs productPendingProcessesInput, which both getDashboardState overloads set before
        // calling here.
        productPendingProcessModel.getPendingProcesses(productPendingProcessesInput, productPendingProcessesInput.getCustomExtraHeaders());
    }

    private void getProducts() {
        productsState = State.REQUESTING;
        ProductsInput input = productsInput;
        // The single-argument getDashboardState clears productsInput. That path therefore requests
        // all product types with a default input built from the current component tag.
        if(input == null){
            input = new ProductsInput(componentTag, null, RequestCustomerProducts.ALL_TYPES_OF_PRODUCTS, null, true, null);
        }
        productsModel.getProducts(false, input);
    }

    /**
     * A SERVICE_FAILED products state sends the products request again. Settled products build the
     * widgets once processes are settled too, and a SERVICE_FAILED processes state sends that
     * request again. Example: processes return a null result, then products arrive non-empty, so
     * no widgets are built yet and the processes request goes out again.
     */
    private void resolveState() {
        switch (productsState) {
            case SERVICE_FAILED:
                getProducts();
                break;
            case NON_EMPTY_RESULT:
            case EMPTY_RESULT:
                if (processesState == State.EMPTY_RESULT || processesState == State.NON_EMPTY_RESULT) {
                    buildWidgets();
                }
                break;
            case REQUESTING:
                break;
        }

        switch (processesState) {
            case SERVICE_FAILED:
                getPendingProcesses();
                break;
            case NON_EMPTY_RESULT:
            case EMPTY_RESULT:
                break;
            case REQUESTING:
                break;
        }
    }

    public void getDashboardState(ProductPendingProcessesInput pendingProcessesInput) {

        if (pendingProcessesInput == null) {
            ((DashboardSetupView) getViewState()).onDashboardSetupFailed();
        } else {
            productPendingProcessesInput = pendingProcessesInput;
            productsInput = null;
            componentTag = pendingProcessesInput.getComponentTag();

            // Both requests are started before resolveState runs, so at this point both states are
            // normally REQUESTING and nothing is built; the widgets come from the callbacks.
            getProducts();
            getPendingProcesses();
            resolveState();

            // Pattern loading starts after the requests and does not wait for them.
            ConfigData.getDatePatterns().loadPatterns();
            ConfigData.getCurrencyPatterns().loadPatterns();
            ConfigData.getNumberPatterns().loadPatterns();
        }
    }

    @Override
    public void onGetProductsFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((DashboardSetupView) getViewState()).hideLoading();
        }
        // Failure is reported at once, without waiting for the pending-processes request.
        productsState = State.SERVICE_FAILED;
        ((DashboardSetupView) getViewState()).onDashboardSetupFailed();
    }

    @Override
    public void onGetProductsSuccess(Response<ResponseCustomerProducts> responseCustomerProductsResponse) {
        // An unsuccessful Retrofit response has a null body and lands in the failure branch.
        if (responseCustomerProductsResponse.body() != null && responseCustomerProductsResponse.body().getResult() != null) {
            ResponseCustomerProducts.ResponseCustomerProductsResult customerProductsResult = responseCustomerProductsResponse.body().getResult();
            // Requires the result's product list to be non-null. The same emptiness test sets both
            // the session flag and the state.
            SessionInformation.getSingleton().setUserHasProducts(!customerProductsResult.getListCustomerProducts().isEmpty());

            productsState = customerProductsResult.getListCustomerProducts().isEmpty() ? State.EMPTY_RESULT : State.NON_EMPTY_RESULT;
            resolveState();
        } else {
            productsState = State.SERVICE_FAILED;
            ((DashboardSetupView) getViewState()).onDashboardSetupFailed();
        }
    }

    @Override
    public void onProductPendingProcessFailed(String s, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((DashboardSetupView) getViewState()).hideLoading();
        }
        // A failed call counts as an empty list, so the dashboard can still be built from products
        // alone. resolveState is skipped while products are SERVICE_FAILED.
        processesState = State.EMPTY_RESULT;
        if (productsState != State.SERVICE_FAILED) {
            resolveState();
        }
    }

    @Override
    public void onProductPendingProcessSuccess(ResponseProductPendingProcess responseProductPendingProcess) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            ((DashboardSetupView) getViewState()).hideLoading();
        }
        if (responseProductPendingProcess.getPendingProcessesResult() != null) {

            if (responseProductPendingProcess.getPendingProcessesResult().getProductPendingProcessList() == null || responseProductPendingProcess.getPendingProcessesResult().getProductPendingProcessList().isEmpty()) {
                processesState = State.EMPTY_RESULT;
            } else {
                processesState = State.NON_EMPTY_RESULT;
                // Keeps the whole response for buildWidgets.
                pendingProcesses = new ProductPendingProcessesListOutput(responseProductPendingProcess);
            }

            if (productsState != State.SERVICE_FAILED) {
                resolveState();
            }
        } else {
            // A success with no result, unlike a failed call, is marked for a resend on the next
            // resolveState and is reported as a failure now.
            processesState = State.SERVICE_FAILED;
            ((DashboardSetupView) getViewState()).onDashboardSetupFailed();
        }
    }

    /**
     * Works like the single-argument form but uses the supplied ProductsInput instead of the
     * default one. It reports failure if either argument is null.
     */
    public void getDashboardState(ProductPendingProcessesInput productPendingProcessesInput, ProductsInput productsInput) {
        if (productPendingProcessesInput != null && productsInput != null) {
            this.productPendingProcessesInput = productPendingProcessesInput;
            this.productsInput = productsInput;
            componentTag = productPendingProcessesInput.getComponentTag();

            getProducts();
            getPendingProcesses();
            resolveState();

            ConfigData.getDatePatterns().loadPatterns();
            ConfigData.getCurrencyPatterns().loadPatterns();
            ConfigData.getNumberPatterns().loadPatterns();
        } else {
            ((DashboardSetupView) getViewState()).onDashboardSetupFailed();
        }
    }

    /**
     * resolveState resends any request in SERVICE_FAILED. A failed pending-processes call never
     * gets this state, because onProductPendingProcessFailed uses EMPTY_RESULT.
     */
    public enum State {
        REQUESTING,
        EMPTY_RESULT,
        NON_EMPTY_RESULT,
        SERVICE_FAILED
    }
}
