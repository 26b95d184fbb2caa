/*
 * Opens the game on the desktop through libGDX's LWJGL3 backend, passing a titled window
 * configuration and a new MyGdxGame to the application.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: the whole 682x1024 view at half size.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Alien Doodle Jump");
		// 341 by 512 keeps the view's 682:1024 proportions, so nothing is stretched.
		config.setWindowedMode(341, 512);
		new Lwjgl3Application(new MyGdxGame(), config);
	}
}
