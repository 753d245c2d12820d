/*
 * Sends a checkout for one application id as a list of value-add lines, each with a product id, a
 * quantity and a sequence. Gson writes the list as a JSON array under AplicationValueAdds, and
 * each element becomes an object with ProductId, Quantity and Sequence keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestValueAddedCheckout extends RequestObject implements Serializable {

    /**
     * The list is stored as passed, not copied, so adding to or removing from the caller's list
     * after construction changes what is sent.
     */
    @SerializedName("AplicationValueAdds")
    private List<AplicationValueAdds> AplicationValueAdds;

    @SerializedName("ApplicationId")
    private String ApplicationId;

    public List<AplicationValueAdds> getAplicationValueAdds() {
        return AplicationValueAdds;
    }

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setAplicationValueAdds(List<AplicationValueAdds> aplicationValueAdds) {
        AplicationValueAdds = aplicationValueAdds;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    /**
     * The nested type shares its name with the outer field; where a type is expected the name
     * means this class, while in an expression AplicationValueAdds means the field.
     */
    public static class AplicationValueAdds {
        @SerializedName("ProductId")
        private String ProductId;

        @SerializedName("Quantity")
        private Integer Quantity;

        /**
         * Sequence is a boxed Integer chosen by the caller; nothing here numbers the lines or
         * checks that sequences are unique, so duplicates and gaps are sent as given.
         */
        @SerializedName("Sequence")
        private Integer Sequence;

        public AplicationValueAdds(String productId, Integer quantity, Integer sequence) {
            ProductId = productId;
            Quantity = quantity;
            Sequence = sequence;
        }

        public String getProductId() {
            return ProductId;
        }

        public Integer getQuantity() {
            return Quantity;
        }

        public Integer getSequence() {
            return Sequence;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public void setQuantity(Integer quantity) {
            Quantity = quantity;
        }

        public void setSequence(Integer sequence) {
            Sequence = sequence;
        }
    }

    public RequestValueAddedCheckout(List<ExtendedPropertie> extendedProperties, List<AplicationValueAdds> aplicationValueAdds, String applicationId) {
        super(extendedProperties);
        AplicationValueAdds = aplicationValueAdds;
        ApplicationId = applicationId;
    }
}
