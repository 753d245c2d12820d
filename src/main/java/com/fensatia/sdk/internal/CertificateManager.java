/*
 * Keeps one user certificate in a CertificateStorage and caches its bytes, its parsed form and its
 * storage key. A fixed alias entry holds the key under which the current certificate lives.
 * alias() resolves that key once, and loadCertificate reads and parses the certificate under it,
 * deleting the entry if it is untrusted or not version 1. install validates a new certificate,
 * writes it under pendingCertificate, repoints the fixed alias there and then deletes the old
 * entry. uniqueBytes supplies random keys that storage does not yet use.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class CertificateManager {
   byte[] pendingCertificate;
   final CertificateStorage storage;
   private static byte[] defaultAliasBytes = "eCertX509UserCertAlias".getBytes();
   private static byte[] defaultCertBytes = "eCertX509UserCert".getBytes();
   private byte[] certificateBytes;
   private UserCertificate certificateString;
   private byte[] aliasBytes;

   public CertificateManager(CertificateStorage storage) {
      this.storage = storage;
   }

   /**
    * Resolves the storage key once and caches it. Lookup failures are swallowed, and a null or
    * empty result falls back to defaultCertBytes, so callers never get null.
    */
   private byte[] alias() {
      if(this.aliasBytes == null) {
         try {
            this.aliasBytes = this.storage.lookupAlias(defaultAliasBytes);
         } catch (StorageException e) {
         } catch (IOException e) {
         }

         if(this.aliasBytes == null || this.aliasBytes.length == 0) {
            this.aliasBytes = defaultCertBytes;
         }
      }

      return this.aliasBytes;
   }

   private void loadCertificate() {
      EncodingName encodingName = null;

      try {
         this.certificateBytes = this.storage.load(this.alias());
         encodingName = this.storage.loadCharset(this.alias());
      } catch (StorageException e) {
         e.getMessage();
      }

      // Both parts must load. If loadCharset throws after load succeeded, encodingName stays null
      // and the loaded bytes are dropped here.
      if(this.certificateBytes == null || encodingName == null) {
         this.certificateBytes = null;
      } else {
         UserCertificate certificateString = null;

         try {
            certificateString = new UserCertificate(new ByteArrayInputStream(this.certificateBytes), false, encodingName);
         } catch (Exception e) {
            e.getMessage();
            this.certificateBytes = null;
            return;
         }

         // Only a trusted version-1 certificate is cached. Any other is removed from storage so
         // later calls do not parse it again.
         if(certificateString.trusted && certificateString.version == 1) {
            this.certificateString = certificateString;
         } else {
            this.certificateBytes = null;
            this.certificateString = null;

            try {
               this.storage.delete(this.alias());
            } catch (StorageException e) {
            } catch (IOException e) {
            }
         }

      }
   }

   public final byte[] certificate() {
      // A missing certificate is not remembered, so while nothing valid is stored each call
      // repeats the storage read.
      if(this.certificateBytes == null) {
         this.loadCertificate();
      }

      return this.certificateBytes;
   }

   public final UserCertificate commonName() {
      if(this.certificateString == null) {
         this.loadCertificate();
      }

      return this.certificateString;
   }

   public final byte[] uniqueBytes() {
      // Draws random keys until storage reports no entry for one. A StorageException ends the loop
      // and returns that candidate unchecked.
      while(true) {
         byte[] loadedBytes = RandomBytes.generate();

         try {
            if(this.storage.load(loadedBytes) == null) {
               return loadedBytes;
            }
         } catch (StorageException e) {
            e.getMessage();
            return loadedBytes;
         }
      }
   }

   private static void validateCertificate(UserCertificate certificateString) throws CertificateException {
      if(!certificateString.trusted) {
         throw new CertificateException("Untrusted user certificate.");
      } else if(certificateString.version != 1) {
         throw new CertificateException("User certificate not marked as user certificate.");
      } else {
         RsaKeyPair keyPair = new RsaKeyPair();
         byte[] bytes = RandomBytes.generate(32);
         boolean areKeysValid = false;

         try {
            // Signs 32 random bytes with a fresh key pair and verifies the signature. An exception
            // from either step counts as a failed check.
            areKeysValid = certificateString.verify(keyPair, bytes, certificateString.sign(keyPair, bytes));
         } catch (Exception e) {
         }

         if(!areKeysValid) {
            throw new CertificateException("Certificate RSA key pair validation failed.");
         }
      }
   }

   /**
    * Expects pendingCertificate to hold the key for the new entry before the call. If the bytes
    * fail to parse, it returns without changing anything; validation and common-name failures
    * throw.
    */
   public final void install(byte[] certificateBytes, CertificateBundle bundle) throws CertificateException {
      CharsetConfig charsetConfig = (CharsetConfig) bundle.charset;
      UserCertificate certificateString;
      try {
         certificateString = new UserCertificate(new ByteArrayInputStream(certificateBytes), false, charsetConfig);
      } catch (Exception e) {
         return;
      }

      validateCertificate(certificateString);
      UserCertificate commonName = this.commonName();
      // On renewal the new certificate must keep the common name of the loaded one. When none is
      // loaded, any name is accepted.
      if(commonName != null && !commonName.commonName.equals(certificateString.commonName)) {
         throw new CertificateException("Certificate renewal Common Name validation failed.");
      } else {
         try {
            this.storage.save(this.pendingCertificate, certificateBytes);
         } catch (Exception e) {
            throw new CertificateException("Couldn\'t persist certificate", e);
         }

         // Read before aliasBytes is replaced below, so this is the old key that is deleted
         // afterwards.
         byte[] alias = this.alias();

         // Points the fixed alias entry at the new key. If this fails, the copy just saved is
         // deleted so no orphan entry remains, and the old certificate stays current.
         try {
            this.storage.store(defaultAliasBytes, this.pendingCertificate);
         } catch (StorageException e) {
            try {
               this.storage.delete(this.pendingCertificate);
            } catch (StorageException ignored) {
            } catch (IOException ignored) {
            }

            throw new CertificateException("Couldn\'t persist certificate", e);
         } catch (IOException e) {
            try {
               this.storage.delete(this.pendingCertificate);
            } catch (StorageException ignored) {
            } catch (IOException ignored) {
            }

            throw new CertificateException("Couldn\'t persist certificate", e);
         }

         this.aliasBytes = this.pendingCertificate;
         this.pendingCertificate = null;

         // Deleting the old entry is best effort: a failure leaves it stored, but the alias
         // already points to the new one.
         try {
            this.storage.delete(alias);
         } catch (StorageException e) {
         } catch (IOException e) {
         }

         this.certificateBytes = certificateBytes;
         this.certificateString = certificateString;
      }
   }
}
