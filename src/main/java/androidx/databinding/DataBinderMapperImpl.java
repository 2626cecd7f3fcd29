/*
 * The mapper that DataBindingUtil creates by this name: it hands every lookup on to the app's
 * LayoutBinderMapper and the core module's mapper (and to what they list as dependencies).
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dratavan.cutesound.LayoutBinderMapper());
        addMapper(new com.dratavan.xchat_android_core.DataBinderMapperImpl());
    }
}
