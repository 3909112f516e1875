/*
 * Gives DataBindingUtil one mapper that looks up binding classes through the app module's mapper,
 * which is registered once at construction.
 */
package androidx.databinding;

/**
 * What the DataBinding processor writes for this module: DataBindingUtil's mapper, which merges
 * the app's own mapper (it brings in the adapters library's through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.prinefen.middle.DataBinderMapperImpl());
    }
}
