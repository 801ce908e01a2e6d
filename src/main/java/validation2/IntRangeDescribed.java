package validation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Integer range with a message; unlike IntRangeCheck, max is optional, so a bare usage spans 0 to
 * Integer.MAX_VALUE.
 */
@ValidationMarker
@Retention(RetentionPolicy.RUNTIME) // Make it available at runtime for reflection.
@Target(ElementType.FIELD) // This annotation can be applied to a field.
public @interface IntRangeDescribed {
    // Default minimum value is 0
    int min() default 0;

    // Default maximum value is Integer.MAX_VALUE
    int max() default Integer.MAX_VALUE;

    // Optional message for the range
    String message() default ""; // Default message is an empty string
}
