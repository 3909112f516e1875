package androidx.databinding;

/**
 * What the DataBinding processor writes for this module: the app's binding adapters are all
 * static, so no adapter instance has to be handed in.
 */
public interface DataBindingComponent {
}
