/*
 * Pairs the base export id and extended properties with a single export data file id, which is set
 * once and has no setter.
 */
package com.obledor.android.core.model.input.exportData;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class GetAuditDataFilesInput extends BaseInput {

    private Integer idExportDataFile;

    public GetAuditDataFilesInput(Integer exportId, List<ExtendedPropertie> extendedProperties, Integer idExportDataFile) {
        super(exportId, extendedProperties);
        this.idExportDataFile = idExportDataFile;
    }

    public Integer getIdExportDataFile() {
        return idExportDataFile;
    }

    @Override
    public String toString() {
        // Shows only the file id and leaves out the base-class fields.
        return "GetAuditDataFilesInput{" + "idExportDataFile=" + idExportDataFile + '}';
    }
}
