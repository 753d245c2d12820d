/*
 * Defines two message types encoded by field number and wire type. Details holds a name and a
 * description. Header holds a name, a description, a 64-bit timestamp and a repeated list of
 * Details. Each type keeps a frozen default instance and a parser created on first request from
 * that instance. A dynamicMethod entry point switches on the requested operation to create
 * instances, merge, read from a stream or return the parser. Empty strings and a zero timestamp
 * count as unset, are not written, and add no bytes to the size that getSerializedSize caches in
 * memoizedSize.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.List;

public final class Payload {

    /**
     * Message with two string fields, name as field 1 and description as field 2; an empty string
     * means the field is absent, so it is neither sized nor written.
     */
    public static final class Details extends SmartMessageStatus<Details, Details.Builder> implements CallToActionSyncState {
        // Counters driven by the obfuscated control flow; they hold no message data.
        private static int counterA;
        private static int counterB = 1;
        /**
         * Shared prototype: builders start from it, the parser is built from it, and dynamicMethod
         * returns it for GET_DEFAULT_INSTANCE and after a stream merge.
         */
        static final Details DEFAULT_INSTANCE;
        /**
         * Created at most once in the GET_PARSER case; volatile so a thread that reads it as
         * non-null also sees a fully built parser.
         */
        private static volatile MessageParser<Details> parser;
        private java.lang.String name = "";
        private java.lang.String description = "";

        /**
         * Builder seeded with the default instance, so a new builder starts with both strings
         * empty.
         */
        public static final class Builder extends SmartMessageStatus.BaseBuilder<Details, Details.Builder> implements CallToActionSyncState {
            public Builder() {
                super(Details.DEFAULT_INSTANCE);
            }
        }

        static {
            Details details = new Details();
            DEFAULT_INSTANCE = details;
            // Frozen right after creation, before builders or the parser can start from it.
            details.makeImmutable();
            counterB = (counterA + 95) % 128;
        }

        private Details() {
        }

        /**
         * Obtains the parser from the default instance; Header's stream merge calls this once for
         * every field-4 entry it reads.
         */
        public static MessageParser<Details> getParser() {
            int i = (counterB + 5) % 128;
            counterA = i;
            int i2 = i % 2;
            MessageParser<Details> result = DEFAULT_INSTANCE.getParserForType();
            if (i2 != 0) {
                int i3 = 28 / 0;
            }
            return result;
        }

        // The int arguments are ignored; only the array is used.
        public static java.lang.Object dynamicMethodDispatch(java.lang.Object[] objArr, int i, int i2, int i3) {
            return dynamicMethodInternal(objArr);
        }

        @Override
        public final int getSerializedSize() {
            // A memoizedSize of -1 means the size is not yet computed; any other value is returned
            // as it is, so the sum is computed once per instance.
            int i = this.memoizedSize;
            if (i != -1) {
                counterA = (counterB + 119) % 128;
            } else {
                // Empty strings add nothing, as writeTo also skips them; with name empty and
                // description set, the size is only the field-2 term.
                i = !this.name.isEmpty() ? MessageOutput.computeStringSize(1, getName()) : 0;
                if (!this.description.isEmpty()) {
                    i += MessageOutput.computeStringSize(2, getDescription());
                }
                this.memoizedSize = i;
            }
            return i;
        }

        /**
         * Returns the stored description; an empty string stands for an absent field 2.
         */
        public final java.lang.String getDescription() {
            int i = counterB + 57;
            counterA = i % 128;
            java.lang.String str = this.description;
            return str;
        }

        public final java.lang.String getName() {
            int i = (counterB + 33) % 128;
            counterA = i;
            java.lang.String str = this.name;
            int i2 = i + 109;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return str;
        }

        /**
         * Unpacks the array filled by dynamicMethod: slot 0 is the target message, slot 1 the
         * operation, and slots 2 and 3 the two arguments, whose types depend on the operation.
         */
        private static java.lang.Object dynamicMethodInternal(java.lang.Object[] objArr) {
            Details details = (Details) objArr[0];
            SmartMessageStatus.MessageOperation method = (SmartMessageStatus.MessageOperation) objArr[1];
            java.lang.Object arg0 = objArr[2];
            java.lang.Object arg1 = objArr[3];
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Details();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Each string is passed with a has-value flag (non-empty) for both this
                    // message and the other one, so the visitor can choose which value to keep.
                    SmartMessageStatus.PushMessage pushMessage = (SmartMessageStatus.PushMessage) arg0;
                    Details other = (Details) arg1;
                    details.name = pushMessage.visitString(!details.name.isEmpty(), details.name,
                            !other.name.isEmpty(), other.name);
                    details.description = pushMessage.visitString(!details.description.isEmpty(), details.description,
                            !other.description.isEmpty(), other.description);
                    SmartMessageStatus.MergeVisitor mergeVisitor = SmartMessageStatus.MergeVisitor.INSTANCE;
                    return details;
                case MERGE_FROM_STREAM:
                    MessageInput input = (MessageInput) arg0;
                    MultifactorConfig multifactorConfig = (MultifactorConfig) arg1;
                    boolean done = false;
                    // Reads tags until input ends; tag 0 marks the end, and an unknown tag that
                    // skipField does not consume also ends the loop.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // A tag is the field number shifted left three bits OR the wire
                                // type: 10 is 1<<3|2, field 1 length-delimited, and 18 is 2<<3|2,
                                // field 2. A repeated occurrence overwrites the earlier value.
                                if (tag == 10) {
                                    details.name = input.readString();
                                    continue;
                                }
                                if (tag == 18) {
                                    details.description = input.readString();
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidMessageException e) {
                            // The partly filled message is attached before wrapping, so callers
                            // can see what was read before the failure.
                            e.unfinishedMessage = details;
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            // A plain I/O failure becomes an InvalidMessageException with the same
                            // message, so both failure paths reach the caller in the same form.
                            InvalidMessageException exception = new InvalidMessageException(e2.getMessage());
                            exception.unfinishedMessage = details;
                            throw new RuntimeException(exception);
                        }
                    }
                    // Falls through to return DEFAULT_INSTANCE; the merged data lives in the
                    // target message, not in the return value.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The unlocked read avoids the monitor once the parser exists; the locked
                    // re-check stops two threads from each creating one.
                    if (parser == null) {
                        synchronized (Details.class) {
                            if (parser == null) {
                                parser = new SmartMessageStatus.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
            // Shared result of GET_DEFAULT_INSTANCE and MERGE_FROM_STREAM.
            return DEFAULT_INSTANCE;
        }

        @Override
        public final void writeTo(MessageOutput output) throws IOException {
            counterA = (counterB + 25) % 128;
            // Fields go out in ascending field-number order and only when non-empty, the same
            // condition getSerializedSize uses to count them.
            if (!this.name.isEmpty()) {
                output.writeString(1, getName());
            }
            if (!this.description.isEmpty()) {
                output.writeString(2, getDescription());
            }
            counterA = (counterB + 57) % 128;
        }

        @Override
        public final java.lang.Object dynamicMethod(SmartMessageStatus.MessageOperation method, java.lang.Object obj, java.lang.Object obj2) {
            try {
                // The slot order must match what dynamicMethodInternal reads: message, operation,
                // then the two arguments.
                java.lang.Object[] objArr = new java.lang.Object[4];
                objArr[0] = this;
                objArr[1] = method;
                objArr[2] = obj;
                objArr[3] = obj2;
                java.lang.Class[] parameterTypes = {java.lang.Object.class};
                // The reflective identityHashCode call only produces one of the int values passed
                // on; any Throwable from it or from the operation is rethrown unwrapped by
                // rethrow.
                return dynamicMethodDispatch(objArr, -1408935139, 1408935139,
                        ((Integer) java.lang.System.class.getMethod("identityHashCode", parameterTypes).invoke(null, this))
                                .intValue());
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Rethrows any Throwable, checked or not, without wrapping: the unchecked cast to T
         * satisfies the compiler, and the RuntimeException return type lets callers write throw
         * rethrow(t).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Message with name as field 1, description as field 2, a 64-bit timestamp as field 3 and a
     * repeated list of Details as field 4; empty strings and a zero timestamp count as absent.
     */
    public static final class Header extends SmartMessageStatus<Header, Header.Builder> implements HeaderOrBuilder {
        // Counters driven by the obfuscated control flow; they hold no message data.
        private static int counterA;
        private static int counterB = 1;
        /**
         * Built during static initialization, then frozen by the static block below; builders and
         * the parser start from it.
         */
        static final Header DEFAULT_INSTANCE = new Header();
        private static volatile MessageParser<Header> parser;
        /**
         * Starts as the shared empty list; the stream merge replaces it with a mutable copy before
         * the first add, and MAKE_IMMUTABLE freezes it.
         */
        private MessageCollections.MessageList<Details> items = MessageLists.empty();
        private java.lang.String name = "";
        private java.lang.String description = "";
        private long timestamp = 0;
        /**
         * Changed only in the VISIT case, which ORs in the other message's bits when the visitor
         * is MergeVisitor.INSTANCE.
         */
        private int bits;

        public static final class Builder extends SmartMessageStatus.BaseBuilder<Header, Header.Builder> implements HeaderOrBuilder {
            public Builder() {
                super(Header.DEFAULT_INSTANCE);
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
            int i = counterB + 125;
            counterA = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        private Header() {
        }

        /**
         * Parses a whole message by passing the bytes in slot 0 through dynamicMethodDispatch to
         * dynamicMethodInternal; the time value is one of the int arguments the dispatcher does
         * not read.
         */
        public static Header parseFrom(MessageBytes bytes) throws InvalidMessageException {
            return (Header) dynamicMethodDispatch(new java.lang.Object[]{bytes}, -130134703, 130134703, (int) java.lang.System.currentTimeMillis());
        }

        // The int arguments are ignored; only the array is used.
        public static java.lang.Object dynamicMethodDispatch(java.lang.Object[] objArr, int i, int i2, int i3) {
            return dynamicMethodInternal(objArr);
        }

        /**
         * Returns the stored name, which is empty when field 1 was never set.
         */
        public final java.lang.String getName() {
            int i = (counterB + 85) % 128;
            counterA = i;
            java.lang.String str = this.name;
            int i2 = i + 3;
            counterB = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 64 / 0;
            }
            return str;
        }

        public final java.lang.String getDescription() {
            int i = counterA + 25;
            counterB = i % 128;
            int i2 = i % 2;
            java.lang.String str = this.description;
            if (i2 == 0) {
                int i3 = 20 / 0;
            }
            return str;
        }

        /**
         * Returns the stored list itself rather than a copy.
         */
        public final List<Details> getItemsList() {
            int i = (counterB + 23) % 128;
            counterA = i;
            MessageCollections.MessageList<Details> list = this.items;
            counterB = (i + 97) % 128;
            return list;
        }

        @Override
        public final int getSerializedSize() {
            int i;
            // A value of -1 marks an uncomputed size; once summed, the total is stored in
            // memoizedSize and returned on later calls.
            int i2 = this.memoizedSize;
            if (i2 != -1) {
                counterA = (counterB + 107) % 128;
            } else {
                if (!this.name.isEmpty()) {
                    i = MessageOutput.computeStringSize(1, getName());
                } else {
                    i = 0;
                }
                if (!this.description.isEmpty()) {
                    int i3 = counterB + 15;
                    counterA = i3 % 128;
                    if (i3 % 2 != 0) {
                        i *= MessageOutput.computeStringSize(4, getDescription());
                    } else {
                        i += MessageOutput.computeStringSize(2, getDescription());
                    }
                }
                // A zero timestamp counts as unset and adds no bytes, the same test writeTo
                // applies.
                long j = this.timestamp;
                if (j != 0) {
                    int i4 = counterA + 113;
                    counterB = i4 % 128;
                    if (i4 % 2 == 0) {
                        i <<= MessageOutput.computeInt64Size(3, j);
                    } else {
                        i += MessageOutput.computeInt64Size(3, j);
                    }
                }
                // Each item adds its own framed size under field 4, so three items contribute
                // three computeMessageSize terms.
                for (int i6 = 0; i6 < this.items.size(); i6++) {
                    i += MessageOutput.computeMessageSize(4, this.items.get(i6));
                    counterB = (counterA + 81) % 128;
                }
                this.memoizedSize = i;
                i2 = i;
            }
            return i2;
        }

        /**
         * Parses the MessageBytes from slot 0 against DEFAULT_INSTANCE; any Throwable,
         * InvalidMessageException included, leaves unchanged through rethrow.
         */
        private static java.lang.Object dynamicMethodInternal(java.lang.Object[] objArr) {
            try {
                MessageBytes bytes = (MessageBytes) objArr[0];
                counterB = (counterA + 61) % 128;
                Header header = SmartMessageStatus.parseMessage(DEFAULT_INSTANCE, bytes);
                int i = counterA + 33;
                counterB = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return header;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public final java.lang.Object dynamicMethod(SmartMessageStatus.MessageOperation method, java.lang.Object obj, java.lang.Object obj2) {
            // Header switches on the operation directly, without the packed array that Details
            // uses; done serves only the stream merge loop.
            boolean done = false;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Header();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The item list is the only field that can change in place; the strings and
                    // the long cannot.
                    this.items.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    SmartMessageStatus.PushMessage pushMessage = (SmartMessageStatus.PushMessage) obj;
                    Header header = (Header) obj2;
                    // Strings and the timestamp are visited with presence flags (non-empty,
                    // non-zero) for both sides, while the whole list goes to visitList.
                    this.name = pushMessage.visitString(!this.name.isEmpty(), this.name, !header.name.isEmpty(), header.name);
                    this.description = pushMessage.visitString(!this.description.isEmpty(), this.description, !header.description.isEmpty(), header.description);
                    long j = this.timestamp;
                    boolean z2 = j != 0;
                    long j2 = header.timestamp;
                    this.timestamp = pushMessage.visitLong(z2, j, j2 != 0, j2);
                    this.items = pushMessage.visitList(this.items, header.items);
                    // Any visitor other than the merge visitor returns here, so bits is combined
                    // only during a merge.
                    if (pushMessage != SmartMessageStatus.MergeVisitor.INSTANCE) {
                        return this;
                    }
                    this.bits = header.bits | this.bits;
                    return this;
                case MERGE_FROM_STREAM:
                    MessageInput input = (MessageInput) obj;
                    MultifactorConfig multifactorConfig = (MultifactorConfig) obj2;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag == 10) {
                                    this.name = input.readString();
                                    continue;
                                }
                                if (tag == 18) {
                                    this.description = input.readString();
                                    continue;
                                }
                                // Tag 24 is 3<<3|0, field 3 as a varint read with readInt64; tag
                                // 34 is 4<<3|2, field 4 length-delimited.
                                if (tag == 24) {
                                    this.timestamp = input.readInt64();
                                    continue;
                                }
                                if (tag == 34) {
                                    // The list may be the shared empty one or frozen, so it is
                                    // first replaced by a mutable copy: empty gives capacity 10, 5
                                    // items give 10, and 12 items give 24.
                                    if (!this.items.isModifiable()) {
                                        MessageCollections.MessageList<Details> list = this.items;
                                        int size = list.size();
                                        this.items = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
                                    }
                                    // Each field-4 occurrence appends one Details decoded with
                                    // Details' parser and the same multifactorConfig, so repeated
                                    // entries build up in stream order.
                                    this.items.add(input.readMessage(Details.getParser(), multifactorConfig));
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            // Reached on tag 0 or when skipField returns false for an unknown tag.
                            done = true;
                        } catch (InvalidMessageException e) {
                            // The partly read Header is attached before wrapping so the caller can
                            // see the fields decoded so far.
                            e.unfinishedMessage = this;
                            throw new RuntimeException(e);
                        } catch (IOException e2) {
                            InvalidMessageException exception = new InvalidMessageException(e2.getMessage());
                            exception.unfinishedMessage = this;
                            throw new RuntimeException(exception);
                        }
                    }
                    // Returns DEFAULT_INSTANCE below; the parsed fields are held in this instance.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The same double-checked creation as in Details, locked on the Header class.
                    if (parser == null) {
                        synchronized (Header.class) {
                            if (parser == null) {
                                parser = new SmartMessageStatus.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the stored timestamp; 0 also stands for unset.
         */
        public final long getTimestamp() {
            int i = counterB;
            long j = this.timestamp;
            int i2 = i + 71;
            counterA = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return j;
        }

        @Override
        public final void writeTo(MessageOutput output) throws IOException {
            // Writes name and description only when non-empty, the timestamp only when non-zero,
            // then one field-4 entry per item in list order.
            if (!this.name.isEmpty()) {
                output.writeString(1, getName());
                counterB = (counterA + 5) % 128;
            }
            if (!this.description.isEmpty()) {
                output.writeString(2, getDescription());
                counterB = (counterA + 87) % 128;
            }
            long j = this.timestamp;
            if (j != 0) {
                output.writeInt64(3, j);
            }
            for (int i = 0; i < this.items.size(); i++) {
                output.writeMessage(4, this.items.get(i));
            }
        }

        /**
         * The same unwrapped rethrow helper as in Details, used by dynamicMethodInternal.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
