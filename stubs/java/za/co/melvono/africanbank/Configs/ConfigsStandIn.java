package za.co.melvono.africanbank.Configs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native getters of Configs, which live in the library keysCore (not in the
 * tree, and it could not load on the JVM anyway). Under Robolectric Configs is instrumented
 * (src/test/resources/robolectric.properties) and this shadow answers its six endpoint getters,
 * each from a system property the run sets (keysCore.projectIdsEndpointCI7 and so on); with the
 * property unset the answer is null, as no value of the library is known.
 */
@Implements(value = Configs.class, isInAndroidSdk = false)
public class ConfigsStandIn {

    @Implementation
    protected static String getProjectIdsEndpointCI7() {
        return System.getProperty("keysCore.projectIdsEndpointCI7");
    }

    @Implementation
    protected static String getProjectIdsEndpointQA7() {
        return System.getProperty("keysCore.projectIdsEndpointQA7");
    }

    @Implementation
    protected static String getProjectIdsEndpointINT3() {
        return System.getProperty("keysCore.projectIdsEndpointINT3");
    }

    @Implementation
    protected static String getProjectIdsEndpointSTG() {
        return System.getProperty("keysCore.projectIdsEndpointSTG");
    }

    @Implementation
    protected static String getProjectIdsEndpointTRN() {
        return System.getProperty("keysCore.projectIdsEndpointTRN");
    }

    @Implementation
    protected static String getProjectIdsEndpointPROD() {
        return System.getProperty("keysCore.projectIdsEndpointPROD");
    }
}
