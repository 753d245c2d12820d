/*
 * Describes one transaction type that Gson reads from the keys Id, SCId and Name. Value equality
 * over all three fields lets instances be compared or used in hash-based collections.
 */
package com.obledor.android.core.model.network.objects.operations;

import app.network.models.StringConcat;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class TransactionType implements Serializable {

    @SerializedName("Id")
    private Integer id;
    @SerializedName("SCId")
    private Integer sCId;
    @SerializedName("Name")
    private String name;

    public TransactionType(Integer id, Integer sCId, String name) {
        this.id = id;
        this.sCId = sCId;
        this.name = name;
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a TransactionType.
     * Objects.equals treats two null fields as equal, so two types with id null and the same sCId
     * and name compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TransactionType that = (TransactionType) o;
        return Objects.equals(id, that.id) &&
                Objects.equals(sCId, that.sCId) &&
                Objects.equals(name, that.name);
    }

    /**
     * Hashes the same three fields that equals compares, which keeps the two consistent. Because
     * the setters change those fields, an instance mutated after being added to a HashSet or used
     * as a HashMap key can no longer be found there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, sCId, name);
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The getter and setter keep the field's lowercase-s spelling, getsCId and setsCId.
     */
    public Integer getsCId() {
        return sCId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setsCId(Integer sCId) {
        this.sCId = sCId;
    }

    @Override
    public String toString() {
        return StringConcat.concat(new StringBuilder("TransactionType{id=").append(id)
                .append(", sCId=").append(sCId)
                .append(", name='"), name, "'}");
    }
}
