// Stand-in for a Minecraft server's living entity (here: a pig), with the flags that LivingEntity sets.
package standin;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class StandinMob extends StandinEntity implements LivingEntity {
	private boolean ai = true;
	private boolean canPickupItems;
	private boolean invisible;

	public StandinMob(EntityType type) {
		super(type);
	}

	@Override
	public boolean hasAI() {
		return ai;
	}

	@Override
	public void setAI(boolean ai) {
		this.ai = ai;
	}

	@Override
	public boolean getCanPickupItems() {
		return canPickupItems;
	}

	@Override
	public void setCanPickupItems(boolean pickup) {
		canPickupItems = pickup;
	}

	@Override
	public boolean isInvisible() {
		return invisible;
	}

	@Override
	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}
}
