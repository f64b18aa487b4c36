// Stand-in for the Bukkit API (no server or API jar can be had here): only what the plugin calls.
package org.bukkit;

public final class FireworkEffect {
	public enum Type {
		BALL, BALL_LARGE, STAR, BURST, CREEPER
	}

	private final boolean flicker;
	private final boolean trail;
	private final Color color;
	private final Color fade;
	private final Type type;

	private FireworkEffect(Builder b) {
		this.flicker = b.flicker;
		this.trail = b.trail;
		this.color = b.color;
		this.fade = b.fade;
		this.type = b.type;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return type + " colour " + color + " fade " + fade + (flicker ? " flicker" : "") + (trail ? " trail" : "");
	}

	public static final class Builder {
		private boolean flicker;
		private boolean trail;
		private Color color;
		private Color fade;
		private Type type = Type.BALL;

		public Builder flicker(boolean flicker) {
			this.flicker = flicker;
			return this;
		}

		public Builder trail(boolean trail) {
			this.trail = trail;
			return this;
		}

		/**
		 * A later call replaces the colour here, while Bukkit's builder adds each colour to a
		 * list, so an effect can carry several.
		 */
		public Builder withColor(Color color) {
			this.color = color;
			return this;
		}

		public Builder withFade(Color fade) {
			this.fade = fade;
			return this;
		}

		public Builder with(Type type) {
			this.type = type;
			return this;
		}

		public FireworkEffect build() {
			if (color == null) {
				throw new IllegalStateException("Cannot make a firework effect without a colour");
			}
			return new FireworkEffect(this);
		}
	}
}
