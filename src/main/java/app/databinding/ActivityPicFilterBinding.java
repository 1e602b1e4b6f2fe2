/*
 * Base class that stores the filter screen's views and its included top bar binding, set once by
 * the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the filter screen: the included top bar, the image in its container and the
 * filter list.
 */
public abstract class ActivityPicFilterBinding extends ViewDataBinding {

    /**
     * Typed as StkEvent1Container; the subclass fills it from the view with id rl_container.
     */
    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final TopStyleBinding includeTitle;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final StkRecycleView rvFilter;

    public ActivityPicFilterBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , StkEvent1Container eventContainer
        , TopStyleBinding includeTitle
        , ImageView ivImage
        , StkRecycleView rvFilter
        ) {
        super(bindingComponent, root, localFieldCount);
        this.eventContainer = eventContainer;
        this.includeTitle = includeTitle;
        // includeTitle is the one included binding; linking it as contained routes its rebind
        // requests through this binding.
        setContainedBinding(this.includeTitle);
        this.ivImage = ivImage;
        this.rvFilter = rvFilter;
    }

}
