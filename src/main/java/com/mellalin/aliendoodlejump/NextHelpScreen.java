/*
 * Shows the second help page over a red clear colour: a background, a button image, a spinning
 * tornado, and looping jet and spring animations, all in a fixed 682 by 1024 world. Each render
 * call runs update before draw, so input is read and the animation clock advanced before the frame
 * is drawn. Touches are unprojected from screen pixels into that world and tested against the
 * button rectangle. The button either starts the first game level, while the stored show-help flag
 * is still set, or returns to the main screen.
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

public class NextHelpScreen implements Screen {
	 int frustrumwidth = 682;
	 int frustrumheight = 1024;
	 Game game;
	 OrthographicCamera camera;
	 SpriteBatch batcher;
	 Vector3 touchPoint;
	 Rectangle nextButtonRec;
	 
	 PrefrencesLevel pref;
	 int rotation;
	 Rectangle helpButtonRec;
	 private float stateTime;
	public NextHelpScreen(Game aGame) {
		game = aGame;
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		// Centring the camera on half the frustum makes world coordinates run from 0 to 682 across
		// and 0 to 1024 up, the space every draw and hit test here uses.
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();
		nextButtonRec = new Rectangle(21, 900, 89, 120);
		pref = new PrefrencesLevel();
	}

	public void draw() {
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batcher.enableBlending();
		batcher.begin();
		batcher.setProjectionMatrix(camera.combined);
		batcher.draw(Assets.helpScreenRegion2, 0, 0, frustrumwidth, frustrumheight);
		batcher.draw(Assets.playButtonText, nextButtonRec.x , nextButtonRec.y);
		// The tornado is drawn 101 by 101 at (270, 800) around its centre (50, 50), so adding 2 to
		// rotation each frame spins it in place by 2 degrees per frame.
		batcher.draw(Assets.tornadoRegion, 270, 800,50,50,101,101,1,1,rotation);
		rotation += 2;
		batcher.draw(Assets.jetAnimation.getKeyFrame(stateTime, true), 100, 700);
		batcher.draw(Assets.springAnimation.getKeyFrame(stateTime, true), 400, 700);
		
		batcher.end();

	}

	public void update() {
		stateTime+=Gdx.graphics.getDeltaTime();
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			// Stores a time 400 ms ahead on MainScreen before switching to it.
			MainScreen.backTime = System.currentTimeMillis() + 400;
			game.setScreen(new MainScreen(game));
		}
		if (Gdx.input.justTouched()) {
			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			// unproject turns the y-down screen pixel into the y-up world, so the tap can be
			// compared with nextButtonRec.
			camera.unproject(touchPoint);
			if (nextButtonRec.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				// The flag reads true until set, so the first tap clears it and starts GameScreen
				// with 1; later taps go to MainScreen.
				if(pref.getShowHelp()){
					pref.setShowHelp(false);
					game.setScreen(new GameScreen(game,1));
				}else{
					game.setScreen(new MainScreen(game));
				}
					
			}
		}
	}
	
	@Override
	public void render(float delta) {
		update();
		draw();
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
		batcher.dispose();
	}

}
