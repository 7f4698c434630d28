package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class RowHomeTemplateItemviewBindingImpl extends RowHomeTemplateItemviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_show_new_data, 1);
        sViewsWithIds.put(R.id.rc_cat_row, 2);
        sViewsWithIds.put(R.id.ll_load_more, 3);
        sViewsWithIds.put(R.id.iv_load_more, 4);
    }

    public RowHomeTemplateItemviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowHomeTemplateItemviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llTemplateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (59 == variableId) {
            setShowLoadMore((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setLoadingMore((java.lang.Boolean) variable);
        }
        else if (61 == variableId) {
            setShowNewData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoadMore(@Nullable java.lang.Boolean ShowLoadMore) {
        this.mShowLoadMore = ShowLoadMore;
    }
    @Override
    public void setLoadingMore(@Nullable java.lang.Boolean LoadingMore) {
        this.mLoadingMore = LoadingMore;
    }
    @Override
    public void setShowNewData(@Nullable java.lang.Boolean ShowNewData) {
        this.mShowNewData = ShowNewData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoadMore
        flag 1 (0x2L): loadingMore
        flag 2 (0x4L): showNewData
        flag 3 (0x8L): null
    flag mapping end*/
}
