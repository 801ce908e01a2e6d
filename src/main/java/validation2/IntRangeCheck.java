package validation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Range for an integer field.
 * It requires a maximum value ({@link #max()}) and optionally a minimum value ({@link #min()}).
 */
@ValidationMarker
@Retention(RetentionPolicy.RUNTIME) // Make it available at runtime for reflection.
@Target(ElementType.FIELD) // This annotation can be applied to a field.
public @interface IntRangeCheck {
    /**
     * The minimum integer value for the field.
     * Defaults to 0.
     *
     * @return The minimum value.
     */
    int min() default 0;

    /**
     * The maximum integer value for the field.
     * This attribute is required.
     *
     * @return The maximum value.
     */
    int max();
}
