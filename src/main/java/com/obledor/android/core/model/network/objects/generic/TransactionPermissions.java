/*
 * Carries an operation id and two nullable flags keyed CE and CA, parsed by Gson and passed
 * between Android components as a Parcelable with its own compact byte encoding. writeToParcel and
 * the Parcel constructor must stay in step, because each value starts with a marker byte that
 * tells the reader what follows.
 */
package com.obledor.android.core.model.network.objects.generic;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionPermissions implements Serializable, Parcelable {
    @SerializedName("OperationId")
    Integer operationId;
    @SerializedName("CE")
    Boolean ce;
    @SerializedName("CA")
    Boolean ca;

    public TransactionPermissions(Integer operationId, Boolean ce, Boolean ca) {
        this.operationId = operationId;
        this.ce = ce;
        this.ca = ca;
    }

    public TransactionPermissions(Parcel in) {
        // A marker of 0 means the id was null and no int follows; any other byte means an int
        // follows.
        if (in.readByte() == 0) {
            operationId = null;
        } else {
            operationId = in.readInt();
        }
        // 0 = null, 1 = true, 2 = false
        byte tmpCe = in.readByte();
        ce = tmpCe == 0 ? null : tmpCe == 1;
        byte tmpCa = in.readByte();
        ca = tmpCa == 0 ? null : tmpCa == 1;
    }

    /**
     * Android finds this static field by its name to rebuild instances.
     */
    public static final Creator<TransactionPermissions> CREATOR = new Creator<TransactionPermissions>() {
        @Override
        public TransactionPermissions createFromParcel(Parcel in) {
            return new TransactionPermissions(in);
        }

        @Override
        public TransactionPermissions[] newArray(int size) {
            return new TransactionPermissions[size];
        }
    };

    public Boolean getCa() {
        return ca;
    }

    public Boolean getCe() {
        return ce;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public void setCa(Boolean ca) {
        this.ca = ca;
    }

    public void setCe(Boolean ce) {
        this.ce = ce;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: operationId 7, ce false and ca null write the bytes 1, the int 7, 2 and 0, and
        // the constructor reads them back as 7, false and null.
        if (operationId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(operationId);
        }
        // Each flag takes one marker byte with three states, so a null survives the trip alongside
        // true and false.
        if (ce == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (ce ? 1 : 2));
        }
        if (ca == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (ca ? 1 : 2));
        }
    }

}
