/*
 * Stand-in for the app's native library native-lib-main, which the tree does not hold: the three
 * functions DataParser declares `external`, answering this machine's settings instead of built-in
 * values. Each is the Java system property named below, or the loopback default beside it.
 *   getBaseUrl  school.baseUrl  http://127.0.0.1:8080/
 *   getFile     school.fileUrl  the base URL followed by api/download/get/
 *   getAppKey   school.appKey   local-app-key-16 (the key the local server shares; AES needs 16 bytes)
 */
#include <jni.h>
#include <stdio.h>

static jstring property(JNIEnv *env, const char *name, jstring fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, name), fallback);
}

static jstring base_url(JNIEnv *env) {
    return property(env, "school.baseUrl", (*env)->NewStringUTF(env, "http://127.0.0.1:8080/"));
}

JNIEXPORT jstring JNICALL
Java_org_welvoria_school_controller_core_DataParser_getBaseUrl(JNIEnv *env, jobject self) {
    return base_url(env);
}

JNIEXPORT jstring JNICALL
Java_org_welvoria_school_controller_core_DataParser_getFile(JNIEnv *env, jobject self) {
    jstring url = base_url(env);
    const char *base = (*env)->GetStringUTFChars(env, url, NULL);
    char file[2048];
    snprintf(file, sizeof file, "%sapi/download/get/", base);
    (*env)->ReleaseStringUTFChars(env, url, base);
    return property(env, "school.fileUrl", (*env)->NewStringUTF(env, file));
}

JNIEXPORT jstring JNICALL
Java_org_welvoria_school_controller_core_DataParser_getAppKey(JNIEnv *env, jobject self) {
    return property(env, "school.appKey", (*env)->NewStringUTF(env, "local-app-key-16"));
}
