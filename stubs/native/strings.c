/*
 * Stand-in for the SDK's native string library (the outside library that unnamed/NativeStringDecoder
 * loads with System.loadLibrary(""), i.e. lib.so). The real library holds the SDK's hidden strings;
 * this one holds none and decodes nothing: each index answers with a placeholder made from the
 * index alone ("s" and the number), distinct per index.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL
Java_unnamed_NativeStringDecoder__006d1_006d2_006e5_006e3_006c7_006e2(JNIEnv *env, jclass cls, jint index) {
    char text[16];
    snprintf(text, sizeof text, "s%d", (int) index);
    return (*env)->NewStringUTF(env, text);
}
