// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// how a touch picks the hovered data point.
package com.anychart.enums;

public enum HoverMode {
    BY_X
}
