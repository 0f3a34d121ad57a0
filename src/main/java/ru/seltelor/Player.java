/*
 * Player ship state: position, velocity, hp, ammo, tick counters and a static list of background
 * stars. Each move call is one tick. It moves and clamps the ship, spawns stars, picks the star
 * speed from elapsed ticks, runs the bonus timers and moves or drops stars. Arrow keys set the
 * velocity, and releasing space fires through PlayerShot. When hp reaches 0, restart sets dpause,
 * and paint then draws the end screen instead of the game.
 */
package ru.seltelor;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Random;

import ru.seltelor.Arrays.Star;
import ru.seltelor.Bonuses.PlayerShot;
import ru.seltelor.Images.Icons;
import ru.seltelor.Sounds.Sound;

public class Player
{
	/**
	 * time counts move calls and drives both the star speed and the end-screen time. bs and sft
	 * are per-tick counters for star spawning and the failbonus effect.
	 */
	public int x, y, sx, sy, sty, stx, stt, hp, time, sspeed, xspeed, score, bs, sbt=0, sft=0, ammo, gammo, ay, scout, totaltime;
	public int shipspeed = 3;
	Icons icons;
	/**
	 * Static, so every Player shares one list, and each constructor replaces it with a new empty
	 * list.
	 */
	static ArrayList<Star> star;
	public boolean speedbonus = false, failbonus=false, getstuffs=false;
	public int shiptype=1;
	public String sstring = "";							//label drawn above the ship
	public String pauses = "PAUSE";						//text shown while paused
	
	public PlayerShot ps = new PlayerShot();
	Random r = new Random();
	Random r2 = new Random();
	public boolean pause=false, dpause=false;
	
	
	public Player()
	{
		icons = new Icons();
		y = 100;
		hp = 100;
		xspeed = 0;
		ammo = 10;
		ay = y;
		star = new ArrayList<Star>();
	}
	
	public void paint(Graphics g)
	{
		if(!dpause)
		{
			if(shiptype == 1)
			{
				g.drawImage(icons.player, x, y, null);
			}
			else if(shiptype == 2)
			{
				g.drawImage(icons.player2, x, y, null);
			}
			else if(shiptype == 3)
			{
				g.drawImage(icons.player3, x, y, null);
			}
			g.setColor(Color.RED);
			g.drawString("HP : "+hp, 3, 12);
			g.setColor(Color.BLACK);
			ArrayList<Star> star = getStar();
			for (int w = 0; w < star.size(); w++)
			{
				Star m = star.get(w);
				if (m.getVisible() == true)
				{
					g.drawImage(m.getImage(), m.getX(), m.getY(), null);
				}
			}
			
			if(!pause)
			{
				if(getstuffs)
				{
					g.setColor(Color.RED);
					g.drawString(sstring+scout, x, ay);
				}
			}
			else if(pause==true)
			{
				g.setColor(Color.RED);
				g.drawString(pauses, 275, 135);
			}
			
		}
		else if(dpause)
		{
			g.setColor(Color.LIGHT_GRAY);
			// time is shown divided by 100, so 2350 ticks prints 23.
			g.drawString("YOUR TIME IS "+(time/100)+"   :   "+"YOUR SCORE IS "+score, 160, 100);
			g.setFont(new Font(null, Font.BOLD, 25));
			g.setColor(Color.RED);
			g.drawString("BEST TIME : "+(totaltime/100), 210, 155);
			g.setColor(Color.LIGHT_GRAY);
			g.setFont(new Font(null, Font.BOLD, 15));
			g.drawString("PRESS ESCAPE TO RESTART", 185, 200);
		}
				
		g.setColor(Color.BLACK);
	}
	
	public static ArrayList<Star> getStar()
	{
		return star;
	}

	public void StarAdd(int x, int y)
	{
		Star z = new Star(x, y);
		star.add(z);
	}
	
	/**
	 * The hitbox size depends on shiptype. Any value other than 1, 2 or 3 gives null.
	 */
	public Rectangle getPlayer()
	{
		if(shiptype == 1)
		{
			return new Rectangle(x, y, 60, 40);
		}
		else if(shiptype == 2)
		{
			return new Rectangle(x, y, 30, 20);
		}
		else if(shiptype == 3)
		{
			return new Rectangle(x, y, 65, 25);
		}
		else
			return null;
	}
	
	public void setXSpeed(int s)
	{
		sx = s;
	}
	
	public void setYSpeed(int s)
	{
		sy = s;
	}
	
	public void move()
	{
		x+=sx;
		y+=sy;
			
		// Keeps the ship inside x 0..535 and y 0..200.
		if(x<=0)
			x=0;
		if(x>=535)
			x=535;
		if(y<=0)
			y=0;
		if(y>=200)
			y=200;
		
		// restart runs in the middle of the tick, and the rest of move still runs after it.
		if(hp<=0)
		{
			restart();
		}
		
		if(shiptype==1)
		{
			shipspeed = 3;
		}
		else if(shiptype==2)
		{
			shipspeed=5;
		}
		else if(shiptype==3)
		{
			shipspeed=2;
		}
		
		bs++;
		time++;
		
		// bs goes up once per tick, and a star spawns while bs is 1..3. Without the speed bonus,
		// bs resets at 30, so 3 stars appear every 30 ticks. With the bonus, the cycle stretches
		// to 90 ticks.
		if(!speedbonus)
		{
			if(bs<=3)
			{
				StarAdd(stx, sty);
			}
			else if(bs>=30)
			{
				bs=0;
			}
		}
		else if(speedbonus)
		{
			if(bs<=3)
			{
				StarAdd(stx, sty);
			}
			else if(bs>=90)
			{
				bs=0;
			}
		}
		// The first matching range wins, so time 1000 gives sspeed 5 and time 10000 gives 7. The
		// speed bonus forces sspeed 1 for 500 ticks and then switches itself off.
		if(!speedbonus)
		{
			if(time<=1000)
			{
				sspeed=5;
			}
			else if(time>=1000&&time<=10000)
			{
				sspeed=7;
			}
			else if(time>=10000&&time<=15000)
			{
				sspeed=9;
			}
			else if(time>=15000&&time<=20000)
			{
				sspeed=12;
			}
			else if(time>=20000&&time<=25000)
			{
				sspeed=14;
			}
			else if(time>=25000&&time<=30000)
			{
				sspeed=16;
			}
			else if(time>=30000&&time<=70000)
			{
				sspeed=18;
			}
			else if(time>=70000)
			{
				sspeed=20;
			}
		}
		else if(speedbonus==true)
		{
			sspeed=1;
			sbt++;
			System.out.println("Speed Bonus Time : "+sbt);
			if(sbt>=500)
			{
				speedbonus=false;
				sbt=0;
			}
		}
		// While failbonus is on, stars spawn at a random x just above the top edge. Star.move
		// subtracts xspeed from y, so -3 makes them fall 3 pixels per tick. They slow to 2 from
		// sft 400 and to 1 from 450, and the effect ends at 500. Otherwise stars spawn at x 605
		// with a random y and drift left by sspeed.
		if(failbonus==true)
		{
			sft++;
			stx = r2.nextInt(GPanel.GWIDTH);
			sty = -25;
			System.out.println("Fail Bonus Time : "+sft);
			if(sft>=0&&sft<400)
			{
				xspeed=-3;
			}
			else if(sft>=400&&sft<450)
			{
				xspeed=-2;
			}
			else if(sft>=450&&sft<500)
			{
				xspeed=-1;
			}
			if(sft>=500)
			{
				failbonus=false;
				sft=0;
				xspeed=0;
				stx=0;
			}
		}
		else if(failbonus==false)
		{
			sty = r.nextInt(GPanel.GHEIGHT);
			stx=605;
		}
		
		//rising AMMO label start////////////////////
		if(getstuffs==true)
		{
			// The label rises one pixel per tick for 20 ticks, then hides and returns to the
			// ship's y.
			if(gammo<20)
			{
				gammo++;
				ay--;
			}
			else if(gammo>=20)
			{
				gammo=0;
				getstuffs=false;
				ay=y;
			}
		}
		//rising AMMO label end//////////////////////
		ArrayList<Star> star = getStar();
		// w-- after a removal keeps the next star from being skipped.
		for (int w = 0; w < star.size(); w++)
		{
			Star m = star.get(w);
			if (m.getVisible() == true)
			{
				m.move(sspeed, xspeed);
			}
			else
			{
				star.remove(w);
				w--;
			}
		}
		System.err.println(time+" : "+sspeed);
	}
	
	public void restart()
	{
		this.x=0; this.y=130;
		
		ArrayList<Star> star = getStar();
		// Clears each visible star. The decrement keeps the index on the element that slid into
		// the removed slot.
		for (int w = 0; w < star.size(); w++)
		{
			Star m = star.get(w);
			if (m.getVisible() == true)
			{
				star.remove(w);
				w--;
			}
		}
		
		// hp grows with survival, so time 25000 restarts with 125. time itself is not reset here.
		hp=100+(time/1000);
		dpause=true;
	}
	
	public void keyPressed(KeyEvent e)
	{
		int key = e.getKeyCode();
		
		// Opposite keys overwrite each other's velocity. Because shipspeed is read at press time,
		// a ship-type change only takes effect on the next press.
		if(key==KeyEvent.VK_UP)
		{
			setYSpeed(-shipspeed);
		}
		if(key==KeyEvent.VK_DOWN)
		{
			setYSpeed(shipspeed);
		}
		if(key==KeyEvent.VK_LEFT)
		{
			setXSpeed(-shipspeed);
		}
		if(key==KeyEvent.VK_RIGHT)
		{
			setXSpeed(shipspeed);
		}
	}
	
	public void keyReleased(KeyEvent e)
	{
		int key = e.getKeyCode();
		// Releasing either key of an axis zeroes that axis, even if the opposite key is still
		// held.
		if(key==KeyEvent.VK_UP)
		{
			setYSpeed(0);
		}
		if(key==KeyEvent.VK_DOWN)
		{
			setYSpeed(0);
		}
		if(key==KeyEvent.VK_LEFT)
		{
			setXSpeed(0);
		}
		if(key==KeyEvent.VK_RIGHT)
		{
			setXSpeed(0);
		}
		
		if(!pause&&!dpause)
		{
			// Firing happens on release of space. Ship type 3 needs and spends 5 ammo per shot,
			// the others 1. The AMMO label shows the remaining count even when no shot was fired.
			if(shiptype != 3)
			{
				if(key==KeyEvent.VK_SPACE)
				{
					if(ammo>0)
					{
						ps.ShotAdd(x, y);						//ShotAdd on button SPACE
						ammo--;
						Sound.shot.play();
					}
					ay=y;
					scout=ammo;
					sstring="AMMO : ";
					getstuffs=true;
					System.out.println("AMMO : "+ammo);
				}
			}
			else if(shiptype == 3)
			{
				if(key==KeyEvent.VK_SPACE)
				{
					if(ammo>=5)
					{
						ps.ShotAdd(x, y);
						ammo-=5;
						Sound.shot.play();
					}
					ay=y;
					scout=ammo;
					sstring="AMMO : ";
					getstuffs=true;
					System.out.println("AMMO : "+ammo);
				}
			}
		}
	}
}
