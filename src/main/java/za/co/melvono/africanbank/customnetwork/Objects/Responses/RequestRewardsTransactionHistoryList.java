/*
 * Gson-mapped request for one page of a client's rewards transaction history, keyed by client
 * number with a page size and page number; the extended properties go to RequestObject through the
 * constructor.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestRewardsTransactionHistoryList extends RequestObject implements Serializable {

    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * pageSize and pageNumber are boxed Integers, so either can be null; nothing here checks that
     * they are positive or fixes whether numbering starts at 0 or 1.
     */
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("PageNumber")
    private Integer pageNumber;

    /**
     * pageSize comes before pageNumber and both are Integer, so swapping them compiles: passing
     * (..., 1, 20) asks for page 20 with a page size of 1.
     */
    public RequestRewardsTransactionHistoryList(List<ExtendedPropertie> extendedProperties, String clientNumber, Integer pageSize, Integer pageNumber) {
        super(extendedProperties);
        this.clientNumber = clientNumber;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
