/*
 * Holds one boolean flag, set once in the constructor and only read afterwards.
 */
package app.base.state;

/** 开关状态 */
public class ToggleState {
    private boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
