/*
 * The component that binding classes pass around. The app's layouts use only static binding
 * adapters, so it names no adapter instances.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
