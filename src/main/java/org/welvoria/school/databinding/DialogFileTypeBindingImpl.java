package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogFileTypeBindingImpl extends DialogFileTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFileTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFileTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.btnFile.setTag(null);
        this.btnPhoto.setTag(null);
        this.btnVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (37 == variableId) {
            setPhotoEnable((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setVideoEnable((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setFileEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoEnable(@Nullable java.lang.Boolean PhotoEnable) {
        this.mPhotoEnable = PhotoEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setVideoEnable(@Nullable java.lang.Boolean VideoEnable) {
        this.mVideoEnable = VideoEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setFileEnable(@Nullable java.lang.Boolean FileEnable) {
        this.mFileEnable = FileEnable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
        java.lang.Boolean photoEnable = mPhotoEnable;
        java.lang.Boolean videoEnable = mVideoEnable;
        java.lang.Boolean fileEnable = mFileEnable;
        int photoEnableViewVISIBLEViewGONE = 0;
        int videoEnableViewVISIBLEViewGONE = 0;
        int fileEnableViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPhotoEnable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVideoEnable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFileEnable = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(photoEnable)
                androidxDatabindingViewDataBindingSafeUnboxPhotoEnable = androidx.databinding.ViewDataBinding.safeUnbox(photoEnable);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPhotoEnable) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(photoEnable) ? View.VISIBLE : View.GONE
                photoEnableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPhotoEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(videoEnable)
                androidxDatabindingViewDataBindingSafeUnboxVideoEnable = androidx.databinding.ViewDataBinding.safeUnbox(videoEnable);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVideoEnable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(videoEnable) ? View.VISIBLE : View.GONE
                videoEnableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVideoEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(fileEnable)
                androidxDatabindingViewDataBindingSafeUnboxFileEnable = androidx.databinding.ViewDataBinding.safeUnbox(fileEnable);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxFileEnable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(fileEnable) ? View.VISIBLE : View.GONE
                fileEnableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFileEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.btnPhoto.setVisibility(photoEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.btnVideo.setVisibility(videoEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.btnFile.setVisibility(fileEnableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): photoEnable
        flag 1 (0x2L): videoEnable
        flag 2 (0x4L): fileEnable
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(photoEnable) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(photoEnable) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(videoEnable) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(videoEnable) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(fileEnable) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(fileEnable) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
