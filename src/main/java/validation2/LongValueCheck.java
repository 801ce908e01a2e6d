package validation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field annotation holding a long value ({@link #value()}) and an optional message ({@link #message()}).
 */
@ValidationMarker
@Retention(RetentionPolicy.RUNTIME) // Make it available at runtime for reflection.
@Target(ElementType.FIELD) // This annotation can be applied to a field.
public @interface LongValueCheck {
    /**
     * The long value.
     * This attribute is required.
     *
     * @return The long value.
     */
    long value();

    /**
     * An optional message.
     * Defaults to an empty string.
     *
     * @return The message.
     */
    String message() default "";
}
