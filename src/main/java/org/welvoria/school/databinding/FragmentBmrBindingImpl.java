package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FragmentBmrBindingImpl extends FragmentBmrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_today, 1);
        sViewsWithIds.put(R.id.text_yesterday, 2);
        sViewsWithIds.put(R.id.text2DaysAgo, 3);
        sViewsWithIds.put(R.id.text3DaysAgo, 4);
        sViewsWithIds.put(R.id.btn_calendar, 5);
        sViewsWithIds.put(R.id.progress_bar_calories, 6);
        sViewsWithIds.put(R.id.progress_bar_protein, 7);
        sViewsWithIds.put(R.id.tv_used_protein, 8);
        sViewsWithIds.put(R.id.btn_bmr_add, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBmrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBmrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (71 == variableId) {
            setToday((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setYesterday((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setTwoDaysAgo((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setThreeDaysAgo((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setUsedCalorie((int) variable);
        }
        else if (2 == variableId) {
            setAllowedCalorie((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToday(@Nullable java.lang.String Today) {
        this.mToday = Today;
    }
    @Override
    public void setYesterday(@Nullable java.lang.String Yesterday) {
        this.mYesterday = Yesterday;
    }
    @Override
    public void setTwoDaysAgo(@Nullable java.lang.String TwoDaysAgo) {
        this.mTwoDaysAgo = TwoDaysAgo;
    }
    @Override
    public void setThreeDaysAgo(@Nullable java.lang.String ThreeDaysAgo) {
        this.mThreeDaysAgo = ThreeDaysAgo;
    }
    @Override
    public void setUsedCalorie(int UsedCalorie) {
        this.mUsedCalorie = UsedCalorie;
    }
    @Override
    public void setAllowedCalorie(int AllowedCalorie) {
        this.mAllowedCalorie = AllowedCalorie;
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
        flag 0 (0x1L): today
        flag 1 (0x2L): yesterday
        flag 2 (0x4L): twoDaysAgo
        flag 3 (0x8L): threeDaysAgo
        flag 4 (0x10L): usedCalorie
        flag 5 (0x20L): allowedCalorie
        flag 6 (0x40L): null
    flag mapping end*/
}
