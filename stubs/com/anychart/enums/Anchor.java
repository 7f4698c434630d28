// Stand-in for the AnyChart Android library (com.anychart), which no registry here serves:
// the point of a tooltip box that is placed on its position.
package com.anychart.enums;

public enum Anchor {
    CENTER_BOTTOM
}
