/*
 * Runtime-visible method annotation with a required method string, an optional path (default
 * empty) and a hasBody flag (default false).
 */
package o.q;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface g_2 {
  String method();

  String path() default "";

  boolean hasBody() default false;
}
