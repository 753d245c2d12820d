/*
 * Holds three strings, a reference, an older account reference and a status, which Gson reads and
 * writes under capitalised keys.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Request implements Serializable {
    /**
     * The key spelling "AlraTecReferene" is kept as-is in both the JSON key and the field;
     * changing it alters the wire format.
     */
    @SerializedName("AlraTecReferene")
    private String alraTecReferene;
    @SerializedName("OldAccountReference")
    private String oldAccountReference ;
    @SerializedName("Status")
    private String status;

    /**
     * All three parameters are String and positional, so a swapped pair compiles unnoticed. No
     * value is checked, and null is stored as given.
     */
    public Request(String alraTecReferene, String oldAccountReference, String status) {
        this.alraTecReferene = alraTecReferene;
        this.oldAccountReference = oldAccountReference;
        this.status = status;
    }

    public String getAlraTecReferene() {
        return alraTecReferene;
    }

    public String getOldAccountReference() {
        return oldAccountReference;
    }

    public String getStatus() {
        return status;
    }

    public void setAlraTecReferene(String alraTecReferene) {
        this.alraTecReferene = alraTecReferene;
    }

    public void setOldAccountReference(String oldAccountReference) {
        this.oldAccountReference = oldAccountReference;
    }

    /**
     * Status is free text; no set of allowed values is enforced here.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
