/*
 * Runs the main menu: a background, title, help icon, sound icon and a looping skeletal animation.
 * Taps on the play, help and sound rectangles move to other screens or toggle music. The
 * constructor also has side effects: it hides ads, stores a lowest level of 300, resets the
 * "heyzap" flag, starts music, and makes one resolver call on the first construction in the
 * process and a different one afterwards. BACK exits the process once backTime has passed. render
 * handles input, draws the menu, then advances and draws the skeleton.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

public class MainScreen implements Screen {

	private Animation animation;
	SkeletonRenderer renderer;
	private Skeleton skeleton;
	SkeletonData skeletonData;
	int FRUSTUM_HEIGHT = 1024;
	int FRUSTUM_WIDTH = 682;
	float stateTime;
	Rectangle highScoreRectangle;
	Game game;
	OrthographicCamera camera;
	SpriteBatch batcher;
	Vector3 touchPoint;
	Rectangle playButtonRec;
	Rectangle helpButtonRec;
	Rectangle soundRec;
	PrefrencesLevel pref;
	boolean stopRevolving;
	private boolean bool = false;
	SharedPreference preferences;
	/**
	 * Not used.
	 */
	int i=0;
	private boolean sound;
	/**
	 * Static, so it stays false after the first menu is built, for the rest of the process.
	 */
	static boolean firstTime = true;
	/**
	 * Time in milliseconds before which BACK is ignored; this constructor and HeyzapScreen both
	 * set it 400 ms ahead.
	 */
	public  static long backTime;
	public MainScreen(Game game) {
		this.game = game;
		if(Resolver.myActionResolver!=null)
			Resolver.myActionResolver.showAds(false);
		camera = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		camera.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();
		// The play button covers x 250 to 380 and y 400 to 530 in world units; none of the three
		// rectangles overlap, so a tap triggers at most one of them.
		playButtonRec = new Rectangle(250,400,130,130);
		helpButtonRec = new Rectangle(580, 10,100,113);
		// Covers x 30 to 115 and y 762 to 834, which contains the icons drawn at (30,780) and
		// (30,775).
		soundRec = new Rectangle(30, 762, 85, 72);
		pref = new PrefrencesLevel();
		preferences = new SharedPreference();
		// Cached value that picks the icon in draw; it is refreshed only when the sound rectangle
		// is tapped.
		sound = preferences.getSoundEnabled();
	
		InitializeSpineCharacter();
		// A separate SharedPreference instance, distinct from the field preferences, and it hides
		// the field pref inside the constructor.
		SharedPreference pref = new SharedPreference();
		pref.setLowestLevel(300);
		backTime = System.currentTimeMillis()+400;
		// HeyzapScreen sets this key to true when the check-in rectangle is tapped; each new main
		// menu clears it.
		pref.pref.putBoolean("heyzap", false);
		
		Assets.playMusic(Assets.bgMusic);
		// The first menu in the process clears firstTime and makes one resolver call; every later
		// menu makes a different one.
		if(!firstTime){
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.showAppLovin();	
				
			}		
		}
		else{
			firstTime = false;
			if(Resolver.myActionResolver!=null){
				Resolver.myActionResolver.showAdmobInterestialOnExit(false);
			}
		}
	}
	public void InitializeSpineCharacter() {

		SkeletonBinary binary = new SkeletonBinary(Assets.textureAtlasAnim);
		skeletonData = binary.readSkeletonData(Gdx.files
				.internal("data/mainmenu.skel"));
		animation = skeletonData.getAnimations().get(0);
		skeleton = new Skeleton(skeletonData);
		skeleton.setToSetupPose();
		Bone root = skeleton.getRootBone();
		renderer = new SkeletonRenderer();
		root.setX(camera.position.x);
		// Root sits at the bottom centre: x 341 and y 512 - 512 = 0.
		root.setY(camera.position.y - FRUSTUM_HEIGHT / 2);
		root.setScaleX(1);
		root.setScaleY(1);

		skeleton.updateWorldTransform();
	}

	public void updateSpineCharacter() {
		stateTime += Gdx.graphics.getDeltaTime();

		// Applies the pose at stateTime with looping on and a null event list.
		animation.apply(skeleton, stateTime, stateTime, true, null, 1, Animation.MixBlend.setup, Animation.MixDirection.in);
		skeleton.updateWorldTransform();
		skeleton.update(Gdx.graphics.getDeltaTime());

	}

	public void drawSpineCharacter() {
		batcher.begin();
		renderer.draw(batcher, skeleton);
		batcher.end();
	}

	public void draw() {
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batcher.enableBlending();
		batcher.begin();
		// Called after begin: SpriteBatch flushes and applies the new matrix while drawing, so the
		// draws below use the camera.
		batcher.setProjectionMatrix(camera.combined);
		batcher.draw(Assets.mainMenuRegion, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		batcher.draw(Assets.doodleJumpTextRegion, 10, 760);
		batcher.draw(Assets.helpRegion, helpButtonRec.x, helpButtonRec.y);
		if(sound){
			batcher.draw(Assets.soundRegion, 30, 780);
		}else {
			batcher.draw(Assets.muteRegion, 30, 775);
		}

		batcher.end();
	}

	public void update(float delta) {
		// Both conditions must hold: BACK is held and the 400 ms window set at construction has
		// passed.
		if(Gdx.input.isKeyPressed(Keys.BACK)&&(backTime<System.currentTimeMillis())){
			Assets.playSound(Assets.clickSound);
			// Ends the process directly, without running screen dispose methods.
			System.exit(0);			
		}
		if (Gdx.input.justTouched()) {
			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPoint);
			if (playButtonRec.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				// When the help flag is set, play opens HelpScreen first; otherwise it goes
				// straight to SelectCharacter.
				if(pref.getShowHelp()){
				game.setScreen(new HelpScreen(game));
				}else{
					game.setScreen(new SelectCharacter(game));
				}
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Play");
				}
					
			}
			if(helpButtonRec.contains(touchPoint.x,touchPoint.y)){
				Assets.playSound(Assets.clickSound);
				game.setScreen(new HelpScreen(game));
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Help");
				}
			}
			if (soundRec.contains(touchPoint.x, touchPoint.y)) {
				if(Resolver.myActionResolver!=null){
					Resolver.myActionResolver.flurry("Sound button");
				}
				Assets.playSound(Assets.clickSound);
				// Flips the stored setting, then reads it back so the music branch and icon follow
				// the new value.
				preferences.setSoundEnabled(!preferences.getSoundEnabled());

				if (preferences.getSoundEnabled()) {
					// Music starts only if it is not already playing, so toggling never restarts a
					// track.
					if (!Assets.bgMusic.isPlaying()) {
						Assets.bgMusic.play();
					}
					sound = true;
				} else {
					if (Assets.bgMusic.isPlaying()) {
						Assets.bgMusic.stop();
					}
					sound=false;
				}
			}

		}
	}

	@Override
	public void render(float delta) {
		// A screen change made in update still lets this frame finish drawing; MyGdxGame disposes
		// this screen once the frame ends.
		update(delta);
		draw();
		updateSpineCharacter();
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
		// Only the batch is freed; the skeleton's atlas and the music belong to Assets.
		batcher.dispose();
	}

}
