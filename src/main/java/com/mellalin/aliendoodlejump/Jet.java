package com.mellalin.aliendoodlejump;

public class Jet extends GameObject{

	public static float JET_WIDTH = 6.625f;
	public static float JET_HEIGHT = 2f;
	
	/**
	 * The body is placed JET_HEIGHT below the given y, so y marks the jet's top edge.
	 */
	public Jet(float x, float y) {
		super(x, y-JET_HEIGHT, JET_WIDTH, JET_HEIGHT);
	}

}
