/*
 * Loads one sheet and cuts named sprites of differing sizes from it: small icons along the top row
 * at y 0, larger pieces at y 15, and wide strips from y 41 down.
 */
package ru.seltelor.Images;

import java.awt.image.BufferedImage;

public class Icons {
	SpriteSheet spriteSheet;
	public BufferedImage player, player2, player3, star1, star2, star3, b1, b2, medic, speedbon, shot, ScorePanel, fail, ammo, c1, c2, c3;
	
	public Icons() {
		BufferedIL loader = new BufferedIL();
		BufferedImage sheetImage = loader.loadImage("/icons1.png");
		spriteSheet = new SpriteSheet(sheetImage);
		try {
			player = spriteSheet.grabSprite(0, 15, 58, 26);
			player2 = spriteSheet.grabSprite(58, 15, 36, 26);
			player3 = spriteSheet.grabSprite(95, 15, 65, 25);
			star1 = spriteSheet.grabSprite(0, 0, 16, 15);
			star2 = spriteSheet.grabSprite(16, 0, 16, 15);
			star3 = spriteSheet.grabSprite(32, 0, 16, 15);
			b1 = spriteSheet.grabSprite(0, 41, 147, 52);
			b2 = spriteSheet.grabSprite(0, 94, 147, 52);
			medic = spriteSheet.grabSprite(50, 0, 23, 14);
			speedbon = spriteSheet.grabSprite(75, 0, 13, 14);
			shot = spriteSheet.grabSprite(89, 0, 20, 15);
			// Starts at the same point as b1, so the two regions share pixels; this one is 600
			// wide and 50 high.
			ScorePanel = spriteSheet.grabSprite(0, 41, 600, 50);
			fail = spriteSheet.grabSprite(110, 0, 14, 15);
			ammo = spriteSheet.grabSprite(125, 0, 14, 15);
			c1 = spriteSheet.grabSprite(139, 0, 15, 15);
			c2 = spriteSheet.grabSprite(155, 0, 14, 15);
			c3 = spriteSheet.grabSprite(170, 0, 15, 15);
		} catch (Exception e) {
			// A failed cut is only printed; that field and the ones after it stay null.
			e.printStackTrace();
		}
	}
}
