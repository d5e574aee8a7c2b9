/*
 * Registers the app module's generated data-binding mapper with the merged mapper at construction.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bralenix.diot_lsn.DataBinderMapperImpl());
  }
}
