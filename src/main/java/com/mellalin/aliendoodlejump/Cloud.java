/*
 * A game object created with a small upward velocity of 0.042.
 */
package com.mellalin.aliendoodlejump;

public class Cloud extends DynamicGameObject {
	boolean flag=false;
	public final float THRESHOLD_VELOCITY=0.18f;
	public Cloud(float x, float y, float width, float height) {
		super(x, y, width, height);
		velocity.set(0, 0.042f);
	}

}
