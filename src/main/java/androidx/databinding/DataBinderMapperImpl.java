package androidx.databinding;

/**
 * The entry mapper that DataBindingUtil loads by this name (a build with the data-binding compiler
 * generates it): it merges the app module's mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, such as DataBindingUtil, can
     * construct it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.jallenia.wifi.DataBinderMapperImpl());
    }
}
