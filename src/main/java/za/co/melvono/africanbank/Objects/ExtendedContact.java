/*
 * A contact entry with nested child contacts. It extends ResponseResultObject and adds type,
 * content type, created and modified text, description, internal id and title as public fields
 * under capitalised JSON keys. Equality, hashing and ordering all rest on Description alone. Two
 * contacts with the same description are equal and hash alike even if every other field differs,
 * so a HashSet keeps only one of them.
 */
package za.co.melvono.africanbank.Objects;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtendedContact extends ResponseResultObject implements Serializable, Comparable<ExtendedContact> {
    /**
     * These fields are public, so they can be changed directly as well as through the setters.
     * Changing Description while the object sits in a hash set or map breaks lookups there,
     * because hashCode follows it.
     */
    @SerializedName("ChildContacts")
    public ArrayList<ExtendedContact> ChildContacts;
    @SerializedName("ContentType")
    public String ContentType;
    @SerializedName("Created")
    public String Created;
    @SerializedName("Description")
    public String Description;
    @SerializedName("InternalID")
    public int InternalID;
    @SerializedName("Modified")
    public String Modified;
    @SerializedName("Title")
    public String Title;
    @SerializedName("Type")
    public String Type;

    /**
     * Properties go to the superclass constructor; the remaining arguments are stored as given,
     * with no null checks.
     */
    public ExtendedContact(List<ExtendedPropertie> properties, String Type, String ContentType, String Created, String Description, int InternalID, String Modified, String Title, ArrayList<ExtendedContact> ChildContacts) {
        super(properties);
        this.Type = Type;
        this.ContentType = ContentType;
        this.Created = Created;
        this.Description = Description;
        this.InternalID = InternalID;
        this.Modified = Modified;
        this.Title = Title;
        this.ChildContacts = ChildContacts;
    }

    /**
     * Compares Description only. The same object gives true, and null or another class gives
     * false. For example, "Branch" and "Branch" give true, while "Branch" and "branch" give false
     * because String.equals is case-sensitive.
     */
    public boolean equals(Object obj) {
        // Starts as true so that the case where both descriptions are null ends as equal.
        boolean isEqual = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ExtendedContact extendedContact = (ExtendedContact) obj;
        // When this description is non-null, the result is String.equals on the two, which returns
        // false if the other side is null.
        if (this.Description != null) {
            return this.Description.equals(extendedContact.Description);
        }
        // Reached only when this description is null; the two are equal exactly when the other
        // description is null as well.
        if (extendedContact.Description != null) {
            isEqual = false;
        }
        return isEqual;
    }

    public ArrayList<ExtendedContact> getChildContacts() {
        return this.ChildContacts;
    }

    public String getContentType() {
        return this.ContentType;
    }

    public String getCreated() {
        return this.Created;
    }

    public String getDescription() {
        return this.Description;
    }

    public int getInternalID() {
        return this.InternalID;
    }

    public String getModified() {
        return this.Modified;
    }

    public String getTitle() {
        return this.Title;
    }

    public String getType() {
        return this.Type;
    }

    /**
     * Agrees with equals: equal descriptions give equal hashes, and a null description hashes to
     * 0, matching the both-null equality.
     */
    public int hashCode() {
        if (this.Description != null) {
            return this.Description.hashCode();
        }
        return 0;
    }

    public void setChildContacts(ArrayList<ExtendedContact> ChildContacts) {
        this.ChildContacts = ChildContacts;
    }

    public void setContentType(String ContentType) {
        this.ContentType = ContentType;
    }

    public void setCreated(String Created) {
        this.Created = Created;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setInternalID(int InternalID) {
        this.InternalID = InternalID;
    }

    public void setModified(String Modified) {
        this.Modified = Modified;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    /**
     * Orders by lower-cased description, using the default locale. For "alpha" against "Beta" it
     * compares "alpha" with "beta" and returns a negative number, so alpha sorts first. A null
     * description on either side throws NullPointerException. "ABC" and "abc" compare as 0 while
     * equals returns false, so a TreeSet keeps one but a HashSet keeps both.
     */
    public int compareTo(ExtendedContact extendedContact) {
        return getDescription().toLowerCase().compareTo(extendedContact.getDescription().toLowerCase());
    }
}
