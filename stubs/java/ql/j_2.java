// Stand-in for Otto's @Subscribe (R8-renamed in the app; its obfuscated internals are in no served jar): marks an event handler method.
package ql;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface j_2 {
}
