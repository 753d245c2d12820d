/*
 * Holds four string identifiers, TecCod, AnaNumber, EntryId and TrlCode, which Gson maps to JSON
 * under those exact keys. The fields are public, so they can be set directly or through the
 * setters, which do no checking.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisputeAlraTecTypeOther implements Serializable {

    @SerializedName("TecCod")
    public String tecCod;

    @SerializedName("AnaNumber")
    public String anaNumber;

    @SerializedName("EntryId")
    public String entryId;

    @SerializedName("TrlCode")
    public String trlCode;


    /**
     * Four String parameters are stored in order; a swapped argument compiles without error and
     * lands in the wrong field.
     */
    public DisputeAlraTecTypeOther(String tecCod, String anaNumber, String entryId, String trlCode) {
        this.tecCod = tecCod;
        this.anaNumber = anaNumber;
        this.entryId = entryId;
        this.trlCode = trlCode;
    }

    public String getTecCod() {
        return tecCod;
    }

    public String getAnaNumber() {
        return anaNumber;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getTrlCode() {
        return trlCode;
    }

    public void setTecCod(String tecCod) {
        this.tecCod = tecCod;
    }

    public void setAnaNumber(String anaNumber) {
        this.anaNumber = anaNumber;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public void setTrlCode(String trlCode) {
        this.trlCode = trlCode;
    }
}
