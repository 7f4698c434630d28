/*
 * Implements the abstract binding by locating the layout's views into a 35-slot array, keeping
 * three further views privately, and turning the three Boolean flags into View visibility. Each
 * setter stores its value, ORs one bit into mDirtyFlags (0x1 for redirecting, 0x2 for checking the
 * discount code, 0x4 for showing the discount), notifies listeners and requests a rebind, while
 * invalidateAll sets 0x8 to force every branch. executeBindings later takes a snapshot of those
 * bits and clears them under the lock. It then updates only the views whose inputs are dirty, so
 * several setter calls before one pass end up in a single view update.
 */
package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.welvoria.school.R;

public class FrgBuyTileBottomBindingImpl extends FrgBuyTileBottomBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, covering slots 6 to 34; slots 0 to 5 are
     * absent here, and the constructor reads those from the array and then clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is filled once in this static block and only read afterwards, by every
        // constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imvCloseBuyDialog, 6);
        sViewsWithIds.put(R.id.materialCardView2, 7);
        sViewsWithIds.put(R.id.JTextView2, 8);
        sViewsWithIds.put(R.id.txt_pay_desc, 9);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 10);
        sViewsWithIds.put(R.id.imvRial, 11);
        sViewsWithIds.put(R.id.tvToman, 12);
        sViewsWithIds.put(R.id.tvFinalPrice, 13);
        sViewsWithIds.put(R.id.tvDiscount, 14);
        sViewsWithIds.put(R.id.flEditDiscountCode, 15);
        sViewsWithIds.put(R.id.imageView8, 16);
        sViewsWithIds.put(R.id.eTvDiscountCode, 17);
        sViewsWithIds.put(R.id.flCheckCountBtnCnt, 18);
        sViewsWithIds.put(R.id.mlDiscountRemain, 19);
        sViewsWithIds.put(R.id.tvRemainValue, 20);
        sViewsWithIds.put(R.id.txt_accept_discount, 21);
        sViewsWithIds.put(R.id.tvPayWayTitleCnt, 22);
        sViewsWithIds.put(R.id.tvPayWayTitle, 23);
        sViewsWithIds.put(R.id.llPaymentMethodsCnt, 24);
        sViewsWithIds.put(R.id.cvWalletPaymentCnt, 25);
        sViewsWithIds.put(R.id.imageHistory, 26);
        sViewsWithIds.put(R.id.imageH, 27);
        sViewsWithIds.put(R.id.cvQrCodePaymentCnt, 28);
        sViewsWithIds.put(R.id.imageView9, 29);
        sViewsWithIds.put(R.id.JTextView3, 30);
        sViewsWithIds.put(R.id.cvBankPaymentCnt, 31);
        sViewsWithIds.put(R.id.imageView10, 32);
        sViewsWithIds.put(R.id.JTextView4, 33);
        sViewsWithIds.put(R.id.animRedirecting, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Held privately because it has no id entry; its visibility follows checkingDiscountCode,
     * shown while the check runs and hidden otherwise.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Private view whose visibility follows redirectingToPayment, shown only while that flag is
     * true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    /**
     * mapBindings walks the root view and fills a 35-element array, one slot per mapped view,
     * which the private constructor then casts into fields.
     */
    public FrgBuyTileBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are tracked; slot 0 is the
     * root and becomes rlBuyTileParent.
     */
    private FrgBuyTileBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (com.airbnb.lottie.LottieAnimationView) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.EditText) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing these tags after mapping leaves each view's tag free for the app to use.
        this.btnCheckDiscount.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlBuyTileParent.setTag(null);
        this.tvRealPrice.setTag(null);
        // Tags the root so bind can later find this binding from the view.
        setRootTag(root);
        // Forces a first pass so unset flags still produce visibility: with all three null, the
        // redirecting view and the discount views start GONE and btnCheckDiscount starts VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 is contained in each of the masks 0x9, 0xa and
                // 0xc, so all three branches in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings; this binding holds no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is compared against the same constant that its setter passes to
        // notifyPropertyChanged; an unknown id returns false, and a non-Boolean value throws
        // ClassCastException.
        if (45 == variableId) {
            setRedirectingToPayment((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setCheckingDiscountCode((java.lang.Boolean) variable);
        }
        else if (58 == variableId) {
            setShowDiscount((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedirectingToPayment(@Nullable java.lang.Boolean RedirectingToPayment) {
        // Written before taking the lock, so executeBindings may already see the new value before
        // the dirty bit is set; the pending bit still causes another pass.
        this.mRedirectingToPayment = RedirectingToPayment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told after the bit is set, then requestRebind schedules executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setCheckingDiscountCode(@Nullable java.lang.Boolean CheckingDiscountCode) {
        this.mCheckingDiscountCode = CheckingDiscountCode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowDiscount(@Nullable java.lang.Boolean ShowDiscount) {
        this.mShowDiscount = ShowDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter called during the
            // pass marks a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean redirectingToPayment = mRedirectingToPayment;
        java.lang.Boolean checkingDiscountCode = mCheckingDiscountCode;
        java.lang.Boolean showDiscount = mShowDiscount;
        boolean androidxDatabindingViewDataBindingSafeUnboxRedirectingToPayment = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowDiscount = false;
        int androidxDatabindingViewDataBindingSafeUnboxRedirectingToPaymentViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxRedirectingToPaymentViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCodeViewGONEAndroidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCodeViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCodeViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowDiscountViewVISIBLEViewGONE = 0;

        // Runs when the redirecting bit 0x1 or the invalidate bit 0x8 is set.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(redirectingToPayment)
                    androidxDatabindingViewDataBindingSafeUnboxRedirectingToPayment = androidx.databinding.ViewDataBinding.safeUnbox(redirectingToPayment);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxRedirectingToPayment) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(redirectingToPayment) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxRedirectingToPaymentViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxRedirectingToPaymentViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRedirectingToPayment) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xa is the checking bit 0x2 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(checkingDiscountCode)
                    androidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCode = androidx.databinding.ViewDataBinding.safeUnbox(checkingDiscountCode);
                if((dirtyFlags & 0xaL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCode) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(checkingDiscountCode) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCodeViewGONEAndroidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCodeViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCode) ? (View.GONE) : (View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(checkingDiscountCode) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCodeViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCode) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc is the show-discount bit 0x4 plus the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(showDiscount)
                    androidxDatabindingViewDataBindingSafeUnboxShowDiscount = androidx.databinding.ViewDataBinding.safeUnbox(showDiscount);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowDiscount) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(showDiscount) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowDiscountViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowDiscount) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, setCheckingDiscountCode(true) leaves bit 0x2 set, giving btnCheckDiscount
        // GONE and mboundView4 VISIBLE; false reverses both.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnCheckDiscount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCodeViewGONEAndroidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCodeViewVISIBLE);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCheckingDiscountCodeViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With showDiscount true, both views become VISIBLE together; with false or null, both
            // are GONE.
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDiscountViewVISIBLEViewGONE);
            this.tvRealPrice.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowDiscountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Only this private view depends on redirectingToPayment, and it is VISIBLE only when
            // the flag is true.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRedirectingToPaymentViewVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxRedirectingToPaymentViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
