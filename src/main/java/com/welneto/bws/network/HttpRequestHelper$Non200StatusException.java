package com.welneto.bws.network;

/**
 * RuntimeException thrown, when response status is not 200
 */
public final class HttpRequestHelper$Non200StatusException extends RuntimeException {
}
