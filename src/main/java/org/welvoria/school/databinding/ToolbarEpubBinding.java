/*
 * Declares the binding type for the toolbar_epub layout. It holds six final view fields, a Toolbar
 * plus its back container, a title and three image views, all set once in the protected
 * constructor. The static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or
 * bind with the toolbar_epub resource, and the short forms fill in DataBindingUtil's default
 * component.
 */
package org.welvoria.school.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarEpubBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imvEpubPage;
    @NonNull
    public final AppCompatImageView imvEpubTheme;
    @NonNull
    public final AppCompatImageView imvMainEpubBackward;
    @NonNull
    public final RelativeLayout rlEpubToolbarBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvEpubMainHeaderTitle;

    /**
     * Arguments arrive in the order declared here, not in slot order. A caller must keep that
     * order, because all three image views share the AppCompatImageView type and a swapped pair
     * would still compile.
     */
    protected ToolbarEpubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imvEpubPage
        , AppCompatImageView imvEpubTheme
        , AppCompatImageView imvMainEpubBackward
        , RelativeLayout rlEpubToolbarBack
        , Toolbar toolbar
        , TextView tvEpubMainHeaderTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvEpubPage = imvEpubPage;
        this.imvEpubTheme = imvEpubTheme;
        this.imvMainEpubBackward = imvMainEpubBackward;
        this.rlEpubToolbarBack = rlEpubToolbarBack;
        this.toolbar = toolbar;
        this.tvEpubMainHeaderTitle = tvEpubMainHeaderTitle;
    }

    @NonNull
    public static ToolbarEpubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarEpubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ToolbarEpubBinding>inflateInternal(inflater, org.welvoria.school.R.layout.toolbar_epub, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ToolbarEpubBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ToolbarEpubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ToolbarEpubBinding>inflateInternal(inflater, org.welvoria.school.R.layout.toolbar_epub, null, false, bindingComponent);
    }

    public static ToolbarEpubBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarEpubBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Resolves the binding for an existing toolbar_epub view tree and narrows it to this type.
        return (ToolbarEpubBinding)bind(bindingComponent, view, org.welvoria.school.R.layout.toolbar_epub);
    }

}
