/*
 * Concrete binding for the other audio player layout variant. A static id-to-slot table drives
 * mapBindings over the inflated tree, and the private constructor casts the resulting 19 slots
 * into ViewAudioPlayerBinding's fields. Slot numbers follow this variant's tree order:
 * tv_audio_name comes after the social icons at slot 11, instead of slot 4 in
 * ViewAudioPlayerBindingImpl. With no variables or observables, the dirty flag only marks that a
 * rebind is pending until executeBindings clears it.
 */
package org.welvoria.school.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.welvoria.school.R;

public class ViewAudioPlayerBindingLdltrImpl extends ViewAudioPlayerBinding  {

    /**
     * Nothing is included, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Resource id to slot. Slot 0 belongs to the root, so numbering starts at 1 and the array
     * holds 19 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_audio_name, 1);
        sViewsWithIds.put(R.id.imv_close_audio_player, 2);
        sViewsWithIds.put(R.id.ll_audio_player_social_icons, 3);
        sViewsWithIds.put(R.id.ll_audio_social_music, 4);
        sViewsWithIds.put(R.id.imv_audio_social_unlike_sound, 5);
        sViewsWithIds.put(R.id.imv_audio_social_like_sound, 6);
        sViewsWithIds.put(R.id.imv_audio_social_like_count, 7);
        sViewsWithIds.put(R.id.imv_audio_comment_sound, 8);
        sViewsWithIds.put(R.id.tv_audio_social_comment_count, 9);
        sViewsWithIds.put(R.id.imv_audio_social_share, 10);
        sViewsWithIds.put(R.id.tv_audio_name, 11);
        sViewsWithIds.put(R.id.imv_audio_play_music, 12);
        sViewsWithIds.put(R.id.imv_audio_pause_music, 13);
        sViewsWithIds.put(R.id.pv_audio_player, 14);
        sViewsWithIds.put(R.id.ll_seek_bar, 15);
        sViewsWithIds.put(R.id.audio_seek_bar, 16);
        sViewsWithIds.put(R.id.tv_audio_current_time, 17);
        sViewsWithIds.put(R.id.tv_audio_duration, 18);
    }
    /**
     * Root card of the tree, read from slot 0.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;

    public ViewAudioPlayerBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument because no code may come before this(...) in a
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewAudioPlayerBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's argument positions. Because this table numbers views
        // differently, the indices differ from the other variant: imvAudioCommentSound reads slot
        // 8 here, not 9, and tvAudioName reads slot 11, not 4. Both lists have to change together.
        super(bindingComponent, root, 0
            , (android.widget.SeekBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.rootView = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Drops the inflation tag from the root; setRootTag puts this binding there so the view
        // maps back to it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough; there is nothing else to mark dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so nothing here causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there are no view expressions to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
