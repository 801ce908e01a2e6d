/*
 * Checks that a character sequence is not empty, reporting a message that bind resolves from the
 * annotation and field name.
 */
package app.validation;

import annotations.AnnotationUtils;

import validation2.DescribedElement;

import java.lang.annotation.Annotation;

import app.exception.ParseException2;

import validation3.Validator;

public final class NonEmptyStringValidator implements Validator {
  public String value;

  @Override
  public final boolean isValid(Object object) {
    CharSequence sequence = (CharSequence) object;
    // Null and any sequence of length 1 or more pass, including one of only spaces. Only "" fails.
    return sequence == null || sequence.length() > 0;
  }

  @Override
  public final void bind(String name, Annotation annotation) throws ParseException2 {
    value = AnnotationUtils.resolveMessage((DescribedElement) annotation, name);
  }

  @Override
  public final String getMessage() {
    return value;
  }
}
