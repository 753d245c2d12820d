/*
 * Wraps the reply to opening a term deposit: ResponseObject keeps the shared envelope, and this
 * class adds only the Result, which Gson reads into an OperationConfirmation.
 */
package com.obledor.android.core.model.network.response.savingProducts;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.OperationConfirmation;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseNewTermDeposit extends ResponseObject implements Serializable {
    
    /**
     * Stream version for Java serialization of this response.
     */
    private static final long serialVersionUID = -7383100791792392441L;
    
    /**
     * Read from the JSON key "Result"; it stays null when that key is absent.
     */
    @SerializedName("Result")
    private OperationConfirmation result;
    
    /**
     * The five envelope arguments go straight to ResponseObject; only the confirmation is stored
     * here.
     */
    public ResponseNewTermDeposit(ErrorObj Error, List<ApiMessages> ApiMessages,
                                  Boolean IsActive, MetaInfoObj MetaInfo, String DeviceRequestId, OperationConfirmation result) {
        super(Error, ApiMessages, IsActive, MetaInfo, DeviceRequestId);
        this.result = result;
    }
    
    public OperationConfirmation getResult() {
        return result;
    }
    
    public void setResult(OperationConfirmation result) {
        this.result = result;
    }
    
    @Override
    public String toString() {
        return "ResponseNewTermDeposit{" +
                "result=" + result +
                '}';
    }
}
