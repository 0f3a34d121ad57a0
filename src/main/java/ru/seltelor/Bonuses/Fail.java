/*
 * Times, moves and draws the pickups held in one shared list: movebonus raises bs each call,
 * spawns on a fixed count, steps visible items and removes hidden ones, and draw paints visible
 * items at 25 by 25 pixels.
 */
package ru.seltelor.Bonuses;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Random;

import ru.seltelor.Arrays.FailBonus;

public class Fail {
	Random random = new Random();
	public int bs, sty;
	
	/**
	 * Static and replaced by each constructor; null until one runs, and shared by every instance.
	 */
	static ArrayList <FailBonus> failbonus;
	
	public Fail() {
		failbonus = new ArrayList <FailBonus> ();
	}
	
	/**
	 * Отрисовка бонусов.
	 * @param g Graphics g
	 */
	public void draw(Graphics g) {
		ArrayList <FailBonus> failbonus = getBonus();
		for(int w = 0; w < failbonus.size(); w++) {
			FailBonus m = failbonus.get(w);
			if (m.getVisible() == true) {
				g.drawImage(m.getImage(), m.getX(), m.getY(), 25, 25, null);
				}
			}
		}
	
	/**
	 * Возвращает массив бонусов.
	 * @return Массив бонусов.
	 */
	public static ArrayList <FailBonus> getBonus() {
		return failbonus;
		}
	
	/**
	 * Добавление бонуса
	 * @param x Координата
	 * @param y Координата
	 */
	public void BonusAdd(int x, int y) {
		FailBonus bonus = new FailBonus(x, y);
		failbonus.add(bonus);
		}
	
	/**
	 * Движение бонуса.
	 */
	public void movebonus() {
		
		// Перемещение и генерация.
		bs++;
		sty = random.nextInt(300);
		// bs counts 1 to 5825 and then restarts, so one pickup appears every 5825 calls, on call
		// 1525 of each cycle, at x 600 and y 0 to 299.
		if (bs == 1525) {
			BonusAdd(600, sty);
			}
		else if (bs >= 5825) {
			bs = 0;
		}
		
		ArrayList <FailBonus> failbonus = getBonus();
		for(int w = 0; w < failbonus.size(); w++) {
			FailBonus m = failbonus.get(w);
			if (m.getVisible() == true) {
				m.move(7, 0);
			}
			else {
				failbonus.remove(w);
				// Keeps the element that slid into slot w from being skipped.
				w--;
				}
			}
		}
	}
