/*
 * Holds the page and index numbers sent with the inherited extended properties as a document
 * download request body. Gson writes them under the keys PageNumber and IndexNumber, and the
 * setters let a caller change either value after construction.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDocumentsDownload extends RequestObject implements Serializable {

    @SerializedName("PageNumber")
    private String pageNumber;
    @SerializedName("IndexNumber")
    private String indexNumber;

    /**
     * Both numbers are kept as strings and stored as given, with no parsing or range check.
     */
    public RequestDocumentsDownload(List<ExtendedPropertie> extendedPropertie, String pageNumber,
                                    String indexNumber) {
        super(extendedPropertie);
        this.pageNumber = pageNumber;
        this.indexNumber = indexNumber;
    }

    public String getIndexNumber() {
        return indexNumber;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setIndexNumber(String indexNumber) {
        this.indexNumber = indexNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
