/*
 * Turns a ResponseProductPendingProcess into a list of ProductPendingProcessOutput items plus the
 * total element count reported by the response. A default-built instance has an empty list and a
 * count of zero.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.network.objects.productSubscription.ProductPendingProcess;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductPendingProcess;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.List;

public class ProductPendingProcessesListOutput extends BaseOutput {
    /**
     * Initialised here so the mapping constructor appends to a real list and the getter never
     * returns null.
     */
    private List<ProductPendingProcessOutput> productPendingProcessList = new ArrayList<>();
    private int totalElements;

    public ProductPendingProcessesListOutput() {
        this.totalElements = 0;
    }

    public List<ProductPendingProcessOutput> getProductPendingProcessList() {
        return productPendingProcessList;
    }

    public int getTotalElements() {
        return totalElements;
    }

    @Override
    public String toString() {
        return "ProductPendingProcessesListOutput{" +
                "productPendingProcessList=" + productPendingProcessList +
                ", totalElements=" + totalElements +
                '}';
    }

    /**
     * Each ProductPendingProcess is copied field by field, in constructor order, into a new
     * ProductPendingProcessOutput, so the list keeps the response's order.
     */
    public ProductPendingProcessesListOutput(ResponseProductPendingProcess process) {
        for (ProductPendingProcess pendingProcess : process.getPendingProcessesResult().getProductPendingProcessList())
            this.productPendingProcessList.add(new ProductPendingProcessOutput(pendingProcess.getProcessId(), pendingProcess.getProductId(), pendingProcess.getCreatedDate(),
                    pendingProcess.getTaskDefinitionId(), pendingProcess.getProcessStateId(), pendingProcess.getName(), pendingProcess.getProductName()));

        // The count comes from the response's result, not from the size of the built list.
        this.totalElements = process.getPendingProcessesResult().getTotalElements();
    }
}
