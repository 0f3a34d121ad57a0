/*
 * Runs the ammo pickups in one shared list: movebonus, meant to run once per tick, counts calls in
 * bs to time spawns, moves visible pickups and drops hidden ones, while draw paints the visible
 * ones at 25 by 25 pixels.
 */
package ru.seltelor.Bonuses;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Random;

import ru.seltelor.Arrays.AmmoBonus;
import ru.seltelor.Player;

public class Ammo {
	public Player p = new Player();
	Random random = new Random();
	
	public int bs, sty;
	
	/**
	 * Static, so all instances and getBonus share one list; each constructor replaces it, and it
	 * is null before the first one runs.
	 */
	static ArrayList <AmmoBonus> ammobonus;
	
	public Ammo() {
		ammobonus = new ArrayList <AmmoBonus> ();
	}
	
	/**
	 * Отрисовка бонусов.
	 * @param g Graphics g
	 */
	public void draw(Graphics g) {
		ArrayList <AmmoBonus> ammobonus = getBonus();
		for(int w = 0; w < ammobonus.size(); w++) {
			AmmoBonus m = ammobonus.get(w);
			if (m.getVisible() == true) {
				g.drawImage(m.getImage(), m.getX(), m.getY(), 25, 25, null);
				}
			}
		}
	
	/**
	 * Возвращает массив бонусов.
	 * @return Массив бонусов.
	 */
	public static ArrayList <AmmoBonus> getBonus() {
		return ammobonus;
		}
	
	/**
	 * Добавление бонуса
	 * @param x Координата
	 * @param y Координата
	 */
	public void BonusAdd(int x, int y) {
		AmmoBonus bonus = new AmmoBonus(x, y);
		ammobonus.add(bonus);
		}
	
	/**
	 * Движение бонуса.
	 */
	public void movebonus() {
		
		// Перемещение и генерация.
		bs++;
		sty = random.nextInt(300);
		// bs counts 1 to 300 and then restarts, so one pickup appears every 300 calls, on the
		// 100th of each cycle, at x 600 and y 0 to 299.
		if (bs == 100) {
			BonusAdd(600, sty);
			}
		else if (bs >= 300) {
			bs = 0;
		}
		
		ArrayList <AmmoBonus> ammobonus = getBonus();
		for(int w = 0; w < ammobonus.size(); w++) {
			AmmoBonus m = ammobonus.get(w);
			if (m.getVisible() == true) {
				m.move(7, 0);
			}
			else {
				ammobonus.remove(w);
				// Stepping back keeps the element that slid into slot w from being skipped.
				w--;
				}
			}
		}
	}
