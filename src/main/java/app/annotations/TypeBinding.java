package app.annotations;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so the binding can be read by reflection; it defaults to PropertyNamingStrategy itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface TypeBinding {

    public abstract Class<? extends PropertyNamingStrategy> value() default PropertyNamingStrategy.class;
}
