/*
 * Shows a splash image and plays a Spine skeleton animation while assets load, then switches to
 * MainScreen. The constructor starts loading through Assets.load, builds the camera and batch, and
 * sets up the skeleton from a binary file using the same atlas that holds the logo region. Each
 * render call first checks whether to leave, then draws the background, then advances and draws
 * the skeleton. The skeleton pass reuses the projection matrix that draw set on the shared batch.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

public class SplashScreen implements Screen {
    int FRUSTUM_HEIGHT = 1024;
    int FRUSTUM_WIDTH = 682;

    Game game;
    Texture texture, textureSplash;
    TextureAtlas atlasAnim;
    TextureRegion splashRegion, region, creatiosoftTextRegion;
    OrthographicCamera camera;
    SpriteBatch batch;
    SkeletonRenderer renderer;
    float stateTime;
    private Animation animation;
    private Skeleton skeleton;
    SkeletonData skeletonData;


    public SplashScreen(Game game) {
        this.game = game;
        Assets.load();
        texture = new Texture(Gdx.files.internal("data/splash.png"));
        atlasAnim = new TextureAtlas(Gdx.files.internal("data/splash.txt"));
        creatiosoftTextRegion = atlasAnim.findRegion("creatiosoft");
        textureSplash = new Texture(Gdx.files.internal("data/mainmenu_background.jpg"));
        splashRegion = new TextureRegion(textureSplash, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        camera = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        camera.position.set(FRUSTUM_WIDTH / 2f, FRUSTUM_HEIGHT / 2f, 0);
        batch = new SpriteBatch();
        InitializeSpineCharacter();
    }

    /**
     * Reads the skeleton and takes its first animation. The root bone goes at the camera's x
     * centre, 341, and at y 512 - 512 = 0, so the figure stands on the bottom edge at scale 1.
     */
    public void InitializeSpineCharacter() {
        SkeletonBinary binary = new SkeletonBinary(atlasAnim);
        skeletonData = binary.readSkeletonData(Gdx.files.internal("data/splash.skel"));
        animation = skeletonData.getAnimations().get(0);
        skeleton = new Skeleton(skeletonData);
        skeleton.setToSetupPose();
        Bone root = skeleton.getRootBone();
        renderer = new SkeletonRenderer();
        root.setX(camera.position.x);
        root.setY(camera.position.y - FRUSTUM_HEIGHT / 2);
        root.setScaleX(1f);
        root.setScaleY(1f);
        skeleton.updateWorldTransform();
    }

    public void updateSpineCharacter() {
        stateTime += Gdx.graphics.getDeltaTime();
        // Applies the animation at the absolute time stateTime with looping off, so the last pose
        // holds once stateTime passes the duration. Alpha 1 with setup blending replaces the pose
        // fully.
        animation.apply(skeleton, stateTime, stateTime, false, null, 1, Animation.MixBlend.setup, Animation.MixDirection.in);
        skeleton.updateWorldTransform();
        skeleton.update(Gdx.graphics.getDeltaTime());
    }

    public void drawSpineCharacter() {
        // No projection is set here; the batch still holds camera.combined from draw, which render
        // calls first.
        batch.begin();
        renderer.draw(batch, skeleton);
        batch.end();
    }


    @Override
    public void show() {

    }

    @Override
    public void resize(int width, int height) {

    }

    public void draw() {
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        // The background region is a 682 by 1024 crop placed at the origin, so it fills the whole
        // view.
        batch.draw(splashRegion, 0, 0);
        batch.draw(creatiosoftTextRegion, 60, 50);
        batch.end();
        camera.update();
    }

    public void update() {
        // Leaves only once the asset load reports done and the splash animation has played through
        // once; whichever finishes later sets the timing.
        if (Assets.manager.update() && stateTime >= animation.getDuration()) {
            Assets.getLoaded();
            game.setScreen(new MainScreen(game));
        }
    }

    @Override
    public void render(float delta) {
        update();
        draw();
        updateSpineCharacter();
        drawSpineCharacter();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        batch.dispose();
        texture.dispose();
        textureSplash.dispose();
        atlasAnim.dispose();
    }
}
