/*
 * Serializes ExternalizableObject instances as an int id followed by the object's own data, using
 * a two-way registry between ids and classes. write looks up the id by the object's class. read
 * looks up the class by id, creates an instance with its no-argument constructor and lets it read
 * its fields. Each class therefore has to be registered under the same id on both the writing and
 * the reading side before use.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ExternalizableCodec {

    protected BidirectionalMap registry;

    public ExternalizableCodec() {
        this.registry = new BidirectionalMap();
    }

    public final java.lang.Class register(final int i, final java.lang.Class cls) {
        return (java.lang.Class) registry.put(Integer.valueOf(i), cls);
    }

    public final ExternalizableObject read(final DataInputStream dataInputStream) throws IOException {
        final int uid = dataInputStream.readInt();
        final java.lang.Class cls = (java.lang.Class) registry.get(Integer.valueOf(uid));
        // An unknown id raises a RuntimeException rather than an IOException.
        if (cls == null) {
            throw new RuntimeException("Please register Externalizable UID: ".concat(java.lang.String.valueOf(uid)));
        }
        ExternalizableObject externalizableCodec = null;
        try {
            // A failure to create the instance becomes an IOException that carries only the
            // original message.
            externalizableCodec = (ExternalizableObject) cls.newInstance();
        } catch (Exception ex) {
            throw new IOException(ex.getMessage());
        }
        externalizableCodec.readFrom(dataInputStream);
        return externalizableCodec;
    }

    public final void write(final DataOutputStream dataOutputStream, final ExternalizableObject externalizableCodec) throws IOException {
        final java.lang.Class<? extends ExternalizableObject> type = externalizableCodec.getClass();
        final Integer n = (Integer) this.registry.getKey(type);
        if (n == null) {
            throw new RuntimeException("Please register Externalizable class: " + type.getName());
        }
        dataOutputStream.writeInt(n);
        externalizableCodec.writeTo(dataOutputStream);
    }
}
