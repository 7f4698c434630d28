/*
 * Binds a web view container that includes a loading layout and a connection problem layout,
 * holding their bindings next to plain views looked up by id. No variables or expressions belong
 * to it, so its methods mainly keep the two child bindings consistent with the parent.
 * Invalidation, pending-work checks, lifecycle owner changes and binding passes are each forwarded
 * to both children. A change reported by either child sets a dirty bit through onFieldChange,
 * which leads to a rebind of the parent and, through it, of the children. The constructor
 * registers the children and invalidates everything so the first pass runs.
 */
package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartialWebViewHomeElemntBindingLdltrImpl extends PartialWebViewHomeElemntBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root in slot 0 includes view_connection_problem as slot 3, and the
        // frame in slot 1 includes view_loading as slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_connection_problem"},
            new int[] {3},
            new int[] {org.welvoria.school.R.layout.view_connection_problem});
        sIncludes.setIncludes(1, 
            new String[] {"view_loading"},
            new int[] {2},
            new int[] {org.welvoria.school.R.layout.view_loading});
        // These three views carry ids but no binding tags, so mapBindings places them by id into
        // slots 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.welvoria.school.R.id.ll_webViewContainer, 4);
        sViewsWithIds.put(org.welvoria.school.R.id.iv_web_view_cover, 5);
        sViewsWithIds.put(org.welvoria.school.R.id.iv_web_view_failed_cover, 6);
    }

    public PartialWebViewHomeElemntBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PartialWebViewHomeElemntBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are watched, index 0 for pvConnectionProblem and index 1 for
        // viewLoading, the same indices onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (org.welvoria.school.databinding.ViewConnectionProblemBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (org.welvoria.school.databinding.ViewLoadingBinding) bindings[2]
            );
        this.flWaitingWeb.setTag(null);
        // Registering the child routes its property changes back here as local field 0.
        setContainedBinding(this.pvConnectionProblem);
        this.rlContainer.setTag(null);
        setContainedBinding(this.viewLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x4 stands for a full invalidation; each child is invalidated as well because it
        // tracks its own dirty state.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        viewLoading.invalidateAll();
        pvConnectionProblem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in a child counts as pending for the parent even when the parent's own
        // flags are zero.
        if (viewLoading.hasPendingBindings()) {
            return true;
        }
        if (pvConnectionProblem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLoading.setLifecycleOwner(lifecycleOwner);
        pvConnectionProblem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids other than 0 and 1 are not watched and give false.
        switch (localFieldId) {
            case 0 :
                return onChangePvConnectionProblem((org.welvoria.school.databinding.ViewConnectionProblemBinding) object, fieldId);
            case 1 :
                return onChangeViewLoading((org.welvoria.school.databinding.ViewLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePvConnectionProblem(org.welvoria.school.databinding.ViewConnectionProblemBinding PvConnectionProblem, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1 and returns true, and any other field id
        // returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewLoading(org.welvoria.school.databinding.ViewLoadingBinding ViewLoading, int fieldId) {
        // Mirrors the handler above for the loading child, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions of its own are evaluated: the flags are cleared, then the loading child's
        // pending bindings run, then the connection problem child's.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewLoading);
        executeBindingsOn(pvConnectionProblem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pvConnectionProblem
        flag 1 (0x2L): viewLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
