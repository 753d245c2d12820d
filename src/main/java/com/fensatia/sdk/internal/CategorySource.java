/*
 * A marker interface that adds nothing beyond what Categorized declares.
 */
package com.fensatia.sdk.internal;

public interface CategorySource extends Categorized {}
