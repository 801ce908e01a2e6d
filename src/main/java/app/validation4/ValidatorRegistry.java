/*
 * Keeps a static table from each constraint annotation type to a ValidatorSet of candidate
 * validator classes, filled once during class initialization. findValidatorClass looks up the
 * constraint's set, asks it for the validator that matches the target class, and turns a missing
 * match into ParseException2. Callers pass the annotation class and the class of the value being
 * checked. The table is public and mutable, so a later put would replace a constraint's candidates
 * for every caller.
 */
package app.validation4;

import validation2.ArrayConstraint;
import validation2.DescribedElement;
import validation2.DescribedField;
import validation2.DescribedProperty;
import validation2.DescribedValue;
import validation2.IntRangeCheck;
import validation2.IntRangeDescribed;
import validation2.IntRangeLimit;
import validation2.LongRangeCheck;
import validation2.LongValueCheck;
import validation2.LongValueMessage;

import validation3.IntRangeValidator;
import validation3.LengthValidator;
import validation3.LongRangeValidator;
import validation3.NotBlankValidator;
import validation3.NotEmptyValidator;
import validation3.NotNullValidator;
import validation3.Validator;

import app.validation.ElementCollectionValidator;
import app.validation.ElementMapValidator;
import app.validation.ElementStringValidator;
import app.validation2.IntMaxValidator;
import app.validation2.LongMaxValidator;
import app.validation3.IntMinValidator;
import app.validation3.LongMinValidator;

import validation4.CollectionSizeValidator;
import validation4.MapSizeValidator;
import validation4.StringLengthValidator;

import arrayconstraints.ArrayConstraintArrayValidator;
import arrayconstraints.ArrayConstraintCollectionValidator;
import arrayconstraints.ArrayConstraintMapValidator;
import arrayconstraints.ArrayConstraintStringValidator;

import elementarrays.IntArrayElementValidator;
import elementarrays.BooleanArrayElementValidator;
import elementarrays.ByteArrayElementValidator;
import elementarrays.CharArrayElementValidator;
import elementarrays.DoubleArrayElementValidator;
import elementarrays.FloatArrayElementValidator;
import elementarrays.LongArrayElementValidator;
import elementarrays.ObjectArrayElementValidator;
import elementarrays.ShortArrayElementValidator;

import sizearrays.BooleanArraySizeValidator;
import sizearrays.ByteArraySizeValidator;
import sizearrays.CharArraySizeValidator;
import sizearrays.DoubleArraySizeValidator;
import sizearrays.FloatArraySizeValidator;
import sizearrays.IntArraySizeValidator;
import sizearrays.LongArraySizeValidator;
import sizearrays.ObjectArraySizeValidator;
import sizearrays.ShortArraySizeValidator;

import app.exception.ParseException2;

import com.google.android.play.core.appupdate.t_2;

import java.lang.annotation.Annotation;
import java.util.concurrent.ConcurrentHashMap;

public final class ValidatorRegistry {

    /**
     * A raw map whose keys are annotation classes and whose ValidatorSet values findValidatorClass
     * casts to ValidatorLookup. ConcurrentHashMap rejects null keys and null values.
     */
    public static final ConcurrentHashMap VALIDATORS = new ConcurrentHashMap<>();

    static {
        // Static initialization completes before any thread can use the class, so lookups always
        // see these entries.
        VALIDATORS.put(DescribedProperty.class, new ValidatorSet(NotNullValidator.class));
        // The element validators cover strings, collections, maps, each primitive array type and
        // object arrays. Which one applies to a given target is decided by the set's validatorFor.
        VALIDATORS.put(DescribedElement.class, new ValidatorSet(
            ElementStringValidator.class,
            ElementCollectionValidator.class,
            ElementMapValidator.class,
            BooleanArrayElementValidator.class,
            ByteArrayElementValidator.class,
            CharArrayElementValidator.class,
            DoubleArrayElementValidator.class,
            FloatArrayElementValidator.class,
            IntArrayElementValidator.class,
            LongArrayElementValidator.class,
            ShortArrayElementValidator.class,
            ObjectArrayElementValidator.class
        ));
        VALIDATORS.put(ArrayConstraint.class, new ValidatorSet(
            ArrayConstraintArrayValidator.class,
            ArrayConstraintStringValidator.class,
            ArrayConstraintCollectionValidator.class,
            ArrayConstraintMapValidator.class
        ));
        // These size validators cover the same spread of target types. The min and max bounds of
        // this annotation are the ones RangeConstraints.checkRange vets.
        VALIDATORS.put(IntRangeDescribed.class, new ValidatorSet(
                StringLengthValidator.class,
                CollectionSizeValidator.class,
                MapSizeValidator.class,
                BooleanArraySizeValidator.class,
                ByteArraySizeValidator.class,
                CharArraySizeValidator.class,
                DoubleArraySizeValidator.class,
                FloatArraySizeValidator.class,
                IntArraySizeValidator.class,
                LongArraySizeValidator.class,
                ShortArraySizeValidator.class,
                ObjectArraySizeValidator.class
        ));
        VALIDATORS.put(DescribedField.class, new ValidatorSet(NotBlankValidator.class));
        // Holds the min validators for int and long targets; LongValueCheck below holds the
        // matching max validators.
        VALIDATORS.put(LongValueMessage.class, new ValidatorSet(
                      IntMinValidator.class,
                LongMinValidator.class
        ));
        VALIDATORS.put(LongValueCheck.class, new ValidatorSet(
                             IntMaxValidator.class,
                LongMaxValidator.class
        ));
        VALIDATORS.put(IntRangeCheck.class, new ValidatorSet(
                IntRangeValidator.class
        ));
        VALIDATORS.put(LongRangeCheck.class, new ValidatorSet(
                LongRangeValidator.class
        ));
        VALIDATORS.put(IntRangeLimit.class, new ValidatorSet(
                LengthValidator.class
        ));
        VALIDATORS.put(DescribedValue.class, new ValidatorSet(NotEmptyValidator.class));


    }

    public static <A extends Annotation> Class<? extends Validator<A, ?>> findValidatorClass(Class<A> constraintClass,
                                                                                             Class<?> targetClass) throws ParseException2 {
        // Precondition: constraintClass must be one of the keys registered above. For any other
        // key, get returns null and this call throws NullPointerException rather than
        // ParseException2.
        Class<?> validatorClass = ((ValidatorLookup) VALIDATORS.get(constraintClass)).validatorFor(targetClass);
        if (validatorClass == null) {
            // The message names both simple class names, so the log shows which annotation and
            // which target type had no matching validator.
            throw new ParseException2(t_2.d("unsupported target class:").append(targetClass.getSimpleName())
                    .append(" for constraint:").append(constraintClass.getSimpleName()).toString());
        }
        // This cast is unchecked. Nothing here verifies at runtime that the class validates A, so
        // a mismatch would only show up where the validator is used.
        return (Class<? extends Validator<A, ?>>) validatorClass;
    }
}
