package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base binding of a pen colour cell, the same views as a text colour cell.
 */
public abstract class ItemPenColorStyleBinding extends ItemColorStyleBinding {

    public ItemPenColorStyleBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , ImageView checkIcon
        , View colorView
        ) {
        super(bindingComponent, root, localFieldCount, checkIcon, colorView);
    }

}
