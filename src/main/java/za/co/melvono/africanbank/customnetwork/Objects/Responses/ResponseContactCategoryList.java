/*
 * Holds the reply listing contact categories. The envelope goes to ResponseObject through its
 * five-argument constructor, and the categories sit in a nested result read from the JSON key
 * Categories. The result type does not extend ResponseResultObject, so unlike the contact add,
 * delete and list replies it carries no extended properties.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Responses;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import za.co.melvono.africanbank.Objects.CategoryList;

public class ResponseContactCategoryList  extends ResponseObject implements Serializable {

    @SerializedName("Result")
    private ResponseContactCategoryListResult Result;

    /**
     * Takes success before mResponseMessage, matching the short ResponseObject overload it calls,
     * and stores result as given.
     */
    public ResponseContactCategoryList(ErrorObj mError, List<ApiMessages> mStatusMessages, Boolean success, MetaInfoObj mResponseMessage, String serverLang, ResponseContactCategoryListResult result) {
        super(mError, mStatusMessages, success, mResponseMessage, serverLang);
        Result = result;
    }

    public ResponseContactCategoryListResult getResult() {
        return Result;
    }

    public void setResult(ResponseContactCategoryListResult result) {
        Result = result;
    }

    public static class ResponseContactCategoryListResult implements Serializable {

        /**
         * Null when the reply had no Categories key.
         */
        @SerializedName("Categories")
        private List<CategoryList> categoryList;

        public ResponseContactCategoryListResult(List<CategoryList> categoryList) {
            this.categoryList = categoryList;
        }

        public List<CategoryList> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryList> categoryList) {
            this.categoryList = categoryList;
        }

    }

}
