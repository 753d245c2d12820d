/*
 * Supplies one fixed X.509 certificate as the trust anchor list. Each instance decodes the
 * embedded Base64 text and parses it with CertificateParser during construction, so any decode or
 * parse failure surfaces when the object is created rather than when the list is read.
 * getTrustedCertificates returns that same list on each call. The static counter and savedCounter
 * are shared by all instances and kept in 0..127 by % 128.
 */
package com.fensatia.sdk.internal;

import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;

public final class RootCertificateHolder implements TrustAnchorSource {
    private static int counter;
    private static int savedCounter = 1;
    /**
     * singletonList gives a fixed one-element list that callers cannot add to or remove from.
     */
    private final List<X509Certificate> certificates = Collections.singletonList(CertificateParser
            .parse(Base64Codec
                    .decode("MIIEpTCCA42gAwIBAgIBATANBgkqhkiG9w0BAQsFADCB8zELMAkGA1UEBhMCWkExFTATBgNVBAgMDFdlc3Rlcm4gQ2FwZTEcMBoGA1UECgwTRW50ZXJzZWt0IChQdHkpIEx0ZDEqMCgGA1UECwwhRW50ZXJzZWt0IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MSgwJgYDVQQLDB93d3cuZW50ZXJzZWt0LmNvbS9jYS9yZXBvc2l0b3J5MR8wHQYJKoZIhvcNAQkBFhBjYUBlbnRlcnNla3QuY29tMTgwNgYDVQQDDC9FbnRlcnNla3QgUlNBLTIwNDggUm9vdCBDZXJ0aWZpY2F0aW9uIEF1dGhvcml0eTAeFw0xMzA5MDUxMjAwMDBaFw00MzA5MDUxMjAwMDBaMIHzMQswCQYDVQQGEwJaQTEVMBMGA1UECAwMV2VzdGVybiBDYXBlMRwwGgYDVQQKDBNFbnRlcnNla3QgKFB0eSkgTHRkMSowKAYDVQQLDCFFbnRlcnNla3QgQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxKDAmBgNVBAsMH3d3dy5lbnRlcnNla3QuY29tL2NhL3JlcG9zaXRvcnkxHzAdBgkqhkiG9w0BCQEWEGNhQGVudGVyc2VrdC5jb20xODA2BgNVBAMML0VudGVyc2VrdCBSU0EtMjA0OCBSb290IENlcnRpZmljYXRpb24gQXV0aG9yaXR5MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAnlTWl3svaRSFwoUqzpgQXEhUfUPKv6WRwpR8VgJSMlVk4gn221zWl0iE9QkbMUmX0vFJ67az16upsbqgKW10ZMMuZPUJMGK8x32soyAtCnuw2wXvsQzft1y4Mqh0eJm0SkA3OX/KkT3uh2Cq0rJ0ZyHiapwvjGxQxK5nwjkFUiL70bZ+90isLC2uc+6YdoKzeiSjY/Novz7wDR7yTcbLjvFKWbFYnhc9JuN9j1OXTVx2L8xrJX0gvnLAlIHSKj/UEG12v+VxDxcrGuKXtb5XIUlnL2FF2ES+urrYlFF8ZGiA0sGavj40Nw6D8MEuxio4029yiSAotokiOfZSkc0BUwIDAQABo0IwQDAdBgNVHQ4EFgQUg7twYry+CUNyZvLGIrpZ1xsrDK0wDwYDVR0TAQH/BAUwAwEB/zAOBgNVHQ8BAf8EBAMCAQYwDQYJKoZIhvcNAQELBQADggEBABoEmMaDNefsPnMN3nj6QPzT2IG5Dxp2VqrZkHPboVvrVoBzXIkSELFviVCABXjeaJQkfB1N/kKECjKAtFC1kvdI+j/kEAN+B+K1PJkce67b6kY9v7MXplVR8rft+ZVn6MERNtOz2xbLR3MpNDKq5xR4MwrfpPi2UKAsdDhVcHvJ9dOgq5IEPJk1eel/LX0QbjyK/S7auej/pO8pGD+/RDqVsVjKmzv6R6dWapY1294yDRZfekieW03y8cNkUBmN1L+WeYQdKq+T2N2r3ud6XYf1DP87n75B6wQkcFceJblSBN4LAHQkD4l9f4x/zaX1AstvRhZnGjT4bG00jgIeWAM=",
                            2)));

    @Override
    public final List<X509Certificate> getTrustedCertificates() {
        int current = RootCertificateHolder.counter;
        int i = current + 35;
        savedCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        // The same list object is returned every time; nothing is copied.
        List<X509Certificate> certificates = this.certificates;
        current += 75;
        savedCounter = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return certificates;
    }
}
