package app.annotations;

import j1.x_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so the binding can be read by reflection; it defaults to x_2 itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface TypeBinding {

    public abstract Class<? extends x_2> value() default x_2.class;
}
