/*
 * Binds a height and a weight to two text views and a set of Boolean category flags to five image
 * tints. Setters record which input changed by setting one bit each in a dirty-flag word and then
 * request a rebind. executeBindings snapshots and clears that word under a lock, recomputes only
 * the expressions whose bits are set, and writes only those views. Construction locates all views
 * from the inflated root and ends by invalidating everything, so the first pass fills every bound
 * view.
 */
package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentBmiStudentBindingLdltrImpl extends FragmentBmiStudentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to a fixed slot from 8 to 16 in the bindings array. The private
        // constructor reads those slots to hand the logo, title, containers, labels and seek bars
        // to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.welvoria.school.R.id.llLogo, 8);
        sViewsWithIds.put(org.welvoria.school.R.id.imgLogo, 9);
        sViewsWithIds.put(org.welvoria.school.R.id.tvTitle, 10);
        sViewsWithIds.put(org.welvoria.school.R.id.rl_height_container, 11);
        sViewsWithIds.put(org.welvoria.school.R.id.labelHeight, 12);
        sViewsWithIds.put(org.welvoria.school.R.id.seekBarHeight, 13);
        sViewsWithIds.put(org.welvoria.school.R.id.rl_weight_container, 14);
        sViewsWithIds.put(org.welvoria.school.R.id.labelWeight, 15);
        sViewsWithIds.put(org.welvoria.school.R.id.seekBarWeight, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Views in slots 3 to 7 each show one category colour through bindMyTint: underweight
     * blue_500, normal green_500, overweight yellow_500, obese orange_500, extremely obese
     * red_500. Each falls back to grey_600 whenever its flag is false or null. Slots 1 and 2
     * receive the height and weight strings.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings fills 17 slots, indexes 0 to 16, from the root. Every slot the private
     * constructor reads must hold the view type it casts to, or construction fails.
     */
    public FragmentBmiStudentBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 0 as the observable-field count means this binding watches no observable objects,
     * only plain setter calls.
     */
    private FragmentBmiStudentBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[13]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty before any setter has run, so the first pass writes all seven
        // views. Null inputs appear as "0.0 cm", "0.0 kg" and grey.
        invalidateAll();
    }

    /**
     * Every mask checked in executeBindings includes 0x80, so this one bit refreshes all views on
     * the next pass. Overwriting the word discards individual bits that 0x80 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the dirty word under the same lock as the writers. Any nonzero value means changes are
     * still waiting for executeBindings.
     */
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
     * Dispatches by variable id to the matching typed setter. The cast throws ClassCastException
     * if, for instance, a Boolean is given for id 22. Unknown ids return false so the caller knows
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setNormal((java.lang.Boolean) variable);
        }
        else if (78 == variableId) {
            setWeight((java.lang.Float) variable);
        }
        else if (33 == variableId) {
            setObese((java.lang.Boolean) variable);
        }
        else if (14 == variableId) {
            setExtremelyObese((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setUnderweight((java.lang.Boolean) variable);
        }
        else if (34 == variableId) {
            setOverweight((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setHeight((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Same sequence in each setter: assign the value, OR its bit under the lock, notify with the
     * property id, request a rebind. Calls before the pass merge: setHeight then setWeight leave
     * 0x40 | 0x2 = 0x42, handled in one pass.
     */
    @Override
    public void setNormal(@Nullable java.lang.Boolean Normal) {
        this.mNormal = Normal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setWeight(@Nullable java.lang.Float Weight) {
        this.mWeight = Weight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setObese(@Nullable java.lang.Boolean Obese) {
        this.mObese = Obese;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setExtremelyObese(@Nullable java.lang.Boolean ExtremelyObese) {
        this.mExtremelyObese = ExtremelyObese;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUnderweight(@Nullable java.lang.Boolean Underweight) {
        this.mUnderweight = Underweight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setOverweight(@Nullable java.lang.Boolean Overweight) {
        this.mOverweight = Overweight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHeight(@Nullable java.lang.Float Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * With no observable fields registered there is never a field change, so this never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * First computes every value whose mask hits the snapshot, then applies those values to their
     * views. For example, setHeight(158.0f) and setUnderweight(true) give 0x50. Mask 0xc0 yields
     * "158.0 cm", mask 0x90 tints view 3 blue_500, and views 2, 4, 5, 6 and 7 are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a bit set after this point survives in
        // mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean normal = mNormal;
        java.lang.Float weight = mWeight;
        java.lang.Boolean obese = mObese;
        java.lang.Boolean extremelyObese = mExtremelyObese;
        java.lang.Boolean underweight = mUnderweight;
        java.lang.Boolean overweight = mOverweight;
        java.lang.Float height = mHeight;

        int androidxDatabindingViewDataBindingSafeUnboxNormalViewGreen500Grey600 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxObeseViewOrange500Grey600 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxExtremelyObeseViewRed500Grey600 = 0;
        java.lang.String heightText = null;
        int androidxDatabindingViewDataBindingSafeUnboxUnderweightViewBlue500Grey600 = 0;
        java.lang.String weightText = null;
        int androidxDatabindingViewDataBindingSafeUnboxOverweightViewYellow500Grey600 = 0;

        // 0x81 matches a changed normal flag or invalidateAll. A null or false flag unboxes to
        // false and selects grey_600; true selects green_500.
        if ((dirtyFlags & 0x81L) != 0) {
                    if ((dirtyFlags & 0x81L) != 0) {
                            dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(normal)?0x20000L:0x10000L;
                }
                androidxDatabindingViewDataBindingSafeUnboxNormalViewGreen500Grey600 = androidx.databinding.ViewDataBinding.safeUnbox(normal)? org.welvoria.school.R.color.green_500: org.welvoria.school.R.color.grey_600;
        }
        if ((dirtyFlags & 0x82L) != 0) {
                    // A null weight unboxes to 0 and shows "0.0 kg". String.valueOf keeps at least
                    // one decimal, so 48f shows "48.0 kg".
                    weightText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(weight)) + " kg";
        }
        if ((dirtyFlags & 0x84L) != 0) {
                    if ((dirtyFlags & 0x84L) != 0) {
                            dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(obese)?0x2000L:0x1000L;
                }
                androidxDatabindingViewDataBindingSafeUnboxObeseViewOrange500Grey600 = androidx.databinding.ViewDataBinding.safeUnbox(obese)? org.welvoria.school.R.color.orange_500: org.welvoria.school.R.color.grey_600;
        }
        if ((dirtyFlags & 0x88L) != 0) {
                    if ((dirtyFlags & 0x88L) != 0) {
                            dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(extremelyObese)?0x8000L:0x4000L;
                }
                androidxDatabindingViewDataBindingSafeUnboxExtremelyObeseViewRed500Grey600 = androidx.databinding.ViewDataBinding.safeUnbox(extremelyObese)? org.welvoria.school.R.color.red_500: org.welvoria.school.R.color.grey_600;
        }
        if ((dirtyFlags & 0x90L) != 0) {
                    if ((dirtyFlags & 0x90L) != 0) {
                            dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(underweight)?0x800L:0x400L;
                }
                androidxDatabindingViewDataBindingSafeUnboxUnderweightViewBlue500Grey600 = androidx.databinding.ViewDataBinding.safeUnbox(underweight)? org.welvoria.school.R.color.blue_500: org.welvoria.school.R.color.grey_600;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                    if ((dirtyFlags & 0xa0L) != 0) {
                            dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(overweight)?0x200L:0x100L;
                }
                androidxDatabindingViewDataBindingSafeUnboxOverweightViewYellow500Grey600 = androidx.databinding.ViewDataBinding.safeUnbox(overweight)? org.welvoria.school.R.color.yellow_500: org.welvoria.school.R.color.grey_600;
        }
        // 0xc0 matches a changed height or invalidateAll. A null height shows "0.0 cm".
        if ((dirtyFlags & 0xc0L) != 0) {
                    heightText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(height)) + " cm";
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // Writes use the same masks as the computations, so a view is set only from a value
            // computed in this pass and never from an untouched default.
            TextViewBindingAdapter.setText(this.mboundView1, heightText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, weightText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // Receives a colour resource id such as blue_500 or grey_600, not a resolved colour.
            org.welvoria.school.v2.utils.BindingAdaptersKt.bindMyTint(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxUnderweightViewBlue500Grey600);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            org.welvoria.school.v2.utils.BindingAdaptersKt.bindMyTint(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxNormalViewGreen500Grey600);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            org.welvoria.school.v2.utils.BindingAdaptersKt.bindMyTint(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxOverweightViewYellow500Grey600);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            org.welvoria.school.v2.utils.BindingAdaptersKt.bindMyTint(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxObeseViewOrange500Grey600);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            org.welvoria.school.v2.utils.BindingAdaptersKt.bindMyTint(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxExtremelyObeseViewRed500Grey600);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): normal
        flag 1 (0x2L): weight
        flag 2 (0x4L): obese
        flag 3 (0x8L): extremelyObese
        flag 4 (0x10L): underweight
        flag 5 (0x20L): overweight
        flag 6 (0x40L): height
        flag 7 (0x80L): null
    flag mapping end*/
}
