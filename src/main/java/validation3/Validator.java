/*
 * Contract for field checks: initialize with a name and annotation, then call isValid, then
 * getMessage.
 */
package validation3;

import app.exception.ParseException2;

import java.lang.annotation.Annotation;

public interface Validator<A extends Annotation, T> {

    String getMessage();

    boolean isValid(T value);

    void initialize(String name, A annotation) throws ParseException2;

}
