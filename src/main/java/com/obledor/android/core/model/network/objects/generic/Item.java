/*
 * A Serializable Gson-mapped pair of an integer "ID" and a string "Name", with accessors and
 * toString.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape, and adding or
 * changing members can stop stored instances from deserializing.
 */
public class Item implements Serializable {

    @SerializedName("ID")
    private Integer iD;
    @SerializedName("Name")
    private String name;

    public Item(Integer iD, String name) {
        this.iD = iD;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The accessor names follow the field name iD, so they are getiD and setiD rather than getId.
     */
    public Integer getiD() {
        return iD;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setiD(Integer iD) {
        this.iD = iD;
    }

    @Override
    public String toString() {
        return "Item{" +
                "iD=" + iD +
                ", name='" + name + '\'' +
                '}';
    }

}
