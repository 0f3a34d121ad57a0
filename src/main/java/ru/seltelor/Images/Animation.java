package ru.seltelor.Images;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * Plays a five-frame star effect once each time ansmode is switched on, at position x, y.
 */
public class Animation {
	AnimationIcons icons = new AnimationIcons();
	public boolean ansmode = false;
	public int an;
	public int x, y;
	public Image StarAnn;
	ImageIcon icon1 = new ImageIcon(icons.a1);
	ImageIcon icon2 = new ImageIcon(icons.a2);
	ImageIcon icon3 = new ImageIcon(icons.a3);
	ImageIcon icon4 = new ImageIcon(icons.a4);
	ImageIcon icon5 = new ImageIcon(icons.a5);
	
	public void draw(Graphics g) {
		if (ansmode) {
			// The 15x15 frames are drawn at 30x30, twice their size.
			g.drawImage(StarAnn, x, y, 30, 30, null);
		}
	}
	
	public void move() {
		if (ansmode) {
			// an is raised before the checks, so the first frame lasts 4 calls and the later ones
			// 5 each. The call that reaches 25 turns ansmode off and resets an, so draw shows
			// nothing after it.
			an++;
			if (an >= 0 & an < 5) {
				StarAnn = icon1.getImage();
			} else if (an >= 5 & an < 10) {
				StarAnn = icon2.getImage();
			} else if (an >= 10 & an < 15) {
				StarAnn = icon3.getImage();
			} else if (an >= 15 & an < 20) {
				StarAnn = icon4.getImage();
			} else if (an >= 20 & an < 25) {
				StarAnn = icon5.getImage();
			} else {
				ansmode = false;
				an = 0;
			}
		}
	}
}
