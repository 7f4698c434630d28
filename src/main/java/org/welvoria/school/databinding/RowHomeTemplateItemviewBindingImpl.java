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
        sViewsWithIds.put(R.id.rc_cat_row, 3);
        sViewsWithIds.put(R.id.iv_load_more, 4);
    }

    public RowHomeTemplateItemviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowHomeTemplateItemviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.llLoadMore.setTag(null);
        this.llTemplateContainer.setTag(null);
        this.tvShowNewData.setTag(null);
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setLoadingMore(@Nullable java.lang.Boolean LoadingMore) {
        this.mLoadingMore = LoadingMore;
    }
    @Override
    public void setShowNewData(@Nullable java.lang.Boolean ShowNewData) {
        this.mShowNewData = ShowNewData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLoadMore = mShowLoadMore;
        java.lang.Boolean showNewData = mShowNewData;
        int showNewDataViewVISIBLEViewGONE = 0;
        int showLoadMoreViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoadMore = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowNewData = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoadMore)
                androidxDatabindingViewDataBindingSafeUnboxShowLoadMore = androidx.databinding.ViewDataBinding.safeUnbox(showLoadMore);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowLoadMore) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoadMore) ? View.VISIBLE : View.GONE
                showLoadMoreViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowLoadMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showNewData)
                androidxDatabindingViewDataBindingSafeUnboxShowNewData = androidx.databinding.ViewDataBinding.safeUnbox(showNewData);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowNewData) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(showNewData) ? View.VISIBLE : View.GONE
                showNewDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowNewData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.llLoadMore.setVisibility(showLoadMoreViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.tvShowNewData.setVisibility(showNewDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLoadMore
        flag 1 (0x2L): loadingMore
        flag 2 (0x4L): showNewData
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(showLoadMore) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(showLoadMore) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(showNewData) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(showNewData) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
