package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name; the data-binding compiler would
 * generate it to hand every layout to the module mapper of com.syrolor.base_project.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // This is the only mapper added, so every layout lookup goes through it.
    addMapper(new com.syrolor.base_project.DataBinderMapperImpl());
  }
}
