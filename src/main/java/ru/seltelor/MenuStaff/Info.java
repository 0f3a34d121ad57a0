/*
 * Draws and drives the main menu and its controls screen, plus a title logo shown for a countdown
 * and a fading random tagline. The move method advances the timers, and paint draws whichever
 * screen the menupause and optionmode flags select. Mouse hover sets type to the button under the
 * pointer, and a left-button release acts on type: the first button clears menupause and plays a
 * sound, the second opens the controls screen, and the third exits. Escape on the controls screen
 * returns to the menu.
 */
package ru.seltelor.MenuStaff;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Random;

import ru.seltelor.Images.BackIcons;
import ru.seltelor.Player;
import ru.seltelor.Sounds.Sound;

public class Info {

	public BackIcons bi = new BackIcons();
	/**
	 * Frames left for the logo; each move call takes one, so logob clears after 75 calls.
	 */
	public int logoc = 75;
	public int msx, msy;
	public boolean menupause = true;
	public boolean optionmode = false;
	public boolean logob = true;
	public boolean slashd = true;
	public int type = 0;
	public int y;
    /**
     * slac is the tagline's alpha, swept between 50 and 255 by slashanim.
     */
    public int slt, slac = 255;
    public Random sr = new Random();
    public String slash = "";
    public final static String version = "BETA-TEST 0.8";

    public Player p = new Player();
	public Info() {
		slashgen();
	}

	public void paint(Graphics g){
		if (menupause){
            g.setColor(Color.BLACK);
            if(!optionmode){
	    		g.drawImage(bi.menu, 0, 0, null);

	    		g.setColor(Color.BLUE);
	    		g.fillRect(150, 75, 300, 50);
	    		g.fillRect(150, 150, 300, 50);
	    		g.fillRect(150, 225, 300, 50);

	    		for(int ss = 1; ss <= type; ss++){
	    			g.setColor(Color.RED);
	    			// Button n's top edge is 75*n, so type 1, 2 and 3 repaint the rectangles at y
	    			// 75, 150 and 225 in red; at type 0 the loop body never runs.
	    			g.fillRect(150, 75*type, 300, 50);
	    		}

	    		g.setColor(Color.WHITE);
		    	g.drawString("PLAY GAME", 250, 105);
		    	g.drawString("INFO", 275, 180);
		    	g.drawString("QUIT", 275, 255);

                for (int i = 0; i < slash.length(); i++){
                    g.setFont(new Font(null, Font.BOLD, 20));
                    g.setColor(new Color(255, 255, 0, slac));
                    // Each character moves 10 px right and 10 px down, so the tagline runs
                    // diagonally.
                    g.drawString(""+slash.charAt(i), (i*10)+180, (i*10)+16);
                    g.setFont(new Font(null, Font.BOLD, 15));
                } g.setColor(Color.WHITE);

	    		// Drawn last so the logo covers the buttons until the countdown ends.
	    		if (logob)
                    g.drawImage(bi.logo, 0, 0, 595, 275, null);
        	} else if (optionmode) {
	    		g.drawImage(bi.options, 0, 0, null);

	    		g.setColor(Color.WHITE);
	    		g.drawString("UP - UP", 50, 50);
	    		g.drawString("DOWN - DOWN", 50, 100);
	    		g.drawString("LEFT - LEFT", 50, 150);
	    		g.drawString("RIGHT - RIGHT", 50, 200);

	    		g.drawString("STOP / PLAY MUSIC - M", 300, 50);
	    		g.drawString("PAUSE ON / OFF - ESCAPE / MOUSE", 300, 100);
	    		g.drawString("SHOT - SPACE", 300, 150);
	    		g.drawString("SHOP - S", 300, 200);

	    		g.setColor(Color.RED);
	    		g.drawString("PRESS ESCAPE TO QUIT TO MENU", 150, 250);
        	} g.setColor(Color.LIGHT_GRAY);
            g.drawString(version, 0, 12);
            g.setColor(Color.BLACK);
	    }

	}

	public void move(){
		logoc--;
		if(logoc <= 0){
			// Clamping stops logoc from running further below zero on later calls.
			logoc = 0;
			logob = false;
		}

		// The tagline only pulses once the logo is gone and the menu itself is showing.
		if(menupause && !optionmode && !logob){
            slashanim();
		}
	}

	public void slashanim(){
        if (slashd){
            // Starting at 255, alpha drops by one per call and reaches 50 after 205 calls, then
            // the direction flips and it climbs back to 255.
            if (slac <= 255 && slac >= 50) {
                slac--;
                if (slac == 50){
                    slac = 50;
                    slashd = false;
                }
            }
        } else if (!slashd){
            if (slac >= 50 && slac <= 255) {
                slac++;
                if (slac >= 255){
                    slac = 255;
                    slashd = true;
                }
            }
        }
    }

	public void slashgen(){
        // nextInt(7) yields 0 to 6, so one of the seven branches always assigns a tagline.
        slt = sr.nextInt(7);
        if (slt == 0){
            slash = "THANK YOU !!";
        } else if (slt == 1){
            slash = "THIS IS THE ORANGE";
        } else if (slt == 2){
            slash = "PLEASE WELCOME";
        } else if (slt == 3){
            slash = "!) WOOOO YOU ARE PLAYING";
        } else if (slt == 4){
            slash = "THIS IS SLASH OR SPLASH ?";
        } else if (slt == 5){
            slash = "ICESHIP.EXAMPLE";
        } else if (slt == 6){
            slash = "ICE SHIP !";
        }
    }

	public void keyPressed(KeyEvent e) {
    }

	public void keyReleased(KeyEvent e) {
		int keyCode = e.getKeyCode();

       	if(menupause && optionmode)
       		if (keyCode == KeyEvent.VK_ESCAPE) {
	       		if (optionmode){
	       			optionmode = false;
	       		}
			}
    }

	public void mouseMoved(MouseEvent e) {
		// Hover is ignored while the logo shows or the menu is hidden, so type keeps its last
		// value.
		if(menupause && !optionmode && !logob){
			msx = e.getX();
			msy = e.getY();

			Rectangle mouse = new Rectangle(msx, msy, 1, 1);
			Rectangle b1 = new Rectangle(150, 75, 300, 50);
			Rectangle b2 = new Rectangle(150, 150, 300, 50);
			Rectangle b3 = new Rectangle(150, 225, 300, 50);

			if(mouse.intersects(b1)){
				type = 1;
			}if(mouse.intersects(b2)){
				type = 2;
			}if(mouse.intersects(b3)){
				type = 3;
			}else if(!mouse.intersects(b1) && !mouse.intersects(b2)	&& !mouse.intersects(b3))
				type = 0;
		}e.consume();
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
		int k = e.getButton();
		// The click acts on the button that the last hover highlighted, not on the release point.
		if(menupause && (k == MouseEvent.BUTTON1) && !optionmode && !logob){
			msx = e.getX();
			msy = e.getY();

			if (type == 1){
				menupause = false;
                Sound.back.play();
			}else if (type == 2)
				optionmode = true;
			else if (type == 3)
				System.exit(0);
		}
	}
}
