package com.fensatia.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {

}
