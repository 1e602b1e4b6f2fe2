package androidx.databinding;

import android.view.View;

/** Stand-in for androidx.databinding's DataBinderMapper (runtime not served): layout to binding. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id of a root tagged layout/NAME_0, or 0. */
    public abstract int getLayoutId(String tag);
}
