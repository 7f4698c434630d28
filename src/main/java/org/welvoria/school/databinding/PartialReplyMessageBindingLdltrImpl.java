/*
 * Binds a reply preview layout to a Message, a Boolean and a color string: the sender name goes
 * into one text view, the comment is shortened to 20 characters plus "..." when long, the Boolean
 * is handed to bindIsVisible for the close button, and the parsed color becomes the background of
 * the fifth bound view. Setters record their value and a dirty bit, then request a rebind.
 * executeBindings takes and clears the bits under the lock and recomputes only the groups those
 * bits select. The constructor's invalidateAll sets a bit shared by all three masks, so the first
 * pass covers everything.
 */
package org.welvoria.school.databinding;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartialReplyMessageBindingLdltrImpl extends PartialReplyMessageBinding  {

    /**
     * With no includes and no id-only views, every bound view is found through its binding tag.
     */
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
    private final View mboundView4;

    public PartialReplyMessageBindingLdltrImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 5: slot 0 is the card root, 1 the name text, 2 the comment text, 3 the close
        // button and 4 the colored view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartialReplyMessageBindingLdltrImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, so onFieldChange has nothing to handle and returns false
        // for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Setting tags to null after mapping clears the binding markers left on the views by the
        // layout.
        this.btnCloseReply.setTag(null);
        this.lytReply.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.textComment.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is included in masks 0x9, 0xa and 0xc, so setting just this bit forces all three groups
     * to recompute.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including the all-ones initial value, so pending work is reported before
     * the first pass.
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
     * Ids are the same ones the setters notify with; an unrecognised id returns false with no
     * state change, and a mismatched value type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setReply((org.welvoria.school.v2.data.model.db.discussion.Message) variable);
        }
        else if (1 == variableId) {
            setAllowClose((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setRibbonColor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigning before marking bit 0x1 under the lock guarantees a pass that reads the bit also
     * reads the new value.
     */
    public void setReply(@Nullable org.welvoria.school.v2.data.model.db.discussion.Message Reply) {
        this.mReply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * A null Boolean is accepted and later read as false.
     */
    public void setAllowClose(@Nullable java.lang.Boolean AllowClose) {
        this.mAllowClose = AllowClose;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * The color string is parsed only when the binding pass runs, not when it is set.
     */
    public void setRibbonColor(@Nullable java.lang.String RibbonColor) {
        this.mRibbonColor = RibbonColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so no field change can arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and resetting the flags together under the lock keeps a concurrent setter's bit
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        org.welvoria.school.v2.data.model.db.discussion.Message reply = mReply;
        java.lang.Boolean allowClose = mAllowClose;
        java.lang.String ribbonColor = mRibbonColor;
        boolean allowCloseIsNull = false;
        boolean reply1CommentLengthGte20 = false;
        boolean allowClose1 = false;
        java.lang.String textCommentAndroidStringReply1IsCommentSubstring01 = null;
        int androidColorParseColorRibbonColor = 0;
        java.lang.String reply1Name = null;
        java.lang.String reply1Comment = null;

        // Selected by a reply change (0x1) or a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {



                    // read reply != null
                    boolean reply1IsNotNull = reply != null;
                // A null reply leaves name and comment null, which clears both text views.
                if (reply1IsNotNull) {
                    // read reply.name
                    reply1Name = reply.getName();
                    // read reply.comment
                    reply1Comment = reply.getComment();
                        // read (reply.comment) != null
                        boolean reply1CommentIsNotNull = reply1Comment != null;
                        // If the comment is null the length test stays false and null is passed
                        // through untouched. Example: "abcdefghijklmnopqrstuvwxy" (25 characters)
                        // becomes "abcdefghijklmnopqrst..."; a 20-character comment is also
                        // shortened, and a 19-character one is kept whole.
                        if (reply1CommentIsNotNull) {
                            // read (reply.comment).length()
                            int reply1CommentLength = reply1Comment.length();
                            // read (reply.comment.length()) >= (20)
                            reply1CommentLengthGte20 = reply1CommentLength >= 20;
                        }
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(reply1CommentLengthGte20) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (reply.comment.length()) >= (20) ? (reply.comment.substring(0, 20)) + ("...") : reply.comment
                    textCommentAndroidStringReply1IsCommentSubstring01 = ((reply1CommentLengthGte20) ? ((reply1Comment.substring(0, 20))) + ("...") : (reply1Comment));
        }
        // Selected by an allowClose change (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {



                // read allowClose == null
                allowCloseIsNull = (allowClose) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(allowCloseIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read allowClose == null ? false : allowClose.booleanValue()
                if (!allowCloseIsNull) {
                    // Unboxing happens only when allowClose is non-null, so null yields false.
                    allowClose1 = allowClose.booleanValue();
                }
        }
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // text it cannot parse; "#00FF00" gives 0xFF00FF00.
        if ((dirtyFlags & 0xcL) != 0) {


                // read Color.parseColor(ribbonColor)
                androidColorParseColorRibbonColor = Color.parseColor(ribbonColor);
        }
        // batch finished

            if ((dirtyFlags & 0xaL) != 0) {
                // api target 1

                org.welvoria.school.v2.utils.BindingAdaptersKt.bindIsVisible(this.btnCloseReply, allowClose1);
            }
            // View updates mirror the compute masks, so the background is reset only when
            // ribbonColor changed or after invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                // api target 1

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(androidColorParseColorRibbonColor));
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, textCommentAndroidStringReply1IsCommentSubstring01);
                // The name goes into the view unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, reply1Name);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): allowClose
        flag 2 (0x4L): ribbonColor
        flag 3 (0x8L): null
        flag 4 (0x10L): allowClose == null is false
        flag 5 (0x20L): allowClose == null is true
        flag 6 (0x40L): reply.comment.length() >= 20 is false
        flag 7 (0x80L): reply.comment.length() >= 20 is true
    flag mapping end*/
}
