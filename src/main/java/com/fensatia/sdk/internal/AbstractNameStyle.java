/*
 * Provides the equality, hashing and string-parsing rules shared by name styles. areEqual pairs
 * each component of the first name with a not-yet-matched equal component of the second, so
 * component order does not matter. calculateHashCode XORs per-value hashes, so its result does not
 * depend on order either. stringToValue turns a string into an encoding, handing plain text to
 * parseValue, which subclasses may override.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

public abstract class AbstractNameStyle implements NameStyle {

    /**
     * Compares two names component by component, regardless of component order.
     */
    @Override
    public final boolean areEqual(  DistinguishedName a,
    						DistinguishedName b) {
        // Component counts must match first; an empty name skips the first-component check.
        NameComponent[] aSigs = a.getComponents();
        NameComponent[] bSigs = b.getComponents();
        
        if (aSigs.length != bSigs.length)
        	return false;

        boolean isCounterSign = false;
        
        // The first-component types are compared only when a is non-empty and the first component
        // of each name has a value; otherwise isCounterSign stays false and b is scanned forwards.
        if (aSigs.length != 0 && (aSigs[0].values.size() == 0 ? null : TypeAndValue.of(aSigs[0].values.get(0))) != null) {
            if ((bSigs[0].values.size() == 0 ? null : TypeAndValue.of(bSigs[0].values.get(0))) != null){

            	AsnPrimitive aType = (aSigs[0].values.size() == 0 ? null
            			: TypeAndValue.of(aSigs[0].values.get(0))).type;
            	ObjectId bType = (bSigs[0].values.size() == 0 ? null
            			: TypeAndValue.of(bSigs[0].values.get(0))).type;

            	// Differing first types make the search below scan b from the end, so among
            	// several equal candidates the last one is consumed instead of the first.
            	isCounterSign = !(aType == bType || aType.sameAs(bType));

            }
        }   
        
        // Each component of a must find its own partner in b; with equal lengths, a full pass
        // means both names hold equal components in some order.
        for (int i = 0; i != aSigs.length; i++)
		{
            NameComponent outer = aSigs[i];
            boolean found = false;

            if (isCounterSign) {

                for (int j = bSigs.length - 1; j >= 0; j--)
                {
                    NameComponent inner = bSigs[j];

                    if (inner != null && NameUtils.componentsEqual(outer, inner)) {
                        // Clearing the slot stops one b component from matching two components of
                        // a, e.g. a = {X, X} against b = {X, Y} fails on the second X.
                        bSigs[j] = null;
                        found = true;
                        break;
                    }
                }

            } else {

                for (int j = 0; j != bSigs.length; j++) {
                    NameComponent inner = bSigs[j];

                    if (inner != null && NameUtils.componentsEqual(outer, inner)) {
                        bSigs[j] = null;
                        found = true;
                        break;
                    }
                }
            }

            if (!found) {
                return false;
            }
        }

        return true;
    }
    
    @Override
    public final int calculateHashCode(DistinguishedName store) {
        int hash = 0;

        NameComponent[] sigs = store.getComponents();

        for (int i = 0; i != sigs.length; i++) {

        	NameComponent signer = sigs[i];

        	// Multi-valued components add every type and value, and XOR keeps the result
        	// independent of value order.
        	if (signer.values.size() > 1){
            
                TypeAndValue[] sigAttrs = signer.getTypesAndValues();
                for (int j = 0; j != sigAttrs.length; j++) {
                    hash ^= sigAttrs[j].type.hashCode();
                    hash ^= NameUtils.canonicalize(NameUtils.valueToString(sigAttrs[j].value)).hashCode();
                }
            } else {
                hash ^= (signer.values.size() == 0 ? null : TypeAndValue.of(signer.values.get(0))).type.hashCode();
                hash ^= NameUtils.canonicalize(NameUtils.valueToString((signer.values.size() == 0 ? null : TypeAndValue.of(signer.values.get(0))).value)).hashCode();
            }
        }

        return hash;
    }

    @Override
    public final AsnEncodable stringToValue(ObjectId selection, String value)
    {
		// A leading '#' marks a hex-encoded value.
		if (value.length() != 0 && value.charAt(0) == '#') {
			try {
				// Two hex digits follow the '#' for each byte: "#0a1b" has length 5, giving (5 -
				// 1) / 2 = 2 bytes from characters 1-2 and 3-4; an odd trailing digit is ignored.
				byte[] v = new byte[(value.length() - 1) / 2];
				for (int i = 0; i != v.length; i++){

					int index = 2 * i;

					char ch = value.charAt(index + 1);
					char cl = value.charAt(index + 2);

					v[i] = (byte)((NameUtils.hexValue(ch) << 4) | NameUtils.hexValue(cl));
				}

				return AsnPrimitive.fromBytes(v);

			} catch (IOException e) {
				throw new ValueParsingException("can't recode value for oid "
						+ selection.identifier);
			}
		}
		
		// A leading backslash escapes the first character, so "\#x" is parsed as the text "#x"
		// rather than as hex.
		if (value.length() != 0 && value.charAt(0) == '\\') {
            value = value.substring(1);
        }

        return parseValue(selection, value);
    }

    public AsnEncodable parseValue(ObjectId key, String value) {
        return new Utf8StringValue(value);
    }

    /**
     * Returns a shallow copy whose keys and values are the same objects as in the original table.
     */
    public static Hashtable copy(Hashtable table) {
        Hashtable newTable = new Hashtable();
        Enumeration keys = table.keys();

        while (keys.hasMoreElements()) {
            java.lang.Object key = keys.nextElement();
            newTable.put(key, table.get(key));
        }

        return newTable;
    }

}
