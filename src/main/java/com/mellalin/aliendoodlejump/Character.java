/*
 * Moves a player character under the world's gravity, keeps its bounds centred on its position,
 * and switches between jumping and falling by the sign of its vertical speed. Leaving either side
 * of the world wraps it to the other side. The hit methods are the collision responses: each sets
 * a new vertical speed and restarts stateTime.
 */
package com.mellalin.aliendoodlejump;

public class Character extends DynamicGameObject {

	public final static float MOVE_VELOCITY =  30;
	/**
	 * Static initialisers read Assets.chewsterCharacterLeft, so that region must be loaded before
	 * Character is first used. For example, a region 64 pixels wide gives 0.2 × 2 = 0.4.
	 */
	public final static float WIDTH = 0.2f *  (Assets.chewsterCharacterLeft.getRegionWidth() / 32f);
	public final static float HEIGHT = 0.2f * (Assets.chewsterCharacterLeft.getRegionWidth() / 32f);
	public float JUMP_VELOCITY =32.0f;
	public final static int JUMP_STATE = 0;
	public final static int FALL_STATE = 1;
	public final static int STATE_HIT = 2;
	
	int  state;
	float stateTime;
	
	public Character(float x, float y) {
		super(x, y, WIDTH, HEIGHT);
		state = FALL_STATE;
		stateTime = 0;
	}

	public void update(float deltaTime) {
		// Position moves with the old velocity before gravity is added, so gravity affects the
		// position only from the next frame.
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		velocity.add(World.gravity.x * deltaTime, World.gravity.y * deltaTime);
		bounds.x = position.x - bounds.width / 2;
		bounds.y = position.y - bounds.height / 2;

		// A vertical speed of exactly zero changes no state, and stateTime restarts only on a real
		// change.
		if (velocity.y > 0 && state != STATE_HIT) {
			if (state != JUMP_STATE) {
				state = JUMP_STATE;
				stateTime = 0;
			}
		}

		if (velocity.y < 0 && state != STATE_HIT) {
			if (state != FALL_STATE) {
				state = FALL_STATE;
				stateTime = 0;
				
			}
		}
         
         // wrap around horizontally
         if(position.x<0){
        	 // Crossing either edge moves the character to the other side; the world's width is the
        	 // right edge used by both checks.
        	 position.x=World.WORLD_WIDTH;
         }
         if(position.x>World.WORLD_WIDTH){
        	 position.x=0;
         }
		stateTime += deltaTime;
	}
	
	public void hitPlatform () {
		velocity.y = JUMP_VELOCITY;
		state = JUMP_STATE;
		stateTime = 0;
	}
	
	public void hitSpring () {
		// With JUMP_VELOCITY 32, a spring gives 112, a tornado 160 and a jet 192, against 32 for a
		// platform.
		velocity.y = JUMP_VELOCITY * 3.5f;
		state = JUMP_STATE;
		stateTime = 0;
	}
	
	public void hitJet () {
		velocity.y = JUMP_VELOCITY * 6;
		state = JUMP_STATE;
		stateTime = 0;
	}
	
	public void hitTornado () {
		velocity.y = JUMP_VELOCITY * 5;
		state = JUMP_STATE;
		stateTime = 0;
	}
	
	public void hitSquirrel () {
		// This also clears horizontal speed and forces a fall at 10 units down, whatever the
		// current direction.
		velocity.set(0, -10);
		state = FALL_STATE;
		stateTime = 0;
	}
}
