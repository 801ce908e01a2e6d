package validation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field annotation holding a long value and an optional message, like {@link LongValueCheck}.
 */
@ValidationMarker
@Retention(RetentionPolicy.RUNTIME) // Make it available at runtime for reflection.
@Target(ElementType.FIELD) // This annotation can be applied to a field.
public @interface LongValueMessage {
    /**
     * The long value associated with this message.
     * This attribute is required.
     *
     * @return The long value.
     */
    long value();

    /**
     * The message.
     * Defaults to an empty string.
     *
     * @return The message.
     */
    String message() default "";
}
