/*
 * Carries the reply listing audit data files. The envelope fields go to the parent, and the nested
 * result, read from the JSON key Result, wraps the AuditDataFile list found under
 * ListAuditDataFiles. Values are set by the constructors or by Gson and read through getters, and
 * neither class declares a setter.
 */
package com.obledor.android.core.model.network.response.exportData;

import com.obledor.android.core.model.network.objects.exportData.AuditDataFile;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseGetAuditDataFiles extends ResponseObject {

    @SerializedName("Result")
    private ResponseGetAuditDataFilesResult result;

    public ResponseGetAuditDataFiles(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String requestId, ResponseGetAuditDataFilesResult result) {
        super(error, messages, success, metaInfo, requestId);
        this.result = result;
    }

    public ResponseGetAuditDataFilesResult getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ResponseGetAuditDataFiles{" +
                "result=" + result +
                '}';
    }

    /**
     * An inner class, not a static one, so instances are made through an outer response object and
     * hold a reference to it.
     */
    public class ResponseGetAuditDataFilesResult extends ResponseResultObject implements Serializable {
        /**
         * This field is package-private rather than private, so other classes in this package can
         * read or replace the list directly without going through the getter.
         */
        @SerializedName("ListAuditDataFiles")
        List<AuditDataFile> auditDataFileList;

        public ResponseGetAuditDataFilesResult(List<ExtendedPropertie> extendedProperties, List<AuditDataFile> auditDataFileList) {
            super(extendedProperties);
            this.auditDataFileList = auditDataFileList;
        }

        public List<AuditDataFile> getAuditDataFileList() {
            return auditDataFileList;
        }

        @Override
        public String toString() {
            // A null list prints as auditDataFileList=null.
            return "ResponseGetAuditDataFilesResult{" +
                    "auditDataFileList=" + auditDataFileList +
                    '}';
        }

    }
}
