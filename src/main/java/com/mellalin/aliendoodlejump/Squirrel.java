package com.mellalin.aliendoodlejump;

public class Squirrel extends DynamicGameObject {
	/**
	 * The enemy frame is 233 by 144 pixels, at 32 pixels a unit.
	 */
	public static final float SQUIRREL_WIDTH = 233 / 32f;
	public static final float SQUIRREL_HEIGHT = 144 / 32f;
	public static final float SQUIRREL_VELOCITY = 3f;

	float stateTime;

	public Squirrel(float x, float y) {
		super(x, y, SQUIRREL_WIDTH, SQUIRREL_HEIGHT);
		// Every squirrel starts moving right.
		velocity.set(SQUIRREL_VELOCITY, 0);
		stateTime = 0;
	}

	public void update(float deltaTime) {
		// The renderer mirrors it by velocity.x.
		moveBetweenEdges(SQUIRREL_VELOCITY, deltaTime);
		stateTime += deltaTime;
	}
}
