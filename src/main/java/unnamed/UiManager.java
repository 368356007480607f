package unnamed;

import java.util.Hashtable;

/**
 * Holds the theme and the resource strings of the running MIDlet.
 */
public final class UiManager {

    private static UiManager instance;
    private Theme theme;
    private Hashtable resources;

    public static synchronized UiManager getInstance() {
        if (instance == null) {
            instance = new UiManager();
        }
        return instance;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public synchronized Theme getTheme() {
        if (this.theme == null) {
            this.theme = new Theme();
        }
        return this.theme;
    }

    /**
     * The resource strings, or null until they are set.
     */
    public Hashtable getResources() {
        return this.resources;
    }

    public void setResources(Hashtable resources) {
        this.resources = resources;
    }

    /**
     * The resource string for key, or key itself when there is none.
     */
    String getString(String key) {
        Object value = this.resources == null ? null : this.resources.get(key);
        return value == null ? key : (String) value;
    }
}
