/*
 * Runs the speed pickups in one shared list: movebonus counts calls in bs to time spawns, moves
 * visible items and removes hidden ones, and draw paints visible items at 25 by 25 pixels.
 */
package ru.seltelor.Bonuses;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Random;

import ru.seltelor.Arrays.SpeedBonus;

public class SpeedDawn {
	Random random = new Random();
	public int bs, sty;
	
	/**
	 * Static and replaced by each constructor; every instance and getBonus share it.
	 */
	static ArrayList <SpeedBonus> speedbonus;
	
	public SpeedDawn() {
		speedbonus = new ArrayList <SpeedBonus> ();
	}
	
	/**
	 * Отрисовка бонусов.
	 * @param g Graphics g
	 */
	public void draw(Graphics g) {
		ArrayList <SpeedBonus> speedbonus = getBonus();
		for(int w = 0; w < speedbonus.size(); w++) {
			SpeedBonus m = speedbonus.get(w);
			if (m.getVisible() == true) {
				g.drawImage(m.getImage(), m.getX(), m.getY(), 25, 25, null);
				}
			}
		}
	
	/**
	 * Возвращает массив бонусов.
	 * @return Массив бонусов.
	 */
	public static ArrayList <SpeedBonus> getBonus() {
		return speedbonus;
		}
	
	/**
	 * Добавление бонуса
	 * @param x Координата
	 * @param y Координата
	 */
	public void BonusAdd(int x, int y) {
		SpeedBonus bonus = new SpeedBonus(x, y);
		speedbonus.add(bonus);
		}
	
	/**
	 * Движение бонуса.
	 */
	public void movebonus() {
		
		bs++;
		sty = random.nextInt(300);
		// bs counts 1 to 4725 and then restarts, so one pickup appears every 4725 calls, on call
		// 2500 of each cycle, at x 600 and y 0 to 299.
		if (bs == 2500) {
			BonusAdd(600, sty);
			}
		else if (bs >= 4725) {
			bs = 0;
		}
		
		ArrayList <SpeedBonus> speedbonus = getBonus();
		for(int w = 0; w < speedbonus.size(); w++) {
			SpeedBonus m = speedbonus.get(w);
			if (m.getVisible() == true) {
				m.move(7, 0);
			}
			else {
				speedbonus.remove(w);
				// Keeps the element that slid into slot w from being skipped.
				w--;
				}
			}
		}
	}
