package androidx.databinding;

/** Stand-in for androidx.databinding's DataBindingComponent (runtime not served): no adapters. */
public interface DataBindingComponent {
}
