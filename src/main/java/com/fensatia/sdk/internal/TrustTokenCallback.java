/*
 * Shared catalogue of object identifier constants, which as interface fields are implicitly
 * public, static and final. OID_02 to OID_06 and OID_08 to OID_12 are built from OID_01 and OID_07
 * plus one more arc from 1 to 5. OID_13 to OID_17 are written in full. The rest re-export
 * constants from ObjectIdentifiers or reuse earlier members of this interface.
 */
package com.fensatia.sdk.internal;

public interface TrustTokenCallback {
    static final ObjectIdentifier OID_01 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.5.3.2");
    static final ObjectIdentifier OID_02 = new ObjectIdentifier(OID_01, "1");
    static final ObjectIdentifier OID_03 = new ObjectIdentifier(OID_01, "2");
    static final ObjectIdentifier OID_04 = new ObjectIdentifier(OID_01, "3");
    static final ObjectIdentifier OID_05 = new ObjectIdentifier(OID_01, "4");
    static final ObjectIdentifier OID_06 = new ObjectIdentifier(OID_01, "5");
    static final ObjectIdentifier OID_07 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.3");
    static final ObjectIdentifier OID_08 = new ObjectIdentifier(OID_07, "1");
    static final ObjectIdentifier OID_09 = new ObjectIdentifier(OID_07, "2");
    static final ObjectIdentifier OID_10 = new ObjectIdentifier(OID_07, "3");
    static final ObjectIdentifier OID_11 = new ObjectIdentifier(OID_07, "4");
    static final ObjectIdentifier OID_12 = new ObjectIdentifier(OID_07, "5");
    static final ObjectIdentifier OID_13 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.1");
    static final ObjectIdentifier OID_14 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2");
    /**
     * OID_15 to OID_17 are spelled out in full rather than built from OID_14, though their text
     * begins with OID_14's value.
     */
    static final ObjectIdentifier OID_15 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.1");
    static final ObjectIdentifier OID_16 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.2");
    static final ObjectIdentifier OID_17 = new ObjectIdentifier("1.3.6.1.4.1.8301.3.1.3.4.2.3");
    /**
     * These hold the very instances kept by ObjectIdentifiers, so each is the same object as its
     * source and no new identifier is built.
     */
    static final ObjectIdentifier OID_18 = ObjectIdentifiers.OID_18;
    static final ObjectIdentifier OID_19 = ObjectIdentifiers.OID_19;
    static final ObjectIdentifier OID_20 = ObjectIdentifiers.OID_20;
    static final ObjectIdentifier OID_21 = ObjectIdentifiers.OID_21;
    static final ObjectIdentifier OID_22 = ObjectIdentifiers.OID_22;
    static final ObjectIdentifier OID_23 = ObjectIdentifiers.OID_23;
    static final ObjectIdentifier OID_24 = ObjectIdentifiers.OID_24;
    static final ObjectIdentifier OID_25 = ObjectIdentifiers.OID_25;
    static final ObjectIdentifier OID_26 = ObjectIdentifiers.OID_26;
    static final ObjectIdentifier OID_27 = ObjectIdentifiers.OID_27;
    static final ObjectIdentifier OID_28 = ObjectIdentifiers.OID_28;
    static final ObjectIdentifier OID_29 = ObjectIdentifiers.OID_29;
    static final ObjectIdentifier OID_30 = ObjectIdentifiers.OID_30;
    static final ObjectIdentifier OID_31 = ObjectIdentifiers.OID_31;
    static final ObjectIdentifier OID_32 = ObjectIdentifiers.OID_32;
    static final ObjectIdentifier OID_33 = ObjectIdentifiers.OID_33;
    static final ObjectIdentifier OID_34 = ObjectIdentifiers.OID_34;
    static final ObjectIdentifier OID_35 = ObjectIdentifiers.OID_35;
    static final ObjectIdentifier OID_36 = ObjectIdentifiers.OID_36;
    static final ObjectIdentifier OID_37 = ObjectIdentifiers.OID_37;
    static final ObjectIdentifier OID_38 = ObjectIdentifiers.OID_38;
    static final ObjectIdentifier OID_39 = ObjectIdentifiers.OID_39;
    static final ObjectIdentifier OID_40 = ObjectIdentifiers.OID_40;
    /**
     * Aliases of members declared above, so each is the same object as its source. OID_41 to
     * OID_44 mirror OID_24 to OID_27, OID_45 and OID_46 mirror OID_33 and OID_34, and OID_47 and
     * OID_48 mirror OID_39 and OID_40. The sources must stay above these lines, because a
     * qualified read of a field declared further down would still see null here.
     */
    static final ObjectIdentifier OID_41 = TrustTokenCallback.OID_24;
    static final ObjectIdentifier OID_42 = TrustTokenCallback.OID_25;
    static final ObjectIdentifier OID_43 = TrustTokenCallback.OID_26;
    static final ObjectIdentifier OID_44 = TrustTokenCallback.OID_27;
    static final ObjectIdentifier OID_45 = TrustTokenCallback.OID_33;
    static final ObjectIdentifier OID_46 = TrustTokenCallback.OID_34;
    static final ObjectIdentifier OID_47 = TrustTokenCallback.OID_39;
    static final ObjectIdentifier OID_48 = TrustTokenCallback.OID_40;
    /**
     * OID_49 to OID_51 again share the instances held by ObjectIdentifiers.
     */
    static final ObjectIdentifier OID_49 = ObjectIdentifiers.OID_49;
    static final ObjectIdentifier OID_50 = ObjectIdentifiers.OID_50;
    static final ObjectIdentifier OID_51 = ObjectIdentifiers.OID_51;
}
