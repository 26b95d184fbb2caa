package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class GameObject {
	public final Vector2 position;
	public final Rectangle bounds;

	/**
	 * position is the centre of the object; bounds is width by height around it.
	 */
	public GameObject(float x, float y, float width, float height) {
		position = new Vector2(x, y);
		// Example: x 10, width 4 gives bounds.x 8; code that moves position must keep this offset.
		bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
	}
}
