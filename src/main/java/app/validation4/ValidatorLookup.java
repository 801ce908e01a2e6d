/*
 * Maps a target class to a validator class for annotation A. A null result means no validator
 * fits, and ValidatorRegistry reports that as an unsupported target.
 */
package app.validation4;

import validation3.Validator;

import java.lang.annotation.Annotation;

public interface ValidatorLookup<A extends Annotation> {
    Class<? extends Validator<A, ?>> validatorFor(Class<?> target);
}
