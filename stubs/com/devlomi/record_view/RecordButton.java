// Stand-in for the RecordView library (com.devlomi.record_view), which no registry here serves: a
// microphone button that records while held, reporting through its RecordView.
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * While listening for records, pressing starts a recording, sliding toward the start side cancels
 * it and lifting the finger ends it. Otherwise the button is a plain button whose taps go to the
 * OnRecordClickListener.
 */
public class RecordButton extends ImageView {
    private RecordView recordView;
    private boolean listenForRecord = true;
    private OnRecordClickListener onRecordClickListener;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getDrawable() == null) setImageResource(android.R.drawable.ic_btn_speak_now);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!listenForRecord && onRecordClickListener != null) onRecordClickListener.onClick(v);
            }
        });
    }

    public void setRecordView(RecordView recordView) {
        this.recordView = recordView;
    }

    public void setListenForRecord(boolean listenForRecord) {
        this.listenForRecord = listenForRecord;
    }

    public void setOnRecordClickListener(OnRecordClickListener listener) {
        onRecordClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!listenForRecord || recordView == null || !isEnabled()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                setPressed(true);
                animate().scaleX(1.6f).scaleY(1.6f).setDuration(150).start();
                recordView.onPress(this, event.getRawX());
                return true;
            case MotionEvent.ACTION_MOVE:
                recordView.onSlide(this, event.getRawX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                resetLook();
                recordView.onRelease(this);
                return true;
            default:
                return true;
        }
    }

    void resetLook() {
        animate().cancel();
        animate().scaleX(1f).scaleY(1f).translationX(0f).setDuration(150).start();
    }
}
