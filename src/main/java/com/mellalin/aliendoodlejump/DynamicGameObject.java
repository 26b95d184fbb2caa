package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.math.Vector2;

public class DynamicGameObject extends GameObject {
	public final Vector2 velocity;

	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
		velocity = new Vector2();
	}

	/** Moves along x at velocity.x and turns back, at the given speed, at either edge of the world. */
	void moveBetweenEdges(float speed, float deltaTime) {
		float halfWidth = bounds.width / 2;
		position.add(velocity.x * deltaTime, 0);
		// Clamping at halfWidth keeps the whole of bounds inside 0..WORLD_WIDTH; the sign of
		// speed, not the old velocity, sets the new direction.
		if (position.x < halfWidth) {
			position.x = halfWidth;
			velocity.x = speed;
		}
		if (position.x > World.WORLD_WIDTH - halfWidth) {
			position.x = World.WORLD_WIDTH - halfWidth;
			velocity.x = -speed;
		}
		// Only x moves here, so bounds.y keeps its value.
		bounds.x = position.x - halfWidth;
	}
}
