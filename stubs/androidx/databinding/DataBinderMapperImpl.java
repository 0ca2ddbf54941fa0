// Replacement of the androidx.databinding.DataBinderMapperImpl that the data binding compiler generates per app.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper brings in the modules' mappers (its collectDependencies).
        addMapper(new com.dorratec.cama.DataBinderMapperImpl());
    }
}
