/*
 * Holds one message type as carried in JSON, with Gson mapping the capitalised keys Id,
 * Description, AllowInFront and ParentId onto boxed fields, so any key missing from the payload
 * leaves its field null.
 */
package com.obledor.android.core.model.network.objects.messages;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemMessagesTypes implements Serializable {

    @SerializedName("Id")
    private Integer id;
    @SerializedName("Description")
    private String description;
    @SerializedName("AllowInFront")
    private Boolean allowInFront;
    /**
     * Null when the JSON has no ParentId; comparing it with an int unboxes it and throws
     * NullPointerException in that case.
     */
    @SerializedName("ParentId")
    private Integer parentId;

    public Boolean getAllowInFront() {
        return allowInFront;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setAllowInFront(Boolean allowInFront) {
        this.allowInFront = allowInFront;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return "ItemMessagesTypes{" +
                "id=" + id +
                ", description='" + description + '\'' +
                ", allowInFront=" + allowInFront +
                ", parentId=" + parentId +
                '}';
    }

    /**
     * The only constructor; lacking a no-argument one, Gson creates instances without running it,
     * so fields hold just what the JSON supplies.
     */
    public ItemMessagesTypes(Integer id, String description, Boolean allowInFront, Integer parentId) {
        this.id = id;
        this.description = description;
        this.allowInFront = allowInFront;
        this.parentId = parentId;
    }


}
