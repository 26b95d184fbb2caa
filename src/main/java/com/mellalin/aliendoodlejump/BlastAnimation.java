/*
 * Advances the shared blast animation by accumulated time in loop mode; the play mode set here
 * changes the shared Assets instance for all users.
 */
package com.mellalin.aliendoodlejump;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BlastAnimation {

	Animation<TextureRegion> blastAnimation;
	float statetime;

	public BlastAnimation(){
		blastAnimation = Assets.blastAnimation;
		blastAnimation.setPlayMode(Animation.PlayMode.LOOP);
	}
	
	public TextureRegion getframe(float delta){

		statetime = statetime+delta;
		return blastAnimation.getKeyFrame(statetime);
	
	}
}
