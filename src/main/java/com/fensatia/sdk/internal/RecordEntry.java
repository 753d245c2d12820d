package com.fensatia.sdk.internal;

public final class RecordEntry {

    public final int getId() {
        return this.id;
    }

    public final ExternalizableObject getRecord() {
        return this.record;
    }

    public final void setId(int id) {
        this.id = id;
    }

    // The depth counter keeps a record that refers back to this entry from recursing.
    @Override
    public final java.lang.String toString() {
        int i = this.toStringDepth;
        if (i == 0) {
            this.toStringDepth = i + 1;
            java.lang.String s = "Record{id=" + this.id + ", record=" + this.record + '}';
            this.toStringDepth--;
            return s;
        } else {
            return "";
        }
    }

    public RecordEntry(int id, ExternalizableObject record) {
        this.toStringDepth = 0;
        this.id = id;
        if (record != null) {
            this.record = record;
        } else {
            throw new NullPointerException("Please initialize record with a externalizable instance.");
        }
    }

    public RecordEntry(ExternalizableObject record) {
        this(-1, record);
    }

    protected int id;
    protected ExternalizableObject record;
    private int toStringDepth;
}
