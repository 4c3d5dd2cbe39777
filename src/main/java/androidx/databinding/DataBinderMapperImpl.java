package androidx.databinding;

/** The mapper list the data-binding runtime starts from: this app's layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gallerel.qspay.DataBinderMapperImpl());
  }
}
