package ru.seltelor.Arrays;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.Random;

import javax.swing.ImageIcon;

import ru.seltelor.Images.Icons;

/**
 * Background star with a 15x15 hitbox. Player creates these and moves them every tick.
 */
public class Star
{
	int x, y;
	int variant;
	boolean visible;
	
	Icons icons = new Icons();
	Image img;
	Random r = new Random();
	
	ImageIcon star1 = new ImageIcon(icons.star1);			//possible star images
	ImageIcon star2 = new ImageIcon(icons.star2);
	ImageIcon star3 = new ImageIcon(icons.star3);
	
	public Star(int startX, int startY)												//constructor
	{
		// nextInt(3) yields only 0..2, so exactly one of the branches below always sets img.
		this.variant = r.nextInt(3);												//star variant
		if(variant == 0)
		{
			img = star1.getImage();
		}
		else if(variant == 1)
		{
			img = star2.getImage();
		}
		else if(variant == 2)
		{
			img = star3.getImage();
		}
		
		this.x = startX;
		this.y = startY;
		visible = true;
	}
	
	public Rectangle getRect()								//return bounds for collision
	{
		return new Rectangle(x, y, 15, 15);
	}
	
	public Image getImage()										//return image info
	{
		return img;
	}
	
	public int getX()												//return X position
	{
		return x;
	}
	
	public int getY()												//return Y position
	{
		return y;
	}
	
	public boolean getVisible()									//return visibility to remove the object in the array
	{
		return visible;
	}
	
	/**
	 * Player passes the star speed as px and xspeed as py. Because both are subtracted, a positive
	 * speed moves the star left and a negative py moves it down.
	 */
	public void move(int px, int py)						//move the object
	{
		x -= px;
		y -= py;
	}
	
	public void setVisible(boolean Visible)				//set visibility
	{
		visible = Visible;
	}

}
