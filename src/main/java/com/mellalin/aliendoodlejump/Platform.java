package com.mellalin.aliendoodlejump;

public class Platform extends DynamicGameObject {
	/**
	 * The world width less the largest x that World.generateLevel gives a platform.
	 */
	public static final float PLATFORM_WIDTH = World.WORLD_WIDTH - 19.104166f;
	public static final float PLATFORM_HEIGHT = 0.5f;
	/** World.generateLevel's type 1; type 0 stays where it is. */
	public static final int PLATFORM_TYPE_MOVING = 1;
	public static final float PLATFORM_VELOCITY = 2;

	int type;
	float stateTime;

	public Platform(int type, float x, float y) {
		super(x, y, PLATFORM_WIDTH, PLATFORM_HEIGHT);
		this.type = type;
		stateTime = 0;
		// Any type other than PLATFORM_TYPE_MOVING keeps zero velocity and never moves; moving
		// platforms start rightward.
		if (type == PLATFORM_TYPE_MOVING) {
			velocity.x = PLATFORM_VELOCITY;
		}
	}

	public void update(float deltaTime) {
		if (type == PLATFORM_TYPE_MOVING) {
			moveBetweenEdges(PLATFORM_VELOCITY, deltaTime);
		}
		// stateTime advances for static platforms too.
		stateTime += deltaTime;
	}
}
