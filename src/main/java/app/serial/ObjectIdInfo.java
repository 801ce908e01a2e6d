/*
 * Immutable settings for object identity, holding the property name, scope class, generator type,
 * whether the id is always written, and a resolver class; DEFAULT uses an empty name and Object as
 * its scope.
 */
package app.serial;

import ids.DefaultIdResolver;
import ids.IdGenerator;

public final class ObjectIdInfo {
	private static final Class<?> NO_CLASS = Object.class;

	public final static ObjectIdInfo DEFAULT = new ObjectIdInfo(mapping.PropName.NONE, NO_CLASS, null, false, null);

	public final mapping.PropName propertyName;
	public final Class<?> scope;
	public final Class<? extends IdGenerator<?>> generatorType;
	public final boolean alwaysAsId;
	public final Class<Object> resolver;

	public ObjectIdInfo(mapping.PropName pname, Class<?> scope,
			Class<? extends IdGenerator<?>> gen, boolean alwaysAsId, Class<Object> res) {
		this.propertyName = pname;
		this.scope = scope;
		this.generatorType = gen;
		this.alwaysAsId = alwaysAsId;
		// A null resolver falls back to DefaultIdResolver, so resolver is never null; the cast
		// goes through raw Class because that class literal is not typed Class<Object>.
		resolver = (res == null) ? (Class<Object>) (Class) DefaultIdResolver.class : res;
	}

	@Override
	public String toString() {
		// The resolver is left out of this text.
		return "ObjectIdInfo: propName=" + propertyName +", scope="+ util.ClassNames.nameOf(scope)
				+ ", generatorType="+util.ClassNames.nameOf(generatorType)+", alwaysAsId="+alwaysAsId;
	}
}
