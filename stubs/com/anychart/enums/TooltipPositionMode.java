// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// whether a tooltip follows the data point or the finger.
package com.anychart.enums;

public enum TooltipPositionMode {
    POINT
}
