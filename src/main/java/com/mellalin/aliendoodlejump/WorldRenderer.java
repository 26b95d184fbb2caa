package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.TimeUtils;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;

/**This class renders all the background graphics ,which includes skeletal Animation(Aliens) and updates them  */
    public class WorldRenderer {

    /**
     * World units are 32 pixels each, as every getRegionWidth() / 32 below assumes, so the view is
     * 21.3125 * 32 = 682 by 32 * 32 = 1024 pixels.
     */
    static final float FRUSTUM_WIDTH = 21.3125f;
    static final float FRUSTUM_HEIGHT = 32f;
    /**
     * cam is static, so each new renderer replaces the camera for every instance.
     */
    static OrthographicCamera cam;
    World world;
    SpriteBatch batch;
    int characterChoice;
    static TextureRegion blastframe;
    static boolean  blast=false;
    int rotation=1 ;

    //The following variables are only used for spine skeletal animation and are self explanatory
    float stateTime;
    private SpriteBatch spineBatch;
    SkeletonData skeletonData;
    private Animation animation;
    private Skeleton skeleton;
    Bone root;
    SkeletonRenderer renderer;
    static TextureRegion roadRegion;
    public TextureRegion keyFrameChar;

    public WorldRenderer(SpriteBatch batch, World world, int characterChoice) {
        this.world = world;
        this.characterChoice=characterChoice;
        // Centring at half the frustum puts the view's bottom-left corner at (0,0), where the road
        // is drawn.
        cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
        cam.update();
        this.spineBatch = batch;
        this.batch = new SpriteBatch();
        roadRegion=Assets.textureAtlasAnim.findRegion("road");
        InitializeSpineCharacter();

        if(characterChoice==1){
            keyFrameChar =Assets.chewsterCharacterLeft;
        }
        else{
            keyFrameChar =Assets.gumpyCharacterLeft;
        }
    }

    //This method Initializes the spine skeletal animation atlas files
    public void InitializeSpineCharacter(){
        SkeletonBinary binary = new SkeletonBinary(Assets.textureAtlasAnim);
        skeletonData = binary.readSkeletonData(Gdx.files.internal("data/skeleton.skel"));
        // Only the first animation is used, so the skeleton file must hold at least one.
        animation = skeletonData.getAnimations().get(0);
        skeleton = new Skeleton(skeletonData);
        skeleton.setToSetupPose();
        root = skeleton.getRootBone();
        renderer = new SkeletonRenderer();
        root.setX(400);
        root.setY(80);
        skeleton.updateWorldTransform();


    }

    //This method updates the spine skeletal animation atlas files position
    public void updateSpineCharacter() {
        stateTime += Gdx.graphics.getDeltaTime();
        animation.apply(skeleton, stateTime, stateTime, true, null, 1, Animation.MixBlend.setup, Animation.MixDirection.in);
        skeleton.update(Gdx.graphics.getDeltaTime());
        // Resetting the root after update keeps the skeleton at 400,80 in spineBatch's own
        // coordinates, because no camera projection is set on spineBatch here.
        root.setX(400);
        root.setY(80);
        skeleton.updateWorldTransform();
    }

    //This method draws the current frame of the spine skeletal animation.
    public void drawSpineCharacter(){
        spineBatch.begin();
        renderer.draw(spineBatch, skeleton);
        spineBatch.end();
    }

    public void render() {
        // The camera only moves when the character leaves a 5-unit band around its centre, so
        // small hops don't scroll the view. Falling is tracked only while the character is above
        // 11, so the camera centre never follows below 11 + 5 = 16, which is FRUSTUM_HEIGHT / 2
        // and keeps the view's bottom edge at y = 0.
        if (world.character.position.y > cam.position.y + 5)
            cam.position.y = world.character.position.y - 5;
        //TO move the character to the bottom while the screen shows the character falling down after jumping
        else if (world.character.position.y < cam.position.y - 5 && world.character.position.y > 11f)
            cam.position.y = world.character.position.y + 5;

        cam.update();
        batch.setProjectionMatrix(cam.combined);
        renderBackground();
        // The skeleton is drawn on spineBatch between the background and the objects, so it
        // appears behind the platforms and the character. Each batch is ended before the next one
        // begins.
        updateSpineCharacter(); //A function to update Spine skeletal frames
        drawSpineCharacter();   // A function to render Spine skeletal frames
        renderObjects();
        renderCloud();
        renderBlast();
    }

    /**This method shifts the cloud vertically with the screen's movement
     * Renders the cloud graphics
     */
    private void renderCloud() {
        batch.enableBlending();
        batch.begin();
        // The clouds are drawn after the objects, so they cover them.
        batch.draw(Assets.cloudRegion, 0f,  world.cloud.position.y + 4, FRUSTUM_WIDTH, 37);
        batch.draw(Assets.cloudRegion, 0f, world.cloud.position.y - FRUSTUM_HEIGHT + 18, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        batch.end();
    }

    /**This method calls the functions to render the respective objects
     */
    private void renderObjects() {
        batch.begin();
        batch.enableBlending();
        renderSquirrels();
        renderPlatforms();
        renderSprings();
        renderJet();
        renderTornado();
        // A characterChoice of 1 picks the chewster frames. Any other value picks gumpy.
        if(characterChoice==1)
            renderCharacter(1);
        else
            renderCharacter(0);
        batch.end();
    }

    /**This method renders the blast's smokescreen animation on bullet collision with squirrel.
     * Sets blast to false once the blast animation time has elapsed
     * */
    private void renderBlast() {
        // The blast shows for about 0.53 s (531110556 ns) after world.currentTime. After that the
        // flag is cleared here, so blastframe must already be set whenever blast is true.
        if(blast==true && TimeUtils.nanoTime() - world.currentTime < 531110556){
            batch.begin();
            batch.draw(blastframe, world.blastAnimeLocation.x, world.blastAnimeLocation.y, 10, 10);
            batch.end();
        }
        else
            blast=false;

    }

    private void renderSquirrels() {
        /**Renders squirrel which is an enemy alien to kill the main characters(chewster or gumpy)
         * */
        int len = world.squirrels.size();
        for (int i = 0; i < len; i++) {
            Squirrel squirrel = world.squirrels.get(i);
            TextureRegion keyFrame = Assets.enemyAnimation.getKeyFrame(squirrel.stateTime, true);
            float side = squirrel.velocity.x < 0 ? -1 : 1;
            // A negative width mirrors the frame, and shifting x by +half the width instead of
            // -half keeps the mirrored sprite over the same area. For example, a 64 px frame is 2
            // units wide, so x moves by 1 either way.
            if (side < 0)
                batch.draw(keyFrame, squirrel.position.x + keyFrame.getRegionWidth() / 64.0f, squirrel.position.y - keyFrame.getRegionHeight() / 64.0f, keyFrame.getRegionWidth() * side / 32.0f, keyFrame.getRegionHeight() / 32.0f);
            else
                batch.draw(keyFrame, squirrel.position.x - keyFrame.getRegionWidth() / 64.0f, squirrel.position.y - keyFrame.getRegionHeight() / 64.0f, keyFrame.getRegionWidth() * side / 32.0f, keyFrame.getRegionHeight() / 32.0f);
        }
    }

    private void renderJet() {
        /**Renders the jets
         * */
        TextureRegion keyFrame = Assets.jetAnimation.getKeyFrame(world.character.stateTime, false);
        int len = world.jets.size();
        for (int i = 0; i < len; i++) {
            Jet jet = world.jets.get(i);
            batch.draw(keyFrame, jet.position.x - keyFrame.getRegionWidth() / 64.0f, jet.position.y - keyFrame.getRegionHeight() / 64.0f + 2, keyFrame.getRegionWidth() / 32.0f, keyFrame.getRegionHeight() / 32.0f);
        }

    }

    private void renderTornado() {
        /**Renders the tornados
        * The following function makes the tornado rotate
        * */
        TextureRegion keyFrame = Assets.tornadoRegion;
        int len = world.tornados.size();
        for (int i = 0; i < len; i++) {
            Tornado tornado = world.tornados.get(i);
            // The origin is half the drawn size, so the tornado turns about its middle.
            batch.draw(keyFrame,tornado.position.x - keyFrame.getRegionWidth() / 64.0f, tornado.position.y-keyFrame.getRegionHeight()/64.0f +1.5f    ,
                    keyFrame.getRegionWidth()/64.0f, keyFrame.getRegionHeight()/64.0f
                    ,keyFrame.getRegionWidth()/32.0f,keyFrame.getRegionHeight()/32.0f,1.0f,1.0f,rotation);
            // One rotation counter is shared by all tornados and advanced once per tornado per
            // frame, so with more tornados each one spins faster and each is drawn at a different
            // angle.
            rotation++;
        }
    }

    private void renderSprings() {
        /**Renders springs
         * The spring that was collided with runs the spring animation, otherwise the spring "stays still" as a normal graphic */
        TextureRegion keyFrame = Assets.springAnimation.getKeyFrame(world.character.stateTime, false);
        int len = world.springs.size();
        for (int i = 0; i < len; i++) {

            Spring spring = world.springs.get(i);
            // Only the spring equal to World.springCollided animates, using the character's
            // stateTime. All others draw the still region.
            if (spring == World.springCollided)
                batch.draw(keyFrame, spring.position.x - keyFrame.getRegionWidth() / 64.0f, spring.position.y - keyFrame.getRegionHeight() / 64.0f+1.5f, keyFrame.getRegionWidth() / 32.0f, keyFrame.getRegionHeight() / 32.0f);
            else
                batch.draw(Assets.springRegion, spring.position.x - Assets.springRegion.getRegionWidth() / 64.0f, spring.position.y - Assets.springRegion.getRegionHeight() / 64.0f+1.5f, Assets.springRegion.getRegionWidth()/32f, Assets.springRegion.getRegionHeight()/32f);

        }
    }

    private void renderCharacter(int value) {
        /**Renders the character
         * Character can be gumpy or chewster.
         * The following function also renders the state of the character according to the action currently being performed by it*/
        float side = world.character.velocity.x < 0 ? -1 : 1;
        // Only the jump and fall states choose a new frame. Any other state keeps the previous keyFrameChar,
        // which the constructor sets first.
        switch (world.character.state) {
            case Character.JUMP_STATE:
            case Character.FALL_STATE: //If falling(after jumping) display the same frame which was constant while jumping
                if(World.boolJet){
                    if (value==1) keyFrameChar = Assets.shoesAnimationChewster.getKeyFrame(world.character.stateTime, true);
                    else keyFrameChar = Assets.shoesAnimationGumpy.getKeyFrame(world.character.stateTime, true);
                }
                else if(World.boolTornado){
                    if (value==1) keyFrameChar = Assets.tornadoAnimation.getKeyFrame(world.character.stateTime, true);
                    else keyFrameChar = Assets.tornadoAnimation.getKeyFrame(world.character.stateTime, true);
                }
                else{
                    if (value == 1)
                        keyFrameChar = Assets.characterAnimationChewster.getKeyFrame(world.character.stateTime, false);
                    else
                        keyFrameChar = Assets.characterAnimationGumpy.getKeyFrame(world.character.stateTime, false);
                    if (Gdx.input.getAccelerometerX() > 1 || Gdx.input.isKeyPressed(Input.Keys.LEFT)){
                        if (value == 1)
                            keyFrameChar = Assets.chewsterCharacterLeft;
                        else
                            keyFrameChar = Assets.gumpyCharacterLeft;
                    }
                    // This is checked after the left test, so when both hold, the right-facing
                    // frame wins.
                    if (Gdx.input.getAccelerometerX() < -1 || Gdx.input.isKeyPressed(Input.Keys.RIGHT)){
                        if (value == 1)
                            keyFrameChar = Assets.chewsterCharacterRight;
                        else
                            keyFrameChar = Assets.gumpyCharacterRight;
                    }
                }
                break;
            default:
                break;
        }

        // Game over replaces whatever frame was chosen above.
        if(world.state== World.WORLD_STATE_GAME_OVER)
        {
            if (value == 1)
                keyFrameChar = Assets.gameOverCharacterChewster;
            else
                keyFrameChar = Assets.gameOverCharacterGumpy;
        }

        if (side < 0) {
            /**The following if-else conditions mirror the character's frame when it moves to the left*/
            batch.draw(keyFrameChar, world.character.position.x + keyFrameChar.getRegionWidth() / 64.0f, world.character.position.y - keyFrameChar.getRegionHeight() / 64.0f, keyFrameChar.getRegionWidth() * side / 32.0f, keyFrameChar.getRegionHeight() / 32.0f);
        } else {
            batch.draw(keyFrameChar, world.character.position.x - keyFrameChar.getRegionWidth() / 64.0f, world.character.position.y - keyFrameChar.getRegionHeight() / 64.0f, keyFrameChar.getRegionWidth() * side / 32.0f, keyFrameChar.getRegionHeight() / 32.0f);
        }
    }

    private void renderBackground() {
        /**Renders the background chosen by the world's current background
         * */
        batch.enableBlending();
        batch.begin();
        // A background value outside 1 to 3 leaves only the road drawn.
        switch(world.background){
            case 1:
                batch.draw(Assets.backgroundRegion1, cam.position.x - FRUSTUM_WIDTH / 2, cam.position.y - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
                break;

            case 2:
                batch.draw(Assets.backgroundRegion2, cam.position.x - FRUSTUM_WIDTH / 2, cam.position.y - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
                break;

            case 3:
                batch.draw(Assets.backgroundRegion3, cam.position.x - FRUSTUM_WIDTH / 2, cam.position.y - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
                break;

           default:
                break;

        }
        /**Displays the road at the base where the character initially is */
        batch.draw(roadRegion, 0f,0f, roadRegion.getRegionWidth()/32f, roadRegion.getRegionHeight()/32f);
        batch.end();
    }

    private void renderPlatforms() {
        /**Renders the platforms
         */
        int len = world.platforms.size();
        for (int i = 0; i < len; i++) {
            Platform platform = world.platforms.get(i);
            TextureRegion redKeyFrame = Assets.redPlatformAnimation.getKeyFrame(platform.stateTime, true);
            TextureRegion blueKeyFrame = Assets.bluePlatformAnimation.getKeyFrame(platform.stateTime, true);
            TextureRegion greenKeyFrame = Assets.greenPlatformAnimation.getKeyFrame(platform.stateTime, true);

            switch(world.background){
                /**The following switch cases display a different kind of platform frame for  each background screen*/
                case 1:
                    // Platforms are 6.625 by 3.1875 units (212 by 102 px), centred on their
                    // position. A background outside 1 to 3 draws no platform.
                    batch.draw(redKeyFrame, platform.position.x - 6.625f / 2, platform.position.y - 3.1875f / 2, 6.625f, 3.1875f);
                    break;

                case 2:
                    batch.draw(blueKeyFrame, platform.position.x - 6.625f / 2, platform.position.y - 3.1875f / 2, 6.625f, 3.1875f);
                    break;

                case 3:
                    batch.draw(greenKeyFrame, platform.position.x - 6.625f / 2, platform.position.y - 3.1875f / 2, 6.625f, 3.1875f);
                    break;

                default:
                    break;

            }


            // The light over world.landedPlatform shows for about 0.13 s after world.currentTime.
            // This check doesn't depend on the background, so the light is drawn even when no
            // platform frame is.
            if(platform == world.landedPlatform && TimeUtils.nanoTime() - world.currentTime < 131110556){
                batch.draw(Assets.light,platform.position.x - 6.625f / 2f+1, platform.position.y - 3.1875f / 2f + 1.7f, 5, 7);
            }

        }
    }
}
