// Stand-in for Firebase encoders' FieldDescriptor, under the scrambled name the encoders in app/metrics/encoders use: a
// field's name and its properties (annotation type to annotation).
package np;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class c_2 {
    public final String name;
    public final Map<Class<?>, Annotation> properties;

    public c_2(String name, Map<Class<?>, Annotation> properties) {
        this.name = name;
        this.properties = properties;
    }

    /** A descriptor with the name alone. */
    public static c_2 a(String name) {
        return new c_2(name, Collections.emptyMap());
    }
}
