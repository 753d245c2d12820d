/*
 * Holds one node of a menu tree, with its children nested in subMenus, so one root object carries
 * the whole tree. Gson maps JSON keys onto the fields through @SerializedName. The same object can
 * move between Android components either as a Parcelable, through writeToParcel and the Parcel
 * constructor reached via CREATOR, or by Java serialization. A Parcel stores no field names, so
 * the writer and the reader must handle the fields in the same order. Nothing here sorts by order
 * or checks parentId against the enclosing node.
 */
package com.obledor.android.core.model.network.objects.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileMenu implements Serializable, Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("mtype")
    private String mtype;
    /**
     * The Integer and Boolean wrappers below stay null when their key is absent, and auto-unboxing
     * a null one throws NullPointerException.
     */
    @SerializedName("order")
    private Integer order;
    @SerializedName("isEnabled")
    private Boolean isEnabled;
    @SerializedName("isVisible")
    private Boolean isVisible;
    @SerializedName("url")
    private String url;
    @SerializedName("icon")
    private String icon;
    @SerializedName("description")
    private String description;
    /**
     * Both constructors replace this starting list: the first with the caller's list as is, null
     * included, and the Parcel one with a fresh ArrayList.
     */
    @SerializedName("subMenus")
    private List<MobileMenu> subMenus = new ArrayList<>();

    /**
     * Stores every argument by reference, including subMenus, so later changes to the caller's
     * list show in this menu.
     */
    public MobileMenu(String id, String parentId, String mtype, Integer order, Boolean isEnabled, Boolean isVisible, String url, String icon, String description, List<MobileMenu> subMenus) {
        this.id = id;
        this.parentId = parentId;
        this.mtype = mtype;
        this.order = order;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.url = url;
        this.icon = icon;
        this.description = description;
        this.subMenus = subMenus;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; reading one out of step
     * would shift every later value onto the wrong field.
     */
    public MobileMenu(Parcel in) {
        id = in.readString();
        parentId = in.readString();
        mtype = in.readString();
        // readValue pairs with writeValue, which writes a type tag before the value, and it gives
        // back null when null was written.
        order = (Integer) in.readValue(Integer.class.getClassLoader());
        isEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isVisible = (Boolean) in.readValue(Boolean.class.getClassLoader());
        url = in.readString();
        icon = in.readString();
        description = in.readString();
        // readList fills this list in place, so after unparcelling subMenus is never null; each
        // child is rebuilt through CREATOR using this class's loader.
        subMenus = new ArrayList<MobileMenu>();
        in.readList(subMenus, MobileMenu.class.getClassLoader());
    }

    public String getDescription() {
        return description;
    }

    public Boolean getEnabled() {
        return isEnabled;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getMtype() {
        return mtype;
    }

    public Integer getOrder() {
        return order;
    }

    public String getParentId() {
        return parentId;
    }

    public List<MobileMenu> getSubMenus() {
        return subMenus;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(Boolean enabled) {
        isEnabled = enabled;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMtype(String mtype) {
        this.mtype = mtype;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Keeps the given list itself, not a copy; passing null leaves subMenus null.
     */
    public void setSubMenus(List<MobileMenu> subMenus) {
        this.subMenus = subMenus;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    @Override
    public String toString() {
        // Prints the children through List.toString, which calls each child's toString, so the
        // whole subtree appears in one string.
        return "MobileMenu{" +
                "id='" + id + '\'' +
                ", parentId='" + parentId + '\'' +
                ", mtype='" + mtype + '\'' +
                ", order=" + order +
                ", isEnabled=" + isEnabled +
                ", isVisible=" + isVisible +
                ", url='" + url + '\'' +
                ", icon='" + icon + '\'' +
                ", description='" + description + '\'' +
                ", subMenus=" + subMenus +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(parentId);
        dest.writeString(mtype);
        dest.writeValue(order);
        dest.writeValue(isEnabled);
        dest.writeValue(isVisible);
        dest.writeString(url);
        dest.writeString(icon);
        dest.writeString(description);
        // writeList writes each child with writeValue, which for a Parcelable stores its class
        // name and then calls this method on it, so nesting recurses to any depth.
        dest.writeList(subMenus);
    }

    /**
     * Android finds this static field by its name to rebuild instances; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<MobileMenu> CREATOR = new Creator<MobileMenu>() {
        @Override
        public MobileMenu createFromParcel(Parcel in) {
            return new MobileMenu(in);
        }

        @Override
        public MobileMenu[] newArray(int size) {
            return new MobileMenu[size];
        }
    };
}
