/*
 * Connects the login screen's views to the typed fields of ActivityLoginMotionBinding, and passes
 * rebinding on to one included pass-lock layout. A static table maps 85 view ids to slots 2
 * through 86 of an 87-slot array. Slot 0 is the root container and slot 1 is the included
 * view_pass_lock binding. The public constructor fills that array through mapBindings, and the
 * private one casts each slot into the superclass fields. The class binds no expressions of its
 * own, so invalidation, pending checks, the lifecycle owner and execution all go through to
 * passView, with mDirtyFlags guarded by synchronizing on this instance.
 */
package org.welvoria.school.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginMotionBindingImpl extends ActivityLoginMotionBinding  {

    /**
     * Describes the layouts brought in by include tags, so that mapBindings returns a child
     * binding object for them instead of a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 87 is the total slot count and must match the 87 passed to mapBindings in the public
        // constructor. The highest slot used below is 86, so slots run from 0 to 86.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(87);
        // Registers one include under the view in slot 0. The layout named "view_pass_lock" is
        // placed in slot 1, which is why the private constructor casts bindings[1] to
        // ViewPassLockBinding and not to a View.
        sIncludes.setIncludes(0, 
            new String[] {"view_pass_lock"},
            new int[] {1},
            new int[] {org.welvoria.school.R.layout.view_pass_lock});
        // Maps each resource id to the array slot where mapBindings stores the matching view. The
        // slots are numbered in sequence from 2, after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must stay unique: giving two ids the same number would leave only one of those
        // views in the array. A new view needs the next free slot, here 87, and the 87 above and
        // in the public constructor must both be raised to match.
        sViewsWithIds.put(org.welvoria.school.R.id.ll_container, 2);
        sViewsWithIds.put(org.welvoria.school.R.id.imageView, 3);
        sViewsWithIds.put(org.welvoria.school.R.id.relativeLayout, 4);
        sViewsWithIds.put(org.welvoria.school.R.id.rl_login_inner_first, 5);
        sViewsWithIds.put(org.welvoria.school.R.id.ll_login_info, 6);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_login_info, 7);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_login_info_light, 8);
        sViewsWithIds.put(org.welvoria.school.R.id.cl_et_phone_input, 9);
        sViewsWithIds.put(org.welvoria.school.R.id.et_phone_number_input, 10);
        sViewsWithIds.put(org.welvoria.school.R.id.iv_check_phone_number, 11);
        sViewsWithIds.put(org.welvoria.school.R.id.iv_wrong_phone_number, 12);
        sViewsWithIds.put(org.welvoria.school.R.id.cvBtnGoogleLogin, 13);
        sViewsWithIds.put(org.welvoria.school.R.id.llLoginGoogle, 14);
        sViewsWithIds.put(org.welvoria.school.R.id.btn_google_login_continue, 15);
        sViewsWithIds.put(org.welvoria.school.R.id.pbGoogleLoginWaiting, 16);
        sViewsWithIds.put(org.welvoria.school.R.id.fl_login_continue, 17);
        sViewsWithIds.put(org.welvoria.school.R.id.btn_login_continue, 18);
        sViewsWithIds.put(org.welvoria.school.R.id.pb_sms_waiting, 19);
        sViewsWithIds.put(org.welvoria.school.R.id.rlLanguageCnt, 20);
        sViewsWithIds.put(org.welvoria.school.R.id.llLanguageInfo, 21);
        sViewsWithIds.put(org.welvoria.school.R.id.tvlLanguageInfo, 22);
        sViewsWithIds.put(org.welvoria.school.R.id.tvlLanguageInfoLight, 23);
        sViewsWithIds.put(org.welvoria.school.R.id.cntLanguageMotion, 24);
        sViewsWithIds.put(org.welvoria.school.R.id.linearLayout7, 25);
        sViewsWithIds.put(org.welvoria.school.R.id.recyclerView2, 26);
        sViewsWithIds.put(org.welvoria.school.R.id.rl_login_inner_sec, 27);
        sViewsWithIds.put(org.welvoria.school.R.id.ll_login_info_sec, 28);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_login_info_sec, 29);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_login_info_light_sec, 30);
        sViewsWithIds.put(org.welvoria.school.R.id.ll_edit_mobile_number, 31);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_mobile_number, 32);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_edit_mobile_number, 33);
        sViewsWithIds.put(org.welvoria.school.R.id.ll_code_view, 34);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_code_1, 35);
        sViewsWithIds.put(org.welvoria.school.R.id.view_1, 36);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_code_2, 37);
        sViewsWithIds.put(org.welvoria.school.R.id.view_2, 38);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_code_3, 39);
        sViewsWithIds.put(org.welvoria.school.R.id.view_3, 40);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_code_4, 41);
        sViewsWithIds.put(org.welvoria.school.R.id.view_4, 42);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_code_5, 43);
        sViewsWithIds.put(org.welvoria.school.R.id.view_5, 44);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_code_6, 45);
        sViewsWithIds.put(org.welvoria.school.R.id.view_6, 46);
        sViewsWithIds.put(org.welvoria.school.R.id.et_code, 47);
        sViewsWithIds.put(org.welvoria.school.R.id.ll_btn_login_continue, 48);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_sms_resend_waiting, 49);
        sViewsWithIds.put(org.welvoria.school.R.id.fl_btn_login_submit_code, 50);
        sViewsWithIds.put(org.welvoria.school.R.id.btn_login_submit_code, 51);
        sViewsWithIds.put(org.welvoria.school.R.id.loading_code_submit, 52);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_data_sync_state, 53);
        sViewsWithIds.put(org.welvoria.school.R.id.btn_skip_to_app, 54);
        sViewsWithIds.put(org.welvoria.school.R.id.rl_register, 55);
        sViewsWithIds.put(org.welvoria.school.R.id.ll_register_info, 56);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_register_info, 57);
        sViewsWithIds.put(org.welvoria.school.R.id.ll_register_edit_mobile_number, 58);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_register_mobile_number, 59);
        sViewsWithIds.put(org.welvoria.school.R.id.tv_register_edit_mobile_number, 60);
        sViewsWithIds.put(org.welvoria.school.R.id.ll_container_inflater_reg, 61);
        sViewsWithIds.put(org.welvoria.school.R.id.et_register_name, 62);
        sViewsWithIds.put(org.welvoria.school.R.id.et_register_family, 63);
        sViewsWithIds.put(org.welvoria.school.R.id.flAdditionalProfileCnt, 64);
        sViewsWithIds.put(org.welvoria.school.R.id.ll_birth_date_cnt, 65);
        sViewsWithIds.put(org.welvoria.school.R.id.et_register_birthday_date, 66);
        sViewsWithIds.put(org.welvoria.school.R.id.fl_spinner_container, 67);
        sViewsWithIds.put(org.welvoria.school.R.id.access_spinner, 68);
        sViewsWithIds.put(org.welvoria.school.R.id.ll_register_continue, 69);
        sViewsWithIds.put(org.welvoria.school.R.id.btn_register_continue, 70);
        sViewsWithIds.put(org.welvoria.school.R.id.loading_register_submit, 71);
        sViewsWithIds.put(org.welvoria.school.R.id.rlGoogleAccountLogin, 72);
        sViewsWithIds.put(org.welvoria.school.R.id.llGoogleLoginInfo, 73);
        sViewsWithIds.put(org.welvoria.school.R.id.tvGoogleLoginInfo, 74);
        sViewsWithIds.put(org.welvoria.school.R.id.tvGoogleLoginDescription, 75);
        sViewsWithIds.put(org.welvoria.school.R.id.cvGoogleAccountImage, 76);
        sViewsWithIds.put(org.welvoria.school.R.id.flGoogleAccountUserImageContainer, 77);
        sViewsWithIds.put(org.welvoria.school.R.id.ivGoogleImageAvatar, 78);
        sViewsWithIds.put(org.welvoria.school.R.id.ivGoogleAccountUserImage, 79);
        sViewsWithIds.put(org.welvoria.school.R.id.tvGoogleAccountName, 80);
        sViewsWithIds.put(org.welvoria.school.R.id.llBtnGoogleLoginContinue, 81);
        sViewsWithIds.put(org.welvoria.school.R.id.tvDataSync, 82);
        sViewsWithIds.put(org.welvoria.school.R.id.btnSkipToApp, 83);
        sViewsWithIds.put(org.welvoria.school.R.id.intro_container, 84);
        sViewsWithIds.put(org.welvoria.school.R.id.fl_splash, 85);
        // The last entry takes slot 86. With slot 0 for the root and slot 1 for the include, that
        // accounts for all 87 slots: 85 ids plus 2.
        sViewsWithIds.put(org.welvoria.school.R.id.splash_video, 86);
    }

    /**
     * Walks the inflated view tree once, using the include and id tables, and hands the filled
     * array to the private constructor.
     */
    public ActivityLoginMotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 87, sIncludes, sViewsWithIds));
    }
    /**
     * Each index here must refer to the same view as its entry in the static tables, and each cast
     * must match that view's real class, or inflation fails with a ClassCastException. For
     * example, bindings[68] is access_spinner and becomes the first view argument as a Spinner.
     */
    private ActivityLoginMotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The only one is passView, observed as
        // local field id 0, which is the id that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[68], (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18], (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (androidx.appcompat.widget.AppCompatButton) bindings[70], (androidx.appcompat.widget.AppCompatButton) bindings[54]
            , (androidx.appcompat.widget.AppCompatButton) bindings[83], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[9], (androidx.constraintlayout.motion.widget.MotionLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[13], (com.google.android.material.card.MaterialCardView) bindings[76]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[47], (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.TextView) bindings[66], (androidx.appcompat.widget.AppCompatEditText) bindings[63]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[62], (android.widget.FrameLayout) bindings[64]
            , (android.widget.FrameLayout) bindings[50], (android.widget.FrameLayout) bindings[77]
            , (android.widget.FrameLayout) bindings[17], (android.widget.FrameLayout) bindings[67]
            , (android.widget.FrameLayout) bindings[85], (android.widget.ImageView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[84], (android.widget.ImageView) bindings[11]
            , (org.welvoria.school.mvvm.util.viewUtils.CircleImageView) bindings[79], (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[12], (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[65], (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[48], (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2], (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[31], (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[69], (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[56], (com.airbnb.lottie.LottieAnimationView) bindings[52]
            , (com.airbnb.lottie.LottieAnimationView) bindings[71], (org.welvoria.school.databinding.ViewPassLockBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16], (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26], (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[72], (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[55], (org.welvoria.school.mvvm.util.ScalableVideoView) bindings[86]
            , (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[82], (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[75], (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57], (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[49], (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23], (android.view.View) bindings[36]
            , (android.view.View) bindings[38], (android.view.View) bindings[40]
            , (android.view.View) bindings[42], (android.view.View) bindings[44]
            , (android.view.View) bindings[46]);
        // Clears the tag on the root container, slot 0; that tag was only needed while mapBindings
        // located the views.
        this.clContainerLogin.setTag(null);
        // Makes passView a child of this binding, so that its changes reach onFieldChange and it
        // is executed along with this binding.
        setContainedBinding(this.passView);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the dirty flags and schedules the first bind once construction has finished.
        invalidateAll();
    }

    /**
     * Marks this binding and the included pass-lock binding as fully stale, then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which clears the same
        // field.
        synchronized(this) {
                // Sets only flag 1, so right after construction mDirtyFlags is 0x2 and
                // hasPendingBindings returns true until executeBindings clears it to 0.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated separately because its dirty state lives in its own binding,
        // not in these flags.
        passView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit set, or when the included pass-lock
     * binding reports pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. For example, 0x1 after a passView change, or
            // 0x2 after invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the child holds its own state.
        if (passView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Takes no action for any variable id and returns true for every id, without storing the
     * value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the lifecycle owner to the included binding as well, so it observes under the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed local field reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is passView, the one field counted in the constructor; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePassView((org.welvoria.school.databinding.ViewPassLockBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks this binding dirty only when the child reports a change to all of its fields at once.
     */
    private boolean onChangePassView(org.welvoria.school.databinding.ViewPassLockBinding PassView, int fieldId) {
        // field id 0 means all fields changed
        if (fieldId == 0) {
            // The lock makes the OR-in of flag 0 on mDirtyFlags atomic with respect to
            // executeBindings and invalidateAll.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        // Changes to single fields of the child leave this binding clean, since no expression here
        // reads them.
        return false;
    }

    /**
     * Runs after a rebind request. It resets the flags first and then executes the included
     * binding, which is the only thing this binding updates.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the work means that a change arriving during
            // execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Executes any pending bindings of passView, the only binding work this class performs.
        executeBindingsOn(passView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passView
        flag 1 (0x2L): null
    flag mapping end*/
}
