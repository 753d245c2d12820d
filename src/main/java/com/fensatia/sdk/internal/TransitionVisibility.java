/*
 * Holds a key, an integer type and an optional StructuredValue that are read from or written as an
 * encoded sequence. The sequence constructor reads elements 0, 1 and 2 in order. The direct
 * constructor fixes the key at 0. toPrimitive writes the three fields back in that same order as a
 * DER sequence.
 */
package com.fensatia.sdk.internal;

public final class TransitionVisibility extends EncodableObject
{
   private final EncodedInteger key;

   public final int type;

   public final StructuredValue value;

   public TransitionVisibility(EncodedSequence asyncInfo)
   {
      key = EncodedInteger.getInstance(asyncInfo.getObjectAt(0));
      type = EncodedInteger.getInstance(asyncInfo.getObjectAt(1)).intValue();
      Encodable obj = asyncInfo.getObjectAt(2);

      // Element 2 is kept as-is when it is already a StructuredValue; otherwise it is wrapped from
      // a sequence, and null stays null.
      if (obj instanceof StructuredValue)
      {
         value = (StructuredValue) obj;
      }
      else
      {
         value = (obj != null) ? new StructuredValue(EncodedSequence.getInstance(obj)) : null;
      }
   }

   /**
    * Encodes the key, type and value as a sequence.
    *
    * @return an <code>EncodedPrimitive</code> object representing this object.
    */
   @Override
   public final EncodedPrimitive toPrimitive() {
       EncodableVector dout = new EncodableVector();

       dout.add(key);
       dout.add(new EncodedInteger(type));
       dout.add(value);

       return new DerSequence(dout);
   }

   public TransitionVisibility(int type, StructuredValue value)
   {
      // Every object built this way carries key 0, whatever type and value are passed in.
      key = new EncodedInteger(0L);
      this.type = type;
      this.value = value;
   }
}
