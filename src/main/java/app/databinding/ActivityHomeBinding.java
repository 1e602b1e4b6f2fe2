/*
 * Holds the first screen's two included tool bar bindings and attaches each to this binding as a
 * contained child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the first screen: the included photo tools bar and video tools bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBindingBase photoToolbar;
    @NonNull
    public final EditToolbarBindingBase videoToolbar;

    public ActivityHomeBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , ToolbarBindingBase photoToolbar
        , EditToolbarBindingBase videoToolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.photoToolbar = photoToolbar;
        // Links the bar to this binding, so a rebind that the bar requests runs through this
        // binding instead of on its own.
        setContainedBinding(this.photoToolbar);
        this.videoToolbar = videoToolbar;
        setContainedBinding(this.videoToolbar);
    }

}
