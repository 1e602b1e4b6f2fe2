/*
 * Holds typed references to a selectable list item's icon and text view, which
 * SelectableItemBinding fills from its mapped slots 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView textView;

    public SelectableItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView selectIcon, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectIcon = selectIcon;
        this.textView = textView;
    }

}
