/*
 * Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, which no registry
 * here serves). The data-binding compiler would add getters for binding adapters; this app has
 * none, so the interface is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
