/*
 * Carries a list of audit data file records alongside the error, status, extended properties and
 * headers held by BaseOutput. It is filled either from explicit values or from a
 * ResponseGetAuditDataFiles. There is no setter, so the list can only be set through one of the
 * two constructors.
 */
package com.obledor.android.core.model.output.exportData;

import com.obledor.android.core.model.network.objects.exportData.AuditDataFile;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.exportData.ResponseGetAuditDataFiles;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AuditDataFilesOutput extends BaseOutput {

    private List<AuditDataFile> auditDataFilesList;

    public AuditDataFilesOutput(ErrorObj errorObj, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers,
                                List<AuditDataFile> auditDataFilesList) {
        super(errorObj, status, extendedProperties, headers);
        // The list reference is kept as given, not copied, and null is allowed.
        this.auditDataFilesList = auditDataFilesList;
    }

    public List<AuditDataFile> getAuditDataFilesList() {
        return auditDataFilesList;
    }

    @Override
    public String toString() {
        return "AuditDataFilesOutput{" +
                "auditDataFilesList=" + auditDataFilesList +
                '}';
    }

    public AuditDataFilesOutput(@NotNull ResponseGetAuditDataFiles output) {
        super(output.getError(), output.getStatus(), output.getResult().getExtendedProperties(), output.getHeaders());
        // Reads the file list from the same result whose extended properties went to the parent.
        auditDataFilesList = output.getResult().getAuditDataFileList();
    }
}
