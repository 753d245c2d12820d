/*
 * Pairs a list of Item objects from the JSON "Items" array with a Result_ object from "Result" in
 * one Serializable Gson-mapped holder, with plain accessors and toString.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Filters implements Serializable{

    private static final long serialVersionUID = -8884229727053400479L;
    /**
     * The constructor replaces this empty list with its argument, so a Filters built with a null
     * list returns null from getItems.
     */
    @SerializedName("Items")
    private List<Item> items = new ArrayList<>();
    @SerializedName("Result")
    private Result_ result;

    public Filters(List<Item> items, Result_ result) {
        this.items = items;
        this.result = result;
    }

    /**
     * Returns the live list, not a copy, so callers' changes go straight into this object.
     */
    public List<Item> getItems() {
        return items;
    }

    public Result_ getResult() {
        return result;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setResult(Result_ result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Filters{" +
                "items=" + items +
                ", result=" + result +
                '}';
    }

}
