package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for Error Prone's ResultIgnorabilityUnspecified, which app/ipc/ReceiverCompat carries
 * over from Play services. No error_prone_annotations release on Maven Central holds it (the build
 * has 2.50.0 through Robolectric's Guava), so it stands here: a marker that a method's result may or
 * may not be ignored, read by no tool at build or run time.
 */
@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.PACKAGE, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface ResultIgnorabilityUnspecified {
}
