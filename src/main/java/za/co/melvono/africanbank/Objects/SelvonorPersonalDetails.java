/*
 * Holds a name and an id under the Name and Id keys for both Gson and Jackson. Two constructors
 * are provided: one takes both values, the other only the name.
 */
package za.co.melvono.africanbank.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SelvonorPersonalDetails implements Serializable {

    @SerializedName("Name")
    @JsonProperty("Name")
    private String Name;

    @SerializedName("Id")
    @JsonProperty("Id")
    private String Id;

    public SelvonorPersonalDetails(String name, String id) {
        this.Name = name;
        this.Id = id;
    }

    @JsonProperty("Id")
    public String getId() {
        return Id;
    }

    @JsonProperty("Name")
    public String getName() {
        return Name;
    }

    @JsonProperty("Id")
    public void setId(String Id) {
        this.Id = Id;
    }

    @JsonProperty("Name")
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * Leaves Id null, so JSON written from such an object has a null Id, or no Id key where the
     * serializer skips nulls, as Gson does by default.
     */
    public SelvonorPersonalDetails(String name) {
        this.Name = name;
    }

}
