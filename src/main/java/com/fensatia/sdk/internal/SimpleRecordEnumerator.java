/*
 * Walks a RecordStore through a cursor taken at construction. Each record's bytes are read,
 * optionally passed through a Transformer, and copied into a buffer the caller supplies. Read and
 * transform failures become RecordException carrying only the message, and readCount counts reads
 * that completed.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class SimpleRecordEnumerator implements RecordEnumerator {
    RecordCursor cursor;
    int readCount;
    RecordStore store;
    Transformer transformer;

    public SimpleRecordEnumerator(RecordStore recordStore, Transformer transformer) throws ClosedException {
        // A null store is treated as closed.
        if (recordStore == null) {
            throw new ClosedException();
        }
        this.store = recordStore;
        this.transformer = transformer;
        this.cursor = recordStore.enumerate();
        this.readCount = 0;
    }

    @Override
    public final boolean hasNextElement() {
        return this.cursor.hasNextElement();
    }

    @Override
    public final Record nextRecord(RecordBuffer recordBuffer) throws InvalidRecordException, ClosedException, RecordException {
        // The id is taken before the read, so the cursor has already advanced when a read fails.
        int nextRecordId = this.cursor.nextRecordId();
        try {
            byte[] record = this.store.getRecord(nextRecordId);
            Transformer transformer = this.transformer;
            // A null transformer leaves the bytes unchanged.
            if (transformer != null) {
                try {
                    record = transformer.transform(record);
                } catch (Exception e) {
                    // Only the message is kept, and the original exception is not attached as the
                    // cause.
                    throw new RecordException(e.getMessage());
                }
            }
            // The caller's buffer receives the bytes, and that same buffer is handed to the
            // returned Record.
            RecordCopier.copy(recordBuffer, record);
        } catch (IOException e) {
            // read failures are reported to the caller; the buffer may not hold this record
            throw new RecordException(e.getMessage());
        }
        // A record is returned and counted only after a successful read, so readCount counts
        // successful reads.
        Record result = new Record(nextRecordId, recordBuffer);
        this.readCount++;
        return result;
    }

    public final java.lang.String toString() {
        // Reports the read count together with the store and cursor.
        return "SimpleRecordEnumerator{recordReadCount=" + this.readCount + ", recordStore=" + this.store + ", recEnum=" + this.cursor + '}';
    }
}
