/*
 * Concrete binding for toolbar_epub with the same six-slot layout as ToolbarEpubBindingImpl:
 * mapBindings puts the root Toolbar in slot 0 and five id-matched views in slots 1 to 5, and the
 * constructor casts them into the ToolbarEpubBinding fields. The dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class ToolbarEpubBindingLdltrImpl extends ToolbarEpubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_epub_toolbar_back, 1);
        sViewsWithIds.put(R.id.tv_epub_main_header_title, 2);
        sViewsWithIds.put(R.id.imv_main_epub_backward, 3);
        sViewsWithIds.put(R.id.imv_epub_page, 4);
        sViewsWithIds.put(R.id.imv_epub_theme, 5);
    }
    /**
     * The constructor's invalidateAll replaces this with 1 before any other method can read it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarEpubBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarEpubBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist here, so every id is accepted and true is returned while the value is
     * dropped.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
