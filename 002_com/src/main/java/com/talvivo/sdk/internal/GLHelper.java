package com.talvivo.sdk.internal;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class GLHelper {
    /** Size every device can draw in one bitmap. */
    private static final int DEFAULT_MAXIMUM_SIZE = 2048;
    private static int maximumSize;

    /**
     * Largest width or height of a bitmap the device's OpenGL can draw (the largest pbuffer of its
     * configurations), at least {@link #DEFAULT_MAXIMUM_SIZE}.
     */
    public static synchronized int getMaximumSize() {
        if (maximumSize == 0) {
            int max = 0;
            try {
                max = pbufferMaximumWidth();
            } catch (LinkageError | RuntimeException e) {
                // no OpenGL here (a JVM without the device's graphics libraries): the default size
            }
            maximumSize = Math.max(max, DEFAULT_MAXIMUM_SIZE);
        }
        return maximumSize;
    }

    private static int pbufferMaximumWidth() {
        int max = 0;
        EGL10 egl = (EGL10) EGLContext.getEGL();
        EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        if (display != null && egl.eglInitialize(display, new int[2])) {
            int[] count = new int[1];
            egl.eglGetConfigs(display, null, 0, count);
            EGLConfig[] configs = new EGLConfig[count[0]];
            egl.eglGetConfigs(display, configs, count[0], count);
            int[] size = new int[1];
            for (EGLConfig config : configs) {
                egl.eglGetConfigAttrib(display, config, EGL10.EGL_MAX_PBUFFER_WIDTH, size);
                max = Math.max(max, size[0]);
            }
            egl.eglTerminate(display);
        }
        return max;
    }

    private GLHelper() {}
}
