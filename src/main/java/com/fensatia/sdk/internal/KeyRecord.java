/*
 * Two integers, three byte arrays and optional extra data, encoded as a six-element sequence and
 * rebuilt from a parsed one. The building constructor takes its bytes from a FadeConfig, a
 * DataSource and a ByteSource, and toPrimitive writes the fields in the order the parsing
 * constructor reads them by index.
 */
package com.fensatia.sdk.internal;

public final class KeyRecord extends EncodableObject {

    public int first;
    public int second;
    public byte[] key;
    public byte[] iv;
    public byte[] salt;
    public ExtraData extra;

    public KeyRecord(int first,
                     int second,
                     FadeConfig config,
                     DataSource dataSource,
                     ByteSource saltSource,
                     ExtraData extra) {
        this.first = first;
        this.second = second;
        this.key = ByteUtil.encode(config.data);
        this.iv = dataSource.getEncoded();
        this.salt = saltSource.getEncoded();
        this.extra = extra;
    }

    @Override
    public PrimitiveObject toPrimitive() {
        final EncodableVector record = new EncodableVector();
        record.add(new IntegerObject(first));
        record.add(new IntegerObject(second));
        record.add(new OctetString(key));
        record.add(new OctetString(iv));
        record.add(new OctetString(salt));
        record.add(extra);
        return new Sequence(record);
    }

    /**
     * Expects the layout toPrimitive produces, indexes 0 to 5; element 5 is used as is when
     * already ExtraData, wrapped through ParsedSequence.from otherwise, and a null element leaves
     * extra null.
     */
    public KeyRecord(ParsedSequence pair) {
        first = ((IntegerObject) pair.get(0)).intValue();
        second = ((IntegerObject) pair.get(1)).intValue();
        key = ((ParsedOctetString) pair.get(2)).octets;
        iv = ((ParsedOctetString) pair.get(3)).octets;
        salt = ((ParsedOctetString) pair.get(4)).octets;
        final Encodable extra = pair.get(5);
        this.extra = extra instanceof ExtraData
                ? (ExtraData) extra
                : extra != null
                ? new ExtraData(ParsedSequence.from(extra))
                : null;
    }

}
