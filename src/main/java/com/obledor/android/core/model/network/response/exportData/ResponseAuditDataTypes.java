/*
 * Carries the reply listing audit data types. The parent receives the envelope fields, and this
 * class keeps a nested result mapped from the JSON key Result, whose only content is the
 * AuditDataType list under ListAuditDataTypes. No setters are declared, so after construction the
 * values change only through reflection, such as Gson's field access.
 */
package com.obledor.android.core.model.network.response.exportData;

import com.obledor.android.core.model.network.objects.exportData.AuditDataType;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseAuditDataTypes extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseAuditDataTypesResult result;

    /**
     * The first five arguments go to the parent unchanged, and result is stored as given.
     */
    public ResponseAuditDataTypes(ErrorObj error, List<ApiMessages> messages, Boolean success,
                                  MetaInfoObj metaInfo, String requestId, ResponseAuditDataTypesResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseAuditDataTypesResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResponseAuditDataTypes{" +
                "result=" + result +
                '}';
    }

    /**
     * An inner class, not a static one, so it is created through an outer instance and keeps a
     * reference to that instance.
     */
    public class ResponseAuditDataTypesResult extends ResponseResultObject implements Serializable {

        @SerializedName("ListAuditDataTypes")
        private List<AuditDataType> auditDataTypeList;

        public ResponseAuditDataTypesResult(List<ExtendedPropertie> extendedProperties, List<AuditDataType> auditDataTypeList) {
            super(extendedProperties);
            this.auditDataTypeList = auditDataTypeList;
        }

        /**
         * Returns the stored list itself, or null if null was passed to the constructor.
         */
        public List<AuditDataType> getAuditDataTypeList() {
            return auditDataTypeList;
        }

        @Override
        public String toString() {
            return "ResponseAuditDataTypesResult{" +
                    "auditDataTypeList=" + auditDataTypeList +
                    '}';
        }
    }
}
