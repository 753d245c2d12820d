/*
 * An external value already held in plain and DER form, so both conversions return the object
 * itself.
 */
package com.fensatia.sdk.internal;

public
final
class EntryHolder extends ExternalValue
{
   public
   EntryHolder(IdentifierElement Map, IntegerElement key, Primitive value,
                int encoding, Primitive defaultInstanceForTypeProtoC)
   {
      super(Map, key, value, encoding, defaultInstanceForTypeProtoC);
   }

   @Override
   public
   final
   Primitive toPlainForm()
   {
      return this;
   }

   @Override
   public
   final
   EncodedSequence buildSequence()
   {
      // Capacity 4 covers the most entries this method adds: identifier, index, descriptor and
      // content.
      EncodableVector sub = new EncodableVector(4); // no need to grow

      if (this.identifier != null)
      {
         sub.add(this.identifier);
      }
      if (this.index != null)
      {
         sub.add(this.index);
      }
      if (this.descriptor != null)
      {
         sub.add(this.descriptor.toPlainForm());
      }
      // The content is always added last, wrapped in a tag numbered by encoding, with the flag set
      // only when encoding is 0.
      sub.add(new TaggedElement(this.encoding == 0, this.encoding, this.content));

      return new ListSequence(sub);
   }

   @Override
   public
   final
   Primitive toDerForm()
   {
      return this;
   }

   public
   EntryHolder(ListSequence sequence)
   {
      super(sequence);
   }
}
