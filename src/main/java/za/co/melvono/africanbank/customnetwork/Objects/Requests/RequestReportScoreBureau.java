/*
 * Request body with a client number, a credit type and a CommunicationDetailPdf object, plus the
 * extended-properties list passed to the superclass. Gson writes the nested object as a JSON
 * object under CommunicationDetail, using that class's own field mappings, while the two strings
 * map to ClientNumber and CreditType.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CommunicationDetailPdf;

public class RequestReportScoreBureau extends RequestObject implements Serializable
{

    @SerializedName("ClientNumber")
    private String clientNumber;
    @SerializedName("CreditType")
    private String creditType;
    @SerializedName("CommunicationDetail")
    private CommunicationDetailPdf communicationDetail;

    /**
     * clientNumber and creditType are both String, so the compiler cannot check their order
     * against the signature.
     */
    public RequestReportScoreBureau(List<ExtendedPropertie> extendedPropertie,String clientNumber, String creditType, CommunicationDetailPdf communicationDetail){
        super(extendedPropertie);
        this.clientNumber = clientNumber;
        this.creditType = creditType;
        this.communicationDetail = communicationDetail;
    }

    public String getClientNumber(){
        return clientNumber;
    }

    public CommunicationDetailPdf getCommunicationDetail(){
        return communicationDetail;
    }

    public String getCreditType(){
        return creditType;
    }

    public void setClientNumber(String clientNumber){
        this.clientNumber = clientNumber;
    }

    public void setCommunicationDetail(CommunicationDetailPdf communicationDetail){
        this.communicationDetail = communicationDetail;
    }

    public void setCreditType(String creditType){
        this.creditType = creditType;
    }
}
