// Stand-in for the device's EGL context (com.google.android.gles_jni.EGLContextImpl) that makes
// no native GLImpl, so EGL10's constants load on the JVM.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long ctx) {
        mEGLContext = ctx;
    }

    @Override
    public GL getGL() {
        // Always null, unlike the platform's GLImpl.
        return null;
    }
}
