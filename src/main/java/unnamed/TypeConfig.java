/*
 * Runtime-visible annotation for types, carrying one Scope that is DEFAULT when omitted.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface TypeConfig {
    Scope value() default Scope.DEFAULT;
}
