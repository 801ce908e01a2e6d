package validation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field annotation carrying only an optional message, the same shape as DescribedElement.
 */
@ValidationMarker
@Retention(RetentionPolicy.RUNTIME) // Make it available at runtime for reflection.
@Target(ElementType.FIELD) // This annotation can be applied to a field.
public @interface DescribedValue {
    String message() default ""; // A default empty message.
}
