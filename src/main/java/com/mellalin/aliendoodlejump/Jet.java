package com.mellalin.aliendoodlejump;

public class Jet extends GameObject{

	public static float JET_WIDTH = 6.625f;
	public static float JET_HEIGHT = 2f;
	
	/**
	 * The body is placed 2 units below the given y, which equals JET_HEIGHT, so y marks the jet's
	 * top edge.
	 */
	public Jet(float x, float y) {
		super(x, y-2f, JET_WIDTH, JET_HEIGHT);
	}

}
