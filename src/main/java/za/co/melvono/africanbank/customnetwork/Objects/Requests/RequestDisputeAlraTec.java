/*
 * Holds four String values, TecCod, AnaNumber, EntryId and TrlCode, for a request that Gson
 * serializes under those annotated keys. The constructor passes the extended properties to
 * RequestObject and stores the values as given, and the setters can replace them later.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDisputeAlraTec extends RequestObject implements Serializable {

    @SerializedName("TecCod")
    private String tecCod;

    @SerializedName("AnaNumber")
    private String anaNumber;

    @SerializedName("EntryId")
    private String entryId;

    @SerializedName("TrlCode")
    private String trlCode;

    /**
     * The parameters follow field order: tecCod, anaNumber, entryId, trlCode. All four are
     * Strings, so a swapped pair still compiles and is sent under the wrong keys.
     */
    public RequestDisputeAlraTec(List<ExtendedPropertie> extendedProperties, String tecCod, String anaNumber, String entryId, String trlCode) {
        super(extendedProperties);
        this.tecCod = tecCod;
        this.anaNumber = anaNumber;
        this.entryId = entryId;
        this.trlCode = trlCode;
    }

    public String getAnaNumber() {
        return anaNumber;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getTecCod() {
        return tecCod;
    }

    public String getTrlCode() {
        return trlCode;
    }

    public void setAnaNumber(String anaNumber) {
        this.anaNumber = anaNumber;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setTecCod(String tecCod) {
        this.tecCod = tecCod;
    }

    public void setTrlCode(String trlCode) {
        this.trlCode = trlCode;
    }
}
