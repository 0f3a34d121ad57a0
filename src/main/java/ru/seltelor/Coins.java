/*
 * Holds the shop's state: coin balance, prices, the owned-ship code, the selected row (type) and
 * the page. keyReleased opens and closes the shop with S and moves the selection, and GPanel reads
 * type and page to carry out purchases. move recomputes the ship prices from ship on every update
 * tick, and draw renders the current page, any failure message and the coin count.
 */
package ru.seltelor;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.KeyEvent;

import ru.seltelor.Images.BackIcons;
import ru.seltelor.Sounds.Sound;

public class Coins {
	
	public int coins = 0;
	
	public boolean shopmode = false;
	
	public boolean failmode = false;
	
	String fails = "";
	String fails2 = "";
	String fails3 = "";
	
	public Player p = new Player();
	
	/**
	 * Selected row, counted from 1; keyReleased clamps it to 1..4 on page 1 and 1..3 on page 2.
	 */
	public int type = 1;
	
	public int speed = 50;
	public int hp = 15;
	public int ammo = 20;
	public int xp = 25;
	public int y = 100;
	
	public int page = 1;
	
	public int ship = 100;
	
	public int s1 = 0;
	public int s2 = 100;
	public int s3 = 250;
	
	BackIcons bi = new BackIcons();
	
	public void draw(Graphics g) {
		g.setColor(Color.RED);
		if(shopmode == true) {
			g.drawImage(bi.shopmenu, 0, 0, null);
			g.drawString("PRESS ENTER TO BUY", 230, 250);
			
			g.drawString("PAGE : " + page, 280, 215);
			
			if(page == 1) {
			g.drawString("10 HP - " + hp + " COINS", 240, y);
			
			g.drawString("50 AMMO - " + ammo + " COINS", 240, y+15);
			
			g.drawString("SPEED DAWN - " + speed + " COINS", 240, y+30);
			
			g.drawString("50 XP - " + xp + " COINS", 240, y+45);
			
			// Marker height: type 1 gives 100 + 15 - 24 = 91, beside the first row whose baseline
			// is 100, and each step down adds 15.
			g.fillRect(220, y+(type * 15) - 24, 10, 5);
			}
			
			else if(page == 2) {

			g.drawString("STANDART SHIP - " + s1 + " COINS", 240, y);
			
			g.drawString("UFO - " + s2 + " COINS", 240, y+15);
			
			g.drawString("COOLER - " + s3 + " COINS", 240, y+30);
		
			g.fillRect(220, y+(type * 15) - 24, 10, 5);
			
			if(failmode == true) {
				g.setColor(Color.RED);
				g.fillRoundRect(150, 50, 300, 150, 50, 50);
				g.setColor(Color.BLUE);
				g.fillRoundRect(155, 55, 290, 140, 50, 50);
				g.setColor(Color.RED);
				g.drawString(fails, 157, 100);
				g.drawString(fails2, 157, 125);
				g.drawString(fails3, 157, 150);
			}
			}
		}
		g.drawString("COINS : " + coins, 475, 12);
	}
	
	
	/**
	 * GPanel calls this on every update pass, paused or not, so ship prices always follow ship.
	 */
	public void move() {
		
		// ship 110 means the UFO is owned, 111 means the cooler is owned too; owned ships cost nothing
		if(ship == 0 || (ship / ship) == 1)s1 = 0;
		
		// For 110 or 111, ship / 10 - 10 = 1 and the UFO is free; for 100 it gives 0 and costs
		// 100.
		if((ship / 10) - 10 != 1)s2 = 100;
		else if((ship / 10) - 10 == 1)s2 = 0;
		
		// Only 111 gives 1 here, which frees the cooler.
		if((ship - 110) != 1)s3 = 250;
		else if((ship - 110) == 1)s3 = 0;
		System.out.println(ship);
	}
	
	public void keyReleased(KeyEvent e) {
		
		int key = e.getKeyCode();
		
		if(key == KeyEvent.VK_S) {
			if(shopmode == false) {
				shopmode = true;
		}
			else if(shopmode == true) {
				shopmode = false;
		}
	}
		
		if(shopmode == true) {
			
			if(page == 1) {
		if(key == KeyEvent.VK_UP) {
			type = type - 1;
			if(type <= 1) type = 1;
		}
		if(key == KeyEvent.VK_DOWN) {
			type = type + 1;
			if(type >= 4) type = 4;
		}
			}
			else if(page == 2) {
				if(key == KeyEvent.VK_UP) {
					type = type - 1;
					if(type <= 1) type = 1;
				}
				if(key == KeyEvent.VK_DOWN) {
					type = type + 1;
					if(type >= 3) type = 3;
		}
			}
		
		// On page 2, Enter also closes a shown failure message and moves the selection back to the
		// first row.
		if(key == KeyEvent.VK_ENTER) {
			Sound.pay.play();
			if(page == 2 && failmode == true) {
				type = 1;
				failmode = false;
			}
		}
		
		if(key == KeyEvent.VK_ESCAPE) { 
			failmode = false;
		}
		
		if(key == KeyEvent.VK_1) {
		page = 1;
		type = 1;
	}
		if(key == KeyEvent.VK_2) {
		page = 2;
		type = 1;
	}
		}
}
}
