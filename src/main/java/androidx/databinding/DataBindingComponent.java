package androidx.databinding;

/**
 * The app-wide binding component the data-binding compiler generates; this app has no instance
 * binding adapters, so it holds nothing.
 */
public interface DataBindingComponent {
}
