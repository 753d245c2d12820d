package com.fensatia.sdk;

/**
 * Holds a token value together with the scope it was issued for.
 */
public interface TrustToken {
  /**
   * Get the token value
   * @return the token value
   */
  String getToken();

  /**
   * Get the scope that this token was issued for
   * @return the scope
   */
  String getScope();
}
