/*
 * Tracks level and leftover xp; each move() call converts at most 100 xp into one level.
 */
package ru.seltelor;

import java.awt.Graphics;

public class Level {
	
	public int level;
	
	public int xp = 0;
	
	public void draw(Graphics g) {
		g.drawString("LEVEL : " + level + " XP : " + xp, 240, 12);
	}
	
	public void move() {
		if(xp >= 100) {
			level++;
			xp -= 100;
		}
	}

}
