package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a colour cell: the colour swatch and the mark of the selected one.
 */
public abstract class ItemColorStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final View colorView;

    public ItemColorStyleBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , ImageView checkIcon
        , View colorView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.checkIcon = checkIcon;
        this.colorView = colorView;
    }

}
