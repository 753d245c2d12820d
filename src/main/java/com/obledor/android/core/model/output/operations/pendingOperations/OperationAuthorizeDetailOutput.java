/*
 * Carries what is needed to authorize one operation: its OperationDetail, a list of authorizations
 * and a list of combinations, alongside BaseOutput's error, status, extended properties and
 * headers. It is filled from separate values or mapped from a ResponseOperationAuthorizeDetail. In
 * that mapping the outer response gives error, status and headers, and its nested result gives the
 * extended properties and all three payload fields. Getters return the stored references, so
 * changes made to a returned list show in this object.
 */
package com.obledor.android.core.model.output.operations.pendingOperations;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.operations.Authorization;
import com.obledor.android.core.model.network.objects.operations.Combination;
import com.obledor.android.core.model.network.objects.operations.OperationDetail;
import com.obledor.android.core.model.network.response.operations.operationAuthorizeDetail.ResponseOperationAuthorizeDetail;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class OperationAuthorizeDetailOutput extends BaseOutput {

    /**
     * All three payload fields are null until set by a constructor or setter.
     */
    private List<Combination> combinations;
    private List<Authorization> authorizations;
    private OperationDetail operationDetail;

    public OperationAuthorizeDetailOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, List<Combination> combinations, List<Authorization> authorizations, OperationDetail operationDetail) {
        super(error, status, extendedProperties, headers);
        this.combinations = combinations;
        this.authorizations = authorizations;
        this.operationDetail = operationDetail;
    }

    public List<Authorization> getAuthorizations() {
        return authorizations;
    }

    public List<Combination> getCombinations() {
        return combinations;
    }

    public OperationDetail getOperationDetail() {
        return operationDetail;
    }

    public void setAuthorizations(List<Authorization> authorizations) {
        this.authorizations = authorizations;
    }

    public void setCombinations(List<Combination> combinations) {
        this.combinations = combinations;
    }

    public void setOperationDetail(OperationDetail operationDetail) {
        this.operationDetail = operationDetail;
    }

    @Override
    public String toString() {
        return "OperationAuthorizeDetailOutput{" +
                "combinations=" + combinations +
                ", authorizations=" + authorizations +
                ", operationDetail=" + operationDetail +
                '}';
    }

    /**
     * For a null response every mapping step is skipped, so the three payload fields stay null.
     */
    public OperationAuthorizeDetailOutput(ResponseOperationAuthorizeDetail detail) {
        if (detail != null) {
            setBaseError(detail.getError());
            setBaseStatus(detail.getStatus());
            setHeaders(detail.getHeaders());

            // The result is read once into a local and reused for the extended properties and the
            // three payload fields.
            ResponseOperationAuthorizeDetail.ResponseOperationAuthorizeDetailResult result = detail.getResult();
            setExtendedProperties(result.getExtendedProperties());
            combinations = result.getCombinations();
            authorizations = result.getAuthorizations();
            operationDetail = result.getOperationDetail();
        }
    }
}
