/*
 * Drives World.update directly, one 1/60 s step at a time, with a steering value as its second
 * argument. Assets are loaded once for the class. Before each test, setUp resets the static
 * power-up flags and WorldRenderer's static camera, then builds a fresh World. emptyAt clears
 * every object list and places the character, so a test adds only the pieces it needs and checks
 * the resulting velocity, position, flags or stored values.
 */
package com.mellalin.aliendoodlejump;

import static org.junit.Assert.*;

import com.badlogic.gdx.graphics.OrthographicCamera;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The rules of a run that World, Character, Platform and Squirrel keep. */
public class WorldTest {
	static final float DT = 1 / 60f;
	World world;
	Character character;

	@BeforeClass
	public static void loadAssets() {
		HeadlessGame.start();
		HeadlessGame.loadAssets();
	}

	@Before
	public void setUp() {
		HeadlessGame.start();
		// The camera is static and shared, so each test sets it again before building a World.
		WorldRenderer.cam = new OrthographicCamera(World.WORLD_WIDTH, 32);
		WorldRenderer.cam.position.set(World.WORLD_WIDTH / 2, 16, 0);
		// One test sets these static flags, so they are reset to keep the tests independent of
		// each other.
		World.boolSpring = World.boolJet = World.boolTornado = false;
		world = new World();
		character = world.character;
	}

	/** An empty world with the character at x, y moving at vy. */
	void emptyAt(float x, float y, float vy) {
		world.platforms.clear();
		world.squirrels.clear();
		world.springs.clear();
		world.jets.clear();
		world.tornados.clear();
		character.position.set(x, y);
		character.velocity.set(0, vy);
	}

	@Test
	public void aLandingCountsOnlyWhileFallingAndAbovePlatform() {
		// The platform's top is at 20.25, so at 20.3 and falling the character lands: vy becomes
		// the jump velocity and landedPlatform is recorded. Rising through the platform, or
		// falling from below it at 19.8, leaves gravity acting.
		emptyAt(10, 20.3f, -5);
		world.platforms.add(new Platform(0, 10, 20));
		world.update(DT, 0);
		assertEquals(character.JUMP_VELOCITY, character.velocity.y, 0);
		assertSame(world.platforms.get(0), world.landedPlatform);

		emptyAt(10, 20.3f, 5);
		world.platforms.add(new Platform(0, 10, 20));
		world.update(DT, 0);
		assertTrue(character.velocity.y < 5);

		emptyAt(10, 19.8f, -5);
		world.platforms.add(new Platform(0, 10, 20));
		world.update(DT, 0);
		assertTrue(character.velocity.y < -5);
	}

	@Test
	public void springTornadoAndJetMultiplyTheJump() {
		float jump = character.JUMP_VELOCITY;
		// A spring is expected to give 3.5 times the jump, a tornado 5 times and a jet 6 times.
		// The last two also set their static flags.
		emptyAt(10, 20.3f, -5);
		world.springs.add(new Spring(10, 22));
		world.update(DT, 0);
		assertEquals(jump * 3.5f, character.velocity.y, 1e-4);

		emptyAt(10, 20.3f, -5);
		world.tornados.add(new Tornado(10, 22));
		world.update(DT, 0);
		assertEquals(jump * 5, character.velocity.y, 1e-4);
		assertTrue(World.boolTornado);

		emptyAt(10, 20.3f, -5);
		world.jets.add(new Jet(10, 22));
		world.update(DT, 0);
		assertEquals(jump * 6, character.velocity.y, 1e-4);
		assertTrue(World.boolJet);
	}

	@Test
	public void aSquirrelKnocksTheCharacterDownThroughPlatformsUntilItHasFallen() {
		emptyAt(10, 30, 5);
		// Touching a squirrel stops the x motion, even with steering of 7, sets vy near -10 and
		// sets collideWithSquirrel.
		world.squirrels.add(new Squirrel(10, 30));
		world.update(DT, 7);
		assertEquals(-10, character.velocity.y, 1);
		assertEquals(0, character.velocity.x, 0);
		assertTrue(world.collideWithSquirrel);

		world.squirrels.clear();
		// While collideWithSquirrel holds, a platform just under the falling character does not
		// bounce it.
		world.platforms.add(new Platform(0, 10, character.position.y - 0.3f));
		world.update(DT, 0);
		assertTrue(character.velocity.y < 0);

		// The flag clears once the character is 5 below the point where it was hit.
		character.position.y = world.squirrelHitPosition - 5;
		world.update(DT, 0);
		assertFalse(world.collideWithSquirrel);
	}

	@Test
	public void theCharacterWrapsAtTheSideEdges() {
		// From x 0.05, steering of 7 moves the character left past 0, where it reappears at
		// exactly WORLD_WIDTH; -7 carries it back to exactly 0.
		emptyAt(0.05f, 30, 0);
		world.update(DT, 7);
		assertEquals(World.WORLD_WIDTH, character.position.x, 0);
		world.update(DT, -7);
		assertEquals(0, character.position.x, 0);
	}

	@Test
	public void generationKeepsPowerUpsHighAndOffMovingPlatformsAndSpacesSquirrels() {
		// Holding the character still, 4 below world.stop, for ten updates must grow the level
		// past 500 platforms, with every power-up kind and some type 1 (moving) platforms.
		for (int i = 0; i < 10; i++) {
			character.position.set(10, world.stop - 4);
			character.velocity.set(0, 0);
			world.update(DT, 0);
		}
		assertTrue(world.platforms.size() > 500);
		assertFalse(world.springs.isEmpty() || world.jets.isEmpty() || world.tornados.isEmpty());
		assertTrue(world.platforms.stream().anyMatch(p -> p.type == 1));
		for (GameObject powerUp : world.springs)
			assertOnAStaticPlatformAbove140(powerUp);
		for (GameObject powerUp : world.jets)
			assertOnAStaticPlatformAbove140(powerUp);
		for (GameObject powerUp : world.tornados)
			assertOnAStaticPlatformAbove140(powerUp);
		// Squirrels must come in rising order, each above 104.5 and more than 11.85 above the one
		// before. The start of -100 lets the first pass the spacing check.
		float last = -100;
		for (Squirrel squirrel : world.squirrels) {
			assertTrue(squirrel.position.y > 104.5f);
			assertTrue(squirrel.position.y - last > 11.85f);
			last = squirrel.position.y;
		}
	}

	void assertOnAStaticPlatformAbove140(GameObject powerUp) {
		// The platform under a power-up is at its y less 1.671875 plus 1. It must be above 140 and
		// match a type 0 platform at the same x to within 0.001.
		float platformY = powerUp.position.y - 1.671875f + 1;
		assertTrue(platformY > 140);
		assertTrue(world.platforms.stream()
				.anyMatch(p -> p.type == 0 && p.position.x == powerUp.position.x && Math.abs(p.position.y - platformY) < 1e-3));
	}

	@Test
	public void theCloudEndsTheRunCountingShortAttemptsAndRaisingTheLowestLevel() {
		SharedPreference stored = new SharedPreference();
		// 4 attempts are stored and the height of 100 is below the stored lowest level of 300.
		// Game over must then reset attempts to 1 and raise the lowest level to 600.
		stored.setAttempts(4);
		stored.setLowestLevel(300);
		world.heightSoFar = 100;
		world.cloud.position.y = character.position.y + 20;
		world.update(DT, 0);
		world.update(DT, 0);
		assertEquals(World.WORLD_STATE_GAME_OVER, world.state);
		assertEquals(600, (int) stored.getLowestLevel());
		assertEquals(1, (int) stored.getAttempts());

		// A run that reaches 400 also ends, but must leave the attempts at 1.
		World high = new World();
		high.heightSoFar = 400;
		high.cloud.position.y = high.character.position.y + 20;
		high.update(DT, 0);
		assertEquals(World.WORLD_STATE_GAME_OVER, high.state);
		assertEquals(1, (int) stored.getAttempts());
	}

	@Test
	public void theCloudRisesAndSpeedsUpWithHeight() {
		// The cloud is expected to rise 0.042 in one update, and to move at 0.052 once the
		// character is at height 161.
		float y = world.cloud.position.y;
		world.update(DT, 0);
		assertEquals(y + 0.042f, world.cloud.position.y, 1e-4);
		character.position.y = 161;
		world.update(DT, 0);
		assertEquals(0.052f, world.cloud.velocity.y, 1e-4);
	}

	@Test
	public void movingPlatformsAndSquirrelsTurnAtTheEdges() {
		// Thirty steps are half a second: 1 unit for the platform at 2 units a second, and 1.5
		// units for the squirrel at 3. The squirrel's half-width of 233/64 leaves it under 0.06
		// from the edge, so both must turn back and stay inside. The type 0 platform must not
		// move.
		Platform moving = new Platform(1, World.WORLD_WIDTH - 1.2f, 5);
		Platform still = new Platform(0, 10, 5);
		Squirrel squirrel = new Squirrel(World.WORLD_WIDTH - 3.7f, 5);
		for (int i = 0; i < 30; i++) {
			moving.update(DT);
			still.update(DT);
			squirrel.update(DT);
		}
		assertTrue(moving.velocity.x < 0);
		assertTrue(moving.bounds.x + moving.bounds.width <= World.WORLD_WIDTH);
		assertTrue(squirrel.velocity.x < 0);
		assertTrue(squirrel.bounds.x + squirrel.bounds.width <= World.WORLD_WIDTH);
		assertEquals(10, still.position.x, 0);

		// Setting position.x alone is enough, because moveBetweenEdges recomputes bounds.x from it
		// on every step.
		moving.position.x = 1.2f;
		squirrel.position.x = 3.7f;
		for (int i = 0; i < 30; i++) {
			moving.update(DT);
			squirrel.update(DT);
		}
		assertTrue(moving.velocity.x > 0 && moving.bounds.x >= 0);
		assertTrue(squirrel.velocity.x > 0 && squirrel.bounds.x >= 0);
	}
}
