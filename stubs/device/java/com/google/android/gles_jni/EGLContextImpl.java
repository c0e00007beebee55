/*
 * Part of the phone stand-in (test classpath only): the EGL driver a real device has. It comes
 * before android-all on the classpath, whose own EGLImpl needs native code.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * A context with no GL behind it; drawing goes through the GLES20 shadow instead.
 */
public class EGLContextImpl extends EGLContext {
    /**
     * Gives null, unlike Android's EGLContextImpl, which returns the context's GL object.
     */
    public EGLContextImpl(long handle) {
    }

    @Override
    public GL getGL() {
        return null;
    }
}
