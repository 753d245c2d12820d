package com.fensatia.sdk.internal;

public final class EncodedReferencedValue extends ReferencedValue {

    public EncodedReferencedValue(ValueList view) {
        this(SequenceFactory.create(view));
    }

    @Override
    public final EncodedValue toEncodedValue() {
        return this;
    }

    @Override
    public final ValueSequence buildSequence() {
        ValueList conf = new ValueList(4);
        if (identifier != null) {
            conf.add(identifier);
        }
        if (number != null) {
            conf.add(number);
        }
        if (descriptor != null) {
            conf.add(descriptor.toEncodedValue());
        }
        // The content is tagged with the encoding number, explicitly when the encoding is 0.
        conf.add(new TaggedValue(encoding == 0, encoding, content));
        return new EncodedSequence(conf);
    }

    public EncodedReferencedValue(ReferenceIdentifier dispatcher, ReferenceNumber storage, EncodedValue poller, int persistence, EncodedValue parent) {
        super(dispatcher, storage, poller, persistence, parent);
    }

    public EncodedReferencedValue(EncodedSequence conf) {
        super(conf);
    }
}
