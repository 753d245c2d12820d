/*
 * Checks the signature part of a token from JwtUtils.createToken by computing it again
 * independently. The key is the SHA-256 digest of the interaction id followed directly by the
 * username. The signature is HMAC-SHA256 over the header and payload joined by a dot, written as
 * unpadded base64url. The expected value is built from the token's own first two parts, so the
 * check does not depend on how the claim map is encoded.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import com.obledor.android.core.CoreTestApplication;
import com.obledor.android.core.model.database.ConfigData;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Collections;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class, instrumentedPackages = "com.obledor.android.core.CoreApplicationClass")
public class JwtUtilsTest {

    @Test
    public void aTokenIsSignedWithTheSha256OfTheInteractionIdAndUsername() throws Exception {
        ConfigData.setInteractionId("interaction-42");
        ConfigData.setConfigUsername("demo");

        // split takes a regex, so the dot is escaped. A token of three parts gives the header,
        // payload and signature at indexes 0, 1 and 2.
        String[] parts = JwtUtils.createToken(Collections.singletonMap("Amount", "150.00")).split("\\.");

        // There is no separator between the two values: "interaction-42" and "demo" become
        // "interaction-42demo".
        byte[] key = MessageDigest.getInstance("SHA-256").digest("interaction-42demo".getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        byte[] expected = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8));
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(expected), parts[2]);
    }
}
