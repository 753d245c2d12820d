/*
 * Holds an AnaNumber, an amount and a product code for a request that Gson serializes under the
 * annotated keys. One constructor forwards extended properties to RequestObject; the other sets
 * only the three fields.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class RequestDeletePocket extends RequestObject implements Serializable  {

    @SerializedName("AnaNumber")
    private String AnaNumber;

    /**
     * Because this is a BigDecimal, Gson writes the amount as a JSON number with its exact decimal
     * digits rather than as text.
     */
    @SerializedName("Amount")
    private BigDecimal Amount;

    @SerializedName("ProductCode")
    private String ProductCode;

    /**
     * With no explicit super call, Java runs RequestObject's no-argument constructor here, so no
     * extended properties are passed in.
     */
    public RequestDeletePocket(String anaNumber, BigDecimal amount, String productCode) {
        AnaNumber = anaNumber;
        Amount = amount;
        ProductCode = productCode;
    }

    public BigDecimal getAmount() {
        return Amount;
    }

    public String getAnaNumber() {
        return AnaNumber;
    }

    public String getProductCode() {
        return ProductCode;
    }

    public void setAmount(BigDecimal amount) {
        Amount = amount;
    }

    public void setAnaNumber(String anaNumber) {
        AnaNumber = anaNumber;
    }

    public void setProductCode(String productCode) {
        ProductCode = productCode;
    }

    public RequestDeletePocket(List<ExtendedPropertie> extendedProperties, String anaNumber, BigDecimal amount, String productCode) {
            super(extendedProperties);
            AnaNumber = anaNumber;
            Amount = amount;
            ProductCode = productCode;

    }
}
