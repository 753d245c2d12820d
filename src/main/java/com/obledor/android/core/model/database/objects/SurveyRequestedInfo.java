/*
 * Value object pairing a BasedOnEnum with an optional transaction id and result type, which can
 * travel as Serializable or as Parcelable. Equality and hashing use all three fields, so two
 * instances holding the same values match in sets and maps. The Parcel form writes the enum
 * ordinal, then for each Integer a presence byte followed by the value if present, and the Parcel
 * constructor reads them back in that same order.
 */
package com.obledor.android.core.model.database.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.obledor.android.core.model.network.objects.userEngagementHub.BasedOnEnum;

import java.io.Serializable;
import java.util.Objects;

public class SurveyRequestedInfo implements Serializable, Parcelable {
    private BasedOnEnum basedOnEnum;
    private Integer transactionId;
    private Integer resultType;

    public SurveyRequestedInfo(BasedOnEnum basedOnEnum, Integer transactionId, Integer resultType) {
        this.basedOnEnum = basedOnEnum;
        this.transactionId = transactionId;
        this.resultType = resultType;
    }

    public SurveyRequestedInfo(Parcel in) {
        // Reads the ordinal that writeToParcel writes first; the enum's constant order must be the
        // same on both sides, or the index picks another constant or throws
        // ArrayIndexOutOfBoundsException.
        basedOnEnum = BasedOnEnum.values()[in.readInt()];
        // A zero byte means the field was null; no int follows in that case, so the field stays
        // null here.
        if (in.readByte() != 0) {
            transactionId = in.readInt();
        }
        if (in.readByte() != 0) {
            resultType = in.readInt();
        }
    }

    public static final Creator<SurveyRequestedInfo> CREATOR = new Creator<SurveyRequestedInfo>() {
        @Override
        public SurveyRequestedInfo createFromParcel(Parcel in) {
            return new SurveyRequestedInfo(in);
        }

        @Override
        public SurveyRequestedInfo[] newArray(int size) {
            return new SurveyRequestedInfo[size];
        }
    };

    public void setBasedOnEnum(BasedOnEnum basedOnEnum) {
        this.basedOnEnum = basedOnEnum;
    }

    public BasedOnEnum getBasedOnEnum() {
        return basedOnEnum;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public Integer getResultType() {
        return resultType;
    }

    @Override
    public String toString() {
        return "SurveyRequestedInfo{" +
                "basedOnEnum=" + basedOnEnum +
                ", transactionId=" + transactionId +
                ", resultType=" + resultType +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain SurveyRequestedInfo.
        if (o == null || getClass() != o.getClass()) return false;
        SurveyRequestedInfo that = (SurveyRequestedInfo) o;
        return basedOnEnum == that.basedOnEnum &&
                Objects.equals(transactionId, that.transactionId) &&
                Objects.equals(resultType, that.resultType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(basedOnEnum, transactionId, resultType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // basedOnEnum must be non-null here, since ordinal() is called on it.
        parcel.writeInt(basedOnEnum.ordinal());
        // Presence flags match the bytes read by the Parcel constructor
        if (transactionId != null) {
            parcel.writeByte((byte) 1);
            parcel.writeInt(transactionId);
        } else {
            parcel.writeByte((byte) 0);
        }

        if (resultType != null) {
            parcel.writeByte((byte) 1);
            parcel.writeInt(resultType);
        } else {
            parcel.writeByte((byte) 0);
        }
    }
}
