package androidx.databinding;

/**
 * The app's merged binder mapper, which the data-binding compiler generates for the application
 * module (missing from the tree): DataBindingUtil creates it and asks each module mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.tlbx.DataBinderMapperImpl());
    addMapper(new ir.draveren.mpg.DataBinderMapperImpl());
  }
}
