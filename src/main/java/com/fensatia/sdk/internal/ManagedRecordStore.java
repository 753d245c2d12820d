/*
 * Wraps a record store reached through a factory under the name preamble + name. Records are
 * serialized with ExternalizableCodec and encrypted when a cipher is set. A record with a negative
 * id is added under a newly assigned id; any other record overwrites its existing slot. replaceAll
 * deletes and reopens the store, writes every record as new and then closes it. write,
 * deleteRecord and hasNewRecords throw RecordStoreNotOpenException unless the public recordStore
 * field is set.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ManagedRecordStore {

    public SimpleRecordStore recordStore = null;
    public RecordCipher cipher = null;
    public final RecordStoreFactory factory;
    public final String databaseName;

    public ManagedRecordStore(RecordStoreIdentity identity) {
        factory = identity.factory;
        
        String preamble = identity.preamble;
        // A null preamble is treated as empty, so preamble null with name "cache" gives the
        // database name "cache".
        if (null == preamble) {
            preamble = "";
        }
        
        StringBuffer buffer = new StringBuffer();
        buffer.append(preamble).append(identity.name);
        
        databaseName = buffer.toString();

        cipher = identity.cipher;

    }

    public void replaceAll(ManagedRecord[] records) throws IOException, RecordStoreNotFoundException, RecordStoreFullException, InvalidRecordIdException, RecordStoreException {
        try {
            // If no store with this name exists, deleteStore rethrows RecordStoreNotFoundException
            // before anything is opened or written.
            deleteStore();
            recordStore = factory.openRecordStore(databaseName);

            for (int i = 0; i < records.length; ++i) {
                ManagedRecord record = records[i];
                // A null element aborts the loop, but records written before it stay in the new
                // store.
                if (null == record) {
                    throw new NullPointerException("Please initialize record with record Id and exteranalizable instance before writing.");
                }
                // Resetting the id forces write onto the add path, so each record gets a fresh id
                // from the newly created store rather than an id from the old one.
                record.setRecordId(-1);
                write(record);
            }
        } finally {
            try {
                if (null == recordStore) {
                    throw new RecordStoreNotOpenException();
                }
                // The field still refers to the store after it has been closed here.
                recordStore.closeRecordStore();
            } catch (RecordStoreException ignore) {}
        }
    }

    public void deleteStore() throws RecordStoreNotFoundException, RecordStoreException {
        try {
            factory.deleteRecordStore(databaseName);
        } catch (RecordStoreNotFoundException e) {
            throw e;
        } catch (RecordStoreException e) {
            // Other delete failures are rethrown with a hint prefixed to the message; the original
            // exception is not chained.
            throw new RecordStoreException(new StringBuffer("Please close recordstore before attempting to delete it. ").append(e.getMessage()).toString());
        }
    }

    public void deleteRecord(ManagedRecord record) throws InvalidRecordIdException, RecordStoreNotOpenException, RecordStoreException {
        if (null == this.recordStore) {
            throw new RecordStoreNotOpenException();
        }
        if (null == record) {
            throw new NullPointerException("Please initialize record with record Id and exteranalizable instance before writing.");
        }

        // The record's id is passed to the store unchecked, including a negative id for a record
        // that was never written.
        this.recordStore.deleteRecord(record.getRecordId());
    }

    public String toString() {
        return new StringBuffer("ManagedRecordStore{").append("databasename=").append(databaseName).append(", recordStore=").append(recordStore).append('}').toString();
    }

    public void write(ManagedRecord record) throws IOException, RecordStoreNotOpenException, RecordStoreFullException, InvalidRecordIdException, RecordStoreException {
        if (null == this.recordStore) {
            throw new RecordStoreNotOpenException();
        }
        if (null == record) {
            throw new NullPointerException("Please initialize record with record Id and exteranalizable instance before writing.");
        }
        if (null == record.getExternalizable()) {
            throw new NullPointerException("Please initialize exteranalizable instance to write from.");
        }
        
        int id = record.getRecordId();
        if (id < 0) {
            // The id the store reports as next is recorded on the record before the payload is
            // added, so the caller's record carries its new id afterwards.
            id = recordStore.getNextRecordId();
            record.setRecordId(id);
            byte[] payload = ExternalizableCodec.toBytes(record.getExternalizable());
            if (cipher != null) {
                try {
                    // Any encryption failure becomes a RecordStoreException that carries only the
                    // message.
                    payload = cipher.encrypt(payload);
                } catch (Exception e) {
                    throw new RecordStoreException(e.getMessage());
                }
            }
            recordStore.addRecord(payload, payload.length);
        } else {
            byte[] payload = ExternalizableCodec.toBytes(record.getExternalizable());
            if (cipher != null) {
                try {
                    payload = cipher.encrypt(payload);
                } catch (Exception e) {
                    throw new RecordStoreException(e.getMessage());
                }
            }
            recordStore.setRecord(id, payload, payload.length);
        }
    }

    public boolean hasNewRecords(RecordEnumeration eniterator) throws RecordStoreNotOpenException {
        if (null == eniterator) {
            throw new NullPointerException("Please initialize simple record enumeration.");
        }
        // Only SimpleRecordEnumeration is accepted, because its recordCount field is read below.
        if (!(eniterator instanceof SimpleRecordEnumeration)) {
            throw new ClassCastException("Expected instance of simple record enumerator.");
        }
        // The enumeration must be fully consumed before it is compared against the store.
        if (eniterator.hasNextElement()) {
            throw new RuntimeException("Simple record enumeration still has more records.");
        }
        if (null == this.recordStore) {
            throw new RecordStoreNotOpenException();
        }

        // For example, an enumeration that counted 5 records against a store now holding 7 gives
        // true. A count of 5 or fewer gives false, so deletions alone never report new records.
        return recordStore.getNumRecords() > ((SimpleRecordEnumeration)eniterator).recordCount;
    }

}
