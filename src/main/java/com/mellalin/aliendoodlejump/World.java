/*
 * Runs one play session of a vertical jumper. It generates platforms, squirrels and pickups in
 * bands ahead of the character, moves and collides everything each frame, and ends the run once a
 * rising cloud has swallowed the character. update fixes the order: cull off-screen objects,
 * extend the level, move the character and platforms, move the cloud, resolve collisions, check
 * game over, then advance the blast animation. Culling and the blast frame use static state on
 * WorldRenderer, while the pickup flags, gravity and score are static fields shared across
 * instances.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class World {
    public interface WorldListener {
        public void jump();

        public void highJump();

        public void hit();

        public void coin();
    }

    /**
     * Wall-clock time in ms after which a new random background is picked: first 10 s after start,
     * then every 15 s.
     */
    long timeLimit;
    SharedPreference lowestHeight;
    boolean levelRestrict = false;
    public final ArrayList<Platform> platforms;
    public final List<Spring> springs;
    public final List<Jet> jets;
    public final List<Tornado> tornados;
    public final List<Squirrel> squirrels;
    public Character character;
    public Cloud cloud;
    public final Random rand;
    public int state;
    public static int score = 0;
    public static final int WORLD_STATE_RUNNING = 0;
    public static final int WORLD_STATE_NEXT_LEVEL = 1;
    public static final int WORLD_STATE_GAME_OVER = 2;

    /**
     * Sizes are in world units of 32 pixels: 682 / 32 = 21.3125 wide and 1024 / 32 = 32 tall,
     * matching the screens' 682 by 1024 camera.
     */
    public static final float WORLD_WIDTH = 21.3125f;
    public static final float WORLD_HEIGHT = 640f;

    static final float FRUSTUM_WIDTH = 21.3125f;
    static final float FRUSTUM_HEIGHT = 32f;

    OrthographicCamera cam;

    public long heightSoFar;

    public static Vector2 gravity;

    long powerLimit = 0, currentTime;

    float squirrelHitPosition;

    static Spring springCollided;

    boolean collideWithSquirrel;

    Vector2 velocity;

    /**
     * Static flags set by the pickup checks and read in update to choose the collision path; they
     * persist across frames while the character rises.
     */
    static boolean boolSpring = false;
    static boolean boolJet = false;
    static boolean boolTornado = false;

    /**
     * y is where the next platform row will be placed; maxJumpHeight sets the spacing between
     * rows.
     */
    float maxJumpHeight, y;

    int time;
    /**
     * Generation ceiling: generateLevel fills rows up to here, and update raises it when the
     * character nears it.
     */
    float stop = 50.6875f;
    float heightAfter;
    /**
     * levelincrease is the next height, in steps of 160, at which the cloud and the jump speed are
     * increased.
     */
    int background = 1, levelincrease;

    Platform landedPlatform;

    BlastAnimation blastAnime;
    Vector2 blastAnimeLocation;

    public World() {
        time = 1;
        collideWithSquirrel = false;
        levelincrease = 160;
        heightAfter = 100;
        heightUnderWater = 0;
        cam = new OrthographicCamera(WORLD_WIDTH, FRUSTUM_HEIGHT);
        cam.position.set(WORLD_WIDTH / 2, 16, 0);
        character = new Character(5, 0);
        platforms = new ArrayList<Platform>(30);
        springs = new ArrayList<Spring>(20);
        jets = new ArrayList<Jet>(20);
        tornados = new ArrayList<Tornado>(20);
        squirrels = new ArrayList<Squirrel>(20);
        rand = new Random();
        // The cloud starts 53 units below the floor and spans the full world width.
        cloud = new Cloud(0, -53, WORLD_WIDTH, 32);
        lowestHeight = new SharedPreference();
        powerLimit = TimeUtils.nanoTime();
        // gravity.y = -v*v / 20.7 for jump speed v. Under constant acceleration this gives a peak
        // of v*v / (2 * v*v / 20.7) = 10.35 units, whatever v is.
        gravity = new Vector2(0, character.JUMP_VELOCITY * character.JUMP_VELOCITY / -20.7f);
        maxJumpHeight = 6.678571f;
        y = 1.671875f;
        heightSoFar = 0;
        state = WORLD_STATE_RUNNING;
        timeLimit = System.currentTimeMillis() + 10000;
        blastAnime = new BlastAnimation();
        blastAnimeLocation = new Vector2(0, 0);
        background = 1;
        generateLevel();
    }

    private void generateLevel() {

        while (y < stop) {
            // type 1 is a moving platform, 0 a static one
            int type = rand.nextFloat() > 0.8f ? 1
                    : 0;
            // This x range leaves 21.3125 - 19.104166 = 2.208334 units free at the right edge.
            float x = MathUtils.random(0f, 19.104166f);
            Platform platform = new Platform(type, x, y);
            platforms.add(platform);
            float tempRandom = rand.nextFloat();


            // Squirrels appear only above height 100, on about one row in ten, and sit 4.5 to 6.5
            // units above their platform. heightAfter then moves 13.85 past the current row, so
            // consecutive squirrel rows are at least that far apart.
            if (y > heightAfter && rand.nextFloat() > 0.9f) {
                Squirrel squirrel = new Squirrel(platform.position.x, platform.position.y + 4.5f + (rand.nextFloat() * 2));
                heightAfter = y + 4.5f + 9.35f;
                squirrels.add(squirrel);
            }

            // Above height 140, a static platform gets at most one pickup, chosen by a single
            // draw: below 0.05 a spring, 0.3 to 0.35 a jet, 0.6 to 0.65 a tornado, about 5% each.
            // Moving platforms get none.
            if (y > 140) {
                if (tempRandom < 0.05f && type != 1) {
                    // Each constructor subtracts its height, so the object ends 1.671875 - H/2
                    // above the platform's y; for a spring of height 2 that is 0.671875.
                    Spring spring = new Spring(platform.position.x, platform.position.y
                            + 1.671875f + Spring.SPRING_HEIGHT / 2);
                    springs.add(spring);
                } else if (tempRandom > 0.3f && tempRandom < 0.35f && type != 1) {
                    Jet jet = new Jet(platform.position.x, platform.position.y
                            + 1.671875f + Jet.JET_HEIGHT / 2);
                    jets.add(jet);
                } else if (tempRandom > 0.6f && tempRandom < 0.65f && type != 1) {
                    Tornado tornado = new Tornado(platform.position.x, platform.position.y
                            + 1.671875f + Tornado.TORNADO_HEIGHT / 2);
                    tornados.add(tornado);
                }
            }
            // The next row rises 6.178571 minus a random part of up to 2.226190. Gaps therefore
            // fall between 3.952381 and 6.178571, always under maxJumpHeight.
            y += (maxJumpHeight - 0.5f);
            y -= (rand.nextFloat() * (maxJumpHeight / 3));

        }
    }

    public void update(float deltaTime, float accel) {
        updateSquirrels(deltaTime);
        updateList(deltaTime, springs);
        updateList(deltaTime, tornados);
        updateList(deltaTime, jets);
        // Once the character is within 5 units of the ceiling (45.6875 at first), y shifts by
        // 6.678571 + 3 - 10 = -0.321429. The ceiling then rises by 300.6875, to 351.375 on the
        // first extension, and another band is generated.
        if (character.position.y > stop - 5) {
            y += maxJumpHeight + 3 - 10;
            stop += 300.6875f;
            generateLevel();
        }

        // The character and platforms move before collisions are resolved, so the checks below see
        // this frame's positions.
        updateCharacter(deltaTime, accel);
        updatePlatforms(deltaTime);
        updateCloud();
        if (timeLimit < System.currentTimeMillis()) {
            background = MathUtils.random(1, 3);
            timeLimit = System.currentTimeMillis() + 15000;
        }
        // By Java precedence this reads (state != STATE_HIT && !boolTornado) || !boolJet ||
        // !boolSpring, so checkCollisions runs unless both boolJet and boolSpring are true and the
        // first term is false.
        if (character.state != Character.STATE_HIT && !boolTornado || !boolJet || !boolSpring) {
            checkCollisions(deltaTime);
        } else {
            checkSquirrelCollisions(deltaTime);
        }
        // checkGameOver also runs inside updateCloud; its state guard makes this second call do
        // nothing once the game is over.
        checkGameOver();
        animationFrame(deltaTime);
    }

    private void updateSquirrels(float deltaTime) {
        int len = squirrels.size();
        // After a removal the index steps back, so the element that moves into its slot is still
        // updated; the re-read length keeps get() in range.
        for (int i = 0; i < len; i++) {
            Squirrel squirrel = squirrels.get(i);
            squirrel.update(deltaTime);
            // Culling uses the renderer's static camera, not this.cam: any squirrel more than 50
            // units below its centre is removed, and i-- revisits the shifted slot.
            if (squirrel.position.y < WorldRenderer.cam.position.y - 50f) {
                squirrels.remove(squirrel);
                len = squirrels.size();
                i--;
            }
        }
    }

    /**
     * Takes a raw List whose elements must be GameObject subclasses; springs, tornados and jets
     * all go through it. Objects more than 50 units below the renderer's camera are removed.
     */
    private void updateList(float deltaTime, List list) {
        int len = list.size();
        for (int i = 0; i < len; i++) {
            GameObject gameObject = (GameObject) list.get(i);
            if (gameObject.position.y < WorldRenderer.cam.position.y - 50f) {
                list.remove(gameObject);
                len = list.size();
            }
        }
    }

    private void checkSquirrelCollisions(float deltaTime) {
        int len = squirrels.size();
        for (int i = 0; i < len; i++) {
            Squirrel squirrel = squirrels.get(i);
            if (OverlapClass.overlapRectangles(squirrel.bounds, character.bounds)) {
                // While any pickup flag is set, a squirrel touch only stamps currentTime.
                // Otherwise the first overlapping squirrel plays the hit sound, records the
                // height, hits the character and ends the scan.
                if (boolSpring || boolJet || boolTornado) {
                    currentTime = TimeUtils.nanoTime();
                } else if (!boolSpring && !boolJet && !boolTornado) {
                    Assets.playSound(Assets.monster_hit);
                    collideWithSquirrel = true;
                    squirrelHitPosition = character.position.y;
                    character.hitSquirrel();
                    return;
                }
            }
        }
    }

    private void animationFrame(float deltaTime) {

        if (WorldRenderer.blast) {
            // The blast frame advances only while WorldRenderer.blast is set, and the result is
            // written back to the renderer's static field.
            WorldRenderer.blastframe = blastAnime.getframe(deltaTime);
        }
    }

    private void updateCharacter(float deltaTime, float accel) {
        // At or below 0.5, a character that is not hit bounces as if it landed on a platform, so
        // the floor acts as ground at the start.
        if (character.state != Character.STATE_HIT
                && character.position.y <= 0.5f) {
            character.hitPlatform();
        }
        if (character.state != Character.STATE_HIT) {
            // Tilt steers the character: accel times -3 gives the horizontal speed, dropped while
            // hit.
            character.velocity.x = -accel / 10 * Character.MOVE_VELOCITY;
        }
        character.update(deltaTime);
        // heightSoFar keeps the best height reached, truncated to a whole unit (12.9 stores 12);
        // it never decreases.
        heightSoFar = (long) Math.max(character.position.y, heightSoFar);
    }

    private void checkCollisions(float deltaTime) {
        // After a squirrel hit, pickups and platforms are ignored, so the character falls through
        // them. The hit clears once the character is maxJumpHeight - 2 = 4.678571 below the hit
        // height, e.g. from 200 to under 195.321429.
        if (!collideWithSquirrel) {

            checkSpringCollision();
            checkJetCollision();
            checkTornadoCollision();
            checkPlatformCollisions();
        }
        checkSquirrelCollisions(deltaTime);
        if (collideWithSquirrel && character.position.y < squirrelHitPosition - (maxJumpHeight - 2)) {
            collideWithSquirrel = false;
        }
    }


    private void checkJetCollision() {
        // Only a falling or still character can collect a jet. On this early return boolJet keeps
        // its previous value, while a full scan that finds no overlap clears it.
        if (character.velocity.y > 0)
            return;
        int len = jets.size();
        for (int i = 0; i < len; i++) {
            Jet jet = jets.get(i);
            // The character must be above the object's y, so touching it from below does nothing;
            // the first overlap found wins.
            if (character.position.y > jet.position.y) {
                if (OverlapClass.overlapRectangles(character.bounds, jet.bounds)) {
                    Assets.playSound(Assets.power_up);
                    character.hitJet();
                    boolJet = true;
                    return;
                }
            }
        }
        boolJet = false;
    }

    private void checkTornadoCollision() {
        // Same rules as the jet check: rising keeps boolTornado, and a scan that finds no overlap
        // clears it.
        if (character.velocity.y > 0)
            return;
        int len = tornados.size();
        for (int i = 0; i < len; i++) {
            Tornado tornado = tornados.get(i);
            if (character.position.y > tornado.position.y) {
                if (OverlapClass.overlapRectangles(character.bounds, tornado.bounds)) {
                    Assets.playSound(Assets.power_up);
                    character.hitTornado();
                    boolTornado = true;
                    return;
                }
            }
        }
        boolTornado = false;
    }

    private void checkSpringCollision() {
        // Same rules again for boolSpring.
        if (character.velocity.y > 0)
            return;
        int len = springs.size();
        for (int i = 0; i < len; i++) {
            Spring spring = springs.get(i);
            if (character.position.y > spring.position.y) {
                if (OverlapClass.overlapRectangles(character.bounds, spring.bounds)) {
                    Assets.playSound(Assets.power_up);
                    // springCollided is static and keeps pointing at the last spring touched after
                    // this method returns.
                    springCollided = spring;
                    boolSpring = true;
                    character.hitSpring();
                    return;
                }
            }
        }
        boolSpring = false;
    }

    private void checkPlatformCollisions() {
        if (character.velocity.y > 0)
            return;
        int len = platforms.size();
        for (int i = 0; i < len; i++) {
            Platform platform = platforms.get(i);
            // The first overlapping platform below the character counts as the landing, recorded
            // in landedPlatform and currentTime.
            if (character.position.y > platform.position.y) {
                if (OverlapClass.overlapRectangles(character.bounds, platform.bounds)) {
                    Assets.playSound(Assets.jump);
                    landedPlatform = platform;
                    character.hitPlatform();
                    currentTime = TimeUtils.nanoTime();
                    break;
                }
            }
        }
    }

    private void updatePlatforms(float deltaTime) {
        int len = platforms.size();
        for (int i = 0; i < len; i++) {
            Platform platform = platforms.get(i);
            platform.update(deltaTime);
            // Platforms are updated before this cull, so moving ones have shifted first; i--
            // revisits the slot the next element slides into.
            if (platform.position.y < WorldRenderer.cam.position.y - 50f) {
                platforms.remove(platform);
                len = platforms.size();
                i--;
            }

        }
    }

    float heightUnderWater = 0;

    private void updateCloud() {
        // The cloud is kept no more than 65 units below the best height. Otherwise it rises by
        // velocity.y on each call, not scaled by deltaTime.
        if (cloud.position.y < heightSoFar - 65) {
            cloud.position.y = heightSoFar - 65;
        } else {
            cloud.position.set(0, cloud.position.y + cloud.velocity.y);
        }
        // Each time the character passes levelincrease (160, 320, ...) while the cloud's speed is
        // under 0.18, the cloud speeds up by 0.01 and the jump speed grows by 1.0909091. Gravity
        // is then rebuilt with 22.7, so the peak becomes 11.35 units. Only one step is taken per
        // call.
        if (character.position.y > levelincrease && cloud.velocity.y < 0.18f) {
            cloud.velocity.add(0, 0.01f);
            levelincrease += 160;
            character.JUMP_VELOCITY += 1.0909091f;
            gravity.y = ((character.JUMP_VELOCITY * character.JUMP_VELOCITY) / -22.7f);
        }
        // Example: with the cloud at 100 the line sits at 137.3125, so a character at 105 is
        // 32.3125 under it, past the limit of 30 in checkGameOver.
        if (character.position.y <= cloud.position.y + WORLD_WIDTH + 16f) {
            heightUnderWater = (cloud.position.y + WORLD_WIDTH + 16f) - character.position.y;
        } else {
            heightUnderWater = 0;

        }
        checkGameOver();
    }

    private void checkGameOver() {
        if (heightUnderWater > 30f && state != WORLD_STATE_GAME_OVER) {
            // Attempts and the lowest level read 0 until they are first saved. More than 3
            // attempts while the level is under 600 resets the attempts and raises the level by
            // 300, so the level goes 0, 300, 600 and stops there.
            if (lowestHeight.getAttempts() > 3 && lowestHeight.getLowestLevel() < 600) {
                lowestHeight.setAttempts(0);
                lowestHeight.setLowestLevel(lowestHeight.getLowestLevel() + 300);
            }
            // levelRestrict makes a run below 300 count as only one attempt.
            if (!levelRestrict && heightSoFar < 300) {
                lowestHeight.setAttempts(lowestHeight.getAttempts() + 1);
                levelRestrict = true;
            }
            Assets.playSound(Assets.game_over);
            state = WORLD_STATE_GAME_OVER;
        }
    }
}
