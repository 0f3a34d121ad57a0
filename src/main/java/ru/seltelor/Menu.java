/*
 * Draws two icon images at fixed positions on the given Graphics.
 */
package ru.seltelor;

import java.awt.Graphics;

import ru.seltelor.Images.Icons;

public class Menu {

	Icons i = new Icons();
	
	public void paint(Graphics g) {
		g.drawImage(i.b1, 50, 23, null);
		g.drawImage(i.b2, 341, 23, null);
	}
	
}
