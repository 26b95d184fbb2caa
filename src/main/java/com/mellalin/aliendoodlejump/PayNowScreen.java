/*
 * Shows a purchase dialog with pay-now and later buttons, plus share and Facebook buttons along
 * the top edge, over a 682 by 1024 world camera. The button rectangles are built once in the
 * constructor from the Assets region sizes. draw places each button image at its rectangle's
 * corner, so hit areas and images stay aligned. render clears the screen and refreshes the camera
 * and projection, then handles input before drawing. Purchase, share and posting go through the
 * static Resolver.myActionResolver, and each is skipped while that field is null; later and the
 * back key return to MainScreen.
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

public class PayNowScreen implements Screen {
	private float FRUSTUM_WIDTH = 682;
	private float FRUSTUM_HEIGHT = 1024;
	Game game;
	OrthographicCamera camera;
	SpriteBatch batch;
	Rectangle payNow, later,facebook,share;
	TextureRegion region;
	float stateTime;
	Texture background;
	public PayNowScreen(Game game) {
		this.game = game;
		camera = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		camera.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		batch = new SpriteBatch();
		// Both buttons sit at half height (512). payNow is centred horizontally and then moved 95
		// left; later is moved 90 right of that same payNow-centred point. For example, a 200-wide
		// payNow gives payNow x 146 and later x 331.
		payNow = new Rectangle(FRUSTUM_WIDTH / 2 - Assets.payNow.getRegionWidth() / 2 - 95, FRUSTUM_HEIGHT / 2, Assets.payNow.getRegionWidth(), Assets.payNow.getRegionHeight());
		later = new Rectangle(FRUSTUM_WIDTH / 2 - Assets.payNow.getRegionWidth() / 2 + 90, FRUSTUM_HEIGHT / 2, Assets.later.getRegionWidth(), Assets.later.getRegionHeight());
		// share sits 42 past the share text's width, with its top flush against the world's top
		// edge; facebook starts where the share button ends, so the two sit side by side.
		facebook = new Rectangle(Assets.shareButton.getRegionWidth()+Assets.shareText.getRegionWidth()+42 , FRUSTUM_HEIGHT-Assets.shareButton.getRegionHeight(), Assets.FacebookButton.getRegionWidth(), Assets.FacebookButton.getRegionHeight());
		share = new Rectangle(Assets.shareText.getRegionWidth()+42 , FRUSTUM_HEIGHT-Assets.shareButton.getRegionHeight(), Assets.shareButton.getRegionWidth(), Assets.shareButton.getRegionHeight());
	}

	@Override
	public void dispose() {
		batch.dispose();
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void render(float deltaTime) {
		GL20 gl = Gdx.gl;
		gl.glClearColor(1, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		update();
		draw(deltaTime);
	}

	private void update() {
		if(Gdx.input.justTouched()){
			Vector3 touch = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
			camera.unproject(touch);
			// The else-if chain lets one tap trigger at most one button, checked in this order:
			// facebook, share, pay now, later.
			if (facebook.contains(touch.x, touch.y)) {
				Assets.playSound(Assets.clickSound);
				if (Resolver.myActionResolver != null)
					Resolver.myActionResolver.facebookPostScore("");
			}else if (share.contains(touch.x, touch.y)) {
				Assets.playSound(Assets.clickSound);
				if (Resolver.myActionResolver != null)
					Resolver.myActionResolver.share();
			} else if (payNow.contains(touch.x, touch.y)) {
				Assets.playSound(Assets.clickSound);
				if (Resolver.myActionResolver != null)
					Resolver.myActionResolver.showInapp();
			} else if (later.contains(touch.x, touch.y)) {
				Assets.playSound(Assets.clickSound);
				game.setScreen(new MainScreen(game));
			}
		}
		if(Gdx.input.isKeyPressed(Keys.BACK)){
			Assets.playSound(Assets.clickSound);
			// Here backTime is set to the current time with no offset added.
			MainScreen.backTime = System.currentTimeMillis();
			game.setScreen(new MainScreen(game));
		}
	}

	private void draw(float deltaTime) {
		stateTime+=deltaTime;
		batch.begin();
		// Later draws cover earlier ones: background, dialog, title text centred 300 above
		// mid-height, top buttons, spaceship animation, shadow, then the two action buttons on
		// top.
		batch.draw(Assets.background2, 0,0);
		
		batch.draw(Assets.dialogueRegion, 0, 0);
		batch.draw(Assets.payNowText,FRUSTUM_WIDTH/2 - Assets.payNowText.getRegionWidth()/2,FRUSTUM_HEIGHT/2 - Assets.payNowText.getRegionHeight()/2+300);
		batch.draw(Assets.shareText, 40, FRUSTUM_HEIGHT-Assets.shareButton.getRegionHeight()/2f-20);
		batch.draw(Assets.shareButton, share.x, share.y);
		batch.draw(Assets.FacebookButton, facebook.x, facebook.y);
		batch.draw(Assets.chewsterSpaceshipAnimation.getKeyFrame(stateTime, true), FRUSTUM_WIDTH/2-224,335);
		batch.draw(Assets.pauseDialogRegionShadow,341-Assets.pauseDialogRegionShadow.getRegionWidth()/2-10,0);
		batch.draw(Assets.payNow, payNow.x, payNow.y);
		batch.draw(Assets.later, later.x, later.y);
		batch.end();
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {

	}
}
