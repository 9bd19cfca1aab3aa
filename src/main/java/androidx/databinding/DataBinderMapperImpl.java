package androidx.databinding;

/**
 * Written as the data binding compiler writes it: the mapper DataBindingUtil loads. It adds the
 * app's mapper, which brings in the common module's and the base adapters' mappers through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalnonix.chuangyuandriver.DataBinderMapperImpl());
  }
}
