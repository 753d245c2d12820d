/*
 * Response whose only added content is a public, mutable message string.
 */
package com.fensatia.sdk.internal;

public final class ResponseMessage extends BaseResponse {

    public String message;
}
