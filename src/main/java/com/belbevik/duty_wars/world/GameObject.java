/*
 * Keeps a position plus a 64 by 64 box made once in the constructor; isCollided compares only
 * boxes, so changing posX or posY later never moves the box.
 */
package com.belbevik.duty_wars.world;

import com.badlogic.gdx.math.Rectangle;

public class GameObject
{
	public float posX;
	public float posY;
	public float width, height;
	public Rectangle bounds;

	public GameObject(float x, float y)
	{
		this.posX = x;
		this.posY = y;
		width = 64;
		height = 64;
		bounds = new Rectangle(posX, posY, width, height);
	}

	public boolean isCollided(GameObject object)
	{
		return bounds.overlaps(object.bounds);
	}
}
