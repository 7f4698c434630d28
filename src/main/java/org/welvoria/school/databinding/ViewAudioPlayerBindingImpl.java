/*
 * Concrete binding for one variant of the audio player layout. Its static table numbers each view
 * id, mapBindings fills a 19-slot array from the inflated tree, and the private constructor casts
 * the slots into ViewAudioPlayerBinding's arguments. The slot order follows this variant's tree,
 * so it differs from ViewAudioPlayerBindingLdltrImpl: tv_audio_name sits in slot 4 here. There are
 * no variables, so the dirty flag only records whether a rebind is pending.
 */
package org.welvoria.school.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public class ViewAudioPlayerBindingImpl extends ViewAudioPlayerBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index. Slot 0 is kept for the root, so 18 ids plus the root need an array of
     * 19.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_audio_name, 1);
        sViewsWithIds.put(R.id.imv_close_audio_player, 2);
        sViewsWithIds.put(R.id.ll_audio_player_social_icons, 3);
        sViewsWithIds.put(R.id.tv_audio_name, 4);
        sViewsWithIds.put(R.id.ll_audio_social_music, 5);
        sViewsWithIds.put(R.id.imv_audio_social_unlike_sound, 6);
        sViewsWithIds.put(R.id.imv_audio_social_like_sound, 7);
        sViewsWithIds.put(R.id.imv_audio_social_like_count, 8);
        sViewsWithIds.put(R.id.imv_audio_comment_sound, 9);
        sViewsWithIds.put(R.id.tv_audio_social_comment_count, 10);
        sViewsWithIds.put(R.id.imv_audio_social_share, 11);
        sViewsWithIds.put(R.id.imv_audio_play_music, 12);
        sViewsWithIds.put(R.id.imv_audio_pause_music, 13);
        sViewsWithIds.put(R.id.pv_audio_player, 14);
        sViewsWithIds.put(R.id.ll_seek_bar, 15);
        sViewsWithIds.put(R.id.audio_seek_bar, 16);
        sViewsWithIds.put(R.id.tv_audio_current_time, 17);
        sViewsWithIds.put(R.id.tv_audio_duration, 18);
    }
    /**
     * The card at the top of the tree, taken from slot 0.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    public ViewAudioPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has to exist before this(...) runs, so it is built inline as an
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its argument position. For example, slot 16
        // (audio_seek_bar) becomes the SeekBar argument, and slot 4 (tv_audio_name) becomes the
        // tvAudioName argument. A table change without the matching cast here puts the wrong view
        // in a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        this.rootView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the layout tag left by inflation, and setRootTag then stores this binding on root
        // instead.
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices with nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock shared with invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; true comes back for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the pending flag; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
