/*
 * Wraps a single search value in a request that Gson serializes under the key SearchValue. The
 * constructor passes no extended properties, so RequestObject's no-argument constructor runs.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RequestCardActionList extends RequestObject implements Serializable {

    @Expose
    @SerializedName("SearchValue")
    private String SearchValue;

    public RequestCardActionList(String searchValue) {
        SearchValue = searchValue;
    }

    public String getSearchValue() {
        return SearchValue;
    }

    public void setSearchValue(String searchValue) {
        SearchValue = searchValue;
    }

}
