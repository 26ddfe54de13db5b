// Stand-in for Minecraft 1.12.2 / Forge, written for this project.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    /**
     * Unlike Forge's Event, this stub has no getResult or setResult to go with this enum.
     */
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean canceled;

    public boolean isCancelable() {
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable())
            throw new UnsupportedOperationException("event is not cancelable: " + getClass().getName());
        canceled = cancel;
    }
}
