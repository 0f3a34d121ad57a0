/*
 * A projectile at (x, y) drawn with the shot image. Unlike the pickup classes, move adds the
 * offsets, so positive values push it right and down. getRect gives a 20x15 collision box, and
 * setVisible(false) flags the shot for removal.
 */
package ru.seltelor.Arrays;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.Random;

import javax.swing.ImageIcon;

import ru.seltelor.Images.Icons;

public class Shot
{
	int x, y;
	int variant;
	boolean visible;
	
	Icons icons = new Icons();
	Image img;
	Random r = new Random();
	
	ImageIcon imageIcon = new ImageIcon(icons.shot);
	
	public Shot(int startX, int startY)
	{
		variant = r.nextInt(3);
		img = imageIcon.getImage();
		
		this.x = startX;
		this.y = startY;
		visible = true;
	}
	
	public Rectangle getRect()
	{
		return new Rectangle(x, y, 20, 15);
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
		x += px;
		y += py;
	}
	
	public void setVisible(boolean Visible)
	{
		visible = Visible;
	}

}
