/*
 * Holds one menu node read from JSON by Gson, under the key named on each field, with subMenus
 * nesting further nodes of the same type so that a menu forms a tree. Nothing in this class links
 * parentId to any other node's id; the tree shape comes only from the subMenus lists. The class is
 * Serializable, and serializing a node also writes its whole subtree through subMenus.
 */
package za.co.melvono.africanbank.Objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MenuEntry implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("parentId")
    private String parentId;
    @SerializedName("mtype")
    private String mtype;
    /**
     * Boxed, so it is null when the key is absent; sorting entries by getOrder() with unboxing
     * throws NullPointerException on such an entry.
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
     * Null when the JSON key is absent, so any walk down the tree has to check for null as well as
     * for an empty list.
     */
    @SerializedName("subMenus")
    private List<MenuEntry> subMenus;

    public MenuEntry(String id, String parentId, String mtype, Integer order, Boolean isEnabled, Boolean isVisible,
                     String url, String icon, String description, List<MenuEntry> subMenus) {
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

    public List<MenuEntry> getSubMenus() {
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
     * Stores the given list itself rather than a copy, so later changes to that list show up in
     * this node.
     */
    public void setSubMenus(List<MenuEntry> subMenus) {
        this.subMenus = subMenus;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }
}
