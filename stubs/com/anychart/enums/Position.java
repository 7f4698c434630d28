// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// the point of a hovered bar, slice or point where its tooltip is placed.
package com.anychart.enums;

public enum Position {
    CENTER_BOTTOM
}
