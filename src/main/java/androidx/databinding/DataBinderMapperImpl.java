package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil asks for every layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ringtone.databinding.LayoutBinderMapper());
    }
}
