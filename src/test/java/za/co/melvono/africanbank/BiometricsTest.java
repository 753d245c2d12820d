/*
 * Drives the app end to end through the driver, server and helper methods inherited from AppTest
 * to turn biometric login on and off from the settings menu. Before each test, Robolectric's
 * fingerprint shadow reports a sensor with one enrolled finger, and KeyStoreStandIn is registered
 * as a JCA provider so the app's key store and EC key pair generator calls resolve to in-memory
 * code. After each test, the provider is removed by name. The tests check what the screens show,
 * the access codes the server holds for the customer, and the session's default credential type.
 */
package za.co.melvono.africanbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.model.database.SessionInformation;

import za.co.melvono.africanbank.Private.PrivateActivity;
import za.co.melvono.africanbank.Private.Settings.Biometrics.BiometricsOptionSelectedActivity;
import za.co.melvono.africanbank.Public.Login.LoginActivity;

/**
 * Biometric login from the side menu's settings: with a fingerprint sensor and an enrolled
 * finger (Robolectric's fingerprint shadow) the option screen opens; activating registers the
 * device's key with the bank, deactivating removes it. The JVM has no Android key store, where the
 * app keeps the device's key: the test puts a small one in its place (KeyStoreStandIn).
 */
public class BiometricsTest extends AppTest {

    @Before
    public void fingerprintHardwareAndKeyStore() {
        // Shadow.extract returns Robolectric's shadow of the application's FingerprintManager. Its
        // setters change what the app's hardware and enrollment checks return.
        ShadowFingerprintManager fingerprints = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        // addProvider appends the provider at the lowest preference, but only this provider offers
        // the "AndroidKeyStore" type. It returns -1 and adds nothing if a provider of that name is
        // already installed.
        Security.addProvider(new KeyStoreStandIn());
    }

    @After
    public void removeKeyStore() {
        // Removing the provider by name after each test keeps the next addProvider from being
        // refused as a duplicate. The static KEYS map is not cleared here, so its entries persist
        // across tests in the same JVM.
        Security.removeProvider(KeyStoreStandIn.NAME);
    }

    @Test
    public void activatingAndDeactivatingBiometricLogin() throws Exception {
        login();
        openMenu("Settings", "Biometric login");
        // Each wait uses the current screen texts as its failure message, so a timeout shows what
        // was on screen.
        assertTrue(driver.texts().toString(), driver.waitForView("fingerprint_switch", 20000));
        // Turning the switch on makes the options container appear, and tapping that container
        // opens BiometricsOptionSelectedActivity.
        driver.tap("fingerprint_switch");
        assertTrue(driver.texts().toString(), driver.waitForView("biometrics_current_options_container", 10000));
        driver.tap("biometrics_current_options_container");
        assertTrue(driver.waitFor(BiometricsOptionSelectedActivity.class, 20000) instanceof BiometricsOptionSelectedActivity);

        // This one map is checked again later, after deactivation, so the test relies on it
        // reflecting later server changes.
        Map<String, String> codes = server.loginDetails.accessCodes(server.state.findCustomer("demo"));
        // nothing active yet: no Deactivate
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("button_bio_ac"));
        // The first tap on the feature icon activates fingerprint login, and the device key pair
        // comes from KeyStoreStandIn.Pairs. Activation is then confirmed by the saved message and
        // by exactly one access code on the server.
        driver.tap("bioFeatureIconWrapper");
        assertTrue(driver.texts().toString(), driver.waitForText("Your biometric settings have been saved.", 20000));
        assertEquals(1, codes.size());
        // button_bio_ac is absent before activation, as checked above, and must be shown after it.
        assertTrue(driver.view("button_bio_ac").isShown());
        assertPictures("bio_selected_fingerprint_icon");

        // logged in again, the settings screen shows it enabled, as the option screen does
        driver.back();
        assertTrue(driver.waitFor(PrivateActivity.class, 20000) instanceof PrivateActivity);
        openMenu("Log out", null);
        assertTrue(driver.waitForText("btn_logout: Log out", 10000));
        driver.tapText("Log out");
        assertTrue(driver.waitFor(LoginActivity.class, 20000) instanceof LoginActivity);
        // Logs in again through the form with username, PIN and password, so the settings screens
        // below reflect the state after a new session.
        openLoginForm();
        driver.type("usernameEditText", "demo");
        driver.type("pinEditText", "12345");
        driver.type("passwordEditText", "Demo1234");
        driver.tap("btnLogin");
        assertTrue(driver.waitFor(PrivateActivity.class, 30000) instanceof PrivateActivity);
        openMenu("Settings", "Biometric login");
        // fingerprint_enabled_status_icon shows that the option saved in the first half is still
        // on after the new login.
        assertTrue(driver.texts().toString(), driver.waitForView("fingerprint_enabled_status_icon", 20000));
        driver.tap("biometrics_current_options_container");
        assertTrue(driver.waitFor(BiometricsOptionSelectedActivity.class, 20000) instanceof BiometricsOptionSelectedActivity);
        assertTrue(driver.view("bio_selected_status_icon").isShown());

        // A second tap on the same icon deactivates the option.
        driver.tap("bioFeatureIconWrapper");
        // Waits on the server side first: deactivation removes the customer's access code, leaving
        // the map empty.
        assertTrue(driver.waitUntil(codes::isEmpty, 20000));
        assertTrue(driver.texts().toString(), driver.waitForText("Your biometric settings have been saved.", 10000));
        assertFalse(driver.texts().toString(), driver.texts().toString().contains("button_bio_ac"));
    }

    @Test
    public void deactivatingBiometricLoginLeavesThePasswordAsTheDefault() throws Exception {
        login();
        openMenu("Settings", "Biometric login");
        assertTrue(driver.texts().toString(), driver.waitForView("fingerprint_switch", 20000));
        driver.tap("fingerprint_switch");
        assertTrue(driver.texts().toString(), driver.waitForView("biometrics_current_options_container", 10000));
        driver.tap("biometrics_current_options_container");
        assertTrue(driver.waitFor(BiometricsOptionSelectedActivity.class, 20000) instanceof BiometricsOptionSelectedActivity);
        driver.tap("bioFeatureIconWrapper");
        // Activation is confirmed by button_bio_ac appearing before the second tap on the icon.
        assertTrue(driver.texts().toString(), driver.waitForView("button_bio_ac", 20000));

        // The same icon toggles the option, so this tap deactivates it.
        driver.tap("bioFeatureIconWrapper");
        assertTrue(driver.texts().toString(), driver.waitForViewGone("button_bio_ac", 20000));
        // After deactivation, the session's default login credential type must be the password.
        assertEquals(CredentialType.PASSWORD, SessionInformation.getSingleton().getDefaultLoginCredentialType());
    }

    @Test
    public void biometricLoginTurnedOffCanBeTurnedOnAgain() throws Exception {
        login();
        openMenu("Settings", "Biometric login");
        assertTrue(driver.texts().toString(), driver.waitForView("fingerprint_switch", 20000));
        driver.tap("fingerprint_switch");
        assertTrue(driver.texts().toString(), driver.waitForView("biometrics_current_options_container", 10000));
        // off: its options go, its switch stays
        driver.tap("fingerprint_switch");
        assertTrue(driver.texts().toString(), driver.waitForViewGone("biometrics_current_options_container", 10000));
        // Tapping the switch a third time turns it back on, and the options container must appear
        // again.
        driver.tap("fingerprint_switch");
        assertTrue(driver.texts().toString(), driver.waitForView("biometrics_current_options_container", 10000));
    }

    /**
     * In place of Android's key store (AndroidKeyStore): EC key pairs on the curve the app's
     * KeyGenParameterSpec asks for, made by Bouncy Castle (which Robolectric brings), kept in memory
     * under the alias the spec names, each with a certificate that carries its public key.
     */
    public static class KeyStoreStandIn extends Provider {
        /**
         * The provider name and the key store type share this value. KeyStore.getInstance with
         * that type, and lookups by provider name, both resolve to this provider.
         */
        static final String NAME = "AndroidKeyStore";
        /**
         * Static and shared: Pairs writes each generated pair here under its alias, and Store
         * reads from the same map, so the two classes meet only through it. It is a
         * ConcurrentHashMap, so calls from different threads see consistent entries.
         */
        static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();

        public KeyStoreStandIn() {
            super(NAME, 1.0, "Android key store stand-in for the JVM");
            // JCA maps these service keys to class names and creates the classes by reflection.
            // That is why Pairs and Store are public static classes with no-argument constructors.
            put("KeyStore." + NAME, Store.class.getName());
            put("KeyPairGenerator.EC", Pairs.class.getName());
        }

        public static class Pairs extends KeyPairGeneratorSpi {
            private KeyGenParameterSpec spec;

            @Override
            public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
                // The spec is only stored here, and generation happens later. Any spec type other
                // than KeyGenParameterSpec makes the cast throw ClassCastException.
                spec = (KeyGenParameterSpec) params;
            }

            @Override
            public void initialize(int keySize, SecureRandom random) {
                // Only spec-based initialisation is supported, because the alias needed for
                // storing the pair comes from the spec.
                throw new UnsupportedOperationException();
            }

            @Override
            public KeyPair generateKeyPair() {
                try {
                    // Bouncy Castle's EC generator is requested by its provider name "BC", and
                    // spec.getAlgorithmParameterSpec supplies the curve. If initialize was never
                    // called, spec is null and the resulting exception is caught and wrapped
                    // below.
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "BC");
                    generator.initialize(spec.getAlgorithmParameterSpec());
                    KeyPair pair = generator.generateKeyPair();
                    // A second pair generated under the same alias replaces the first.
                    KEYS.put(spec.getKeystoreAlias(), pair);
                    return pair;
                } catch (Exception e) {
                    // Checked exceptions from the provider lookup and initialisation are wrapped,
                    // because generateKeyPair declares none.
                    throw new IllegalStateException(e);
                }
            }
        }

        public static class Store extends KeyStoreSpi {
            @Override
            public Key engineGetKey(String alias, char[] password) {
                // The password is ignored, and an unknown alias gives null.
                return KEYS.containsKey(alias) ? KEYS.get(alias).getPrivate() : null;
            }

            @Override
            public Certificate engineGetCertificate(String alias) {
                KeyPair pair = KEYS.get(alias);
                // A new Certificate object is made on each call. getEncoded returns the public
                // key's own encoding, and getPublicKey returns the key itself.
                return pair == null ? null : new Certificate("X.509") {
                    @Override
                    public byte[] getEncoded() {
                        return pair.getPublic().getEncoded();
                    }

                    @Override
                    public void verify(PublicKey key) {
                    }

                    @Override
                    public void verify(PublicKey key, String sigProvider) {
                    }

                    @Override
                    public String toString() {
                        return "certificate of " + alias;
                    }

                    @Override
                    public PublicKey getPublicKey() {
                        return pair.getPublic();
                    }
                };
            }

            @Override
            public Certificate[] engineGetCertificateChain(String alias) {
                // Returns a one-element chain holding the certificate above, or null for an
                // unknown alias.
                return KEYS.containsKey(alias) ? new Certificate[]{engineGetCertificate(alias)} : null;
            }

            @Override
            public Date engineGetCreationDate(String alias) {
                // Returns the current time for any alias, including unknown ones.
                return new Date();
            }

            @Override
            public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
                // Entries only ever come from Pairs, so storing keys or certificates directly is
                // unsupported.
                throw new UnsupportedOperationException();
            }

            @Override
            public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void engineSetCertificateEntry(String alias, Certificate cert) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void engineDeleteEntry(String alias) {
                // Removing an alias that is absent does nothing.
                KEYS.remove(alias);
            }

            @Override
            public Enumeration<String> engineAliases() {
                // Enumerates the concurrent map's live key set, whose iterator does not throw if
                // entries change while it runs.
                return Collections.enumeration(KEYS.keySet());
            }

            @Override
            public boolean engineContainsAlias(String alias) {
                return KEYS.containsKey(alias);
            }

            @Override
            public int engineSize() {
                return KEYS.size();
            }

            @Override
            public boolean engineIsKeyEntry(String alias) {
                // Every entry here is a key entry, which is why engineIsCertificateEntry below
                // always answers false.
                return KEYS.containsKey(alias);
            }

            @Override
            public boolean engineIsCertificateEntry(String alias) {
                return false;
            }

            @Override
            public String engineGetCertificateAlias(Certificate cert) {
                // Looking up an alias by certificate always answers null.
                return null;
            }

            @Override
            public void engineStore(OutputStream stream, char[] password) {
                // The store exists only in memory, so writing it to a stream is unsupported.
                throw new UnsupportedOperationException();
            }

            @Override
            public void engineLoad(InputStream stream, char[] password) {
            }
        }
    }
}
