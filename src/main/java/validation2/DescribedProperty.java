package validation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Annotation for marking fields with a message
@ValidationMarker
@Retention(RetentionPolicy.RUNTIME) // Make it available at runtime for reflection.
@Target(ElementType.FIELD) // This annotation can be applied to a field.
public @interface DescribedProperty {
    /**
     * The only attribute, but not named value, so usages must write message = "...".
     */
    String message() default ""; // Defaults to an empty string.
}
