/*
 * Holds the game's textures, atlas regions, animations, font and sounds in static fields backed by
 * one shared AssetManager. Loading happens in two phases: load and the load helpers only queue
 * files, the manager must then finish loading, and only after that may getLoaded pull the assets
 * out and cut regions and animations from them. Region rectangles are pixel offsets into the
 * packed images, so they have to change whenever the art is repacked. The play, pause and stop
 * helpers check the saved sound setting on each call.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Assets {
	  static Texture blastTexture;
	  public static BitmapFont font;
	  /**
	   * Read by the audio helpers at every call, so changing the setting affects the next call.
	   */
	  static SharedPreference preferences = new SharedPreference();
	  /**
	   * A single manager is shared by every load and get call here; assets fetched from it stay
	   * owned by it.
	   */
	  static AssetManager manager = new AssetManager();
	  static TextureAtlas blastAtlas;
	  static TextureAtlas textureAtlasAnim,textureAtlasFileHandle;
	  static Texture backgroundAnimTexture;
	  static Texture background1,background2,background3,mainMenuBackground,cloud,characterTexture,dialogue;
	  static TextureRegion mainMenuRegion,helpRegion,muteRegion,soundRegion,doodleJumpTextRegion,gameText,dialogueRegion,cloudRegion;
	  static TextureRegion settingsRegion,pauseText,overText,retryButton,exitButton,pressSettingsButton,pauseButton,pauseDialogRegionShadow;
	  static TextureRegion mainMenuButton,helpButtonRegion,moreAppRegion,heightRegion,shareButton,payNowText,payNow,later,light;
	  static TextureAtlas selectCharacterTextureAltas,powerCharacterAtlas;
	  static TextureRegion selectCharacterRegion,chewsterRegion,gumpyRegion,shareText,highScoreRegion,heyzapRegion;
	  static TextureRegion chewsterCharacter,gumpyCharacter,highlightRegion,chewsterCharacterLeft,chewsterCharacterRight;
	  static TextureRegion gumpyCharacterLeft,gumpyCharacterRight,nextButtonRegion,helpScreenRegion1,helpScreenRegion2,backButtonText,nextButtonText,FacebookButton;
	  static TextureRegion playButtonRegion,backgroundRegion1,backgroundRegion2,backgroundRegion3,gameOver,playButtonText;
	  public static Animation<TextureRegion> blastAnimation,chewsterSpaceshipAnimation,grumpySpaceshipAnimation;
	  public static Animation<TextureRegion> redPlatformAnimation,bluePlatformAnimation,greenPlatformAnimation;
	  public static Animation<TextureRegion> enemyAnimation;
	  public static Animation<TextureRegion> jetAnimation;
	  public static Animation<TextureRegion> characterAnimationChewster,characterAnimationGumpy,shoesAnimationChewster,shoesAnimationGumpy,tornadoAnimation,springAnimation;
	  static TextureRegion spring,platform,jet,gameOverCharacterChewster,gameOverCharacterGumpy,tornadoRegion;
	  static TextureRegion springRegion; 
	  static Texture helpScreen1,helpScreen2,powerTexture;

	  static Sound jump,monster_hit,power_up,clickSound,game_over;
	  static Music bgMusic;
	  
	  
	  public static void loadSound(String fileName)
	  {
		manager.load(fileName,Sound.class); 
	  }
	  
	  public static void loadMusic(String fileName)
	  {
		manager.load(fileName,Music.class); 
	  }
	  
	  /**
	   * AssetManager.get throws if the file was not queued and fully loaded. The result is also
	   * stored in a static field that every call overwrites, so that field holds whichever atlas
	   * was fetched last (power.txt once getLoaded has run).
	   */
	  public static TextureAtlas getTextureAtlas(String fileName)
	  {
		  textureAtlasFileHandle = manager.get(fileName,TextureAtlas.class); 
		return textureAtlasFileHandle;
	  }
	  
	  /**
	   * Only queues the atlas; it can be fetched once the manager has finished loading.
	   */
	  public static void loadTextureAtlas(String fileName)
	  {
		manager.load(fileName,TextureAtlas.class); 
	  }
	  
	  /**
	   * Only queues files: the manager must finish loading, for example through update or
	   * finishLoading, before getLoaded runs. Paths in getLoaded must be exactly the strings
	   * queued here, otherwise get throws.
	   */
	  public static void load() {
		  
			manager.load("data/back1.jpg",Texture.class); 
			manager.load("data/back2.jpg",Texture.class); 
			manager.load("data/back3.jpg",Texture.class); 
			manager.load("data/lite.png",Texture.class); 
			
			manager.load("data/transparent.png",Texture.class); 
			manager.load("data/back_texture.txt",TextureAtlas.class); 
			manager.load("data/lite.txt",TextureAtlas.class); 
			manager.load("data/select.txt",TextureAtlas.class); 
			manager.load("data/power.txt",TextureAtlas.class); 
			manager.load("data/back_texture.png",Texture.class); 
			manager.load("data/mainmenu_background.jpg",Texture.class); 
			manager.load("data/power.png",Texture.class);
			manager.load("data/select.png",Texture.class); 
			manager.load("data/dialogue_box.png",Texture.class); 
			manager.load("data/screen1.jpg",Texture.class); 
			manager.load("data/screen2.jpg",Texture.class); 
			
			// Sounds are decoded fully into memory, while the background track is queued as Music
			// so it is streamed.
			manager.load("music/click.ogg", Sound.class);
			manager.load("music/game_over.ogg", Sound.class);
			manager.load("music/jump.ogg", Sound.class);
			manager.load("music/monster_hit.ogg", Sound.class);
			manager.load("music/power_up.ogg", Sound.class);			
			manager.load("music/bg.ogg", Music.class);
	  }
	  
	 
	  
	  public static void loadTexture(String fileName) {   
			
			manager.load(fileName,Texture.class); 
		
		}
	/**
	 * Must run only after every file queued in load has finished loading, since each get throws
	 * for a file that is not loaded yet. The atlases are fetched first because the regions and
	 * animations below are cut from them.
	 */
	public static void getLoaded() {
		
		blastTexture=getTexture("data/lite.png");
	    blastAtlas = getTextureAtlas("data/lite.txt");
		textureAtlasAnim = getTextureAtlas("data/back_texture.txt");
		backgroundAnimTexture = getTexture("data/back_texture.png");
		helpRegion = textureAtlasAnim.findRegion("help");
		selectCharacterTextureAltas = getTextureAtlas("data/select.txt");
		powerCharacterAtlas = getTextureAtlas("data/power.txt");
		
		dialogue = getTexture("data/dialogue_box.png");
		// Linear min and mag filtering smooths full-screen images when they are scaled to the
		// display size.
		dialogue.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Takes the top-left 682 by 1024 pixels of the image; the backgrounds and help screens
		// below use the same size.
		dialogueRegion = new TextureRegion(dialogue, 0, 0,682,1024);
		
		background1 = getTexture("data/back1.jpg");
		background1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		backgroundRegion1 = new TextureRegion(background1, 0, 0,682,1024);
	
		background2 = getTexture("data/back2.jpg");
		background2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		backgroundRegion2 = new TextureRegion(background2, 0, 0,682,1024);
	
		background3 = getTexture("data/back3.jpg");
		background3.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		backgroundRegion3 = new TextureRegion(background3, 0, 0,682,1024);
		
	
		mainMenuBackground = getTexture("data/mainmenu_background.jpg");
		mainMenuBackground.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		powerTexture = getTexture("data/power.png");
		powerTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		characterTexture = getTexture("data/select.png");
		characterTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		
		helpScreen1 = getTexture("data/screen1.jpg");
		helpScreen1.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		helpScreenRegion1 = new TextureRegion(helpScreen1, 0, 0,682,1024);
		
		helpScreen2 = getTexture("data/screen2.jpg");
		helpScreen2.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		helpScreenRegion2 = new TextureRegion(helpScreen2, 0, 0,682,1024);
		
		shareText = selectCharacterTextureAltas.findRegion("share_text");
		shareButton = selectCharacterTextureAltas.findRegion("share");
		FacebookButton = selectCharacterTextureAltas.findRegion("fb");
		backButtonText = selectCharacterTextureAltas.findRegion("back");
		playButtonText = selectCharacterTextureAltas.findRegion("play");
		nextButtonText = selectCharacterTextureAltas.findRegion("next");
		
		pauseDialogRegionShadow = blastAtlas.findRegion("shadow");
		// A 207 by 255 rectangle starting at x 332 in the same image that the blast frames are cut
		// from.
		light = new TextureRegion(blastTexture, 332, 0,207,255);
		
		mainMenuRegion=new TextureRegion(mainMenuBackground, 0, 0, 682, 1024);
		doodleJumpTextRegion =textureAtlasAnim.findRegion("name");
		moreAppRegion = textureAtlasAnim.findRegion("more_app");
		soundRegion = textureAtlasAnim.findRegion("sound");
		muteRegion =textureAtlasAnim.findRegion("mute");
		pressSettingsButton = textureAtlasAnim.findRegion("setting_press");
		settingsRegion =textureAtlasAnim.findRegion("setting");
		gameText = textureAtlasAnim.findRegion("game");
		pauseText =textureAtlasAnim.findRegion("paused");
		overText = textureAtlasAnim.findRegion("over");
		retryButton =textureAtlasAnim.findRegion("retry");
		exitButton = textureAtlasAnim.findRegion("exit");
		heightRegion = textureAtlasAnim.findRegion("height");
		pauseButton = textureAtlasAnim.findRegion("pause");
		mainMenuButton = textureAtlasAnim.findRegion("menu_btn");
		payNowText = selectCharacterTextureAltas.findRegion("pay_text");
		payNow = selectCharacterTextureAltas.findRegion("pay_now");
		later = selectCharacterTextureAltas.findRegion("later");
		selectCharacterRegion =selectCharacterTextureAltas.findRegion("select_character");
		chewsterRegion = selectCharacterTextureAltas.findRegion("chewster");
		gumpyRegion = selectCharacterTextureAltas.findRegion("gumpy");
		highlightRegion =selectCharacterTextureAltas.findRegion("highlight");	
		chewsterCharacter = powerCharacterAtlas.findRegion("dead_alien1");
		gumpyCharacter = powerCharacterAtlas.findRegion("dead_alien2");
		
		 // Four 198 by 217 frames at 0.2 s each make a 0.8 s cycle; frames play in the order
		 // listed, not in their order within the image.
		 blastAnimation = new Animation(0.2f, new TextureRegion(blastTexture, 728, 217,198,217),
									new TextureRegion(blastTexture, 539, 0, 198,217),
									new TextureRegion(blastTexture, 530, 255,198,217),
									new TextureRegion(blastTexture, 332, 255,198,217));
		
		 // Both ship animations use lite2 as their second frame and switch frames every 0.3 s.
		 chewsterSpaceshipAnimation = new Animation(0.3f, selectCharacterTextureAltas.findRegion("lite1"),
									selectCharacterTextureAltas.findRegion("lite2")
							);
		
		 grumpySpaceshipAnimation = new Animation(0.3f, selectCharacterTextureAltas.findRegion("lite3"),
									selectCharacterTextureAltas.findRegion("lite2")
							);
		
		//platform animation
		 redPlatformAnimation = new Animation(0.2f, new TextureRegion(powerTexture, 1, 629,212,102),
									new TextureRegion(powerTexture, 214, 629,212,102)
											);
		
		 // Each platform animation alternates two 212 by 102 frames placed side by side; the
		 // second starts at x 214, one pixel past the first frame's right edge at 213.
		 bluePlatformAnimation = new Animation(0.2f, new TextureRegion(powerTexture, 1, 330,212,102),
									new TextureRegion(powerTexture, 214, 330,212,102));
		
		 greenPlatformAnimation = new Animation(0.2f, new TextureRegion(powerTexture, 469, 484,212,102),
									new TextureRegion(powerTexture, 682, 484,212,102));
		
		 //moving monster
		 enemyAnimation = new Animation(0.3f, new TextureRegion(powerTexture, 1, 484,233,144),
					new TextureRegion(powerTexture, 235, 484,233,144));
		
		 //jet power up
		 
		 jetAnimation = new Animation(0.3f, new TextureRegion(powerTexture, 427, 629,109,136),
				 								new TextureRegion(powerTexture, 537, 629,109,136),
				 								new TextureRegion(powerTexture, 647, 629,109,136));
		
		 //character animation
		 
		 
		 characterAnimationChewster = new Animation(0.3f, selectCharacterTextureAltas.findRegion("up"),
								selectCharacterTextureAltas.findRegion("down")
		);
		
		 characterAnimationGumpy = new Animation(0.3f, selectCharacterTextureAltas.findRegion("up1"),
								selectCharacterTextureAltas.findRegion("down1")
		);
		
		 // The standalone spring region is the same rectangle as the last frame of the spring
		 // animation.
		 springRegion=new TextureRegion(powerTexture, 152, 793,150,163); 
		 springAnimation = new Animation(0.3f, new TextureRegion(powerTexture, 757, 629,150,163),
		 		new TextureRegion(powerTexture, 1, 793,150,163),
		 		new TextureRegion(powerTexture, 152, 793,150,163));
		 
		
		 // Three 185 by 328 frames in a row, each starting 186 pixels after the one before it.
		 shoesAnimationChewster = new Animation(0.3f, new TextureRegion(powerTexture, 1, 1,185,328),
		 		new TextureRegion(powerTexture, 187, 1,185,328),
		 		new TextureRegion(powerTexture, 373, 1,185,328));
		
		 shoesAnimationGumpy = new Animation(0.3f, new TextureRegion(powerTexture, 559, 1,137,314),
		 		new TextureRegion(powerTexture, 697, 1,137,314),
		 		new TextureRegion(powerTexture, 835, 1,137,314));
		 
		 // The last rectangle is listed twice, so at 0.1 s per frame that image stays on screen
		 // for 0.2 s of the 0.7 s cycle.
		 tornadoAnimation = new Animation(0.1f, new TextureRegion(powerTexture, 303, 793,105,187),
		 		new TextureRegion(powerTexture, 409, 793,105,187),
		 		new TextureRegion(powerTexture, 515, 793,105,187),
		 		new TextureRegion(powerTexture, 621, 793,105,187),
		 		new TextureRegion(powerTexture, 727, 793,105,187),
		 		new TextureRegion(powerTexture, 833, 793,105,187),
		 		new TextureRegion(powerTexture, 833, 793,105,187));
		 
		tornadoRegion=new TextureRegion(powerTexture, 427, 330,101,101);
		
		// These fetch the same atlas regions already assigned to chewsterCharacter and
		// gumpyCharacter above.
		gameOverCharacterChewster = powerCharacterAtlas.findRegion("dead_alien1");
		gameOverCharacterGumpy = powerCharacterAtlas.findRegion("dead_alien2");
		
		 gumpyCharacterLeft = selectCharacterTextureAltas.findRegion("left1");
		 gumpyCharacterRight = selectCharacterTextureAltas.findRegion("left1");
		 chewsterCharacterLeft = selectCharacterTextureAltas.findRegion("right");
		 chewsterCharacterRight = selectCharacterTextureAltas.findRegion("right");
		
		 cloud = getTexture("data/transparent.png");
		cloud.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Unlike the other full-screen regions, this one is 680 pixels wide.
		cloudRegion = new TextureRegion(cloud, 0, 0,680,1024);

		 // The font is built directly from files instead of through the manager, so the manager
		 // neither tracks nor disposes it.
		 font = new BitmapFont(Gdx.files.internal("data/alien.fnt"),
				 Gdx.files.internal("data/alien.png"), false);
		
		clickSound = manager.get("music/click.ogg", Sound.class);
		jump = manager.get("music/jump.ogg", Sound.class);
		monster_hit = manager.get("music/monster_hit.ogg", Sound.class);
		power_up = manager.get("music/power_up.ogg", Sound.class);
		game_over = manager.get("music/game_over.ogg", Sound.class);
		// The track is only fetched here; playMusic is what starts it.
		bgMusic = manager.get("music/bg.ogg", Music.class);
	  }  

	  public static Texture getTexture(String fileName) {
		 
		  // Throws if the texture was not queued or has not finished loading.
		  return manager.get(fileName,Texture.class);
	  }
	  
	  public static void playSound (Sound sound) {
			// The setting is checked on each play, so turning sound off silences later sounds and
			// leaves sounds that are already playing untouched.
			if (preferences.getSoundEnabled())
				{
				
				// Volume 1 is full volume, the top of the 0 to 1 range.
				sound.play(1);
				}
			}
		
	  public static void playMusic (Music music) {
			if (preferences.getSoundEnabled()) {
				// Looping is set on every call before play, so the track repeats until it is
				// paused or stopped.
				music.setLooping(true);
				music.play();
			}
		}
		
	  public static void pauseMusic (Music music) {
			// Pausing is also skipped while sound is disabled, so music started earlier keeps
			// playing if the setting is turned off first.
			if (preferences.getSoundEnabled()) {
				music.pause();
			}
		}
		
	  public static void stopMusic (Music music) {
			// Like pauseMusic, this does nothing while sound is disabled.
			if (preferences.getSoundEnabled()) {
				music.stop();
			}
		}
		
	 
	  
}
