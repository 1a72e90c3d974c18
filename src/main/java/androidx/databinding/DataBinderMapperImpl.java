/*
 * Registers the app's generated binder mapper, so data binding lookups go through this merged
 * mapper.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads: it adds the app's own mapper, which brings in the
 * adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fendatia.enigmadeeinstein.DataBinderMapperImpl());
  }
}
