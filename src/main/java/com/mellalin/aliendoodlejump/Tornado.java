package com.mellalin.aliendoodlejump;

public class Tornado extends GameObject {
    public static float TORNADO_WIDTH = 6.625f;
    public static float TORNADO_HEIGHT = 2f;

    public Tornado(float x, float y) {
        // As with Spring, the offset is TORNADO_HEIGHT, so the given y is the top edge.
        super(x, y - TORNADO_HEIGHT, TORNADO_WIDTH, TORNADO_HEIGHT);
    }
}
