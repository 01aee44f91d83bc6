/*
 * Runtime-visible annotation for types or other annotations that names a build method and a
 * prefix, defaulting to "build" and "with"; BuilderNames copies both into plain final fields.
 */
package app.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface BuilderConfig {

    public static class BuilderNames {

        public final String buildMethod;
        public final String prefix;

        public BuilderNames(BuilderConfig builderConfig) {
            // Reads both attributes, so any attribute left unset yields its default.
            this(builderConfig.buildMethodName(), builderConfig.withPrefix());
        }

        public BuilderNames(String buildMethod, String prefix) {
            this.buildMethod = buildMethod;
            this.prefix = prefix;
        }
    }

    public abstract String buildMethodName() default "build";

    public abstract String withPrefix() default "with";
}
