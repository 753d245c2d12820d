/*
 * Pairs a SequenceValue with an octet string and converts the pair to and from a two-element
 * encoded sequence. Two constructors build the octet string from raw bytes or from an encodable
 * value, and the third reads an existing sequence. toEncodedObject writes the SequenceValue first
 * and the octet string second, which is the order the sequence constructor reads them in.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Enumeration;

public final class AutoHandwritingEnabled extends EncodableObject {
    public OctetString octetString;
    public SequenceValue sequenceValue;

    @Override
    public final EncodedObject toEncodedObject() {
        EncodableList list = new EncodableList(2);
        list.add(this.sequenceValue);
        list.add(this.octetString);
        return new SequenceObject(list);
    }

    public AutoHandwritingEnabled(SequenceValue sequenceValue, byte[] bytes) {
        this.octetString = new OctetStringValue(bytes);
        this.sequenceValue = sequenceValue;
    }

    public AutoHandwritingEnabled(SequenceValue sequenceValue, Encodable encodable) throws IOException {
        this.octetString = new OctetStringValue(encodable);
        this.sequenceValue = sequenceValue;
    }

    public AutoHandwritingEnabled(EncodedSequence sequence) {
        // Any other size, such as 3, throws IllegalArgumentException with the message "Bad
        // sequence size: 3".
        if (sequence.size() != 2) {
            throw new IllegalArgumentException(new StringBuilder("Bad sequence size: ").append(sequence.size())
                    .toString());
        }
        Enumeration elements = sequence.elements();
        Object first = elements.nextElement();
        // An element that is already a SequenceValue is used as is, any other non-null element is
        // wrapped after EncodedSequence.from converts it, and null leaves the field null.
        this.sequenceValue = first instanceof SequenceValue ? (SequenceValue) first : first != null ? new SequenceValue(EncodedSequence.from(first)) : null;
        this.octetString = OctetStringValue.from(elements.nextElement());
    }
}
