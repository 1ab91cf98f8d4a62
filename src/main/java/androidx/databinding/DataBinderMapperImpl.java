package androidx.databinding;

/**
 * DataBindingUtil's static initializer does {@code new androidx.databinding.DataBinderMapperImpl()};
 * the data binding compiler normally generates this class into the app. It merges the app's mapper
 * (whose collectDependencies() adds the one of databinding-adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ralnedor.restoredeleteddata.recoverdata.notifyme.DataBinderMapperImpl());
    }
}
