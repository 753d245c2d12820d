/*
 * Checked exception with a detail message and an optional cause. getCause returns its own field,
 * which the constructors without a cause leave null.
 */
package com.fensatia.sdk.internal;

public class SdkException extends Exception {


    @Override
    public Throwable getCause() {
        return cause;
    }

    private  Throwable cause;
    public SdkException(java.lang.String detail,Throwable cause){
        super(detail);
        this.cause = cause;
    }


    public SdkException(java.lang.String detail) {
        super(detail);
    }

    public SdkException() {
        super();
    }


}
