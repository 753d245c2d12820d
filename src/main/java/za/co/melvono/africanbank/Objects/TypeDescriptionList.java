package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The descriptions of the document types and subtypes that come with a documents reply, in the
 * same "Parameters" shape as the document types lists; the screens map each code to its
 * description.
 */
public class TypeDescriptionList implements Serializable {

    /**
     * The entries reuse PayoutItem's shape, and the JSON key must stay Parameters.
     */
    @SerializedName("Parameters")
    private List<PayoutItem> items;

    public List<PayoutItem> getItems() {
        return items;
    }
}
