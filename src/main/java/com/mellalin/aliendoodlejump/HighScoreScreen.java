/*
 * Draws a background, the three stored high scores as text, and a looping skeletal animation on
 * top. render advances the skeleton, draws background and text in one batch pass, then draws the
 * skeleton in a second pass on the same batch. The second pass relies on the projection matrix
 * that draw sets. Each frame the skeleton's root bone is pinned to the bottom centre of the view.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

public class HighScoreScreen implements Screen{
	private Animation animation;
	SkeletonRenderer renderer;
	private Skeleton skeleton;
	SkeletonData skeletonData;
	int frustrumwidth = 682;
	int frustrumheight = 1024;
	float stateTime;
	Bone root;
	int height = 0;
	Game game;
	OrthographicCamera camera;
	SpriteBatch batcher;
	Vector3 touchPoint;
	/**
	 * Source of the three scores, read again every frame in draw.
	 */
	PrefrenceHighscore pref;
	BitmapFont font;
	
	public HighScoreScreen(Game game){
		this.game = game;
		camera = new OrthographicCamera(frustrumwidth,frustrumheight);
		camera.position.set(frustrumwidth/2, frustrumheight/2,0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();
		pref = new PrefrenceHighscore();
		// Font page and descriptor come from internal assets; both are freed in dispose.
		font = new BitmapFont(Gdx.files.internal("data/font.fnt"),Gdx.files.internal("data/font.png"), false);
		InitializeSpineCharacter();
	}
	public void InitializeSpineCharacter() {

		SkeletonBinary binary = new SkeletonBinary(Assets.textureAtlasAnim);
		skeletonData = binary.readSkeletonData(Gdx.files.internal("data/skeleton.skel"));
		// Only the first animation in the skeleton file is played; a file with no animations makes
		// get(0) throw.
		animation = skeletonData.getAnimations().get(0);
		skeleton = new Skeleton(skeletonData);
		skeleton.setToSetupPose();
		root = skeleton.getRootBone();
		renderer = new SkeletonRenderer();
		root.setX(camera.position.x);
		// Root sits at the bottom centre of the view: x 341 and y 512 - 512 = 0.
		root.setY(camera.position.y-frustrumheight/2);
		root.setScaleX(1);
		root.setScaleY(1);
		
		skeleton.updateWorldTransform();
	}

	public void updateSpineCharacter() {
		stateTime += Gdx.graphics.getDeltaTime();

		// Applies the pose at stateTime with looping on, full alpha and a null event list, so no
		// events are collected.
		animation.apply(skeleton, stateTime, stateTime, true, null, 1, Animation.MixBlend.setup, Animation.MixDirection.in);
		skeleton.updateWorldTransform();
		skeleton.update(Gdx.graphics.getDeltaTime());
		root.setX(camera.position.x);
		// Re-pins the root to the camera each frame, matching the position set in
		// InitializeSpineCharacter.
		root.setY(camera.position.y-frustrumheight/2);

	}

	/**
	 * Uses whatever projection the batch holds, so it must run after draw has set the camera
	 * matrix.
	 */
	public void drawSpineCharacter() {
		batcher.begin();
		renderer.draw(batcher, skeleton);
		batcher.end();
	}

	public void draw(){
		
		// Resets the camera to the world centre every frame before its matrix is handed to the
		// batch.
		camera.position.set(frustrumwidth/2, frustrumheight/2,0);
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batcher.setProjectionMatrix(camera.combined);
		batcher.enableBlending();
		batcher.begin();
		batcher.draw(Assets.backgroundRegion1, 0, 0, frustrumwidth, frustrumheight);
		// Rows sit 100 units apart, counting down from y 300 to y 100, all starting at x 50.
		font.draw(batcher, "1.         "+pref.getFirstHighscore()+" ", 50, 300);
		font.draw(batcher, "2.         "+pref.getSecondHighscore()+" ", 50, 200);
		font.draw(batcher, "3.         "+pref.getThirdHighscore()+" ", 50, 100);
		camera.update();
		batcher.end();
	}
	public void update(){

	}
	
	@Override
	public void render(float delta) {
		update();
		updateSpineCharacter();
		draw();
		// Drawn last so the skeleton appears over the scores.
		drawSpineCharacter();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Frees the batch and font; the skeleton's atlas belongs to Assets and is not freed here.
		batcher.dispose();
		font.dispose();

	}

}
