/*
 * Request body carrying a single CategoryType string plus the extended-property list passed to
 * RequestObject.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestBundlesList extends RequestObject implements Serializable {


    @SerializedName("CategoryType")
    private String CategoryType;

    /**
     * The category is stored unchecked, and a null value leaves the CategoryType key out of the
     * JSON under Gson's defaults.
     */
    public RequestBundlesList(List<ExtendedPropertie> list, String categoryType) {
        super(list);
        CategoryType = categoryType;
    }

    public String getCategoryType() {
        return CategoryType;
    }

    public void setCategoryType(String categoryType) {
        CategoryType = categoryType;
    }
}
