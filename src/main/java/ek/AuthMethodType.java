package ek;

/**
 * Authentication method codes that the registration's RegisterAuthenticationMethod answer carries
 * in its authMethod.
 */
public class AuthMethodType {
    /**
     * The customer proves who they are with a selfie.
     */
    public static final Integer SELFIE = 2;
}
