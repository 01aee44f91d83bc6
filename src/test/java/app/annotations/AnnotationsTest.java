/*
 * Checks that BuilderNames reads the build method name and setter prefix from a BuilderConfig
 * annotation, falling back to build and with when none are set, and that TypeBinding's default
 * value is PropertyNamingStrategy.
 */
package app.annotations;

import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import org.junit.Test;

public class AnnotationsTest {

    @BuilderConfig(buildMethodName = "create", withPrefix = "set")
    static class Custom {
    }

    @BuilderConfig
    @TypeBinding
    static class Plain {
    }

    @Test
    public void builderNamesAndTypeBindingComeFromTheAnnotatedType() {
        BuilderConfig.BuilderNames custom =
                new BuilderConfig.BuilderNames(Custom.class.getAnnotation(BuilderConfig.class));
        BuilderConfig.BuilderNames plain =
                new BuilderConfig.BuilderNames(Plain.class.getAnnotation(BuilderConfig.class));
        assertEquals("create set", custom.buildMethod + " " + custom.prefix);
        assertEquals("build with", plain.buildMethod + " " + plain.prefix);
        assertEquals(PropertyNamingStrategy.class, Plain.class.getAnnotation(TypeBinding.class).value());
    }
}
