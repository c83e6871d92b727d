package androidx.databinding;

// The merged mapper DataBindingUtil looks up; the data binding compiler normally generates it.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's mapper; its collectDependencies adds the library mappers.
        addMapper(new com.veltevan.newa.DataBinderMapperImpl());
    }
}
