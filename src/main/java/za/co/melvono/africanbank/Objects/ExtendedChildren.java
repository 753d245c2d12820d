/*
 * A node in a tree of content items. It extends ResponseResultObject, passes the property list to
 * that constructor, and adds a description, type alias, internal id, title, text value and a list
 * of child nodes of the same type under "Children". Gson can build nested levels to any depth the
 * JSON has. The constructor sets none of the class's own fields, so they stay null or 0 until Gson
 * or the setters fill them.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExtendedChildren extends ResponseResultObject implements Serializable {
    @SerializedName("Children")
    private List<ExtendedChildren> listChildren;
    @SerializedName("Description")
    private String Description;
    @SerializedName("DocumentTypeAlias")
    private String DocumentTypeAlias;
    /**
     * A primitive int, so a missing key leaves 0.
     */
    @SerializedName("InternalID")
    private int InternalID;
    @SerializedName("Title")
    private String Title;
    @SerializedName("ValueAsText")
    private String ValueAsText;

    public ExtendedChildren(List<ExtendedPropertie> properties) {
        super(properties);
    }

    /**
     * The accessors are named getChildren and setChildren while the field is listChildren; Gson
     * uses the annotation, not these names.
     */
    public List<ExtendedChildren> getChildren() {
        return listChildren;
    }

    public String getDescription() {
        return Description;
    }

    public String getDocumentTypeAlias() {
        return DocumentTypeAlias;
    }

    public int getInternalID() {
        return InternalID;
    }

    public String getTitle() {
        return Title;
    }

    public String getValueAsText() {
        return ValueAsText;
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
