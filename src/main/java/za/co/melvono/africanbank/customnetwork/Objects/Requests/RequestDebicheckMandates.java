/*
 * Builds a DebiCheck mandate search request that holds a list of DebiCheckSearchList criteria,
 * each a pair of field name and value. Callers create the criteria with the nested class, collect
 * them into a list, and pass the list with the extended properties to the constructor. Gson writes
 * them as an array of objects with Value and FieldName keys.
 */
package za.co.melvono.africanbank.customnetwork.Objects.Requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RequestDebicheckMandates extends RequestObject implements Serializable {

    @SerializedName("DebiCheckSearchList")
    private List<DebiCheckSearchList> DebiCheckSearchList;

    /**
     * The fully qualified type names the nested class below, the same type the field holds.
     */
    public RequestDebicheckMandates(List<ExtendedPropertie> extendedProperties, List<za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckMandates.DebiCheckSearchList> debiCheckSearchList) {
        super(extendedProperties);
        DebiCheckSearchList = debiCheckSearchList;
    }

    public List<za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckMandates.DebiCheckSearchList> getDebiCheckSearchList() {
        return DebiCheckSearchList;
    }

    public void setDebiCheckSearchList(List<za.co.melvono.africanbank.customnetwork.Objects.Requests.RequestDebicheckMandates.DebiCheckSearchList> debiCheckSearchList) {
        DebiCheckSearchList = debiCheckSearchList;
    }

    /**
     * Static nested, so a criterion can be created with new
     * RequestDebicheckMandates.DebiCheckSearchList(value, fieldName) without an outer instance.
     * The constructor takes the value first, then the field name.
     */
    public static class DebiCheckSearchList {

        @SerializedName("Value")
        private String Value;
        @SerializedName("FieldName")
        private String FieldName;

        public DebiCheckSearchList(String value, String fieldName) {
            Value = value;
            FieldName = fieldName;
        }

        public String getFieldName() {
            return FieldName;
        }

        public String getValue() {
            return Value;
        }

        public void setFieldName(String fieldName) {
            FieldName = fieldName;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
}
