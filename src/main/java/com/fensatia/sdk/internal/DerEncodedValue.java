/*
 * A primitive encoded value whose content bytes are either the DER encoding of an Encodable or an
 * array supplied directly.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class DerEncodedValue extends ByteValue {

   public DerEncodedValue(Encodable asn1Primitive) throws IOException {
      super(asn1Primitive.toPrimitive().getEncoded("DER"));
   }

   public DerEncodedValue(final byte[] array) {
      super(array);
   }

   @Override
   public final boolean isConstructed() {
      return false;
   }

   @Override
   public final int encodedLength(final boolean b) {
      return EncodingOutput.encodedLength(b, this.bytes.length);
   }

   @Override
   public final void encode(final EncodingOutput out, final boolean b) throws IOException {
      // Writes the bytes under tag 4, the ASN.1 OCTET STRING tag, as a primitive value.
      out.writeEncoded(b, 4, this.bytes);
   }

   /**
    * The value is already in definite and DER form, so both conversions return this same object.
    */
   @Override
   public final EncodedPrimitive toDefiniteForm() {
      return this;
   }

   @Override
   public final EncodedPrimitive toDerForm() {
      return this;
   }
}
