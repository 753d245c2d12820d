/*
 * Requests an employer list filtered by a search term and an employment type. Both are sent as
 * strings under their annotated keys, and the extended-property list is handed to the
 * RequestObject base.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestEmployerList extends RequestObject implements Serializable {
    @SerializedName("SearchTerm")
    private String SearchTerm;

    @SerializedName("EmploymentType")
    private String EmploymentType;

    /**
     * The parameter order is search term, then employment type. Both are Strings, so swapping them
     * compiles but sends each value under the other key.
     */
    public RequestEmployerList(List<ExtendedPropertie> extendedProperties, String searchterm,  String employmenttype) {
        super(extendedProperties);
        this.SearchTerm = searchterm;
        this.EmploymentType = employmenttype;
    }

      public String getEmploymentType() {
            return this.EmploymentType;
      }

      public String getSearchTerm() {
            return this.SearchTerm;
      }

      public void setEmploymentType(String employmentType) {
            this.EmploymentType = employmentType;
      }

      public void setSearchTerm(String searchTerm) {
            this.SearchTerm = searchTerm;
      }
}
