package com.google.errorprone.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the ResultIgnorabilityUnspecified annotation that app/ipc/ReceiverCompat carries
 * over from Play services, which ship it themselves: none of the error_prone_annotations releases
 * (2.1.3 to 2.50.0; the build has 2.50.0 through Robolectric's Guava) holds it. A marker that a
 * method's result may or may not be ignored, read by no tool at build or run time.
 */
@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.PACKAGE, ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface ResultIgnorabilityUnspecified {
}
