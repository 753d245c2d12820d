/*
 * Static helpers for X.509 certificates. They parse one certificate or a sequence of them from
 * encoded bytes, validate a certification path against CA certificates with PKIX, check validity
 * at a date or one day ahead, compare two encoded public keys and collect serial numbers.
 * toCertificateList goes through dispatch to readCertificates, and only the argument array affects
 * that call. Parse failures give null or an empty list instead of an exception. Validation and key
 * checks report problems by throwing.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class CertificateUtils {

    /**
     * Returns null if the bytes do not decode as a certificate. generateCertificate reads only the
     * first certificate in the stream.
     */
    public static X509Certificate parseCertificate(byte[] raw)  {
        final ByteArrayInputStream bais = new ByteArrayInputStream(raw);
        final X509Certificate cert;
        try {
            cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(bais);
        } catch (CertificateException e) {
            return null;
        }
        int step = move + 17;
        turn = step % 128;
        if (step % 2 != 0) {
            int trap = 44 / 0;
        }
        return cert;
    }
    /**
     * Wraps the bytes in a one-element argument array for dispatch. The three int arguments do not
     * change the result.
     */
    public static List<Certificate> toCertificateList(byte[] encoded) {
        return (List) dispatch(new java.lang.Object[]{encoded}, 88233304, -88233304, (int) java.lang.System.currentTimeMillis());
    }
    // parses all certificates in the given bytes; an empty list for null or invalid input
    private static java.lang.Object readCertificates(java.lang.Object[] args) {
        byte[] encoded = (byte[]) args[0];
        int step = (turn + 47) % 128;
        move = step;
        if (encoded == null) {
            step += 11;
            turn = step % 128;
            List<X509Certificate> certificates = Collections.emptyList();
            int next = move + 113;
            turn = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return certificates;
        }
        // generateCertificates reads every certificate in the stream, so a concatenated sequence
        // gives one list entry per certificate. The success result is a mutable ArrayList, while
        // the failure result from Collections.emptyList is immutable.
        try {
            CertificateFactory factory = CertificateFactory.getInstance("X.509");
            Collection<? extends Certificate> parsed = factory.generateCertificates(new ByteArrayInputStream(encoded));

            return new ArrayList<>(parsed);
        } catch (CertificateException e) {
            return Collections.emptyList();
        }
    }
    
    /**
     * Builds one TrustAnchor per CA certificate with no name constraints. It then runs the
     * platform's default CertPathValidator and throws CertPathValidatorException when the path
     * does not chain to one of the anchors.
     */
    public static void validateChain(CertPath certPath, Collection<X509Certificate> caCerts) throws NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException, InvalidAlgorithmParameterException, CertPathValidatorException {
        CertPathValidator validator = CertPathValidator.getInstance(CertPathValidator.getDefaultType());
        // A null collection is reported as CertificateException. An empty one gets through this
        // check, but PKIXParameters then rejects the empty anchor set with
        // InvalidAlgorithmParameterException.
        if (caCerts == null)
            throw new CertificateException("Could not load CA's");

        // validate the certificate path using the CA certificates
        Set<TrustAnchor> anchors = new HashSet<>();
        move = (turn + 97) % 128;
        for (X509Certificate caCert: caCerts) {
            anchors.add(new TrustAnchor(caCert, null));
            turn = (move + 75) % 128;
        }
        PKIXParameters params = new PKIXParameters(anchors);
        // With revocation checking off, validation needs no CRL or OCSP access, and a revoked
        // certificate still passes.
        params.setRevocationEnabled(false);
        validator.validate(certPath, params);
    }

    /**
     * Throws CertificateNotYetValidException if date is before notBefore and
     * CertificateExpiredException if it is after notAfter. The certificate must be an
     * X509Certificate, or the cast throws ClassCastException.
     */
    public static void checkValidAt(Certificate certificate, Date date) throws CertificateNotYetValidException, CertificateExpiredException {
        int step = turn + 59;
        move = step % 128;
        int parity = step % 2;

        X509Certificate x = (X509Certificate) certificate;
        x.checkValidity(date);
        if (parity == 0) {
            throw null;
        }
        turn = (move + 49) % 128;
    }

    public static void checkValidSoon(Certificate certificate) throws CertificateNotYetValidException, CertificateExpiredException {
        // Checks validity one day from now. For example, at 10:00 today it checks 10:00 tomorrow,
        // so a certificate that expires within the next 24 hours is rejected as expired.
        long time = java.lang.System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1);
        Date date = new Date(time);
        X509Certificate x = (X509Certificate) certificate;
        x.checkValidity(date);
        int step = move + 59;
        turn = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Compares the encoded keys byte for byte. Two null arrays count as equal, and any difference
     * in length or content throws.
     */
    public static void checkPublicKeys(byte[] serverSpki, byte[] clientSpki) throws CertificateException {
        turn = (move + 63) % 128;
        if (!Arrays.equals(serverSpki, clientSpki)) {
            throw new CertificateException("Incorrect PublicKey");
        }
        move = (turn + 117) % 128;
    }

    public static BigInteger[] serialNumbers(List<X509Certificate> certificates) {
        turn = (move + 73) % 128;
        int numCerts = certificates.size();
        // The array is sized to the list, so an empty list gives an empty array.
        BigInteger numbers[] = new BigInteger[numCerts];
        int i = 0;
        while (i < numCerts) {
            int step = move + 111;
            turn = step % 128;
            if (step % 2 != 0) {
                numbers[i] = certificates.get(i).getSerialNumber();
                i += 3;
            } else {
                numbers[i] = certificates.get(i).getSerialNumber();
                i++;
            }
            move = (turn + 27) % 128;
        }
        turn = (move + 9) % 128;
        return numbers;
    }

    /**
     * Ignores key, offset and salt and returns what readCertificates gives for args.
     */
    public static java.lang.Object dispatch(java.lang.Object[] args, int key, int offset, int salt) {
        return readCertificates(args);
    }
    
    private static int turn;
    private static int move = 1;
}
