/*
 * Shows the character-selection screen. Each frame, `render` first polls input in `update` and
 * then draws in `draw`, all in a fixed 682 by 1024 camera space. A tap inside one of the two
 * character rectangles reports the choice through `Resolver.myActionResolver` when it is set,
 * plays a click and swaps the game to a new `GameScreen`: id 1 for Chewster, 0 for Gumpy. The Back
 * key returns to `MainScreen`, and `stateTime` carries over between frames so the two spaceship
 * animations keep looping.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class SelectCharacter implements Screen {
    Game game;
    OrthographicCamera camera;
    SpriteBatch batcher;
    Vector3 touchPoint;
    /**
     * Virtual camera size in world units, origin bottom left; every draw position and touch
     * rectangle below is laid out in this 682 by 1024 space.
     */
    int frustrumwidth = 682;
    int frustrumheight = 1024;
    Rectangle chewsterRec,
            gumpyRec;
    float stateTime = 0;
    private boolean boolChewster, boolGumpy;

    public SelectCharacter(Game game) {
        this.game = game;
        if (Resolver.myActionResolver!=null){
            Resolver.myActionResolver.Doquery();
        }
        camera = new OrthographicCamera(frustrumwidth, frustrumheight);
        // Integer halves 341 and 512 centre the view, so world (0,0) sits at the bottom-left
        // corner of the screen.
        camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
        batcher = new SpriteBatch();
        touchPoint = new Vector3();
        // The hit boxes match the two portraits drawn at (150,400) and (150,30). Chewster spans y
        // 400 to 730 and Gumpy y 30 to 362, so they never overlap and one tap picks at most one.
        chewsterRec = new Rectangle(150, 400, 359, 330);
        gumpyRec = new Rectangle(150, 30, 358, 332);
    }

    @Override
    public void show() {

    }

    @Override
    public void resize(int width, int height) {

    }

    public void draw(float delta) {
        camera.update();
        camera.position.set(frustrumwidth / 2, frustrumheight / 2, 0);
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batcher.setProjectionMatrix(camera.combined);
        batcher.enableBlending();
        batcher.begin();
        batcher.draw(Assets.mainMenuRegion, 0, 0, frustrumwidth, frustrumheight);
        batcher.draw(Assets.selectCharacterRegion, 100, 800);

        batcher.draw(Assets.chewsterRegion, 150, 400);
        // One accumulated clock drives both spaceship animations, and getKeyFrame with looping on
        // wraps it at each animation's end.
        stateTime += delta;
        batcher.draw(Assets.chewsterSpaceshipAnimation.getKeyFrame(stateTime, true), 166, 483, 329, 70);
        batcher.draw(Assets.gumpyRegion, 150, 30);
        batcher.draw(Assets.grumpySpaceshipAnimation.getKeyFrame(stateTime, true), 166, 118, 329, 70);

        // The flags are set only in update, just before the screen switch, and render calls draw
        // after update, so the highlight appears in that final frame.
        if (boolChewster)
            batcher.draw(Assets.highlightRegion, 120, 425);
        if (boolGumpy)
            batcher.draw(Assets.highlightRegion, 120, 65);

        batcher.end();
    }

    public void update() {
        if (Gdx.input.justTouched()) {
            touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Converts the y-down screen pixel into the camera's y-up 682 by 1024 space so it can
            // be tested against the rectangles.
            camera.unproject(touchPoint);
            if (chewsterRec.contains(touchPoint.x, touchPoint.y)) {
                if (Resolver.myActionResolver!=null){
                    Resolver.myActionResolver.flurry("Chewster Selected");
                }
                Assets.playSound(Assets.clickSound);
                boolChewster = true;
                game.setScreen(new GameScreen(game, 1));
                Assets.playMusic(Assets.bgMusic);
            }
            if (gumpyRec.contains(touchPoint.x, touchPoint.y)) {
                if (Resolver.myActionResolver!=null){
                    Resolver.myActionResolver.flurry("Grumpy Selected");
                }
                Assets.playSound(Assets.clickSound);
                boolGumpy = true;
                game.setScreen(new GameScreen(game, 0));
                Assets.playMusic(Assets.bgMusic);
            }
        }
        // isKeyPressed tests whether Back is held, not a fresh press. The time 400 ms ahead is
        // stored on MainScreen before the new MainScreen is built.
        if (Gdx.input.isKeyPressed(Input.Keys.BACK)){
            Assets.playSound(Assets.clickSound);
            MainScreen.backTime=System.currentTimeMillis()+400;
            game.setScreen(new MainScreen(game));
        }
    }

    @Override
    public void render(float delta) {
        update();
        draw(delta);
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
        // The batch is the only resource this screen creates itself.
        batcher.dispose();
    }
}
