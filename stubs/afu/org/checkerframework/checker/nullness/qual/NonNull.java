// Stand-in for afu.org.checkerframework.checker.nullness.qual.NonNull (a shaded copy of the Checker
// Framework nullness annotation that no Maven artifact serves on its own). Written from its use in
// SelectLocationFragment, which puts it on method parameters.
package afu.org.checkerframework.checker.nullness.qual;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotated type never holds null.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NonNull {
}
