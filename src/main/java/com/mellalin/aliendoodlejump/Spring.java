package com.mellalin.aliendoodlejump;

public class Spring extends GameObject {
    /**
     * Width follows the region's pixel width at 32 pixels per world unit, so Assets.springRegion
     * must be loaded before this class is first used.
     */
    public static float SPRING_WIDTH = Assets.springRegion.getRegionWidth() / 32f;
    public static float SPRING_HEIGHT = 2;

    public Spring(float x, float y) {
        // The object is placed 2 units below the given y, equal to SPRING_HEIGHT, so callers pass
        // the top edge.
        super(x, y - 2, SPRING_WIDTH, SPRING_HEIGHT);
    }
}
