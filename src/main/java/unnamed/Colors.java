package unnamed;

/**
 * Colours of the current theme.
 */
public final class Colors {

    private Colors() {
    }

    public static int textColor() {
        return UiManager.getInstance().getTheme().fgColor;
    }
}
