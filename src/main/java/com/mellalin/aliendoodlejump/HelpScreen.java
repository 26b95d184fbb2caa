/*
 * Shows the first help page through a fixed 682×1024 camera. Each frame adds frame time to
 * stateTime, which drives the looping character and enemy animations drawn over a full-screen help
 * image. A tap on the next button opens NextHelpScreen. Back returns to the main screen after
 * setting MainScreen.backTime 400 ms ahead.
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

public class HelpScreen implements Screen {

	int frustrumwidth=682;
	int frustrumheight=1024;
	Game game;
	OrthographicCamera camera;
	SpriteBatch batcher;
	Vector3 touchPoint;
	Rectangle nextButtonRec;
	private float stateTime;
	Rectangle helpButtonRec;
	PrefrencesLevel pref;

	public HelpScreen(Game g) {
		game = g;
		camera = new OrthographicCamera(frustrumwidth, frustrumheight);
		camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();
		// The button rectangle starts at the same corner where the next text is drawn, at
		// (21,900).
		nextButtonRec = new Rectangle(21, 900, 89, 120);
        pref=new PrefrencesLevel();

	}

	@Override
	public void render(float delta) {
		update();
		draw();
	}

	public void draw() {

		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batcher.enableBlending();
		batcher.begin();
		// Setting the projection after begin is allowed; SpriteBatch applies it to everything
		// drawn afterwards in this batch.
		batcher.setProjectionMatrix(camera.combined);
		batcher.draw(Assets.helpScreenRegion1, 0, 0,frustrumwidth,frustrumheight);
		batcher.draw(Assets.nextButtonText, nextButtonRec.x, nextButtonRec.y);
		batcher.draw(Assets.characterAnimationChewster.getKeyFrame(stateTime,
				true), 470, 380);
		// The enemy frame is stretched to 233×144, whatever its own size.
		batcher.draw(Assets.enemyAnimation.getKeyFrame(stateTime, true),100,700,233,144);
		batcher.end();

	}

	public void update() {
		stateTime += Gdx.graphics.getDeltaTime();
		if (Gdx.input.isKeyPressed(Keys.BACK)) {
			MainScreen.backTime=System.currentTimeMillis()+400;
			game.setScreen(new MainScreen(game));
		}

		if (Gdx.input.justTouched()) {
			touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touchPoint);

			if (nextButtonRec.contains(touchPoint.x, touchPoint.y)) {
				Assets.playSound(Assets.clickSound);
				// A new help screen replaces this one; the game disposes this screen after the frame.
				game.setScreen(new NextHelpScreen(game));

			}

		}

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
	public void dispose() {
		batcher.dispose();

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

}
