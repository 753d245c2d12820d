/*
 * The top level of a content tree. It has the same description, type alias, id, title and
 * text-value fields as ExtendedChildren, and its "Children" key holds a list of ExtendedChildren
 * nodes, which nest further on their own. It extends ResponseResultObject and passes only the
 * property list to that constructor. Its own fields are filled by Gson or the setters and stay
 * null or 0 until then.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExtendedContent extends ResponseResultObject implements Serializable {
    @SerializedName("Children")
    private List<ExtendedChildren> listChildren;
    @SerializedName("Description")
    private String Description;
    @SerializedName("DocumentTypeAlias")
    private String DocumentTypeAlias;
    /**
     * A primitive int, so a missing key leaves 0 and cannot be told apart from an id of 0.
     */
    @SerializedName("InternalID")
    private int InternalID;
    @SerializedName("Title")
    private String Title;
    @SerializedName("ValueAsText")
    private String ValueAsText;

    public ExtendedContent(List<ExtendedPropertie> properties) {
        super(properties);
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's children.
     */
    public List<ExtendedChildren> getChildren() {
        return this.listChildren;
    }

    public String getDescription() {
        return this.Description;
    }

    public String getDocumentTypeAlias() {
        return this.DocumentTypeAlias;
    }

    public int getInternalID() {
        return this.InternalID;
    }

    public String getTitle() {
        return this.Title;
    }

    public String getValueAsText() {
        return this.ValueAsText;
    }

    public void setChildren(List<ExtendedChildren> listChildren) {
        this.listChildren = listChildren;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setDocumentTypeAlias(String DocumentTypeAlias) {
        this.DocumentTypeAlias = DocumentTypeAlias;
    }

    public void setInternalID(int InternalID) {
        this.InternalID = InternalID;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setValueAsText(String ValueAsText) {
        this.ValueAsText = ValueAsText;
    }
}
