/*
 * Carries an optional Integer id under the JSON key idExportDataFile alongside the
 * extended-property list, and has no setter, so the id is fixed once the object is built.
 */
package com.obledor.android.core.model.network.request.exportData;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestGetAuditDataFiles extends RequestObject {
    @SerializedName("idExportDataFile")
    private Integer idExportDataFile;

    /**
     * Leaves idExportDataFile null; a default Gson instance omits null fields from the JSON, and
     * toString shows null.
     */
    public RequestGetAuditDataFiles(List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
    }

    public Integer getIdExportDataFile() {
        return idExportDataFile;
    }

    @Override
    public String toString() {
        return "RequestGetAuditDataFiles{" +
                "idExportDataFile=" + idExportDataFile +
                '}';
    }

    public RequestGetAuditDataFiles(List<ExtendedPropertie> extendedProperties, Integer idExportDataFile) {
        super(extendedProperties);
        this.idExportDataFile = idExportDataFile;
    }
}
