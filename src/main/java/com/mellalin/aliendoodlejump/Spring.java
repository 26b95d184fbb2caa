package com.mellalin.aliendoodlejump;

public class Spring extends GameObject {
    /**
     * Width follows the region's pixel width at 32 pixels per world unit, so Assets.springRegion
     * must be loaded before this class is first used.
     */
    public static float SPRING_WIDTH = Assets.springRegion.getRegionWidth() / 32f;
    public static float SPRING_HEIGHT = 2;

    public Spring(float x, float y) {
        // The object is placed SPRING_HEIGHT below the given y, so callers pass the top edge.
        super(x, y - SPRING_HEIGHT, SPRING_WIDTH, SPRING_HEIGHT);
    }
}
