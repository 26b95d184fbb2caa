package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.Game;

public class MyGdxGame extends Game{
	Game game;
	@Override
	public void create () {
		// The splash screen is always the first screen shown.
		setScreen(new SplashScreen(this));
	}

	@Override
	public void dispose() {
		// Clears all assets held by the shared AssetManager when the app closes.
		Assets.manager.clear();
	}
	
}
