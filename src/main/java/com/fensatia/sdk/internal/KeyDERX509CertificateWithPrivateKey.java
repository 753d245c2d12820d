/*
 * Key record that pairs DER certificate bytes, held by KeyBase, with private key data. It is valid
 * only when both parts are valid. Serialization writes the base fields and then the private key
 * through KeySerializer.Default, and equality and hashing use the certificate bytes and the
 * private key.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class KeyDERX509CertificateWithPrivateKey
   extends KeyBase
{
   protected PrivateKeyData privateKey;

   public KeyDERX509CertificateWithPrivateKey(byte[] certificate, PrivateKeyData privateKey) {
      super(certificate);
      new EmptyPrivateKeyData();
      this.privateKey = privateKey;
   }

   /**
    * Starts with an empty private-key placeholder so that readFrom can fill the instance.
    */
   public KeyDERX509CertificateWithPrivateKey() {
      this.privateKey = new EmptyPrivateKeyData();
   }

   @Override
   public final boolean isValid() {
      return super.isValid() && this.privateKey.isValid();
   }

   @Override
   public final void writeTo(DataOutputStream dos)throws IOException {
      super.writeTo(dos);
      KeySerializer.Default.write(dos, this.privateKey);
   }

   @Override
   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else if (getClass() != o.getClass()) {
         return false;
      } else {
         KeyDERX509CertificateWithPrivateKey other = (KeyDERX509CertificateWithPrivateKey)o;
         return ByteArrays.equals(this.certificate, other.certificate) && (this.privateKey == other.privateKey || this.privateKey != null && this.privateKey.equals(other.privateKey));
      }
   }



   public final PrivateKeyData getPrivateKey() {
      return this.privateKey;
   }

   @Override
   public int hashCode() {
      int hash = 0;
      for (int i = 0; i < this.certificate.length; ++i) {
         // Each signed byte is shifted left by 0 to 3 bits in turn. For example, bytes {1, 1} give
         // 1 + 2 = 3, and then 71 * (213 + 3) = 15336 plus the key's hash.
         hash += this.certificate[i] << i % 4;
      }
      hash = 71 * (213 + hash) + (this.privateKey != null ? this.privateKey.hashCode() : 0);
      return hash;
   }

   @Override
   public final void readFrom(DataInputStream dis)throws IOException {
      super.readFrom(dis);
      // Must follow writeTo's order: base fields first, then the private key.
      this.privateKey = ((PrivateKeyData)KeySerializer.Default.read(dis));
   }

   @Override
   public String toString() {
      return "KeyDERX509CertificateWithPrivateKey{certificate=" + Base64Encoder.encode(this.certificate) + ", privateKey=" + this.privateKey + '}';
   }
}
