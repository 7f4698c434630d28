/*
 * Declares the binding type for the table_main_adapter_view layout, which exposes its one
 * LinearLayout. Every inflate and bind overload funnels into the library helpers with that layout
 * resource. The overloads without a component argument pass DataBindingUtil's default component to
 * their deprecated counterparts, which make the real call.
 */
package org.welvoria.school.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TableMainAdapterViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llParent;

    /**
     * llParent is final, so the view set here stays fixed for the life of the binding.
     */
    protected TableMainAdapterViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llParent = llParent;
    }

    @NonNull
    public static TableMainAdapterViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TableMainAdapterViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<TableMainAdapterViewBinding>inflateInternal(inflater, org.welvoria.school.R.layout.table_main_adapter_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TableMainAdapterViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @NonNull
    @Deprecated
    public static TableMainAdapterViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<TableMainAdapterViewBinding>inflateInternal(inflater, org.welvoria.school.R.layout.table_main_adapter_view, null, false, bindingComponent);
    }

    public static TableMainAdapterViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TableMainAdapterViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for view using the layout id of table_main_adapter_view,
        // then narrows it to this type.
        return (TableMainAdapterViewBinding)bind(bindingComponent, view, org.welvoria.school.R.layout.table_main_adapter_view);
    }

}
