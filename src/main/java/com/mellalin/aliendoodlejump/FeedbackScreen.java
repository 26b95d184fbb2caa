/*
 * Shows a feedback page through a fixed 682×1024 camera. Each render clears the screen, handles
 * input, then draws the background. A tap in one of three stacked rectangles plays a click and
 * then either asks the platform resolver to send feedback, asks it to open the rating page, or
 * returns to the main screen. The Back key also returns to the main screen. Resolver calls are
 * skipped when no resolver is set.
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
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class FeedbackScreen implements Screen {

	private float FRUSTUM_WIDTH=682;
	private float FRUSTUM_HEIGHT=1024;
	
	Game game;
	OrthographicCamera camera;
	SpriteBatch batch;
	Texture background;
	
	Rectangle improvementRec;
	Rectangle loveRec;
	Rectangle laterRec;
	
	public FeedbackScreen(Game g) {
		game=g;
		camera=new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		// Centring the camera makes world coordinates run from 0 to 682 and 0 to 1024, with the
		// origin at the bottom left.
		camera.position.set(FRUSTUM_WIDTH/2, FRUSTUM_HEIGHT/2, 0);
		batch=new SpriteBatch();
		background=new Texture("data/feedback.jpg");
		// All three buttons start at x 61 and are 555 wide and 80 high, with bottoms at 418, 243
		// and 54 from top to bottom.
		improvementRec=new Rectangle(61, 418, 61+494, 80);
		loveRec=new Rectangle(61, 243, 61+494, 80);
		laterRec=new Rectangle(61, 54, 61+494, 80);
		
	}
	@Override
	public void dispose() {
		batch.dispose();
		background.dispose();
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		update();
		draw();

	}

	private void draw() {
		batch.begin();
		// The background is 1032 wide (682 + 350), so its right part lies beyond the camera's
		// view.
		batch.draw(background, 0, 0, FRUSTUM_WIDTH+350,FRUSTUM_HEIGHT);
		batch.end();

	}

	private void update() {
		 if(Gdx.input.justTouched())
         {
               Vector3 touchPoint=new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0);
               // This converts touch pixels, whose y runs downward, into camera coordinates that
               // can be tested against the button rectangles.
               camera.unproject(touchPoint);
               
               if(improvementRec.contains(touchPoint.x, touchPoint.y))
               {
            	   Assets.playSound(Assets.clickSound);
            	   if(Resolver.myActionResolver!=null)
                   {
                    Resolver.myActionResolver.sendFeedBack();
                   }
               }
               
              else if(loveRec.contains(touchPoint.x, touchPoint.y))
              {
            	  Assets.playSound(Assets.clickSound);
            	  if(Resolver.myActionResolver!=null)
                  {
                   Resolver.myActionResolver.openUriRate();
                  }

              }
              else if(laterRec.contains(touchPoint.x, touchPoint.y))
              {
            	  Assets.playSound(Assets.clickSound);
                 game.setScreen(new MainScreen(game));
              }
         }
         if(Gdx.input.isKeyPressed(Keys.BACK))
         {
        	 Assets.playSound(Assets.clickSound);
        	 // MainScreen.backTime is set 400 ms ahead before the switch.
        	 MainScreen.backTime=System.currentTimeMillis()+400;
        	 game.setScreen(new MainScreen(game));
         }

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
