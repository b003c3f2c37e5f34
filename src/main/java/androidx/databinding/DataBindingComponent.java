package androidx.databinding;

/**
 * The data-binding compiler writes this interface into every app that uses data binding; no
 * annotation processor runs here. The app's binding adapters are static, so it has no getters.
 */
public interface DataBindingComponent {
}
