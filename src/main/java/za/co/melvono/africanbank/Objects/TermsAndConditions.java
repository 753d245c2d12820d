package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The terms documents that a new registration must accept.
 */
public class TermsAndConditions implements Serializable {

    /**
     * Null, not an empty list, when the reply has no Documents key.
     */
    @SerializedName("Documents")
    private List<DocumentWrapupClose> documents;

    public List<DocumentWrapupClose> getDocuments() {
        return documents;
    }
}
