/*
 * Parses a DER-encoded X.509 certificate from a stream, checks its fields and its RSA signature
 * against a known issuer key, and then offers RSA encryption, decryption, signing and verification
 * with its keys. The constructor reads the outer three-part sequence, hashes the to-be-signed
 * bytes with the digest chosen by the signature algorithm, turns extensions into chain, usage and
 * type flags, and finally verifies through verifyCached against either its own key or an issuer
 * entry looked up by name. A static Hashtable shared by all instances holds issuer entries, and
 * any certificates following the first in the stream are parsed into a private copy of it so the
 * first can be checked against them.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Extracts the certificate data.
 */ 
public final class Certificate {

    /**
     * Shared by process and decrypt, which re-init it on every call, so concurrent calls on one
     * instance would interleave init and processBlock on the same cipher.
     */
    protected AsymmetricBlockCipher cipher = new Pkcs1Encoding(new RsaEngine());
    public final TbsCertificate tbsCertificate;
    public final BigInteger serialNumber;
    public final String commonName;
    /**
     * Null unless a key was passed as the better argument, and sign and decrypt depend on it.
     */
    public final RsaKeyParameters privateKey;
    public RsaKeyParameters publicKey;
    public final boolean signatureValid;
    /**
     * True when the signature verified, except that a self-signed certificate is only marked
     * cached when it was also stored in the static cache.
     */
    public final boolean cached;
    /**
     * Serial number of the self-signed certificate at the top of the verified chain, carried down
     * through cache entries; zero when the signature was not verified.
     */
    public final BigInteger resolvedSerialNumber;
    /**
     * -1 when no extended-key-usage purpose was recognized, 1 for the purpose the code calls user,
     * 2 for company, and 3 for every self-signed certificate whatever its extensions.
     */
    public final int status;
    /**
     * Process-wide issuer store mapping issuer or subject name objects to CachedCertificate;
     * written only when beCached is true and no private copy is in use.
     */
    private static Hashtable cache = new Hashtable();
    
    /**
     * Issuer record holding the key used to check signatures, the validity dates and the root
     * serial number to propagate to certificates it signs.
     */
    public final class CachedCertificate {
        public final RsaKeyParameters publicKey;
        public final Date notBefore;
        public final Date notAfter;
        public final BigInteger serialNumber;
        
        public CachedCertificate(RsaKeyParameters publicKey, Date notBefore, Date notAfter, BigInteger serialNumber) {
            this.publicKey = publicKey;
            this.notBefore = notBefore;
            this.notAfter = notAfter;
            this.serialNumber = serialNumber;
        }
    }
    
    /**
     * Same as passing beCached false: the certificate is checked against the static cache but adds
     * nothing to it.
     */
    public Certificate(InputStream certData)
        throws Exception {
        this(certData, false);
    }
    
    /**
     * Left-pads the serial's two's-complement bytes with zeros to exactly 20 bytes, e.g. serial
     * 258 gives 0x01,0x02 placed at indexes 18 and 19; an encoding longer than 20 bytes keeps only
     * its first 20 bytes.
     */
    public final byte[] getSerialBytes(){
        byte[] data = serialNumber.toByteArray();
        byte[] target = new byte[20];
        int copyLength = data.length <= target.length ? data.length : target.length;
        System.arraycopy(data, 0, target, target.length - copyLength, copyLength);
        return target;
    }   
    
    /**
     * Runs one PKCS#1 block through the cipher with this certificate's public key, so data must
     * fit within a single block for the key size.
     */
    public final byte[] process(boolean forEncryption, byte[] data) throws Exception{
        RsaKeyParameters kp = this.publicKey;        
        cipher.init(forEncryption,new ParametersWithRandom(kp,RandomSource.secureRandom()));
        return cipher.processBlock(data, 0, data.length);
    }
    
    /**
     * Checks an RSA digest signature over all of signedData using this certificate's public key.
     */
    public final boolean verify(Digest dig, byte[] signedData, byte[] sig) throws Exception{
        RsaKeyParameters kp = this.publicKey;
        Signer signer = new RsaDigestSigner(dig);
        signer.init(false, new ParametersWithRandom(kp,RandomSource.secureRandom()));
        signer.update(signedData, signedData.length);
        return signer.verifySignature(sig);
    }
    
    /**
     * Needs privateKey, which is only set when a key was supplied at construction.
     */
    public final byte[] sign(Digest dig, byte[] data) throws Exception {
        RsaKeyParameters kp = this.privateKey;
        Signer signer = new RsaDigestSigner(dig);
        signer.init(true, new ParametersWithRandom(kp,RandomSource.secureRandom()));
        signer.update(data, data.length);
        return  signer.generateSignature();
    }
    
    /**
     * Decrypts a single PKCS#1 block with the supplied private key, reusing the shared cipher
     * field.
     */
    public final byte[] decrypt(byte[] cipherText) throws Exception {
        RsaKeyParameters kp = this.privateKey;;
        cipher.init(false,new ParametersWithRandom(kp,RandomSource.secureRandom()));
        return cipher.processBlock(cipherText, 0, cipherText.length);
    }
    
    public Certificate(InputStream certData, boolean beCached)
        throws Exception {
        this(certData, beCached, null);
    }

    public Certificate(InputStream certData, boolean beCached, 
            RsaKeyParameters better)
        throws Exception {
        this(certData, beCached, better, null);
    }

    /**
     * Does all parsing and verification; userCache is non-null only for certificates read from the
     * tail of a stream, so they register issuers in a copy rather than in the static cache.
     */
    private Certificate(InputStream certData, boolean beCached, 
            RsaKeyParameters better, Hashtable userCache)
        throws Exception {
        DerParser derParser = new DerParser(certData);
        Vector seq = (Vector)derParser.readObject(false);
        // Remaining bytes are read as further certificates, and each nested call recurses before
        // validating itself, so the last certificate in the stream is processed first; an order of
        // leaf first, root last lets every issuer be cached before its subject is checked.
        if (certData.available() > 0) {
            // Copies the static cache so entries from the tail stay private to this parse while
            // issuers already known globally remain visible.
            if (userCache == null) {
                Hashtable cache = new Hashtable();
                Enumeration keys = Certificate.cache.keys();
                while (keys.hasMoreElements()) {
                    Object key = keys.nextElement();
                    cache.put(key, Certificate.cache.get(key));
                }
                userCache = cache;
            }
            while (certData.available() > 0) {
                new Certificate(certData, true, null, userCache);
            }
        }
        
        // Expects exactly three elements: to-be-signed data, signature algorithm and signature
        // value.
        if (seq.size() != 3) {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }                   
        //
        // get the certificate structure
        // 
        byte[] tbsEnc = (byte[])seq.elementAt(0);
        derParser = new DerParser(new ByteArrayInputStream(tbsEnc));
        this.tbsCertificate = new TbsCertificate((Vector)derParser.readObject());
        
        // signature type
        derParser = new DerParser(new ByteArrayInputStream((byte[])seq.elementAt(1)));
        Vector x509Sig = (Vector)derParser.readObject(true);
        
        // signature
        derParser = new DerParser(new ByteArrayInputStream((byte[])seq.elementAt(2)));
        byte x509Encrypted[] = (byte[])derParser.readObject(true);
        byte x509Digest[] = null;
        if (x509Sig != null) {
            AlgorithmIdentifier algorithm = new AlgorithmIdentifier((Vector)x509Sig);
            String oid = algorithm.algorithm;
            // Both algorithm identifiers must agree, so an algorithm outside the signed part
            // cannot differ from the one inside it.
            if (!this.tbsCertificate.signature.algorithm.equals(oid)) {
                throw new Exception("X509 and TBS signature algorithm mismatch.");
            }
            Digest digest;
            // Only four signature identifiers map to a digest; this one and any other are
            // rejected.
            if (oid.equals("1.2.840.113549.1.1.4")) {
                throw new Exception("Unsupported hashing algorithm.");
            } else if (oid.equals("1.2.840.113549.1.1.5")) {
                digest = new SHA1Digest();
            } else if (oid.equals("1.2.840.113549.1.1.11")) {
                digest = new SHA256Digest();
            } else if (oid.equals("1.2.840.113549.1.1.12")) {
                digest = new SHA384Digest();
            } else if (oid.equals("1.2.840.113549.1.1.13")) {
                digest = new SHA512Digest();
            } else {
                throw new Exception("Unsupported hashing algorithm.");
            }
            // Hashes the raw to-be-signed bytes as they appeared in the input; verifyCached
            // compares this digest with the one recovered from the signature.
            x509Digest = new byte[digest.getDigestSize()];
            digest.update(tbsEnc, 0, tbsEnc.length);
            digest.doFinal(x509Digest, 0);
        }

        this.serialNumber = this.tbsCertificate.serialNumber;
        // Equal dates are accepted; only a start later than the end fails.
        if (this.tbsCertificate.notBefore.getTime() > this.tbsCertificate.notAfter.getTime()) {
            throw new Exception("Start date larger than end date.");
        }
        // Null when the subject has no attribute under this key.
        this.commonName = (String)this.tbsCertificate.subject.values.get("2.5.4.3");
        // Only one public-key algorithm is accepted, and its key is then read as a two-element
        // sequence.
        if (!"1.2.840.113549.1.1.1".equals(this.tbsCertificate.subjectPublicKeyInfo.algorithm.algorithm)) {
            throw new Exception("Unsupported asymmetric encryption.");
        }

        DerParser keyDP = new DerParser(new ByteArrayInputStream(this.tbsCertificate.subjectPublicKeyInfo.publicKey));
        Vector key = (Vector)keyDP.readObject(true);
        if (key.size() != 2) {
            throw new IllegalArgumentException("Bad key sequence size: " + key.size());
        }
        
        
        X509Extensions exts = this.tbsCertificate.extensions;
        // chain is -1 without basic constraints, 0 for a CA and 1 otherwise; user is -1 without
        // key usage, 0 when bit value 4 is set and 1 otherwise. Later checks use !(x > 0), so a
        // missing extension counts the same as the permissive value.
        int chain = -1;
        int user = -1;
        int type = -1;
        // Extensions are only consulted for version 3; other versions keep all three flags at -1.
        if (this.tbsCertificate.version == 3 && exts != null) {
            // check basic constraints
            X509Extension exten = (X509Extension) exts.values.get("2.5.29.19");
            if (exten != null) {
                BasicConstraints bc = new BasicConstraints((Vector)new DerParser(new ByteArrayInputStream(exten.value)).readObject());
                chain = bc.isCA ? 0 : 1;
            }
            //check KeyUsage
            exten = (X509Extension) exts.values.get("2.5.29.15");
            if (exten != null) {
                KeyUsage ku = new KeyUsage((byte[])new DerParser(new ByteArrayInputStream(exten.value)).readObject());
                user = (ku.bits & 4) > 0 ? 0 : 1;
            }
            //check Extended KeyUsages
            exten = (X509Extension) exts.values.get("2.5.29.37");
            if (exten != null) {
                ExtendedKeyUsage eku = new ExtendedKeyUsage((Vector)new DerParser(new ByteArrayInputStream(exten.value)).readObject());
                int company = eku.purposes.indexOf("1.3.6.1.5.5.7.3.1");
                int userType = eku.purposes.indexOf("1.3.6.1.5.5.7.3.2");
                // A certificate listing both purposes is rejected outright instead of being given
                // a type.
                if (company >= 0 && userType >= 0) {
                    throw new Exception("Marked as company and user certificate.");
                }
                type = userType >= 0 ? 1: -1;
                if (company >= 0) {
                    type = 2;
                }
            }
        }
        
        // set the private key... if an invalid private key is sent in we freak out
        try {
            if (better != null) {
                this.privateKey = better;
            } else {
                this.privateKey = null;
            }
        } catch (Exception ex) {
            throw new Exception("Private key invalid: " + ex.getMessage());
        }
        
        // get the public key info
        this.publicKey = new RsaKeyParameters(false, (BigInteger)key.elementAt(0), (BigInteger)key.elementAt(1));
        
        // Certificates from a stream tail read and write the private copy; all others use the
        // static cache.
        Dictionary stash = userCache != null ? userCache : Certificate.cache;
        // Issuer equal to subject marks a self-signed certificate, but one flagged not-CA (chain
        // 1) goes to the issuer-lookup branch instead.
        if (this.tbsCertificate.issuer.equals(this.tbsCertificate.subject) && !(chain > 0)) {
            CachedCertificate cc = new CachedCertificate(this.publicKey, this.tbsCertificate.notBefore, this.tbsCertificate.notAfter, this.tbsCertificate.serialNumber);
            // Checked with its own key, since it is its own issuer.
            this.signatureValid = Certificate.verifyCached(cc, x509Digest, x509Encrypted);
            if (!(user > 0)) {
                // Self-signed entries only ever go into the static cache, so a root inside a
                // stream tail is not added to the private copy; the entry is stored whatever
                // signatureValid is, while cached reports the result.
                if (beCached && stash == Certificate.cache) {
                    this.cached = this.signatureValid;
                    stash.put(this.tbsCertificate.issuer, cc);
                } else {
                    this.cached = false;
                }
            } else {
                this.cached = false;
            }
            if (this.signatureValid) {
                this.resolvedSerialNumber = cc.serialNumber;
            } else {
                this.resolvedSerialNumber = BigInteger.ZERO;
            }
            type = 3;
        } else {
            // Finds the issuer by name; without a matching entry the certificate is left
            // unverified rather than rejected.
            CachedCertificate cc = (CachedCertificate) stash.get(this.tbsCertificate.issuer);
            boolean issuerFound = false;
            if (cc != null) {
                issuerFound = Certificate.verifyCached(cc, x509Digest, x509Encrypted);
                // Only CA or unconstrained certificates are stored as issuers for later lookups.
                if (issuerFound && beCached && !(chain > 0)) {
                    // Keeps the issuer's root serial, so a root with serial 7 yields an
                    // intermediate entry with 7 and a leaf resolvedSerialNumber of 7.
                    CachedCertificate foo = new CachedCertificate(this.publicKey, this.tbsCertificate.notBefore, this.tbsCertificate.notAfter, cc.serialNumber);
                    stash.put(this.tbsCertificate.subject, foo);
                }
            }
            this.signatureValid = issuerFound;
            if (this.signatureValid) {
                this.resolvedSerialNumber = cc.serialNumber;
            } else {
                this.resolvedSerialNumber = BigInteger.ZERO;
            }
            this.cached = this.signatureValid;
        }
        this.status = type;
    }
    
    /**
     * Returns false when no issuer entry exists or the digest lengths differ, true on an exact
     * match, and throws when decryption fails or any byte differs.
     */
    private static boolean verifyCached(CachedCertificate cachedCert, byte[] x509Digest, byte[] x509Encrypted)
        throws Exception {
        if (cachedCert != null) {
            byte[] decryptedBytes = null;
            try {
                AsymmetricBlockCipher decoder = new Pkcs1Encoding(new RsaEngine()); 
                decoder.init(false, cachedCert.publicKey);
                decryptedBytes = decoder.processBlock(x509Encrypted, 0, x509Encrypted.length); 
            } catch (Exception ex) {
                throw new Exception("Signature decryption fail");
            }
            DerParser derParser = new DerParser(new ByteArrayInputStream(decryptedBytes));
            // The decrypted block is a DER sequence whose element 1 holds the digest bytes.
            Vector decryptedSig = (Vector)derParser.readObject(true);
            byte[] decryptedDigest = (byte[])decryptedSig.elementAt(1);
            if (x509Digest.length == decryptedDigest.length) {
                int i;
                // Stops at the first differing byte, so i reaches the length only when every byte
                // matched.
                for (i = 0; i < x509Digest.length; i++) {
                    if (x509Digest[i] != decryptedDigest[i]) {
                        break;
                    }
                }
                if (i != x509Digest.length) {
                    throw new Exception("Signature does not match");
                }
                return true;
            } 
        }
        return false;
    }
}
