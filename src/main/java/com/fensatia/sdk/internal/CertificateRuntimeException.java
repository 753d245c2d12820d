/*
 * Unchecked exception visible in this package that carries only a message.
 */
package com.fensatia.sdk.internal;

final class CertificateRuntimeException extends RuntimeException {
   public CertificateRuntimeException(String message) {
      super(message);
   }
}
