/*
 * Holds a reply listing pending product processes. The envelope, with progress, comes from
 * ResponseObject, and "Result" maps to an inner object with a "ProductPendingProcesses" list of
 * ProductPendingProcess and a "TotalElements" count. The outer class has only a getter for that
 * wrapper, with no setter and no toString of its own.
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.productSubscription.ProductPendingProcess;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseProductPendingProcess extends ResponseObject {

    @SerializedName("Result")
    private ProductPendingProcessesResult pendingProcessesResult;


    /**
     * Progress is passed after correlationId to the six-argument ResponseObject constructor; the
     * wrapper is stored as given.
     */
    public ResponseProductPendingProcess(ErrorObj errorObj, List<ApiMessages> messages, Boolean status, MetaInfoObj metaInfo, String correlationId, ProgressObj progress, ProductPendingProcessesResult pendingProcessesResult) {
        super(errorObj, messages, status, metaInfo, correlationId, progress);
        this.pendingProcessesResult = pendingProcessesResult;
    }

    /**
     * Returns the wrapper; the entries are reached via
     * getPendingProcessesResult().getProductPendingProcessList().
     */
    public ProductPendingProcessesResult getPendingProcessesResult() {
        return pendingProcessesResult;
    }

    /**
     * Inner, non-static class, so it is created through an enclosing ResponseProductPendingProcess
     * and keeps a reference to it.
     */
    public class ProductPendingProcessesResult extends ResponseResultObject implements Serializable {

        @SerializedName("ProductPendingProcesses")
        private List<ProductPendingProcess> productPendingProcessList;

        @SerializedName("TotalElements")
        private int totalElements;

        public ProductPendingProcessesResult(List<ExtendedPropertie> extendedProperties, List<ProductPendingProcess> productPendingProcessList, int totalElements) {
            super(extendedProperties);
            this.productPendingProcessList = productPendingProcessList;
            this.totalElements = totalElements;
        }

        /**
         * Returns the list itself, not a copy; changes made through it affect this object.
         */
        public List<ProductPendingProcess> getProductPendingProcessList() {
            return productPendingProcessList;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setProductPendingProcessList(List<ProductPendingProcess> productPendingProcessList) {
            this.productPendingProcessList = productPendingProcessList;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        @Override
        public String toString() {
            // Each entry is printed through ProductPendingProcess's own toString, followed by the
            // count.
            return "ProductPendingProcessesResult{" +
                    "productPendingProcessList=" + productPendingProcessList +
                    ", totalElements=" + totalElements +
                    '}';
        }
    }


}
