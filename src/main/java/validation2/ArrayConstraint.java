package validation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field annotation holding integer values in {@link #intArr()}, string values
 * in {@link #strArr()} and an optional {@link #message()}.
 */
@ValidationMarker
@Retention(RetentionPolicy.RUNTIME) // Make it available at runtime for reflection.
@Target(ElementType.FIELD) // This annotation can be applied to a field.
public @interface ArrayConstraint {
    /**
     * Integer values; defaults to an empty array.
     *
     * @return The integer values.
     */
    int[] intArr() default {};

    /**
     * String values; defaults to an empty array.
     *
     * @return The string values.
     */
    String[] strArr() default {};

    /**
     * An optional message. Defaults to an empty string.
     *
     * @return The message.
     */
    String message() default "";
}
