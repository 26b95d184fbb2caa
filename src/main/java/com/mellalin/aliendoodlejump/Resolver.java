/*
 * Keeps the platform action resolver in a static field that screens read directly.
 */
package com.mellalin.aliendoodlejump;

class Resolver extends MyGdxGame {

	public static ActionResolver myActionResolver;
	
	public Resolver(ActionResolver myResolver) {
		// Each construction replaces the shared resolver, which stays null until one is built.
		myActionResolver = myResolver;
	}

}
