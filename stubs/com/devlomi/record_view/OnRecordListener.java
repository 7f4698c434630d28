// Stand-in for the RecordView library (com.devlomi.record_view), which no registry here serves: the
// callbacks of a press-and-hold recording made with a RecordButton and its RecordView.
package com.devlomi.record_view;

public interface OnRecordListener {

    void onStart();

    void onCancel();

    void onFinish(long recordTime);

    void onLessThanSecond();
}
