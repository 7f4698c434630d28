// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// one data row, a set of named fields such as "x" and "value".
package com.anychart.chart.common.dataentry;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataEntry {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    protected void setValue(String key, Object value) {
        fields.put(key, value);
    }

    /** The field's value, or null; the key is matched without regard to case. */
    public Object getValue(String key) {
        if (fields.containsKey(key)) return fields.get(key);
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (field.getKey().equalsIgnoreCase(key)) return field.getValue();
        }
        return null;
    }
}
