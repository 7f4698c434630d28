/*
 * Shows a height and a weight as text and tints five image views, each by one Boolean flag. Each
 * setter stores its value, sets its bit in the shared dirty-flag word and asks for a rebind.
 * executeBindings later takes and clears that word under a lock and rewrites only the views whose
 * inputs changed. The constructor finds every view once, then invalidates everything, so the first
 * pass writes all seven bound views. The seek bars, labels and logo views are only handed to the
 * base class and are never written here.
 */
package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentBmiStudentBindingImpl extends FragmentBmiStudentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the 17-entry array built by mapBindings. Slots 8 to 16
        // hold views that have ids but no expressions; the private constructor casts them and
        // passes them to the base class.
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
     * Slots 1 to 7 are the only views written in executeBindings. View 1 gets the height text and
     * view 2 the weight text. Views 3 to 7 get blue_500, green_500, yellow_500, orange_500 and
     * red_500 from underweight, normal, overweight, obese and extremely obese, or grey_600 when
     * that flag is false or null.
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
     * The count 17 covers indexes 0 to 16. The casts and setTag calls in the private constructor
     * rely on each slot holding the view type the layout declares.
     */
    public FragmentBmiStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 given to the base constructor registers no observable fields, which is why
     * onFieldChange has nothing to handle.
     */
    private FragmentBmiStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // No setter has run yet, so this forces the first pass to write every view. Inputs that
        // are still null show as 0.0 and grey.
        invalidateAll();
    }

    /**
     * Bit 0x80 is part of every mask tested in executeBindings (0x81, 0x82, 0x84, 0x88, 0x90,
     * 0xa0, 0xc0), so the next pass refreshes all seven views. Assigning the word instead of
     * OR-ing it drops any other pending bits, and 0x80 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a setter or invalidateAll ran after the last
     * executeBindings cleared the word.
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
     * Routes a known id to its typed setter. A value of the wrong type, such as a Float for id 32,
     * fails the cast with ClassCastException. Any other id returns false, so the caller learns the
     * variable is not part of this layout.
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
     * Every setter stores the value, ORs its own bit under the lock, notifies the property id,
     * then requests a rebind. Calls made before the pass runs just add bits: setNormal then
     * setObese leave 0x1 | 0x4 = 0x5, and one pass handles both.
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
     * No observable fields exist, so nothing can change here and no rebind is ever requested from
     * this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes a value for each expression whose mask matches the snapshot, then writes only those
     * values to their views. For example, setWeight(62.5f) and setObese(true) give 0x6. Mask 0x82
     * yields "62.5 kg", mask 0x84 tints view 6 orange_500, and the other five views are left as
     * they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen under one lock. A bit set by a setter after this point stays
        // in mDirtyFlags for a later pass instead of being cleared unseen.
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

        // Mask 0x81 is the normal bit plus the invalidate-all bit. safeUnbox turns a null Boolean
        // into false, so null selects grey_600 and true selects green_500.
        if ((dirtyFlags & 0x81L) != 0) {
                    if ((dirtyFlags & 0x81L) != 0) {
                            dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(normal)?0x20000L:0x10000L;
                }
                androidxDatabindingViewDataBindingSafeUnboxNormalViewGreen500Grey600 = androidx.databinding.ViewDataBinding.safeUnbox(normal)? org.welvoria.school.R.color.green_500: org.welvoria.school.R.color.grey_600;
        }
        if ((dirtyFlags & 0x82L) != 0) {
                    // safeUnbox turns a null Float into 0, so an unset weight reads "0.0 kg".
                    // String.valueOf always prints at least one decimal, so 70f reads "70.0 kg".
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
        // Mask 0xc0 is the height bit plus invalidate-all. A height of 170.5f gives "170.5 cm".
        if ((dirtyFlags & 0xc0L) != 0) {
                    heightText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(height)) + " cm";
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // Each write repeats the mask of its computation above. A view is written only when
            // its value was computed in this pass; otherwise the local still holds its null or 0
            // default.
            TextViewBindingAdapter.setText(this.mboundView1, heightText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, weightText);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // bindMyTint receives the view and a colour resource id, not a resolved colour value.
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
