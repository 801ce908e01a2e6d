/*
 * Abstract view of an annotated member that exposes its name, raw type, annotation lookups and a
 * generator value, with subclasses required to define equality and hashing.
 */
package app.serial;

import java.lang.annotation.Annotation;

public abstract class AnnotatedAccessor
{
    public abstract mapping.ValueType getGenerator();

    public abstract <A extends Annotation> A findAnnotation(Class<A> acls);

	public abstract boolean hasAnyAnnotation(Class<? extends Annotation>[] annotations);

    public abstract String getName();

    public abstract Class<?> getRawType();

    @Override
	public abstract boolean equals(Object o);

    @Override
	public abstract int hashCode();
}
