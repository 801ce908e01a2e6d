/*
 * Adds the app's mapper to MergedDataBinderMapper when constructed, so every layout and variable
 * lookup is answered through it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates; data binding generates it for each app. It hands every
 * lookup to the app's own mapper, which adds the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talnedor.auto.DataBinderMapperImpl());
    }
}
