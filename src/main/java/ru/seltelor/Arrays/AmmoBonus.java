/*
 * Holds one ammo pickup: its position, visibility flag and the icons.ammo image, which the
 * constructor loads once. move subtracts the given offsets, so positive values carry it left and
 * up. getRect gives a 25x25 collision box at the current spot, and setVisible(false) marks it for
 * removal.
 */
package ru.seltelor.Arrays;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.Random;

import javax.swing.ImageIcon;

import ru.seltelor.Images.Icons;

public class AmmoBonus
{
	int x, y;
	boolean visible;
	
	Icons icons = new Icons();
	Image img;
	Random r = new Random();
	
	ImageIcon imageIcon = new ImageIcon(icons.ammo);
	
	public AmmoBonus(int startX, int startY)
	{
		img = imageIcon.getImage();
		this.x = startX;
		this.y = startY;
		visible = true;
	}
	
	public Rectangle getRect()
	{
		return new Rectangle(x, y, 25, 25);
	}
	
	public Image getImage()
	{
		return img;
	}
	
	public int getX()
	{
		return x;
	}
	
	public int getY()
	{
		return y;
	}
	
	public boolean getVisible()
	{
		return visible;
	}
	
	public void move(int px, int py)
	{
		x -= px;
		y -= py;
	}
	
	public void setVisible(boolean Visible)
	{
		visible = Visible;
	}

}
