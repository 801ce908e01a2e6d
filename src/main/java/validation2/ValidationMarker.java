package validation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marker meta-annotation for the field annotations of this package.
 * <p>
 * Annotations like {@link MarkerField}, {@link LongRangeCheck}, {@link IntRangeCheck}
 * are annotated with {@code @ValidationMarker}.
 */
@ValidationMarker
@Retention(RetentionPolicy.RUNTIME) // Make it available at runtime for reflection.
@Target(ElementType.ANNOTATION_TYPE) // This annotation can be applied to an annotation type declaration.
public @interface ValidationMarker {
}
