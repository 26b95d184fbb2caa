/*
 * Stand-in, for tests under libGDX's headless backend only: a GL20 with no GPU behind it. Shaders
 * compile and link, framebuffers are complete, no error is raised; every other int result is 1,
 * strings are empty and booleans false. Texture data is still decoded for real by libGDX.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

public class HeadlessGL20 {

	public static GL20 create() {
		return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						IntBuffer out = (IntBuffer) args[2];
						int pname = (Integer) args[1];
						// Every other status query gives 0, not the value a real GL would report.
						out.put(out.position(), pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
						return null;
					}
					Class<?> type = method.getReturnType();
					if (name.equals("glGetError"))
						return GL20.GL_NO_ERROR;
					if (name.equals("glCheckFramebufferStatus"))
						return GL20.GL_FRAMEBUFFER_COMPLETE;
					if (type == int.class)
						return 1;
					if (type == String.class)
						return "";
					if (type == boolean.class)
						return false;
					if (type == float.class)
						return 0f;
					return null;
				});
	}
}
