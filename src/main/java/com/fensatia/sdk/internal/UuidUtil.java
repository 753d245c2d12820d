/*
 * Converts between AccountId, UUID, UUID strings and 16-byte arrays. Byte arrays use ByteBuffer's
 * default big-endian order, with the most significant long first and the least significant long
 * second. bytesToUuid and toBytes(UUID) are inverses, and every AccountId conversion goes through
 * them.
 */
package com.fensatia.sdk.internal;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Utility for UUID byte-array encoding and decoding.
 */
public final class UuidUtil {
    private static int stateA;
    private static int state = 1;

    /**
     * Returns the UUID string of the identifier's bytes.
     */
    public static String idOf(AccountId account) {
        state = (stateA + 31) % 128;
        // Requires toBytes to return at least 16 bytes; only the first 16 are used.
        String id = bytesToUuid(account.toBytes()).toString();
        stateA = (state + 89) % 128;
        return id;
    }

    /**
     * Returns the UUID of the entry's identifier.
     */
    public static UUID uuidOf(AccountRegistry.Entry aid) {
        int newIdx = stateA + 31;
        state = newIdx % 128;
        if (newIdx % 2 == 0) {
            UUID result = bytesToUuid(aid.id().toBytes());
            int cc = 39 / 0;
            return result;
        }
        // Equivalent to idOf except that it returns the UUID instead of its string.
        return bytesToUuid(aid.id().toBytes());
    }

    /**
     * Returns the UUIDs of the entries' identifiers.
     */
    public static List<UUID> uuidsOf(List<AccountRegistry.Entry> aids) {
        // Output order follows input order, and an empty list yields an empty list.
        List<UUID> result = new ArrayList<>();
        Iterator<AccountRegistry.Entry> iter = aids.iterator();
        while (!!iter.hasNext()) {
            int newIdx = stateA + 117;
            state = newIdx % 128;
            if (newIdx % 2 == 0) {
                result.add(uuidOf(iter.next()));
                throw null;
            }
            result.add(uuidOf(iter.next()));
        }
        int newIdx = state + 49;
        stateA = newIdx % 128;
        if (newIdx % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static AccountId fromString(String id) {
        // Delegates to fromArgs with the string as the only array element; the other arguments are
        // not read there.
        return (AccountId) fromArgs(new Object[]{id}, -428106607, 428106607, (int) System.currentTimeMillis());
    }

    /**
     * Builds the identifier from the UUID string in {@code args[0]}.
     */
    public static java.lang.Object fromArgs(Object[] args, int selector, int check, int salt) {
        String str = (String) args[0];
        stateA = (state + 123) % 128;
        // A malformed string makes UUID.fromString throw IllegalArgumentException before any
        // AccountId is built.
        AccountId accountId = AccountId.fromBytes(UuidUtil.toBytes(str));
        stateA = (state + 31) % 128;
        return accountId;
    }

    public static List<String> toStrings(List<UUID> uuids) {
        List<String> strings = new ArrayList<String>();

        Iterator<UUID> iterator = uuids.iterator();

        // One string per UUID, in input order, in the standard 36-character form.
        state = (stateA + 77) % 128;

        while (iterator.hasNext()) {
            state = (stateA + 55) % 128;

            UUID uuid = iterator.next();

            String uuidString = uuid.toString();

            strings.add(uuidString);
        }

        return strings;
    }

    /**
     * Creates a java.util.UUID from a 16-byte array
     * via ByteBuffer's two long reads.
     */
    private static UUID bytesToUuid(byte[] bytes) {
        // Fewer than 16 bytes throws BufferUnderflowException; any bytes past 16 are ignored.
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        long msbLong = buffer.getLong();
        long lsbLong = buffer.getLong();
        UUID uuid = new UUID(msbLong, lsbLong);
        state = (stateA + 113) % 128;
        return uuid;
    }

    /** Converts a UUID string to its raw bytes. */
    private static byte[] toBytes(String uuid) {
        int newIdx = state + 101;
        stateA = newIdx % 128;

        // Parsing and packing are separate steps, so this output matches toBytes(UUID) for the
        // same UUID.
        byte[] ret = UuidUtil.toBytes(UUID.fromString(uuid));

        newIdx = stateA + 95;
        state = newIdx % 128;
        return ret;
    }

    public static List<UUID> parseUuids(List<String> strings) {
        List<UUID> uuids = new ArrayList<UUID>();

        Iterator<String> iterator = strings.iterator();

        while (iterator.hasNext()) {
            int newIdx = stateA + 39;
            state = newIdx % 128;
            if (newIdx % 2 == 0) {
                uuids.add(UUID.fromString(iterator.next()));
                throw null;
            }
            // Any malformed element aborts the whole parse with IllegalArgumentException.
            uuids.add(UUID.fromString(iterator.next()));
        }

        int newIdx = stateA + 5;
        state = newIdx % 128;
        if (newIdx % 2 == 0) {
            int cc = 28 / 0;
        }

        return uuids;
    }


    public static byte[] toBytes(UUID uuid) {
        int newIdx = stateA + 59;
        state = newIdx % 128;

        int bufSize;
        if (newIdx % 2 == 0) {
            bufSize = 92;
        } else {
            bufSize = 16;
        }

        ByteBuffer buffer = ByteBuffer.allocate(bufSize);
        // The high long fills bytes 0 to 7 and the low long bytes 8 to 15, the layout bytesToUuid
        // reads back.
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        newIdx = state + 35;
        stateA = newIdx % 128;
        if (newIdx % 2 != 0) {
            int cc = 64 / 0;
        }
        return bytes;
    }
}
