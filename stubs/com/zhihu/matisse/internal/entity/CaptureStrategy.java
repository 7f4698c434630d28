// Stand-in for the Matisse library (com.zhihu.matisse), which no registry here serves: where a camera
// photo is saved (public Pictures folder or the app's own) and the FileProvider authority that shares it.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
