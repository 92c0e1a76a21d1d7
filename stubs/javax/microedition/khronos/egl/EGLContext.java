// Stand-in for the device's EGL (javax.microedition.khronos.egl.EGLContext), for the JVM:
// its EGL10 reports one config and succeeds at everything else without a display.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(
        EGLContext.class.getClassLoader(), new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
            if (method.getName().equals("eglChooseConfig")) {
                EGLConfig[] configs = (EGLConfig[]) args[2];
                if (configs != null && configs.length > 0) configs[0] = new EGLConfig() { };
                ((int[]) args[4])[0] = 1;
            }
            Class<?> type = method.getReturnType();
            if (type == boolean.class) return true;
            // eglGetError gives 0 here, not EGL_SUCCESS as real EGL does.
            if (type == int.class) return 0;
            return null;
        });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
