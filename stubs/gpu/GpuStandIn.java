// Stand-in for the device's GPU: a libGDX GL20 that is also a khronos GL10 and renders nothing.
// Shaders compile and link, glGen*/glCreate* hand out ids, glGetString names OpenGL ES 2.0.
package gpu;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class GpuStandIn {
    public static GL20 create() {
        int[] lastId = {0};
        return (GL20) Proxy.newProxyInstance(GpuStandIn.class.getClassLoader(),
            new Class<?>[] {GL20.class, GL10.class}, (proxy, method, args) -> {
                String name = method.getName();
                Class<?> type = method.getReturnType();
                // Only the compile and link statuses are written, as 1; any other shader or
                // program query leaves the buffer unchanged, where a real driver writes a value.
                if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
                    int pname = (Integer) args[1];
                    if (pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS) {
                        IntBuffer params = (IntBuffer) args[2];
                        params.put(params.position(), 1);
                    }
                } else if (name.startsWith("glGen") || name.startsWith("glCreate")) {
                    if (type == int.class) return ++lastId[0];
                    if (!(args[1] instanceof IntBuffer)) return null;
                    IntBuffer ids = (IntBuffer) args[1];
                    for (int i = 0; i < (Integer) args[0]; i++) ids.put(ids.position() + i, ++lastId[0]);
                } else if (type == String.class) {
                    return name.equals("toString") ? "GpuStandIn" : "OpenGL ES 2.0";
                } else if (name.equals("equals")) {
                    return proxy == args[0];
                } else if (name.equals("hashCode")) {
                    return System.identityHashCode(proxy);
                }
                if (type == boolean.class) return false;
                if (type == int.class) return 0;
                if (type == float.class) return 0f;
                if (type == long.class) return 0L;
                return null;
            });
    }
}
