/*
 * Checks that a map is not empty, reporting a message that bind resolves from the annotation and
 * field name.
 */
package app.validation;

import annotations.AnnotationUtils;

import validation2.DescribedElement;

import java.lang.annotation.Annotation;
import java.util.Map;

import app.exception.ParseException2;

import validation3.Validator;

public final class NonEmptyMapValidator implements Validator {
  public String value;

  @Override
  public final boolean isValid(Object object) {
    Map map = (Map) object;
    // Null counts as valid, so only an empty map fails: an empty map gives false, one entry true.
    return map == null || map.size() > 0;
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
