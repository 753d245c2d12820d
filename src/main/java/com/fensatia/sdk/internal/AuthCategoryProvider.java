package com.fensatia.sdk.internal;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.AuthCategory;

import org.jetbrains.annotations.NotNull;

/**
 * Chooses an AuthCategory for an Auth; both the argument and the result are non-null.
 */
public interface AuthCategoryProvider {
  /**
   * Maps an {@link Auth} to its authentication category.
   *
   * @param account the account to get the category for
   * @return The category that the provided {@link Auth} maps to
   */
  @NotNull
  AuthCategory getAuthCategory(@NotNull final Auth account);
}
