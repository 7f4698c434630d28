// Stand-in for the RecordView library (com.devlomi.record_view), which no registry here serves:
// called when a RecordButton that is not listening for records is tapped.
package com.devlomi.record_view;

import android.view.View;

public interface OnRecordClickListener {

    void onClick(View v);
}
