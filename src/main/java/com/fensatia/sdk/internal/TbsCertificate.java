/*
 * Builds a certificate's to-be-signed fields from a Vector of already decoded elements, reading
 * each one by fixed position. Required fields come first, and a leading tagged version shifts
 * every index by one. Optional trailing tagged fields are then matched by tag number.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.util.Date;
import java.util.Vector;

public final class TbsCertificate {
    public final int version;
    public final BigInteger serialNumber;
    public final AlgorithmIdentifier signature;
    public final Sequence issuer;
    public final Date notBefore;
    public final Date notAfter;
    public final Sequence subject;
    public final SubjectPublicKeyInfo subjectPublicKeyInfo;
    public Extensions extensions;
    public byte[] subjectUniqueId;
    public byte[] issuerUniqueId;

    public TbsCertificate(Vector vector) {
        // The version is only present as a leading tagged value; it shifts all following positions by one.
        int n = 0;
        if (vector.elementAt(0) instanceof TaggedValue) {
            n = 1;
            // The stored version is the decoded value plus one, so a tagged 2 becomes 3. An absent
            // version is left as 0.
            this.version = ((BigInteger)((TaggedValue)vector.elementAt(0)).value).intValue() + 1;
        } else {
            this.version = 0;
        }
        this.serialNumber = (BigInteger)vector.elementAt(n);
        this.signature = new AlgorithmIdentifier((Vector)vector.elementAt(n + 1));
        this.issuer = new Sequence((Vector)vector.elementAt(n + 2));
        // Element n + 3 is a two-item vector holding notBefore and then notAfter as Date objects.
        final Vector vector2 = (Vector)vector.elementAt(n + 3);
        this.notBefore = (Date)vector2.elementAt(0);
        this.notAfter = (Date)vector2.elementAt(1);
        this.subject = new Sequence((Vector)vector.elementAt(n + 4));
        // n is advanced to the position of the public key info, so the loop below indexes the
        // trailing fields relative to it.
        this.subjectPublicKeyInfo = new SubjectPublicKeyInfo((Vector)vector.elementAt(n += 5));
        // Optional tagged fields follow the subject public key info.
        for (int i = vector.size() - n - 1; i > 0; --i) {
            final TaggedValue taggedValue = (TaggedValue)vector.elementAt(n + i);
            // Tags other than 1, 2 and 3 are ignored. For a repeated tag, the backward walk leaves
            // the value that appears earliest in the vector. A trailing element that is not a
            // TaggedValue throws ClassCastException.
            switch (taggedValue.tag) {
                case 1: {
                    this.issuerUniqueId = (byte[])taggedValue.value;
                    continue;
                }
                case 2: {
                    this.subjectUniqueId = (byte[])taggedValue.value;
                    continue;
                }
                case 3: {
                    this.extensions = new Extensions((Vector)taggedValue.value);
                    continue;
                }
            }
        }
    }
}
