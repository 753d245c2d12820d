package resources;

/**
 * Stand-in for the identity SDK's certificate resources: the liveness server's certificates that
 * the SDK bundles as raw resources are not in the tree, and the liveness capture's stand-in
 * (JalleLorCallbackLauncher) connects to no server. 0 is no resource.
 */
public final class CertificateResources {
    public static final int primaryCertificate = 0;
    public static final int secondaryCertificate = 0;
}
