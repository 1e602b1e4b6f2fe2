package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of a filter cell: the filter's thumbnail, the mark of the selected one and its
 * name.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView textView;

    public ItemFilterBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , ImageView imageView
        , ImageView selectIcon
        , TextView textView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.selectIcon = selectIcon;
        this.textView = textView;
    }

}
