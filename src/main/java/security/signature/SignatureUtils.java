package security.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureUtils {
    /**
     * Converts the provided byte array into a <pre>:</pre>-separated, human-readable
     * hexadecimal encoding of the bytes. As an example, if this function receives
     * the byte array <pre>{0x01, 0x02, 0x0a, 0x0b, 0x0c}</pre> as input, then
     * the returned string will be <pre>01:02:0A:0B:0C</pre>
     *
     * @param data Data to be converted to its hexadecimal encoding.
     * @return Hexadecimal encoding of the provided byte array.
     */
    public static String toHexString(byte[] data) {
        // The capacity is a starting size only. The output is 3 characters per byte minus one, so
        // the builder grows as needed.
        StringBuilder sb = new StringBuilder(data.length * 2);

        for (int idx = 0; idx < data.length; ++idx) {
            // A negative byte is sign-extended, so Integer.toHexString yields 8 digits. For
            // example, 0x80 gives "ffffff80", which is trimmed below to "80". Values 0 to 15 give
            // one digit, which is padded to two.
            String current = Integer.toHexString(data[idx]);

            int curLen = current.length();
            if (curLen == 1) {
                current = '0' + current;
            } else if (curLen > 2) {
                current = current.substring(curLen - 2, curLen);
            }

            sb.append(current.toUpperCase());

            if (idx < data.length - 1) {
                sb.append(':');
            }
        }
        return sb.toString();
    }

    /**
     * Returns a human-readable hexadecimal encoding of an app's signing certificate's
     * hash.
     *
     * @param context Application context (to get data about our package).
     * @return An app's signing certificate's fingerprint.
     */
    public static String getSignatureHash(Context context) {
        String fingerprint = null;
        X509Certificate c;
        Certificate certificate = null;
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;

        try {
            // If the package is not found, packageInfo stays null and the signatures access below
            // throws.
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Only the first signature is used.
        Signature sig = packageInfo.signatures[0];

        byte[] certRaw = sig.toByteArray();
        ByteArrayInputStream certStream = new ByteArrayInputStream(certRaw);

        CertificateFactory certFactory = null;

        try {
            // The factory type and the digest name are built at run time by the decode methods
            // below.
            certFactory = CertificateFactory.getInstance(decodeFactoryType());
        } catch (CertificateException e) {
            e.printStackTrace();
        }

        try {
            c = (X509Certificate) certFactory.generateCertificate(certStream);
            certificate = c;
        } catch (CertificateException e) {
            e.printStackTrace();
        }

        try {
            MessageDigest md = MessageDigest.getInstance(decodeAlgorithmName());
            // The fingerprint is the digest of the DER encoding of the certificate. The result is
            // null if the algorithm is unavailable.
            byte[] fpt = md.digest(certificate.getEncoded());

            fingerprint = toHexString(fpt);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return fingerprint;
    }

    // Decodes the digest algorithm name used for the fingerprint.
    public static String decodeAlgorithmName() {
        // Each character is shifted by 1 minus its index, so the result differs from this literal.
        String algorithmName = "RHB3";
        int steps = 4;
        for (int index = 0; index < steps; index++) {
            char ch = algorithmName.charAt(index);
            ch = (char) (ch - index + 1);
            algorithmName = algorithmName.substring(0, index) + (char) (ch & 0xFFFF) + algorithmName.substring(index + 1);
        }
        return algorithmName;
    }

    // Decodes the certificate factory type.
    public static String decodeFactoryType () {
        String factoryTypeCipher = "\u7254\u7239\u723c\u7235";
        int steps = 4;
        for (int index = 0; index < steps; index++) {
            char ch = factoryTypeCipher.charAt(index);
            // Each character is XOR-ed with the same 16-bit value.
            ch = (char) (ch ^ 0x720C);
            factoryTypeCipher = factoryTypeCipher.substring(0, index) + (char) (ch & 0xFFFF)
                    + factoryTypeCipher.substring(index + 1);
        }
        return factoryTypeCipher;
    }
}
