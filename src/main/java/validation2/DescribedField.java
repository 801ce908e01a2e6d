package validation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Annotation for marking fields that have a message
@ValidationMarker
@Retention(RetentionPolicy.RUNTIME) // Make it available at runtime for reflection.
@Target(ElementType.FIELD) // This annotation can be applied to a field.
public @interface DescribedField {
    /**
     * A message associated with the field.
     * Defaults to an empty string.
     *
     * @return The message for the field.
     */
    String message() default ""; // Default message is an empty string.
}
