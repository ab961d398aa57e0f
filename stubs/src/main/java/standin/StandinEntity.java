// Stand-in for a Minecraft server's entity (here: a minecart), with the flags that Entity sets.
package standin;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class StandinEntity implements Entity {
	private final EntityType type;
	private boolean silent;
	private boolean glowing;
	private boolean gravity = true;
	private boolean invulnerable;

	public StandinEntity(EntityType type) {
		this.type = type;
	}

	@Override
	public EntityType getType() {
		return type;
	}

	@Override
	public boolean isSilent() {
		return silent;
	}

	@Override
	public void setSilent(boolean flag) {
		silent = flag;
	}

	@Override
	public boolean isGlowing() {
		return glowing;
	}

	@Override
	public void setGlowing(boolean flag) {
		glowing = flag;
	}

	@Override
	public boolean hasGravity() {
		return gravity;
	}

	@Override
	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}

	@Override
	public boolean isInvulnerable() {
		return invulnerable;
	}

	@Override
	public void setInvulnerable(boolean flag) {
		invulnerable = flag;
	}
}
