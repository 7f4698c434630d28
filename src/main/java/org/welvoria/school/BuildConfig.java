package org.welvoria.school;

public final class BuildConfig {
    public static final String APPLICATION_ID = "ir.appon.syenergy";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "3.22.17";
    public static final int VERSION_CODE = 158;
}
