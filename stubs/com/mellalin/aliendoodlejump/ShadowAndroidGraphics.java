/*
 * Stand-in, for tests under Robolectric only: a shadow of libGDX's AndroidGraphics that stands in
 * for a GPU offering OpenGL ES 2.0, since EGL is native and Robolectric cannot reach it.
 * Registered in src/test/resources/robolectric.properties.
 */
package com.mellalin.aliendoodlejump;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
