// Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent), not served here.
package androidx.databinding;

/** Marker for the component that supplies instance binding adapters; the app declares none. */
public interface DataBindingComponent {
}
