package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by name. The data-binding compiler
 * generates it in the application module; it registers the app's mapper, which adds the
 * libraries' mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.quameza.quameza.DataBinderMapperImpl());
  }
}
