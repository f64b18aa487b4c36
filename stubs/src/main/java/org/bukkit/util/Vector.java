// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit.util;

import java.util.Random;

public class Vector {
	private static final Random random = new Random();
	private double x;
	private double y;
	private double z;

	public Vector() {
	}

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Vector getRandom() {
		return new Vector(random.nextDouble(), random.nextDouble(), random.nextDouble());
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public Vector subtract(Vector v) {
		x -= v.x;
		y -= v.y;
		z -= v.z;
		return this;
	}

	public Vector normalize() {
		double length = length();
		// A zero-length vector is returned unchanged, unlike Bukkit, where dividing by a zero
		// length gives NaN components.
		return length == 0 ? this : multiply(1 / length);
	}

	public Vector multiply(double m) {
		x *= m;
		y *= m;
		z *= m;
		return this;
	}

	public Vector multiply(int m) {
		return multiply((double) m);
	}

	public double length() {
		return Math.sqrt(x * x + y * y + z * z);
	}

	public float angle(Vector v) {
		double dot = (x * v.x + y * v.y + z * v.z) / (length() * v.length());
		return (float) Math.acos(Math.max(-1, Math.min(1, dot)));
	}

	@Override
	public Vector clone() {
		return new Vector(x, y, z);
	}

	@Override
	public int hashCode() {
		return Double.hashCode(x) ^ Double.hashCode(y) * 31 ^ Double.hashCode(z) * 961;
	}

	@Override
	public String toString() {
		return x + "," + y + "," + z;
	}
}
