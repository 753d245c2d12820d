/*
 * Encodes a sequence in DER form, with the total encoded length of its elements cached in
 * cachedSize once first computed so that later encodedLength and encode calls reuse it. The cache
 * is filled either lazily by getContentSize or, for sequences of up to 16 elements, inside encode
 * itself while each element is converted once.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A sequence whose encoded contents length is computed once and cached.
 */
public final class CachedSizeArray extends EncodedSequence {

  /**
   * A negative value means the content length has not been computed yet; once set it is never
   * reset, so the elements are assumed not to change after the first length query.
   */
  private int cachedSize = -1;

  public CachedSizeArray(Encodable[] elementArray) {
    super(elementArray, (byte) 0);
  }

  public CachedSizeArray(EncodableVector vector) {
    super(vector);
  }

  public CachedSizeArray(Encodable element) {
    super(element);
  }

  public CachedSizeArray() {
  }

  /**
   * Sums each element's full encoded length, tag and length prefix included (the true argument),
   * and stores the total so later calls skip the loop.
   */
  private int getContentSize() throws IOException {
    if (cachedSize < 0) {
      int size = 0;
      for (Encodable element : elements) {
        size += element.toPrimitive().toDerForm().encodedLength(true);
      }
      cachedSize = size;
    }
    return cachedSize;
  }

  @Override
  public final ExternalValue toExternal() {
    return new SequenceExternal(this);
  }

  @Override
  public final EncodedSet toSet() {
    return new ElementSet(false, toElementArray());
  }

  @Override
  public final Primitive toDerForm() {
    return this;
  }

  @Override
  public final int encodedLength(boolean forCache) throws IOException {
    // The result covers the tag and length prefix as well as the cached content size.
    return Asn1Writer.encodingLength(forCache, getContentSize());
  }

  @Override
  public final EncodedBitString toBitString() {
    return new FlatBitString(BitStringFlattener.flatten(bitStringParts()));
  }

  @Override
  public final EncodedOctetString toOctetString() {
    return new FlatOctetString(OctetStringFlattener.flatten(octetStringParts()));
  }

  @Override
  public final void encode(Asn1Writer out, boolean forCache) throws IOException {
    if (forCache) {
      // sequence tag
      out.stream.write(48);
    }
    Asn1Writer subout = out.derWriter();
    final int N = elements.length;
    // For small uncached sequences, each element is converted to DER form once, and the same
    // objects are used both to total the length and to write, which avoids converting each element
    // twice.
    if (cachedSize < 0 && N <= 16) {
      // compute each element's encoding once and reuse it for writing
      Primitive[] msgs = new Primitive[N];
      int size = 0;
      for (int i = 0; i < N; i++) {
        size += (msgs[i] = elements[i].toPrimitive().toDerForm()).encodedLength(true);
      }
      cachedSize = size;
      out.writeLength(size);
      for (int i = 0; i < N; i++) {
        subout.writePrimitive(msgs[i]);
      }
      return;
    }

    // Larger or already measured sequences write the cached length first, then the elements one by
    // one.
    out.writeLength(getContentSize());
    for (int i = 0; i < N; i++) {
      subout.writePrimitive(elements[i].toPrimitive());
    }
  }
}
