/*
 * Keeps an animated coin pickup: its position, its visibility and a frame counter. move uses the
 * counter to cycle through three coin images while shifting the coin by the subtracted offsets.
 */
package ru.seltelor.Arrays;

import java.awt.Image;
import java.awt.Rectangle;
import java.util.Random;

import javax.swing.ImageIcon;

import ru.seltelor.Images.Icons;

public class CoinBonus
{
	int x, y;
	int ci;
	boolean visible;
	
	Icons icons = new Icons();
	Image img;
	Random r = new Random();
	
	ImageIcon coin1 = new ImageIcon(icons.c1);
	ImageIcon coin2 = new ImageIcon(icons.c2);
	ImageIcon coin3 = new ImageIcon(icons.c3);
	
	public CoinBonus(int startX, int startY)
	{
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
		
		// img stays null until the first move. ci 1-10 shows coin1, 11-20 coin2, 21-30 coin3, and
		// 31-40 keeps coin3. At 41, ci resets to 0 without changing the image, so one cycle takes
		// 41 calls.
		ci++;
		if(ci>=0&&ci<=10)
		{
			img = coin1.getImage();
		}
		else if(ci>=10&&ci<=20)
		{
			img = coin2.getImage();
		}
		else if(ci>=20&&ci<=30)
		{
			img = coin3.getImage();
		}
		else if(ci>40)
		{
			ci=0;
		}
	}
	
	public void setVisible(boolean Visible)
	{
		visible = Visible;
	}

}
