package validation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field annotation carrying only a message; it is itself marked with ValidationMarker.
 */
@ValidationMarker
@Retention(RetentionPolicy.RUNTIME) // Make it available at runtime for reflection.
@Target(ElementType.FIELD) // This annotation can be applied to a field.
public @interface DescribedElement {
    String message() default ""; // A default empty message.
}
