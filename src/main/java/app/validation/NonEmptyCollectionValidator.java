/*
 * Checks that a collection is not empty, reporting a message that bind resolves from the
 * annotation and field name.
 */
package app.validation;

import annotations.AnnotationUtils;

import validation2.DescribedElement;

import java.lang.annotation.Annotation;
import java.util.Collection;

import app.exception.ParseException2;

import validation3.Validator;

public final class NonEmptyCollectionValidator implements Validator {
  public String value;

  @Override
  public final boolean isValid(Object object) {
    Collection collection = (Collection) object;
    // Null counts as valid, so only an empty collection fails: an empty list gives false, a
    // one-element list true.
    return collection == null || collection.size() > 0;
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
