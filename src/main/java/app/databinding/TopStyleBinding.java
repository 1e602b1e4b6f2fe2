/*
 * Holds the back ImageView, the save ImageView and the title TextView of the top bar layout that
 * the other bindings here include as topStyle; a subclass passes the views in and the constructor
 * stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TopStyleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivSave;
    @NonNull
    public final TextView tvTitle;


    public TopStyleBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , ImageView ivBack
        , ImageView ivSave
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.tvTitle = tvTitle;
    }

}
