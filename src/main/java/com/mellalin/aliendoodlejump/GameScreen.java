/*
 * Runs one play session. render calls update and then draw, and both dispatch on state. While
 * running, tilt or arrow-key input goes into World.update; the pause button or Back moves to
 * paused, and a world game-over moves to over. draw renders the world through WorldRenderer and
 * then overlays the HUD or the pause or game-over dialog. On game over the score and achievements
 * are submitted once, and leaving through retry, exit or Back records the height in the top three
 * through highScore.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;

public class GameScreen implements Screen {

	static final int GAME_READY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_LEVEL_END = 3;
	static final int GAME_OVER = 4;

	int state;
	/**
	 * Static, so each new GameScreen replaces the camera that every instance uses.
	 */
	static OrthographicCamera camera;
	Vector3 touchPoint;
	SpriteBatch batcher;
    Rectangle retryButtonRec;
    Rectangle exitButtonRec;
    Rectangle pauseButtonRec;
    World world;
    World.WorldListener worldListener;
    WorldRenderer renderer;
    String height;
	float stateTime;
	Game game;
	
	Preferences preference;
	PrefrenceHighscore pref;
	SharedPreference prefHezap;
	PrefrencesLevel prefLevel;
	int characterChoice;
	float lastheight = 0;
  
	int lifeRatio = 6;
	int lifeBar = 6;

	int highestHeight;
	  private float FRUSTUM_WIDTH=682;
      private float FRUSTUM_HEIGHT=1024;
	
	/**
	 * Static, so ids added in earlier sessions stay in the list and are passed again on later game
	 * overs.
	 */
	static ArrayList<String> achievementsUnlocked=new ArrayList<String>();
	
	/**
	 * Ensures the score and achievement submission runs only once per screen.
	 */
	private boolean checkOnce;
	private boolean showAdds;
	
	long startTime;
	long currentTime;

	public GameScreen(Game g,int characterChoice) {
		game = g;
		showAdds=false;
		preference = Gdx.app.getPreferences("jump");
		state = GAME_RUNNING;
		camera = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		camera.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		
		touchPoint = new Vector3();
		batcher = new SpriteBatch();
		pref=new PrefrenceHighscore();
		this.characterChoice=characterChoice;
		prefLevel=new PrefrencesLevel();
		world = new World();
		renderer = new WorldRenderer(batcher, world,characterChoice);
		height = "";
		// These rectangles sit where presentPaused and presentGameOver draw the buttons: retry at
		// (200,550) and exit or main menu at (380,550). They don't overlap, so a tap hits at most
		// one.
		retryButtonRec = new Rectangle(200,550,86,88);
		exitButtonRec =new Rectangle(380,550,86,88);
		pauseButtonRec = new Rectangle(40, 880, 58, 61);

		
		prefHezap=new SharedPreference();
			
		checkOnce=true;

	}

	public void update(float deltaTime) {
		// Capping the step at 0.1 s means a 0.5 s stall advances the world by only 0.1 s, which
		// limits how far objects jump in one update.
		if (deltaTime > 0.1f)
			deltaTime = 0.1f;
		switch (state) {
		case GAME_READY:
			updateReady();
			break;
		case GAME_RUNNING:
			updateRunning(deltaTime);
			break;
		case GAME_PAUSED:
			updatePaused();
			break;

		case GAME_OVER:
			// Music is stopped and ads are hidden on every frame that stays in game over.
			Assets.stopMusic(Assets.bgMusic);
			if (Resolver.myActionResolver != null) {
				Resolver.myActionResolver.showAds(false);
			}
			updateGameOver();
			break;
		}

	}

	private void updatePaused() {
		// Music is stopped on every paused frame; retry restarts it and resumes running.
		Assets.stopMusic(Assets.bgMusic);
		if (Gdx.input.justTouched()) {
			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPoint);

			if (retryButtonRec.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null)
				{
					Resolver.myActionResolver.flurry("Retry");
				}
				Assets.playSound(Assets.clickSound);
				

				Assets.playMusic(Assets.bgMusic);
				state = GAME_RUNNING;

			}

			if (exitButtonRec.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null)
				{
					Resolver.myActionResolver.flurry("Exit");
				}
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainScreen(game));
				
				
			}
		}
	}

	private void updateGameOver() {
        // The character is held at y 0 while the game-over dialog is up.
        world.character.position.y = 0;  
		
  	// The cast drops the fraction: 1234.9 gives 1234.
  	int score=(int)world.heightSoFar;

  	if(checkOnce)
	{
  		// The flag is cleared before the preference check, so a skipped submission is not tried
  		// again later.
  		checkOnce=false;

			if(prefHezap.pref.getBoolean("heyzap"))
			{
		
			
				if(Resolver.myActionResolver!=null)
				{
					// Only the single highest threshold passed adds an id. For example, 16500 adds
					// only the 15000 tier's id, and a score of 2000 or less adds none.
					Resolver.myActionResolver.submitScore(score);
					// unlock the achievement for the height reached
					if(score>23000)
						achievementsUnlocked.add("R2S");
					else if(score>21000)
						achievementsUnlocked.add("R2d");
					else if(score>19000)
						achievementsUnlocked.add("R28");
					else if(score>17000)
						achievementsUnlocked.add("R2g");
					else if(score>15000)
						achievementsUnlocked.add("R2i");
					else if(score>12000)
						achievementsUnlocked.add("R2N");
					else if(score>10000)
						achievementsUnlocked.add("R2f");
					else if(score>8000)
						achievementsUnlocked.add("R2R");
					else if(score>2000)
						achievementsUnlocked.add("R2t");
						
					Resolver.myActionResolver.UnlockAchievements(achievementsUnlocked);
				}
			
		
		
		
	}
  	}
		if (Gdx.input.justTouched()) {
			
			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPoint);

			if (retryButtonRec.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null)
				{
					Resolver.myActionResolver.flurry("Retry at gameover");
				}
				Assets.playSound(Assets.clickSound);
				// highScore still reads this screen's world, so the finished run is recorded even
				// though a new screen is already set.
				game.setScreen(new GameScreen(game,characterChoice));
				Assets.playMusic(Assets.bgMusic);
				
				highScore();

			}

			if (exitButtonRec.contains(touchPoint.x, touchPoint.y)) {
				if (Resolver.myActionResolver != null)
				{
					Resolver.myActionResolver.flurry("Exit");
				}
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainScreen(game));
				
				highScore();
			}
		}

		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			MainScreen.backTime=System.currentTimeMillis()+400;
			game.setScreen(new MainScreen(game));
			highScore();
       }
	}

	private void updateRunning(float deltaTime) {
		
		// Ads are requested at most once per session, once the level preference allows them and
		// the character rises above y 15.
		if(!showAdds && prefLevel.getLevelInApp() && world.character.position.y >15)
		{
			this.showAdds=true;
			if(Resolver.myActionResolver!=null)
			Resolver.myActionResolver.showAds(showAdds);
		}
		
		if (Gdx.input.justTouched()) {
			camera.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));

			if (OverlapClass.pointInRectangle(pauseButtonRec, touchPoint.x,
					touchPoint.y)) {
				if (Resolver.myActionResolver != null)
				{
					Resolver.myActionResolver.flurry("Pause");
				}
				Assets.playSound(Assets.clickSound);
				state = GAME_PAUSED;

				// Returning here skips the world update on the frame the pause is tapped.
				return;
			}

		}
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			state = GAME_PAUSED;
		}
		// the world reports game over
		if (world.state == World.WORLD_STATE_GAME_OVER) {

			// There is no return here, so the world still updates once on this frame.
			state = GAME_OVER;

		}

		float accel = 0;
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			float deviceAccelaration = Gdx.input.getAccelerometerX();
			// Tilt between -1 and 1 counts as zero: 0.6 gives 0 and 2.3 gives 2.3. On desktop, if
			// both arrows are held, RIGHT wins because it is checked last.
			if (deviceAccelaration > -1 && deviceAccelaration < 1) {
				accel = 0;
			} else {
				accel = Gdx.input.getAccelerometerX();
			}

		} else {
			if (Gdx.input.isKeyPressed(Keys.LEFT))
				accel = +7;
			if (Gdx.input.isKeyPressed(Keys.RIGHT))
				accel = -7;

		}

		world.update(deltaTime, accel);
		// lastheight keeps the smallest heightSoFar seen, starting from 0.
		if (world.heightSoFar < lastheight)
			lastheight = world.heightSoFar;

	}

	private void updateReady() {
		state = GAME_RUNNING;
	}

	public void updateScore() {

		// The best height is stored under the "jump" key and written only when the current height
		// beats it.
		highestHeight = preference.getInteger("jump", 0);
		if (world.heightSoFar > highestHeight) {
			preference.putInteger("jump", (int) world.heightSoFar);
			preference.flush();
		}

	}

	public void draw(float deltaTime) {
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// The world is drawn first by the renderer; the overlays below are then drawn through this
		// screen's camera.
		renderer.render();
		stateTime += deltaTime;
		camera.update();
		batcher.setProjectionMatrix(camera.combined);
		batcher.enableBlending();
		batcher.begin();
		switch (state) {
		case GAME_READY:
			presentReady();
			break;
		case GAME_RUNNING:
			presentRunning();
			break;
		case GAME_PAUSED:
			presentPaused();
			break;

		case GAME_OVER:
			presentGameOver();
			break;

		}

		batcher.end();

	}

	private void presentPaused() {
		batcher.draw(Assets.dialogueRegion, 0, 0);
		batcher.draw(Assets.chewsterSpaceshipAnimation.getKeyFrame(stateTime,
				true),
				FRUSTUM_WIDTH / 2 - 224, 335);
		// 341 is half of 682, so the shadow is centred and then moved 10 to the left.
		batcher.draw(Assets.pauseDialogRegionShadow,
				341
						- (Assets.pauseDialogRegionShadow.getRegionWidth() / 2) - 10,
				0);
		batcher.draw(Assets.gameText, 70, 600);
		batcher.draw(Assets.pauseText, 310, 600);
		batcher.draw(Assets.retryButton, 200, 550);
		batcher.draw(Assets.exitButton, 380, 550);

	}

	private void presentGameOver() {
		batcher.draw(Assets.dialogueRegion, 0, 0);
		batcher.draw(Assets.chewsterSpaceshipAnimation.getKeyFrame(stateTime,
				true),
				FRUSTUM_WIDTH / 2 - 224, 335);
		batcher.draw(Assets.pauseDialogRegionShadow,
				341
						- (Assets.pauseDialogRegionShadow.getRegionWidth() / 2) - 10,
				0);
		batcher.draw(Assets.gameText, 70, 600);

		batcher.draw(Assets.overText, 360, 610);
		batcher.draw(Assets.retryButton, 200, 550);
		batcher.draw(Assets.mainMenuButton, 380, 550);
	}

	private void presentRunning() {
		batcher.draw(Assets.heightRegion, 0, 873 + 97);
		// height is empty, so this prints the float directly, as in "152.5ft".
		Assets.font
				.draw(batcher, height + world.heightSoFar + "ft", 370,
						1020);
		batcher.draw(Assets.pauseButton, pauseButtonRec.x, pauseButtonRec.y);
	}

	private void presentReady() {

	}

	/**
	 * Inserts the height into a three-place table by shifting lower entries down. With 500, 300
	 * and 100 stored, 400 makes the table 500, 400, 300. Because comparisons are strict, a tie
	 * inserts nothing.
	 */
	private void highScore() {
		if (world.heightSoFar > pref.getFirstHighscore()) {
			int temp = pref.getFirstHighscore();
			pref.setFirstHighscore((int) world.heightSoFar);
			int temp1 = pref.getSecondHighscore();
			pref.setSecondHighscore(temp);
			pref.setThirdHighscore(temp1);
		} else if (world.heightSoFar > pref.getSecondHighscore()) {
			int temp = pref.getSecondHighscore();
			pref
					.setSecondHighscore((int) world.heightSoFar);
			pref.setThirdHighscore(temp);
		}

		else if (world.heightSoFar > pref.getThirdHighscore())
			pref.setThirdHighscore((int) world.heightSoFar);
	}

	@Override
	public void render(float delta) {
		update(delta);
		draw(delta);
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
		// A system pause moves to the paused dialog, so play continues only when the player taps
		// retry.
		state = GAME_PAUSED;

	}

	@Override
	public void resume() {
		// Music restarts even while paused, and updatePaused stops it again on the next frame.
		Assets.playMusic(Assets.bgMusic);
	}

	@Override
	public void dispose() {
		batcher.dispose();
		renderer.batch.dispose();
	}

}
