package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One contact category: its code, its description for the category button, and the category tag
 * (see ContactCategoryEnum) that the contacts carry.
 */
public class CategoryList implements Serializable {

    @SerializedName("Code")
    private String code;
    @SerializedName("Description")
    private String description;
    /**
     * The key is spelled "CateorieCode". Changing its spelling would stop the field from reading
     * data sent under this key, leaving it null.
     */
    @SerializedName("CateorieCode")
    private String cateorieCode;

    public String getCateorieCode() {
        return cateorieCode;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
