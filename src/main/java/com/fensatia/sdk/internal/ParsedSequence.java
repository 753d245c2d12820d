/*
 * Extracts an optional Boolean flag and an optional integer from a sequence of up to two elements;
 * a missing flag is false and a missing integer is zero.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.util.Vector;

/*
 * Reads an optional leading boolean flag and an optional integer from a parsed sequence.
 */
public final class ParsedSequence {
    
    public final boolean  flag;
    public final int      number;
    
    public ParsedSequence(Vector parameters)
    {
        if (parameters.size() == 0)
        {
            flag     = false;
            number = 0;
        }
        else if (parameters.elementAt(0) instanceof Boolean)
        {
            flag     = ((Boolean)parameters.elementAt(0)).booleanValue();
            if (parameters.size() > 1) {
            	// The element must be a BigInteger, and intValue keeps only its low 32 bits.
            	number = ((BigInteger)parameters.elementAt(1)).intValue();
            } else {
            	number = 0;
            }
        }
        else
        {
            flag    = false;
            number = ((BigInteger)parameters.elementAt(0)).intValue();
            
            // Without a leading Boolean, only one element is allowed: [5] yields false and 5,
            // while [5, 6] throws.
            if (parameters.size() > 1)
            {
                throw new IllegalArgumentException("wrong sequence in constructor");
            }
        }
    }
}
