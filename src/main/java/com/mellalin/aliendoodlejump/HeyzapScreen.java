/*
 * Shows a full-screen menu image and turns taps on three rectangles into calls on the shared
 * action resolver. Each frame, render clears the screen, then update handles input and draw paints
 * the image. The camera covers a fixed 682 by 1024 world, so touches are unprojected into those
 * units before hit-testing. Tapping the first rectangle stores a flag and moves on to
 * SelectCharacter. BACK returns to MainScreen.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class HeyzapScreen implements Screen {
	BlastAnimation blastAnime;
	Game game;
	OrthographicCamera camera;
	/**
	 * World size in camera units; with the camera centred at half of each, (0,0) is the
	 * bottom-left corner and the image fills the view.
	 */
	private float FRUSTUM_WIDTH = 682, FRUSTUM_HEIGHT = 1024;
	SpriteBatch batch;
	Texture background;
	TextureRegion region;
	Rectangle checkIn;
	Rectangle leaderBoardButton;
	Rectangle achievements;
	SharedPreference preferences;
	
	public HeyzapScreen(Game game){
		this.game = game;
		camera = new OrthographicCamera(FRUSTUM_WIDTH,FRUSTUM_HEIGHT);
		camera.position.set(FRUSTUM_WIDTH/2, FRUSTUM_HEIGHT/2,0);
		batch = new SpriteBatch();
		camera.update();
		background = new Texture("data/HEYZAP1.jpg");
		// Takes a 680-pixel-wide slice of the texture, which draw stretches to the 682-unit world
		// width.
		region = new TextureRegion(background, 0, 0, 680, 1024);
		
		// Rectangles are in world units with y pointing up; for example checkIn spans x 63 to 618
		// and y 411 to 502.
		checkIn = new Rectangle(63, 411, 555, 91);
		leaderBoardButton = new Rectangle(61, 242, 555, 91);
		achievements = new Rectangle(61, 56, 397, 69);
		
		preferences = new SharedPreference();
		
		
	}
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		update();
		draw();
		
	}
	private void draw(){
		batch.setProjectionMatrix(camera.combined);
		
		batch.begin();
		batch.draw(region, 0, 0,FRUSTUM_WIDTH,FRUSTUM_HEIGHT);
		batch.end();
	}
	private void update(){
			if(Gdx.input.justTouched()){
				Vector3 touch = new Vector3(Gdx.input.getX(),Gdx.input.getY(),0);
				// Converts screen pixels, where y grows downward, into world coordinates, where y
				// grows upward, so contains matches the rectangles above.
				camera.unproject(touch);
				
				if(checkIn.contains(touch.x, touch.y)){
					Assets.playSound(Assets.clickSound);
					// Without a resolver only the click sound plays, and for check-in the flag and
					// screen change still happen.
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.showCheckin();
						Resolver.myActionResolver.flurry("Check In");
					}
					preferences.pref.putBoolean("heyzap", true);
					// flush writes the put value to storage before the screen is replaced.
					preferences.pref.flush();
					// MyGdxGame.render disposes this screen once the frame in which it hands over
					// has finished.
					game.setScreen(new SelectCharacter(game));
				}else if(leaderBoardButton.contains(touch.x, touch.y)){
					Assets.playSound(Assets.clickSound);
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.showLeaderBoard();
						Resolver.myActionResolver.flurry("Leaderboard");
					}
				}else if(achievements.contains(touch.x, touch.y)){
					Assets.playSound(Assets.clickSound);
					if(Resolver.myActionResolver!=null){
						Resolver.myActionResolver.showAchivment();
						Resolver.myActionResolver.flurry("Achievements");
					}
				}
			}
			// isKeyPressed stays true while the key is held; MainScreen exits on BACK only after
			// backTime has passed, so the held key does not close the app at once.
			if(Gdx.input.isKeyPressed(Keys.BACK)){
				MainScreen.backTime = System.currentTimeMillis()+400;
				game.setScreen(new MainScreen(game));
			}
	}

	@Override
	public void hide() {

	}

	@Override
	public void dispose() {
		// Frees the texture and batch; MyGdxGame calls this after a screen change.
		background.dispose();
		batch.dispose();

	}
	@Override
	public void resize(int width, int height) {

	}
	@Override
	public void pause() {

	}
	@Override
	public void resume() {

	}
	@Override
	public void show() {

	}

}
