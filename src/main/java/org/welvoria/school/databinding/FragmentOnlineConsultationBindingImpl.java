package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnlineConsultationBindingImpl extends FragmentOnlineConsultationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"partial_network_problem", "partial_no_content_problem", "partial_loading_view"},
            new int[] {2, 3, 4},
            new int[] {org.welvoria.school.R.layout.partial_network_problem,
                org.welvoria.school.R.layout.partial_no_content_problem,
                org.welvoria.school.R.layout.partial_loading_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOnlineConsultationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOnlineConsultationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (org.welvoria.school.databinding.PartialNetworkProblemBinding) bindings[2]
            , (org.welvoria.school.databinding.PartialNoContentProblemBinding) bindings[3]
            , (org.welvoria.school.databinding.PartialLoadingViewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.incNetworkProblem);
        setContainedBinding(this.incNoContentView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        incNetworkProblem.invalidateAll();
        incNoContentView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incNetworkProblem.hasPendingBindings()) {
            return true;
        }
        if (incNoContentView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setNetworkProblem((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setFetchResult((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setNoContent((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkProblem(@Nullable java.lang.Boolean NetworkProblem) {
        this.mNetworkProblem = NetworkProblem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setFetchResult(@Nullable java.lang.Boolean FetchResult) {
        this.mFetchResult = FetchResult;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setNoContent(@Nullable java.lang.Boolean NoContent) {
        this.mNoContent = NoContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incNetworkProblem.setLifecycleOwner(lifecycleOwner);
        incNoContentView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncNetworkProblem((org.welvoria.school.databinding.PartialNetworkProblemBinding) object, fieldId);
            case 1 :
                return onChangeIncNoContentView((org.welvoria.school.databinding.PartialNoContentProblemBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((org.welvoria.school.databinding.PartialLoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncNetworkProblem(org.welvoria.school.databinding.PartialNetworkProblemBinding IncNetworkProblem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncNoContentView(org.welvoria.school.databinding.PartialNoContentProblemBinding IncNoContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(org.welvoria.school.databinding.PartialLoadingViewBinding LoadingView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean networkProblem = mNetworkProblem;
        java.lang.Boolean fetchResult = mFetchResult;
        java.lang.Boolean loading = mLoading;
        java.lang.Boolean noContent = mNoContent;
        int fetchResultViewVISIBLEViewGONE = 0;
        int networkProblemViewVISIBLEViewGONE = 0;
        int noContentViewVISIBLEViewGONE = 0;
        int loadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNetworkProblem = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFetchResult = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNoContent = false;

        if ((dirtyFlags & 0x88L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(networkProblem)
                androidxDatabindingViewDataBindingSafeUnboxNetworkProblem = androidx.databinding.ViewDataBinding.safeUnbox(networkProblem);
            if((dirtyFlags & 0x88L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNetworkProblem) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(networkProblem) ? View.VISIBLE : View.GONE
                networkProblemViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNetworkProblem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x90L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(fetchResult)
                androidxDatabindingViewDataBindingSafeUnboxFetchResult = androidx.databinding.ViewDataBinding.safeUnbox(fetchResult);
            if((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFetchResult) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fetchResult) ? View.VISIBLE : View.GONE
                fetchResultViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFetchResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0xa0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(noContent)
                androidxDatabindingViewDataBindingSafeUnboxNoContent = androidx.databinding.ViewDataBinding.safeUnbox(noContent);
            if((dirtyFlags & 0xc0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxNoContent) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(noContent) ? View.VISIBLE : View.GONE
                noContentViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxNoContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {
            // api target 1

            this.incNetworkProblem.getRoot().setVisibility(networkProblemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // api target 1

            this.recyclerView.setVisibility(fetchResultViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // api target 1

            this.loadingView.getRoot().setVisibility(loadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.incNoContentView.getRoot().setVisibility(noContentViewVISIBLEViewGONE);
        }
        executeBindingsOn(incNetworkProblem);
        executeBindingsOn(incNoContentView);
        executeBindingsOn(loadingView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incNetworkProblem
        flag 1 (0x2L): incNoContentView
        flag 2 (0x4L): loadingView
        flag 3 (0x8L): networkProblem
        flag 4 (0x10L): fetchResult
        flag 5 (0x20L): loading
        flag 6 (0x40L): noContent
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(networkProblem) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(networkProblem) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(fetchResult) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(fetchResult) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(noContent) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(noContent) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
