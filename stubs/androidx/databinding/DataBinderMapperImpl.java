// Replacement of the androidx.databinding.DataBinderMapperImpl that the data binding compiler generates per app.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper brings in the modules' mappers; until it is in the build, they are added here.
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.dorratec.accountcore.DataBinderMapperImpl());
        addMapper(new com.dorratec.accountcoreui.DataBinderMapperImpl());
        addMapper(new com.dorratec.accountui.DataBinderMapperImpl());
        addMapper(new com.dorratec.component.DataBinderMapperImpl());
        addMapper(new com.dorratec.image.DataBinderMapperImpl());
        addMapper(new com.dorratec.live.DataBinderMapperImpl());
        addMapper(new com.dorratec.ui.DataBinderMapperImpl());
        addMapper("com.dorratec.cama.DataBinderMapperImpl");
    }
}
