// Stand-in for the AndroidX data binding runtime (DataBindingComponent): only the members this app calls.
package androidx.databinding;

/** Marker for the component handed to bindings; this app declares no binding adapters on it. */
public interface DataBindingComponent {
}
