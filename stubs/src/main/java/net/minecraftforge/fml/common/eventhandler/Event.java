// Stand-in for Forge: an event posted on an event bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {

    private boolean canceled;

    public boolean isCanceled() { return canceled; }
    /**
     * Any event can be canceled in this stub, whereas Forge throws unless the event class is
     * marked cancelable.
     */
    public void setCanceled(boolean cancel) { canceled = cancel; }
}
